/*
 * Shows a paged list of monitoring cameras for one school in a pull-to-refresh RecyclerView, and
 * opens a detail screen for faulty ones. initView first creates the shared datas list and the
 * refresh listeners, then builds the adapter. initData posts a list request whose filters come
 * from static fields on MonitorEquipmentWarningActivity plus the current page. Each response
 * replaces (page 1) or extends datas, stores total for the load-more check, reports the record
 * count to the host activity through OnFragmentInteractionListener, and redraws the adapter.
 * Refresh and initDataWithDate reset page to 1, while load more increments it.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment;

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
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalMonitorEquipmentFragment extends BaseFragment {


    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * 1-based page number sent with each request; reset to 1 by refresh, setsrf and
     * initDataWithDate, and incremented only by load more.
     */
    private int page = 1;
    private MonitorEquipmentAdapter monitorEquipmentAdapter;
    /**
     * Backing list handed to the adapter; it is created in setsrf and changed in place by refresh
     * and the response handler.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;

    /**
     * Host callback set in onAttach and cleared in onDetach, so the response handler null-checks
     * it.
     */
    private OnFragmentInteractionListener mListener;
    private String type;
    /**
     * Holds getTotal from the last response; it stays 0 until the first response, so an early
     * load-more gives the all-loaded toast (0 <= 1).
     */
    private int total;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the callback interface fails here, at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter passes to the adapter.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }


    /**
     * Reloads from page 1 on the host's request; the page-1 branch of the response handler clears
     * the old rows.
     */
    public void initDataWithDate(){
        page = 1;
        initData();
    }
    /**
     * 联网请求
     */
    private void httpData() {
        loadNormalList();
    }


    /**
     * 设置适配器
     */
    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter is built on datas; later rows go into that same list and appear after
        // notifyDataSetChanged.
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);

        // Inflated with a null parent, so the MATCH_PARENT params are set explicitly on the next
        // line.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        monitorEquipmentAdapter.setEmptyView(emptyView);

        rcyInfo.setAdapter(monitorEquipmentAdapter);

        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // 判断是否还有数据
                if (datas != null && datas.size() > position) {

                } else if (datas != null && datas.size() == 0) {
                    // An empty list shows the no-data tip and stops; a position past the end of a
                    // non-empty list falls through, and the check below then does nothing.
                    showNoDataTip(mContext);
                    return;
                }

                // 判断是否还有数据
                if (datas != null && datas.size() > position && "BROKEN".equals(datas.get(position).getStatus())) {
                    // Only rows with status BROKEN open the detail screen; the row goes in as a
                    // Serializable under "data", and its schoolId is passed as a separate string.
                    IotCameraDeviceAppControllerListModel.RowsBean bean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",bean);
                    bundle.putString("schoolId", datas.get(position).getSchoolId());
                    openActivity(MonitorEquipmentWarningDetailActivity.class, bundle);
                }
            }
        });

    }

    /**
     * 设置上拉刷新和下拉加载的监听
     */
    private void setsrf() {
        // Creating the list here gives each initView a fresh empty list before the adapter is
        // built on it.
        datas = new ArrayList<>();
        page = 1;

        // 设置在刷新的时候禁止列表的操作
        // 设置刷新时,内容不能点击,不能滑动
        srfInfo.setDisableContentWhenRefresh(true);
        // 设置加载更多时,内容不能点击,不能滑动
        srfInfo.setDisableContentWhenLoading(true);

        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loading stops when the current page reaches total, so total is treated as the
                // last page number.
                if (total <= page) {
                    // 隐藏加载中动画,成功刷新
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    // 页码递增,重新加载数据
                    page++;
                    // 重新加载数据
                    initData();
                    // 隐藏加载中动画,成功刷新
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and redrawing first empties the screen at once; the page-1 branch in
                // onSuccess clears again before it adds the new rows.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                // 页码设为1,重新加载数据
                page = 1;
                // 重新加载数据
                initData();
                // 隐藏刷新中动画,成功刷新
                srfInfo.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);

    }

    /**
     * 联网请求
     */
    private void loadNormalList() {
        HashMap<String, String> map = new HashMap<String, String>();
        // schoolId is always sent after passing through App.checkText; each other filter from the
        // activity's static fields is added only when it is non-empty.
        map.put("schoolId", App.checkText(MonitorEquipmentWarningActivity.schoolId));
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.pBuildingName)) {
            map.put("buildingName", MonitorEquipmentWarningActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.pFloorCode)) {
            map.put("buildingFloorInfoId", MonitorEquipmentWarningActivity.pFloorCode);
        }

        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.pFloorName)) {
            map.put("floor", MonitorEquipmentWarningActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.startTime)) {
            map.put("startTime", MonitorEquipmentWarningActivity.startTime);
        }
        if (!TextUtils.isEmpty(MonitorEquipmentWarningActivity.endTime)) {
            map.put("endTime", MonitorEquipmentWarningActivity.endTime);
        }

        // Each page holds 20 rows, and the request asks only for devices with status ACTIVITY.
        map.put("page", "" + page);
        map.put("rows", "20");
        map.put("status", "ACTIVITY");
        // The loading dialog is shown only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/iotCameraDeviceAppController/list", map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {

            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel model) {
                // Page 1 replaces the list and later pages append; for example, page 2 with 20
                // rows grows a 20-row list to 40.
                if (page == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }

                if (model != null) {
                    // total is read by the load-more check in setsrf.
                    total = model.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                    if (mListener != null) {
                        // The host receives the record count as text, for example 37 becomes "37".
                        mListener.onNormalMonitorEquipmentFragment2(model.getRecords() + "");
                    }
                }

                // Runs even when model is null, so the adapter redraws whatever datas currently
                // holds.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }


    // 适配器
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerListModel.RowsBean, BaseViewHolder> {

        /**
         * The fragment uses only this constructor, with the item layout and datas.
         */
        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one row: the install position as the name, a fault label shown only for BROKEN
         * rows, and a shortened update time for those rows.
         */
        @Override
        protected void convert(BaseViewHolder holder,
                               IotCameraDeviceAppControllerListModel.RowsBean bean) {
            ImageView ivState = holder.getView(R.id.iv_state);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvStatus = holder.getView(R.id.tv_status);
            TextView tvDate = holder.getView(R.id.tv_date);
            ImageView ivRight = holder.getView(R.id.iv_right_arrow);
            // Both icons are hidden for every row.
            ivRight.setVisibility(View.GONE);

            ivState.setVisibility(View.GONE);

            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(bean.getInstallPosition());

            tvStatus.setText("(故障)");
            // updateDate stays null for any row that is not BROKEN, which leads to an empty date
            // text below.
            String updateDate = null;
            if ("BROKEN".equals(bean.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                updateDate = bean.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            // 日期显示为 MM/dd HH:mm
            if (updateDate != null) {
                // A value in the form a-b-c d:e:f becomes b/c d:e. Text without exactly one
                // space-separated date and time is shown unchanged. A date part without three dash
                // fields, or a time part without three colon fields, is left out of the text.
                if (updateDate.contains(" ")) {
                    String[] split = updateDate.split(" ");
                    if (split != null && split.length == 2) {
                        StringBuilder builder = new StringBuilder();

                        if(split[0].contains("-")){
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                builder.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        if(split[1].contains(":")){
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                builder.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }

                        tvDate.setText(builder.toString());
                    } else {
                        tvDate.setText(updateDate);
                    }
                } else {
                    tvDate.setText(updateDate);
                }
            } else {
                tvDate.setText("");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the response handler from calling a detached host.
        mListener = null;
    }

    /**
     * The host activity must implement this; it receives the record count from each non-null
     * response.
     */
    public interface OnFragmentInteractionListener {
        void onNormalMonitorEquipmentFragment2(String string);
    }


}
