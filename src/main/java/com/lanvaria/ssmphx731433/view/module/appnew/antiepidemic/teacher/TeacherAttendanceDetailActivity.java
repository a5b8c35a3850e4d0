/*
 * Shows one staff door pass record in detail. initView reads the base image URL stored under "url"
 * and the record passed as the serializable "data" extra. updateUI then fills name, sex, staff
 * number, phone, the pass time and, for entries only, the temperature. It also posts the record id
 * to the server and, on success, loads the returned capture photo by appending its path to the
 * base URL, falling back to the app icon. Tapping the photo opens it full screen with the same
 * combined URL.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher;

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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotTeacherDoorRecordController_getModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotTeacherDoorRecordController_listModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

public class TeacherAttendanceDetailActivity extends BaseActivity {
    /**
     * mOssUrl is the base prefix from preferences (empty if unset) and mPhotoUrl the path from the
     * server response; the click handler joins them the same way as the image load.
     */
    String mOssUrl,mPhotoUrl;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_enterexittime)
    TextView tvEnterexittime;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_enterexit_title)
    TextView tvEnterexitTitle;
    @BindView(R.id.ll_temperature)
    LinearLayout llTemperature;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sexremind)
    TextView tvSexremind;
    @BindView(R.id.tv_nameremind)
    TextView tvNameremind;
    @BindView(R.id.tv_teachernumber)
    TextView tvTeachernumber;
    @BindView(R.id.tv_teacher_tel)
    TextView tvTeacherTel;
    @BindView(R.id.wrap_image_cardview)
    CardView wrapImageCardview;
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        mOssUrl=(String) SpUtils.get(mContext,"url","");
        Intent intent=getIntent();
        // With no intent or a null "data" extra every field stays as laid out and no request is
        // sent, since the request is made inside updateUI.
        if(intent!=null){
            AppIotTeacherDoorRecordController_listModel.RowsBean bean= (AppIotTeacherDoorRecordController_listModel.RowsBean) intent.getSerializableExtra("data");
            if(bean!=null){
                updateUI(bean);
            }
        }
    }

    private void updateUI(AppIotTeacherDoorRecordController_listModel.RowsBean bean) {
        tvName.setText(App.checkText(bean.getTeacherName()));
        // Only the exact lowercase values "female" and "male" map to a label; null and anything
        // else clear the field.
        if(bean.getSex()!=null){
            if("female".equals(bean.getSex())){//性别:male男，female女
                tvSex.setText("女");
            }else if("male".equals(bean.getSex())){
                tvSex.setText("男");
            }else{
                tvSex.setText("");
            }
        }else{
            tvSex.setText("");
        }

        tvTeachernumber.setText(App.checkText(bean.getTeacherNumber()));
        tvTeacherTel.setText(App.checkText(bean.getTeacherMobile())) ;
        // The shown time takes its date from todayDate and only hours and minutes from signTime.
        String date="";
        String todayDate=bean.getTodayDate();
        // The date part is kept only when todayDate splits on spaces into exactly two pieces;
        // otherwise date stays empty and the shown text starts with a space.
        if(App.isNotBlank(todayDate)&&todayDate.contains(" ")){
            String[] times=todayDate.split(" ");
            if(times!=null&&times.length==2){
                date=times[0];
            }
        }
        String time=bean.getSignTime();//yyyy-MM-dd HH:mm:ss
        // Example: todayDate of the form "yyyy-MM-dd HH:mm:ss" gives date "yyyy-MM-dd", and a
        // signTime time part "08:15:30" splits into three pieces, so the view shows "yyyy/MM/dd
        // 08:15". A time without seconds, or any other shape, leaves the text unchanged.
        if(App.isNotBlank(time)&&time.contains(" ")){
            String[] times=time.split(" ");
            if(times!=null&&times.length==2){
                if(times[1].contains(":")){
                    String[] times2=times[1].split(":");
                    if(times2!=null&&times2.length==3){
                        tvEnterexittime.setText(date.replaceAll("-","/")+" "+App.checkText(times2[0]+":"+times2[1]));
                    }
                }
            }
        }

        tvTemperature.setText(""+App.checkText(bean.getTemperature()));
        // Only "IN" counts as an entry; "OUT", null or any other value shows the exit title and
        // hides the temperature row.
        if("IN".equals(bean.getOutInFlag())){
            tvEnterexitTitle.setText("进校时间");//IN:进、OUT:出
            llTemperature.setVisibility(View.VISIBLE);
        }else {
            tvEnterexitTitle.setText("离校时间");//IN:进、OUT:出
            llTemperature.setVisibility(View.GONE);
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", App.checkText(bean.getId()));
        // Only onSuccess is implemented here; until it runs mPhotoUrl stays null, so tapping the
        // head view does nothing.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appIotTeacherDoorRecordController/get", maps, AppIotTeacherDoorRecordController_getModel.class, new HttpInterface<AppIotTeacherDoorRecordController_getModel>() {
            @Override
            public void onSuccess(AppIotTeacherDoorRecordController_getModel model) {
                // The app icon is shown whenever the response, its data or the catch URL is
                // missing or blank.
                Integer resId= R.mipmap.ic_icon;
                if(model!=null){
                    if(model.getData()!=null){
                        // Stored even when blank, so the click handler's blank check decides
                        // whether a full-size view is offered.
                        mPhotoUrl=model.getData().getCatchUrl();
                        if(App.isNotBlank(mPhotoUrl)){
                            Glide.with(mContext).load(mOssUrl+mPhotoUrl).into(ivHead);
                        }else {
                            Glide.with(mContext).load(resId).into(ivHead);
                        }
                    }else {
                        Glide.with(mContext).load(resId).into(ivHead);
                    }
                }else {
                    Glide.with(mContext).load(resId).into(ivHead);
                }
            }
        });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_attendance_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {}

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_head:
                // Returns early when XClickUtil.isFastDoubleClick reports a repeat on this id
                // within the 1000 ms window.
                if (XClickUtil.isFastDoubleClick(R.id.iv_head,1000L)) return;
                // With no photo path, because it was blank or the request has not returned, the
                // tap does nothing.
                if(App.isNotBlank(mPhotoUrl)){
                    PhotoActivity.start(mContext,mOssUrl+mPhotoUrl);
                }
                break;
        }
    }
}
