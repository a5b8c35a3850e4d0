/*
 * Shows a three-column grid of smart-control tiles, one for each device category the user has been
 * granted, and each tile has a red badge counting broken devices. initSmartControlItems builds
 * designList from the comma-separated "jhzk" preference, and initView hands that same list to the
 * inner adapter. onResume asks the server for the count of each category present, writes the
 * result back into the list entry and refreshes the adapter. Since the activity and the adapter
 * share one list instance, the index found in onResume must still match the adapter position when
 * the callback arrives. Tapping a tile opens the warning screen matching its permission key, and
 * forwards schoolId when getVocation() is "1".
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.utils.ScreenUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineRoomMonitorActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartControlMainActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_workBenck)
    RecyclerView rcyWorkBenck;
    /**
     * Shared by reference with the adapter. It stays null until initSmartControlItems runs, and
     * onResume reads it.
     */
    ArrayList<SmartControlItem> designList = null;
    SmartControlAdapter adapter;
    /**
     * Filled from the launching intent only when getVocation() is "1". Otherwise it stays empty,
     * and requests read schoolId from SpUtils instead. In that mode it is also passed as an extra
     * when a tile is tapped.
     */
    private String schoolId = "";


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_smart_control_main;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("星河智控");
        // If the intent has no "schoolId" extra, getStringExtra returns null and schoolId becomes
        // null.
        if("1".equals(App.getInstance().getVocation())){
            schoolId = getIntent().getStringExtra("schoolId");
        }
        // The list must exist before the adapter is created, because the adapter keeps this exact
        // list reference rather than a copy.
        initSmartControlItems();
        // With three columns, four granted tiles lay out as a row of three followed by a row of
        // one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyWorkBenck.setLayoutManager(gridLayoutManager);
        adapter = new SmartControlAdapter(designList, SmartControlMainActivity.this);
        rcyWorkBenck.setAdapter(adapter);


    }

    /**
     * 组装数据
     */
    private void initSmartControlItems() {
        // Tiles always come out in the fixed order camera, fire, switch, machine room, whatever
        // order the keys are stored in. A key listed twice adds its tile twice. For example,
        // "wisdom:iotSwitchDevice,wisdom:iotCameraDevice" gives [jiankong, danzha]. Every tile
        // starts with count 0.
        designList = new ArrayList<>();
        // The fourth argument is the permission key. It is matched against jhzk here, decides
        // which count request onResume sends, and decides which screen a click opens.
        SmartControlItem jiankong = new SmartControlItem("监控设备", R.mipmap.jiankong, 0, "wisdom:iotCameraDevice");
        SmartControlItem xiaofang = new SmartControlItem("消防设备", R.mipmap.xiaofang, 0, "wisdom:iotFireEquipment");
        SmartControlItem danzha = new SmartControlItem("智能电闸", R.mipmap.dianzha, 0, "wisdom:iotSwitchDevice");
        SmartControlItem jifang = new SmartControlItem("机房监测设备", R.mipmap.jifang, 0, "wisdom:iotTemperatureHumidityDevice");

        // An empty or missing value adds nothing, which leaves the grid empty.
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            // Only a value containing a comma is split, so a single key with no comma adds no
            // tile.
            if (jhzk.contains(",")) {
                String[] jhzks = jhzk.split(",");
                if (jhzks != null && jhzks.length > 0) {
                    // Each of the four passes scans the whole array for one key, and that is what
                    // fixes the tile order.
                    for (int i = 0; i < jhzks.length; i++) {
                        if ("wisdom:iotCameraDevice".equals(jhzks[i])) {
                            designList.add(jiankong);
                        }
                    }
                    for (int i = 0; i < jhzks.length; i++) {
                        if ("wisdom:iotFireEquipment".equals(jhzks[i])) {
                            designList.add(xiaofang);
                        }
                    }
                    for (int i = 0; i < jhzks.length; i++) {
                        if ("wisdom:iotSwitchDevice".equals(jhzks[i])) {
                            designList.add(danzha);
                        }
                    }
                    for (int i = 0; i < jhzks.length; i++) {
                        if ("wisdom:iotTemperatureHumidityDevice".equals(jhzks[i])) {
                            designList.add(jifang);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each j holds the list position of one category, or -1 when the user lacks that tile. If
        // a key appears twice, the last matching position wins.
        int j1 = -1;
        int j2 = -1;
        int j3 = -1;
        int j4 = -1;
        for (int i = 0; i < designList.size(); i++) {

            SmartControlItem item = designList.get(i);

            if ("wisdom:iotCameraDevice".equals(item.getActivity())) {
                j1 = i;
            }
            if ("wisdom:iotFireEquipment".equals(item.getActivity())) {
                j2 = i;
            }
            if ("wisdom:iotSwitchDevice".equals(item.getActivity())) {
                j3 = i;
            }
            if ("wisdom:iotTemperatureHumidityDevice".equals(item.getActivity())) {
                j4 = i;
            }
        }
        // This request builds its own params map, while the other three share the one declared
        // below.
        if (-1 != j1) {
            // Copied into an effectively final local so the callback can capture it.
            int finalJ = j1;
            HashMap<String, String> params = new HashMap<>();
            // When vocation is "1", the school comes from the intent-derived field. Any other
            // value uses the id saved in SpUtils under "schoolId".
            if("1".equals(App.getInstance().getVocation())){
                params.put("schoolId", App.checkText(schoolId));
            }else{
                params.put("schoolId", (String)SpUtils.get(mContext,"schoolId",""));
            }
            // All four requests send the same page, rows and status values. The callback reads
            // only model.getData() as the count.
            params.put("page", "1");
            params.put("rows", "500");
            params.put("status", "BROKEN");
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/iotCameraDeviceOfflineRecordAppController/count",
                    params, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                        @Override
                        public void onSuccess(DataBeanModel model) {
                            // Only success is handled. A null model leaves the previous count in
                            // place, which is 0 on first show. Otherwise the count is set on the
                            // entry at finalJ and the whole grid is redrawn.
                            if (model != null) {
                                designList.get(finalJ).setCount(model.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
        // Shared by the j2, j3 and j4 requests. Each block puts the same keys again, so later puts
        // overwrite earlier entries with the same values.
        HashMap<String, String> params = new HashMap<>();
        if (-1 != j2) {
            if("1".equals(App.getInstance().getVocation())){
                params.put("schoolId", App.checkText(schoolId));
            }else{
                params.put("schoolId", (String)SpUtils.get(mContext,"schoolId",""));
            }
            params.put("page", "1");
            params.put("rows", "500");
            params.put("status", "BROKEN");
            int finalJ = j2;
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/appFireOverdueRecordController/count",
                    params, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                        @Override
                        public void onSuccess(DataBeanModel model) {
                            if (model != null) {
                                designList.get(finalJ).setCount(model.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
        if (-1 != j3) {
            if("1".equals(App.getInstance().getVocation())){
                params.put("schoolId", App.checkText(schoolId));
            }else{
                params.put("schoolId", (String)SpUtils.get(mContext,"schoolId",""));
            }
            params.put("page", "1");
            params.put("rows", "500");
            params.put("status", "BROKEN");
            int finalJ = j3;
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/iotSwitchOfflineRecordAppController/count",
                    params, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                        @Override
                        public void onSuccess(DataBeanModel model) {
                            if (model != null) {
                                designList.get(finalJ).setCount(model.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
        if (-1 != j4) {
            if("1".equals(App.getInstance().getVocation())){
                params.put("schoolId", App.checkText(schoolId));
            }else{
                params.put("schoolId", (String)SpUtils.get(mContext,"schoolId",""));
            }
            params.put("page", "1");
            params.put("rows", "500");
            params.put("status", "BROKEN");
            int finalJ = j4;
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/appIotTemperatureHumidityOfflineRecordController/count",
                    params, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                        @Override
                        public void onSuccess(DataBeanModel model) {
                            if (model != null) {
                                designList.get(finalJ).setCount(model.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-icon click through
        // SmartControlMainActivity_ViewBinding after the superclass onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        // The back icon in the title bar closes this screen.
        finish();
    }


    /**
     * Adapter over the activity's own list. It is an inner, non-static class so that click
     * handlers can call the activity's openActivity and read schoolId.
     */
    public class SmartControlAdapter extends RecyclerView.Adapter<SmartControlAdapter.ViewHolder> {

        private List<SmartControlItem> designList;
        /**
         * Used only to convert dp sizes for the badge.
         */
        Activity activity = null;

        public SmartControlAdapter(List<SmartControlItem> designList, Activity activity) {
            this.designList = designList;
            this.activity = activity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_smartcontrol_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            SmartControlItem design = designList.get(position);
            holder.imageView.setImageResource(design.getImgId());
            holder.tv_modulesItem.setText(design.getName());
            //数量气泡
            holder.tv_redCircle.setText("" + design.getCount());
            // The badge is reset to 20x20 dp on every bind, because holders are recycled and an
            // earlier item may have widened it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(activity, 20);
            layoutParams.height = ScreenUtils.dp2px(activity, 20);
            holder.tv_redCircle.setLayoutParams(layoutParams);

            // Counts from 1 to 99 show a 20dp badge. Above 99, for example 120, the badge widens
            // to 28dp. Zero or a negative count hides it with INVISIBLE, which keeps its layout
            // space.
            if (design.getCount() > 0) {
                holder.tv_redCircle.setVisibility(View.VISIBLE);
                if (design.getCount() > 99) {
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.tv_redCircle.getLayoutParams();
                    layoutParams1.width = ScreenUtils.dp2px(activity, 28);
                    layoutParams1.height = ScreenUtils.dp2px(activity, 20);
                    holder.tv_redCircle.setLayoutParams(layoutParams1);
                }
            } else {
                holder.tv_redCircle.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on every bind. It captures this position's item and replaces
            // the listener left over from recycling.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing matches the tile's key. When vocation is "1", schoolId is forwarded
                    // as an extra, and in other modes the same screens open without it. A key that
                    // matches none of the four opens nothing.
                    if("1".equals(App.getInstance().getVocation())){
                        if ("wisdom:iotCameraDevice".equals(design.getActivity())) {
                            openActivity(MonitorEquipmentWarningActivity.class,"schoolId",schoolId);
                        } else if ("wisdom:iotFireEquipment".equals(design.getActivity())) {
                            openActivity(FireFightEquipmentWarningActivity.class,"schoolId",schoolId);
                        } else if ("wisdom:iotSwitchDevice".equals(design.getActivity())) {
                            openActivity(SmartSwitchWarningActivity.class,"schoolId",schoolId);
                        } else if ("wisdom:iotTemperatureHumidityDevice".equals(design.getActivity())) {
                            openActivity(MachineRoomMonitorActivity.class,"schoolId",schoolId);
                        }
                    }else {
                        if ("wisdom:iotCameraDevice".equals(design.getActivity())) {
                            openActivity(MonitorEquipmentWarningActivity.class);
                        } else if ("wisdom:iotFireEquipment".equals(design.getActivity())) {
                            openActivity(FireFightEquipmentWarningActivity.class);
                        } else if ("wisdom:iotSwitchDevice".equals(design.getActivity())) {
                            openActivity(SmartSwitchWarningActivity.class);
                        } else if ("wisdom:iotTemperatureHumidityDevice".equals(design.getActivity())) {
                            openActivity(MachineRoomMonitorActivity.class);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return designList.size();
        }

        /**
         * Holds the tile's icon, label and badge views, looked up once for each inflated layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView tv_modulesItem;
            View view;

            TextView tv_redCircle;

            public ViewHolder(View view) {
                super(view);
                this.view = view;
                imageView = view.findViewById(R.id.iv_modulesItem);
                tv_modulesItem = view.findViewById(R.id.tv_modulesItem);
                tv_redCircle = view.findViewById(R.id.tv_redCircle);
            }
        }
    }

    /**
     * One grid tile, holding a label, an icon resource, a broken-device count, and the permission
     * key stored in activity that drives filtering, routing and count requests.
     */
    class SmartControlItem {
        private String name;
        private int imgId;
        private String activity;
        /**
         * Package-visible and mutable. onResume updates it through setCount after each count
         * request.
         */
        int count;

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public SmartControlItem(String name, int imgId, int count, String activity) {
            this.name = name;
            this.imgId = imgId;
            this.count = count;
            this.activity = activity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImgId() {
            return imgId;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
