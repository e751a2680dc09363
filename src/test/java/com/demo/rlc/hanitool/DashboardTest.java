/*
 * Drives full dashboards through the scan-and-connect path of AppHarness. The board name given to
 * SensorBoard decides which grid cells appear. Each test then sends notifications with send,
 * drains the looper, and checks the cell texts, the chart entries and axis ranges, or the log
 * lines that a chart tap writes.
 */
package com.demo.rlc.hanitool;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.demo.rlc.hanitool.DataModels.HaniBoardGatt;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import standin.SensorBoard;

import static com.demo.rlc.hanitool.AppHarness.cellText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Only the name varies; every board here shares one address.
     */
    private static SensorBoard board(String name) {
        return new SensorBoard(name, "C0:FF:EE:00:00:01");
    }

    private static void send(SensorBoard board, java.util.UUID uuid, float value) {
        // send returns false when notifications on that UUID were not enabled, so the assertion
        // catches a characteristic left out of the descriptor chain.
        assertTrue("notifications of " + uuid + " enabled", board.send(uuid, value));
        // The reading reaches the views only when the posted task runs, so each send drains the
        // looper.
        AppHarness.idle();
    }

    @Test
    public void eachBoardGetsItsOwnCells() {
        // For each board: the cells it has, told apart by a view only that cell holds, then the
        // containers it must not fill.
        Object[][] expected = {
                {SensorBoard.FACTORY, new int[][] {{R.id.gridTemperature, R.id.grid_currentTemperature},
                        {R.id.gridHumidity, R.id.gridItemHumidity}, {R.id.gridAccelerometer, R.id.grid_accX},
                        {R.id.gridGyro, R.id.grid_gyroY}}, new int[] {R.id.gridPressure, R.id.gridLux, R.id.gridProximity}},
                {SensorBoard.SENSORS, new int[][] {{R.id.gridHumidity, R.id.gridItemHumidity},
                        {R.id.gridLux, R.id.grid_currentLumen}, {R.id.gridPressure, R.id.grid_currentPressure},
                        {R.id.gridGyro, R.id.grid_gyroZ}}, new int[] {R.id.gridProximity, R.id.gridGesture}},
                {SensorBoard.EDGE, new int[][] {{R.id.gridLux, R.id.grid_currentLumen}, {R.id.gridGyro, R.id.grid_gyroZ}},
                        new int[] {R.id.gridProximity}},
                {SensorBoard.IOT, new int[][] {{R.id.gridProximity, R.id.grid_currentProximity},
                        {R.id.gridGesture, R.id.grid_gestureImg}, {R.id.gridPressure, R.id.grid_currentPressure},
                        {R.id.gridGyro, R.id.grid_gyroZ}}, new int[] {R.id.gridHumidity, R.id.gridLux}},
                {"Kitchen Speaker", new int[0][], new int[] {R.id.gridTemperature}},
        };
        // Each row opens a new dashboard through the whole launch path; the last row's name is
        // none of the board constants, and its dashboard gets no temperature cell.
        for (Object[] row : expected) {
            BleHaniActivity dashboard = AppHarness.openDashboard(board((String) row[0]));
            for (int[] cell : (int[][]) row[1]) {
                assertNotNull(row[0] + " cell " + cell[0], dashboard.findViewById(cell[0]).findViewById(cell[1]));
            }
            for (int container : (int[]) row[2]) {
                assertNull(row[0] + " container " + container, dashboard.findViewById(container));
            }
        }
    }

    @Test
    public void ambientReadingsShowInTheirCells() {
        SensorBoard board = board(SensorBoard.SENSORS);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        // Before any reading, the cells show placeholders with their units.
        assertEquals("--°C", cellText(dashboard, R.id.gridTemperature, R.id.grid_currentTemperature));
        assertEquals("--%", cellText(dashboard, R.id.gridHumidity, R.id.grid_currentHumidity));
        send(board, HaniBoardGatt.UUID_TH_T_DATA, 21.46f);
        send(board, HaniBoardGatt.UUID_TH_H_DATA, 45.67f);
        send(board, HaniBoardGatt.UUID_PRES_DATA, 1013.25f);
        send(board, HaniBoardGatt.UUID_LUX_DATA, 320f);
        // One decimal is shown: 21.46 as 21.5, 45.67 as 45.7, 1013.25 as 1013.3 and 320 as 320.0.
        assertEquals("21.5°C", cellText(dashboard, R.id.gridTemperature, R.id.grid_currentTemperature));
        assertEquals("45.7%", cellText(dashboard, R.id.gridHumidity, R.id.grid_currentHumidity));
        assertEquals("1013.3hPa", cellText(dashboard, R.id.gridPressure, R.id.grid_currentPressure));
        assertEquals("320.0lux", cellText(dashboard, R.id.gridLux, R.id.grid_currentLumen));
    }

    @Test
    public void motionReadingsShowWithTheFullBoardsOffsets() {
        // On the FACTORY board the motion readings pass through its offsets, and the expected
        // texts are the values after them, shown with one decimal.
        SensorBoard board = board(SensorBoard.FACTORY);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        send(board, HaniBoardGatt.UUID_ACC_X_DATA, 0.97f);
        send(board, HaniBoardGatt.UUID_ACC_Y_DATA, -0.5f);
        send(board, HaniBoardGatt.UUID_ACC_Z_DATA, 1.165f);
        send(board, HaniBoardGatt.UUID_GYR_X_DATA, 12.34f);
        send(board, HaniBoardGatt.UUID_GYR_Y_DATA, -0.04f);
        assertEquals("X = 1.0g", cellText(dashboard, R.id.gridAccelerometer, R.id.grid_accX));
        assertEquals("Y = -0.5g", cellText(dashboard, R.id.gridAccelerometer, R.id.grid_accY));
        assertEquals("Z = 1.0g", cellText(dashboard, R.id.gridAccelerometer, R.id.grid_accZ));
        assertEquals("X = 12.3°/s", cellText(dashboard, R.id.gridGyro, R.id.grid_gyroX));
        // -0.04 rounds to zero but keeps its sign, and is shown as -0.0.
        assertEquals("Y = -0.0°/s", cellText(dashboard, R.id.gridGyro, R.id.grid_gyroY));

        // The correction is stored as a string and committed before the next reading, which picks
        // it up: the same 0.97 now shows 1.5 instead of 1.0.
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().putString("accelerometerXcorrection", "0.5").commit();
        send(board, HaniBoardGatt.UUID_ACC_X_DATA, 0.97f);
        assertEquals("X = 1.5g", cellText(dashboard, R.id.gridAccelerometer, R.id.grid_accX));
    }

    @Test
    public void otherBoardsShowMotionWithoutOffsets() {
        SensorBoard board = board(SensorBoard.EDGE);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        // Here the values are shown as sent, only rounded, so 7.25 becomes 7.3.
        send(board, HaniBoardGatt.UUID_ACC_Z_DATA, 0.5f);
        send(board, HaniBoardGatt.UUID_GYR_Z_DATA, 7.25f);
        assertEquals("Z = 0.5g", cellText(dashboard, R.id.gridAccelerometer, R.id.grid_accZ));
        assertEquals("Z = 7.3°/s", cellText(dashboard, R.id.gridGyro, R.id.grid_gyroZ));
    }

    @Test
    public void iotBoardShowsProximityAndGesture() {
        SensorBoard board = board(SensorBoard.IOT);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        send(board, HaniBoardGatt.UUID_PROX_DATA, 120f);
        // Gesture code 2 selects the up arrow, as in CellRulesTest.
        send(board, HaniBoardGatt.UUID_GES_DATA, 2f);
        // The proximity text has a space before its unit, unlike the other cells.
        assertEquals("120.0 mm", cellText(dashboard, R.id.gridProximity, R.id.grid_currentProximity));
        ImageView gesture = dashboard.findViewById(R.id.grid_gestureImg);
        assertEquals(R.drawable.ic_arrow_up_48dp, shadowOf(gesture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void readingsReachTheChartsAndRefitTheirAxes() {
        SensorBoard board = board(SensorBoard.SENSORS);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        LineChart temperature = dashboard.findViewById(R.id.TemperatureGraph);
        LineChart accelerometer = dashboard.findViewById(R.id.AccelerometerGraph);

        send(board, HaniBoardGatt.UUID_TH_T_DATA, 20f);
        // One reading makes one entry in the first data set; with a single point, the top of the
        // axis is 100.
        assertEquals(1, temperature.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(100f, temperature.getAxisLeft().getAxisMaxValue(), 0f);
        send(board, HaniBoardGatt.UUID_TH_T_DATA, 30f);
        assertEquals(2, temperature.getData().getDataSetByIndex(0).getEntryCount());
        // With 20 and 30, the axis spans 10 to 40, ten beyond each extreme.
        assertEquals(40f, temperature.getAxisLeft().getAxisMaxValue(), 0f);
        assertEquals(10f, temperature.getAxisLeft().getAxisMinValue(), 0f);

        send(board, HaniBoardGatt.UUID_ACC_X_DATA, -0.5f);
        send(board, HaniBoardGatt.UUID_ACC_Z_DATA, 9.8f);
        // The accelerometer chart has one data set per axis; index 2, Z, holds the single Z
        // reading.
        assertEquals(3, accelerometer.getData().getDataSetCount());
        assertEquals(1, accelerometer.getData().getDataSetByIndex(2).getEntryCount());
        // Here the margin is one: 9.8 + 1 = 10.8 at the top, and the lowest reading, -0.5, minus 1
        // gives -1.5.
        assertEquals(10.8f, accelerometer.getAxisLeft().getAxisMaxValue(), 1e-5f);
        assertEquals(-1.5f, accelerometer.getAxisLeft().getAxisMinValue(), 1e-5f);
    }

    /**
     * Down and up at one point and instant, which the chart takes as a tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aTapOnAChartLogsTheNearestEntryOrNothing() {
        SensorBoard board = board(SensorBoard.SENSORS);
        BleHaniActivity dashboard = AppHarness.openDashboard(board);
        send(board, HaniBoardGatt.UUID_TH_T_DATA, 20f);
        send(board, HaniBoardGatt.UUID_TH_T_DATA, 30f);
        LineChart temperature = dashboard.findViewById(R.id.TemperatureGraph);
        // A tap at the right edge, half height, is nearest the last entry, index 1 with 30; the
        // magnetometer chart has no entries and selects nothing.
        tap(temperature, temperature.getWidth(), temperature.getHeight() / 2f);
        tap(dashboard.findViewById(R.id.MagGraph), 10f, 10f);

        // ShadowLog gathers android.util.Log calls by tag, so each selection outcome can be
        // counted.
        List<ShadowLog.LogItem> selected = ShadowLog.getLogsForTag("Entry selected");
        assertEquals(1, selected.size());
        assertEquals("Entry, xIndex: 1 val: 30.0", selected.get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("Nothing selected").size());
    }
}
