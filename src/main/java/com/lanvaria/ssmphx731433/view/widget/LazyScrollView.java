package com.lanvaria.ssmphx731433.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling: every change of the scroll position, the finger moving
 * it, and the moment it comes to rest; it also tells whether it stands at the top or the bottom.
 */
public class LazyScrollView extends ScrollView {
    /** Time between two looks at the position while the view may still be flinging. */
    private static final int STOP_CHECK_DELAY = 100;

    private OnScrollListener onScrollListener;
    private int lastCheckedY = -1;

    public interface OnScrollListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);

        void onScrollStopped();

        void onScrolling();
    }

    private final Runnable stopChecker = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y == lastCheckedY) {
                lastCheckedY = -1;
                if (onScrollListener != null) {
                    onScrollListener.onScrollStopped();
                }
            } else {
                lastCheckedY = y;
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    public LazyScrollView(Context context) {
        super(context);
    }

    public LazyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (onScrollListener != null) {
                    onScrollListener.onScrolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fling may go on after the finger leaves: rest is when the position stops changing.
                removeCallbacks(stopChecker);
                lastCheckedY = getScrollY();
                postDelayed(stopChecker, STOP_CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** True when the content is scrolled to its start. */
    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    /** True when the end of the content is in view. */
    public boolean isAtBottom() {
        if (getChildCount() == 0) {
            return true;
        }
        View child = getChildAt(0);
        return getScrollY() + getHeight() >= child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopChecker);
        super.onDetachedFromWindow();
    }
}
