/*
 * Shows a paged list of vehicle pass records for one school, filtered by vehicle type, car owner,
 * plate number and a date range. Every filter change, search, refresh or reload sets page back to
 * 1 and calls initData, which calls httpDataList to build the request from the current filter
 * fields. The response callback replaces datas on page 1 and appends to it on later pages, then
 * redraws the list from that same list. The fields page, total, datas and the filter strings are
 * shared by the pull-to-refresh listener, the pickers and the request callbacks. schoolId comes
 * from the launching intent when the app vocation is "1" and from shared preferences otherwise;
 * only in the second case does the title's right text show the label for marking all records read.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.carpass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.EmpCarAppController_getEmpCarListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.EmpCarAppController_listModel;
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

public class SchoolCarPassRecordListActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    /**
     * One-based page number sent as the page parameter; any filter change resets it to 1 so the
     * callback replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Total taken from the most recent list response; onLoadMore compares it with page to decide
     * whether another request is made.
     */
    private int total;
    /**
     * The same list instance is handed to CarPassAdapter, so rows added or cleared here appear
     * once notifyDataSetChanged runs; setsrf creates it.
     */
    private List<EmpCarAppController_listModel.RowsBean> datas;
    /**
     * Sent as schoolId in the list, owner-list and mark-all-read requests.
     */
    public String schoolId = "";
    /**
     * Vehicle type filter set by the type picker; null or blank means the parameter is left out of
     * the request.
     */
    private String recordType;
    /**
     * Owner filter pair set by the owner picker; both are blanked together when the all option is
     * chosen.
     */
    private String empNo;
    private String empName;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.ll_car_below)
    View llCarBelow;
    @BindView(R.id.tv_car_owner)
    TextView tvCarOwner;
    @BindView(R.id.ll_car_owner)
    LinearLayout llCarOwner;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.ll_car_number)
    LinearLayout llCarNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;
    private CarPassAdapter carPassAdapter;
    /**
     * Start and end dates in yyyy-MM-dd form from the date pickers; an empty string means no bound
     * is sent.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("车辆出入");
        // Paging and date bounds are reset on every initView call, so the first request always
        // starts at page 1 with no date range.
        page = 1;
        total = 1;
        startTime = "";
        endTime = "";
        // Vocation "1" reads the school from the intent extra and hides the mark-all-read label by
        // emptying its text; other vocations use the stored schoolId with the label shown.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tvRightIncludeTitle.setText("全部已读");
        }
        // setsrf must run before setAdapter because it creates datas, which the adapter wraps; in
        // the other order the adapter would receive null.
        setsrf();
        setAdapter();
        // The keyboard search action on the plate field restarts from page 1 with the typed plate;
        // returning false leaves the editor's default handling in place.
        etCarNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3: search action of the soft keyboard
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    page = 1;
                    initData();
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The app-wide flag triggers a single reload from page 1 when this screen returns to the
        // front, and is cleared straight after so later resumes do not reload again.
        if (App.getInstance().isPreActivityReLoadData()) {
            page = 1;
            initData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    @Override
    protected void initData() {
        httpDataList();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is disabled during refresh and load-more so rows cannot be tapped while datas is
        // being cleared or extended.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Further pages are requested until page reaches total, the value taken from the
                // last list response. Before any response arrives, total is 1, so loading more on
                // page 1 only shows the "all data" toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfActivities.finishLoadMore(true);
                } else {
                    // page is raised before the request, so the callback sees a page other than 1
                    // and appends the new rows after the existing ones.
                    page++;
                    initData();
                    srfActivities.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying at once removes stale rows before the response arrives;
                // the page-1 callback clears the list again before adding.
                datas.clear();
                carPassAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        carPassAdapter = new CarPassAdapter(mContext, R.layout.item_school_car_pass_record, datas);
        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(linearLayout);
        // The no-data layout is sized to match the parent so it fills the list area whenever datas
        // is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        carPassAdapter.setEmptyView(view);
        rcyActivities.setAdapter(carPassAdapter);
        carPassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps position in range before get; a tap on an empty list shows
                // the no-data tip instead of opening the detail screen.
                if (datas != null && datas.size() > position) {
                    // The detail screen receives only the row id under the key "id".
                    Intent intent = new Intent(mContext, SchoolCarPassRecordDetailActivity.class);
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
        return R.layout.activity_school_car_pass_record_list;
    }


    private void httpDataList() {
        // Only non-blank filters are added, so clearing a filter simply drops its key from the
        // request.
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        if (App.isNotBlank(recordType)) {
            map.put("recordType", recordType);
        }
        if (App.isNotBlank(empNo)) {
            map.put("empNo", empNo);
        }
        if (App.isNotBlank(empName)) {
            map.put("empName", empName);
        }
        // The plate is trimmed before the blank check, so input made only of spaces counts as no
        // plate filter.
        if (App.isNotBlank(etCarNumber.getText().toString().trim())) {
            map.put("carNumber", etCarNumber.getText().toString().trim());
        }
        // Pages hold 20 rows; after page 2 returns 20 rows the list grows from 20 to 40 items.
        map.put("page", page + "");
        map.put("rows", "20");
        // Dates are widened to whole days: the start date is sent with " 00:00:00" and the end
        // date with " 23:59:59", so records from any time on the end day are still included.
        if (App.isNotBlank(startTime)){
            map.put("startTime",startTime+" 00:00:00");
        }
        if (App.isNotBlank(endTime)){
            map.put("endTime",endTime+" 23:59:59");
        }
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/empCarAppController/list", map
                , EmpCarAppController_listModel.class, new HttpInterface<EmpCarAppController_listModel>() {
                    @Override
                    public void onSuccess(EmpCarAppController_listModel entity) {
                        // On page 1 old rows are removed first, so a filter change never mixes
                        // results from different queries.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        // A null response leaves total and the current rows as they are, but the
                        // list is still redrawn.
                        if (entity != null) {
                            // total is refreshed from every response, so a narrower filter also
                            // lowers the load-more limit.
                            total = entity.getTotal();
                            List<EmpCarAppController_listModel.RowsBean> rowsBeans = entity.getRows();
                            datas.addAll(rowsBeans);
                        }
                        carPassAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_car_type, R.id.tv_car_owner, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_car_owner:
                // Each picker is guarded by XClickUtil.isFastDoubleClick with a 1000 ms window
                // keyed by the view id; when it returns true the tap does nothing.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_car_owner, 1000L)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("schoolId", schoolId);
                    // The owner list is fetched from the server on every tap, so the picker
                    // reflects the school's current owners.
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/empCarAppController/getEmpCarList"
                            , map, EmpCarAppController_getEmpCarListModel.class
                            , new HttpInterface<EmpCarAppController_getEmpCarListModel>() {
                                @Override
                                public void onSuccess(EmpCarAppController_getEmpCarListModel entity) {
                                    // With no response or no data the picker is not shown and the
                                    // owner filter keeps its previous value.
                                    if (entity == null || entity.getData() == null) {
                                        return;
                                    }
                                    ArrayList<DialogUtil.DataBean> dataBeans = new ArrayList<>();
                                    List<EmpCarAppController_getEmpCarListModel.DataBean> data = entity.getData();
                                    // An entry with id "-1" is put first as the all option,
                                    // followed by one entry per owner with empNo as id and empName
                                    // as label.
                                    dataBeans.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < data.size(); i++) {
                                        EmpCarAppController_getEmpCarListModel.DataBean dataBean = data.get(i);
                                        dataBeans.add(new DialogUtil.DataBean(dataBean.getEmpNo(), dataBean.getEmpName()));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭",
                                            "请选择车主", mContext, tvCarOwner,
                                            dataBeans, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean data) {
                                                    // Choosing the "-1" entry blanks both owner fields
                                                    // so neither empNo nor empName is sent.
                                                    if ("-1".equals(data.getId())){
                                                        empNo = "";
                                                        empName = "";
                                                    }else {
                                                        empNo = data.getId();
                                                        empName = data.getName();
                                                    }
                                                    page = 1;
                                                    initData();
                                                }
                                            });
                                }
                            });
                }
                break;
            case R.id.tv_car_type:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_car_type, 1000L)) {
                    ArrayList<DialogUtil.DataBean> objects = new ArrayList<>();
                    // The all option has an empty id, which sets recordType to "" so httpDataList
                    // leaves it out; the other two ids are sent as given.
                    objects.add(new DialogUtil.DataBean("", "全部"));
                    objects.add(new DialogUtil.DataBean("EMP", "员工车辆"));
                    objects.add(new DialogUtil.DataBean("VISITOR", "访客车辆"));
                    DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭",
                            "请选择车辆类型", mContext, tvCarType,
                            objects, DialogUtil.DataBean.class,
                            new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean data) {
                                    recordType = data.getId();
                                    page = 1;
                                    initData();
                                }
                            });
                }
                break;
            case R.id.tv_start_time:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000L)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {

                        @Override
                        public void onTimeSelect(String time) {
                            // The label shows the picked date with slashes, while startTime keeps
                            // the dashed form that httpDataList extends with a time.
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
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000L)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {

                        @Override
                        public void onTimeSelect(String time) {
                            // The end date follows the same path as the start date; the two bounds
                            // are set independently and each reloads from page 1.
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
                // A confirmation dialog is shown before the server is asked to mark every record
                // of this school as read.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_allread_tip)     //设置dialog布局文件
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                TextView cancle = holder.getView(R.id.tv_cancel);
                                TextView confirm = holder.getView(R.id.tv_confirm);
                                TextView tvTip = holder.getView(R.id.message);
                                tvTip.setText("是否将全部信息标记为已读?");
                                confirm.setText("确定");
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is dismissed before the request starts, so
                                        // the confirm button cannot be pressed twice within one
                                        // dialog.
                                        dialog.dismiss();
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("schoolId", App.checkText(schoolId));
                                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/empCarAppController/allRead", map,
                                                BaseModel.class, new HttpInterface<BaseModel>() {
                                                    @Override
                                                    public void onSuccess(BaseModel entity) {
                                                        // The server message is toasted and the list
                                                        // reloaded from page 1 so the unread markers reflect
                                                        // the new state.
                                                        ToastUtil.showShortToast("" + entity.getMESSAGE());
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

        }
    }

    /**
     * Renders one pass record per row from the rows in datas; the context passed in is stored but
     * not read in convert.
     */
    class CarPassAdapter extends BaseQuickAdapter<EmpCarAppController_listModel.RowsBean, BaseViewHolder> {
        private Context context;

        public CarPassAdapter(Context context, int layoutResId, List<EmpCarAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
            this.context = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, EmpCarAppController_listModel.RowsBean item) {

            // A blank plate shows the no-plate placeholder text, while blank owner, time and lane
            // values show an empty string.
            helper.setText(R.id.tv_car_number, App.isBlank(App.checkText(item.getCarNumber())) ? "无车牌" : App.checkText(item.getCarNumber()));
            helper.setText(R.id.tv_car_owner, App.isBlank(App.checkText(item.getEmpName())) ? "" : App.checkText(item.getEmpName()));
            // A non-blank pass time is reformatted by DateUtils to month/day and hour:minute, for
            // example "03/15 08:30".
            helper.setText(R.id.tv_pass_datetime, App.isBlank(App.checkText(item.getPassTime())) ? "" : DateUtils.getYMDHMByPattern(App.checkText(item.getPassTime()), "MM/dd HH:mm"));
            helper.setText(R.id.tv_lanename, App.isBlank(App.checkText(item.getLaneName())) ? "" : App.checkText(item.getLaneName()));
            ImageView ivReddot = helper.getView(R.id.iv_reddot);
            // The red dot is hidden only when status equals "ACTIVITY"; any other status, null
            // included, shows it.
            if ("ACTIVITY".equals(item.getStatus())) {
                ivReddot.setVisibility(View.INVISIBLE);
            } else {
                ivReddot.setVisibility(View.VISIBLE);
            }
        }
    }
}
