/*
 * Shows a paged, pull-to-refresh list of records in WAIT_RECTIFY status inside a host screen, and
 * picks one of three list sources from the "Activity" argument. initView reads the arguments,
 * creates both row lists and the refresh listener, builds the adapter for that source, then sets
 * the region and school filters from stored preferences. initData sends one request for the
 * current page. Each successful response stores the total, posts the record count on the event
 * bus, replaces or extends the row list and sets the click handler that opens a detail screen. The
 * public setters and the list events reset to page one, empty both lists and reload.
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
import com.lanvaria.ssmphx731433.view.module.hiddendanger.RiskCorrectionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//整改验收:待整改
public class RectificationAndAcceptance1 extends BaseFragment {


    /**
     * Rows for the region-check and supervision sources. setsrf creates the list before setAdapter
     * hands it to TpAdapter; the callbacks change it in place and then notify the adapter.
     */
    private List<FreeToShootManagmentListBean.RowsBean> datas;
    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * Read as a page count. Load-more stops when page reaches it. It stays 0 until the first
     * response arrives.
     */
    private int total;
    /**
     * One-based page number, sent as the "page" parameter. Load-more raises it by one and every
     * reload path sets it back to 1.
     */
    private int page = 1;
    private TpAdapter tpAdapter;
    /**
     * Value of the "Activity" argument. It selects both the adapter in setAdapter and the request
     * in initData; any other value sets no adapter and sends no request.
     */
    private String type;
    /**
     * Defaults to "0". Only "1" makes the region-check source filter by the school held by the
     * host activity.
     */
    private String showSelectedSchool;
    /**
     * Region filter, sent as educationBureauId by the region-check and supervision requests.
     */
    private String quId = "";
    /**
     * School filter, sent as raidsPlaceId by the same two requests.
     */
    private String schoolId = "";
    /**
     * Rows for the hidden-trouble source, shown through TpAdapter1.
     */
    private List<HideListBean.RowsBean> datas1;
    private TpAdapter1 tpAdapter1;

    /**
     * An empty argument falls back to the stored preference. For example, setSchoolId("", "7")
     * takes schoolId from the stored "schoolId" and sets quId to "7".
     */
    public void setSchoolId(String id, String id1) {
        if (TextUtils.isEmpty(id)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        } else {
            schoolId = id;
        }
        if (TextUtils.isEmpty(id1)) {
            quId = (String) SpUtils.get(mContext, "eduId", "");
        } else {
            quId = id1;
        }
        // The page goes back to one and both lists are emptied before the request. Rows from the
        // old filter are then not kept beside the new ones, and the page-one callback replaces the
        // list.
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * 切换校区后刷新列表
     */
    public void setSchoolIds2(String id, String id1) {
        // Unlike setSchoolId, empty values are kept as given and are not replaced from
        // preferences.
        schoolId = id;
        quId = id1;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * 隐患
     */
    public void setHiddenTroubleSchoolId(String id, String id1) {
        // Reloads from page one with the filters unchanged.
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * Check-type filter. Only the supervision request sends it, and only when it is not empty;
     * initView sets it back to empty.
     */
    private String mCheckTypeIds = "";

    /**
     * @param domainId    教育局ID
     * @param schoolId    学校ID
     * @param checkTypeId 检查类型
     */
    public void setSchoolIdAndCheckTypeId(String domainId, String schoolId, String checkTypeId) {
        quId = domainId;
        this.schoolId = schoolId;
        mCheckTypeIds = checkTypeId;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }

    /**
     * 分校区登录，选择学校和检查类型后刷新
     *
     * @param schoolId    学校ID
     * @param checkTypeId 检查类型
     */
    public void setSchoolIdAndCheckTypeIdAfterSelector(String schoolId, String checkTypeId) {
        // The region filter is emptied, so only the school and the check type are sent.
        quId = "";
        this.schoolId = schoolId;
        mCheckTypeIds = checkTypeId;
        page = 1;
        datas.clear();
        datas1.clear();
        initData();
    }


    @Override
    protected void initView() {
        // receiveData must run first because setAdapter and the switch below read type. setsrf
        // must run before setAdapter because it creates the lists that the adapters are given.
        receiveData();
        setsrf();
        setAdapter();
        String deptType = (String) SpUtils.get(mContext, "deptType", "");
        mCheckTypeIds = "";
        // Vocation "1" with any dept type except "1_1" empties both filters and refills them from
        // preferences only for dept type "1". Dept type "2", for example, leaves both empty.
        if ("1".equals(App.getInstance().getVocation()) && !"1_1".equals(deptType)) {//学校安全 学校安全员
            quId = "";
            schoolId = "";
            if ("1".equals(deptType)) {
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                quId = (String) SpUtils.get(mContext, "eduId", "");
            }
        } else if ("SafetyInspectorManagementActivity".equals(type)) {//监督执法
            // The flag defaults to "0" when it is not stored, so the filters are filled from
            // preferences unless the flag is "1".
            if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) { //分校区登录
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

        //市指巡查结果
        switch (type) {
            case "FreeToShootManagementActivity":
                // With "1", the school chosen in the host activity replaces the stored one and the
                // region filter is dropped. If the host is not FreeToShootManagementActivity,
                // schoolId keeps the value set above.
                if ("1".equals(showSelectedSchool)) {
                    quId = "";
                    if (mContext instanceof FreeToShootManagementActivity) {
                        schoolId = FreeToShootManagementActivity.dataBean.getId();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rectification_and_acceptance1;
    }

    @Override
    protected void initData() {
        // Each branch sends one request for the current page. The rows arrive later and are merged
        // into the list in that request's callback.
        switch (type) {
            case "SafetyInspectorManagementActivity":
                httpDataList2();
                break;
            case "FreeToShootManagementActivity":
                httpDataList1();  //市指管理
                break;
            case "RiskCorrectionActivity": //隐患管理
                httpDataList3();
                break;
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so ListNotiflyEvn posts reach this fragment between
        // the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn value) {
        // page is reset only for types 1, 3, 5, 9, 10, 13 and 14, the ones whose lists are
        // cleared and reloaded.
        int evnType = value.getType();
        if (evnType == 1 || evnType == 3 || evnType == 5 || evnType == 9 || evnType == 10 || evnType == 13 || evnType == 14) {
            page = 1;
        }
        if (value.getType() == 1) {
            datas.clear();
            datas1.clear();
            initData();

        } else if (value.getType() == 3) {  //市指巡查结果
            datas.clear();
            datas1.clear();
            initData();
        } else if (value.getType() == 5) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (value.getType() == 9) { //市指检查 整改
            datas.clear();
            datas1.clear();
            initData();
        } else if (value.getType() == 10) { //市指检查 整改
            datas.clear();
            datas1.clear();
            initData();
        } else if (value.getType() == 13) {
            datas.clear();
            datas1.clear();
            initData();
        } else if (value.getType() == 14) {//安全监督检查计划执行部分
            datas.clear();
            datas1.clear();
            initData();
        }
    }


    //接收数据
    private void receiveData() {
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so the fragment has to be created with an
        // arguments bundle that holds "Activity".
        type = bundle.getString("Activity");
        showSelectedSchool = bundle.getString("showSelectedSchool", "0");
    }

    private void setsrf() {
        datas = new ArrayList<>();
        datas1 = new ArrayList<>();
        page = 1;
        // Content is disabled while a refresh or load runs, so taps don't reach rows while the
        // lists are changing.
        srfTp.setDisableContentWhenRefresh(true);
        srfTp.setDisableContentWhenLoading(true);
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With total 3 and page 3 the toast shows. With page 2, page becomes 3 and page 3
                // is requested, and its rows are appended because page is not 1.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // Load-more is finished at once and does not wait for the response to arrive.
                    srfTp.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties both lists and requests page one again.
                datas.clear();
                datas1.clear();
                page = 1;
                initData();
                srfTp.finishRefresh(true);
            }
        });
    }


    private void setAdapter() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyTp.setLayoutManager(linearLayoutManager);
        // A TpAdapter with no item layout is built first; the switch replaces it for the two
        // sources that use TpAdapter.
        tpAdapter = new TpAdapter(mContext, 0, 0, datas);
        // One empty view is created here and given to whichever adapter is set, for display while
        // that adapter's list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        switch (type) {
            case "FreeToShootManagementActivity":
                tpAdapter = new TpAdapter(mContext, 1, R.layout.layout_hiddendanger_item, datas);  //市指巡查结果
                tpAdapter.setEmptyView(inflate);
                rcyTp.setAdapter(tpAdapter);
                break;
            case "SafetyInspectorManagementActivity": //监督执法
                tpAdapter = new TpAdapter(mContext, 4, R.layout.layout_hiddendanger_item_dzg, datas);//监督执法
                tpAdapter.setEmptyView(inflate);
                rcyTp.setAdapter(tpAdapter);
                break;
            case "RiskCorrectionActivity": //隐患管理
                // The hidden-trouble source shows TpAdapter1 over datas1. In this case tpAdapter
                // is never attached to the RecyclerView.
                tpAdapter1 = new TpAdapter1(mContext, 7, R.layout.layout_query_item_dzg, datas1);  //隐患管理
                tpAdapter1.setEmptyView(inflate);
                rcyTp.setAdapter(tpAdapter1);
                break;
        }
    }

    //市指巡查结果
    private void httpDataList1() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter.notifyDataSetChanged();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "WAIT_RECTIFY");
        params.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        // A HashMap keeps only the last value for a key, so educationBureauId carries quId and not
        // the stored eduId.
        params.put("educationBureauId", quId);//教育局ID
        params.put("page", page + "");
        params.put("raidsPlaceId", schoolId);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://campus-safety" +
                ".example" + "/service/snapshotAppController" + "/listAppSnapshot", params, FreeToShootManagmentListBean.class, new HttpInterface<FreeToShootManagmentListBean>() {
            @Override
            public void onSuccess(FreeToShootManagmentListBean value) {
                // Posts the record count with tag 8; the supervision and hidden-trouble callbacks
                // use tags 1 and 4.
                EventBus.getDefault().post(new TitleRecordsEvn(value.getRecords(), 8));//总数

                total = value.getTotal();
                List<FreeToShootManagmentListBean.RowsBean> rows = value.getRows();
                // Page one replaces the list and later pages append to it. For example, after a
                // load-more to page 2, the new rows follow the rows of page one.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }
                datas.addAll(rows);
                tpAdapter.notifyDataSetChanged();
                // The listener is set again on each response. It reads datas when a row is
                // clicked, so the latest listener sees the current rows.
                tpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The size check covers a click that arrives after a reload has emptied
                        // the list.
                        if (datas != null && datas.size() > position) {
                            String id = datas.get(position).getId();
                            Intent intent = new Intent(mContext, FreeToShootMessageActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("activity", "FreeToShootActivity1");
                            intent.putExtra("httpSchoolId", schoolId);
                            startActivity(intent);
                            // The row is marked read and redrawn locally, without waiting for the
                            // detail screen.
                            datas.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else if (datas != null && datas.size() == 0) {
                            showNoDataTip(mContext);
                        }

                    }
                });
            }

        });


    }

    //监督执法
    private void httpDataList2() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter.notifyDataSetChanged();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "WAIT_RECTIFY");
        params.put("page", page + "");
        params.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        // As in the region-check request, the second put wins, so quId is what gets sent.
        params.put("educationBureauId", quId);//教育局ID
        params.put("raidsPlaceId", schoolId);
        // The check-type filter is sent only when it is set.
        if (!TextUtils.isEmpty(mCheckTypeIds)) { //检查类型ID
            params.put("checkItemsLevel1Id", mCheckTypeIds);
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://campus-safety" +
                ".example" + "/service/securitySuperviseAppController" + "/listAppSecuritySupervise", params, FreeToShootManagmentListBean.class, new HttpInterface<FreeToShootManagmentListBean>() {
            @Override
            public void onSuccess(FreeToShootManagmentListBean value) {
                EventBus.getDefault().post(new TitleRecordsEvn(value.getRecords(), 1));//总数
                total = value.getTotal();
                List<FreeToShootManagmentListBean.RowsBean> rows = value.getRows();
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
                        if (datas != null && datas.size() > position) {
                            String id = datas.get(position).getId();
                            Intent intent = new Intent(mContext, FreeToShootMessageActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("activity", "SafetyInspectorActivity1");
                            // Unlike the region-check path, the detail screen gets the row's own
                            // place id and not the schoolId filter.
                            intent.putExtra("httpSchoolId", datas.get(position).getRaidsPlaceId());
                            startActivity(intent);
                            datas.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else if (datas != null && datas.size() == 0) {
                            showNoDataTip(mContext);
                        }

                    }
                });
            }

        });


    }

    //隐患管理
    private void httpDataList3() {
        // A reload may have just emptied the list: the adapter is told before the rows come back.
        tpAdapter1.notifyDataSetChanged();
        HashMap<String, String> params = new HashMap<>();
        // The level filters and the time range are sent empty. Only orgType from the stored
        // deptType, autoOrgId from the static schoolId on RiskCorrectionActivity, and page can
        // vary; this fragment's quId and schoolId are not sent.
        params.put("level1ItemId", "");
        params.put("level2ItemId", "");
        params.put("level3ItemId", "");
        params.put("status", "WAIT_RECTIFY");
        params.put("troubleType", "TROUBLE");
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("majorDataFlag", "1");
        params.put("orgType", (String) SpUtils.get(mContext, "deptType", ""));
        params.put("autoOrgId", RiskCorrectionActivity.schoolId);
        params.put("page", page + "");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        String url = "https://campus-safety.example/service/hiddenTroubleAppController/listHiddenTrouble";
        // This source posts through postJsonData, while the other two sources use postGsonData.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, url,
                params, HideListBean.class, new HttpInterface<HideListBean>() {

                    @Override
                    public void onSuccess(HideListBean bean) {
                        EventBus.getDefault().post(new TitleRecordsEvn(bean.getRecords(), 4));//总数 巡查管理
                        total = bean.getTotal();
                        List<HideListBean.RowsBean> list = bean.getRows();
                        // Same rule as the other callbacks: page one replaces datas1 and later
                        // pages append.
                        if (page == 1) {
                            if (datas1 != null) {
                                datas1.clear();
                            }
                        }
                        datas1.addAll(list);
                        tpAdapter1.notifyDataSetChanged();
                        tpAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (datas1 != null && datas1.size() > position) {
                                    String id = datas1.get(position).getId();
                                    // Opens HiddenDangerDetails and passes this fragment's class
                                    // name as the "activity" extra.
                                    Intent intent = new Intent(mContext, HiddenDangerDetails.class);
                                    intent.putExtra("activity", "RectificationAndAcceptance1");
                                    intent.putExtra("id", id);
                                    intent.putExtra("httpSchoolId", RiskCorrectionActivity.schoolId);
                                    startActivity(intent);
                                    datas1.get(position).setIsRead("1");
                                    adapter.notifyItemChanged(position);
                                } else if (datas1 != null && datas1.size() == 0) {
                                    showNoDataTip(mContext);
                                }

                            }
                        });

                    }
                });
    }


}
