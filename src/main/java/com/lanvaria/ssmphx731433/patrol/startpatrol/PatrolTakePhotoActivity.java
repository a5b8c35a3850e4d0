/*
 * Shows one patrol point's record, lets the user take or retake a watermarked photo, and saves the
 * record locally and, when the network is up, uploads it. initView loads the entity passed in the
 * intent, swaps in the stored row with the same uuid, and picks where the existing photo comes
 * from by the prefix of its url. The fields file and imgPath hold the current photo and are shared
 * by initView's download callback, the photo listener, the delete button and the save button.
 * Saving needs both to be non-null. It writes the record to LitePal first, then posts it with the
 * image as base64. A returned server url replaces the local path, and the cached file is then
 * deleted.
 */
package com.lanvaria.ssmphx731433.patrol.startpatrol;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppUpdateModel;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.FileUtils;
import com.lanvaria.ssmphx731433.utils.ImageCompressUtil;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.WaterMaskUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

import org.litepal.LitePal;

/**
 * 巡检拍照
 */
public class PatrolTakePhotoActivity extends BaseActivity {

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
     * Looked up by hand in findViews rather than by annotation, so initView must call findViews
     * before touching any of them.
     */
    private TextView tvPointName;
    private TextView tvCheckStatus;
    private LinearLayout llPatrolPic;
    private ImageView ivPicture;
    private TextView tvAddPicture;
    private ImageView ivDelPic;
    private TextView tvPatrolEmpName;
    private TextView tvPatrolTime;
    private TextView tvPatrolTimeZhanWei;
    private RelativeLayout rlServiceContent;
    private EditText editPatrolRemark;
    private EditText editPatrolRemark2;

    private Button btSavePatrol;
    /**
     * The record being edited. initView replaces the intent's copy with the database row that has
     * the same uuid, when one exists, so later saveOrUpdate calls act on that stored record.
     */
    PatrolRecordLocalEntity localEntity;

    /**
     * Together with file, this is the current photo; both null means no photo. They are set by the
     * photo listener, the finished download, or a local "/storage" url. They are cleared by the
     * delete button, or in initView when a "/patrol" url is opened offline.
     */
    private String imgPath;
    private File file;

    private void findViews() {
        tvPointName = (TextView) findViewById(R.id.tv_pointName);
        tvCheckStatus = (TextView) findViewById(R.id.tv_check_status);
        llPatrolPic = (LinearLayout) findViewById(R.id.ll_patrol_pic);
        ivPicture = (ImageView) findViewById(R.id.iv_picture);
        tvAddPicture = (TextView) findViewById(R.id.tv_addPicture);
        ivDelPic = (ImageView) findViewById(R.id.iv_del_pic);
        tvPatrolEmpName = (TextView) findViewById(R.id.tv_patrolEmpName);
        tvPatrolTime = (TextView) findViewById(R.id.tv_patrolTime);
        tvPatrolTimeZhanWei = (TextView) findViewById(R.id.tv_patrolTimeZhanWei);
        rlServiceContent = (RelativeLayout) findViewById(R.id.rl_service_content);
        editPatrolRemark = (EditText) findViewById(R.id.edit_patrol_remark);
        editPatrolRemark2 = (EditText) findViewById(R.id.edit_patrol_remark2);
        btSavePatrol = (Button) findViewById(R.id.bt_savePatrol);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patrol_take_photo;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("巡检表单");
        // Precondition: the launching intent must carry the entity under "data", because its uuid
        // is read on the next line.
        localEntity = (PatrolRecordLocalEntity) getIntent().getSerializableExtra("data");
        // The intent's copy may be stale, so the stored row wins; for example, a remark saved
        // earlier for this uuid shows up here. With no match, the intent's copy is used as is.
        List<PatrolRecordLocalEntity> all = LitePal.where("uuid=?", localEntity.uuid).find(PatrolRecordLocalEntity.class);
        if (all.size() > 0) {
            localEntity = all.get(0);
        }
        tvPointName.setText("点位名称：" + localEntity.getPatrolPositionNote());

        // The status label depends only on whether url is blank, not on whether the photo can
        // actually be loaded.
        if (App.isBlank(localEntity.getUrl())) {
            tvCheckStatus.setText("巡检状态：未巡检");
        } else {
            tvCheckStatus.setText("巡检状态：已巡检");
        }
        //把图片显示设置出来
        if (App.isNotBlank(localEntity.getUrl())) {
            // The url prefix chooses the source: "/storage" is a file on the device and "/patrol"
            // is a path on the media server. Any other non-blank url still shows the picture slot,
            // but loads nothing and leaves file null.
            if (localEntity.getUrl().startsWith("/storage")) {
                //写到SD卡的
                try {
                    // Glide errors are swallowed, so a missing local file shows an empty image
                    // instead of crashing.
                    Glide.with(mContext).load(localEntity.getUrl()).into(ivPicture);
                } catch (Exception e) {

                }
                // Reusing the stored local path lets the user save again without retaking the
                // photo.
                file = new File(localEntity.getUrl());
                imgPath = localEntity.getUrl();
            } else if (localEntity.getUrl().startsWith("/patrol")) {
                if (NetworkUtils.isAvailable(mContext)) {
                    //网络可用用网络的
                    try {
                        Glide.with(mContext).load("http://media.example:8000//alarm/IMAGE/" + localEntity.getUrl()).into(ivPicture);
                        // The local name is the url's last path segment; for example,
                        // "/patrol/x/p1.png" becomes "p1.png" in the app's external files
                        // directory. An old copy is deleted first so the download below writes a
                        // fresh one.
                        File fileDir = new File(mContext.getExternalFilesDir("").getAbsolutePath(), localEntity.getUrl().substring(localEntity.getUrl().lastIndexOf("/") + 1));
                        if (fileDir.exists()) {
                            //删除原有的，再下载新的
                            fileDir.delete();
                        }
                        // Appending "?time=" with the current milliseconds makes every request URL
                        // different, so no cached response is reused.
                        OkHttpUtils.get().url("http://media.example:8000//alarm/IMAGE/" + localEntity.getUrl() + "?time=" + new Date().getTime())
                                .build()
                                .execute(new FileCallBack(mContext.getExternalFilesDir("").getAbsolutePath(), localEntity.getUrl().substring(localEntity.getUrl().lastIndexOf("/") + 1)) {
                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                            }

                            // A failed download leaves file and imgPath as they were, normally
                            // null, so saving will ask for a new photo.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                //错误
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                // file and imgPath are set only here, after the download finishes,
                                // and only when no photo was taken meanwhile. Until then both stay
                                // null, so tapping the picture opens the take-photo chooser and
                                // saving shows "请拍照".
                                if (!XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                    // The storage permission request does not block using the
                                    // download. Whether it is granted or denied, the downloaded
                                    // file is adopted; a denial only adds a toast.
                                    XXPermissions.with(mContext).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // The null check keeps a photo taken while the
                                            // download or the permission dialog was pending from
                                            // being replaced by the server copy.
                                            if (file == null) {
                                                file = response;
                                                imgPath = file.getAbsolutePath();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (file == null) {
                                                file = response;
                                                imgPath = file.getAbsolutePath();
                                            }
                                            Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else if (file == null) {
                                    file = response;
                                    imgPath = file.getAbsolutePath();
                                }

                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    //网络不可用，清空图片路径
                    file = null;
                    imgPath = null;
                }

            }
            // Any non-blank url shows the picture slot even when file is still null, for example
            // offline or before the download finishes. Tapping it then opens the take-photo
            // chooser.
            tvAddPicture.setVisibility(View.GONE);
            ivPicture.setVisibility(View.VISIBLE);
        } else {
            ivPicture.setImageResource(R.mipmap.icon_pic_empty);
            ivPicture.setVisibility(View.GONE);
            tvAddPicture.setVisibility(View.VISIBLE);
        }
        ivDelPic.setVisibility(View.GONE);
        // The stored name wins; otherwise the logged-in user's "realName" from SpUtils is shown,
        // with "" as the default.
        if (App.isNotBlank(localEntity.getPatrolEmpName())) {
            String empName = localEntity.getPatrolEmpName();
            tvPatrolEmpName.setText("巡查人员：" + empName);
        } else {
            String name = (String) SpUtils.get(mContext, "realName", "");
            tvPatrolEmpName.setText("巡查人员：" + name);
        }
        if (App.isNotBlank(localEntity.getPatrolTime())) {
            tvPatrolTime.setText("巡查时间：" + localEntity.getPatrolTime());
            // GONE removes the placeholder once a time is shown.
            tvPatrolTimeZhanWei.setVisibility(View.GONE);
        } else {
            tvPatrolTime.setText("巡查时间：");
            // INVISIBLE keeps the placeholder's space in the layout while the time is empty.
            tvPatrolTimeZhanWei.setVisibility(View.INVISIBLE);
        }
        // The remark box always starts from the record, or empty, so nothing typed earlier carries
        // over.
        if (App.isNotBlank(localEntity.getRemark())) {
            editPatrolRemark.setText(localEntity.getRemark());
        } else {
            editPatrolRemark.setText("");
        }


    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle,R.id.iv_picture, R.id.tv_addPicture, R.id.iv_del_pic, R.id.bt_savePatrol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // file chooses the dialog: null offers take-photo or cancel, and non-null offers a
            // preview of imgPath or a retake. Both report through onResultCallbackListener.
            case R.id.iv_picture:
            case R.id.tv_addPicture:
                //拍照，查看图片
                if (file == null) {
                    //拍照，取消
                    PicturesUtils.showTakePhotoAndCancelBtn(mContext, onResultCallbackListener);
                } else {
                    //预览和重新参考
                    PicturesUtils.showTakePhotoAndReView(mContext, imgPath, onResultCallbackListener);
                }
                break;
            // Clearing only resets the in-memory photo; localEntity.url stays unchanged until the
            // next save, and save will demand a new photo.
            case R.id.iv_del_pic:
                //清除已选的图片
                if (file != null) {
                    file = null;
                    imgPath = null;
                    ivPicture.setImageResource(R.mipmap.ic_launcher);
                    ivPicture.setVisibility(View.GONE);
                    tvAddPicture.setVisibility(View.VISIBLE);
                    ivDelPic.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_savePatrol:
                //先保存到本地
                if (imgPath != null && file != null) {
                    // The remark is overwritten only when the trimmed text is non-blank, so
                    // emptying the box keeps the old remark.
                    if (App.isNotBlank(editPatrolRemark.getText().toString().trim())) {
                        localEntity.setRemark(editPatrolRemark.getText().toString().trim());
                    }

                    // SpUtils keys: "id" gives the identity id, and "empId" gives the user id,
                    // which is stored as both patrolEmpId and updater.
                    String patrolEmpIdentityId = (String) SpUtils.get(mContext, "id", "");
                    String userId = (String) SpUtils.get(mContext, "empId", "");
                    String ymdhms = DateUtils.getCurrentYMDHMS();
                    String realName = (String) SpUtils.get(mContext, "realName", "");
                    localEntity.setPatrolEmpId(userId);
                    localEntity.setPatrolEmpName(realName);
                    // The url is first set to the local photo path, and syncCount "0" marks the
                    // record as not yet uploaded. A successful upload later replaces both.
                    localEntity.setUrl(imgPath);
                    localEntity.setCheckStatus("1");
                    localEntity.setSyncCount("0");
                    localEntity.setUpdateDate(ymdhms);
                    localEntity.setUpdater(userId);
                    localEntity.setStatus("COMPLETED");
                    localEntity.setPatrolEmpIdentityId(patrolEmpIdentityId);
                    String uniqueID = UIUtils.getUniqueID(mContext);
                    localEntity.setPatrolDeviceNumber(uniqueID);
                    // The local save comes before any network use, so the record survives being
                    // offline or a failed upload.
                    localEntity.saveOrUpdate();
                    if (NetworkUtils.isAvailable(mContext)) {
                        //把记录上传到服务器，同步数量加1
                        try {
                            // Several keys are put twice, and in a HashMap the later put wins. For
                            // example, "updateDate" ends up as the fresh timestamp from the second
                            // put rather than the value saved a moment earlier, and "id" carries
                            // the uuid.
                            HashMap<String, String> map = new HashMap<>();
                            //自行填写巡查信息上传
                            map.put("propertyPatrolReportId", localEntity.propertyPatrolReportId);
                            map.put("patrolReportNumber", localEntity.patrolReportNumber);
                            map.put("patrolDeviceNumber", localEntity.patrolDeviceNumber);
                            map.put("eduProvinceId", localEntity.eduProvinceId);
                            map.put("eduProvinceName", localEntity.eduProvinceName);
                            map.put("educationCommissionId", localEntity.educationCommissionId);
                            map.put("educationCommissionName", localEntity.educationCommissionName);
                            map.put("educationBureauId", localEntity.educationBureauId);
                            map.put("educationBureauName", localEntity.educationBureauName);
                            map.put("educationCenterId", localEntity.educationCenterId);
                            map.put("educationCenterName", localEntity.educationCenterName);
                            map.put("schoolId", localEntity.schoolId);
                            map.put("schoolName", localEntity.schoolName);
                            map.put("lineId", localEntity.lineId);
                            map.put("lineName", localEntity.lineName);
                            map.put("nfcCode", localEntity.nfcCode);
                            map.put("patrolPositionCode", localEntity.patrolPositionCode);
                            map.put("patrolPositionNote", localEntity.patrolPositionNote);
                            map.put("propertyPatrolGroupId", localEntity.propertyPatrolGroupId);
                            map.put("patrolEmpId", localEntity.patrolEmpId);
                            map.put("patrolEmpIdentityId", localEntity.patrolEmpIdentityId);
                            map.put("patrolEmpName", localEntity.patrolEmpName);
                            map.put("patrolTime", localEntity.patrolTime);
                            map.put("planId", localEntity.planId);
                            map.put("planStartTime", localEntity.planStartTime);
                            map.put("planEndTime", localEntity.planEndTime);
                            map.put("remark", localEntity.remark);
                            map.put("status", localEntity.status);
                            map.put("patrolDate", localEntity.patrolDate);
                            map.put("creatorId", localEntity.creatorId);
                            map.put("creatorName", localEntity.creatorName);
                            map.put("createDeptId", localEntity.createDeptId);
                            map.put("createDeptNumber", localEntity.createDeptNumber);
                            map.put("createDeptName", localEntity.createDeptName);
                            map.put("createDate", localEntity.createDate);
                            map.put("updater", localEntity.updater);
                            map.put("updateDate", localEntity.updateDate);
                            map.put("schoolId", localEntity.getSchoolId());
                            map.put("id", localEntity.getUuid());
                            map.put("lineId", localEntity.getLineId());
                            map.put("nfcCode", localEntity.getNfcCode());
                            map.put("patrolDate", localEntity.getPatrolDate());
                            map.put("patrolEmpId", localEntity.getPatrolEmpId());
                            map.put("patrolEmpIdentityId", localEntity.getPatrolEmpIdentityId());
                            map.put("patrolEmpName", localEntity.getPatrolEmpName());
                            map.put("patrolReportNumber", localEntity.getPatrolReportNumber());
                            map.put("patrolTime", localEntity.getPatrolTime());
                            map.put("remark", localEntity.getRemark());
                            map.put("status", localEntity.getStatus());
                            map.put("updateDate", DateUtils.getCurrentYMDHMS());
                            map.put("updater", localEntity.getUpdater());
                            // The base64 key is only added on Android O (API 26) and above; on
                            // older versions the request has no image.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The data-URI prefix "data:image/png;base64," is sent in front of
                                // the encoded file contents.
                                map.put("base64", "data:image/png;base64," + FileUtils.file2Base64(file));
                            }
                            OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol.example/service/propertyPatrolRecordApp/update", map,
                                    PropertyPatrolRecordAppUpdateModel.class, new HttpInterface<PropertyPatrolRecordAppUpdateModel>() {
                                        @Override
                                        public void onSuccess(PropertyPatrolRecordAppUpdateModel model) {
                                            if (model != null) {
                                                ToastUtil.showShortToast(model.getData());
                                                if (model.getUrl() != null) {
                                                    //成功了再更新记录
                                                    localEntity.checkStatus = "1";
                                                    localEntity.syncCount = "1";
                                                    localEntity.status = "COMPLETED";
                                                    localEntity.url = model.getUrl();
                                                    localEntity.updateDate = map.get("updateDate");
                                                    localEntity.saveOrUpdate();
                                                    //上传完成删除缓存的图片
                                                    if (file != null && file.exists() && file.isFile()) {
                                                        file.delete();
                                                    }
                                                }
                                            }
                                            finish();
                                        }
                                    });
                        } catch (Exception e) {
                            // Only exceptions thrown while building or starting the request are
                            // caught here. The activity stays open so the user can retry, and the
                            // local save above has already happened.
                            ToastUtil.showShortToast("存储失败:" + e.getMessage());
                        }
                    } else {
                        // Offline, the record stays saved locally with syncCount "0" and the
                        // activity closes.
                        finish();
                    }
                } else {
                    ToastUtil.showShortToast("请拍照");
                }

                break;
        }
    }

    //拍照选择监听
    OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first item is used, and the result must hold at least one, or get(0)
            // throws.
            imgPath = result.get(0).getAvailablePath();
            Bitmap myBitmap = BitmapFactory.decodeFile(imgPath);
            //图片水印添加
            String longitude = String.format("%.7f", 117.305855F);
            String latitude = String.format("%.7f", 39.022278F);
            Bitmap waterMark2Bitmap = WaterMaskUtil.saveWaterMask(mContext, 2, myBitmap, longitude, latitude, "示例省示例市示例区示例路示例科技有限公司", "示例科技");
            //图片压缩
            String photoName = "IMG_800_1000_350" + "_id@" + localEntity.getId()
                    + "_positionNote@" + localEntity.getPatrolPositionNote()
                    + "_" + new Random().nextInt(100000) + ".png";
            // Quality compression runs before size compression, with the same 350 and 800 by 1000
            // values that appear in the name prefix.
            Bitmap bitmap = ImageCompressUtil.compressByQuality(waterMark2Bitmap, 350);
            bitmap = ImageCompressUtil.compressBySize(bitmap, 800, 1000);
            // From here, imgPath and file point at the saved, processed image rather than the
            // camera original. Because file is now non-null, a download that finishes later will
            // not replace it.
            imgPath = WaterMaskUtil.saveBitmap(mContext, bitmap, photoName);
            file = new File(imgPath);
            try {
                ivPicture.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imgPath).into(ivPicture);
                tvAddPicture.setVisibility(View.GONE);
            } catch (Exception e) {

            }
            // The delete button stays hidden after a new photo, as in initView.
            ivDelPic.setVisibility(View.GONE);

            //拍照时间
            String ymdhms = DateUtils.getCurrentYMDHMS();
            // The patrol time is set only in memory; it reaches the database when the user saves.
            localEntity.setPatrolTime(ymdhms);
            // The time was just set, so the else branch runs only if getCurrentYMDHMS returns a
            // blank string.
            if (App.isNotBlank(localEntity.getPatrolTime())) {
                tvPatrolTime.setText("巡查时间：" + localEntity.getPatrolTime());
                tvPatrolTimeZhanWei.setVisibility(View.GONE);
            } else {
                tvPatrolTime.setText("巡查时间：");
                tvPatrolTimeZhanWei.setVisibility(View.INVISIBLE);
            }
        }

        // Cancelling keeps whatever photo was already there.
        @Override
        public void onCancel() {

        }
    };

}
