/*
 * Shows one switch for the orange LED in a grid cell and keeps it in step with a remote BLE
 * device. Toggling the switch calls the host BleHaniActivity to write the new state and recolors
 * the switch. updateLed lets incoming values set the switch, and ledSwitchState reads it back as 1
 * or 0. onCreateView must run first, since the other methods use the views it finds; onResume then
 * applies the background color stored in preferences.
 */
package com.demo.rlc.hanitool.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.demo.rlc.hanitool.BleHaniActivity;
import com.demo.rlc.hanitool.R;

public class OrangeLedFragment extends Fragment
{
    Switch swLed;
    TextView titleTV;
    RelativeLayout mLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.leds_grid_item,container,false);

        /** Deal with sw elements */
        swLed = (Switch)view.findViewById(R.id.switchLed);
        titleTV = (TextView)view.findViewById(R.id.grid_led1Txt);
        titleTV.setText(R.string.itemOrangeLed);
        // Fires on user taps and also on setChecked calls from updateLed whenever the state
        // actually changes, so a remote update is written back as well. getActivity() is cast to
        // BleHaniActivity, so the fragment must be hosted by that activity.
        swLed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                /** Write to remote BLE */
                ((BleHaniActivity)getActivity()).writeLedsValue(null,isChecked,null);

                /** Set Switch Col: thumb one */
                swLed.getThumbDrawable().setColorFilter(isChecked ? getResources().getColor(R.color.orangeLed) : Color.WHITE,
                PorterDuff.Mode.MULTIPLY);
                /** Set Switch Col: Tracker */
                swLed.getTrackDrawable().setColorFilter(!isChecked ? getResources().getColor(R.color.orangeLed) : Color.WHITE,
                PorterDuff.Mode.MULTIPLY);
            }});

        /** Set Switch Col: tracker: on startup */
        swLed.getTrackDrawable().setColorFilter(getResources().getColor(R.color.orangeLed),
                PorterDuff.Mode.MULTIPLY);

        /** Background */
        mLayout = (RelativeLayout)view.findViewById(R.id.gridItemLed);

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
     * Update led sw
     * @param value
     */
    public void updateLed(int value)
    {
        // Any nonzero value, for example 2 or -1, turns the switch on; only 0 turns it off.
        if (value == 0)
        {
            swLed.setChecked(false);
        }
        else
        {
            swLed.setChecked(true);
        }
    }


    /**
     * Get switch state
     * @return
     */
    public int ledSwitchState()
    {
        return swLed.isChecked() ? 1 : 0;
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
