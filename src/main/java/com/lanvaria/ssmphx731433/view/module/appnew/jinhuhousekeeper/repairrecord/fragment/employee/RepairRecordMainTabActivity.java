/*
 * Hosts the repair-record screen: three pages (待处理, 待评价, 已评价) in a ViewPager tied to a TabLayout,
 * with date-range and question-type filters above them. initView resets the public static filter
 * fields (schoolId, pInnerCode, pInnerName, startTime, endTime) and builds the pages. Any filter
 * change writes those statics and then calls fragmentLoadData, which has each of the three pages
 * reload through initDataWithDate. The three listener callbacks take a count string and write it,
 * capped, into the matching tab title. setFragment must run before any filter click or callback,
 * since both rely on the adapter, the tabs list and the tabs it creates.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee;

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

//维修记录主界面
public class RepairRecordMainTabActivity extends BaseActivity implements PendingRepairRecordFragment.OnFragmentInteractionListener, EvaluatingRepairRecordFragment.OnFragmentInteractionListener, EvaluatedRepairRecordFragment.OnFragmentInteractionListener {

    /* 界面标识控件
	 ******************************************************************************************** */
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
    @BindView(R.id.view_two)
    View viewTwo;

    /* 布局控件
	 ******************************************************************************************** */
    @BindView(R.id.ll_filter_root)
    LinearLayout llFilterRoot;
    @BindView(R.id.tab_post_sale_center)
    TabLayout tabPostSaleCenter;
    @BindView(R.id.vp_post_sale_center)
    ViewPager vpPostSaleCenter;

    /**
     * Holds the three pages in the order built by setFragment; fragmentLoadData casts its items by
     * that position.
     */
    private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;

    private List<Fragment> frags;
    /**
     * Base tab titles. The count callbacks build "(n)" onto these rather than onto the current tab
     * text, so repeated updates replace the count instead of stacking it.
     */
    public static List<String> tabs;
    /**
     * Filter values are kept in public static fields so other classes can read them without a
     * reference to this activity. Because statics outlive the instance, initView resets them each
     * time the screen opens.
     */
    public static String schoolId = "";
    public static String pInnerCode = "";
    public static String pInnerName = "";
    public static String startTime = "";
    public static String endTime = "";

    /*
    * 生命周期
    ******************************************************************************************** */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_record_main_tab;
    }

    /*
     * 三部曲
	 ******************************************************************************************** */
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("维修记录");
        // With vocation "1" the school comes from the launching Intent's "schoolId" extra;
        // otherwise it comes from the saved preference, defaulting to "" when the preference is
        // absent.
        if ("1".equals(App.getInstance().getVocation())) {
            schoolId = getIntent().getStringExtra("schoolId");
        } else {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // Clears filters left over from an earlier visit, since the static fields keep their
        // values after the previous instance is gone.
        pInnerCode = "";
        pInnerName = "";
        startTime = "";
        endTime = "";
        setFragment();
    }

    //设置Fragment
    private void setFragment(){
        frags = new ArrayList<>();
        tabs = new ArrayList<>();
        tabs.add("待处理");
        tabs.add("待评价");
        tabs.add("已评价");

        Bundle bundle;
        // Page order must match tabs and the casts in fragmentLoadData: index 0 must be a
        // PendingRepairRecordFragment, 1 an EvaluatingRepairRecordFragment and 2 an
        // EvaluatedRepairRecordFragment, or those casts throw ClassCastException.
        frags.add(FragmentFactory.getFragment(40));
        frags.add(FragmentFactory.getFragment(41));
        frags.add(FragmentFactory.getFragment(42));

        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(0)));
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(1)));
        tabPostSaleCenter.addTab(tabPostSaleCenter.newTab().setText(tabs.get(2)));
        riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm,tabs,frags);
        vpPostSaleCenter.setAdapter(riskCorrectionFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // fragmentLoadData can reach all three.
        vpPostSaleCenter.setOffscreenPageLimit(2);
        // setupWithViewPager rebuilds the tab set from the adapter and links selection both ways,
        // so the titles shown come from the adapter rather than from the three addTab calls above.
        tabPostSaleCenter.setupWithViewPager(vpPostSaleCenter);

        // Posted so the indicator is set after the TabLayout has been laid out and its tabs have
        // sizes.
        tabPostSaleCenter.post(new Runnable() {@Override public void run() {TabUtils.setIndicator(tabPostSaleCenter, 1, 1);}});//设置下划线

		// One Bundle carrying "Activity" = "RepairRecordMainTabActivity" is set as the arguments
		// of every page, so a page can check which screen hosts it.
		bundle = new Bundle();
		bundle.putString("Activity", "RepairRecordMainTabActivity");//Fragment进行判断使用
		for (int i = 0; i < frags.size(); i++) {
			frags.get(i).setArguments(bundle);
		}
    }

    @Override
    protected void initData() {
    }

    /*
     * 点击事件
	 ******************************************************************************************** */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_question_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        //关闭
            case R.id.iv_left_includeTitle: {
                finish();
                break;
            }
        //开始、结束时间
            case R.id.tv_start_time://选择开始时间
            // Start and end share one date picker. The callback checks the clicked view's id again
            // to decide which label and field to update.
            case R.id.tv_end_time: {//选择结束时间
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        if (view.getId() == R.id.tv_start_time) {
                            // The label shows the picked date with '-' turned into '/', while
                            // startTime keeps the picker's yyyy-MM-dd form.
                            tvStartTime.setText(time.replaceAll("-", "/"));
                            tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            // The static is written before fragmentLoadData runs, so any reload
                            // that reads it gets the new date. The end-date branch follows the
                            // same order.
                            startTime = time;

                            //根据条件重新加载数据
                            fragmentLoadData();
                        } else {
                            tvEndTime.setText(time.replaceAll("-", "/"));
                            tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            endTime = time;

                            //根据条件重新加载数据
                            fragmentLoadData();
                        }
                    }
                });
                break;
            }
        //问题类型
            case R.id.tv_question_type: {
                // Only users holding the getTypeTagName permission can open the type list. Others
                // get a toast and no request is sent.
                if (App.getInstance().isExistPermission(mContext,App.erpCheckRepairAppController_getTypeTagName)) {
                    // The request is sent only when XClickUtil.isFastDoubleClick returns false for
                    // this view id with a 2000 ms window.
                    if (!XClickUtil.isFastDoubleClick(R.id.tv_question_type, 2000L)) {
                        // The type list is requested with an empty parameter map.
                        HashMap<String, String> params = new HashMap<>();
                        String url = "https://school.example/service/erpCheckRepairAppController/getTypeTagName";

                        OkhttpGsonUtils.getInstance().postJsonData(mContext, url, params, ErpCheckRepairAppController_getTypeTagNameModel.class, new HttpInterface<ErpCheckRepairAppController_getTypeTagNameModel>() {
                                    @Override
                                    public void onSuccess(ErpCheckRepairAppController_getTypeTagNameModel model) {
                                        // A null model shows no dialog and changes no filter.
                                        if (model != null) {
                                            ArrayList<DialogUtil.DataBean> dataBeanList = new ArrayList<>();
                                            List<ErpCheckRepairAppController_getTypeTagNameModel.BusinessParameterListBean> businessParameterList = model.getBusinessParameterList();
                                            // The first option is "全部" with id "-1". Each server
                                            // entry follows with its pInnerCode as id and
                                            // pInnerName as label, so two server types give three
                                            // options.
                                            dataBeanList.add(new DialogUtil.DataBean("-1", "全部"));
                                            for (int i = 0; i < businessParameterList.size(); i++) {
                                                ErpCheckRepairAppController_getTypeTagNameModel.BusinessParameterListBean entity = businessParameterList.get(i);
                                                dataBeanList.add(new DialogUtil.DataBean(entity.getPInnerCode(), entity.getPInnerName()));
                                            }
                                            // 集合是存储的实体对象集合
                                            DialogUtil.showAlbumTypeEntityDialog("请选择问题类型", mContext, tvQuestionType, dataBeanList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean dataBean) {
                                                    // Whichever option is chosen, including "-1"/"全部",
                                                    // its id and name become the question-type filter,
                                                    // and then every page reloads.
                                                    if ("-1".equals(dataBean.getId()) || "ALL".equals(dataBean.getId())) {
                                                        pInnerCode = dataBean.getId();
                                                        pInnerName = dataBean.getName();
                                                    } else {
                                                        pInnerCode = dataBean.getId();
                                                        pInnerName = dataBean.getName();
                                                    }

                                                    //根据条件重新加载数据
                                                    fragmentLoadData();
                                                }
                                            });
                                        }
                                    }
                                }
                        );
                    }
                } else {
                    ToastUtil.showShortToast("无权限，请联系管理员");
                }
                break;
            }
        }
    }

    //加载具体Fragment并赋值
    private void fragmentLoadData(){
        // getItem returns the pages from the list built in setFragment, and each non-null page
        // reloads through initDataWithDate.
        PendingRepairRecordFragment pendingRepairRecordFragment = (PendingRepairRecordFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
        EvaluatingRepairRecordFragment evaluatingRepairRecordFragment = (EvaluatingRepairRecordFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
        EvaluatedRepairRecordFragment evaluatedRepairRecordFragment = (EvaluatedRepairRecordFragment) riskCorrectionFragmentPagerAdapter.getItem(2);

        if (pendingRepairRecordFragment != null){
            pendingRepairRecordFragment.initDataWithDate();
        }

        if (evaluatingRepairRecordFragment != null){
            evaluatingRepairRecordFragment.initDataWithDate();
        }

        if (evaluatedRepairRecordFragment != null) {
            evaluatedRepairRecordFragment.initDataWithDate();
        }
    }


    /*
     * 辅助方法
	 ******************************************************************************************** */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the pages once when the app-wide flag is set, then clears it so later resumes do
        // not reload again.
        if (App.getInstance().isPreActivityReLoadData()) {
            fragmentLoadData();
            App.getInstance().setPreActivityReLoadData(false);
        }
    }

    /* 接口回调
	 ******************************************************************************************** */
    //待处理
    @Override
    public void onPendingRepairRecordFragment1(String count) {
        // Input that is not a number, or that is outside int range, fails to parse and leaves
        // total at 0. For example, "42" shows 待处理(42), "123456" shows 待处理(99999+), and "abc" or ""
        // shows 待处理(0).
        int total = 0;
        try {
            total = Integer.parseInt(count);
        } catch (Exception e) {
        }
        if (total > 99999) {
            count = 99999 + "+";
        } else {
            count = "" + total;
        }
        tabPostSaleCenter.getTabAt(0).setText(tabs.get(0) + "(" + count + ")");
    }

    //待评价
    @Override
    public void onEvaluatingRepairRecordFragment1(String count) {
        // Uses the same parsing and capping as the pending count, written into tab 1.
        int total = 0;
        try {
            total = Integer.parseInt(count);
        } catch (Exception e) {
        }
        if (total > 99999) {
            count = 99999 + "+";
        } else {
            count = "" + total;
        }
        tabPostSaleCenter.getTabAt(1).setText(tabs.get(1) + "(" + count + ")");
    }

    //已评价
    @Override
    public void onEvaluatedRepairRecordFragment1(String count) {
        // Same again for tab 2. getTabAt relies on the tab set that setFragment built having at
        // least three tabs.
        int total = 0;
        try {
            total = Integer.parseInt(count);
        } catch (Exception e) {
        }
        if (total > 99999) {
            count = 99999 + "+";
        } else {
            count = "" + total;
        }
        tabPostSaleCenter.getTabAt(2).setText(tabs.get(2) + "(" + count + ")");
    }
}
