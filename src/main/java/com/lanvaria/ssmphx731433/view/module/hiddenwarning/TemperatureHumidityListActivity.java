/*
 * Shows a list of temperature and humidity monitor readings, reloaded by a poll every 10 seconds
 * while the activity is visible and by pull-to-refresh. initView reads the department and user ids
 * from SpUtils, wires the refresh layout and adapter, and starts the polling runnable.
 * httpDataList posts those ids, splits each semicolon-separated row into a MonitorBean and writes
 * it into the datas list that the adapter shares. Tapping a row opens
 * TemperatureHumidityDetailActivity with that bean and the current schoolId. A school picker,
 * shown only when the vocation is "1", can replace the ids through onActivityResult, and the
 * handler's callbacks are removed in onStop and onDestroy and posted again in onRestart.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TemperatureHumidityAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * class note：温湿度告警列表
 */
public class TemperatureHumidityListActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyLeave;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfLeave;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_school_select)
    LinearLayout llSchoolSelect;
    @BindView(R.id.ll_school_root)
    LinearLayout llSchoolRoot;

    /**
     * Shared by reference with leaveAdapter, so it is cleared and appended in place; assigning a
     * new list after setAdapter would leave the adapter showing the old one.
     */
    private List<MonitorBean> datas;
    /**
     * 1-based page number; httpDataList uses it only to decide whether to clear datas before
     * adding rows, and it is not part of the request.
     */
    private int page = 1;
    /**
     * Page count compared with page in onLoadMore; every successful response sets it back to 1.
     */
    private int total = 1;
    TemperatureHumidityAdapter leaveAdapter;

    /**
     * Request parameters for httpDataList, filled in initView, restored after state loss and
     * replaced by the school picker result.
     */
    String empIdentityId = "";
    String schoolId = "";
    @Override
    protected int getLayout() {
        return R.layout.activity_temperature_humidity_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle();
        // setsrf must run before setAdapter because it creates the datas list that the adapter is
        // constructed with.
        setsrf();
        setAdapter();

        // post only queues the runnable on this thread's looper, so its first fetch runs after
        // initView returns, once the ids below are assigned, and it then reschedules itself every
        // time milliseconds.
        handler.post(runnable);

        String schoolVocation = App.getInstance().getVocation();
        // Vocation "1" shows the school selector and uses the stored eduId as the department; any
        // other value hides it and uses the stored schoolId, and both branches read the same "id"
        // for empIdentityId.
        if ("1".equals(schoolVocation)) {//教育局
            llSchoolRoot.setVisibility(View.VISIBLE);
            schoolId = (String) SpUtils.get(mContext, "eduId", "");
            empIdentityId = (String) SpUtils.get(mContext, "id", "");
        } else {//学校
            llSchoolRoot.setVisibility(View.GONE);
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            empIdentityId = (String) SpUtils.get(mContext, "id", "");
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("弱电机房监测预警系统");
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;

        srfLeave.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfLeave.setDisableContentWhenLoading(true);//是否可以在加载的时候禁止列表的操作
        // Both callbacks close the header or footer right after starting the request, so the
        // indicator does not wait for the response.
        srfLeave.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When page has reached total, it only shows the all-loaded toast and closes the
                // footer; otherwise it asks for the next page, whose rows are appended because
                // page is no longer 1.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    httpDataList();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restart from page 1; the response replaces the list. finishRefresh is called
                // before the response arrives.
                page = 1;
                httpDataList();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        leaveAdapter = new TemperatureHumidityAdapter(mContext, R.layout.item_temperaturehumidityalarm, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyLeave.setLayoutManager(manager);

        // Inflated with no parent, so match-parent params are set explicitly to let the empty view
        // fill the list area while datas is empty.
        View v = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        leaveAdapter.setEmptyView(v);

        rcyLeave.setAdapter(leaveAdapter);

        leaveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions inside datas open the detail screen; with an empty list a no-data
                // tip is shown, and any other out-of-range position does nothing.
                if (datas != null && datas.size() > position) {
                    MonitorBean bean = datas.get(position);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    bundle.putSerializable("schoolId", schoolId);

                    openActivity(TemperatureHumidityDetailActivity.class, bundle);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts polling after onStop removed it; the first fetch is queued at once rather than
        // after the interval.
        handler.post(runnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending runnable and message on this handler, which ends the
        // polling chain because each run only reposts itself.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both save overloads write the same two keys, which onRestoreInstanceState reads back
        // with "" as the default.
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("schoolId", schoolId);
        outState.putString("empIdentityId", empIdentityId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("schoolId", schoolId);
        outState.putString("empIdentityId", empIdentityId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        schoolId = savedInstanceState.getString("schoolId", "");
        empIdentityId = savedInstanceState.getString("empIdentityId", "");
    }

    private void httpDataList() {
        // The body carries deptId = schoolId and empIdentityId.
        Map<String, String> parms = new HashMap<>();
        parms.put("deptId", schoolId);
        parms.put("empIdentityId", empIdentityId);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://app-server.example/service/appTemperatureHumidityMonitor/get"
                , parms, MonitorListModel.class, new HttpInterface<MonitorListModel>() {
                    @Override
                    public void onSuccess(MonitorListModel temperatureHumidityAlarmListModel) {
                        // A null model leaves datas unchanged, but the adapter is still notified.
                        if (temperatureHumidityAlarmListModel != null) {
                            total = 1;
                            // On page 1, which covers both refresh and poll, the rows replace the
                            // list; for example, a poll returning 3 rows over a list of 3 clears
                            // it and adds 3, so the list does not grow to 6.
                            if (page == 1) {
                                datas.clear();
                            }
                            List<String> resultList = temperatureHumidityAlarmListModel.getRows();
                            List<MonitorBean> beanList = getMonitorListBean(resultList);

                            datas.addAll(beanList);
                        }
                        leaveAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.ll_school_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_school_select:
                Intent intent = new Intent(mContext, SchoolListWithAllActivity.class);
                intent.putExtra("activity", "TemperatureHumidityListActivity");
                intent.putExtra("schoolId", (String) SpUtils.get(mContext, "eduId", ""));
                intent.putExtra("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
                intent.putExtra("bureauedu", (String) SpUtils.get(mContext, "schoolName", ""));
                startActivityForResult(intent, 1);
                break;

        }
    }

    /**
     * One parsed row; it implements Serializable so it can be put in a Bundle, and every value
     * stays a String as received, including the alarm flags and limits.
     */
    public static class MonitorBean implements Serializable {
        public String deviceId;//设备Id
        public String point;//控制点位
        public String pointId;//控制点位
        public String temperature;//当前温度
        public String humidity;//当前湿度
        public String temperatureTop;//温度上限
        public String humidityTop;//湿度上限
        public String temperatureAlarming;//温度是否告警
        public String humidityAlarming;//湿度是否告警
        public String uploadTimestamp;//推送时间
    }

    /**
     * Splits each row on ";" and maps indexes 0-8 in order; for example "25.1;60;0;1;t;Room
     * A;17;30;80;ab" gives temperature "25.1", humidity "60", temperatureAlarming "0",
     * humidityAlarming "1", uploadTimestamp "t", point "Room A", pointId "17", temperatureTop
     * "30", humidityTop "80" and deviceId "ab".
     */
    private ArrayList<MonitorBean> getMonitorListBean(List<String> beanList) {
        ArrayList<MonitorBean> list = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            String data = beanList.get(i);
            String[] value = data.split(";");
            if (value != null) {
                MonitorBean bean = new MonitorBean();
                //温度;湿度;当前温度是否超上限;当前湿度是否超上限;时间;机房名称+安装位置;设备id;温度上限;湿度上限;mac地址
                bean.temperature = value[0];
                bean.humidity = value[1];
                bean.temperatureAlarming = value[2];
                bean.humidityAlarming = value[3];
                bean.uploadTimestamp = value[4];
                bean.point = value[5];
                bean.pointId = value[6];
                bean.temperatureTop = value[7];
                bean.humidityTop = value[8];
                // deviceId is the trailing mac field (index 9). split drops trailing empty fields,
                // so a row whose mac is empty or absent gives an empty deviceId.
                bean.deviceId = value.length > 9 ? value[9] : "";
                list.add(bean);
            }
        }

        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, which is the school picker started from onViewClicked.
        if (resultCode == RESULT_OK)
            if (requestCode == 1) {
                String schoolId = data.getStringExtra("schoolId");
                String eduId = (String) SpUtils.get(mContext, "eduId", "");
                // Picking the bureau itself (an id equal to the stored eduId) keeps the user's id;
                // picking any other school sends an empty empIdentityId.
                if (schoolId.equals(eduId)) {
                    this.empIdentityId = (String) SpUtils.get(mContext, "id", "");
                } else {
                    this.empIdentityId = "";
                }
                // The new ids are only stored here; the list changes on the next httpDataList
                // call, from a poll or a refresh.
                this.schoolId = schoolId;
                String schoolText = data.getStringExtra("schoolText");
                tvSchool.setText(schoolText);
            }
    }

    @Override
    protected void onDestroy() {
        // Clears any pending poll so the runnable does not run again after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Poll interval in milliseconds: 10 * 1000 = 10 seconds.
     */
    long time = 10 * 1000;
    /**
     * Created with the looper of the thread that constructs the activity, so the runnable runs on
     * that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick resets to page 1, so its response replaces the list instead of appending
            // to it.
            page = 1;
            httpDataList();
            handler.postDelayed(this, time);
        }
    };


    /**
     * Response model; each entry of rows is one semicolon-separated reading that
     * getMonitorListBean parses.
     */
    class MonitorListModel extends BaseModel {
        private List<String> rows;

        public List<String> getRows() {
            return rows;
        }

        public void setRows(List<String> rows) {
            this.rows = rows;
        }
    }
}
