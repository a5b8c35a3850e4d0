/*
 * Shows a three-column grid of eight IoT warning modules and fills in alarm counts for three of
 * them from the backend. initView picks the school and user ids from stored preferences by
 * vocation and builds the module names and icons. initData then creates the adapter and starts the
 * three count requests, each of which writes its result through SpUtils under its own key and
 * redraws the adapter. Grid taps are routed by position: some check stored flags or ask the server
 * before opening a detail screen, and the rest only show a toast. The back icon and the tv_rdjf
 * label reach onViewClicked through the generated binding class.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.HiddenWarningAdapter;
import com.lanvaria.ssmphx731433.adapter.MainAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;

import java.util.HashMap;
import java.util.List;

public class HiddenWarningOriginalActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_rdjf)
    TextView tvRdjf;
    @BindView(R.id.rcy_hidden_warning)
    RecyclerView rcyHiddenWarning;
    /**
     * Parallel arrays set by setModule: index i of modules, index i of moduleImages and click
     * position i all mean the same module, so reordering one requires reordering the others and
     * the switch cases.
     */
    private String[] modules;
    private int[] moduleImages;
    private HiddenWarningAdapter hiddenWarningAdapter;
    String schoolId = "";//学校Id
    String empIdentityId = "";//登陆人员标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity;
        // tvCenterIncludeTitle and rcyHiddenWarning stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("物联预警");
        // When vocation is "1" the school id comes from the stored "eduId" key, otherwise from
        // "schoolId"; the user id is read from "id" in both branches. For example, vocation "2"
        // with schoolId "s9" stored sends "s9" in every later request.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = (String) SpUtils.get(mContext, "eduId", "");
            empIdentityId = (String) SpUtils.get(mContext, "id", "");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            empIdentityId = (String) SpUtils.get(mContext, "id", "");
        }
        // Only fills the arrays here; the adapter that displays them is created later in
        // setModuleAdapter.
        setModule();
    }

    /**
     * 重点部位数量
     **/
    private void appIotPerimeterDeviceController() {
        // Requests the key-parts count only when the stored "wisdomVip" flag is "1"; otherwise it
        // writes 0 to "zdbw_count" immediately and redraws, without sending any request.
        String is_wiseupdang = (String) SpUtils.get(mContext, "wisdomVip", "");
        if ("1".equals(is_wiseupdang)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("schoolId", App.checkText(schoolId));
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.backend.example/service/appIotPerimeterDeviceController/count", map
                    , DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                        @Override
                        public void onSuccess(DataBeanModel model) {
                            // A null model leaves the previously stored count in place and skips
                            // the redraw; only the success callback is handled, so a failed
                            // request changes nothing here.
                            if (model != null) {
                                SpUtils.put(mContext, "zdbw_count", model.getData());
                                hiddenWarningAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            SpUtils.put(mContext, "zdbw_count", 0);
            hiddenWarningAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 智能电闸报警数量接口,参数：schoolId
     **/
    private void iotSwitchOfflineRecordAppController() {
        // A non-empty stored "electriUid" is the same test the grid click at position 1 uses to
        // decide whether the smart switch module is in use.
        String uid = (String) SpUtils.get(mContext, "electriUid", "");
        if (!TextUtils.isEmpty(uid)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("schoolId", App.checkText(schoolId));
            // Only records in status ACTIVITY are counted.
            map.put("status", "ACTIVITY");
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.backend.example/service/iotSwitchOfflineRecordAppController/count", map
                    , DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                        @Override
                        public void onSuccess(DataBeanModel model) {
                            if (model != null) {
                                SpUtils.put(mContext, "zndz_count", model.getData());
                                hiddenWarningAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            SpUtils.put(mContext, "zndz_count", 0);
            hiddenWarningAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 温湿度监测警报数量
     **/
    private void appTemperatureHumidityMonitor() {
        // Unlike the other two counts, this one has no enabling check and always sends a request,
        // keyed by deptId rather than schoolId.
        HashMap<String, String> map = new HashMap<>();
        map.put("deptId", App.checkText(schoolId));
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.backend.example/service/appTemperatureHumidityMonitor/count", map
                , DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                    @Override
                    public void onSuccess(DataBeanModel model) {
                        if (model != null) {
                            SpUtils.put(mContext, "rdjf_count", model.getData());
                            hiddenWarningAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Must come first: the count methods call notifyDataSetChanged on the adapter, some of them
        // without waiting for a response. modules must already have been filled by setModule.
        setModuleAdapter();
        appTemperatureHumidityMonitor();
        appIotPerimeterDeviceController();
        iotSwitchOfflineRecordAppController();
    }

    /**
     * 创建模块
     **/
    private void setModule() {
        modules = new String[]{"重点部位预警", "智能电闸", "弱电机房监测预警", "周界预警", "危险源智能控制系统", "人员密集流分析预警", "人员通道管理系统", "车辆出入口管理系统"};
        moduleImages = new int[]{R.mipmap.logo_zdbw, R.mipmap.logo_zndz, R.mipmap.logo_rdjf, R.mipmap.logo_zjyj, R.mipmap.logo_wxy, R.mipmap.logo_rymj, R.mipmap.logo_rytd, R.mipmap.logo_clcr};
    }

    /**
     * 创建模块适配器
     **/
    private void setModuleAdapter() {
        // Three columns, so the eight modules lay out as rows of 3, 3 and 2.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rcyHiddenWarning.setLayoutManager(manager);
        hiddenWarningAdapter = new HiddenWarningAdapter(mContext, modules, moduleImages);
        rcyHiddenWarning.setAdapter(hiddenWarningAdapter);
        hiddenWarningAdapter.setOnViewItemClickListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the order of the modules array built in setModule.
                switch (position) {
                    case 0://重点部位预警
                        // Same gate as appIotPerimeterDeviceController: without wisdomVip "1" the
                        // module is reported as not in use. Vocation "1" users first pick a
                        // school, and the target screen name is passed as the "activity" extra.
                        String is_wiseupdang = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(is_wiseupdang)) {
                            if ("1".equals(App.getInstance().getVocation())) {
                                openActivity(SchoolListActivity.class, "activity", "KeyPartsWarningActivity");
                            } else {
                                openActivity(KeyPartsWarningActivity.class);
                            }
                        } else {
                            ToastUtil.showShortToast("贵校尚未应用");
                        }
                        break;
                    case 1://智能电闸
                        String uid = (String) SpUtils.get(mContext, "electriUid", "");
                        if (!TextUtils.isEmpty(uid)) {
                            // The uid is wrapped in literal double quotes before being appended as
                            // the wd value, so uid abc yields wd="abc".
                            String openUid = "\"" + uid + "\"";
                            String url = "http://203.0.113.10:8100/webinfo/monitor/monitoringMain.html?wd=" + openUid;
                            openActivity(ZndzWebViewActivity.class, "url", url);
                        } else {
                            ToastUtil.showShortToast("贵校尚未应用");
                        }
                        break;
                    case 2://弱电机房监测预警(温湿度监测预警)
                        // This map is used only by the server check in the else branch; vocation
                        // "1" decides locally instead.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("deptId", schoolId);
                        map.put("empIdentityId", empIdentityId);
                        if ("1".equals(App.getInstance().getVocation())) {
                            String IotAlarmNotifyObject = (String) SpUtils.get(mContext, "IotAlarmNotifyObject", "");
                            boolean is_wendushidu = false;
                            if (!TextUtils.isEmpty(IotAlarmNotifyObject)) {
                                // The stored value is a comma-separated list, and any entry equal
                                // to TEMPERATURE_HUMIDITY_ALARM enables the module. For example,
                                // "FIRE,TEMPERATURE_HUMIDITY_ALARM" gives true, while an empty
                                // string skips the split and gives false.
                                String[] split = IotAlarmNotifyObject.split(",");
                                if (split != null && split.length > 0) {
                                    for (int i = 0; i < split.length; i++) {
                                        String s = split[i];
                                        if ("TEMPERATURE_HUMIDITY_ALARM".equals(s)) {
                                            is_wendushidu = true;
                                        }
                                    }
                                }
                            }
                            if (is_wendushidu) {
                                openActivity(TemperatureHumidityListActivity.class);
                            } else {
                                ToastUtil.showShortToast("贵校尚未应用");
                            }
                        } else {
                            // Other vocations ask the server whether this user may open the
                            // module: "1" opens the list, "0" shows a toast about responsible
                            // staff, and any other value or a null model does nothing.
                            OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.backend.example/service/appTemperatureHumidityMonitor/isTemperature", map
                                    , AppTemperatureHumidityMonitorisTemperatureModel.class, new HttpInterface<AppTemperatureHumidityMonitorisTemperatureModel>() {
                                        @Override
                                        public void onSuccess(AppTemperatureHumidityMonitorisTemperatureModel model) {
                                            if (model != null) {
                                                String is_temperature = model.getIs_temperature();
                                                if ("1".equals(is_temperature)) {
                                                    openActivity(TemperatureHumidityListActivity.class);
                                                } else if ("0".equals(is_temperature)) {
                                                    ToastUtil.showShortToast("负责人员可管理此模块");
                                                }
                                            }
                                        }
                                    });
                        }
                        break;
                    // Positions 3 to 7 only report that the module is not in use.
                    case 3://周界预警
                        ToastUtil.showShortToast("贵校尚未应用");
                        break;
                    case 4://危险源智能控制系统
                        ToastUtil.showShortToast("贵校尚未应用");
                        break;
                    case 5://人员密集流分析预警
                        ToastUtil.showShortToast("贵校尚未应用");
                        break;
                    case 6://人员通道管理系统
                        ToastUtil.showShortToast("贵校尚未应用");
                        break;
                    case 7://车辆出入口管理系统
                        ToastUtil.showShortToast("贵校尚未应用");
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_original_warning;
    }

    /**
     * The binding class attaches these listeners. tv_rdjf opens the temperature and humidity list
     * directly, without the flag or permission checks that grid position 2 applies.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_rdjf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_rdjf:
                openActivity(TemperatureHumidityListActivity.class);
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returns null instead of a list of views.
        return null;
    }

    /**
     * Response shape for the permission check at grid position 2; only is_temperature is read, and
     * it is compared against "1" and "0".
     */
    public class AppTemperatureHumidityMonitorisTemperatureModel extends BaseModel {
        public String is_temperature;

        public String getIs_temperature() {
            return is_temperature;
        }

        public void setIs_temperature(String is_temperature) {
            this.is_temperature = is_temperature;
        }
    }

}
