/*
 * Shows one hidden-danger record and, depending on the "activity" mode passed in the intent, lets
 * the user submit a rectification, accept it, or ask for a redo. setTitle reads the intent extras
 * and lays out the title bar for the mode. httpGetData then fetches the record, and upView fills
 * the texts, images and the unable-to-rectify row from it. onViewClicked routes taps to the
 * picture picker, the full-screen image viewer or one of the commit methods, which read the shared
 * fields id, activity, status, trouble, file and the two school ids set earlier. Each successful
 * commit posts ListNotiflyEvn events on EventBus and closes the screen.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.HiddenDangerDetailsBean;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：整改验收-隐患详情
 */

public class HiddenDangerDetails extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_hideDetails1)
    TextView tvHideDetails1;
    @BindView(R.id.tv_hideDetails2)
    TextView tvHideDetails2;
    @BindView(R.id.tv_hideDetails3)
    TextView tvHideDetails3;
    @BindView(R.id.tv_hideDetails4)
    TextView tvHideDetails4;
    @BindView(R.id.tv_hideDetails5)
    TextView tvHideDetails5;
    @BindView(R.id.tv_hideDetails6)
    TextView tvHideDetails6;
    @BindView(R.id.tv_hideDetails7)
    TextView tvHideDetails7;
    @BindView(R.id.iv_hideDetails1)
    ImageView ivHideDetails1;
    @BindView(R.id.iv_hideDetails2)
    ImageView ivHideDetails2;
    @BindView(R.id.et_hideDetails)
    EditText etHideDetails;
    @BindView(R.id.tv_admin_details)
    TextView tvAdminDetails;

    /**
     * Record id from the "id" extra; it is sent as "id" when fetching and as "hiddenTroubleId" in
     * every update, so setTitle must fill it before httpGetData runs.
     */
    private String id;
    /**
     * Photo chosen in the mode-1 picker; it stays null until a pick, and the normal mode-1 submit
     * refuses to go on while it is null.
     */
    private File file;
    private String imgPath;
    /**
     * operateResult sent by commitData1 and commitData2: "RECTIFY" in mode 1, "PASS" in mode 3,
     * and left empty in modes 2 and 4; commitData3 sends "REJECT" instead of reading it.
     */
    private String status = "";
    /**
     * Set by upView from the response; it is null until a fetch succeeds, which is why the
     * first-image tap checks it.
     */
    private HiddenDangerDetailsBean.TroubleBean trouble;
    /**
     * Rectification history from the response; modes 2 and 3 use entry 0, while mode 4 uses entry
     * 0 for the second text pair and entry 1 for the first pair and the image.
     */
    private List<HiddenDangerDetailsBean.HiddenTroubleRectifyHistoriesBean> hiddenTroubleRectifyHistories;
    /**
     * Mode string from the "activity" extra; every switch on it handles
     * RectificationAndAcceptance1 to 4 and does nothing for other values.
     */
    private String activity;
    /**
     * From the "resourceCode" extra, 0 when absent; a value of 1 makes the screen read-only in the
     * same way as vocation "1".
     */
    private int resourceCode;
    @BindView(R.id.rl3_details)
    RelativeLayout rl3Details;
    @BindView(R.id.ll3_details)
    LinearLayout ll3Details;
    @BindView(R.id.tv_hideDetails8)
    TextView tvHideDetails8;
    @BindView(R.id.tv_hideDetails9)
    TextView tvHideDetails9;
    @BindView(R.id.tv_hideDetails10)
    TextView tvHideDetails10;
    @BindView(R.id.tv_hideDetails11)
    TextView tvHideDetails11;
    @BindView(R.id.tv_hideDetails12)
    TextView tvHideDetails12;
    @BindView(R.id.tv_hideDetails13)
    TextView tvHideDetails13;
    @BindView(R.id.cb_school_unableRectify)
    CheckBox cbSchoolUnableRectify;
    @BindView(R.id.tv_school_unableRectify)
    TextView tvSchoolUnableRectify;
    @BindView(R.id.btn_cancel_unableRectify)
    Button btnCancelUnableRectify;
    @BindView(R.id.ll_school_unableRectify)
    LinearLayout llSchoolUnableRectify;
    /**
     * School that owns the record, from the "httpSchoolId" extra, compared with the user's stored
     * schoolId; any mismatch blocks every write action. A missing extra leaves null, which never
     * equals currentSchoolId, so the record then counts as another school's.
     */
    String httpSchoolId="";
    String currentSchoolId="";



    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_danger_details;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    /**
     * Starts the detail fetch, which needs the id read in setTitle.
     */
    @Override
    protected void initData() {
        httpGetData();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_hideDetails1, R.id.iv_hideDetails2,
            R.id.tv_school_unableRectify, R.id.btn_cancel_unableRectify})
    public void onViewClicked(View view) {
        // Base address kept in SpUtils under "url"; attachment paths from the server are appended
        // to it, e.g. base "B/" and attachUrl "x.jpg" open "B/x.jpg".
        String url = (String) SpUtils.get(mContext, "url", "");
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // A second tap on the title action within the 1000 ms window is ignored, so one
                // tap cannot post the same update twice.
                if (XClickUtil.isFastDoubleClick(tvRightIncludeTitle, 1000L))  return;
                // What the title action does depends on the mode; mode 2 has no case here, so a
                // tap on it does nothing.
                switch (activity) {
                    case "RectificationAndAcceptance1":
                        // Write actions are refused for another school's record, as a guard
                        // alongside the blank title text that setTitle and upView set for such
                        // records.
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        // When the record is marked impossible to rectify, the submit skips the
                        // photo and description checks and sends attachOperate
                        // "NOT_RECTIFICATION".
                        if(cbSchoolUnableRectify.isChecked()){
                            commitData1(false,"NOT_RECTIFICATION");
                            return;
                        }
                        if (file == null) {
                            showToast("请选择一张图片");
                            return;
                        }
                        if (TextUtils.isEmpty(etHideDetails.getText().toString().trim())) {
                            showToast("请填写整改描述");
                            return;
                        }
                        // Normal rectification with photo and text present; the empty
                        // attachOperate makes commitData1 upload the photo and leave attachOperate
                        // out of the request.
                        commitData1(false,"");
                        break;
                    case "RectificationAndAcceptance3":
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        // Mode 3 offers two buttons: true means accept and posts PASS through
                        // commitData2 with whatever text is present, while false means redo, which
                        // needs a description and then a confirmation in commitData3.
                        DocumentUtil.showDocument(mContext, new DocumentPre() {
                            @Override
                            public void isContent(boolean is) {
                                if (is) {
                                    commitData2();
                                } else {
                                    if (TextUtils.isEmpty(etHideDetails.getText().toString().trim())) {
                                        showToast("请填写隐患重改描述");
                                        return;
                                    }
                                    commitData3();
                                }
                            }
                        }, "验收", "重改");
                        break;
                    case "RectificationAndAcceptance4":
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        // Mode 4 only asks for a redo, so the description is required before the
                        // confirmation dialog.
                        if (TextUtils.isEmpty(etHideDetails.getText().toString().trim())) {
                            showToast("请填写隐患重改描述");
                            return;
                        }
                        commitData3();
                        break;
                }
                break;
            case R.id.iv_hideDetails1:
                // Opens the record's own photo full screen; nothing happens before the fetch has
                // set trouble or when it has no attachment.
                if (trouble != null) {
                    if(TextUtils.isEmpty(trouble.getAttachUrl()))return;
                    PhotoActivity.start(mContext, url + trouble.getAttachUrl());
                }
                break;
            case R.id.iv_hideDetails2:
                // The second image is a picker in mode 1 and a viewer in the other modes, matching
                // the history entry that upView loaded into it.
                switch (activity) {
                    case "RectificationAndAcceptance1":
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> selectList) {
                                // Only the first selected item is used, and its path becomes file,
                                // which commitData1 uploads later. A Glide failure on the preview
                                // is swallowed, so the pick still counts.
                                imgPath = selectList.get(0).getAvailablePath();
                                file = new File(imgPath);
                                try {
                                    Glide.with(mContext)
                                            .load(selectList.get(0).getAvailablePath())
                                            .into(ivHideDetails2);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case "RectificationAndAcceptance2":
                        // Modes 2 and 3 open history entry 0; mode 4 opens entry 1 and so needs at
                        // least two entries. A blank attachment opens nothing.
                        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 1) {
                            if (TextUtils.isEmpty(hiddenTroubleRectifyHistories.get(0).getAttachUrl())) {
                                return;
                            }
                            PhotoActivity.start(mContext, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl());
                        }
                        break;
                    case "RectificationAndAcceptance3":
                        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 1) {
                            if (!App.isNotBlank(hiddenTroubleRectifyHistories.get(0).getAttachUrl())) {
                                return;
                            }
                            PhotoActivity.start(mContext, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl());
                        }
                        break;
                    case "RectificationAndAcceptance4":
                        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 2) {
                            if (!App.isNotBlank(hiddenTroubleRectifyHistories.get(1).getAttachUrl())) {
                                return;
                            }
                            PhotoActivity.start(mContext, url + hiddenTroubleRectifyHistories.get(1).getAttachUrl());
                        }
                        break;
                }
                break;
            case R.id.tv_school_unableRectify:
                if (!currentSchoolId.equals(httpSchoolId)) {
                    ToastUtil.showShortToast("非本校数据，您无操作权限");
                    return;
                }
                // Tapping the label toggles the checkbox, under the same school check as the other
                // write actions.
                cbSchoolUnableRectify.setChecked(!cbSchoolUnableRectify.isChecked());
                break;
            case R.id.btn_cancel_unableRectify:
                if (!currentSchoolId.equals(httpSchoolId)) {
                    ToastUtil.showShortToast("非本校数据，您无操作权限");
                    return;
                }
                // Withdraws the unable-to-rectify mark by sending attachOperate "RECTIFICATION"
                // with no photo and no remark.
                commitData1(true,"RECTIFICATION");
                break;
        }
    }

    /**
     * Reads the intent extras and shapes the title bar and rows for the mode; upView and the click
     * handler later depend on the status, activity and school ids set here.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患详情");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        activity = intent.getStringExtra("activity");
        resourceCode = intent.getIntExtra("resourceCode", 0);
        httpSchoolId=intent.getStringExtra("httpSchoolId");
        // Empty string when no school is stored, which then matches only an empty httpSchoolId.
        currentSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
        switch (activity) {
            case "RectificationAndAcceptance1":
                tvRightIncludeTitle.setText("提交");
                status = "RECTIFY";
                tvAdminDetails.setText("整改描述");
                // Vocation "1" or resourceCode 1 hides the detail rows rl3Details and ll3Details
                // here; in mode 1 it also hides the picker image.
                if ("1".equals(App.getInstance().getVocation()) || resourceCode == 1) {
                    ivHideDetails2.setVisibility(View.INVISIBLE);
                    rl3Details.setVisibility(View.GONE);
                    ll3Details.setVisibility(View.GONE);
                }
                llSchoolUnableRectify.setVisibility(View.VISIBLE);
                break;
            case "RectificationAndAcceptance2":
                rl3Details.setVisibility(View.GONE);
                ll3Details.setVisibility(View.GONE);
                break;
            case "RectificationAndAcceptance3":
                tvRightIncludeTitle.setText("提交");
                tvAdminDetails.setText("验收描述");
                status = "PASS";
                if ("1".equals(App.getInstance().getVocation()) || resourceCode == 1) {
                    rl3Details.setVisibility(View.GONE);
                    ll3Details.setVisibility(View.GONE);
                }
                break;
            case "RectificationAndAcceptance4":
                tvRightIncludeTitle.setText("重改");
                if ("1".equals(App.getInstance().getVocation()) || resourceCode == 1) {
                    rl3Details.setVisibility(View.GONE);
                    ll3Details.setVisibility(View.GONE);
                }
                break;
        }
        // Applied after the switch so that it overrides the VISIBLE set for the unable-to-rectify
        // row in mode 1, and it hides the title action in every mode.
        if ("1".equals(App.getInstance().getVocation()) || resourceCode == 1) {
            tvRightIncludeTitle.setVisibility(View.INVISIBLE);
            llSchoolUnableRectify.setVisibility(View.GONE);
        }
        // For another school's record the title keeps its visibility but loses its text, and
        // upView treats blank text like a hidden title when it picks placeholders and decides on
        // the unable-to-rectify row.
        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }
    }

    private void httpGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/hiddenTroubleAppController/getAppHiddenTrouble", params, HiddenDangerDetailsBean.class, new HttpInterface<HiddenDangerDetailsBean>() {
            @Override
            public void onSuccess(HiddenDangerDetailsBean result) {
                // Marks the push message for this record as read on every successful response,
                // even before the null check, using the stored user id as receiver.
                readMessage("HIDDEN_TROUBLE",id,(String) SpUtils.get(mContext,"id",""));

                if (result == null) return;
                upView(result);
            }
        });
    }

    /**
     * One-way update whose response is ignored; each value passes through checkText before it goes
     * into the map.
     */
    private void readMessage(String pushItemTypeId,String relId,String receiverIdentityId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pushTypeId", App.checkText(pushItemTypeId));
        params.put("relId", App.checkText(relId));
        params.put("receiverIdentityId", App.checkText(receiverIdentityId));

        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/weixinPushRecordAppController/updataWeixinPush", params, BaseModel.class,new HttpInterface() {
            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    private void upView(HiddenDangerDetailsBean result) {
        // This is the first of three identical school checks. The mode-1 branch below sets the
        // title back to "提交" only for this school's records; the check runs again before the
        // history images and once more at the end.
        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }
        trouble = result.getTrouble();
        // A response without a trouble object leaves every field as setTitle laid it out.
        if (trouble == null) return;
        tvHideDetails1.setText(App.checkText(trouble.getLevel1ItemName()));//一级项
        tvHideDetails2.setText(App.checkText(trouble.getLevel2ItemName()));
        tvHideDetails3.setText(App.checkText(trouble.getLevel3ItemName()));
        tvHideDetails4.setText(App.checkText(trouble.getCheckUserName()));
        tvHideDetails5.setText(App.checkText(trouble.getRectifyUserName()));
        tvHideDetails6.setText(App.checkText(trouble.getAcceptanceUserName()));
        tvHideDetails7.setText(App.checkText(trouble.getTroubleDescription()));
        tvHideDetails10.setText(App.checkText(trouble.getCreateDate()));
        String url = (String) SpUtils.get(mContext, "url", "");

        // In mode 1 the stored attachOperate decides whether the record is open for rectification
        // or already marked as impossible; a null value matches neither branch and leaves the
        // layout unchanged.
        if ("RectificationAndAcceptance1".equals(activity)) {
            String attachOperate = trouble.getAttachOperate();
            if ("".equals(attachOperate) || "RECTIFICATION".equals(attachOperate)) {
                cbSchoolUnableRectify.setVisibility(View.VISIBLE);
                cbSchoolUnableRectify.setChecked(false);
                tvSchoolUnableRectify.setText("此问题校方无法整改!");
                btnCancelUnableRectify.setVisibility(View.GONE);
                if (currentSchoolId.equals(httpSchoolId)) {
                    tvRightIncludeTitle.setText("提交");
                }
            }else if("NOT_RECTIFICATION".equals(attachOperate)){
                // Already marked: the checkbox is hidden but kept checked, the cancel button is
                // shown, the title is blanked so no new submit is offered, and the earlier remark
                // is put back into the text field.
                cbSchoolUnableRectify.setVisibility(View.GONE);
                cbSchoolUnableRectify.setChecked(true);
                tvSchoolUnableRectify.setText("此问题已标记为校方无法整改!");
                btnCancelUnableRectify.setVisibility(View.VISIBLE);
                tvRightIncludeTitle.setText("");
                etHideDetails.setText(App.checkText(trouble.getRemark()));
            }
        }
        // Placeholder rule used for both images: add_img when the title is visible with text, so
        // the user can act, otherwise addmember_nopic. With an attachment, the placeholder goes to
        // GlideUtils along with the full address.
        if (TextUtils.isEmpty(trouble.getAttachUrl())) {
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                ivHideDetails1.setImageResource(R.drawable.add_img);
            }else {
                ivHideDetails1.setImageResource(R.drawable.addmember_nopic);
            }
        } else {
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                GlideUtils.load(R.drawable.add_img, url + trouble.getAttachUrl(), ivHideDetails1);
            }else {
                GlideUtils.load(R.drawable.addmember_nopic, url + trouble.getAttachUrl(), ivHideDetails1);
            }
        }
        //如果是空的
        if (App.isBlank(tvRightIncludeTitle.getText().toString().trim())) {
            if (btnCancelUnableRectify.getVisibility() == View.VISIBLE) {
                llSchoolUnableRectify.setVisibility(View.VISIBLE);
            } else {
                llSchoolUnableRectify.setVisibility(View.GONE);
            }
        }
        // Whenever the title has no text or is hidden, the unable-to-rectify row stays only while
        // the cancel button shows. Example: NOT_RECTIFICATION in mode 1 blanks the title and shows
        // the button, so the row stays and the mark can be withdrawn.
        if (tvRightIncludeTitle.getVisibility() != View.VISIBLE) {
            if (btnCancelUnableRectify.getVisibility() == View.VISIBLE) {
                llSchoolUnableRectify.setVisibility(View.VISIBLE);
            } else {
                llSchoolUnableRectify.setVisibility(View.GONE);
            }
        }
        // Puts the add image in the second slot while the user can act; the history branches below
        // may replace it in modes 2 to 4.
        if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
            ivHideDetails2.setImageResource(R.drawable.add_img);
        }

        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }

        hiddenTroubleRectifyHistories = result.getHiddenTroubleRectifyHistories();
        // Mode 1 reads no history, so the second image keeps whatever the steps above left there.
        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 1) {
            if ("RectificationAndAcceptance2".equals(activity) || "RectificationAndAcceptance3".equals(activity)) {
                tvHideDetails8.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getOperateRemark()));
                tvHideDetails11.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getCreateDate()));
                if (TextUtils.isEmpty(hiddenTroubleRectifyHistories.get(0).getAttachUrl())) {
                    if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        ivHideDetails2.setImageResource(R.drawable.add_img);
                    }else {
                        ivHideDetails2.setImageResource(R.drawable.addmember_nopic);
                    }
                } else {
                    if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        GlideUtils.load(R.drawable.add_img, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl(), ivHideDetails2);
                    }else {
                        GlideUtils.load(R.drawable.addmember_nopic, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl(), ivHideDetails2);
                    }
                }
            } else if ("RectificationAndAcceptance4".equals(activity) && hiddenTroubleRectifyHistories.size() > 1) {
                tvHideDetails9.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getOperateRemark()));
                tvHideDetails12.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getCreateDate()));
                tvHideDetails8.setText(App.checkText(hiddenTroubleRectifyHistories.get(1).getOperateRemark()));
                tvHideDetails11.setText(App.checkText(hiddenTroubleRectifyHistories.get(1).getCreateDate()));
                if (TextUtils.isEmpty(hiddenTroubleRectifyHistories.get(1).getAttachUrl())) {
                    if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        Glide.with(mContext)
                                .load(R.drawable.add_img)
                                .into(ivHideDetails2);
                    }else {
                        Glide.with(mContext)
                                .load(R.drawable.addmember_nopic)
                                .into(ivHideDetails2);
                    }
                } else {
                    if (tvRightIncludeTitle.getVisibility() == View.VISIBLE&&App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        GlideUtils.load(R.drawable.add_img, url + hiddenTroubleRectifyHistories.get(1).getAttachUrl(), ivHideDetails2);
                    }else {
                        GlideUtils.load(R.drawable.addmember_nopic, url + hiddenTroubleRectifyHistories.get(1).getAttachUrl(), ivHideDetails2);
                    }
                }
            }

            if (!currentSchoolId.equals(httpSchoolId)) {
                tvRightIncludeTitle.setText("");
                btnCancelUnableRectify.setVisibility(View.GONE);
            }

        }
    }

    /***
     * @param isWithoutPic 是否无需提交整改图片
     *
     */
    public void commitData1(boolean isWithoutPic,String attachOperate) {
        // Shows a progress dialog and takes one of three paths. isWithoutPic true sends only
        // attachOperate; a checked checkbox sends a fixed remark without a photo; otherwise the
        // photo in file is uploaded first and the update carries its address. Examples: cancel
        // calls (true, "RECTIFICATION"), and a submit with the checkbox checked calls (false,
        // "NOT_RECTIFICATION").
        showDialog("正在进行整改",true);
        if(isWithoutPic){
            doCommitData1WithoutPic(attachOperate, "");
        }else {
            if (cbSchoolUnableRectify.isChecked()){
                doCommitData1WithoutPic(attachOperate, "此问题校方无法整改！");
            }else {
                // Upload index 0; this path needs file to have been set by the picker.
                OssManager.getInstance().upload(mContext, 0,
                        file.getAbsolutePath(), new OssManager.OnUploadListener() {
                            @Override
                            public void onProgress(int index, long current, long total) { }

                            @Override
                            public void onSuccess(int index, final String key, final String url) {
                                // The rest runs on the UI thread, since it reads etHideDetails,
                                // shows a toast and finishes the activity.
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        HashMap<String, String> data = new HashMap<>();
                                        data.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
                                        data.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
                                        data.put("hiddenTroubleId", id);
                                        data.put("operateResult", status);
                                        // url here is the uploaded file's address from the
                                        // callback, not the SpUtils base.
                                        data.put("attachUrl", url);
                                        data.put("attachName", file.getName());
                                        data.put("operateRemark", etHideDetails.getText().toString().trim());
                                        // attachOperate is left out entirely when empty, as in a
                                        // normal rectification.
                                        if (!TextUtils.isEmpty(attachOperate)) {
                                            data.put("attachOperate", attachOperate);
                                        }
                                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", data, BaseModel.class, new HttpInterface() {
                                            @Override
                                            public void onSuccess(Object result) {
                                                showToast("提交成功");
                                                // The photo path posts events 1 and 13, while the
                                                // photo-less path posts only 13.
                                                EventBus.getDefault().post(new ListNotiflyEvn(1));
                                                EventBus.getDefault().post(new ListNotiflyEvn(13));
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }
                            @Override
                            public void onFailure(int index) {
                                // On upload failure no update is sent and the dialog is closed, so
                                // the user can submit again.
                                showToast("图片上传失败");
                                hideDialog();
                            }
                        });
            }
        }
    }

    /**
     * Builds the update without attachUrl or attachName. operateRemark and attachOperate are each
     * added only when non-empty, so withdrawing a mark sends neither a remark nor a photo.
     */
    private void doCommitData1WithoutPic(String attachOperate, String operateRemark) {
        HashMap<String, String> data = new HashMap<>();
        data.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        data.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        data.put("hiddenTroubleId", id);
        data.put("operateResult", status);
        if (!TextUtils.isEmpty(operateRemark)) {
            data.put("operateRemark", operateRemark);
        }
        if (!TextUtils.isEmpty(attachOperate)) {
            data.put("attachOperate", attachOperate);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", data, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object result) {
                showToast("提交成功");
                EventBus.getDefault().post(new ListNotiflyEvn(13));
                finish();
            }
        });
    }

    /**
     * Accept path of mode 3, sending status "PASS" and empty attachment fields; the description is
     * optional and may be sent empty.
     */
    public void commitData2() {
        showDialog("正在进行验收",false);
        HashMap<String, String> data = new HashMap<>();
        data.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        data.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        data.put("hiddenTroubleId", id);
        data.put("operateResult", status);
        data.put("attachUrl", "");
        data.put("attachName", "");
        data.put("operateRemark", etHideDetails.getText().toString().trim());
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", data, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object result) {
                showToast("提交成功");
                EventBus.getDefault().post(new ListNotiflyEvn(2));
                finish();
            }

        });
    }

    /**
     * Shows a yes/no confirmation; only yes sends "REJECT" with the current description, while no
     * sends nothing and leaves the screen open.
     */
    public void commitData3() {
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean is) {
                if (is) {
                    showDialog("正在进行重改",false);
                    HashMap<String, String> data = new HashMap<>();
                    data.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
                    data.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
                    data.put("hiddenTroubleId", id);
                    data.put("operateResult", "REJECT");
                    data.put("attachUrl", "");
                    data.put("attachName", "");
                    data.put("operateRemark", etHideDetails.getText().toString().trim());
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", data, BaseModel.class, new HttpInterface() {
                        @Override
                        public void onSuccess(Object result) {
                            showToast("提交成功");
                            EventBus.getDefault().post(new ListNotiflyEvn(22));
                            finish();
                        }
                    });
                }
            }
        }, "您是否要求此隐患进行重改？");
    }

}
