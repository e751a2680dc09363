/*
 * Checks the LED switches and the magnetometer cell on running dashboards. Switch clicks are
 * compared with the byte that SensorBoard holds, and a board's starting byte with the switch
 * states after connection. Magnetometer readings are checked against their cell text and chart
 * sets, and stored debug colours against view backgrounds.
 */
package com.demo.rlc.hanitool;

import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.Switch;

import com.demo.rlc.hanitool.DataModels.HaniBoardGatt;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SensorBoard;

import static com.demo.rlc.hanitool.AppHarness.cellText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LedAndMagnetometerTest {

    /**
     * Every LED cell uses switchLed, so the search starts from the cell's container.
     */
    private static Switch ledSwitch(BleHaniActivity dashboard, int containerId) {
        return dashboard.findViewById(containerId).findViewById(R.id.switchLed);
    }

    @Test
    public void fullBoardSwitchesWriteTheirLedBits() {
        SensorBoard board = new SensorBoard(SensorBoard.FACTORY, "C0:FF:EE:00:00:01");
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        // On the FACTORY board, the third LED cell carries this label.
        assertEquals("Bluetooth LED", cellText(dashboard, R.id.gridBluetoothLed, R.id.grid_led1Txt));

        // Ordered as the LED bits: blue 0, orange 1, Bluetooth 2.
        int[] containers = {R.id.gridBluLed, R.id.gridOrangeLed, R.id.gridBluetoothLed};
        int expected = 0;
        for (int bit = 0; bit < 3; bit++) {
            ledSwitch(dashboard, containers[bit]).performClick();
            expected |= 1 << bit;
            // Switching the LEDs on one by one gives the bytes 1, 3 and 7.
            assertEquals("after switching LED " + bit + " on", expected, board.getLed());
        }
        for (int bit = 0; bit < 3; bit++) {
            ledSwitch(dashboard, containers[bit]).performClick();
            expected &= ~(1 << bit);
            // Switching them off in the same order gives 6, 4 and 0; each click writes the whole
            // byte, not one bit.
            assertEquals("after switching LED " + bit + " off", expected, board.getLed());
        }
    }

    @Test
    public void iotGreenSwitchWritesBitOne() {
        SensorBoard board = new SensorBoard(SensorBoard.IOT, "C0:FF:EE:00:00:01");
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        ledSwitch(dashboard, R.id.gridGreenLed).performClick();
        // The IOT board's green LED sits at bit 1, so its switch alone writes 2.
        assertEquals(2, board.getLed());
    }

    @Test
    public void switchesTakeTheBoardsLedByteAtConnection() {
        SensorBoard board = new SensorBoard(SensorBoard.FACTORY, "C0:FF:EE:00:00:01");
        // 0b101 sets blue and Bluetooth and leaves orange off.
        board.setLed(0b101);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        assertTrue(ledSwitch(dashboard, R.id.gridBluLed).isChecked());
        assertFalse(ledSwitch(dashboard, R.id.gridOrangeLed).isChecked());
        assertTrue(ledSwitch(dashboard, R.id.gridBluetoothLed).isChecked());
        // The byte is unchanged after the switches take the states that were read.
        assertEquals(0b101, board.getLed());

        // A second board, at its own address, with only the green bit set.
        SensorBoard iot = new SensorBoard(SensorBoard.IOT, "C0:FF:EE:00:00:02");
        iot.setLed(0b010);
        assertTrue(ledSwitch(AppHarness.openDashboard(iot), R.id.gridGreenLed).isChecked());
    }

    @Test
    public void magnetometerReadingShowsInItsCellAndChart() {
        SensorBoard board = new SensorBoard(SensorBoard.FACTORY, "C0:FF:EE:00:00:01");
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        assertTrue(board.send(HaniBoardGatt.UUID_MAG_X_DATA, 42.6f));
        assertTrue(board.send(HaniBoardGatt.UUID_MAG_Z_DATA, -12f));
        // Both sends are posted first; one drain runs them in order.
        AppHarness.idle();
        // Magnetometer values are shown rounded to whole numbers, so 42.6 becomes 43.
        assertEquals("X = 43uT", cellText(dashboard, R.id.gridMag, R.id.grid_magX));
        assertEquals("Z = -12uT", cellText(dashboard, R.id.gridMag, R.id.grid_magZ));
        LineChart chart = dashboard.findViewById(R.id.MagGraph);
        // Sets 0 and 2, X and Z, hold one entry each.
        assertEquals(1, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(1, chart.getData().getDataSetByIndex(2).getEntryCount());
    }

    @Test
    public void storedDebugColoursPaintTheCellsAndTheGrid() {
        // Stored before the dashboard opens, so the colours are in place when its views are
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("DbgGridItemBackground", 0xFF112233).putInt("DbgfragmentBackground", 0xFF445566).commit();
        BleHaniActivity dashboard = AppHarness.openDashboard(new SensorBoard(SensorBoard.IOT, "C0:FF:EE:00:00:01"));
        int[] cells = {R.id.temperatureRelativeLayout, R.id.pressureRelativeLayout, R.id.gestureRelativeLayout,
                R.id.gridItemAccel, R.id.gridItemLed};
        for (int cell : cells) {
            // Each listed cell has a plain colour background in the stored cell colour.
            assertEquals(0xFF112233, ((ColorDrawable) dashboard.findViewById(cell).getBackground()).getColor());
        }
        // The grid container takes the second colour.
        assertEquals(0xFF445566, ((ColorDrawable) dashboard.findViewById(R.id.mainGridRelative).getBackground()).getColor());
    }
}
