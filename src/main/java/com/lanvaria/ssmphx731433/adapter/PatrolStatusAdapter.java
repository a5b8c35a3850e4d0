/*
 * Binds each patrol point status entry to a row, putting its inner name, passed through
 * App.checkText, into a single text view; the layout and data list are given to BaseQuickAdapter
 * through the constructor.
 */
package com.lanvaria.ssmphx731433.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.PatrolPointStatusListModel;

import java.util.List;

public class PatrolStatusAdapter extends BaseQuickAdapter<PatrolPointStatusListModel.StatusListBean, BaseViewHolder> {

    public PatrolStatusAdapter(int layoutResId, List<PatrolPointStatusListModel.StatusListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolPointStatusListModel.StatusListBean entity) {
        helper.setText(R.id.tv_floorName, App.checkText(entity.getPInnerName()));
    }
}
