/*
 * Shows smart-switch warnings in a two-tab pager, with faulty items first and normal items second,
 * above a filter bar for building, floor, status and date range. Each filter choice is written
 * into a public static field, resets page to 1 and calls fragmentLoadData, which asks both tab
 * fragments to reload through initDataWithDate. The fragments send their item counts back through
 * the two listener callbacks, which rewrite the tab titles and the device total. onCreate must
 * bind the views before initView and setFragment use them, and setFragment must run before any
 * reload because fragmentLoadData reads the adapter it creates.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning;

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

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.MonitorEquipmentFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment.AbNormalSmartSwitchWarningFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment.NormalSmartSwitchWarningFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both fragment listener interfaces so each tab can push its item count up to the
 * activity, which owns the tab titles and the total label.
 */
public class SmartSwitchWarningActivity extends BaseActivity implements AbNormalSmartSwitchWarningFragment.OnFragmentInteractionListener, NormalSmartSwitchWarningFragment.OnFragmentInteractionListener {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    /**
     * Status filter row; initView hides it, and a view with GONE visibility receives no touches,
     * so the rl_status case in onViewClicked cannot be reached by tapping the screen.
     */
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;

    @Override
    protected void initView() {

        tvCenterIncludeTitle.setText("智能电闸预警");
        rlFloorBelow.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);

        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("记录");
        // Vocation "1" takes the school id from the launching intent; any other value falls back
        // to the id stored in preferences, or "" when none is stored.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // The filter fields are static, so they keep the values from an earlier visit to this
        // screen after that activity is gone; clearing them here starts each launch with no
        // building, floor or date filter.
        startTime = "";
        endTime = "";
        statusStr = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFoorInfos = null;
        // Status starts as BROKEN so that it matches the 故障 label written into tvStatus on the
        // next line.
        statusStr = "BROKEN";
        tvStatus.setText("故障");
        page = 1;
        total = 1;
        setFragment(); //设置Fragment

    }


    /**
     * Tab pages in tab order: index 0 is the faulty list and index 1 the normal list; tabs and
     * ints use the same indexes.
     */
    private List<Fragment> frags;

    /**
     * Page counter; every filter change and every flagged reload sets it back to 1.
     */
    private int page = 1;

    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to the inflated layout; any bound field used before this
        // call is still null.
        ButterKnife.bind(this);
    }


    //======公共
    private void setFragment() {
        frags = new ArrayList<>();
        // Factory ids 28 and 29 must yield the AbNormal and Normal warning fragments in that
        // order, otherwise the casts in fragmentLoadData throw ClassCastException.
        frags.add(FragmentFactory.getFragment(28));
        frags.add(FragmentFactory.getFragment(29));

        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab());

        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);

        // With autoRefresh false, the tab strip is not rebuilt when the adapter's data changes, so
        // the custom views set below stay attached.
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);

        //设置底部分割线宽度
        tabPostSaleCenter.post(() -> {
            // Posted so that it runs after the tab strip has been laid out and the tabs have real
            // widths.
            TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
        });

        // Custom views are set after the adapter is in place, so getTabAt(i) returns the tab for
        // each page; each view holds the tabicon and tabtext children that the listener and the
        // count callbacks look up.
        for (int i = 0; i < tabs.size(); i++) {
            tabPostSaleCenter.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Only the indicator color follows the selection: selecting tab 0 paints it red and tab 1
        // green. Both callbacks give each tab the same icon and text color for its position, so a
        // tab looks the same whether or not it is selected.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.tabtext);

                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        text.setTextColor(getResources().getColor(R.color.selected_red_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        text.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.tabtext);

                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        text.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        text.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload flag lives on App; clearing it after use means that setting it once causes
        // exactly one reload on the next resume.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    private void fragmentLoadData() {

        // Positions 0 and 1 match the order of frags; a null item is skipped instead of being told
        // to reload.
        AbNormalSmartSwitchWarningFragment abnormalFragment = (AbNormalSmartSwitchWarningFragment) monitorEquipmentFragmentPagerAdapter.getItem(0);
        NormalSmartSwitchWarningFragment normalFragment = (NormalSmartSwitchWarningFragment) monitorEquipmentFragmentPagerAdapter.getItem(1);

        if (abnormalFragment != null) {
            abnormalFragment.initDataWithDate();
        }

        if (normalFragment != null) {
            normalFragment.initDataWithDate();
        }
    }

    //============================================  用户操作  ===============================================//

    public static String schoolId = ""; //学校Id
    /**
     * Dates are held in the picker's dashed yyyy-MM-dd form, not the slash form shown on screen;
     * an empty string means that end of the range is open.
     */
    public static String startTime = ""; //开始时间
    public static String endTime = ""; //结束时间
    public static String statusStr = ""; //状态

    /**
     * Building and floor codes are ids from the building-floor service, and names are the matching
     * labels; an empty string means all.
     */
    public static String pBuildingCode = ""; //楼栋编码
    public static String pBuildingName = ""; //楼栋名称
    public static String pFloorCode = ""; //楼层编码
    public static String pFloorName = ""; //楼层名称
    /**
     * Floor list of the chosen building. It is null when 全部 is chosen or before any building is
     * picked, and the floor click tests for that.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;


    @OnClick({R.id.iv_left_includeTitle, R.id.rl_building, R.id.rl_floor, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_status})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_building: {
                // Requests the school's building-floor tree for the picture type QIANGDIAN; if the
                // response or its list is null, no dialog appears and no filter changes.
                HashMap<String, String> params = new HashMap<>();
                params.put("schoolId", schoolId);
                params.put("floorPicTypeCode", "QIANGDIAN");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", params, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel buildingFoorInfosModel) {
                        if (buildingFoorInfosModel != null && buildingFoorInfosModel.getBuildingFloorInfoList() != null) {
                            ArrayList<DialogUtil.DataBean> arrayList = new ArrayList<>();
                            List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFoorInfoList = buildingFoorInfosModel.getBuildingFloorInfoList();
                            // Entry "-1" is the 全部 choice and always comes first, followed by the
                            // buildings in response order.
                            arrayList.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean beansBean = buildingFoorInfoList.get(i);
                                arrayList.add(new DialogUtil.DataBean(beansBean.getId(), beansBean.getBuildingName()));
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, arrayList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean bean) {
                                    // The "-1" id marks 全部: the building filter and its floor list
                                    // are cleared, and the floor label shows 全部 to match.
                                    if ("-1".equals(bean.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFoorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = bean.getId();
                                        pBuildingName = bean.getName();
                                        // The loop does not stop at a match, so with duplicate ids
                                        // the last building's floors win; if no id matches,
                                        // buildingFoorInfos keeps its previous value.
                                        for (int i = 0; i < buildingFoorInfoList.size(); i++) {
                                            BuildingFoorInfosModel.BuildingFloorInfoListBean beansBean = buildingFoorInfoList.get(i);
                                            if (pBuildingCode.equals(beansBean.getId())) {
                                                buildingFoorInfos = beansBean.getBuildingFloorInfos();
                                            }
                                        }
                                        tvFloor.setText("");
                                    }
                                    // Every building choice, 全部 included, clears the floor filter,
                                    // because a floor id belongs to one building.
                                    pFloorCode = "";
                                    pFloorName = "";
                                    page = 1;
                                    fragmentLoadData();
                                }
                            });
                        }
                    }

                });
            }
            break;
            case R.id.rl_floor: {
                // Without a floor list, a 全部 building label resets the floor to 全部 and reloads;
                // otherwise a toast asks for a building first. The break leaves the switch before
                // any dialog is built.
                if (buildingFoorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                    break;
                }
                ArrayList<DialogUtil.DataBean> arrayList = new ArrayList<>();
                arrayList.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFoorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean floorModel = buildingFoorInfos.get(i);
                    // Floor numbers are shown through convert and mapped back with
                    // convertToNumber, so pFloorName holds the converted-back value and not the
                    // label text.
                    arrayList.add(new DialogUtil.DataBean(floorModel.getId(), BuildingFoorInfosModel.convert(floorModel.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, arrayList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        // As with buildings, "-1" is the 全部 entry and clears the floor filter
                        // instead of storing an id.
                        if ("-1".equals(dataBean.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = dataBean.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(dataBean.getName());
                        }
                        page = 1;
                        fragmentLoadData();
                    }
                });
            }
            break;
            case R.id.rl_status:
                ArrayList<DialogUtil.DataBean> arrayList1 = new ArrayList<>();
                arrayList1.add(new DialogUtil.DataBean("0", "全部"));
                arrayList1.add(new DialogUtil.DataBean("1", "故障"));
                arrayList1.add(new DialogUtil.DataBean("2", "正常"));
                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, arrayList1, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean dataBean) {
                        // The status is matched on the label, not the id: 全部 clears it, 故障 maps to
                        // BROKEN and 正常 to ACTIVITY.
                        if ("全部".equals(dataBean.getName())) {
                            statusStr = "";
                        }
                        if ("故障".equals(dataBean.getName())) {
                            statusStr = "BROKEN";
                        }
                        if ("正常".equals(dataBean.getName())) {
                            statusStr = "ACTIVITY";
                        }
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String s) {
                        // The label shows the picked date with slashes (yyyy-MM-dd becomes
                        // yyyy/MM/dd) and turns black once a date is set, while startTime keeps
                        // the dashed form.
                        tvStartTime.setText(s.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = s;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String s) {
                        // Same handling as the start date: slashes on screen, dashed form in
                        // endTime, then a reload from page 1.
                        tvEndTime.setText(s.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = s;
                        page = 1;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_right_includeTitle:
                // Passes the current school id on to the record screen.
                openActivity(SmartWarningRecordActivity.class, "schoolId", schoolId);
                break;
        }
    }

    /**
     * Base tab titles, built in setFragment. The count callbacks always start from these titles
     * when they add "(n)", so repeated updates never stack counts.
     */
    public static List<String> tabs;

    @Override
    public void onAbNormalMonitorEquipmentFragment1(String brokenCount) {
        // Example: with brokenCount "3" and a stored normalCount of "5", tab 0 reads 故障(3) and the
        // total shows 8. The two ints are added before + "" turns the sum into text, because +
        // runs left to right. Both counts must be decimal integer strings or parseInt throws
        // NumberFormatException.
        this.brokenCount = brokenCount;
        TextView tabItemTitle = (TextView) tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
        tabItemTitle.setText(tabs.get(0) + "(" + brokenCount + ")");
        tvDeviceSum.setText(Integer.parseInt(this.brokenCount) + Integer.parseInt(normalCount) + "");
    }

    /**
     * Latest counts reported by each fragment, kept so that either callback can add up the total;
     * both start at "0".
     */
    String brokenCount = "0";
    String normalCount = "0";

    @Override
    public void onNormalMonitorEquipmentFragment2(String normalCount) {
        TextView tabItemTitle = (TextView) tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext);
        tabItemTitle.setText(tabs.get(1) + "(" + normalCount + ")");
        this.normalCount = normalCount;
        // The total is written 150 ms later on the calling thread's looper and reads both fields
        // at that moment, so a broken count that arrives in between is already included.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText(Integer.parseInt(brokenCount) + Integer.parseInt(SmartSwitchWarningActivity.this.normalCount) + "");
            }
        }, 150);
    }

    private int total; //总页
    /**
     * Tab icons in tab order, passed to the adapter for the custom tab views.
     */
    private int[] ints = new int[]{R.mipmap.icon_abnormal, R.mipmap.icon_normal};
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        // Layout that must contain every id bound above, or binding fails for the missing view.
        return R.layout.activity_monitorequipmentwarn_new;
    }

    @Override
    protected void initData() {
    }
}
