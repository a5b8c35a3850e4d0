// Stand-in for com.haibin.calendarview.CalendarView (CalendarView library, served by no registry
// here): a plain month grid with previous/next month buttons; tapping a day selects it and reports
// it to the OnDateSelectedListener, and moving into another year reports it to the OnYearChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final TextView title;
    private final LinearLayout grid;
    private OnDateSelectedListener dateListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = new Calendar(curYear, curMonth, curDay);

        LinearLayout header = new LinearLayout(context);
        header.addView(cell("<", v -> moveMonth(-1)));
        title = cell("", null);
        header.addView(title);
        header.addView(cell(">", v -> moveMonth(1)));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) week.addView(cell(w, null));
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    private TextView cell(String text, OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 12);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) tv.setOnClickListener(click);
        return tv;
    }

    private void moveMonth(int step) {
        int oldYear = shownYear;
        shownMonth += step;
        if (shownMonth < 1) { shownMonth = 12; shownYear--; }
        if (shownMonth > 12) { shownMonth = 1; shownYear++; }
        showMonth();
        if (shownYear != oldYear && yearListener != null) yearListener.onYearChange(shownYear);
    }

    private void showMonth() {
        title.setText(shownYear + "年" + shownMonth + "月");
        grid.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < (offset + days + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                row.addView(cell("", null));
                continue;
            }
            final Calendar day = new Calendar(shownYear, shownMonth, d);
            TextView tv = cell(String.valueOf(d), v -> select(day));
            if (day.equals(selected)) {
                tv.setBackgroundColor(Color.parseColor("#2987E7"));
                tv.setTextColor(Color.WHITE);
            } else if (shownYear == curYear && shownMonth == curMonth && d == curDay) {
                tv.setTextColor(Color.parseColor("#2987E7"));
            }
            row.addView(tv);
        }
    }

    private void select(Calendar day) {
        selected = day;
        showMonth();
        // A date is reported only on a tap, always with isClick true, while the library also
        // reports a selection made without a tap, such as by scrolling to another month, with
        // isClick false.
        if (dateListener != null) dateListener.onDateSelected(day, true);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }
}
