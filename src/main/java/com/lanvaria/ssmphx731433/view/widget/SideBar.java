/*
 * The 27 labels are stacked in equal bands down the view's height, and a touch's y is mapped to
 * one band. dispatchTouchEvent handles every touch itself. While a finger is down it sets the
 * sidebar background; entering a new band notifies the listener, updates the dialog TextView and
 * redraws with that label highlighted. Lifting or cancelling clears the highlight, the background
 * and the dialog. The field choose links drawing and touch handling.
 */
package com.lanvaria.ssmphx731433.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;

/**
 * The letter index at the side of a sorted list (A–Z and #): touching or sliding over a letter
 * reports it to the OnTouchingLetterChangedListener and shows it large in the TextView given by
 * setTextView while the finger stays down.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into LETTERS of the highlighted label, or -1 when no finger is down. onDraw colours
     * that label apart, and dispatchTouchEvent compares against it so the listener fires once per
     * band change rather than on every move.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The view that shows the touched letter while the finger is down. */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0) {
            return;
        }
        // Integer division: a 540px bar gives 540/27 = 20px per band, and any remainder pixels
        // stay empty at the bottom.
        int singleHeight = height / LETTERS.length;
        // Text takes 80% of a band but never more than 12sp. A 20px band gives 16px text unless
        // 12sp is smaller on this screen.
        float textSize = Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(textSize);
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            float xPos = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // drawText's y is the baseline, so each label sits on the bottom edge of its band;
            // band 0 has its baseline at y = singleHeight.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Band under the finger: y = 300 on a 540px bar gives (int)(300/540*27) = 15, the label P.
        // The (int) cast truncates toward zero, so a finger just above the top still maps to 0.
        // Farther above, or below the bottom, the value falls outside 0..26 and the range check
        // below ignores it.
        final int c = getHeight() > 0 ? (int) (y / getHeight() * LETTERS.length) : -1;

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundResource(R.drawable.sidebar_background);
            // Only a change of band acts, so sliding within one band does not repeat the callback;
            // the background is still reset on every event.
            if (oldChoose != c && c >= 0 && c < LETTERS.length) {
                if (onTouchingLetterChangedListener != null) {
                    onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
                }
                if (mTextDialog != null) {
                    mTextDialog.setText(LETTERS[c]);
                    mTextDialog.setVisibility(View.VISIBLE);
                }
                choose = c;
                invalidate();
            }
        }
        // Every event is consumed here without calling super, so onTouchEvent and any
        // OnTouchListener never see touches on this view.
        return true;
    }
}
