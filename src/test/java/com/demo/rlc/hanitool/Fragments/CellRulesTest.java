/*
 * Shows one cell fragment at a time in a bare FragmentActivity and checks two display rules: a
 * null reading gives a placeholder with the unit, and a gesture code picks an arrow drawable.
 */
package com.demo.rlc.hanitool.Fragments;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.rlc.hanitool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CellRulesTest {

    private final FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);

    private <T extends Fragment> T show(T cell) {
        FrameLayout container = new FrameLayout(host);
        // Every fragment gets this one container id; it only has to match the replace call below.
        container.setId(R.id.gridTemperature);
        // A new content view is set each time, so text() can only find the cell just shown.
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.gridTemperature, cell).commit();
        // Runs the commit so the fragment's view exists before an update is called on it.
        shadowOf(Looper.getMainLooper()).idle();
        return cell;
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void nullReadingsShowPlaceholders() {
        show(new TemperatureFragment()).updateTemperature(null);
        assertEquals("--°C", text(R.id.grid_currentTemperature));
        show(new HumidityFragment()).updateHumidity(null);
        assertEquals("--%", text(R.id.grid_currentHumidity));
        show(new PressureFragment()).updatePressure(null);
        assertEquals("--hPa", text(R.id.grid_currentPressure));
        show(new LuxFragment()).updateLux(null);
        assertEquals("--lux", text(R.id.grid_currentLumen));
        show(new ProximityFragment()).updateProx(null);
        assertEquals("-- mm", text(R.id.grid_currentProximity));
    }

    @Test
    public void gestureCodesPickTheirArrow() {
        GestureFragment gesture = show(new GestureFragment());
        // 2 picks the up arrow and 3 and 4 the down arrow; 0, 1 and the non-integer 2.5 all get
        // the cross.
        float[] codes = {2f, 3f, 4f, 0f, 1f, 2.5f};
        int[] arrows = {R.drawable.ic_arrow_up_48dp, R.drawable.ic_arrow_down_48dp, R.drawable.ic_arrow_down_48dp,
                R.drawable.ic_arrow_cross_48dp, R.drawable.ic_arrow_cross_48dp, R.drawable.ic_arrow_cross_48dp};
        for (int i = 0; i < codes.length; i++) {
            gesture.updateGesture(codes[i]);
            // Looked up again after each update, with the drawable's resource id read through its
            // shadow.
            ImageView image = host.findViewById(R.id.grid_gestureImg);
            assertEquals("code " + codes[i], arrows[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
