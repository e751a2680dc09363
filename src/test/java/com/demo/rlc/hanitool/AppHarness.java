/*
 * Drives the app through Robolectric. startMain grants permissions and sets the adapter state
 * before building MainActivity. openDashboard continues through the scan, the row click and the
 * launched intent to a running BleHaniActivity. idle and idleFor drain or advance the main looper,
 * where posted work runs.
 */
package com.demo.rlc.hanitool;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.SensorBoard;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user does, with Bluetooth on and the permissions granted. */
final class AppHarness {

    private AppHarness() {
    }

    static ActivityController<MainActivity> startMain(boolean bluetoothOn) {
        // Grants both the Android 12 Bluetooth permissions and the location ones, so
        // missingPermissions is empty on any SDK level and the scan can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Passing false leads onScanViewReady to the Bluetooth-off status.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /** Lets the board advertise, taps its row and opens the dashboard that the tap asks for. */
    static BleHaniActivity openDashboard(SensorBoard board) {
        MainActivity main = startMain(true).get();
        board.advertise(-50);
        // Advances the main looper's clock by a second, running whatever falls due in that time.
        idleFor(1);
        ListView list = main.findViewById(R.id.ScanResultListFragment);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Robolectric records the started intent instead of launching it, so the dashboard is
        // built from it by hand, device extra included.
        Intent intent = shadowOf(main).getNextStartedActivity();
        BleHaniActivity dashboard = Robolectric.buildActivity(BleHaniActivity.class, intent).setup().get();
        idle();
        return dashboard;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The text of a view inside one grid cell's container. */
    static String cellText(BleHaniActivity dashboard, int containerId, int textId) {
        View cell = dashboard.findViewById(containerId);
        // The lookup is scoped to the container, since several cells can share a view id, as the
        // LED cells share switchLed.
        return ((TextView) cell.findViewById(textId)).getText().toString();
    }
}
