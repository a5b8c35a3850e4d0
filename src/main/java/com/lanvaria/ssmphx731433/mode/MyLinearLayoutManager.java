package com.lanvaria.ssmphx731433.mode;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's vertical list layout manager. It measures itself by its items (auto-measure), so a list
 * with wrap_content inside a scrolling page or a dialog shows all its rows.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }
}
