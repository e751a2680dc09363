/*
 * Shows three accelerometer axis values as text in g, rounded to one decimal, in the
 * acc_grid_item_aris13 layout. Unlike AccelFragment it applies no offsets and reads no preferences
 * for the values; only the background color comes from preferences. onCreateView must run before
 * either update method, as both use the views it finds.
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

public class AccelFragmentAris13 extends Fragment {

    TextView textaccX, textaccY, textaccZ;
    RelativeLayout mLayout;

    public AccelFragmentAris13() {
        // Required empty public constructor
    }


    @Override

    public View onCreateView( LayoutInflater inflater, ViewGroup container,

                              Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.acc_grid_item_aris13, container, false);

        textaccX = view.findViewById(R.id.grid_accX);
        textaccY = view.findViewById(R.id.grid_accY);
        textaccZ = view.findViewById(R.id.grid_accZ);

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

        // Repainting on each resume makes a color stored while the fragment was paused show when
        // it returns.
        updateBackGroundColor();
    }

    // Converts sensor data values to readable strings.
    public void updateAccData(Float valX, Float valY, Float valZ) {

        // Each null axis is skipped and keeps its old text; with a dot decimal separator, 1.04
        // becomes "X = 1.0g" and -0.98 becomes "X = -1.0g".
        if (valX != null) {

            String accelX = String.format(Locale.getDefault(), "%.1f", valX);
            textaccX.setText("X = " + accelX + "g");
        }

        if (valY != null) {
            String accelY = String.format(Locale.getDefault(), "%.1f", valY);
            textaccY.setText("Y = " + accelY + "g");
        }

        if (valZ != null) {
            String accelZ = String.format(Locale.getDefault(), "%.1f", valZ);
            textaccZ.setText("Z = " + accelZ + "g");
        }
    }

    public void updateBackGroundColor() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Same key as AccelFragment and BluLedFragment, but the fallback when nothing is stored is
        // colorGridItemBackground3.
        Integer defaultValue = ContextCompat.getColor(getContext(), R.color.colorGridItemBackground3);
        Integer itemColor = sharedPreferences.getInt("DbgGridItemBackground", defaultValue);
        mLayout.setBackgroundColor(itemColor);
    }
}
