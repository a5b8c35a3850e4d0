/*
 * Shows a paged, pull-to-refresh list of records, each row with a student name, class, time, photo
 * thumbnail and a button, and reports the server's record count to the host activity. Refresh,
 * load-more and initDataWithDate each set page and then call initData, which goes through httpData
 * to loadWaitEnterList. The success callback of that request replaces the shared datas list on
 * page 1, appends to it on later pages, and notifies the adapter. The host must implement
 * OnFragmentInteractionListener, and mContext must be a BaseActivity because the request casts it.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.view.main.activity.baoan.UpdateLeaveRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class NotLeavingSchoolFragment extends BaseFragment {

    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * Adapter created in setAdapter with datas as its data list; rows reach the screen only by
     * changing datas and then calling notifyDataSetChanged.
     */
    private WaitEnterAdapter waitEnterAdapter;
    private List<LeaveListBean.RowsBean> datas;
    /**
     * 1-based page index sent as the page parameter; reset to 1 on refresh and by
     * initDataWithDate, and raised by one on each accepted load-more.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then is refused at once
     * because 0 <= 1.
     */
    private int total;
    /**
     * Host activity cast in onAttach; the success callback calls it only when the response bean is
     * non-null.
     */
    private OnFragmentInteractionListener mListener;


    /**
     * Order matters: setsrf creates datas and setAdapter passes datas to the adapter, so swapping
     * the two calls would build the adapter with null instead of this list.
     */
    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    private void setAdapter() {
        rcyTp.setLayoutManager(new MyLinearLayoutManager(mContext));
        waitEnterAdapter = new WaitEnterAdapter(R.layout.item_leave_school, datas);
        // Inflated without a parent, so its XML layout params are dropped; the next line sets
        // match-parent params so the empty view fills the list area.
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waitEnterAdapter.setEmptyView(inflate);
        // Adds a RecycleViewDivider given vertical orientation, a thickness of 1 dp converted to
        // pixels, and the color_gray resource.
        rcyTp.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(1.0F), ContextCompat.getColor(mContext, R.color.color_gray)));
        rcyTp.setAdapter(waitEnterAdapter);

        waitEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null && datas.size() > position) {

                }
            }
        });


    }

    private void setsrf() {
        // A fresh list on each call; setAdapter later hands this same list to the adapter.
        datas = new ArrayList<>();
        page = 1;
        srfTp.setDisableContentWhenRefresh(true);//刷新的时候禁止内容的操作
        srfTp.setDisableContentWhenLoading(true);//加载的时候禁止内容的操作
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // total keeps the getTotal value from the last response. Load-more stops once it
                // is no more than the current page.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                    return;
                }
                // Example: with total 3 and page 2 the check passes, page becomes 3 and that page
                // is requested; the next load-more then stops because 3 <= 3.
                page++;
                initData();
                // The load-more indicator is closed as soon as initData returns, not from the
                // response callback.
                srfTp.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the list and notifying before the request clears the screen at once;
                // the page-1 branch in onSuccess clears the list again before the new rows are
                // added.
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
     * Restarts from page 1 without clearing datas first, so the old rows stay visible until the
     * page-1 response clears and replaces them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    public NotLeavingSchoolFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement the callback, so mListener is set whenever
        // onAttach returns normally.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the getRecords value of each successful response, converted to a string.
         */
        void onFragmentNotLeaveSchool(String number);
    }


    private void httpData() {
        loadWaitEnterList();
    }

    private void loadWaitEnterList() {

        // Request body: page as a decimal string, a fixed page size of 20 rows, status 0, and the
        // name held in LeaveSchoolTabActivity.userNameStr at the moment of the call.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("status", "0");
        map.put("studentName", LeaveSchoolTabActivity.userNameStr);
        // Casting mContext to BaseActivity throws ClassCastException if it is any other type;
        // results are handled in onSuccess.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://app.example/service/visitorRecordAppController/getAppStudentsAskForLeaveList", map, LeaveListBean.class, new HttpInterface<LeaveListBean>() {
            @Override
            public void onSuccess(LeaveListBean bean) {
                // On page 1 the list is replaced rather than extended, which is what makes refresh
                // and initDataWithDate show fresh results.
                if (page == 1) {
                    if (datas != null)
                        datas.clear();
                }
                // A null bean leaves total and the list unchanged and skips the host callback, but
                // the adapter is still notified below.
                if (bean != null) {
                    total = bean.getTotal();
                    List<LeaveListBean.RowsBean> rows = bean.getRows();
                    if (rows != null) {
                        if (rows.size() > 0) {
                            datas.addAll(rows);
                        }
                    }
                    mListener.onFragmentNotLeaveSchool("" + bean.getRecords());
                }
                waitEnterAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_leaving_school;
    }


    /**
     * Binds each row of item_leave_school with labeled name, class and time texts, a photo
     * thumbnail and a button; this fragment uses only the two-argument constructor.
     */
    class WaitEnterAdapter extends BaseQuickAdapter<LeaveListBean.RowsBean, BaseViewHolder> {

        public WaitEnterAdapter(int layoutResId, @Nullable List<LeaveListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        public WaitEnterAdapter(@Nullable List<LeaveListBean.RowsBean> data) {
            super(data);
        }

        public WaitEnterAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LeaveListBean.RowsBean item) {
            TextView tv_student_name = helper.getView(R.id.tv_student_name);
            TextView tv_student_class = helper.getView(R.id.tv_student_class);
            TextView tv_time = helper.getView(R.id.tv_time);
            ImageView iv_picture = helper.getView(R.id.iv_picture);
            Button btn_detail = helper.getView(R.id.btn_detail);
            tv_student_name.setText("学生姓名: " + App.checkText(item.getStudentName()));
            tv_student_class.setText("学生班级: " + App.checkText(item.getStudentClass()));
            tv_time.setText("时间: " + App.checkText(item.getCreateDate()));
            btn_detail.setText("离校拍照");
            // A non-blank photo path is prefixed with BaseActivity.DOMAIN_URL and loaded with
            // icon_pic_empty passed as the first argument; otherwise that icon is set directly.
            if (App.isNotBlank(item.getPhotoUrl())) {
                GlideUtils.load(R.mipmap.icon_pic_empty, BaseActivity.DOMAIN_URL + item.getPhotoUrl(), iv_picture);
            } else {
                iv_picture.setImageResource(R.mipmap.icon_pic_empty);
            }
            // Listeners are set on every bind, so a recycled row always acts on the item it
            // currently shows.
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoActivity.start(mContext, BaseActivity.DOMAIN_URL + item.getPhotoUrl());
                }
            });
            btn_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens UpdateLeaveRecordActivity with this row's id under the key id.
                    openActivity(UpdateLeaveRecordActivity.class, "id", item.getId());
                }
            });
        }
    }

}
