/*
 * Lists line entries of PropertyPatrolRecordAppGetLineListModel.DataBean, showing each entry's
 * line name in a single text view.
 */
package com.lanvaria.ssmphx731433.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetLineListModel;

import java.util.List;

public class LineAdapter2 extends BaseQuickAdapter<PropertyPatrolRecordAppGetLineListModel.DataBean, BaseViewHolder> {
    public LineAdapter2(int layoutResId, @Nullable List<PropertyPatrolRecordAppGetLineListModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyPatrolRecordAppGetLineListModel.DataBean item) {
        // Writes to the same tv_floorName id that LineAdapter uses, so both adapters can bind a
        // row layout that contains that view.
        helper.setText(R.id.tv_floorName, App.checkText(item.getLineName()));

    }
}
