/*
 * Shows gyroscope readings for the X and Y axes in a cell of the full board's grid, where
 * GridManagerFragment routes data while devType is 0. onCreateView keeps the two text views and
 * the layout, which updateGyroData and updateBackGroundColor then change. onResume recolours the
 * cell from the stored preference each time the fragment returns.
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

public class GyroFragment extends Fragment {

    TextView  textGyroX, textGyroY;
    RelativeLayout mLayout;

    public GyroFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gyro_grid_item, container, false);
        textGyroX = (TextView) view.findViewById(R.id.grid_gyroX);
        textGyroY = (TextView) view.findViewById(R.id.grid_gyroY);
        mLayout = (RelativeLayout) view.findViewById(R.id.gridItemGyro);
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
     * Each axis is formatted to one decimal in the default locale, so 1.5 shows as "X = 1.5°/s". A
     * null value leaves that axis's previous text on screen.
     */
    public void updateGyroData(Float valueX, Float valueY, Float valueZ) {
        if(valueX != null) {
            String x = String.format(Locale.getDefault(),"%.1f", valueX);
            textGyroX.setText("X = " + x + "°/s");
        }
        if(valueY != null) {
            String y = String.format(Locale.getDefault(),"%.1f",valueY);
            textGyroY.setText("Y = " + y + "°/s");
        }
        // Gyro on Z axis is not present here, so do nothing!
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // The default colour colorGridItemBackground applies until a colour is saved under the
        // shared "DbgGridItemBackground" key.
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground));
        mLayout.setBackgroundColor(color);
    }


}
