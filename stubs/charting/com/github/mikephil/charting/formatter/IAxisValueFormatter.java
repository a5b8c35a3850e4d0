// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter (MPAndroidChart, served by no registry here):
// turns a value on an axis into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
