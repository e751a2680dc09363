/*
 * Shows three-axis gyroscope readings in a cell of the grids that GridManagerFragment uses while
 * devType is 1. onCreateView inflates gyro_grid_item_aris13 and keeps the X, Y and Z text views
 * plus the layout. updateGyroData writes into the text views, and updateBackGroundColor, run on
 * each resume, tints the layout. All of these views must exist before either update method runs.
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
 * same as GyroFragment but with Z axe added
 */
public class GyroFragmentAris13 extends Fragment {

    TextView  textGyroX, textGyroY, textGyroZ;
    RelativeLayout mLayout;

    public GyroFragmentAris13() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gyro_grid_item_aris13, container, false);
        textGyroX = (TextView) view.findViewById(R.id.grid_gyroX);
        textGyroY = (TextView) view.findViewById(R.id.grid_gyroY);
        textGyroZ = (TextView) view.findViewById(R.id.grid_gyroZ);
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
     * Each non-null axis is formatted to one decimal in the default locale, so 12.75 becomes "Z =
     * 12.8°/s". A null axis keeps its last text, so a call may update only some axes.
     */
    public void updateGyroData(Float valueX, Float valueY, Float valueZ) {
        if(valueX != null) {
            String x = String.format(Locale.getDefault(), "%.1f",valueX);
            textGyroX.setText("X = " + x + "°/s");
        }
        if(valueY != null) {
            String y = String.format(Locale.getDefault(), "%.1f",valueY);
            textGyroY.setText("Y = " + y + "°/s");
        }
        if(valueZ != null) {
            String z = String.format(Locale.getDefault(), "%.1f",valueZ);
            textGyroZ.setText("Z = " + z + "°/s");
        }
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Unlike GyroFragment, the fallback here is colorGridItemBackground3, used while no colour
        // is saved under the shared key.
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground3));
        mLayout.setBackgroundColor(color);
    }

}
