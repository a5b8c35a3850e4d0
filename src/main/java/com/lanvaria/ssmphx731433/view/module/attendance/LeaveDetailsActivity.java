/*
 * Shows one leave or outing request passed in through the intent and, depending on the caller's
 * activity mode, lets the viewer withdraw it, approve or reject it, or only read the outcome.
 * setTitle, run from initView, reads the record and mode and reveals the matching panels;
 * getinitData, run from initData, then copies the record's fields into the views. Mode 1 with
 * status "0" turns the right title text into a withdraw action handled by backData, mode 2 exposes
 * the approval panel and commit button handled by commitData, and mode 3 shows the audit result.
 * Both network actions ask for confirmation first and, on success, close the screen and post a
 * LeaveStatusEvn.
 */
package com.lanvaria.ssmphx731433.view.module.attendance;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.LeaveStatusEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.ProcessedBean;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.ll_edit2)
    LinearLayout llEdit2;
    @BindView(R.id.tv_sName)
    TextView tvSName;
    @BindView(R.id.tv_sTime)
    TextView tvSTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.ll_edit3)
    LinearLayout llEdit3;
    /**
     * Read from the intent in setTitle; its status is compared against "0", "1" and "2" here, and
     * backData sends "3".
     */
    private ProcessedBean.TeacherLeaveRecordListBean teacherLeaveRecord;
    /**
     * Mode from the intent, 0 when the extra is missing, in which case no extra panel is revealed.
     */
    private int activity;
    /**
     * First and second children of rgResult; the agree option starts checked, so approval is the
     * default choice.
     */
    private RadioButton resultOk;
    private RadioButton resultNot;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        getinitData();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_details;
    }

    @OnClick({R.id.iv_left_includeTitle,R.id.tv_right_includeTitle,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_commit:
                commitData();
                break;
            case R.id.tv_right_includeTitle:
                // The right title view is clickable in every mode, so the mode and status are
                // checked again here; only a pending request in mode 1 reaches backData.
                if(activity == 1 && teacherLeaveRecord.getStatus().equals("0")){
                    backData();
                }
                break;
        }
    }

    public void setTitle(){
        tvCenterIncludeTitle.setText("请假（外出）界面");
        // Assumes the group's first two children are RadioButtons; any other view type there makes
        // the cast fail.
        resultOk = (RadioButton) rgResult.getChildAt(0);
        resultNot = (RadioButton) rgResult.getChildAt(1);
        resultOk.setChecked(true);
        teacherLeaveRecord = getIntent().getParcelableExtra("teacherLeaveRecord");
        // Mode 1 dereferences the record in the switch below, so callers passing 1 must also
        // supply the record extra.
        activity = getIntent().getIntExtra("activity", 0);
        switch (activity){
            case 1:
                // Status "0" is a pending request that can be withdrawn, while "1" and "2" are
                // decided and show the audit panel.
                if(teacherLeaveRecord.getStatus().equals("0")){
                    //未审批
                    tvRightIncludeTitle.setText("撤回");
                }else if(teacherLeaveRecord.getStatus().equals("1") ||teacherLeaveRecord.getStatus().equals("2")){
                    //已审批显示审批结果
                    llEdit3.setVisibility(View.VISIBLE);

                }
                break;
            case 2:
                llEdit2.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                break;
            case 3:
                llEdit3.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getinitData() {
        // Any exception thrown while filling the views is only printed, and every view after the
        // failing line keeps its layout default.
        try {
            if (teacherLeaveRecord != null) {
                String admin = teacherLeaveRecord.getTeacherNumber();
                tvAdmin.setText(App.checkText(admin));
                String name = teacherLeaveRecord.getTeacherName();
                tvName.setText(App.checkText(name));
                String type = teacherLeaveRecord.getLeaveTypeNote();
                tvType.setText(App.checkText(type));
                // Only the GO_OUT type reveals the address row; a null type id throws here and is
                // caught below, leaving the remaining fields unset.
                if (teacherLeaveRecord.getLeaveTypeId().equals("GO_OUT")) {
                    llAddress.setVisibility(View.VISIBLE);
                    etAddress.setText(App.checkText(teacherLeaveRecord.getAddress()));
                }
                tvStartTime.setText(App.checkText(teacherLeaveRecord.getStartTime()));
                tvEndTime.setText(App.checkText(teacherLeaveRecord.getEndTime()));
                // The minute count is shown with a "分钟" (minutes) suffix appended.
                tvTime.setText(App.checkText(teacherLeaveRecord.getLeaveMinuteShow()) + "分钟");
                tvDescription.setText(App.checkText(teacherLeaveRecord.getLeaveReason()));
                //附图
                if (!TextUtils.isEmpty(teacherLeaveRecord.getAttachNameUrl())){
                    Glide.with(mContext).load(teacherLeaveRecord.getAttachNameUrl()).into(ivImg);
                }
                // Modes 1 and 3 fill the audit fields; any status other than "1" is shown as a
                // rejection in red.
                if (activity == 3 || activity == 1) {
                    if (teacherLeaveRecord.getStatus().equals("1")) {
                        tvResult.setText("同意");
                        tvResult.setTextColor(Color.parseColor("#11B57C"));
                    } else {
                        tvResult.setText("拒绝");
                        tvResult.setTextColor(Color.parseColor("#ff0000"));
                    }
                    tvSName.setText(App.checkText(teacherLeaveRecord.getAuditorName()));
                    tvSTime.setText(App.checkText(teacherLeaveRecord.getUpdateDate()));
                    tvAdvice.setText(App.checkText(teacherLeaveRecord.getAuditorResultRemark()));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //请假（外出）审批
    private void commitData() {
        HashMap map = new HashMap<>();
        map.put("id", teacherLeaveRecord.getId());
        // Checking agree sends "1" for both status and auditorResult; checking reject sends "2"
        // for both.
        map.put("status", resultOk.isChecked() ? "1" : "2");
        map.put("auditorResult", resultOk.isChecked() ? "1" : "2");
        // The auditor and the updater are both taken from the saved realName, falling back to an
        // empty string.
        map.put("auditorName", (String) SpUtils.get(mContext, "realName", ""));
        map.put("auditorResultRemark", etRemark.getText().toString());
        map.put("updater", (String) SpUtils.get(mContext, "realName", ""));
        // The map is serialized before the confirmation dialog opens, so the remark and choice are
        // captured as they were when commit was tapped.
        String json = new Gson().toJson(map);
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean is) {
                // Sends the prebuilt JSON string through postJsonData2, whereas backData passes
                // its map to postJsonData.
                OkhttpGsonUtils.getInstance().postJsonData2(mContext,
                        "https://backend.example/service/teacherLeaveRecordDingDingController/modifyTeacherLeaveRecordDingDingById",
                        json, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        finish();
                        showToast("审批成功");
                        EventBus.getDefault().post(new LeaveStatusEvn());
                    }
                });
            }
        }, "您确定要进行审批提交？");
    }

    //撤回
    private void backData(){
        HashMap leaveDataStatusMap = new HashMap<>();
        // Status "3" is the value this screen uses to mark a withdrawn request.
        leaveDataStatusMap.put("status","3");
        leaveDataStatusMap.put("id", teacherLeaveRecord.getId());
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean is) {
                // Proceeds only when the dialog reports confirmation.
                if (is){
                    long currentTimeStamp = System.currentTimeMillis();
                    // DateUtils.dateToStamp converts the record's createDate, not its start time,
                    // and the result is parsed as a millisecond count to compare with
                    // currentTimeMillis.
                    long startTimeStamp = Long.valueOf(DateUtils.dateToStamp(teacherLeaveRecord.getCreateDate()));
                    // 72*60*60*1000L is 72 hours, the limit the toast names; anything older is
                    // refused locally without a request.
                    if(currentTimeStamp - startTimeStamp>72*60*60*1000L){
                        showToast("超过72小时不允许撤回");
                    }else {
                        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                "https://backend.example/service/teacherLeaveRecordDingDingController/updateTeacherLeaveRecordDingDingById",
                                leaveDataStatusMap, BaseModel.class, new HttpInterface<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel model) {
                                // On success the screen closes, a toast confirms the withdrawal,
                                // and LeaveStatusEvn goes out on the default EventBus to any
                                // subscribers.
                                finish();
                                showToast("撤回成功");
                                EventBus.getDefault().post(new LeaveStatusEvn());
                            }
                        });
                    }

                }
            }
        },"您确定要撤回？");
    }
}
