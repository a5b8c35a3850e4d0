/*
 * Sets up an MPAndroidChart BarChart that shows two data series side by side for each x label.
 * setTwoBarChart styles the chart, axes and legend and derives the left-axis range from both
 * series. It then calls setTwoBarChartData, which either creates two colored data sets or replaces
 * the values in the chart's existing ones, then sizes and groups the bars so each label takes one
 * x unit. Finally invalidate redraws the chart.
 */
package com.lanvaria.ssmphx731433.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * desc : 柱状图工具类
 * </pre>
 */

public class BarChartUtils {


    /**
     * 设置两个数据柱状图
     *
     * @param barChart 图表
     * @param xValue   x轴标签
     * @param yValue1  数据1
     * @param yValue2  数据2
     * @param label1   数据1名称
     * @param label2   数据2名称
     */
    public static void setTwoBarChart(BarChart barChart,
                                      List<String> xValue,
                                      List<Float> yValue1,
                                      List<Float> yValue2,
                                      String label1,
                                      String label2) {
        /**---------------- 设置图表的默认属性 start----------------*/
        // 初始化图表样式
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setExtraBottomOffset(10);
        barChart.setExtraTopOffset(30);

        // 初始化图表 X 坐标轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否绘制坐标轴上y轴对应X的线条
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        // 设置x轴显示最小距离
        xAxis.setGranularity(1f);
        // One label per x value, with granularity 1 and centered labels, puts each xValue entry
        // (looked up by index through IndexAxisValueFormatter) under the middle of its group once
        // groupBars has placed the groups.
        xAxis.setLabelCount(xValue.size());
        // x坐标轴在两个barChart中间点
        xAxis.setCenterAxisLabels(true);
        // 设置x轴的数据值
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValue));

        // 初始化图表 Y 坐标轴（左）
        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setSpaceTop(35);
        // This minimum of 0 is replaced by minY further down.
        yAxisLeft.setAxisMinimum(0f);
        // 设置y轴值格式 2000 -> 2k
        yAxisLeft.setValueFormatter(new LargeValueFormatter());

        // Collections.min and max throw NoSuchElementException on an empty list and fail on a null
        // element, so both series must hold at least one non-null value.
        Float minYValue1 = Collections.min(yValue1);
        Float minYValue2 = Collections.min(yValue2);
        Float maxYValue1 = Collections.max(yValue1);
        Float maxYValue2 = Collections.max(yValue2);

        Float minYValue = minYValue1 < minYValue2 ? minYValue1 : minYValue2;
        Float maxYValue = maxYValue1 > maxYValue2 ? maxYValue1 : maxYValue2;
        // The axis spans 10% of the smallest value to 110% of the largest, with a top of at least
        // 11; values from 40 to 200 give 4 to 220, while a largest value of 5 gives 5.5, which is
        // raised to 11.
        Float minY = Double.valueOf(0.1 * minYValue).floatValue();
        Float maxY = Double.valueOf(1.1 * maxYValue).floatValue();

        maxY = maxY < 11 ? 11 : maxY;

        yAxisLeft.setAxisMaximum(maxY);
        yAxisLeft.setAxisMinimum(minY);

        // 隐藏y轴右边
        YAxis yAxisRight2 = barChart.getAxisRight();

        yAxisRight2.setEnabled(false);

        // 数据柱显示位置（右上角）
        Legend legend2 = barChart.getLegend();
        legend2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend2.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend2.setDrawInside(false);


        // 图例从左向右排列
         legend2.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);

        //改变提示文字大小
        legend2.setForm(Legend.LegendForm.SQUARE);//标签
        legend2.setTextSize(16f);//文本大小

        // The data is set only after the axes are configured, and invalidate then redraws with
        // both.
        setTwoBarChartData(barChart, xValue, yValue1, yValue2, label1, label2);

        barChart.invalidate();
    }

    /**
     * 设置两个数据柱状图数据
     */
    private static void setTwoBarChartData(BarChart barChart,List<String> xValue,List<Float> yValue1,List<Float> yValue2,String label1,String label2) {

        ArrayList<BarEntry> yValues1 = new ArrayList<>();
        ArrayList<BarEntry> yValues2 = new ArrayList<>();
        // Entries use the list index as x; the loop runs over yValue1's size, so yValue2 must be
        // at least as long or get throws IndexOutOfBoundsException, and any extra yValue2 items
        // are dropped.
        for (int i = 0; i < yValue1.size(); i++) {
            yValues1.add(new BarEntry(i, yValue1.get(i)));
            yValues2.add(new BarEntry(i, yValue2.get(i)));
        }

        // On a repeat call the existing data sets at index 0 and 1 keep their labels and colors
        // from the first call, so label1 and label2 take effect only when the chart has no data
        // yet.
        BarDataSet set1, set2;

        // 判断图表中原来是否有数据
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {

            // 获取数据1
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            // 获取数据2
            set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            // 设置新数据
            set1.setValues(yValues1);
            set2.setValues(yValues2);
            // 刷新数据
            barChart.getData().notifyDataChanged();
            // The first call recomputes the data's min and max, and the second makes the chart
            // recompute its axes and layout from them.
            barChart.notifyDataSetChanged();
        } else {
            // 创建 数据集
            set1 = new BarDataSet(yValues1, label1);
            set2 = new BarDataSet(yValues2, label2);

            // 给 数据1 设置样式
            set1.setColor(Color.rgb(41, 135, 231));

            // 给 数据2 设置样式
            set2.setColor(Color.rgb(21, 176, 94));

            // 将要添加的数据放进此对象中
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();

            // 添加数据
            dataSets.add(set1);
            dataSets.add(set2);

            // 创建带有要显示的数据的对象
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            // 数据组组之间的距离/宽度占比
            data.setBarWidth(0.9f);

            //点表示的数值  栏顶标签
            data.setValueFormatter(new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Bar-top labels show the value cut to an int, so 12.9 displays as "12".
                    return "" + (int) value;
                }
            });
            // 设置模型
            barChart.setData(data);
        }
        // This width replaces the 0.9 set when the data was created and applies on both paths,
        // because the group arithmetic below depends on it.
        barChart.getBarData().setBarWidth(0.15f);

        //修正位置
        barChart.getXAxis().setAxisMinimum(0);
        // Group width is 2 data sets × (0.15 bar + 0 bar space) + 0.7 group space = 1.0, so with 6
        // labels the x axis runs from 0 to 6, one unit per label.
        barChart.getXAxis().setAxisMaximum(0 + barChart.getBarData().getGroupWidth(0.7f, 0f) * xValue.size());
        // The group and bar spacings here must match those given to getGroupWidth for the groups
        // laid out from x = 0 to fill the axis range exactly.
        barChart.groupBars(0,0.7f,0);

    }


}
