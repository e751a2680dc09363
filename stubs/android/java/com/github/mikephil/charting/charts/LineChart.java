/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view holding its LineData, legend and axes. It shows the x window that starts at the
 * index given to moveViewToX and spans the range given to setVisibleXRangeMaximum, and draws each
 * data set in it as a plain line in its colour, its values placed inside the left axis range.
 * While touch is enabled, a tap hands the drawn entry nearest to it to the value-selected listener.
 */
public class LineChart extends View {

    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private String description, noDataTextDescription;
    /**
     * These are stored only; unlike the real chart, drawing and touch ignore them.
     */
    private boolean touchEnabled, dragEnabled, scaleEnabled, drawGridBackground, pinchZoom;
    private float visibleXRange = Float.MAX_VALUE;
    private float lowestVisibleX;
    private final GestureDetector tapDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    selectNearest(e.getX(), e.getY());
                    return true;
                }
            });

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRange = maxXRange;
        invalidate();
    }

    /** Scrolls so that the window starts at the given x index, or at 0 before it. */
    public void moveViewToX(float xIndex) {
        lowestVisibleX = Math.max(0f, xIndex);
        invalidate();
    }

    public float getHighestVisibleX() {
        return lowestVisibleX + visibleXRange;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled; drags and pinches do nothing here, unlike the real chart.
        return touchEnabled ? tapDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /**
     * Selects the drawn entry at the x index nearest to the tap and, among the data sets that have
     * an entry there, the one drawn nearest to the tap's y; with no entry drawn, selects nothing.
     */
    private void selectNearest(float tapX, float tapY) {
        if (selectionListener == null) {
            return;
        }
        Entry nearest = null;
        int nearestSet = -1;
        float nearestDx = Float.MAX_VALUE, nearestDy = Float.MAX_VALUE;
        for (int s = 0; data != null && s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!inWindow(e)) {
                    continue;
                }
                float dx = Math.abs(xPosition(e) - tapX), dy = Math.abs(yPosition(e) - tapY);
                if (dx < nearestDx || (dx == nearestDx && dy < nearestDy)) {
                    nearest = e;
                    nearestSet = s;
                    nearestDx = dx;
                    nearestDy = dy;
                }
            }
        }
        if (nearest == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(nearest, nearestSet, new Highlight(nearest.getXIndex(), nearestSet));
        }
    }

    private boolean inWindow(Entry e) {
        return e.getXIndex() >= lowestVisibleX && e.getXIndex() <= getHighestVisibleX();
    }

    private float xPosition(Entry e) {
        float xSpan = Math.min(visibleXRange, Math.max(1, data.getXValCount() - 1));
        return (e.getXIndex() - lowestVisibleX) / xSpan * getWidth();
    }

    private float yPosition(Entry e) {
        // Unless set, the range stays 0 to 100; the real chart fits the axis to the data.
        float range = axisLeft.getAxisMaxValue() - axisLeft.getAxisMinValue();
        return getHeight() - (e.getVal() - axisLeft.getAxisMinValue()) / range * getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!inWindow(e)) {
                    continue;
                }
                float x = xPosition(e);
                float y = yPosition(e);
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
        }
    }
}
