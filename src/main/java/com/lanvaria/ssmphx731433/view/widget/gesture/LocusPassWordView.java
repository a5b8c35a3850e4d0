/*
 * onSizeChanged lays the nine points out in the largest centred square that fits inside the
 * padding. Every other method reads those centre arrays and the ordered selected list. A gesture
 * runs DOWN (clear and start), MOVE (add each newly hit point and track the finger), then UP (add
 * a final hit, stop drawing, report the digits). onDraw paints the segments between selected
 * points, a trailing segment to the finger while drawing, then the rings with dots on the selected
 * ones.
 */
package com.lanvaria.ssmphx731433.view.widget.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture-pattern pad: nine points in a 3x3 grid, numbered 0–8 row by row. The user draws a
 * line through points; when the finger lifts, the indexes of the touched points in drawing order
 * (e.g. "03678") are handed to the OnCompleteListener. The drawn pattern stays shown until the
 * next touch or clearPassword().
 */
public class LocusPassWordView extends View {
    private static final int SIZE = 3;

    /**
     * Centre coordinates of point i = row*3 + col, filled in by onSizeChanged; all stay 0 until
     * the view is first sized.
     */
    private final float[] pointX = new float[SIZE * SIZE];
    private final float[] pointY = new float[SIZE * SIZE];
    private float radius;
    /**
     * Point indexes in the order the finger reached them. Each appears at most once, because
     * touch() skips points already present.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float moveX;
    private float moveY;
    /**
     * True from ACTION_DOWN until that gesture ends. MOVE and UP are ignored while it is false,
     * and onDraw draws the trailing segment to (moveX, moveY) only while it is true.
     */
    private boolean drawing;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCompleteListener onCompleteListener;

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    public LocusPassWordView(Context context) {
        this(context, null);
    }

    public LocusPassWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocusPassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        circlePaint.setColor(Color.parseColor("#BBBBBB"));
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(Color.parseColor("#3399FF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setColor(Color.parseColor("#3399FF"));
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /** Removes the drawn pattern, ready for the next one. */
    public void clearPassword() {
        selected.clear();
        drawing = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 900x700 view without padding gives side 700 and cell 233.3. The 200 pixels left over
        // horizontally are split 100 per side, so point 0 lands at (216.7, 116.7).
        float side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cell = side / SIZE;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2f;
        // Rings have a quarter-cell radius, so each ring is half a cell wide and neighbouring
        // rings are half a cell apart.
        radius = cell / 4f;
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int i = row * SIZE + col;
                pointX[i] = left + cell * col + cell / 2f;
                pointY[i] = top + cell * row + cell / 2f;
            }
        }
    }

    /** The point under (x, y), or -1. */
    private int pointAt(float x, float y) {
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - pointX[i];
            float dy = y - pointY[i];
            // The hit area reaches 1.5 times the ring radius (2.25 is 1.5 squared), compared
            // squared to avoid a square root. With cell 300 and radius 75, touches within 112.5 of
            // a centre count. Adjacent areas cannot overlap because 2 × 112.5 < 300, so the first
            // match is the only one.
            if (dx * dx + dy * dy <= radius * radius * 2.25f) {
                return i;
            }
        }
        return -1;
    }

    private void touch(float x, float y) {
        int i = pointAt(x, y);
        // Passing back through an already chosen point adds nothing. A point the line merely
        // crosses between two hits is added only if a touch event lands inside its hit area.
        if (i >= 0 && !selected.contains(i)) {
            selected.add(i);
        }
        // The trailing segment's end follows the finger even when it is over no point.
        moveX = x;
        moveY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture discards the previous pattern, which stayed shown after the last
                // UP.
                selected.clear();
                drawing = true;
                touch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    touch(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    // The lift position itself counts, so releasing right on a point adds it.
                    touch(event.getX(), event.getY());
                    drawing = false;
                    // An empty pattern, or a missing listener, falls through to the shared
                    // invalidate below and reports nothing.
                    if (!selected.isEmpty() && onCompleteListener != null) {
                        StringBuilder password = new StringBuilder();
                        for (int i : selected) {
                            password.append(i);
                        }
                        // This branch returns early and skips the invalidate at the end, so it
                        // requests the redraw here. That frame has no trailing segment because
                        // drawing is now false.
                        invalidate();
                        onCompleteListener.onComplete(password.toString());
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, such as one a parent takes over, drops the partial pattern
                // without reporting it.
                clearPassword();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines are painted before the circles, so the rings and dots are drawn over the line
        // ends.
        for (int n = 1; n < selected.size(); n++) {
            int a = selected.get(n - 1);
            int b = selected.get(n);
            canvas.drawLine(pointX[a], pointY[a], pointX[b], pointY[b], linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(pointX[last], pointY[last], moveX, moveY, linePaint);
        }
        for (int i = 0; i < SIZE * SIZE; i++) {
            canvas.drawCircle(pointX[i], pointY[i], radius, circlePaint);
            if (selected.contains(i)) {
                canvas.drawCircle(pointX[i], pointY[i], radius / 2f, selectedPaint);
            }
        }
    }
}
