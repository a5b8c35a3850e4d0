/*
 * Shows one hidden-danger record and lets the user act on it in one of four modes, picked by the
 * "activity" intent extra: rectify (mode 1), view only (mode 2), accept or send back (mode 3), and
 * send back for rework (mode 4). setTitle reads the intent and the stored login school id, then
 * sets up the title bar and panels for the mode. httpGetData loads the record, marks its push
 * message read and hands the result to upView, which fills the text and image views and reruns the
 * visibility rules. onViewClicked routes clicks, and before any submission it checks that the
 * record's school matches the logged-in school. Each submission posts to the same update endpoint
 * with its own operateResult, broadcasts a ListNotiflyEvn code over EventBus and closes the
 * screen.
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the loaded record, the mode and the picked photo in fields, so the click handler and the
 * asynchronous callbacks can read them after setTitle and upView have run.
 */
public class HiddenDangerStatisticsDetails extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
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
    @BindView(R.id.iv_hideDetails1)
    ImageView ivHideDetails1;
    @BindView(R.id.iv_hideDetails2)
    ImageView ivHideDetails2;
    /**
     * One shared text box: the rectification description in mode 1 and the acceptance or rework
     * description in modes 3 and 4; its trimmed text is sent as operateRemark.
     */
    @BindView(R.id.et_hideDetails)
    EditText etHideDetails;
    @BindView(R.id.tv_admin_details)
    TextView tvAdminDetails;
    @BindView(R.id.rl3_details)
    RelativeLayout rl3Details;
    @BindView(R.id.ll3_details)
    LinearLayout ll3Details;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    /**
     * When checked, mode 1 submission skips the photo and description checks and sends
     * NOT_RECTIFICATION with a fixed remark instead of uploading a picture.
     */
    @BindView(R.id.cb_school_unableRectify)
    CheckBox cbSchoolUnableRectify;
    @BindView(R.id.tv_school_unableRectify)
    TextView tvSchoolUnableRectify;
    @BindView(R.id.ll_school_unableRectify)
    LinearLayout llSchoolUnableRectify;
    /**
     * Made visible only when the loaded record already carries NOT_RECTIFICATION; pressing it
     * sends RECTIFICATION to clear that mark.
     */
    @BindView(R.id.btn_cancel_unableRectify)
    Button btnCancelUnableRectify;
    /**
     * Record id from the intent, sent as the lookup key in httpGetData, as relId when marking the
     * push read, and as hiddenTroubleId in every update.
     */
    private String id;
    /**
     * operateResult sent by commitData1, doCommitData1WithoutPic and commitData2: RECTIFY in mode
     * 1, PASS in mode 3, and left empty in modes 2 and 4, where commitData3 sends REJECT itself.
     */
    private String status = "";
    /**
     * Mode name from the intent; setTitle, upView and onViewClicked all switch on it, and a name
     * other than the four RectificationAndAcceptance values matches no case.
     */
    private String activity;
    /**
     * Is 0 when the extra is absent; the value 1 is handled the same as App vocation "1" and hides
     * the submit action and the editable panels.
     */
    private int resourceCode;
    /**
     * Photo picked in mode 1; a normal mode 1 submission stops while it is null, and commitData1
     * uploads it and sends its file name.
     */
    private File file;
    private String imgPath;
    /**
     * Main record from the last response; it is null until upView runs, so tapping the first image
     * before the load finishes does nothing.
     */
    private HiddenDangerDetailsBean.TroubleBean trouble;
    /**
     * Rectification history from the response: modes 2 and 3 show entry 0, and mode 4 shows
     * entries 0 and 1, so it needs at least two.
     */
    private List<HiddenDangerDetailsBean.HiddenTroubleRectifyHistoriesBean> hiddenTroubleRectifyHistories;
    /**
     * School of the record being viewed, from the intent, compared with currentSchoolId before
     * every state-changing action; a missing extra leaves it null, and String.equals returns false
     * for null, so the record is then treated as another school's.
     */
    String httpSchoolId = "";
    /**
     * Logged-in school id read from SpUtils in setTitle, with an empty default.
     */
    String currentSchoolId = "";


    @Override
    protected void initView() {
        setTitle();
    }


    @Override
    protected void initData() {
        // Depends on setTitle having already stored id, activity and both school ids, because the
        // request and upView read them.
        httpGetData();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_danger_statistics_details;
    }

    /**
     * Dispatches on the clicked view id, and for the submit text and the second image also on the
     * mode; the base URL read from SpUtils is put in front of relative attachment paths before
     * PhotoActivity opens them.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_hideDetails1, R.id.iv_hideDetails2, R.id.tv_school_unableRectify, R.id.btn_cancel_unableRectify})
    public void onViewClicked(View view) {
        String url = (String) SpUtils.get(mContext, "url", "");
        switch (view.getId()) {
            case R.id.btn_cancel_unableRectify:
                // Clearing the unable-to-rectify mark is blocked for other schools' records;
                // isRemark true makes commitData1 send RECTIFICATION with no photo and no remark.
                if (!currentSchoolId.equals(httpSchoolId)) {
                    ToastUtil.showShortToast("非本校数据，您无操作权限");
                    return;
                }
                commitData1(true, "RECTIFICATION");
                break;
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            case R.id.tv_school_unableRectify:
                if (!currentSchoolId.equals(httpSchoolId)) {
                    ToastUtil.showShortToast("非本校数据，您无操作权限");
                    return;
                }
                // The label toggles the checkbox, so it serves as a second touch target for the
                // same flag.
                cbSchoolUnableRectify.setChecked(!cbSchoolUnableRectify.isChecked());
                break;
            case R.id.tv_right_includeTitle:
                // A click within 1000 ms of the previous one is dropped, so a quick double tap
                // cannot send two updates.
                if (XClickUtil.isFastDoubleClick(tvRightIncludeTitle, 1000L)) return;
                switch (activity) {
                    case "RectificationAndAcceptance1":
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        // A checked flag goes straight to NOT_RECTIFICATION; otherwise a picked
                        // photo and a non-blank description are both required before commitData1
                        // uploads.
                        if (cbSchoolUnableRectify.isChecked()) {
                            commitData1(false, "NOT_RECTIFICATION");
                        } else {
                            if (file == null) {
                                showToast("请选择一张图片");
                                return;
                            }
                            if (TextUtils.isEmpty(etHideDetails.getText().toString().trim())) {
                                showToast("请填写整改描述");
                                return;
                            }
                            commitData1(false, "");
                        }
                        break;
                    case "RectificationAndAcceptance3":
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        // Mode 3 asks the user to choose: a true answer accepts through
                        // commitData2 with status PASS, and a false answer needs a description and
                        // then goes through commitData3's confirmation.
                        DocumentUtil.showDocument(mContext, new DocumentPre() {
                            @Override
                            public void isContent(boolean isContent) {
                                if (isContent) {//是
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
                        // Mode 4 can only send the record back, so a description is required
                        // before the rework confirmation.
                        if (TextUtils.isEmpty(etHideDetails.getText().toString().trim())) {
                            showToast("请填写隐患重改描述");
                            return;
                        }
                        commitData3();
                        break;
                }
                break;
            case R.id.iv_hideDetails1:
                // The first image shows the original hazard photo; nothing opens until the record
                // has loaded and has an attachment path.
                if (trouble != null) {
                    if (TextUtils.isEmpty(trouble.getAttachUrl()))
                        return;
                    PhotoActivity.start(mContext, url + trouble.getAttachUrl());
                }
                break;
            case R.id.iv_hideDetails2:
                // The second image works as a picker in mode 1 and as a viewer of history photos
                // in the other modes.
                switch (activity) {
                    case "RectificationAndAcceptance1":
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }
                        // Only the first selected item is used, and its path replaces any earlier
                        // pick in imgPath and file; any exception from loading the preview is
                        // swallowed, so the pick still counts for submission.
                        PicturesUtils.showPictures(mContext, new OnResultCallbackListener() {
                            @Override
                            public void onResult(ArrayList result) {
                                // 结果回调
                                String path = ((LocalMedia) result.get(0)).getAvailablePath();
                                imgPath = path;
                                file = new File(imgPath);
                                try {
                                    Glide.with(mContext).load(path)
                                            .into(ivHideDetails2);
                                } catch (Exception exception) {
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });
                        break;

                    case "RectificationAndAcceptance2":
                        // Modes 2 and 3 open history entry 0's photo, and mode 4 opens entry 1,
                        // matching what upView loaded into this view for each mode.
                        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 1) {
                            if (!TextUtils.isEmpty(hiddenTroubleRectifyHistories.get(0).getAttachUrl())) {
                                PhotoActivity.start(mContext, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl());
                            }
                        }
                        break;

                    case "RectificationAndAcceptance3":
                        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 1) {
                            if (App.isNotBlank(hiddenTroubleRectifyHistories.get(0).getAttachUrl())) {
                                PhotoActivity.start(mContext, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl());
                            }
                        }
                        break;

                    case "RectificationAndAcceptance4":
                        // Needs two entries because for mode 4 upView puts entry 1's photo in this
                        // view.
                        if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() >= 2) {
                            if (App.isNotBlank(hiddenTroubleRectifyHistories.get(1).getAttachUrl())) {
                                PhotoActivity.start(mContext, url + hiddenTroubleRectifyHistories.get(1).getAttachUrl());
                            }
                        }
                        break;
                }
                break;
        }
    }

    /*** 设置Title头部 */
    private void setTitle() {
        // Besides setting the title, this reads every intent extra and the login school id, then
        // sets the submit text, status and panel visibility for the mode; each later check
        // overrides the earlier ones, so the foreign-school rule at the end wins.
        tvCenterIncludeTitle.setText("隐患详情");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        activity = intent.getStringExtra("activity");
        resourceCode = intent.getIntExtra("resourceCode", 0);
        httpSchoolId = intent.getStringExtra("httpSchoolId");//当前查看数据所属学校id
        currentSchoolId = (String) SpUtils.get(mContext, "schoolId", "");//当前登录人员所属学校id
        switch (activity) {
            case "RectificationAndAcceptance1":
                tvRightIncludeTitle.setText("提交");
                status = "RECTIFY";
                tvAdminDetails.setText("整改描述");
                // In mode 1, vocation "1" or resourceCode 1 hides the picker image and both
                // description panels, leaving a read-only view.
                if ("1".equals(App.getInstance().getVocation()) || resourceCode == 1) {
                    ivHideDetails2.setVisibility(View.INVISIBLE);
                    rl3Details.setVisibility(View.GONE);
                    ll3Details.setVisibility(View.GONE);
                }
                llSchoolUnableRectify.setVisibility(View.VISIBLE);
                break;
            case "RectificationAndAcceptance2":
                // Mode 2 sets no submit text and no status, so tapping the title's right side
                // matches no case in onViewClicked.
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
        // The same condition hides the submit text in every mode, along with the unable-to-rectify
        // row; INVISIBLE keeps the text's space in the title bar.
        if ("1".equals(App.getInstance().getVocation()) || resourceCode == 1) {
            tvRightIncludeTitle.setVisibility(View.INVISIBLE);
            llSchoolUnableRectify.setVisibility(View.GONE);//校方问题
        }
        // For another school's record the submit text is blanked, not hidden; upView reads blank
        // text as having no submit action when it picks image drawables and row visibility.
        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }

    }

    /**
     * 获取隐患详情
     */
    private void httpGetData() {
        // Posts only the record id; on success the push message is marked read before the null
        // check, so it is marked even when the body is null, and upView runs only for non-null
        // data.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/hiddenTroubleAppController/getAppHiddenTrouble", params, HiddenDangerDetailsBean.class, new HttpInterface<HiddenDangerDetailsBean>() {
            @Override
            public void onSuccess(HiddenDangerDetailsBean data) {
                readMessage("HIDDEN_TROUBLE", id, (String) SpUtils.get(mContext, "id", ""));
                if (data == null) return;
                upView(data);
            }
        });
    }

    /**
     * 隐藏数字通知
     */
    private void readMessage(String pushTypeId, String relId, String receiverId) {
        // Each value goes through App.checkText before sending; the receiver is the stored user
        // "id", and the success callback does nothing with the response.
        Map<String, String> params = new HashMap<>();
        params.put("pushTypeId", App.checkText(pushTypeId));
        params.put("relId", App.checkText(relId));
        params.put("receiverIdentityId", App.checkText(receiverId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/weixinPushRecordAppController/updataWeixinPush", params, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * 赋值
     */
    private void upView(HiddenDangerDetailsBean data) {
        // The school check is applied at the start, again after the image placeholders, and again
        // at the very end. The mode 1 block below sets the submit text back to "提交" only for this
        // school's records.
        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }
        // A response without a trouble object returns here, after the first foreign-school
        // blanking but before any text or image is set.
        trouble = data.getTrouble();
        if (trouble == null) return;
        // Each server field goes through App.checkText before it is displayed.
        tvHideDetails1.setText(App.checkText(trouble.getLevel1ItemName()));
        tvHideDetails2.setText(App.checkText(trouble.getLevel2ItemName()));
        tvHideDetails3.setText(App.checkText(trouble.getLevel3ItemName()));
        tvHideDetails4.setText(App.checkText(trouble.getCheckUserName()));
        tvHideDetails5.setText(App.checkText(trouble.getRectifyUserName()));
        tvHideDetails6.setText(App.checkText(trouble.getAcceptanceUserName()));
        tvHideDetails7.setText(App.checkText(trouble.getTroubleDescription()));
        tvHideDetails10.setText(App.checkText(trouble.getCreateDate()));
        // Base URL from SpUtils; attachment paths from the server are appended to it for display.
        String url = (String) SpUtils.get(mContext, "url", "");


        if ("RectificationAndAcceptance1".equals(activity)) {
            // An empty value or RECTIFICATION means the record is unmarked: the checkbox is
            // offered unchecked and the cancel button is hidden. NOT_RECTIFICATION means it was
            // marked earlier: the checkbox is hidden but kept checked, cancel shows, the submit
            // text is blanked and the saved remark fills the description. A null value matches
            // neither branch.
            String str = trouble.getAttachOperate();
            //第一次进来
            if ("".equals(str) || "RECTIFICATION".equals(str)) {
                cbSchoolUnableRectify.setVisibility(View.VISIBLE);
                cbSchoolUnableRectify.setChecked(false);
                tvSchoolUnableRectify.setText("此问题校方无法整改!");
                btnCancelUnableRectify.setVisibility(View.GONE);
                if (currentSchoolId.equals(httpSchoolId)) {
                    tvRightIncludeTitle.setText("提交");
                }
            }
            //点击过一次无法整改，再次进来
            else if ("NOT_RECTIFICATION".equals(str)) {
                cbSchoolUnableRectify.setVisibility(View.GONE);
                cbSchoolUnableRectify.setChecked(true);
                tvSchoolUnableRectify.setText("此问题已标记为校方无法整改!");
                btnCancelUnableRectify.setVisibility(View.VISIBLE);
                // Blank submit text is what the checks below read as having no submit action.
                tvRightIncludeTitle.setText("");
                etHideDetails.setText(App.checkText(trouble.getRemark()));
            }

        }

        // The drawable choice used for every image: if the submit text is visible and non-blank,
        // add_img, otherwise addmember_nopic. With an attachment, the same drawable is passed to
        // GlideUtils.load along with the full URL. Example: mode 1, own school, attachOperate
        // empty, so the text is "提交" and add_img is chosen.
        if (TextUtils.isEmpty(trouble.getAttachUrl())) {
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                ivHideDetails1.setImageResource(R.drawable.add_img);
            } else {
                ivHideDetails1.setImageResource(R.drawable.addmember_nopic);
            }

        } else {
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                GlideUtils.load(R.drawable.add_img, url + trouble.getAttachUrl(), ivHideDetails1);
            } else {
                GlideUtils.load(R.drawable.addmember_nopic, url + trouble.getAttachUrl(), ivHideDetails1);
            }
        }


        // With blank submit text, the unable-to-rectify row stays visible only while the cancel
        // button is visible.
        if (App.isBlank(tvRightIncludeTitle.getText().toString().trim())) {
            if (btnCancelUnableRectify.getVisibility() == View.VISIBLE) {
                llSchoolUnableRectify.setVisibility(View.VISIBLE);
            } else {
                llSchoolUnableRectify.setVisibility(View.GONE);//校方问题
            }
        }

        // The same rule applies when the submit text is hidden outright, which setTitle does for
        // vocation "1" or resourceCode 1.
        if (tvRightIncludeTitle.getVisibility() != View.VISIBLE) {
            if (btnCancelUnableRectify.getVisibility() == View.VISIBLE) {
                llSchoolUnableRectify.setVisibility(View.VISIBLE);
            } else {
                llSchoolUnableRectify.setVisibility(View.GONE);//校方问题
            }
        }
        // On an editable screen the second image starts as add_img; the history handling below can
        // replace it.
        if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
            ivHideDetails2.setImageResource(R.drawable.add_img);
        }
        // Runs again because the mode 1 branch above can make the cancel button visible after the
        // first check.
        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }

        // With no history the method ends here, so the second image keeps what was set above, and
        // mode 1 never reaches the switch with a matching case.
        hiddenTroubleRectifyHistories = data.getHiddenTroubleRectifyHistories();
        if (hiddenTroubleRectifyHistories == null || hiddenTroubleRectifyHistories.size() < 1)
            return;
        // Modes 2 and 3 show the latest entry 0 in fields 8 and 11. Mode 4 puts entry 0 in fields
        // 9 and 12, puts entry 1 in fields 8 and 11, and loads entry 1's photo into the second
        // image; with only one entry it shows nothing.
        switch (activity) {
            case "RectificationAndAcceptance2":
            case "RectificationAndAcceptance3":
                tvHideDetails8.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getOperateRemark()));
                tvHideDetails11.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getCreateDate()));
                if (TextUtils.isEmpty(hiddenTroubleRectifyHistories.get(0).getAttachUrl())) {
                    if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        ivHideDetails2.setImageResource(R.drawable.add_img);
                    } else {
                        ivHideDetails2.setImageResource(R.drawable.addmember_nopic);
                    }
                } else {
                    if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        GlideUtils.load(R.drawable.add_img, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl(), ivHideDetails2);
                    } else {
                        GlideUtils.load(R.drawable.addmember_nopic, url + hiddenTroubleRectifyHistories.get(0).getAttachUrl(), ivHideDetails2);
                    }
                }
                break;
            case "RectificationAndAcceptance4":
                if (hiddenTroubleRectifyHistories.size() > 1) {
                    tvHideDetails9.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getOperateRemark()));
                    tvHideDetails12.setText(App.checkText(hiddenTroubleRectifyHistories.get(0).getCreateDate()));
                    tvHideDetails8.setText(App.checkText(hiddenTroubleRectifyHistories.get(1).getOperateRemark()));
                    tvHideDetails11.setText(App.checkText(hiddenTroubleRectifyHistories.get(1).getCreateDate()));

                    if (!TextUtils.isEmpty(hiddenTroubleRectifyHistories.get(1).getAttachUrl())) {
                        if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                            GlideUtils.load(R.drawable.add_img, url + hiddenTroubleRectifyHistories.get(1).getAttachUrl(), ivHideDetails2);
                        } else {
                            GlideUtils.load(R.drawable.addmember_nopic, url + hiddenTroubleRectifyHistories.get(1).getAttachUrl(), ivHideDetails2);
                        }
                    } else {
                        if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && App.isNotBlank(tvRightIncludeTitle.getText().toString().trim())) {
                            // With no photo on entry 1, the chosen drawable is loaded through
                            // Glide so the same drawable rule applies.
                            Glide.with(mContext).load(R.drawable.add_img)
                                    .into(ivHideDetails2);
                        } else {
                            Glide.with(mContext).load(R.drawable.addmember_nopic)
                                    .into(ivHideDetails2);
                        }
                    }

                }
                break;
        }
        // Last pass, so no branch above leaves a submit label or a cancel button on another
        // school's record.
        if (!currentSchoolId.equals(httpSchoolId)) {
            tvRightIncludeTitle.setText("");
            btnCancelUnableRectify.setVisibility(View.GONE);
        }
    }


    /**
     * 第一次进整改,点击提交
     */
    public void commitData1(boolean isRemark, String attachOperate) {
        // The progress dialog opens before any branch; the only hideDialog call in this method is
        // on upload failure. isRemark true sends just attachOperate; otherwise a checked flag
        // sends the fixed unable remark, and an unchecked flag uploads file first.
        showDialog("正在进行整改", true);
        if (isRemark) {
            doCommitData1WithoutPic(attachOperate, "");
        } else {
            //判断是否是校方问题
            if (cbSchoolUnableRectify.isChecked()) {//校方无法整改
                doCommitData1WithoutPic(attachOperate, "此问题校方无法整改！");
            } else {//上传图片
                // file must be non-null here; the mode 1 click path checks it before calling with
                // the flag unchecked.
                OssManager.getInstance().upload(mContext, 0,
                        file.getAbsolutePath(), new OssManager.OnUploadListener() {
                            @Override
                            public void onProgress(int requestId, long currentSize, long totalSize) {

                            }

                            @Override
                            public void onSuccess(int requestId, String result, String url) {
                                // The request that reads the EditText, posts events and finishes
                                // the screen is moved onto the UI thread from the upload callback.
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
                                        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
                                        map.put("hiddenTroubleId", id);
                                        map.put("operateResult", status);
                                        // This url is the address returned by the upload, not the
                                        // SpUtils base URL that is used for display.
                                        map.put("attachUrl", url);
                                        map.put("attachName", file.getName());
                                        map.put("operateRemark", etHideDetails.getText().toString().trim());
                                        if (!TextUtils.isEmpty(attachOperate)) {
                                            map.put("attachOperate", attachOperate);
                                        }
                                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", map, BaseModel.class, new HttpInterface() {
                                            @Override
                                            public void onSuccess(Object data) {
                                                showToast("提交成功");
                                                // A photo submission posts codes 1 and 13, while
                                                // doCommitData1WithoutPic posts only 13.
                                                EventBus.getDefault().post(new ListNotiflyEvn(1));
                                                EventBus.getDefault().post(new ListNotiflyEvn(13));
                                                finish();
                                            }
                                        });
                                    }
                                });


                            }

                            @Override
                            public void onFailure(int requestId) {
                                showToast("图片上传失败");
                                hideDialog();
                            }
                        });
            }
        }
    }

    /**
     * Sends no attachUrl or attachName key, and leaves out operateRemark and attachOperate when
     * they are empty. For example, clearing the mark sends creatorId, creatorName,
     * hiddenTroubleId, operateResult from status, and attachOperate RECTIFICATION.
     */
    private void doCommitData1WithoutPic(String attachOperate, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        map.put("hiddenTroubleId", id);
        map.put("operateResult", status);
        if (!TextUtils.isEmpty(remark)) {
            map.put("operateRemark", remark);
        }
        if (!TextUtils.isEmpty(attachOperate)) {
            map.put("attachOperate", attachOperate);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", map, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功");
                EventBus.getDefault().post(new ListNotiflyEvn(13));
                finish();
            }
        });
    }


    /**
     * 第三次进验收点击验收
     */
    public void commitData2() {
        // Sends operateResult from status (PASS in mode 3), empty attachment fields and the typed
        // description, which may be empty on this path; success posts code 2.
        showDialog("正在进行验收", false);
        Map<String, String> map = new HashMap<>();
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        map.put("hiddenTroubleId", id);
        map.put("operateResult", status);
        map.put("attachUrl", "");
        map.put("attachName", "");
        map.put("operateRemark", etHideDetails.getText().toString().trim());
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", map, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功");
                EventBus.getDefault().post(new ListNotiflyEvn(2));
                finish();
            }
        });

    }

    /**
     * 第四次进整改,点击重改
     */
    public void commitData3() {
        // Nothing is sent unless the confirmation returns true; the request always uses REJECT
        // whatever status holds, and success posts code 22.
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isContent) {
                if (isContent) {//是
                    showDialog("正在进行重改", false);
                    Map<String, String> map = new HashMap<>();
                    map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
                    map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
                    map.put("hiddenTroubleId", id);
                    map.put("operateResult", "REJECT");
                    map.put("attachUrl", "");
                    map.put("attachName", "");
                    map.put("operateRemark", etHideDetails.getText().toString().trim());
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/hiddenTroubleAppController/updateAppHiddenTrouble", map, BaseModel.class, new HttpInterface() {
                        @Override
                        public void onSuccess(Object data) {
                            showToast("提交成功");
                            EventBus.getDefault().post(new ListNotiflyEvn(22));
                            finish();
                        }
                    });
                }
            }
        }, "您是否要求此隐患进行重改？");

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Sets App's reload flag every time this screen pauses, including when it finishes after a
        // submission.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
