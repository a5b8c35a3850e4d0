/*
 * Shows a paged list of fire-host warning records for one school, filterable by warning type and
 * by a start and end date. initView reads the school id from the launching intent, clears the
 * filters and sets up the refresh layout and the adapter. initData is also the reload path for
 * pull-to-refresh, load-more, both date pickers and the type dialog: each first adjusts page or a
 * filter field, then calls it. Each request goes through loadDataList, which posts the current
 * filters and page. A first-page response empties the shared datas list before adding its rows,
 * and a later page appends. The adapter renders that same list instance, so the list has to be
 * changed in place, not reassigned.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
 * 消防主机预警列表
 */
public class FireControlMajorMachineListActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Built in setAdapter around the same datas instance, so notifying it after datas changes is
     * enough to redraw.
     */
    private FireControlMajorMachineAdapter fireControlMajorMachineAdapter;
    /**
     * Created in setsrf, which initView runs before setAdapter; if setAdapter ran first the
     * adapter would be handed null.
     */
    private List<IotFireHostWarningRecordAppController_listModel.RowsBean> datas;
    /**
     * 1-based page of the most recent request; every refresh, date pick or type pick sets it back
     * to 1.
     */
    private int page = 1;
    /**
     * Bumped by every page 1 request. Responses from an older generation are dropped.
     */
    private int loadGeneration;
    /**
     * Overwritten by each accepted response and compared with page by load-more.
     */
    private int total;
    /**
     * Taken from the "schoolId" intent extra and sent with every list request.
     */
    public String schoolId = "";
    /**
     * Picker output in yyyy-MM-dd form; while blank, no startTime field is sent (endTime below
     * works the same way).
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Selected warning type code; blank or "-1" means all types and is left out of the request.
     */
    public String pInnerCode = "";
    /**
     * Display name stored alongside pInnerCode when a type is picked.
     */
    public String pInnerName = "";
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;


    @Override
    protected int getLayout() {
        return R.layout.activity_fire_control_major_machine_list;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("消防主机预警");
        page = 1;
        // Read once here; later reloads reuse this value.
        schoolId = getIntent().getStringExtra("schoolId");
        // A fresh screen starts with no type and no date limits, so the first request returns
        // every record for the school.
        pInnerCode = "";
        pInnerName = "";
        startTime = "";
        endTime = "";
        // Must come before setAdapter because setsrf is where datas is created.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Every reload in this class goes through here to loadDataList.
        loadDataList();
    }


    private void loadDataList() {
        // The form always carries schoolId, page and rows; warningTypeCode, startTime and endTime
        // are added only when set.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        // For example, choosing the "全部" entry stores "-1", so no warningTypeCode is sent and the
        // server is not asked to filter by type.
        if (App.isNotBlank(pInnerCode) && !"-1".equals(pInnerCode)) {
            map.put("warningTypeCode", pInnerCode + "");
        }
        map.put("page", page + "");
        // Fixed page size of 20 rows per request.
        map.put("rows", 20 + "");
        // Page and generation are captured now because the fields can change before the response
        // returns, for example a refresh resetting page to 1 while page 3 is in flight.
        final int requestPage = page;
        // Trace: a refresh sends page 1 as generation 1, then a date pick sends page 1 as
        // generation 2; when the generation-1 reply arrives late, 1 != 2 and it is ignored.
        // Load-more requests keep the current generation, so their pages are accepted unless a
        // newer page-1 request has started.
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
        // The loading dialog is shown only when mContext is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        // Posts the map to the warning-record list service and has Gson parse the reply into the
        // list model; only onSuccess is handled here.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.api.example/service/iotFireHostWarningRecordAppController/list", map, IotFireHostWarningRecordAppController_listModel.class,
                new HttpInterface<IotFireHostWarningRecordAppController_listModel>() {
                    @Override
                    public void onSuccess(IotFireHostWarningRecordAppController_listModel model) {
                        if (requestGeneration != loadGeneration) {
                            return;
                        }
                        // Clearing in place, not assigning a new list, keeps the adapter pointing
                        // at the data it shows.
                        if (requestPage == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        // A null model adds nothing, but the adapter is still notified, so a null
                        // first page leaves the list empty and the empty view is shown.
                        if (model != null) {
                            total = model.getTotal();
                            List<IotFireHostWarningRecordAppController_listModel.RowsBean> rows = model.getRows();
                            datas.addAll(rows);
                        }
                        // A full-set notification covers both the cleared-and-refilled case and
                        // the appended case.
                        fireControlMajorMachineAdapter.notifyDataSetChanged();
                    }

                });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_end_time:
                // Ignores a second tap on the same view within 1000 ms, so only one picker opens.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd",
                            "", new PickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String getTime) {
                                    // The label shows the date with slashes, while the dash form
                                    // is what gets sent.
                                    tvEndTime.setText(getTime.replaceAll("-", "/"));
                                    tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                    endTime = getTime;
                                    // Back to the first page so the reload replaces the list under
                                    // the new date range.
                                    page = 1;
                                    initData();
                                }
                            });
                }
                break;
            case R.id.tv_start_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd",
                            "", new PickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String getTime) {
                                    tvStartTime.setText(getTime.replaceAll("-", "/"));
                                    tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                    startTime = getTime;
                                    page = 1;
                                    initData();
                                }
                            });
                }
                break;
            case R.id.rl_type:
                if (!XClickUtil.isFastDoubleClick(R.id.rl_type, 1000)) {
                    // Empty body; the type list is fetched anew on every tap rather than kept
                    // between taps.
                    HashMap<String, String> map = new HashMap<>();
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.api.example/service/iotFireHostWarningRecordAppController/getTypeTagName", map,
                            AppEnvironmentalEquipmentController_getTypeTagNameModel.class, new HttpInterface<AppEnvironmentalEquipmentController_getTypeTagNameModel>() {
                                @Override
                                public void onSuccess(AppEnvironmentalEquipmentController_getTypeTagNameModel model) {
                                    if (model != null) {
                                        // Rebuilt on each successful fetch, with a "-1" / "全部"
                                        // entry placed first ahead of the server's types.
                                        mArrayListType = new ArrayList<>();
                                        List<AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean> businessParameterList = model.getBusinessParameterList();
                                        mArrayListType.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < businessParameterList.size(); i++) {
                                            AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean bean = businessParameterList.get(i);
                                            mArrayListType.add(new DialogUtil.DataBean(bean.getPInnerCode(), bean.getPInnerName()));

                                        }
                                        // Dialog tied to tvType, titled for picking a device type
                                        // and closed with "关闭"; the chosen entry arrives in onEnd.
                                        DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭",
                                                "请选择设备类型", mContext, tvType,
                                                mArrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                    @Override
                                                    public void onEnd(DialogUtil.DataBean arabicStylesBean) {
                                                        if ("-1".equals(arabicStylesBean.getId()) || "ALL".equals(arabicStylesBean.getId())) {
                                                            pInnerCode = arabicStylesBean.getId();
                                                            pInnerName = arabicStylesBean.getName();
                                                        } else {
                                                            pInnerCode = arabicStylesBean.getId();
                                                            pInnerName = arabicStylesBean.getName();
                                                        }
                                                        // A new type filter restarts paging so old rows from
                                                        // another type are cleared by the page-1 reply.
                                                        page = 1;
                                                        initData();
                                                    }
                                                });
                                    }
                                }
                            });
                }
                break;
        }
    }


    private void setsrf() {
        // The list instance created here is the one setAdapter hands to the adapter, and it is
        // kept for the life of the screen.
        datas = new ArrayList<>();
        page = 1;
        srfActivities.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfActivities.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        srfActivities.setEnableAutoLoadMore(false);///是否启用列表惯性滑动到底部时自动加载更多
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more stops once the current page reaches total. Otherwise the next page is
                // requested and appended.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // Page is advanced before initData because loadDataList reads the page field when
                // building the request.
                page += 1;
                initData();
                // The footer is closed right after the request is sent, not when the reply
                // arrives; the loading dialog covers the wait.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A page-1 request bumps the generation, so any load-more still in flight is
                // discarded when it returns.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        // Receives the datas reference itself, which loadDataList later clears and appends to.
        fireControlMajorMachineAdapter = new FireControlMajorMachineAdapter(R.layout.item_firecontrolmajormachine, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(myLinearLayoutManager);
        // Stretched to fill the list so the no-data layout covers the whole area when datas is
        // empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fireControlMajorMachineAdapter.setEmptyView(emptyView);
        rcyActivities.setAdapter(fireControlMajorMachineAdapter);
        fireControlMajorMachineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null && datas.size() > 0) {

                }
            }
        });
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Options for the type dialog; null until the first successful type fetch.
     */
    ArrayList<DialogUtil.DataBean> mArrayListType;

    /**
     * Binds one warning record to one item row: its time, position and type note.
     */
    class FireControlMajorMachineAdapter extends BaseQuickAdapter<IotFireHostWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

        public FireControlMajorMachineAdapter(int layoutResId, @Nullable List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);

        }

        public FireControlMajorMachineAdapter(@Nullable List<IotFireHostWarningRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public FireControlMajorMachineAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(BaseViewHolder holder, final IotFireHostWarningRecordAppController_listModel.RowsBean bean) {
            // The create date goes through App.checkText and is then reformatted with the
            // "yyyy/MM/dd HH:mm" pattern.
            holder.setText(R.id.tv_warning_datetime, DateUtils.getYMDHMByPattern(App.checkText(bean.getCreateDate()), "yyyy/MM/dd HH:mm"));
            // Prefixing "" turns the checked value into the String that setText is given.
            holder.setText(R.id.tv_warning_position, "" + App.checkText(bean.getWarningPositionNote()));
            holder.setText(R.id.tv_equip_type, "" + App.checkText(bean.getWarningTypeNote()));

            ImageView iv_reddot = holder.getView(R.id.iv_reddot);
            if ("ACTIVITY".equals(bean.getStatus())) {
                iv_reddot.setVisibility(View.INVISIBLE);
            } else {
                iv_reddot.setVisibility(View.INVISIBLE);
            }
        }

    }
}
