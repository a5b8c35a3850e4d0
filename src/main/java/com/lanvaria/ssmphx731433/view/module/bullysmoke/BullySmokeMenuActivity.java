/*
 * Shows a device-management menu whose six buttons are filled from a server list of device types,
 * and opens the matching device-list screen when one is tapped. initView chooses the school id and
 * gathers the six button layouts, labels and badge icons into parallel arrays. It then requests
 * the types stored under parameter code APP_DEVICE_TYPE. The reply writes each type's name into a
 * label and its inner code into the layout's tag, and sets an icon for four known codes. A click
 * reads that tag and label back, and goListActivity passes the school id, code and name to the
 * screen the code selects.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.BusinessParameterControllerListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.bully.BullyDeviceListActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke.SmokeDeviceListActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector.SmokeDetectorDeviceListActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.temperature.TemperatureHumidityDeviceListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

public class BullySmokeMenuActivity extends BaseActivity {
    
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_btn1)
    BGABadgeImageView ivBtn1;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.iv_btn2)
    BGABadgeImageView ivBtn2;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.iv_btn3)
    BGABadgeImageView ivBtn3;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R.id.ll_btn3)
    LinearLayout llBtn3;
    @BindView(R.id.iv_btn5)
    BGABadgeImageView ivBtn5;
    @BindView(R.id.tv_btn5)
    TextView tvBtn5;
    @BindView(R.id.ll_btn5)
    LinearLayout llBtn5;
    @BindView(R.id.iv_btn6)
    BGABadgeImageView ivBtn6;
    @BindView(R.id.tv_btn6)
    TextView tvBtn6;
    @BindView(R.id.ll_btn6)
    LinearLayout llBtn6;
    @BindView(R.id.iv_btn7)
    BGABadgeImageView ivBtn7;
    @BindView(R.id.tv_btn7)
    TextView tvBtn7;
    @BindView(R.id.ll_btn7)
    LinearLayout llBtn7;
    @BindView(R.id.rcy_bulletin)
    RecyclerView rcyBulletin;
    @BindView(R.id.srf_fresh)
    SmartRefreshLayout srfFresh;
    /**
     * The fourth and eighth button layouts are bound but left out of the slot arrays and the click
     * handler, so the server list never fills them and taps on them do nothing here.
     */
    @BindView(R.id.ll_btn4)
    LinearLayout llBtn4;
    @BindView(R.id.ll_btn8)
    LinearLayout llBtn8;
    /**
     * School id sent with every device-list launch. It is set once in initView, and it is null
     * when the launching intent lacks the extra.
     */
    private String schoolId = "";
    /**
     * Parallel arrays indexed by slot 0 to 5, so index i in each refers to the same button. The
     * fourth button is skipped, so slot 3 holds the ll_btn5 views.
     */
    LinearLayout[] linearLayouts;
    TextView[] textViews;
    BGABadgeImageView[] bGABadgeImageViews;
    
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
    
    
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("设备管理");
        // Vocation "1" takes the school id from the launching intent. Any other value uses the id
        // saved under "schoolId", or an empty string when nothing is saved.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // The arrays are built from the bound views, and their order must match the indices used
        // in onViewClicked.
        linearLayouts = new LinearLayout[]{llBtn1, llBtn2, llBtn3, llBtn5, llBtn6, llBtn7};
        textViews = new TextView[]{tvBtn1, tvBtn2, tvBtn3, tvBtn5, tvBtn6, tvBtn7};
        bGABadgeImageViews = new BGABadgeImageView[]{ivBtn1, ivBtn2, ivBtn3, ivBtn5, ivBtn6, ivBtn7};
        //设备类型
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // The callback fills the buttons only when the reply arrives, so until then every slot's
        // tag is unset.
        stringStringHashMap.put("pCode", "APP_DEVICE_TYPE");
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/businessParameterController/list", stringStringHashMap, BusinessParameterControllerListModel.class, new HttpAbstractSub<BusinessParameterControllerListModel>() {
            @Override
            public void onSuccess(BusinessParameterControllerListModel bean) {
                if (bean != null) {
                    List<BusinessParameterControllerListModel.ListBean> list = bean.getList();
                    // Only a non-empty list of at most six entries is applied. With none, or with
                    // seven or more, every button keeps its layout defaults. Item i always goes
                    // into slot i, so the server's order sets the button order.
                    if (list != null && list.size() > 0 && list.size() <= linearLayouts.length) {
                        for (int i = 0; i < list.size(); i++) {
                            BusinessParameterControllerListModel.ListBean listBean = list.get(i);
                            textViews[i].setText(listBean.getPInnerName());
                            // The tag carries the inner code to onViewClicked, which hands it to
                            // goListActivity to pick the screen.
                            linearLayouts[i].setTag(listBean.getPInnerCode());
                            linearLayouts[i].setVisibility(View.VISIBLE);
                            //设置图片
                            if (App.isNotBlank(listBean.getPInnerCode())) {
                                // A code outside these four keeps the layout's default icon. The
                                // button stays visible and tagged, but goListActivity opens
                                // nothing for it.
                                switch (listBean.getPInnerCode()) {
                                    case "SMOKE_DETECTOR":
                                        bGABadgeImageViews[i].setImageResource(R.mipmap.icon_smokedetectequipment);
                                        break;
                                    case "SMOKE":
                                        bGABadgeImageViews[i].setImageResource(R.mipmap.icon_smoke);
                                        break;
                                    case "HUMIDITY_TEMPERTURE":
                                        bGABadgeImageViews[i].setImageResource(R.mipmap.icon_index_wsd);
                                        break;
                                    case "KEY_WORD_DISCERN":
                                        bGABadgeImageViews[i].setImageResource(R.mipmap.icon_index_antibully);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // A blank code still leaves the slot labelled and visible. A later
                                // tap on that slot reaches the same blank check in goListActivity.
                                ToastUtil.showShortToast("pInnerCode为空");
                            }
                        }
                        // Hides the unused trailing slots but keeps their space. For example, with
                        // four types, slots 4 and 5 (ll_btn6 and ll_btn7) become invisible.
                        for (int i = list.size(); i < linearLayouts.length; i++) {
                            linearLayouts[i].setVisibility(View.INVISIBLE);
                        }
                    }
                }
                
            }
        });
        
    }
    
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected int getLayout() {
        return R.layout.activity_bully_smoke_menu;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    
    /**
     * Only the back icon and the six slot layouts are wired. Each case reads its slot's tag and
     * trimmed label with the array index, so ll_btn5 maps to index 3 and ll_btn7 to index 5.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.ll_btn1, R.id.ll_btn2, R.id.ll_btn3, R.id.ll_btn5, R.id.ll_btn6,
            R.id.ll_btn7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_btn1:
                goListActivity((String) linearLayouts[0].getTag(), tvBtn1.getText().toString().trim());
                break;
            case R.id.ll_btn2:
                goListActivity((String) linearLayouts[1].getTag(), tvBtn2.getText().toString().trim());
                
                break;
            case R.id.ll_btn3:
                goListActivity((String) linearLayouts[2].getTag(), tvBtn3.getText().toString().trim());
                break;
            case R.id.ll_btn5:
                goListActivity((String) linearLayouts[3].getTag(), tvBtn5.getText().toString().trim());
                break;
            case R.id.ll_btn6:
                goListActivity((String) linearLayouts[4].getTag(), tvBtn6.getText().toString().trim());
                
                break;
            case R.id.ll_btn7:
                goListActivity((String) linearLayouts[5].getTag(), tvBtn7.getText().toString().trim());
                
                break;
            default:
                break;
        }
    }
    
    /**
     * Picks the device-list screen from the code and passes the school id, code and name as extras
     * under fixed keys. An unknown code does nothing, and a blank one shows a toast. These case
     * labels must match the ones used for icons in initView, or a button shows an icon but opens
     * nothing.
     */
    private void goListActivity(String pInnerCode, String pInnerName) {
        if (App.isNotBlank(pInnerCode)) {
            switch (pInnerCode) {
                case "SMOKE_DETECTOR"://烟感
                    openActivity(SmokeDetectorDeviceListActivity.class, "schoolId", schoolId, "pInnerCode", pInnerCode, "pInnerName", pInnerName);
                    
                    break;
                case "SMOKE":
                    openActivity(SmokeDeviceListActivity.class, "schoolId", schoolId, "pInnerCode", pInnerCode, "pInnerName", pInnerName);
                    break;
                case "HUMIDITY_TEMPERTURE"://温湿度
                    openActivity(TemperatureHumidityDeviceListActivity.class, "schoolId", schoolId, "pInnerCode", pInnerCode, "pInnerName", pInnerName);
                    break;
                case "KEY_WORD_DISCERN"://关键字识别
                    openActivity(BullyDeviceListActivity.class, "schoolId", schoolId, "pInnerCode", pInnerCode, "pInnerName", pInnerName);
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.showShortToast("pInnerCode为空");
        }
    }
}
