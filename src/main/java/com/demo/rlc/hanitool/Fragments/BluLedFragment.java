/*
 * Shows a switch that drives one blue LED through the hosting BleHaniActivity, which must be the
 * host since the listeners cast getActivity to it. The fragment's container decides the LED: in
 * the one named gridBluetoothLed a toggle goes out as the third argument of writeLedsValue,
 * anywhere else as the first, with null in the other two. The switch is tinted by state, and
 * updateLed and ledSwitchState map its state to and from 0 or 1. Each resume repaints the
 * background from preferences.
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

public class BluLedFragment extends Fragment {

    Switch swLed;
    TextView titleTV;
    RelativeLayout mLayout = null;

    public BluLedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.leds_grid_item, container, false);

        swLed = (Switch) view.findViewById(R.id.switchLed);
        titleTV = (TextView) view.findViewById(R.id.grid_led1Txt);

        mLayout = (RelativeLayout) view.findViewById(R.id.gridItemLed);

        // container is dereferenced here, so the fragment must be added to a parent view; an id
        // with no resource name makes getResourceEntryName throw Resources.NotFoundException.
        int id = container.getId();

        String bluetoothLedContainerName = getResources().getResourceEntryName(R.id.gridBluetoothLed);

        String actualContainerName = getResources().getResourceEntryName(id); // resource name of the container holding this fragment


        if (actualContainerName.equals(bluetoothLedContainerName)){
            titleTV.setText(R.string.itemBlueBTLed);

            swLed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    ((BleHaniActivity) getActivity()).writeLedsValue(null, null, isChecked);
                    // Thumb and track take opposite tints, a blue thumb when on and a blue track
                    // when off; MULTIPLY with white leaves a drawable's colors as they were.
                    swLed.getThumbDrawable().setColorFilter(isChecked ? getResources().getColor(R.color.blueLed) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    swLed.getTrackDrawable().setColorFilter(!isChecked ? getResources().getColor(R.color.blueLed) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }
            });

        } else {
            titleTV.setText(R.string.itemBlueLed);

            swLed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    ((BleHaniActivity) getActivity()).writeLedsValue(isChecked, null, null);
                    swLed.getThumbDrawable().setColorFilter(isChecked ? getResources().getColor(R.color.blueLed) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    swLed.getTrackDrawable().setColorFilter(!isChecked ? getResources().getColor(R.color.blueLed) : Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }
            });
        }

        // The listener fires only on a change, so this sets the off-state blue track before the
        // first toggle.
        swLed.getTrackDrawable().setColorFilter(getResources().getColor(R.color.blueLed), PorterDuff.Mode.MULTIPLY);

        return view;
    }

    @Override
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
     * Any nonzero value, such as 1 or -1, checks the switch; when this changes the state the
     * listener above runs, so the new state is also sent through writeLedsValue.
     */
    public void updateLed(int value) {

        if (value == 0)
            swLed.setChecked(false);
        else
            swLed.setChecked(true);
    }

    /**
     * Reports 1 when checked and 0 otherwise, so passing the result to updateLed restores the same
     * state.
     */
    public int ledSwitchState() {

        return (swLed.isChecked()) ? 1 : 0;
    }

    public void updateBackGroundColor() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        Integer defaultValue = ContextCompat.getColor(getContext(), R.color.colorGridItemBackground);
        Integer itemColor = sharedPreferences.getInt("DbgGridItemBackground", defaultValue);
        // Same DbgGridItemBackground key and fallback resource as AccelFragment, so both show one
        // color.
        mLayout.setBackgroundColor(itemColor);
    }

}
