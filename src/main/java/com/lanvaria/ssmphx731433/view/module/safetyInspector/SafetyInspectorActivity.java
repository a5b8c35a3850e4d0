/*
 * Collects one hazard report made of a photo, a text description, a raid location and a two-level
 * check item, then uploads the photo and posts the record. onViewClicked opens pickers under
 * request codes 1 to 3, and onActivityResult stores the returned ids and names in the hideType
 * fields and updates the matching labels. The submit button checks each required value in turn.
 * commitData then asks for confirmation, uploads the image through OssManager and, only after that
 * upload succeeds, posts the form as JSON, closing the screen once the post succeeds.
 */
package com.lanvaria.ssmphx731433.view.module.safetyInspector;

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
import com.lanvaria.ssmphx731433.view.module.freetoshoot.HideTypeActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业安全体检界面
 */
public class SafetyInspectorActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_safety)
    ImageView ivSafety;
    @BindView(R.id.et_safety)
    EditText etSafety;
    @BindView(R.id.tv_safety1)
    TextView tvSafety1;
    @BindView(R.id.rl_safety1)
    RelativeLayout rlSafety1;
    @BindView(R.id.tv_safety2)
    TextView tvSafety2;
    @BindView(R.id.rl_safety2)
    RelativeLayout rlSafety2;
    @BindView(R.id.tv_safety3)
    TextView tvSafety3;
    @BindView(R.id.rl_safety3)
    RelativeLayout rlSafety3;
    @BindView(R.id.btn_safety)
    Button btnSafety;
    /**
     * imgPath and file hold the picked image; file stays null until a picture is chosen, and the
     * submit check tests exactly that.
     */
    private String imgPath;
    private File file;
    private String hideTypeId1;   //突击地点Id
    private String hideTypeText1;   //突击地点名称
    private String hideTypeId2;   //一级排查项Id
    private String hideTypeText2;   //一级排查项名称
    /**
     * Emptied whenever a new level-one item arrives, so a level-two choice never outlives the
     * parent it was picked under.
     */
    private String hideTypeId3;   //二级排查项Id
    private String hideTypeText3;   //二级排查项名称
    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safety_inspector;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user backing out of a picker, leaves the previous
        // selection and labels untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The location picker returns its values under schoolId and schoolText, not the
                // hideType keys that cases 2 and 3 read.
                case 1:
                    hideTypeId1 = data.getStringExtra("schoolId");
                    hideTypeText1 = data.getStringExtra("schoolText");
                    tvSafety1.setText(hideTypeText1);
                    tvSafety1.setTextColor(getResources().getColor(R.color.black));
                    tvSafety1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                case 2:
                    hideTypeId2 = data.getStringExtra("hideTypeId");
                    hideTypeText2 = data.getStringExtra("hideTypeText");
                    tvSafety2.setText(hideTypeText2);
                    tvSafety2.setTextColor(getResources().getColor(R.color.black));
                    tvSafety2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // A new level-one pick invalidates the level-two choice: its id and name are
                    // emptied and its label goes back to the prompt in normal weight. Example:
                    // pick A, then A1, then switch to B; hideTypeId3 is now empty, so submit shows
                    // the 排查表名 toast until a child of B is chosen.
                    hideTypeId3 = "";
                    hideTypeText3 = "";
                    tvSafety3.setTextColor(getResources().getColor(R.color.black));
                    tvSafety3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvSafety3.setText("请选择");
                    break;
                case 3:
                    hideTypeId3 = data.getStringExtra("hideTypeId");
                    hideTypeText3 = data.getStringExtra("hideTypeText");
                    tvSafety3.setText(hideTypeText3);
                    tvSafety3.setTextColor(getResources().getColor(R.color.black));
                    tvSafety3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_safety, R.id.rl_safety1, R.id.rl_safety2, R.id.rl_safety3, R.id.btn_safety})
    public void onViewClicked(View view) {
        // Built in advance for HideTypeActivity and used only by the two check-item branches; the
        // other branches ignore it.
        Intent intent = new Intent(mContext, HideTypeActivity.class);
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_safety:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        if(list!=null){
                        // Only the first picked item is used; its available path becomes both
                        // imgPath and the File that the upload and attachName later read.
                        LocalMedia localMedia=list.get(0);
                        imgPath = localMedia.getAvailablePath();
                        file = new File(imgPath);
                        try {
                            // Exceptions thrown while starting the preview load are caught and
                            // ignored; file is already set by then, so submitting still works.
                            Glide.with(mContext).load(file)
                                    .into(ivSafety);

                        } catch (Exception ex) {
                        }}

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_safety1:
                // The location list runs under request code 1 and receives this screen's name as
                // the activity extra.
                Intent mIntent=new Intent(mContext, SchoolListActivity.class);
                mIntent.putExtra("activity","SafetyInspectorActivity");
                startActivityForResult(mIntent,1);
                break;
            case R.id.rl_safety2:
                intent.putExtra("from", "SafetyInspectorActivity");
                intent.putExtra("activity", "hiddenType");
                // Level 1 with an empty parentItemId; the choice comes back under request code 2.
                intent.putExtra("level", 1);
                intent.putExtra("parentItemId", "");
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_safety3:
                // Level-two items are requested under the chosen level-one id, so the level-one
                // pick must come first.
                if(TextUtils.isEmpty(hideTypeId2)){
                    showToast("请先选择排查类型");
                    return;
                }
                intent.putExtra("from", "SafetyInspectorActivity");
                intent.putExtra("activity", "hiddenType");
                intent.putExtra("level", 2);
                intent.putExtra("parentItemId", hideTypeId2);
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_safety:
                // Checks run in a fixed order (image, description, location, level one, level two)
                // and stop at the first missing value, so only one toast shows at a time. A
                // description of only spaces counts as empty because it is trimmed.
                if(file==null){
                    showToast("请选择一张图片");
                    return;
                }
                if(TextUtils.isEmpty(etSafety.getText().toString().trim())){
                    showToast("请填写隐患描述");
                    return;
                }
                if(TextUtils.isEmpty(hideTypeId1)){
                    showToast("请选择突击地点");
                    return;
                }
                if(TextUtils.isEmpty(hideTypeId2)){
                    showToast("请选择排查类型");
                    return;
                }
                if(TextUtils.isEmpty(hideTypeId3)){
                    showToast("请选择排查表名");
                    return;
                }
                // Reached only after all five checks pass, so every value commitData reads is
                // already set.
                commitData();
                break;
        }
    }

    private void setTitle(){
        tvCenterIncludeTitle.setText("专业安全体检");
    }

    /**
     * 提交数据
     */
    private void commitData(){
        // Nothing is uploaded until the confirmation dialog reports true; a false answer leaves
        // the form as it is.
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isContent) {
                if (isContent) {
                    showDialog("正在提交安全督察",false);
                    // The photo goes up first because the record needs the URL this upload returns
                    // as attachUrl; task id 0 is passed.
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onProgress(int taskId, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onSuccess(int taskId, String urlKey, String url) {
                            // The description is trimmed again, as in validation.
                            // educationBureauId comes from the stored eduId preference and
                            // defaults to an empty string.
                            Map<String,String> parmsMap=new HashMap<>();
                            parmsMap.put("raidsPlaceId",hideTypeId1);
                            parmsMap.put("description", etSafety.getText().toString().trim());
                            parmsMap.put("attachUrl",url);
                            parmsMap.put("educationBureauId", (String) SpUtils.get(mContext, "eduId",""));
                            parmsMap.put("attachName",file.getName());
                            parmsMap.put("checkItemsLevel1Id",hideTypeId2);
                            parmsMap.put("checkItemsLevel1Name",hideTypeText2);
                            parmsMap.put("checkItemsLevel2Id",hideTypeId3);
                            parmsMap.put("checkItemsLevel2Name",hideTypeText3);
                            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/securitySuperviseAppController/saveAppSecuritySupervise", parmsMap, BaseModel.class, new HttpInterface() {
                                @Override
                                public void onSuccess(Object result) {
                                    // A successful post closes the screen, which ends the flow.
                                    showToast("提交成功");
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onFailure(int taskId) {
                            // When the upload fails, the progress dialog is hidden and no record
                            // is posted, so the user can submit the same form again.
                            showToast("图片上传失败");
                            hideDialog();
                        }
                    });
                }
            }
        },"您确定要进行进行突查？");
    }
}
