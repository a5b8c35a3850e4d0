/*
 * Shows a paged list of anti-bully devices for the filters held in static fields of
 * AntiBullyEquipmentFragmentActivity, requesting only rows with status ACTIVITY, twenty at a time.
 * initView builds the refresh layout and then the adapter, and both work on the one datas list.
 * initData posts the request, and onSuccess either replaces that list (page 1) or appends to it,
 * then redraws. Pull-to-refresh resets page to 1, and load-more advances page until it reaches
 * total. Each response also passes its records count to the host activity through
 * OnFragmentInteractionListener, and tapping a row whose status is BROKEN opens
 * AntiBullyEquipmentDetailActivity with that row.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment;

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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernDeviceAppController_listModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.detail.AntiBullyEquipmentDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalAntiBullyEquipmentFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Backing list shared by reference with the adapter. It is created in setsrf and changed in
     * place by onSuccess, so notifyDataSetChanged is enough to show new rows; assigning a new list
     * here would leave the adapter on the old one.
     */
    private List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> datas;
    private AntiBullyEquipmentAdapter smartSwitchAdapter;
    /**
     * Starts at 1 and is reset to 1 by setsrf, initDataWithDate and pull-to-refresh. A value of 1
     * is what makes onSuccess clear the list before adding rows.
     */
    private int page = 1;//当前请求的页数
    /**
     * Last total from the server, compared against page in onLoadMore. It stays 0 until a response
     * arrives, so a pull-up before then shows the all-loaded toast (0 <= 1).
     */
    private int total;

    /**
     * Host callback, set in onAttach and cleared in onDetach. onSuccess checks it for null because
     * a response can arrive after the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails here at attach time
        // instead of at the first response.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    protected void initView() {

        // setsrf must run before setAdapter. setsrf creates datas, which setAdapter hands to the
        // adapter; the other order would give the adapter a null list.
        setsrf();

        setAdapter();
    }

    /**
     * Restarts from the first page so the next response replaces the list instead of appending to
     * it, using whatever filter values are set at call time.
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
        // 下拉刷新上拉加载监听
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        // Auto load-more is off, so the next page is fetched only by an explicit pull-up.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more stops once page reaches total from the last response, so total is
                // treated as a page count here.
                if (total <= page) {
                    showToast("已是全部数据");

                    refreshlayout.finishLoadMore(true);

                    return;
                }
                // Example: with total 3 and page 2 the check passes, page becomes 3 and that page
                // is requested; the next pull-up then hits total <= page and stops.
                page++;

                initData();
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page to 1 before loading makes onSuccess drop the old rows first.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });


        setTouchListener(rcyInfo, srfInfo);

    }

    private void setAdapter() {
        smartSwitchAdapter = new AntiBullyEquipmentAdapter(R.layout.item_yunwei, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // Shown by the adapter when datas is empty. It is inflated without a parent, so it is
        // given explicit MATCH_PARENT params to fill the list area.
        View view_item = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view_item.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        smartSwitchAdapter.setEmptyView(view_item);
        rcyInfo.setAdapter(smartSwitchAdapter);
        smartSwitchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position outside datas, such as a click arriving after the list was
                // cleared; with an empty list the no-data tip is shown instead.
                if (datas == null || datas.size() <= position) {
                    if (datas != null && datas.size() == 0) {
                        //提示没数据
                        showNoDataTip(mContext);
                    }
                    return;
                }
                // Only BROKEN rows open the detail screen. The row goes in the Bundle under key
                // data, which the detail activity reads back as a Serializable extra.
                if ("BROKEN".equals(datas.get(position).getStatus())) {
                    IotKeyWordDiscernDeviceAppController_listModel.RowsBean rowsListBean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", rowsListBean);
                    openActivity(AntiBullyEquipmentDetailActivity.class, bundle);
                }
            }
        });
    }

    private void loadDataList() {

        HashMap<String, String> map = new HashMap<>();
        // Filters are read from static fields of AntiBullyEquipmentFragmentActivity at request
        // time. Empty time and position filters are left out, while schoolId is always sent after
        // App.checkText.
        map.put("schoolId", App.checkText(AntiBullyEquipmentFragmentActivity.schoolId));
        if (!TextUtils.isEmpty(AntiBullyEquipmentFragmentActivity.startTime)) {
            map.put("startTime", AntiBullyEquipmentFragmentActivity.startTime);
        }
        if (!TextUtils.isEmpty(AntiBullyEquipmentFragmentActivity.endTime)) {
            map.put("endTime", AntiBullyEquipmentFragmentActivity.endTime);
        }
        if (!TextUtils.isEmpty(AntiBullyEquipmentFragmentActivity.installPosition)) {
            map.put("installPosition", AntiBullyEquipmentFragmentActivity.installPosition);
        }
        // The current page and a fixed page size of 20 are sent as strings.
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("status", "ACTIVITY");
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://school.example/service/iotKeyWordDiscernDeviceAppController/list", map, IotKeyWordDiscernDeviceAppController_listModel.class,
                new HttpInterface<IotKeyWordDiscernDeviceAppController_listModel>() {
                    @Override
                    public void onSuccess(IotKeyWordDiscernDeviceAppController_listModel listEntity) {
                        // Page 1 means a fresh load, so previous rows are dropped before the new
                        // ones are added; later pages append.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        if (listEntity != null) {
                            // total is kept for onLoadMore. The records value is sent to the host
                            // as text, so 12 becomes "12".
                            total = listEntity.getTotal();
                            List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> rowsListBeans = listEntity.getRows();
                            datas.addAll(rowsListBeans);
                            if (mListener != null) {
                                mListener.onNormalAntiBullyEquipmentFragment2(listEntity.getRecords() + "");
                            }
                        }


                        // Runs even when listEntity is null, so a cleared page-1 list still falls
                        // back to the empty view.
                        smartSwitchAdapter.notifyDataSetChanged();
                    }

                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by the host activity to receive each response's records count as a string.
     */
    public interface OnFragmentInteractionListener {


        void onNormalAntiBullyEquipmentFragment2(String data);


    }

    /**
     * Binds one RowsBean per row into the item_yunwei layout.
     */
    class AntiBullyEquipmentAdapter extends BaseQuickAdapter<IotKeyWordDiscernDeviceAppController_listModel.RowsBean, BaseViewHolder> {

        public AntiBullyEquipmentAdapter(int layoutResId, List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public AntiBullyEquipmentAdapter(List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> data) {
            super(data);
        }

        public AntiBullyEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final IotKeyWordDiscernDeviceAppController_listModel.RowsBean mItem) {

            // The state icon and arrow are always hidden. The status label and date show only for
            // BROKEN rows.
            ImageView ivState = helper.getView(R.id.iv_state);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvDate = helper.getView(R.id.tv_date);
            ImageView rightImageView = helper.getView(R.id.iv_right_arrow);
            rightImageView.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);
            String color = "#E42E2E";
            String content = "(故障)";
            HtmlFormatUtil.getColorBegin(color);
            tvName.setText(mItem.getInstallPosition());
            tvStatus.setText(content);
            // date stays null for other statuses, which sets tvDate to empty text; without that, a
            // recycled view would keep the previous row's date.
            String date = null;
            if ("BROKEN".equals(mItem.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                date = mItem.getUpdateDate();
            } else {
                tvStatus.setVisibility(View.GONE);

            }
            if (date == null) {
                tvDate.setText("");
            } else {
                // A value shaped yyyy-MM-dd HH:mm:ss is shortened to MM/dd HH:mm. A half that does
                // not split into exactly three pieces is left out, and a value with no space, or
                // more than one space, is shown unchanged.
                String newReportCardDate = date;
                if (newReportCardDate.contains(" ")) {
                    String[] newReportCardDates = newReportCardDate.split(" ");
                    if (newReportCardDates.length == 2) {
                        StringBuffer sb = new StringBuffer();
                        if (newReportCardDates[0].contains("-")) {
                            String[] yearMonthDays = newReportCardDates[0].split("-");
                            if (yearMonthDays != null && yearMonthDays.length == 3) {
                                sb.append(yearMonthDays[1] + "/" + yearMonthDays[2]);
                            }
                        }

                        if (newReportCardDates[1].contains(":")) {
                            String[] hourMinuteSecond = newReportCardDates[1].split(":");
                            if (hourMinuteSecond != null && hourMinuteSecond.length == 3) {
                                sb.append(" " + hourMinuteSecond[0] + ":" + hourMinuteSecond[1]);
                            }
                        }

                        tvDate.setText(sb.toString());


                    } else {
                        tvDate.setText(newReportCardDate);
                    }
                } else {
                    tvDate.setText(newReportCardDate);
                }

            }

        }

    }
}
