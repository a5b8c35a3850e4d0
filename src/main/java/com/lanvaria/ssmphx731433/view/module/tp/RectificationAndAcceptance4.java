/*
 * Shows one paged list inside a host screen, in one of three modes picked by the "Activity"
 * argument: safety inspections, hidden-danger acceptance, or free-to-shoot snapshots. initView
 * reads the arguments, wires pull-to-refresh and load-more, and builds the matching adapter. It
 * also works out the school and area filters from stored preferences, and initData then sends that
 * mode's POST request. The public setters, the EventBus list events and pull-to-refresh all follow
 * one path: set any new filters, reset page to 1, clear the lists and call initData. Each response
 * stores total, replaces or appends rows, and posts a TitleRecordsEvn with its records. It then
 * attaches a click handler that opens the row's detail screen and marks the row read.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TpAdapter;
import com.lanvaria.ssmphx731433.adapter.TpAdapter1;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.FreeToShootManagmentListBean;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootManagementActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootMessageActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.DangerAcceptanceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RectificationAndAcceptance4 extends BaseFragment {

    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * Must be non-null: initView, setAdapter and initData switch on it, and a switch on a null
     * String throws NullPointerException.
     */
    private String type;//当前页面来自哪个页面

    private TpAdapter tpAdapter;

    /**
     * Page number sent as "page". It starts at 1, is reset to 1 on every reload and is raised only
     * by load-more.
     */
    private int page = 1;
    /**
     * Set from each response's getTotal(); load-more compares it with page to decide whether to
     * request again.
     */
    private int total;

    /**
     * datas feeds tpAdapter in the inspection and snapshot modes, while datas1 feeds tpAdapter1 in
     * the acceptance mode.
     */
    private List<FreeToShootManagmentListBean.RowsBean> datas;
    /**
     * Defaults to "0" when the argument is absent; only "1" changes the free-to-shoot filters in
     * initView.
     */
    private String showSelectedSchool;//是否显示已选择的学校名字
    /**
     * schoolId and quId go out as raidsPlaceId and educationBureauId in the snapshot and
     * inspection requests.
     */
    private String schoolId = "";
    private String quId = "";

    private TpAdapter1 tpAdapter1;
    private List<HideListBean.RowsBean> datas1;

    /**
     * Sent as checkItemsLevel1Id only by the inspection request, and only when non-empty; initView
     * resets it to empty.
     */
    private String mCheckTypeIds = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rectification_and_acceptance4;
    }

    @Override
    protected void initView() {
        // Order matters: receiveData sets type, which setAdapter and the switches below need, and
        // setAdapter creates the lists that every reload clears.
        receiveData();
        setsrf();
        setAdapter();
        String deptType = (String) SpUtils.get(mContext, "deptType", "");
        mCheckTypeIds = "";
        // Example: vocation "1" with deptType "1" uses the stored schoolId and eduId, and any
        // other deptType except "1_1" leaves both filters empty. With deptType "1_1", the else
        // branch decides.
        if ("1".equals(App.getInstance().getVocation())&&!"1_1".equals(deptType)) {
            schoolId = "";
            quId = "";
            if("1".equals(deptType)) {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                quId = (String) SpUtils.get(mContext, "eduId", "");
            }
        } else {
            // Inspection mode with branchCampusFlag "1" starts unfiltered; otherwise, as in the
            // other modes, the stored schoolId and eduId are used.
            if ("SafetyInspectorManagementActivity".equals(type)) {
                // 安全检查情况
                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                    schoolId = "";
                    quId = "";
                } else {
                    schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                    quId = (String) SpUtils.get(mContext, "eduId", "");
                }
            } else {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                quId = (String) SpUtils.get(mContext, "eduId", "");
            }
        }
        // Only free-to-shoot mode adjusts the filters further; the other two cases keep the values
        // set above.
        switch (type) {
            case "SafetyInspectorManagementActivity":
                break;
            case "DangerAcceptanceActivity":
                break;
            case "FreeToShootManagementActivity":
                // With showSelectedSchool "1", the area filter is dropped and the school comes
                // from the host FreeToShootManagementActivity's static dataBean. Under any other
                // host, schoolId keeps its stored value.
                if ("1".equals(showSelectedSchool)) {
                    // 自由拍摄
                    quId = "";
                    if (mContext instanceof FreeToShootManagementActivity) {
                        schoolId = FreeToShootManagementActivity.dataBean.getId();
                    }
                }
                break;
        }
    }

    /**
     * 通过 id 更换数据
     */
    public void setSchoolId(String s, String s1) {
        // An empty or null argument falls back to the stored preference instead of clearing the
        // filter, e.g. setSchoolId("", "5") uses the stored schoolId and quId "5".
        if (TextUtils.isEmpty(s)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        } else {
            schoolId = s;
        }
        if (TextUtils.isEmpty(s1)) {
            quId = (String) SpUtils.get(mContext, "eduId", "");
        } else {
            quId = s1;
        }
        // Both lists are cleared whatever the mode, so the next response builds the list afresh
        // from page 1.
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }
    /**
     * Unlike setSchoolId, this takes the values as given, so empty strings are sent as empty
     * filters rather than replaced by stored values.
     */
    public void setSchoolIds2(String s, String s1) {
        schoolId = s;
        quId = s1;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * Resets page and clears only datas1, the acceptance list, before reloading.
     */
    public void setHiddenTroubleSchoolId(String s, String s1) {
        page = 1;
        datas1.clear();
        initData();
    }

    /**
     * 通过 id 更换数据
     * 需要按检查类型 id 查询
     */
    public void setSchoolIdAndCheckTypeId(String area_Id, String school_Id, String checkTypeIds_Id) {
        // Sets all three filters as given; mCheckTypeIds only affects the inspection request.
        quId = area_Id;
        schoolId = school_Id;
        mCheckTypeIds = checkTypeIds_Id;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * 通过 id 更换数据
     * 需要按检查类型 id 查询
     */
    public void setSchoolIdAndCheckTypeIdAfterSelector(String school_Id, String checkTypeIds_Id) {
        // Like setSchoolIdAndCheckTypeId but with the area filter cleared, so only school and
        // check type narrow the list.
        quId = "";
        schoolId = school_Id;
        mCheckTypeIds = checkTypeIds_Id;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    @Override
    protected void initData() {
        // A type that matches no case sends no request.
        switch (type) {
            case "SafetyInspectorManagementActivity":
                // 安全检查情况
                httpDataList2();
                break;
            case "DangerAcceptanceActivity":
                // 隐患验收情况,获取list集合数据
                httpDataList3();
                break;
            case "FreeToShootManagementActivity":
                // 自由拍摄,获取list集合数据
                httpDataList1();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so ListNotiflyEvn events reach the
        // fragment only during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn evn) {
        // page is reset only for types 2, 4, 6 and 22, the ones whose lists are cleared and
        // reloaded.
        int evnType = evn.getType();
        if (evnType == 2 || evnType == 4 || evnType == 6 || evnType == 22) {
            page = 1;
        }
        // All four types act alike: both lists are cleared whatever the mode, and the current mode
        // reloads. Other event types are ignored.
        if (evn.getType() == 2) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (evn.getType() == 4) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (evn.getType() == 6) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (evn.getType() == 22) {
            datas.clear();
            datas1.clear();
            initData();
        }
    }
    private void receiveData() {
        Bundle arguments = getArguments();
        // getArguments() must be non-null; a missing "Activity" key leaves type null.
        type = arguments.getString("Activity");
        showSelectedSchool = arguments.getString("showSelectedSchool", "0");
    }

    private void setsrf() {
        // page is set here too so the listeners start counting from 1.
        page = 1;
        // 列表在刷新的时候禁止列表的操作
        srfTp.setDisableContentWhenRefresh(true);
        // 加载数据的时候禁止列表的操作
        srfTp.setDisableContentWhenLoading(true);

        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more stops when total is no greater than page. With total 3, page 2 moves
                // to 3 and requests, while page 3 only shows the toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                srfTp.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and resetting page before the request lets the response's page==1
                // branch replace the rows rather than append to them.
                datas.clear();
                datas1.clear();
                page = 1;
                initData();
                srfTp.finishRefresh(true);
            }
        });
    }


    private void setAdapter() {
        datas = new ArrayList<>();
        datas1 = new ArrayList<>();
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        // Inflating with a null parent gives the view no layout params, so MATCH_PARENT is set
        // explicitly for the empty view to fill the list.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rcyTp.setLayoutManager(layoutManager);
        // Only one adapter is created: tpAdapter for the inspection and snapshot modes, tpAdapter1
        // for acceptance. Each request method relies on the one its mode created.
        switch (type) {
            case "SafetyInspectorManagementActivity":
                // 安全检查情况
                tpAdapter = new TpAdapter(mContext, 6, R.layout.layout_hiddendanger_item, datas);
                tpAdapter.setEmptyView(view);
                rcyTp.setAdapter(tpAdapter);
                break;
            case "DangerAcceptanceActivity":
                // 隐患验收情况
                tpAdapter1 = new TpAdapter1(mContext, 10, R.layout.layout_query_item, datas1);
                tpAdapter1.setEmptyView(view);
                rcyTp.setAdapter(tpAdapter1);
                break;
            case "FreeToShootManagementActivity":
                // 自由拍摄
                tpAdapter = new TpAdapter(mContext, 3, R.layout.layout_hiddendanger_item, datas);
                tpAdapter.setEmptyView(view);
                rcyTp.setAdapter(tpAdapter);
                break;
        }
    }

    /**
     * Snapshot-mode request, filtered by quId, schoolId, page and status NORMAL.
     */
    private void httpDataList1() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter.notifyDataSetChanged();
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "NORMAL");
        map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        map.put("educationBureauId", quId);
        map.put("page", "" + page);
        map.put("raidsPlaceId", (String) SpUtils.get(mContext, "schoolId", ""));
        map.put("raidsPlaceId", schoolId);
        // 自由拍摄
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/snapshotAppController/listAppSnapshot", map, FreeToShootManagmentListBean.class, new HttpInterface<FreeToShootManagmentListBean>() {
            @Override
            public void onSuccess(FreeToShootManagmentListBean freeToShootManagmentListBean) {
                // Posts the records with tag 10 for the host; the inspection and acceptance modes
                // use 3 and 7.
                EventBus.getDefault().post(new TitleRecordsEvn(freeToShootManagmentListBean.getRecords(), 10));
                total = freeToShootManagmentListBean.getTotal();
                // The local datas shadows the field, so the field is reached through
                // RectificationAndAcceptance4.this.
                List<FreeToShootManagmentListBean.RowsBean> datas = freeToShootManagmentListBean.getRows();
                // A page-1 response replaces the rows even when the list was not cleared
                // beforehand.
                if (page == 1) {
                    if (RectificationAndAcceptance4.this.datas != null) {
                        RectificationAndAcceptance4.this.datas.clear();
                    }
                }
                RectificationAndAcceptance4.this.datas.addAll(datas);
                tpAdapter.notifyDataSetChanged();
                // The listener is set again after every response and reads the field list at click
                // time, so it sees rows added by later pages.
                tpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A position inside the list opens the detail screen; a click while the
                        // list is empty shows the no-data tip instead.
                        if (RectificationAndAcceptance4.this.datas != null && RectificationAndAcceptance4.this.datas.size() > position) {
                            String queryid = RectificationAndAcceptance4.this.datas.get(position).getId();
                            Intent intent = new Intent(mContext, FreeToShootMessageActivity.class);
                            intent.putExtra("id", queryid);
                            intent.putExtra("activity", "FreeToShootActivity4");
                            // Passes the list's current school filter; the inspection mode passes
                            // each row's own raidsPlaceId instead.
                            intent.putExtra("httpSchoolId", schoolId);
                            startActivity(intent);
                            // Marks the row read locally and redraws only that row.
                            RectificationAndAcceptance4.this.datas.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else {
                            if (RectificationAndAcceptance4.this.datas != null && RectificationAndAcceptance4.this.datas.size() == 0) {
                                showNoDataTip(mContext);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Inspection-mode request: like the snapshot one but with its own endpoint, tag 3 and the
     * optional check-type filter.
     */
    private void httpDataList2() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter.notifyDataSetChanged();
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "NORMAL");
        map.put("page", "" + page);
        map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        map.put("educationBureauId", quId);
        map.put("raidsPlaceId", schoolId);
        // Example: mCheckTypeIds "" leaves checkItemsLevel1Id out entirely, while "7" sends it.
        if (!TextUtils.isEmpty(mCheckTypeIds)) {
            map.put("checkItemsLevel1Id", mCheckTypeIds);
        }
        // 安全检查情况
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/securitySuperviseAppController/listAppSecuritySupervise", map, FreeToShootManagmentListBean.class, new HttpInterface<FreeToShootManagmentListBean>() {
            @Override
            public void onSuccess(FreeToShootManagmentListBean freeToShootManagmentListBean) {
                EventBus.getDefault().post(new TitleRecordsEvn(freeToShootManagmentListBean.getRecords(), 3));
                total = freeToShootManagmentListBean.getTotal();
                List<FreeToShootManagmentListBean.RowsBean> datas = freeToShootManagmentListBean.getRows();
                if (page == 1) {
                    if (RectificationAndAcceptance4.this.datas != null) {
                        RectificationAndAcceptance4.this.datas.clear();
                    }
                }
                RectificationAndAcceptance4.this.datas.addAll(datas);
                tpAdapter.notifyDataSetChanged();
                tpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (RectificationAndAcceptance4.this.datas != null && RectificationAndAcceptance4.this.datas.size() > position) {
                            String queryid = RectificationAndAcceptance4.this.datas.get(position).getId();
                            Intent intent = new Intent(mContext, FreeToShootMessageActivity.class);
                            intent.putExtra("id", queryid);
                            intent.putExtra("activity", "SafetyInspectorActivity4");
                            // Uses the row's own raidsPlaceId rather than the list's school
                            // filter.
                            intent.putExtra("httpSchoolId", RectificationAndAcceptance4.this.datas.get(position).getRaidsPlaceId());
                            startActivity(intent);
                            RectificationAndAcceptance4.this.datas.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else {
                            if (RectificationAndAcceptance4.this.datas != null && RectificationAndAcceptance4.this.datas.size() == 0) {
                                showNoDataTip(mContext);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Acceptance-mode request. Its filters come from stored deptType and the static
     * DangerAcceptanceActivity.schoolId, not from schoolId, quId or mCheckTypeIds, and the level
     * and time filters are sent empty.
     */
    private void httpDataList3() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter1.notifyDataSetChanged();
        HashMap<String, String> map = new HashMap<>();
        map.put("level1ItemId", "");
        map.put("level2ItemId", "");
        map.put("level3ItemId", "");
        map.put("status", "NORMAL");
        map.put("troubleType", "TROUBLE");
        map.put("startTime", "");
        map.put("endTime", "");
        map.put("majorDataFlag", "1");
        map.put("orgType", (String) SpUtils.get(mContext, "deptType", ""));
        map.put("autoOrgId", DangerAcceptanceActivity.schoolId);
        map.put("page", "" + page);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // 隐患验收情况
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/hiddenTroubleAppController/listHiddenTrouble", map, HideListBean.class, new HttpInterface<HideListBean>() {
            @Override
            public void onSuccess(HideListBean hideListBean) {
                EventBus.getDefault().post(new TitleRecordsEvn(hideListBean.getRecords(), 7));
                total = hideListBean.getTotal();
                List<HideListBean.RowsBean> datas = hideListBean.getRows();
                // Same replace-or-append rule as the other modes, applied to datas1.
                if (page == 1) {
                    if (RectificationAndAcceptance4.this.datas1 != null) {
                        RectificationAndAcceptance4.this.datas1.clear();
                    }
                }
                RectificationAndAcceptance4.this.datas1.addAll(datas);
                tpAdapter1.notifyDataSetChanged();
                tpAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (RectificationAndAcceptance4.this.datas1 != null && RectificationAndAcceptance4.this.datas1.size() > position) {
                            String queryid = RectificationAndAcceptance4.this.datas1.get(position).getId();
                            Intent intent = new Intent(mContext, HiddenDangerDetails.class);
                            intent.putExtra("activity", "RectificationAndAcceptance4");
                            intent.putExtra("id", queryid);
                            // The detail screen gets the same static school id that the request
                            // sent as autoOrgId.
                            intent.putExtra("httpSchoolId", DangerAcceptanceActivity.schoolId);
                            startActivity(intent);
                            RectificationAndAcceptance4.this.datas1.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else {
                            if (RectificationAndAcceptance4.this.datas1 != null && RectificationAndAcceptance4.this.datas1.size() == 0) {
                                showNoDataTip(mContext);
                            }
                        }
                    }
                });
            }
        });
    }
}
