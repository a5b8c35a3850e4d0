/*
 * Displays a plain list of strings, one per row, passing each through App.checkText into the
 * tv_floorName view of the given layout.
 */
package com.lanvaria.ssmphx731433.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;

import java.util.List;

public class LineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LineAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_floorName, App.checkText(item));

    }
}
