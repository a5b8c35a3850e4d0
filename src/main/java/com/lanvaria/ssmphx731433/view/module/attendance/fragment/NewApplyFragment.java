/*
 * Drives a form for submitting a leave or outing request. The title bar gets its name and staff
 * number from SpUtils, and the leave type list is fetched from the server when the type row is
 * tapped. Start and end times come from pickers, and an optional image arrives either from the
 * picture chooser or from an ImgUrlEvn event. commitData checks the form in a fixed order and asks
 * for confirmation. If an image file exists it is uploaded through OssManager first and its URL
 * goes into the request; otherwise the record is posted at once without an attachment.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.ImgUrlEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.LeaveTypeBean;
import com.lanvaria.ssmphx731433.utils.OssManager;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lvfq.pickerview.TimePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewApplyFragment extends BaseFragment {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    EditText tvTime;
    @BindView(R.id.tv_description)
    EditText tvDescription;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;

    /**
     * Form state shared between the click handlers and commitData. An empty string means nothing
     * has been chosen yet, which is what the TextUtils.isEmpty checks in commitData test for.
     */
    private String imgPath = "";
    /**
     * Holds the server code of the chosen leave type (getPinnerCode), not the displayed name; the
     * name is read back from tvType instead.
     */
    private String typeId = "";
    /**
     * Holds the picker text with seconds appended (":59"), in the form the request sends and the
     * digit comparison parses.
     */
    private String endTime = "";
    private String startTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_apply;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {

    }

    /**
     * Registration happens in onCreate and removal in onDestroy, so image events are received for
     * the whole fragment lifetime, including while its view is being recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Receives an image path from elsewhere and treats it like a chooser result: the path becomes
     * the attachment file that commitData will upload. MAIN thread mode is needed because Glide
     * writes into ivImg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BaseFragmentEvn(ImgUrlEvn evn) {
        imgPath = evn.getUrl();
        file = new File(imgPath);
        Glide.with(mContext).load(file).into(ivImg);
    }

    /**
     * Clears the chosen type, times and attachment when the view goes away, so a recreated view
     * must pick them again before commitData's checks pass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imgPath = "";
        typeId = "";
        endTime = "";
        startTime = "";
        file = null;
    }

    /**
     * The attachment to send. commitData takes the upload branch only when this is non-null and
     * the file exists on disk.
     */
    private File file;

    /**
     * Single dispatcher for the clickable views wired by the binding class; each case either opens
     * a picker or starts submission.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_type, R.id.iv_img, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                mActivity.finish();
                break;
            case R.id.tv_startTime:
                // The picker returns minute precision; ":00" is appended so the start covers the
                // minute from its first second.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        startTime = time + ":00";
                        tvStartTime.setText(time);
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        tvStartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                });
                break;
            case R.id.tv_endTime:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // ":59" makes the end cover its whole minute. Picking the same minute for
                        // start and end therefore still passes commitData's check, because the end
                        // digits come out 59 larger.
                        endTime = time + ":59";
                        tvEndTime.setText(time);
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        tvEndTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                });
                break;
            case R.id.tv_type:
                selectType();
                break;
            case R.id.iv_img:
                // Only the first picked item is used; its available path replaces any earlier
                // image, including one set by the event handler.
                PicturesUtils.showPictures((BaseActivity) mContext, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imgPath = result.get(0).getAvailablePath();
                        file = new File(imgPath);
                        try {
                            // An exception while loading the preview is swallowed, so the file
                            // stays selected even if no preview appears.
                            Glide.with(mContext).load(imgPath).into(ivImg);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.btn_commit:
                commitData();
                break;
        }
    }

    /**
     * Shows the name and staff number cached under "realName" and "admin"; commitData sends the
     * same keys as teacherName and teacherNumber, so the header matches what gets submitted.
     */
    private void setTitle() {

        tvCenterIncludeTitle.setText("管理");

        etAddress.setHorizontallyScrolling(true);
        String realName = (String) SpUtils.get(mContext, "realName", "");
        String admin = (String) SpUtils.get(mContext, "admin", "");
        tvAdmin.setText(admin);
        tvName.setText(realName);
    }

    /**
     * Asks the server for the codes and names of parameter "LEAVE_TYPE" each time it is called.
     * The wheel list is built in the same order as data, so the selected index options1 maps
     * straight back to the matching entry.
     */
    private void selectType() {
        Map<String, String> map = new HashMap<>();
        map.put("pCode", "LEAVE_TYPE");
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/schoolAttenddanceParameterController/getInnerCodeAndNameListByArgsName",
                map, LeaveTypeBean.class, new HttpInterface<LeaveTypeBean>() {
                    @Override
                    public void onSuccess(LeaveTypeBean leaveTypeBean) {
                        List<LeaveTypeBean.SchoolAttenddanceParameterListBean> data = leaveTypeBean.getSchoolAttenddanceParameterList();
                        // A null or empty list shows a toast and opens no picker, leaving typeId
                        // unchanged.
                        if (data != null && data.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                list.add(data.get(i).getPinnerName());
                            }
                            PickerUtil.alertBottomWheelOption(mContext, list, new PickerUtil.OnWheelViewClick() {
                                @Override
                                public void onClick(View view, int options1) {
                                    typeId = data.get(options1).getPinnerCode();
                                    String typeName = data.get(options1).getPinnerName();
                                    tvType.setText(typeName);
                                    tvType.setTextColor(getResources().getColor(R.color.black));
                                    tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    // The address row is shown only for the type named "外出";
                                    // commitData compares the same text to decide whether the
                                    // address is required and sent.
                                    if(typeName.equals("外出")){
                                        llAddress.setVisibility(View.VISIBLE);
                                    }else {
                                        llAddress.setVisibility(View.GONE);
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到任何数据");
                        }
                    }
                });
    }

    /**
     * Checks run in order: type, address when the type is "外出", start time, end time, start not
     * after end, and duration. The first failure shows a toast and returns, and only a form that
     * passes every check reaches the confirmation dialog.
     */
    private void commitData() {
        if (TextUtils.isEmpty(typeId)) {
            showToast("请选择请假类型");
            return;
        }
        if(tvType.getText().toString().equals("外出") && TextUtils.isEmpty(etAddress.getText().toString())){
            showToast("请填写外出地点");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast("请选择结束时间");
            return;
        }

        // Strip separators so the times compare as yyyyMMddHHmmss numbers
        String startNoSpace = startTime.replace(" ", "");
        String endNoSpace = endTime.replace(" ", "");
        String startNoDash = startNoSpace.replace("-", "");
        String endNoDash = endNoSpace.replace("-", "");
        String startDigits = startNoDash.replace(":", "");
        String endDigits = endNoDash.replace(":", "");
        // "yyyy-MM-dd HH:mm:00" becomes a 14-digit yyyyMMddHHmmss number, which fits in a long and
        // orders the same way as the time. A start and end in the same minute differ only in the
        // last two digits, 00 against 59.
        Long time1 = Long.parseLong(startDigits);
        Long time2 = Long.parseLong(endDigits);
        // Equal values pass, so only a start strictly later than the end is rejected.
        if (time1 > time2) {
            showToast("开始时间不得大于结束时间");
            return;
        }
        // Only emptiness is checked; the duration text is sent as typed without being compared to
        // the chosen times.
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            showToast("请填写请假时长");
            return;
        }
        ChooseUtil.showChoose((FragmentActivity) mContext, new DocumentPre() {
            @Override
            public void isContent(boolean content) {
                // Declining the dialog ends here, with no upload and no request.
                if (!content) return;
                if (file != null && file.exists()) {
                    // The form values are copied into finals before the upload starts. The
                    // request, built later in the upload callback, then carries what was on screen
                    // at confirmation even if the fields change while uploading.
                    final String attachName = file.getName();
                    final String uploadStartTime = startTime;
                    final String uploadEndTime = endTime;
                    final String uploadTypeId = typeId;
                    final String typeNote = tvType.getText().toString();
                    final String address = etAddress.getText().toString();
                    final String leaveMinuteShow = tvTime.getText().toString();
                    final String leaveReason = tvDescription.getText().toString();
                    // Upload id 0 is passed through to the callbacks. On success the returned url
                    // becomes attachNameUrl, and on failure no leave record is posted.
                    OssManager.getInstance().upload(mContext, 0, file.getAbsolutePath(), new OssManager.OnUploadListener() {
                        @Override
                        public void onProgress(int id, long process, long total) {

                        }

                        @Override
                        public void onSuccess(int id, String filename, String url) {
                            Map<String, String> map = new HashMap<>();
                            if(typeNote.equals("外出")){
                                map.put("address", address);
                            }else {
                                map.put("address", "");
                            }
                            map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                            map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
                            map.put("startTime", uploadStartTime);
                            map.put("endTime", uploadEndTime);
                            map.put("leaveMinuteShow", leaveMinuteShow);
                            map.put("leaveReason", leaveReason);
                            map.put("attachName", attachName);
                            map.put("attachNameUrl", url);
                            // New records are always sent with status "0", both with and without
                            // an attachment.
                            map.put("status", "0");
                            map.put("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
                            map.put("teacherName", (String) SpUtils.get(mContext, "realName", ""));
                            map.put("teacherNumber", (String) SpUtils.get(mContext, "admin", ""));
                            map.put("leaveTypeId", uploadTypeId);
                            map.put("leaveTypeNote", typeNote);
                            String json = new Gson().toJson(map);
                            OkhttpGsonUtils.getInstance().postJsonData2((BaseActivity) mContext,
                                    "https://api.example/service/teacherLeaveRecordDingDingController/saveTeacherLeaveRecordDingDing",
                                    json, BaseModel.class, new HttpInterface() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            showToast("提交成功");
                                            // Form state is cleared before finishing the activity,
                                            // matching what onDestroyView would reset.
                                            imgPath = "";
                                            typeId = "";
                                            endTime = "";
                                            startTime = "";
                                            file = null;
                                            mActivity.finish();
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(int id) {
                            showToast("图片上传失败");
                        }
                    });
                } else {
                    // No attachment: the request is built straight from the widgets and sent right
                    // away, with empty attachName and attachNameUrl.
                    Map<String, String> map = new HashMap<>();
                    if(tvType.getText().toString().equals("外出")){
                        map.put("address", etAddress.getText().toString());
                    }else {
                        map.put("address", "");
                    }
                    map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                    map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
                    map.put("startTime", startTime);
                    map.put("endTime", endTime);
                    map.put("leaveMinuteShow", tvTime.getText().toString());
                    map.put("leaveReason", tvDescription.getText().toString());
                    map.put("attachName", "");
                    map.put("attachNameUrl", "");
                    map.put("status", "0");
                    map.put("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
                    map.put("teacherName", (String) SpUtils.get(mContext, "realName", ""));
                    map.put("teacherNumber", (String) SpUtils.get(mContext, "admin", ""));
                    map.put("leaveTypeId", typeId);
                    map.put("leaveTypeNote", tvType.getText().toString());
                    String json = new Gson().toJson(map);
                    OkhttpGsonUtils.getInstance().postJsonData2((BaseActivity) mContext,
                            "https://api.example/service/teacherLeaveRecordDingDingController/saveTeacherLeaveRecordDingDing",
                            json, BaseModel.class, new HttpInterface() {
                                @Override
                                public void onSuccess(Object response) {
                                    showToast("提交成功");
                                    mActivity.finish();
                                }
                            });
                }
            }
        }, "您确定要进行申请提交？");
    }

}
