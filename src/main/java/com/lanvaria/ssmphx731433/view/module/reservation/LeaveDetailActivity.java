/*
 * Loads one leave record and fills a detail screen. initView finds the views and wires the back
 * arrow and both photos to onClick. initData posts the id extra to the leave lookup endpoint, and
 * onSuccess hands the entity to show, which stores it in record and writes every field. onClick
 * reads record, so photo taps do nothing until a record has loaded. Both photo paths are prefixed
 * with DOMAIN_URL, both for display and for the full-screen viewer.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.LeaveListBean;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 请假详情: one student leave record, looked up by the "id" extra that leaveActivity and
 * LeavingSchoolFragment pass. Shows the request (name, class, sex, time, reason, photo) and,
 * once the pupil has left, the leaving photo and time. Photo paths are relative to DOMAIN_URL.
 */
public class LeaveDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvName, tvClass, tvSex, tvStartTime, tvDescription, tvStatus, tvTime;
    private ImageView ivImg, ivPicture;
    /**
     * Record last shown. It stays null until the lookup succeeds, and onClick checks it before
     * opening a photo.
     */
    private LeaveListBean.RowsBean record;

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_detail;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("请假详情");
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(this);
        tvName = findViewById(R.id.tv_student_name);
        tvClass = findViewById(R.id.tv_student_class);
        tvSex = findViewById(R.id.tv_sex);
        tvStartTime = findViewById(R.id.tv_startTime);
        tvDescription = findViewById(R.id.tv_description);
        tvStatus = findViewById(R.id.tv_status);
        tvTime = findViewById(R.id.tv_time);
        ivImg = findViewById(R.id.iv_img);
        ivPicture = findViewById(R.id.iv_picture);
        ivImg.setOnClickListener(this);
        ivPicture.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        // The id extra passes through App.checkText before it is sent.
        map.put("id", App.checkText(getIntent().getStringExtra("id")));
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.getStudentsAskForLeave, map, LeaveListBean.class,
                new HttpInterface<LeaveListBean>() {
                    @Override
                    public void onSuccess(LeaveListBean bean) {
                        // A missing body or entity leaves the layout's own text in place and
                        // record null, so the photo taps stay inert.
                        if (bean == null || bean.getEntity() == null) {
                            showToast("没有找到请假记录");
                            return;
                        }
                        show(bean.getEntity());
                    }
                });
    }

    private void show(LeaveListBean.RowsBean item) {
        record = item;
        tvName.setText(App.checkText(item.getStudentName()));
        tvClass.setText(App.checkText(item.getStudentClass()));
        // Sex arrives as "female" or "male"; any other value, including null, leaves the field
        // blank.
        tvSex.setText("female".equals(item.getSex()) ? "女" : "male".equals(item.getSex()) ? "男" : "");
        tvStartTime.setText(App.checkText(item.getLeaveTimeStart()));
        tvDescription.setText(App.checkText(item.getReason()));
        // Same rule as LeaveAdapter: only status "0" is "not yet left".
        if ("0".equals(item.getStatus())) {
            tvStatus.setText("未离校");
            tvStatus.setTextColor(Color.parseColor("#ffFB5C64"));
            // There is no leaving time yet, so the field is emptied.
            tvTime.setText("");
        } else {
            // Every status other than "0", including null, is treated as left: the label turns
            // green and the update date is shown as the leaving time.
            tvStatus.setText("已离校");
            tvStatus.setTextColor(Color.parseColor("#ff109c11"));
            tvTime.setText(App.checkText(item.getUpdateDate()));
        }
        // The request photo goes to ivImg and the leaving photo to ivPicture; onClick opens the
        // same two paths.
        loadPhoto(item.getPhotoUrl(), ivImg);
        loadPhoto(item.getLeavePhotoUrl(), ivPicture);
    }

    /**
     * A blank path shows the empty-picture icon. Otherwise Glide loads DOMAIN_URL followed by the
     * path, using that icon as placeholder; a path "a/b.jpg" becomes DOMAIN_URL + "a/b.jpg".
     */
    private void loadPhoto(String path, ImageView view) {
        if (App.isNotBlank(path)) {
            GlideUtils.load(R.mipmap.icon_pic_empty, BaseActivity.DOMAIN_URL + path, view);
        } else {
            view.setImageResource(R.mipmap.icon_pic_empty);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_includeTitle) {
            finish();
        } else if (record != null && id == R.id.iv_img && App.isNotBlank(record.getPhotoUrl())) {
            PhotoActivity.start(mContext, BaseActivity.DOMAIN_URL + record.getPhotoUrl());
        } else if (record != null && id == R.id.iv_picture && App.isNotBlank(record.getLeavePhotoUrl())) {
            PhotoActivity.start(mContext, BaseActivity.DOMAIN_URL + record.getLeavePhotoUrl());
        }
    }
}
