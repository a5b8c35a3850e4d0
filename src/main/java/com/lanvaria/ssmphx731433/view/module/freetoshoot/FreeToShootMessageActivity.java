/*
 * Shows one reported hazard record and lets the user rectify it, accept it or send it back for
 * rework. It runs in one of six modes chosen by the "activity" intent extra: three FreeToShoot
 * modes use the snapshot endpoints and three SafetyInspector modes use the security-supervise
 * endpoints. initView reads the extras, the stored school id and the stored permission set, then
 * labels the screen and hides controls. initData loads the record into the views and keeps the
 * response objects in fields that the click handler later reads. A submit click validates input
 * and calls a MessageCommit method, which may upload a picked picture, posts a form, broadcasts a
 * ListNotiflyEvn on EventBus and finishes.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.model.getbean.FreeToShootMessageBean;
import com.lanvaria.ssmphx731433.model.getbean.SafetyInspectorMessageBean;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FreeToShootMessageActivity extends BaseActivity {

    /**
     * Back arrow; a click finishes the screen without sending anything.
     */
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;

    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;

    /**
     * Screen title, set per mode in setTitle.
     */
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;

    /**
     * Submit button. setTitle blanks its text for another school's record, and setPermisstion
     * makes it INVISIBLE when the permission is missing. httpSafetyInspectorData reads both states
     * back to decide whether the unable-to-rectify section stays shown.
     */
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    /**
     * Report place, filled from getRaidsPlaceName by both load methods.
     */
    @BindView(R.id.tv1_riskCorrectionMes1)
    TextView tv1RiskCorrectionMes1;

    /**
     * Check item, shown as the level-1 name, a dash and the level-2 name, for example "A-B".
     */
    @BindView(R.id.tv1_riskCorrectionMes2)
    TextView tv1RiskCorrectionMes2;

    /**
     * Report time. The FreeToShoot load prefers the update date and falls back to the create date
     * when it is empty.
     */
    @BindView(R.id.tv1_riskCorrectionMes3)
    TextView tv1RiskCorrectionMes3;

    @BindView(R.id.tv1_riskCorrectionMes4)
    TextView tv1RiskCorrectionMes4;

    /**
     * Creator name of the history entry shown in modes 3 and 4: entry 0 in mode 3, entry 1 in mode
     * 4.
     */
    @BindView(R.id.tv1_riskCorrectionMes5)
    TextView tv1RiskCorrectionMes5;

    /**
     * Filled only in mode 4, from history entry 0, together with tv1RiskCorrectionMes9.
     */
    @BindView(R.id.tv1_riskCorrectionMes6)
    TextView tv1RiskCorrectionMes6;

    /**
     * The reporter's description text.
     */
    @BindView(R.id.tv1_riskCorrectionMes7)
    TextView tv1RiskCorrectionMes7;

    /**
     * Location text. Only the SafetyInspector load fills it, and setPermisstion shows its row
     * ll_position only in those modes.
     */
    @BindView(R.id.tv1_riskCorrectionMes7_position)
    TextView tv1_riskCorrectionMes7_position;

    /**
     * Remark of the same history entry as tv1RiskCorrectionMes5.
     */
    @BindView(R.id.tv1_riskCorrectionMes8)
    TextView tv1RiskCorrectionMes8;

    /**
     * Remark of history entry 0, filled only in mode 4.
     */
    @BindView(R.id.tv1_riskCorrectionMes9)
    TextView tv1RiskCorrectionMes9;

    /**
     * Picture of the original report. A click opens it full size. In FreeToShoot mode 1 for the
     * user's own school, a click instead opens the helper that can replace it.
     */
    @BindView(R.id.iv1_riskCorrectionMes1)
    ImageView iv1RiskCorrectionMes1;

    /**
     * Second picture. In mode 1 of each family it previews the picture picked for rectification;
     * in modes 3 and 4 it shows a history picture.
     */
    @BindView(R.id.iv1_riskCorrectionMes2)
    ImageView iv1RiskCorrectionMes2;

    /**
     * Description field. Its trimmed text becomes operateRemark in every commit except the
     * no-picture SafetyInspector path, which takes its remark as a parameter.
     */
    @BindView(R.id.et1_riskCorrectionMes1)
    EditText et1RiskCorrectionMes1;

    /**
     * Label above the description field, set per mode in setTitle.
     */
    @BindView(R.id.tv_admin_details)
    TextView tvAdminDetails;

    /**
     * Hidden together with the submit button when the permission check fails.
     */
    @BindView(R.id.ll3_details)
    LinearLayout ll3Details;

    /**
     * Hidden together with the submit button when the permission check fails.
     */
    @BindView(R.id.rl3_details)
    RelativeLayout rl3Details;
    /**
     * Location row, made visible only in the SafetyInspector modes.
     */
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    /**
     * Row hidden as soon as SafetyInspector data arrives; the FreeToShoot load leaves it alone.
     */
    @BindView(R.id.ll_riskCorrectionMes2)
    LinearLayout ll_riskCorrectionMes2;


    //提交的operateResult状态（RECTIFY 或 PASS）
    private String state = "";
    HashMap<String, String> flagMap;
    /**
     * Mode string from the intent. Every switch here compares against it, so setTitle must set it
     * before initData or any click runs. A switch on a null String throws NullPointerException.
     */
    private String activity;
    /**
     * The record id is sent as id, snapshotId or securitySuperviseId depending on the endpoint.
     * imgPath holds the path of the last picked picture.
     */
    private String id, imgPath;
    /**
     * Picture picked for rectification. It stays null until the picker returns, and both mode-1
     * picture submits stop with a toast while it is null.
     */
    private File file;
    /**
     * Snapshot from the last FreeToShoot load; the first-picture click reads its attachUrl.
     */
    private FreeToShootMessageBean.SnapshotBean snapshot;
    /**
     * Snapshot handling history. Mode 3 reads entry 0 and mode 4 reads entries 0 and 1, so the
     * views and the click need at least one or two entries.
     */
    private List<FreeToShootMessageBean.SnapshotlListBean> snapshotlList;
    /**
     * Record from the last SafetyInspector load; its attachOperate and rectifyNote drive the
     * unable-to-rectify section.
     */
    private SafetyInspectorMessageBean.SecuritySuperviseBean securitySupervise;
    /**
     * SafetyInspector history, indexed the same way as snapshotlList: entry 0 in mode 3, entries 0
     * and 1 in mode 4.
     */
    private List<SafetyInspectorMessageBean.SecuritySuperviseRectifyHistoriesBean> securitySuperviseRectifyHistories;
    /**
     * Set to true when the required resource is found in the stored permission set. While it stays
     * false, the submit controls are hidden.
     */
    private boolean noPermisstion;

    /**
     * Section for marking a SafetyInspector record as one the school cannot rectify.
     * httpSafetyInspectorData alone decides whether it is shown.
     */
    @BindView(R.id.ll_school_unableRectify)
    LinearLayout llSchoolUnableRectify;

    /**
     * When checked, the SafetyInspector mode-1 submit takes the no-picture path. It is also set to
     * checked, while hidden, when the record is already marked NOT_RECTIFICATION.
     */
    @BindView(R.id.cb_school_unableRectify)
    CheckBox cbSchoolUnableRectify;

    /**
     * Clicking this label toggles the checkbox, so the whole text works as a tap target.
     */
    @BindView(R.id.tv_school_unableRectify)
    TextView tvSchoolUnableRectify;

    /**
     * Shown only for a record already marked NOT_RECTIFICATION. A click submits RECTIFICATION
     * right away to clear the mark.
     */
    @BindView(R.id.btn_cancel_unableRectify)
    Button btnCancelUnableRectify;

    /**
     * Compared with currentSchoolId before any edit; when they differ, the record is treated as
     * another school's and edits are blocked.
     */
    String httpSchoolId = "";//数据所属学校的id
    /**
     * Logged-in user's school, from the SpUtils key schoolId with "" as default. equals against a
     * null httpSchoolId returns false, so such a record counts as another school's.
     */
    private String currentSchoolId = "";

    @Override
    protected void initView() {
        flagMap = new HashMap<>();
        flagMap.put("index", "-1");

        // setTitle must run first, because it stores the activity extra that setPermisstion and
        // later switches depend on.
        setTitle();
        // The permission check runs after labelling, so its INVISIBLE setting applies to the
        // already-labelled submit button.
        setPermisstion();
    }

    @Override
    protected void initData() {
        // Chooses the load call by family. A mode string outside the six cases loads nothing.
        switch (activity) {
            case "FreeToShootActivity1": // 代整改
            case "FreeToShootActivity3": // 代验收
            case "FreeToShootActivity4": // 重改
                httpGetFreeToShootData();
                break;

            case "SafetyInspectorActivity1": // 代整改
            case "SafetyInspectorActivity3": // 代验收
            case "SafetyInspectorActivity4": //  重改
                httpSafetyInspectorData();
                break;
        }
    }

    /**
     * Only delegates to the superclass. The pickers used here report back through
     * OnResultCallbackListener callbacks instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_to_shoot_message;
    }

    /**
     * Returns null, so no views are handed to the base class for this list.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * One handler for back, submit, both pictures and the two unable-to-rectify controls,
     * dispatched on the view id and then on the mode.
     */
    @OnClick({R.id.tv_right_includeTitle, R.id.iv_left_includeTitle, R.id.iv1_riskCorrectionMes1, R.id.iv1_riskCorrectionMes2, R.id.btn_cancel_unableRectify, R.id.tv_school_unableRectify})
    public void onViewClicked(View view) {
        // Stored server base URL, prefixed to the relative attachUrl values before pictures are
        // opened. It is "" when nothing is stored.
        String baseUrl = (String) SpUtils.get(mContext, "url", "");
        switch (view.getId()) {
            case R.id.iv_left_includeTitle://返回
                finish();
                break;
            case R.id.tv_right_includeTitle://提交
                // Clicks on the submit view within 1000 ms of the previous one are ignored, so a
                // double tap does not send two commits.
                if (!XClickUtil.isFastDoubleClick(tvRightIncludeTitle, 1000)) {
                    switch (activity) {
                        // FreeToShoot mode 1 refuses another school's record. It then requires a
                        // picked picture and a non-blank description before MessageCommit1 asks
                        // for confirmation.
                        case "FreeToShootActivity1":// 代整改
                            //非本校数据提示
                            if (!currentSchoolId.equals(httpSchoolId)) {
                                ToastUtil.showShortToast("非本校数据，您无操作权限");
                                return;
                            }

                            if (file == null) {
                                showToast("请选择一张图片");
                                return;
                            }
                            if (TextUtils.isEmpty(et1RiskCorrectionMes1.getText().toString().trim())) {
                                showToast("请填写整改描述");
                                return;
                            }
                            MessageCommit1();
                            break;
                        // Mode 3 opens a two-way dialog. A true result accepts through
                        // MessageCommit2; a false result sends the record back through
                        // MessageCommit5, which first needs a description.
                        case "FreeToShootActivity3":// 代验收
                            //非本校数据提示
                            if (!currentSchoolId.equals(httpSchoolId)) {
                                ToastUtil.showShortToast("非本校数据，您无操作权限");
                                return;
                            }

                            DocumentUtil.showDocument(mContext, new DocumentPre() {
                                @Override
                                public void isContent(boolean isContent) {
                                    if (isContent) {
                                        MessageCommit2();
                                    } else {
                                        if (TextUtils.isEmpty(et1RiskCorrectionMes1.getText().toString().trim())) {
                                            showToast("请填写重改描述");
                                            return;
                                        }
                                        MessageCommit5();
                                    }
                                }
                            }, "验收", "重改");
                            break;
                        // Mode 4 only allows rework, so after the school check a description is
                        // the only requirement.
                        case "FreeToShootActivity4":// 重改
                            //非本校数据提示
                            if (!currentSchoolId.equals(httpSchoolId)) {
                                ToastUtil.showShortToast("非本校数据，您无操作权限");
                                return;
                            }

                            if (TextUtils.isEmpty(et1RiskCorrectionMes1.getText().toString().trim())) {
                                showToast("请填写重改描述");
                                return;
                            }
                            MessageCommit5();
                            break;

                        //====津湖体检
                        case "SafetyInspectorActivity1":// 代整改
                            //非本校数据不让提交
                            if (!currentSchoolId.equals(httpSchoolId)) {
                                // For another school's record the submit text is blanked again and
                                // nothing is sent.
                                tvRightIncludeTitle.setText("");
                                return;
                            }

                            // A checked box submits the NOT_RECTIFICATION mark without a picture
                            // or description. Otherwise the same picture and description checks as
                            // FreeToShoot mode 1 apply.
                            if (cbSchoolUnableRectify.isChecked()) {
                                MessageCommit3(false, "NOT_RECTIFICATION");
                            } else {
                                if (file == null) {
                                    showToast("请选择一张图片");
                                    return;
                                }
                                if (TextUtils.isEmpty(et1RiskCorrectionMes1.getText().toString().trim())) {
                                    showToast("请填写整改描述");
                                    return;
                                }
                                MessageCommit3(false, "");
                            }
                            break;
                        // Same two-way choice as FreeToShoot mode 3, using MessageCommit4 and
                        // MessageCommit6. No school-id comparison is made here.
                        case "SafetyInspectorActivity3":// 代验收
                            DocumentUtil.showDocument(mContext, new DocumentPre() {
                                @Override
                                public void isContent(boolean isContent) {
                                    if (isContent) {
                                        MessageCommit4();
                                    } else {
                                        if (TextUtils.isEmpty(et1RiskCorrectionMes1.getText().toString().trim())) {
                                            showToast("请填写重改描述");
                                            return;
                                        }
                                        MessageCommit6();
                                    }
                                }
                            }, "验收", "重改");
                            break;
                        // Rework only, so a non-blank description is the only check before
                        // MessageCommit6.
                        case "SafetyInspectorActivity4":// 重改
                            if (TextUtils.isEmpty(et1RiskCorrectionMes1.getText().toString().trim())) {
                                showToast("请填写重改描述");
                                return;
                            }
                            MessageCommit6();
                            break;
                    }
                }
                break;

            // First picture: opens the report picture, or lets the user replace it in one case.
            case R.id.iv1_riskCorrectionMes1: //图片大图展示
                switch (activity) {
                    // The three FreeToShoot cases fall through into one block, which then tests
                    // for mode 1 itself.
                    case "FreeToShootActivity1": // 代整改

                    case "FreeToShootActivity3": // 代验收

                    case "FreeToShootActivity4": // 重改
                        if ("FreeToShootActivity1".equals(activity)) {
                            // Another school's record can only be viewed, never replaced.
                            if (!currentSchoolId.equals(httpSchoolId)) {
                                if (snapshot != null && App.isNotBlank(snapshot.getAttachUrl())) {
                                    PhotoActivity.start(mContext, baseUrl + snapshot.getAttachUrl());
                                }
                            } else {
                                if (snapshot != null && App.isNotBlank(snapshot.getAttachUrl())) {
                                    // The helper gets the current picture URL and reports a newly
                                    // taken or chosen picture through onResult. Only the first
                                    // result is used.
                                    PicturesUtils.showPictureDetailOrTakePhotoOrOpenGallery(mContext, baseUrl + snapshot.getAttachUrl(), new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (result != null) {
                                                final String compressPath = result.get(0).getAvailablePath();
                                                // This local variable shadows the field file.
                                                // Replacing the report picture therefore leaves the
                                                // rectification picture used by submit unchanged.
                                                File file = new File(compressPath);
                                                // The upload's absolutePath, not url, is the value
                                                // stored on the record.
                                                OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                                                    @Override
                                                    public void onProgress(int requestCode, long currentSize, long totalSize) {
                                                    }

                                                    @Override
                                                    public void onSuccess(int requestCode, String url, String absolutePath) {
                                                        // Work from the upload callback is moved to the main
                                                        // thread before the request is posted and toasts are
                                                        // shown.
                                                        UIUtils.runOnMainThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Sends the record id and the new picture path to
                                                                // the snapshot picture update endpoint.
                                                                HashMap<String, String> map = new HashMap<>();
                                                                map.put("id",id);
                                                                map.put("url",absolutePath);
                                                                //更新隐患图片
                                                                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/snapshotAppController/updateAppSnapshotPic", map, BaseModel.class, new HttpInterface<BaseModel>() {

                                                                    @Override
                                                                    public void onSuccess(BaseModel bean) {
                                                                        showToast(bean.getMESSAGE());
                                                                        // Reloads the detail so the replaced report picture
                                                                        // is shown, and the record is marked read again.
                                                                        httpGetFreeToShootData();
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailure(int requestCode) {
                                                        UIUtils.runOnMainThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                showToast("图片上传失败");
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                } else {
                                    // Own-school mode 1 with no report picture only shows a
                                    // prompt; the picker is not opened.
                                    ToastUtil.showShortToast("请上传隐患图片");
                                }
                            }
                        } else {
                            // Modes 3 and 4 only view the report picture. Nothing happens when it
                            // has no URL.
                            if (snapshot != null && App.isNotBlank(snapshot.getAttachUrl())) {
                                PhotoActivity.start(mContext, baseUrl + snapshot.getAttachUrl());
                            }
                        }

                        break;


                    //津湖体检
                    case "SafetyInspectorActivity1":// 代整改

                    case "SafetyInspectorActivity3":// 代验收

                    case "SafetyInspectorActivity4":// 重改
                        // All SafetyInspector modes only view the report picture. Nothing happens
                        // when it has no URL.
                        if (securitySupervise != null && App.isNotBlank(securitySupervise.getAttachUrl())) {
                            PhotoActivity.start(mContext, baseUrl + securitySupervise.getAttachUrl());
                        }
                        break;
                }
                break;
            // Second picture: a picker in mode 1 of each family, otherwise the history picture
            // that the load method put into this view.
            case R.id.iv1_riskCorrectionMes2://图片大图展示
                switch (activity) {
                    case "FreeToShootActivity1": // 代整改
                        //非本校数据提示
                        if (!currentSchoolId.equals(httpSchoolId)) {
                            ToastUtil.showShortToast("非本校数据，您无操作权限");
                            return;
                        }

                        // Stores the first picked picture in imgPath and file, then previews it.
                        // Any exception from the preview is swallowed, so the picked file stays
                        // recorded for submit.
                        PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                imgPath = result.get(0).getAvailablePath();
                                file = new File(imgPath);
                                try {
                                    Glide.with(mContext)
                                            .load(result.get(0).getAvailablePath())
                                            .into(iv1RiskCorrectionMes2);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case "FreeToShootActivity3":// 代验收
                        // Opens history entry 0, the entry the mode-3 load displays. An empty URL
                        // opens nothing.
                        if (snapshotlList != null && snapshotlList.size() >= 1) {
                            if (TextUtils.isEmpty(snapshotlList.get(0).getAttachUrl()))
                                return;
                            PhotoActivity.start(mContext, baseUrl + snapshotlList.get(0).getAttachUrl());
                        }
                        break;
                    case "FreeToShootActivity4":// 重改
                        // Opens history entry 1 and needs at least two entries, matching the
                        // mode-4 load.
                        if (snapshotlList != null && snapshotlList.size() >= 2) {
                            if (App.isNotBlank(snapshotlList.get(1).getAttachUrl()))
                                PhotoActivity.start(mContext, baseUrl + snapshotlList.get(1).getAttachUrl());
                        }
                        break;


                    //津湖体检
                    case "SafetyInspectorActivity1":// 代整改
                        // No school check here. setTitle has already blanked submit for another
                        // school, and the submit click refuses such a record.
                        PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                imgPath = result.get(0).getAvailablePath();
                                file = new File(imgPath);
                                try {
                                    Glide.with(mContext)
                                            .load(result.get(0).getAvailablePath())
                                            .into(iv1RiskCorrectionMes2);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case "SafetyInspectorActivity3":// 代验收
                        // Opens SafetyInspector history entry 0, the entry shown in mode 3.
                        if (securitySuperviseRectifyHistories != null && securitySuperviseRectifyHistories.size() >= 1) {
                            if (TextUtils.isEmpty(securitySuperviseRectifyHistories.get(0).getAttachUrl()))
                                return;
                            PhotoActivity.start(mContext, baseUrl + securitySuperviseRectifyHistories.get(0).getAttachUrl());
                        }
                        break;
                    case "SafetyInspectorActivity4":// 重改
                        // Opens SafetyInspector history entry 1 and needs at least two entries, as
                        // in the mode-4 load.
                        if (securitySuperviseRectifyHistories != null && securitySuperviseRectifyHistories.size() >= 2) {
                            if (App.isNotBlank(securitySuperviseRectifyHistories.get(1).getAttachUrl()))
                                PhotoActivity.start(mContext, baseUrl + securitySuperviseRectifyHistories.get(1).getAttachUrl());
                        }
                        break;
                }
                break;


            //津湖体检--不能整改
            case R.id.tv_school_unableRectify:
                // Only flips the checkbox; the choice takes effect at the next submit.
                cbSchoolUnableRectify.setChecked(!cbSchoolUnableRectify.isChecked());
                break;
            case R.id.btn_cancel_unableRectify:
                // Clears the NOT_RECTIFICATION mark at once, sending attachOperate RECTIFICATION
                // with no remark and no confirmation.
                MessageCommit3(true, "RECTIFICATION");
                break;
        }
    }

    /**
     * Reads the intent extras and the stored school id into fields. It then labels the screen per
     * mode and sets state, the operateResult sent by the rectify and accept commits.
     */
    public void setTitle() {
        Intent intent = getIntent();
        activity = intent.getStringExtra("activity");
        id = intent.getStringExtra("id");
        httpSchoolId = intent.getStringExtra("httpSchoolId");

        // SpUtils falls back to "" when no school id is stored, so an absent id matches only a
        // record whose httpSchoolId is also "".
        currentSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
        switch (activity) {
            case "FreeToShootActivity1": // 代整改
                tvCenterIncludeTitle.setText("随手拍详情");
                tvRightIncludeTitle.setText("提交");
                tvAdminDetails.setText("整改描述");
                state = "RECTIFY";

                //非本校数据不让提交
                if (!currentSchoolId.equals(httpSchoolId)) {
                    // Blank text hides the submit label for another school. The view still
                    // receives clicks, and the click handler checks the school again.
                    tvRightIncludeTitle.setText("");
                }
                break;
            case "FreeToShootActivity3": // 代验收
                tvCenterIncludeTitle.setText("随手拍详情");
                tvRightIncludeTitle.setText("提交");
                tvAdminDetails.setText("验收描述/重改描述");
                state = "PASS";

                //非本校数据不让提交
                if (!currentSchoolId.equals(httpSchoolId)) {
                    tvRightIncludeTitle.setText("");
                }
                break;
            // Both rework modes leave state empty, because MessageCommit5 and MessageCommit6 send
            // REJECT directly.
            case "FreeToShootActivity4": // 重改
                tvCenterIncludeTitle.setText("随手拍详情");
                tvAdminDetails.setText("重改描述");
                tvRightIncludeTitle.setText("重改");

                //非本校数据不让提交
                if (!currentSchoolId.equals(httpSchoolId)) {
                    tvRightIncludeTitle.setText("");
                }
                break;


            //====津湖体检
            case "SafetyInspectorActivity1":// 代整改
                tvCenterIncludeTitle.setText("津湖体检详情");
                tvRightIncludeTitle.setText("提交");
                tvAdminDetails.setText("整改描述");
                state = "RECTIFY";

                //非本校数据不让提交
                if (!currentSchoolId.equals(httpSchoolId)) {
                    tvRightIncludeTitle.setText("");
                }
                break;
            // Unlike the other four cases, SafetyInspector modes 3 and 4 leave the submit text set
            // whatever the school.
            case "SafetyInspectorActivity3":// 代验收
                tvCenterIncludeTitle.setText("津湖体检详情");
                tvRightIncludeTitle.setText("提交");
                tvAdminDetails.setText("验收描述/重改描述");
                state = "PASS";
                break;
            case "SafetyInspectorActivity4":// 重改
                tvCenterIncludeTitle.setText("津湖体检详情");
                tvAdminDetails.setText("重改描述");
                tvRightIncludeTitle.setText("重改");
                break;
        }
    }

    /**
     * Looks in the stored resource set for the resource each family needs. When it is found,
     * noPermisstion becomes true. Otherwise submit and both detail containers are hidden, and in
     * mode 1 the picker image is hidden too.
     */
    private void setPermisstion() {

        SharedPreferences preferences = getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
        // The default is an empty HashSet, so nothing stored means no permission.
        Set<String> resourceSet = preferences.getStringSet("resourceSet", new HashSet<String>());

        // 随手拍  权限
        noPermisstion = false;
        // All three FreeToShoot modes need FREETOSHOOTCHNAGE.
        if (activity.equals("FreeToShootActivity1") || activity.equals("FreeToShootActivity3") || activity.equals("FreeToShootActivity4")) {
            if (resourceSet != null) {
                for (String resource : resourceSet) {
                    if (resource.equals(PermisstionData.FREETOSHOOTCHNAGE)) {
                        noPermisstion = true;
                    }
                }
            }
            if (!noPermisstion) {
                tvRightIncludeTitle.setVisibility(View.INVISIBLE);
                rl3Details.setVisibility(View.GONE);
                ll3Details.setVisibility(View.GONE);

                // Only FreeToShoot mode 1 uses this image as a picker, so only it is hidden.
                if (activity.equals("FreeToShootActivity1") || activity.equals("SafetyInspectorActivity1")) {
                    iv1RiskCorrectionMes2.setVisibility(View.INVISIBLE);
                }
            }
        }

        // SafetyInspector mode 1 needs SAFETYINSPECTIORCHANGE.
        if (activity.equals("SafetyInspectorActivity1")) {
            if (resourceSet != null) {
                for (String resource : resourceSet) {
                    if (resource.equals(PermisstionData.SAFETYINSPECTIORCHANGE)) {
                        noPermisstion = true;
                    }
                }
            }
            if (!noPermisstion) {
                tvRightIncludeTitle.setVisibility(View.INVISIBLE);
                rl3Details.setVisibility(View.GONE);
                ll3Details.setVisibility(View.GONE);

                if (activity.equals("SafetyInspectorActivity1")) {
                    iv1RiskCorrectionMes2.setVisibility(View.INVISIBLE);
                }
            }
            // The location row is shown in every SafetyInspector mode, with or without permission.
            ll_position.setVisibility(View.VISIBLE);
        } else if (activity.equals("SafetyInspectorActivity3") || activity.equals("SafetyInspectorActivity4")) {
            // SafetyInspector modes 3 and 4 need securitySuperviseControllerupdateData instead.
            if (resourceSet != null) {
                for (String resource : resourceSet) {
                    if (resource.equals(PermisstionData.securitySuperviseControllerupdateData)) {
                        noPermisstion = true;
                    }
                }
            }
            if (!noPermisstion) {
                tvRightIncludeTitle.setVisibility(View.INVISIBLE);
                rl3Details.setVisibility(View.GONE);
                ll3Details.setVisibility(View.GONE);

                if (activity.equals("SafetyInspectorActivity1")) {
                    iv1RiskCorrectionMes2.setVisibility(View.INVISIBLE);
                }
            }
            ll_position.setVisibility(View.VISIBLE);
        }
    }

    // 查询随手拍 明细
    public void httpGetFreeToShootData() {
        // Loads one snapshot by id. The response fills the views and the fields that clicks read
        // later.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/snapshotAppController/getAppSnapshot", map, FreeToShootMessageBean.class, new HttpInterface<FreeToShootMessageBean>() {

            @Override
            public void onSuccess(FreeToShootMessageBean bean) {
                //点击查看一下消息阅读一下
                readMessage("SNAPSHOT", FreeToShootMessageActivity.this.id, (String) SpUtils.get(mContext, "id", ""));
                // The read mark above is sent before the snapshot is checked, so it goes out even
                // when the response holds no snapshot.
                snapshot = bean.getSnapshot();
                if (snapshot != null) {
                    tv1RiskCorrectionMes1.setText(App.checkText(snapshot.getRaidsPlaceName()));//上报地点
                    tv1RiskCorrectionMes2.setText(App.checkText(snapshot.getCheckItemsLevel1Name()) + "-" + App.checkText(snapshot.getCheckItemsLevel2Name()));//检查项
                    // Example: with updateDate "" and createDate X the view shows X; any non-empty
                    // updateDate is shown instead.
                    tv1RiskCorrectionMes3.setText(TextUtils.isEmpty(snapshot.getUpdateDate()) ? snapshot.getCreateDate() : snapshot.getUpdateDate());//上报时间
                    tv1RiskCorrectionMes4.setText(App.checkText(snapshot.getCreatorName()));//上报人
                    tv1RiskCorrectionMes7.setText(App.checkText(snapshot.getDescription()));//描述

                    String baseUrl = (String) SpUtils.get(mContext, "url", "");
                    // An empty attachUrl shows the placeholder drawable. Otherwise GlideUtils gets
                    // baseUrl plus the relative path and the same placeholder resource.
                    if (TextUtils.isEmpty(snapshot.getAttachUrl())) {
                        iv1RiskCorrectionMes1.setImageResource(R.drawable.addmember_nopic);
                    } else {
                        GlideUtils.load(R.drawable.addmember_nopic, baseUrl + snapshot.getAttachUrl(), iv1RiskCorrectionMes1);
                    }
                    snapshotlList = bean.getSnapshotlList();
                    // Mode 3 shows history entry 0: the placeholder first, then that entry's name,
                    // remark and picture when the list is not empty.
                    if (activity.equals("FreeToShootActivity3")) {
                        iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                        if (snapshotlList != null && snapshotlList.size() > 0) {
                            tv1RiskCorrectionMes5.setText(App.checkText(snapshotlList.get(0).getCreatorName()));
                            tv1RiskCorrectionMes8.setText(App.checkText(snapshotlList.get(0).getOperateRemark()));
                            if (TextUtils.isEmpty(snapshotlList.get(0).getAttachUrl())) {
                                iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                            } else {
                                GlideUtils.load(R.drawable.addmember_nopic, baseUrl + snapshotlList.get(0).getAttachUrl(), iv1RiskCorrectionMes2);
                            }
                        }
                    } else if (activity.equals("FreeToShootActivity4")) {
                        // Mode 4 needs two entries. Entry 1 fills fields 5 and 8 and the picture;
                        // entry 0 fills fields 6 and 9. Example: with [A, B], tv5 and tv8 show B,
                        // tv6 and tv9 show A, and the picture is B's. With one entry only the
                        // placeholder is set.
                        iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                        if (snapshotlList != null && snapshotlList.size() > 1) {
                            tv1RiskCorrectionMes5.setText(App.checkText(snapshotlList.get(1).getCreatorName()));
                            tv1RiskCorrectionMes8.setText(App.checkText(snapshotlList.get(1).getOperateRemark()));

                            tv1RiskCorrectionMes6.setText(App.checkText(snapshotlList.get(0).getCreatorName()));
                            tv1RiskCorrectionMes9.setText(App.checkText(snapshotlList.get(0).getOperateRemark()));
                            if (TextUtils.isEmpty(snapshotlList.get(1).getAttachUrl())) {
                                iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                            } else {
                                GlideUtils.load(R.drawable.addmember_nopic, baseUrl + snapshotlList.get(1).getAttachUrl(), iv1RiskCorrectionMes2);
                            }
                        }
                    }
                }
            }
        });
    }

    // 津湖体检 明细
    public void httpSafetyInspectorData() {
        // Same flow as httpGetFreeToShootData against the security-supervise endpoint. It also
        // fills the location and settles the unable-to-rectify section.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/securitySuperviseAppController/getAppSecuritySupervise", map, SafetyInspectorMessageBean.class, new HttpInterface<SafetyInspectorMessageBean>() {

            @Override
            public void onSuccess(SafetyInspectorMessageBean bean) {
                //点击查看一下消息阅读一下
                readMessage("SECURITY_SUPERVISE", FreeToShootMessageActivity.this.id, (String) SpUtils.get(mContext, "id", ""));

                securitySupervise = bean.getSecuritySupervise();
                if (securitySupervise != null) {
                    tv1RiskCorrectionMes1.setText(App.checkText(securitySupervise.getRaidsPlaceName()));//上报地点
                    tv1RiskCorrectionMes2.setText(App.checkText(securitySupervise.getCheckItemsLevel1Name()) + "-" + App.checkText(securitySupervise.getCheckItemsLevel2Name()));//检查项
                    // The row ll_riskCorrectionMes2 is hidden in this family, although the check
                    // item text above is still set.
                    ll_riskCorrectionMes2.setVisibility(View.GONE);
                    tv1RiskCorrectionMes3.setText(App.checkText(securitySupervise.getCreateDate()));//上报时间
                    tv1RiskCorrectionMes4.setText(App.checkText(securitySupervise.getCreatorName()));//上报人
                    tv1RiskCorrectionMes7.setText(App.checkText(securitySupervise.getDescription()));//描述

                    tv1_riskCorrectionMes7_position.setText(App.checkText(securitySupervise.getPosition()));//位置


                    String baseUrl = (String) SpUtils.get(mContext, "url", "");
                    // An empty URL shows the placeholder; otherwise baseUrl plus the path is
                    // loaded.
                    if (securitySupervise.getAttachUrl().equals("")) {
                        iv1RiskCorrectionMes1.setImageResource(R.drawable.addmember_nopic);
                    } else {
                        GlideUtils.load(R.drawable.addmember_nopic, baseUrl + securitySupervise.getAttachUrl(), iv1RiskCorrectionMes1);
                    }
                    securitySuperviseRectifyHistories = bean.getSecuritySuperviseRectifyHistories();

                    // When App reports vocation "1", the unable-to-rectify section is hidden and
                    // unchecked in every mode.
                    if ("1".equals(App.getInstance().getVocation())) {
                        //校方不能整改栏目
                        llSchoolUnableRectify.setVisibility(View.GONE);
                        //复选框恢复为未选择状态
                        cbSchoolUnableRectify.setChecked(false);
                    } else {
                        if ("SafetyInspectorActivity1".equals(activity)) {
                            //校方不能整改栏目
                            llSchoolUnableRectify.setVisibility(View.VISIBLE);
                            // attachOperate picks the state of the section. Any other value
                            // matches neither branch and leaves the section's views as the layout
                            // set them.
                            String attachOperate = securitySupervise.getAttachOperate();
                            //attachOperate值: RECTIFICATION / NOT_RECTIFICATION（已标记为校方无法整改）
                            if ("".equals(attachOperate) || "RECTIFICATION".equals(attachOperate)) {
                                // An unmarked record shows an unchecked box and hides the cancel
                                // button, so the user can still choose to mark it.
                                cbSchoolUnableRectify.setVisibility(View.VISIBLE);
                                cbSchoolUnableRectify.setChecked(false);
                                tvSchoolUnableRectify.setText("此问题校方无法整改!");
                                btnCancelUnableRectify.setVisibility(View.GONE);

                                //恢复提交按钮
                                //非本校数据不让提交
                                tvRightIncludeTitle.setText("提交");
                                // Applies the same submit text and school rule as setTitle, so
                                // another school's record ends with blank submit text.
                                if (!currentSchoolId.equals(httpSchoolId)) {
                                    tvRightIncludeTitle.setText("");
                                }
                            } else if ("NOT_RECTIFICATION".equals(attachOperate)) {
                                // A marked record hides the checkbox but keeps it checked, clears
                                // the submit text and shows the cancel button. The stored rectify
                                // note is also put into the description.
                                cbSchoolUnableRectify.setVisibility(View.GONE);
                                cbSchoolUnableRectify.setChecked(true);
                                tvSchoolUnableRectify.setText("此问题已标记为校方无法整改!");
                                btnCancelUnableRectify.setVisibility(View.VISIBLE);
                                //隐藏提交按钮
                                tvRightIncludeTitle.setText("");

                                et1RiskCorrectionMes1.setText(securitySupervise.getRectifyNote());
                            }
                        } else {
                            llSchoolUnableRectify.setVisibility(View.GONE);
                        }
                    }

                    // When submit is blank, the section stays visible only if the cancel button
                    // is. Example: another school's record with RECTIFICATION has blank submit and
                    // a hidden cancel button, so the section hides; a NOT_RECTIFICATION record
                    // keeps it.
                    if (App.isBlank(tvRightIncludeTitle.getText().toString().trim())) {
                        if (btnCancelUnableRectify.getVisibility() == View.VISIBLE) {
                            llSchoolUnableRectify.setVisibility(View.VISIBLE);
                        } else {
                            llSchoolUnableRectify.setVisibility(View.GONE);
                        }
                    }
                    // Same rule for a missing permission, where the text may still be set but
                    // setPermisstion made the view INVISIBLE.
                    if (tvRightIncludeTitle.getVisibility() != View.VISIBLE) {
                        if (btnCancelUnableRectify.getVisibility() == View.VISIBLE) {
                            llSchoolUnableRectify.setVisibility(View.VISIBLE);
                        } else {
                            llSchoolUnableRectify.setVisibility(View.GONE);
                        }
                    }

                    // Mode 3 fills the rectifier fields and second picture from history entry 0.
                    if (activity.equals("SafetyInspectorActivity3")) {
                        iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                        if (securitySuperviseRectifyHistories != null && securitySuperviseRectifyHistories.size() > 0) {
                            tv1RiskCorrectionMes5.setText(App.checkText(securitySuperviseRectifyHistories.get(0).getCreatorName()));
                            tv1RiskCorrectionMes8.setText(App.checkText(securitySuperviseRectifyHistories.get(0).getOperateRemark()));
                            if (securitySuperviseRectifyHistories.get(0).getAttachUrl().equals("")) {
                                iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                            } else {
                                GlideUtils.load(R.drawable.addmember_nopic, baseUrl + securitySuperviseRectifyHistories.get(0).getAttachUrl(), iv1RiskCorrectionMes2);
                            }
                        }
                    } else if (activity.equals("SafetyInspectorActivity4")) {
                        // Mode 4 reads entries 1 and 0 exactly as the FreeToShoot mode-4 branch
                        // does.
                        iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                        if (securitySuperviseRectifyHistories != null && securitySuperviseRectifyHistories.size() > 1) {
                            tv1RiskCorrectionMes5.setText(App.checkText(securitySuperviseRectifyHistories.get(1).getCreatorName()));
                            tv1RiskCorrectionMes8.setText(App.checkText(securitySuperviseRectifyHistories.get(1).getOperateRemark()));

                            tv1RiskCorrectionMes6.setText(App.checkText(securitySuperviseRectifyHistories.get(0).getCreatorName()));
                            tv1RiskCorrectionMes9.setText(App.checkText(securitySuperviseRectifyHistories.get(0).getOperateRemark()));
                            if (securitySuperviseRectifyHistories.get(1).getAttachUrl().equals("")) {
                                iv1RiskCorrectionMes2.setImageResource(R.drawable.addmember_nopic);
                            } else {
                                GlideUtils.load(R.drawable.addmember_nopic, baseUrl + securitySuperviseRectifyHistories.get(1).getAttachUrl(), iv1RiskCorrectionMes2);
                            }
                        }
                    }
                }
            }
        });
    }

    /*
     * 点击阅读消息
     **/
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        // Marks the pushed message for this record as read for the user. Each value passes through
        // App.checkText, and the response is ignored.
        HashMap<String, String> params = new HashMap<>();
        params.put("pushTypeId", App.checkText(pushTypeId));
        params.put("relId", App.checkText(relId));
        params.put("receiverIdentityId", App.checkText(receiverIdentityId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/weixinPushRecordAppController/updataWeixinPush", params, BaseModel.class, new HttpInterface() {
            @Override
            public void onSuccess(Object bean) {
            }
        });
    }

    // 随手拍 - 整改
    private void MessageCommit1() {
        // Asks for confirmation first; nothing is uploaded unless the user confirms.
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isContent) {
                if (isContent) {
                    // The progress dialog stays until finish on success or hideDialog on upload
                    // failure.
                    showDialog("正在整改", false);

                    // The upload must finish before the form is posted, because the stored
                    // attachUrl is the upload's absolutePath.
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onProgress(int requestCode, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onSuccess(int requestCode, String url, String absolutePath) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("snapshotId", id);
                            map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
                            map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
                            map.put("operateResult", state);
                            map.put("attachUrl", absolutePath);
                            map.put("attachName", file.getName());
                            // The description is read when the upload completes, not when submit
                            // was tapped.
                            map.put("operateRemark", et1RiskCorrectionMes1.getText().toString().trim());
                            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/snapshotAppController/updateAppSnapshot", map, BaseModel.class, new HttpInterface() {

                                @Override
                                public void onSuccess(Object bean) {
                                    showToast("整改成功");
                                    //整改完成之后 通知列表刷新
                                    EventBus.getDefault().post(new ListNotiflyEvn( 3));
                                    // ListNotiflyEvn(3) is posted just before finishing. Each
                                    // commit path posts its own number.
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(int requestCode) {
                            showToast("图片上传失败");
                            hideDialog();
                        }

                    });
                }
            }
        }, "您确定要整改此条数据？");
    }

    // 随手拍 - 验收
    private void MessageCommit2() {
        // Acceptance sends no attachment. attachUrl and attachName are "", and operateResult is
        // state, which is PASS in mode 3.
        showDialog("正在提交", false);

        HashMap<String, String> map = new HashMap<>();
        map.put("snapshotId", id);
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        map.put("operateResult", state);
        map.put("attachUrl", "");
        map.put("attachName", "");
        map.put("operateRemark", et1RiskCorrectionMes1.getText().toString().trim());
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/snapshotAppController/updateAppSnapshot", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object bean) {
                showToast("验收成功");
                //验收完成之后 通知列表刷新
                EventBus.getDefault().post(new ListNotiflyEvn( 4));
                finish();
            }
        });
    }

    //校方不能整改（不上传图片直接提交）
    private void doMessageCommit3WithoutPic(String attachOperate, String operateRemark) {
        // Posts without picture keys, adding remark and attachOperate only when they are
        // non-empty. Example: the cancel button passes RECTIFICATION and "", so the form has
        // attachOperate RECTIFICATION and no operateRemark key.
        HashMap<String, String> map = new HashMap<>();
        map.put("securitySuperviseId", id);
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        map.put("operateResult", state);
        if (!TextUtils.isEmpty(operateRemark)) {
            map.put("operateRemark", operateRemark);
        }

        //RECTIFICATION 或 NOT_RECTIFICATION
        if (!TextUtils.isEmpty(attachOperate)) {
            map.put("attachOperate", attachOperate);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/securitySuperviseAppController/updateAppSecuritySupervise", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object bean) {
                // On success this posts only ListNotiflyEvn(14) and finishes.
                showToast("整改成功");
                //整改完成之后 通知列表刷新
                EventBus.getDefault().post(new ListNotiflyEvn( 14));
                finish();
            }
        });
    }

    // 津湖体检 - 整改
    private void MessageCommit3(boolean isWithoutPic, String attachOperate) {
        //取消校方无法整改标记时直接提交
        if (isWithoutPic) {
            // The cancel-mark path skips the confirmation and the progress dialog.
            doMessageCommit3WithoutPic(attachOperate, "");
        } else {
            ChooseUtil.showChoose(mContext, new DocumentPre() {
                @Override
                public void isContent(boolean isContent) {
                    if (isContent) {
                        showDialog("正在提交", false);
                        // The checkbox is read again after confirmation. When checked, the mark is
                        // sent with a fixed remark and nothing is uploaded.
                        if (cbSchoolUnableRectify.isChecked()) {
                            doMessageCommit3WithoutPic(attachOperate, "此问题校方无法整改！");
                        } else {
                            OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                                @Override
                                public void onProgress(int requestCode, long currentSize, long totalSize) {

                                }

                                @Override
                                public void onSuccess(int requestCode, String url, String absolutePath) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("securitySuperviseId", id);
                                    map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
                                    map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
                                    map.put("operateResult", state);
                                    map.put("attachUrl", absolutePath);
                                    map.put("attachName", file.getName());
                                    map.put("operateRemark", et1RiskCorrectionMes1.getText().toString().trim());
                                    //RECTIFICATION 或 NOT_RECTIFICATION
                                    if (!TextUtils.isEmpty(attachOperate)) {
                                        map.put("attachOperate", attachOperate);
                                    }
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/securitySuperviseAppController/updateAppSecuritySupervise", map, BaseModel.class, new HttpInterface() {

                                        @Override
                                        public void onSuccess(Object bean) {
                                            showToast("整改成功");
                                            //整改完成之后 通知列表刷新
                                            EventBus.getDefault().post(new ListNotiflyEvn( 5));
                                            // The picture path posts both ListNotiflyEvn(5) and
                                            // ListNotiflyEvn(14) before finishing.
                                            EventBus.getDefault().post(new ListNotiflyEvn( 14));
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int requestCode) {
                                    showToast("图片上传失败");
                                    hideDialog();
                                }

                            });
                        }
                    }
                }
            }, "您确定要整改此条数据？");
        }
    }

    // 津湖体检 - 验收
    private void MessageCommit4() {
        // Same form as MessageCommit2, sent to the security-supervise endpoint, with
        // ListNotiflyEvn(6) on success.
        showDialog("正在提交", false);

        HashMap<String, String> map = new HashMap<>();
        map.put("securitySuperviseId", id);
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        map.put("operateResult", state);
        map.put("attachUrl", "");
        map.put("attachName", "");
        map.put("operateRemark", et1RiskCorrectionMes1.getText().toString().trim());
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/securitySuperviseAppController/updateAppSecuritySupervise", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object bean) {
                showToast("验收成功");
                //验收完成之后 通知列表刷新
                EventBus.getDefault().post(new ListNotiflyEvn( 6));
                finish();
            }
        });
    }

    // 随手拍 - 重改
    private void MessageCommit5() {
        showDialog("正在提交", false);

        HashMap<String, String> map = new HashMap<>();
        map.put("snapshotId", id);
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        // REJECT is fixed because this method runs from mode 3, where state is PASS, and from mode
        // 4, where state is empty.
        map.put("operateResult", "REJECT");
        map.put("attachUrl", "");
        map.put("attachName", "");
        map.put("operateRemark", et1RiskCorrectionMes1.getText().toString().trim());
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/snapshotAppController/updateAppSnapshot", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object bean) {
                showToast("重改成功");
                //重改之后 通知刷新列表
                EventBus.getDefault().post(new ListNotiflyEvn( 9));
                finish();
            }
        });
    }

    // 津湖体检 - 重改
    private void MessageCommit6() {
        showDialog("正在提交", false);

        HashMap<String, String> map = new HashMap<>();
        map.put("securitySuperviseId", id);
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        map.put("creatorName", (String) SpUtils.get(mContext, "realName", ""));
        // REJECT is fixed for the same reason as in MessageCommit5, since both SafetyInspector
        // modes 3 and 4 reach this method.
        map.put("operateResult", "REJECT");
        map.put("attachUrl", "");
        map.put("attachName", "");
        map.put("operateRemark", et1RiskCorrectionMes1.getText().toString().trim());
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/securitySuperviseAppController/updateAppSecuritySupervise", map, BaseModel.class, new HttpInterface() {

            @Override
            public void onSuccess(Object bean) {
                showToast("重改成功");
                //重改之后 通知刷新列表
                EventBus.getDefault().post(new ListNotiflyEvn( 10));
                finish();
            }
        });
    }
}
