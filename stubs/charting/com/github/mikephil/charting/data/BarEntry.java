// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart, served by no registry here):
// one bar: its x position and its height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
