package com.lanvaria.ssmphx731433.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical LinearLayoutManager whose scrolling can be switched off (e.g. inside a ScrollView). */
public class MyLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
