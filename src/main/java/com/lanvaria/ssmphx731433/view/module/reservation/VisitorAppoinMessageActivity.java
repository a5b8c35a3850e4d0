/*
 * Collects one visitor appointment (name, phone, sex, visit time and remark) and submits it after
 * the user confirms. The title-bar action checks the three required inputs in order and stops at
 * the first empty one with a toast. After the confirmation dialog returns true, the values are
 * sent as JSON. On success the screen closes and a type-12 ListNotiflyEvn is posted, which makes
 * VisitorActivity reload its list. The sex value is kept in a field that the radio group's
 * listener updates.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lanvaria.ssmphx731433.view.widget.ScrollEditText;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 访客预约
 */
public class VisitorAppoinMessageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_description)
    ScrollEditText etDescription;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;

    /**
     * Matches the male button that initView checks, so the field and the UI agree even before any
     * change event.
     */
    String sex = "male";

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_appoin_message;
    }

    @Override
    protected void initView() {
        setTitle();
        rgSex.setOnCheckedChangeListener(this);
        // Assumes the group's first child is the male RadioButton. Checking it after the listener
        // is set also runs onCheckedChanged.
        RadioButton rbMan = (RadioButton) rgSex.getChildAt(0);
        rbMan.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The remark is optional; only name, phone and time are checked, and only for
                // emptiness, not format.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写预约人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    showToast("请填写预约人电话");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    showToast("请选择来访时间");
                    return;
                }
                commitData();
                break;
            case R.id.tv_time:
                // Type ALL with this pattern gives a date and time down to the minute; seconds are
                // added when submitting.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.ALL, "yyyy-MM-dd HH:mm", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvTime.setText(time);
                        tvTime.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("访客预约");
        tvRightIncludeTitle.setText("预约");
    }

    private void commitData() {
        // The request is built only inside the callback, so nothing is sent if the user declines
        // the confirmation.
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isContent) {
                if (isContent) {
                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("visitorName", etName.getText().toString());
                    maps.put("visitorPhone", etTel.getText().toString());
                    maps.put("sex", sex);
                    // Example: a picked "yyyy-MM-dd HH:mm" value becomes "yyyy-MM-dd HH:mm:00", a
                    // full timestamp with zero seconds.
                    maps.put("visitTime", tvTime.getText().toString() + ":00");
                    maps.put("remark", etDescription.getText().toString());

                    // Posted as a JSON body, while the list screen posts its query through
                    // postGsonData.
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/insertVisitPlanInfo", maps,
                            BaseModel.class, new HttpInterface<BaseModel>() {
                                @Override
                                public void onSuccess(BaseModel info) {
                                    finish();
                                    showToast("预约已提交");
                                    // Type 12 is the value VisitorActivity's subscriber checks
                                    // before resetting to page 1 and reloading.
                                    EventBus.getDefault().post(new ListNotiflyEvn(12));
                                }
                            });
                }
            }
        }, "您确定要预约来访？");
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than these two leave the previous value in place.
        if (checkedId == R.id.rb_male) {
            sex = "male";
        } else if (checkedId == R.id.rb_female) {
            sex = "female";
        }
    }
}
