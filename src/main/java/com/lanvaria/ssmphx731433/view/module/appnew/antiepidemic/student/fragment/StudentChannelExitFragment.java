/*
 * Shows a paged list of student door records marked OUT, filtered by static fields of
 * StudentAntiEpidemicFragmentActivity. initView builds the pull-to-refresh layout and then the
 * adapter over one shared datas list. Refresh, load-more and initDataWithDate each call initData,
 * which posts one request for the current page. Page-1 replies replace the rows and later pages
 * append them. Every reply also records total for the load-more check and posts the out-count on
 * EventBus. Tapping a row opens its attendance detail screen.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.StudentChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotStudentDoorRecordController_listModel;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAttendanceDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentChannelExitFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;

    /**
     * One-based page index put in each request; setsrf, refresh and initDataWithDate set it back
     * to 1.
     */
    private int page = 1;
    /**
     * Copied from each reply's getTotal; stays 0 before the first reply, so load-more then tests 0
     * <= 1 and stops.
     */
    private int total;
    private StudentChannelAdapter studentChannelAdapter;
    /**
     * The one list instance the adapter renders; it is changed in place and never replaced after
     * setsrf, so notifyDataSetChanged must follow each change.
     */
    private List<AppIotStudentDoorRecordController_listModel.RowsBean> datas;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_studentorteacher_channel_entryorexit;
    }

    @Override
    protected void initView() {
        // Order matters: setsrf creates datas, and setAdapter passes it to the adapter, which
        // would otherwise receive null.
        setsrf();
        setAdapter();

    }

    @Override
    protected void initData() {
        // All load paths end here, so the request always uses the current page and filters.
        httpDataList();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        //分页
        page = 1;
        srfActivities.setDisableContentWhenRefresh(true);//设置下拉刷新时是否可以被滑动
        // With the line above, this keeps the content from scrolling during refresh or load-more.
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Further pages stop once the current page number reaches total. Otherwise the
                // page is advanced before the request reads it.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfActivities.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    srfActivities.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying right away shows the empty view while loading; the reset
                // page makes the reply replace rows.
                datas.clear();
                studentChannelAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
        setTouchListener(rcyActivities, srfActivities);
    }

    private void setAdapter() {
        // The adapter shares this datas reference and renders each row with item_people_list.
        studentChannelAdapter = new StudentChannelAdapter(mContext, R.layout.item_people_list, datas);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(mLayoutManager);
        // A full-size no-data view, which the adapter shows instead of rows while datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        studentChannelAdapter.setEmptyView(view);
        rcyActivities.setAdapter(studentChannelAdapter);
        studentChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail only for a position inside the loaded rows; an empty list shows
                // the no-data tip, and other positions do nothing.
                if (datas != null && datas.size() > position) {
                    Intent intent = new Intent(mContext, StudentAttendanceDetailActivity.class);
                    // The cast needs RowsBean to be Serializable at runtime, or ClassCastException
                    // is thrown.
                    intent.putExtra("data", (Serializable) datas.get(position));
                    startActivity(intent);
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    //考勤记录查询列表
    private void httpDataList() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // schoolId is always included, while the optional filters below are left out when unset.
        hashMap.put("schoolId", StudentAntiEpidemicFragmentActivity.schoolId);
        // Grade and class are added only when non-blank and not "-1"; otherwise no filter is sent
        // for them.
        if(App.isNotBlank(StudentAntiEpidemicFragmentActivity.gradeNumber)&&!"-1".equals(StudentAntiEpidemicFragmentActivity.gradeNumber)){
            hashMap.put("gradeNumber", StudentAntiEpidemicFragmentActivity.gradeNumber);
        }
        if(App.isNotBlank(StudentAntiEpidemicFragmentActivity.classNumber)&&!"-1".equals(StudentAntiEpidemicFragmentActivity.classNumber)){
            hashMap.put("classNumber", StudentAntiEpidemicFragmentActivity.classNumber);
        }
        if (App.isNotBlank(StudentAntiEpidemicFragmentActivity.studentName)) {
            hashMap.put("realName", StudentAntiEpidemicFragmentActivity.studentName);
        }
        hashMap.put("page", page + "");
        // Fixed page size of 20 rows.
        hashMap.put("rows", "20");
        if (App.isNotBlank(StudentAntiEpidemicFragmentActivity.startTime)) {
            // Seconds are appended, so a start ending "08:30" becomes "08:30:00" and an end ending
            // "17:45" becomes "17:45:59", which covers the final minute.
            hashMap.put("startTime", StudentAntiEpidemicFragmentActivity.startTime + ":00");
        }
        if (App.isNotBlank(StudentAntiEpidemicFragmentActivity.endTime)) {
            hashMap.put("endTime", StudentAntiEpidemicFragmentActivity.endTime + ":59");
        }
        // The direction flag is the only request difference from the entry list, which sends IN.
        hashMap.put("outInFlag", "OUT");
        // The loading dialog appears only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://attendance.example/service/appIotStudentDoorRecordController/list", hashMap, AppIotStudentDoorRecordController_listModel.class, new HttpInterface<AppIotStudentDoorRecordController_listModel>() {
            @Override
            public void onSuccess(AppIotStudentDoorRecordController_listModel jsonObject) {
                // Page-1 replies replace the rows; this also handles initDataWithDate, which
                // reloads without clearing first.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (jsonObject != null) {
                    total = jsonObject.getTotal();
                    List<AppIotStudentDoorRecordController_listModel.RowsBean> rows = jsonObject.getRows();
                    datas.addAll(rows);
                    // Posts the reply's out-count with tag 18 for a listener elsewhere.
                    EventBus.getDefault().post(new TitleRecordsEvn(jsonObject.getOutCount(), 18));
                }
                // Called even for a null reply, so a page-1 clear is still redrawn.
                studentChannelAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Reload for changed filters: it starts again at page 1, and the previous rows remain until
     * the reply replaces them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }
}
