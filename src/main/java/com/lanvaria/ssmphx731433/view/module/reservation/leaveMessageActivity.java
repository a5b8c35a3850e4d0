/*
 * Collects a new student leave request (name, class, sex, start time, reason and an optional
 * photo) and submits it. Tapping the title's right text checks the three required inputs, then
 * commitData asks for confirmation. When a photo was picked it is uploaded through OssManager
 * first, and the returned access URL goes into the request; otherwise the photo fields are sent
 * empty. A successful submit closes the screen and posts ListNotiflyEvn(11), which the leave list
 * uses to reload from page 1.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.widget.ScrollEditText;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lvfq.pickerview.TimePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class leaveMessageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_leave)
    ImageView ivLeave;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.et_description)
    ScrollEditText etDescription;

    /**
     * Set only by the image picker. file stays null until a photo is chosen, and that null is what
     * commitData checks to skip the upload.
     */
    String imgPath = "";
    private File file;
    /**
     * Holds "male" or "female", the values sent as the sex parameter.
     */
    String sex = "male";

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected void initView() {
        setTitle();
        // The listener is attached before the first radio button is checked, so that check also
        // runs onCheckedChanged and sex matches the shown selection.
        rgSex.setOnCheckedChangeListener(this);
        RadioButton radioButton =(RadioButton) rgSex.getChildAt(0);
        radioButton.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_leave,R.id.tv_startTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_leave:
                PicturesUtils.showPictures(mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used. Picking again replaces both imgPath
                        // and file.
                        imgPath = result.get(0).getAvailablePath();
                        file = new File(imgPath);
                        try {
                            Glide.with(mContext).load(result.get(0).getAvailablePath()).into(ivLeave);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // Name, class and start time are required, and each missing one stops the submit
                // with its own toast. The description and photo may be empty.
                if(TextUtils.isEmpty(etName.getText().toString())){
                    showToast("请填写学生姓名");
                    return;
                }
                if(TextUtils.isEmpty(etClass.getText().toString())){
                    showToast("请填写学生班级");
                    return;
                }
                if(TextUtils.isEmpty(tvStartTime.getText().toString())){
                    showToast("请选择请假时间");
                    return;
                }
                commitData();
                break;
            case R.id.tv_startTime:
                // Type.ALL with "yyyy-MM-dd HH:mm" gives a date and a time to the minute, with no
                // seconds. commitData adds those.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time);
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than these two leaves sex unchanged.
        if (i == R.id.rb_male) {
            sex = "male";
        } else if (i == R.id.rb_female) {
            sex = "female";
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("请假预约");
        tvRightIncludeTitle.setText("预约");
    }



    private void commitData() {
        // The submit runs only when the confirmation dialog reports isSave as true. A false answer
        // does nothing and leaves the form as it is.
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isSave) {
                if (isSave) {
                    if(file !=null){
                        // The tag 0 passed here comes back in the callbacks, and the callbacks do
                        // not read it.
                        OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                            @Override
                            public void onSuccess(int tag, String objectKey, String accessUrl) {
                                Map<String, String> mapParams = new HashMap<>();
                                mapParams.put("studentName", etName.getText().toString());
                                mapParams.put("studentClass", etClass.getText().toString());
                                // Appending ":00" turns the picker's yyyy-MM-dd HH:mm text into a
                                // time with a seconds field of zero.
                                mapParams.put("leaveTimeStart", tvStartTime.getText().toString()+":00");
                                mapParams.put("sex", sex);
                                mapParams.put("photoName", file.getName());
                                // The URL returned by the upload is sent as the photo address,
                                // next to the local file name as photoName.
                                mapParams.put("photoUrl", accessUrl);
                                mapParams.put("reason", etDescription.getText().toString());
                                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                        "https://school.example/service/visitorRecordAppController/insertStudentAskForLeaveInfo",
                                        mapParams,
                                        BaseModel.class, new HttpInterface<BaseModel>() {
                                            @Override
                                            public void onSuccess(BaseModel model) {
                                                finish();
                                                showToast("预约已提交");
                                                // Type 11 is the value leaveActivity's subscriber
                                                // checks to clear and reload its list.
                                                EventBus.getDefault().post(new ListNotiflyEvn(11));
                                            }
                                        });
                            }

                            @Override
                            public void onProgress(int tag, long current, long max) {

                            }
                            @Override
                            public void onFailure(int tag) {
                                // On a failed upload the request is not sent, and the screen stays
                                // open so the user can submit again.
                                showToast("图片上传失败");
                                hideDialog();
                            }
                        });
                    }else{
                        Map<String, String> mapParams = new HashMap<>();
                        mapParams.put("studentName", etName.getText().toString());
                        mapParams.put("studentClass", etClass.getText().toString());
                        mapParams.put("leaveTimeStart", tvStartTime.getText().toString()+":00");
                        mapParams.put("sex", sex);
                        // Without a photo the same request is sent with both photo fields set to
                        // empty strings.
                        mapParams.put("photoName", "");
                        mapParams.put("photoUrl", "");
                        mapParams.put("reason", etDescription.getText().toString());
                        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                "https://school.example/service/visitorRecordAppController/insertStudentAskForLeaveInfo",
                                mapParams,
                                BaseModel.class, new HttpInterface<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel model) {
                                        finish();
                                        showToast("提交成功");
                                        EventBus.getDefault().post(new ListNotiflyEvn(11));
                                    }
                                });
                    }
                }
            }
        }, "您确定要预约请假？");
    }



}
