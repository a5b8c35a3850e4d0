/*
 * Screen that pages through clock-report records for the school id stored in shared preferences,
 * with pull-to-refresh, load-more and a button that posts a new report. initView must run setsrf
 * before setAdapter, because setsrf creates the datas list that setAdapter hands to NoDanger.
 * initData then fetches the current page. Several paths share datas, page and total. Refresh and a
 * successful report reset page to 1 and clear datas, load-more advances page, and every response
 * overwrites total.
 */
package com.lanvaria.ssmphx731433.view.module.responsibilityzone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.ResponsibilityZoneBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponsibilityZoneActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_safe)
    RecyclerView rcySafe;
    @BindView(R.id.srf_safe)
    SmartRefreshLayout srfSafe;
    private NoDanger adapter;
    /**
     * One-based page number sent as a string with each list request.
     */
    private int page = 1;
    /**
     * getTotal from the last response. Load-more stops when it is not above page.
     */
    private int total;
    /**
     * The same list instance backs the adapter and is passed back to it in setNewData, so clearing
     * it empties what the adapter holds.
     */
    private List<ResponsibilityZoneBean.RowsBean> datas;

    @Override
    protected int getLayout() {
        return R.layout.activity_responsibility_zone;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // Order matters: setAdapter reads the datas list that setsrf creates.
        setTitle();
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpGetNoDangerList();
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("安全责任区");
        // Any vocation other than "2" shows 上报 (report), which onViewClicked routes to commitData.
        if (App.getInstance().getVocation().equals("2")) {
            tvRightIncludeTitle.setText("");
        } else {
            tvRightIncludeTitle.setText("上报");
        }
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is disabled during refresh and load-more so the list cannot be touched while
        // datas is being cleared or refilled.
        srfSafe.setDisableContentWhenRefresh(true);
        srfSafe.setDisableContentWhenLoading(true);
        srfSafe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 3 and page 3, the toast reports that all data is loaded.
                // With total 5 and page 3, page becomes 4 and that page is requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfSafe.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // Finished right after the request starts, not in its callback, so the loading
                    // indicator stops before the new rows arrive.
                    srfSafe.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first makes old rows disappear at once. Page 1 then makes
                // the fetch callback clear the list again before refilling it.
                datas.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfSafe.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcySafe.setLayoutManager(layoutManager);
        adapter = new NoDanger(mContext, R.layout.layout_nodanger_item, datas);
        // Shown by the adapter whenever the list is empty, sized to fill the RecyclerView.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        rcySafe.setAdapter(adapter);
    }

    private void httpGetNoDangerList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        map.put("page", page + "");
        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://school.example/service/clockReportRecordAppController/listClockReportRecord", map, ResponsibilityZoneBean.class, new HttpInterface<ResponsibilityZoneBean>() {
                    @Override
                    public void onSuccess(ResponsibilityZoneBean bean) {
                        // When total is 0 nothing below runs, so datas keeps whatever it held.
                        // After a refresh that is the already-cleared list.
                        total = bean.getTotal();
                        if (total > 0) {
                            List<ResponsibilityZoneBean.RowsBean> rows = bean.getRows();
                            // Page 1 replaces the list and later pages append to it; for example,
                            // page 2's rows are added after page 1's.
                            if (page == 1 && datas != null) {
                                datas.clear();
                            }
                            datas.addAll(rows);
                            adapter.setNewData(datas);
                        }
                    }
                });
    }

    private void commitData() {
        // Shows the confirmation text 您确定要进行上报？ ("are you sure you want to report?"); the request
        // is sent only when isContent is true.
        ChooseUtil.showChoose(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isContent) {
                if (isContent) {
                    showDialog("正在提交", true);
                    HashMap<String, String> map = new HashMap<>();
                    // Only the school id is posted. The response body is never read, and a success
                    // callback just toasts 上报成功 ("report succeeded") and reloads.
                    map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                    OkhttpGsonUtils.getInstance().postGsonData(mContext,
                            "https://school.example/service/clockReportRecordAppController/saveClockReportRecord", map, BaseModel.class, new HttpInterface() {
                                @Override
                                public void onSuccess(Object bean) {
                                    showToast("上报成功");
                                    // Cleared without notifying the adapter; the reload's
                                    // setNewData redraws the list.
                                    datas.clear();
                                    page = 1;
                                    initData();
                                }
                            });
                }

            }
        }, "您确定要进行上报？");
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                commitData();
                break;
        }
    }
}
