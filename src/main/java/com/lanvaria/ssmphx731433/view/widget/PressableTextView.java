/*
 * The view follows its pressed state: each drawable-state change recomputes the alpha from
 * isPressed.
 */
package com.lanvaria.ssmphx731433.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that dims while it is pressed, so a tap shows.
 */
public class PressableTextView extends AppCompatTextView {
    private static final float PRESSED_ALPHA = 0.5f;

    public PressableTextView(Context context) {
        super(context);
    }

    public PressableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Writing 1f whenever the view is not pressed restores full opacity after a release or
        // cancel. While pressed, the alpha is 0.5.
        setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
    }
}
