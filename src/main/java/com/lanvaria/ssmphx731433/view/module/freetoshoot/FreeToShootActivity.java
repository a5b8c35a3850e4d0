/*
 * Lets a user submit a photo report made of one picked image, a trimmed description and a
 * two-level check type. The image row opens PicturesUtils and keeps the first result as file. The
 * two type rows start HideTypeActivity with request codes 1 and 2, and onActivityResult stores the
 * id and text it returns. Submit checks all four inputs, then commitData asks for confirmation and
 * uploads the image through OssManager. From the upload callback it posts a JSON map that pairs
 * the uploaded URL with the form values and ids read from SpUtils. A successful post closes the
 * activity.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreeToShootActivity extends BaseActivity {
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.btn_submit_freeToShoot)
    Button btnSubmitFreeToShoot;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_picture_freeToShoot)
    ImageView ivPictureFreeToShoot;
    @BindView(R.id.rl_hideType1)
    RelativeLayout rlHideType1;
    @BindView(R.id.rl_hideType2)
    RelativeLayout rlHideType2;
    @BindView(R.id.et_hideDes_freeToShoot)
    EditText etHideDesFreeToShoot;
    @BindView(R.id.tv_hideType1)
    TextView tvHideType1;
    @BindView(R.id.tv_hideType2)
    TextView tvHideType2;
    /**
     * Set only by the picker callback. Submit stops while it is null, and commitData uploads its
     * absolute path.
     */
    private File file;
    /**
     * The level-1 and level-2 type selections, filled from HideTypeActivity results and sent as
     * the checkItems fields on submit.
     */
    private String hideTypeId1;
    private String hideTypeText1;
    private String hideTypeId2;
    private String hideTypeText2;
    private String imgPath;


    @Override
    protected void initView() {
        setTitle();
        etHideDesFreeToShoot.setHint("填写详细的隐患地点和隐患描述");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                        hideTypeId1 = data.getStringExtra("hideTypeId");
                        hideTypeText1 = data.getStringExtra("hideTypeText");
                        tvHideType1.setText(hideTypeText1);
                        tvHideType1.setTextColor(getResources().getColor(R.color.black));
                        tvHideType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // A new level-1 choice clears level 2, because level 2 is requested with
                        // the level-1 id as its parent. The label returns to the prompt in normal
                        // weight, and submit will ask for level 2 again.
                        hideTypeId2="";
                        hideTypeText2 = "";
                        tvHideType2.setTextColor(getResources().getColor(R.color.black));
                        tvHideType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvHideType2.setText("请选择");
                    break;

                case 2:
                    hideTypeId2 = data.getStringExtra("hideTypeId");
                    hideTypeText2 = data.getStringExtra("hideTypeText");
                    tvHideType2.setText(hideTypeText2);
                    tvHideType2.setTextColor(getResources().getColor(R.color.black));
                    tvHideType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
            }
        }
    }

    @OnClick({R.id.btn_submit_freeToShoot, R.id.iv_picture_freeToShoot, R.id.iv_left_includeTitle, R.id.rl_hideType1, R.id.rl_hideType2, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // Built for every click, but only the two type rows fill in its extras and start it.
        Intent intent = new Intent(mContext, HideTypeActivity.class);
        switch (view.getId()) {

            case R.id.btn_submit_freeToShoot:
                // The checks run in this order and stop at the first failure: image, description,
                // level 1, then level 2. The description is trimmed first, so one made only of
                // spaces counts as empty.
                if (file == null) {
                    showToast("请选择一张图片");
                    return;
                }
                if (TextUtils.isEmpty(etHideDesFreeToShoot.getText().toString().trim())) {
                    showToast("请填写隐患描述");
                    return;
                }
                if (TextUtils.isEmpty(hideTypeId1)) {
                    showToast("请选择排查表名");
                    return;
                }
                if (TextUtils.isEmpty(hideTypeId2)) {
                    showToast("请选择排查类型");
                    return;
                }
                commitData();
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_picture_freeToShoot:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used. The path is kept even if the
                        // preview load below fails, because that exception is swallowed.
                        imgPath = (result.get(0).getAvailablePath());
                        file = new File(imgPath);
                        try {
                            Glide.with(mContext).load(result.get(0).getAvailablePath()).into(ivPictureFreeToShoot);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_hideType1:
                intent.putExtra("from", "FreeToShootActivity");
                intent.putExtra("activity", "hiddenType");
                // Level 1 is requested with an empty parentItemId, while level 2 passes the chosen
                // level-1 id as parentItemId.
                intent.putExtra("level", 1);
                intent.putExtra("parentItemId", "");
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_hideType2:
                // Level 2 cannot be opened until a level-1 id exists.
                if (TextUtils.isEmpty(hideTypeId1)){
                    showToast("请先选择排查表名");
                    return;
                }
                intent.putExtra("from", "FreeToShootActivity");
                intent.putExtra("activity", "hiddenType");
                intent.putExtra("level", 2);
                intent.putExtra("parentItemId", hideTypeId1);
                startActivityForResult(intent, 2);
                break;

        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("随手拍");
    }

    /**
     * Nothing is uploaded until the confirmation returns true; a false answer leaves the form as
     * it is.
     */
    private void commitData() {
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean b) {
                if (b) {
                    showDialog("正在提交随手拍", false);
                    // The upload index 0 comes back as i in the callbacks. The post starts only
                    // after the upload succeeds, so the URL sent is the one returned here.
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onSuccess(int i, String objectName, String url) {
                            HashMap<String, String> Map = new HashMap<>();
                            // The place and bureau ids come from SpUtils under "schoolId" and
                            // "eduId", and default to empty strings when unset.
                            Map.put("raidsPlaceId", (String) SpUtils.get(mContext, "schoolId", ""));
                            Map.put("description", etHideDesFreeToShoot.getText().toString().trim());
                            Map.put("attachUrl", url);
                            Map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
                            // The attachment name is the local file's name, not the uploaded
                            // object name.
                            Map.put("attachName", App.checkText(file.getName()));
                            Map.put("checkItemsLevel1Id",hideTypeId1);
                            Map.put("checkItemsLevel1Name",hideTypeText1);
                            Map.put("checkItemsLevel2Id",hideTypeId2);
                            Map.put("checkItemsLevel2Name", hideTypeText2);
                            // The response maps to BaseModel. Only success is handled here: it
                            // shows a toast and finishes the activity.
                            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.campus.example/service/snapshotAppController/saveAppSnapshot", Map, BaseModel.class, new HttpInterface() {
                                @Override
                                public void onSuccess(Object object) {
                                    showToast("提交成功");
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(int i) {
                            showToast("图片上传失败");
                            hideDialog();
                        }

                        @Override
                        public void onProgress(int i, long l, long l1) {

                        }
                    });
                }
            }
        }, "您确定要进行随手拍提交？");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_to_shoot;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
