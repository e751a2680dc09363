/*
 * Stand-in for the MPAndroidChart 2.x chart library, which no registry here serves: only what
 * HaniTool's GraphManagerFragmentAris13 calls.
 */
package com.github.mikephil.charting.highlight;

/** The selected value; this stand-in selects none, so nothing creates one. */
public class Highlight {
}
