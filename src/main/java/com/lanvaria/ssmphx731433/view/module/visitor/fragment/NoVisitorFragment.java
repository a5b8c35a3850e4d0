/*
 * Shows a paged, pull-to-refresh list of visitor records, choosing the request, column titles and
 * row layout by App.getInstance().getVocation(). initView reads the arguments and the stored
 * school id, then builds the refresh layout and the adapter around one shared datas list. initData
 * sends the POST for the current page, and the callback merges the rows, stores total and posts a
 * TitleRecordsEvn. Refresh, a school change, initDataWithType and a ListNotiflyEvn of type 8 all
 * reset page to 1 before reloading, and EventBus registration lasts from onCreate to onDestroy.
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

public class NoVisitorFragment extends BaseFragment {

    private static final String TAG = "NoVisitorFragment";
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
    /**
     * Backing list shared by reference with vistorAdapter; it is created in setsrf, so setsrf must
     * run before setAdapter and before any reset that clears it.
     */
    private List<VisitorListBean.RowsBean> datas;
    private VistorAdapter vistorAdapter;
    /**
     * 1-based page number sent with each request; load-more increments it and every reload resets
     * it to 1.
     */
    private int page = 1;
    private String type;
    private String showSelectedSchool;
    /**
     * Starts as the stored schoolId and can be replaced from VisitorManagementActivity or
     * setVisitorSchoolId; the untreated request sends it only when it differs from the stored one.
     */
    private String visitorSchoolId = "";
    /**
     * Taken from the last response's getTotal and compared with page to decide whether load-more
     * may request another page.
     */
    private int total;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_visitor;
    }

    @Override
    protected void initView() {
        visitorSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
        // receiveData must run first because the switch below reads type and showSelectedSchool.
        receiveData();
        setAdminTitle();
        // setsrf creates datas, which setAdapter then hands to the adapter, so this order is
        // required.
        setsrf();
        setAdapter();

        // 从访客管理页进入且允许选择学校时，使用当前选中的学校
        switch (type) {
            case "VisitorManagementActivity":
                if ("1".equals(showSelectedSchool))
                    if (mContext instanceof VisitorManagementActivity)
                        visitorSchoolId = VisitorManagementActivity.dataBean.getId();
                break;
        }

    }

    private void receiveData() {
        Bundle bundle = getArguments();
        // Requires arguments to be set; the Activity key has no default, while showSelectedSchool
        // falls back to "0".
        type = bundle.getString("Activity");
        showSelectedSchool = bundle.getString("showSelectedSchool", "0");
    }

    /**
     * Switches the school and reloads from page 1; clearing datas first empties the shown list
     * until the response arrives.
     */
    public void setVisitorSchoolId(String schoolId, String name) {
        this.visitorSchoolId = schoolId;
        page = 1;
        datas.clear();
        initData();
    }

    @Override
    protected void initData() {
        // Vocation "1" loads the unleave list, "2" and "3" load the untreated list, and any other
        // value sends no request.
        switch (App.getInstance().getVocation()) {
            case "1":
                httpDataListLook();
                break;
            case "2":
            case "3":
                httpDataList();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so ListNotiflyEvn reaches this fragment
        // between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        // Only type 8 resets page, clears and reloads the list.
        switch (event.getType()) {
            case 8:
                page = 1;
                datas.clear();
                initData();
                break;
        }
    }

    /**
     * 设置标题
     */
    private void setAdminTitle() {
        // Uses the same vocation split as setAdapter, so the headers match the row layout chosen
        // there.
        switch (App.getInstance().getVocation()) {
            case "1":
                tv1Visitors.setText("学校");
                tv2Visitors.setText("来访者姓名");
                tv3Visitors.setText("来访时间");
                break;
            case "2":
            case "3":
                tv1Visitors.setText("来访者姓名");
                tv2Visitors.setText("来访时间");
                tv3Visitors.setText("操作");
                break;
        }
    }

    private void setsrf() {

        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while refreshing or loading, so rows are not tapped while
        // datas is being reset.
        srfNoVisitor.setDisableContentWhenRefresh(true);
        srfNoVisitor.setDisableContentWhenLoading(true);
        srfNoVisitor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once page has reached total: with total 3 and page 3, only the toast
                // shows; with page 2, page becomes 3 and that page is requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfNoVisitor.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                srfNoVisitor.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears before reloading; the page-1 branch in the callbacks clears again when
                // the response arrives.
                datas.clear();
                page = 1;
                initData();
                srfNoVisitor.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        // Both stay 0 if vocation is not "1", "2" or "3".
        int layout = 0;
        int viewType = 0;
        switch (App.getInstance().getVocation()) {
            case "1":
                viewType = 1;
                layout = R.layout.layout_visitors_item1;
                break;
            case "2":
            case "3":
                viewType = 3;
                layout = R.layout.layout_visitors_item3;
                break;
        }
        vistorAdapter = new VistorAdapter(mContext, viewType, layout, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyNoVisitor.setLayoutManager(myLinearLayoutManager);
        // The adapter shows this view while datas is empty, filling the whole list area.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vistorAdapter.setEmptyView(emptyView);
        rcyNoVisitor.setAdapter(vistorAdapter);

        vistorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows open VisitorMessageActivity only when vocation is not "1"; the else belongs
                // to the size check, so a tap while datas is empty shows the no-data tip.
                if (!App.getInstance().getVocation().equals("1"))
                    if (datas != null && datas.size() > position) {
                        Intent intent = new Intent(mContext, VisitorMessageActivity.class);
                        intent.putExtra("id", datas.get(position).getId());
                        intent.putExtra("activity", TAG);
                        intent.putExtra("receiverUid", App.checkText(datas.get(position).getReceiverUid()));
                        intent.putExtra("visitorSchoolId", visitorSchoolId);
                        startActivity(intent);
                        //未读变已读
                        if (((String) SpUtils.get(mContext, "id", "")).equals(App.checkText(datas.get(position).getReceiverUid()))) {
                            datas.get(position).setIsRead("1");
                            adapter.notifyDataSetChanged();
                        }
                    } else if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
            }
        });
    }

    /**
     * 获取未处理的访客列表
     */
    private void httpDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "untreated");
        // The page is sent as a string; for example, page 2 becomes "2".
        params.put("page", "" + page);
        if (mContext instanceof BaseActivity)
            ((BaseActivity) mContext).showDialog("加载中", true);
        // selectType is added only for vocation "2", and only when
        // VisitorManagementActivity.ONEOrAll is not blank.
        if ("2".equals(App.getInstance().getVocation()))
            if (App.isNotBlank(VisitorManagementActivity.ONEOrAll)) {
                params.put("selectType", VisitorManagementActivity.ONEOrAll);
            }
        // Example: with stored schoolId "A" and visitorSchoolId "B", schoolId=B is sent; when both
        // are "A", the key is left out.
        if (!((String) SpUtils.get(mContext, "schoolId", "")).equals(visitorSchoolId)) {
            params.put("schoolId", visitorSchoolId);
        }
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext,
                "https://visitor.example/service/visitorRecordAppController/getAppVisitorRecordByPageAndType",
                params, VisitorListBean.class, new HttpInterface<VisitorListBean>() {

                    @Override
                    public void onSuccess(VisitorListBean bean) {
                        if (bean != null) {
                            // Posts getRecords with type 11 before the rows are merged into datas.
                            TitleRecordsEvn titleRecordsEvn = new TitleRecordsEvn(bean.getRecords(), 11);
                            EventBus.getDefault().post(titleRecordsEvn);
                            total = bean.getTotal();
                            List<VisitorListBean.RowsBean> rows = bean.getRows();
                            // Page 1 replaces the list rather than appending to it, which covers
                            // reloads such as initDataWithType that do not clear datas first;
                            // later pages append.
                            if (page == 1 && datas != null)
                                datas.clear();
                            datas.addAll(rows);
                        }
                        // Runs even when bean is null, so the adapter still redraws, for example
                        // to show the empty view.
                        vistorAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取未离开的访客列表
     */
    private void httpDataListLook() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "unleave");
        params.put("page", "" + page);
        // This request adds eduId from stored preferences and sends neither schoolId nor
        // selectType.
        params.put("eduId", (String) SpUtils.get(mContext, "eduId", ""));
        if (mContext instanceof BaseActivity)
            ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext,
                "https://visitor.example/service/visitorRecordAppController/getAppVisitorRecordBySchoolIdAndTypeAndPage",
                params, VisitorListBean.class, new HttpInterface<VisitorListBean>() {

                    @Override
                    public void onSuccess(VisitorListBean bean) {
                        if (bean != null) {
                            TitleRecordsEvn titleRecordsEvn = new TitleRecordsEvn(bean.getRecords(), 11);
                            EventBus.getDefault().post(titleRecordsEvn);
                            total = bean.getTotal();
                            List<VisitorListBean.RowsBean> rows = bean.getRows();
                            // Same merge as in httpDataList: page 1 replaces the rows, and later
                            // pages append.
                            if (page == 1 && datas != null)
                                datas.clear();
                            datas.addAll(rows);
                        }
                        vistorAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Reloads from page 1 without clearing datas; the callback clears it when the page-1 response
     * arrives, so the old rows stay visible until then.
     */
    public void initDataWithType() {
        page = 1;
        initData();
    }
}
