/*
 * Shows X, Y and Z magnetometer readings as whole numbers in a grid cell. onCreateView keeps the
 * three text views and the layout. updateMagData writes into the text views, and
 * updateBackGroundColor, called from onResume, tints the layout. GridManagerFragment forwards data
 * only while its magBox is non-null, which happens only for the "ARIS FactoryDemo" grid.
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

/**
 * Three-axis magnetometer cell of the full board's grid.
 */
public class MagFragment extends Fragment {

    TextView textMagX, textMagY, textMagZ;
    RelativeLayout mLayout;

    public MagFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mag_grid_item, container, false);
        textMagX = (TextView) view.findViewById(R.id.grid_magX);
        textMagY = (TextView) view.findViewById(R.id.grid_magY);
        textMagZ = (TextView) view.findViewById(R.id.grid_magZ);
        mLayout = (RelativeLayout) view.findViewById(R.id.gridItemMag);
        return view;
    }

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

    /**
     * "%.0f" rounds half up to a whole number in the default locale, so 42.7 shows as "X = 43uT"
     * and -12.4 shows as "-12". A null axis keeps its previous text.
     */
    public void updateMagData(Float valueX, Float valueY, Float valueZ) {
        if(valueX != null) {
            String x = String.format(Locale.getDefault(),"%.0f", valueX);
            textMagX.setText("X = " + x + "uT");
        }
        if(valueY != null) {
            String y = String.format(Locale.getDefault(),"%.0f",valueY);
            textMagY.setText("Y = " + y + "uT");
        }
        if(valueZ != null) {
            String z = String.format(Locale.getDefault(),"%.0f",valueZ);
            textMagZ.setText("Z = " + z + "uT");
        }
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Falls back to colorGridItemBackground when no colour is saved under the shared
        // "DbgGridItemBackground" key.
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground));
        mLayout.setBackgroundColor(color);
    }


}
