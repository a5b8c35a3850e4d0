/*
 * Shows a paged list of records for one school, fetched from the server and optionally filtered by
 * a start and an end date. initView resolves the school id and builds the shared datas list before
 * the adapter wraps it. loadDataList then posts the current page, the filters and the school id,
 * clearing datas on page 1 and appending on later pages. Pull-to-refresh, a date pick and a
 * flagged onResume all reset page to 1 and reload, while load-more advances page until it reaches
 * total. The adapter numbers each row and shows a dot on rows whose id appears in the latest red
 * list, and tapping a row opens the detail screen when permission allows.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_checkRepairListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JinHuWeiBaoRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_weibao_schoolName)
    TextView tvWeibaoSchoolName;
    @BindView(R.id.rcy_weibao_list)
    RecyclerView rcyWeibaoList;
    @BindView(R.id.srf_weibao_list)
    SmartRefreshLayout srfWeibaoList;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.view_school_bottom)
    View viewSchoolNottom;
    /**
     * Set from each response's total. onLoadMore stops paging once page reaches this. It
     * starts at 1, so a load-more before the first response reports that all data is loaded.
     */
    private int total;

    /**
     * Backing list shared by reference with the adapter: loadDataList changes it in place and then
     * notifies the adapter, so replacing the list after setAdapter would leave the adapter showing
     * the old one.
     */
    private List<ErpCheckRepairAppController_checkRepairListModel.RowsBean> datas;
    private JinHuWeiBaoRecordAdapter jinHuWeiBaoRecordAdapter;
    /**
     * 1-based page number sent with each request; it is reset to 1 whenever the list should be
     * rebuilt rather than extended.
     */
    private int page = 1;
    /**
     * Filter dates in the yyyy-MM-dd form the picker returns; an empty value leaves that filter
     * out of the request.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Taken from the "schoolId" intent extra, or from stored preferences when the extra is missing
     * or empty.
     */
    private String schoolId = "";
    private String schoolName = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_jin_hu_wei_bao_record;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("津湖维保");
        if (getIntent() != null) {
            schoolId = getIntent().getStringExtra("schoolId");
        }
        // When no id came with the intent, both id and name are read from preferences and the name
        // is displayed; with an intent id the name view is left unchanged.
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            schoolName = (String) SpUtils.get(mContext, "schoolName", "");
            tvWeibaoSchoolName.setText(schoolName);
        }
        page = 1;
        total = 1;
        // setsrf must run first because it creates datas, which setAdapter hands to the adapter;
        // in the opposite order the adapter would be built on a null list.
        setsrf();
        setAdapter();

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    /**
     * 加载维保记录列表
     */
    private void loadDataList() {
        // Request body with the page as a string, a fixed page size of 20 rows and the school id;
        // the third page, for example, sends page "3" and rows "20".
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("schoolId", schoolId);

        // Dates are added only when non-blank, so with no picks the server receives no date
        // bounds.
        if (App.isNotBlank(startTime)) {
            map.put("startDate", startTime);
        }
        if (App.isNotBlank(endTime)) {
            map.put("endDate", endTime);

        }

        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance()
                .postJsonDataErp(mContext, "https://api.example/service/erpCheckRepairAppController/checkRepairList"
                        , map,
                        ErpCheckRepairAppController_checkRepairListModel.class, new HttpInterface<ErpCheckRepairAppController_checkRepairListModel>() {
                            @Override
                            public void onSuccess(ErpCheckRepairAppController_checkRepairListModel model) {
                                // Page 1 replaces the list (refresh, new filter, resume) and later
                                // pages append, so after pages 1 and 2 of 20 rows each, datas
                                // holds 40 rows.
                                if (page == 1 && datas != null)
                                    datas.clear();
                                if (model != null) {
                                    // total from the response drives the stop test in onLoadMore,
                                    // where it is compared with page.
                                    total = model.getTotal();
                                    List<ErpCheckRepairAppController_checkRepairListModel.RowsBean> rows = model.getRows();
                                    datas.addAll(rows);
                                    // The adapter's red list is swapped for this response's list,
                                    // not merged with earlier ones.
                                    jinHuWeiBaoRecordAdapter.setRedList(model.getRedList());
                                }
                                // The notify runs even when model is null, so a page-1 clear still
                                // reaches the screen.
                                jinHuWeiBaoRecordAdapter.notifyDataSetChanged();
                            }
                        });
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_weibao_schoolName})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_weibao_schoolName:
                break;
            case R.id.tv_start_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY,
                        "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String startTime) {
                                tvStartTime.setText(startTime.replaceAll("-", "/"));
                                tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                JinHuWeiBaoRecordActivity.this.startTime = startTime;
                                // Resetting to page 1 makes the filtered result replace the
                                // current list instead of being appended to it.
                                page = 1;
                                initData();

                            }
                        });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY,
                        "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String endTime) {
                                tvEndTime.setText(endTime.replaceAll("-", "/"));
                                tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                // As with the start date, the dashed form is kept for the request
                                // and the page is reset so the list is rebuilt.
                                JinHuWeiBaoRecordActivity.this.endTime = endTime;
                                page = 1;
                                initData();
                            }
                        });
                break;
        }
    }

    private void setsrf() {
        datas = new ArrayList<>();
        //rcy的设置
        page = 1;

        // Rows can't be touched while a refresh or load-more gesture is active.
        srfWeibaoList.setDisableContentWhenRefresh(true);
        srfWeibaoList.setDisableContentWhenLoading(true);
        // With auto load-more off, a new page is fetched only on an explicit pull-up.
        srfWeibaoList.setEnableAutoLoadMore(false);
        srfWeibaoList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once page has reached total: with total 3, a pull-up at page 3 only
                // shows a toast, while at page 2 it moves to 3 and fetches.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // page advances before the request, so onSuccess sees a page above 1 and
                    // appends.
                    page++;
                    initData();
                    // The gesture is finished right away, without waiting for the response.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // Like load-more, the refresh gesture ends immediately; the reload itself
                // continues in loadDataList.
                refreshLayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyWeibaoList, srfWeibaoList);
    }

    /**
     * 初始化rcy的adapter
     */
    private void setAdapter() {
        // The adapter receives datas by reference, so later changes to datas appear after
        // notifyDataSetChanged.
        jinHuWeiBaoRecordAdapter = new JinHuWeiBaoRecordAdapter(R.layout.item_people_list, datas);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(mContext);
        rcyWeibaoList.setLayoutManager(mLayoutManager);
        // The empty view is stretched to fill the list, so the no-data layout covers the whole
        // area when datas is empty.
        View viewNoData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        viewNoData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        jinHuWeiBaoRecordAdapter.setEmptyView(viewNoData);
        rcyWeibaoList.setAdapter(jinHuWeiBaoRecordAdapter);

        jinHuWeiBaoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the size of datas before the row is read; a
                // click while the list is empty shows the no-data tip instead.
                if (datas != null && datas.size() > position) {
                    String id = datas.get(position).getId();
                    // Detail opens only when the permission check passes and the id is non-blank,
                    // and the id is passed under the key "id"; each failing case shows its own
                    // toast.
                    if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getCheckRepair)) {
                        if (App.isNotBlank(id)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            openActivity(JinHuWeiBaoRecordDetailActivity.class, bundle);
                        } else {
                            ToastUtil.showShortToast("没有详细信息!");
                        }
                    } else {
                        ToastUtil.showShortToast("无查看详情权限，请联系管理员");
                    }
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 only when the reload flag on App is set, then clears the flag so later
        // resumes don't fetch again.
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

    class JinHuWeiBaoRecordAdapter extends BaseQuickAdapter<ErpCheckRepairAppController_checkRepairListModel.RowsBean, BaseViewHolder> {

        /**
         * Entries from the latest response; a row gets the dot when some entry's relId equals the
         * row's id.
         */
        List<ErpCheckRepairAppController_checkRepairListModel.RedListBean> redList;

        public void setRedList(List<ErpCheckRepairAppController_checkRepairListModel.RedListBean> redList) {
            this.redList = redList;
        }

        public JinHuWeiBaoRecordAdapter(int layoutResId, @Nullable List<ErpCheckRepairAppController_checkRepairListModel.RowsBean> data) {
            super(layoutResId, data);

        }

        public JinHuWeiBaoRecordAdapter(@Nullable List<ErpCheckRepairAppController_checkRepairListModel.RowsBean> data) {
            super(data);
        }

        public JinHuWeiBaoRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ErpCheckRepairAppController_checkRepairListModel.RowsBean item) {
            ImageView imageRed = helper.getView(R.id.iv_reddot);
            // The layout position is 0-based, so the first row's title starts with "1.".
            helper.setText(R.id.tv_name, (helper.getLayoutPosition() + 1) + ".维保日志");
            helper.setText(R.id.tv_info, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd"));
            // The dot is reset first because row views are recycled; without this, a row could
            // keep a dot set for an earlier item. INVISIBLE keeps the dot's space, so the text
            // doesn't shift.
            imageRed.setVisibility(View.INVISIBLE);
            if (redList != null) {
                // Scans the whole list with no early exit; any match makes the dot visible.
                for (ErpCheckRepairAppController_checkRepairListModel.RedListBean bean : redList) {
                    String typeId = bean.getRelId();
                    if (typeId.equals(item.getId())) {
                        imageRed.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
