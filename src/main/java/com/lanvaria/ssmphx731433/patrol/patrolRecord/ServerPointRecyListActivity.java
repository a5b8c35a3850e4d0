/*
 * Shows the patrol points of one patrol report grouped by patrol line, with two bottom-sheet
 * pickers that filter the list by line and by completion status. initView reads the plan and
 * report ids from the intent, fills AppData.statusListBeans from embedded JSON, requests the
 * plan's line list and sets the layout manager. initData posts the report id plus any chosen
 * lineId and status, then rebuilds the grouped list from the response. Each picker writes
 * selectedLineId or selectedStatus and calls initData again, so every filter change refetches from
 * the server instead of filtering locally. The adapter is built on the first response and
 * refreshed in place after that.
 */
package com.lanvaria.ssmphx731433.patrol.patrolRecord;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.LineAdapter2;
import com.lanvaria.ssmphx731433.adapter.PatrolRootAdapter3;
import com.lanvaria.ssmphx731433.adapter.PatrolStatusAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.AppData;
import com.lanvaria.ssmphx731433.model.PatrolPointStatusListModel;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetLineListModel;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolRecordListModel;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServerPointRecyListActivity extends BaseActivity {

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
    /**
     * These views are not annotated; findViews looks them up from the layout at the start of
     * initView.
     */
    private TextView tvPatrolLine;
    private TextView tvPatrolStatus;
    private RecyclerView rcyLinePointList;
    View emptyView;
    /**
     * Null until the line-list request succeeds, and the line picker does nothing while it is null
     * or empty.
     */
    List<PropertyPatrolRecordAppGetLineListModel.DataBean> lineListModelData;

    //巡检线路
    String selectedLineId = "";
    //巡检状态
    String selectedStatus = "";
    //计划id
    String planId = "";

    //巡检总和ID
    String propertyPatrolReportId = "";

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_server_point_recy_list;
    }

    private void findViews() {
        tvPatrolLine = findViewById(R.id.tv_patrolLine);
        tvPatrolStatus = findViewById(R.id.tv_patrolStatus);
        rcyLinePointList = findViewById(R.id.rcy_linePointList);
    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("巡检点位列表");

        // Both ids are read before any request is built, because getLineListHttp sends planId and
        // getPatrolRecordListHttp sends propertyPatrolReportId. A missing extra leaves the field
        // null rather than empty.
        planId = getIntent().getStringExtra("planId");
        propertyPatrolReportId = getIntent().getStringExtra("propertyPatrolReportId");
        // The status list is parsed synchronously here, so AppData.statusListBeans is filled
        // before the status picker can be opened.
        httpPatrolPointStatusListData();
        getLineListHttp();
        setAdapter();
    }

    public void setAdapter() {
        // Inflating with a null parent drops the layout's root layout params, so MATCH_PARENT
        // params are set by hand.
        emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the layout manager is set here; the adapter is attached later, in the record-list
        // callback.
        MyLinearLayoutManager ms = new MyLinearLayoutManager(mContext);
        rcyLinePointList.setLayoutManager(ms);
    }

    private void getLineListHttp() {
        HashMap<String, String> getData = new HashMap<>();
        getData.put("planId", planId);
        // The response is only stored in lineListModelData for the line picker and is not
        // displayed. A null response leaves any earlier list in place.
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext,
                "https://api.example/service/propertyPatrolRecordApp/getLineList", getData, PropertyPatrolRecordAppGetLineListModel.class,
                new HttpInterface<PropertyPatrolRecordAppGetLineListModel>() {
                    @Override
                    public void onSuccess(PropertyPatrolRecordAppGetLineListModel data) {
                        if (data != null) {
                            lineListModelData = data.getData();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Both pickers call this again after a choice, so it is the single path that loads or
        // reloads records with the current filters.
        getPatrolRecordListHttp();
    }

    /**
     * Created on the first successful record response and reused for all later ones.
     */
    PatrolRootAdapter3 patrolRootAdapter3;
    /**
     * Reused for the status picker and rebuilt each time the picker opens.
     */
    ArrayList<PatrolPointStatusListModel.StatusListBean> statusListBeanArrayList;
    /**
     * Starts as the "-1" placeholder entry, which stands for no status filter; the status picker
     * replaces it with the chosen entry.
     */
    PatrolPointStatusListModel.StatusListBean selectedStatusListBean = new PatrolPointStatusListModel.StatusListBean("-1", "-1", "全部");

    private void getPatrolRecordListHttp() {
        HashMap<String, String> getData = new HashMap<>();
        getData.put("propertyPatrolReportId", propertyPatrolReportId);
        // lineId and status are added only when non-blank, so picking a placeholder (empty line
        // id, or empty selectedStatus) sends no filter for that field.
        if (App.isNotBlank(selectedLineId)) {
            getData.put("lineId", selectedLineId);
        }
        if (App.isNotBlank(selectedStatus)) {
            getData.put("status", selectedStatus);
        }

        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext,
                "https://api.example/service/propertyPatrolRecordApp/getPatrolRecordList", getData, PropertyPatrolRecordAppGetPatrolRecordListModel.class,
                new HttpInterface<PropertyPatrolRecordAppGetPatrolRecordListModel>() {
                    @Override
                    public void onSuccess(PropertyPatrolRecordAppGetPatrolRecordListModel data) {
                        // If the response or its data list is null, nothing changes and the
                        // previous list stays on screen. An empty data list instead hands the
                        // adapter four empty lists.
                        if (data != null && data.getData() != null) {
                            List<PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean> datas = data.getData();
                            //标题
                            ArrayList<String> typeNameList = new ArrayList<>();
                            //对应的集合数据
                            ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean>> picListList = new ArrayList<>();
                            //控制显示或隐藏
                            ArrayList<Boolean> showPicBooList = new ArrayList<>();
                            //标题头 占比
                            ArrayList<HashMap<String, String>> mapArrayList = new ArrayList<>();
                            if (datas != null && datas.size() > 0) {
                                for (PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean dataBean : datas) {
                                    // Collects distinct line names in the order they first appear.
                                    // Each new name also gets a true flag in showPicBooList, so
                                    // the four lists stay index-aligned with one entry per line.
                                    if (!typeNameList.contains(dataBean.getLineName())) {
                                        typeNameList.add(dataBean.getLineName());
                                        showPicBooList.add(true);
                                    }
                                }

                                // For each line name, another pass over all records gathers that
                                // line's records and counts them. Example: A (line X, COMPLETED),
                                // B (line X, NOT_COMPLETE) and C (line Y, COMPLETED) give names
                                // [X, Y], maps {sum 2, check 1} and {sum 1, check 1}, and record
                                // lists [A, B] and [C].
                                for (String typeName : typeNameList) {
                                    int sumB = 0;
                                    int sumE = 0;
                                    HashMap<String, String> map = new HashMap<>();
                                    ArrayList<PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean> dataBeans = new ArrayList<>();
                                    for (PropertyPatrolRecordAppGetPatrolRecordListModel.DataBean dataBean2 : datas) {
                                        if (typeName.equals(dataBean2.getLineName())) {
                                            sumB++;
                                            dataBeans.add(dataBean2);
                                            // Only the exact status COMPLETED counts toward check;
                                            // any other status counts toward sum only.
                                            if (dataBean2.getStatus().equals("COMPLETED")) {
                                                sumE++;
                                            }
                                        }
                                    }

                                    map.put("sum", sumB + "");
                                    map.put("check", sumE + "");
                                    mapArrayList.add(map);
                                    picListList.add(dataBeans);
                                }
                            }

                            // Later responses swap in all four lists and call
                            // notifyDataSetChanged, so the whole list redraws with the new
                            // grouping.
                            if (patrolRootAdapter3 == null) {
                                patrolRootAdapter3 = new PatrolRootAdapter3(mContext, typeNameList, mapArrayList, picListList, showPicBooList);
                                rcyLinePointList.setAdapter(patrolRootAdapter3);
                            } else {
                                patrolRootAdapter3.setTypeNameList(typeNameList);
                                patrolRootAdapter3.setMapArrayList(mapArrayList);
                                patrolRootAdapter3.setPicListList(picListList);
                                patrolRootAdapter3.setShowPicBooList(showPicBooList);
                                patrolRootAdapter3.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * One handler serves the back arrow and the two filter labels, and tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_patrolLine, R.id.tv_patrolStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_patrolLine:
                // Opens the picker only when XClickUtil.isFastDoubleClick returns false for this
                // id with 1000 and the line list has arrived; otherwise the tap does nothing.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_patrolLine, 1000)) {
                    if (lineListModelData != null && lineListModelData.size() > 0) {
                        // Passes a copy because doShowLineDialog inserts a placeholder at index 0.
                        // Passing lineListModelData itself would add another placeholder on every
                        // open.
                        List<PropertyPatrolRecordAppGetLineListModel.DataBean> patrolPlanLineRelHolders = new ArrayList<>();
                        patrolPlanLineRelHolders.addAll(lineListModelData);
                        doShowLineDialog(patrolPlanLineRelHolders);
                    }
                }
                break;
            case R.id.tv_patrolStatus:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_patrolStatus, 1000)) {

                    // Cleared and refilled on each open, so the "-1" placeholder is inserted
                    // exactly once, ahead of the entries from AppData.statusListBeans.
                    if (statusListBeanArrayList == null) {
                        statusListBeanArrayList = new ArrayList<>();
                    } else {
                        statusListBeanArrayList.clear();
                    }
                    statusListBeanArrayList.addAll(AppData.statusListBeans);
                    statusListBeanArrayList.add(0, new PatrolPointStatusListModel.StatusListBean("-1", "-1", "全部"));
                    doShowPatrolStatusDialog(statusListBeanArrayList);
                }
                break;
        }
    }

    /**
     * Opens a bottom sheet listing the lines after a leading placeholder whose line id is empty.
     * Picking a row puts its name on the line label, stores its id as the line filter, reloads the
     * records and closes the sheet. A null or empty list shows a toast instead.
     */
    private void doShowLineDialog(List<PropertyPatrolRecordAppGetLineListModel.DataBean> patrolPlanLineRelHolders) {
        if (patrolPlanLineRelHolders != null && patrolPlanLineRelHolders.size() > 0) {
            patrolPlanLineRelHolders.add(0, new PropertyPatrolRecordAppGetLineListModel.DataBean("", "全部"));
            ChooseFloorFragment.getInstance("1")
                    .setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                            TextView tv_choose_title = holder.getView(R.id.tv_choose_title);
                            tv_choose_title.setText("请选择巡检线路");
                            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);

                            rcy_floor.setLayoutManager(layoutManager);
                            LineAdapter2 adapter = new LineAdapter2(R.layout.item_floor_list, patrolPlanLineRelHolders);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the same list LineAdapter2 was given,
                                    // placeholder included, so row 0 selects the empty line id.
                                    tvPatrolLine.setText(patrolPlanLineRelHolders.get(position).getLineName());
                                    selectedLineId = patrolPlanLineRelHolders.get(position).getLineId();
                                    //更新数据
                                    initData();
                                    dialog.dismiss();
                                }
                            });
                            // Closing without picking leaves the current filter and the displayed
                            // records unchanged.
                            holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            rcy_floor.setAdapter(adapter);

                        }
                    })
                    .setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
        } else {
            showToast("没有查询到数据");
        }
    }

    /**
     * Builds the same kind of sheet as the line picker, but over status entries, with the "-1"
     * placeholder already put first by the caller.
     */
    private void doShowPatrolStatusDialog(List<PatrolPointStatusListModel.StatusListBean> statusListBeans) {
        if (statusListBeans != null && statusListBeans.size() > 0) {
            ChooseFloorFragment.getInstance("1")
                    .setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            RecyclerView rcy_floor = holder.getView(R.id.rcy_floor);
                            TextView tv_choose_title = holder.getView(R.id.tv_choose_title);
                            tv_choose_title.setText("巡检状态");
                            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);

                            rcy_floor.setLayoutManager(layoutManager);
                            PatrolStatusAdapter adapter = new PatrolStatusAdapter(R.layout.item_floor_list, statusListBeans);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    tvPatrolStatus.setText(statusListBeans.get(position).getPInnerName());

                                    selectedStatusListBean = statusListBeans.get(position);
                                    // Maps the picked entry's inner code to the status value the
                                    // record query sends. "-1" clears the filter, PATROL_COMPLETED
                                    // becomes COMPLETED and PATROL_ONGOING becomes NOT_COMPLETE.
                                    // Any other code leaves selectedStatus at its previous value,
                                    // though the label still changes.
                                    if ("-1".equals(statusListBeans.get(position).getPInnerCode())) {
                                        selectedStatus = "";
                                    } else if ("PATROL_COMPLETED".equals(selectedStatusListBean.getPInnerCode())) {
                                        selectedStatus = "COMPLETED";
                                    } else if ("PATROL_ONGOING".equals(selectedStatusListBean.getPInnerCode())) {
                                        selectedStatus = "NOT_COMPLETE";
                                    }

                                    //更新数据
                                    initData();
                                    dialog.dismiss();
                                }
                            });
                            holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            rcy_floor.setAdapter(adapter);

                        }
                    })
                    .setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
        } else {
            showToast("没有查询到数据");
        }
    }

    /**
     * Fills AppData.statusListBeans from a JSON string held in the code, without a network call,
     * so the picker offers its two entries with inner codes PATROL_COMPLETED and PATROL_ONGOING.
     * The shared list is replaced only when parsing yields a non-null status list.
     */
    private void httpPatrolPointStatusListData() {
        String jsonData = "{\"statusList\":[{\"id\":\"LSX_1\",\"creatorId\":\"SYSTEM\",\"creatorName\":\"系统平台\",\"creatorDeptId\":\"SYSTEM\",\"creatorDeptNumber\":\"SYSTEM\",\"creatorDeptName\":\"系统平台\",\"createDate\":\"2021-12-14 10:36:23\",\"updater\":\"\",\"updateDate\":\"\",\"delFlag\":false,\"pCode\":\"PATROL_POINT_STATUS\",\"pName\":\"巡检点状态\",\"pInnerCode\":\"PATROL_COMPLETED\",\"pInnerName\":\"已巡检\",\"orderNumber\":\"1\",\"reamrk\":\"\",\"status\":\"1\"},{\"id\":\"LSX_2\",\"creatorId\":\"SYSTEM\",\"creatorName\":\"系统平台\",\"creatorDeptId\":\"SYSTEM\",\"creatorDeptNumber\":\"SYSTEM\",\"creatorDeptName\":\"系统平台\",\"createDate\":\"2021-12-14 10:36:23\",\"updater\":\"\",\"updateDate\":\"\",\"delFlag\":false,\"pCode\":\"PATROL_POINT_STATUS\",\"pName\":\"巡检点状态\",\"pInnerCode\":\"PATROL_ONGOING\",\"pInnerName\":\"未巡检\",\"orderNumber\":\"1\",\"reamrk\":\"\",\"status\":\"1\"}],\"RESULT\":\"SUCCESS\"}";
        Gson gson = new Gson();
        PatrolPointStatusListModel patrolPointStatusListModel = gson.fromJson(jsonData, PatrolPointStatusListModel.class);
        if (patrolPointStatusListModel != null) {
            if (patrolPointStatusListModel.getStatusList() != null) {
                AppData.statusListBeans = patrolPointStatusListModel.getStatusList();
            }
        }
    }
}
