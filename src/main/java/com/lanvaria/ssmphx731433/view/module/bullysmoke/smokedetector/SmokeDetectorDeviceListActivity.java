/*
 * Shows a paged list of smoke detector devices for one school, fetched from the server 20 rows at
 * a time into a RecyclerView inside a pull-to-refresh layout. initView reads schoolId and
 * pInnerName from the launching intent, then wires refresh/load-more and the adapter. initData,
 * and onResume when the app-wide reload flag is set, call loadDataList with the current page. The
 * datas list belongs to the activity and is handed to the adapter, so the response handler changes
 * it in place and then notifies the adapter. Tapping a row opens the detail screen with that row's
 * id, and the title's right text opens the add screen.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.AppSmokeDetectorDeviceListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 智能烟感 - 设备列表
 */
public class SmokeDetectorDeviceListActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    /**
     * page is 1-based and is the page number sent with the next request; total is overwritten by
     * each response and decides whether load-more may request another page.
     */
    private int page = 1;
    private int total;
    private JinHuNoticeAdapter jinHuNoticeAdapter;
    /**
     * Created in setsrf and given to the adapter in setAdapter; responses clear and refill this
     * same list rather than assigning a new one.
     */
    private List<AppSmokeDetectorDeviceListModel.RowsBean> datas;
    String schoolId;
    String pInnerName;

    @Override
    protected int getLayout() {
        return R.layout.activity_smoke_detector_device_list;
    }

    @Override
    protected void initView() {
        // Either extra may be absent and then stays null; schoolId goes into every list request
        // and pInnerName becomes the title and is forwarded to the add screen.
        schoolId = getIntent().getStringExtra("schoolId");
        pInnerName = getIntent().getStringExtra("pInnerName");
        tvCenterIncludeTitle.setText(pInnerName);
        page = 1;
        // With page 1 and total 1, load-more reports that all data is shown until a response
        // supplies the real total.
        total = 1;
        tvRightIncludeTitle.setText("添加");

        // setsrf has to run before setAdapter because it creates datas, which the adapter is built
        // on.
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        //刷新/加载开关
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // Load-more runs only on an explicit pull-up, never when scrolling reaches the end.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loading more stops once page reaches total, which is a page count.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                } else {
                    // page is advanced before the request so loadDataList captures the new number,
                    // e.g. page 1 and total 3 request page 2.
                    ++page;
                    initData();
                    refreshlayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
                // The refresh indicator closes at once while the request continues behind the
                // loading dialog.
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        jinHuNoticeAdapter = new JinHuNoticeAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The empty view fills the list area and is shown by the adapter whenever datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        jinHuNoticeAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(jinHuNoticeAdapter);

        jinHuNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores a tap whose position is past the current list, and an
                // empty list shows the no-data tip instead of opening a detail screen.
                if (datas != null && datas.size() > position) {
                    openActivity(SmokeDetectorDeviceDetailActivity.class, "id", datas.get(position).getId());
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * Binds each row to item_yunwei with the device name and a "(故障)" label that is visible only
     * when the row's status is "BROKEN".
     */
    class JinHuNoticeAdapter extends BaseQuickAdapter<AppSmokeDetectorDeviceListModel.RowsBean, BaseViewHolder> {
        public JinHuNoticeAdapter(int layoutResId, List<AppSmokeDetectorDeviceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public JinHuNoticeAdapter(List<AppSmokeDetectorDeviceListModel.RowsBean> data) {
            super(data);
        }

        public JinHuNoticeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppSmokeDetectorDeviceListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            // The state icon and date are reset on every bind, so a reused holder never keeps
            // values from an earlier row.
            ivState.setVisibility(View.GONE);
            String color = "#E42E2E";
            HtmlFormatUtil.getColorBegin(color);
            tvName.setText(App.checkText(item.getDeviceName()));

            tvStatus.setText("(故障)");
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the label from a broken device.
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            tvDate.setText("");
        }
    }


    @Override
    protected void initData() {
        loadDataList();
    }

    /**
     * 获取数据
     */
    private void loadDataList() {
        HashMap<String, String> params = new HashMap<>();
        // The page is copied because page may change through refresh or load-more before this
        // response arrives.
        final int requestPage = page;
        params.put("page", requestPage + "");
        // The page size is fixed at 20 rows.
        params.put("rows", "20");
        params.put("schoolId", schoolId);

        showDialog("加载中", true);
        //POST请求
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appSmokeDetectorDevice/list", params,
                AppSmokeDetectorDeviceListModel.class, new HttpInterface<AppSmokeDetectorDeviceListModel>() {
            @Override
            public void onSuccess(AppSmokeDetectorDeviceListModel rb) {
                // Clearing on page 1 makes refresh and reload replace the list instead of
                // appending duplicates.
                // A response for a page past the current one, sent before a refresh, is dropped.
                if (requestPage > page) {
                    return;
                }
                // Clearing happens in the callback, so the old rows stay visible until page 1
                // returns.
                if (requestPage == 1 && datas != null) {
                    datas.clear();
                }
                // A null response still clears page 1 and notifies the adapter, which then shows
                // the empty view.
                if (rb != null) {
                    total = rb.getTotal();
                    List<AppSmokeDetectorDeviceListModel.RowsBean> newData = rb.getRows();
                    datas.addAll(newData);
                }
                jinHuNoticeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新加載
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // The back arrow closes the screen; the right title text opens the add screen with the
        // same pInnerName.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                openActivity(AddSmokeDetectorDeviceActivity.class, "pInnerName", pInnerName);
                break;
        }
    }
}
