/*
 * Lets the user file a repair report: pick a problem type fetched from the server, type a
 * description, attach up to nine images, then submit. initView shows the commit button only to
 * users holding the add-ticket permission and sets up the image grid, preview and gallery picker.
 * Picks from the gallery come back through analyticalSelectResults, which replaces the grid's
 * data. On commit, onViewClicked validates the form and passes selectList to uploadMultiplePic.
 * Its success callback hands the returned image paths to http_addAftermarketTicket, which builds
 * the request map and posts the ticket. The chosen type lives in two static fields shared by these
 * steps.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.mode.FullyGridLayoutManager;
import com.lanvaria.ssmphx731433.GlideEngine;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.GridImageAdapter;
import com.lanvaria.ssmphx731433.base.BasePicActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getTypeTagNameModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.RowsModel;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairReportActivity extends BasePicActivity implements View.OnClickListener{

    /**
     * Static, so the chosen type outlives this screen; onCreate clears both, so each new instance
     * starts with no code or name set.
     */
    public static String pInnerCode = "";
    public static String pInnerName = "";
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;


    /**
     * The type dialog writes the chosen name into this view; the chosen code and name go to
     * pInnerCode and pInnerName.
     */
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.et_question_position)
    EditText etQuestionPosition;
    @BindView(R.id.et_question_description)
    EditText etQuestionDescription;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both statics are reset before super.onCreate, so they are empty before any base-class
        // setup runs on the new instance.
        pInnerCode = "";
        pInnerName = "";
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_report;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("维修上报");
        // The commit button is hidden without this permission, and http_addAftermarketTicket
        // checks the same permission again before posting.
        if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_addAftermarketTicket)) {
            // "有权限"
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            // "无权限"
            btnCommit.setVisibility(View.GONE);
        }
        // 样式自定义
        selectorStyle = new PictureSelectorStyle();
        // The five columns here match the span count of 5 given to GridSpacingItemDecoration
        // below; 8 dp spacing is converted to pixels for the current screen.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            // 取消Item 动画效果
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // 间隔处理
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5,
                DensityUtil.dip2px(this, 8), false));
        // The adapter is built over selectList, which the commit path uploads, and it is capped at
        // maxSelectNum (9) entries.
        mAdapter = new GridImageAdapter(mContext, selectList);
        mAdapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(mAdapter);
        imageEngine = GlideEngine.createGlideEngine();
        // Tapping a thumbnail opens full-screen preview of the adapter's data at that position;
        // tapping the add cell calls openPicture.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            public void onItemClick(View v, int position) {
                // 预览图片、视频、音频
                PictureSelector.create(RepairReportActivity.this)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setSelectorUIStyle(selectorStyle)
                        .setLanguage(language)
                        .isPreviewFullScreenMode(true)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // A delete in preview removes the item from the adapter and
                                // notifies only that row, so the grid stays in step with the
                                // preview.
                                mAdapter.remove(position);
                                mAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            // Opens the gallery for multiple selection with crop and compress engines set to null.
            // The camera is shown, and the current adapter data is passed as preselected. Because
            // chooseMode is the image type, every output and query directory resolves to the
            // sandbox camera path rather than the audio path. Results go to
            // MeOnResultCallbackListener.
            public void openPicture() {
                // 进入相册
                PictureSelector.create(mContext)
                        .openGallery(chooseMode)
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .setCropEngine((CropFileEngine) null)
                        .setCompressEngine((CompressFileEngine) null)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setCameraInterceptListener(null)
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .setEditMediaInterceptListener(null)
                        .setPreviewInterceptListener(getPreviewInterceptListener())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setLanguage(language)
                        .setQuerySortOrder("")
                        .setOutputCameraDir(chooseMode == SelectMimeType.ofAudio()
                                ? getSandboxAudioOutputPath()
                                : getSandboxCameraOutputPath()
                        )
                        .setOutputAudioDir(chooseMode == SelectMimeType.ofAudio()
                                ? getSandboxAudioOutputPath()
                                : getSandboxCameraOutputPath())
                        .setQuerySandboxDir(chooseMode == SelectMimeType.ofAudio()
                                ? getSandboxAudioOutputPath()
                                : getSandboxCameraOutputPath())
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isPageStrategy(true)
                        .isOriginalControl(false)
                        .isDisplayCamera(true)
                        .isOpenClickSound(false)
                        .setSkipCropMimeType(getNotSupportCrop())
                        .isFastSlidingSelect(true)
                        .isWithSelectVideoImage(false)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(false)
                        .setMaxSelectNum(maxSelectNum)
                        .setRecyclerAnimationMode(animationMode)
                        .isGif(false)
                        .setSelectedData(mAdapter.getData())
                        .forResult(new MeOnResultCallbackListener());
            }
        });
    }

    /**
     * Handles the back icon, the problem-type field and the commit button; any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_question_type, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                // 返回
                finish();
                break;
            case R.id.tv_question_type:
                // 问题类型
                if (!XClickUtil.isFastDoubleClick(R.id.tv_question_type, 2000L)) {
                    // When the permission is missing, a toast is shown instead of the request.
                    // Taps for which XClickUtil.isFastDoubleClick returns true with the 2000 ms
                    // argument are dropped before this check.
                    if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getTypeTagName)) {
                        // "有权限"
                        // 1.获取问题类型
                        HashMap<String, String> map1 = new HashMap<>();
                        // The request body is an empty map; the response is parsed into the
                        // type-tag model by the shared HTTP helper.
                        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                "https://api.example/service/erpCheckRepairAppController/getTypeTagName", map1, ErpCheckRepairAppController_getTypeTagNameModel.class, new HttpInterface<ErpCheckRepairAppController_getTypeTagNameModel>() {
                                    @Override
                                    public void onSuccess(ErpCheckRepairAppController_getTypeTagNameModel data) {
                                        // A null response is ignored silently: no dialog and no
                                        // toast.
                                        if (data != null) {
                                            // 2.不为null请求成功
                                            ArrayList<DialogUtil.DataBean> trees = new ArrayList<>();
                                            // Each BusinessParameterListBean becomes one dialog
                                            // entry, with its inner code as the id and its inner
                                            // name as the label. For example, two beans give a
                                            // two-row dialog in the same order.
                                            List<ErpCheckRepairAppController_getTypeTagNameModel.BusinessParameterListBean> businessParameterList = data.getBusinessParameterList();
                                            for (int i = 0; i < businessParameterList.size(); i++) {
                                                ErpCheckRepairAppController_getTypeTagNameModel.BusinessParameterListBean furnitrueType = businessParameterList.get(i);
                                                trees.add(new DialogUtil.DataBean(furnitrueType.getPInnerCode(), furnitrueType.getPInnerName()));
                                            }
                                            // 问题类型
                                            DialogUtil.showAlbumTypeEntityDialog("请选择问题类型", mContext, tvQuestionType, trees, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean value) {
                                                    // Whatever id is picked, including "-1" or "ALL", is
                                                    // stored as pInnerCode and its name as pInnerName;
                                                    // commit later only checks that the code is not
                                                    // blank.
                                                    if ("-1".equals(value.getId()) || "ALL".equals(value.getId())) {
                                                        pInnerCode = value.getId();
                                                        pInnerName = value.getName();
                                                    } else {
                                                        pInnerCode = value.getId();
                                                        pInnerName = value.getName();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                    } else {
                        // "无权限"
                        ToastUtil.showShortToast("无权限，请联系管理员");
                    }
                }
                break;
            case R.id.btn_commit:
                // 提交
                if (App.isBlank(pInnerCode)) {
                    // Checks run in order: type chosen, description not blank, description at most
                    // 200 characters. The first failure shows its toast and returns before any
                    // upload starts.
                    ToastUtil.showShortToast("请选择问题类型");
                    return;
                }
                if (App.isBlank(etQuestionDescription.getText().toString().trim())) {
                    ToastUtil.showShortToast("请填写问题描述");
                    return;
                }
                // Length is measured after trim, so 200 characters pass and 201 are rejected;
                // surrounding spaces do not count.
                if (etQuestionDescription.getText().toString().trim().length() > 200) {
                    ToastUtil.showShortToast("问题描述最多允许输入200字");
                    return;
                }
                // The debounce sits after validation, so a rejected tap still runs the checks and
                // shows its toast.
                if (!XClickUtil.isFastDoubleClick(R.id.btn_commit, 2000L)) {
                    HashMap<String, String> maps = new HashMap<>();
                    // The request map is created before the upload, and the callback fills and
                    // sends it once the images are uploaded.
                    uploadMultiplePic(mContext, selectList, new OssManager.OnUpCallbackListener() {
                        @Override
                        public void onUpSuccessListener(HashMap<Integer, String> resultMap) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (Map.Entry<Integer, String> entry : resultMap.entrySet()) {
                                // Entries whose value is "0" are skipped. For example, {0:"a",
                                // 1:"0", 2:"b"} yields ["a","b"], and the order follows the
                                // HashMap's iteration order.
                                if (!"0".equals(entry.getValue())) {
                                    paths.add(entry.getValue());
                                }
                            }
                            // 上传到服务器
                            http_addAftermarketTicket(maps, paths);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds the ticket body from the static type fields, stored unit data, the description and
     * the uploaded paths, then posts it if the add-ticket permission is held.
     */
    private void http_addAftermarketTicket(HashMap<String, String> maps, ArrayList<String> paths) {
        // Commit has already rejected a blank code, so on that path both type keys are always
        // sent.
        if (!TextUtils.isEmpty(pInnerCode)) {
            maps.put("typeCode", pInnerCode); // 类型值
            maps.put("typeNote", pInnerName); // 类型备注
        }
        // Unit id and name come from SpUtils under "schoolId" and "schoolName" with "" as the
        // default; a blank stored value leaves that key out of the body.
        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isNotBlank(schoolId)) {
            maps.put("unitId", String.valueOf(schoolId));  // 单位ID
        }
        String schoolName = (String) SpUtils.get(mContext, "schoolName", "");
        if (App.isNotBlank(schoolName)) {
            maps.put("unitName", String.valueOf(schoolName)); // 单位名称
        }
        // Unit type, submitter address and coordinate are fixed strings here, sent the same on
        // every submission.
        maps.put("unitType", "SCHOOL"); // 单位类型
        maps.put("problem", etQuestionDescription.getText().toString().trim()); // 问题描述
        maps.put("submitterAddress", "中国示例市示例区示例路1号附近"); // 提交人地址
        maps.put("submitCoordinate", "0,0"); // 提交坐标
        // Each path is followed by a comma. For example, ["a","b"] gives "a,b," with a trailing
        // comma.
        StringBuilder sb = new StringBuilder();
        if (paths != null && paths.size() > 0) {
            for (int j = 0; j < paths.size(); j++) { // 拼接图片地址
                String s = paths.get(j);
                sb.append(s + ",");
            }
        }
        // With a null or empty path list the "photos" key is left out entirely rather than sent
        // empty.
        if (paths != null && paths.size() > 0) {
            maps.put("photos", sb.toString()); // 照片
        }
        if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_addAftermarketTicket)) {
            // "有权限"
            OkhttpGsonUtils.getInstance().postJsonDataErp(mContext,
                    "https://api.example/service/erpCheckRepairAppController/addAftermarketTicket", maps, RowsModel.class, new HttpInterface<RowsModel>() {
                        @Override
                        public void onSuccess(RowsModel data) {
                            // A positive data value counts as success: the server message is shown
                            // and the screen closes. Zero or less keeps the screen open with a
                            // generic failure toast.
                            if (data.getData() > 0) {
                                ToastUtil.showShortToast(data.getMsg());
                                finish();
                            } else {
                                ToastUtil.showShortToast("提交失败");
                            }
                        }
                    });
        } else {
            // "无权限"
            ToastUtil.showShortToast("无权限，请联系管理员");
        }
    }



    /**
     * Nothing happens here.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * These three constants name result modes; only CALLBACK_RESULT is assigned, to resultMode.
     */
    private static final int ACTIVITY_RESULT = 1;
    private static final int CALLBACK_RESULT = 2;
    private static final int LAUNCHER_RESULT = 3;
    private GridImageAdapter mAdapter;
    /**
     * Backs the image grid and is the list uploaded on commit.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    private PictureSelectorStyle selectorStyle;
    private ImageEngine imageEngine;
    /**
     * Used both as the adapter's limit and as the picker's maximum selection count.
     */
    private int maxSelectNum = 9;
    /**
     * The image type makes openPicture use the camera sandbox path for all three directory
     * settings.
     */
    private int chooseMode = SelectMimeType.ofImage();
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    private boolean isHasLiftDelete;
    /**
     * Passed unchanged to setLanguage for both the preview and the gallery.
     */
    private int language = -2;

    private int x, y;
    /**
     * Passed unchanged to setRecyclerAnimationMode in the gallery.
     */
    private int animationMode = -1;
    private int resultMode = CALLBACK_RESULT;

    /**
     * Receives the picker's final selection, fills in missing dimensions, logs each item, then
     * swaps the grid's data on the UI thread.
     */
    @Override
    public void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Dimensions are read from the file only when width or height is 0. Images use
            // getImageSize on the path and videos use getVideoSize with the app context; other
            // types keep their zeros.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logs file name, compression, crop, original and sandbox paths, sizes and byte size
            // under the "PictureSelectorTag" tag, one line per field.
            Log.i("PictureSelectorTag", "文件名: " + media.getFileName());
            Log.i("PictureSelectorTag", "是否压缩:" + media.isCompressed());
            Log.i("PictureSelectorTag", "压缩:" + media.getCompressPath());
            Log.i("PictureSelectorTag", "原图:" + media.getPath());
            Log.i("PictureSelectorTag", "绝对路径:" + media.getRealPath());
            Log.i("PictureSelectorTag", "是否裁剪:" + media.isCut());
            Log.i("PictureSelectorTag", "裁剪:" + media.getCutPath());
            Log.i("PictureSelectorTag", "是否开启原图:" + media.isOriginal());
            Log.i("PictureSelectorTag", "原图路径:" + media.getOriginalPath());
            Log.i("PictureSelectorTag", "沙盒路径:" + media.getSandboxPath());
            Log.i("PictureSelectorTag", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("PictureSelectorTag", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("PictureSelectorTag", "文件大小: " + media.getSize());
        }

        // Adapter notifications must run on the UI thread, so the data swap is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 选满时列表不含添加按钮，需多移除一项
                boolean isAppInternalDevice = result.size() == mAdapter.getSelectMax();
                // The old count is taken before clearing. For example, with 4 old items and 9
                // results at a max of 9, positions 0 to 4 (five rows) are removed. With 3 results,
                // only 4 rows are removed.
                int oldSize = mAdapter.getData().size();
                if (isAppInternalDevice) {
                    mAdapter.notifyItemRangeRemoved(0, oldSize + 1);
                } else {
                    mAdapter.notifyItemRangeRemoved(0, oldSize);
                }

                // The adapter's list is cleared and refilled in place, then every new row from 0
                // up to the result size is announced as inserted.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

}
