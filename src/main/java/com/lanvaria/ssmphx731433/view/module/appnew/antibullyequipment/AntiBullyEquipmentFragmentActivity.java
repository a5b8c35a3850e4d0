/*
 * Shows a school's anti-bullying devices in two ViewPager tabs: faulty devices at index 0 and
 * normal devices at index 1, each backed by its own fragment. initView picks the school id, clears
 * the date and position filters and builds the tabs. The public static filter fields are shared
 * state. Each date or position pick writes one of them and then calls fragmentLoadData, which asks
 * both fragments to reload through initDataWithDate. The fragments report their counts back
 * through the two listener callbacks, which update the tab labels and the device total. onResume
 * reloads the fragments when the App flag is set, and it fetches the smart-control box status on
 * every resume.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.model.getbean.IotCameraDeviceAppController_getAiBoxStatusModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.AbNormalAntiBullyEquipmentFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.NormalAntiBullyEquipmentFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AntiBullyEquipmentFragmentActivity extends BaseActivity implements AbNormalAntiBullyEquipmentFragment.OnFragmentInteractionListener, NormalAntiBullyEquipmentFragment.OnFragmentInteractionListener {

    /**
     * Static, so it outlives this activity instance and other classes can reach it without a
     * reference. initView fills it either from the "schoolId" intent extra or from SpUtils.
     */
    public static String schoolId = "";

    /**
     * Dates come from the picker in yyyy-MM-dd form; an empty string means no bound was chosen.
     * initView resets them because static values would otherwise carry over from an earlier visit.
     */
    public static String startTime = "";
    public static String endTime = "";
    /**
     * An empty string means "all positions". Otherwise it holds the chosen position's name, not
     * its id.
     */
    public static String installPosition = "";

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;

    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    /**
     * The order matters: fragmentLoadData casts getItem(0) to the abnormal fragment and getItem(1)
     * to the normal fragment.
     */
    private List<Fragment> frags;
    /**
     * Base tab labels. The count callbacks append "(n)", so tab 0 reads "故障(3)" when three faulty
     * devices are reported.
     */
    public static List<String> tabs;
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;//故障正常

    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    /**
     * Tab icons indexed like tabs: faulty at 0 and normal at 1, matching the icons the tab
     * listener sets per position.
     */
    private int[] ints = new int[]{R.mipmap.icon_abnormal, R.mipmap.icon_normal};

    
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_sumcount)
    RelativeLayout rlSumcount;
    @BindView(R.id.rl_sumcount_below)
    View rlSumcountBelow;

    /**
     * The last counts reported by the fragments, kept as strings. Both are parsed with
     * Integer.parseInt to form the total, so each must be a decimal integer string or parsing
     * throws NumberFormatException. They start at "0" so a sum works before both callbacks have
     * arrived.
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    protected int getLayout() {
        return R.layout.activity_anti_bully_equipment_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("防霸凌设备");
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");
        // When the app's vocation is "1", the school id is passed in by the caller through the
        // intent. Otherwise the stored "schoolId" preference is used, defaulting to an empty
        // string.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        }else{
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }

        // Clears the filters so fragments loading for this visit see no date range and every
        // install position.
        startTime = "";
        endTime = "";
        installPosition = "";

        // Must run after schoolId is set, so the fragments created here can work with the current
        // school.
        setFragment();

    }

    /**
     * Creates both fragments, wires the adapter and the TabLayout, and gives each tab a custom
     * icon-and-text view.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        // The factory must return an AbNormalAntiBullyEquipmentFragment for the first call and a
        // NormalAntiBullyEquipmentFragment for the second. Otherwise the casts in fragmentLoadData
        // throw ClassCastException.
        frags.add(FragmentFactory.getFragment(46));
        frags.add(FragmentFactory.getFragment(47));

        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");
        // The custom-view loop below calls getTabAt(i) for each label, so at least tabs.size()
        // tabs must exist by then. getTabAt returns null for a missing index, and the next call
        // would then fail.
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags,ints);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
        // Queued with post so the indicator change runs from the message queue after the current
        // setup code has finished.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Each tab always keeps its own icon and text colour, whether selected or not. Only the
        // indicator colour changes: red when the faulty tab is selected, green when the normal tab
        // is.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView t = tab.getCustomView().findViewById(R.id.tabtext);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        t.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        t.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting a tab reapplies the same icon and text colour as selecting it, so
                // the previous tab does not take on the other tab's style.
                TextView t = tab.getCustomView().findViewById(R.id.tabtext);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        t.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        t.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Called from onResume and after every date or position pick. It re-triggers loading in both
     * fragments, each guarded against a null item from the adapter.
     */
    private void fragmentLoadData() {
        AbNormalAntiBullyEquipmentFragment abnormalFragment = (AbNormalAntiBullyEquipmentFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalAntiBullyEquipmentFragment normalFragment = (NormalAntiBullyEquipmentFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);

        if (abnormalFragment != null) {
            abnormalFragment.initDataWithDate();
        }
        if (normalFragment != null) {
            normalFragment.initDataWithDate();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The App-wide flag is consumed here: it is cleared right after the reload, so one request
        // leads to exactly one refresh.
        if (App.getInstance().isPreActivityReLoadData()) {
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
        getAiBoxStatus();
    }

    /**
     * Posts the school id and maps the returned status to the indicator. "BROKEN" gives an
     * animated red warning and "offline", and "ACTIVITY" gives a green dot and "online". A blank
     * status gives a gray dot and "no smart-control device", while any other status, or a null
     * response, gives a gray dot and "status unknown".
     */
    private void getAiBoxStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotCameraDeviceAppController/getAiBoxStatus", map, IotCameraDeviceAppController_getAiBoxStatusModel.class, new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel iotCameraDeviceAppController_getAiBoxStatusModel) {
                if (iotCameraDeviceAppController_getAiBoxStatusModel != null){
                    String status = iotCameraDeviceAppController_getAiBoxStatusModel.getStatus();
                    if("BROKEN".equals(status)){//故障
                        Glide.with(mContext)
                                .asGif()
                                .load(R.drawable.warning_red)
                                .into(ivZkState);
                        tvZkState.setText("智控离线");
                    }else if("ACTIVITY".equals(status)){//正常
                        Glide.with(mContext)
                                .load(R.drawable.green_dot)
                                .into(ivZkState);
                        tvZkState.setText("智控在线");
                    }else{
                        if(App.isBlank(status)){
                            Glide.with(mContext)
                                    .load(R.drawable.gray_dot)
                                    .into(ivZkState);
                            tvZkState.setText("无智控设备");
                        }else{
                            Glide.with(mContext)
                                    .load(R.drawable.gray_dot)
                                    .into(ivZkState);
                            tvZkState.setText("智控状态未知");
                        }

                    }

                }else{
                    Glide.with(mContext)
                            .load(R.drawable.gray_dot)
                            .into(ivZkState);
                    tvZkState.setText("智控状态未知");
                }
            }
        });
    }

    /**
     * Fetches the faulty count first and starts the normal-count request only from its success
     * callback, so both results are in hand when the total is set. For example, 3 broken plus 5
     * active sets the total to 8.
     */
    private void getDeviceCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", App.checkText(AntiBullyEquipmentFragmentActivity.schoolId));
        map.put("status", "BROKEN");
        // The loading dialog is only requested when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotKeyWordDiscernDeviceAppController/count", map, CountModel.class, new HttpInterface<CountModel>() {
            @Override
            public void onSuccess(CountModel brokenModel) {
                // Replaces the whole label text each time, so counts never pile up, e.g. "故障(3)".
                TextView viewById = AntiBullyEquipmentFragmentActivity.this.tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
                viewById.setText(tabs.get(0) + "(" + brokenModel.getCount() + ")");

                HashMap<String, String> activeMap = new HashMap<>();
                activeMap.put("schoolId", App.checkText(AntiBullyEquipmentFragmentActivity.schoolId));
                activeMap.put("status", "ACTIVITY");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotKeyWordDiscernDeviceAppController/count", activeMap, CountModel.class, new HttpInterface<CountModel>() {
                    @Override
                    public void onSuccess(CountModel activeModel) {
                        TextView viewById = AntiBullyEquipmentFragmentActivity.this.tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
                        viewById.setText(tabs.get(1) + "(" + activeModel.getCount() + ")");

                        tvDeviceSum.setText(String.valueOf(brokenModel.getCount() + activeModel.getCount()));
                    }
                });
            }
        });
    }

    /**
     * Dispatches the title-bar buttons, the two date pickers and the position chooser.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_right_includeTitle, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle://返回
                finish();
                break;
            case R.id.tv_right_includeTitle://记录
                // Opens the record screen and passes on the current school id.
                openActivity(AntiBullyRecordActivity.class, "schoolId", schoolId);
                break;
            case R.id.tv_start_time://开始时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // The label shows the date with slashes, while the static field keeps the
                        // picker's dashed yyyy-MM-dd form.
                        tvStartTime.setText(date.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = date;
                        // Reloads right away with the new bound, even if the other date has not
                        // been picked yet.
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time://结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        tvEndTime.setText(date.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = date;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_location://点位
                // Clicks within 1500 ms of the previous one on this view are ignored, which keeps
                // repeated requests and stacked dialogs from starting.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_location, 1500)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("schoolId", schoolId);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotKeyWordDiscernDeviceAppController/getDeviceInstallPositionList", map, IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.class, new HttpInterface<IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList>() {
                        @Override
                        public void onSuccess(IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList) {
                            if (iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList != null) {
                                if (iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.getData() != null) {
                                    //展示
                                    ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                                    List<IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.DataBean> dataList = iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.getData();
                                    // A sentinel entry with id "-1" is placed first; choosing it
                                    // clears the position filter.
                                    list.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < dataList.size(); i++) {
                                        IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.DataBean data = dataList.get(i);
                                        // Each entry pairs the server id with the position name,
                                        // but only the name is used when one is chosen.
                                        list.add(new DialogUtil.DataBean(data.getId(), data.getInstallPosition()));
                                    }

                                    DialogUtil.showAlbumTypeEntityDialog("请选择位置", mContext, tvLocation, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean dataBean) {
                                            // The "-1" sentinel maps back to an empty filter, and
                                            // the label shows "全部".
                                            if ("-1".equals(dataBean.getId())) {
                                                installPosition = "";
                                                tvLocation.setText("全部");
                                            } else {
                                                installPosition = dataBean.getName();
                                                tvLocation.setText(installPosition);
                                            }

                                            // Reloads both fragments whichever entry was chosen,
                                            // including when "全部" is chosen again.
                                            fragmentLoadData();
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Called by the abnormal fragment with its count. It stores the count, relabels tab 0 and
     * recomputes the total at once; 3 faulty and 5 normal gives 8.
     */
    @Override
    public void onAbNormalAntiBullyEquipmentFragment1(String count) {
        brokenCount = count;
        TextView viewById = tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        viewById.setText(tabs.get(0) + "(" +count  + ")");
        tvDeviceSum.setText(String.valueOf(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
    }

    /**
     * Called by the normal fragment with its count. It relabels tab 1 and stores the count before
     * the delayed sum runs.
     */
    @Override
    public void onNormalAntiBullyEquipmentFragment2(String count) {
        TextView viewById = tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        viewById.setText(tabs.get(1) + "(" + count  + ")");
        normalCount = count;
        //延迟更新设备总数
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText(String.valueOf(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount)));
            }
        },150);
    }
}
