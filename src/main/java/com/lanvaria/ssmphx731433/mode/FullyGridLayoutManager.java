package com.lanvaria.ssmphx731433.mode;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager for picture grids inside scrolling pages: measured by its items
 * (auto-measure), a wrap_content grid takes the height of all its rows, so every item shows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
