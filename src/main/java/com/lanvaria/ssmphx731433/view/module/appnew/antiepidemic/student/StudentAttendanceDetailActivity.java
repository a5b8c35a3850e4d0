/*
 * Shows one student's entry or exit record. initView takes the serialized list row passed under
 * the "data" extra and hands it to updateUI, which fills the name, sex, grade, class, contact and
 * guardian fields, builds the entry or exit time and shows or hides the temperature row. updateUI
 * then calls getDate, which posts the record id to the door-record get endpoint and loads the
 * avatar from the stored image base plus the returned photo path, or a built-in icon. The photo
 * path kept from that response is what a tap on the avatar opens in PhotoActivity, so the preview
 * works only once the request has returned a non-blank path.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotStudentDoorRecordController_getModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotStudentDoorRecordController_listModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 学生考勤 详情
 */
public class StudentAttendanceDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;//标题栏左侧返回图标
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;//标题栏居中显示的文字
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;//标题栏右侧的文字
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.wrap_image_cardview)
    CardView wrapImageCardview;
    @BindView(R.id.tv_nameremind)
    TextView tvNameremind;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sexremind)
    TextView tvSexremind;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_emergencycontact)
    TextView tvEmergencycontact;
    @BindView(R.id.tv_emergencytel)
    TextView tvEmergencytel;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_teacher_tel)
    TextView tvTeacherTel;
    @BindView(R.id.tv_enterexit_title)
    TextView tvEnterexitTitle;
    @BindView(R.id.tv_enterexittime)
    TextView tvEnterexittime;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.ll_temperature)
    LinearLayout llTemperature;

    /**
     * Base prefix for image paths, read from preferences under "url" with "" as the default; it is
     * joined with mPhotoUrl both for loading the avatar and for the preview.
     */
    String mOssUrl; //头像访问地址
    /**
     * Relative photo path set only in getDate's success callback; it stays null until then, which
     * keeps a tap on the avatar from opening a preview.
     */
    String mPhotoUrl; //头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_student_attendance_detail;
    }

    @Override
    protected void initView() {
        //标题
        tvCenterIncludeTitle.setText("详情");

        mOssUrl = (String) SpUtils.get(mContext, "url", "");//头像访问地址

        Intent intent = getIntent();
        // With no intent or no "data" extra, nothing is filled in and no request is made, so only
        // the title shows.
        if (intent != null) {
            AppIotStudentDoorRecordController_listModel.RowsBean rowsBeanData = (AppIotStudentDoorRecordController_listModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBeanData != null) {

                updateUI(rowsBeanData);
            }
        }

    }

    private void updateUI(AppIotStudentDoorRecordController_listModel.RowsBean rowsBean) {
        tvName.setText(App.checkText(rowsBean.getRealName()));
        // Only the exact lowercase values "female" and "male" are mapped; any other value, or
        // null, leaves the field empty.
        if (rowsBean.getSex() != null) {
            if ("female".equals(rowsBean.getSex())) {
                tvSex.setText("女");
            } else if ("male".equals(rowsBean.getSex())) {
                tvSex.setText("男");
            } else {
                tvSex.setText("");
            }
        } else {
            tvSex.setText("");
        }
        tvGrade.setText(App.checkText(rowsBean.getGradeName()));
        tvClass.setText(App.checkText(rowsBean.getClassNumber() + ""));
        tvEmergencycontact.setText(App.checkText(rowsBean.getUrgentContactName()));
        tvEmergencytel.setText(App.checkText(rowsBean.getUrgentContactPhone()));
        tvTeacher.setText(App.checkText(rowsBean.getGuarderName()));
        tvTeacherTel.setText(App.checkText(rowsBean.getGuarderPhone()));

        // The shown date comes from todayDate and the clock time from signTime; if todayDate is
        // blank or does not split into exactly two space-separated parts, the date stays empty and
        // the text starts with a space.
        String dateTime = "";
        String todayDate = rowsBean.getTodayDate();
        if (App.isNotBlank(todayDate) && todayDate.contains(" ")) {//yyyy-MM-dd HH:mm:ss
            String[] split = todayDate.split(" ");
            if (split != null && split.length == 2) {
                dateTime = split[0];
            }
        }

        String signTime = rowsBean.getSignTime();
        // Example: a signTime ending in " 08:05:30" splits into date and "08:05:30", then into
        // three parts, giving "08:05", while the date's dashes become slashes. If signTime has no
        // space, more than one space, or a time without seconds, the time view keeps whatever the
        // layout set.
        if (App.isNotBlank(signTime) && signTime.contains(" ")) {//yyyy-MM-dd HH:mm:ss
            String[] split2 = signTime.split(" ");
            if (split2 != null && split2.length == 2) {
                String time = split2[1];
                if (time.contains(":")) {
                    String[] split3 = time.split(":");
                    if (split3 != null && split3.length == 3) {
                        String hHmm = split3[0] + ":" + split3[1];
                        tvEnterexittime.setText(dateTime.replaceAll("-", "/") + " " + App.checkText(hHmm));
                    }
                }
            }
        }

        tvTemperature.setText("" + App.checkText(rowsBean.getTemperature()));
        /**
         * 验证进离校情况：IN 进校/OUT 离校
         */
        if ("IN".equals(rowsBean.getOutInFlag())) {//进校
            tvEnterexitTitle.setText("进校时间");
            llTemperature.setVisibility(View.VISIBLE);
        } else {//离校
            tvEnterexitTitle.setText("离校时间");
            llTemperature.setVisibility(View.GONE);
        }

        // Runs after every field is filled from the row, so the details show before the avatar
        // request returns.
        getDate(rowsBean);
    }

    private void getDate(AppIotStudentDoorRecordController_listModel.RowsBean rowsBean) {
        HashMap<String, String> getMap = new HashMap<>();
        // The record id is the only request parameter, passed through App.checkText like the
        // displayed fields.
        getMap.put("id", App.checkText(rowsBean.getId()));
        String urlGet = "https://api.example/service/appIotStudentDoorRecordController/get";
        OkhttpGsonUtils.getInstance().postJsonData(mContext, urlGet, getMap, AppIotStudentDoorRecordController_getModel.class, new HttpInterface<AppIotStudentDoorRecordController_getModel>() {
            @Override
            public void onSuccess(AppIotStudentDoorRecordController_getModel appIotStudentDoorRecordController_getModel) {
                // Fallback drawable used in each of the three cases where no usable photo path
                // arrives: a null response, null data, or a blank path.
                Integer icon = R.mipmap.ic_icon;
                if (appIotStudentDoorRecordController_getModel != null) {
                    if (appIotStudentDoorRecordController_getModel.getData() != null) {

                        AppIotStudentDoorRecordController_getModel.DataBean dataBean = appIotStudentDoorRecordController_getModel.getData();
                        mPhotoUrl = dataBean.getPhotoUrl();
                        if (App.isNotBlank(mPhotoUrl)) {
                            // The full image address is plain concatenation with no separator
                            // added, so the stored base and the returned path must join directly.
                            Glide.with(mContext).load(mOssUrl + mPhotoUrl).into(ivHead);
                        } else {
                            //没有从后台返回回来的头像图片
                            Glide.with(mContext).load(icon).into(ivHead);
                        }
                    } else {
                        //没有从后台返回回来的头像图片
                        Glide.with(mContext).load(icon).into(ivHead);
                    }
                } else {
                    //没有从后台返回回来的头像图片
                    Glide.with(mContext).load(icon).into(ivHead);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_head:
                // Taps that XClickUtil reports as repeated within 1000 ms on this id are ignored,
                // so a quick double tap opens only one preview.
                if (!XClickUtil.isFastDoubleClick(R.id.iv_head, 1000L)) {
                    if (App.isNotBlank(mPhotoUrl)) {
                        // Uses the same joined address the avatar was loaded from.
                        PhotoActivity.start(mContext, mOssUrl + mPhotoUrl);
                    }
                }
                break;
        }
    }

    /**
     * 点击空白处隐藏软键盘
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
