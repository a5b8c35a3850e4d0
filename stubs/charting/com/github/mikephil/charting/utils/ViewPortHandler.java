// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, served by no registry here):
// the chart's drawing area, handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
