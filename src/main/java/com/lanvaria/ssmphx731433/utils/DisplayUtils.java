/*
 * Hides the soft keyboard when a touch lands outside the focused text field. An activity passes
 * each touch event to hideInputWhenTouchOtherView, which first checks the exempt views, then asks
 * isShouldHideInput, which in turn relies on the screen-bounds test in isTouchView.
 */
package com.lanvaria.ssmphx731433.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class DisplayUtils {
    /**
     * 隐藏输入法
     */
    public static final void hideInputWhenTouchOtherView(Activity activity,
                                                         MotionEvent ev, List<View> predicateViews) {
        // Only the initial down event is checked, so moves and lifts never close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (predicateViews != null && !predicateViews.isEmpty()) {
                for (int i = 0; i < predicateViews.size(); i++) {
                    // A touch inside any exempt view returns early and leaves the keyboard open.
                    if (isTouchView(predicateViews.get(i), ev)) {
                        return;
                    }
                }
            }
            View v = activity.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isShouldHideInput returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    public static final boolean isTouchView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        // Bounds are strict: with left 100 and width 50, rawX 120 is inside, but rawX 100 or 150
        // counts as outside.
        if (event.getRawX() > left && event.getRawX() < right
                && event.getRawY() > top && event.getRawY() < bottom) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            if (!isTouchView(view, event)) {
                return true;
            }
        }
        return false;
    }
}
