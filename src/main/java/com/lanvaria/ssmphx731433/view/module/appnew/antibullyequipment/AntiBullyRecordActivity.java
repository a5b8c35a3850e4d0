/*
 * Shows a paged list of a school's alarm records, 20 per request, which can be filtered by start
 * date, end date and device install position. initView resets the filters and picks the school id,
 * setsrf creates the data list and the refresh callbacks, and setAdapter hands that same list to
 * the adapter, so setsrf must run first. Every reload goes through initData to loadDataList, whose
 * response clears the list when page is 1 and otherwise appends to it. The date pickers, the
 * location dialog, pull-to-refresh and load-more each change page or a filter and then request
 * again; tapping a row opens the detail screen with that row.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernOfflineRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 防校园欺凌历史告警 告警记录
public class AntiBullyRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;


    /**
     * Static filter values shared by every instance of this screen. initView resets them so a new
     * screen starts unfiltered, and an empty date or position is left out of the request.
     */
    public static String startTime = "";
    public static String endTime = "";
    public static String schoolId = "";
    public static String installPosition = "";
    /**
     * This one list instance is both the adapter's backing data and what onSuccess clears or
     * appends to, so it must never be replaced after setAdapter.
     */
    private List<IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean> datas;
    private BullyRecordAdapter bullyRecordAdapter;
    //当前消息的页数
    private int total;
    /**
     * page is 1-based and is sent with each request. onLoadMore stops once it reaches total, which
     * comes from the last response.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_anti_bully_record;
    }

    @Override
    protected void initView() {
        // Sets the centre title text and shows the divider view under the title bar.
        tvCenterIncludeTitle.setText("预警记录");
        viewTwo.setVisibility(View.VISIBLE);
        startTime = "";
        endTime = "";
        // When the app's vocation is "1" the school comes from the "schoolId" intent extra.
        // Otherwise it is read from preferences under the same key, with an empty default.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        installPosition = "";
        // setsrf creates datas, and setAdapter passes it to the adapter, so this order must stay.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Content input is blocked while a refresh or load runs, and auto load-more is off, so more
     * rows load only when the user pulls up.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // total from the last response is compared directly with the current page. For
                // example, total 3 and page 3 shows the "all data loaded" toast and sends no
                // request, while total 3 and page 2 moves to page 3.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                page++;
                initData();
                // The load-more indicator is finished right after the request is started, not in
                // the response callback.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding the new rows
                // instead of appending them.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On leaving, flags through the App instance that the previous screen should reload its
        // data.
        App.getInstance().setPreActivityReLoadData(true);
    }

    private void setAdapter() {
        // Rows use the item_yunwei layout. The layout_nodata view is sized to fill the list so
        // that it shows in place of rows while datas is empty.
        bullyRecordAdapter = new BullyRecordAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bullyRecordAdapter.setEmptyView(inflate);
        rcyInfo.setAdapter(bullyRecordAdapter);
        bullyRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position is checked against the list size. The row itself is passed as a
                // Serializable under "data" to the detail activity, and with no rows a no-data tip
                // is shown instead.
                if (datas != null && datas.size() > position) {
                    IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean rowsBean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", rowsBean);
                    openActivity(AntiBullyRecordDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * Builds the request: schoolId always, the dates only when not empty, page as a string, a
     * fixed page size of 20, status ACTIVITY, and installPosition only when App.isNotBlank accepts
     * it.
     */
    private void loadDataList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("schoolId", schoolId);
        if (!TextUtils.isEmpty(startTime)) {
            hashMap.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            hashMap.put("endTime", endTime);
        }
        hashMap.put("page", "" + page);
        hashMap.put("rows", "" + 20);
        hashMap.put("status", "ACTIVITY");
        if (App.isNotBlank(installPosition)) {
            hashMap.put("installPosition", installPosition);
        }

        // A loading dialog is shown only when mContext is a BaseActivity.
        if (mContext instanceof BaseActivity)
            mContext.showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.platform.example/service/iotKeyWordDiscernOfflineRecordAppController/list", hashMap, IotKeyWordDiscernOfflineRecordAppController_listModel.class, new HttpInterface<IotKeyWordDiscernOfflineRecordAppController_listModel>() {
            @Override
            public void onSuccess(IotKeyWordDiscernOfflineRecordAppController_listModel iotKeyWordDiscernOfflineRecordAppController_listModel) {
                // Page 1 clears the list even if the body turns out to be null, so a failed first
                // page leaves the list empty rather than stale. Later pages append.
                if (page == 1 && datas != null) {
                    datas.clear();
                }

                if (iotKeyWordDiscernOfflineRecordAppController_listModel != null) {
                    // Stores total from this response for the next onLoadMore check.
                    total = iotKeyWordDiscernOfflineRecordAppController_listModel.getTotal();
                    List<IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean> rows = iotKeyWordDiscernOfflineRecordAppController_listModel.getRows();
                    datas.addAll(rows);
                }

                bullyRecordAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Handles taps on the back icon, the two date fields and the location row. The location text
     * and its row share one branch.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_end_time, R.id.tv_start_time, R.id.rl_location, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // Opens a year-month-day picker. The field shows the chosen yyyy-MM-dd text with
                // dashes replaced by slashes, while startTime keeps the dashed form for the
                // request.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String text) {
                        tvStartTime.setText(text.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(AntiBullyRecordActivity.this, R.color.black));
                        startTime = text;
                        // A new filter always restarts from page 1 so the old rows are replaced.
                        // Start and end dates are not checked against each other.
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String text) {
                        tvEndTime.setText(text.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(AntiBullyRecordActivity.this, R.color.black));
                        endTime = text;
                        page = 1;
                        initData();
                    }
                });
                break;
            case R.id.tv_location:
            case R.id.rl_location:
                // Both location views use the tv_location id as the key for this fast-click check,
                // so a repeat tap on either one sends no request.
                if (XClickUtil.isFastDoubleClick(R.id.tv_location, 1500)) {
                    break;
                }
                //请求位置的数据
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("schoolId", schoolId);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.platform.example/service/iotKeyWordDiscernDeviceAppController/getDeviceInstallPositionList", hashMap, IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.class, new HttpInterface<IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList>() {
                    @Override
                    public void onSuccess(IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList) {
                        //待请求到结果 展示
                        if (iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList != null
                                && iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.getData() != null) {
                            ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                            List<IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.DataBean> data = iotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.getData();
                            // A synthetic "全部" (all) entry with id "-1" is placed first, ahead of
                            // the positions returned by the server.
                            DialogUtil.DataBean allPosition = new DialogUtil.DataBean("-1", "全部");
                            list.add(allPosition);
                            for (int i = 0; i < data.size(); i++) {
                                IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.DataBean data1 = data.get(i);
                                DialogUtil.DataBean dataBean = new DialogUtil.DataBean(data1.getId(), data1.getInstallPosition());
                                list.add(dataBean);
                            }
                            DialogUtil.showAlbumTypeEntityDialog("请选择位置", mContext, tvLocation, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean dataBean) {
                                    // Choosing the "-1" entry clears the position filter. Any
                                    // other choice filters by the position's display name, not its
                                    // id, and the label is set to match.
                                    if ("-1".equals(dataBean.getId())) {
                                        installPosition = "";
                                        tvLocation.setText("全部");
                                    } else {
                                        installPosition = dataBean.getName();
                                        tvLocation.setText(installPosition);
                                    }
                                    // After a selection the list restarts from page 1 with the new
                                    // filter.
                                    page = 1;
                                    initData();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }


    /**
     * 预警记录适配器
     */
    class BullyRecordAdapter extends BaseQuickAdapter<IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean, BaseViewHolder> {

        public BullyRecordAdapter(int layoutResId, List<IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public BullyRecordAdapter(List<IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean> data) {
            super(data);
        }

        public BullyRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Hides the state icon and shows the warning position note as the name. Records with
         * status "BROKEN" show the "(故障)" (fault) tag and their update date; all other records
         * hide the tag and use their create date.
         */
        @Override
        protected void convert(BaseViewHolder helper, IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            ivState.setVisibility(View.GONE);
            tvName.setText(item.getWarningPositionNote());

            tvStatus.setText("(故障)");
            String date;
            if ("BROKEN".equals(item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                date = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
                date = item.getCreateDate();
            }
            // Shortens a "Y-M-D h:m:s" value to "M/D h:m". A date part that does not split into
            // three pieces is dropped, leaving " h:m", and a time part that does not split into
            // three is dropped too. A value with no space, or with more than one space, is shown
            // unchanged, and null shows empty text.
            if (date != null) {
                if (date.contains(" ")) {
                    String[] split = date.split(" ");
                    if (split.length == 2) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                stringBuilder.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                stringBuilder.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        tvDate.setText(stringBuilder.toString());
                    } else {
                        tvDate.setText(date);
                    }
                } else {
                    tvDate.setText(date);
                }
            } else {
                tvDate.setText("");
            }
        }
    }
}
