/*
 * Displays temperature in a grid cell and keeps the last reading in a TmpAndRh cache that outlives
 * the view. updateTemperature and updateTempAndHum write non-null values into the cache and the
 * text view. onCreateView replays the cache, so a recreated view shows the last value instead of
 * the layout default. onResume applies the background color from preferences.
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

import com.demo.rlc.hanitool.DataModels.TmpAndRh;
import com.demo.rlc.hanitool.R;

public class TemperatureFragment extends Fragment
{
    TextView   temperature;
    RelativeLayout mLayout;
    /**
     * Starts with every field null, so the first onCreateView shows "--°C" until a reading
     * arrives.
     */
    TmpAndRh ambientData = new TmpAndRh(null,null,null,null);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.temperature_grid_item,container,false);

        /** Deal with txt elements */
        temperature = view.findViewById(R.id.grid_currentTemperature);
        mLayout = view.findViewById(R.id.temperatureRelativeLayout);

        /** Restore text when fragment is back */
        updateTempAndHum(ambientData);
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
     * Update temp and humidity if back to fragment
     * @param ambientData: envi data
     */
    public void updateTempAndHum(TmpAndRh ambientData)
    {
        // A null temperature shows dashes but keeps the cached value, so the next view recreation
        // shows that value again. getOldTmp is only cached here and never displayed.
        if (ambientData.getTemperature()!= null)
        {
            this.ambientData.setTemperature(ambientData.getTemperature());
            temperature.setText(String.format("%.1f", ambientData.getTemperature()) + "°C");
        }
        else temperature.setText("--" + "°C");

        if (ambientData.getOldTmp()!= null)
        {
            this.ambientData.setOldTmp(ambientData.getOldTmp());
        }
    }


    /**
     * Update temperature
     * @param value
     */
    public void updateTemperature(Float value)
    {
        if (value != null)
        {
            ambientData.setTemperature(value);
            // Formats the cached value just set, so 21.46 becomes "21.5°C"; the default locale
            // decides the decimal separator.
            String t  = String.format("%.1f",ambientData.getTemperature());
            temperature.setText(t + "°C");
        }
        else temperature.setText("--" + "°C");
    }


    /**
     * Update background color from prefs
     */
    public void updateBackGroundColor()
    {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        Integer color = sharedPref.getInt("DbgGridItemBackground",
                ContextCompat.getColor(getContext(),R.color.colorGridItemBackground));
        mLayout.setBackgroundColor(color);
    }
}
