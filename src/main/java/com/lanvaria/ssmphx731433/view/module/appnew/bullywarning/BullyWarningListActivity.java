/*
 * Shows the anti-bullying warning records as two ViewPager pages, untreated and treated, and holds
 * the filters that both pages load with. initView resets the public static filters and picks the
 * school id from an intent extra or from SpUtils, depending on the app vocation. It then builds
 * the pages in setFragment. A picked date, a picked location, or a BatchOperateEvn with flag 5
 * first writes its filter (if any) and then calls fragmentLoadData, which asks both pages to
 * reload. The right title label toggles checkbox selection, but only on the untreated page.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment.TreatedBullyWarningFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment.UntreatedBullyWarningFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BullyWarningListActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tab_bullyManager)
    TabLayout tabByllyManager;
    @BindView(R.id.vp_bullyManager)
    ViewPager vpBullyManager;

    private List<String> tabs;
    private List<Fragment> frags;
    /**
     * The filters are public statics, so they can be read without a reference to this activity.
     * initView clears startTime, endTime and installPosition each time the activity is created, so
     * filters do not carry over from an earlier visit.
     */
    public static String schoolId = "";//学校id
    public static String installPosition = "";//空就是查询全部
    public static String startTime = "";//开始时间
    public static String endTime = "";//结束
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
    /**
     * The player is created in initView and released in onDestroy. Because the field is static, a
     * newer instance of this activity replaces the reference held by an older one.
     */
    public static MediaPlayer mediaPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_bully_warning_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * The right title depends on the vocation. For vocation "1" it starts blank, and the school id
     * comes from the launching intent. Otherwise it starts as "选择", and the school id comes from
     * SpUtils with "" as the default.
     */
    @Override
    protected void initView() {
        mediaPlayer = new MediaPlayer();
        tvCenterIncludeTitle.setText("防霸凌预警记录");
        viewTwo.setVisibility(View.VISIBLE);
        startTime = "";
        endTime = "";
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
            tvRightIncludeTitle.setText("");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tvRightIncludeTitle.setText("选择");
        }
        installPosition = "";
        setFragment();

    }


    /**
     * Builds tab titles and fragments as parallel lists. fragmentLoadData and the right-title
     * handler cast the adapter's item 0 to UntreatedBullyWarningFragment and item 1 to
     * TreatedBullyWarningFragment, so reordering either list breaks those casts with a
     * ClassCastException.
     */
    private void setFragment() {
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("未处理");
        tabs.add("已处理");
        frags.add(FragmentFactory.getFragment(61));
        frags.add(FragmentFactory.getFragment(62));
        tabByllyManager.addTab(tabByllyManager.newTab().setText(tabs.get(0)));
        tabByllyManager.addTab(tabByllyManager.newTab().setText(tabs.get(1)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
        vpBullyManager.setAdapter(riskCorrectionFragmentPagerAdapter);
        tabByllyManager.setupWithViewPager(vpBullyManager);

        // The indicator change is posted to run later on the UI thread, after the tabs added above
        // are in place rather than while they are still being set up.
        tabByllyManager.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabByllyManager, 1, 1);
            }
        });
        // Both pages get the same Bundle instance, which tags this activity as their caller.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "BullyWarningListActivity");
        for (int i = 0; i < frags.size(); i++) {
            frags.get(i).setArguments(bundle);
        }
    }

    /**
     * Reloads both pages with whatever static filters are current, so callers must update
     * startTime, endTime or installPosition before calling it. Each page is null-checked and
     * skipped if absent.
     */
    private void fragmentLoadData() {
        UntreatedBullyWarningFragment fragment0 = (UntreatedBullyWarningFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        TreatedBullyWarningFragment fragment1 = (TreatedBullyWarningFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        if (fragment0 != null) {
            fragment0.initDataWithDate();
        }
        if (fragment1 != null) {
            fragment1.initDataWithDate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);//注册EventBus
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the title text can be changed here
     * directly. Events with any flag other than 5 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BatchOperateEvn messageEvent) {
        if (messageEvent.getFlag() == 5) {
            // If selection mode is on (the title reads "取消"), it is switched back to "选择" before
            // the reload, so the label matches the pages after they refresh.
            if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && tvRightIncludeTitle.getText().toString().trim().equals("取消")) {
                tvRightIncludeTitle.setText("选择");
            }
            fragmentLoadData();
        }
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_location, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker returns yyyy-MM-dd. The label shows it with slashes, but startTime
                // keeps the dashed form. The text turns black once a value is set.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvStartTime.setText(time.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(BullyWarningListActivity.this, R.color.black));
                        startTime = time;
                        fragmentLoadData();
                    }
                });
                break;

            // This mirrors the start-time case, but for endTime. Nothing checks that the end date
            // falls after the start date.
            case R.id.tv_end_time:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvEndTime.setText(time.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(BullyWarningListActivity.this, R.color.black));
                        endTime = time;
                        fragmentLoadData();
                    }
                });
                break;

            // Both the label and its row fall through to the same handler.
            case R.id.tv_location://安装位置
            case R.id.rl_location:
                // Both views pass the same R.id.tv_location key with a 1500 ms window, so they
                // share one throttle. A repeat tap within that window sends no request.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_location, 1500)) {//防止暴力点击
                    HashMap<String, String> map = new HashMap<>();
                    map.put("schoolId", schoolId);
                    OkhttpGsonUtils.getInstance()
                            .postJsonData(mContext, "https://api.example/service/iotKeyWordDiscernDeviceAppController/getDeviceInstallPositionList", map, IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.class, new HttpInterface<IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList>() {
                                @Override
                                public void onSuccess(IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList data) {
                                    // A null response or null list shows no dialog and leaves the
                                    // filter unchanged.
                                    if (null != data && null != data.getData()) {
                                        ArrayList<DialogUtil.DataBean> dataBeanList = new ArrayList<>();
                                        List<IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.DataBean> data1 = data.getData();
                                        // A "-1" entry for "全部" goes first, ahead of the server
                                        // positions. For example, two positions returned give a
                                        // three-entry list with the sentinel at index 0.
                                        dataBeanList.add(new DialogUtil.DataBean("-1", "全部"));
                                        for (int i = 0; i < data1.size(); i++) {
                                            IotKeyWordDiscernDeviceAppController_getDeviceInstallPositionList.DataBean dataBean = data1.get(i);
                                            dataBeanList.add(new DialogUtil.DataBean(dataBean.getId(), dataBean.getInstallPosition()));
                                        }
                                        DialogUtil.showAlbumTypeEntityDialog("请选择位置", mContext, tvLocation, dataBeanList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                            @Override
                                            public void onEnd(DialogUtil.DataBean result) {
                                                // Choosing the sentinel clears installPosition to
                                                // "". A real choice stores the position's name, not
                                                // its id, because that is what the pages filter by.
                                                if ("-1".equals(result.getId())) {
                                                    installPosition = "";
                                                    tvLocation.setText("全部");
                                                } else {
                                                    installPosition = result.getName();
                                                    tvLocation.setText(installPosition);
                                                }
                                                fragmentLoadData();
                                            }
                                        });
                                    }

                                }
                            });

                }
                break;

            case R.id.tv_right_includeTitle:

                // Checkbox selection applies only to the untreated page (index 0). On the treated
                // page a toast is shown instead.
                if (vpBullyManager.getCurrentItem() == 0) {
                    String text = tvRightIncludeTitle.getText().toString().trim();
                    UntreatedBullyWarningFragment fragment = (UntreatedBullyWarningFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
                    // The label text drives the toggle. When the title is blank (vocation "1"),
                    // neither branch matches and the tap does nothing.
                    if ("选择".equals(text)) {
                        tvRightIncludeTitle.setText("取消");
                        fragment.setCheckBoxIsShow(true);
                    } else if ("取消".equals(text)) {
                        tvRightIncludeTitle.setText("选择");
                        fragment.setCheckBoxIsShow(false);
                    }
                } else if (vpBullyManager.getCurrentItem() == 1) {
                    ToastUtil.showShortToast("请选中未处理页签后再尝试");
                }
                break;
        }
    }

    /**
     * EventBus is unregistered to pair with the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//注销EventBus
        // Teardown happens only while the player is playing. All pending callbacks on the UIUtils
        // handler are removed first, then the player is stopped, released and its static reference
        // cleared.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                UIUtils.getHandler().removeCallbacksAndMessages(null);
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
