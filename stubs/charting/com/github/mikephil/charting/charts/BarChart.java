// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, served by no registry
// here): a plain View that holds its BarData, axes, legend and description and draws the bars
// (with their values), the left axis's grid and labels, the x labels and the series' legend; a tap
// on a bar's column reports that bar to the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library's chart, this view never pans, zooms or scales, and draws no description,
 * right axis or axis lines; it only reacts to a finger's release.
 */
public class BarChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private OnChartValueSelectedListener selectedListener;
    private boolean pinchZoom, drawBarShadow, drawGridBackground;
    private float extraTopOffset, extraBottomOffset;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    /**
     * Stored but never read, so pinching never zooms here, unlike the library.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Stored but never read: no bar shadow is drawn.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * Stored but never read: no grid background is drawn.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setExtraTopOffset(float dp) {
        extraTopOffset = dp;
    }

    public void setExtraBottomOffset(float dp) {
        extraBottomOffset = dp;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /** {min, max} of x: the axis's own when set, else around the bars. */
    private float[] xRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX() - data.getBarWidth() / 2);
                max = Math.max(max, set.getEntryForIndex(i).getX() + data.getBarWidth() / 2);
            }
        }
        if (min > max) { min = 0; max = 1; }
        return new float[]{xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : min, xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : max};
    }

    /** {min, max} of the left axis: its own when set, else 0 to the highest bar plus spaceTop. */
    private float[] yRange() {
        float top = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) top = Math.max(top, set.getEntryForIndex(i).getY());
        }
        float min = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : 0;
        float max = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : top + (top - min) * axisLeft.getSpaceTop() / 100;
        return new float[]{min, max > min ? max : min + 1};
    }

    private float legendHeight() {
        return legend.isEnabled() ? dp(legend.getTextSize() + 8) : 0;
    }

    /** The area the bars are drawn in, inside the labels, offsets and legend. */
    private RectF contentRect() {
        viewPortHandler.getContentRect().set(axisLeft.isEnabled() ? dp(40) : dp(8), dp(extraTopOffset + 8) + legendHeight(),
                getWidth() - dp(8), getHeight() - dp(extraBottomOffset + 20));
        return viewPortHandler.getContentRect();
    }

    private RectF barRect(BarEntry e, float[] xr, float[] yr) {
        RectF c = viewPortHandler.getContentRect();
        float sx = c.width() / (xr[1] - xr[0]), sy = c.height() / (yr[1] - yr[0]);
        float base = Math.max(yr[0], Math.min(0, yr[1]));
        float y = Math.max(yr[0], Math.min(e.getY(), yr[1]));
        return new RectF(c.left + (e.getX() - data.getBarWidth() / 2 - xr[0]) * sx, c.bottom - (Math.max(y, base) - yr[0]) * sy,
                c.left + (e.getX() + data.getBarWidth() / 2 - xr[0]) * sx, c.bottom - (Math.min(y, base) - yr[0]) * sy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float legendHeight = legendHeight();
        RectF c = contentRect();
        if (data == null || c.width() <= 0 || c.height() <= 0) return;
        float[] xr = xRange(), yr = yRange();

        paint.setTextSize(dp(axisLeft.getTextSize()));
        if (axisLeft.isEnabled()) {
            int n = Math.max(1, axisLeft.getLabelCount() - 1);
            for (int i = 0; i <= n; i++) {
                float v = yr[0] + (yr[1] - yr[0]) * i / n, y = c.bottom - c.height() * i / n;
                paint.setColor(Color.LTGRAY);
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(c.left, y, c.right, y, paint);
                paint.setColor(Color.DKGRAY);
                if (axisLeft.isDrawLabelsEnabled()) {
                    String label = axisLeft.getFormattedLabel(v);
                    canvas.drawText(label, c.left - paint.measureText(label) - dp(4), y, paint);
                }
            }
        }

        paint.setTextSize(dp(data.getValueTextSize()));
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e, xr, yr);
                paint.setColor(set.getColor());
                canvas.drawRect(r, paint);
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler) : String.valueOf(e.getY());
                paint.setColor(Color.DKGRAY);
                canvas.drawText(text, r.centerX() - paint.measureText(text) / 2, r.top - dp(2), paint);
            }
        }

        paint.setTextSize(dp(xAxis.getTextSize()));
        // X labels always sit below the bars here; the axis's position is never read, while the
        // library draws them at its default, the top.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1;
            float offset = xAxis.isCenterAxisLabelsEnabled() ? step / 2 : 0;
            for (float v = (float) Math.ceil(xr[0] / step) * step; v + offset <= xr[1]; v += step) {
                String label = xAxis.getFormattedLabel(v);
                float x = c.left + (v + offset - xr[0]) * c.width() / (xr[1] - xr[0]);
                canvas.drawText(label, x - paint.measureText(label) / 2, c.bottom + dp(14), paint);
            }
        }

        // Always drawn top right, ignoring the legend's alignment settings, where the library's
        // default is bottom left.
        if (legend.isEnabled()) {
            paint.setTextSize(dp(legend.getTextSize()));
            float x = getWidth() - dp(8), box = dp(legend.getTextSize() * 0.7f);
            for (int s = data.getDataSetCount() - 1; s >= 0; s--) {
                IBarDataSet set = data.getDataSetByIndex(s);
                String label = set.getLabel() == null ? "" : set.getLabel();
                x -= paint.measureText(label);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x, dp(extraTopOffset) + legendHeight - dp(4), paint);
                x -= box + dp(4);
                paint.setColor(set.getColor());
                canvas.drawRect(x, dp(extraTopOffset) + legendHeight - dp(4) - box, x + box, dp(extraTopOffset) + legendHeight - dp(4), paint);
                x -= dp(12);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && data != null && selectedListener != null) {
            RectF c = contentRect();
            float[] xr = xRange(), yr = yRange();
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    RectF r = barRect(e, xr, yr);
                    if (event.getX() >= r.left && event.getX() <= r.right && event.getY() >= c.top && event.getY() <= c.bottom) {
                        selectedListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), s));
                        performClick();
                        return true;
                    }
                }
            }
            selectedListener.onNothingSelected();
        }
        return super.onTouchEvent(event);
    }
}
