/*
 * Callback for a long click on a RecyclerView item, given holder, position and view.
 */
package com.lanvaria.ssmphx731433.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int pos, View view);

}
