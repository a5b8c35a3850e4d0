/*
 * Shows a paged list of switch devices whose status is BROKEN. The rows come from a POST to the
 * iotSwitchDeviceAppController list service, filtered by static fields of
 * SmartSwitchWarningActivity. page and datas are shared state: a page-1 response replaces the list
 * and later pages append to it. Pull-to-refresh, load-more and initDataWithDate only set page
 * before calling initData. Each successful response also reports its records count to the host
 * activity, and tapping a broken row opens SmartSwitchWarningDetailActivity with that row.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AbNormalSmartSwitchWarningFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * Host activity; it is non-null only between onAttach and onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Backing list shared by reference with the adapter. After setsrf creates it, it is cleared
     * and refilled in place, so the adapter always sees the same list.
     */
    private List<IotSwitchDeviceAppControllerListModel.RowsBean> datas;
    private SmartSwitchAdapter smartSwitchAdapter;
    /**
     * Next page to request, counted from 1. It is sent as the page parameter and compared against
     * total.
     */
    private int page = 1;
    /**
     * Last getTotal value from the server, which load-more treats as a number of pages. While it
     * is still 0, before any response, load-more stops at once.
     */
    private int total;

    public AbNormalSmartSwitchWarningFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other context fails fast with
        // a RuntimeException at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter then hands to the
        // adapter. In the other order the adapter would receive null.
        setsrf();
        setAdapter();
    }

    /**
     * Restarts at page 1, so the next successful response replaces the rows instead of appending
     * to them.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    @Override
    protected void initData() {
        loadDataList();
    }


    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with total 3 and page 3, the "already all data" toast shows and nothing
                // is fetched. With page 2, page becomes 3 and the next response is appended.
                if (total <= page) {
                    showToast("已是全部数据");
                    // The spinner is finished straight away rather than when the response arrives;
                    // the loading dialog covers the wait.
                    refreshlayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshlayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets to page 1, so the response clears the list before adding rows.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        // The empty view set below replaces the list whenever datas holds no rows.
        smartSwitchAdapter = new SmartSwitchAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager ms = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(ms);
        View noDataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smartSwitchAdapter.setEmptyView(noDataView);
        rcyInfo.setAdapter(smartSwitchAdapter);

        smartSwitchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,final View view, final int position) {
                // Position is checked against datas so that a click on a row that no longer exists
                // is ignored. Rows with any status other than BROKEN open nothing.
                if (datas != null && datas.size() > position) {
                    String status = datas.get(position).getStatus();
                    if ("BROKEN".equals(status)) {
                        IotSwitchDeviceAppControllerListModel.RowsBean data = datas.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        openActivity(SmartSwitchWarningDetailActivity.class, bundle);
                    }

                } else if (datas != null && datas.size() == 0) {
                    // A click while the list is empty shows the no-data tip instead.
                    showNoDataTip(mContext);
                }

            }

        });
    }

    private void loadDataList() {
        // Only non-empty filters are added, so an unset building, floor, floor code or time range
        // leaves that key out. schoolId is always sent, passed through App.checkText.
        HashMap<String, String> paramsMap = new HashMap();
        paramsMap.put("schoolId", App.checkText(SmartSwitchWarningActivity.schoolId));
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.pBuildingName)) {
            paramsMap.put("buildingName", SmartSwitchWarningActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.pFloorCode)) {
            paramsMap.put("buildingFloorInfoId", SmartSwitchWarningActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.pFloorName)) {
            paramsMap.put("floor", SmartSwitchWarningActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.startTime)) {
            paramsMap.put("startTime", SmartSwitchWarningActivity.startTime);
        }
        if (!TextUtils.isEmpty(SmartSwitchWarningActivity.endTime)) {
            paramsMap.put("endTime", SmartSwitchWarningActivity.endTime);
        }
        paramsMap.put("page", page + "");
        // Fixed page size of 20 rows, and only BROKEN devices are requested.
        paramsMap.put("rows", "20");
        paramsMap.put("status", "BROKEN");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://service.example/service/iotSwitchDeviceAppController/list", paramsMap, IotSwitchDeviceAppControllerListModel.class, new HttpInterface<IotSwitchDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotSwitchDeviceAppControllerListModel baseModel) {
                // Clearing only on page 1 is what lets load-more append. The clear happens even
                // when baseModel is null, which leaves the list empty.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (baseModel != null) {
                    // total and the rows are updated only for a non-null response. The host
                    // receives getRecords as its count, not getTotal.
                    total = baseModel.getTotal();
                    List<IotSwitchDeviceAppControllerListModel.RowsBean> rows = baseModel.getRows();
                    datas.addAll(rows);
                    mListener.onAbNormalMonitorEquipmentFragment1(baseModel.getRecords() + "");
                }
                // The adapter is redrawn after every success, including a null response that
                // followed a page-1 clear.
                smartSwitchAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Receives the records count of each successful response, as a string.
     */
    public interface OnFragmentInteractionListener {
        void onAbNormalMonitorEquipmentFragment1(String total);
    }

    /**
     * Binds one device per row into item_yunwei. Its list is the fragment's own datas, so
     * notifyDataSetChanged shows both the clears and the appends.
     */
    class SmartSwitchAdapter extends BaseQuickAdapter<IotSwitchDeviceAppControllerListModel.RowsBean, BaseViewHolder> {

        public SmartSwitchAdapter(int layoutResId, List<IotSwitchDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public SmartSwitchAdapter(List<IotSwitchDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public SmartSwitchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotSwitchDeviceAppControllerListModel.RowsBean item) {
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);

            // The state icon is always hidden. The fault label and the date show only for BROKEN
            // rows; any other status gets a blank date.
            ivState.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tvName.setText(item.getInstallPosition());

            tvStatus.setText("(故障)");
            String status = item.getStatus();
            String updateDate = null;
            if ("BROKEN".equals(status)) {
                tvStatus.setVisibility(View.VISIBLE);
                updateDate = item.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // Shorten "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm"
            if (updateDate != null) {
                // A value without a space, or one that does not split into exactly two parts, is
                // shown unchanged.
                if (updateDate.contains(" ")) {
                    String[] split = updateDate.split(" ");
                    if (split.length == 2) {
                        StringBuilder sb = new StringBuilder();
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            // If the date part does not split into three pieces, nothing is added
                            // for it, so only the time appears, with a leading space.
                            if (split1 != null && split1.length == 3) {
                                sb.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            // Only a three-field time is shortened, for example 08:05:59 becomes
                            // 08:05. A two-field time adds nothing, so the text may be the date
                            // alone or empty.
                            if (split1 != null && split1.length == 3) {
                                sb.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        tvDate.setText(sb.toString());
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
}
