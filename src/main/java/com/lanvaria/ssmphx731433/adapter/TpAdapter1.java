/*
 * Binds each `HideListBean.RowsBean` row to one list item, with a mode (`type`) fixed at
 * construction choosing how the icon, texts and markers are set. `BaseQuickAdapter` calls
 * `convert` once per bound row. Every mode fills the same four text views: the three level names
 * joined by " - ", the school name, a description and a report date. Modes 7 to 11 also show or
 * hide an unread marker. The modes differ in how they pick the icon: by trouble type and status
 * (12 and 11), as a fixed image (10, 9, 8), or by a single status test (7); mode 7 alone also
 * drives a remark view. Any other `type` matches no case, so `convert` sets nothing.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;

import java.util.List;

public class TpAdapter1 extends BaseQuickAdapter<HideListBean.RowsBean, BaseViewHolder> {

    private Context context;
    /**
     * Selects the branch of `convert` for every row of this adapter; only 7 through 12 are
     * handled.
     */
    private int type;

    /**
     * The single `layoutId` is used for every row, so it must contain the `tv1`–`tv4` and icon
     * ids, plus `view_isRead` for modes 7–11 and `tv5` for mode 7.
     */
    public TpAdapter1(Context context, int type, int layoutId, List<HideListBean.RowsBean> datas) {
        super(layoutId, datas);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HideListBean.RowsBean item) {
        switch (type) {
            case 12:
                //设置图标
                if (item.getTroubleType().equals("TROUBLE")) {
                    // The status picks both the description label and the icon together. For
                    // example, "RECTIFY_AGAIN" and "REJECT" both get the re-rectify label and
                    // `hidden_danger6`, while a status not listed reaches `default` and gets the
                    // plain label with `hidden_danger1`.
                    switch (item.getStatus()) {
                        case "WAIT_ACCEPTANCE":
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "整改描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger3);
                            break;
                        case "WAIT_RECTIFY":
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger1);
                            break;
                        case "RECTIFY":
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "整改描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger2);
                            break;
                        case "RECTIFY_AGAIN":
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "重改描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger6);
                            break;
                        case "REJECT":
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "重改描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger6);
                            break;
                        // "NORMAL" and "PASS" share one branch, so both show the acceptance label
                        // and `hidden_danger4`.
                        case "NORMAL":
                        case "PASS":
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "验收描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger4);
                            break;
                        default:
                            helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                            helper.setText(R.id.tv3_rickCorrection, "描述：" + App.checkText(item.getTroubleDescription()));
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger1);
                            break;
                    }
                } else {
                    //正常
                    helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                    // Rows whose trouble type is not "TROUBLE" ignore their description and always
                    // show this fixed text with icon `hidden_danger5`.
                    helper.setText(R.id.tv3_rickCorrection, "正常描述：一切正常");
                    helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger5);
                }
                // Each level name goes through `App.checkText` before joining, so the result is
                // always three parts with two separators, e.g. "A - B - C".
                helper.setText(R.id.tv1_rickCorrection, App.checkText(item.getLevel1ItemName()) + " - " + App.checkText(item.getLevel2ItemName()) + " - " + App.checkText(item.getLevel3ItemName()));
                // Mode 12 always shows `updateDate`, unlike modes 11 and 7, which fall back to
                // `createDate`.
                helper.setText(R.id.tv4_rickCorrection, "上报日期：" + App.checkText(item.getUpdateDate()));
                break;
            case 11:
                // Only the exact string "0" shows the unread marker; any other value hides it.
                // Both branches set visibility because holders are recycled, and a row reusing an
                // unread row's view would otherwise keep the marker.
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // Same trouble-type test as mode 12, but only the icon depends on it here; the
                // texts below are the same for every row.
                if (item.getTroubleType().equals("TROUBLE")) {
                    // Unlike mode 12, this switch has no default branch, so only the listed
                    // statuses set the icon here.
                    switch (item.getStatus()) {
                        case "WAIT_ACCEPTANCE":
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger3);
                            break;
                        case "WAIT_RECTIFY":
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger1);
                            break;
                        case "RECTIFY":
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger2);
                            break;
                        case "RECTIFY_AGAIN":
                        case "REJECT":
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger6);
                            break;
                        case "NORMAL":
                        case "PASS":
                            helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger4);
                            break;
                    }
                } else {
                    // Non-"TROUBLE" rows get the same `hidden_danger5` icon as in mode 12.
                    helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger5);
                }
                helper.setText(R.id.tv1_rickCorrection, App.checkText(item.getLevel1ItemName()) + " - " + App.checkText(item.getLevel2ItemName()) + " - " + App.checkText(item.getLevel3ItemName()));
                helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                helper.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(item.getTroubleDescription()));
                // `TextUtils.isEmpty` is true for both null and "", so either falls back to
                // `createDate`, which is shown without `checkText`. For example, an `updateDate`
                // of "" displays the create date.
                helper.setText(R.id.tv4_rickCorrection, "上报日期：" + (TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreateDate() : item.getUpdateDate()));
                break;
            case 10:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // Mode 10 ignores status and trouble type: every row gets `hidden_danger4`.
                helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger4);
                helper.setText(R.id.tv1_rickCorrection, App.checkText(item.getLevel1ItemName()) + " - " + App.checkText(item.getLevel2ItemName()) + " - " + App.checkText(item.getLevel3ItemName()));
                helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                helper.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(item.getTroubleDescription()));
                helper.setText(R.id.tv4_rickCorrection, "上报日期：" + App.checkText(item.getUpdateDate()));
                break;
            case 9:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // Mode 9 uses the fixed icon `hidden_danger3` for every row.
                helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger3);
                helper.setText(R.id.tv1_rickCorrection, App.checkText(item.getLevel1ItemName()) + " - " + App.checkText(item.getLevel2ItemName()) + " - " + App.checkText(item.getLevel3ItemName()));
                helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                helper.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(item.getTroubleDescription()));
                helper.setText(R.id.tv4_rickCorrection, "上报日期：" + App.checkText(item.getUpdateDate()));
                break;
            case 8:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // Mode 8 uses the fixed icon `hidden_danger2` for every row.
                helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger2);
                helper.setText(R.id.tv1_rickCorrection, App.checkText(item.getLevel1ItemName()) + " - " + App.checkText(item.getLevel2ItemName()) + " - " + App.checkText(item.getLevel3ItemName()));
                helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                helper.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(item.getTroubleDescription()));
                helper.setText(R.id.tv4_rickCorrection, "上报日期：" + App.checkText(item.getUpdateDate()));
                break;
            case 7:
                if (item.getIsRead().equals("0")) {
                    helper.setVisible(R.id.view_isRead, true);
                } else {
                    helper.setVisible(R.id.view_isRead, false);
                }
                // Only "WAIT_RECTIFY" gets `hidden_danger1`; every other status gets
                // `hidden_danger6`. `getStatus()` must be non-null here, because `equals` is
                // called on it.
                if (item.getStatus().equals("WAIT_RECTIFY")) {
                    helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger1);
                } else {
                    helper.setImageResource(R.id.iv_logo_rickCorrection, R.drawable.hidden_danger6);
                }
                helper.setText(R.id.tv1_rickCorrection, App.checkText(item.getLevel1ItemName()) + " - " + App.checkText(item.getLevel2ItemName()) + " - " + App.checkText(item.getLevel3ItemName()));
                helper.setText(R.id.tv2_rickCorrection, "学校名称：" + App.checkText(item.getSchoolName()));
                helper.setText(R.id.tv3_rickCorrection, "隐患描述：" + App.checkText(item.getTroubleDescription()));
                // `App.isNotBlank` decides whether the update date is shown; otherwise the create
                // date is used.
                if (App.isNotBlank(item.getUpdateDate()))
                    helper.setText(R.id.tv4_rickCorrection, "上报日期：" + App.checkText(item.getUpdateDate()));
                else
                    helper.setText(R.id.tv4_rickCorrection, "上报日期：" + App.checkText(item.getCreateDate()));
                // The remark view `tv5` is touched only in mode 7, so only mode-7 layouts need it.
                TextView tvBz = helper.getView(R.id.tv5_rickCorrection);
                // The constant is on the left, so a null `attachOperate` simply takes the else
                // branch.
                if ("NOT_RECTIFICATION".equals(item.getAttachOperate())) {
                    tvBz.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv5_rickCorrection, "备注：此问题已标记为校方无法整改");
                } else {
                    // The view is hidden and cleared so that a recycled holder never keeps a
                    // previous row's remark.
                    tvBz.setVisibility(View.GONE);
                    helper.setText(R.id.tv5_rickCorrection, "");
                }
                break;
        }
    }
}
