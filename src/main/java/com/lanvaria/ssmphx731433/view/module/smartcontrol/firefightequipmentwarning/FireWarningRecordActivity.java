/*
 * Shows a paged list of fire equipment warning records and lets the user narrow it by building,
 * floor, status and a date range. Each filter is kept in a string field, and an empty string means
 * no filter. loadDataList posts the current filters and page number, then either replaces the
 * shared datas list (page 1) or appends to it (later pages) before refreshing the adapter. Every
 * filter choice in onViewClicked sets page back to 1 and reloads through initData. The floor
 * picker depends on buildingFoorInfos, which only the building picker fills.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppFireOverdueRecordControllerRecordListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The list comes from the recordList endpoint, and tapping a row opens
 * FireWarningRecordDetailActivity with that row's record.
 */
public class FireWarningRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_building)
    RelativeLayout rlBuilding;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_building_below)
    View rlBuildingBelow;
    @BindView(R.id.rl_floor_below)
    View rlFloorBelow;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;

    /**
     * When getVocation() returns "1" this comes from the launching intent's "schoolId" extra;
     * otherwise it comes from SpUtils under the same key.
     */
    private String schoolId="";
    /**
     * Kept in yyyy-MM-dd form exactly as the date picker returns it, and sent as-is; the label
     * shows a slashed copy.
     */
    String startTime="";
    String endTime="";
    /**
     * Only used to find the chosen building's floors in the picker result; loadDataList never
     * sends it, while pBuildingName is sent as "buildingName".
     */
    String pBuildingCode="";
    String pBuildingName="";
    /**
     * Both floor fields are sent when set: the code as "buildingFloorInfoId" and the name, after
     * convertToNumber, as "floor".
     */
    String pFloorCode="";
    String pFloorName="";
    /**
     * Holds "", "BROKEN" or "ACTIVITY"; the empty value leaves "status" out of the request.
     */
    String statusStr="";
    private int page = 1;

    /**
     * Floors of the currently selected building, copied from the last building response. It is
     * null when no building or "全部" is chosen, and the floor picker then refuses to open a list.
     */
    List<BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean> buildingFoorInfos;


    /**
     * Set from each non-null response and compared with page in onLoadMore to stop paging.
     */
    private int              total;
    /**
     * This same list instance is handed to the adapter in setAdapter and mutated in onSuccess. It
     * must therefore be created (in setsrf) before setAdapter runs and never be reassigned
     * afterwards.
     */
    private List<AppFireOverdueRecordControllerRecordListModel.RowsBean> datas;
    private FireFightAdapter fireFightAdapter;


    @Override
    protected void initView() {

        tvCenterIncludeTitle.setText("预警记录");
        view_two.setVisibility(View.VISIBLE);
        if ("1".equals(App.getInstance().getVocation())){
            schoolId = getIntent().getStringExtra("schoolId");
        }else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        statusStr="";
        startTime = "";
        endTime = "";
        pBuildingCode="";
        pBuildingName="";
        pFloorCode="";
        pFloorName="";

        buildingFoorInfos=null;

        // Setting total to the same value as page makes a load-more before the first response show
        // the "all data" toast instead of requesting page 2.
        page = 1;
        total = 1;
        // setsrf must run first because it creates datas, which setAdapter passes to the adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }


    private void setsrf() {
        datas = new ArrayList();
        page = 1;
        // The content is blocked while a refresh or load is running, and automatic load-more is
        // off, so extra pages load only when the user pulls up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loading more stops once page reaches or passes total; total starts at 1 and is
                // replaced by the server's value after each successful response.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                // The request is asynchronous, so the footer is closed right away rather than when
                // data arrives.
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is not cleared here; it is cleared inside onSuccess when the page-1
                // response arrives, so old rows stay visible until then.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo,srfInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().setPreActivityReLoadData(true);
    }

    private void setAdapter() {
        fireFightAdapter = new FireFightAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(myLinearLayoutManager);
        // The "no data" layout is shown by the adapter whenever datas is empty, sized to fill the
        // RecyclerView.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fireFightAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(fireFightAdapter);

        fireFightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The size check guards against a click landing on a position the list no longer
                // has. The record is passed as a Serializable under the "data" key.
                if (datas!=null && datas.size()>position){
                    AppFireOverdueRecordControllerRecordListModel.RowsBean rowsBean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",rowsBean);

                    openActivity(FireWarningRecordDetailActivity.class,bundle);
                }else if (datas!=null && datas.size()==0){
                    showNoDataTip(mContext);
                }


            }
        });
    }

    private void loadDataList() {

        // Only non-empty filters are added. Example: status "正常" on the second page with no other
        // filters sends schoolId, page "2", rows "20" and status "ACTIVITY".
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", App.checkText(schoolId));
        if (!TextUtils.isEmpty(pBuildingName)) {
            params.put("buildingName", pBuildingName);
        }
        if (!TextUtils.isEmpty(pFloorCode)){
            params.put("buildingFloorInfoId",pFloorCode);
        }
        if (!TextUtils.isEmpty(pFloorName)){
            params.put("floor",pFloorName);
        }


        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }


        params.put("page", page + "");
        // Page size is fixed at 20 rows per request.
        params.put("rows", "20");
        if (!TextUtils.isEmpty(statusStr)) {
            params.put("status", statusStr);
        }

        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appFireOverdueRecordController/recordList", params, AppFireOverdueRecordControllerRecordListModel.class, new HttpInterface<AppFireOverdueRecordControllerRecordListModel>() {
            @Override
            public void onSuccess(AppFireOverdueRecordControllerRecordListModel bean) {

                // Page 1 means a refresh or a changed filter, so old rows are dropped before the
                // new ones are added; any later page appends to what is already shown.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }
                if (bean != null) {
                    // total is overwritten with the server value on every successful response, so
                    // the load-more limit follows the current filters.
                    total = bean.getTotal();
                    List<AppFireOverdueRecordControllerRecordListModel.RowsBean> rows = bean.getRows();
                    datas.addAll(rows);
                }
                // notifyDataSetChanged runs even when bean is null, so a page-1 null response
                // leaves the list cleared and shows the empty view.
                fireFightAdapter.notifyDataSetChanged();
            }
        });


    }


    /**
     * Dispatches taps on the back icon, the two date labels and the building, floor and status
     * rows; each filter branch finishes by resetting page to 1 and calling initData.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_building, R.id.rl_floor, R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;

            case R.id.rl_status: {
                ArrayList<DialogUtil.DataBean> pickerResBeans = new ArrayList<>();
                // The ids here are never read. The choice is matched by its display name and
                // mapped to the server's status value.
                pickerResBeans.add(new DialogUtil.DataBean("0", "全部"));
                pickerResBeans.add(new DialogUtil.DataBean("1", "已过期"));
                pickerResBeans.add(new DialogUtil.DataBean("2", "正常"));

                DialogUtil.showAlbumTypeEntityDialog("请选择状态", mContext, tvStatus, pickerResBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean pickerResBean) {
                        //0,1,2   全部#过期#正常
                        if ("全部".equals(pickerResBean.getName())) {
                            // "全部" clears the filter, "已过期" maps to "BROKEN" and "正常" maps to
                            // "ACTIVITY". A name matching none of these keeps the previous
                            // statusStr.
                            statusStr = "";
                        } else if ("已过期".equals(pickerResBean.getName())) {
                            statusStr = "BROKEN";
                        } else if ("正常".equals(pickerResBean.getName())) {
                            statusStr = "ACTIVITY";
                        }

                        page = 1;
                        initData();
                    }
                });
                break;
            }
            case R.id.rl_building:

                // The building list is fetched again on every tap, limited to the "FIRE"
                // floor-plan type, so the picker reflects the server at that moment.
                HashMap<String, String> params = new HashMap<>();
                params.put("schoolId", schoolId);
                params.put("floorPicTypeCode", "FIRE");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBuildingFloorInfoController/getBuildingFloorInfos", params,
                        BuildingFoorInfosModel.class, new HttpInterface<BuildingFoorInfosModel>() {
                            @Override
                            public void onSuccess(BuildingFoorInfosModel bean) {
                                if (bean != null && bean.getBuildingFloorInfoList() != null) {
                                    // Declared final so the dialog callback below can search it
                                    // for the chosen building's floors.
                                    final List<BuildingFoorInfosModel.BuildingFloorInfoListBean> buildingFloorInfoList = bean.getBuildingFloorInfoList();


                                    ArrayList<DialogUtil.DataBean> pickerResBeans = new ArrayList<>();
                                    // "-1" marks the "all buildings" entry; real entries use the
                                    // building id from the response.
                                    pickerResBeans.add(new DialogUtil.DataBean("-1","全部"));
                                    for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                        BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                        pickerResBeans.add(new DialogUtil.DataBean(buildingFloorInfoListBean.getId(), buildingFloorInfoListBean.getBuildingName()));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialog("请选择楼栋", mContext, tvBuilding, pickerResBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean pickerResBean) {
                                            // Choosing "all" drops the building filter and the
                                            // cached floors, and shows "全部" as the floor so the
                                            // floor row takes its no-list branch.
                                            if ("-1".equals(pickerResBean.getId())){
                                                pBuildingCode="";
                                                pBuildingName = "";
                                                buildingFoorInfos=null;
                                                tvFloor.setText("全部");
                                            }else {
                                                pBuildingCode = pickerResBean.getId();
                                                pBuildingName = pickerResBean.getName();
                                                // Copies the floors of the building whose id
                                                // matches. With duplicate ids the last match wins,
                                                // and with no match buildingFoorInfos keeps its
                                                // previous value.
                                                for (int i = 0; i < buildingFloorInfoList.size(); i++) {
                                                    BuildingFoorInfosModel.BuildingFloorInfoListBean buildingFloorInfoListBean = buildingFloorInfoList.get(i);
                                                    if (pBuildingCode.equals(buildingFloorInfoListBean.getId())){
                                                        buildingFoorInfos = buildingFloorInfoListBean.getBuildingFloorInfos();
                                                    }
                                                }
                                                // A blank floor label after picking a specific
                                                // building prompts the user to pick a floor again.
                                                tvFloor.setText("");
                                            }

                                            // Any building choice resets the floor filter, because
                                            // a floor id from another building would not belong to
                                            // the new selection.
                                            pFloorCode = "";
                                            pFloorName = "";
                                            page = 1;
                                            initData();
                                        }
                                    });
                                }
                            }
                        });

                break;
            case R.id.rl_floor:

                // With no floors cached, only an "all buildings" label is accepted; it sets the
                // floor to "全部" and reloads. Any other label, such as before any building was
                // picked, gets a toast asking for a building first.
                if (buildingFoorInfos == null){
                    String s = tvBuilding.getText().toString().trim();
                    if ("全部".equals(s)) {
                        tvFloor.setText("全部");
                        pFloorCode = "";
                        pFloorName = "";
                        page = 1;

                        initData();
                    } else {
                        ToastUtil.showShortToast("请先选择楼栋后再操作");
                    }
                }else {



                    ArrayList<DialogUtil.DataBean> pickerResBeans = new ArrayList<>();
                    // "-1" again stands for all floors. The other labels are floor values passed
                    // through BuildingFoorInfosModel.convert.
                    pickerResBeans.add(new DialogUtil.DataBean("-1", "全部"));

                    for (int i = 0; i < buildingFoorInfos.size(); i++) {
                        BuildingFoorInfosModel.BuildingFloorInfoListBean.BuildingFloorInfosBean buildingFoorInfosBean = buildingFoorInfos.get(i);
                        pickerResBeans.add(new DialogUtil.DataBean(buildingFoorInfosBean.getId(), BuildingFoorInfosModel.convert(buildingFoorInfosBean.getFloor())));
                    }
                    DialogUtil.showAlbumTypeEntityDialog("请选择楼层", mContext, tvFloor, pickerResBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean pickerResBean) {
                            if("-1".equals(pickerResBean.getId())){
                                pFloorCode="";
                                pFloorName="";
                            }else {
                                pFloorCode = pickerResBean.getId();
                                // The shown label goes through convertToNumber before being
                                // stored, so the request carries the converted value rather than
                                // the label text.
                                pFloorName = BuildingFoorInfosModel.convertToNumber(pickerResBean.getName());
                            }

                            page = 1;
                            initData();
                        }
                    });

                }

                break;
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd",
                        "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String time) {
                                // The label shows slashes while startTime keeps the picker's
                                // dashes; for example, a yyyy-MM-dd value is displayed as
                                // yyyy/MM/dd.
                                tvStartTime.setText(time.replaceAll("-","/"));
                                tvStartTime.setTextColor(getResources().getColor(R.color.black));
                                startTime = time;
                                page = 1;
                                initData();
                            }
                        });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext,
                        TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd",
                        "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String time) {

                                tvEndTime.setText(time.replaceAll("-","/"));
                                tvEndTime.setTextColor(getResources().getColor(R.color.black));
                                // The end date is stored and sent independently of the start date;
                                // each pick reloads from page 1.
                                endTime = time;
                                page = 1;
                                initData();
                            }
                        });
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Binds each RowsBean into item_yunwei using the place, a status marker and a shortened date.
     */
    class FireFightAdapter extends BaseQuickAdapter<AppFireOverdueRecordControllerRecordListModel.RowsBean, BaseViewHolder> {
        public FireFightAdapter(int layoutResId, List<AppFireOverdueRecordControllerRecordListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public FireFightAdapter(List<AppFireOverdueRecordControllerRecordListModel.RowsBean> data) {
            super(data);
        }

        public FireFightAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AppFireOverdueRecordControllerRecordListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            // The state icon in the shared row layout is never used on this screen.
            ivState.setVisibility(View.GONE);

            tvName.setText(item.getPlace());

            // The marker text is fixed, and only "BROKEN" rows show it. Those rows show
            // updateDate, while every other status shows createDate.
            tvStatus.setText("(已过期)");
            String dateTime = "";
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                dateTime = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
                dateTime = item.getCreateDate();
            }

            // Shorten "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm"
            if (dateTime != null) {
                if (dateTime.contains(" ")) {
                    // Only a value with exactly one space is reformatted; more spaces, or a value
                    // without a space, fall through to the raw string.
                    String[] split2 = dateTime.split(" ");
                    if (split2.length == 2) {
                        // Each half is appended only if it splits cleanly: a date without three
                        // dash parts or a time without three colon parts is left out, so the label
                        // can be partial or empty.
                        StringBuilder sb = new StringBuilder(20);
                        String s = split2[0];//年月日
                        if (s.contains("-")) {
                            String[] split5 = s.split("-");
                            if (split5 != null && split5.length == 3) {
                                // Example: a date part with fields Y, M and D yields "M/D", the
                                // year is dropped, and the seconds are dropped from the time.
                                sb.append(split5[1] + "/" + split5[2]);
                            }
                        }
                        String s1 = split2[1];//时间
                        if (s1.contains(":")) {
                            String[] split7 = s1.split(":");
                            if (split7 != null && split7.length == 3) {
                                sb.append(" " + split7[0] + ":" + split7[1]);
                            }
                        }
                        tvDate.setText(sb.toString());
                    } else {
                        tvDate.setText(dateTime);
                    }
                } else {
                    tvDate.setText(dateTime);
                }
            } else {
                // A missing date clears the label, since recycled rows would otherwise keep the
                // previous row's text.
                tvDate.setText("");
            }
        }
    }

    @Override
    protected int getLayout() {
        // Supplies the layout the base activity inflates for this screen; the @BindView ids above
        // must exist in it.
        return R.layout.activity_monitor_equipment_warning;
    }
}
