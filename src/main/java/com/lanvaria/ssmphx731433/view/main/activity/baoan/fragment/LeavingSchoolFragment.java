/*
 * Shows a pull-to-refresh, page-by-page list of leave records fetched by a JSON POST, filtered by
 * status "1" and the student name held in LeaveSchoolTabActivity.userNameStr. initView prepares
 * the refresh layout and then the adapter. initData, refresh, load-more and initDataWithDate all
 * go through loadWaitEnterList. Its success callback replaces or extends datas, refreshes the
 * adapter, and passes the response's record count to the host activity. The host must implement
 * OnFragmentInteractionListener, and the request casts mContext to BaseActivity, so the fragment
 * only works inside such an activity.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.decoration.RecycleViewDivider;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.LeaveListBean;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.LeaveSchoolTabActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.LeaveDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeavingSchoolFragment extends BaseFragment {

    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;

    /**
     * The list handed to the adapter in setAdapter. Code here changes it and then calls
     * notifyDataSetChanged to update the display.
     */
    private WaitEnterAdapter waitEnterAdapter;
    private List<LeaveListBean.RowsBean> datas;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Taken from the latest response. onLoadMore stops once page has reached it.
     */
    private int total;
    /**
     * The host activity, set in onAttach and told the record count after each successful load.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leaving_school;
    }

    @Override
    protected void initView() {
        // Order matters: setsrf creates datas, and setAdapter passes datas to the adapter, so the
        // adapter would receive null if the calls were swapped.
        setsrf();
        setAdapter();
    }

    private void setAdapter() {
        rcyTp.setLayoutManager(new MyLinearLayoutManager(mContext));
        waitEnterAdapter = new WaitEnterAdapter(R.layout.item_leave_school, datas);
        // Inflating with a null parent loses the root's layout params, so MATCH_PARENT is set
        // explicitly to let the empty placeholder fill the list area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waitEnterAdapter.setEmptyView(view);
        // The divider height is converted from 1 dp to pixels for the current screen density.
        rcyTp.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(1.0F), ContextCompat.getColor(mContext, R.color.color_gray)));
        rcyTp.setAdapter(waitEnterAdapter);
        waitEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null) {
                    datas.size();
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        //刷新或加载时禁止操作内容
        srfTp.setDisableContentWhenRefresh(true);
        srfTp.setDisableContentWhenLoading(true);
        //刷新和加载事件
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with total 3 and page 3, a pull up shows the toast and requests
                // nothing; with page 2, page becomes 3 and page 3 is requested.
                if (page >= total) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                    return;
                }
                page += 1;
                initData();
                srfTp.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared at once so stale data is not shown while the reload is pending;
                // onSuccess also clears them because page is 1.
                datas.clear();
                waitEnterAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfTp.finishRefresh(true);
            }
        });
        setTouchListener(rcyTp, srfTp);
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Public entry for reloading from the first page; since page is 1, onSuccess replaces the list
     * instead of appending to it.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentLeaveSchool(String s);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive the record count, rather than failing
        // later in onSuccess.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void httpData() {
        loadWaitEnterList();
    }

    private void loadWaitEnterList() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Page number and a page size of 20 are sent as strings.
        hashMap.put("page", page + "");
        hashMap.put("rows", "20");
        hashMap.put("status", "1");
        // The static name is read when each request is built, so every page, including page 1,
        // uses the current value.
        hashMap.put("studentName", LeaveSchoolTabActivity.userNameStr);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://campus.example/service/visitorRecordAppController/getAppStudentsAskForLeaveList", hashMap, LeaveListBean.class, new HttpInterface<LeaveListBean>() {
            @Override
            public void onSuccess(LeaveListBean bean) {
                // The list is replaced only on page 1. Example: after a refresh sets page to 1,
                // old rows are dropped and the new 20 are added; on page 2, rows are appended.
                if (page == 1 && datas != null)
                    datas.clear();
                if (bean != null) {
                    total = bean.getTotal();
                    List<LeaveListBean.RowsBean> list = bean.getRows();
                    // A null or empty page leaves the list unchanged, but total and the reported
                    // count are still updated.
                    if (list != null && list.size() > 0)
                        datas.addAll(list);
                    mListener.onFragmentLeaveSchool("" + bean.getRecords());
                }
                // This runs even when bean is null, so the list (or its empty view) is redrawn
                // either way.
                waitEnterAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Fills each item_leave_school row with the student name, class, leave start time, a photo and
     * a detail button.
     */
    class WaitEnterAdapter extends BaseQuickAdapter<LeaveListBean.RowsBean, BaseViewHolder> {

        public WaitEnterAdapter(int layoutResId, List<LeaveListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        public WaitEnterAdapter(List<LeaveListBean.RowsBean> data) {
            super(data);
        }

        public WaitEnterAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, LeaveListBean.RowsBean item) {
            TextView tvStudentName = holder.getView(R.id.tv_student_name);
            TextView tvStudentClass = holder.getView(R.id.tv_student_class);
            TextView tvTime = holder.getView(R.id.tv_time);
            ImageView ivPicture = holder.getView(R.id.iv_picture);
            Button btnDetail = holder.getView(R.id.btn_detail);
            tvStudentName.setText("学生姓名: " + App.checkText(item.getStudentName()));
            tvStudentClass.setText("学生班级: " + App.checkText(item.getStudentClass()));
            tvTime.setText("时间: " + App.checkText(item.getLeaveTimeStart()));
            btnDetail.setText("查看详情");

            // The photo path is relative and gets BaseActivity.DOMAIN_URL in front of it. Without
            // a path, the placeholder icon is shown.
            if (App.isNotBlank(item.getLeavePhotoUrl()))
                GlideUtils.load(R.mipmap.icon_pic_empty, BaseActivity.DOMAIN_URL + item.getLeavePhotoUrl(), ivPicture);
            else
                ivPicture.setImageResource(R.mipmap.icon_pic_empty);
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same blank check is repeated here, so tapping the placeholder opens
                    // nothing.
                    if (App.isNotBlank(item.getLeavePhotoUrl()))
                        PhotoActivity.start(mContext, BaseActivity.DOMAIN_URL + item.getLeavePhotoUrl());
                }
            });

            btnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the row's id passed under the key "id".
                    openActivity(LeaveDetailActivity.class, "id", item.getId());
                }
            });

        }
    }
}
