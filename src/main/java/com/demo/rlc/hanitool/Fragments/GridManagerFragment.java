package com.demo.rlc.hanitool.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.demo.rlc.hanitool.BleHaniActivity;
import com.demo.rlc.hanitool.R;

/**
 * Picks the grid layout and the set of sensor cells from the BLE device name and forwards sensor
 * updates to those cells. Only the cells created for the current device are non-null; calling an
 * update for a sensor the layout lacks throws.
 */
public class GridManagerFragment extends Fragment {
    AccelFragment accBox;
    AccelFragmentAris13 accBox13;
    GyroFragmentAris13 gyroBox13;
    GyroFragment gyroBox;
    HumidityFragment humidityBox;
    TemperatureFragment temperatureBox;
    PressureFragment presBox;
    OrangeLedFragment orangeLedBox;
    BluLedFragment bluLedBox;
    ProximityFragment proximityBox;
    GestureFragment gestureBox;
    LuxFragment luxBox;
    MagFragment magBox;
    GreenLedFragment greenLedBox;
    BleHaniActivity parentActivity;

    // Divider applied to accelerometer values
    int accDivider;

    // 0: board used is an ARIS full board
    // 1: board used is an ARIS 1.3 board
    int devType;

    // We need the name of the BLE Device to link offered services to corresponding UI elements.
    String bleIdName;

    LinearLayout mLayout;

    BluLedFragment bluetoothLed;

    // Required empty public constructor
    public GridManagerFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BleHaniActivity; the device name must be non-null, or equals throws.
        parentActivity = (BleHaniActivity) getActivity();
        bleIdName = parentActivity.getBleDeviceName();
        View v = null;

        // The same temperature fragment is used in all cases.
        temperatureBox = new TemperatureFragment();
        // All replacements go into one transaction committed after the device branch, so the
        // temperature cell is added together with the device-specific cells.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.gridTemperature, temperatureBox);

        // Device names must match exactly. For an unknown name no layout is inflated, v stays null
        // and devType stays 0, and the transaction is not committed, as it has no container.
        if (bleIdName.equals("ARIS FactoryDemo")) {
            // ARIS full board
            devType = 0;
            //  First, inflate the whole screen layout
            v = inflater.inflate(R.layout.fragment_grid_aris, container, false);
            // Secondly, add fragments in the corresponding locations
            humidityBox = new HumidityFragment();
            gyroBox = new GyroFragment();
            accBox = new AccelFragment();
            magBox = new MagFragment();
            bluLedBox = new BluLedFragment();
            orangeLedBox = new OrangeLedFragment();
            bluetoothLed = new BluLedFragment();
            mLayout = (LinearLayout) v.findViewById(R.id.mainGridRelative);
            // Adding the fragments
            ft.replace(R.id.gridHumidity, humidityBox);
            ft.replace(R.id.gridGyro, gyroBox);
            ft.replace(R.id.gridAccelerometer, accBox);
            ft.replace(R.id.gridMag, magBox);
            ft.replace(R.id.gridBluLed, bluLedBox);
            ft.replace(R.id.gridOrangeLed, orangeLedBox);
            ft.replace(R.id.gridBluetoothLed, bluetoothLed);
            // A divider of 1 leaves accelerometer values unchanged in every branch.
            accDivider = 1;
        } else if (bleIdName.equals("HANI Sensors Demo") || bleIdName.equals("ARIS EDGE Demo")) {
            // ARIS 1.3 sensors demo
            devType = 1;
            //  First, inflate the whole screen layout
            v = inflater.inflate(R.layout.fragment_grid_aris13, container, false);
            // Secondly, add fragments in the corresponding locations
            humidityBox = new HumidityFragment();
            luxBox = new LuxFragment();
            presBox = new PressureFragment();
            gyroBox13 = new GyroFragmentAris13();
            accBox13 = new AccelFragmentAris13();
            mLayout = (LinearLayout) v.findViewById(R.id.mainGridRelative);
            // Adding the fragments
            ft.replace(R.id.gridHumidity, humidityBox);
            ft.replace(R.id.gridLux, luxBox);
            ft.replace(R.id.gridPressure, presBox);
            ft.replace(R.id.gridGyro, gyroBox13);
            ft.replace(R.id.gridAccelerometer, accBox13);
            accDivider = 1;
        } else if (bleIdName.equals("HANI IoT Demo")) {
            // ARIS 1.3 IoT demo
            devType = 1;
            //  First, inflate the whole screen layout
            v = inflater.inflate(R.layout.fragment_grid_hani_iot, container, false);
            // Secondly, add fragments in the corresponding locations
            proximityBox = new ProximityFragment();
            gestureBox = new GestureFragment();
            // This layout has no humidity or lux cell, so updateHumidity and updateLux throw for
            // this device.
            presBox = new PressureFragment();
            gyroBox13 = new GyroFragmentAris13();
            accBox13 = new AccelFragmentAris13();
            greenLedBox = new GreenLedFragment();
            mLayout = (LinearLayout) v.findViewById(R.id.mainGridRelative);
            // Adding the fragments
            ft.replace(R.id.gridProximity, proximityBox);
            ft.replace(R.id.gridGreenLed, greenLedBox);
            ft.replace(R.id.gridGesture, gestureBox);
            ft.replace(R.id.gridPressure, presBox);
            ft.replace(R.id.gridGyro, gyroBox13);
            ft.replace(R.id.gridAccelerometer, accBox13);
            accDivider = 1;
        }
        if (v != null) {
            ft.commit();
        }
        return v;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static GridManagerFragment newInstance() {
        return new GridManagerFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBackGroundColor();
    }

    // Update display
    public void updateHumidity(Float value) {
        this.humidityBox.updateHumidity(value);
    }

    public void updateTemperature(Float value) {
        this.temperatureBox.updateTemperature(value);
    }

    public void updatePressure(Float value) {
        this.presBox.updatePressure(value);
    }

    public void updateLux(Float value) {
        this.luxBox.updateLux(value);
    }

    /**
     * devType 0 uses the two-axis gyro cell; all other types use the three-axis one.
     */
    public void updateGyroData(Float valueX, Float valueY, Float valueZ) {
        if(devType == 0) {
            this.gyroBox.updateGyroData(valueX, valueY, valueZ);
        } else {
            this.gyroBox13.updateGyroData(valueX, valueY, valueZ);
        }
    }

    /**
     * Only the full board's grid has a magnetometer cell; other grids ignore the data.
     */
    public void updateMagData(Float valueX, Float valueY, Float valueZ) {
        if(this.magBox != null) {
            this.magBox.updateMagData(valueX, valueY, valueZ);
        }
    }

    /**
     * Either value may be null to update only the other one; both cells exist only for the IoT
     * layout.
     */
    public void updateProxData(Float proximity, Float gesture) {
        if(proximity != null) {
            proximityBox.updateProx(proximity);
        }
        if(gesture != null) {
            gestureBox.updateGesture(gesture);
        }
    }

    /**
     * Integer division is avoided because the Float is unboxed to float; with accDivider 1, 9.81
     * stays 9.81. A divider of 0 would yield infinities rather than throw.
     */
    public void updateAccData(Float valueX, Float valueY, Float valueZ) {
        if(valueX != null) valueX = valueX / accDivider;
        if(valueY != null) valueY = valueY / accDivider;
        if(valueZ != null) valueZ = valueZ / accDivider;
        if(devType == 0) {
            this.accBox.updateAccData(valueX, valueY, valueZ, devType);
        } else {
            this.accBox13.updateAccData(valueX, valueY, valueZ);
        }
    }

    /**
     * LED ids 0, 1 and 2 select the blue, orange (or green) and bluetooth cells; each call is
     * skipped while the grid lacks that cell, and other ids are ignored.
     */
    public void updateLed (int ledId, int value) {
        if(ledId == 0) {
            if(this.bluLedBox != null) {
                this.bluLedBox.updateLed(value);
            }
        } else if (ledId == 1) {
            if(this.orangeLedBox != null) {
                this.orangeLedBox.updateLed(value);
            }
            if(this.greenLedBox != null) {
                this.greenLedBox.updateLed(value);
            }
        }
        else if (ledId == 2) {
            if(this.bluetoothLed != null) {
                this.bluetoothLed.updateLed(value);
            }
        }
    }

    /**
     * Uses a separate "DbgfragmentBackground" key from the cells' key; an unknown device name has
     * no layout to colour.
     */
    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        Integer color = prefs.getInt("DbgfragmentBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridBackground));
        if (mLayout != null) {
            mLayout.setBackgroundColor(color);
        }
    }

}
