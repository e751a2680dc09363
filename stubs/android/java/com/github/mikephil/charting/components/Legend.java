/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Holds only LINE, unlike the library's enum.
     */
    public enum LegendForm {
        LINE
    }

    private LegendForm form = LegendForm.LINE;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
