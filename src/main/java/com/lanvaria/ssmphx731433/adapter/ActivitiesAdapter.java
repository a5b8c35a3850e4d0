/*
 * Renders each special-activity row as a list item. BaseQuickAdapter inflates the layout passed to
 * the constructor and calls convert for each bound position, and convert fills four labelled text
 * fields and toggles an unread marker.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesBean;

import java.util.List;

public class ActivitiesAdapter   extends BaseQuickAdapter<SpecialActiviesBean.RowsBean,BaseViewHolder> {
    private Context context;
    public ActivitiesAdapter(Context context, int layoutResId, List<SpecialActiviesBean.RowsBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialActiviesBean.RowsBean rowsBean) {

        // Comparing from the literal keeps a null isRead from throwing. Only "0" shows the marker,
        // and null or any other value hides it, which also resets a recycled holder.
        if ("0".equals(rowsBean.getIsRead())){
            helper.setVisible(R.id.view_isRead,true);
        }else {
            helper.setVisible(R.id.view_isRead,false);
        }
        // The labels read title, publisher, publish time and feedback deadline, and each value
        // goes through App.checkText before its label is prepended.
        helper.setText(R.id.tv_specialItem1,"标题："+App.checkText(rowsBean.getTitle()));
        helper.setText(R.id.tv_specialItem2,"发布人："+App.checkText(rowsBean.getPublisher()));
        helper.setText(R.id.tv_specialItem3,"发布时间："+App.checkText(rowsBean.getPublicTime()));
        helper.setText(R.id.tv_specialItem4,"反馈期限："+App.checkText(rowsBean.getFeedbackTime()));
    }
}
