/*
 * Reworks the tabs of a Material TabLayout: it reaches them through the TabLayout's first child,
 * which must be a LinearLayout strip, and gives each tab no padding, an equal share of the width
 * and the requested margins.
 */
package com.lanvaria.ssmphx731433.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/** TabLayout helpers. */
public class TabUtils {
    /**
     * Narrows each tab's indicator: every tab gets leftDip and rightDip of margin (in dp), so the
     * indicator under it is that much shorter on each side.
     */
    public static void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posted so it runs on the main thread after the current work, once the tabs added so far
        // are in the strip.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) return;
                LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
                int left = UIUtils.dp2px(leftDip);
                int right = UIUtils.dp2px(rightDip);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    tab.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams lp = tab.getLayoutParams();
                    if (lp instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
                        // Width 0 with weight 1 splits the strip evenly among the tabs, and the
                        // margins come out of each share; leftDip 10 on a density-2 screen is a 20
                        // px margin.
                        params.width = 0;
                        params.weight = 1;
                        params.leftMargin = left;
                        params.rightMargin = right;
                        tab.setLayoutParams(params);
                    }
                    tab.invalidate();
                }
            }
        });
    }
}
