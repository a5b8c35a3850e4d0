/*
 * Shows the leave records returned when status "0", the user's level and the stored employee id
 * are posted to the status-list endpoint. setAdapter builds one list, one adapter and the layout,
 * and every later step works on that same list. httpGetData appends each successful response to
 * the list and refreshes the adapter. A LeaveStatusEvn on the event bus empties the list and
 * fetches again, so a refresh replaces the rows rather than adding to them. Tapping a row opens
 * LeaveDetailsActivity with that row's record.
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

public class NoProcessedFragment extends BaseFragment {


    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    private MyApplyAdapter myApplyAdapter;
    /**
     * Backing list shared by the adapter, the item decoration and the click listener. It stays
     * null until setAdapter runs, so the event handler and the fetch callback both rely on
     * setAdapter having run first.
     */
    private List<ProcessedBean.TeacherLeaveRecordListBean> myApplyList;

    @Override
    protected int getLayoutId() {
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
        // Registers for the fragment's whole lifetime so onMessageEvent gets leave status changes,
        // and onDestroy removes the registration. EventBus throws if the same object is registered
        // twice.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);  //解绑
    }


    //请假状态变化时 重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveStatusEvn event) {
        // The fetch callback only appends, so without this clear a reload would show every record
        // twice. The handler runs on the main thread, which the adapter update needs.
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
                // Every row but the last gets a bottom offset of -150 px, so the next row overlaps
                // it. For example, with 3 records rows 0 and 1 get -150 and row 2 keeps 0. Row 0
                // also gets 120 px of top space.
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
                // Opens details only for a position the list still holds. If the list is empty a
                // no-data tip is shown, and any other out-of-range tap is ignored.
                if (myApplyList != null && myApplyList.size() > position) {
                    Intent intent = new Intent(mContext, LeaveDetailsActivity.class);
                    // The record travels as a Parcelable, so this cast only succeeds if
                    // TeacherLeaveRecordListBean implements it.
                    intent.putExtra("teacherLeaveRecord", (Parcelable) myApplyList.get(position));
                    // 2 marks this list. ProcessedFragment sends 3 and SubmittedFragment sends 1.
                    intent.putExtra("activity", 2);
                    startActivityForResult(intent, 1);
                } else if (myApplyList != null && myApplyList.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * Posts the filter map as JSON and appends the returned records to myApplyList in onSuccess.
     */
    private void httpGetData() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "0");
        map.put("level", App.getInstance().getVocation());
        // empId is the user id that SpUtils keeps under the key "id".
        map.put("empId", (String) SpUtils.get(mContext, "id", ""));

        // The loading dialog is shown only when the host context is a BaseActivity.
        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByStatus", map,
                ProcessedBean.class, new HttpInterface<ProcessedBean>() {
                    @Override
                    public void onSuccess(ProcessedBean arg) {
                        List<ProcessedBean.TeacherLeaveRecordListBean> teacherLeaveRecordList = arg.getTeacherLeaveRecordList();
                        // A null or empty result leaves the list unchanged, but the adapter is
                        // still notified.
                        if (teacherLeaveRecordList != null && teacherLeaveRecordList.size() > 0) {
                            myApplyList.addAll(teacherLeaveRecordList);
                        }
                        myApplyAdapter.notifyDataSetChanged();
                    }
                });

    }

}
