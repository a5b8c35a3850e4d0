/*
 * Shows the details of one device record passed in as the Serializable extra data. The screen
 * shows the record's update time without seconds and its install position, and loads a floor
 * picture from the stored url prefix plus the record's path. initView hides the rows, button and
 * remark field this screen does not use, fills the record fields and posts a get request for the
 * record's id. Clicks close the screen, open a date picker for the expiration row, or show the
 * picture full size.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.IotKeyWordDiscernDeviceAppController_getModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernDeviceAppController_listModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

/**
 * 详情界面
 */
public class AntiBullyEquipmentDetailActivity extends BaseActivity {


    /**
     * Record received from the list screen. It is null when the extra is missing; then no fields
     * are filled and the picture click does nothing.
     */
    IotKeyWordDiscernDeviceAppController_listModel.RowsBean rowsListBean;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.tv_line1_title)
    TextView tvLine1Title;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    @BindView(R.id.tv_line2_title)
    TextView tvLine2Title;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_detail_pic_title)
    TextView tv_detail_pic_title;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    @BindView(R.id.rl_detail_pic)
    RelativeLayout rl_detail_pic;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Base url read from SpUtils under key url, defaulting to an empty string. It is put before
     * the record's floorPicUrl both when loading the picture and when opening the full-size view.
     */
    String ossUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_anti_bully_equipment_detail;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#E42E2E"));// 位置：红色

        llLine4Group.setVisibility(View.GONE);

        btnSave.setText("已解决");
        btnSave.setVisibility(View.GONE);
        tv_detail_pic_title.setVisibility(View.GONE);
        rl_detail_pic.setVisibility(View.GONE);
        etRemark.setVisibility(View.VISIBLE);
        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent intent = getIntent();
        if (intent != null) {
            rowsListBean = (IotKeyWordDiscernDeviceAppController_listModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsListBean != null) {
                // Hides save for any status other than BROKEN; the hide that runs after this block
                // covers BROKEN records as well.
                if (!"BROKEN".equals(rowsListBean.getStatus())) {

                    btnSave.setVisibility(View.GONE);
                }
                // Replacing - with / keeps the length, so the last-colon index taken from the
                // original string still fits: yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd HH:mm. A
                // value without a colon leaves the field as the layout set it.
                if (rowsListBean.getUpdateDate() != null && rowsListBean.getUpdateDate().contains(":")) {
                    tvLine1Content.setText(rowsListBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsListBean.getUpdateDate().lastIndexOf(":")));
                }
                tvLine2Content.setText(rowsListBean.getInstallPosition());

                // The picture is requested only when the record has a non-empty floorPicUrl.
                if (!TextUtils.isEmpty(rowsListBean.getFloorPicUrl())) {

                    Glide.with(mContext).load(ossUrl + rowsListBean.getFloorPicUrl()).into(ivDetailPic);
                }
                // Asks the server for the full record by id; the id goes through App.checkText
                // before it is sent.
                HashMap<String, String> map = new HashMap<>();
                map.put("id", App.checkText(rowsListBean.getId()));
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://school.example/service/iotKeyWordDiscernDeviceAppController/get", map, IotKeyWordDiscernDeviceAppController_getModel.class,
                        new HttpInterface<IotKeyWordDiscernDeviceAppController_getModel>() {
                            @Override
                            public void onSuccess(IotKeyWordDiscernDeviceAppController_getModel listEntity) {
                            }

                        });
            }
        }
        // Runs after the record branch, so the save button, the remark title and the remark field
        // end up hidden whatever the record holds.
        btnSave.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic, R.id.btn_save, R.id.ll_line4_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();

                break;
            case R.id.ll_line4_group:

                // The picker returns yyyy-MM-dd; the chosen date is shown with slashes and its
                // text is switched to black.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY,
                        "yyyy-MM-dd",
                        "",
                        new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String time) {
                                tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
                                tvExpirationTimeContent.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            }
                        });

                break;
            case R.id.iv_detail_pic:
                // Opens the picture full size only when the record has a picture path, using the
                // same url prefix as the loaded image.
                if (rowsListBean != null && !TextUtils.isEmpty(rowsListBean.getFloorPicUrl())) {
                    PhotoActivity.start(mContext, ossUrl + rowsListBean.getFloorPicUrl());

                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // onPause also runs when another screen covers this one, not only on finish, so the flag
        // is set in both cases.
        super.onPause();
        //这里是为了刷新上个界面的页面
        App.getInstance().setPreActivityReLoadData(true);
    }

}
