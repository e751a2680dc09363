/*
 * Shows one LED as an on/off switch in a grid cell and keeps it in step with the device. Flipping
 * the switch, whether by the user or through updateLed, fires the listener set in onCreateView.
 * That listener calls updateLedStatus, which sends the state to BleHaniActivity and recolours the
 * switch. ledSwitchState reads the state back as 1 or 0, and updateBackGroundColor tints the cell
 * on each resume.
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

public class GreenLedFragment extends Fragment {

    Switch swLed;
    TextView titleTV;
    RelativeLayout mLayout;

    public GreenLedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leds_grid_item, container, false);
        swLed = (Switch) view.findViewById(R.id.switchLed);
        titleTV = (TextView) view.findViewById(R.id.grid_led1Txt);
        titleTV.setText(R.string.itemGreenLed);
        swLed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateLedStatus(b);
            }
        });
        // Tints the track green at creation, so the unchecked switch starts in the same colours
        // that updateLedStatus gives the off state.
        swLed.getTrackDrawable().setColorFilter(getResources().getColor(R.color.greenLed), PorterDuff.Mode.MULTIPLY);
        mLayout = (RelativeLayout) view.findViewById(R.id.gridItemLed);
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
     * Passes the state as the second of three arguments to writeLedsValue, with null for the other
     * two. Under MULTIPLY, white leaves a drawable unchanged, so the thumb turns green when on and
     * the track turns green when off.
     */
    private void updateLedStatus(boolean isActive) {
        ((BleHaniActivity)getActivity()).writeLedsValue(null,isActive, null);
        // Switch column color
        swLed.getThumbDrawable().setColorFilter(isActive?getResources().getColor(R.color.greenLed):Color.WHITE, PorterDuff.Mode.MULTIPLY);
        swLed.getTrackDrawable().setColorFilter(!isActive?getResources().getColor(R.color.greenLed):Color.WHITE, PorterDuff.Mode.MULTIPLY);
    }

    public void updateLed(int value) {
        // Only 0 turns the switch off; any other value, such as 1 or 255, turns it on. setChecked
        // fires the listener only when the state actually changes, and the listener then writes
        // the value back through updateLedStatus.
        if(value == 0) {
            swLed.setChecked(false);
        }
        else {
            swLed.setChecked(true);
        }

    }

    public int ledSwitchState() {
        return (swLed.isChecked())?1:0;
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground));
        mLayout.setBackgroundColor(color);
    }

}
