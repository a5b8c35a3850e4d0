/*
 * Binds hazard report rows from HideListBean onto a card layout, but only when the adapter was
 * built with type 11. For any other type, convert writes nothing and the views keep whatever they
 * were inflated or recycled with. For type 11 it sets an unread marker, picks a status icon and
 * fills four text lines from the bean. A fifth note line is shown only for one attach-operation
 * value. Most text values pass through App.checkText before display.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;

import java.util.List;

public class StatisticsSnapshotAdapter extends BaseQuickAdapter<HideListBean.RowsBean, BaseViewHolder> {
    private Context context;
    /**
     * Chooses the rendering branch in convert; 11 is the only value that branch handles.
     */
    private int type;

    public StatisticsSnapshotAdapter(Context context,int type,int layoutResId, @Nullable List<HideListBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HideListBean.RowsBean bean) {
        if (type== 11){

            // The marker is shown when isRead is "0" and hidden otherwise. It is set both ways
            // because views are recycled.
            if (bean.getIsRead().equals("0")){
                holder.setVisible(R.id.view_isRead,true);
            }else {
                holder.setVisible(R.id.view_isRead,false);
            }

            // For TROUBLE rows the icon follows the status, with four named statuses each mapped
            // to their own drawable. Any other trouble type gets hidden_danger5 whatever its
            // status.
            if (bean.getTroubleType().equals("TROUBLE")){
                switch (bean.getStatus()){
                    case "WAIT_RECTIFY":
                        holder.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger1);
                        break;
                    case "WAIT_ACCEPTANCE":
                        holder.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger3);
                        break;
                    case"RECTIFY_AGAIN":
                        holder.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger6);
                        break;
                    case"NORMAL":
                        holder.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger4);
                        break;
                }
            }else {
                holder.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger5);
            }
            holder.setText(R.id.tv1_rickCorrection, App.checkText(bean.getLevel1ItemName()) + " - " + App.checkText(bean.getLevel2ItemName()) + " - " +
                    App.checkText(bean.getLevel3ItemName()));
            holder.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(bean.getSchoolName()));
            holder.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(bean.getTroubleDescription()));
            // The date line uses updateDate when it is non-empty and falls back to createDate
            // otherwise.
            holder.setText(R.id.tv4_rickCorrection, "上报日期：" + (TextUtils.isEmpty(bean.getUpdateDate()) ? bean.getCreateDate() : bean.getUpdateDate()));
            TextView tvNote = holder.getView(R.id.tv5_rickCorrection);

            // The constant comes first in equals, so a null attachOperate simply takes the else
            // branch.
            if ("NOT_RECTIFICATION".equals(bean.getAttachOperate())) {
                tvNote.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv5_rickCorrection, "备注：此问题已标记为校方无法整改");
            } else {
                tvNote.setVisibility(View.GONE);
                // The text is cleared as well as hidden, so a recycled view doesn't carry an
                // earlier row's note.
                holder.setText(R.id.tv5_rickCorrection, "");
            }
        }

    }



}
