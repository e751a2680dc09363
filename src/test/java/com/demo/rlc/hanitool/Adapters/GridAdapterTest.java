/*
 * Checks that the temperature and humidity grid adapters each offer one cell built from a TmpAndRh
 * reading they share, and that the cell text follows that reading.
 */
package com.demo.rlc.hanitool.Adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.demo.rlc.hanitool.DataModels.TmpAndRh;
import com.demo.rlc.hanitool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

    @Test
    public void oneCellAdaptersShowTheirReading() {
        Context context = RuntimeEnvironment.getApplication();
        // Both adapters get this same object, so the setHumidity below is seen without building a
        // new adapter.
        TmpAndRh reading = new TmpAndRh(21.5f, 40f, null, null);
        TemperatureGridAdapter temperature = new TemperatureGridAdapter(context, reading);
        HumidityGridAdapter humidity = new HumidityGridAdapter(context, reading);

        assertEquals(1, temperature.getCount());
        assertEquals(1, humidity.getCount());
        View cell = temperature.getView(0, null, null);
        // The adapter cell shows the bare number, with no unit.
        assertEquals("21.5", ((TextView) cell.findViewById(R.id.grid_currentTemperature)).getText().toString());
        reading.setHumidity(55.25f);
        // A recycled cell keeps its views and shows the new reading.
        View same = humidity.getView(0, humidity.getView(0, null, null), null);
        assertEquals("55.25", ((TextView) same.findViewById(R.id.grid_currentHumidity)).getText().toString());
    }
}
