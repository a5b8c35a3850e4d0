/*
 * Lists the leave records whose status is "1" or "2" for the current level and stored employee id.
 * The flow is the same as in NoProcessedFragment: setAdapter creates the shared list and adapter,
 * and httpGetData appends each successful response. A LeaveStatusEvn clears the list before
 * fetching again. A tapped row opens LeaveDetailsActivity with "activity" set to 3.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.MyApplyAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.LeaveStatusEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.ProcessedBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.attendance.LeaveDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProcessedFragment extends BaseFragment {


    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    private MyApplyAdapter myApplyAdapter;
    /**
     * The list is created in setAdapter and then only mutated, never replaced, because the
     * adapter, the decoration and the listener all hold this same reference.
     */
    private List<ProcessedBean.TeacherLeaveRecordListBean> myApplyList;

    @Override
    protected int getLayoutId() {
        // Reuses the fragment_no_processed layout, so both fragments depend on its rcy_list id.
        return R.layout.fragment_no_processed;
    }


    @Override
    protected void initView() {
        setAdapter();
    }


    @Override
    protected void initData() {
        httpGetData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, and registering the same instance
        // twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);  //解绑
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveStatusEvn event) {
        // Empties the list before initData so the appended response does not duplicate the old
        // rows. The main-thread mode keeps the adapter call on the UI thread.
        myApplyList.clear();
        myApplyAdapter.notifyDataSetChanged();
        initData();
    }


    private void setAdapter() {
        myApplyList = new ArrayList<>();
        rcyList.setLayoutManager(new MyLinearLayoutManager(mContext));
        rcyList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets -150 px at the bottom except the last, so the rows overlap. Row 0
                // alone gets 120 px on top. With a single record, row 0 is also the last row, so
                // it gets only the top offset.
                if (parent.getChildPosition(view) != myApplyList.size() - 1) {
                    outRect.bottom = -150;
                }
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = 120;
                }
            }
        });
        myApplyAdapter = new MyApplyAdapter(mContext, R.layout.layout_sublist_item, myApplyList);
        rcyList.setAdapter(myApplyAdapter);

        myApplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap maps to a record only while position is below the list size. An empty list
                // shows the no-data tip instead, and other mismatches do nothing.
                if (myApplyList != null && myApplyList.size() > position) {
                    Intent intent = new Intent(mContext, LeaveDetailsActivity.class);
                    intent.putExtra("teacherLeaveRecord", (Parcelable) myApplyList.get(position));
                    intent.putExtra("activity", 3);
                    // Request code 1 is the same one the other two lists use.
                    startActivityForResult(intent, 1);
                } else if (myApplyList != null && myApplyList.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void httpGetData() {
        Map<String, String> map = new HashMap<>();
        // Both statuses go in one comma-separated string, where NoProcessedFragment sends "0".
        map.put("status", "1,2");
        map.put("level", App.getInstance().getVocation());
        map.put("empId", (String) SpUtils.get(mContext, "id", ""));

        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByStatus", map,
                ProcessedBean.class, new HttpInterface<ProcessedBean>() {
                    @Override
                    public void onSuccess(ProcessedBean arg) {
                        List<ProcessedBean.TeacherLeaveRecordListBean> teacherLeaveRecordList = arg.getTeacherLeaveRecordList();
                        // Null or empty responses add nothing, but the adapter is refreshed
                        // regardless.
                        if (teacherLeaveRecordList != null && teacherLeaveRecordList.size() > 0) {
                            myApplyList.addAll(teacherLeaveRecordList);
                        }
                        myApplyAdapter.notifyDataSetChanged();
                    }
                });

    }

}
