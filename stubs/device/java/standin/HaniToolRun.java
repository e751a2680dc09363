/*
 * Launcher for trying HaniTool here, not a test (the test command does not run it):
 *   mvn -B test -Dtest=HaniToolRun -Dboard="HANI IoT Demo"
 * Starts MainActivity under Robolectric with Bluetooth on, lets a stand-in board of every kind
 * advertise, prints the scan list, taps the board named by -Dboard, lets it send two readings per
 * characteristic, prints every grid cell and saves a screenshot of the dashboard under target/.
 */
package standin;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.demo.rlc.hanitool.BleHaniActivity;
import com.demo.rlc.hanitool.MainActivity;
import com.demo.rlc.hanitool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
public class HaniToolRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String[] names = {SensorBoard.FACTORY, SensorBoard.SENSORS, SensorBoard.EDGE, SensorBoard.IOT};
        SensorBoard picked = null;
        for (int i = 0; i < names.length; i++) {
            SensorBoard board = new SensorBoard(names[i], "C0:FF:EE:00:00:0" + i);
            board.advertise(-35 - 15 * i);
            if (names[i].equals(System.getProperty("board", SensorBoard.IOT))) {
                picked = board;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ListView list = main.findViewById(R.id.ScanResultListFragment);
        System.out.println("== " + ((TextView) main.findViewById(R.id.scannViewStatus)).getText());
        int position = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.listDeviceNameHolder)).getText().toString();
            System.out.println(name + "  " + ((TextView) row.findViewById(R.id.listMacHolder)).getText()
                    + "  " + drawableName(((ImageView) row.findViewById(R.id.listSignalStrenghtHolder)).getDrawable()));
            if (picked != null && name.equals(picked.getDevice().getName())) {
                position = i;
            }
        }
        if (position < 0) {
            throw new IllegalArgumentException("no board named " + System.getProperty("board"));
        }
        list.performItemClick(list.getChildAt(position), position, position);

        Intent intent = shadowOf(main).getNextStartedActivity();
        BleHaniActivity dashboard = Robolectric.buildActivity(BleHaniActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int round = 0; round < 2; round++) {
            float value = 1.5f + 5f * round;
            for (UUID uuid : picked.getDataUuids()) {
                picked.send(uuid, value);
                value += 10.25f;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + dashboard.getBleDeviceName());
        printCells(dashboard.findViewById(R.id.mainGridRelative));

        View content = dashboard.findViewById(R.id.gridContainer).getRootView();
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        File file = new File("target/dashboard.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void printCells(View view) {
        if (view instanceof CompoundButton) {
            System.out.println("  switch " + (((CompoundButton) view).isChecked() ? "on" : "off"));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println("  " + drawableName(((ImageView) view).getDrawable()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printCells(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String drawableName(Drawable drawable) {
        int id = shadowOf(drawable).getCreatedFromResId();
        return id == 0 ? "-" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
