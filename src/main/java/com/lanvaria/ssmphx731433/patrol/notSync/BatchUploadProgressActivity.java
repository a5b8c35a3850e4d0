/*
 * Uploads the current school's locally stored patrol records that are checked but not yet synced,
 * one at a time, and shows the progress while the user can stop the run. initView queries the
 * records and starts batchUpload at index 0. Each response callback then requests the next index,
 * so the requests form a chain rather than running in parallel. The fields sum, success, count and
 * isUploadContinue are shared by the chain and the stop button. Clearing isUploadContinue ends the
 * chain once the request in flight returns, and a dialog then reports sum and success.
 */
package com.lanvaria.ssmphx731433.patrol.notSync;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppUpdateModel;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.FileUtils;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class BatchUploadProgressActivity extends BaseActivity {

    private TextView tvPercent;
    private ProgressBar progressBar;
    private NumberProgressBar numberProgressBar;
    private TextView tvUploadPercent;
    private Button btnStopBatchUpload;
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
     * initView calls this first because batchUpload and its callbacks write to these fields.
     */
    private void findViews() {
        tvPercent = (TextView) findViewById(R.id.tv_percent);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        numberProgressBar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        tvUploadPercent = (TextView) findViewById(R.id.tv_upload_percent);
        btnStopBatchUpload = (Button) findViewById(R.id.btn_stopBatchUpload);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_batch_upload_progress;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("上传进度");
        // Selects records for the schoolId read from SpUtils that have checkStatus 1 and syncCount
        // 0. Uploads run in this order: planEndTime descending, then id descending.
        List<PatrolRecordLocalEntity> list = LitePal.where("schoolId=? and checkStatus=? and syncCount=?", (String) SpUtils.get(mContext, "schoolId", ""), "1", "0").order("planEndTime desc,id desc").find(PatrolRecordLocalEntity.class);
        // sum keeps the starting count for the stop dialog and is never updated as records upload.
        sum = list.size();
        // This guard matters because batchUpload calls picListCheck.get(i) with no bounds check,
        // and get(0) on an empty list would throw.
        if (list.size() > 0) {
            // The bar values set later are percentages, so the max stays 100 whatever the list
            // size.
            progressBar.setMax(100);
            batchUpload(list, 0);
        } else {
            ToastUtil.showShortToast("没有未上传的点位");
        }
    }

    /**
     * Only the stop dialog reads this.
     */
    int sum = 0;
    /**
     * Counts only records whose response carried a URL and were saved as synced.
     */
    int success = 0;
    /**
     * The stop button clears this, and both callbacks check it before requesting the next record.
     */
    boolean isUploadContinue = true;

    //逐条上传，每条返回后再上传下一条
    public void batchUpload(List<PatrolRecordLocalEntity> picListCheck, final int i) {
        // Index i must be valid. Callers pass 0 for a non-empty list, or i + 1 only after checking
        // i < size - 1.
        PatrolRecordLocalEntity patrolRecordLocalEntity = picListCheck.get(i);
        // Without network the chain stops here with no message, and no later record is attempted.
        if (!NetworkUtils.isAvailable(mContext)) {
            return;
        }
        // Declared final so the success callback can read back the updateDate it sent.
        final HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("propertyPatrolReportId", patrolRecordLocalEntity.propertyPatrolReportId);
        paramMap.put("patrolReportNumber", patrolRecordLocalEntity.patrolReportNumber);
        paramMap.put("patrolDeviceNumber", patrolRecordLocalEntity.patrolDeviceNumber);
        paramMap.put("eduProvinceId", patrolRecordLocalEntity.eduProvinceId);
        paramMap.put("eduProvinceName", patrolRecordLocalEntity.eduProvinceName);
        paramMap.put("educationCommissionId", patrolRecordLocalEntity.educationCommissionId);
        paramMap.put("educationCommissionName", patrolRecordLocalEntity.educationCommissionName);
        paramMap.put("educationBureauId", patrolRecordLocalEntity.educationBureauId);
        paramMap.put("educationBureauName", patrolRecordLocalEntity.educationBureauName);
        paramMap.put("educationCenterId", patrolRecordLocalEntity.educationCenterId);
        paramMap.put("educationCenterName", patrolRecordLocalEntity.educationCenterName);
        paramMap.put("schoolId", patrolRecordLocalEntity.schoolId);
        paramMap.put("schoolName", patrolRecordLocalEntity.schoolName);
        paramMap.put("lineId", patrolRecordLocalEntity.lineId);
        paramMap.put("lineName", patrolRecordLocalEntity.lineName);
        paramMap.put("nfcCode", patrolRecordLocalEntity.nfcCode);
        paramMap.put("patrolPositionCode", patrolRecordLocalEntity.patrolPositionCode);
        paramMap.put("patrolPositionNote", patrolRecordLocalEntity.patrolPositionNote);
        paramMap.put("propertyPatrolGroupId", patrolRecordLocalEntity.propertyPatrolGroupId);
        paramMap.put("patrolEmpId", patrolRecordLocalEntity.patrolEmpId);
        paramMap.put("patrolEmpIdentityId", patrolRecordLocalEntity.patrolEmpIdentityId);
        paramMap.put("patrolEmpName", patrolRecordLocalEntity.patrolEmpName);
        paramMap.put("patrolTime", patrolRecordLocalEntity.patrolTime);
        paramMap.put("planId", patrolRecordLocalEntity.planId);
        paramMap.put("planStartTime", patrolRecordLocalEntity.planStartTime);
        paramMap.put("planEndTime", patrolRecordLocalEntity.planEndTime);
        paramMap.put("remark", patrolRecordLocalEntity.remark);
        paramMap.put("status", patrolRecordLocalEntity.status);
        paramMap.put("patrolDate", patrolRecordLocalEntity.patrolDate);
        paramMap.put("creatorId", patrolRecordLocalEntity.creatorId);
        paramMap.put("creatorName", patrolRecordLocalEntity.creatorName);
        paramMap.put("createDeptId", patrolRecordLocalEntity.createDeptId);
        paramMap.put("createDeptNumber", patrolRecordLocalEntity.createDeptNumber);
        paramMap.put("createDeptName", patrolRecordLocalEntity.createDeptName);
        paramMap.put("createDate", patrolRecordLocalEntity.createDate);
        paramMap.put("updater", patrolRecordLocalEntity.updater);
        paramMap.put("updateDate", patrolRecordLocalEntity.updateDate);

        // These puts replace values already stored under the same keys above. id comes from the
        // uuid, and updateDate becomes a fresh DateUtils.getCurrentYMDHMS timestamp.
        paramMap.put("schoolId", patrolRecordLocalEntity.getSchoolId());
        paramMap.put("id", patrolRecordLocalEntity.getUuid());
        paramMap.put("lineId", patrolRecordLocalEntity.getLineId());
        paramMap.put("nfcCode", patrolRecordLocalEntity.getNfcCode());
        paramMap.put("patrolDate", patrolRecordLocalEntity.getPatrolDate());
        paramMap.put("patrolEmpId", patrolRecordLocalEntity.getPatrolEmpId());
        paramMap.put("patrolEmpIdentityId", patrolRecordLocalEntity.getPatrolEmpIdentityId());
        paramMap.put("patrolEmpName", patrolRecordLocalEntity.getPatrolEmpName());
        paramMap.put("patrolReportNumber", patrolRecordLocalEntity.getPatrolReportNumber());
        paramMap.put("patrolTime", patrolRecordLocalEntity.getPatrolTime());
        paramMap.put("remark", patrolRecordLocalEntity.getRemark());
        paramMap.put("status", patrolRecordLocalEntity.getStatus());
        paramMap.put("updateDate", DateUtils.getCurrentYMDHMS());
        paramMap.put("updater", patrolRecordLocalEntity.getUpdater());
        // The image is read from the local path in url and encoded with a PNG data-URI prefix, but
        // only on API 26 and above. Older devices send no base64 key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            paramMap.put("base64", "data:image/png;base64," + FileUtils.path2Base64(patrolRecordLocalEntity.getUrl()));
        }
        // Exactly one of the two callbacks below drives the next step of the chain.
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol.example/service/propertyPatrolRecordApp/update", paramMap, PropertyPatrolRecordAppUpdateModel.class, new HttpAbstractSub<PropertyPatrolRecordAppUpdateModel>() {
            @Override
            public void onSuccess(PropertyPatrolRecordAppUpdateModel m) {
                // A null model ends the chain: there is no progress update and no next upload.
                if (m != null) {
                    // Only a response with a URL counts as a success. The record is then saved as
                    // synced, and its local image is deleted afterwards, so a record that is not
                    // saved keeps its file.
                    if (m.getUrl() != null) {
                        // The File is built before url is overwritten with the server value; after
                        // that line the local path is gone.
                        File file = new File(patrolRecordLocalEntity.getUrl());
                        patrolRecordLocalEntity.checkStatus = "1";
                        // With syncCount set to 1, the record no longer matches the initView
                        // query.
                        patrolRecordLocalEntity.syncCount = "1";
                        patrolRecordLocalEntity.status = "COMPLETED";
                        patrolRecordLocalEntity.url = m.getUrl();
                        patrolRecordLocalEntity.updateDate = paramMap.get("updateDate");
                        patrolRecordLocalEntity.saveOrUpdate();
                        success++;
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                    // Shown progress is the number processed minus the failures. With 10 records
                    // and count 2 after i = 4, it shows (5 - 2) * 100 / 10 = 30. Integer division
                    // truncates.
                    progressBar.setProgress((i + 1 - count) * 100 / picListCheck.size());
                    numberProgressBar.setProgress((i + 1 - count) * 100 / picListCheck.size());
                    // At the last index the number bar hides its text.
                    if (i == picListCheck.size() - 1) {
                        numberProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
                    }
                    // The text views are updated through a posted Runnable, while the bars above
                    // are set directly in the callback.
                    UIUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            tvUploadPercent.setText("已上传" + (i + 1 - count) + "条,总计" + picListCheck.size() + "条");
                            tvPercent.setText((i + 1 - count) * 100 / picListCheck.size() + "%");
                        }
                    });
                    // The next upload is started from inside this callback, so stopping takes
                    // effect only between records. The stop button is hidden after the last
                    // record.
                    if (isUploadContinue) {
                        if (i < picListCheck.size() - 1) {
                            btnStopBatchUpload.setVisibility(View.VISIBLE);
                            batchUpload(picListCheck, i + 1);
                        } else btnStopBatchUpload.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(PropertyPatrolRecordAppUpdateModel model) {
                // A failure raises count, which lowers every later progress value, and the chain
                // still moves on to the next record.
                count++;
                if (isUploadContinue) if (i < picListCheck.size() - 1) batchUpload(picListCheck, i + 1);
            }
        });
    }

    /**
     * Failed requests so far, subtracted from i + 1 in all progress displays.
     */
    int count = 0;

    /**
     * The binding class attaches both ids to this handler.
     */
    @OnClick({R.id.btn_stopBatchUpload, R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_stopBatchUpload:
                // This ends the chain after the current request returns; the request already in
                // flight is not cancelled.
                isUploadContinue = false;
                showDialog("正在中止", true);
                // After 1500 ms the busy dialog is hidden and a summary dialog shows sum and
                // success. The text is set once, when the view is converted.
                UIUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mContext.hideDialog();
                        //弹窗提示中止上传结果
                        NiceDialog.init().setLayoutId(R.layout.dialog_allread_tip).setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                TextView tvCancel = holder.getView(R.id.tv_cancel);
                                View viewMiddleLine = holder.getView(R.id.view_middleLine);
                                // Only the confirm button is visible, so the cancel listener below
                                // sits on a hidden view.
                                tvCancel.setVisibility(View.GONE);
                                viewMiddleLine.setVisibility(View.GONE);
                                TextView tvConfirm = holder.getView(R.id.tv_confirm);
                                TextView tvMessage = holder.getView(R.id.message);

                                tvMessage.setText("中止上传成功,总共" + sum + "条记录,本次成功上传" + success + "条");
                                tvConfirm.setText("确定");
                                //取消回调
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                //确定回调
                                tvConfirm.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Confirming closes both the dialog and the activity.
                                        // setOutCancel(false) keeps outside touches from
                                        // dismissing the dialog first.
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }).setMargin(30).setOutCancel(false).show(mContext.getSupportFragmentManager());
                    }
                }, 1500);
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Gives BaseActivity no views for this hook.
        return null;
    }
}
