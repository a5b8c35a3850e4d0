/*
 * Lets a user pick one local image and save it as the school's basic-information picture. The
 * picker callback sets the shared file field and shows a preview. Save refuses while no file is
 * set. Otherwise it uploads through OssManager2 and, only when that upload succeeds, posts the
 * returned URL with school and bureau ids read from SpUtils. A successful post clears the file and
 * restores the placeholder image.
 */
package com.lanvaria.ssmphx731433.view.module.uploadpic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.OssManager2;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadPicBasicInformationActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_picture_basicinformation)
    ImageView ivPictureBasicinformation;
    /**
     * Null until an image is picked and again after a successful save; save checks this before
     * uploading.
     */
    private File file;
    private String imgPath;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("基本信息图片上传");
        tvRightIncludeTitle.setText("保存");
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_picture_basicinformation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                if (file == null) {
                    showToast("请选择一张图片");
                } else {
                    String id = (String) SpUtils.get(mContext, "id", "");
                    // The name is the current time in milliseconds followed by the stored user id.
                    // For example, time 1000 with id "7" gives "10007". It is sent as
                    // attachmentName and, with ".jpg" appended, used as the uploaded object name.
                    String picName = System.currentTimeMillis() + id;
                    OssManager2.getInstance().upload(mContext, 0, file.getAbsolutePath(), picName + ".jpg", new OssManager2.OnUploadListener() {
                        @Override
                        public void onSuccess(int type, String path, String url) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("attachmentUrl", url);
                            map.put("attachmentName", picName);
                            map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                            map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
                            // This post carries no type fields. It runs only after the upload
                            // succeeds, so it always has the upload's URL.
                            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/schoolSafeBasicInfoAppController/addAvatarApp", map, BaseModel.class, new HttpInterface() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Clearing the file means the next save asks for a new image
                                    // instead of posting this one again.
                                    file = null;
                                    ivPictureBasicinformation.setImageResource(R.drawable.add_img);
                                    showToast("保存成功");
                                }
                            });
                        }
                        @Override
                        public void onProgress(int type, long currentSize, long totalSize) {
                        }
                        @Override
                        public void onFailure(int type) {
                            // The picked file is kept on failure, so tapping save again retries
                            // with the same image.
                            showToast("图片上传失败");
                            hideDialog();
                        }
                    });
                }
                break;
            case R.id.iv_picture_basicinformation:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used.
                        imgPath = result.get(0).getAvailablePath();
                        file = new File(imgPath);
                        // A failed preview load is swallowed; the file is already set, so saving
                        // still works.
                        try {
                            Glide.with(mContext).load(result.get(0).getAvailablePath()).into(ivPictureBasicinformation);
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_upload_pic_basic_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler against this activity's window; the
        // layout must already be inflated by then.
        ButterKnife.bind(this);
    }

}
