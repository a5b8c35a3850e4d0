/*
 * Shows fire-warning records in two pager tabs, untreated and treated, under a shared filter bar
 * for start date, end date and equipment type. Filter choices live in public static fields that
 * initView resets, and every change calls fragmentLoadData, which tells both tab fragments to
 * reload through initDataWithDate. Each click on the type row fetches the type list from the
 * server and shows it in a selection dialog that starts with an extra "全部" entry. The right title
 * button switches the untreated tab's checkboxes on and off, and an EventBus event with flag 7
 * resets that button and reloads both tabs.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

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
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FragmentAdapter.RiskCorrectionFragmentPagerAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppEnvironmentalEquipmentController_getTypeTagNameModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.TabUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment.TreatedXiaoFangZhuJiFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment.UntreatedXiaoFangZhuJiFragment;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FireControlMajorMachineTabActivity extends BaseActivity {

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
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.rl_type)
  RelativeLayout rlType;
  @BindView(R.id.view_two)
  View viewTwo;
  @BindView(R.id.ll_filter_root)
  LinearLayout llFilterRoot;
  @BindView(R.id.tab_keyPartsManager)
  TabLayout tabKeyPartsManager;
  @BindView(R.id.vp_keyPartsManager)
  ViewPager vpKeyPartsManager;
  /**
   * These are static, so they outlive any single activity; initView clears the four filter values
   * and overwrites schoolId from the intent.
   */
  public static String startTime = "";//开始时间
  public static String endTime = "";//结束时间
  public static String pInnerCode = "";//选择设备类型code
  public static String pInnerName = "";//选择设备类型name
  public static String schoolId = "";//学校id

  /**
   * frags and tabs run in parallel: index 0 is the 未处理 page and index 1 the 已处理 page, and
   * fragmentLoadData and the right-button handler rely on that order.
   */
  private List<Fragment> frags;
  private List<String> tabs;
  private RiskCorrectionFragmentPagerAdapter riskCorrectionFragmentPagerAdapter;
  /**
   * Rebuilt on every successful type request, so it holds the latest server list after the leading
   * "全部" entry.
   */
  ArrayList<DialogUtil.DataBean> mArrayListType;//设备类型 选择弹窗


  @Override
  protected int getLayout() {
    return R.layout.activity_fire_control_major_machine_tab;
  }

  @Override
  protected void initView() {
    tvCenterIncludeTitle.setText("消防预警");
    // getStringExtra yields null when the extra is missing, and the comparison below then simply
    // fails.
    schoolId = getIntent().getStringExtra("schoolId");
    String urlSchoolId = (String) SpUtils.get(mContext, "schoolId", "");
    // The selection button is offered only when the intent's school equals the one saved in
    // preferences; with an empty label, clicks on it match neither toggle branch and do nothing.
    if (urlSchoolId.equals(schoolId)) {
      tvRightIncludeTitle.setText("选择");
    } else {
      tvRightIncludeTitle.setText("");
    }

    // Without this reset, filters chosen in an earlier visit would still apply because the fields
    // are static.
    startTime = "";
    endTime = "";
    pInnerCode = "";
    pInnerName = "";
    setFragment();
  }

  private void setFragment() {
    frags = new ArrayList<>();
    tabs = new ArrayList<>();

    tabs.add("未处理");
    tabs.add("已处理");

    // The factory must return an UntreatedXiaoFangZhuJiFragment and then a
    // TreatedXiaoFangZhuJiFragment, because later code casts pages 0 and 1 to those types.
    frags.add(FragmentFactory.getFragment(67));
    frags.add(FragmentFactory.getFragment(68));

    tabKeyPartsManager.addTab(tabKeyPartsManager.newTab().setText(tabs.get(0)));
    tabKeyPartsManager.addTab(tabKeyPartsManager.newTab().setText(tabs.get(1)));
    riskCorrectionFragmentPagerAdapter = new RiskCorrectionFragmentPagerAdapter(fm, tabs, frags);
    vpKeyPartsManager.setAdapter(riskCorrectionFragmentPagerAdapter);
    // Links the tabs and the pager so that selecting a tab and swiping a page stay in step.
    tabKeyPartsManager.setupWithViewPager(vpKeyPartsManager);

    // The indicator change is queued on the tab layout's message queue, so it runs after the
    // current setup pass rather than inside it.
    tabKeyPartsManager.post(new Runnable() {
      @Override
      public void run() {
        TabUtils.setIndicator(tabKeyPartsManager, 1, 1);
      }
    });
    // One Bundle instance is shared by both fragments and tells them which activity hosts them.
    Bundle bundle = new Bundle();
    bundle.putString("Activity", "FireControlMajorMachineTabActivity");
    for (int i = 0; i < frags.size(); i++) {
      frags.get(i).setArguments(bundle);
    }
  }

  /**
   * 通知所有fragment加载数据
   */
  private void fragmentLoadData() {
    // Fetches pages 0 and 1 from the adapter; a null page is skipped, so one missing fragment does
    // not stop the other from reloading.
    UntreatedXiaoFangZhuJiFragment untreatedXiaoFangZhuJiFragment = (UntreatedXiaoFangZhuJiFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
    TreatedXiaoFangZhuJiFragment treatedXiaoFangZhuJiFragment = (TreatedXiaoFangZhuJiFragment) riskCorrectionFragmentPagerAdapter.getItem(1);
    if (untreatedXiaoFangZhuJiFragment != null) {
      untreatedXiaoFangZhuJiFragment.initDataWithDate();
    }
    if (treatedXiaoFangZhuJiFragment != null) {
      treatedXiaoFangZhuJiFragment.initDataWithDate();
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //绑定ButterKnife
    ButterKnife.bind(this);
    // Registration lets onMessageEvent receive posts on the main thread, and onDestroy unregisters
    // so the bus drops its reference to the finished activity.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BatchOperateEvn event) {
    // Only flag 7 is acted on; every other flag is ignored.
    switch (event.getFlag()) {
      case 7://处理完成刷新 本页面已处理，未处理两个tab
        if (tvRightIncludeTitle.getVisibility() == View.VISIBLE && "取消".equals(tvRightIncludeTitle.getText().toString().trim())) {//未处理页签选择按钮 显示 同时 显示文字为 取消
          tvRightIncludeTitle.setText("选择");
        }
        fragmentLoadData();
        break;
      default:
        break;
    }
  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    return null;
  }


  @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_type})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left_includeTitle://头部-返回
        finish();
        break;
      case R.id.tv_start_time:
        // A second tap on the same view within the 1000 window is ignored, so two pickers do not
        // stack.
        if (!XClickUtil.isFastDoubleClick(R.id.tv_start_time, 1000)) {
          PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String time) {
              // The picker returns yyyy-MM-dd; the label shows it as yyyy/MM/dd, while startTime
              // keeps the dashed form.
              tvStartTime.setText(time.replaceAll("-", "/"));
              //需要更改字体颜色
              tvStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
              // Set before fragmentLoadData so that the reload runs with the new start date.
              startTime = time;

              fragmentLoadData();
            }
          });
        }
        break;
      case R.id.tv_end_time:
        // Same flow as the start date, but it writes endTime and tvEndTime.
        if (!XClickUtil.isFastDoubleClick(R.id.tv_end_time, 1000)) {
          PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String time) {
              tvEndTime.setText(time.replaceAll("-", "/"));
              //需要更改字体颜色
              tvEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
              endTime = time;

              fragmentLoadData();
            }
          });
        }
        break;
      case R.id.rl_type:
        if (!XClickUtil.isFastDoubleClick(R.id.rl_type, 1000)) {
          // The parameter map stays empty, so the type request carries no filter values.
          HashMap<String, String> paramsMap = new HashMap<>();
          String requestUrl = "https://school.example/service/iotFireHostWarningRecordAppController/getTypeTagName";
          OkhttpGsonUtils.getInstance().postJsonData(mContext, requestUrl, paramsMap, AppEnvironmentalEquipmentController_getTypeTagNameModel.class, new HttpInterface<AppEnvironmentalEquipmentController_getTypeTagNameModel>() {
            @Override
            public void onSuccess(AppEnvironmentalEquipmentController_getTypeTagNameModel model) {
              // A null model shows no dialog and leaves the current type filter unchanged.
              if (model != null) {
                mArrayListType = new ArrayList<>();
                List<AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean> businessParameterList = model.getBusinessParameterList();
                // The leading entry lets the user clear the type filter; choosing it stores "-1"
                // as pInnerCode and "全部" as pInnerName.
                mArrayListType.add(new DialogUtil.DataBean("-1", "全部"));
                for (int i = 0; i < businessParameterList.size(); i++) {
                  AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean businessBean = businessParameterList.get(i);
                  // Each server item's code and name become the dialog entry's id and name,
                  // keeping the server's order after the leading entry.
                  DialogUtil.DataBean sourceBean = new DialogUtil.DataBean(businessBean.getPInnerCode(), businessBean.getPInnerName());
                  mArrayListType.add(sourceBean);
                }
                DialogUtil.showAlbumTypeEntityDialogWithCloseTxt("关闭", "请选择设备类型", mContext, tvType, mArrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                  @Override
                  public void onEnd(DialogUtil.DataBean dataBean) {
                    // Whichever entry is picked, its id and name are copied into the static filter
                    // fields, and then both tabs reload.
                    if ("-1".equals(dataBean.getId()) || "ALL".equals(dataBean.getId())) {
                      pInnerCode = dataBean.getId();
                      pInnerName = dataBean.getName();
                    } else {//选择不同设备类型回调  重新加载fragment
                      pInnerCode = dataBean.getId();
                      pInnerName = dataBean.getName();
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
        // The right button only acts on the untreated page at index 0; page 1 gets a toast
        // instead.
        if (vpKeyPartsManager.getCurrentItem() == 0) {//未处理
          String chooseTxt = tvRightIncludeTitle.getText().toString().trim();
          UntreatedXiaoFangZhuJiFragment untreatedXiaoFangZhuJiFragment = (UntreatedXiaoFangZhuJiFragment) riskCorrectionFragmentPagerAdapter.getItem(0);
          // The label itself holds the toggle state: "选择" means the checkboxes are hidden, so
          // tapping shows them and switches the label to "取消".
          if ("选择".equals(chooseTxt)) {
            tvRightIncludeTitle.setText("取消");
            untreatedXiaoFangZhuJiFragment.setCheckBoxIsShow(true);//选择 ，显示fragment可以点击的选择框
          } else if ("取消".equals(chooseTxt)) {
            tvRightIncludeTitle.setText("选择");
            untreatedXiaoFangZhuJiFragment.setCheckBoxIsShow(false);//取消，隐藏fragment可以点击的选择框
          }
        } else if (vpKeyPartsManager.getCurrentItem() == 1) {//已处理
          ToastUtil.showShortToast("请选中未处理页签后再尝试");
        }
        break;
      default:
        break;
    }
  }
}
