/*
 * Shows dense-crowd warning records for one school in two pager tabs, untreated first and treated
 * second, with filters for start date, end date and install position. Filter values live in public
 * static fields, which initView partly resets. Each filter change, and each BatchOperateEvn with
 * flag 2, calls fragmentLoadData, which makes both fragments reload. The right title text holds
 * the select/cancel state, which turns checkboxes on the untreated fragment on and off. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotDenseWarningRecordAppController_getDeviceInstallPositionListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment.TreatedDenseFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment.UntreatedDenseFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DensePersonnelListActivity extends BaseActivity  {

    private ImageView ivLeftIncludeTitle;
    private TextView tvLeft2IncludeTitle;
    private TextView tvCenterIncludeTitle;
    private TextView tvRightIncludeTitle;
    private TextView tvRightIncludeTitle2;
    private LinearLayout llRightTopState;
    private ImageView ivRightAlarmState;
    private TextView tvAlarmState;
    private ImageView ivRight;
    private ImageView ivRight1;
    private ImageView ivRight2;
    private LinearLayout llFilterRoot;
    private RelativeLayout rlDatetime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private View rlDatetimeBelow;
    private RelativeLayout rlPlace;
    private TextView tvPlace;
    private View viewTwo;
    private TabLayout tabDenseManager;
    private ViewPager vpDenseManager;
    /**
     * Static, so the value outlives this instance and is shared by every instance; initView
     * overwrites it each time the screen is built.
     */
    public  static String schoolId = "";
    /**
     * Date text in the picker's yyyy-MM-dd form, or "" when unset; initView resets it, and with it
     * endTime and place.
     */
    public  static String startTime = "";
    public  static String endTime = "";
    /**
     * Install position chosen in the place dialog; "" means no position filter, which is also what
     * the "全部" entry sets.
     */
    public  static String place = "";

    private List<Fragment> frags;
    private List<String> tabs;
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_dense_personnel_list;
    }

    @Override
    protected void initView() {
        ivLeftIncludeTitle = (ImageView) findViewById(R.id.iv_left_includeTitle);
        tvLeft2IncludeTitle = (TextView) findViewById(R.id.tv_left2_includeTitle);
        tvCenterIncludeTitle = (TextView) findViewById(R.id.tv_center_includeTitle);
        tvRightIncludeTitle = (TextView) findViewById(R.id.tv_right_includeTitle);
        tvRightIncludeTitle2 = (TextView) findViewById(R.id.tv_right_includeTitle2);
        llRightTopState = (LinearLayout) findViewById(R.id.ll_right_top_state);
        ivRightAlarmState = (ImageView) findViewById(R.id.iv_right_alarm_state);
        tvAlarmState = (TextView) findViewById(R.id.tv_alarm_state);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        ivRight1 = (ImageView) findViewById(R.id.iv_right1);
        ivRight2 = (ImageView) findViewById(R.id.iv_right2);
        llFilterRoot = (LinearLayout) findViewById(R.id.ll_filter_root);
        rlDatetime = (RelativeLayout) findViewById(R.id.rl_datetime);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        rlDatetimeBelow = findViewById(R.id.rl_datetime_below);
        rlPlace = (RelativeLayout) findViewById(R.id.rl_place);
        tvPlace = (TextView) findViewById(R.id.tv_place);
        viewTwo = findViewById(R.id.view_two);
        tabDenseManager = (TabLayout) findViewById(R.id.tab_denseManager);
        vpDenseManager = (ViewPager) findViewById(R.id.vp_denseManager);

        tvCenterIncludeTitle.setText("人员密集");
        // Clears the static filters so a reopened screen does not inherit the previous one's dates
        // or place.
        startTime="";
        endTime="";
        place="";
        // For vocation "1", the school comes from the launching intent and the right title is left
        // empty, so the select toggle in onViewClicked matches neither label and does nothing.
        // Otherwise the school comes from shared preferences, defaulting to "", and the toggle
        // starts as "选择".
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId =  getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
        } else {
            schoolId =  (String) SpUtils.get(mContext,"schoolId","");
            tvRightIncludeTitle.setText("选择");
        }

        setFragment();
    }

    /**
     * Builds the two pages in a fixed order: index 0 untreated and index 1 treated.
     * fragmentLoadData and the select toggle cast by these indexes, so reordering the lists breaks
     * those casts.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("未处理");
        tabs.add("已处理");
        frags.add(FragmentFactory.getFragment(53));
        frags.add(FragmentFactory.getFragment(54));

        tabDenseManager.addTab(tabDenseManager.newTab().setText(tabs.get(0)));
        tabDenseManager.addTab(tabDenseManager.newTab().setText(tabs.get(1)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpDenseManager.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabDenseManager.setupWithViewPager(vpDenseManager);

        // Posted so the indicator is adjusted after the tab strip has been laid out, not during
        // initView.
        tabDenseManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabDenseManager, 1,1);
            }
        });

        // A single Bundle instance is given to both fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "DensePersonnelListActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    /**
     * Reloads both pages from the current static filters. Each adapter item is cast to its
     * concrete fragment type, so the page order must match setFragment.
     */
    private void fragmentLoadData(){
        UntreatedDenseFragment fg0 = (UntreatedDenseFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TreatedDenseFragment fg1 = (TreatedDenseFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if( null != fg0 ){
            fg0.initDataWithDate();
        }
        if( null != fg1 ){
            fg1.initDataWithDate();
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; without it, onMessageEvent
        // never receives BatchOperateEvn.
        EventBus.getDefault().register(DensePersonnelListActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(DensePersonnelListActivity.this);
    }


    /**
     * Runs on the main thread because it touches views. Only flag 2 is handled: a visible "取消"
     * title goes back to "选择", and both lists are reloaded so the checkbox mode and the data agree
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BatchOperateEvn evn) {
        if (evn.getFlag() == 2) {
            if(tvRightIncludeTitle.getVisibility()==View.VISIBLE){
                if(tvRightIncludeTitle.getText().toString().trim().equals("取消")){
                    tvRightIncludeTitle.setText("选择");
                }
            }
            fragmentLoadData();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle,R.id.rl_place,R.id.tv_start_time,R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle: //返回
                finish();
                break;
            case R.id.tv_right_includeTitle: //选择/取消
                // Batch selection exists only on the untreated page; on the treated page the user
                // gets a toast instead.
                if (vpDenseManager.getCurrentItem() == 0) {
                    //点击选择后显示checkbox，点击取消关闭checkbox
                    String  fg1Label = tvRightIncludeTitle.getText().toString().trim();
                    UntreatedDenseFragment fg0 = (UntreatedDenseFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
                    // The title text is the state. "选择" shows checkboxes and switches the label to
                    // "取消", and "取消" does the reverse. Any other text, such as the empty title,
                    // changes nothing.
                    if("选择".equals(fg1Label)){
                        tvRightIncludeTitle.setText("取消");
                        fg0.setCheckBoxIsShow(true);
                    }else if("取消".equals(fg1Label)){
                        tvRightIncludeTitle.setText("选择");
                        fg0.setCheckBoxIsShow(false);
                    }

                } else if (vpDenseManager.getCurrentItem() == 1) {
                    ToastUtil.showShortToast("请选中未处理页签后再尝试");
                }
                break;
            case R.id.tv_start_time://开始时间
                // Clicks on the same view within 1000 ms are ignored, so a double tap opens only
                // one picker.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY,
                            "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String startTime) {
                            // The picker returns yyyy-MM-dd. Dashes become slashes only for
                            // display, so the field shows yyyy/MM/dd while the static startTime
                            // keeps the dashed form.
                            tvStartTime.setText(startTime.replaceAll("-", "/"));
                            tvStartTime.setTextColor(ContextCompat.getColor(DensePersonnelListActivity.this, R.color.black));
                            // The callback parameter shadows the static field, so the qualified
                            // name is needed to store into the static startTime.
                            DensePersonnelListActivity.this.startTime=startTime;
                            fragmentLoadData();
                        }
                    });
                }
                break;
            case R.id.tv_end_time://结束时间
                if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
                    PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY,
                            "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String endTime) {
                            tvEndTime.setText(endTime.replaceAll("-", "/"));
                            tvEndTime.setTextColor(ContextCompat.getColor(DensePersonnelListActivity.this, R.color.black));
                            // Same pattern as the start date: the stored static endTime keeps the
                            // dashes, and both pages reload at once.
                            DensePersonnelListActivity.this.endTime=endTime;
                            fragmentLoadData();
                        }
                    });
                }
                break;

            case R.id.rl_place: //位置
                if (!XClickUtil.isFastDoubleClick(R.id.rl_place, 1000)) {
                    HashMap<String, String> bodyMap = new HashMap<>();
                    // The position list is requested for the current schoolId, which may be ""
                    // when no school was found in initView.
                    bodyMap.put("schoolId", schoolId);

                    OkhttpGsonUtils.getInstance().postJsonData(mContext,
                            "https://school.example/service/iotDenseWarningRecordAppController/getDeviceInstallPositionList", bodyMap,
                            IotDenseWarningRecordAppController_getDeviceInstallPositionListModel.class,
                            new HttpInterface<IotDenseWarningRecordAppController_getDeviceInstallPositionListModel>() {
                                @Override
                                public void onSuccess(IotDenseWarningRecordAppController_getDeviceInstallPositionListModel iotDenseWarningRecordAppController_getDeviceInstallPositionListModel) {
                                    // With a null response or null data, no dialog is shown and
                                    // the filter stays unchanged.
                                    if (iotDenseWarningRecordAppController_getDeviceInstallPositionListModel !=null
                                            && iotDenseWarningRecordAppController_getDeviceInstallPositionListModel.getData() != null ) {

                                        ArrayList<DialogUtil.DataBean> entityList = new ArrayList<>();
                                        List<IotDenseWarningRecordAppController_getDeviceInstallPositionListModel.DataBean>
                                                dataBeanlist= iotDenseWarningRecordAppController_getDeviceInstallPositionListModel.getData();
                                        // A "-1" entry labelled "全部" is always first. Every
                                        // returned install position follows in response order,
                                        // used as both id and label, with duplicates kept as they
                                        // come.
                                        entityList.add(new DialogUtil.DataBean("-1", "全部"));
                                        for(int i=0;i<dataBeanlist.size();i++){
                                            IotDenseWarningRecordAppController_getDeviceInstallPositionListModel.DataBean  entity = dataBeanlist.get(i);
                                            entityList.add(new DialogUtil.DataBean(entity.getInstallPosition(), entity.getInstallPosition()));

                                        }

                                        DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭", "请选择位置",
                                                mContext, tvPlace, entityList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                    @Override
                                                    public void onEnd(DialogUtil.DataBean dataBean) {
                                                        // Choosing "全部" clears the filter to "". Any other
                                                        // choice stores its position text, and then both
                                                        // pages reload.
                                                        if("-1".equals(dataBean.getId())){
                                                            place = "";
                                                        }else{
                                                            place = dataBean.getId();
                                                        }
                                                        fragmentLoadData();
                                                    }
                                                });
                                    }
                                }
                            });
                }


                break;
        }
    }
}
