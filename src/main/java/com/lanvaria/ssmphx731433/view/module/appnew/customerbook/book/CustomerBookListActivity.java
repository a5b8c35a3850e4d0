/*
 * Shows a school's customer bookings in a paged list. initView reads the schoolId extra and wires
 * the title, the refresh layout and an inline adapter over the shared datas list. initData posts
 * schoolId, page and a fixed 20 rows, then clears or appends according to page. Tapping a row
 * opens the detail screen for result with request code 1. A RESULT_OK answer for that code reloads
 * page 1.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook.book;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppAppletUserPredictVisitController_listModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预约列表: the school's customer bookings (opened from CustomerBookMainActivity with "schoolId"),
 * 20 per page, newest first. A row opens CustomerBookDetailActivity with its "id" and "status";
 * when that screen answers RESULT_OK (agreed, refused or back) the list reloads.
 */
public class CustomerBookListActivity extends BaseActivity {

    /**
     * This final list is handed to the adapter, so every update changes it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<AppAppletUserPredictVisitController_listModel.RowsBean> datas = new ArrayList<>();
    private BaseQuickAdapter<AppAppletUserPredictVisitController_listModel.RowsBean, BaseViewHolder> adapter;
    private String schoolId;
    /**
     * total is getTotal from the last response, and onLoadMore compares it with page as a page
     * count.
     */
    private int page = 1, total;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_book_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // The extra passes through App.checkText before it is stored and later sent as schoolId.
        schoolId = App.checkText(getIntent().getStringExtra("schoolId"));
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("预约列表");
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(v -> finish());
        SmartRefreshLayout srf = findViewById(R.id.srf_book_list);
        RecyclerView rcy = findViewById(R.id.rcy_book_list);
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 2 and page 2 it only toasts; with page 1, page becomes 2 and
                // the next 20 rows are appended.
                if (total <= page) {
                    showToast("已是全部数据");
                } else {
                    page++;
                    initData();
                }
                // The request is asynchronous, so the spinner stops before the answer and the
                // loading dialog covers the wait.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike a load-more, datas is not cleared here. The page-1 reply clears it, so
                // the old rows stay visible until new ones arrive.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        adapter = new BaseQuickAdapter<AppAppletUserPredictVisitController_listModel.RowsBean, BaseViewHolder>(R.layout.item_customer_book_list, datas) {
            @Override
            protected void convert(BaseViewHolder helper, AppAppletUserPredictVisitController_listModel.RowsBean item) {
                helper.setText(R.id.tv_booker, App.checkText(item.getVisitorName()));
                helper.setText(R.id.tv_mobile, App.checkText(item.getVisitorMobilePhone()));
                helper.setText(R.id.tv_time, App.checkText(item.getPredictTime()));
                // status: "0" waiting, "1" agreed, "2" refused.
                String status = item.getStatus();
                // Only "0" and "1" are matched. Any other value, including null, is shown as
                // refused.
                helper.setText(R.id.tv_state, "0".equals(status) ? "待审核" : "1".equals(status) ? "已同意" : "已拒绝");
                // The same three-way choice picks the color, so an unknown status is also drawn in
                // the refused red.
                helper.setTextColor(R.id.tv_state, Color.parseColor("0".equals(status) ? "#2987E7" : "1".equals(status) ? "#11B57C" : "#FB5C64"));
            }
        };
        rcy.setLayoutManager(new MyLinearLayoutManager(mContext));
        View empty = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(empty);
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // A position outside the list opens nothing.
            if (datas.size() > position) {
                Intent intent = new Intent(mContext, CustomerBookDetailActivity.class);
                intent.putExtra("id", datas.get(position).getId());
                intent.putExtra("status", datas.get(position).getStatus());
                // Request code 1 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        map.put("page", page + "");
        map.put("rows", "20");
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.appAppletUserPredictVisitController_list, map,
                AppAppletUserPredictVisitController_listModel.class, new HttpInterface<AppAppletUserPredictVisitController_listModel>() {
                    @Override
                    public void onSuccess(AppAppletUserPredictVisitController_listModel model) {
                        // A page-1 answer replaces the rows; any later page appends to them.
                        if (page == 1) datas.clear();
                        if (model != null) {
                            total = model.getTotal();
                            if (model.getRows() != null) datas.addAll(model.getRows());
                        }
                        // This runs even for a null model, so the list and the empty view are
                        // redrawn.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, leaves the list unchanged. page is reset
        // so the reply replaces the rows rather than appending.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            page = 1;
            initData();
        }
    }
}
