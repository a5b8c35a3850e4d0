/*
 * Shows a paged list of fire devices filtered by the static fields on YongChuanTabActivity, asking
 * for 20 rows per page with status ACTIVITY. initView wires the refresh layout and the adapter
 * before initData sends the first request. Refresh and load-more change page and call initData
 * again, so page is the shared cursor that loadNormalList reads. Each request fetches a cloud
 * token, then posts the form; a successful reply clears the list on page 1, appends the rows,
 * stores total and reports the record count to the host. Tapping a row whose status is BROKEN
 * opens its detail screen.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireDeviceAppListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.StringUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.YongChuanDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.YongChuanTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YongChuanNormalFragment extends BaseFragment {
    private OnFragmentInteractionListener mListener;
    /**
     * 1-based page number sent as the "page" parameter; setsrf, onRefresh and initDataWithDate
     * reset it to 1.
     */
    private int page = 1;
    private String type;
    /**
     * Taken from the last successful reply and compared with page in onLoadMore, so it acts as the
     * last page number; while it is still 0, load-more stops at once.
     */
    private int total;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * The same list object is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the view; setsrf creates it, which is why initView calls setsrf
     * before setAdapter.
     */
    private List<FireDeviceAppListModel.RowsBean> datas;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, or attaching throws. Every successful load
        // while attached calls it.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Reload entry for the host after its filters change; putting page back to 1 makes the success
     * handler replace the old rows instead of appending to them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }


    private void httpData() {
        loadNormalList();
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        // Relies on datas already existing; if setAdapter ran first, the adapter would get null.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//新增控件填充父窗体
        // The adapter shows this view whenever datas is empty.
        monitorEquipmentAdapter.setEmptyView(view);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check ignores a position outside the current list, for example after
                // onRefresh has cleared it.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        // 只有故障设备可以查看详情
                        if ("BROKEN".equals(datas.get(position).getStatus())) {
                            FireDeviceAppListModel.RowsBean data = datas.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            openActivity(YongChuanDetailActivity.class, bundle);
                        }
                    }

                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//开启刷新时禁止操作内容视图
        srfInfo.setDisableContentWhenLoading(true);//开启加载时禁止操作内容视图
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the current page number reaches total. A lower page
                // requests the next page.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    // Example: with total 3 and page 2, page becomes 3 and that page is requested;
                    // the next load-more then hits the stop branch.
                    page++;
                    initData();
                    // Called right after initData returns, not from the response callback.
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing here removes stale rows before the reply arrives; page 1 also makes the
                // success handler clear again before adding.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * 请求消防设备列表
     */
    private void loadNormalList() {
        // Final so the nested callbacks can read it.
        final HashMap<String, String> paramMap = new HashMap<>();
        // schoolId is always sent; the four filters below are added only when non-empty.
        paramMap.put("schoolId", App.checkText(YongChuanTabActivity.schoolId));
        if (!TextUtils.isEmpty(YongChuanTabActivity.pTypeCode)) {
            paramMap.put("fireDeviceTypeCode", YongChuanTabActivity.pTypeCode);
        }
        if (!TextUtils.isEmpty(YongChuanTabActivity.pPositionCode)) {
            paramMap.put("installPosition", YongChuanTabActivity.pPositionCode);
        }
        if (!TextUtils.isEmpty(YongChuanTabActivity.startDate)) {
            paramMap.put("startTime", YongChuanTabActivity.startDate);
        }
        if (!TextUtils.isEmpty(YongChuanTabActivity.endDate)) {
            paramMap.put("endTime", YongChuanTabActivity.endDate);
        }

        // The page value is fixed into the map now, but the page == 1 check in the callback reads
        // the field when the reply arrives.
        paramMap.put("page", "" + page);
        paramMap.put("rows", "20");
        paramMap.put("status", "ACTIVITY");
        // The loading dialog is shown only under a BaseActivity host; the response callback hides
        // it.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        // The token call's response is passed on as the second argument of the form request.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String response) {
                String fireDeviceApp_list = JhAcClient.fireDeviceApp_list;
                HttpClientUtil.sendHttpRequestByFormData(fireDeviceApp_list, response, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String response) {
                        // Hidden before any check, so it also closes on a blank or failed reply.
                        fragmentHideDialog(mActivity);
                        if (App.isNotBlank(response)) {
                            // The raw reply goes through StringUtils.rowsToArray before Gson maps
                            // it to FireDeviceAppListModel.
                            String result = StringUtils.rowsToArray(response);
                            FireDeviceAppListModel fireDeviceAppListModel = new Gson().fromJson(result, FireDeviceAppListModel.class);
                            // Success if either the RESULT or the result field equals "SUCCESS";
                            // otherwise the list and total stay as they were.
                            if (fireDeviceAppListModel.getRESULT() != null && fireDeviceAppListModel.getRESULT().equals("SUCCESS") ||
                                    fireDeviceAppListModel.getResult() != null && fireDeviceAppListModel.getResult().equals("SUCCESS")) {
                                if (page == 1) {
                                    if (datas != null)
                                        datas.clear();
                                }
                                if (fireDeviceAppListModel != null) {
                                    // onLoadMore treats this as the last page number.
                                    total = fireDeviceAppListModel.getTotal();
                                    List<FireDeviceAppListModel.RowsBean> rows = null;
                                    rows = fireDeviceAppListModel.getRows();
                                    // On pages after the first, rows are appended to what is
                                    // already shown.
                                    datas.addAll(rows);
                                    if (mListener != null) {
                                        // The host gets the record count as a string, such as
                                        // "57".
                                        mListener.onNormalYongChuanFragment2(fireDeviceAppListModel.getRecords() + "");
                                    }
                                }
                                monitorEquipmentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so replies that arrive after detaching skip the host callback.
        mListener = null;
    }

    /**
     * Binds each RowsBean to item_yunwei; it reads the fragment's datas list and is never given
     * its own copy.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<FireDeviceAppListModel.RowsBean, BaseViewHolder> {


        public MonitorEquipmentAdapter(int layoutResId, List<FireDeviceAppListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<FireDeviceAppListModel.RowsBean> data) {
            super(data);
        }


        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final FireDeviceAppListModel.RowsBean t) {
            ImageView iv = baseViewHolder.getView(R.id.iv_state);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
            TextView tv_date = baseViewHolder.getView(R.id.tv_date);
            ImageView ivRightArrow = baseViewHolder.getView(R.id.iv_right_arrow);
            ivRightArrow.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            String red = "#E42E2E";
            String beginRed = HtmlFormatUtil.getColorBegin(red);
            tv_name.setText(t.getInstallPosition());
            tvStatus.setText("(故障)");
            String updateDate = "";
            if ("BROKEN".equals(t.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                updateDate = t.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // Null only when a BROKEN row's getUpdateDate returns null.
            if (updateDate != null) {
                String dateText = updateDate;
                // A value with no space is shown unchanged, and one with more than one space keeps
                // its raw text; a part not split into exactly three pieces is dropped from the
                // result.
                if (updateDate.contains(" ")) {
                    String[] split = updateDate.split(" ");
                    if (split.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        // 日期部分 yyyy-MM-dd 转为 MM/dd
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                sb.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        // 时间部分 HH:mm:ss 转为 HH:mm
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                sb.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        dateText = sb.toString();
                    }
                }
                tv_date.setText(dateText);
            } else {
                tv_date.setText("");
            }
        }
    }


    /**
     * Must be implemented by the host context; called with getRecords after each successful load
     * while attached.
     */
    public interface OnFragmentInteractionListener {
        void onNormalYongChuanFragment2(String pCount);
    }
}
