/*
 * Lists the leave records created by the stored user, posted to the by-creator endpoint under
 * creatorId. The fragment also shows a title bar whose centre text is set, and the title bar's
 * left icon finishes the hosting activity. setAdapter creates subList and the adapter, httpGetData
 * appends each successful response, and a LeaveStatusEvn clears the list and fetches again.
 * Tapping a row opens LeaveDetailsActivity with "activity" set to 1.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.SubmittedListAdapter;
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

public class SubmittedFragment extends BaseFragment {


    /**
     * Title bar views come from the fragment_submitted layout. Only the left icon and the right
     * text have click bindings.
     */
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    private SubmittedListAdapter submittedListAdapter;
    /**
     * Shared by the adapter, the decoration and the click listener. It is null until setAdapter
     * runs, and onMessageEvent and the fetch callback both need it.
     */
    private List<ProcessedBean.TeacherLeaveRecordListBean> subList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submitted;
    }


    @Override
    protected void initView() {
        // setTitle and setAdapter both use views bound from the layout, so they run in initView
        // after the binding.
        setTitle();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpGetData();
    }


    /**
     * Both bound views call this method, but only the left icon has a case. That case finishes the
     * activity hosting the fragment.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                mActivity.finish();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus so leave status changes reach onMessageEvent until onDestroy
        // unregisters.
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
        // Cleared first because httpGetData only adds rows. Without the clear, each event would
        // append a second copy of the records.
        subList.clear();
        submittedListAdapter.notifyDataSetChanged();
        initData();
    }

    private void setAdapter() {
        subList = new ArrayList<>();
        rcyList.setLayoutManager(new MyLinearLayoutManager(mContext));
        rcyList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The offset pulls every row except the last up by 150 px so it overlaps the one
                // below. For example, with 2 records row 0 gets bottom -150 and top 120, and row 1
                // gets no offset.
                if (parent.getChildPosition(view) != subList.size() - 1) {
                    outRect.bottom = -150;
                }
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = 120;
                }
            }
        });
        submittedListAdapter = new SubmittedListAdapter(mContext, R.layout.layout_sublist_item, subList);
        rcyList.setAdapter(submittedListAdapter);
        submittedListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens details only when position indexes an existing record. When the list is
                // empty a no-data tip appears, and other cases are ignored.
                if (subList != null && subList.size() > position) {
                    Intent intent = new Intent(mContext, LeaveDetailsActivity.class);
                    intent.putExtra("teacherLeaveRecord", (Parcelable) subList.get(position));
                    // 1 marks this list, while NoProcessedFragment and ProcessedFragment send 2
                    // and 3.
                    intent.putExtra("activity", 1);
                    startActivityForResult(intent, 1);
                } else if (subList != null && subList.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });


    }

    private void setTitle() {
        // Only the centre title text is set here, and the other title views keep what the layout
        // gives them.
        tvCenterIncludeTitle.setText("管理");
    }


    private void httpGetData() {
        Map<String, String> map = new HashMap<>();
        // Unlike the other two lists, this request filters only by the creator id read through
        // SpUtils under "id", with no status or level.
        map.put("creatorId", (String) SpUtils.get(mContext, "id", ""));
        // The dialog appears only when the host is a BaseActivity.
        if (mContext instanceof BaseActivity) ((BaseActivity) mContext).showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByCreatorId", map,
                ProcessedBean.class, new HttpInterface<ProcessedBean>() {
                    @Override
                    public void onSuccess(ProcessedBean arg) {
                        List<ProcessedBean.TeacherLeaveRecordListBean> teacherLeaveRecordList = arg.getTeacherLeaveRecordList();
                        // An empty or null response adds nothing, yet the adapter is still told to
                        // redraw.
                        if (teacherLeaveRecordList != null && teacherLeaveRecordList.size() > 0) {
                            subList.addAll(teacherLeaveRecordList);
                        }
                        submittedListAdapter.notifyDataSetChanged();
                    }
                });

    }


}
