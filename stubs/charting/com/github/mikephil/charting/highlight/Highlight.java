// Stand-in for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart, served by no registry here):
// which bar was touched: its x, y and the index of its series.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
