/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The x labels and the data sets of one LineChart. */
public class LineData {

    private final List<String> xVals = new ArrayList<>();
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private int valueTextColor;

    /**
     * Only stored; the library also sets it on every data set.
     */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Returns null for an index this data does not hold. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void addDataSet(ILineDataSet set) {
        dataSets.add(set);
    }

    public void addXValue(String xVal) {
        xVals.add(xVal);
    }

    public int getXValCount() {
        return xVals.size();
    }

    /** Adds the entry to the data set at the given index; an index not held is ignored. */
    public void addEntry(Entry e, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null) {
            set.addEntry(e);
        }
    }

    /** The smallest value over all data sets, 0 while they hold none. */
    public float getYMin() {
        return extreme(false);
    }

    /** The largest value over all data sets, 0 while they hold none. */
    public float getYMax() {
        return extreme(true);
    }

    private float extreme(boolean max) {
        Float result = null;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float val = set.getEntryForIndex(i).getVal();
                if (result == null || (max ? val > result : val < result)) {
                    result = val;
                }
            }
        }
        return result == null ? 0f : result;
    }
}
