// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, served by no registry here):
// the chart's description text holder.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
