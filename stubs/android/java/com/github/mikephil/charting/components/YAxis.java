/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.components;

/** A value axis; LineChart maps the values of the data sets between its minimum and maximum. */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT
    }

    /**
     * Unset, the real axis fits the data instead.
     */
    private float axisMinValue = 0f;
    private float axisMaxValue = 100f;

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }
}
