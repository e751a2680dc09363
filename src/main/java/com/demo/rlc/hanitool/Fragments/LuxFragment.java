/*
 * Shows ambient light in lux in a grid cell and recolours the cell on each resume. onCreateView
 * keeps the text view and layout that updateLux and updateBackGroundColor later change.
 * GridManagerFragment creates this cell only for its "HANI Sensors Demo" and "ARIS EDGE Demo"
 * grids.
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

public class LuxFragment extends Fragment {

    TextView lux;
    RelativeLayout mLayout;
    public LuxFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lux_grid_item, container, false);
        lux = (TextView) view.findViewById(R.id.grid_currentLumen);
        mLayout = (RelativeLayout) view.findViewById(R.id.lumenRelativeLayout);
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
     * Formats to one decimal in the default locale with the unit attached without a space, so
     * 512.0 shows as "512.0lux". A null value shows "--lux" instead of keeping the old reading.
     */
    public void updateLux(Float value) {
        if(value != null) {
            String l = String.format("%.1f", value) ;
            lux.setText(l + "lux");
        }
        else{
            lux.setText("--lux");
        }
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Uses the same fallback colour, colorGridItemBackground2, as the gesture cell when no
        // colour is saved under the shared key.
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground2));
        mLayout.setBackgroundColor(color);
    }

}
