/*
 * Binds hidden-danger report rows in one of six fixed display modes chosen by type at
 * construction. Every mode shows an unread marker when isRead is "0", plus a status icon, title,
 * school name, description and a date. The date is the update date, or the create date when the
 * update date is empty. Types 1 to 3 use the fixed title "随手拍", and types 4 to 6 use the item's
 * level-1 check name. Types 1 and 4 choose the icon from the status, while the others use a fixed
 * icon per type. Type 4 also shows or hides a remark line.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.FreeToShootManagmentListBean;

import java.util.List;

public class TpAdapter extends BaseQuickAdapter<FreeToShootManagmentListBean.RowsBean, BaseViewHolder> {
    private Context context;
    /**
     * Fixed for the adapter's lifetime, so one list always renders in one mode.
     */
    private int type;

    public TpAdapter(Context context, int type, int layoutResId, @Nullable List<FreeToShootManagmentListBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeToShootManagmentListBean.RowsBean item) {
        switch (type) {
            case 1:
                // getIsRead is dereferenced directly, so a null read flag throws
                // NullPointerException. Only "0" counts as unread.
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // A "WAIT_RECTIFY" status gets hidden_danger1, and any other status gets
                // hidden_danger6. A null status throws, as with the read flag.
                if (item.getStatus().equals("WAIT_RECTIFY")) {
                    helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger1); //待整改
                } else {
                    helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger6);
                }
                helper.setText(R.id.tv1_hideItem, "随手拍");
                helper.setText(R.id.tv2_hideItem, "学校名称：" + App.checkText(item.getRaidsPlaceName()));
                helper.setText(R.id.tv3_hideItem, "隐患描述：" + App.checkText(item.getDescription()));
                // An empty or null update date falls back to the create date.
                helper.setText(R.id.tv4_hideItem, TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate());
                break;
            case 2:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // The icon is fixed here whatever the status, and so is each icon in types 3, 5
                // and 6.
                helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger3);
                helper.setText(R.id.tv1_hideItem, "随手拍");
                helper.setText(R.id.tv2_hideItem, "学校名称：" + App.checkText(item.getRaidsPlaceName()));
                helper.setText(R.id.tv3_hideItem, "隐患描述：" + App.checkText(item.getDescription()));
                helper.setText(R.id.tv4_hideItem, TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate());
                break;
            case 3:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger4);
                helper.setText(R.id.tv1_hideItem, "随手拍");
                helper.setText(R.id.tv2_hideItem, "学校名称：" + App.checkText(item.getRaidsPlaceName()));
                helper.setText(R.id.tv3_hideItem, "隐患描述：" + App.checkText(item.getDescription()));
                helper.setText(R.id.tv4_hideItem, TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate());
                break;
            case 4:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                if (item.getStatus().equals("WAIT_RECTIFY")) {
                    helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger1); //待整改
                } else {
                    helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger6);
                }
                // From this mode on, the title comes from the level-1 check item name instead of
                // the fixed label.
                helper.setText(R.id.tv1_hideItem, App.checkText(item.getCheckItemsLevel1Name()));
                helper.setText(R.id.tv2_hideItem, "学校名称：" + App.checkText(item.getRaidsPlaceName()));
                helper.setText(R.id.tv3_hideItem, "隐患描述：" + App.checkText(item.getDescription()));
                helper.setText(R.id.tv4_hideItem, TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate());
                TextView tv5_hideItem = helper.getView(R.id.tv5_hideItem);
                LinearLayout ll_status = helper.getView(R.id.ll_status);
                // The constant is on the left, so a null attach-operate value takes the hidden
                // branch instead of throwing. Both branches set visibility and text because rows
                // are recycled and would otherwise keep a previous item's remark.
                if ("NOT_RECTIFICATION".equals(item.getAttachOperate())) {
                    ll_status.setVisibility(View.VISIBLE);
                    tv5_hideItem.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv5_hideItem, "备注：此问题已标记为校方无法整改");
                } else {
                    ll_status.setVisibility(View.GONE);
                    tv5_hideItem.setVisibility(View.GONE);
                    helper.setText(R.id.tv5_hideItem, "");
                }
                break;
            case 5:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger3);
                helper.setText(R.id.tv1_hideItem, App.checkText(item.getCheckItemsLevel1Name()));
                helper.setText(R.id.tv2_hideItem, "学校名称：" + App.checkText(item.getRaidsPlaceName()));
                helper.setText(R.id.tv3_hideItem, "隐患描述：" + App.checkText(item.getDescription()));
                helper.setText(R.id.tv4_hideItem, TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate());
                break;
            case 6:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                helper.setImageResource(R.id.iv_hideItem, R.drawable.hidden_danger4);
                helper.setText(R.id.tv1_hideItem, App.checkText(item.getCheckItemsLevel1Name()));
                helper.setText(R.id.tv2_hideItem, "学校名称：" + App.checkText(item.getRaidsPlaceName()));
                helper.setText(R.id.tv3_hideItem, "隐患描述：" + App.checkText(item.getDescription()));
                helper.setText(R.id.tv4_hideItem, TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate());
                break;
            // Any other type leaves every view as the layout or a previous binding left it.
            default:
                break;
        }
    }
}
