/*
 * Shows a paged list of leave-post warning records for one school and lets the user filter by date
 * range and install position, open a record, or mark all records as read. initView picks the
 * school id, then setsrf and setAdapter create the shared datas list and the adapter that renders
 * it. Every reload goes through initData, which calls httpDataList. That method reads the page,
 * startTime, endTime and place fields when it is called, so each filter change sets its field and
 * resets page to 1 first. A page-1 response replaces datas and later pages append, while the
 * server's total limits load-more.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.leavepost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotDenseWarningRecordAppController_getDeviceInstallPositionListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotLeavePostWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功    能:离岗告警记录
 */
public class LeavePostListActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;

    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;

    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;

    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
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

    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;


    /**
     * page is 1-based and sent as is. total holds whatever getTotal returned in the last list
     * response, and onLoadMore compares it directly with page.
     */
    private int page = 1;
    private int total;
    /**
     * The adapter receives this same list object, so it must be changed in place with clear and
     * addAll and never reassigned after setAdapter, or the adapter would keep showing the old
     * list.
     */
    private List<IotLeavePostWarningRecordAppController_listModel.RowsBean> datas;
    private LeavePostAdapter leavePostAdapter;
    /**
     * place is empty when there is no position filter, and httpDataList sends it only when it is
     * not blank.
     */
    public String schoolId = "";
    public String place = "";
    /**
     * Dates are kept in the picker's yyyy-MM-dd form. httpDataList sends a picked day D as "D
     * 00:00:00" for the start and "D 23:59:59" for the end, so both chosen days are fully covered.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("离岗");

        // total starts at 1, so onLoadMore refuses to page (1 <= 1) until a response sets the real
        // value.
        page = 1;
        total = 1;
        startTime = "";
        endTime = "";
        // With vocation "1" the school comes from the launching intent and the right title text is
        // blanked. Otherwise the school comes from shared preferences under "schoolId" with an
        // empty default.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tvRightIncludeTitle.setText("全部已读");
        }


        // setsrf must run before setAdapter because it creates datas, which the adapter takes by
        // reference.
        setsrf();
        setAdapter();


    }

    @Override
    protected void initData() {
        httpDataList();
    }


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Touches on the content are blocked during refresh and load so that the list is not
        // tapped while datas is being cleared or refilled.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When page reaches total, no request is sent and only a toast is shown. The footer
                // is closed here straight away, not when the response arrives.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfActivities.finishLoadMore(true);
                } else {
                    // page moves up before the request is sent. For example, with total 3 and page
                    // 1, the first load-more asks for page 2; once page reaches 3, further pulls
                    // only show the toast.
                    page++;
                    initData();
                    srfActivities.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying empties the list on screen at once. httpDataList clears
                // it again on page 1, so the list stays empty until the response arrives.
                datas.clear();
                leavePostAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    /**
     * Renders each record into item_people_list: the position note as the name, the creation time
     * as MM/dd HH:mm, and the red dot for every status other than ACTIVITY.
     */
    class LeavePostAdapter extends BaseQuickAdapter<IotLeavePostWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

        private Context context;

        public LeavePostAdapter(Context context, int layoutResId, List<IotLeavePostWarningRecordAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, IotLeavePostWarningRecordAppController_listModel.RowsBean item) {
            ImageView imageReddot = helper.getView(R.id.iv_reddot);
            helper.setText(R.id.tv_name, App.checkText(item.getWarningPositionNote()));
            helper.setText(R.id.tv_info, DateUtils.getYMDHMByPattern(item.getCreateDate(), "MM/dd HH:mm"));
            // The comparison is exact and case-sensitive. A null status shows the red dot because
            // the constant is on the left side of equals.
            if ("ACTIVITY".equals(item.getStatus())){
                imageReddot.setVisibility(View.INVISIBLE);
            }else {
                imageReddot.setVisibility(View.VISIBLE);
            }

        }
    }


    private void setAdapter() {
        leavePostAdapter = new LeavePostAdapter(mContext, R.layout.item_people_list, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(manager);
        // The empty view is inflated without a parent, so its match-parent size is set by hand.
        // The adapter shows it whenever datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        leavePostAdapter.setEmptyView(view);
        rcyActivities.setAdapter(leavePostAdapter);
        leavePostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check stops a position past the end of the list, for example a tap that
                // arrives just after a refresh cleared datas. The detail screen receives only the
                // record id, under the "id" extra.
                if (datas != null && datas.size() > position) {
                    Intent intent = new Intent(mContext, LeavePostDetailActivity.class);
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_post_list;
    }

    /**
     * One handler serves the five clickable views. The binding already wraps each in a debouncing
     * listener, and the pickers and the place row add a 1000 ms fast-double-click check keyed by
     * view id.
     */
    @OnClick({R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_place, R.id.iv_left_includeTitle})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "",
                            new PickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String time) {
                                    // The label shows the date with slashes, while startTime keeps
                                    // the dashed form that the request needs. Resetting page to 1
                                    // makes the response replace the list instead of appending to
                                    // it.
                                    tvStartTime.setText(time.replaceAll("-", "/"));
                                    tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                    startTime = time;
                                    page = 1;
                                    initData();

                                }
                            });
                }
                break;
            case R.id.tv_end_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "",
                            new PickerUtil.TimerPickerCallBack() {
                                @Override
                                public void onTimeSelect(String time) {

                                    // The start and end dates are set independently. Either one
                                    // can be set without the other, and httpDataList sends only
                                    // those that are not blank.
                                    tvEndTime.setText(time.replaceAll("-", "/"));
                                    tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                                    endTime = time;
                                    page = 1;
                                    initData();
                                }
                            });
                }
                break;
            case R.id.tv_right_includeTitle:
                //全部已读
                final NiceDialog niceDialog = NiceDialog.init();

                niceDialog.setLayoutId(R.layout.dialog_allread_tip)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                final TextView tvCancel = holder.getView(R.id.tv_cancel);
                                final TextView tvConfirm = holder.getView(R.id.tv_confirm);
                                TextView message = holder.getView(R.id.message);
                                message.setText("是否将全部信息标记为已读?");

                                tvConfirm.setText("确定");
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                tvConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The server's allRead endpoint is called for schoolId. On
                                        // success the server message is toasted and the list
                                        // reloads from page 1, so the red dots are redrawn.
                                        dialog.dismiss();
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("schoolId", App.checkText(schoolId));
                                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotLeavePostWarningRecordAppController/allRead", params, BaseModel.class, new HttpInterface<BaseModel>() {
                                            @Override
                                            public void onSuccess(BaseModel model) {
                                                ToastUtil.showShortToast("" + model.getMESSAGE());
                                                page = 1;
                                                initData();
                                            }
                                        });

                                    }
                                });

                            }
                        })
                        .setMargin(30)
                        .setOutCancel(false)
                        .show(mContext.getSupportFragmentManager());
                break;
            case R.id.rl_place:
                if (!XClickUtil.isFastDoubleClick(R.id.rl_place, 1000)) {
                    //位置信息

                    HashMap<String, String> params = new HashMap<>();
                    // Each tap fetches the position list again, because nothing is cached between
                    // taps.
                    params.put("schoolId", schoolId);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotLeavePostWarningRecordAppController/getDeviceInstallPositionList", params, IotDenseWarningRecordAppController_getDeviceInstallPositionListModel.class, new HttpInterface<IotDenseWarningRecordAppController_getDeviceInstallPositionListModel>() {
                        @Override
                        public void onSuccess(IotDenseWarningRecordAppController_getDeviceInstallPositionListModel model) {
                            if (model != null) {
                                if (model.getData() != null) {
                                    ArrayList<DialogUtil.DataBean> places = new ArrayList<>();
                                    // This local datas hides the record-list field and holds only
                                    // install positions.
                                    List<IotDenseWarningRecordAppController_getDeviceInstallPositionListModel.DataBean> datas = model.getData();

                                    // The "-1" entry stands for no filter. Each real position uses
                                    // its install-position text as both id and label, so the
                                    // chosen id is the exact value sent as place.
                                    places.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < datas.size(); i++) {
                                        IotDenseWarningRecordAppController_getDeviceInstallPositionListModel.DataBean dataBean = datas.get(i);
                                        places.add(new DialogUtil.DataBean(dataBean.getInstallPosition(), dataBean.getInstallPosition()));
                                    }


                                    DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭",
                                            "请选择位置",
                                            mContext,
                                            tvPlace,
                                            places,
                                            DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean t) {
                                                    // Picking "-1" clears place, so the request leaves
                                                    // it out. Any other pick sends that install-position
                                                    // text.
                                                    if ("-1".equals(t.getId())) {

                                                        place = "";
                                                    } else {
                                                        place = t.getId();
                                                    }
                                                    page = 1;
                                                    initData();

                                                }
                                            }


                                    );
                                }

                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds the list request from the current fields. schoolId, page and a fixed page size of 20
     * are always sent; place, startTime and endTime are sent only when they are not blank.
     */
    private void httpDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        if (App.isNotBlank(place)) {
            params.put("place", place);
        }
        params.put("page", page + "");
        params.put("rows", "20");

        if (App.isNotBlank(startTime)) {
            params.put("startTime", startTime + " 00:00:00");
        }
        if (App.isNotBlank(endTime)) {
            params.put("endTime", endTime + " 23:59:59");
        }
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotLeavePostWarningRecordAppController/list", params, IotLeavePostWarningRecordAppController_listModel.class, new HttpInterface<IotLeavePostWarningRecordAppController_listModel>() {
            @Override
            public void onSuccess(IotLeavePostWarningRecordAppController_listModel model) {
                // Page 1 replaces the list and any later page appends; for example, page 2 adds up
                // to 20 rows after the first 20. A null model leaves total and datas unchanged but
                // still notifies the adapter.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (model != null) {
                    total = model.getTotal();
                    List<IotLeavePostWarningRecordAppController_listModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);

                }
                leavePostAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the app-wide reload flag is set, returning to this screen reloads from page 1. The
        // flag is then cleared, so the reload happens once per setting.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

}
