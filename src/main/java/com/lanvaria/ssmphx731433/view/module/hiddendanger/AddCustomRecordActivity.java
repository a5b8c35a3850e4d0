/*
 * Builds and submits a hazard report. The report combines three level items passed in the
 * launching Intent, two people picked through PeopleListActivity, one photo from the picture
 * picker and a typed description. Every click goes through onViewClicked, which opens a picker,
 * validates the form, or closes the screen. Pickers write into fields: idP1/idP2 and their names
 * via onActivityResult, and file via the picture callback. A valid commit calls commitData, which
 * shows a confirmation, uploads the photo through OssManager, then posts a JSON map that includes
 * the uploaded URL. On success it returns RESULT_OK and finishes.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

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

public class AddCustomRecordActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv1_addRecord)
    TextView tv1AddRecord;
    @BindView(R.id.rl_check1_addRecord)
    RelativeLayout rlCheck1AddRecord;
    @BindView(R.id.tv2_addRecord)
    TextView tv2AddRecord;
    @BindView(R.id.rl_check2_addRecord)
    RelativeLayout rlCheck2AddRecord;
    @BindView(R.id.tv3_addRecord)
    TextView tv3AddRecord;
    @BindView(R.id.rl_check3_addRecord)
    RelativeLayout rlCheck3AddRecord;
    @BindView(R.id.tv4_addRecord)
    TextView tv4AddRecord;
    @BindView(R.id.rl_check4_addRecord)
    RelativeLayout rlCheck4AddRecord;
    @BindView(R.id.et_description_addRecord)
    EditText etDescriptionAddRecord;
    @BindView(R.id.iv_picture_addRecord)
    ImageView ivPictureAddRecord;
    @BindView(R.id.btn_commit_addRecord)
    Button btnCommitAddRecord;

    private String activity;
    /**
     * Copied from the launching Intent in setTitle and sent unchanged as the level1–3 item fields;
     * a missing extra stays null and is put into the map as null.
     */
    private String id3, name3;
    private String id1, name1;
    private String id2, name2;
    /**
     * Start as "" rather than null so the commit checks can use TextUtils.isEmpty to mean "not
     * picked yet"; filled by onActivityResult for request codes 1 and 2.
     */
    private String idP1 = "", idP2 = "";
    private String nameP1 = "", nameP2 = "";

    /**
     * Stays null until a picture is chosen; the commit validation treats null as "no photo".
     */
    private String imgPath;
    private File file;

    @Override
    protected void initView() {
        // Besides setting the title, setTitle reads all launch extras, so they are loaded before
        // any click can reach commitData.
        setTitle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the picker keeps whatever was chosen
        // before. Request code 1 comes from row 3 and fills the rectify slot; code 2 comes from
        // row 4 and fills the acceptance slot.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                idP1 = data.getStringExtra("id");
                nameP1 = data.getStringExtra("name");
                tv3AddRecord.setText(nameP1);
                // Switching to black bold text shows that the row now holds a chosen value.
                tv3AddRecord.setTextColor(getResources().getColor(R.color.black));
                tv3AddRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (requestCode == 2) {
                idP2 = data.getStringExtra("id");
                nameP2 = data.getStringExtra("name");
                tv4AddRecord.setText(nameP2);
                tv4AddRecord.setTextColor(getResources().getColor(R.color.black));
                tv4AddRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_record;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.btn_commit_addRecord, R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_picture_addRecord, R.id.rl_check3_addRecord, R.id.rl_check4_addRecord
            , R.id.rl_check1_addRecord, R.id.rl_check2_addRecord})
    public void onViewClicked(View view) {
        // One Intent is built for every click, but only the two person rows launch it; the
        // distinct request codes 1 and 2 tell onActivityResult which slot to fill.
        Intent intent = new Intent(mContext, PeopleListActivity.class);
        switch (view.getId()) {
            case R.id.rl_check1_addRecord:
                break;
            case R.id.rl_check2_addRecord:
                break;
            case R.id.rl_check3_addRecord:
                intent.putExtra("activity", "PeopleType");
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_check4_addRecord:
                intent.putExtra("activity", "PeopleType");
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_commit_addRecord:
                // Checks run in order and only the first failure shows a toast. For example, if
                // both pickers returned id "7", the first two checks pass and the equality check
                // stops the submit.
                if (TextUtils.isEmpty(idP1)) {
                    showToast("请选择整改人");
                } else if (TextUtils.isEmpty(idP2)) {
                    showToast("请选择验收人");
                } else if (idP1.equals(idP2)) {
                    showToast("整改人和验收人不能相同");
                } else if (file == null) {
                    showToast("请选择一张图片");
                } else if (TextUtils.isEmpty(etDescriptionAddRecord.getText().toString().trim())) {
                    showToast("请填写隐患描述");
                } else {
                    commitData();
                }
                break;
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            case R.id.iv_picture_addRecord:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 图片选择结果回调
                        imgPath = result.get(0).getAvailablePath();
                        file = new File(imgPath);
                        // The file is assigned before this block, so a failed preview load is
                        // swallowed and still leaves a photo ready for upload.
                        try {
                            Glide.with(mContext).load(file).into(ivPictureAddRecord);
                            ivPictureAddRecord.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
                break;
            default:
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患上报");
        Intent intent = getIntent();
        activity = intent.getStringExtra("Activity");
        id1 = intent.getStringExtra("id1");
        id2 = intent.getStringExtra("id2");
        id3 = intent.getStringExtra("id3");
        name1 = intent.getStringExtra("name1");
        name2 = intent.getStringExtra("name2");
        name3 = intent.getStringExtra("name3");
    }

    private void commitData() {
        // The upload and post run only when isContent is called with true; the callback is handed
        // to ChooseUtil.showChoose with a confirmation prompt.
        DocumentPre dPre = new DocumentPre() {
            @Override
            public void isContent(boolean type) {
                if (type) {
                    showDialog("正在上报隐患", false);
                    // The photo must upload first, because the report needs the returned url as
                    // attachUrl; the post is issued only from onSuccess.
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onSuccess(int arrayCount, String fileName, String url) {
                            HashMap<String, String> map = new HashMap<>();
                            // Values come from SpUtils with "" as the fallback, so a missing
                            // stored id is sent as an empty string rather than null.
                            map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
                            map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                            map.put("level1ItemId", id1);
                            map.put("level1ItemName", name1);
                            map.put("level2ItemId", id2);
                            map.put("level2ItemName", name2);
                            map.put("level3ItemId", id3);
                            map.put("level3ItemName", name3);
                            map.put("troubleType", "TROUBLE");
                            // The description is read again when the upload finishes, so edits
                            // made during the upload are what gets sent.
                            map.put("troubleDescription", etDescriptionAddRecord.getText().toString().trim());
                            map.put("attachName", file.getName());
                            map.put("attachUrl", url);
                            map.put("checkUserId", (String) SpUtils.get(mContext, "id", ""));
                            map.put("checkUserName", (String) SpUtils.get(mContext, "realName", ""));
                            map.put("rectifyUserId", idP1);
                            map.put("rectifyUserName", nameP1);
                            map.put("acceptanceUserId", idP2);
                            map.put("acceptanceUserName", nameP2);
                            OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                    "https://api.example/service/hiddenTroubleAppController/saveAppHiddenTrouble", map, BaseModel.class, new HttpInterface() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            showToast("上报成功");
                                            Intent intent = new Intent();
                                            // RESULT_OK tells the starting screen that a report
                                            // was saved.
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(int arrayCount) {

                            // On upload failure the dialog is hidden and the screen stays open
                            // with all inputs kept, so commit can be pressed again.
                            showToast("图片上传失败");
                            hideDialog();
                        }

                        @Override
                        public void onProgress(int arrayCount, long currentSize, long totalSize) {
                        }
                    });
                }
            }
        };
        ChooseUtil.showChoose(mContext, dPre, "您确定要进行隐患上报？");
    }


}
