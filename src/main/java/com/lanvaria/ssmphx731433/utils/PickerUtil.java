/*
 * Provides two bottom pickers that report the user's choice through a callback. alertTimerPicker
 * wraps the library's TimePickerView, which starts at the current time, and formats the chosen
 * Date with the caller's pattern. alertBottomWheelOption builds a Dialog in code: a cancel/confirm
 * bar sits above a NumberPicker whose labels are the String.valueOf of each list item. It reports
 * the chosen index. In both pickers, the callback runs only when the user confirms.
 */
package com.lanvaria.ssmphx731433.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Bottom pickers: a date/time and one option of a list. */
public class PickerUtil {

    /**
     * Receives the time already formatted with the caller's pattern.
     */
    public interface TimerPickerCallBack {
        void onTimeSelect(String time);
    }

    /**
     * position is the index into the list that was passed to alertBottomWheelOption.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int position);
    }

    /** Picks a date (or date and time, per type) and hands it to the callback in the given format. */
    public static void alertTimerPicker(Context context, TimePickerView.Type type, final String format,
                                        String title, final TimerPickerCallBack callBack) {
        TimePickerView pickerView = new TimePickerView(context, type);
        pickerView.setTitle(title);
        pickerView.setTime(new Date());
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The pattern is applied only at selection time, so an invalid pattern throws
                // then, not when the picker opens.
                callBack.onTimeSelect(new SimpleDateFormat(format, Locale.CHINA).format(date));
            }
        });
        pickerView.show();
    }

    /** A wheel over the items' texts; 确定 hands the chosen index to the listener. */
    public static void alertBottomWheelOption(Context context, List<?> list, final OnWheelViewClick listener) {
        // A null or empty list shows nothing, which also avoids setting a maximum of -1 on the
        // wheel.
        if (list == null || list.isEmpty()) return;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button submit = new Button(context);
        submit.setText("确定");
        bar.addView(cancel);
        // The weight-1 spacer pushes 取消 to the left edge and 确定 to the right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);

        final NumberPicker wheel = new NumberPicker(context);
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(list.get(i));
        }
        wheel.setMinValue(0);
        // The values run from 0 to size-1, so getValue is the list index directly; for example,
        // three items give 0, 1 and 2.
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        // This stops the picker's inner text field from taking focus, so tapping the value does
        // not open the soft keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs.
                dialog.dismiss();
                listener.onClick(v, wheel.getValue());
            }
        });
        dialog.setContentView(root);
        // The window can be null; when it exists, bottom gravity and full width make the dialog
        // sit along the bottom edge.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
