/*
 * Shows a paged list of fire host warning records for one school, filtered by warning type and by
 * a start and end date. Every filter change, pull-to-refresh or load-more sets page and then calls
 * initData, which posts the query to the list endpoint. On success that response clears or extends
 * the shared datas list that the adapter draws from. The list is created in setsrf and handed to
 * the adapter in setAdapter, so initView has to run setsrf first. A generation counter, raised on
 * each page 1 request, lets responses from superseded queries be thrown away.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppEnvironmentalEquipmentController_getTypeTagNameModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotFireHostWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消防--消防主机预警
 */
public class FireControlMajorMachineListActivity2 extends BaseActivity {


    /**
     * Backing list shared with the adapter; a page 1 response clears it, later pages append rows,
     * and then the adapter is notified.
     */
    private List<IotFireHostWarningRecordAppController_listModel.RowsBean> datas;
    private FireControlMajorMachineAdapter fireControlMajorMachineAdapter;
    /**
     * 1-based page number sent to the server; every filter change and every refresh sets it back
     * to 1 before loading.
     */
    private int page = 1;
    /**
     * Bumped by every page 1 request. Responses from an older generation are dropped.
     */
    private int loadGeneration;
    /**
     * Total from the last accepted response; onLoadMore compares it with page to decide whether to
     * ask for another page.
     */
    private int total;
    /**
     * School id read from the launching Intent and sent with every list request.
     */
    public String schoolId = "";
    /**
     * Filter dates in the picker's yyyy-MM-dd form; an empty value is left out of the request.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Selected warning type code and its label; an empty code or -1 sends no warningTypeCode, so
     * all types are listed.
     */
    public String pInnerCode = "";
    public String pInnerName = "";
    /**
     * Options for the type dialog, rebuilt on each load with the -1 entry first.
     */
    ArrayList<DialogUtil.DataBean> mArrayListType;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fire_control_major_machine_list;
    }

    @Override
    protected void initView() {
        // Resets paging and filters so each opening starts unfiltered on page 1 for the school
        // from the Intent; setsrf must come before setAdapter because it creates datas.
        tvCenterIncludeTitle.setText("消防主机预警");
        page = 1;
        schoolId = getIntent().getStringExtra("schoolId");
        pInnerCode = "";
        pInnerName = "";
        startTime = "";
        endTime = "";
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Loads the current page with the current filters; the filter, refresh and load-more
        // handlers call this after setting page.
        loadDataList();
    }

    private void loadDataList() {
        final String url = "https://api.example/service/iotFireHostWarningRecordAppController/list";
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        // -1 is the all entry added by the type dialog, so it and an empty code both leave the
        // type unfiltered.
        if (App.isNotBlank(pInnerCode) && !"-1".equals(pInnerCode)) {
            map.put("warningTypeCode", "" + pInnerCode);
        }
        map.put("page", "" + page);
        // Fixed page size of 20 rows.
        map.put("rows", "20");
        // Page and generation are captured now because the fields can change before the response
        // arrives.
        final int requestPage = page;
        // Only page 1 requests start a new generation, and load-more keeps the current one.
        // Example: at generation 3, page 2 is requested and holds 3; a refresh then raises the
        // counter to 4, so the page 2 response sees 3 != 4 and is ignored.
        if (requestPage == 1) {
            loadGeneration++;
        }
        final int requestGeneration = loadGeneration;
        if (App.isNotBlank(startTime)) {
            map.put("startTime", startTime);
        }
        if (App.isNotBlank(endTime)) {
            map.put("endTime", endTime);
        }

        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, url, map,
                IotFireHostWarningRecordAppController_listModel.class,
                new HttpInterface<IotFireHostWarningRecordAppController_listModel>() {
                    @Override
                    public void onSuccess(IotFireHostWarningRecordAppController_listModel iotFireHostWarningRecordAppController_listModel) {
                        // Drops responses from an older generation so their rows cannot mix into
                        // the current query's list.
                        if (requestGeneration != loadGeneration) {
                            return;
                        }
                        // The list is cleared here, not when the request is sent, so the old rows
                        // stay on screen until the new page 1 arrives.
                        if (requestPage == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        if (iotFireHostWarningRecordAppController_listModel != null) {
                            total = iotFireHostWarningRecordAppController_listModel.getTotal();
                            List<IotFireHostWarningRecordAppController_listModel.RowsBean> rows = iotFireHostWarningRecordAppController_listModel.getRows();
                            datas.addAll(rows);
                        }

                        // The adapter holds datas itself, so one full notify redraws after either
                        // a clear or an addAll.
                        fireControlMajorMachineAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles back, the two date fields and the type row. Each of the three filter cases asks
     * XClickUtil with a 1000 ms window per view id, so a quick second tap does not open a second
     * picker or dialog.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_end_time, R.id.tv_start_time, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            case R.id.rl_type:
                /*筛选*/
                if (!XClickUtil.isFastDoubleClick(R.id.rl_type, 1000)) {
                    // The type list is fetched again on every tap, with an empty request body.
                    final String url = "https://api.example/service/iotFireHostWarningRecordAppController/getTypeTagName";
                    HashMap<String, String> map = new HashMap<>();
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, url, map,
                            AppEnvironmentalEquipmentController_getTypeTagNameModel.class,
                            new HttpInterface<AppEnvironmentalEquipmentController_getTypeTagNameModel>() {
                                @Override
                                public void onSuccess(AppEnvironmentalEquipmentController_getTypeTagNameModel appEnvironmentalEquipmentController_getTypeTagNameModel) {
                                    if (appEnvironmentalEquipmentController_getTypeTagNameModel != null) {
                                        mArrayListType = new ArrayList<>();
                                        List<AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean> businessParameterList = appEnvironmentalEquipmentController_getTypeTagNameModel.getBusinessParameterList();
                                        // The -1 entry comes first so the user can clear the type
                                        // filter; loadDataList treats -1 as no filter.
                                        mArrayListType.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < businessParameterList.size(); i++) {
                                            AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean data =
                                                    businessParameterList.get(i);
                                            mArrayListType.add(new DialogUtil.DataBean(data.getPInnerCode(), data.getPInnerName()));
                                        }
                                        DialogUtil.showAlbumTypeEntityDialogWithCloseTxt(
                                                "关闭",
                                                "请选择设备类型",
                                                mContext,
                                                tvType,
                                                mArrayListType,
                                                DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                    @Override
                                                    public void onEnd(DialogUtil.DataBean dataBean) {
                                                        if (!"-1".equals("" + dataBean.getId())
                                                                && !"ALL".equals("" + dataBean.getId())) {
                                                            pInnerCode = dataBean.getId();
                                                            pInnerName = dataBean.getName();
                                                        } else {
                                                            pInnerCode = dataBean.getId();
                                                            pInnerName = dataBean.getName();
                                                        }
                                                        // A new type restarts at page 1, which begins a new
                                                        // generation and clears the list when its response
                                                        // arrives.
                                                        page = 1;
                                                        initData();
                                                    }
                                                });
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_start_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String date) {
                            // The field shows the picked date with slashes, while startTime keeps
                            // the picker's dashed form for the request.
                            tvStartTime.setText(date.replaceAll("-", "/"));
                            tvStartTime.setTextColor(getResources().getColor(R.color.black));
                            startTime = date;
                            page = 1;
                            initData();
                        }
                    });
                }
                break;
            case R.id.tv_end_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String date) {
                            // Same as the start date, for the end of the range: slashes on screen,
                            // dashes in endTime.
                            tvEndTime.setText(date.replaceAll("-", "/"));
                            tvEndTime.setTextColor(getResources().getColor(R.color.black));
                            endTime = date;
                            page = 1;
                            initData();
                        }
                    });
                }
                break;
        }
    }

    private void setsrf() {
        // The list is created here, before setAdapter passes it to the adapter.
        datas = new ArrayList<IotFireHostWarningRecordAppController_listModel.RowsBean>();
        page = 1;
        // Content is disabled during refresh and loading so the list cannot be touched while rows
        // change.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setEnableAutoLoadMore(false);//是否滚动小于某个位置就自动加载
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 40 and page 2, page becomes 3 and page 3 is requested; once page
                // reaches total, only a toast is shown. finishLoadMore runs at once, not when the
                // response arrives.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with the current filters, and the spinner closes at once
                // rather than on the response.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        // The adapter is given datas itself, so later changes to that list show after a notify.
        fireControlMajorMachineAdapter = new FireControlMajorMachineAdapter(R.layout.item_firecontrolmajormachine, datas);
        MyLinearLayoutManager fullyLinearLayoutManager = new MyLinearLayoutManager(mContext);//自定义用改方法
        rcyActivities.setLayoutManager(fullyLinearLayoutManager);
        // The adapter shows this view, sized to fill the list area, while datas is empty.
        View nodata = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodata.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fireControlMajorMachineAdapter.setEmptyView(nodata);
        rcyActivities.setAdapter(fireControlMajorMachineAdapter);
        fireControlMajorMachineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null) {
                    datas.size();
                }
            }
        });
    }

    /**
     * Binds one warning record to the item layout: its time, position and type text, plus the
     * red-dot image.
     */
    class FireControlMajorMachineAdapter extends BaseQuickAdapter<IotFireHostWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

        public FireControlMajorMachineAdapter(int layoutResId, List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public FireControlMajorMachineAdapter(List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public FireControlMajorMachineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotFireHostWarningRecordAppController_listModel.RowsBean item) {
            // createDate is reformatted through DateUtils into the yyyy/MM/dd HH:mm pattern.
            helper.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
            helper.setText(R.id.tv_warning_position, "" + App.checkText(item.getWarningPositionNote()));
            helper.setText(R.id.tv_equip_type, "" + App.checkText(item.getWarningTypeNote()));

            ImageView mImageView = helper.getView(R.id.iv_reddot);
            if ("ACTIVITY".equals(item.getStatus())) {
                mImageView.setVisibility(View.INVISIBLE);
            } else {
                mImageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
