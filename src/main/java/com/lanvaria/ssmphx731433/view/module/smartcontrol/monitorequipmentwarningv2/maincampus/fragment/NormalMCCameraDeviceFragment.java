/*
 * Shows a paged list of camera devices for the main campus tab, requested with status ACTIVITY and
 * acquisition method CAMERA and filtered by the school, building, floor and time range held in
 * static fields of MainCampusCameraDeviceTabActivity. initView runs setsrf and then setAdapter;
 * both must run before any load, because they create the shared datas list and the adapter that
 * the response callback fills and redraws. A page 1 response replaces the rows, pull-up asks for
 * the next page and appends, and pull-down clears the list and starts again at page 1. Each
 * response passes the record count to the host activity, and tapping a BROKEN row opens the
 * warning detail screen.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment;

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
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.MainCampusCameraDeviceTabActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 正常的-视频设备
 */
public class NormalMCCameraDeviceFragment extends BaseFragment {

    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;

    /**
     * Built in setAdapter over the same datas list, so rows appear by adding to datas and calling
     * notifyDataSetChanged.
     */
    private MonitorEquipmentAdapter monitorEquipmentAdapter;

    /**
     * Created once in setsrf and shared by the adapter, the click handler and the network
     * callback.
     */
    private List<IotCameraDeviceAppControllerListModel.RowsBean> datas;
    private String type;
    /**
     * Set from the response total. onLoadMore stops requesting once this is not above the current
     * page number.
     */
    private int total;
    /**
     * Page number sent as "page", starting at 1; setsrf, onRefresh and initDataWithDate reset it
     * to 1.
     */
    private int page = 1;

    /**
     * Host activity, set in onAttach and dropped in onDetach.
     */
    private OnFragmentInteractionListener mListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, so attaching to any other context fails here
        // instead of later in onSuccess.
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
        setsrf();//设置srfInfo
        setAdapter();//设置rcyInfo

    }

    @Override
    protected void initData() {
        httpData();
    }

    /**
     * Lets the host reload after its filters change; with page back at 1, the callback clears the
     * old rows before adding the new ones.
     */
    public void initDataWithDate() {
        page = 1;
        initData();
    }

    private void httpData() {
        loadNormalList();
    }

    private void loadNormalList() {
        HashMap<String, String> map = new HashMap<>();
        // Filters are read from the activity's static fields when the request is built, so the
        // values stored there last are the ones used; schoolId is always sent, the others only
        // when not empty.
        map.put("schoolId", App.checkText(MainCampusCameraDeviceTabActivity.schoolId));
        if (!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.pBuildingName)) {
            map.put("buildingName", MainCampusCameraDeviceTabActivity.pBuildingName);
        }
        if (!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.pFloorCode)) {
            map.put("buildingFloorInfoId", MainCampusCameraDeviceTabActivity.pFloorCode);
        }
        if (!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.pFloorName)) {
            map.put("floor", MainCampusCameraDeviceTabActivity.pFloorName);
        }
        if (!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.startTime)) {
            map.put("startTime", MainCampusCameraDeviceTabActivity.startTime);
        }
        if (!TextUtils.isEmpty(MainCampusCameraDeviceTabActivity.endTime)) {
            map.put("endTime", MainCampusCameraDeviceTabActivity.endTime);
        }

        // 20 rows per request, so page 3 asks for rows 41 to 60.
        map.put("page", page + "");
        map.put("rows", "20");
        map.put("status", "ACTIVITY");
        map.put("acquisitionMethod", "CAMERA");

        // The loading dialog is shown only when the context is a BaseActivity, while the post call
        // below casts mContext to BaseActivity in every case.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://service-host.example/service/iotCameraDeviceAppController/list", map, IotCameraDeviceAppControllerListModel.class, new HttpInterface<IotCameraDeviceAppControllerListModel>() {
            @Override
            public void onSuccess(IotCameraDeviceAppControllerListModel model) {
                //第一页时清空旧数据
                if (page == 1 && datas != null) {
                    // Old rows are cleared when the response arrives, not when the request is
                    // sent, so after initDataWithDate the previous list stays visible until new
                    // data lands.
                    datas.clear();
                }
                if (model != null) {
                    // Stored for onLoadMore's stop check.
                    total = model.getTotal();
                    List<IotCameraDeviceAppControllerListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                    // Passes getRecords as text to the host through the listener.
                    mListener.onNormalMCCameraDeviceFragment2(model.getRecords() + "");
                }
                // Runs even when model is null, so the adapter redraws and shows the empty view if
                // datas is empty.
                monitorEquipmentAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setAdapter() {
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        monitorEquipmentAdapter = new MonitorEquipmentAdapter(R.layout.item_yunwei, datas);
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        // The inflated no-data layout fills the list area whenever datas is empty.
        monitorEquipmentAdapter.setEmptyView(inflate);
        rcyInfo.setAdapter(monitorEquipmentAdapter);
        monitorEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check covers clicks that arrive after a refresh has cleared the list.
                if (datas != null && datas.size() > position) {
                    if (datas != null && datas.size() > position) {
                        //只有BROKEN才是报警，才需要跳转到报警界面
                        if ("BROKEN".equals(datas.get(position).getStatus())) {
                            // Only BROKEN rows navigate; the whole row goes as the Serializable
                            // "data" extra, together with its schoolId.
                            IotCameraDeviceAppControllerListModel.RowsBean rowsBean = datas.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", rowsBean);
                            bundle.putString("schoolId", datas.get(position).getSchoolId());//schoolId
                            openActivity(MonitorEquipmentWarningDetailActivity.class, bundle);
                        }
                    }
                } else if (datas != null && datas.size() == 0) {//暂无数据
                    // Reached only when the list is empty.
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while refreshing or loading, so rows can't be tapped while the list
        // is changing.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 5 and page 5 loading stops; with total 5 and page 4, page 5 is
                // requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfInfo.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The load-more indicator is closed right after the request is sent, before
                    // its response arrives.
                    srfInfo.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike initDataWithDate, a pull-down empties the list and redraws at once,
                // before the new request returns.
                datas.clear();
                monitorEquipmentAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfInfo.finishRefresh(true);
            }
        });
        //     解决滑动冲突
        setTouchListener(rcyInfo, srfInfo);
    }

    /**
     * Binds one row per RowsBean into item_yunwei, showing the install position, a fault label and
     * a short update time.
     */
    class MonitorEquipmentAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerListModel.RowsBean, BaseViewHolder> {

        public MonitorEquipmentAdapter(int layoutResId, List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public MonitorEquipmentAdapter(List<IotCameraDeviceAppControllerListModel.RowsBean> data) {
            super(data);
        }

        public MonitorEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerListModel.RowsBean item) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);
            ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
            // The arrow and state icons are hidden on every row.
            iv_right_arrow.setVisibility(View.GONE);
            iv_state.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(item.getInstallPosition());
            tv_status.setText("(故障)");
            String updateDate = null;
            //只有BROKEN才是报警
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                updateDate = item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
                updateDate = null;
            }
            // A value shaped like yyyy-MM-dd HH:mm:ss becomes MM/dd HH:mm.
            if (updateDate != null) {
                if (updateDate.contains(" ")) {
                    String[] split = updateDate.split(" ");
                    // A value with more than one space is shown unchanged; if the date or time
                    // part doesn't split into three pieces, that piece is left out, so the text
                    // can come out partly or wholly empty.
                    if (split != null && split.length == 2) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (split[0].contains("-")) {//获取日期
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                stringBuilder.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        if (split[1].contains(":")) {//获取时间
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                stringBuilder.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }
                        tv_date.setText(stringBuilder.toString());
                    } else {
                        tv_date.setText(updateDate);
                    }
                } else {
                    tv_date.setText(updateDate);
                }
            } else {
                tv_date.setText("");
            }

        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference taken in onAttach.
        mListener = null;
    }

    /**
     * Must be implemented by the host activity; it receives the record count from each successful
     * load.
     */
    public interface OnFragmentInteractionListener {

        void onNormalMCCameraDeviceFragment2(String num);
    }


}
