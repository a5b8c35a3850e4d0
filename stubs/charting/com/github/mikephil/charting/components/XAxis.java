// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart, served by no registry here):
// the x axis's settings.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    protected XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
