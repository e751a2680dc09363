package com.demo.rlc.hanitool;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.demo.rlc.hanitool.DataModels.BleDeviceInfo;
import com.demo.rlc.hanitool.Fragments.BleScanViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: scans for BLE boards, keeps the devices found in one list that BleScanViewFragment
 * shows, and opens BleHaniActivity for the device picked.
 */
public class MainActivity extends FragmentActivity {

    // The list is changed in place, since the scan view's adapter keeps this very list.
    private final List<BleDeviceInfo> deviceInfoList = new ArrayList<>();
    private TextView statusTextView;
    // Non-null while a scan is running.
    private BluetoothLeScanner scanner;

    // A result for an address already listed updates its RSSI; a new address is appended.
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Devices are matched by address, so a board that advertises many times is listed
            // once.
            String address = result.getDevice().getAddress();
            for (BleDeviceInfo info : deviceInfoList) {
                if (info.getBluetoothDevice().getAddress().equals(address)) {
                    info.setRssi(result.getRssi());
                    return;
                }
            }
            // The list is in order of first sighting. The position given to onDeviceClick indexes
            // this order.
            deviceInfoList.add(new BleDeviceInfo(result.getDevice(), result.getRssi()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<String> missing = missingPermissions();
        if (!missing.isEmpty()) {
            // No result callback is used. The scan starts on a later onScanViewReady call once the
            // permissions are granted.
            requestPermissions(missing.toArray(new String[0]), 0);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.scanContainer, BleScanViewFragment.newInstance())
                .commit();
    }

    public List<BleDeviceInfo> getDeviceInfoList() {
        return deviceInfoList;
    }

    /**
     * Keeps the status text of a non-null scan view and starts the scan if it is not running. The
     * scan waits for the runtime permissions; the view calls again when the activity resumes.
     */
    public void onScanViewReady(View v) {
        if (v != null) {
            // A null view keeps the status view from an earlier call, so the first call must pass
            // a non-null view.
            statusTextView = (TextView) v.findViewById(R.id.scannViewStatus);
        }
        if (scanner != null) {
            return;
        }
        // getAdapter returns null on devices without Bluetooth.
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            statusTextView.setText(R.string.bluetooth_off);
        } else if (missingPermissions().isEmpty()) {
            scanner = adapter.getBluetoothLeScanner();
            scanner.startScan(scanCallback);
            statusTextView.setText(R.string.scanning);
        }
    }

    public void onDeviceClick(int pos) {
        // Stopping and clearing scanner lets the next onScanViewReady start a fresh scan.
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
        Intent intent = new Intent(this, BleHaniActivity.class);
        // BluetoothDevice is Parcelable, so the device itself travels in the intent.
        intent.putExtra(BleHaniActivity.EXTRA_DEVICE, deviceInfoList.get(pos).getBluetoothDevice());
        startActivity(intent);
    }

    // Bluetooth permissions are runtime ones from Android 12 on; before that, scanning needs location.
    private List<String> missingPermissions() {
        // Android 12 is API level 31, Build.VERSION_CODES.S.
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
