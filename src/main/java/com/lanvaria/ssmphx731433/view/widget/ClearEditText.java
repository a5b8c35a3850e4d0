/*
 * Adds a tap-to-clear icon at the right of an edit field. The icon drawable is sized once at
 * construction and shown or hidden by swapping only the right compound drawable. Its visibility
 * follows both focus (onFocusChange) and text length (onTextChanged), and hasFoucs carries the
 * focus state between the two. A touch released over the icon's strip empties the text, which runs
 * onTextChanged and hides the icon.
 */
package com.lanvaria.ssmphx731433.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lanvaria.ssmphx731433.R;

/**
 * An EditText with a clear icon at its end: the icon shows while the field has the focus and holds
 * text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The end drawable from the layout, else the app's clear icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.clear_icon);
        }
        if (mClearDrawable != null) {
            // Fallback size when the drawable reports no intrinsic size, e.g. a 40px text size
            // gives 48px; setCompoundDrawables draws with the bounds as set, so they are fixed
            // here.
            int size = (int) (getTextSize() * 1.2f);
            int w = mClearDrawable.getIntrinsicWidth() > 0 ? mClearDrawable.getIntrinsicWidth() : size;
            int h = mClearDrawable.getIntrinsicHeight() > 0 ? mClearDrawable.getIntrinsicHeight() : size;
            mClearDrawable.setBounds(0, 0, w, h);
        }
        setClearIconVisible(false);
        // A later setOnFocusChangeListener call on this view replaces this listener, and the icon
        // then stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which setClearIconVisible(false) nulls, so a tap there
        // does nothing while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The strip lies between the total right padding and the plain right padding: with
            // width 500, padding 10 and a 40px icon with no gap, x must fall between 450 and 490.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText() != null && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] ds = getCompoundDrawables();
        setCompoundDrawables(ds[0], ds[1], right, ds[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text changed while unfocused, for example by setText from code, leaves the icon hidden.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
