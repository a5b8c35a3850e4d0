/*
 * Shows key-part warnings in two pager tabs, untreated and treated, above a filter bar for school,
 * start date, end date, building and floor. Each filter choice is written into the public static
 * fields, and then fragmentLoadData asks both tab fragments to reload through initDataWithDate.
 * initView uses App.getVocation() and stored preferences to decide whether the school picker and
 * the batch-select title button are offered. It also clears the date, building and floor filters
 * left over from an earlier visit. School and building lists come from JSON POST requests and are
 * shown in pick dialogs. A BatchOperateEvn with flag 3 resets batch mode and reloads both tabs.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning;

import android.os.Bundle;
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
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.AppBranchCampusMemberControllerListModel;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment.TreatedKeyPartsFragment;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment.UntreatedKeyPartsFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 重点部位预警
 */


public class KeyPartsWarningActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    /**
     * setFragment links this tab strip to the pager below, so tab titles come from the pager
     * adapter.
     */
    @BindView(R.id.tab_keyPartsManager)
    TabLayout tabKeyPartsManager;
    @BindView(R.id.vp_keyPartsManager)
    ViewPager vpKeyPartsManager;
    @BindView(R.id.view_select2)
    View viewSelect2;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;

    /**
     * tabs and frags are parallel lists, so the title at index i labels the fragment at index i.
     * The adapter receives both lists together.
     */
    private List<String> tabs;
    private List<Fragment> frags;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    /**
     * These filter values are static, so they outlive any single activity instance. That is why
     * initView resets the date, building and floor values on every start. mOriginalSchoolId is
     * only assigned in the non-vocation branch of initView. An empty schoolId stands for every
     * school.
     */
    public static String schoolId = "", startTime = "", endTime = "", pBuildingCode = "", pBuildingName = "", pFloorCode = "", pFloorName = "", mOriginalSchoolId = "";
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFloorInfos;//暂存楼栋下的楼层信息
    /**
     * Holds the school last chosen in the school dialog. It starts as the "-1" all entry, so
     * picking "all" first does not count as a change and does not clear the building and floor
     * filters.
     */
    DialogUtil.DataBean selectDataBean = new DialogUtil.DataBean("-1", "全部");

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_tab;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("重点部位预警");
        // In this branch the school comes from the launching intent, and the school picker is
        // hidden. The batch button text is blank, so the check on the right title in
        // onMessageEvent never finds "取消" here.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect2.setVisibility(View.GONE);
        } else {
            mOriginalSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
            // With branchCampusFlag set to "1", the picker is shown and the filter starts at all
            // schools (empty schoolId). The batch button stays blank until the user picks the
            // stored home school.
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                schoolId = "";
                rlSelectSchool.setVisibility(View.VISIBLE);
                viewSelect2.setVisibility(View.VISIBLE);
                tvSelectSchool.setText("全部");
                tvRightIncludeTitle.setText("");
            } else {
                // Without branch campuses, the stored school is fixed as the filter, and batch
                // selection is offered right away.
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect2.setVisibility(View.GONE);
                tvRightIncludeTitle.setText("选择");
            }
        }
        // Only these filters are reset. schoolId was already set by the branch above, and
        // selectDataBean keeps its field default for each new activity instance.
        startTime = "";
        endTime = "";
        pBuildingCode = "";
        pBuildingName = "";
        pFloorCode = "";
        pFloorName = "";
        buildingFloorInfos = null;
        setFragment();
    }

    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("未处理");
        tabs.add("已处理");
        // fragmentLoadData and the click handlers cast position 0 to UntreatedKeyPartsFragment and
        // position 1 to TreatedKeyPartsFragment. The factory calls must keep returning those types
        // in this order.
        frags.add(FragmentFactory.getFragment(55));
        frags.add(FragmentFactory.getFragment(56));
        tabKeyPartsManager.addTab(tabKeyPartsManager.newTab().setText(tabs.get(0)));
        tabKeyPartsManager.addTab(tabKeyPartsManager.newTab().setText(tabs.get(1)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpKeyPartsManager.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabKeyPartsManager.setupWithViewPager(vpKeyPartsManager);
        // The indicator change is posted to the message queue, so it runs after the tabs added
        // above have been attached to the layout.
        tabKeyPartsManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabKeyPartsManager, 1, 1);
            }
        });
        // One Bundle instance is shared by both fragments. Each of them sees the same "Activity"
        // marker naming this screen.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "KeyPartsWarningActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    /**
     * Reloads both tabs after any filter change. Each fragment is null-checked before
     * initDataWithDate is called, and the untreated tab always reloads before the treated tab.
     */
    private void fragmentLoadData() {
        UntreatedKeyPartsFragment untreatedFragment = (UntreatedKeyPartsFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TreatedKeyPartsFragment treatedFragment = (TreatedKeyPartsFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (untreatedFragment != null) {
            untreatedFragment.initDataWithDate();
        }
        if (treatedFragment != null) {
            treatedFragment.initDataWithDate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before registering on the bus, so an event delivered on the main thread
        // finds tvRightIncludeTitle already bound. The unregister in onDestroy balances this
        // registration.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);// 对页面使用Event事件总线
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BatchOperateEvn event) {
        // Only flag 3 is handled, and any other flag is ignored. If batch mode was active (title
        // "取消"), it switches back to "选择" before both tabs reload.
        int mFlag = event.getFlag();
        switch (mFlag) {
            case 3:
                if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && tvRightIncludeTitle.getText().toString().trim().equals("取消")) {
                    tvRightIncludeTitle.setText("选择");
                }
                //刷新TAB页面
                fragmentLoadData();
                break;
        }
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.tv_right_includeTitle, R.id.rl_selectSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:// 返回键
                finish();
                break;
            case R.id.rl_selectSchool:// 选择学校
                // The school list is requested with the stored home school id, not with the
                // current filter value. The list therefore stays the same whichever school is
                // currently selected.
                Map<String, String> schoolMap = new HashMap<>();
                schoolMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBranchCampusMemberController/list", schoolMap, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                    @Override
                    public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                        if (model != null && model.getList() != null) {
                            final List<AppBranchCampusMemberControllerListModel.ListBean> bean = model.getList();
                            ArrayList<DialogUtil.DataBean> data = new ArrayList<>();
                            // A "-1" entry is placed first to stand for all schools. onEnd maps it
                            // back to an empty schoolId.
                            data.add(new DialogUtil.DataBean("-1", "全部", ""));
                            for (int i = 0; i < bean.size(); i++) {
                                AppBranchCampusMemberControllerListModel.ListBean dataBean = bean.get(i);
                                data.add(new DialogUtil.DataBean(dataBean.getSchoolId(), dataBean.getSchoolName(), JsonUtil.objectToJson(dataBean)));
                            }
                            DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校", mContext, tvSelectSchool, data, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    // Building and floor ids belong to one school, so a change of
                                    // school clears them, along with the cached floor list.
                                    // Reselecting the same school keeps them.
                                    if (!selectDataBean.getId().equals(dataBean.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFloorInfos = null;
                                        tvBuilding.setText("全部");
                                        tvFloor.setText("全部");
                                        pFloorCode = "";
                                        pFloorName = "";
                                    }
                                    selectDataBean = dataBean;
                                    if ("-1".equals(dataBean.getId())) {
                                        schoolId = "";
                                    } else {
                                        schoolId = dataBean.getId();
                                    }
                                    UntreatedKeyPartsFragment untreatedFragment = ((UntreatedKeyPartsFragment) riskCorrectionFragmentPagerAdapter.getItem(0));
                                    // Checkboxes in the untreated tab are hidden on every school
                                    // pick, so any batch selection from the previous school is
                                    // dropped.
                                    untreatedFragment.setCheckBoxIsShow(false);
                                    // Batch selection is only offered for the stored home school.
                                    // With home "A", picking "A" shows "选择", picking "B" blanks
                                    // the button, and picking "all" also blanks it.
                                    if (App.isNotBlank(schoolId)) {
                                        if (mOriginalSchoolId.equals(schoolId)) {
                                            tvRightIncludeTitle.setText("选择");
                                        } else {
                                            tvRightIncludeTitle.setText("");
                                        }
                                    } else {
                                        tvRightIncludeTitle.setText("");
                                    }
                                    tvSelectSchool.setText(dataBean.getName());
                                    fragmentLoadData();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.tv_right_includeTitle:// 批量处理（选择）
                // The title toggles between "选择" and "取消" and shows or hides checkboxes in the
                // untreated tab. When the title is blank, neither branch matches and nothing
                // happens.
                if (vpKeyPartsManager.getCurrentItem() == 0) {//当前处于未处理
                    String mTitleStr = tvRightIncludeTitle.getText().toString().trim();
                    UntreatedKeyPartsFragment untreatedFragment = (UntreatedKeyPartsFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
                    if ("选择".equals(mTitleStr)) {//点击批量处理
                        tvRightIncludeTitle.setText("取消");
                        untreatedFragment.setCheckBoxIsShow(true);
                    } else if ("取消".equals(mTitleStr)) {
                        tvRightIncludeTitle.setText("选择");
                        untreatedFragment.setCheckBoxIsShow(false);
                    }
                } else if (vpKeyPartsManager.getCurrentItem() == 1) {//当前处于已处理
                    ToastUtil.showShortToast("请选中未处理页签后再尝试");
                }
                break;
           case R.id.tv_start_time://开始时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // The picker returns yyyy-MM-dd. The label shows it with slashes, while
                        // startTime keeps the dashed form for the reload.
                        tvStartTime.setText(time.replaceAll("-", "/"));
                        tvStartTime.setTextColor(getResources().getColor(R.color.black));
                        startTime = time;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.tv_end_time://结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // Same handling as the start date: a slashed label and a dashed stored
                        // value, followed by an immediate reload of both tabs.
                        tvEndTime.setText(time.replaceAll("-", "/"));
                        tvEndTime.setTextColor(getResources().getColor(R.color.black));
                        endTime = time;
                        fragmentLoadData();
                    }
                });
                break;
            case R.id.rl_building://楼栋
                // Buildings need a concrete school, judged by schoolId. The "all" choice or an
                // empty schoolId blocks the request.
                if (!App.isNotBlank(schoolId)) {
                    ToastUtil.showShortToast("请先选择学校");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // An empty schoolId is never sent from here, because the check above rejects
                // the "all" case.
                map.put("schoolId", schoolId);
                map.put("floorPicTypeCode", "VIDEO_MONITOR");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", map, BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                    @Override
                    public void onSuccess(BuildingFoorInfosModel model) {
                        if (model != null && model.getBuildingFloorInfoList() != null) {
                            final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> bean = model.getBuildingFloorInfoList();
                            ArrayList<DialogUtil.DataBean> data = new ArrayList<>();
                            // The "-1" entry lets the user clear the building filter. onEnd turns
                            // it into empty building values and drops the cached floors.
                            data.add(new DialogUtil.DataBean("-1", "全部"));
                            for (int i = 0; i < bean.size(); i++) {
                                BuildingFoorInfosModel.BuildingFloorInfoListBean dataBean = bean.get(i);
                                data.add(new DialogUtil.DataBean(dataBean.getId(), dataBean.getBuildingName()));
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, data, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean datasBean) {
                                    if ("-1".equals(datasBean.getId())) {
                                        pBuildingCode = "";
                                        pBuildingName = "";
                                        buildingFloorInfos = null;
                                        tvFloor.setText("全部");
                                    } else {
                                        pBuildingCode = datasBean.getId();
                                        pBuildingName = datasBean.getName();
                                        // Floors are taken from the building list already fetched,
                                        // by matching the chosen id. No second request is made for
                                        // the floor picker.
                                        for (int i = 0; i < bean.size(); i++) {
                                            BuildingFoorInfosModel.BuildingFloorInfoListBean dataBean = bean.get(i);
                                            if (pBuildingCode.equals(dataBean.getId())) {
                                                buildingFloorInfos = dataBean.getBuildingFloorInfos();
                                            }
                                        }
                                        // A concrete building leaves the floor label blank rather
                                        // than "全部". The rl_floor branch relies on that label text
                                        // when buildingFloorInfos is null.
                                        tvFloor.setText("");
                                    }
                                    // The floor filter is reset after every building choice,
                                    // because a floor code only makes sense within the building it
                                    // was picked from.
                                    pFloorCode = "";
                                    pFloorName = "";
                                    fragmentLoadData();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.rl_floor://楼层
                if (!App.isNotBlank(schoolId)) {
                    ToastUtil.showShortToast("请先选择学校");
                    return;
                }
                // With no cached floor list, the floor cannot be chosen. If the building label
                // reads "全部", the floor filter is reset to all and the tabs reload; otherwise the
                // user is told to pick a building first.
                if (buildingFloorInfos == null) {
                    if ("全部".equals(tvBuilding.getText().toString().trim())) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        fragmentLoadData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                    return;
                }
                ArrayList<DialogUtil.DataBean> data = new ArrayList<>();
                data.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < buildingFloorInfos.size(); i++) {
                    BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean bean = buildingFloorInfos.get(i);
                    // Floor labels are built by BuildingFoorInfosModel.convert from the raw floor
                    // value. On selection, convertToNumber turns the label back, and that result
                    // is stored in pFloorName.
                    data.add(new DialogUtil.DataBean(bean.getId(), BuildingFoorInfosModel.convert(bean.getFloor())));
                }
                DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, data, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean bean) {
                        // The "-1" entry clears both floor values. Any other choice stores the
                        // floor id as pFloorCode before both tabs reload.
                        if ("-1".equals(bean.getId())) {
                            pFloorCode = "";
                            pFloorName = "";
                        } else {
                            pFloorCode = bean.getId();
                            pFloorName = BuildingFoorInfosModel.convertToNumber(bean.getName());
                        }
                        fragmentLoadData();
                    }
                });
                break;
        }
    }
}
