/*
 * Binds special-activity rows with the same four lines and unread marker as ActivitiesAdapter,
 * then adds a fifth line of feedback progress built from HTML so the counts can be coloured inside
 * one TextView.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesBean;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;

import java.util.List;

public class ActivitiesAdapterFiveLine extends BaseQuickAdapter<SpecialActiviesBean.RowsBean,BaseViewHolder> {
    private Context context;
    public ActivitiesAdapterFiveLine(Context context, int layoutResId, List<SpecialActiviesBean.RowsBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialActiviesBean.RowsBean rowsBean) {
        // Both branches set visibility, so a recycled holder never keeps the marker from an
        // earlier row.
        if ("0".equals(rowsBean.getIsRead())){
            helper.setVisible(R.id.view_isRead,true);
        }else {
            helper.setVisible(R.id.view_isRead,false);
        }
        helper.setText(R.id.tv_specialItem1,"标题："+App.checkText(rowsBean.getTitle()));
        helper.setText(R.id.tv_specialItem2,"发布人："+App.checkText(rowsBean.getPublisher()));
        helper.setText(R.id.tv_specialItem3,"发布时间："+App.checkText(rowsBean.getPublicTime()));
        helper.setText(R.id.tv_specialItem4,"反馈期限："+App.checkText(rowsBean.getFeedbackTime()));
        // The markup is the label, then getColorBegin's output, then feedbackTotal "/"
        // noticeTotal, then a closing font tag, and Html.fromHtml turns it into styled text; with
        // 3 feedbacks out of 10 notices the line reads 3/10 in #E59675.
        helper.setText(R.id.tv_specialItem5, Html.fromHtml("反馈学校："+ HtmlFormatUtil.getColorBegin("#E59675")+rowsBean.getFeedbackTotal()+"/"+rowsBean.getNoticeTotal()+"</font>"));
    }
}
