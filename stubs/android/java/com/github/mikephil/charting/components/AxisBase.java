/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }
}
