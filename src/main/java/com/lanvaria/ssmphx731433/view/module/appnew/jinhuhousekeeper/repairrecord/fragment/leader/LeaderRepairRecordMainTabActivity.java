/*
 * Shows a leader's repair records as three tabs, each a fragment from FragmentFactory placed in a
 * ViewPager, with filters above them for a date range, question type and reporter. Each filter is
 * kept in a public static field, and every change to one calls fragmentLoadData, which makes all
 * three fragments reload through initDataWithDate. The fragments send their record counts back
 * through the three listener callbacks, and each callback writes a capped count into its own tab
 * label. initView resets the static filters every time the activity is created, and setFragment
 * must run before any count callback because the callbacks read tabs.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader;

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
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getSubmittersModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getTypeTagNameModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the three fragment listener interfaces so that each tab's fragment can report its
 * record count to this activity.
 */
public class LeaderRepairRecordMainTabActivity extends BaseActivity implements LeaderPendingRepairRecordFragment.OnFragmentInteractionListener,
        LeaderEvaluatingRepairRecordFragment.OnFragmentInteractionListener,
        LeaderEvaluatedRepairRecordFragment.OnFragmentInteractionListener {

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
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;

    /**
     * The order of this list is fixed: index 0, 1 and 2 must line up with the tabs entries and
     * with the casts in fragmentLoadData.
     */
    private List<Fragment> frags;
    /**
     * Holds the base tab labels. The count callbacks rebuild each label from these, so the counts
     * never pile up on one another.
     */
    public static List<String> tabs;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_datetime)
    RelativeLayout rlDatetime;
    @BindView(R.id.rl_datetime_below)
    View rlDatetimeBelow;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;

    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    /**
     * The current filter values are static, so they outlive this activity instance. They start
     * empty, initView clears them, and the picker and dialog callbacks write them.
     */
    public static String pInnerName = "";
    public static String pInnerCode = "";
    public static String pReportName = "";
    public static String pReportId = "";
    public static String startTime = "";
    public static String endTime = "";

    /**
     * Set in initView and sent as the only parameter of the reporter request.
     */
    public static String schoolId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_leader_repair_record_main_tab;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("维修记录");

        // When vocation is "1", the id comes from the launching intent and is null if that extra
        // was not passed. Otherwise it comes from SpUtils, with "" as the default.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }

        // These fields are static, so a new screen would start with the previous visit's filters
        // unless they are cleared here.
        pReportName = "";
        pInnerCode = "";
        pInnerName = "";
        pReportId = "";
        startTime = "";
        endTime = "";

        // Runs after schoolId and the filters are set.
        setFragment();
    }

    private void setFragment() {
        frags = new ArrayList<Fragment>();// 用来存放fragment的集合
        tabs = new ArrayList<String>();

        tabs.add("待处理");
        tabs.add("待评价");
        tabs.add("已评价");

        // The fragments must be added in pending, evaluating, evaluated order. fragmentLoadData
        // casts getItem(0..2) to those types, so any other order would throw a ClassCastException.
        frags.add(FragmentFactory.getFragment(43));
        frags.add(FragmentFactory.getFragment(44));
        frags.add(FragmentFactory.getFragment(45));

        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(0)));
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(1)));
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(2)));

        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm,
                tabs, frags);
        vpPostSaleCenter.setAdapter(riskCorrectionFragmentPagerAdapter);
        // A limit of 2 keeps both neighbours of any page alive. With three pages, all three
        // fragments stay created, so a reload reaches the tabs that are not visible too.
        vpPostSaleCenter.setOffscreenPageLimit(2);
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter);

        // Posted so that the indicator is adjusted after the tab strip has been laid out, not
        // during initView.
        tabPostSaleCenter.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tabPostSaleCenter, 1, 1);
            }
        });

        // All three fragments receive the same Bundle instance, and its "Activity" entry names
        // this host screen.
        Bundle bundle = new Bundle();
        bundle.putString("Activity", "LeaderRepairRecordMainTabActivity");
        for (int l = 0; l < frags.size(); l++) {
            frags.get(l).setArguments(bundle);
        }
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // LeaderRepairRecordMainTabActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Handles clicks for the five ids listed. The binding class calls this method from its
     * debouncing listeners.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_question_type, R.id.tv_reporter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker returns "yyyy-MM-dd". The label shows it with slashes ("yyyy/MM/dd"),
                // while startTime keeps the dashed form. The start and end dates are picked and
                // stored separately.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String startTimeString) {
                        tvStartTime.setText(startTimeString.replaceAll("-", "/"));
                        tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                        startTime = startTimeString;
                        fragmentLoadData();//重载数据
                    }
                });
                break;
            case R.id.tv_end_time:
                // Works like the start picker, but writes tvEndTime and endTime.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String endTimeString) {
                        tvEndTime.setText(endTimeString.replaceAll("-", "/"));
                        tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                        endTime = endTimeString;
                        fragmentLoadData();//重载数据
                    }
                });
                break;
            case R.id.tv_question_type:

                // The type list is requested only if the user holds the getTypeTagName permission;
                // otherwise a short toast is shown and nothing is sent.
                if (App.getInstance().isExistPermission(mContext, App.erpCheckRepairAppController_getTypeTagName)) {

                    // The request goes out only when XClickUtil.isFastDoubleClick returns false
                    // for this view id with 2000, which stops repeated taps from sending several
                    // requests and opening several dialogs.
                    if (!XClickUtil.isFastDoubleClick(R.id.tv_question_type, 2000)) {
                        HashMap<String, String> params = new HashMap<>();
                        // Sends an empty parameter map. Only onSuccess is overridden, and a null
                        // model shows no dialog.
                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://repair-service.example/service/erpCheckRepairAppController/getTypeTagName", params, ErpCheckRepairAppController_getTypeTagNameModel.class, new HttpInterface<ErpCheckRepairAppController_getTypeTagNameModel>() {
                            @Override
                            public void onSuccess(ErpCheckRepairAppController_getTypeTagNameModel erpCheckRepairAppController_getTypeTagNameModel) {
                                if (erpCheckRepairAppController_getTypeTagNameModel != null) {

                                    ArrayList<DialogUtil.DataBean> beanList = new ArrayList<>();
                                    List<ErpCheckRepairAppController_getTypeTagNameModel.BusinessParameterListBean> mList = erpCheckRepairAppController_getTypeTagNameModel.getBusinessParameterList();

                                    // The "all" entry with id "-1" is added first, so it always
                                    // heads the list before the server's entries.
                                    DialogUtil.DataBean dataBeanInit = new DialogUtil.DataBean("-1", "全部");
                                    beanList.add(dataBeanInit);

                                    for (int l = 0; l < mList.size(); l++) {
                                        ErpCheckRepairAppController_getTypeTagNameModel.BusinessParameterListBean businessParameterListBean = mList.get(l);
                                        // Each server entry becomes a dialog item, with its inner
                                        // code as the id and its inner name as the label.
                                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(businessParameterListBean.getPInnerCode(), businessParameterListBean.getPInnerName());
                                        beanList.add(dataBean);
                                    }

                                    DialogUtil.showAlbumTypeEntityDialog("请选择问题类型", mContext, tvQuestionType, beanList, DialogUtil.DataBean.class,
                                            new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean result) {
                                                    // Both branches store the chosen id and name
                                                    // unchanged. Picking the "-1" entry therefore leaves
                                                    // pInnerCode set to "-1", whereas the reporter
                                                    // dialog clears its fields to "".
                                                    if ("-1".equals(result.getId()) || "ALL".equals(result.getId())) {
                                                        //取消、无选项
                                                        pInnerCode = result.getId();
                                                        pInnerName = result.getName();
                                                    } else {
                                                        pInnerCode = result.getId();
                                                        pInnerName = result.getName();
                                                    }
                                                    fragmentLoadData();//重载数据
                                                }
                                            });
                                }
                            }
                        });
                    }
                } else {
                    ToastUtil.showShortToast("无权限，请联系管理员");
                }
                break;
            case R.id.tv_reporter:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_reporter, 2000)) {
                    HashMap<String, String> params = new HashMap<>();
                    // Only the school is sent, so the reporters offered depend on schoolId as set
                    // in initView.
                    params.put("schoolId", schoolId);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://repair-service.example/service/erpCheckRepairAppController/getSubmitters", params, ErpCheckRepairAppController_getSubmittersModel.class, new HttpInterface<ErpCheckRepairAppController_getSubmittersModel>() {
                        @Override
                        public void onSuccess(ErpCheckRepairAppController_getSubmittersModel erpCheckRepairAppController_getSubmittersModel) {
                            if (erpCheckRepairAppController_getSubmittersModel != null) {
                                List<ErpCheckRepairAppController_getSubmittersModel.DataBean> mList = erpCheckRepairAppController_getSubmittersModel.getData();
                                // A null data list shows no dialog and leaves the current reporter
                                // filter unchanged.
                                if (mList != null) {
                                    ArrayList<DialogUtil.DataBean> beanList = new ArrayList<>();

                                    DialogUtil.DataBean dataBeanInit = new DialogUtil.DataBean("-1", "全部");
                                    beanList.add(dataBeanInit);

                                    for (int l = 0; l < mList.size(); l++) {
                                        ErpCheckRepairAppController_getSubmittersModel.DataBean businessParameterListBean = mList.get(l);
                                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(businessParameterListBean.getId(), businessParameterListBean.getName());
                                        beanList.add(dataBean);
                                    }

                                    DialogUtil.showAlbumTypeEntityDialog("请选择上报人", mContext, tvReporter, beanList, DialogUtil.DataBean.class,
                                            new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean result) {

                                                    // Picking the "-1" entry clears both reporter fields
                                                    // to "". Any other choice stores that submitter's id
                                                    // and name.
                                                    if ("-1".equals(result.getId())) {
                                                        //取消、无选项
                                                        pReportId = "";
                                                        pReportName = "";
                                                    } else {
                                                        pReportId = result.getId();
                                                        pReportName = result.getName();
                                                    }

                                                    fragmentLoadData();//重载数据
                                                }
                                            });
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Gets the three fragments from the adapter by position and calls initDataWithDate on each
     * one, so every tab reloads with the current static filters, not only the tab on screen. The
     * null checks skip any position that returns no fragment.
     */
    private void fragmentLoadData() {
        LeaderPendingRepairRecordFragment leaderPendingRepairRecordFragment = (LeaderPendingRepairRecordFragment) (riskCorrectionFragmentPagerAdapter.getItem(0));// 获取第一个页面
        LeaderEvaluatingRepairRecordFragment leaderEvaluatingRepairRecordFragment = (LeaderEvaluatingRepairRecordFragment) (riskCorrectionFragmentPagerAdapter.getItem(1));// 获取第二个页面
        LeaderEvaluatedRepairRecordFragment leaderEvaluatedRepairRecordFragment = (LeaderEvaluatedRepairRecordFragment) (riskCorrectionFragmentPagerAdapter.getItem(2));// 获取第三个页面

        if (leaderPendingRepairRecordFragment != null) {
            leaderPendingRepairRecordFragment.initDataWithDate();
        }

        if (leaderEvaluatingRepairRecordFragment != null) {
            leaderEvaluatingRepairRecordFragment.initDataWithDate();
        }

        if (leaderEvaluatedRepairRecordFragment != null) {
            leaderEvaluatedRepairRecordFragment.initDataWithDate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the App-wide flag is set, then clears it, so each time the flag is set
        // causes one reload on return.
        if (App.getInstance().isPreActivityReLoadData()) {
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    /**
     * Turns the pending count into the first tab's label. A null or non-numeric string, or any
     * value outside the int range, fails to parse and leaves 0. For example, "abc" and
     * "3000000000" both show "(0)", "120000" shows "(99999+)", and "42" shows "(42)".
     */
    @Override
    public void onLeaderPendingRepairRecordFragment1(String scanReportNumber) {

        int scanReportNumberInt = 0;
        try {
            scanReportNumberInt = Integer.parseInt(scanReportNumber);
        } catch (Exception e) {

        }
        if (scanReportNumberInt > 99999) {
            scanReportNumber = "99999" + "+";
        } else {
            scanReportNumber = scanReportNumberInt + "";
        }
        tabPostSaleCenter.getTabAt(0).setText(tabs.get(0) + "(" + scanReportNumber + ")");
    }

    /**
     * Uses the same parse-and-cap rule as the pending callback, but writes to tab 1.
     */
    @Override
    public void onLeaderEvaluatingRepairRecordFragment1(String scanReportNumber) {

        int scanReportNumberInt = 0;
        try {
            scanReportNumberInt = Integer.parseInt(scanReportNumber);
        } catch (Exception e) {

        }
        if (scanReportNumberInt > 99999) {
            scanReportNumber = "99999" + "+";
        } else {
            scanReportNumber = scanReportNumberInt + "";
        }
        tabPostSaleCenter.getTabAt(1).setText(tabs.get(1) + "(" + scanReportNumber + ")");
    }

    /**
     * Uses the same parse-and-cap rule as the pending callback, but writes to tab 2.
     */
    @Override
    public void onLeaderEvaluatedRepairRecordFragment1(String scanReportNumber) {

        int scanReportNumberInt = 0;
        try {
            scanReportNumberInt = Integer.parseInt(scanReportNumber);
        } catch (Exception e) {

        }
        if (scanReportNumberInt > 99999) {
            scanReportNumber = "99999" + "+";
        } else {
            scanReportNumber = scanReportNumberInt + "";
        }
        tabPostSaleCenter.getTabAt(2).setText(tabs.get(2) + "(" + scanReportNumber + ")");
    }
}
