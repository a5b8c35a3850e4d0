/*
 * Shows a paged, pull-to-refresh list of visitor entries, each with a name and a formatted time,
 * and reports the server's record count to the host activity. setsrf wires refresh and load-more;
 * both set page and call initData, which goes through httpData to loadVisitorHistoryList. The
 * success callback of that request replaces the list on page 1, appends on later pages and
 * notifies the adapter. Tapping a row opens a detail screen for that visitor's code. The host must
 * implement OnFragmentInteractionListener, and mContext must be a BaseActivity because the request
 * casts it.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.baoan.VisitorRecordAppControllerGetVisitorListModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.BatchOperateTabActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.VisitorMessageDetailActivity;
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
public class VisitorHistoryFragment extends BaseFragment {

    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    /**
     * Row of two buttons from the shared layout; initView hides it, so this fragment shows only
     * the list.
     */
    @BindView(R.id.ll_two_btn)
    LinearLayout ll_two_btn;
    /**
     * Shares its name with the inner class; Java still resolves new VisitorHistoryAdapter(...) to
     * the class, so the two do not clash.
     */
    private VisitorHistoryAdapter VisitorHistoryAdapter;
    private List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> datas;

    /**
     * 1-based page index sent as page; reset to 1 on refresh and by initDataWithDate, and raised
     * by one on each accepted load-more.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then stops at once
     * because page 1 >= 0.
     */
    private int total;
    private OnFragmentInteractionListener mListener;

    @Override
    protected void initView() {
        // 访客历史列表界面 隐藏
        ll_two_btn.setVisibility(View.GONE);
        // setsrf must run first: it creates datas, which setAdapter passes to the adapter; in the
        // reverse order the adapter would get null.
        setsrf();
        setAdapter();
    }

    private void setAdapter() {
        rcyTp.setLayoutManager(new MyLinearLayoutManager(mContext));
        VisitorHistoryAdapter = new VisitorHistoryAdapter(R.layout.item_visitor_nocheck, datas);
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        // The empty view is inflated without a parent, which drops its XML layout params, so
        // match-parent params are set here.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        VisitorHistoryAdapter.setEmptyView(inflate);
        rcyTp.setAdapter(VisitorHistoryAdapter);
        VisitorHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check keeps a position past the end of datas from throwing; the fixed
                // string BatchOperateTabActivity is also passed under the key from.
                if (datas != null && datas.size() > position) {
                    //跳转至访客详情界面 参数scanCode
                    openActivity(VisitorMessageDetailActivity.class, "scanCode", datas.get(position).getVisitorCode(), "from", "BatchOperateTabActivity");
                }
            }
        });
    }

    private void setsrf() {
        // A fresh list on each call; the adapter is later built with this same list.
        datas = new ArrayList<>();
        page = 1;
        srfTp.setDisableContentWhenRefresh(true);//刷新的时候禁止内容的操作
        srfTp.setDisableContentWhenLoading(true);//加载的时候禁止内容的操作
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // total keeps the getTotal value from the last response. Load-more stops once the
                // current page reaches it.
                if (page >= total) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                    return;
                }
                // Example: with total 4 and page 3 the check passes, page becomes 4 and page 4 is
                // requested; the next load-more then stops because 4 >= 4.
                page++;
                initData();
                // Closed right after initData returns, not when the response arrives.
                srfTp.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request empties the list at once; onSuccess clears it again
                // on page 1 before adding rows.
                datas.clear();
                VisitorHistoryAdapter.notifyDataSetChanged();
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
     * Reloads from page 1 and keeps the current rows on screen until the page-1 response replaces
     * them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    public VisitorHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws when the host lacks the callback, so mListener is set whenever onAttach returns
        // normally.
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
        void onFragmentVisitorHistory(String number);
    }


    private void httpData() {
        loadVisitorHistoryList();
    }

    //访客进出历史
    private void loadVisitorHistoryList() {
        // Request body: page as a string, 20 rows per page, status 5, and the name held in
        // BatchOperateTabActivity.userNameStr at the moment of the call.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", "20");
        map.put("status", "5");
        map.put("visitorName", BatchOperateTabActivity.userNameStr);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://app.example/service/visitorRecordAppController/getVisitorList", map, VisitorRecordAppControllerGetVisitorListModel.class,
                new HttpInterface<VisitorRecordAppControllerGetVisitorListModel>() {
                    @Override
                    public void onSuccess(VisitorRecordAppControllerGetVisitorListModel model) {
                        // Page 1 replaces the list and later pages append to it, so load-more
                        // extends what is shown.
                        if (page == 1) {
                            if (datas != null) {
                                datas.clear();
                            }
                        }
                        // A null model leaves total and the list as they were and skips the host
                        // callback, but the adapter is still notified.
                        if (model != null) {
                            total = model.getTotal();
                            List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> rows = model.getRows();
                            if (rows != null) {
                                if (rows.size() > 0) {
                                    //数据添加
                                    datas.addAll(rows);
                                }
                            }
                            mListener.onFragmentVisitorHistory("" + model.getRecords());
                        }
                        VisitorHistoryAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_check;
    }


    /**
     * Binds each row of item_visitor_nocheck with the visitor name and the visit time; this
     * fragment uses only the two-argument constructor.
     */
    class VisitorHistoryAdapter extends BaseQuickAdapter<VisitorRecordAppControllerGetVisitorListModel.RowsBean, BaseViewHolder> {

        public VisitorHistoryAdapter(int layoutResId, @Nullable List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public VisitorHistoryAdapter(@Nullable List<VisitorRecordAppControllerGetVisitorListModel.RowsBean> data) {
            super(data);
        }

        public VisitorHistoryAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, VisitorRecordAppControllerGetVisitorListModel.RowsBean item) {
            helper.setText(R.id.tv_name, App.checkText(item.getVisitorName()));
            // The visit time goes through App.checkText and then DateUtils.getYMDHMByPattern with
            // the pattern yyyy/MM/dd HH:mm, and is shown after a fixed label.
            helper.setText(R.id.tv_signTime, "登记时间:" + DateUtils.getYMDHMByPattern(App.checkText(item.getVisitTime()), "yyyy/MM/dd HH:mm"));

        }
    }

}
