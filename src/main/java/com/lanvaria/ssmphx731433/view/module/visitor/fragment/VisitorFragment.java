/*
 * Shows a paged, pull-to-refresh list of visitor records. The column headers, row layout, request
 * endpoint and click behaviour all depend on App's vocation value, which is either "1" or one of
 * "2"/"3". initView reads the arguments, sets the headers, builds the refresh layout and the
 * adapter, and may replace the school filter with the host activity's selection. Every reload path
 * resets or advances the shared page counter and then calls initData, which posts a request. The
 * response callback replaces the shared datas list on page 1 or appends to it on later pages, then
 * refreshes the adapter.
 */
package com.lanvaria.ssmphx731433.view.module.visitor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.VistorAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.VisitorListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorFragment extends BaseFragment {

    @BindView(R.id.rcy_noVisitor)
    RecyclerView rcyNoVisitor;
    @BindView(R.id.srf_noVisitor)
    SmartRefreshLayout srfNoVisitor;
    @BindView(R.id.tv1_visitors)
    TextView tv1Visitors;
    @BindView(R.id.tv2_visitors)
    TextView tv2Visitors;
    @BindView(R.id.tv3_visitors)
    TextView tv3Visitors;


    private VistorAdapter vistorAdapter;
    /**
     * The adapter receives this same list in setAdapter, so changes made here appear after
     * notifyDataSetChanged; it is created in setsrf, which must therefore run before anything
     * clears it.
     */
    private List<VisitorListBean.RowsBean> datas;
    private String type;
    private String showSelectedSchool;
    /**
     * One-based page number sent with each request; every reload path resets it to 1, and only
     * load-more increases it.
     */
    private int page = 1;
    /**
     * Total from the last response; onLoadMore compares it with page, so it acts as a page count.
     */
    private int total;

    /**
     * School filter; it starts as the stored schoolId and is sent to the server only when it
     * differs from that stored value.
     */
    private String visitorSchoolId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor;
    }

    @Override
    protected void initView() {
        visitorSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
        // Arguments are read first because the switch below depends on type.
        receiveData();
        setAdminTitle();
        setsrf();
        setAdapter();
        // The filter becomes the host activity's selected school id only when the fragment was
        // opened from VisitorManagementActivity with showSelectedSchool "1" and that activity is
        // the context; this replaces the stored id read above.
        switch (type) {
            case "VisitorManagementActivity":
                if ("1".equals(showSelectedSchool)) {
                    if (mContext instanceof VisitorManagementActivity) {
                        VisitorManagementActivity v = (VisitorManagementActivity) mContext;
                        visitorSchoolId = v.dataBean.getId();
                    }
                }
                break;
        }
    }

    private void receiveData() {
        Bundle bundle = getArguments();
        type = bundle.getString("Activity");
        showSelectedSchool = bundle.getString("showSelectedSchool", "0");
    }

    /**
     * Switches the school filter and reloads from page 1; the title argument is not used.
     */
    public void setVisitorSchoolId(String id, String title) {
        this.visitorSchoolId = id;
        this.page = 1;
        datas.clear();
        initData();

    }

    /**
     * Vocation "1" loads through httpDataListLook, and "2" or "3" load through httpDataList; any
     * other value sends no request and leaves the list as it is.
     */
    @Override
    protected void initData() {
        String vocation = App.getInstance().getVocation();
        switch (vocation) {
            case "1":
                httpDataListLook();
                break;
            case "2":
            case "3":
                httpDataList();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps ListNotiflyEvn delivery
        // tied to the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn evn) {
        // Only type 8 resets the page, clears and reloads.
        int type = evn.getType();
        if (type == 8) {
            page = 1;
            datas.clear();
            initData();
        }

    }

    /**
     * Headers follow the same vocation split as setAdapter, so the columns match the row layout;
     * any other value leaves the layout's own header text.
     */
    private void setAdminTitle() {
        String vocation = App.getInstance().getVocation();
        switch (vocation) {
            case "1":
                tv1Visitors.setText("学校");
                tv2Visitors.setText("来访者姓名");
                tv3Visitors.setText("离校时间");
                break;
            case "2":
            case "3":
                tv1Visitors.setText("来访者姓名");
                tv2Visitors.setText("来访时间");
                tv3Visitors.setText("处理状态");
                break;
            default:

                break;
        }

    }


    /**
     * Also creates datas and resets page, so this must run before setAdapter, which passes datas
     * to the adapter.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfNoVisitor.setDisableContentWhenRefresh(true);//开启刷新时内容不能点击
        srfNoVisitor.setDisableContentWhenLoading(true);//开启加载时内容不能点击
        srfNoVisitor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (total <= page) {
                    showToast("已是全部数据");
                    srfNoVisitor.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    srfNoVisitor.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                datas.clear();
                page = 1;
                initData();
                srfNoVisitor.finishRefresh(true);

            }
        });
    }

    private void setAdapter() {
        String vocation = App.getInstance().getVocation();
        // Vocation "1" uses the one-column item layout with spanCount 1, and "2"/"3" use the
        // four-column layout with spanCount 4; any other value leaves both at 0.
        int layoutId = 0, spanCount = 0;
        switch (vocation) {
            case "1":
                layoutId = R.layout.layout_visitors_item1;
                spanCount = 1;
                break;
            case "2":
            case "3":
                layoutId = R.layout.layout_visitors_item4;
                spanCount = 4;
                break;
            default:
                break;
        }
        vistorAdapter = new VistorAdapter(mContext, spanCount, layoutId, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyNoVisitor.setLayoutManager(layoutManager);
        //没有数据的提示
        View actionEmptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        actionEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vistorAdapter.setEmptyView(actionEmptyView);

        rcyNoVisitor.setAdapter(vistorAdapter);
        vistorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String vocation = App.getInstance().getVocation();
                if (!vocation.equals("1")) {
                    if (datas != null && datas.size() > position) {
                        Intent intent = new Intent(mContext, VisitorMessageActivity.class);
                        intent.putExtra("id", datas.get(position).getId());
                        intent.putExtra("activity", "VisitorFragment");
                        intent.putExtra("visitorSchoolId", visitorSchoolId);
                        startActivity(intent);
                        String receiverUid = (String) SpUtils.get(mContext, "id", "");
                        if (receiverUid.equals(App.checkText(datas.get(position).getReceiverUid()))) {
                            datas.get(position).setIsRead("1");
                            adapter.notifyDataSetChanged();
                        }
                    } else if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }

                }

            }
        });
    }


    /**
     * Request used for vocation "2" and "3": type "treated" plus the current page, with optional
     * selectType and schoolId.
     */
    private void httpDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "treated");
        params.put("page", "" + page);
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.showDialog("加载中", true);
        }
        // selectType is added only for vocation "2" and only when VisitorManagementActivity's
        // static ONEOrAll is not blank.
        if ("2".equals(App.getInstance().getVocation()) && App.isNotBlank(VisitorManagementActivity.ONEOrAll)) {
            params.put("selectType", VisitorManagementActivity.ONEOrAll);
        }
        // Example: with stored schoolId "A" and visitorSchoolId "B", the request sends schoolId=B;
        // when the two are equal, no schoolId is sent.
        if (!((String) SpUtils.get(mContext, "schoolId", "")).equals(visitorSchoolId)) {
            params.put("schoolId", visitorSchoolId);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/visitorRecordAppController/getAppVisitorRecordByPageAndType", params, VisitorListBean.class, new HttpInterface<VisitorListBean>() {
            @Override
            public void onSuccess(VisitorListBean bean) {
                // A null bean skips the update but still refreshes the adapter. A page-1 response
                // replaces the list and later pages append to it; the records value is forwarded
                // to TitleRecordsEvn subscribers.
                if (bean != null) {
                    EventBus.getDefault().post(new TitleRecordsEvn(bean.getRecords(), 12));
                    total = bean.getTotal();
                    List<VisitorListBean.RowsBean> rows = bean.getRows();
                    if (page == 1) {
                        if (datas != null)
                            datas.clear();
                    }
                    datas.addAll(rows);
                }
                vistorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Request used for vocation "1": type "leave", the page and the stored eduId, with no school
     * filter. The response is handled the same way as in httpDataList.
     */
    private void httpDataListLook() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "leave");
        params.put("page", "" + page);
        params.put("eduId", (String) SpUtils.get(mContext, "eduId", ""));
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/visitorRecordAppController/getAppVisitorRecordBySchoolIdAndTypeAndPage", params, VisitorListBean.class, new HttpInterface<VisitorListBean>() {
            @Override
            public void onSuccess(VisitorListBean bean) {
                if (bean != null) {
                    EventBus.getDefault().post(new TitleRecordsEvn(bean.getRecords(), 12));
                    total = bean.getTotal();
                    List<VisitorListBean.RowsBean> rows = bean.getRows();
                    if (page == 1) {
                        if (datas != null)
                            datas.clear();
                    }
                    datas.addAll(rows);

                }
                vistorAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Reloads from page 1 without clearing datas here; the page-1 response clears the list before
     * appending.
     */
    public void initDataWithType() {
        this.page = 1;
        initData();
    }

}
