/*
 * Shows relative humidity in a grid cell and keeps the last value in ambientData, a TmpAndRh cache
 * created with four nulls. onCreateView finds the text view and then redraws it from that cache
 * through updateTempAndHum, so the text view must be found first. GridManagerFragment feeds new
 * readings through updateHumidity. updateTempAndHum takes a whole TmpAndRh and also keeps its old
 * temperature.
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

public class HumidityFragment extends Fragment {

    TmpAndRh ambientData = new TmpAndRh(null, null, null, null);
    TextView humidity;
    RelativeLayout mLayout;

    public HumidityFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.humidity_grid_item, container, false);
        humidity = (TextView) view.findViewById(R.id.grid_currentHumidity);
        updateTempAndHum(ambientData);
        mLayout = (RelativeLayout) view.findViewById(R.id.gridItemHumidity);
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
     * Writes the humidity without formatting, so 45.75 shows as "45.75%". A null humidity shows
     * "--%" but leaves the cached value as it was.
     */
    public void updateTempAndHum(TmpAndRh ambientData) {

        if(ambientData.getHumidity() != null) {
            this.ambientData.setHumidity(ambientData.getHumidity());
            humidity.setText(ambientData.getHumidity() + "%");
        } else {
            humidity.setText("--%");
        }
        if (ambientData.getOldTmp() != null) {
            this.ambientData.setOldTmp(ambientData.getOldTmp());
        }
    }

    public void updateHumidity(Float value) {
        if (value != null) {
            this.ambientData.setHumidity(value);
            // Rounds to one decimal in the default locale, so 45.75 shows as "45.8%". A null value
            // shows "--%" and keeps the old cached humidity.
            String h = String.format("%.1f", this.ambientData.getHumidity());
            humidity.setText(h + "%");
        } else {
            humidity.setText("--%");
        }
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground));
        mLayout.setBackgroundColor(color);
    }

}
