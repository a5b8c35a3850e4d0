/*
 * Shows a paged list of smoke devices for the school named by the intent extras schoolId and
 * pInnerName. initView reads the extras, sets up pull-to-refresh and load-more on the
 * SmartRefreshLayout, and attaches an adapter over the shared datas list. initData posts the page
 * number and schoolId to the list service, and the success callback fills datas and sets total.
 * The refresh listener, onResume and that callback share page and total, and each request captures
 * its page so a reply can be checked against the current one. Tapping a row opens the detail
 * screen with the row's id, and the title's right text opens the add screen.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke;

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
import com.lanvaria.ssmphx731433.model.getbean.AppSmokeDeviceListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmokeDeviceListActivity extends BaseActivity {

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
     * 1-based number of the page most recently requested; set back to 1 by initView, refresh and
     * the reload in onResume.
     */
    private int page = 1;
    /**
     * Taken from the response's getTotal; starts at 1, so with page 1 a load-more before any reply
     * stops at once (1 <= 1).
     */
    private int total;

    private JinHuNoticeAdapter jinHuNoticeAdapter;
    /**
     * Shared by reference with the adapter; it is cleared and appended in place, never replaced,
     * so the adapter always sees the current rows.
     */
    private List<AppSmokeDeviceListModel.RowsBean> datas;
    String schoolId;
    String pInnerName;

    @Override
    protected int getLayout() {
        return R.layout.activity_smoke_device_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when an extra is missing; schoolId would then go into the
        // request map as null.
        schoolId=getIntent().getStringExtra("schoolId");
        pInnerName=getIntent().getStringExtra("pInnerName");
        tvCenterIncludeTitle.setText(pInnerName);
        page=1;
        total=1;
        tvRightIncludeTitle.setText("添加");
        // setsrf must run first because it creates datas, which setAdapter hands to the adapter.
        setsrf();
        setAdapter();
    }

    private void setsrf(){
        datas=new ArrayList<>();
        page=1;
        // Content is disabled during refresh and load so rows cannot be tapped while the list may
        // be cleared underneath them.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // Auto load is off, so further pages load only on an explicit pull up.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Paging stops once page reaches total, the page count. Otherwise page is
                // advanced before the request is sent.
                if(total<=page){
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo,srfInfo);
    }


    private void setAdapter() {
        jinHuNoticeAdapter=new JinHuNoticeAdapter(R.layout.item_yunwei,datas);
        MyLinearLayoutManager mylayoutmanager=new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(mylayoutmanager);

        // The adapter shows this view in place of rows whenever datas is empty.
        View nodataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodataView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        jinHuNoticeAdapter.setEmptyView(nodataView);
        rcyInfo.setAdapter(jinHuNoticeAdapter);
        jinHuNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check ignores positions past the end; with 3 rows, position 3 opens
                // nothing, and the tip appears only when the list is empty.
                if(datas!=null&&datas.size()>position){
                    openActivity(SmokeDeviceDetailActivity.class, "id", datas.get(position).getId());
                }else if (datas != null && datas.size() == 0) {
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
        HashMap<String,String> map= new HashMap<>();
        // Captured for the callback: if page 3 is requested and a refresh then sets page to 1, the
        // page 3 reply has requestPage 3 > 1.
        final int requestPage = page;
        map.put("page", requestPage + "");
        // Each request asks for 20 rows.
        map.put("rows", "20");
        map.put("schoolId", schoolId);
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appSmokeDevice/list", map,
                AppSmokeDeviceListModel.class, new HttpInterface<AppSmokeDeviceListModel>() {

                    @Override
                    public void onSuccess(AppSmokeDeviceListModel entity) {
                        // Page 1 replaces the contents and later pages append. A null entity
                        // leaves total unchanged, but the adapter is still told to redraw.
                        // A response for a page past the current one, sent before a refresh, is
                        // dropped.
                        if (requestPage > page) {
                            return;
                        }
                        // Only a page 1 reply clears the list, so rows from earlier pages stay
                        // until a refresh reply arrives.
                        if (requestPage == 1 && datas != null) {
                            datas.clear();
                        }
                        if (entity != null) {
                            total=entity.getTotal();
                            List<AppSmokeDeviceListModel.RowsBean> bean=entity.getRows();
                            if (bean != null) {
                                // Rows are appended in reply order with no check for duplicates.
                                datas.addAll(bean);
                            }
                        }
                        jinHuNoticeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Binds each device row to item_yunwei, showing the device name and a status label only for
     * devices in the BROKEN state.
     */
    class JinHuNoticeAdapter extends BaseQuickAdapter<AppSmokeDeviceListModel.RowsBean, BaseViewHolder> {

        public JinHuNoticeAdapter(int layoutResId, List<AppSmokeDeviceListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public JinHuNoticeAdapter(List<AppSmokeDeviceListModel.RowsBean> data) {
            super(data);
        }

        public JinHuNoticeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppSmokeDeviceListModel.RowsBean item) {

            ImageView iv = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);

            // The icon and date are reset on every bind, so a recycled row never keeps content
            // from an earlier item.
            iv.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(App.checkText(item.getDeviceName()));
            tv_status.setText("(故障)");
            // Comparing from the literal side sends a null status to the else branch instead of
            // throwing.
            if ("BROKEN".equals(item.getStatus())){
                tv_status.setVisibility(View.VISIBLE);
                item.getUpdateDate();
            }else {
                tv_status.setVisibility(View.GONE);
            }
            tv_date.setText("");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The shared flag is cleared after reloading, so later resumes do not fetch again until it
        // is set once more.
        if(App.getInstance().isPreActivityReLoadData()){
            page=1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }

    }


    /**
     * Butterknife routes both ids here through the binding class, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                openActivity(AddSmokeDeviceActivity.class,"pInnerName",pInnerName);

                break;
        }
    }
}
