/*
 * Ties the view's opacity to its pressed state. Every drawable-state change re-reads isPressed and
 * sets the alpha to match.
 */
package com.lanvaria.ssmphx731433.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that dims while it is pressed, so a tap shows.
 */
public class PressableImageView extends AppCompatImageView {
    private static final float PRESSED_ALPHA = 0.5f;

    public PressableImageView(Context context) {
        super(context);
    }

    public PressableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Setting 1f on each non-pressed state undims the view after a release or a cancel.
        // PRESSED_ALPHA halves it while the finger is down.
        setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
    }
}
