/*
 * Shows one project name per row, which convert writes into tv_name after passing it through
 * App.checkText.
 */
package com.lanvaria.ssmphx731433.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.EngineeringBean;

import java.util.List;

public class EngineeringAdapter  extends BaseQuickAdapter<EngineeringBean.RowsBean,BaseViewHolder> {
    public EngineeringAdapter( int layoutResId, List<EngineeringBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineeringBean.RowsBean rowsBean) {
        helper.setText(R.id.tv_name, App.checkText(rowsBean.getProjectName()));
     }
}
