/*
 * Lists staff door records of one direction for the host screen
 * TeacherAntiEpidemicFragmentActivity. Results come 20 per page from a list request whose filters
 * are read from that activity's static fields. initView builds the refresh layout, the adapter and
 * the shared datas list. initData posts the query and, in its callback, fills datas, notifies the
 * adapter and posts a count event for the host's tab. initData's callback uses the adapter built
 * in initView, so initView must have run first. Subclasses change only outInFlag and recordsEvn to
 * list the other direction under another tab.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TeacherChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotTeacherDoorRecordController_listModel;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAttendanceDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Staff door records with outInFlag "IN" (通道进入), 20 per page, filtered by the host's school,
 * time range and name; the entry count goes to the host's tab title (TitleRecordsEvn type 19).
 * A row opens TeacherAttendanceDetailActivity. TeacherChannelExitFragment lists the "OUT" records.
 */
public class TeacherChannelEntryFragment extends BaseFragment {

    private RecyclerView rcyActivities;
    private SmartRefreshLayout srfActivities;
    private int page = 1;
    /**
     * Holds getTotal from the latest response, and onLoadMore compares it with page as a page
     * count. Until the first answer it is 0, so load-more only shows the "all data" toast.
     */
    private int total;
    private TeacherChannelAdapter teacherChannelAdapter;
    /**
     * The adapter holds this same list, so the fragment changes it in place (clear or addAll) and
     * then notifies the adapter.
     */
    private List<AppIotTeacherDoorRecordController_listModel.RowsBean> datas;

    /**
     * Sent as the outInFlag parameter; a subclass overrides it to list the other direction with
     * the same query.
     */
    protected String outInFlag() {
        return "IN";
    }

    /** TitleRecordsEvn type the host reads for this tab, with the matching count. */
    protected TitleRecordsEvn recordsEvn(AppIotTeacherDoorRecordController_listModel model) {
        return new TitleRecordsEvn(model.getInCount(), 19);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_studentorteacher_channel_entryorexit;
    }

    @Override
    protected void initView() {
        rcyActivities = mView.findViewById(R.id.rcy_activities);
        srfActivities = mView.findViewById(R.id.srf_activities);
        datas = new ArrayList<>();
        page = 1;
        // Touches on the content are blocked while a refresh or load runs, so a row can't be
        // tapped while datas is being cleared or grown.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 3 and page 3 it only toasts and sends nothing. With page 2,
                // page becomes 3 and that page's rows are appended.
                if (total <= page) {
                    showToast("已是全部数据");
                } else {
                    page++;
                    initData();
                }
                // The request is asynchronous, so the spinner is finished at once rather than when
                // the answer arrives.
                srfActivities.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the reload, so the empty view shows while the page-1
                // request runs.
                datas.clear();
                teacherChannelAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);

        teacherChannelAdapter = new TeacherChannelAdapter(mContext, R.layout.item_people_list, datas);
        rcyActivities.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The view is inflated with no parent, so the XML gives it no layout params. They are set
        // here so the empty view fills the list area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teacherChannelAdapter.setEmptyView(view);
        rcyActivities.setAdapter(teacherChannelAdapter);
        teacherChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position beyond the list opens nothing; only a fully empty list shows the
                // no-data tip.
                if (datas.size() > position) {
                    Intent intent = new Intent(mContext, TeacherAttendanceDetailActivity.class);
                    // The whole row object goes in the "data" extra, so putExtra accepts it only
                    // if RowsBean is Serializable or Parcelable.
                    intent.putExtra("data", datas.get(position));
                    startActivity(intent);
                } else if (datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        // schoolId is always sent, after App.checkText. The name and times are added only when
        // App.isNotBlank accepts them.
        map.put("schoolId", App.checkText(TeacherAntiEpidemicFragmentActivity.schoolId));
        if (App.isNotBlank(TeacherAntiEpidemicFragmentActivity.teacherName)) {
            map.put("teacherName", TeacherAntiEpidemicFragmentActivity.teacherName);
        }
        if (App.isNotBlank(TeacherAntiEpidemicFragmentActivity.startTime)) {
            // Seconds are appended to the stored value: a start of "08:30" is sent as "08:30:00",
            // and an end of "17:45" is sent as "17:45:59", so the end minute is included.
            map.put("startTime", TeacherAntiEpidemicFragmentActivity.startTime + ":00");
        }
        if (App.isNotBlank(TeacherAntiEpidemicFragmentActivity.endTime)) {
            map.put("endTime", TeacherAntiEpidemicFragmentActivity.endTime + ":59");
        }
        map.put("outInFlag", outInFlag());
        map.put("page", page + "");
        map.put("rows", "20");
        ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://attendance.example/service/appIotTeacherDoorRecordController/list",
                map, AppIotTeacherDoorRecordController_listModel.class, new HttpInterface<AppIotTeacherDoorRecordController_listModel>() {
                    @Override
                    public void onSuccess(AppIotTeacherDoorRecordController_listModel model) {
                        // A page-1 answer replaces the rows; any later page appends to them.
                        if (page == 1) {
                            datas.clear();
                        }
                        if (model != null) {
                            total = model.getTotal();
                            if (model.getRows() != null) datas.addAll(model.getRows());
                            // The count event is posted only for a non-null response. The host
                            // tells the tabs apart by the event's type number.
                            EventBus.getDefault().post(recordsEvn(model));
                        }
                        // This runs even when the model is null, so the list and the empty view
                        // are redrawn either way.
                        teacherChannelAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called after the host's filters change. Resetting to page 1 makes the answer replace the old
     * rows instead of adding to them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }
}
