/*
 * Shows one visitor record on a guard's screen, looked up from a visitor code, and lets the guard
 * let the visitor in, mark them as leaving, or scan a new code. The code comes from the launching
 * intent or from a scan result; getVisitorDataByScanCode clears the screen, posts the code and
 * fills the fields from the returned entity. That entity is kept in entityBean, and the click
 * handler reads its id and status to pick the agree or leave request. A successful agree or leave
 * request shows the server message in a dialog whose button closes this screen.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.baoan.VisitorRecordAppControllerGetVisitorByVisitorCodeModel;
import com.lanvaria.ssmphx731433.utils.CustomCodeUtils;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Bound view fields are filled by ButterKnife in onCreate, and the click handler is wired to four
 * of them through the OnClick annotation.
 */
public class VisitorMessageDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.view_blue_circle)
    View viewBlueCircle;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_visitorName)
    TextView tvVisitorName;
    @BindView(R.id.tv_signTime)
    TextView tvSignTime;
    @BindView(R.id.iv_peoplePhotoUrl)
    ImageView ivPeoplePhotoUrl;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_mz)
    TextView tvMz;
    @BindView(R.id.tv_visitorMobilePhone)
    TextView tvVisitorMobilePhone;
    @BindView(R.id.tv_predictTime)
    TextView tvPredictTime;
    @BindView(R.id.tv_receiverName)
    TextView tvReceiverName;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_visitorReason)
    TextView tvVisitorReason;
    @BindView(R.id.btn_inOrOut)
    Button btnInOrOut;
    @BindView(R.id.btn_rescan)
    Button btnRescan;

    /**
     * Holds the record from the latest successful lookup. It is null before the first response,
     * after clearAllTextView, and when a lookup finds no entity, and the photo and release or
     * leave clicks check it before use.
     */
    VisitorRecordAppControllerGetVisitorByVisitorCodeModel.EntityBean entityBean;

    /**
     * Holds the code sent in the last lookup. It is replaced by the intent extra, then by each
     * scan result, and is set to an empty string just before the scanner opens.
     */
    String scanCode = "";
    /**
     * Set from the "from" extra; only the value "ScanReadVisitorActivity" makes the rescan button
     * visible.
     */
    String from="";

    /**
     * Prefix read from the preference key "url". It is joined to the record's attachUrl, with no
     * separator added, to build the photo address for Glide and for PhotoActivity.
     */
    String ossUrl;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("访客信息");
        // If the "scanCode" extra is absent, getStringExtra returns null, and that null is what
        // gets posted as visitorCode.
        Intent intent = getIntent();
        if (intent!=null){
            scanCode = intent.getStringExtra("scanCode");
            from = intent.getStringExtra("from");
            if ("ScanReadVisitorActivity".equals(from)){
                btnRescan.setVisibility(View.VISIBLE);
            }else {
                btnRescan.setVisibility(View.GONE);
            }
        }
        // Read before the lookup starts, so the prefix is ready when the response loads the photo.
        ossUrl = (String) SpUtils.get(mContext,"url","");
        getVisitorDataByScanCode(scanCode);
    }


    /**
     * Fetches the record for the given code and fills the screen in the success callback. Only a
     * non-null body is handled: a body with no entity shows the "not found" toast, and the screen
     * stays blank from the earlier clear.
     */
    public  void getVisitorDataByScanCode(String iccId){
        //清空页面数据
        clearAllTextView();

        // The code is sent under the key "visitorCode" as a JSON post.
        HashMap<String, String> map = new HashMap<>();
        map.put("visitorCode",iccId);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/getVisitorByVisitorCode",map,
                VisitorRecordAppControllerGetVisitorByVisitorCodeModel.class,new HttpInterface<VisitorRecordAppControllerGetVisitorByVisitorCodeModel>() {
                    @Override
                    public void onSuccess(VisitorRecordAppControllerGetVisitorByVisitorCodeModel body) {
                        if(body!=null){
                            if (body.getEntity()!=null){
                                entityBean = body.getEntity();
                                tvSchool.setText(App.checkText(entityBean.getSchoolName()));
                                tvVisitorName.setText(App.checkText(entityBean.getVisitorName()));
                                // The raw visit time goes through App.checkText, then DateUtils
                                // formats it as "yyyy/MM/dd HH:mm" behind the fixed 登记时间 label.
                                tvSignTime.setText("登记时间:"+DateUtils.getYMDHMByPattern(App.checkText(entityBean.getVisitTime()),"yyyy/MM/dd HH:mm"));
                                // Only "female" and "male" map to a label. Any other value,
                                // including null, leaves the gender field empty from the earlier
                                // clear.
                                String visitorSex= entityBean.getVisitorSex();
                                if("female".equals(visitorSex)){
                                    tvGender.setText("女");
                                }else if("male".equals(visitorSex)){
                                    tvGender.setText("男");
                                }
                                // The ID number passes through hideCityYMD before display.
                                tvIdCard.setText(hideCityYMD(App.checkText(entityBean.getIdCard())));
                                tvMz.setText(App.checkText(entityBean.getVisitorNation()));
                                tvVisitorMobilePhone.setText(App.checkText(entityBean.getVisitorMobilePhone()));
                                // The predicted-time field is filled from the visitor address
                                // value, not a time value.
                                tvPredictTime.setText(App.checkText(entityBean.getVisitorAddress()));
                                tvReceiverName.setText(App.checkText(entityBean.getReceiverName()));
                                // Status decides the label and whether the action button appears.
                                // "0" gives 待放行 with a 门卫放行 button. "1" or "4" gives 待离校 with a 离开
                                // button in green. "2", "3" and "5" show a label only, and
                                // anything else shows nothing. For example, status "4" sets the
                                // text to 待离校, the button to 离开, and the color to #17D436.
                                String status = entityBean.getStatus();
                                if ("0".equals(status)){
                                    tvStatus.setText("待放行");
                                    btnInOrOut.setText("门卫放行");
                                    btnInOrOut.setVisibility(View.VISIBLE);
                                }else if ("2".equals(status)){
                                    tvStatus.setText("已推迟");
                                }else if ("3".equals(status)){
                                    tvStatus.setText("已拒绝");
                                }else if("4".equals(status) || "1".equals(status)){
                                    tvStatus.setText("待离校");
                                    btnInOrOut.setText("离开");
                                    btnInOrOut.setVisibility(View.VISIBLE);
                                    // The green color is not undone here. clearAllTextView resets
                                    // it to grey, so the next lookup does not keep it.
                                    tvStatus.setTextColor(Color.parseColor("#17D436"));
                                }else if("5".equals(status)){
                                    tvStatus.setText("已离校");
                                }else {
                                    tvStatus.setText("");
                                }
                                tvTemperature.setText(App.checkText(entityBean.getTemperature()));
                                tvVisitorReason.setText(App.checkText(entityBean.getVisitorReason()));

                                // The photo loads only when attachUrl is not blank. Otherwise the
                                // image stays empty from the clear.
                                if (App.isNotBlank(entityBean.getAttachUrl())){
                                    Glide.with(mContext).load(ossUrl+entityBean.getAttachUrl()).into(ivPeoplePhotoUrl);
                                }

                            }else {
                                ToastUtil.showShortToast("没有找到访客记录");
                            }
                        }
                    }
                });
    }

    /**
     * 清空数据
     */
    private void clearAllTextView(){
        entityBean=null;
        btnInOrOut.setVisibility(View.GONE);
        tvStatus.setText("");
        // Restores the default grey, because the "1" and "4" statuses switch the status text to
        // green.
        tvStatus.setTextColor(Color.parseColor("#555555"));
        tvSchool.setText("");
        tvVisitorName.setText("");
        tvSignTime.setText("");
        tvGender.setText("");
        tvIdCard.setText("");
        tvMz.setText("");
        tvVisitorMobilePhone.setText("");
        tvPredictTime.setText("");
        tvReceiverName.setText("");
        tvTemperature.setText("");
        tvVisitorReason.setText("");
        ivPeoplePhotoUrl.setImageDrawable(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_message_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns. Bound fields are only usable from that
        // point on.
        ButterKnife.bind(this);
    }


    /**
     * One handler serves four views and switches on the clicked view's id.
     */
    @OnClick({R.id.btn_rescan,R.id.btn_inOrOut, R.id.iv_left_includeTitle,R.id.iv_peoplePhotoUrl})
    public  void onClick(View view) {
        switch (view.getId()) {
            //左菜单栏返回按钮
            case R.id.iv_left_includeTitle:
                finish();
                break;

            //人脸
            case R.id.iv_peoplePhotoUrl:
                // The full-size viewer opens only when a record with a photo path is loaded. The
                // address is built the same way as for the thumbnail.
                if (entityBean!=null && App.isNotBlank(entityBean.getAttachUrl()))
                PhotoActivity.start(mContext, ossUrl+ entityBean.getAttachUrl());
                break;
            //放行或离校
            case R.id.btn_inOrOut:
                // Clicks on this button within 1000 ms of the previous one, keyed by the button
                // id, are dropped. This keeps a quick double tap from sending the status request
                // twice.
                if (XClickUtil.isFastDoubleClick(R.id.btn_inOrOut, 1000)) return;
                if (entityBean!=null){
                    // The request depends on the status held at load time, which is the same
                    // status that set the button text. Status "0" posts to the agree endpoint, and
                    // statuses "1" or "4" post to the leave endpoint. Any other status sends
                    // nothing, though in those cases the button stays hidden.
                    if ("0".equals(entityBean.getStatus())){
                        //待放行
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id",entityBean.getId());
                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/updateVisitorStatusAgree",map,
                                BaseModel.class, new HttpInterface<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel body) {

                                        // The server's message is shown in a one-button dialog
                                        // that ignores outside taps. The only way out is its
                                        // button, which dismisses the dialog and finishes this
                                        // activity.
                                        NiceDialog.init().setLayoutId(R.layout.confirm_layout_onebtn).setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                holder.setText(R.id.title, "温馨提示");
                                                holder.setText(R.id.message,  body.getMESSAGE());
                                                holder.setText(R.id.ok, "我知道了");
                                                //确认按钮
                                                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                });
                                            }
                                        }).setMargin(60).setOutCancel(false).show(getSupportFragmentManager());

                                    }
                                });
                    }else if("4".equals(entityBean.getStatus()) || "1".equals(entityBean.getStatus())){
                      //已签到待离校
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id",entityBean.getId());
                        // The record id is sent under the key "id", the same as in the agree
                        // request. Only the endpoint differs.
                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/updateVisitorStatusLeave",map,
                                BaseModel.class, new HttpInterface<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel baseModel) {
                                        // Same confirmation flow as the agree case: the returned
                                        // message is shown, and confirming closes the screen.
                                        NiceDialog.init().setLayoutId(R.layout.confirm_layout_onebtn).setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                holder.setText(R.id.title, "温馨提示");
                                                holder.setText(R.id.message,  baseModel.getMESSAGE());
                                                holder.setText(R.id.ok, "我知道了");
                                                //确认按钮
                                                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                       dialog.dismiss();
                                                       finish();
                                                    }
                                                });
                                            }
                                        }).setMargin(60).setOutCancel(false).show(getSupportFragmentManager());
                                    }
                                });

                    }

                }
                break;

            case R.id.btn_rescan:
                // The same 1000 ms repeat-click guard as the action button, keyed by this button's
                // id.
                if (XClickUtil.isFastDoubleClick(R.id.btn_rescan, 1000)) return;

                // The scanner needs both the storage group and the camera. If either one is
                // missing, an explanation dialog appears first instead of the scanner opening.
                if (!XXPermissions.isGranted(mContext, Permission.Group.STORAGE) || !XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                    NiceDialog.init().setLayoutId(R.layout.dialog_permissions1).setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            ((Button) holder.getView(R.id.btn_ok)).setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                    // Both permissions are asked for together. The scanner opens
                                    // only when every requested permission is granted, and any
                                    // denial ends in a toast.
                                    XXPermissions.with(mContext).permission(Permission.Group.STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                // The old code is cleared before the scan, so it
                                                // does not remain after a new scan starts.
                                                scanCode = "";
                                                // Started with request code OPEN_CODE_SCAN, which
                                                // onActivityResult matches to read the scanned code.
                                                mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            Toast.makeText(mContext, "授权失败,请开启存储和相机权限", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                            ((Button) holder.getView(R.id.btn_no)).setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).setDimAmount(0.2f).setMargin(50)
                            .setOutCancel(false).setAnimStyle(R.style.Animation_Design_BottomSheetDialog).show(mContext.getSupportFragmentManager());

                } else {
                    // Same launch as after a grant, used when both permissions are already held.
                    Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                    scanCode = "";
                    mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);

                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result shapes are handled. With TYPE_XC_RETURN_CODE, the code is read straight from
        // the intent's "result_string". Otherwise, the extras bundle gives the outcome:
        // result_type 1 carries the code, 2 shows a retry toast, and other types are ignored.
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCode = data.getStringExtra("result_string");
                // A new lookup clears the screen and reloads it for the scanned code.
                getVisitorDataByScanCode(scanCode);
            } else if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    scanCode = bundle.getString("result_string");
                    getVisitorDataByScanCode(scanCode);

                } else if (bundle.getInt("result_type") == 2) {
                    // No lookup runs for result_type 2, so the screen keeps the record it already
                    // showed.
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set on every pause, not only when this screen finishes, including when the
        // scanner opens over it.
        App.getInstance().setPreActivityReLoadData(true);//上一个界面重新加载数据
    }
}
