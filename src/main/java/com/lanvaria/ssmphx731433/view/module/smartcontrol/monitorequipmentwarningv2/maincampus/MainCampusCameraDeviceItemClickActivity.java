/*
 * Shows one campus's video recorders in a two-column grid, together with the campus's
 * smart-control box status. initView reads schoolId and schoolName from the launching intent. It
 * then calls setsrf, which creates the shared datas list and the refresh listeners, before
 * setAdapter hands that list to the grid adapter. Each onResume posts schoolId to getAiBoxStatus
 * and redraws the status icon and text, while loadDataList posts schoolId to getNvrList, refills
 * datas and notifies the adapter. Tapping a recorder opens CameraDeviceTabStatusActivity with that
 * recorder's fields, and the back icon finishes the screen.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.IotCameraDeviceAppController_getAiBoxStatusModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerGetNvrListModel;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDeviceTabStatusActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainCampusCameraDeviceItemClickActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_device_sum)
    TextView tvDeviceSum;
    @BindView(R.id.iv_zk_state)
    ImageView ivZkState;
    @BindView(R.id.tv_zk_state)
    TextView tvZkState;
    @BindView(R.id.ll_zk_state)
    LinearLayout llZkState;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;




    /**
     * Current page. onRefresh resets it to 1, which makes the next successful loadDataList clear
     * datas before adding the results.
     */
    private int page = 1;
    /**
     * Page count that onLoadMore compares against page. Every successful list load sets it to 1,
     * so while page is 1 the check total <= page holds and a pull to load more shows the all-data
     * toast instead of sending a request.
     */
    private int total;
    /**
     * Created in setsrf and given to the adapter in setAdapter. loadDataList fills it, and the
     * item click handler reads from it by position.
     */
    private List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> datas;
    /**
     * Campus id from the intent, sent with both requests. loadDataList joins it with an empty
     * string, so a missing extra is sent there as the text null, while getAiBoxStatus puts the raw
     * value.
     */
    public String schoolId = "";
    YingLuGridAdapter yingLuGridAdapter;



    @Override
    protected int getLayout() {
        return R.layout.activity_main_campus_camera_device_item_click;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        schoolId = getIntent().getStringExtra("schoolId");
        String schoolName = getIntent().getStringExtra("schoolName");
        tvCenterIncludeTitle.setText(schoolName);
        // setsrf must run before setAdapter, because it creates datas and setAdapter passes that
        // list to the adapter and the click handler.
        setsrf();
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status is reloaded when the user returns from the detail
        // screen as well as on first show.
        getAiBoxStatus();
    }

    /**
     * 智控状态
     */
    private void getAiBoxStatus() {
        Map<String, String> param = new HashMap<>();
        param.put("schoolId", schoolId);

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.school-platform.example/service/iotCameraDeviceAppController/getAiBoxStatus",
                param, IotCameraDeviceAppController_getAiBoxStatusModel.class, new HttpInterface<IotCameraDeviceAppController_getAiBoxStatusModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppController_getAiBoxStatusModel result) {
                        // BROKEN shows the red warning as an animated GIF with the offline text.
                        // ACTIVITY shows a green dot with the online text, and a blank status
                        // shows a gray dot with the no-device text. Any other value, like a null
                        // result, shows a gray dot with the unknown-status text.
                        if (result != null) {
                            String status = result.getStatus();
                            if ("BROKEN".equals(status)) {
                                Glide.with(MainCampusCameraDeviceItemClickActivity.this.mContext).asGif().load(R.drawable.warning_red).into(ivZkState);
                                tvZkState.setText("智控离线");
                            } else if ("ACTIVITY".equals(status)) {
                                Glide.with(MainCampusCameraDeviceItemClickActivity.this.mContext).load(R.drawable.green_dot).into(ivZkState);
                                tvZkState.setText("智控在线");
                            } else if (App.isBlank(status)) {
                                Glide.with(MainCampusCameraDeviceItemClickActivity.this.mContext).load(R.drawable.gray_dot).into(ivZkState);
                                tvZkState.setText("无智控设备");
                            } else {
                                Glide.with(MainCampusCameraDeviceItemClickActivity.this.mContext).load(R.drawable.gray_dot).into(ivZkState);
                                tvZkState.setText("智控状态未知");
                            }
                        } else {
                            Glide.with(MainCampusCameraDeviceItemClickActivity.this.mContext).load(R.drawable.gray_dot).into(ivZkState);
                            tvZkState.setText("智控状态未知");
                        }

                    }
                });
    }


    @Override
    protected void initData() {
        // Loads only the recorder list; the smart-control status is loaded separately from
        // onResume.
        loadDataList();
    }

    /**
     * 加载硬录列表
     */
    private void loadDataList() {
        Map<String, String> param = new HashMap<>();
        param.put("schoolId", "" + schoolId);
        showDialog("加载中", true);

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.school-platform.example/service/iotCameraDeviceAppController/getNvrList",
                param, IotCameraDeviceAppControllerGetNvrListModel.class, new HttpInterface<IotCameraDeviceAppControllerGetNvrListModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppControllerGetNvrListModel result) {
                        // A page-1 response replaces the list, so a pull-to-refresh does not
                        // append the same recorders again.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        total = 1;
                        if (result != null) {
                            List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> list = result.getList();
                            datas.addAll(list);
                        }
                        // Shows the size of this response's list, not of datas. A response with 6
                        // recorders reads 6, and a null result reads 0.
                        tvDeviceSum.setText((result != null ? result.getList().size() : 0) + "");

                        // The adapter reads datas, so a full notify redraws the grid. When datas
                        // is empty the adapter shows the no-data view set in setAdapter.
                        yingLuGridAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Binds one recorder per grid cell. Only the layoutResId constructor is used here, with
     * item_yinglu_status.
     */
    class YingLuGridAdapter extends BaseQuickAdapter<IotCameraDeviceAppControllerGetNvrListModel.ListBean, BaseViewHolder> {

        public YingLuGridAdapter(int layoutId, List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> data) {
            super(layoutId, data);
        }

        public YingLuGridAdapter(List<IotCameraDeviceAppControllerGetNvrListModel.ListBean> data) {
            super(data);
        }

        public YingLuGridAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, IotCameraDeviceAppControllerGetNvrListModel.ListBean item) {
            ImageView ivYinglu = (ImageView) helper.getView(R.id.iv_yinglu);
            TextView tvOnlineCount = (TextView) helper.getView(R.id.tv_online_count);
            TextView tvOfflineCount = (TextView) helper.getView(R.id.tv_offline_count);
            TextView tvYingluStatus = (TextView) helper.getView(R.id.tv_yinglu_status);
            TextView tvYingluIp = (TextView) helper.getView(R.id.tv_yinglu_ip);
//            硬录在线--- A. 点亮硬录蓝色, 硬录状态文字:(在线), 文字颜色#333333;  IP文件颜色#333333;
//            硬录掉线--- A. 点亮硬录灰色, 硬录状态文字:(失联),文字颜色#A2A2A2;  IP文件颜色#9E9E9E;
            tvOfflineCount.setText("故障" + item.getCameraBrokenCount() );
            // For example, 10 cameras in total with 3 broken gives 在线7 next to 故障3.
            int onlineCount = item.getCameraTotalCount() - item.getCameraBrokenCount();//在线个数=总数-故障数
            tvOnlineCount.setText("在线" + onlineCount);
            tvYingluIp.setText("IP:" + App.checkText(item.getDeviceIp()));
            String status = item.getStatus();//ACTIVITY   BROKEN

            // Only the exact status ACTIVITY counts as online. BROKEN, null or any other value
            // gets the gray icon, the 失联 text and the lighter colors.
            if ("ACTIVITY".equals(status)) {
                ivYinglu.setBackgroundResource(R.mipmap.icon_yinglu_blue);
                tvYingluStatus.setText("硬录状态:(在线)");
                tvYingluStatus.setTextColor(Color.parseColor("#333333"));
                tvYingluIp.setTextColor(Color.parseColor("#333333"));
            } else {
                ivYinglu.setBackgroundResource(R.mipmap.icon_yinglu_gray);
                tvYingluStatus.setText("硬录状态:(失联)");
                tvYingluStatus.setTextColor(Color.parseColor("#A2A2A2"));
                tvYingluIp.setTextColor(Color.parseColor("#9E9E9E"));
            }

        }
    }


    private void setAdapter() {

        yingLuGridAdapter =  new YingLuGridAdapter(R.layout.item_yinglu_status, datas);
        // Two columns laid out vertically. canScrollVertically returns true, so vertical scrolling
        // is always allowed.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 默认竖直方向可根据需要修改为横着
                return true;
            }
        };
        rcyInfo.setLayoutManager(manager);
        //添加自定义分割线
        rcyInfo.addItemDecoration(new GridSpaceItemDecoration(2));
        // Inflated with no parent, so its size comes from the MATCH_PARENT params set next. The
        // adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        yingLuGridAdapter.setEmptyView(view);
        rcyInfo.setAdapter(yingLuGridAdapter);
        yingLuGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checking position against datas keeps a click that comes while a refresh has
                // emptied the list from indexing past its end. With an empty list a no-data tip is
                // shown instead.
                if (datas != null && datas.size()>position ) {

                    // Passes ip, status, schoolId, deviceSerialNo and id as key-value pairs to the
                    // detail screen.
                    openActivity(CameraDeviceTabStatusActivity.class,
                            "ip", datas.get(position).getDeviceIp(),
                            "status",datas.get(position).getStatus(),
                            "schoolId",datas.get(position).getSchoolId(),
                            "deviceSerialNo",datas.get(position).getDeviceSerialNo(),
                            "id",datas.get(position).getId()
                    );
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });

    }

    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Column count, 2 as passed from setAdapter.
         */
        private int mSpanCount;//列数

        public GridSpaceItemDecoration(int spanCount) {
            super();
            this.mSpanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);//位置坐标
        }
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // The content is locked during refresh and load-more. Load-more fires only on an explicit
        // pull, not when a fling reaches the bottom.
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        srfInfo.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        //SmartRefreshLayout 添加刷新与加载更多监听
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both branches finish the load-more animation straight away rather than after a
                // request returns.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the next successful response clear datas. finishRefresh is called
                // immediately, without waiting for that response.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }


    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        // The back icon is the only view bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

}
