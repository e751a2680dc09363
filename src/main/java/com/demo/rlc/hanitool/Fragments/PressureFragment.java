/*
 * Displays a pressure reading in a grid cell and tints the cell's background from preferences.
 * updatePressure can take new values only after onCreateView has found the text view. onResume
 * reapplies the color each time the fragment returns.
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

public class PressureFragment extends Fragment
{
    TextView  pressure;
    RelativeLayout mLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.pressure_grid_item,container,false);

        /** Deal with txt elements */
        pressure = (TextView)view.findViewById(R.id.grid_currentPressure);
        mLayout = (RelativeLayout)view.findViewById(R.id.pressureRelativeLayout);
        return view;
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /* Update the BACKGROUND COLOR */
    @Override
    public void onResume()
    {
        super.onResume();
        updateBackGroundColor();
    }

    /**
     * Update pressure
     * @param value
     */
    public void updatePressure(Float value)
    {
        if (value != null) {
            // Uses the default locale, so 1013.27 becomes "1013.3hPa" with no space before the
            // unit, and some locales use a comma as the separator.
            String p = String.format("%.1f", value);
            pressure.setText(p + "hPa");
        }
        else
            pressure.setText("--hPa");
    }


    /**
     * Update background color from prefs
     */
    public void updateBackGroundColor()
    {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Uses the same preference key as the other grid fragments, but falls back to
        // colorGridItemBackground2 when the key has never been stored.
        Integer color = sharedPref.getInt("DbgGridItemBackground",
                ContextCompat.getColor(getContext(),R.color.colorGridItemBackground2));
        mLayout.setBackgroundColor(color);
    }
}
