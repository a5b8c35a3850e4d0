/*
 * Both touch hooks are gated by one flag. When noScroll is set, the pager neither steals drags
 * from its pages nor handles drags itself, so a finger cannot turn pages. setCurrentItem still
 * works either way.
 */
package com.lanvaria.ssmphx731433.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (setNoScroll(true)); pages then change only
 * through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so the pager swipes like a plain ViewPager until setNoScroll(true) is
     * called.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves every drag with the child views, so swipes over a page reach the
        // page's own widgets.
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
