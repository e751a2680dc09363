/*
 * Shows three accelerometer axis values as text in g, each shifted by a per-axis offset read from
 * the default shared preferences before it is rounded to one decimal. The views are looked up in
 * onCreateView, so updateAccData and updateBackGroundColor work only after it has run. On every
 * resume the layout is repainted with the grid background color stored in preferences, falling
 * back to a color resource.
 */
package com.demo.rlc.hanitool.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.rlc.hanitool.R;

import java.util.Locale;

public class AccelFragment extends Fragment {

    TextView textaccX, textaccY, textaccZ;
    RelativeLayout mLayout;

    public AccelFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.acc_grid_item, container, false);

        textaccX = (TextView) view.findViewById(R.id.grid_accX);
        textaccY = (TextView) view.findViewById(R.id.grid_accY);
        textaccZ = (TextView) view.findViewById(R.id.grid_accZ);

        mLayout = view.findViewById(R.id.gridItemAccel);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {

        super.onResume();

        updateBackGroundColor();
    }

    // Converts sensor data values to readable strings.
    public void updateAccData(Float valX, Float valY, Float valZ, int boardType) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // These offsets apply when no preference is stored for an axis. The preference holds text,
        // so any stored value that Float.parseFloat cannot read throws NumberFormatException.
        String accXValCorrectionStr = "0.03";
        String accYValCorrectionStr = "-0.02";
        String accZValCorrectionStr = "-0.165";
        Float correction;

        // A null axis skips both the offset and the update, leaving its previous text on screen,
        // so a caller can refresh one axis at a time.
        if (valX != null) {

            accXValCorrectionStr = sharedPreferences.getString("accelerometerXcorrection", accXValCorrectionStr);
            correction = Float.parseFloat(accXValCorrectionStr);
            valX += correction;

            // Example with the default offset: 0.98 + 0.03 = 1.01, formatted to "1.0" and shown as
            // "X = 1.0g"; in a locale that uses a decimal comma the text reads "X = 1,0g".
            String accelX = String.format(Locale.getDefault(), "%.1f", valX);
            textaccX.setText("X = " + accelX + "g");
        }

        if (valY != null) {

            accYValCorrectionStr = sharedPreferences.getString("accelerometerYcorrection", accYValCorrectionStr);
            correction = Float.parseFloat(accYValCorrectionStr);
            valY += correction;

            String accelY = String.format(Locale.getDefault(), "%.1f", valY);
            textaccY.setText("Y = " + accelY + "g");
        }

        if (valZ != null) {

            accZValCorrectionStr = sharedPreferences.getString("accelerometerZcorrection", accZValCorrectionStr);
            correction = Float.parseFloat(accZValCorrectionStr);
            valZ += correction;

            String accelZ = String.format(Locale.getDefault(), "%.1f", valZ);
            textaccZ.setText("Z = " + accelZ + "g");
        }
    }

    public void updateBackGroundColor() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        Integer defaultValue = ContextCompat.getColor(getContext(), R.color.colorGridItemBackground);
        // AccelFragmentAris13 and BluLedFragment read this same key, so one stored color repaints
        // all of them; only the fallback resource differs.
        Integer itemColor = sharedPreferences.getInt("DbgGridItemBackground", defaultValue);
        mLayout.setBackgroundColor(itemColor);
    }
}
