/*
 * Shows a paged list of temperature and humidity devices for the school id passed in the intent,
 * with pull-to-refresh and pull-up load-more. initView reads the intent extras, sets the title,
 * sets up the refresh layout and then the adapter. Refresh, load-more, initData and onResume (when
 * the app reload flag is set) all call loadDataList, which posts the page, row count and school id
 * and merges the response into the datas list backing the adapter. The page and total fields are
 * shared between the refresh listeners and the response callback. Tapping a row opens the detail
 * screen with that row's id, and the right title text opens the add screen.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.temperature;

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
import com.lanvaria.ssmphx731433.model.getbean.AppTHDeviceListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//温湿度设备列表
public class TemperatureHumidityDeviceListActivity extends BaseActivity {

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
    private JinHuNoticeAdapter jinHuNoticeAdapter;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    private int page = 1;//当前页码
    /**
     * Compared with page in onLoadMore to decide whether another page may be requested; each
     * response overwrites it with bean.getTotal().
     */
    private int total;
    /**
     * Created in setsrf and handed to the adapter as its backing list, so onSuccess mutates it in
     * place rather than replacing it.
     */
    private List<AppTHDeviceListModel.RowsBean> datas;
    String schoolId;
    String pInnerName;

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent; schoolId is sent as-is as a
        // request parameter.
        schoolId = getIntent().getStringExtra("schoolId");
        pInnerName = getIntent().getStringExtra("pInnerName");
        tvCenterIncludeTitle.setText(pInnerName);
        page = 1;
        // Starting total at 1 makes a load-more before any response arrive show the all-data toast
        // instead of requesting page 2.
        total = 1;
        tvRightIncludeTitle.setText("添加");
        // setsrf must run before setAdapter because it creates datas; reversed, the adapter would
        // be handed null instead of the list later filled.
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // With auto load-more off, load-more fires only when the user pulls up at the end of the
        // list.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once page reaches total.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);//传入false表示加载失败
                } else {
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);//传入false表示加载失败
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response clear the list before adding rows, and
                // makes stale responses for higher pages be dropped.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        // The adapter shares the datas list, so it sees rows added by onSuccess after
        // notifyDataSetChanged.
        jinHuNoticeAdapter = new JinHuNoticeAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(layoutManager);
        View emptyView = getLayoutInflater()
                .inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view fills the list area while datas has no rows.
        jinHuNoticeAdapter.setEmptyView(emptyView);
        rcyInfo.setAdapter(jinHuNoticeAdapter);
        jinHuNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps a position past the end of the list from reaching
                // datas.get.
                if (datas != null && datas.size() > position) {
                    openActivity(TemperatureHumidityDeviceDetailActivity.class, "id", datas.get(position).getId());
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {
        HashMap<String, String> params = new HashMap<>();
        // The page is captured when the request is sent so the callback can compare it with page
        // as it stands when the response arrives.
        final int requestPage = page;
        params.put("page", requestPage + "");
        // Each request asks for 20 rows.
        params.put("rows", 20 + "");
        params.put("schoolId", schoolId);
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appTHDevice/list", params,
                AppTHDeviceListModel.class, new HttpInterface<AppTHDeviceListModel>() {
                    @Override
                    public void onSuccess(AppTHDeviceListModel bean) {
                        // A page-1 response replaces the rows; any other page is appended. A null
                        // bean leaves the list unchanged.
                        // A response for a page past the current one, sent before a refresh, is
                        // dropped.
                        if (requestPage > page) {
                            return;
                        }
                        if (requestPage == 1 && datas != null) {
                            datas.clear();
                        }
                        if (bean != null) {
                            // total is replaced by every accepted response, including page-1
                            // responses from a refresh.
                            total = bean.getTotal();
                            List<AppTHDeviceListModel.RowsBean> rows = bean.getRows();
                            datas.addAll(rows);
                        }
                        // The whole list is redrawn because rows were cleared and appended in
                        // place.
                        jinHuNoticeAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_temperature_humidity_device_list;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The app-wide flag triggers one reload from page 1 and is then cleared, so later resumes
        // do not refetch.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The add screen gets pInnerName, not schoolId.
                openActivity(AddTemperatureHumidityDeviceActivity.class, "pInnerName", pInnerName);
                break;
        }
    }

    /**
     * Binds each device row to the item_yunwei layout.
     */
    class JinHuNoticeAdapter extends BaseQuickAdapter<AppTHDeviceListModel.RowsBean,
            BaseViewHolder> {

        public JinHuNoticeAdapter(int layoutResId,
                                  List<AppTHDeviceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public JinHuNoticeAdapter(List<AppTHDeviceListModel.RowsBean> data) {
            super(data);
        }

        public JinHuNoticeAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills one row: the state icon is hidden, the name goes through App.checkText, the status
         * label is shown only when the status is exactly BROKEN, and the date text is emptied.
         */
        @Override
        protected void convert(BaseViewHolder holder, AppTHDeviceListModel.RowsBean
                bean) {
            ImageView ivState = holder.getView(R.id.iv_state);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvStatus = holder.getView(R.id.tv_status);
            TextView tvDate = holder.getView(R.id.tv_date);
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(App.checkText(bean.getDeviceName()));
            tvStatus.setText("(故障)");
            if ("BROKEN".equals(bean.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                bean.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            tvDate.setText("");
        }
    }
}
