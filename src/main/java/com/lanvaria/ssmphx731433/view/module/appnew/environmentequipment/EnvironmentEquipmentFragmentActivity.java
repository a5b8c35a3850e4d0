/*
 * Shows environment equipment on two pages, fault and normal, inside a ViewPager with icon tabs.
 * Both pages can be narrowed by building, floor, equipment type and a start and end date, set
 * either from the filter bar on the page or from a filter dialog opened by the search icon. Each
 * confirmed choice is written into public static fields, and then fragmentLoadData asks both pages
 * to reload through initDataWithDate. The pages send their totals back through the two listener
 * callbacks, which rewrite the tab labels and the overall device count. Building and type options
 * are fetched from the server on each tap, while floor options come from the floors cached for the
 * chosen building, so a building must be picked before a floor.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppEnvironmentalEquipmentController_getTypeTagNameModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.fragment.AbNormalEnvironmentEquipmentFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.fragment.NormalEnvironmentEquipmentFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineWarningRecordActivity;
import com.lanvaria.ssmphx731433.view.widget.PressableTextView;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 环境设备-筛选-概览
 */
public class EnvironmentEquipmentFragmentActivity extends BaseActivity implements AbNormalEnvironmentEquipmentFragment.OnFragmentInteractionListener, NormalEnvironmentEquipmentFragment.OnFragmentInteractionListener {
    /**
     * Dialog type passed to getDialog when the search icon is tapped; initDialogView matches it to
     * build the filter dialog, and any other type is handed to the base class.
     */
    public static final int moreSearchdialog = 2;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;
    private MonitorEquipmentFragmentPagerAdapter monitorEquipmentFragmentPagerAdapter;
    /**
     * Tab titles in page order. The count callbacks read index 0 and 1 to rebuild labels such as
     * "故障(3)". The list is static, so it outlives one activity instance, and setFragment replaces
     * it.
     */
    public static List<String> tabs;
    /**
     * Page order matters: fragmentLoadData casts page 0 to AbNormalEnvironmentEquipmentFragment
     * and page 1 to NormalEnvironmentEquipmentFragment.
     */
    private List<Fragment> frags;
    /**
     * Tab icons handed to the pager adapter, indexed like tabs and frags; the tab listener sets
     * the same two icons again by position.
     */
    private int[] ints = {R.mipmap.icon_abnormal, R.mipmap.icon_normal};
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_sumcount)
    RelativeLayout rlSumcount;
    @BindView(R.id.rl_sumcount_below)
    View rlSumcountBelow;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_type_below)
    View rlTypeBelow;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    /**
     * Filter state is shared through public static fields, so values carry over from one instance
     * to the next; initView resets all of them except pInnerName. An empty building or floor code
     * means no restriction. The type code defaults to "ALL" and is also sent as floorPicTypeCode
     * when buildings are requested.
     */
    public static String pBuildingCode = "";  // 楼栋编号
    public static String pBuildingName = "";  // 楼栋名称
    public static String pFloorCode = "";  // 楼层编号
    public static String pFloorName = "";  // 楼层名称
    public static String pInnerCode = "";  // 类型编号
    public static String pInnerName = "";  // 类型名称
    public static String startTime = ""; // 开始时间
    public static String endTime = ""; // 结束时间
    public static String schoolId = ""; // 学校id
    /**
     * Floors of the currently chosen building, taken from the last building response. Null means
     * no building is chosen or "全部" was chosen, and both floor handlers refuse to open a floor
     * list while it is null.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Sets up the title bar, works out the school id, resets every filter except the type name to
     * its default and then builds the two pages.
     */
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("环境设备");
        ivRight1.setImageResource(R.mipmap.icon_title_record);
        ivRight2.setImageResource(R.mipmap.icon_search);
        String schoolIdSp = App.getInstance().getVocation();
        // A vocation value of "1" takes the school id from the launching intent's "schoolId"
        // extra; any other value reads the stored "schoolId" preference, falling back to an empty
        // string.
        if ("1".equals(schoolIdSp)) {
            // getStringExtra returns null when the extra is absent, so in that case schoolId
            // becomes null rather than empty.
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // The type filter restarts at "ALL" and the date, building and floor filters at empty,
        // because the static fields would otherwise keep choices from an earlier visit.
        pInnerCode = "ALL";
        startTime = "";
        endTime = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        // Dropping the cached floors makes the floor picker wait for a fresh building choice.
        buildingFoorInfos = null;

        ivRight1.setVisibility(View.VISIBLE);
        ivRight2.setVisibility(View.VISIBLE);
        setFragment();
    }

    /**
     * Creates the two pages from FragmentFactory, their titles, the pager adapter and the tab
     * custom views, then installs the tab listener that recolors labels and the indicator.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        frags.add(FragmentFactory.getFragment(34));
        frags.add(FragmentFactory.getFragment(35));
        tabs = new ArrayList<>();
        tabs.add("故障");
        tabs.add("正常");
//         添加tabLayout的标签，不添加不能添加自定义View
        TabLayout tabLayout = tabPostSaleCenter;
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // The adapter receives titles, pages and icons in the same order, and below it also
        // supplies each tab's custom view.
        monitorEquipmentFragmentPagerAdapter = new MonitorEquipmentFragmentPagerAdapter(mContext, fm, tabs, frags, ints);
        tabLayout.setupWithViewPager(vpPostSaleCenter, false);
        vpPostSaleCenter.setAdapter(monitorEquipmentFragmentPagerAdapter);
//        tab指示线的颜色宽度
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });
        // Every tab needs a custom view, because the tab listener and both count callbacks look up
        // R.id.tabtext and R.id.tabicon inside it; getTabAt(i) must return a tab for each title.
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(monitorEquipmentFragmentPagerAdapter.getTabView(i));
        }
        // Selecting and unselecting a tab both give it the icon and text color for its position,
        // so each tab keeps a fixed look; only the indicator color follows the selected tab.
        tabPostSaleCenter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast and lookups depend on the custom view set in the loop above.
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tv.setTextColor(getResources().getColor(R.color.selected_red_color));
                        // The indicator takes the fault tab's color here and the normal tab's
                        // color in case 1, so switching pages recolors the underline.
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FFE75B5B"));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tv.setTextColor(getResources().getColor(R.color.content_color));
                        tabPostSaleCenter.setSelectedTabIndicatorColor(Color.parseColor("#FF2DC799"));
                        break;
                }
            }

            // Reapplies the per-position icon and text color without touching the indicator; the
            // newly selected tab sets that.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
                switch (tab.getPosition()) {
                    case 0:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_abnormal);
                        tv.setTextColor(getResources().getColor(R.color.selected_red_color));
                        break;
                    case 1:
                        tab.getCustomView().findViewById(R.id.tabicon).setBackgroundResource(R.mipmap.icon_normal);
                        tv.setTextColor(getResources().getColor(R.color.content_color));
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Left empty: the activity requests no list data here and triggers reloads only through
     * fragmentLoadData.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_environment_equipment_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns null, so this activity names no views for that exclusion list.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    /**
     * Routes taps on the title icons and the filter bar. Most branches go through XClickUtil with
     * a 1000 ms window keyed by a view id, so a second tap inside that window is ignored; back,
     * record and the two date fields are not debounced.
     */
    @OnClick({R.id.rl_building, R.id.rl_floor, R.id.rl_type, R.id.tv_type, R.id.iv_left_includeTitle, R.id.iv_right1, R.id.iv_right2, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_right1:
                // Opens the warning record screen with the current school id as the "schoolId"
                // extra.
                openActivity(MachineWarningRecordActivity.class, "schoolId", schoolId);
                break;
            case R.id.iv_right2:
                if (!XClickUtil.isFastDoubleClick(R.id.iv_right2, 1000)) {
                    // Builds the filter dialog through initDialogView with type moreSearchdialog
                    // and an empty map, then shows it.
                    getDialog(moreSearchdialog, false, true, true, true, new HashMap<>()).show();
                }
                break;
            case R.id.rl_building:
                if (!XClickUtil.isFastDoubleClick(R.id.rl_building, 1000)) {
                    // The building request sends the school and the current type code, so the
                    // building list follows the chosen type.
                    HashMap<String, String> parames = new HashMap<>();
                    parames.put("schoolId", schoolId);
                    parames.put("floorPicTypeCode", pInnerCode);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfosByEnvironmental", parames, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                        @Override
                        public void onSuccess(BuildingFoorInfosModel buildingFoorInfosModel) {
                            // A null model or a null building list shows nothing and leaves the
                            // filters as they were.
                            if (buildingFoorInfosModel != null) {
                                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = buildingFoorInfosModel.getBuildingFloorInfoList();
                                if (buildingFloorInfoList != null) {
                                    // "-1" marks the "全部" entry, and the server's buildings follow
                                    // it in response order. Example: buildings with ids 7 and 9
                                    // give the options -1, 7, 9.
                                    dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFoorInfo.getId(), buildingFoorInfo.getBuildingName());
                                        dataBeans.add(dataBean);
                                    }
                                    // The page's building text view is handed to the dialog
                                    // helper; this callback itself only updates the static fields,
                                    // the floor text and the pages.
                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean albumType) {
                                            // "-1" clears the building and its floors and shows
                                            // "全部" as the floor. Any other id stores the building
                                            // and finds its floors in the same response: picking
                                            // id 9 from the example sets pBuildingCode to "9" and
                                            // caches building 9's floor list, and the floor text
                                            // is blanked until a floor is chosen.
                                            if ("-1".equals(albumType.getId())) {
                                                pBuildingCode = "";
                                                pBuildingName = "";
                                                buildingFoorInfos = null;
                                                tvFloor.setText("全部");
                                            } else {
                                                pBuildingCode = albumType.getId();
                                                pBuildingName = albumType.getName();
                                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                                    // If several entries share the picked id, the loop
                                                    // keeps the floors of the last one.
                                                    if (pBuildingCode.equals(buildingFoorInfo.getId())) {
                                                        buildingFoorInfos = buildingFoorInfo.getBuildingFloorInfos();
                                                    }
                                                }
                                                tvFloor.setText("");
                                            }
                                            // The floor filter is cleared on every building
                                            // change, because a floor code belongs to a single
                                            // building.
                                            pFloorCode = "";
                                            pFloorName = "";
                                            fragmentLoadData();
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.rl_floor:
                if (!XClickUtil.isFastDoubleClick(R.id.rl_floor, 1000)) {
                    // With no cached floors, a building text of "全部" means all floors, so the
                    // floor is reset to "全部" and the pages reload; otherwise the user is told to
                    // choose a building first. The return leaves onViewClicked at once.
                    if (buildingFoorInfos == null) {
                        if ("全部".equals(tvBuilding.getText().toString().trim())) {
                            tvFloor.setText("全部");
                            pFloorCode = "";
                            pFloorName = "";
                            // Reloads even though the floor was already unrestricted, so this tap
                            // also refreshes both pages.
                            fragmentLoadData();
                        } else {
                            ToastUtil.showShortToast("请先选择楼栋后再操作");
                        }
                        return;
                    }
                    ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                    // Floor options start with the "-1"/"全部" entry, followed by each cached floor,
                    // whose floor value is passed through BuildingFoorInfosModel.convert for
                    // display.
                    list.add(new DialogUtil.DataBean("-1", "全部"));
                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFoorInfo = buildingFoorInfos.get(i);
                        list.add(new DialogUtil.DataBean(buildingFoorInfo.getId(), BuildingFoorInfosModel.convert(buildingFoorInfo.getFloor())));
                    }
                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean albumType) {
                            // "-1" removes the floor restriction. Otherwise pFloorName stores
                            // convertToNumber of the displayed name, the reverse of the convert
                            // call used to build the list, rather than the text shown.
                            if ("-1".equals(albumType.getId())) {
                                pFloorCode = "";
                                pFloorName = "";
                            } else {
                                pFloorCode = albumType.getId();
                                pFloorName = BuildingFoorInfosModel.convertToNumber(albumType.getName());
                            }
                            fragmentLoadData();
                        }
                    });
                }
                break;
            case R.id.tv_type:
            case R.id.rl_type:
                // tv_type and rl_type share one branch and one debounce key, so tapping the text
                // and then its row within a second opens only one list.
                if (!XClickUtil.isFastDoubleClick(R.id.rl_type, 1000)) {
                    String type = tvType.getText().toString().trim();
                    HashMap<String, String> parames = new HashMap<>();
                    // Types are fetched on every open with no parameters. Unlike the building
                    // list, no "全部" entry is added, so the options are exactly the server's list.
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appEnvironmentalEquipmentController/getTypeTagName", parames, AppEnvironmentalEquipmentController_getTypeTagNameModel.class, new HttpInterface<AppEnvironmentalEquipmentController_getTypeTagNameModel>() {
                        @Override
                        public void onSuccess(AppEnvironmentalEquipmentController_getTypeTagNameModel modelAppenvironmentalclass) {
                            if (modelAppenvironmentalclass != null) {
                                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                List<AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean> buildingFloorInfoList = modelAppenvironmentalclass.getBusinessParameterList();
                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                    AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                    DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFoorInfo.getPInnerCode(), buildingFoorInfo.getPInnerName());
                                    dataBeans.add(dataBean);
                                }
                                DialogUtil.showAlbumTypeEntityDialog("请选择类型", mContext, tvType, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean albumType) {
                                        // Whichever branch runs, the chosen code and name are
                                        // stored; that code, "ALL" included, is what the next
                                        // building request sends as floorPicTypeCode.
                                        if ("-1".equals(albumType.getId()) || "ALL".equals(albumType.getId())) {
                                            pInnerCode = albumType.getId();
                                            pInnerName = albumType.getName();
                                        } else {
                                            pInnerCode = albumType.getId();
                                            pInnerName = albumType.getName();
                                        }
                                        fragmentLoadData();
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.tv_end_time:
                // The page's end date uses PickerUtil with a yyyy-MM-dd format; a pick stores
                // endTime, shows it in black and reloads both pages.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvEndTime.setText(time);
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = time;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_start_time:
                // Same flow for the start date, writing startTime.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time);
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = time;
                        fragmentLoadData();
                    }
                });
                break;
        }
    }

    /**
     * Reloads both pages with the current static filters. The casts depend on the page order built
     * in setFragment, and a null item is skipped.
     */
    private void fragmentLoadData() {
        Fragment item0 = monitorEquipmentFragmentPagerAdapter.getItem(0);
        Fragment item1 = monitorEquipmentFragmentPagerAdapter.getItem(1);
        if (item0 != null) {
            AbNormalEnvironmentEquipmentFragment abNormalFragment = (AbNormalEnvironmentEquipmentFragment) item0;
            // Both pages reload on every filter change, visible or not, so one change leads to two
            // reloads.
            abNormalFragment.initDataWithDate();
        }
        if (item1 != null) {
            NormalEnvironmentEquipmentFragment normalFragment = (NormalEnvironmentEquipmentFragment) item1;
            normalFragment.initDataWithDate();
        }
    }

    /**
     * Latest totals from the fault and normal pages, kept as strings and summed with
     * Integer.parseInt, so each must be a decimal integer string; both start at "0".
     */
    String brokenCount = "0";
    String normalCount = "0";

    /**
     * Called with the fault page's total: stores it and relabels tab 0, so "3" shows as "故障(3)".
     * The device sum is not recomputed here; only the normal-page callback does that.
     */
    @Override
    public void onAbNormalEnvironmentEquipmentFragment1(String total) {
        // 故障
        brokenCount = total;
        ((TextView) tabPostSaleCenter.getTabAt(0).getCustomView().findViewById(R.id.tabtext)).setText(tabs.get(0) + "(" + total + ")");
    }

    /**
     * Relabels tab 1 and stores the normal total, then 150 ms later on this thread's looper writes
     * the sum of both stored counts. Example: brokenCount "3" and normalCount "12" give "15", and
     * a fault total that arrives within those 150 ms is included.
     */
    @Override
    public void onNormalEnvironmentEquipmentFragment2(String total) {
        //正常
        ((TextView) tabPostSaleCenter.getTabAt(1).getCustomView().findViewById(R.id.tabtext)).setText(tabs.get(1) + "(" + total + ")");
        normalCount = total;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvDeviceSum.setText(Integer.parseInt(brokenCount) + Integer.parseInt(normalCount) + "");
            }
        }, 150);
    }

    // 筛选布局
    @Override
    protected View initDialogView(Dialog ad, int type, HashMap<String, String> maps) {
        // Builds the filter dialog for moreSearchdialog and hands any other type to the base
        // class. The dialog starts from the page's current filter texts. Every handler below
        // writes a choice to the static field, the page view and the dialog view together, so both
        // screens show the same state.
        View mView;
        switch (type) {
            case moreSearchdialog:
                mView = View.inflate(mContext, R.layout.dialog_environment_equipment_list, null);
                TextView tfChooseTitle = (TextView) mView.findViewById(R.id.tv_choose_title);
                PressableTextView tvClean = (PressableTextView) mView.findViewById(R.id.tv_clean);
                LinearLayout llSearchCondition = (LinearLayout) mView.findViewById(R.id.ll_search_condition);  // 搜索条件
                RelativeLayout rlTypeDialog = (RelativeLayout) mView.findViewById(R.id.rl_type);
                TextView tvTypeDialog = (TextView) mView.findViewById(R.id.tv_type);
                View rlTypeBelowDialog = mView.findViewById(R.id.rl_type_below);
                RelativeLayout rlDatetimeDialog = (RelativeLayout) mView.findViewById(R.id.rl_datetime);
                TextView tvStartTimeDialog = (TextView) mView.findViewById(R.id.tv_start_time);
                TextView tvEndTimeDialog = (TextView) mView.findViewById(R.id.tv_end_time);
                View rlDatetimeBelowDialog = mView.findViewById(R.id.rl_datetime_below);
                RelativeLayout rlBuildingDialog = (RelativeLayout) mView.findViewById(R.id.rl_building);
                TextView tvBuildingDialog = (TextView) mView.findViewById(R.id.tv_building);
                View rlBuildingBelowDialog = mView.findViewById(R.id.rl_building_below);
                RelativeLayout rlFloorDialog = (RelativeLayout) mView.findViewById(R.id.rl_floor);
                TextView tvFloorDialog = (TextView) mView.findViewById(R.id.tv_floor);
                View rlFloorBelowDialog = mView.findViewById(R.id.rl_floor_below);
                RelativeLayout rlSubmitterDialog = (RelativeLayout) mView.findViewById(R.id.rl_submitter);
                TextView tvSubmitTitleDialog = (TextView) mView.findViewById(R.id.tv_submit_title);
                TextView tvSubmitterDialog = (TextView) mView.findViewById(R.id.tv_submitter);
                View rlSubmitterBelowDialog = mView.findViewById(R.id.rl_submitter_below);
                PressableTextView btnClose = (PressableTextView) mView.findViewById(R.id.btn_close);
                // Copies the page's filter texts so the dialog opens showing the current filters.
                tvStartTimeDialog.setText(tvStartTime.getText().toString().trim());
                tvEndTimeDialog.setText(tvEndTime.getText().toString().trim());
                tvTypeDialog.setText(tvType.getText().toString().trim());
                tvBuildingDialog.setText(tvBuilding.getText().toString().trim());
                tvFloorDialog.setText(tvFloor.getText().toString().trim());
                // One listener serves every wired dialog view; it captures ad for closing and the
                // dialog's text views for updating.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Resets every filter to the defaults initView uses, with the type
                            // back to "ALL" and its name emptied, blanks both sets of text views
                            // and reloads the pages once.
                            case R.id.tv_clean:
                                startTime = "";
                                tvStartTime.setText(startTime);
                                tvStartTimeDialog.setText(startTime);
                                endTime = "";
                                tvEndTime.setText(endTime);
                                tvEndTimeDialog.setText(endTime);
                                pInnerCode = "ALL";
                                pInnerName = "";
                                tvTypeDialog.setText(pInnerName);
                                tvType.setText(pInnerName);
                                buildingFoorInfos = null;
                                pBuildingCode = "";
                                pBuildingName = "";
                                tvBuildingDialog.setText(pBuildingName);
                                tvBuilding.setText(pBuildingName);
                                pFloorCode = "";
                                pFloorName = "";
                                tvFloorDialog.setText(pFloorName);
                                tvFloor.setText(pFloorName);
                                fragmentLoadData();
                                break;
                            case R.id.btn_close:
                                // Closing applies nothing further, because each choice already
                                // reloaded the pages when it was made.
                                ad.dismiss();
                                break;
                            case R.id.tv_end_time:
                                // Shows a DatePicker inside an AlertDialog, starting at today's
                                // date. tvTimeOld keeps the text to restore on cancel. tvTimeNew
                                // and isSetDate are one-element arrays because anonymous listeners
                                // can only capture effectively final locals, and the arrays let
                                // them share values that change.
                                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
//                                    时间
                                    Calendar c = Calendar.getInstance();
                                    final int mYear = c.get(Calendar.YEAR);
                                    // Calendar.MONTH is zero based, so 1 is added here for display
                                    // and taken away again when the picker is initialised.
                                    final int mMonth = c.get(Calendar.MONTH) + 1;
                                    final int mDay = c.get(Calendar.DAY_OF_MONTH);
                                    int hour = c.get(Calendar.HOUR);
                                    int minute = c.get(Calendar.MINUTE);
                                    boolean[] isSetDate = {false};
                                    String tvTimeOld = tvEndTime.getText().toString().trim();
                                    String[] tvTimeNew = {tvTimeOld};
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // If the user never moved the picker, today's date is
                                            // formatted instead. A month or day below 10 gets a
                                            // leading zero: month 3 and day 7 give "-03-07", while
                                            // month 11 and day 25 give "-11-25".
                                            if (!isSetDate[0]) {
                                                if (mMonth < 10) {
                                                    if (mDay < 10) {
                                                        tvTimeNew[0] = mYear + "-0" + (mMonth) + "-0" + mDay;
                                                    } else {
                                                        tvTimeNew[0] = mYear + "-0" + (mMonth) + "-" + mDay;
                                                    }
                                                } else {
                                                    if (mDay < 10) {
                                                        tvTimeNew[0] = mYear + "-" + (mMonth) + "-0" + mDay;
                                                    } else {
                                                        tvTimeNew[0] = mYear + "-" + (mMonth) + "-" + mDay;
                                                    }
                                                }
                                            }
                                            // Only this button reloads the pages; dates changed
                                            // while scrolling update the text but not the data.
                                            endTime = tvTimeNew[0];
                                            tvEndTime.setText(tvTimeNew[0]);
                                            tvEndTimeDialog.setText(tvTimeNew[0]);
                                            fragmentLoadData();
                                            dialog.dismiss();
                                        }
                                    });
                                    // Cancel restores the text and field saved before the dialog
                                    // opened, undoing any live updates from onDateChanged.
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            endTime = tvTimeOld;
                                            tvEndTime.setText(endTime);
                                            tvEndTimeDialog.setText(endTime);
                                            dialog.dismiss();
                                        }
                                    });
                                    final AlertDialog dialog = builder.create();
                                    // A back press or an outside touch cancels the dialog, and
                                    // this listener restores the saved value in the same way.
                                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialogInterface) {
                                            endTime = tvTimeOld;
                                            tvEndTime.setText(endTime);
                                            tvEndTimeDialog.setText(endTime);
                                        }
                                    });
                                    View dialogView = View.inflate(mContext, R.layout.layout_datepicker, null);
                                    DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
                                    dialog.setTitle("");
                                    dialog.setView(dialogView);
                                    // The dialog is shown first; init then sets today's date and
                                    // the change listener on the picker.
                                    dialog.show();
                                    //监听日期的改变
                                    datePicker.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
                                        @Override
                                        public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                                            // DatePicker months are zero based, so month + 1 is
                                            // padded: month index 0 and day 5 become "-01-05".
                                            if ((month + 1) < 10) {
                                                if (dayOfMonth < 10) {
                                                    tvTimeNew[0] = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                                                } else {
                                                    tvTimeNew[0] = year + "-0" + (month + 1) + "-" + dayOfMonth;
                                                }
                                            } else {
                                                if (dayOfMonth < 10) {
                                                    tvTimeNew[0] = year + "-" + (month + 1) + "-0" + dayOfMonth;
                                                } else {
                                                    tvTimeNew[0] = year + "-" + (month + 1) + "-" + dayOfMonth;
                                                }
                                            }
                                            // Each scroll marks the date as set and writes it
                                            // straight into endTime and both text views without a
                                            // reload; the positive button then reuses tvTimeNew.
                                            isSetDate[0] = true;
                                            endTime = tvTimeNew[0];
                                            tvEndTime.setText(tvTimeNew[0]);
                                            tvEndTimeDialog.setText(tvTimeNew[0]);
                                        }
                                    });
                                }
                                break;
                            // Mirrors the page's floor handler but also keeps the dialog's floor
                            // text in step; the return leaves onClick.
                            case R.id.tv_floor:
                                if (!XClickUtil.isFastDoubleClick(R.id.tv_floor, 1000)) {
                                    if (buildingFoorInfos == null) {
                                        if ("全部".equals(tvBuilding.getText().toString().trim())) {
                                            tvFloor.setText("全部");
                                            tvFloorDialog.setText("全部");
                                            pFloorCode = "";
                                            pFloorName = "";
                                            fragmentLoadData();
                                        } else {
                                            ToastUtil.showShortToast("请先选择楼栋后再操作");
                                        }
                                        return;
                                    }
                                    ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                                    list.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFoorInfo = buildingFoorInfos.get(i);
                                        list.add(new DialogUtil.DataBean(buildingFoorInfo.getId(), BuildingFoorInfosModel.convert(buildingFoorInfo.getFloor())));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloorDialog, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean albumType) {
                                            if ("-1".equals(albumType.getId())) {
                                                pFloorCode = "";
                                                pFloorName = "";
                                            } else {
                                                pFloorCode = albumType.getId();
                                                pFloorName = BuildingFoorInfosModel.convertToNumber(albumType.getName());
                                            }
                                            // Copies the dialog's floor text to the page, so the
                                            // filter bar shows the same choice.
                                            tvFloor.setText(tvFloorDialog.getText().toString().trim());
                                            fragmentLoadData();
                                        }
                                    });
                                }
                                break;
                            case R.id.tv_type:
                                // Uses its own debounce key, separate from the page's rl_type key.
                                if (!XClickUtil.isFastDoubleClick(R.id.tv_type, 1000)) {
                                    String type = tvTypeDialog.getText().toString().trim();
                                    HashMap<String, String> parames = new HashMap<>();
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appEnvironmentalEquipmentController/getTypeTagName", parames, AppEnvironmentalEquipmentController_getTypeTagNameModel.class, new HttpInterface<AppEnvironmentalEquipmentController_getTypeTagNameModel>() {
                                        @Override
                                        public void onSuccess(AppEnvironmentalEquipmentController_getTypeTagNameModel modelAppenvironmentalclass) {
                                            if (modelAppenvironmentalclass != null) {
                                                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                                List<AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean> buildingFloorInfoList = modelAppenvironmentalclass.getBusinessParameterList();
                                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                    AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                                    DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFoorInfo.getPInnerCode(), buildingFoorInfo.getPInnerName());
                                                    dataBeans.add(dataBean);
                                                }
                                                DialogUtil.showAlbumTypeEntityDialog("请选择类型", mContext, tvTypeDialog, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                    @Override
                                                    public void onEnd(DialogUtil.DataBean albumType) {
                                                        if ("-1".equals(albumType.getId()) || "ALL".equals(albumType.getId())) {
                                                            pInnerCode = albumType.getId();
                                                            pInnerName = albumType.getName();
                                                        } else {
                                                            pInnerCode = albumType.getId();
                                                            pInnerName = albumType.getName();
                                                        }
                                                        // Copies the dialog's type text back to the page
                                                        // before reloading.
                                                        tvType.setText(tvTypeDialog.getText().toString().trim());
                                                        fragmentLoadData();
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                                break;
                            case R.id.tv_building:
                                // Same building request as on the page. On "-1" both floor texts
                                // show "全部"; on a real building the page's floor text is blanked
                                // while the dialog shows "全部". In both cases the floor filter is
                                // cleared.
                                if (!XClickUtil.isFastDoubleClick(R.id.tv_building, 1000)) {
                                    HashMap<String, String> parames = new HashMap<>();
                                    parames.put("schoolId", schoolId);
                                    parames.put("floorPicTypeCode", pInnerCode);
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfosByEnvironmental", parames, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                                        @Override
                                        public void onSuccess(BuildingFoorInfosModel buildingFoorInfosModel) {
                                            if (buildingFoorInfosModel != null) {
                                                ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                                List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = buildingFoorInfosModel.getBuildingFloorInfoList();
                                                if (buildingFloorInfoList != null) {
                                                    dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                                                    for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(buildingFoorInfo.getId(), buildingFoorInfo.getBuildingName());
                                                        dataBeans.add(dataBean);
                                                    }
                                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuildingDialog, dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                        @Override
                                                        public void onEnd(DialogUtil.DataBean albumType) {
                                                            if ("-1".equals(albumType.getId())) {
                                                                pBuildingCode = "";
                                                                pBuildingName = "";
                                                                buildingFoorInfos = null;
                                                                tvFloor.setText("全部");
                                                                tvFloorDialog.setText("全部");
                                                            } else {
                                                                pBuildingCode = albumType.getId();
                                                                pBuildingName = albumType.getName();
                                                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFoorInfo = buildingFloorInfoList.get(i);
                                                                    if (pBuildingCode.equals(buildingFoorInfo.getId())) {
                                                                        buildingFoorInfos = buildingFoorInfo.getBuildingFloorInfos();
                                                                    }
                                                                }
                                                                tvFloor.setText("");
                                                                tvFloorDialog.setText("全部");
                                                            }
                                                            // Keeps the page's building text in step with the
                                                            // dialog before the reload.
                                                            tvBuilding.setText(tvBuildingDialog.getText().toString().trim());
                                                            pFloorCode = "";
                                                            pFloorName = "";
                                                            fragmentLoadData();
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    });
                                }
                                break;
                            case R.id.tv_start_time:
                                // Same picker flow as the end date, writing startTime and the two
                                // start-time views instead.
                                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
//                                    时间
                                    Calendar c = Calendar.getInstance();
                                    final int mYear = c.get(Calendar.YEAR);
                                    final int mMonth = c.get(Calendar.MONTH) + 1;
                                    final int mDay = c.get(Calendar.DAY_OF_MONTH);
                                    int hour = c.get(Calendar.HOUR);
                                    int minute = c.get(Calendar.MINUTE);
                                    boolean[] isSetDate = {false};
                                    String tvTimeOld = tvStartTime.getText().toString().trim();
                                    String[] tvTimeNew = {tvTimeOld};
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (!isSetDate[0]) {
                                                if (mMonth < 10) {
                                                    if (mDay < 10) {
                                                        tvTimeNew[0] = mYear + "-0" + (mMonth) + "-0" + mDay;
                                                    } else {
                                                        tvTimeNew[0] = mYear + "-0" + (mMonth) + "-" + mDay;
                                                    }
                                                } else {
                                                    if (mDay < 10) {
                                                        tvTimeNew[0] = mYear + "-" + (mMonth) + "-0" + mDay;
                                                    } else {
                                                        tvTimeNew[0] = mYear + "-" + (mMonth) + "-" + mDay;
                                                    }
                                                }
                                            }
                                            // As with the end date, only this confirmation reloads
                                            // the pages.
                                            startTime = tvTimeNew[0];
                                            tvStartTime.setText(tvTimeNew[0]);
                                            tvStartTimeDialog.setText(tvTimeNew[0]);
                                            fragmentLoadData();
                                            dialog.dismiss();
                                        }
                                    });
                                    // Restores the start date saved before the dialog opened,
                                    // undoing live scroll updates.
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            startTime = tvTimeOld;
                                            tvStartTime.setText(startTime);
                                            tvStartTimeDialog.setText(startTime);
                                            dialog.dismiss();
                                        }
                                    });
                                    final AlertDialog dialog = builder.create();
                                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialogInterface) {
                                            startTime = tvTimeOld;
                                            tvStartTime.setText(startTime);
                                            tvStartTimeDialog.setText(startTime);
                                        }
                                    });
                                    View dialogView = View.inflate(mContext, R.layout.layout_datepicker, null);
                                    DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
                                    dialog.setTitle("");
                                    dialog.setView(dialogView);
                                    dialog.show();
                                    //监听日期的改变
                                    datePicker.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
                                        @Override
                                        public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                                            if ((month + 1) < 10) {
                                                if (dayOfMonth < 10) {
                                                    tvTimeNew[0] = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                                                } else {
                                                    tvTimeNew[0] = year + "-0" + (month + 1) + "-" + dayOfMonth;
                                                }
                                            } else {
                                                if (dayOfMonth < 10) {
                                                    tvTimeNew[0] = year + "-" + (month + 1) + "-0" + dayOfMonth;
                                                } else {
                                                    tvTimeNew[0] = year + "-" + (month + 1) + "-" + dayOfMonth;
                                                }
                                            }
                                            isSetDate[0] = true;
                                            startTime = tvTimeNew[0];
                                            tvStartTime.setText(tvTimeNew[0]);
                                            tvStartTimeDialog.setText(tvTimeNew[0]);
                                        }
                                    });
                                }
                                break;
                        }
                    }
                };
                // Only these seven views get the listener, so in the dialog each filter opens from
                // its text view.
                tvClean.setOnClickListener(onClickListener);
                btnClose.setOnClickListener(onClickListener);
                tvTypeDialog.setOnClickListener(onClickListener);
                tvStartTimeDialog.setOnClickListener(onClickListener);
                tvEndTimeDialog.setOnClickListener(onClickListener);
                tvBuildingDialog.setOnClickListener(onClickListener);
                tvFloorDialog.setOnClickListener(onClickListener);
                break;
            default:
                // Other dialog types are built by BaseActivity.
                mView = super.initDialogView(ad, type, maps);
        }
        return mView;
    }

}
