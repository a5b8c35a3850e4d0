/*
 * Shows the "用传主机" screen: a two-tab pager with a fault (故障) list and a normal (正常) list, under a
 * filter area for start date, end date, type and install position. initView picks the school id
 * and clears the filters, then setFragment builds the pager and styles the tabs. Each filter
 * choice writes a public static field and calls fragmentLoadData, which asks both fragments to
 * reload. The fragments report their counts back through the two listener callbacks, which update
 * the tab labels and the total. onResume also runs that reload when the App-wide reload flag is
 * set.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppInstallPositionListModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppTypeListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.YongChuanAbNormalFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.YongChuanNormalFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both fragment listener interfaces so each fragment can push its device count here,
 * through onAbNormalYongChuanFragment1 and onNormalYongChuanFragment2.
 */
public class YongChuanTabActivity extends BaseActivity implements YongChuanAbNormalFragment.OnFragmentInteractionListener, YongChuanNormalFragment.OnFragmentInteractionListener {


    private TabLayout tabPostSaleCenter;
    private ViewPager vpPostSaleCenter;
    private List<Fragment> frags;
    /**
     * Tab titles in pager order. Being static, the list is replaced each time setFragment runs and
     * is shared by every instance of this activity in the process.
     */
    public static List<String> tabs;
    /**
     * Tab icons in the same order as tabs: index 0 for the fault tab, index 1 for the normal tab.
     * They are passed to the adapter for its tab views.
     */
    private int[] ints = {R.mipmap.icon_abnormal, R.mipmap.icon_normal};
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    private ImageView ivLeftIncludeTitle;
    private TextView tvCenterIncludeTitle;
    private TextView tvRightIncludeTitle;

    /**
     * 筛选条件区域
     */
    private LinearLayout llFilterRoot;
    private TextView tvRightIncludeTitle2;
    private RelativeLayout rlSumcount;
    private TextView tvDeviceSum;
    private LinearLayout llZkState;
    private ImageView ivZkState;
    private TextView tvZkState;
    private View rlSumcountBelow;
    private RelativeLayout rlDatetime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private View rlDatetimeBelow;
    private RelativeLayout rlType;
    private TextView tvType;
    private View rlTypeBelow;
    private RelativeLayout rlPosition;
    private TextView tvPosition;
    private View rlPositionBelow;
    private RelativeLayout rlStatus;
    private TextView tvStatus;
    private View viewTwo;
    private TextView tvLeft2IncludeTitle;
    private LinearLayout llRightTopState;
    private ImageView ivRightAlarmState;
    private TextView tvAlarmState;
    private ImageView ivRight;
    private ImageView ivRight1;
    private ImageView ivRight2;
    /**
     * Filter state, kept in static fields so it can be read without a reference to this activity.
     * "" is the unfiltered value: choosing 全部 resets type or position to "". Dates are stored in
     * the picker's yyyy-MM-dd form.
     */
    public static String startDate = "";
    public static String endDate = "";
    public static String pTypeName = "";
    public static String pTypeCode = "";
    public static String pPositionCode = "";
    public static String pPositionName = "";
    /**
     * School whose devices are listed. It is set in initView and sent as the schoolId form field
     * of the type and position requests.
     */
    public static String schoolId = "";
    /**
     * Looks up the filter-area views and the pager, then the title-bar views through findViews2.
     * This must run before setFragment, which uses tabPostSaleCenter and vpPostSaleCenter.
     */
    private void findViews() {
        llFilterRoot = findViewById(R.id.ll_filter_root);
        rlSumcount = findViewById(R.id.rl_sumcount);
        tvDeviceSum = findViewById(R.id.tv_device_sum);
        llZkState = findViewById(R.id.ll_zk_state);
        ivZkState = findViewById(R.id.iv_zk_state);
        tvZkState = findViewById(R.id.tv_zk_state);
        rlSumcountBelow = findViewById(R.id.rl_sumcount_below);
        rlDatetime = findViewById(R.id.rl_datetime);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        rlDatetimeBelow = findViewById(R.id.rl_datetime_below);
        rlType = findViewById(R.id.rl_type);
        tvType = findViewById(R.id.tv_type);
        rlTypeBelow = findViewById(R.id.rl_type_below);
        rlPosition = findViewById(R.id.rl_position);
        tvPosition = findViewById(R.id.tv_position);
        rlPositionBelow = findViewById(R.id.rl_position_below);
        rlStatus = findViewById(R.id.rl_status);
        tvStatus = findViewById(R.id.tv_status);
        viewTwo = findViewById(R.id.view_two);
        tabPostSaleCenter = findViewById(R.id.tab_post_sale_center);
        vpPostSaleCenter = findViewById(R.id.vp_post_sale_center);
        findViews2();
    }

    private void findViews2() {

        ivLeftIncludeTitle = findViewById(R.id.iv_left_includeTitle);
        tvLeft2IncludeTitle = findViewById(R.id.tv_left2_includeTitle);
        tvCenterIncludeTitle = findViewById(R.id.tv_center_includeTitle);
        tvRightIncludeTitle = findViewById(R.id.tv_right_includeTitle);
        tvRightIncludeTitle2 = findViewById(R.id.tv_right_includeTitle2);
        llRightTopState = findViewById(R.id.ll_right_top_state);
        ivRightAlarmState = findViewById(R.id.iv_right_alarm_state);
        tvAlarmState = findViewById(R.id.tv_alarm_state);
        ivRight = findViewById(R.id.iv_right);
        ivRight1 = findViewById(R.id.iv_right1);
        ivRight2 = findViewById(R.id.iv_right2);
    }

    @Override
    protected void initView() {
        findViews();

        tvCenterIncludeTitle.setText("用传主机");

        // When the app's vocation is "1", the school comes from the launching intent's "schoolId"
        // extra. Otherwise it is the value saved under "schoolId" in preferences, defaulting to
        // "".
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // Static filter values outlive the activity, so they are cleared on every start. Without
        // this, a new screen would load with the type, position or dates picked on an earlier one.
        startDate = "";
        endDate = "";
        pTypeCode = "";
        pTypeName = "";
        pPositionCode = "";
        pPositionName = "";
        setFragment();
    }

    /**
     * Builds the two fragments, titles and tabs, attaches the adapter to the pager and styles the
     * tabs. fragmentLoadData casts adapter items 0 and 1 to the fault and normal fragment types,
     * so the order of adds here must stay in step with those casts and with tabs and ints.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(65));
        frags.add(FragmentFactory.getFragment(66));
        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");

        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Posted to the tab layout's message queue, so the indicator change runs after the current
        // setup has finished rather than in the middle of it.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });

        // The custom tab views come from the adapter and are set after it is attached to the
        // pager, so they go on the tabs present at that point. The listener below looks up tabtext
        // and tabicon inside these views.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Each tab keeps its own icon and text color whether it is selected or not. Only the
        // indicator color changes: tab 0 selects one color and tab 1 the other.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                }
            }

            // Reapplies the same icon and text color as the selected branch, so losing selection
            // leaves a tab's look unchanged. Only onTabSelected touches the indicator.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        textView.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        textView.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reloads both fragments once when the App-wide reload flag is set, then clears the flag. A
     * later return to this screen reloads again only if the flag has been set anew.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (App.getInstance().isPreActivityReLoadData()) {
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yong_chuan_tab;
    }

    /**
     * One click handler for every view bound in the ViewBinding class. Each filter branch calls
     * fragmentLoadData once a value is picked, not when the picker or dialog opens.
     */
    @OnClick({R.id.iv_left_includeTitle,R.id.tv_right_includeTitle,R.id.rl_position,R.id.rl_type,R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker returns yyyy-MM-dd. The label shows the date with slashes
                // (yyyy/MM/dd), while startDate keeps the dashed form. The end-date branch below
                // does the same for endDate.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startDate = time;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvEndTime.setText(time.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endDate = time;
                        fragmentLoadData();
                    }
                });
                break;
            // Fetches a cloud token, then posts schoolId as form data to the type-list endpoint. A
            // blank response, or a parsed model that is null or has no list, shows no dialog. The
            // dialog lists 全部 first with id "-1", then each type by code and name. Picking 全部
            // clears pTypeCode and pTypeName to "", while picking a type stores its code and name;
            // either way the fragments then reload.
            case R.id.rl_type://类型选择
                HashMap<String, Object> paramMap1 = new HashMap<>();
                paramMap1.put("schoolId", schoolId);
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireDeviceApp_typeList, token, paramMap1, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String responseBody) {
                                if (App.isNotBlank(responseBody)) {
                                    FireDeviceAppTypeListModel getData = new Gson().fromJson(responseBody, FireDeviceAppTypeListModel.class);
                                    if (getData != null && getData.getList() != null) {
                                        final ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                        List<FireDeviceAppTypeListModel.ListBean> itemList = getData.getList();
                                        dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < itemList.size(); i++) {
                                            FireDeviceAppTypeListModel.ListBean itemBean = itemList.get(i);
                                            dataBeans.add(new DialogUtil.DataBean(itemBean.getFireDeviceTypeCode(), itemBean.getFireDeviceTypeName()));
                                        }
                                        DialogUtil.showAlbumTypeEntityDialog("请选择类型", mContext, tvType, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean dataBean) {
                                                if ("-1".equals(dataBean.getId())) {
                                                    pTypeCode = "";
                                                    pTypeName = "";
                                                } else {
                                                    pTypeCode = dataBean.getId();
                                                    pTypeName = dataBean.getName();
                                                }
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            }
                        });

                    }
                });
                break;
            // Same flow as the type branch, against the install-position endpoint. Each position
            // string serves as both id and name, so pPositionCode and pPositionName end up equal.
            // The exception is 全部 ("-1"), which clears both to "".
            case R.id.rl_position://位置选择
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("schoolId", schoolId);
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireDeviceApp_installPositionList, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String responseBody) {
                                if (App.isNotBlank(responseBody)) {
                                    FireDeviceAppInstallPositionListModel getData = new Gson().fromJson(responseBody, FireDeviceAppInstallPositionListModel.class);
                                    if (getData != null && getData.getList() != null) {
                                        final ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                        List<FireDeviceAppInstallPositionListModel.ListBean> itemList = getData.getList();
                                        dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < itemList.size(); i++) {
                                            FireDeviceAppInstallPositionListModel.ListBean itemBean = itemList.get(i);
                                            dataBeans.add(new DialogUtil.DataBean(itemBean.getInstallPosition(), itemBean.getInstallPosition()));
                                        }
                                        DialogUtil.showAlbumTypeEntityDialog("请选择位置", mContext, tvPosition, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean dataBean) {
                                                if ("-1".equals(dataBean.getId())) {
                                                    pPositionCode = "";
                                                    pPositionName = "";
                                                } else {
                                                    pPositionCode = dataBean.getId();
                                                    pPositionName = dataBean.getName();
                                                }
                                                fragmentLoadData();
                                            }
                                        });
                                    }
                                }
                            }
                        });

                    }
                });
                break;
        }
    }

    /**
     * 在选中条件 时，可以调用此方法即可
     */
    private void fragmentLoadData() {
        YongChuanAbNormalFragment item1 = (YongChuanAbNormalFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        YongChuanNormalFragment item2 = (YongChuanNormalFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (item1 != null) {
            item1.initDataWithDate();
        }
        if (item2 != null) {
            item2.initDataWithDate();
        }
    }

    @Override
    public void onAbNormalYongChuanFragment1(String mHeartData) {//fragment传来的故障设备数
        brokenCount = mHeartData;
        TextView tvTabBroken = tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        tvTabBroken.setText(tabs.get(0) + "(" + mHeartData + ")");
        tvDeviceSum.setText("" + (Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
    }


    @Override
    public void onNormalYongChuanFragment2(String mHeartData) {//fragment传来的正常设备数
        TextView tvTabNormal = tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        tvTabNormal.setText(tabs.get(1) + "(" + mHeartData + ")");
        normalCount = mHeartData;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int sum = Integer.parseInt(brokenCount) + Integer.parseInt(normalCount);
                tvDeviceSum.setText("" + sum);
            }
        }, 150);

    }

    /**
     * Latest counts reported by the fragments. Starting at "0" lets either callback compute a
     * total before the other fragment has reported.
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
