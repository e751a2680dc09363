/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** What the legend and the axes share: whether they are on, their typeface and text colour. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private Typeface typeface;
    private int textColor;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTypeface(Typeface tf) {
        typeface = tf;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
