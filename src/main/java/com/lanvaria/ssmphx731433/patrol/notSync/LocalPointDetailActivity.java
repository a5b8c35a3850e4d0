/*
 * Shows one locally stored patrol record and lets the user upload it. initView finds the views,
 * reads the record passed under the intent extra "data" into localEntity, and fills the labels and
 * photo from it. onViewClicked handles three clicks, which the companion binding class routes to
 * it: back, full-screen photo viewing and upload. The upload copies the record's fields into a map
 * and posts it as JSON. If the reply carries a url, the record is marked completed, the server url
 * replaces the local path, the record is saved, the local image file is deleted and the screen
 * closes.
 */
package com.lanvaria.ssmphx731433.patrol.notSync;

import android.os.Build;
import android.view.View;
import android.widget.Button;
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
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppUpdateModel;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.FileUtils;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class LocalPointDetailActivity extends BaseActivity {
    /**
     * Record shown on this screen. It is set in initView, read by the click handler and changed in
     * place after a successful upload, so it must be set before any click is handled.
     */
    PatrolRecordLocalEntity localEntity;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;


    /**
     * These views carry no binding annotation and are assigned in findViews, which must run before
     * getDetailById touches them.
     */
    private LinearLayout llPatrolPic;
    private ImageView ivPicture;
    private TextView tvPatrolEmpName;
    private TextView tvPatrolTime;
    private TextView tvPatrolTimeZhanWei;
    private RelativeLayout rlServiceContent;
    private TextView tvPatrolRemark;
    private Button btUpload;
    private TextView tvPointName;
    private TextView tvCheckStatus;

    private void findViews() {
        tvPointName = findViewById(R.id.tv_pointName);
        tvCheckStatus = findViewById(R.id.tv_check_status);
        llPatrolPic = (LinearLayout) findViewById(R.id.ll_patrol_pic);
        ivPicture = (ImageView) findViewById(R.id.iv_picture);
        tvPatrolEmpName = (TextView) findViewById(R.id.tv_patrolEmpName);
        tvPatrolTime = (TextView) findViewById(R.id.tv_patrolTime);
        tvPatrolTimeZhanWei = (TextView) findViewById(R.id.tv_patrolTimeZhanWei);
        rlServiceContent = (RelativeLayout) findViewById(R.id.rl_service_content);
        tvPatrolRemark = (TextView) findViewById(R.id.tv_patrol_remark);
        btUpload = (Button) findViewById(R.id.bt_upload);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_local_point_detail;
    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("巡检表单");
        // The cast expects a PatrolRecordLocalEntity under "data". If the extra is missing,
        // localEntity is null and the next call throws a NullPointerException on its first getter.
        localEntity = (PatrolRecordLocalEntity) getIntent().getSerializableExtra("data");
        getDetailById(localEntity);
    }

    @Override
    protected void initData() {

    }

    /**
     * Fills the views straight from the given record, with no network or database access.
     */
    private void getDetailById(final PatrolRecordLocalEntity entity) {
        tvPointName.setText("点位名称：" + entity.getPatrolPositionNote());
        // The inspection status depends only on whether a photo path exists: a blank url shows not
        // inspected, and any other value shows inspected.
        if (App.isBlank(entity.getUrl())) {
            tvCheckStatus.setText("巡检状态：未巡检");
        } else {
            tvCheckStatus.setText("巡检状态：已巡检");
        }
        // The url prefix picks the image source. A path starting with /storage is a file on the
        // device and is loaded as is. A path starting with /patrol is appended to the fixed image
        // host. Any other non-blank url loads nothing into the view.
        if (App.isNotBlank(entity.getUrl())) {
            if (entity.getUrl().startsWith("/storage")) {
                try {
                    Glide.with(mContext).load(entity.getUrl()).into(ivPicture);
                } catch (Exception e) {
                }
            } else if (entity.getUrl().startsWith("/patrol")) {
                try {
                    Glide.with(mContext).load("http://img.patrol.example:8000//alarm/IMAGE/" + entity.getUrl())
                            .into(ivPicture);
                } catch (Exception e) {
                }
            }
        } else {
            // A blank url shows the empty-picture placeholder icon instead.
            ivPicture.setImageResource(R.mipmap.icon_pic_empty);
        }
        ivPicture.setVisibility(View.VISIBLE);
        if (App.isNotBlank(entity.getPatrolEmpName())) {
            tvPatrolEmpName.setText("巡查人员：" + entity.getPatrolEmpName());
        } else {
            tvPatrolEmpName.setText("巡查人员：");
        }

        if (App.isNotBlank(entity.getPatrolTime())) {
            tvPatrolTime.setText("巡查时间：" + entity.getPatrolTime());
            // When a time is present, the spacer view is removed. Without one it stays INVISIBLE,
            // so it still takes up layout space.
            tvPatrolTimeZhanWei.setVisibility(View.GONE);
        } else {
            tvPatrolTime.setText("巡查时间：");
            tvPatrolTimeZhanWei.setVisibility(View.INVISIBLE);
        }
        if (App.isNotBlank(entity.getRemark())) {
            tvPatrolRemark.setText(entity.getRemark());
        } else {
            tvPatrolRemark.setText("");
        }
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Single handler for the back icon, the photo and the upload button. The binding class
     * forwards all three clicks here.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_picture, R.id.bt_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_picture:
                // A blank url means there is no photo, so the click does nothing. Otherwise the
                // same prefix rule as getDetailById decides whether PhotoActivity gets the local
                // path or the full server address.
                if (App.isBlank(localEntity.getUrl())) {
                    break;
                }
                if (localEntity.getUrl().startsWith("/storage")) {
                    try {
                        PhotoActivity.start(mContext, localEntity.getUrl());
                    } catch (Exception e) {
                    }
                } else if (localEntity.getUrl().startsWith("/patrol")) {
                    try {
                        PhotoActivity.start(mContext,
                                "http://img.patrol.example:8000//alarm/IMAGE/" + localEntity.getUrl());
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.bt_upload:
                // The upload runs only when NetworkUtils reports a connection. Otherwise a toast
                // asks the user to connect and retry.
                if (NetworkUtils.isAvailable(mContext)) {
                    // Raw HashMap of request fields, copied one by one from the record.
                    HashMap paramMap = new HashMap();
                    paramMap.put("propertyPatrolReportId", localEntity.propertyPatrolReportId);
                    paramMap.put("patrolReportNumber", localEntity.patrolReportNumber);
                    paramMap.put("patrolDeviceNumber", localEntity.patrolDeviceNumber);
                    paramMap.put("eduProvinceId", localEntity.eduProvinceId);
                    paramMap.put("eduProvinceName", localEntity.eduProvinceName);
                    paramMap.put("educationCommissionId", localEntity.educationCommissionId);
                    paramMap.put("educationCommissionName", localEntity.educationCommissionName);
                    paramMap.put("educationBureauId", localEntity.educationBureauId);
                    paramMap.put("educationBureauName", localEntity.educationBureauName);
                    paramMap.put("educationCenterId", localEntity.educationCenterId);
                    paramMap.put("educationCenterName", localEntity.educationCenterName);
                    paramMap.put("schoolId", localEntity.schoolId);
                    paramMap.put("schoolName", localEntity.schoolName);
                    paramMap.put("lineId", localEntity.lineId);
                    paramMap.put("lineName", localEntity.lineName);
                    paramMap.put("nfcCode", localEntity.nfcCode);
                    paramMap.put("patrolPositionCode", localEntity.patrolPositionCode);
                    paramMap.put("patrolPositionNote", localEntity.patrolPositionNote);
                    paramMap.put("propertyPatrolGroupId", localEntity.propertyPatrolGroupId);
                    paramMap.put("patrolEmpId", localEntity.patrolEmpId);
                    paramMap.put("patrolEmpIdentityId", localEntity.patrolEmpIdentityId);
                    paramMap.put("patrolEmpName", localEntity.patrolEmpName);
                    paramMap.put("patrolTime", localEntity.patrolTime);
                    paramMap.put("planId", localEntity.planId);
                    paramMap.put("planStartTime", localEntity.planStartTime);
                    paramMap.put("planEndTime", localEntity.planEndTime);
                    paramMap.put("remark", localEntity.remark);
                    paramMap.put("status", localEntity.status);
                    paramMap.put("patrolDate", localEntity.patrolDate);
                    paramMap.put("creatorId", localEntity.creatorId);
                    paramMap.put("creatorName", localEntity.creatorName);
                    paramMap.put("createDeptId", localEntity.createDeptId);
                    paramMap.put("createDeptNumber", localEntity.createDeptNumber);
                    paramMap.put("createDeptName", localEntity.createDeptName);
                    paramMap.put("createDate", localEntity.createDate);
                    paramMap.put("updater", localEntity.updater);
                    paramMap.put("updateDate", localEntity.updateDate);
                    // These keys repeat ones put above, and HashMap keeps the last value. So these
                    // getter values are what is sent, id carries the record's uuid, and updateDate
                    // becomes the current time instead of the stored value.
                    paramMap.put("schoolId", localEntity.getSchoolId());
                    paramMap.put("id", localEntity.getUuid());
                    paramMap.put("lineId", localEntity.getLineId());
                    paramMap.put("nfcCode", localEntity.getNfcCode());
                    paramMap.put("patrolDate", localEntity.getPatrolDate());
                    paramMap.put("patrolEmpId", localEntity.getPatrolEmpId());
                    paramMap.put("patrolEmpIdentityId", localEntity.getPatrolEmpIdentityId());
                    paramMap.put("patrolEmpName", localEntity.getPatrolEmpName());
                    paramMap.put("patrolReportNumber", localEntity.getPatrolReportNumber());
                    paramMap.put("patrolTime", localEntity.getPatrolTime());
                    paramMap.put("remark", localEntity.getRemark());
                    paramMap.put("status", localEntity.getStatus());
                    paramMap.put("updateDate", DateUtils.getCurrentYMDHMS());
                    paramMap.put("updater", localEntity.getUpdater());


                    // The base64 image field is added only on Android O and later; on older
                    // devices the request goes out without it. The data-URI prefix is put in front
                    // of whatever FileUtils.path2Base64 returns for the stored url.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        paramMap.put("base64", "data:image/png;base64," + FileUtils.path2Base64(localEntity.getUrl()));
                    }
                    // Posts the map as JSON and parses the reply into
                    // PropertyPatrolRecordAppUpdateModel, which the callback below receives.
                    OkhttpGsonUtils.getInstance().postJsonDataErp(mContext,
                            "https://school.patrol.example/service/propertyPatrolRecordApp/update", paramMap, PropertyPatrolRecordAppUpdateModel.class, new HttpAbstractSub<PropertyPatrolRecordAppUpdateModel>() {
                                @Override
                                public void onSuccess(PropertyPatrolRecordAppUpdateModel model) {
                                    // A null model does nothing and the screen stays open.
                                    // Otherwise the reply's data text is shown as a toast.
                                    if (model != null) {
                                        ToastUtil.showShortToast(model.getData());
                                        // 上传成功后标记为已巡检，用返回的url覆盖本地url，再删除原始本地文件
                                        if (model.getUrl() != null) {
                                            // The File is built from the local path before url is
                                            // overwritten with the server url, so the original
                                            // image can still be deleted afterwards.
                                            File file = new File(localEntity.getUrl());
                                            localEntity.checkStatus = "1";
                                            localEntity.syncCount = "1";
                                            localEntity.status = "COMPLETED";
                                            localEntity.url = model.getUrl();
                                            // Reuses the timestamp put in the request, so the
                                            // saved record matches what was sent to the server.
                                            localEntity.updateDate = (String) paramMap.get("updateDate");
                                            localEntity.saveOrUpdate();
                                            // The local file is removed only after the record is
                                            // saved, and only if the path names an existing
                                            // regular file.
                                            if (file.exists() && file.isFile()) {
                                                file.delete();
                                            }
                                            finish();
                                        } else {
                                            // When the reply has no url, the record is left
                                            // unchanged but the screen still closes.
                                            finish();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(PropertyPatrolRecordAppUpdateModel model) {

                                }

                            });
                } else {
                    ToastUtil.showShortToast("请联网后再试");
                }
                break;
        }
    }
}
