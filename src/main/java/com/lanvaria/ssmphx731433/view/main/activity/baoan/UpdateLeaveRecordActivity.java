/*
 * Records a pupil's departure in steps that must run in order: initData loads the leave record by
 * id and shows name, class and leave start time; the take-photo icon opens the picture picker and
 * keeps the chosen file, previewing it. On submit the photo is uploaded through OssManager, and
 * only a successful upload sends the status update with the returned object key. A successful
 * update raises the app-wide reload flag so LeaveSchoolTabActivity refreshes on resume, then the
 * screen closes.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.LeaveListBean;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 离校拍照: the guard photographs a pupil who leaves (opened from NotLeavingSchoolFragment with the
 * record's "id"). The photo is uploaded first; then the record gets status "1" (left) and the
 * photo's path, and the leave-school lists reload when this screen closes.
 */
public class UpdateLeaveRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * id comes from the intent; file is null until a photo is chosen and is replaced by each new
     * pick.
     */
    private String id;
    private File file;
    private ImageView ivTakePhoto;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_leave_record;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("离校拍照");
        ivTakePhoto = findViewById(R.id.iv_takePhoto);
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(this);
        ivTakePhoto.setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", App.checkText(id));
        OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.getStudentsAskForLeave, map, LeaveListBean.class,
                new HttpInterface<LeaveListBean>() {
                    @Override
                    public void onSuccess(LeaveListBean bean) {
                        // Both the response and its entity are checked, so a record not found
                        // leaves the labels as laid out.
                        if (bean != null && bean.getEntity() != null) {
                            LeaveListBean.RowsBean item = bean.getEntity();
                            ((TextView) findViewById(R.id.tv_student_name)).setText("学生姓名: " + App.checkText(item.getStudentName()));
                            ((TextView) findViewById(R.id.tv_student_class)).setText("学生班级: " + App.checkText(item.getStudentClass()));
                            ((TextView) findViewById(R.id.tv_startTime)).setText("请假时间: " + App.checkText(item.getLeaveTimeStart()));
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_takePhoto:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used; getAvailablePath supplies the local
                        // path the upload later reads.
                        file = new File(result.get(0).getAvailablePath());
                        Glide.with(mContext).load(file).into(ivTakePhoto);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.btn_commit:
                // A second tap within 1000 ms of the last is ignored, so one submission cannot
                // start two uploads.
                if (XClickUtil.isFastDoubleClick(R.id.btn_commit, 1000)) return;
                // exists() also catches a picked file deleted since it was chosen.
                if (file == null || !file.exists()) {
                    showToast("请先拍摄离校照片");
                    return;
                }
                commit();
                break;
        }
    }

    private void commit() {
        showDialog("提交中", false);
        // Tag 0 identifies this single upload in the callbacks; progress is not shown.
        OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
            @Override
            public void onProgress(int tag, long current, long max) {
            }

            @Override
            public void onSuccess(int tag, String objectKey, String url) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", App.checkText(id));
                // "1" is the left status, moving the pupil from the 未离校 tab to 已离校.
                map.put("status", "1");
                // The record stores the upload's object key rather than the returned url.
                map.put("leavePhotoUrl", objectKey);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.visitorRecordAppController_updateLeaveRecordStatus, map,
                        BaseModel.class, new HttpInterface<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel model) {
                                showToast("已登记离校");
                                // Set before finish so the tab screen underneath sees it in its
                                // onResume and reloads both lists once.
                                App.getInstance().setPreActivityReLoadData(true);
                                finish();
                            }
                        });
            }

            @Override
            public void onFailure(int tag) {
                // Upload failure closes the progress dialog and keeps the chosen file, so the
                // guard can submit again.
                hideDialog();
                showToast("图片上传失败");
            }
        });
    }
}
