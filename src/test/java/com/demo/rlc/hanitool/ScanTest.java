/*
 * Robolectric tests of the scan screen: AppHarness starts MainActivity with Bluetooth on or off,
 * SensorBoard objects advertise under fixed addresses, and the main looper is idled so their
 * results reach the ListView. The tests read each row's name, address and signal icon. They check
 * that a tap passes the chosen device to BleHaniActivity and stops the scan, using the scanner
 * shadow's callback list to tell whether a scan is running. The last test calls
 * BleScanResultListAdapter directly to pin the RSSI bucket edges.
 */
package com.demo.rlc.hanitool;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.demo.rlc.hanitool.Adapters.BleScanResultListAdapter;
import com.demo.rlc.hanitool.DataModels.BleDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.SensorBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Gives the resource id that the row's signal icon was inflated from, so icons can be compared
     * by resource rather than by pixels.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.listSignalStrenghtHolder)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * An empty callback list from this shadow means no LE scan is registered; one entry means one
     * scan is running.
     */
    private static ShadowBluetoothLeScanner scanner() {
        return Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
    }

    @Test
    public void advertisingBoardsAreListedAndTheirRssiRefreshed() {
        ActivityController<MainActivity> controller = AppHarness.startMain(true);
        MainActivity main = controller.get();
        assertEquals("Scanning…", ((TextView) main.findViewById(R.id.scannViewStatus)).getText().toString());
        SensorBoard iot = new SensorBoard(SensorBoard.IOT, "C0:FF:EE:00:00:01");
        SensorBoard factory = new SensorBoard(SensorBoard.FACTORY, "C0:FF:EE:00:00:02");
        iot.advertise(-30);
        factory.advertise(-80);
        AppHarness.idleFor(1);

        ListView list = main.findViewById(R.id.ScanResultListFragment);
        // Rows come out in advertising order here, so the IoT board is row 0 and the factory board
        // is row 1.
        assertEquals(2, list.getChildCount());
        assertEquals(SensorBoard.IOT, text(list.getChildAt(0), R.id.listDeviceNameHolder));
        assertEquals("C0:FF:EE:00:00:01", text(list.getChildAt(0), R.id.listMacHolder));
        // -30 is above -40, so it gets four bars; the -80 board below gets one bar because it is
        // at or under -70.
        assertEquals(R.drawable.ic_signal_wifi_4_bar_black_48dp, icon(list.getChildAt(0)));
        assertEquals(SensorBoard.FACTORY, text(list.getChildAt(1), R.id.listDeviceNameHolder));
        assertEquals(R.drawable.ic_signal_wifi_1_bar_black_48dp, icon(list.getChildAt(1)));

        // A second advertisement from a known address must update that row rather than add a row.
        // The new value of -60 lies in the -55 to -69 band, which is two bars.
        factory.advertise(-60);
        AppHarness.idleFor(1);
        assertEquals(2, list.getChildCount());
        assertEquals(R.drawable.ic_signal_wifi_2_bar_black_48dp, icon(list.getChildAt(1)));

        // The refresh ends with the scan view.
        controller.pause().stop().destroy();
        AppHarness.idle();
        // Duration.ZERO here means nothing is left queued on the main looper, so no refresh
        // outlives the destroyed activity.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void tappingARowStopsTheScanAndOpensThatBoardUntilTheUserComesBack() {
        ActivityController<MainActivity> controller = AppHarness.startMain(true);
        MainActivity main = controller.get();
        new SensorBoard(SensorBoard.SENSORS, "C0:FF:EE:00:00:01").advertise(-50);
        new SensorBoard(SensorBoard.EDGE, "C0:FF:EE:00:00:02").advertise(-50);
        AppHarness.idleFor(1);
        ListView list = main.findViewById(R.id.ScanResultListFragment);
        // Position 1 is the second board to advertise, the EDGE board at address :02.
        list.performItemClick(list.getChildAt(1), 1, 1);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BleHaniActivity.class.getName(), intent.getComponent().getClassName());
        BluetoothDevice device = intent.getParcelableExtra(BleHaniActivity.EXTRA_DEVICE);
        assertEquals("C0:FF:EE:00:00:02", device.getAddress());
        assertTrue(scanner().getScanCallbacks().isEmpty());
        // The dashboard is built from the very intent MainActivity sent, so its device name shows
        // that the tapped device was carried through.
        BleHaniActivity dashboard = Robolectric.buildActivity(BleHaniActivity.class, intent).setup().get();
        assertEquals(SensorBoard.EDGE, dashboard.getBleDeviceName());

        // Coming back to MainActivity must start exactly one new scan: zero would mean it never
        // restarts, and two would mean a duplicate callback.
        controller.pause().resume();
        assertEquals(1, scanner().getScanCallbacks().size());
    }

    @Test
    public void bluetoothOffIsShownAndNoScanStarts() {
        MainActivity main = AppHarness.startMain(false).get();
        assertTrue(scanner().getScanCallbacks().isEmpty());
        assertEquals("Bluetooth is off", ((TextView) main.findViewById(R.id.scannViewStatus)).getText().toString());
    }

    @Test
    public void rssiBucketBounds() {
        // Each pair straddles one bucket edge: -40, -55 and -70 are the highest values of the 3-,
        // 2- and 1-bar bands.
        int[] rssi = {-39, -40, -54, -55, -69, -70};
        int[] icons = {R.drawable.ic_signal_wifi_4_bar_black_48dp, R.drawable.ic_signal_wifi_3_bar_black_48dp,
                R.drawable.ic_signal_wifi_3_bar_black_48dp, R.drawable.ic_signal_wifi_2_bar_black_48dp,
                R.drawable.ic_signal_wifi_2_bar_black_48dp, R.drawable.ic_signal_wifi_1_bar_black_48dp};
        List<BleDeviceInfo> devices = new ArrayList<>();
        for (int value : rssi) {
            // Every entry has the same address, so the icon can only depend on the RSSI.
            devices.add(new BleDeviceInfo(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:01"), value));
        }
        BleScanResultListAdapter adapter = new BleScanResultListAdapter(RuntimeEnvironment.getApplication(), devices);
        for (int i = 0; i < rssi.length; i++) {
            // With a null convertView, every row is inflated fresh, and the message names the RSSI
            // that failed.
            assertEquals("rssi " + rssi[i], icons[i], icon(adapter.getView(i, null, null)));
        }
    }
}
