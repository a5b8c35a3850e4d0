/*
 * Shows the latest anti-bullying warning for one school and lets staff mark it handled. initView
 * resolves the school id once, from the launching intent or from stored preferences, and keeps it
 * in a static field that every request and navigation reuses. Each onResume reloads the record
 * into mGetInfoModel and updates the header. The deal button opens a remark dialog whose confirm
 * action posts an update using that cached record's id, then opens the warning list.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernRecordAppController_getInfoModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class BullyWarningActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_bullywarning)
    ImageView ivBullywarning;
    @BindView(R.id.tv_warning_position)
    TextView tvWarningPosition;
    @BindView(R.id.tv_warning_datetime)
    TextView tvWarningDatetime;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;

    /**
     * Static, so the value is shared by every instance of this screen and outlives it; each
     * initView overwrites it, and it stays empty until the first initView runs.
     */
    public static String schoolId = "";

    /**
     * Latest record from loadDataList. It is null before the first response or after a null
     * response, and in that case the dialog's confirm button only closes the dialog.
     */
    IotKeyWordDiscernRecordAppController_getInfoModel mGetInfoModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_bully_warning;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("防霸凌预警");
        // When vocation is "1" the id comes from the launching intent; getStringExtra gives null
        // if the extra is absent, and unlike the preference branch there is no empty default.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
    }

    /**
     * Reloading on every resume keeps the position, time and unhandled count current after
     * returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDataList();
    }

    private void loadDataList() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("schoolId", schoolId);
        // The loading dialog is shown only when the context is a BaseActivity; the request is sent
        // either way.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotKeyWordDiscernRecordAppController/getInfoNotUpdateStatus", map, IotKeyWordDiscernRecordAppController_getInfoModel.class, new HttpInterface<IotKeyWordDiscernRecordAppController_getInfoModel>() {
            @Override
            public void onSuccess(IotKeyWordDiscernRecordAppController_getInfoModel model) {
                // Assigned before the null check, so a null response also clears any record loaded
                // earlier.
                mGetInfoModel = model;
                if (model != null) {
                    tvWarningPosition.setText(App.checkText(model.getWarningPositionNote()));
                    tvWarningDatetime.setText(App.checkText(model.getCreateDate()));

                    // Unhandled count shown in red, capped at 99+
                    int count = model.getCount();
                    // Example: a count of 150 renders the label plus a red "(99+)", a count of 7
                    // renders a red "(7)", and 0 or a negative count renders the plain label with
                    // no number.
                    if (count > 0) {
                        String count_str;
                        if (count > 99) {
                            count_str = "未处理" + HtmlFormatUtil.getColorBegin("#EB2F2F") + "(99+)</font>";
                        } else {
                            count_str = "未处理" + HtmlFormatUtil.getColorBegin("#EB2F2F") + "(" + count + ")</font>";
                        }
                        // Html.fromHtml turns the font markup into a colored span; setting the raw
                        // string would show the tags as text.
                        tvRightIncludeTitle.setText(Html.fromHtml(count_str));
                    } else {
                        tvRightIncludeTitle.setText("未处理");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BindView fields stay null until ButterKnife.bind runs here, after super.onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Receives clicks from the back arrow, the right title text and the deal button; the view
     * binding class attaches these listeners.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.btn_deal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // Opens the list with the current schoolId and finishes this screen, so going back
                // from the list does not land here.
                openActivity(BullyWarningListActivity.class, "schoolId", schoolId);
                finish();
                break;
            case R.id.btn_deal:
                // XClickUtil.isFastDoubleClick, given the button id and a 1000 ms window, gates
                // the dialog; when it returns true the click does nothing.
                if (!XClickUtil.isFastDoubleClick(R.id.btn_deal, 1000)) {
                    // Builds the dialog from dialog_input_msg with a margin of 15, blocks
                    // dismissal by a touch outside, and shows it on the activity's support
                    // fragment manager; convertView wires its buttons each time the dialog view is
                    // built.
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_input_msg)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    final EditText et_remark = (EditText) holder.getView(R.id.et_remark);

                                    TextView message = holder.getView(R.id.message);
                                    holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Hides the keyboard through the remark field's window
                                            // token before dismissing, because it may still be
                                            // open from typing.
                                            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            manager.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Without a loaded record there is no id to send, so
                                            // the dialog just closes.
                                            if (mGetInfoModel == null) {
                                                dialog.dismiss();
                                                return;
                                            }
                                            HashMap<String, String> params = new HashMap<String, String>();
                                            params.put("id", App.checkText(mGetInfoModel.getId()));
                                            String remark_str = et_remark.getText().toString().trim();
                                            // When the trimmed remark fails App.isNotBlank, a
                                            // default is built from the stored realName preference
                                            // followed by a fixed suffix, so the remark sent is
                                            // never empty.
                                            if (App.isNotBlank(remark_str)) {
                                                params.put("remark", remark_str);
                                            } else {
                                                params.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
                                            }
                                            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotKeyWordDiscernRecordAppController/updateKeyWordDiscernRecordStatus", params, BaseModel.class, new HttpInterface<BaseModel>() {
                                                @Override
                                                public void onSuccess(BaseModel model) {
                                                    // Shows the message the server returned, then opens
                                                    // the list with the same schoolId; unlike the title
                                                    // click, this path does not finish this screen.
                                                    ToastUtil.showShortToast(model.getMESSAGE());
                                                    openActivity(BullyWarningListActivity.class, "schoolId", schoolId);
                                                }
                                            });
                                            // Closes the dialog as soon as the request is sent,
                                            // without waiting for the response.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setMargin(15)
                            .setOutCancel(false)
                            .show(mContext.getSupportFragmentManager());
                }
                break;
            default:
                break;
        }
    }
}
