/*
 * Holds a scan result for the device list: the device is fixed at construction, while the RSSI is
 * replaced through setRssi.
 */
package com.demo.rlc.hanitool.DataModels;

import android.bluetooth.BluetoothDevice;

/**
 * One scanned device and the RSSI of its latest advertisement.
 */
public class BleDeviceInfo {

    private final BluetoothDevice bluetoothDevice;
    /**
     * Boxed, so it may also hold null.
     */
    private Integer rssi;

    public BleDeviceInfo(BluetoothDevice bluetoothDevice, Integer rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }
}
