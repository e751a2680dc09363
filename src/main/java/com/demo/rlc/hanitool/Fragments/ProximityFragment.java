/*
 * Displays a proximity distance in millimetres in a grid cell whose background color comes from
 * preferences. onCreateView finds the text view and layout, so updateProx and
 * updateBackGroundColor work only after it has run. onResume reapplies the color whenever the
 * fragment is shown again.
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

public class ProximityFragment extends Fragment{

	TextView proximity;
	RelativeLayout mLayout;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view =  inflater.inflate(R.layout.proximity_grid_item,container,false);

		/** Deal with txt elements */
		proximity = (TextView)view.findViewById(R.id.grid_currentProximity);
		mLayout = (RelativeLayout)view.findViewById(R.id.proximityRelativeLayout);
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

    /* Update proximity */
    public void updateProx(Float value)
    {
        if (value!=null)
        {
            // Uses one decimal in the default locale with a space before the unit, so 42.06
            // becomes "42.1 mm"; null shows "-- mm" instead.
            String l  = String.format("%.1f",value);
            proximity.setText(l + " mm");
        }
        else proximity.setText("-- mm");

    }


    /**
     * Update background color from prefs
     */
    public void updateBackGroundColor()
    {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to colorGridItemBackground when the DbgGridItemBackground key is unset; a
        // stored value overrides it otherwise.
        Integer color = sharedPref.getInt("DbgGridItemBackground",
                ContextCompat.getColor(getContext(),R.color.colorGridItemBackground));
        mLayout.setBackgroundColor(color);
    }
}
