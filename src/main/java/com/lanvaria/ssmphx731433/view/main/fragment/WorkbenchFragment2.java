/*
 * Builds the workbench screen: a banner of ad images fetched from the server, a three-column grid
 * of feature modules, and title-bar actions for choosing a region, signing in, opening help and
 * placing a call. The module names come from the comma-separated "moduleStr" preference. setModule
 * fills the parallel modules and moduleImages arrays, and setModuleAdapter hands them to
 * MainAdapter. Tapping a grid cell passes that module's name to startIntentActivity, which picks
 * the screen to open. Region-supervising accounts choose a department from a fetched list; the
 * choice is cached and written to preferences and App as the edu id that startIntentActivity needs
 * before it opens any module.
 */
package com.lanvaria.ssmphx731433.view.main.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.MainAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.MessageCountEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.ChooseAreaBean;
import com.lanvaria.ssmphx731433.model.getbean.RotationChartBean;
import com.lanvaria.ssmphx731433.model.getbean.SignInBean;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.CallPhoneUtil;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.lanvaria.ssmphx731433.view.main.activity.SignInDetailsActivity;
import com.lanvaria.ssmphx731433.view.module.attendance.AttendanceRecordActivity;
import com.lanvaria.ssmphx731433.view.module.bulletin.SchoolBulletinActivity;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringManagementActivity;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootManagementActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenDangerActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.HiddenWarningOriginalActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.leaveActivity;
import com.lanvaria.ssmphx731433.view.module.responsibilityzone.ResponsibilityZoneActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorManagementActivity;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialBureauActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialSchoolActivityActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作台
 */
public class WorkbenchFragment2 extends BaseFragment {
    @BindView(R.id.xbanner_workBenck)
    XBanner xBanner;
    @BindView(R.id.rcy_workBenck)
    RecyclerView rcyWorkBenck;
    @BindView(R.id.sv_workBenck)
    ScrollView svWorkBenck;
    @BindView(R.id.tel_workBenck)
    LinearLayout telWorkBenck;
    @BindView(R.id.question_workBenck)
    ImageView questionWorkBenck;
    @BindView(R.id.srf_workBench)
    SmartRefreshLayout srfWorkBench;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.ll_newMessage)
    LinearLayout llNewMessage;
    @BindView(R.id.view_bottomline)
    View view_bottomline;//分割线

    //模块数据
    private int[] moduleImages;
    /**
     * Module names in grid order, trimmed, one per comma-separated entry of "moduleStr". They stay
     * null when that preference is empty or missing.
     */
    private String modules[];
    /**
     * Created in setModuleAdapter. onMessageEvent uses it to redraw the grid.
     */
    private MainAdapter mainAdapter;

    /**
     * Read from the "area" preference in setTitle. Only when it is true does the right title text
     * open the region picker.
     */
    private boolean isArea;
    /**
     * Null until chooseArea's request succeeds. After that, later title taps reuse this list
     * instead of fetching it again.
     */
    private List<ChooseAreaBean.DepartmentsBean> departments;//部门数组

    @Override
    protected void initView() {
        // setModule must run before setModuleAdapter in initData, because the adapter is built
        // from the arrays that setModule fills.
        setTitle();
        loadRotationChart();
        setModule();
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workbench2;
    }

    @Override
    protected void initData() {
        // Builds the grid from modules and moduleImages. If "moduleStr" was empty, both are still
        // null here and the adapter receives nulls.
        setModuleAdapter();
        App.getInstance().setMainContext(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play runs only while the fragment is visible. It is paired with stopAutoPlay
        // in onStop.
        xBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

    @OnClick({R.id.ll_newMessage, R.id.tv_qian, R.id.tv_right_includeTitle, R.id.question_workBenck, R.id.tel_workBenck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_newMessage:
                // Posts the sign-in request. signIn's callback shows the result as an image toast.
                signIn();
                break;
            case R.id.tv_qian:
                //打开签到界面
                openActivity(SignInDetailsActivity.class);
                break;
            case R.id.tv_right_includeTitle:
                //判断是否是区域监管用户
                if (isArea) {
                    // Non-area accounts get no action from this tap. For area accounts, the
                    // department list is fetched on the first tap, and later taps open the picker
                    // straight from the cached list.
                    if (departments != null && departments.size() > 0) {//判断是否已经加载过部门数据
                        chooseAreaData();
                    } else {
                        chooseArea();
                    }
                }

                break;
            case R.id.question_workBenck:
                openActivity(QuestionActivity.class);
                break;
            case R.id.tel_workBenck:
                // Hands a fixed service number to CallPhoneUtil, which shows the call prompt.
                CallPhoneUtil.showCall(getActivity(), "4000000000");
                break;
        }
    }

    //注册EventBus
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so the subscriber
        // stays registered for the fragment's whole life, including while its view is torn down.
        EventBus.getDefault().register(this);
    }

    //注销EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理消息订阅，刷新模块列表
     *
     * @param event 收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageCountEvn event) {
        // Any MessageCountEvn posted anywhere causes a full rebind of every grid cell on the main
        // thread. The arrays themselves are not rebuilt.
        mainAdapter.notifyDataSetChanged();
    }

    /**
     * 设置标题栏相关值
     */
    private void setTitle() {
        ivLeftIncludeTitle.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("示例科技-校园安全守护者");
        // The stored "area" flag is read here, when the title is set up. A change to the
        // preference shows up only after initView runs again.
        isArea = (boolean) SpUtils.get(mContext, "area", false);//判断是否是区域监管账号
        if (isArea) {//设置区域
            tvRightIncludeTitle.setText("区域");
            // Shows the placeholder label first, then replaces it with the department name that
            // chooseAreaData saved under "areaName", if one was saved.
            String area = (String) SpUtils.get(mContext, "areaName", "");
            if (!TextUtils.isEmpty(area)) {
                tvRightIncludeTitle.setText(area);
            }
        }
    }

    //加载轮播图数据
    private void loadRotationChart() {
        // Posts an empty parameter map and expects a RotationChartBean. The banner is filled only
        // inside the success callback, so it stays blank until the response arrives.
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/adColumnManageController/listAdColumnManage", new HashMap<>(), RotationChartBean.class, new HttpInterface<RotationChartBean>() {
            @Override
            public void onSuccess(RotationChartBean data) {
                List<RotationChartBean.AdColumnAttachmentsBean> adColumnAttachments = data.getAdColumnAttachments();
                // A null or empty attachment list leaves the banner untouched.
                if (adColumnAttachments != null && adColumnAttachments.size() != 0) {
                    List<String> imgesUrl = new ArrayList<>();
                    for (int i = 0; i < adColumnAttachments.size(); i++) {
                        // Collects one image URL per attachment, in server order. A banner
                        // position therefore indexes both imgesUrl and adColumnAttachments.
                        imgesUrl.add(adColumnAttachments.get(i).getAttachmentUrl());
                    }
                    //设置要显示的图片
                    xBanner.setData(imgesUrl, null);
                    //设置适配器
                    xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Loads the image for the page at this position from the URL list
                            // captured when the banner was set up.
                            Glide.with(mContext).load(imgesUrl.get(position)).into((ImageView) view);
                        }
                    });
                    //item点击事件监听
                    xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // Range check on the tapped position before indexing the attachment
                            // list.
                            if (adColumnAttachments != null && adColumnAttachments.size() > position) {
                                Intent intent = new Intent(mContext, QuestionActivity.class);
                                // QuestionActivity receives the attachment's link under "url" and
                                // its name under "title", the same extras keys a web page screen
                                // would read.
                                intent.putExtra("url", adColumnAttachments.get(position).getGoToUrl());
                                intent.putExtra("title", adColumnAttachments.get(position).getAttachmentName());
                                startActivity(intent);
                            }
                        }
                    });
                }

            }
        });
    }

    //设置模块
    private void setModule() {
        // Reads "moduleStr" from the private "moduleSp" preferences file. Mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences setting = getActivity().getSharedPreferences("moduleSp", 0);
        String moduleResult = setting.getString("moduleStr", "");
        if (moduleResult != null && !moduleResult.equals("")) {
            // String.split drops trailing empty entries, but keeps empty ones in the middle. For
            // example, "A,,B" yields three entries, the middle one empty after trim.
            String[] str = moduleResult.split(",");
            modules = new String[str.length];
            // moduleImages is parallel to modules: index i holds the icon for modules[i].
            moduleImages = new int[str.length];
            for (int i = 0; i < str.length; i++) {
                modules[i] = str[i].trim();
                Log.i("MODULE", modules[i]);
                // Several synonymous names share one icon. A name with no matching case leaves
                // that slot at the int array default of 0.
                switch (modules[i]) {
                    case "安全隐患管理":
                    case "自检自查":
                    case "日常安全隐患管理":
                        moduleImages[i] = R.drawable.ic_module1;
                        break;
                    case "随手拍":
                        moduleImages[i] = R.drawable.ic_module3;
                        break;
                    case "随手拍管理":
                        moduleImages[i] = R.drawable.ic_module4;
                        break;
                    case "专业安全体检":
                    case "安全督察":
                        moduleImages[i] = R.drawable.ic_module3;
                        break;
                    case "专业安全体检管理":
                    case "安全督察管理":
                    case "津湖体检":
                        moduleImages[i] = R.drawable.icon_professionalsafety;
                        break;
                    case "专项活动":
                        moduleImages[i] = R.drawable.ic_module8;
                        break;
                    case "安全基本信息":
                    case "安全基本信息查看":
                    case "基本信息":
                        moduleImages[i] = R.drawable.ic_module6;
                        break;
                    case "安全文件查看":
                    case "文件管理":
                        moduleImages[i] = R.drawable.ic_module9;
                        break;
                    case "安全责任区":
                        moduleImages[i] = R.drawable.ic_module10;
                        break;
                    case "物联预警":
                    case "隐患预警":
                        moduleImages[i] = R.drawable.ic_module11;
                        break;
                    case "考勤记录":
                        moduleImages[i] = R.drawable.ic_module13;
                        break;
                    case "请假管理":
                        moduleImages[i] = R.drawable.ic_module14;
                        break;
                    case "学校公告":
                        moduleImages[i] = R.drawable.ic_module15;
                        break;
                    case "访客管理":
                        moduleImages[i] = R.drawable.ic_module7;
                        break;
                    case "第三方施工及运维管理":
                    case "第三方施工及管理":
                        moduleImages[i] = R.drawable.ic_module16;
                        break;
                    case "津湖智控":
                        moduleImages[i] = R.drawable.icon_jhzk;
                        break;
                }
            }
            // With three columns, up to three modules fit in one row. For example, "A,B,C" shows
            // the bottom divider, while four entries hide it. A null view_bottomline is skipped.
            if (str.length <= 3) {
                if (view_bottomline != null) {
                    view_bottomline.setVisibility(View.VISIBLE);
                }
            } else {
                if (view_bottomline != null) {
                    view_bottomline.setVisibility(View.GONE);
                }
            }
        }
    }

    //填充数据+设置监听器
    private void setModuleAdapter() {
        // Three-column grid. The module at index i lands in row i / 3, column i % 3.
        rcyWorkBenck.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Nested scrolling is turned off, so the grid does not dispatch its scrolls to
        // nested-scrolling parents.
        rcyWorkBenck.setNestedScrollingEnabled(false);
        // The adapter is built from the current arrays. After this point, only
        // notifyDataSetChanged redraws it; a later setModule does not reach it.
        mainAdapter = new MainAdapter("1", mContext, modules, moduleImages, null);
        rcyWorkBenck.setAdapter(mainAdapter);
        srfWorkBench.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh ends at once without reloading the banner or modules.
                refreshlayout.finishRefresh();
            }
        });
        // Load-more is disabled because the module grid has a fixed length.
        srfWorkBench.setEnableLoadMore(false);
        //点击事件
        mainAdapter.setOnViewItemClickListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Guards against a null modules array and against positions past its end before
                // dispatching by name.
                if (modules != null && modules.length > position) {
                    startIntentActivity(modules[position]);
                }
            }
        });
    }

    //跳转页面
    private void startIntentActivity(String type) {
        // Both the in-memory edu id in App and the stored "eduId" preference must be non-empty.
        // chooseAreaData sets both, so a region must have been picked (or set elsewhere) before
        // any module opens.
        if (!App.getInstance().getEduId().equals("") && !SpUtils.get(mContext, "eduId", "").equals("")) {
            switch (type) {
                case "安全隐患管理":
                case "日常安全隐患管理":
                case "自检自查":
                    openActivity(HiddenDangerActivity.class);
                    break;
                case "随手拍":
                    openActivity(FreeToShootActivity.class);
                    break;
                case "随手拍管理":
                    openActivity(FreeToShootManagementActivity.class);
                    break;
                case "专业安全体检":
                case "安全督察":
                    openActivity(SafetyInspectorActivity.class);
                    break;
                case "专业安全体检管理":
                case "安全督察管理":
                case "津湖体检":
                    openActivity(SafetyInspectorManagementActivity.class);
                    break;
                case "专项活动":
                    // A vocation of "1" opens the bureau-level variant. Every other value opens
                    // the school-level variant.
                    if (App.getInstance().getVocation().equals("1")) {
                        openActivity(SpecialBureauActivityActivity.class);
                    } else {
                        openActivity(SpecialSchoolActivityActivity.class);
                    }
                    break;
                case "安全基本信息":
                case "安全基本信息查看":
                case "基本信息":
                    if (App.getInstance().getVocation().equals("1")) {
                        // For vocation "1", a school list opens first. The "activity" extra names
                        // the screen to continue to after a school is chosen.
                        openActivity(SchoolListActivity.class, "activity", "SecurityInformationActivity");
                    } else {
                        openActivity(SecurityInformationActivity.class);
                    }
                    break;
                case "安全文件查看":
                case "文件管理":
                    if (App.getInstance().getVocation().equals("1")) {
                        openActivity(SchoolListActivity.class, "activity", "FileManagementActivity");
                    } else {
                        openActivity(FileManagementActivity.class);
                    }
                    break;
                case "安全责任区":
                    openActivity(ResponsibilityZoneActivity.class);
                    break;
                case "物联预警":
                case "隐患预警":
                    if ("1".equals(App.getInstance().getVocation())) {
                        openActivity(HiddenWarningOriginalActivity.class);
                    } else {
                        openActivity(HiddenWarningOriginalActivity.class);
                    }
                    break;
                case "考勤记录":
                    openActivity(AttendanceRecordActivity.class);
                    break;
                case "请假管理":
                    openActivity(leaveActivity.class);
                    break;
                case "学校公告":
                    //查看学校公告
                    openActivity(SchoolBulletinActivity.class);
                    break;
                case "访客管理":
                    openActivity(VisitorManagementActivity.class);
                    break;
                case "第三方施工及运维管理":
                case "第三方施工及管理":
                    openActivity(EngineeringManagementActivity.class);
                    break;
                case "津湖智控":
                    if (App.getInstance().getVocation().equals("1")) {
                        openActivity(SchoolListActivity.class, "activity", "SmartControlMainActivity");
                    } else {
                        openActivity(SmartControlMainActivity.class);
                    }
                    break;
            }
        } else {
            // Reached when either edu id is empty. The toast asks the user to pick a region from
            // the top-right title action.
            showToast("请先点击右上角进行区域选择");
        }
    }

    //区域选择
    private void chooseArea() {
        // Fetches the department tree with an empty parameter map. On success, it caches the list
        // and opens the picker immediately.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/employeeAppController/getEduTree", new HashMap<>(), ChooseAreaBean.class, new HttpInterface<ChooseAreaBean>() {
            @Override
            public void onSuccess(ChooseAreaBean data) {
                // The cached list may be null or empty. chooseAreaData then shows a "no region
                // available" toast, and the next title tap fetches again.
                departments = data.getDepartments();
                chooseAreaData();
            }
        });
    }

    //区域选择弹出框
    private void chooseAreaData() {
        // The picker's wheel entries are built from departments in list order, so the picked index
        // maps straight back to the same department.
        if (departments != null && departments.size() > 0) {
            List<String> areaName = new ArrayList<>();
            for (int i = 0; i < departments.size(); i++) {
                areaName.add(departments.get(i).getDeptName());
            }
            PickerUtil.alertBottomWheelOption(mContext, areaName, new PickerUtil.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    // Reads the id, name and type of the department at the picked index.
                    String eduId = departments.get(postion).getId();
                    String name = departments.get(postion).getDeptName();
                    String type = departments.get(postion).getDeptType();
                    tvRightIncludeTitle.setText(name);
                    // The same id is stored under both "eduId" and "departmentId". "areaName" is
                    // what setTitle shows the next time the screen is built.
                    SpUtils.put(mContext, "eduId", eduId);
                    SpUtils.put(mContext, "departmentId", eduId);
                    SpUtils.put(mContext, "areaName", name);
                    SpUtils.put(mContext, "deptType", type);
                    // Updating App as well means startIntentActivity's in-memory check passes
                    // right away, without a restart.
                    App.getInstance().setEduId(eduId);
                }
            });
        } else {
            showToast("没有区域可选");
        }
    }

    //签到
    private void signIn() {
        // Posts the sign-in request with an empty parameter map. Only the success callback is
        // handled here.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/appSignController/appSign", new HashMap<>(), SignInBean.class, new HttpInterface<SignInBean>() {
            @Override
            public void onSuccess(SignInBean data) {
                Toast toast = new Toast(mContext);
                View view = LayoutInflater.from(mContext).inflate(R.layout.toast_qian, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_sign);
                // A count of 0 shows the sign_yes image. Any other count shows sign_no.
                if (data.getCount() == 0) {
                    imageView.setImageResource(R.drawable.sign_yes);
                } else {
                    imageView.setImageResource(R.drawable.sign_no);
                }
                // A custom-view toast built from toast_qian, centred on screen with no offset.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();
            }
        });
    }
}
