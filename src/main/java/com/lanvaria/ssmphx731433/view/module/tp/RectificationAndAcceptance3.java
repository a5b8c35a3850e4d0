/*
 * Shows a paged list of records waiting for acceptance, fed by one of three server sources (free
 * patrol, safety supervision or hidden-trouble) chosen by the "Activity" argument. initView reads
 * the arguments, creates the two row lists and the refresh layout, binds the matching adapter and
 * then works out the district and school filters from saved preferences, the login vocation and
 * the host activity. initData sends one POST for the current page. Each success handler stores
 * total, replaces or appends rows, and posts a TitleRecordsEvn with the record count. The public
 * setters and ListNotiflyEvn events reset page and the lists, then reload.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

/**
 * 待验收列表
 */
public class RectificationAndAcceptance3 extends BaseFragment {


    /**
     * Filled in by RectificationAndAcceptance3_ViewBinding, so rcyTp and srfTp can only be used
     * once the view has been bound.
     */
    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * Value of the "Activity" argument. It selects the request, the adapter and the filter rules,
     * and it must not be null, because a switch on a null String throws NullPointerException.
     */
    private String type;
    /**
     * Created once in setsrf and then only cleared and refilled in place. The adapter holds this
     * same list, so reassigning it would leave the adapter showing stale rows.
     */
    private List<FreeToShootManagmentListBean.RowsBean> datas;//自由巡查与安全督查
    private List<HideListBean.RowsBean> datas1;//隐患排查治理
    private TpAdapter tpAdapter;
    private TpAdapter1 tpAdapter1;
    /**
     * Page total from the last response. onLoadMore compares it against page.
     */
    private int total;
    /**
     * "1" makes the free-patrol list take its school from the host activity's dataBean. When the
     * argument is absent it defaults to "0".
     */
    private String showSelectedSchool;
    /**
     * Page number, starting at 1. It is sent as a string in every request.
     */
    private int page = 1;
    /**
     * Sent as educationBureauId and raidsPlaceId by the free-patrol and supervision requests. The
     * hidden-trouble request uses neither.
     */
    private String quId = "";
    private String schoolId = "";
    //巡查类别ID
    private String mCheckTypeIds = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rectification_and_acceptance3;
    }

    @Override
    protected void initView() {
        // receiveData must run first, because setsrf and setAdapter depend on type. setsrf must
        // run before setAdapter, because the adapters wrap the lists it creates.
        receiveData();
        setsrf();
        setAdapter();
        String deptType = (String) SpUtils.get(mContext, "deptType", "");
        mCheckTypeIds = "";
        // For vocation "1" with deptType other than "1_1", both filters start empty and are filled
        // from preferences only when deptType is "1". For example, deptType "2" leaves quId and
        // schoolId as "".
        if ("1".equals(App.getInstance().getVocation()) && !"1_1".equals(deptType)) {
            quId = "";
            schoolId = "";
            if ("1".equals(deptType)) {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                quId = (String) SpUtils.get(mContext, "eduId", "");
            }
        } else if ("SafetyInspectorManagementActivity".equals(type)) {
            //如果跳转到安全督查管理界面
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {//1，分校区；0，不分校区
                quId = "";
                schoolId = "";
            } else {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                quId = (String) SpUtils.get(mContext, "eduId", "");
            }
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            quId = (String) SpUtils.get(mContext, "eduId", "");
        }

        // This runs after the filters are set, so for the free-patrol list with showSelectedSchool
        // "1" it overrides them. quId becomes "", and schoolId is taken from the host's dataBean
        // only when the host is a FreeToShootManagementActivity.
        switch (type) {
            case "FreeToShootManagementActivity":
                if ("1".equals(showSelectedSchool)) {
                    quId = "";
                    if (mContext instanceof FreeToShootManagementActivity) {
                        FreeToShootManagementActivity activity = (FreeToShootManagementActivity) mContext;
                        schoolId = activity.dataBean.getId();
                    }
                }
                break;
        }
    }

    /**
     * 从外部设置学校ID与区ID，为空时使用本地保存的值
     */
    public void setSchoolId(String Id, String xlId) {
        // An empty or null argument falls back to the saved preference rather than clearing the
        // filter.
        if (TextUtils.isEmpty(Id)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        } else {
            schoolId = Id;
        }
        if (TextUtils.isEmpty(xlId)) {
            quId = (String) SpUtils.get(mContext, "eduId", "");
        } else {
            quId = xlId;
        }
        // Page is reset and both lists are emptied before reloading, so the success handler
        // replaces the rows instead of appending to the old ones.
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    //直接设置学校ID与区ID并刷新
    public void setSchoolIds2(String Id, String xlId) {
        // Values are used exactly as given. An empty string is sent as an empty filter, with no
        // fallback to preferences.
        schoolId = Id;
        quId = xlId;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    //刷新隐患排查列表数据
    public void setHiddenTroubleSchoolId(String eduId, String schoolId) {
        // Clears only the hidden-trouble list and reloads page 1 with the current filters.
        page = 1;
        datas1.clear();
        initData();
    }

    /**
     * 设置区ID，学校ID，巡查类别ID
     */
    public void setSchoolIdAndCheckTypeId(
            String eduId,
            String id, String mCheckTypeIds) {
        this.quId = eduId;
        this.schoolId = id;
        // mCheckTypeIds is only sent by the safety-supervision request, and only when it is not
        // empty.
        this.mCheckTypeIds = mCheckTypeIds;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * 设置学校ID，巡查类别ID
     */
    public void setSchoolIdAndCheckTypeIdAfterSelector(
            String id, String mCheckTypeIds) {
        // quId is cleared here, so the request filters by school alone.
        this.quId = "";
        this.schoolId = id;
        this.mCheckTypeIds = mCheckTypeIds;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    @Override
    protected void initData() {
        // A type that matches no case sends no request, and the list stays as it is.
        switch (type) {
            case "FreeToShootManagementActivity"://自由巡查
                httpDataList1();
                break;
            case "SafetyInspectorManagementActivity"://安全督查
                httpDataList2();
                break;
            case "DangerAcceptanceActivity"://隐患排查治理
                httpDataList3();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy. This keeps the
        // fragment receiving list events for its whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        // Only types 2, 3, 4, 5, 6, 14 and 22 reset page to 1, clear the lists and reload.
        int evnType = event.getType();
        if (evnType == 2 || evnType == 14 || evnType == 22 || (evnType >= 3 && evnType <= 6)) {
            page = 1;
        }
        // Each matched type runs the same reload: clear both lists and request page 1 again.
        if (event.getType() == 2) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (event.getType() == 14) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (event.getType() == 22) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (event.getType() == 5 || event.getType() == 6) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (event.getType() == 3 || event.getType() == 4) {
            datas.clear();
            datas1.clear();
            initData();
        }
    }

    //接收传递过来的数据
    private void receiveData() {
        Bundle arguments = getArguments();
        // getArguments() must not be null. The fragment has to be created with a Bundle that
        // carries "Activity".
        type = arguments.getString("Activity");
        showSelectedSchool = arguments.getString("showSelectedSchool", "0");
    }

    //设置下拉刷新
    private void setsrf() {
        datas = new ArrayList<>();
        datas1 = new ArrayList<>();
        page = 1;
        // Touch on the list is blocked during refresh and load-more, so no rows can be clicked
        // while the lists are being cleared.
        srfTp.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfTp.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // total is compared against page as a page count. Loading stops once page reaches
                // total, e.g. total 3 allows pages 1, 2, 3.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                    return;
                }
                // Page is raised before the request, so the success handler sees page > 1 and
                // appends rows. finishLoadMore is called right away and does not wait for the
                // response.
                page++;
                initData();
                srfTp.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh empties both lists and starts again from page 1.
                datas.clear();
                datas1.clear();
                page = 1;
                initData();
                srfTp.finishRefresh(true);
            }
        });
    }

    //设置适配器
    private void setAdapter() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        // The empty view is inflated without a parent, so it carries no layout params from the
        // XML. Match-parent params are set by hand so it fills the list area.
        @SuppressLint("InflateParams") View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rcyTp.setLayoutManager(linearLayoutManager);
        // Only the adapter for the current type is created and the other stays null. initData must
        // therefore call the request method that matches the same type.
        switch (type) {
            case "FreeToShootManagementActivity":
                tpAdapter = new TpAdapter(mContext, 2, R.layout.layout_hiddendanger_item, datas);
                tpAdapter.setEmptyView(inflate);
                rcyTp.setAdapter(tpAdapter);
                break;
            case "SafetyInspectorManagementActivity":
                tpAdapter = new TpAdapter(mContext, 5, R.layout.layout_hiddendanger_item, datas);
                tpAdapter.setEmptyView(inflate);
                rcyTp.setAdapter(tpAdapter);
                break;
            case "DangerAcceptanceActivity":
                tpAdapter1 = new TpAdapter1(mContext, 9, R.layout.layout_query_item, datas1);
                tpAdapter1.setEmptyView(inflate);
                rcyTp.setAdapter(tpAdapter1);
                break;
        }
    }

    /***
     * 自由巡查列表数据
     */
    private void httpDataList1() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter.notifyDataSetChanged();
        // Request for free-patrol records with status WAIT_ACCEPTANCE. The filters are the current
        // page, quId and schoolId.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "WAIT_ACCEPTANCE");
        map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        map.put("educationBureauId", quId);
        map.put("page", page + "");
        map.put("raidsPlaceId", (String) SpUtils.get(mContext, "schoolId", ""));
        map.put("raidsPlaceId", schoolId);
        // The loading dialog is only shown when the host is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext,
                "https://school.example/service/snapshotAppController/listAppSnapshot", map, FreeToShootManagmentListBean.class, new HttpInterface<FreeToShootManagmentListBean>() {
                    @Override
                    public void onSuccess(FreeToShootManagmentListBean bean) {
                        // Sends the record count, tagged 9, for other subscribers to show as a
                        // title figure.
                        EventBus.getDefault().post(new TitleRecordsEvn(bean.getRecords(), 9));
                        total = bean.getTotal();
                        List<FreeToShootManagmentListBean.RowsBean> rows = bean.getRows();
                        // On page 1 the list is cleared again before adding rows. This keeps a
                        // late response from stacking onto rows that are already shown.
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        datas.addAll(rows);
                        tpAdapter.notifyDataSetChanged();
                        // The click listener is set again after each successful load. It reads the
                        // datas field when the click happens, so it always sees the current rows.
                        tpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position is checked against the current list size. The list
                                // can shrink between a draw and a click when a reload clears it.
                                if (datas == null || datas.size() <= position) {
                                    if (datas != null && datas.size() == 0) {
                                        showNoDataTip(mContext);
                                    }
                                    return;
                                }
                                String id = datas.get(position).getId();
                                Intent intent = new Intent(mContext, FreeToShootMessageActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("activity", "FreeToShootActivity3");
                                // The detail screen gets the fragment's schoolId filter, not the
                                // row's own place id.
                                intent.putExtra("httpSchoolId", schoolId);
                                startActivity(intent);
                                //设置已读
                                datas.get(position).setIsRead("1");
                                adapter.notifyItemChanged(position);
                            }
                        });
                    }
                });
    }

    /***
     * 安全督查列表数据
     */
    private void httpDataList2() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter.notifyDataSetChanged();
        // Same request shape as the free-patrol list but for safety-supervision records. It adds
        // an optional check-type filter.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "WAIT_ACCEPTANCE");
        map.put("page", page + "");
        map.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        map.put("educationBureauId", quId);
        map.put("raidsPlaceId", schoolId);
        if (!TextUtils.isEmpty(mCheckTypeIds)) {
            map.put("checkItemsLevel1Id", mCheckTypeIds);
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext,
                "https://school.example/service/securitySuperviseAppController/listAppSecuritySupervise", map, FreeToShootManagmentListBean.class, new HttpInterface<FreeToShootManagmentListBean>() {
                    @Override
                    public void onSuccess(FreeToShootManagmentListBean bean) {
                        // The record count is posted with tag 2 here, which tells it apart from
                        // the other two lists.
                        EventBus.getDefault().post(new TitleRecordsEvn(bean.getRecords(), 2));
                        total = bean.getTotal();
                        List<FreeToShootManagmentListBean.RowsBean> rows = bean.getRows();
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        datas.addAll(rows);
                        tpAdapter.notifyDataSetChanged();
                        tpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (datas == null || datas.size() <= position) {
                                    if (datas != null && datas.size() == 0) {
                                        showNoDataTip(mContext);
                                    }
                                    return;
                                }
                                String id = datas.get(position).getId();
                                Intent intent = new Intent(mContext, FreeToShootMessageActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("activity", "SafetyInspectorActivity3");
                                // Unlike the free-patrol list, this passes the row's own
                                // raidsPlaceId as the school for the detail screen.
                                intent.putExtra("httpSchoolId", datas.get(position).getRaidsPlaceId());
                                startActivity(intent);
                                //设置已读
                                datas.get(position).setIsRead("1");
                                adapter.notifyItemChanged(position);
                            }
                        });
                    }
                });
    }

    /**
     * 隐患排查列表数据
     */
    private void httpDataList3() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter1.notifyDataSetChanged();
        // The hidden-trouble query has fixed filters: empty item levels and dates, type TROUBLE,
        // status WAIT_ACCEPTANCE and majorDataFlag "1". The organisation comes from the saved
        // deptType and the static DangerAcceptanceActivity.schoolId, not from quId or schoolId.
        HashMap<String, String> map = new HashMap<>();
        map.put("level1ItemId", "");
        map.put("level2ItemId", "");
        map.put("level3ItemId", "");
        map.put("troubleType", "TROUBLE");
        map.put("status", "WAIT_ACCEPTANCE");
        map.put("startTime", "");
        map.put("endTime", "");
        map.put("majorDataFlag", "1");
        map.put("orgType", (String) SpUtils.get(mContext, "deptType", ""));
        map.put("autoOrgId", DangerAcceptanceActivity.schoolId);
        map.put("page", page + "");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // Uses postJsonData, while the other two lists use postGsonData, and parses the reply into
        // HideListBean.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/hiddenTroubleAppController/listHiddenTrouble", map,
                HideListBean.class, new HttpInterface<HideListBean>() {
                    @Override
                    public void onSuccess(HideListBean list) {
                        // Posts the record count with tag 6 before storing total and rows.
                        EventBus.getDefault().post(new TitleRecordsEvn(list.getRecords(), 6));
                        total = list.getTotal();
                        List<HideListBean.RowsBean> rows = list.getRows();
                        if (page == 1) {
                            if (datas1 != null) {
                                datas1.clear();
                            }
                        }
                        datas1.addAll(rows);
                        tpAdapter1.notifyDataSetChanged();
                        tpAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (datas1 == null || datas1.size() <= position) {
                                    if (datas1 != null && datas1.size() == 0) {
                                        showNoDataTip(mContext);
                                    }
                                    return;
                                }
                                String id = datas1.get(position).getId();
                                Intent intent = new Intent(mContext, HiddenDangerDetails.class);
                                intent.putExtra("activity", "RectificationAndAcceptance3");
                                intent.putExtra("id", id);
                                // The detail screen gets the same static
                                // DangerAcceptanceActivity.schoolId that was used to load the
                                // list.
                                intent.putExtra("httpSchoolId", DangerAcceptanceActivity.schoolId);
                                startActivity(intent);
                                //设置已读
                                datas1.get(position).setIsRead("1");
                                adapter.notifyItemChanged(position);
                            }
                        });
                    }
                });
    }
}
