package com.lanvaria.ssmphx731433.view.main.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.NewsChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.model.getbean.ChooseAreaBean;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.main.activity.AlipushMainActivity;
import com.lanvaria.ssmphx731433.view.widget.LazyScrollView;
import com.lanvaria.ssmphx731433.view.widget.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import java.util.Map;
import java.util.Collections;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.model.getbean.ElectAlarmRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.PerimeterDeviceAppControllerGetElectricFenceListModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppListModel;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.event.NotificationEvn;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.getbean.CheckVipBean;
import com.lanvaria.ssmphx731433.model.getbean.EmployeeAppController_getVipDescribeModel;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice.JinHuNoticeActivity;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewOutlineProvider;
import com.lanvaria.ssmphx731433.http.HttpInterfaceSub;
import com.lanvaria.ssmphx731433.model.getbean.RotationChartBean;
import com.lanvaria.ssmphx731433.model.getbean.SignInBean;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppCustomizeMenuController_GetMenusModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeNoticeAndNewsController_listModel;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.ImageResUtil;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import android.content.SharedPreferences;
import com.lanvaria.ssmphx731433.view.module.appnew.IndexChannelTableManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.view.widget.ItemDragHelperCallback;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppSchoolAppraiseController_checkModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotAlarmCallRecordAppController_getModel;
import com.lanvaria.ssmphx731433.patrol.PatrolSelectMenuActivity;
import com.lanvaria.ssmphx731433.view.main.activity.SignInDetailsActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.BullyWarningActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.BullyWarningListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.carpass.SchoolCarPassRecordListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.CustomerBookMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.FireWarningMainSelectActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.JinHuHouseKeeperMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.KaiJiangListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.leavepost.LeavePostListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.morningnews.MorningNewsListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice.OnlineCustomerServiceActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.PerimeterDeviceTabListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey.SatisfactionSurveyActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey.SatisfactionSurveyDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.signatures.SignaturesMainSelectActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.SmokeWarningTabActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.BullySmokeMenuActivity;
import com.lanvaria.ssmphx731433.view.module.dorm.DormAbnormalBehaviorListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.HiddenWarningOriginalActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.ZndzWebViewActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.meal.MealMainActivity;
import com.lanvaria.ssmphx731433.view.module.onekeyalarm.OneKeyAlarmActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.FireDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.BranchCampusCameraDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.MainCampusCameraDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.module.statistics.StatisticsMainActivity;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.CountBean;
import com.lanvaria.ssmphx731433.view.module.attendance.AttendanceRecordActivity;
import com.lanvaria.ssmphx731433.view.module.bulletin.SchoolBulletinActivity;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringManagementActivity;
import com.lanvaria.ssmphx731433.view.module.filemanagement.FileManagementActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootManagementActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenDangerActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.leaveActivity;
import com.lanvaria.ssmphx731433.view.module.responsibilityzone.ResponsibilityZoneActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorManagementActivity;
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationTabLayoutActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialBureauActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialSchoolActivityActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;
import java.util.HashSet;
import java.util.Set;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_getFireWaterRecordCountModel;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.model.getbean.MessageCountBean;
import com.lanvaria.ssmphx731433.model.getbean.TotalCountModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotCameraDeviceAppControlleriotCountNew_Model;
import com.lanvaria.ssmphx731433.event.MessageCountEvn;
import com.lanvaria.ssmphx731433.utils.BadgeUtil;

/**
 *  工作台
 * Workbench tab. It is subscribed to EventBus from onCreate to onDestroy, and it shows the VIP
 * dialog, the follow-reminder sheet and the QR-code poster dialog.
 * Workbench tab that loads the banner, the notice marquee, the area picker, sign-in and the menu
 * channels. Every request casts mContext to BaseActivity, so it must be hosted by one.
 * Workbench tab fragment. Its item handler turns a tapped menu entry into either a screen launch
 * or a toast, based on flags cached in SharedPreferences and the user's vocation.
 * 工作台
 */
public class WorkbenchFragment extends BaseFragment {

    private boolean isArea;
    String id;
    /**
     * Last department list from the server. The picker maps a wheel position back into this list,
     * so it must not change while the picker is open.
     */
    private List<ChooseAreaBean.DepartmentsBean> departments;

    @BindView(R.id.srf_workBench)
    SmartRefreshLayout srfWorkBench;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.marqueeTextView)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.tv_to_notice)
    TextView tvToNotice;
    @BindView(R.id.tv_manage_save)
    TextView tvManageSave;
    @BindView(R.id.xbanner_workBenck)
    XBanner xbannerWorkBenck;
    @BindView(R.id.sv_workBenck)
    LazyScrollView svWorkBenck;

    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;



    @BindView(R.id.news_channel_mine_rv)
    RecyclerView mNewsChannelMineRv;
    /**
     * 我的栏目的 adapter
     */
    private NewsChannelAdapter mMineAdapter;

    @BindView(R.id.news_channel_more1)
    RecyclerView mNewsChannelMoreRv1;
    private NewsChannelAdapter mMoreAdapter1;
    @BindView(R.id.news_channel_more2)
    RecyclerView mNewsChannelMoreRv2;
    private NewsChannelAdapter mMoreAdapter2;
    /**
3、4 更多栏目的 RecyclerView
     */
    @BindView(R.id.news_channel_more3)
    RecyclerView mNewsChannelMoreRv3;
    /**
     * 更多栏目的 adapter
     */
    private NewsChannelAdapter mMoreAdapter3;
    @BindView(R.id.news_channel_more4)
    RecyclerView mNewsChannelMoreRv4;
    private NewsChannelAdapter mMoreAdapter4;
    @BindView(R.id.news_channel_more5)
    RecyclerView mNewsChannelMoreRv5;
    private NewsChannelAdapter mMoreAdapter5;
    @BindView(R.id.news_channel_more6)
    RecyclerView mNewsChannelMoreRv6;
    private NewsChannelAdapter mMoreAdapter6;
    @BindView(R.id.news_channel_more7)
    RecyclerView mNewsChannelMoreRv7;
    private NewsChannelAdapter mMoreAdapter7;
    @BindView(R.id.iv_gzgzh_close)
    ImageView ivGzgzhClose;
    @BindView(R.id.tv_show_qrCode_container)
    TextView tvShowQrCodeContainer;
    @BindView(R.id.ll_gzgzh)
    LinearLayout ll_gzgzh;

    TextView mTvSecond;
    public boolean isShow=false;

    /**
     * Toggles edit mode. Entering it relabels the button to save. Leaving it relabels the button
     * to manage and sends the current "mine" channel list to the server. Adapters that are still
     * null are skipped.
     */
    public void setShow(){
        isShow=!isShow;
        if(isShow){
           tvManageSave.setText("保存");
        }else{
           tvManageSave.setText("管理");
           if(mMineAdapter!=null){
               ArrayList mMineChannelList=(ArrayList) mMineAdapter.getAdapterData();
               httpSaveCodeMenu(mMineChannelList);

           }
        }
        // Every adapter is told the new mode after the save request, so all lists switch together.
        if(mMineAdapter!=null) mMineAdapter.setShow(isShow);
        if(mMoreAdapter1!=null) mMoreAdapter1.setShow(isShow);
        if(mMoreAdapter2!=null) mMoreAdapter2.setShow(isShow);
        if(mMoreAdapter3!=null) mMoreAdapter3.setShow(isShow);
        if(mMoreAdapter4!=null) mMoreAdapter4.setShow(isShow);
        if(mMoreAdapter5!=null) mMoreAdapter5.setShow(isShow);
        if(mMoreAdapter6!=null) mMoreAdapter6.setShow(isShow);
        if(mMoreAdapter7!=null) mMoreAdapter7.setShow(isShow);

    }

    //记录滑动的状态s
    final boolean[] isAnimation = new boolean[] {false};
    final boolean[] onScrollChanged = new boolean[] {false};
    //滚动速度 时间毫秒s
    Handler mHandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == 1){
                //以下代码会在xx毫秒后执行s
                onScrollChanged[0] =false;
                mHandler.removeCallbacksAndMessages(null);
                Log.e("-----========", "-----========handleMessage "+(svWorkBenck.isAtTop()?"Stopped at top "+ (isAnimation[0] ?"动画ing":"动画停止") :
                        svWorkBenck.isAtBottom()?"Stopped at bottom "+  (isAnimation[0] ?"动画ing":"动画停止") : "Stopped "+  (isAnimation[0] ?"动画ing":"动画停止")) );
                String ym =(String)SpUtils2.get(mContext,"year_month","");
                String followed =(String)SpUtils2.get(mContext,"followed","0");
                // The follow panel stays hidden when the stored year_month equals the current one
                // or followed is "1". This same test is repeated in initView and in every scroll
                // callback.
                if (ym.equals(DateUtils.getCurrentYM()) ||  "1".equals(followed)){

                    //当月已关注过
                }else{
                    //当月未关注公众号
                    if(ll_gzgzh.getVisibility()==View.GONE){
                        // A fade is still running, and it lasts 200 ms. The show waits 200 ms so
                        // it starts after that fade ends instead of cutting it off.
                        if(isAnimation[0]){
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animationShowView();
                                }
                            },200);
                        }else{
                            animationShowView();
                        }
                    }else{
                        // The panel still counts as VISIBLE while a hide fade runs, because GONE
                        // is set only when that fade ends. If it is animating, it is shown again
                        // after the fade. If it is visible and idle, nothing is done.
                        if(isAnimation[0]){
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animationShowView();
                                }
                            },200);
                        }
                    }

                }


            }

            return false;
        }
    });

    /**
     * 滑动视图的时候 渐现动画
     */
    public void animationShowView() {
        AnimationSet set=new AnimationSet(true);
        AlphaAnimation animation1=new AlphaAnimation(0f,1f);
        animation1.setDuration(200);
        set.addAnimation(animation1);
        ll_gzgzh.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // isAnimation stays true from fade start to fade end. Both show and hide use this
                // to avoid starting a second fade over a running one.
                isAnimation[0] =true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation[0] =false;
                // Visibility changes only after the fade-in finishes, so getVisibility() still
                // reports the old state during the animation.
                ll_gzgzh.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * 滑动视图的时候 渐隐动画
     */
    public void animationHideView() {
        AnimationSet set=new AnimationSet(true);
        AlphaAnimation animation1=new AlphaAnimation(1f,0f);
        animation1.setDuration(200);
        set.addAnimation(animation1);
        ll_gzgzh.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                isAnimation[0] =true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation[0] =false;
                // GONE is set only at the end of the fade-out. Until then the panel still reads as
                // VISIBLE.
                ll_gzgzh.setVisibility(View.GONE);

            }
        });

    }

    // 类页面，初始化view与data
    @Override
    protected void initView() {
        setTitle();
        // Load more is turned off. This layout is used only for pull to refresh.
        srfWorkBench.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        srfWorkBench.setEnableLoadMore(false);


        id =  (String) SpUtils.get(mContext,"id","");

        // Screen size is stored globally on App for other screens to read.
        App.screenWidth = UIUtils.getScreenWidth(mActivity);
        App.screenHeight = UIUtils.getScreenHeight(mActivity);

        String ym =(String)SpUtils2.get(mContext,"year_month","");
        String followed =(String)SpUtils2.get(mContext,"followed","0");
        // The panel's starting visibility uses the same monthly follow test as the scroll
        // callbacks.
        if (ym.equals(DateUtils.getCurrentYM()) ||  "1".equals(followed)){
            ll_gzgzh.setVisibility(View.GONE);
        }else{
            ll_gzgzh.setVisibility(View.VISIBLE);
        }

        svWorkBenck.setOnScrollListener(new LazyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                onScrollChanged[0] =true;
                //在新的滑动事件之前需要把之前的的事件删除 mHandler.removeCallbacksAndMessages(null)
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(1,200);
                Log.e("@", "x:" + oldx + "->" + x + ", y:" + oldy + "->" + y);
                Log.e("-----========", "-----========onScrollChanged x:" + oldx + "->" + x + ", y:" + oldy + "->" + y);

                String ym =(String)SpUtils2.get(mContext,"year_month","");
                String followed =(String)SpUtils2.get(mContext,"followed","0");
                if (ym.equals(DateUtils.getCurrentYM()) ||  "1".equals(followed)){
                    //当月已关注过
                }else{
                    //当月未关注公众号


                    if(ll_gzgzh.getVisibility()==View.VISIBLE){
                        // A fade is already running, so no new hide is started. The next scroll
                        // event tries again.
                        if(isAnimation[0]){

                        }else{
                            animationHideView();
                        }
                    }


                }
              }
            @Override
            public void onScrollStopped() {
                //在新的滑动事件之前需要把之前的的事件删除 mHandler.removeCallbacksAndMessages(null)
                onScrollChanged[0] =false;
                // Clears the pending debounce message, so the show logic below does not run a
                // second time 200 ms later.
                mHandler.removeCallbacksAndMessages(null);
                Log.e("-----========", "-----========onScrollStopped "+(svWorkBenck.isAtTop()?"Stopped at top "+ (isAnimation[0] ?"动画ing":"动画停止") :
                        svWorkBenck.isAtBottom()?"Stopped at bottom "+  (isAnimation[0] ?"动画ing":"动画停止") : "Stopped "+  (isAnimation[0] ?"动画ing":"动画停止")) );
                String ym =(String)SpUtils2.get(mContext,"year_month","");
                String followed =(String)SpUtils2.get(mContext,"followed","0");
                if (ym.equals(DateUtils.getCurrentYM()) ||  "1".equals(followed)){

                    //当月已关注过
                }else{
                    //当月未关注公众号
                    if(ll_gzgzh.getVisibility()==View.GONE){
                        if(isAnimation[0]){
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animationShowView();
                                }
                            },200);
                        }else{
                            animationShowView();
                        }
                    }else{
                        if(isAnimation[0]){
                            UIUtils.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animationShowView();
                                }
                            },200);
                        }
                    }

                }
            }

            @Override
            public void onScrolling() {
                Log.e("@", "scrolling...");
                Log.e("-----========", "-----========onScrolling scrolling...");
                String ym =(String)SpUtils2.get(mContext,"year_month","");
                String followed =(String)SpUtils2.get(mContext,"followed","0");
                if (ym.equals(DateUtils.getCurrentYM()) ||  "1".equals(followed)){
                    //当月已关注过
                }else{
                    //当月未关注公众号


                    if(ll_gzgzh.getVisibility()==View.VISIBLE){
                        if(isAnimation[0]){

                        }else{
                            animationHideView();
                        }
                    }


                }
            }
        });

        checkPwdIsSimple();//校验密码是否为简单密码
        loadRotationChart();
        loadNotice();

        App.isFirstEnterIndex =true;
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title opens the push debug screen only when the debug flag is set. Otherwise
                // the tap does nothing.
                if(BaseActivity.isShowDebugAliPush){
                    openActivity(AlipushMainActivity.class);
                }


            }
        });


        srfWorkBench.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sets the flag and label directly rather than through setShow, so no save request
                // is sent and the adapters keep their current mode.
                isShow=false;
                tvManageSave.setText("管理");
                loadRotationChart();
                if(NetworkUtils.isAvailable(mContext)){
                     // Marks the start of the count request. The elapsed time is computed in the
                     // callback.
                     beforeTime = System.currentTimeMillis();
                    getAllCountSync(new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String content) {
                            long afterTime = System.currentTimeMillis();
                            long currentTime = afterTime-beforeTime;
                            initSmartControlCount();
                        }
                    });
                }else{

                    // Without a network the count request is skipped and the channels are loaded
                    // directly.
                    lodeChannelsRequest();
                }


                loadNotice();
                // Closes the refresh indicator right away, without waiting for the count request
                // or the notice load.
                refreshLayout.finishRefresh(true);
            }
        });

    }

    /**
     * Set when the fragment is created, and overwritten on each refresh that has a network.
     */
    long beforeTime = System.currentTimeMillis();
    /**
     * Start times shared across calls. getAllCountSync overwrites each one just before starting
     * its request.
     */
    long beforeTime1 = System.currentTimeMillis();
    long beforeTime2 = System.currentTimeMillis();


    long beforeTime3 = System.currentTimeMillis();
    long beforeTime4 = System.currentTimeMillis();
    long beforeTime5 = System.currentTimeMillis();
    long beforeTime6 = System.currentTimeMillis();
    /**
     * Poll limit for the count request: 100 rounds × 50 ms ≈ 5 s.
     * Maximum number of 50 ms polls when waiting for a count. 100 polls come to about 5 seconds
     * (100 × 50 ms) before the listener receives "2".
     * Maximum number of 50 ms polls in getJinHuHouseKeeperCount before it reports a timeout. 100
     * gives about 5 seconds.
	 * Polls allowed before the monitor gives up. With the 50 ms sleep, 100 gives about 5 seconds:
	 * 101 checks and 100 sleeps.
     */
    public int countPart = 100;

    /**
     * Poll limit for getAllCountSync. The loop sleeps 50 ms per pass, so 20 * 8 = 160 passes wait
     * about 8 seconds before reporting a timeout.
     */
    public int countAll = 20 * 8;

    /**
     * Resets the stored count to 0 first, then reports through onEndListener. "1" means a reply
     * arrived in time, "2" means waiting ran out, "0" means no schoolId or no network, and "-1" to
     * "-4" mean a gate failed: vocation is "1", the keyword package is not listed, wisdomVip is
     * not "1", or wisdom is not "1". Only the "1" and "2" paths make a request.
     */
    private void getIotKeyWordDiscernDeviceCount(DialogUtil.OnEndListener onEndListener){

        final HashMap hashMap = new HashMap();
        SpUtils.put(mContext,"iotKeyWordDiscernDeviceCount",0);
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        boolean iotKeyWordDiscernOfflineRecord = false;

        if("1".equals(wisdom)){
            if("1".equals(wisdomVip)){
                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                // Only a value containing a comma is split and scanned. A single entry with no
                // comma leaves iotKeyWordDiscernOfflineRecord false and ends with "-2".
                if(!TextUtils.isEmpty(jhzk)&& jhzk.contains(",")){
                    String[] sourceMorePackageStringArray = new String[0];
                    sourceMorePackageStringArray = jhzk.split(",");
                    if(sourceMorePackageStringArray!=null&&sourceMorePackageStringArray.length>0){
                        for(int i = 0;i<sourceMorePackageStringArray.length;i++){
                            if("wisdom:keyWordDiscernOfflineRecord".equals(sourceMorePackageStringArray[i])){
                                iotKeyWordDiscernOfflineRecord=true;
                            }
                        }
                    }


                }
                if(iotKeyWordDiscernOfflineRecord){
                    // A vocation of "1" ends with "-1" without sending a request.
                    if(!"1".equals(App.getInstance().getVocation())){

                        HashMap<String,String>map=new HashMap<>();
                        String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                        // A blank schoolId ends with "0" before any network check.
                        if(App.isBlank(schoolId)){
                            onEndListener.onEnd("0");
                        }else{
                            map.put("schoolId",schoolId);
                            if(NetworkUtils.isAvailable(mContext)){
                                String url =  "https://school.example/service/iotKeyWordDiscernDeviceAppController/count";
                                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, url, map, CountModel.class, new HttpAbstractSub<CountModel>() {
                                    //请求成功
                                    @Override
                                    public void onSuccess(final CountModel model) {
                                        // Success stores the count both in preferences and in
                                        // hashMap. The hashMap entry is what ends the wait.
                                        SpUtils.put(mContext,"iotKeyWordDiscernDeviceCount",model.getCount());
                                        hashMap.put(  "iotKeyWordDiscernDeviceCount",""+model.getCount());
                                    }

                                    //请求失败
                                    @Override
                                    public void onFailure(final CountModel model) {
                                        super.onFailure(model);
                                        // Failure, error and catch all store 0 and still fill
                                        // hashMap, so the wait ends with "1" even when the count
                                        // is 0.
                                        SpUtils.put(mContext,"iotKeyWordDiscernDeviceCount",0);
                                        hashMap.put(  "iotKeyWordDiscernDeviceCount","0");
                                    }

                                    //请求错误
                                    @Override
                                    public void onError(final Exception e) {
                                        SpUtils.put(mContext,"iotKeyWordDiscernDeviceCount",0);
                                        hashMap.put(  "iotKeyWordDiscernDeviceCount","0");
                                    }

                                    @Override
                                    public void onCatch(final String s, final Exception e) {
                                        SpUtils.put(mContext,"iotKeyWordDiscernDeviceCount",0);
                                        hashMap.put(  "iotKeyWordDiscernDeviceCount","0");
                                    }
                                });

                                //开启毫秒倒计时
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int count = 0;
                                        while (true) {
                                            count++;
                                            // Checked before the limit, so a reply that lands on
                                            // the last round is still reported as "1".
                                            if (hashMap.keySet().size() == 1){
                                                // onEnd always runs on the UI thread, whichever
                                                // thread finished waiting.
                                                ThreadUtil.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        onEndListener.onEnd("1");
                                                    }
                                                });
                                                return;
                                            } else if (count > countPart){
                                                break;
                                            } else {
                                                try {
                                                    Thread.sleep(50);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                        ThreadUtil.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                onEndListener.onEnd("2");
                                            }
                                        });


                                    }
                                }).start();
                            }else{
                                onEndListener.onEnd("0");
                            }

                        }

                    }else{
                        onEndListener.onEnd("-1");
                    }
                }else{
                    onEndListener.onEnd("-2");
                }

            }else{

                onEndListener.onEnd("-3");
            }
        }else{

            onEndListener.onEnd("-4");
        }



    }

    @Override
    protected void initData() {
        // Registers this fragment's activity as the app's main context when its data is
        // initialised.
        App.getInstance().setMainContext(getActivity());
    }

    /**
     *  获取霸凌预警（关键词识别）记录数
     */
    private void getIotKeyWordDiscernRecordCount(final DialogUtil.OnEndListener onEndListener) {
        // The count is reset to 0 first, so a denied or failed path never leaves an older count
        // stored.
        SpUtils.put(mContext, "iotKeyWordDiscernRecordCount", 0);
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        /*判断联网版和是否授权*/
        if ("1".equals(wisdom)) {
            if ("1".equals(wisdomVip)) {
                /** 是否有获取该接口权限*/
                boolean fa = false;
                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                // fa becomes true only when jhzk contains a comma and one of its comma-separated
                // pieces equals wisdom:keyWordDiscernRecord exactly.
                if (!TextUtils.isEmpty(jhzk)) {
                    if (jhzk.contains(",")) {
                        String[] split = jhzk.split(",");
                        if (split != null && split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                if ("wisdom:keyWordDiscernRecord".equals(split[i])) {
                                    fa = true;
                                }
                            }
                        }
                    }
                }
                if (fa) {
                    final Map<String, String> resultMap = new HashMap<>();
                    SpUtils.put(mContext, "iotKeyWordDiscernRecordCount", 0);
                    if (!"1".equals(App.getInstance().getVocation())) {
                        final String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                        if (App.isBlank(schoolId)) {
                            onEndListener.onEnd("0");
                        } else {
                            final Map<String, String> paramMap = new HashMap<>();
                            paramMap.put("schoolId", schoolId);
                            if (NetworkUtils.isAvailable(mContext)) {
                                Map<String, String> deptMap = new HashMap<>();
                                deptMap.put("id", schoolId);
                                deptMap.put("column", "schoolId");
                                // Example: schoolId "12" gives deptJson with id "12" and column
                                // "schoolId". The request carries it as a JSON string next to the
                                // plain schoolId.
                                paramMap.put("deptJson", new Gson().toJson(deptMap));
                                // This overload takes schoolId. The token it returns is passed
                                // straight into the count request.
                                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String token) {
                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getKeyWordDiscernRecordCount, token, paramMap, new DialogUtil.OnEndListener() {
                                            @Override
                                            public void onEnd(String result) {
                                                if (App.isNotBlank(result)) {
                                                    CountModel jsonClassBean = new Gson().fromJson(result, CountModel.class);
                                                    SpUtils.put(mContext, "iotKeyWordDiscernRecordCount", jsonClassBean.getCount());
                                                    // The map value mirrors the stored count. Its
                                                    // presence, not its value, is what the poller waits
                                                    // for.
                                                    resultMap.put("iotKeyWordDiscernRecordCount", jsonClassBean.getCount() + "");
                                                } else {
                                                    // A blank response still counts as an answer: 0 is
                                                    // stored and the poller reports "1".
                                                    SpUtils.put(mContext, "iotKeyWordDiscernRecordCount", 0);
                                                    resultMap.put("iotKeyWordDiscernRecordCount", "0");
                                                }
                                            }
                                        });
                                    }
                                });
                                // 轮询等待结果，超时回调"2"
                                new Thread(new Runnable() {
                                    public void run() {
                                        int count = 0;
                                        for (; ; ) {
                                            count++;
                                            // The request callback writes exactly one key into
                                            // resultMap, so a size of 1 means the count has
                                            // arrived. Until then the loop keeps polling.
                                            if (resultMap.keySet().size() != 1) {
                                                // The loop breaks on the 101st empty check, after
                                                // 100 sleeps. At that point the listener is told "2"
                                                // (timed out).
                                                if (count > countPart) {
                                                    break;
                                                }
                                                try {
                                                    Thread.sleep(50);
                                                } catch (InterruptedException ex) {
                                                    ex.printStackTrace();
                                                }
                                            } else {
                                                // The listener always runs on the UI thread, because
                                                // the caller refreshes views from it.
                                                ThreadUtil.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        onEndListener.onEnd("1");
                                                    }
                                                });
                                                // Returning here skips the timeout callback, so the
                                                // listener gets exactly one of "1" or "2".
                                                return;
                                            }
                                        }
                                        ThreadUtil.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                onEndListener.onEnd("2");
                                            }
                                        });

                                    }
                                }).start();
                            } else {
                                onEndListener.onEnd("0");
                            }
                        }
                    } else {
                        onEndListener.onEnd("-1");
                    }
                } else {
                    onEndListener.onEnd("-2");
                }
            } else {
                onEndListener.onEnd("-3");
            }
        } else {
            onEndListener.onEnd("-4");
        }

    }

    /**
     * 获取一键报警离线记录数
     */
    private void getOneKeyAlarmCount(final DialogUtil.OnEndListener onEndListener) {
        final Map<String, String> resultMap = new HashMap<>();
        // The count is reset before any check, so a failed or denied path shows 0.
        SpUtils.put(mContext, "alarmCallOfflineRecord", 0);
        boolean fa = false;
        if (!"1".equals(App.getInstance().getVocation())) {
            /*判断联网版和是否授权*/
            String newWisdom = (String) SpUtils.get(mContext, "wisdom", "");
            String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
            // The permission scan runs only when both wisdom and wisdomVip are "1". Otherwise fa
            // stays false.
            if ("1".equals(newWisdom) && "1".equals(wisdomVip)) {
                String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                if (!TextUtils.isEmpty(jhzk)) {
                    if (jhzk.contains(",")) {
                        String[] split = jhzk.split(",");
                        if (split != null && split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                if ("wisdom:alarmCallOfflineRecord".equals(split[i])) {
                                    fa = true;
                                }
                            }
                        }
                    }
                }
            }
            final Map<String, String> paramMap = new HashMap<>();
            String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            if (App.isBlank(schoolId)) {
                // This listener call is synchronous on the caller's thread, and no poller is
                // started.
                onEndListener.onEnd("0");
            } else {
                paramMap.put("schoolId", schoolId);
                if (NetworkUtils.isAvailable(mContext)) {
                    if (fa) {
                        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String token) {
                                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_alarmCallRecord_getCount, token, paramMap, new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String result) {
                                        if (App.isNotBlank(result)) {
                                            CountModel countEntity = new Gson().fromJson(result, CountModel.class);
                                            // If parsing yields null, no key is written. The
                                            // poller then ends with "2" after about 5 seconds.
                                            if (countEntity != null) {
                                                SpUtils.put(mContext, "alarmCallOfflineRecord", countEntity.getCount());
                                                resultMap.put("alarmCallOfflineRecord", countEntity.getCount() + "");
                                            }
                                        } else {
                                            SpUtils.put(mContext, "alarmCallOfflineRecord", 0);
                                            resultMap.put("alarmCallOfflineRecord", "0");
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Without the alarm permission, the key is filled at once. The poller then
                        // reports "1" on its first check instead of waiting out the timeout.
                        resultMap.put("alarmCallOfflineRecord", "-1");
                    }
                    // 轮询等待结果，超时回调"2"
                    new Thread(new Runnable() {
                        public void run() {
                            int count = 0;
                            for (; ; ) {
                                count++;
                                if (resultMap.keySet().size() != 1) {
                                    if (count > countPart) {
                                        break;
                                    }
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onEndListener.onEnd("1");
                                        }
                                    });
                                    return;
                                }

                            }
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onEndListener.onEnd("2");
                                }
                            });

                        }
                    }).start();
                } else {
                    onEndListener.onEnd("0");
                }
            }
        } else {
            onEndListener.onEnd("-1");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner autoplay restarts on every resume, whatever the network state.
        xbannerWorkBenck.startAutoPlay();
        if (NetworkUtils.isAvailable(mContext)) {
            // The first online resume loads the channels with the dialog shown. Every later online
            // resume refreshes only the count for the item last opened.
            if (App.isFirstEnterIndex) {
                // 首次进入，加载栏目
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).showDialog2("请求中", true);
                }
                // The flag is cleared before the request, so a resume that arrives while it is
                // still loading takes the refresh path.
                App.isFirstEnterIndex = false;
                lodeChannelsRequest(true);
            } else {
                // 重新加载数据
                if (App.isNotBlank(App.itemName)) {
                    // Each case refreshes one count, then saves all counts and reloads the
                    // channels inside its callback. That way the reload sees the new value.
                    switch (App.itemName) {
                        case "防霸凌设备": //防霸凌设备
                            getIotKeyWordDiscernDeviceCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "周界": //防周界事件
                            getMenuNumber("周界", new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "温湿度": //温湿度监控
                            appTemperatureHumidityMonitor(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "周界设备": //周界设备
                            getPerimeterDeviceAbNormalCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "消防设备": //消防设备
                            getFireDeviceAbNormalCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "消防预警": //消防预警
                            getMenuNumber("消防预警", new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "吸烟预警": //吸烟预警
                            getSmokeWarningRecordAppCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "离岗": //离岗
                            getMenuNumber("离岗", new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "人员密集": //人员密集
                            getMenuNumber("人员密集", new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "津湖管家": //津湖管家
                            getJinHuHouseKeeperCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        // These menu items share one message count request.
                        case "自检自查": //自检自查
                        case "学校公告": //学校公告
                        case "随手拍管理": //随手拍管理
                        case "访客管理": //访客管理
                        case "津湖体检": //津湖体检
                            initMessageCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        // These two items share the perimeter device count request.
                        case "重点部位": //重点部位
                        case "防跳楼": //防跳楼
                            appIotPerimeterDeviceController(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        // These cases call initSmartControlCount only, with no saveAllCount or
                        // reload afterwards.
                        case "灭火器设备":
                        case "环境设备":
                        case "监控设备":
                        case "用电设备": //用电设备
                            initSmartControlCount();
                            break;
                        case "车辆出入":
                            getMenuNumber("车辆出入", new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "一键报警": //一键报警
                            getOneKeyAlarmCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "智能电闸":
                            getZndzWarningCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "预约管理":
                            getPredictVisitController_count(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        // The listener result code is ignored. The counts are saved and the
                        // channels reloaded whatever the outcome.
                        case "霸凌预警":
                            getIotKeyWordDiscernRecordCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                        case "专项活动":
                            initMessageCount(new DialogUtil.OnEndListener() {
                                @Override
                                public void onEnd(String result) {
                                    saveAllCount();
                                    lodeChannelsRequest();
                                }
                            });
                            break;
                    }
                }
                // Cleared after the switch, so the same item is not refreshed again on the next
                // resume unless itemName is set anew.
                App.itemName = "";
            }
        } else {
            // Offline, only the channel request runs. isFirstEnterIndex and itemName stay as they
            // are, so the first-entry load or the pending refresh still runs on a later online
            // resume.
            lodeChannelsRequest();
        }
    }

    /**
     * 同时发起各项数量请求，轮询等待全部返回：全部完成回调"1"，超时回调"2"
     */
    private void getAllCountSync(final DialogUtil.OnEndListener onEndListener) {
        // Used as a set of finished requests. Each callback writes its own constant key, so a
        // callback that fires twice still counts once.
        final Map map = Collections.synchronizedMap(new HashMap());


        beforeTime1 = System.currentTimeMillis();
        initMessageCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("MessageCount", "MessageCount");
                long costTime = System.currentTimeMillis() - beforeTime1;

            }
        });

        beforeTime2 = System.currentTimeMillis();

        getIotKeyWordDiscernDeviceCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("DiscernDevice", "DiscernDevice");
                long costTime = System.currentTimeMillis() - beforeTime2;

            }
        });

        beforeTime3 = System.currentTimeMillis();
        getIotKeyWordDiscernRecordCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("DiscernRecord", "DiscernRecord");
                long costTime = System.currentTimeMillis() - beforeTime3;

            }
        });

        beforeTime4 = System.currentTimeMillis();

        getOneKeyAlarmCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("AlarmCount", "AlarmCount");
                long costTime = System.currentTimeMillis() - beforeTime4;

            }
        });

        beforeTime5 = System.currentTimeMillis();

        getJinHuHouseKeeperCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("HouseKeeper", "HouseKeeper");
                long costTime = System.currentTimeMillis() - beforeTime5;

            }
        });

        beforeTime6 = System.currentTimeMillis();

        initMessageCountBefore(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("MessageCountBefore", "MessageCountBefore");
                long costTime = System.currentTimeMillis() - beforeTime6;

            }
        });
        appIotPerimeterDeviceController(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("appIotPerimeterDevice", "appIotPerimeterDevice");

            }
        });

        appTemperatureHumidityMonitor(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("appTemperatureHumidity", "appTemperatureHumidity");

            }
        });

        getPredictVisitController_count(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getPredictVisitController", "getPredictVisitController");

            }
        });

        getFireDeviceAbNormalCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getFireDeviceAbNormalCount", "getFireDeviceAbNormalCount");

            }
        });

        getZndzWarningCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getZndzWarningCount", "getZndzWarningCount");

            }
        });

        getPerimeterDeviceAbNormalCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getPerimeterDeviceAbNormalCount", "getPerimeterDeviceAbNormalCount");

            }
        });

        getSmokeWarningRecordAppCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getSmokeWarningRecordAppCount", "getSmokeWarningRecordAppCount");

            }
        });

        // Polling runs off the UI thread so the sleeps never block it. Results are posted back
        // through ThreadUtil.runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                int i = 0;
                while (true) {
                    i++;
                    // Done only when all 13 distinct keys are present, one for each request
                    // started above. Adding or removing a request means changing this number too.
                    if (map.keySet().size() == 13) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onEndListener.onEnd("1");
                            }
                        });
                        return;
                    }
                    // i is incremented before this check, so the loop sleeps at most countAll
                    // times before falling through to the timeout result.
                    if (i > countAll) {
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onEndListener.onEnd("2");
                    }
                });

            }
        }).start();
    }

    /**
     * 电气告警记录数量
     */
    public void getZndzWarningCount(final DialogUtil.OnEndListener onEndListener) {

        // When vocation is "1", no request is made for this count.
        if (App.getInstance().getVocation().equals("1")) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap<String, String> paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        // The stored key is spelled "electriVip". Only the value "1" passes.
        String electiVip = (String) SpUtils.get(mContext, "electriVip", "");
        if (!"1".equals(electiVip)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        // An empty electriUid skips the request even though the uid is not sent.
        String electriUid = (String) SpUtils.get(mContext, "electriUid", "");
        if (TextUtils.isEmpty(electriUid)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        // Page 1 with 10000 rows. Only the records total from the response is used as the count.
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");


        // Casts mContext to BaseActivity, so the fragment must be attached to a BaseActivity when
        // this runs.
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://school.example/service/electAlarmRecordAppController/list", paramMap, ElectAlarmRecordAppControllerListModel.class, new HttpInterface<ElectAlarmRecordAppControllerListModel>() {
            @Override
            public void onSuccess(ElectAlarmRecordAppControllerListModel model) {
                if (model != null) {
                    SpUtils.put(mContext, "ZndzWarningCount", model.getRecords());
                    onEndListener.onEnd(model.getRecords() + "");
                } else {
                    SpUtils.put(mContext, "ZndzWarningCount", 0);
                    onEndListener.onEnd("0");
                }
            }
        });

    }


    /**
     * 烟感告警数量
     */
    public void getSmokeWarningRecordAppCount(final DialogUtil.OnEndListener onEndListener) {

        if ("1".equals(App.getInstance().getVocation())) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap<String, String> paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        if (!"1".equals(wisdom)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        if (!"1".equals(wisdomVip)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }


        // jhzk is a comma-separated permission list. Only an entry exactly equal to the permission
        // string grants access.
        boolean canGet = false;
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            if (jhzk.contains(",")) {
                String[] authArr = jhzk.split(",");
                if (authArr != null && authArr.length > 0) {
                    for (int j = 0; j < authArr.length; j++) {
                        if ("wisdom:smoke_warn".equals(authArr[j])) {
                            canGet = true;
                        }
                    }
                }
            }
        }

        if (!canGet) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");


        // This endpoint returns a count, so getCount is used here instead of a records total.
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://school.example/service/iotSmokeWarningRecordApp/count", paramMap, CountModel.class, new HttpInterface<CountModel>() {
            @Override
            public void onSuccess(CountModel model) {
                if (model != null) {
                    SpUtils.put(mContext, "smokeWarningRecordAppCount", model.getCount());
                    onEndListener.onEnd(model.getCount() + "");
                } else {
                    SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
                    onEndListener.onEnd("0");
                }
            }
        });

    }

    /**
     * 围界异常告警数量
     */
    public void getPerimeterDeviceAbNormalCount(final DialogUtil.OnEndListener onEndListener) {

        if ("1".equals(App.getInstance().getVocation())) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        if (!"1".equals(wisdom)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        if (!"1".equals(wisdomVip)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }


        boolean canGet = false;
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            if (jhzk.contains(",")) {
                String[] authArr = jhzk.split(",");
                if (authArr != null && authArr.length > 0) {
                    for (int j = 0; j < authArr.length; j++) {
                        if ("wisdom:wall_warning_record".equals(authArr[j])) {
                            canGet = true;
                        }
                    }
                }
            }
        }

        if (!canGet) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");
        // A cloud token is fetched first, and the form-data request is sent with that token.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String token) {
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.perimeterDeviceAppController_getElectricFenceList, token, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String data) {
                        if (App.isNotBlank(data)) {
                            PerimeterDeviceAppControllerGetElectricFenceListModel model = new Gson().fromJson(data, PerimeterDeviceAppControllerGetElectricFenceListModel.class);
                            // A response counts as successful when either the RESULT or the result
                            // field equals "SUCCESS".
                            if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS") || model.getResult() != null && model.getResult().equals("SUCCESS")) && model != null) {
                                SpUtils.put(mContext, "perimeterDeviceAbNormalCount", model.getRecords());
                                onEndListener.onEnd(model.getRecords() + "");

                            } else {
                                SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
                                onEndListener.onEnd("0");
                            }
                        } else {
                            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
                            onEndListener.onEnd("0");
                        }

                    }
                });
            }
        });


    }


    /**
     * 消防主机/消防水异常数量
     */
    public void getFireDeviceAbNormalCount(final DialogUtil.OnEndListener onEndListener) {

        if (App.getInstance().getVocation().equals("1")) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        if (!"1".equals(wisdom)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        if (!"1".equals(wisdomVip)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }


        boolean canGet = false;
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            if (jhzk.contains(",")) {
                String[] authArr = jhzk.split(",");
                if (authArr != null && authArr.length > 0) {
                    for (int j = 0; j < authArr.length; j++) {
                        if ("wisdom:fireHostWarning".equals(authArr[j])) {
                            canGet = true;
                        }
                        if ("wisdom:fireWaterWarning".equals(authArr[j])) {
                            canGet = true;
                        }
                    }
                }
            }
        }

        if (!canGet) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");


        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String token) {
                // Same token-then-request order as the perimeter count, against the fire host
                // point list.
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostPointApp_list, token, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String data) {
                        if (App.isNotBlank(data)) {
                            FireHostPointAppListModel model = new Gson().fromJson(data, FireHostPointAppListModel.class);
                            if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS") || model.getResult() != null && model.getResult().equals("SUCCESS")) && model != null) {
                                SpUtils.put(mContext, "fireDeviceAbNormalCount", model.getRecords());
                                onEndListener.onEnd(model.getRecords() + "");

                            } else {
                                SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
                                onEndListener.onEnd("0");
                            }
                        } else {
                            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
                            onEndListener.onEnd("0");
                        }

                    }
                });
            }
        });

    }


    /**
     * 检查密码是否复杂
     */
    private void checkPwdIsSimple() {

        String pwd = (String) SpUtils.get(mContext, "pwd", "");
        if (pwd.length() >= 8) {
            // Requires at least one digit, one uppercase and one lowercase letter, and only
            // letters and digits, with a length of 8 to 20. A 21-character password or one with a
            // symbol fails this check and shows the dialog.
            if (pwd.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$")) {
                if (isSimplePwd(pwd)) {
                    //简单密码
                    if (mActivity instanceof MainActivity) {
                        ((MainActivity) mActivity).showModifyPwdDialog();
                    }
                }
            } else {
                // Reached when the password is 8 or more characters but fails the pattern.
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).showModifyPwdDialog();
                }
            }
        } else {
            // Length 1 to 7 always shows the dialog. Length 0 is treated as no stored password.
            if (pwd.length() != 0) {
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).showModifyPwdDialog();
                }
            }
        }

    }


    // 判断是否需要弹窗
    private void checkVipIsShow(DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> map = new HashMap<>();
        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        map.put("schoolId", schoolId);//学校ID
        // The cast requires the host context to be a BaseActivity; any other host throws
        // ClassCastException before the request is sent. When no school ID has been stored, the
        // request is sent with an empty schoolId.
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/employeeAppController/checkVip",
                map,
                CheckVipBean.class,
                new HttpInterface<CheckVipBean>() {
                    @Override
                    public void onSuccess(CheckVipBean bean) {
                        // Comparing with "1".equals keeps a null isVip from throwing; null or any
                        // value other than "1" hides the star icon.
                        if ("1".equals(bean.getIsVip())) {
                            ivVip.setVisibility(View.VISIBLE);
                            Glide.with(mActivity).load(R.mipmap.star).into(ivVip);
                        } else {
                            ivVip.setVisibility(View.GONE);
                        }
                        // 保存星级
                        SpUtils.put(mContext, "starCount", App.isBlank(bean.getStarCount()) ? "0" : bean.getStarCount());
                        // The star count must be stored before showVipDialog runs, because the
                        // dialog reads "starCount" back from SpUtils to build its title. A blank
                        // count is stored as "0". This path calls onEndListener without a null
                        // check, so callers must pass a non-null listener. End codes: "10" means
                        // no dialog, "20" means the countdown closed it, "30" means the close icon
                        // closed it.
                        if ("1".equals(bean.getIsShow())) {//1 开启弹窗
                            showVipDialog(true, true, onEndListener);
                        } else {
                            onEndListener.onEnd("10");
                        }
                    }
                });
    }


    // 获取弹窗的文本数据
    public void getVipMsg(DialogUtil.onEndListListener onEndListListener) {
        // Collects pInnerName from each data entry in server order. The first entry becomes the
        // dialog title and the rest become body lines.
        List<String> arrayList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/employeeAppController/getVipDescribe",
                map,
                EmployeeAppController_getVipDescribeModel.class,
                new HttpInterface<EmployeeAppController_getVipDescribeModel>() {
                    @Override
                    public void onSuccess(EmployeeAppController_getVipDescribeModel bean) {
                        if (bean != null) {
                            List<EmployeeAppController_getVipDescribeModel.DataBean> beanData = bean.getData();
                            if (beanData != null && beanData.size() > 0) {
                                for (int i = 0; i < beanData.size(); i++) {
                                    EmployeeAppController_getVipDescribeModel.DataBean dataBean = beanData.get(i);
                                    arrayList.add(dataBean.getPInnerName());
                                }
                            }
                        }
                        // Called on every successful response, even with a null bean or no data.
                        // In that case the list is empty and the dialog opens with its default
                        // title and body text.
                        onEndListListener.onEnd(arrayList);
                    }
                });
    }

    /**
     * @param isShowWebView 是否显示焰火
     * @param showDJS       是否显示倒计时
     */
    private void showVipDialog(boolean isShowWebView, boolean showDJS, DialogUtil.OnEndListener onEndListener) {
        // The text is fetched first and the dialog is built in the callback. If mActivity is not a
        // FragmentActivity, no dialog is shown and onEndListener is never called.
        getVipMsg(new DialogUtil.onEndListListener() {
            @Override
            public void onEnd(List<String> stringList) {
                if (mActivity instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_webview)     //设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                                    RelativeLayout rl_qrCode_poster = holder.getView(R.id.rl_qrCode_poster);
                                    TextView tvSecond = holder.getView(R.id.tv_second);
                                    WebView web_question = holder.getView(R.id.web_question);
                                    TextView tv_vipMsg = holder.getView(R.id.tv_vipMsg);
                                    TextView tv_vipMsgTitle = holder.getView(R.id.tv_vipMsgTitle);

                                    /**
                                     *  根据比例设置弹窗的高度和宽度。
                                     */
                                    App.screenWidth = UIUtils.getScreenWidth(mActivity);
                                    // These globals are written when the dialog view is built. The
                                    // setWidth/setHeight arguments further down are evaluated
                                    // while the builder chain is created, before this method runs,
                                    // so they use whatever App.screen* values existed at that
                                    // moment.
                                    App.screenHeight = UIUtils.getScreenHeight(mActivity);
                                    ViewGroup.LayoutParams layoutParams = rl_qrCode_poster.getLayoutParams();
                                    layoutParams.width = App.screenWidth;
                                    // The poster keeps a 750:1014 width-to-height ratio. For
                                    // example, a 1080 px wide screen gives 1080 × 1014 / 750 =
                                    // 1460 px of height.
                                    layoutParams.height = (int) (App.screenWidth * 1014.0 / 750.0);
                                    rl_qrCode_poster.setLayoutParams(layoutParams);

                                    // "1" to "5" replace the "AA" placeholder with that many
                                    // stars. Any other value, including "0" and the "" default,
                                    // removes the placeholder. "AA" has no regex metacharacters,
                                    // so replaceAll matches it literally.
                                    String star = (String) SpUtils.get(mContext, "starCount", "");
                                    if (stringList != null && stringList.size() > 0) {
                                        switch (star) {
                                            case "1":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★"));
                                                break;
                                            case "2":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★"));
                                                break;
                                            case "3":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★★"));
                                                break;
                                            case "4":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★★★"));
                                                break;
                                            case "5":
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", "★★★★★"));
                                                break;
                                            default:
                                                tv_vipMsgTitle.setText(stringList.get(0).replaceAll("AA", ""));
                                                break;
                                        }
                                        tv_vipMsgTitle.setTextColor(Color.parseColor("#e0a435"));
                                    }

                                    // Body text is the entries after the first, each on its own
                                    // line, with one leading newline and no trailing one. For
                                    // example, ["T","a","b"] gives "\na\nb".
                                    if (stringList != null && stringList.size() > 1) {
                                        StringBuilder builder = new StringBuilder();
                                        builder.append("\n");
                                        for (int i = 1; i < stringList.size(); i++) {
                                            if (i == stringList.size() - 1) {
                                                builder.append(stringList.get(i));
                                            } else {
                                                builder.append(stringList.get(i) + "\n");
                                            }
                                        }
                                        tv_vipMsg.setText(builder.toString());
                                    }

                                    WebSettings settings = web_question.getSettings();
                                    settings.setJavaScriptEnabled(true);
                                    settings.setDomStorageEnabled(true);
                                    settings.setAllowFileAccess(false);
                                    settings.setAllowFileAccessFromFileURLs(false);
                                    settings.setAllowUniversalAccessFromFileURLs(false);
                                    settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                    settings.setSupportMultipleWindows(false);
                                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                    web_question.setBackgroundColor(Color.TRANSPARENT);
                                    web_question.getBackground().setAlpha(0);

                                    // The page is loaded even when fireworks are off. INVISIBLE,
                                    // unlike GONE, keeps the view's space, so the layout is the
                                    // same in both modes.
                                    web_question.loadUrl("file:///android_asset/fireWorks.html");
                                    if (isShowWebView) {
                                        web_question.setVisibility(View.VISIBLE);
                                    } else {
                                        web_question.setVisibility(View.INVISIBLE);
                                    }


                                    if (showDJS) {
                                        tvSecond.setVisibility(View.VISIBLE);
                                        tvSecond.setText("5s");
                                        // A 6 s timer ticking every 1 s. Integer division turns
                                        // about 5999 ms into "5s", matching the initial label.
                                        // onFinish closes the dialog and reports "20".
                                        new CountDownTimer(6 * 1000, 1000) {
                                            //调用CountDownTimer的构造方法
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                tvSecond.setText(millisUntilFinished / 1000 + "s");
                                            }

                                            @Override
                                            public void onFinish() {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                    if (onEndListener != null) {
                                                        onEndListener.onEnd("20");// 自动关闭弹窗
                                                    }
                                                }
                                            }
                                        }.start();
                                    } else {
                                        tvSecond.setVisibility(View.GONE);
                                    }

                                    //设置dialog逻辑处理
                                    ImageView iv_close_dialog = holder.getView(R.id.iv_close_dialog);
                                    iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                                if (onEndListener != null) {
                                                    onEndListener.onEnd("30");// 手动关闭弹窗
                                                }
                                            }
                                        }
                                    });

                                    // This close control only dismisses the dialog and reports no
                                    // end code.
                                    PressableImageView iv_close = holder.getView(R.id.iv_close);
                                    iv_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.3f)         // 调节灰色背景透明度[0-1]
                            .setMargin(0)         // dialog左右两边到屏幕边缘的距离（单位：dp）
                            .setWidth((int) DensityUtil.px2dp(App.screenWidth))         // dialog宽度（单位：dp）
                            .setHeight((int) DensityUtil.px2dp(App.screenHeight - DensityUtil.dp2px(100)))        // dialog高度（单位：dp）
                            .setOutCancel(true)     // 点击dialog外是否可取消
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(activity.getSupportFragmentManager());   // 显示dialog
                }
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner auto-play while the fragment is not visible.
        xbannerWorkBenck.stopAutoPlay();
    }

    @OnClick({R.id.iv_gzgzh_close, R.id.tv_show_qrCode_container,})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            // Bottom sheet for the follow reminder. Its choices are stored in SpUtils2, not
            // SpUtils.
            case R.id.iv_gzgzh_close:
                if (mActivity instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_type)     //设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    Button btn1_dialog = (Button) holder.getView(R.id.btn1_dialog);
                                    btn1_dialog.setText("本月不再显示");
                                    btn1_dialog.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View view) {
                                            // 关闭本月不再显示
                                            SpUtils2.put(mContext, "year_month", DateUtils.getCurrentYM());
                                            animationHideView();
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    Button btn2_dialog = (Button) holder.getView(R.id.btn2_dialog);
                                    btn2_dialog.setText("我已关注（永久关闭此按钮）");
                                    btn2_dialog.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            // 关注
                                            SpUtils2.put(mContext, "followed", "1");
                                            animationHideView();
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    // Only two choices are offered, so the third button is hidden.
                                    Button btn3_dialog = (Button) holder.getView(R.id.btn3_dialog);
                                    btn3_dialog.setVisibility(View.GONE);
                                    /**
                                     * 取消
                                     */
                                    holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.2f)          // 调节灰色背景透明度[0-1]
                            .setShowBottom(true)         // 在底部显示dialog
                            .setOutCancel(true)           // 可以点击Dialog外区域以取消Dialog
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(activity.getSupportFragmentManager());
                }
                break;
            case R.id.tv_show_qrCode_container:
                if (mActivity instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mActivity;
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_qrcode)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    /**
                                     * 长摁保存图片到相册
                                     */
                                    RelativeLayout rl_qrCode_poster = holder.getView(R.id.rl_qrCode_poster);
                                    rl_qrCode_poster.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            //downLoadImage
                                            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.img_jhgzh);
                                            // The timestamp keeps repeated saves from producing
                                            // the same file name.
                                            String fileName = "示例公众号_" + System.currentTimeMillis() + ".jpg";
                                            String mimeType = "image/jpeg";
                                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

                                            // If the storage group is already granted, the image
                                            // is saved at once. Otherwise it is saved only when
                                            // every requested permission is granted; a partial
                                            // grant saves nothing and shows no message.
                                            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                                PicturesUtils.addBitmapToAlbum(mActivity, bitmap1, fileName, mimeType, format);
                                            } else {
                                                XXPermissions.with(mActivity)
                                                        .permission(Permission.Group.STORAGE)
                                                        .request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                                if (allGranted) {
                                                                    PicturesUtils.addBitmapToAlbum(mActivity, bitmap1, fileName, mimeType, format);
                                                                }
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                                Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                            }
                                            // The dialog closes right after the save or permission
                                            // request starts, without waiting for the user's
                                            // answer.
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            // Returning false leaves the long press unconsumed.
                                            return false;
                                        }
                                    });

                                    PressableImageView iv_close = holder.getView(R.id.iv_close);
                                    iv_close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.3f)         // 调节灰色背景透明度[0-1]
                            .setMargin(0)         // dialog左右两边到屏幕边缘的距离（单位：dp）
                            .setWidth((int) DensityUtil.px2dp((App.screenWidth - DensityUtil.dp2px(50))))         // dialog宽度（单位：dp）
                            .setHeight((int) DensityUtil.px2dp(((App.screenWidth - DensityUtil.dp2px(50)))) * 493 / 327 + 70)        // dialog高度（单位：dp）
                            .setOutCancel(true)     // 点击dialog外是否可取消
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(activity.getSupportFragmentManager());   // 显示dialog
                }
                break;
        }
    }

    /**
     * Inserts an image into MediaStore and writes the bitmap into it. From Android Q the file goes
     * under DCIM through RELATIVE_PATH; below Q an absolute DATA path under external storage is
     * used.
     */
    private void addBitmapToAlbum(Bitmap bitmap, String displayName,
                                  String mimeType, Bitmap.CompressFormat format) {
        //设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        //设置文件名
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        //兼容Android Q和以下版本
        //android Q中不再使用DATA字段，而用RELATIVE_PATH代替
        //RELATIVE_PATH是相对路径不是绝对路径
        //储存的是相对于主目录的路径
        //"Environment.DIRECTORY_DCIM"
        //会创建一个“DCIM”文件
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/" + displayName);
        }
        //设置文件类型
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        //执行insert操作，向系统文件夹中添加文件
        ContentResolver resolver = mActivity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // The toast is shown as soon as insert returns, before the bitmap is written and whether
        // or not a URI was created.
        ToastUtil.showShortToast("已保存到相册");
        if (uri != null) {
            try {
                //若生成了uri，则表示该文件添加成功
                //使用流将内容写入该uri中即可
                OutputStream outputStream = resolver.openOutputStream(uri);
                // Quality 100 is the highest JPEG quality; it has no effect on lossless formats.
                bitmap.compress(format, 100, outputStream);
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_vip, R.id.tv_to_notice, R.id.tv_right_includeTitle, R.id.tv_manage_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage_save:
                // Clicks on this button within 1000 ms of the last accepted one are ignored.
                if (!XClickUtil.isFastDoubleClick(R.id.tv_manage_save, 1000)) {
                    setShow();
                }
                break;
            case R.id.iv_vip:
                // Opened from the star icon, the dialog shows no fireworks and no countdown. A
                // null listener means no end code is reported.
                showVipDialog(false, false, null);
                break;
            case R.id.tv_to_notice:
                openActivity(JinHuNoticeActivity.class);
                break;
            case R.id.tv_right_includeTitle:
                // 已有区域数据时直接选择，否则先获取区域
                if (isArea) {
                    if (departments != null && departments.size() > 0) {
                        chooseAreaData();
                    } else {
                        chooseArea();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here must stay paired with the unregister in onDestroy. EventBus throws
        // when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvn event) {
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Counts are fetched first, and initSmartControlCount runs only after that fetch
                // reports its end.
                getAllCountSync(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String choose) {
                        initSmartControlCount();
                    }
                });
            }
        });
    }

    private void setTitle() {
        ivLeftIncludeTitle.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("示例数据-校园安全守护者");
        // 区域监管账号（登录时存的 area）在标题右侧选择区域，onViewClicked 读 isArea
        isArea = (boolean) SpUtils.get(mContext, "area", false);
        if (isArea) {
            tvRightIncludeTitle.setVisibility(View.VISIBLE);
            tvRightIncludeTitle.setText("区域");
        }
        tvCenterIncludeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Fills the banner from the ad column list. If the list is null or empty the banner is left as
     * it was.
     */
    private void loadRotationChart() {
        if (NetworkUtils.isAvailable(mContext)) {
            OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://school.example/service/adColumnManageController/listAdColumnManage", new HashMap<>()
                    , RotationChartBean.class
                    , new HttpInterface<RotationChartBean>() {
                        @Override
                        public void onSuccess(RotationChartBean bean) {
                            List<RotationChartBean.AdColumnAttachmentsBean> adColumnAttachments = bean.getAdColumnAttachments();
                            if (null == adColumnAttachments || adColumnAttachments.size() == 0) {
                            } else {
                                // Holds the image URLs in the same order as adColumnAttachments,
                                // so one banner position indexes both lists.
                                ArrayList imgesUrl = new ArrayList<>();
                                for (int i = 0; i < adColumnAttachments.size(); i++) {
                                    imgesUrl.add(adColumnAttachments.get(i).getAttachmentUrl());
                                }
                                // setOutlineProvider and setClipToOutline exist only from API 21,
                                // so older devices get square corners.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    xbannerWorkBenck.setOutlineProvider(new ViewOutlineProvider() {
                                        @Override
                                        public void getOutline(View view, Outline outline) {
                                            // The corner radius is 30 pixels, not dp, so it looks
                                            // smaller on denser screens.
                                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0F);
                                        }
                                    });
                                    xbannerWorkBenck.setClipToOutline(true);
                                }
                                xbannerWorkBenck.setBannerData(R.layout.xbanner_item_image_index, imgesUrl);
                                xbannerWorkBenck.setmAdapter(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        // Loads by position from the URL list rather than from the
                                        // model object the banner hands back.
                                        Glide.with(mContext).load(imgesUrl.get(position)).into((ImageView) view);
                                    }
                                });
                                xbannerWorkBenck.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        // Guards the index against a click position beyond the
                                        // attachment list. A slide without a go-to URL opens nothing.
                                        if (null != adColumnAttachments && adColumnAttachments.size() > position && App.isNotBlank(adColumnAttachments.get(position).getGoToUrl())) {
                                            // Only this exact go-to URL opens the QR-code poster
                                            // dialog. Any other URL opens in QuestionActivity.
                                            if (adColumnAttachments.get(position).getGoToUrl().equals("http://news.example/appCode.html")) {
                                                FragmentActivity activity = null;
                                                // The dialog needs a FragmentActivity's support
                                                // fragment manager. Other hosts get no dialog on
                                                // this banner.
                                                if (mActivity instanceof FragmentActivity) {
                                                    activity = (FragmentActivity) mActivity;
                                                    NiceDialog.init()
                                                            .setLayoutId(R.layout.dialog_qrcode)
                                                            .setConvertListener(new ViewConvertListener() {
                                                                @Override
                                                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                                    RelativeLayout rlQRCodePoster = holder.getView(R.id.rl_qrCode_poster);
                                                                    rlQRCodePoster.setOnLongClickListener(new View.OnLongClickListener() {
                                                                        @Override
                                                                        public boolean onLongClick(View v) {
                                                                            // 长按将二维码图片保存到相册
                                                                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_jhgzh);
                                                                            // The timestamp makes each saved copy a new file
                                                                            // name, so repeated long presses don't overwrite
                                                                            // each other.
                                                                            String picName = "示例公众号_" + System.currentTimeMillis() + ".jpg";
                                                                            String type = "image/jpeg";
                                                                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                                                            // The album is written only once the storage group
                                                                            // is granted. It is written now if already granted,
                                                                            // otherwise from the request callback.
                                                                            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                                                                PicturesUtils.addBitmapToAlbum(mActivity, bitmap, picName, type, format);
                                                                            } else {
                                                                                XXPermissions.with(mActivity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                                                                    @Override
                                                                                    public void onGranted(List<String> permissions, boolean all) {
                                                                                        // A partial grant saves nothing and shows no toast.
                                                                                        // Only onDenied shows the message.
                                                                                        if (all) {
                                                                                            PicturesUtils.addBitmapToAlbum(mActivity, bitmap, picName, type, format);
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onDenied(List<String> permissions, boolean never) {
                                                                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                });
                                                                            }
                                                                            // The dialog closes as soon as the save or the
                                                                            // permission request starts. The save itself runs
                                                                            // later, using the captured bitmap and name.
                                                                            if (dialog != null) {
                                                                                dialog.dismiss();
                                                                            }
                                                                            // Returning false leaves the long click unconsumed.
                                                                            return false;
                                                                        }
                                                                    });
                                                                    final PressableImageView ivClose = holder.getView(R.id.iv_close);
                                                                    ivClose.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            if (dialog != null) {
                                                                                dialog.dismiss();
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            })
                                                            .setDimAmount(0.3f)
                                                            .setMargin(0)
                                                            .setWidth((int) DensityUtil.px2dp(App.screenWidth - DensityUtil.dp2px(50)))
                                                            .setHeight((int) DensityUtil.px2dp(App.screenWidth - DensityUtil.dp2px(50)) * 493 / 327 + 70)
                                                            .setOutCancel(true)
                                                            .setAnimStyle(R.style.EnterExitAnimation)
                                                            .show(activity.getSupportFragmentManager());
                                                }
                                            } else {
                                                // Title and URL come from the same attachment as the
                                                // clicked slide.
                                                Intent intent = new Intent(mContext, QuestionActivity.class);
                                                intent.putExtra("url", adColumnAttachments.get(position).getGoToUrl());
                                                intent.putExtra("title", adColumnAttachments.get(position).getAttachmentName());
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the area tree and opens the picker only after it arrives. Without a network nothing
     * happens.
     */
    private void chooseArea() {
        if (NetworkUtils.isAvailable(mContext)) {
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/employeeAppController/getEduTree", new HashMap<>()
                    , ChooseAreaBean.class
                    , new HttpInterface<ChooseAreaBean>() {
                        @Override
                        public void onSuccess(ChooseAreaBean bean) {
                            departments = bean.getDepartments();
                            chooseAreaData();
                        }
                    });
        }
    }

    /**
     * The names are added in list order, so the wheel position equals the department index.
     */
    private void chooseAreaData() {
        if (null != departments && departments.size() > 0) {
            ArrayList<String> arr = new ArrayList<>();
            for (int i = 0; i < departments.size(); i++) {
                arr.add(departments.get(i).getDeptName());
            }
            PickerUtil.alertBottomWheelOption(mContext, arr, new PickerUtil.OnWheelViewClick() {
                @Override
                public void onClick(View view, int position) {
                    String eduId = departments.get(position).getId();
                    String deptName = departments.get(position).getDeptName();
                    String deptType = departments.get(position).getDeptType();
                    tvRightIncludeTitle.setText(deptName);
                    // The same id is stored under both "eduId" and "departmentId". Code reading
                    // either key sees the chosen area.
                    SpUtils.put(mContext, "eduId", eduId);
                    SpUtils.put(mContext, "departmentId", eduId);
                    SpUtils.put(mContext, "areaName", deptName);
                    SpUtils.put(mContext, "deptType", deptType);
                    // Also updates the in-memory value on App, so readers of App don't have to
                    // wait for a preference read.
                    App.getInstance().setEduId(eduId);
                }
            });
        } else {
            showToast("没有区域可选");
        }
    }

    /**
     * Unlike the other requests, this is sent without checking the network first.
     */
    private void signIn() {
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/appSignController/appSign", new HashMap<>()
                , SignInBean.class
                , new HttpInterface<SignInBean>() {
                    @Override
                    public void onSuccess(SignInBean bean) {
                        // A count of 0 shows the centred "signed in" image toast. A count of 1
                        // shows the already-signed text. Any other count shows nothing.
                        if (bean.getCount() == 0) {
                            Toast toast = new Toast(mContext);

                            // Inflated with a null parent because a Toast view has no parent, so
                            // layout params from the root are dropped.
                            View tView = LayoutInflater.from(mContext).inflate(R.layout.toast_qian, null);
                            ImageView iv_sign = tView.findViewById(R.id.iv_sign);
                            iv_sign.setImageResource(R.drawable.sign_yes);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setView(tView);
                            toast.show();
                        } else {
                            if (bean.getCount() == 1) {
                                ToastUtil.showShortToast("今天已签到");
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the first page of up to 20 notices, but only the first row reaches the marquee.
     */
    private void loadNotice() {
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> tempMap = new HashMap<>();
            tempMap.put("page", "1");
            tempMap.put("rows", "20");
            tempMap.put("articleTypeCode", "JLAKE_NOTICE");
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school.example/service/appJlakeNoticeAndNewsController/list", tempMap
                    , AppJlakeNoticeAndNewsController_listModel.class
                    , new HttpInterface<AppJlakeNoticeAndNewsController_listModel>() {
                        @Override
                        public void onSuccess(AppJlakeNoticeAndNewsController_listModel model) {
                            if (model != null) {
                                List<AppJlakeNoticeAndNewsController_listModel.RowsBean> rows = model.getRows();
                                if (rows != null && rows.size() > 0) {
                                    AppJlakeNoticeAndNewsController_listModel.RowsBean rowsBean = rows.get(0);
                                    String articleTitle = rowsBean.getArticleTitle();
                                    // The title goes through App.checkText before display.
                                    String newTitle = App.checkText(articleTitle);
                                    marqueeTextView.setText(newTitle);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same as lodeChannelsRequest(false): the menu loads without refreshing the counts.
     */
    private void lodeChannelsRequest() {
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            // Hides the host's dialog before the menu request starts.
            baseActivity.hideDialog2();
        }
        httpGetMenu(false);
    }

    private void lodeChannelsRequest(boolean isHttpCount) {
        if (mContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.hideDialog2();
        }
        httpGetMenu(isHttpCount);
    }

    /**
     * Builds the channel list and passes the same list instance, in this order, to
     * returnMineNewsChannels and getMoreChannel1 to 7. When the list comes from the server it is
     * cached first. On error or with no network it comes from the cache, or is empty if nothing is
     * cached.
     */
    private void httpGetMenu(boolean isHttpCount) {
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> tempMap = new HashMap<>();
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                    "https://school.example/service/appCustomizeMenuController/getMenus", tempMap
                    , AppCustomizeMenuController_GetMenusModel.class
                    , new HttpInterfaceSub<AppCustomizeMenuController_GetMenusModel>() {
                        @Override
                        public void onError(Exception e) {
                            // The cache key is "CHANNEL_MINE" plus id. If id is null, Java
                            // concatenation makes the key "CHANNEL_MINEnull", and that key is
                            // shared.
                            if (ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id) != null) {
                                ArrayList<IndexChannelTable> channelList = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id);
                                returnMineNewsChannels(channelList);
                                getMoreChannel1(channelList);
                                getMoreChannel2(channelList);
                                getMoreChannel3(channelList);
                                getMoreChannel4(channelList);
                                getMoreChannel5(channelList);
                                getMoreChannel6(channelList);
                                getMoreChannel7(channelList);
                            } else {
                                ArrayList<IndexChannelTable> channelList = new ArrayList<>();
                                returnMineNewsChannels(channelList);
                                getMoreChannel1(channelList);
                                getMoreChannel2(channelList);
                                getMoreChannel3(channelList);
                                getMoreChannel4(channelList);
                                getMoreChannel5(channelList);
                                getMoreChannel6(channelList);
                                getMoreChannel7(channelList);
                            }

                            // Counts refresh only after the channels are rendered, and only on
                            // request. initSmartControlCount runs when getAllCountSync ends.
                            if (isHttpCount) {
                                getAllCountSync(new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String nothing) {
                                        initSmartControlCount();
                                    }
                                });
                            }

                        }

                        @Override
                        public void onResponse(String response) {

                        }

                        @Override
                        public void onSuccess(AppCustomizeMenuController_GetMenusModel model) {
                            if (model != null) {
                                List<AppCustomizeMenuController_GetMenusModel.DataBean> data = model.getData();
                                ArrayList<IndexChannelTable> channelList = new ArrayList<>();
                                // An unset visitorPlan reads as "", which is not "0", so the
                                // appointment menu stays hidden until "0" is stored.
                                String visitorPlan = (String) SpUtils.get(mContext, "visitorPlan","");
                                for (AppCustomizeMenuController_GetMenusModel.DataBean bean : data) {
                                    /*拜访计划*/
                                    if("预约管理".equals(bean.getMenuName()) && !"0".equals(visitorPlan)){
                                        continue;
                                    }
                                    // The rename happens before the filter and before the cache
                                    // write. Both old names show, and are cached, as the new one.
                                    if ("防疫通道".equals(bean.getMenuName())||"防疫通行".equals(bean.getMenuName())) {
                                        bean.setMenuName("校园通行");
                                    }
                                    /*以菜单名称过滤不显示的菜单*/
                                   if("危险源管理".equals(bean.getMenuName())||"门禁".equals(bean.getMenuName())){
                                       continue;
                                   }

                                    // The menu code picks the icon through ImageResUtil and is
                                    // kept with the entry.
                                    IndexChannelTable indexChannelTable = new IndexChannelTable(bean.getMenuName(), "", ""
                                            , ImageResUtil.getResId(bean.getMenuCode())
                                            , false, bean.getMenuCode());
                                    // Every server menu counts as selected.
                                    indexChannelTable.setSelect(true);
                                    channelList.add(indexChannelTable);
                                }
                                // Only the filtered, renamed list is cached, so offline starts
                                // show exactly what was last shown online.
                                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, channelList);
                                returnMineNewsChannels(channelList);
                                getMoreChannel1(channelList);
                                getMoreChannel2(channelList);
                                getMoreChannel3(channelList);
                                getMoreChannel4(channelList);
                                getMoreChannel5(channelList);
                                getMoreChannel6(channelList);
                                getMoreChannel7(channelList);

                                if (isHttpCount) {
                                    getAllCountSync(new DialogUtil.OnEndListener() {
                                        @Override
                                        public void onEnd(String nothing) {
                                            initSmartControlCount();
                                        }
                                    });
                                }
                            }
                        }

                        // A failure or caught error leaves the current channels and counts as they
                        // are. Only onError falls back to the cache.
                        @Override
                        public void onFailure(AppCustomizeMenuController_GetMenusModel model) {

                        }

                        @Override
                        public void onCatch(String code, Exception e) {

                        }
                    });
        } else {
            // Offline path: shows the cached channel list, or an empty list if nothing is cached
            // for this id. Counts refresh the same way as online.
            if (ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id) != null) {
                ArrayList<IndexChannelTable> channelList = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MINE" + id);
                returnMineNewsChannels(channelList);
                getMoreChannel1(channelList);
                getMoreChannel2(channelList);
                getMoreChannel3(channelList);
                getMoreChannel4(channelList);
                getMoreChannel5(channelList);
                getMoreChannel6(channelList);
                getMoreChannel7(channelList);

                if (isHttpCount) {
                    getAllCountSync(new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String nothing) {
                            initSmartControlCount();
                        }
                    });
                }
            } else {
                ArrayList<IndexChannelTable> channelList = new ArrayList<>();
                returnMineNewsChannels(channelList);
                getMoreChannel1(channelList);
                getMoreChannel2(channelList);
                getMoreChannel3(channelList);
                getMoreChannel4(channelList);
                getMoreChannel5(channelList);
                getMoreChannel6(channelList);
                getMoreChannel7(channelList);

                if (isHttpCount) {
                    getAllCountSync(new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String nothing) {
                            initSmartControlCount();
                        }
                    });
                }
            }

        }
    }

    /**
     * Each getMoreChannelN loads one group of "more" menu entries and writes it to ACache under that
     * group's key. It then sets each entry's icon from its menu name and marks as selected the entries
     * whose menu name also appears in the caller's list. A vocation of exactly "1" switches groups 1,
     * 2, 3 and 5 to the _JYJ keys and loaders.
     */

    /** 刷新“预约管理”的待办数 */
    private void shuaxinMore1() {
        ArrayList<IndexChannelTable> adapterData;
        // A count that was never stored reads as 0, which clears the number and the red dot.
        int predictVisitCount = (Integer) SpUtils.get(mContext, "predictVisitCount", 0);
        // With no adapter yet, nothing happens: neither the count nor the red dot is updated, and
        // nothing is saved.
        if (mMoreAdapter1 != null) {
            // The adapter's own list is edited in place and must be an ArrayList, or the cast
            // throws.
            adapterData = (ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData();
            for (int i = 0; i < adapterData.size(); i++) {
                // There is no break, so every entry named 预约管理 gets the count, not just the first.
                if ("预约管理".equals(adapterData.get(i).getMenuName())) {
                    adapterData.get(i).setNum(predictVisitCount);
                    updateMineRedDot("预约管理", predictVisitCount);
                }
            }
            // One notify after the loop redraws all changed rows; saveMore1 then persists the same
            // list object the adapter shows.
            mMoreAdapter1.notifyDataSetChanged();
            saveMore1(adapterData);
        }
    }

    /** 加载更多1 */
    private void getMoreChannel1(ArrayList<IndexChannelTable> mList) {
        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE_JYJ");
            ArrayList<IndexChannelTable> listMore;

            // The cached list is only tested for null and compared by size. Every path loads a
            // fresh list and writes it over the key, so the list handed to the adapter is always
            // the freshly loaded one, never the cached copy.
            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore_JYJ();
                ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore_JYJ();
                if (listMore.size() != localNewsChannels.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ", listMore);
                }
            }

            // Every entry is cleared before matching, so after the next loop the selection
            // reflects only matches against mList, whatever flags the loader set.
            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            // Matching is by exact menu name. The break marks only the first entry with a given
            // name, so for listMore A, B, B and mList B the flags end up false, true, false. An
            // entry in listMore with a null menu name throws NullPointerException here. An empty
            // mList leaves everything unselected.
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            // listMore is the same list object passed to put above. The icon and select changes
            // are made on it after that call.
            returnMoreNewsChannels1ToAdapter(listMore);
        } else {
            // Any vocation other than "1", including null, uses the plain CHANNEL_MORE key and the
            // loader that takes a context.
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore(mContext));
                ACache.get(App.getInstance()).put("CHANNEL_MORE", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore(mContext));
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels1ToAdapter(listMore);
        }
    }

    /** 加载更多2 */
    private void getMoreChannel2(ArrayList<IndexChannelTable> mList) {
        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE2_JYJ");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2_JYJ());
                ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2_JYJ());
                if (listMore.size() != localNewsChannels.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels2ToAdapter(listMore);
        } else {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE2");
            ArrayList<IndexChannelTable> listMore;
            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2());
                ACache.get(App.getInstance()).put("CHANNEL_MORE2", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore2());
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE2", listMore);
                }
            }
            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels2ToAdapter(listMore);
        }
    }

    /** 加载更多3 */
    private void getMoreChannel3(ArrayList<IndexChannelTable> mList) {
        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE3_JYJ");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3_JYJ());
                ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3_JYJ());
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels3ToAdapter(listMore);
        } else {
            // 用户自定义模块中包含考勤记录时，使用带 XQ 的更多模块列表
            SharedPreferences moduleSp = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
            String moduleStr = moduleSp.getString("moduleStrV2", "");
            // A missing or empty moduleStrV2 returns before the adapter is called, so for any
            // vocation other than "1" group 3 stays as it was.
            if (moduleStr == null || moduleStr.equals("")) {
                return;
            }
            // Items are split on commas and trimmed, so "a, 考勤记录" counts, but a name that only
            // contains 考勤记录 does not.
            String[] moduleStrs = moduleStr.split(",");
            boolean isContainsAttendance = false;
            for (String s : moduleStrs){
                if (s.trim().equals("考勤记录")){
                    isContainsAttendance = true;
                }
            }
            if (isContainsAttendance) {
                // A missing branchCampusFlag defaults to "0" and is passed to the loader. The XQ
                // list and the plain list are cached under separate keys, CHANNEL_MORE3_XQ and
                // CHANNEL_MORE3.
                String branchCampusFlag = (String) SpUtils.get(mContext, "branchCampusFlag", "0");
                ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3_XQ");
                ArrayList<IndexChannelTable> listMore;
                if (localNewsChannels == null) {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3WithXq(branchCampusFlag));
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", listMore);

                } else {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3WithXq(branchCampusFlag));
                    if (listMore.size() != localNewsChannels.size()) {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", listMore);
                    } else {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", listMore);
                    }
                }
                for (int i = 0; i < listMore.size(); i++) {
                    listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                    listMore.get(i).setSelect(false);
                }
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < listMore.size(); j++) {
                        if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                            listMore.get(j).setSelect(true);
                            break;
                        }
                    }
                }
                returnMoreNewsChannels3ToAdapter(listMore);
            } else {
                String branchCampusFlag = (String) SpUtils.get(mContext, "branchCampusFlag", "0");
                ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE3");
                ArrayList<IndexChannelTable> listMore;

                if (localNewsChannels == null) {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3(branchCampusFlag));
                    ACache.get(App.getInstance()).put("CHANNEL_MORE3", listMore);
                } else {
                    listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore3(branchCampusFlag));
                    if (listMore.size() != localNewsChannels.size()) {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3", listMore);
                    } else {
                        ACache.get(App.getInstance()).put("CHANNEL_MORE3", listMore);
                    }
                }

                for (int i = 0; i < listMore.size(); i++) {
                    listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                    listMore.get(i).setSelect(false);
                }
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < listMore.size(); j++) {
                        if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                            listMore.get(j).setSelect(true);
                            break;
                        }
                    }
                }
                returnMoreNewsChannels3ToAdapter(listMore);
            }
        }
    }

    /** 加载更多4 */
    private void getMoreChannel4(ArrayList<IndexChannelTable> mList) {
        // Group 4 has no vocation-specific key. The full list, including 设备管理, is what gets
        // cached; the filtering below only affects what is shown.
        ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                .getAsObject("CHANNEL_MORE4");
        ArrayList<IndexChannelTable> listMore;
        if (localNewsChannels == null) {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore4());
            ACache.get(App.getInstance()).put("CHANNEL_MORE4", listMore);
        } else {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore4());
            if (localNewsChannels.size() != listMore.size()) {
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", listMore);
            } else {
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", listMore);
            }
        }
        // vocation 为 "1" 或终端设备非 VIP 时不显示设备管理
        ArrayList<IndexChannelTable> list = new ArrayList<>();
        if ("1".equals(App.getInstance().getVocation())) {
            for (int i = 0; i < listMore.size(); i++) {
                if (!"设备管理".equals(listMore.get(i).getMenuName())) {
                    list.add(listMore.get(i));
                }
            }

        } else {
            // Only the exact string "1" shows 设备管理. A missing value defaults to "0" and hides it,
            // as does vocation "1" above.
            String terminalDeviceVip = (String) SpUtils.get(mContext, "TERMINAL_DEVICE_VIP", "0");
            if ("1".equals(terminalDeviceVip)) {
                for (int i = 0; i < listMore.size(); i++) {
                    list.add(listMore.get(i));
                }
            } else {
                for (int i = 0; i < listMore.size(); i++) {
                    if (!"设备管理".equals(listMore.get(i).getMenuName())) {
                        list.add(listMore.get(i));
                    }
                }
            }
        }

        // list holds the same entry objects as listMore, so icons and flags set here also change
        // listMore's entries. Selection is matched only against the filtered list, so a 设备管理 name
        // in mList selects nothing while it is hidden.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setImgRes(ImageResUtil.getResIdByName(list.get(i).getMenuName()));
            list.get(i).setSelect(false);
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                    list.get(j).setSelect(true);
                    break;
                }
            }
        }

        returnMoreNewsChannels4ToAdapter(list);
    }

    /** 加载更多5（旧版） */
    private void getMoreChannel5_old(ArrayList<IndexChannelTable> mList) {

        // This shares the CHANNEL_MORE5 key with the non-"1" branch of getMoreChannel5, so
        // whichever runs last replaces the other's cached list.
        ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                .getAsObject("CHANNEL_MORE5");

        ArrayList<IndexChannelTable> listMore;
        if (localNewsChannels == null) {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
            ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
        } else {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
            if (localNewsChannels.size() != listMore.size()) {
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
            } else {
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
            }
        }
        for (int i = 0; i < listMore.size(); i++) {
            listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
            listMore.get(i).setSelect(false);
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < listMore.size(); j++) {
                if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                    listMore.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels5ToAdapter(listMore);
    }

    /** 加载更多5 */
    private void getMoreChannel5(ArrayList<IndexChannelTable> mList) {

        if ("1".equals(App.getInstance().getVocation())) {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE5_JYJ");
            ArrayList<IndexChannelTable> listMore;

            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5_JYJ());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5_JYJ", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5_JYJ());
                if (listMore.size() != localNewsChannels.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5_JYJ", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5_JYJ", listMore);
                }
            }

            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels5ToAdapter(listMore);
        } else {
            ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                    .getAsObject("CHANNEL_MORE5");
            ArrayList<IndexChannelTable> listMore;
            if (localNewsChannels == null) {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
            } else {
                listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore5());
                if (localNewsChannels.size() != listMore.size()) {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
                } else {
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5", listMore);
                }
            }
            for (int i = 0; i < listMore.size(); i++) {
                listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
                listMore.get(i).setSelect(false);
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < listMore.size(); j++) {
                    if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                        listMore.get(j).setSelect(true);
                        break;
                    }
                }
            }
            returnMoreNewsChannels5ToAdapter(listMore);
        }
    }

    /** 加载更多6 */
    private void getMoreChannel6(ArrayList<IndexChannelTable> mList) {
        ArrayList<IndexChannelTable> localNewsChannels = (ArrayList<IndexChannelTable>) ACache.get(App.getInstance())
                .getAsObject("CHANNEL_MORE6");
        ArrayList<IndexChannelTable> listMore;
        if (localNewsChannels == null) {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore6());
            ACache.get(App.getInstance()).put("CHANNEL_MORE6", listMore);
        } else {
            listMore = (ArrayList<IndexChannelTable>) (IndexChannelTableManager.loadNewsChannelsMore6());
            if (localNewsChannels.size() != listMore.size()) {
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", listMore);
            } else {
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", listMore);
            }
        }
        for (int i = 0; i < listMore.size(); i++) {
            listMore.get(i).setImgRes(ImageResUtil.getResIdByName(listMore.get(i).getMenuName()));
            listMore.get(i).setSelect(false);
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < listMore.size(); j++) {
                if (listMore.get(j).getMenuName().equals(mList.get(i).getMenuName())) {
                    listMore.get(j).setSelect(true);
                    break;
                }
            }
        }
        returnMoreNewsChannels6ToAdapter(listMore);
    }


    /**
     * Whatever the cache holds, the list used is always the one from loadNewsChannelsMore7(), and
     * that list is written back under "CHANNEL_MORE7" first.
     */
    private void getMoreChannel7(ArrayList<IndexChannelTable> mMineChannelList){
        ArrayList<IndexChannelTable> mMoreChannelList=(ArrayList<IndexChannelTable>) ACache.get(App.getInstance()).getAsObject("CHANNEL_MORE7");
        ArrayList<IndexChannelTable> mMoreNotNullChannelList= (ArrayList<IndexChannelTable>) IndexChannelTableManager.loadNewsChannelsMore7();
        if(mMoreChannelList==null){
            ACache.get(App.getInstance()).put("CHANNEL_MORE7",mMoreNotNullChannelList);
            mMoreChannelList=mMoreNotNullChannelList;
        }else{
            if(mMoreChannelList.size()!=mMoreNotNullChannelList.size()){
                ACache.get(App.getInstance()).put("CHANNEL_MORE7",mMoreNotNullChannelList);
            }else{
                ACache.get(App.getInstance()).put("CHANNEL_MORE7",mMoreNotNullChannelList);
            }
            mMoreChannelList=mMoreNotNullChannelList;
        }
        // The image resource is looked up by menu name. Every flag is cleared here first, so an
        // entry that is no longer in the "mine" list does not stay selected.
        for (int r=0;r<mMoreChannelList.size();r++){
            mMoreChannelList.get(r).setImgRes(ImageResUtil.getResIdByName(mMoreChannelList.get(r).getMenuName()));
            mMoreChannelList.get(r).setSelect(false);
        }
        // Entries are matched by menu name, not by object. Because of the break, only the first
        // "more" entry with a given name is marked. A null menu name on a "more" entry throws
        // here.
        for(int r=0;r<mMineChannelList.size();r++){
            for(int y=0;y<mMoreChannelList.size();y++){
                if(mMoreChannelList.get(y).getMenuName().equals(mMineChannelList.get(r).getMenuName())){
                    mMoreChannelList.get(y).setSelect(true);
                    break;
                }
            }
        }

        returnMoreNewsChannels7ToAdapter(mMoreChannelList);
    }

    /**
     * The entries are copied into a new list, so removing the statistics entry leaves the caller's
     * list unchanged. The copy is shallow, so the entry objects are still shared.
     */
    public void returnMineNewsChannels(ArrayList<IndexChannelTable> mChannelList) {
        ArrayList<IndexChannelTable> mDataList = new ArrayList<>();
        for (IndexChannelTable channel : mChannelList) {
            mDataList.add(channel);
        }

        // The "app:Statistics" entry is only kept when the branch campus flag is on and the vocation is "2"
        int deleteFlag=-1;
        for(int z=0;z<mDataList.size();z++){
            // A null menu code on any entry throws here.
            if(mDataList.get(z).getMenuCode().equals("app:Statistics")){
                deleteFlag=z;
                break;
            }
        }

        // Only the first "app:Statistics" entry is removed. If branchCampusFlag is unset it
        // defaults to "0", which removes the entry. Flag "1" with vocation "2" keeps it, and flag
        // "1" with any other vocation removes it.
        if(deleteFlag!=-1){
            if("1".equals(SpUtils.get(mContext,"branchCampusFlag","0"))){
                if(!"2".equals(App.getInstance().getVocation())){
                    mDataList.remove(deleteFlag);
                }
            }else{
                mDataList.remove(deleteFlag);
            }
        }

        // The first call creates the adapter and attaches drag support. Later calls reuse that
        // adapter and do not attach a second ItemTouchHelper.
        if (mMineAdapter == null) {
            mMineAdapter = new NewsChannelAdapter("1", mContext, mDataList);
            // The grid has five columns and vertical scrolling is disabled, so it never scrolls by
            // itself.
            mNewsChannelMineRv.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMineRv.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMineRv.setAdapter(mMineAdapter);
            ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(mMineAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
            itemTouchHelper.attachToRecyclerView(mNewsChannelMineRv);
            mMineAdapter.setItemDragHelperCallback(itemDragHelperCallback);


        } else {
            mMineAdapter.setDataList(mDataList);
            // If the bound field is null, the view is looked up again from mView. If that lookup
            // also fails, the adapter keeps the new data but is not attached to any view.
            if(mNewsChannelMineRv==null&&mView!=null){
                mNewsChannelMineRv=mView.findViewById(R.id.news_channel_mine_rv);
            }
            if(mNewsChannelMineRv!=null){
                mNewsChannelMineRv.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mNewsChannelMineRv.setItemAnimator(new DefaultItemAnimator());
                mNewsChannelMineRv.setAdapter(mMineAdapter);
            }
            // isShow is passed to the adapter only on later calls, not when the adapter is first
            // created.
            mMineAdapter.setShow(isShow);
        }

        // This listener replaces the one set by any earlier call.
        mMineAdapter.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable mIndexChannelTable) {
                itemClick(view, position, mIndexChannelTable);
            }

            // All seven "more" adapters must exist before a remove is tapped, because each one is
            // used without a null check.
            @Override
            public void onItemAddRemoveClick(View view, int position) {
                IndexChannelTable dataBean = mMineAdapter.getAdapterData().get(position);
                List<IndexChannelTable> moreList1 = mMoreAdapter1.getAdapterData();
                // Every entry with the same menu name is deselected, with no break, so duplicate
                // names in any "more" list are all freed.
                for (int i = 0; i < moreList1.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList1.get(i).getMenuName())) {
                        moreList1.get(i).setSelect(false);
                    }
                }
                mMoreAdapter1.notifyDataSetChanged();

                List<IndexChannelTable> moreList2 = mMoreAdapter2.getAdapterData();
                for (int i = 0; i < moreList2.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList2.get(i).getMenuName())) {
                        moreList2.get(i).setSelect(false);
                    }
                }
                mMoreAdapter2.notifyDataSetChanged();

                if (mMoreAdapter3 != null) {
                List<IndexChannelTable> moreList3 = mMoreAdapter3.getAdapterData();
                for (int i = 0; i < moreList3.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList3.get(i).getMenuName())) {
                        moreList3.get(i).setSelect(false);
                    }
                }
                mMoreAdapter3.notifyDataSetChanged();
                }


                List<IndexChannelTable> moreList4 = mMoreAdapter4.getAdapterData();
                for (int i = 0; i < moreList4.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList4.get(i).getMenuName())) {
                        moreList4.get(i).setSelect(false);
                    }
                }
                mMoreAdapter4.notifyDataSetChanged();

                List<IndexChannelTable> moreList5 = mMoreAdapter5.getAdapterData();
                for (int i = 0; i < moreList5.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList5.get(i).getMenuName())) {
                        moreList5.get(i).setSelect(false);
                    }
                }
                mMoreAdapter5.notifyDataSetChanged();


                List<IndexChannelTable> moreList6 = mMoreAdapter6.getAdapterData();
                for (int i = 0; i < moreList6.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList6.get(i).getMenuName())) {
                        moreList6.get(i).setSelect(false);
                    }
                }
                mMoreAdapter6.notifyDataSetChanged();

                List<IndexChannelTable> moreList7 = mMoreAdapter7.getAdapterData();
                for (int i = 0; i < moreList7.size(); i++) {
                    if (dataBean.getMenuName().equals(moreList7.get(i).getMenuName())) {
                        moreList7.get(i).setSelect(false);
                    }
                }
                mMoreAdapter7.notifyDataSetChanged();


                // The entry is read by position before this removal, so the deselect loops above
                // match against the right item. The "more" lists 1 to 3 are saved through helpers,
                // and lists 4 to 7 go straight to fixed keys.
                mMineAdapter.getAdapterData().remove(position);
                mMineAdapter.notifyDataSetChanged();
                // If id was never set, string concatenation makes this key "CHANNEL_MINEnull".
                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                saveMore1((ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData());
                saveMore2((ArrayList<IndexChannelTable>) mMoreAdapter2.getAdapterData());
                if (mMoreAdapter3 != null) saveMore3((ArrayList<IndexChannelTable>) mMoreAdapter3.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", (ArrayList<IndexChannelTable>) mMoreAdapter4.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE5", (ArrayList<IndexChannelTable>) mMoreAdapter5.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE6", (ArrayList<IndexChannelTable>) mMoreAdapter6.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE7", (ArrayList<IndexChannelTable>) mMoreAdapter7.getAdapterData());
            }
        });

    }

    /**
     *  保存设置好的codeMenu
     *
     * @param mDataList 需要保存的数据
     */
    private void httpSaveCodeMenu(ArrayList<IndexChannelTable> mDataList){
        // The request is sent only when the network is available. Otherwise a toast is shown and
        // nothing is queued. mContext must be a BaseActivity, or the cast below throws.
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            // The server receives the list's toString() output, so its format depends on
            // IndexChannelTable.toString().
            map.put("menusStr",mDataList.toString());
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://server.example/service/appCustomizeMenuController/addMenus", map, BaseModel.class,
                    new HttpInterface<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                        }
                    });
        } else
            ToastUtil.showShortToast("请联网后再试!");

    }

    /**
     * Each badge count is read from SpUtils with a default of 0 and must be stored as an Integer.
     * It is also copied onto the "mine" entry with the same name, so mMineAdapter must already
     * exist, which means returnMineNewsChannels has run first.
     */
    private void returnMoreNewsChannels1ToAdapter(ArrayList<IndexChannelTable> mDataList) {
        for (int i=0;i<mDataList.size();i++){

            if("访客管理".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"visitorRecordCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("访客管理",num);

            }else if("预约管理".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"predictVisitCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("预约管理",num);

            }else if("车辆出入".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"emp_car",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("车辆出入",num);
            }

        }

        // The list is saved after the counts are applied, so the cache holds the current badges. A
        // new adapter is built on every call, unlike the "mine" adapter.
        saveMore1(mDataList);
        mMoreAdapter1 = new NewsChannelAdapter("2", mContext, mDataList);
        if(mNewsChannelMoreRv1==null&&mView!=null){
            mNewsChannelMoreRv1=mView.findViewById(R.id.news_channel_more1);
        }
        if(mNewsChannelMoreRv1!=null){
            mNewsChannelMoreRv1.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv1.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv1.setAdapter(mMoreAdapter1);
        }

        getPredictVisitController_count();
        mMoreAdapter1.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable mIndexChannelTable) {
                itemClick(view, position, mIndexChannelTable);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // The "mine" list is capped at 10. The toast shows at the cap even when the tapped
                // entry is already selected.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable dataBean = mMoreAdapter1.getAdapterData().get(position);
                    // An entry that is already selected is ignored, so it is never added to the
                    // "mine" list twice. The same object ends up in both lists, so later changes
                    // to its flag or count show in both.
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                        mMoreAdapter1.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(dataBean);
                        mMineAdapter.notifyDataSetChanged();
                        for (IndexChannelTable mLe:mMineAdapter.getAdapterData()){
                            System.out.println(mLe);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore1((ArrayList<IndexChannelTable>) mMoreAdapter1.getAdapterData());
                    }
                }
            }
        });
    }

    /**
     * Every "mine" entry with this name gets the count, and the list is persisted after each
     * match. If nothing matches, nothing is written.
     */
    private void updateMineRedDot(String menuName,int num){
        ArrayList<IndexChannelTable> mineList = (ArrayList<IndexChannelTable>)mMineAdapter.getAdapterData();
        for (int i =0;i<mineList.size();i++){
            if(menuName.equals(mineList.get(i).getMenuName())){
                mineList.get(i).setNum(num);
                mMineAdapter.notifyDataSetChanged();
                ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, mineList);
            }
        }
    }

    /**
     * Vocation "1" stores its list under the _JYJ key and every other vocation uses the plain key,
     * so the two sets are kept apart. getVocation() must not return null here.
     */
    private void saveMore1(ArrayList<IndexChannelTable> more1){
        if(App.getInstance().getVocation().equals("1")){
            ACache.get(App.getInstance()).put("CHANNEL_MORE_JYJ",more1);
        }else{
            ACache.get(App.getInstance()).put("CHANNEL_MORE",more1);
        }
    }

    private void returnMoreNewsChannels2ToAdapter(ArrayList<IndexChannelTable> mDataList) {

        for (int i =0;i<mDataList.size();i++){
            // An entry named 随手拍 is left as it is. Only 随手拍管理 and 自检自查 receive counts.
            if("随手拍".equals(mDataList.get(i).getMenuName())){

            }else if("随手拍管理".equals(mDataList.get(i).getMenuName())){

                Integer num = (Integer) SpUtils.get(mContext,"snapshotCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("随手拍管理",num);

            }else if("自检自查".equals(mDataList.get(i).getMenuName())){
                Integer num = (Integer) SpUtils.get(mContext,"hiddenTroubleCount",0);
                mDataList.get(i).setNum(num);
                updateMineRedDot("自检自查",num);
            }

        }

        saveMore2(mDataList);
        mMoreAdapter2 = new NewsChannelAdapter("2", mContext, mDataList);
        if(mNewsChannelMoreRv2==null&&mView!=null){
            mNewsChannelMoreRv2=mView.findViewById(R.id.news_channel_more2);
        }
        if(mNewsChannelMoreRv2!=null){
            mNewsChannelMoreRv2.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv2.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv2.setAdapter(mMoreAdapter2);
        }
        mMoreAdapter2.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable mIndexChannelTable) {
                itemClick(view, position, mIndexChannelTable);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                } else {
                    IndexChannelTable dataBean = mMoreAdapter2.getAdapterData().get(position);
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                        mMoreAdapter2.notifyDataSetChanged();
                        mMineAdapter.getAdapterData().add(dataBean);
                        mMineAdapter.notifyDataSetChanged();
                        for (IndexChannelTable mLe:mMineAdapter.getAdapterData()){
                            System.out.println(mLe);
                        }
                        ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                        saveMore2((ArrayList<IndexChannelTable>) mMoreAdapter2.getAdapterData());
                    }
                }
            }
        });
    }

    private void saveMore2(ArrayList<IndexChannelTable> more2){
        if(App.getInstance().getVocation().equals("1")){
            ACache.get(App.getInstance()).put("CHANNEL_MORE2_JYJ",more2);
        }else{
            ACache.get(App.getInstance()).put("CHANNEL_MORE2",more2);
        }
    }

    /**
     * Sets the badge counts of the "more" channel group 3 from stored values, copies each count to
     * the same channel in "my" channels, caches the list and binds it to its grid. The list is
     * changed in place and kept as the adapter's data.
     */
    private void returnMoreNewsChannels3ToAdapter(ArrayList<IndexChannelTable> menuBeans) {
        for (int i = 0; i < menuBeans.size(); i++) {
            if("专项活动".equals(menuBeans.get(i).getMenuName())){
                // The stored value is unboxed by the cast, so it must be an Integer; 0 is used
                // when nothing is stored.
                int specialNum = (int) SpUtils.get(mContext,"specialNum", 0);
                menuBeans.get(i).setNum(specialNum);
                updateMineRedDot("专项活动",specialNum);
            } else  if("学校公告".equals(menuBeans.get(i).getMenuName())){
                int newNotice = (int) SpUtils.get(mContext,"newNotice", 0);
                menuBeans.get(i).setNum(newNotice);
                updateMineRedDot("学校公告", newNotice);
            }
        }
        // Saved after the counts are set, so the cache holds the badge numbers too.
        saveMore3(menuBeans);
        mMoreAdapter3 = new NewsChannelAdapter("2", mContext, menuBeans);
        // Falls back to looking up the view when the bound field is still null; if the root view
        // is missing too, the adapter is built but not attached.
        if (mNewsChannelMoreRv3 == null && mView != null) {
            mNewsChannelMoreRv3 = (RecyclerView) mView.findViewById(R.id.news_channel_more3);
        }
        if (mNewsChannelMoreRv3 != null) {
            // Five columns, and the grid never scrolls on its own.
            mNewsChannelMoreRv3.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv3.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv3.setAdapter(mMoreAdapter3);
        }

        mMoreAdapter3.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Adding is refused once "my" channels hold 10 entries.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The same object goes into "my" list, so its selected flag is shared by both
                // grids.
                IndexChannelTable moreItem = mMoreAdapter3.getAdapterData().get(position);
                //如果已经添加，直接返回，不进行任何操作
                if (moreItem.isSelect()) {
                    return;
                }
                //设置该栏目为已选择
                moreItem.setSelect(true);
                //更多栏目的适配器刷新数据
                mMoreAdapter3.notifyDataSetChanged();
                // "My" adapter's data is expected to be an ArrayList, because both cache writes
                // below cast it.
                mMineAdapter.getAdapterData().add(moreItem);
                mMineAdapter.notifyDataSetChanged();
                for(IndexChannelTable mineItem:mMineAdapter.getAdapterData()){
                    System.out.println(mineItem);
                }
                // The key of "my" channels ends with id, so each id gets its own saved list.
                ACache.get(App.getInstance()).put("CHANNEL_MINE"+id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                saveMore3((ArrayList<IndexChannelTable>) mMoreAdapter3.getAdapterData());

            }
        });
    }

    /**
     * Picks the cache key for group 3. If vocation is "1", "_JYJ" is used. Otherwise the key
     * depends on the comma-separated module list: "_XQ" if it holds 考勤记录, the plain key if it does
     * not. An empty or missing list saves nothing.
     */
    private void saveMore3(ArrayList<IndexChannelTable> menuBeans){
        if (App.getInstance().getVocation().equals("1")) {
            ACache.get(App.getInstance()).put("CHANNEL_MORE3_JYJ", menuBeans);
        }else{
            String moduleStrV2=mContext.getSharedPreferences("moduleSp",Context.MODE_PRIVATE).getString("moduleStrV2","");
            if(moduleStrV2 == null || moduleStrV2.equals("")){ return; }
            // Entries are trimmed before comparing, so "通知, 考勤记录" still matches.
            String moduleArr[]=moduleStrV2.split(",");
            boolean isHasRecord=false;//是否含 考勤记录
            for(String module:moduleArr){
                if(module.trim().equals("考勤记录")){
                    isHasRecord=true;
                }
            }
            if(isHasRecord==true){
                ACache.get(App.getInstance()).put("CHANNEL_MORE3_XQ", menuBeans);
            }
            else{
                ACache.get(App.getInstance()).put("CHANNEL_MORE3", menuBeans);
            }
        }
    }
    /**
     * Same as group 3, but for the device channels. If vocation is "1", every device badge is set
     * to 0. Otherwise each count is read from its own stored key.
     */
    private void returnMoreNewsChannels4ToAdapter(ArrayList<IndexChannelTable> menuBeans) {
        // Only the seven names below are touched; other entries keep their counts.
        if (App.getInstance().getVocation().equals("1")) {
            for (int i = 0; i < menuBeans.size(); i++) {
                if("监控设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("监控设备",0);
                } else  if("灭火器设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("灭火器设备",0);
                }else if("用电设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("用电设备",0);
                }else if("环境设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("环境设备",0);
                }
                else if("防霸凌设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("防霸凌设备",0);
                } else if("消防设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("消防设备",0);
                }else if("周界设备".equals(menuBeans.get(i).getMenuName())){
                    menuBeans.get(i).setNum(0);
                    updateMineRedDot("周界设备",0);
                }
            }

        } else {
            for (int i = 0; i < menuBeans.size(); i++) {
                if("监控设备".equals(menuBeans.get(i).getMenuName())){
                    int iotCameraDeviceCount = (int) SpUtils.get(mContext,"iotCameraDeviceCount", 0);
                    menuBeans.get(i).setNum(iotCameraDeviceCount);
                    updateMineRedDot("监控设备",iotCameraDeviceCount);
                } else  if("灭火器设备".equals(menuBeans.get(i).getMenuName())){
                    int iotFireEquipmentCount = (int) SpUtils.get(mContext,"iotFireEquipmentCount", 0);
                    menuBeans.get(i).setNum(iotFireEquipmentCount);
                    updateMineRedDot("灭火器设备",iotFireEquipmentCount);
                }else if("用电设备".equals(menuBeans.get(i).getMenuName())){
                    int iotSwitchDeviceCount = (int) SpUtils.get(mContext,"iotSwitchDeviceCount", 0);
                    menuBeans.get(i).setNum(iotSwitchDeviceCount);
                    updateMineRedDot("用电设备",iotSwitchDeviceCount);
                }else if("环境设备".equals(menuBeans.get(i).getMenuName())){
                    int iotTemperatureHumidityDeviceCount = (int) SpUtils.get(mContext,"iotTemperatureHumidityDeviceCount", 0);
                    menuBeans.get(i).setNum(iotTemperatureHumidityDeviceCount);
                    updateMineRedDot("环境设备",iotTemperatureHumidityDeviceCount);
                }
                else if("防霸凌设备".equals(menuBeans.get(i).getMenuName())){
                    int iotKeyWordDiscernDeviceCount = (int) SpUtils.get(mContext,"iotKeyWordDiscernDeviceCount", 0);
                    menuBeans.get(i).setNum(iotKeyWordDiscernDeviceCount);
                    updateMineRedDot("防霸凌设备",iotKeyWordDiscernDeviceCount);
                } else if("消防设备".equals(menuBeans.get(i).getMenuName())){
                    int fireDeviceAbNormalCount = (int) SpUtils.get(mContext,"fireDeviceAbNormalCount", 0);
                    menuBeans.get(i).setNum(fireDeviceAbNormalCount);
                    updateMineRedDot("消防设备",fireDeviceAbNormalCount);
                }else if("周界设备".equals(menuBeans.get(i).getMenuName())){
                    int perimeterDeviceAbNormalCount = (int) SpUtils.get(mContext,"perimeterDeviceAbNormalCount", 0);
                    menuBeans.get(i).setNum(perimeterDeviceAbNormalCount);
                    updateMineRedDot("周界设备",perimeterDeviceAbNormalCount);
                }
            }

        }
        // Unlike group 3, this list has a single cache key whatever the vocation.
        ACache.get(App.getInstance()).put("CHANNEL_MORE4", menuBeans);

        mMoreAdapter4 = new NewsChannelAdapter("2", mContext, menuBeans);
        if (mNewsChannelMoreRv4 == null && mView != null) {
            mNewsChannelMoreRv4 = (RecyclerView) mView.findViewById(R.id.news_channel_more4);
        }
        if (mNewsChannelMoreRv4 != null) {
            mNewsChannelMoreRv4.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv4.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv4.setAdapter(mMoreAdapter4);
        }

        mMoreAdapter4.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                IndexChannelTable moreItem = mMoreAdapter4.getAdapterData().get(position);
                //如果已经添加，直接返回，不进行任何操作
                if (moreItem.isSelect()) {
                    return;
                }
                //设置该栏目为已选择
                moreItem.setSelect(true);
                //更多栏目的适配器刷新数据
                mMoreAdapter4.notifyDataSetChanged();
                mMineAdapter.getAdapterData().add(moreItem);
                mMineAdapter.notifyDataSetChanged();
                for(IndexChannelTable mineItem:mMineAdapter.getAdapterData()){
                    System.out.println(mineItem);
                }
                ACache.get(App.getInstance()).put("CHANNEL_MINE"+id, (ArrayList<IndexChannelTable>) mMineAdapter.getAdapterData());
                ACache.get(App.getInstance()).put("CHANNEL_MORE4", (ArrayList<IndexChannelTable>) mMoreAdapter4.getAdapterData());

            }
        });
    }

    /**
     * Builds three five-column "more channels" grids (groups 5, 6 and 7) and caches each list. Tapping
     * add on a grid item appends that channel to the mine list, which is capped at 10.
     */

    private void returnMoreNewsChannels5ToAdapter(ArrayList<IndexChannelTable> moreNewsChannels) {
        // Holds only the count last read. Each matching branch overwrites it before use, so the
        // starting 0 is never shown.
        Integer i = 0;
        // When vocation is "1", the first six alarm channels below are forced to 0 instead of
        // reading their stored counts. The last four read stored counts in both branches.
        if ("1".equals(App.getInstance().getVocation())) {
            for (int j = 0; j < moreNewsChannels.size(); j++) {
                if ("一键报警".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    // Sends the same count to the mine list's badge, so a channel shows the same
                    // number in both grids.
                    updateMineRedDot("一键报警", 0);
                }
                if ("周界".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("周界", 0);
                }

                if ("人员密集".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("人员密集", 0);
                }

                if ("离岗".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("离岗", 0);
                }

                if ("消防预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("消防预警", 0);
                }

                if ("霸凌预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    moreNewsChannels.get(j).setNum(0);
                    updateMineRedDot("霸凌预警", 0);
                }

                if ("重点部位".equals(moreNewsChannels.get(j).getMenuName())) {
                    // The stored value is cast to Integer, so the value under this key must be an
                    // Integer. A missing key falls back to 0.
                    i = (Integer) SpUtils.get(mContext, "zdbw_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("重点部位", i);
                }
                if ("温湿度".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "rdjf_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("温湿度", i);
                }
                if ("智能电闸".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "ZndzWarningCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("智能电闸", i);
                }
                if ("吸烟预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "smokeWarningRecordAppCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("吸烟预警", i);
                }
            }
        } else {
            for (int j = 0; j < moreNewsChannels.size(); j++) {
                if ("一键报警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "alarmCallOfflineRecord", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("一键报警", i);
                }
                if ("周界".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "wall_warning_record", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("周界", i);
                }

                if ("人员密集".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "dense_warning_record", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("人员密集", i);
                }

                if ("离岗".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "leave_post_warning_record", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("离岗", i);
                }

                if ("消防预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "xfyj_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("消防预警", i);
                }

                if ("霸凌预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "iotKeyWordDiscernRecordCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("霸凌预警", i);
                }

                if ("重点部位".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "zdbw_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("重点部位", i);
                }
                if ("温湿度".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "rdjf_count", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("温湿度", i);
                }
                if ("智能电闸".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "ZndzWarningCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("智能电闸", i);
                }
                if ("吸烟预警".equals(moreNewsChannels.get(j).getMenuName())) {
                    i = (Integer) SpUtils.get(mContext, "smokeWarningRecordAppCount", 0);
                    moreNewsChannels.get(j).setNum(i);
                    updateMineRedDot("吸烟预警", i);
                }
            }
        }

        // Cached only after the counts are set, so the cached list carries the badge numbers. The
        // list is cached and shown whether or not it is empty.
        ACache.get(App.getInstance()).put("CHANNEL_MORE5", moreNewsChannels);
        mMoreAdapter5 = new NewsChannelAdapter("2", mContext, moreNewsChannels);
        // Falls back to a direct lookup when the bound field is still null. If both are null, the
        // adapter and listener are still created but never attached to a view.
        if (mNewsChannelMoreRv5 == null && mView != null) {
            mNewsChannelMoreRv5 = mView.findViewById(R.id.news_channel_more5);
        }
        if (mNewsChannelMoreRv5 != null) {
            // Five columns with vertical scrolling turned off, so the grid never scrolls by
            // itself. For example, 12 channels fill 3 rows (5 + 5 + 2).
            mNewsChannelMoreRv5.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv5.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv5.setAdapter(mMoreAdapter5);
        }
        appTemperatureHumidityMonitor();
        appIotPerimeterDeviceController();
        mMoreAdapter5.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Checked before the selected flag. When the mine list already holds 10, the toast
                // shows even for a channel that is already added. Only equality is tested, and
                // each click adds at most one item.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The position indexes this grid's own data, not the mine list.
                IndexChannelTable moreNewsChannel = mMoreAdapter5.getAdapterData().get(position);
                // Already-selected channels are ignored, so one tap can't add the same entry
                // twice.
                if (!moreNewsChannel.isSelect()) {
                    moreNewsChannel.setSelect(true);
                    mMoreAdapter5.notifyDataSetChanged();
                    // The same object goes into both lists, so its selected flag is shared between
                    // the two grids.
                    mMineAdapter.getAdapterData().add(moreNewsChannel);
                    mMineAdapter.notifyDataSetChanged();
                    for (IndexChannelTable p : mMineAdapter.getAdapterData()) {
                        System.out.println(p);
                    }
                    //将更新之后的频道重新缓存
                    ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList) mMineAdapter.getAdapterData());//我的频道缓存自己的

                    // The more list is re-cached as well, so the selected flags survive the next
                    // load. The mine key ends with id; when id is null, string concatenation makes
                    // it "CHANNEL_MINEnull".
                    ACache.get(App.getInstance()).put("CHANNEL_MORE5", (ArrayList) mMoreAdapter5.getAdapterData());
                }

            }

        });
    }

    /**
     * Group 6 has no badge counts. Its list is cached and shown as passed in.
     */
    private void returnMoreNewsChannels6ToAdapter(ArrayList<IndexChannelTable> moreNewsChannels) {
        ACache.get(App.getInstance()).put("CHANNEL_MORE6", moreNewsChannels);
        mMoreAdapter6 = new NewsChannelAdapter("2", mContext, moreNewsChannels);

        if (mNewsChannelMoreRv6 == null && mView != null) {
            mNewsChannelMoreRv6 = mView.findViewById(R.id.news_channel_more6);
        }
        if (mNewsChannelMoreRv6 != null) {
            mNewsChannelMoreRv6.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv6.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv6.setAdapter(mMoreAdapter6);
        }

        mMoreAdapter6.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Same 10-item cap as group 5, checked before the selected flag.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The position indexes group 6's own data.
                IndexChannelTable moreNewsChannel = mMoreAdapter6.getAdapterData().get(position);
                if (!moreNewsChannel.isSelect()) {
                    moreNewsChannel.setSelect(true);
                    mMoreAdapter6.notifyDataSetChanged();
                    mMineAdapter.getAdapterData().add(moreNewsChannel);
                    mMineAdapter.notifyDataSetChanged();
                    for (IndexChannelTable p : mMineAdapter.getAdapterData()) {
                        System.out.println(p);
                    }
                    //将更新之后的频道重新缓存
                    ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList) mMineAdapter.getAdapterData());//我的频道缓存自己的

                    // Group 6's list is re-cached so its selected flags persist.
                    ACache.get(App.getInstance()).put("CHANNEL_MORE6", (ArrayList) mMoreAdapter6.getAdapterData());
                }
            }

        });
    }

    private void returnMoreNewsChannels7ToAdapter(ArrayList<IndexChannelTable> moreNewsChannels) {
        Integer i = 0;
        for (int j = 0; j < moreNewsChannels.size(); j++) {
            if ("津湖体检".equals(moreNewsChannels.get(j).getMenuName())) {
                // Read from a stored count with a default of 0. The stored value must be an
                // Integer.
                i = (Integer) SpUtils.get(mContext, "securitySuperviseCount", 0);
                moreNewsChannels.get(j).setNum(i);
                updateMineRedDot("津湖体检", i);
            }
            if ("津湖管家".equals(moreNewsChannels.get(j).getMenuName())) {
                i = (Integer) SpUtils.get(mContext, "waitEvaluateCount", 0);
                int k = (Integer) SpUtils.get(mContext, "checkRepairCount", 0);
                // The badge is the sum of two stored counts. For example, 2 awaiting evaluation
                // plus 3 repair checks shows 5.
                moreNewsChannels.get(j).setNum(i + k);
                updateMineRedDot("津湖管家", i + k);
            }
        }
        // Cached after the counts are set, so the cached list keeps the badge numbers.
        ACache.get(App.getInstance()).put("CHANNEL_MORE7", moreNewsChannels);
        mMoreAdapter7 = new NewsChannelAdapter("2", mContext, moreNewsChannels);

        // Same fallback lookup as the other groups. If nothing is found, nothing is attached.
        if (mNewsChannelMoreRv7 == null && mView != null) {
            mNewsChannelMoreRv7 = mView.findViewById(R.id.news_channel_more7);
        }
        if (mNewsChannelMoreRv7 != null) {
            mNewsChannelMoreRv7.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mNewsChannelMoreRv7.setItemAnimator(new DefaultItemAnimator());
            mNewsChannelMoreRv7.setAdapter(mMoreAdapter7);
        }

        mMoreAdapter7.setOnItemClickListener(new NewsChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, IndexChannelTable dataBean) {
                itemClick(view, position, dataBean);
            }

            @Override
            public void onItemAddRemoveClick(View view, int position) {
                // Same 10-item cap shared by all three grids, since they all add to one mine list.
                if (mMineAdapter.getAdapterData().size() == 10) {
                    ToastUtil.showShortToast("最多只能添加10个");
                    return;
                }
                // The position indexes group 7's own data.
                IndexChannelTable moreNewsChannel = mMoreAdapter7.getAdapterData().get(position);
                if (!moreNewsChannel.isSelect()) {
                    moreNewsChannel.setSelect(true);
                    mMoreAdapter7.notifyDataSetChanged();
                    mMineAdapter.getAdapterData().add(moreNewsChannel);
                    mMineAdapter.notifyDataSetChanged();
                    for (IndexChannelTable p : mMineAdapter.getAdapterData()) {
                        System.out.println(p);
                    }
                    //将更新之后的频道重新缓存
                    ACache.get(App.getInstance()).put("CHANNEL_MINE" + id, (ArrayList) mMineAdapter.getAdapterData());//我的频道缓存自己的

                    // Group 7's list is re-cached so its selected flags persist.
                    ACache.get(App.getInstance()).put("CHANNEL_MORE7", (ArrayList) mMoreAdapter7.getAdapterData());
                }
            }

        });
    }

    /**
     * Routes a tapped menu item by its display name. Menus in moduleStrV2 go straight to
     * toTargetAty. Every other menu is checked against its own cached flags, and sometimes a
     * server call, before a screen opens.
     */
    private void itemClick(View view, int position, IndexChannelTable dataBean) {


        // A repeat click that XClickUtil flags for this view id within the 1000 window is dropped
        // before any preference is read.
        if (XClickUtil.isFastDoubleClick(view.getId(), 1000)) {
            return;
        }


        // Preferences are read on every tap, so a module list stored elsewhere takes effect on the
        // very next click without reloading the fragment.
        SharedPreferences moduleSp = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
        String string = moduleSp.getString("moduleStrV2", "");

        // An empty or missing moduleStrV2 ignores the click entirely, with no toast. The per-menu
        // checks below run only when at least one module is configured.
        if (string != null && !string.equals("")) {
            String[] moduleList = string.split(",");
            // Cleared before dispatch. Each branch sets it again only on the path that actually
            // opens a screen, so a denied tap leaves it empty rather than holding the previous
            // menu's name.
            App.itemName = "";
            // Menus listed in the module config open directly; the others are checked below
            boolean isFlag = false;
            for (String s : moduleList) {
                // Entries are trimmed before comparing, so "a, b" matches "b". The loop does not
                // break, so a name listed twice calls toTargetAty twice.
                if (s.trim().equals(dataBean.getMenuName())) {
                    isFlag = true;
                    toTargetAty(dataBean.getMenuName());
                }
            }
            if (!isFlag) {
                // Only menus not found in moduleStrV2 reach this switch. A null menu name throws
                // NullPointerException here, because switching on a null String does that.
                switch (dataBean.getMenuName()) {

                    case "宿舍管理":
                        // isVisitor defaults to "0", so a missing key is treated as a non-visitor.
                        // Vocation "1" is then turned away with the "not applied" toast.
                        if ("0".equals((String) SpUtils.get(mContext, "isVisitor", "0"))) {
                            if (!"1".equals(App.getInstance().getVocation())) {
                                openActivity(DormAbnormalBehaviorListActivity.class);
                            } else {
                                ToastUtil.showShortToast("此功能贵单位尚未应用");
                            }
                        } else {
                            showVisitorNoPermissionTip();
                        }
                        break;

                    case "食堂用餐":
                        if ("0".equals((String) SpUtils.get(mContext, "isVisitor", "0"))) {
                            if (!"1".equals(App.getInstance().getVocation())) {
                                openActivity(MealMainActivity.class);
                            } else {
                                ToastUtil.showShortToast("此功能贵单位尚未应用");
                            }
                        } else {
                            showVisitorNoPermissionTip();
                        }
                        break;

                    case "在线客服":
                        if ("0".equals((String) SpUtils.get(mContext, "isVisitor", "0"))) {
                            openActivity(OnlineCustomerServiceActivity.class);
                        } else {
                            showVisitorNoPermissionTip();
                        }
                        break;
                    case "预约管理":
                        if ("0".equals((String) SpUtils.get(mContext, "isVisitor", "0"))) {
                            String visitorPlan = (String) SpUtils.get(mContext, "visitorPlan", "");
                            // visitorPlan must be exactly "0" to continue. A missing value
                            // defaults to "" and falls to the visitor-machine toast.
                            if ("0".equals(visitorPlan)) {
                                String visit_customerPlan = (String) SpUtils.get(mContext, "visit_customerPlan", "");
                                // Beyond visitorPlan, visit_customerPlan "1" is needed. Any other
                                // value shows the no-permission tip.
                                if ("1".equals(visit_customerPlan)) {
                                    App.itemName = dataBean.getMenuName();
                                    // getVocation() is dereferenced directly in this and the later
                                    // equals("1") checks, so it must be non-null when these menus
                                    // are tapped.
                                    if (App.getInstance().getVocation().equals("1")) {
                                        // SchoolListActivity gets the destination as a plain
                                        // class-name string in the "activity" extra. Renaming the
                                        // target class does not update these strings, so each one
                                        // has to be changed by hand to match.
                                        openActivity(SchoolListActivity.class, "activity", "CustomerBookMainActivity");
                                    } else {
                                        openActivity(CustomerBookMainActivity.class);
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能要和访客机联动使用，请联系本校管理员确认是否安装访客机，谢谢！");
                            }
                        } else {
                            showVisitorNoPermissionTip();
                        }
                        break;
                    case "用电设备":
                        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
                        // The four outcomes of the wisdom/wisdomVip pair repeat in every device
                        // case below. Both "1" goes on to the jhzk check. wisdom "1" with any
                        // other wisdomVip shows the "not applied" toast. wisdomVip "1" without
                        // wisdom "1" shows the no-permission tip. Neither set shows the "not
                        // applied" toast.
                        if ("1".equals(wisdom)) {
                            if ("1".equals(wisdomVip)) {

                                boolean isJurisdiction = false;
                                String sp_jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzk)) {
                                    // The list is only split when it contains a comma, so a jhzk
                                    // value holding a single entry such as
                                    // "wisdom:iotSwitchDevice" never grants access. A value of
                                    // "wisdom:a,wisdom:iotSwitchDevice" splits into two entries,
                                    // and the second one matches.
                                    if (sp_jhzk.contains(",")) {
                                        String[] split = sp_jhzk.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    // Entries are compared without trim(), unlike the
                                                    // moduleStrV2 entries. In "wisdom:a,
                                                    // wisdom:iotSwitchDevice" the second entry keeps its
                                                    // leading space and does not match.
                                                    if ("wisdom:iotSwitchDevice".equals(split[i])) {
                                                        isJurisdiction = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // When access is granted, vocation "1" picks a school first
                                // through SchoolListActivity, and every other vocation opens the
                                // screen directly.
                                if (isJurisdiction) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "SmartSwitchWarningActivity");
                                    } else {
                                        openActivity(SmartSwitchWarningActivity.class);
                                    }
                                } else {
                                    showNoPermissionTip();
                                }


                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVip)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }


                        break;
                    case "监控设备":
                        String wisdomJk = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipJk = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomJk)) {
                            if ("1".equals(wisdomVipJk)) {
                                boolean isJurisdictionJk = false;
                                String sp_jhzkJk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkJk)) {
                                    if (sp_jhzkJk.contains(",")) {
                                        String[] split = sp_jhzkJk.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:iotCameraDevice".equals(split[i])) {
                                                        isJurisdictionJk = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionJk) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        // Vocation "1" always goes through the school list to the
                                        // branch-campus screen. Otherwise a branchCampusFlag of
                                        // "1" sends vocation "2" to the main-campus screen, and
                                        // every other combination opens the branch-campus screen.
                                        openActivity(SchoolListActivity.class, "activity", "BranchCampusCameraDeviceTabActivity");
                                    } else if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                                        if ("2".equals(App.getInstance().getVocation())) {
                                            openActivity(MainCampusCameraDeviceTabActivity.class);
                                        } else {
                                            openActivity(BranchCampusCameraDeviceTabActivity.class);
                                        }
                                    } else {
                                        openActivity(BranchCampusCameraDeviceTabActivity.class);
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipJk)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "环境设备":
                        String wisdomHJS = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipHJS = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomHJS)) {
                            if ("1".equals(wisdomVipHJS)) {
                                boolean isJurisdictionHJS = false;
                                String sp_jhzkHJS = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkHJS)) {
                                    if (sp_jhzkHJS.contains(",")) {
                                        String[] split = sp_jhzkHJS.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:iotTemperatureHumidityDevice".equals(split[i])) {
                                                        isJurisdictionHJS = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionHJS) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "EnvironmentEquipmentFragmentActivity");
                                    } else {
                                        openActivity(EnvironmentEquipmentFragmentActivity.class);
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipHJS)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "满意度调查":
                        // A second click guard, keyed by the constant 1000 rather than the view
                        // id. It only wraps the network request, on top of the guard at the top of
                        // the method.
                        if (!XClickUtil.isFastDoubleClick(1000, 1000)) {
                            HashMap<String, String> param = new HashMap<>();
                            String currentYMD = DateUtils.getCurrentYMD();
                            // The year and month are sent only when the current date splits into
                            // exactly three dash-separated parts, for example yyyy-MM-dd giving
                            // year and month. Any other shape posts an empty parameter map.
                            if (currentYMD != null) {
                                if (currentYMD.contains("-")) {
                                    String[] split = currentYMD.split("-");
                                    if (split != null && split.length == 3) {
                                        param.put("year", split[0]);
                                        param.put("month", split[1]);
                                    }
                                }
                            }
                            // The cast requires the fragment to be hosted in a BaseActivity. Any
                            // other host throws ClassCastException on this tap.
                            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://backend.example/service/appSchoolAppraiseController/check", param, AppSchoolAppraiseController_checkModel.class, new HttpInterface<AppSchoolAppraiseController_checkModel>() {
                                @Override
                                public void onSuccess(AppSchoolAppraiseController_checkModel bean) {
                                    if (bean != null) {
                                        // A flag of "0" opens the survey form and "1" opens the
                                        // detail screen. Any other flag, or a null bean, leaves
                                        // the tap with no visible result.
                                        if ("0".equals(bean.getFlag())) {
                                            openActivity(SatisfactionSurveyActivity.class);
                                        } else if ("1".equals(bean.getFlag())) {
                                            openActivity(SatisfactionSurveyDetailActivity.class);
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case "消防设备":
                        String wisdomXF = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipXF = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomXF)) {
                            if ("1".equals(wisdomVipXF)) {

                                boolean isJurisdictionXF = false;
                                String sp_jhzkXF = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkXF)) {
                                    if (sp_jhzkXF.contains(",")) {
                                        String[] split = sp_jhzkXF.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    // Either of the two fire entries is enough; the same
                                                    // pair also gates the fire-warning case below.
                                                    if ("wisdom:fireHostWarning".equals(split[i])
                                                            || "wisdom:fireWaterWarning".equals(split[i])) {
                                                        isJurisdictionXF = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionXF) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "FireDeviceTabActivity");
                                    } else {
                                        // Non-"1" vocations pass the cached schoolId, which is
                                        // empty when the key is missing.
                                        openActivity(FireDeviceTabActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipXF)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "消防预警":
                        String wisdomYJ = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipYJ = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomYJ)) {
                            if ("1".equals(wisdomVipYJ)) {

                                boolean isJurisdictionYJ = false;
                                String sp_jhzkYJ = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkYJ)) {
                                    if (sp_jhzkYJ.contains(",")) {
                                        String[] split = sp_jhzkYJ.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:fireHostWarning".equals(split[i])
                                                            || "wisdom:fireWaterWarning".equals(split[i])) {
                                                        isJurisdictionYJ = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionYJ) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "FireWarningMainSelectActivity");
                                    } else {
                                        openActivity(FireWarningMainSelectActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipYJ)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "离岗":
                        String wisdomLG = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipLG = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomLG)) {
                            if ("1".equals(wisdomVipLG)) {

                                boolean isJurisdictionLG = false;
                                String sp_jhzkLG = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkLG)) {
                                    if (sp_jhzkLG.contains(",")) {
                                        String[] split = sp_jhzkLG.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:leave_post_warning_record".equals(split[i])) {
                                                        isJurisdictionLG = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionLG) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "LeavePostListActivity");
                                    } else {
                                        openActivity(LeavePostListActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipLG)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "巡更":
                        // patrolVip defaults to "0", so the service counts as not opened until the
                        // key is stored as "1".
                        if ("1".equals((String) SpUtils.get(mContext, "patrolVip", "0"))) {
                            if (!"1".equals(App.getInstance().getVocation())) {
                                openActivity(PatrolSelectMenuActivity.class);
                            } else {
                                ToastUtil.showShortToast("此功能贵单位尚未应用");
                            }
                        } else {
                            ToastUtil.showShortToast("您尚未开通该业务");
                        }
                        break;
                    case "周界设备":
                        String wisdomZjsb = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipZjsb = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomZjsb)) {
                            if ("1".equals(wisdomVipZjsb)) {
                                boolean isJurisdiction = false;
                                String sp_jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzk)) {
                                    if (sp_jhzk.contains(",")) {
                                        String[] split = sp_jhzk.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:wall_warning_record".equals(split[i])) {
                                                        isJurisdiction = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdiction) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "PerimeterDeviceTabListActivity");
                                    } else {
                                        openActivity(PerimeterDeviceTabListActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipZjsb)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "周界":
                        String wisdomZj = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipZj = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomZj)) {
                            if ("1".equals(wisdomVipZj)) {
                                boolean isJurisdiction = false;
                                String sp_jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzk)) {
                                    if (sp_jhzk.contains(",")) {
                                        String[] split = sp_jhzk.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:wall_warning_record".equals(split[i])) {
                                                        isJurisdiction = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdiction) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "PerimeterListActivity");
                                    } else {
                                        openActivity(PerimeterListActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipZj)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;

                    case "人员密集":
                        String wisdomRymj = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipRymj = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomRymj)) {
                            if ("1".equals(wisdomVipRymj)) {
                                boolean isJurisdiction = false;
                                String sp_jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzk)) {
                                    if (sp_jhzk.contains(",")) {
                                        String[] split = sp_jhzk.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:dense_warning_record".equals(split[i])) {
                                                        isJurisdiction = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdiction) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "DensePersonnelListActivity");
                                    } else {
                                        openActivity(DensePersonnelListActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipRymj)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "重点部位":
                    case "防跳楼":
                        // This isJurisdiction is declared directly in the switch block, so its
                        // scope runs from here to the end of the switch. A case added below cannot
                        // declare another local named isJurisdiction, though the earlier cases can
                        // because theirs sit in nested blocks. The same applies to schoolId,
                        // empIdentityId, vocation, paramMap, sp_electriVip, door and isVisitor
                        // further down.
                        boolean isJurisdiction = false;
                        String sp_wisdom = (String) SpUtils.get(mContext, "wisdomVip", "");
                        // Unlike the other device cases, only wisdomVip is checked here, not
                        // wisdom. Outside vocation "1", access also requires "物联预警" in the same
                        // moduleStrV2 list that was split above.
                        if ("1".equals(sp_wisdom)) {
                            if ("1".equals(App.getInstance().getVocation())) {
                                App.itemName = dataBean.getMenuName();
                                openActivity(SchoolListActivity.class, "activity", "KeyPartsWarningActivity");
                            } else {
                                // This reuses moduleList from the outer branch. The match is
                                // trimmed and exact, just like the first loop.
                                for (String s : moduleList) {
                                    if (s.trim().equals("物联预警")) {
                                        isJurisdiction = true;
                                    }
                                }
                                if (isJurisdiction) {
                                    App.itemName = dataBean.getMenuName();
                                    openActivity(KeyPartsWarningActivity.class);
                                } else {
                                    ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("此功能贵校尚未应用");
                        }
                        break;
                    case "温湿度":
                        String schoolId = "";
                        String empIdentityId = "";
                        String vocation = App.getInstance().getVocation();
                        // For vocation "1", deptId comes from eduId instead of schoolId. The
                        // empIdentityId always comes from "id" in both branches.
                        if ("1".equals(vocation)) {
                            schoolId = (String) SpUtils.get(mContext, "eduId",
                                    "");
                            empIdentityId = (String) SpUtils.get(mContext, "id", "");
                        } else {
                            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                            empIdentityId = (String) SpUtils.get(mContext, "id", "");
                        }
                        HashMap<String, String> paramMap = new HashMap<>();
                        paramMap.put("deptId", schoolId);
                        paramMap.put("empIdentityId", empIdentityId);
                        // This case has no local flag check; the server's is_temperature answer
                        // alone decides access. There is also no network check here, unlike the
                        // one-key alarm case.
                        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://backend.example/service" +
                                        "/appTemperatureHumidityMonitor/isTemperature",
                                paramMap, HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel.class, new HttpInterface<HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel>() {

                                    @Override
                                    public void onSuccess(HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel
                                                                  appTemperatureHumidityMonitorisTemperatureModel) {

                                        if (appTemperatureHumidityMonitorisTemperatureModel != null) {
                                            String is_temperature = appTemperatureHumidityMonitorisTemperatureModel.is_temperature;
                                            // is_temperature "1" opens the list, "0" shows
                                            // no-permission and "2" shows "not applied". Any other
                                            // value, or a null model, produces no feedback.
                                            if ("1".equals(is_temperature)) {
                                                App.itemName = dataBean.getMenuName();
                                                openActivity(TemperatureHumidityListActivity.class);
                                            } else if ("0".equals(is_temperature)) {
                                                ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                                            } else if ("2".equals(is_temperature)) {
                                                ToastUtil.showShortToast("此功能贵校尚未应用");
                                            }
                                        }
                                    }
                                }
                        );
                        break;
                    case "智能电闸":
                        String sp_electriVip = (String) SpUtils.get(mContext, "electriVip", "");
                        if ("1".equals(sp_electriVip)) {
                            String sp_electriUid = (String) SpUtils.get(mContext, "electriUid", "");
                            // An empty electriUid shows the no-permission toast even when
                            // electriVip is "1".
                            if (!TextUtils.isEmpty(sp_electriUid)) {
                                App.itemName = dataBean.getMenuName();
                                // The uid is wrapped in literal double quotes and appended without
                                // URL encoding. A uid of abc yields wd="abc" in the query.
                                openActivity(ZndzWebViewActivity.class, "url", "http://203.0.113.10:8100/webinfo/monitor/monitoringMain.html?wd=" + "\"" + sp_electriUid + "\"");
                            } else {
                                ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                            }
                        } else {
                            ToastUtil.showShortToast("此功能贵校尚未应用");
                        }
                        break;
                    case "上岗签到":
                        signIn();
                        break;
                    case "签到详情":
                        openActivity(SignInDetailsActivity.class);
                        break;

                    case "校园通行":
                    case "防疫通行":
                    case "防疫通道":
                        String door = (String) SpUtils.get(mContext, "door", "");
                        if ("1".equals(door)) {
                            // With door "1", only vocations "1", "2" and "3" are handled. Any
                            // other vocation does nothing and shows no toast.
                            if (App.getInstance().getVocation().equals("1")) {
                                openActivity(SchoolListActivity.class, "activity", "AntiEpidemicPassageMainActivity");
                            } else if (App.getInstance().getVocation().equals("2")) {
                                openActivity(AntiEpidemicPassageMainActivity.class);
                            } else if (App.getInstance().getVocation().equals("3")) {
                                String door_student = (String) SpUtils.get(mContext, "door_student", "");
                                // Vocation "3" also needs door_student "1" before the student
                                // screen opens.
                                if ("1".equals(door_student)) {
                                    openActivity(StudentAntiEpidemicFragmentActivity.class,
                                            "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                } else {
                                    showNoPermissionTip();
                                }
                            }
                        } else {
                            showNoPermissionTip();
                        }
                        break;
                    case "霸凌预警":
                        String wisdombz = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipbz = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdombz)) {
                            if ("1".equals(wisdomVipbz)) {
                                boolean isJurisdictionbz = false;
                                String sp_jhzkbz = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkbz)) {
                                    if (sp_jhzkbz.contains(",")) {
                                        String[] split = sp_jhzkbz.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:keyWordDiscernRecord".equals(split[i])) {
                                                        isJurisdictionbz = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionbz) {
                                    App.itemName = dataBean.getMenuName();
                                    if ("1".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolListActivity.class, "activity", "BullyWarningListActivity");
                                    } else {

                                        String sp_schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                                        // The menu item's count picks the screen: a positive count
                                        // opens the warning screen, and zero or less opens the
                                        // record list.
                                        if (dataBean.getNum() > 0) {
                                            openActivity(BullyWarningActivity.class, "schoolId", sp_schoolId);
                                        } else {
                                            openActivity(BullyWarningListActivity.class, "schoolId", sp_schoolId);
                                        }
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipbz)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "吸烟预警":
                        String wisdomxy = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipxy = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomxy)) {
                            if ("1".equals(wisdomVipxy)) {
                                boolean isJurisdictionxy = false;
                                String sp_jhzkxy = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkxy)) {
                                    if (sp_jhzkxy.contains(",")) {
                                        String[] split = sp_jhzkxy.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:smoke_warn".equals(split[i])) {
                                                        isJurisdictionxy = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionxy) {
                                    App.itemName = dataBean.getMenuName();
                                    if ("1".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolListActivity.class, "activity", "SmokeWarningTabActivity");
                                    } else {
                                        openActivity(SmokeWarningTabActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipxy)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "一键报警":
                        String wisdomYjbj = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipYjbj = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomYjbj)) {
                            if ("1".equals(wisdomVipYjbj)) {
                                boolean isJurisdictionYjbj = false;
                                String sp_jhzkYjbj = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkYjbj)) {
                                    if (sp_jhzkYjbj.contains(",")) {
                                        String[] split = sp_jhzkYjbj.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:alarmCallOfflineRecord".equals(split[i])) {
                                                        isJurisdictionYjbj = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionYjbj) {
                                    String sp_schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                                    HashMap<String, String> param = new HashMap<>();
                                    param.put("schoolId", App.checkText(sp_schoolId));
                                    // The network is checked before posting, so an offline tap
                                    // gets a toast instead of a request. The cast to BaseActivity
                                    // has the same hosting requirement as the survey case.
                                    if (NetworkUtils.isAvailable(mContext)) {
                                        //获取Model数据
                                        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity)
                                                        mContext, "https://backend.example/service/iotAlarmCallRecordAppController/get",
                                                param, IotAlarmCallRecordAppController_getModel.class, new HttpInterface<IotAlarmCallRecordAppController_getModel>() {
                                                    @Override
                                                    public void onSuccess(IotAlarmCallRecordAppController_getModel getModel) {
                                                        if (getModel != null) {
                                                            // Only an isDevice of exactly "0" is treated as not
                                                            // applied. Any other value, including null, opens
                                                            // the alarm screen.
                                                            if ("0".equals(getModel.getIsDevice())) {
                                                                ToastUtil.showShortToast("此功能贵校尚未应用");
                                                            } else {
                                                                App.itemName = dataBean.getMenuName();
                                                                Intent intent = new Intent(mContext,
                                                                        OneKeyAlarmActivity.class);
                                                                // Each value is turned into a String by
                                                                // concatenation. A getter that returns a null
                                                                // reference therefore sends the text "null" as the
                                                                // extra.
                                                                intent.putExtra("isWarning", getModel.getIsWarning() + "");
                                                                intent.putExtra("isOnline", getModel.getIsOnline() + "");
                                                                intent.putExtra("calculateDay", getModel.getCalculateDay() + "");
                                                                // sp_schoolId is captured by the callback, so it
                                                                // must stay effectively final.
                                                                intent.putExtra("schoolId", sp_schoolId);

                                                                startActivity(intent);
                                                            }
                                                        }
                                                    }
                                                });
                                    } else {
                                        ToastUtil.showShortToast("网络连接似乎有问题，请检查网络");
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipYjbj)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;

                    case "防霸凌设备":
                        String wisdomFbl = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipFbl = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomFbl)) {
                            if ("1".equals(wisdomVipFbl)) {
                                boolean isJurisdictionFbl = false;
                                String sp_jhzkFbl = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkFbl)) {
                                    if (sp_jhzkFbl.contains(",")) {
                                        String[] split = sp_jhzkFbl.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:keyWordDiscernOfflineRecord".equals(split[i])) {
                                                        isJurisdictionFbl = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionFbl) {
                                    App.itemName = dataBean.getMenuName();
                                    if ("1".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolListActivity.class, "activity", "AntiBullyEquipmentFragmentActivity");
                                    } else {
                                        openActivity(AntiBullyEquipmentFragmentActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipFbl)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "设备管理":
                        if ("0".equals((String) SpUtils.get(mContext, "isVisitor", "0"))) {
                            // Even with TERMINAL_DEVICE_VIP "1", vocation "1" gets the "not
                            // opened" toast, and only other vocations reach the menu.
                            if ("1".equals((String) SpUtils.get(mContext, "TERMINAL_DEVICE_VIP", "0"))) {
                                if (App.getInstance().getVocation().equals("1")) {
                                    ToastUtil.showShortToast("您尚未开通该业务");
                                } else {
                                    openActivity(BullySmokeMenuActivity.class,
                                            "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                }
                            } else {
                                ToastUtil.showShortToast("您尚未开通该业务");
                            }
                        } else {
                            showVisitorNoPermissionTip();
                        }
                        break;
                    case "车辆出入":
                        String wisdomClcr = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipClcr = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomClcr)) {
                            if ("1".equals(wisdomVipClcr)) {
                                boolean isJurisdiction_Clcr = false;
                                String sp_jhzk_Clcr = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzk_Clcr)) {
                                    if (sp_jhzk_Clcr.contains(",")) {
                                        String[] split = sp_jhzk_Clcr.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:emp_car".equals(split[i])) {
                                                        isJurisdiction_Clcr = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdiction_Clcr) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "SchoolCarPassRecordListActivity");
                                    } else {
                                        openActivity(SchoolCarPassRecordListActivity.class,
                                                "schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipClcr)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;
                    case "灭火器设备":
                        String wisdomMHQSB = (String) SpUtils.get(mContext, "wisdom", "");
                        String wisdomVipMHQSB = (String) SpUtils.get(mContext, "wisdomVip", "");
                        if ("1".equals(wisdomMHQSB)) {
                            if ("1".equals(wisdomVipMHQSB)) {
                                boolean isJurisdictionMHQSB = false;
                                String sp_jhzkMHQSB = (String) SpUtils.get(mContext, "jhzk", "");
                                if (!TextUtils.isEmpty(sp_jhzkMHQSB)) {
                                    if (sp_jhzkMHQSB.contains(",")) {
                                        String[] split = sp_jhzkMHQSB.split(",");
                                        if (split != null) {
                                            if (split.length > 0) {
                                                for (int i = 0; i < split.length; i++) {
                                                    if ("wisdom:iotFireEquipment".equals(split[i])) {
                                                        isJurisdictionMHQSB = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (isJurisdictionMHQSB) {
                                    App.itemName = dataBean.getMenuName();
                                    if (App.getInstance().getVocation().equals("1")) {
                                        openActivity(SchoolListActivity.class, "activity", "FireFightEquipmentWarningActivity");
                                    } else {
                                        openActivity(FireFightEquipmentWarningActivity.class);
                                    }
                                } else {
                                    showNoPermissionTip();
                                }
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        } else {
                            if ("1".equals(wisdomVipMHQSB)) {
                                showNoPermissionTip();
                            } else {
                                ToastUtil.showShortToast("此功能贵校尚未应用");
                            }
                        }
                        break;

                    case "电子签章":
                        // signatureVip defaults to "0", so a missing key shows the "not opened"
                        // toast.
                        if ("1".equals((String) SpUtils.get(mContext, "signatureVip", "0"))) {
                            openActivity(SignaturesMainSelectActivity.class);
                        } else {
                            ToastUtil.showShortToast("您尚未开通该业务");
                        }
                        break;
                    case "津湖开讲":
                        openActivity(KaiJiangListActivity.class);
                        break;
                    case "津湖九点半":
                        openActivity(MorningNewsListActivity.class);
                        break;

                    case "津湖管家":

                        // The same isVisitor default of "0" applies here as in the cases above.
                        String isVisitor = (String) SpUtils.get(mContext, "isVisitor", "0");
                        if ("0".equals(isVisitor)) {
                            boolean aBoolean = false;
                            int[] jinHuHouseKeeperMainAtyPermissions = App.getInstance().getJinHuHouseKeeperMainAtyPermissions(mContext);
                            // Any non-zero entry grants access. An all-zero or empty array leaves
                            // aBoolean false and shows the no-permission tip.
                            for (int i = 0; i < jinHuHouseKeeperMainAtyPermissions.length; i++) {
                                if (jinHuHouseKeeperMainAtyPermissions[i] != 0) {
                                    aBoolean = true;
                                }
                            }
                            if (aBoolean) {
                                App.itemName = dataBean.getMenuName();
                                if ("1".equals(App.getInstance().getVocation())) {
                                    openActivity(SchoolListActivity.class, "activity", "JinHuHouseKeeperMainActivity");
                                } else {
                                    openActivity(JinHuHouseKeeperMainActivity.class);
                                }
                            } else {
                                showNoPermissionTip();
                            }
                        } else {
                            showVisitorNoPermissionTip();
                        }
                        break;
                    case "统计":
                        // Only vocation "2" with branchCampusFlag "1" may open statistics. Every
                        // other combination gets the same no-permission toast.
                        if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                            if ("2".equals(App.getInstance().getVocation())) {
                                openActivity(StatisticsMainActivity.class);
                            } else {
                                ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                            }
                        } else {
                            ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                        }
                        break;
                    default:
                        // Names for which getMenuIsOriginalMenu is true get a permission toast,
                        // with a separate message for "随手拍管理" under vocation "1". Any unknown name
                        // gets the "not applied" toast.
                        if (getMenuIsOriginalMenu(dataBean.getMenuName())) {
                            if ("随手拍管理".equals(dataBean.getMenuName())
                                    && "1".equals(App.getInstance().getVocation())) {
                                ToastUtil.showShortToast("此模块您暂无权访问，如需要请联系学校，谢谢！");
                            } else {
                                ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                            }

                        } else {
                            ToastUtil.showShortToast("此功能贵校尚未应用");
                        }
                        break;
                }

            }
        }
    }
    private void shuaxinMore5() {
        int zdbwCount = (int)SpUtils.get(mContext, "zdbw_count", 0);//重点部位
        int rdjfCount = (int)SpUtils.get(mContext, "rdjf_count", 0);//温湿度
        int xfyjCount = (int)SpUtils.get(mContext, "xfyj_count", 0);
        int leavePostWarningRecord = (int)SpUtils.get(mContext, "leave_post_warning_record", 0);
        int wallWarningRecord = (int)SpUtils.get(mContext, "wall_warning_record", 0);
        int denseWarningRecord = (int)SpUtils.get(mContext, "dense_warning_record", 0);
        // This is the adapter's own list, edited in place. The cast requires the adapter to return
        // an ArrayList.
        ArrayList<IndexChannelTable> data5 = (ArrayList<IndexChannelTable>) mMoreAdapter5.getAdapterData();
        for (int i = 0; i < data5.size(); i++) {
            // Items are matched by exact menu text. Only these two names get counts, and other
            // items keep their current number.
            if ("重点部位".equals(data5.get(i).getMenuName())) {
                data5.get(i).setNum(zdbwCount);
                updateMineRedDot("重点部位", zdbwCount);
            } else if ("温湿度".equals(data5.get(i).getMenuName())) {
                data5.get(i).setNum(rdjfCount);
                updateMineRedDot("温湿度", rdjfCount);
            }
        }
        mMoreAdapter5.notifyDataSetChanged();
        // This runs after the counts are set, so the cached copy under "CHANNEL_MORE5" holds the
        // same numbers the adapter shows.
        ACache.get(App.getInstance()).put("CHANNEL_MORE5", data5);
    }

    /**
     * 获取待评价数和报修推送数，两项都完成或超时后回调 listener
     */
    public void getJinHuHouseKeeperCount(final DialogUtil.OnEndListener listener) {
        final HashMap<String, String> flagMap = new HashMap<>();

        int[] permissions = App.getInstance().getJinHuHouseKeeperMainAtyPermissions(mContext);
        // A zero entry at index 1 skips the request and records a wait-evaluate count of 0.
        if (permissions[1] != 0) {
            // When the vocation is "1", the count is never requested and is stored as 0.
            if("1".equals(App.getInstance().getVocation())){
                flagMap.put("waitEvaluateCount", "-1");
                SpUtils.put(mContext, "waitEvaluateCount", 0);
            }else {
                HashMap<String, String> params = new HashMap<>();
                String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                // A blank schoolId skips the request, and the key is still added so the poll can
                // finish.
                if (App.isBlank(schoolId)) {
                    flagMap.put("waitEvaluateCount", "-1");
                    SpUtils.put(mContext, "waitEvaluateCount", 0);
                } else {
                    params.put("schoolId", schoolId);
                    OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.service.example/service/erpCheckRepairAppController/getWaitEvaluateCount", params, CountBean.class, new HttpAbstractSub<CountBean>() {
                        @Override
                        public void onSuccess(CountBean data) {
                            // The count is stored before the key is added, so it is already saved
                            // when the poll sees both keys.
                            SpUtils.put(mContext, "waitEvaluateCount", data.getCount());
                            flagMap.put("waitEvaluateCount", "-1");
                        }

                        @Override
                        public void onFailure(CountBean data) {
                            // On failure, 0 is stored so an earlier count is not kept.
                            SpUtils.put(mContext, "waitEvaluateCount", 0);
                            flagMap.put("waitEvaluateCount", "-1");
                        }
                    });
                }
            }
        } else {
            flagMap.put("waitEvaluateCount", "-1");
            SpUtils.put(mContext, "waitEvaluateCount", 0);
        }

        // A zero entry at index 2 skips the repair-push request and records 0.
        if (permissions[2] != 0) {
            if("1".equals(App.getInstance().getVocation())){
                flagMap.put("checkRepairCount", "-1");
                SpUtils.put(mContext, "checkRepairCount", 0);
            }else {
                HashMap<String, String> params = new HashMap<>();
                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.service.example/service/erpCheckRepairAppController/getCheckRepairWeixinPushCount", params, CountBean.class, new HttpAbstractSub<CountBean>() {
                    @Override
                    public void onSuccess(CountBean data) {
                        flagMap.put("checkRepairCount", "-1");
                        SpUtils.put(mContext, "checkRepairCount", data.getCount());
                    }

                    @Override
                    public void onFailure(CountBean data) {
                        // On failure, 0 is stored so an earlier count is not kept.
                        flagMap.put("checkRepairCount", "-1");
                        SpUtils.put(mContext, "checkRepairCount", 0);
                    }
                });
            }
        } else {
            flagMap.put("checkRepairCount", "-1");
            SpUtils.put(mContext, "checkRepairCount", 0);
        }

        // Polls every 50 ms on a background thread and calls the listener on the UI thread,
        // exactly once: "1" when both counts are settled, "2" on timeout.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (true) {
                    i++;
                    // Only the presence of the two keys matters; the stored value is always "-1".
                    // Every branch above must add its key, or the listener always gets "2".
                    if (flagMap.keySet().size() == 2) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onEnd("1");
                            }
                        });
                        break;
                    }
                    // With countPart at 100 and a 50 ms sleep, the timeout fires after about 101 ×
                    // 50 ms, roughly 5 seconds.
                    if (i > countPart) {//超时
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onEnd("2");
                            }
                        });
                        break;
                    }
                    // An interrupt is caught and the loop keeps going, so only the two exits above
                    // end the thread.
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 显示暂未应用提示
     */
    private void showSorryTip(String move) {
        ToastUtil.showShortToast("暂未应用");
    }


    /**
     * 跳转到目标activity
     *
     * @param move
     */
    private void toTargetAty(String move) {
        // When the value is unset, the default "0" treats the user as a non-visitor.
        String isVisitor = (String) SpUtils.get(mContext, "isVisitor", "0");//区分游客模式
        // This is set before the switch, so it is recorded even for a name that matches no case.
        App.itemName = move;
        // A name with no matching case opens nothing and shows no tip.
        switch (move) {
            case "学校公告":
                openActivity(SchoolBulletinActivity.class);
                break;
            case "安全基本信息":
            case "安全基本信息查看":
            case "基本信息":
                // This requires getVocation() to be non-null, because equals is called on its
                // result.
                if (App.getInstance().getVocation().equals("1")) {
                    // For vocation "1", a school is chosen first. The "activity" extra names the
                    // screen to open next.
                    openActivity(SchoolListActivity.class, "activity", "SecurityInformationActivity");
                } else {
                    openActivity(SecurityInformationTabLayoutActivity.class);
                }
                break;
            case "安全文件":
            case "安全文件查看":
            case "文件管理":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SchoolListActivity.class, "activity", "FileManagementActivity");
                } else {
                    openActivity(FileManagementActivity.class);
                }
                break;
            case "第三方施工":
            case "第三方施工及运维管理":
            case "第三方施工及管理":
                openActivity(EngineeringManagementActivity.class);
                break;
            case "安全责任区":
                openActivity(ResponsibilityZoneActivity.class);
                break;
            case "自检自查":
            case "日常安全隐患管理":
            case "安全隐患管理":
                openActivity(HiddenDangerActivity.class);
                break;
            case "专项活动":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SpecialBureauActivityActivity.class);
                } else {
                    openActivity(SpecialSchoolActivityActivity.class);
                }
                break;
            case "专业安全体检管理":
            case "安全督察管理":
            case "津湖体检":
                // Only vocation "1" is checked against the stored resource permissions. Every
                // other vocation opens the screen directly.
                if ("1".equals(App.getInstance().getVocation())) {
                    Set<String> resourceSet = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).getStringSet("resourceSet", new HashSet());
                    // Holding any one of the three permission strings is enough to open the
                    // screen.
                    boolean SAFETYINSPECTIOR = false;
                    if (resourceSet != null) {
                        for (String item : resourceSet) {
                            if (item.equals(PermisstionData.SAFETYINSPECTIORCHANGE)) {
                                SAFETYINSPECTIOR = true;
                            }
                            if (item.equals(PermisstionData.securitySuperviseControllerupdateData)) {
                                SAFETYINSPECTIOR = true;
                            }
                            if(item.equals(PermisstionData.SAFETYINSPECTORADD)){
                                SAFETYINSPECTIOR = true;
                            }
                        }
                    }
                    if (SAFETYINSPECTIOR) {
                        openActivity(SafetyInspectorManagementActivity.class);
                    } else {
                        showNoPermissionTip();
                    }
                } else {
                    openActivity(SafetyInspectorManagementActivity.class);
                }
                break;
            case "专业安全体检":
            case "安全督察":
                openActivity(SafetyInspectorActivity.class);
                break;
            case "随手拍":
                // Only a stored value of exactly "0" allows access. Any other value counts as
                // visitor mode.
                if ("0".equals(isVisitor)) {
                    openActivity(FreeToShootActivity.class);
                } else {
                    showVisitorNoPermissionTip();
                }
                break;
            case "物联预警":
            case "隐患预警":
                if ("1".equals(App.getInstance().getVocation())) {
                    openActivity(HiddenWarningOriginalActivity.class);
                } else {
                    openActivity(HiddenWarningOriginalActivity.class);
                }
                break;
            case "津湖智控":
                if (App.getInstance().getVocation().equals("1")) {
                    openActivity(SchoolListActivity.class, "activity", "SmartControlMainActivity");
                } else {
                    openActivity(SmartControlMainActivity.class);
                }
                break;
            case "考勤记录":
                openActivity(AttendanceRecordActivity.class);
                break;
            case "访客管理":
                openActivity(VisitorManagementActivity.class);
                break;
            case "随手拍管理":
                openActivity(FreeToShootManagementActivity.class);
                break;
            case "请假管理":
                if ("0".equals(isVisitor)) {
                    openActivity(leaveActivity.class);
                } else {
                    showVisitorNoPermissionTip();
                }
                break;
        }

    }

    private void showNoPermissionTip() {
        ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
    }
    private void showVisitorNoPermissionTip() {
        ToastUtil.showShortToast("游客模式下无法操作");
    }

    /**
     * 获取原生的模块
     *
     * @return
     */
    public boolean getMenuIsOriginalMenu(String move) {
        // The names here are exactly the names toTargetAty handles. Keep the two lists the same
        // when adding or removing a menu.
        boolean isOriginal = false;
        switch (move) {
            case "安全责任区":
            case "考勤记录":
            case "物联预警":
            case "第三方施工及运维管理":
            case "津湖智控":
            case "隐患预警":
            case "安全督察管理":
            case "安全督察":
            case "日常安全隐患管理":
            case "自检自查":
            case "第三方施工":
            case "第三方施工及管理":
            case "安全基本信息":
            case "安全基本信息查看":
            case "基本信息":
            case "安全文件":
            case "安全文件查看":
            case "专项活动":
            case "学校公告":
            case "文件管理":
            case "安全隐患管理":
            case "专业安全体检管理":
            case "专业安全体检":
            case "津湖体检":
            case "随手拍":
            case "请假管理":
            case "随手拍管理":
            case "访客管理":
                isOriginal = true;
                break;
        }
        return isOriginal;
    }

    /**
     * 获取http请求url模块
     *
     * @return
     */
    public boolean getMenuIsHttp(String move) {
        // All flags stay false unless both "wisdom" and "wisdomVip" are stored as "1".
        String jhzkFrame = (String) SpUtils.get(mContext, "wisdom", "");
        String check = (String) SpUtils.get(mContext, "wisdomVip", "");
        boolean showLeavePostRecord = false;
        boolean showWallWarningRecord = false;
        boolean showFireWarningRecord = false;
        boolean showDenseWarningRecord = false;
        boolean showCarManagament = false;//显示车辆管理
        if ("1".equals(jhzkFrame) && "1".equals(check)) {
            String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
            String[] jhzkArr;
            if (!TextUtils.isEmpty(jhzk)) {
                // Only a list containing a comma is read. For example, "wisdom:emp_car" alone
                // leaves every flag false, while "wisdom:emp_car,x" sets the car flag.
                if (jhzk.contains(",")) {
                    jhzkArr = jhzk.split(",");
                    if (jhzkArr != null && jhzkArr.length > 0) {
                        for (int i = 0; i < jhzkArr.length; i++) {
                            if ("wisdom:leave_post_warning_record".equals(jhzkArr[i])) {
                                showLeavePostRecord = true;
                            }
                            if ("wisdom:wall_warning_record".equals(jhzkArr[i])) {
                                showWallWarningRecord = true;
                            }
                            // Either fire code turns on the fire warning entry.
                            if ("wisdom:fireHostWarning".equals(jhzkArr[i]) || "wisdom:fireWaterWarning".equals(jhzkArr[i])) {
                                showFireWarningRecord = true;
                            }
                            if ("wisdom:dense_warning_record".equals(jhzkArr[i])) {
                                showDenseWarningRecord = true;
                            }
                            if ("wisdom:emp_car".equals(jhzkArr[i])) {
                                showCarManagament = true;
                            }
                        }
                    }
                }
            }
        }
        if ("周界".equals(move)) {
            return showWallWarningRecord;
        }
        if ("人员密集".equals(move)) {
            return showDenseWarningRecord;
        }
        if ("离岗".equals(move)) {
            return showLeavePostRecord;
        }
        if ("消防预警".equals(move)) {
            return showFireWarningRecord;
        }
        if ("车辆出入".equals(move)) {
            return showCarManagament;
        }
        // Any name other than the five above returns false.
        return false;
    }

	/**
	 * Resolves the count for one menu entry and reports through onEndListener: "1" when a count
	 * was fetched and stored, "0" when there is no schoolId or no network, "-1" when vocation is
	 * "1", getMenuIsHttp is false or the request failed. An unmatched menuId passes the checks but
	 * reaches no case, so the listener is not called.
	 */
	private void getMenuNumber(String menuId,DialogUtil.OnEndListener onEndListener){
		// The stored count is reset first, so an early return below leaves 0 rather than the
		// previous value.
		switch (menuId){
			case "车辆出入":
				SpUtils.put(mContext,"emp_car",0);
				break;
			case "离岗":
				SpUtils.put(mContext,"leave_post_warning_record",0);
				break;
			case "周界":
				SpUtils.put(mContext,"wall_warning_record",0);
				break;
			case "消防预警":
				SpUtils.put(mContext,"xfyj_count",0);
				break;
			case "人员密集":
				SpUtils.put(mContext,"dense_warning_record",0);
				break;
		}

		// Vocation "1" skips every request, leaving the count at the 0 just stored.
		if("1".equals(App.getInstance().getVocation())){
			onEndListener.onEnd("-1");
			return;
		}

		HashMap paramMap = new HashMap<>();
		String schoolId = (String)SpUtils.get(mContext,"schoolId","");
		if(App.isBlank(schoolId)){
			onEndListener.onEnd("0");
			return;
		}

		if(NetworkUtils.isAvailable(mContext)==false){
			onEndListener.onEnd("0");
			return;
		}

		paramMap.put("schoolId",schoolId);


		switch (menuId){
			case "车辆出入":
				SpUtils.put(mContext,"emp_car",0);
				if(getMenuIsHttp(menuId)){
					// The cast requires mContext to be a BaseActivity.
					OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/empCarAppController/count",
							paramMap, CountModel.class, new HttpAbstractSub<CountModel>() {
								@Override
								public void onFailure(CountModel bean) {
									super.onFailure(bean);
									// On failure the count is kept at 0 so the badge does not show
									// a stale number.
									SpUtils.put(mContext,"emp_car",0);
									onEndListener.onEnd("-1");
								}
								@Override
								public void onSuccess(CountModel bean) {
									SpUtils.put(mContext,"emp_car",bean.getCount());
									onEndListener.onEnd("1");
								}
							});

				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "离岗":
				SpUtils.put(mContext,"leave_post_warning_record",0);
				if(getMenuIsHttp(menuId)){
					JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
						@Override
						public void onEnd(String result) {
							String cookieToken = result;

							// The token from getAcCloudToken is passed as the cookie, so this
							// request is only sent after the token callback fires.
							HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getLeavePostWarningRecordCount, cookieToken, paramMap,
									new DialogUtil.OnEndListener() {
										@Override
										public void onEnd(String result) {
											String resultString = result;
											// A blank response is treated as failure and stores 0.
											if(App.isNotBlank(resultString)){
												CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);

												SpUtils.put(mContext,"leave_post_warning_record",countModel.getCount());
												onEndListener.onEnd("1");
											}else{
												SpUtils.put(mContext,"leave_post_warning_record",0);
												onEndListener.onEnd("-1");
											}
										}
									});
						}
					});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "周界":
				SpUtils.put(mContext,"wall_warning_record",0);
				if(getMenuIsHttp(menuId)){
					paramMap.put("schoolId",schoolId);
					JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getPerimeterWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"wall_warning_record",countModel.getCount());

											onEndListener.onEnd("1");
										}else{
											SpUtils.put(mContext,"wall_warning_record",0);
											onEndListener.onEnd("-1");
										}
									}
								});
					}
				});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "消防预警":
				SpUtils.put(mContext,"xfyj_count",0);
				if(getMenuIsHttp(menuId)){
					JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
						@Override
						public void onEnd(String result) {
							String cookieToken = result;

							HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getFireWaterRecordCount, cookieToken, paramMap,
									new DialogUtil.OnEndListener() {
										@Override
										public void onEnd(String result) {
											String resultString = result;
											if(App.isNotBlank(resultString)){
												AppFireHydrantWarningRecordController_getFireWaterRecordCountModel countModel =  new Gson().fromJson(resultString, AppFireHydrantWarningRecordController_getFireWaterRecordCountModel.class);

												// The stored count sums only the categories enabled
												// in jhzk. With fireCount 3, indoorCount 2 and
												// liquidCount 1, both flags give 6, only the water
												// flag gives 3, and neither gives 0.
												int count = 0;
												boolean isFl = false;//消防主机
												boolean isFmf = false;//室内消火栓/液位管理
												//判断是否智慧消防且vip
												String wisdom = (String)SpUtils.get(mContext,"wisdom","");
												String wisdomVip = (String)SpUtils.get(mContext,"wisdomVip","");
												// Both wisdom and wisdomVip must be "1", or both
												// flags stay false and the count is 0.
												if("1".equals(wisdom)&&"1".equals(wisdomVip)){
													String jhzkValue = (String)SpUtils.get(mContext,"jhzk","");
													// A jhzk value with no comma, even a single matching
													// entry, leaves both flags false. Entries must match
													// exactly, with no surrounding spaces.
													if(TextUtils.isEmpty(jhzkValue)==false&&jhzkValue.contains(",")){
														String[] strArry = jhzkValue.split(",");
														if(strArry!=null&&strArry.length>0){
															for(int j=0;j<strArry.length;j++){
																if("wisdom:fireHostWarning".equals(strArry[j])){
																	isFl = true;
																}
																if("wisdom:fireWaterWarning".equals(strArry[j])){
																	isFmf = true;
																}
															}
														}
													}
												}

												//消防主机
												if(isFl){
													count+=countModel.getFireCount();

													//室内消火栓/液位管理
													if(isFmf){
														count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
													}
												}else{
													//室内消火栓/液位管理
													if(isFmf){
														count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
													}
												}

												SpUtils.put(mContext,"xfyj_count",count);
												onEndListener.onEnd("1");
											}else{
												SpUtils.put(mContext,"xfyj_count",0);
												onEndListener.onEnd("-1");
											}
										}
									});
						}
					});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "人员密集":
				SpUtils.put(mContext,"dense_warning_record",0);
				if(getMenuIsHttp(menuId)){
					JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
						@Override
						public void onEnd(String result) {
							String cookieToken = result;

							HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getDenseWarningRecordCount, cookieToken, paramMap,
									new DialogUtil.OnEndListener() {
										@Override
										public void onEnd(String result) {
											String resultString = result;
											if(App.isNotBlank(resultString)){
												CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
												SpUtils.put(mContext,"dense_warning_record",countModel.getCount());

												onEndListener.onEnd("1");
											}else{
												SpUtils.put(mContext,"dense_warning_record",0);
												onEndListener.onEnd("-1");
											}
										}
									});
						}
					});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
		}

	}

	//获取各项报警数据（初始化）
	public void initMessageCountBefore(DialogUtil.OnEndListener onEndListener){
		// Starts all five counts in parallel and reports once through onEndListener: "1" when all
		// five answered in time, "2" on timeout, "0" with no schoolId or no network, "-1" when
		// vocation is "1". Counts are read back from SpUtils, not passed to the listener.
		Map<String,String> countMap = new HashMap<>();
		// All stored counts are reset first, so disabled, failed or late categories read 0.
		SpUtils.put(mContext,"emp_car",0);
		SpUtils.put(mContext,"leave_post_warning_record",0);
		SpUtils.put(mContext,"wall_warning_record",0);
		SpUtils.put(mContext,"xfyj_count",0);
		SpUtils.put(mContext,"dense_warning_record",0);

		if("1".equals(App.getInstance().getVocation())){
			onEndListener.onEnd("-1");
			return;
		}

		boolean isCarNum = false;
		boolean isLeavePostCount = false;
		boolean isWallWarning = false;
		boolean isDns = false;//人员密集
		boolean isXfyj = false;

		String wisdom = (String)SpUtils.get(mContext,"wisdom","");
		String wisdomVip = (String)SpUtils.get(mContext,"wisdomVip","");
		// Each category is fetched only when wisdom and wisdomVip are "1" and jhzk lists its exact
		// "wisdom:" entry. Otherwise its key is set to "-1" at once.
		if("1".equals(wisdom)&&"1".equals(wisdomVip)){
			String jhzkValue = (String)SpUtils.get(mContext,"jhzk","");
			if(TextUtils.isEmpty(jhzkValue)==false&&jhzkValue.contains(",")){
				String[] strArry = jhzkValue.split(",");
				if(strArry!=null&&strArry.length>0){
					for(int j=0;j<strArry.length;j++){
						if("wisdom:emp_car".equals(strArry[j])){
							isCarNum = true;
						}
						if("wisdom:leave_post_warning_record".equals(strArry[j])){
							isLeavePostCount = true;
						}
						if("wisdom:wall_warning_record".equals(strArry[j])){
							isWallWarning = true;
						}
						// The fire request runs if either fire entry is present. Which parts are
						// summed is decided again in its callback.
						if("wisdom:fireHostWarning".equals(strArry[j])||"wisdom:fireWaterWarning".equals(strArry[j])){
							isXfyj = true;
						}
						if("wisdom:dense_warning_record".equals(strArry[j])){
							isDns = true;
						}
					}
				}
			}
		}

		HashMap paramMap = new HashMap<>();
		String schoolId = (String)SpUtils.get(mContext,"schoolId","");
		if(App.isBlank(schoolId)){
			onEndListener.onEnd("0");
			return;
		}

		paramMap.put("schoolId",schoolId);


		//判断网络是否正常
		if(NetworkUtils.isAvailable(mContext)==true){
			//车辆出入接口
			if(isCarNum){

				OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/empCarAppController/count",
						paramMap, CountModel.class, new HttpAbstractSub<CountModel>() {
							@Override
							public void onFailure(CountModel bean) {
								super.onFailure(bean);
								SpUtils.put(mContext,"emp_car",0);
								// A failure still puts the key, so the monitor sees this category
								// as answered.
								countMap.put("emp_car","0");
							}
							@Override
							public void onSuccess(CountModel bean) {
								SpUtils.put(mContext,"emp_car",bean.getCount());
									countMap.put("emp_car",""+bean.getCount());
							}
						});
			}else{
				// Disabled categories are counted as answered right away with "-1".
				countMap.put("emp_car","-1");
			}

			if(isLeavePostCount){
				JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getLeavePostWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"leave_post_warning_record",countModel.getCount());

											countMap.put("leave_post_warning_record",""+countModel.getCount());
										}else{
											SpUtils.put(mContext,"leave_post_warning_record",0);
											// A blank response puts "0" so the key still counts as
											// answered.
											countMap.put("leave_post_warning_record","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("leave_post_warning_record","-1");
			}

			if(isWallWarning){
				JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getPerimeterWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"wall_warning_record",countModel.getCount());

											countMap.put("wall_warning_record",""+countModel.getCount());
										}else{
											SpUtils.put(mContext,"wall_warning_record",0);
											countMap.put("wall_warning_record","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("wall_warning_record","-1");
			}

			if(isXfyj){
				JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getFireWaterRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											AppFireHydrantWarningRecordController_getFireWaterRecordCountModel countModel =  new Gson().fromJson(resultString, AppFireHydrantWarningRecordController_getFireWaterRecordCountModel.class);

											int count = 0;
											boolean isFl = false;//消防主机
											boolean isFmf = false;//室内消火栓/液位管理
											//判断是否智慧消防且vip
											String wisdom = (String)SpUtils.get(mContext,"wisdom","");
											String wisdomVip = (String)SpUtils.get(mContext,"wisdomVip","");
											if("1".equals(wisdom)&&"1".equals(wisdomVip)){
												String jhzkValue = (String)SpUtils.get(mContext,"jhzk","");
												if(TextUtils.isEmpty(jhzkValue)==false&&jhzkValue.contains(",")){
													String[] strArry = jhzkValue.split(",");
													if(strArry!=null&&strArry.length>0){
														for(int j=0;j<strArry.length;j++){
															if("wisdom:fireHostWarning".equals(strArry[j])){
																isFl = true;
															}
															if("wisdom:fireWaterWarning".equals(strArry[j])){
																isFmf = true;
															}
														}
													}
												}
											}

											//消防主机
											if(isFl){
												count+=countModel.getFireCount();

												//室内消火栓/液位管理
												if(isFmf){
													count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
												}
											}else{
												//室内消火栓/液位管理
												if(isFmf){
													count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
												}
											}

											SpUtils.put(mContext,"xfyj_count",count);

											countMap.put("xfyj_count",""+countModel.getData());
										}else{
											SpUtils.put(mContext,"xfyj_count",0);
											countMap.put("xfyj_count","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("xfyj_count","-1");
			}

			if(isDns){
				JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getDenseWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"dense_warning_record",countModel.getCount());

											countMap.put("dense_warning_record",""+countModel.getCount());
										}else{
											SpUtils.put(mContext,"dense_warning_record",0);
											countMap.put("dense_warning_record","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("dense_warning_record","-1");
			}

			//超时monitor
			new Thread(new Runnable() {

				@Override
				public void run() {
					int timeCount = 0;
					while (true){
						timeCount++;
						// A key counts as answered once present, whatever its value. Exactly one
						// of "1" or "2" is sent, because of the return here.
						if(countMap.keySet().size()==5){
							//key数量==5
							ThreadUtil.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									onEndListener.onEnd("1");
								}
							});
							return;
						}

						//超时
						if(timeCount>countPart){
							break;
						}

						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					//超时未全部返回
					ThreadUtil.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							onEndListener.onEnd("2");
						}
					});
				}
			}).start();

		}else{
			onEndListener.onEnd("0");
		}
	}


    /**
     * 消息数量
     */
    private void initMessageCount(final DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> paramMap = new HashMap<>();
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://service.example/service/weixinPushRecordAppController/listWeixinPush", paramMap, MessageCountBean.class, new HttpInterfaceSub<MessageCountBean>() {
            @Override
            public void onResponse(String s) {

            }

            @Override
            public void onSuccess(MessageCountBean model) {
                if (model!=null) {
                    int hiddenTroubleCount = model.getHiddenTrouble();
                    int newNoticeCount = model.getNewNotice();
                    int securityCount = model.getSecuritySupervise();
                    int snapshotCount = model.getSnapshot();
                    int specialNumCount = model.getSpecialNum();
                    int stuLeaveNumCount = model.getStuLeaveNum();
                    int visitorRecordCount = model.getVisitorRecord();
                    // Readers must use these exact keys. Three of them (specialNum, newNotice,
                    // stuLeaveNum) carry no "Count" suffix.
                    SpUtils.put(mContext, "hiddenTroubleCount", hiddenTroubleCount);
                    SpUtils.put(mContext, "securitySuperviseCount", securityCount);
                    SpUtils.put(mContext, "snapshotCount", snapshotCount);
                    SpUtils.put(mContext, "specialNum", specialNumCount);
                    SpUtils.put(mContext, "visitorRecordCount", visitorRecordCount);
                    SpUtils.put(mContext, "newNotice", newNoticeCount);
                    SpUtils.put(mContext, "stuLeaveNum", stuLeaveNumCount);
                    // The listener receives a status tag ("onSuccess", "failure" or "onError"),
                    // not a count. The counts themselves are read back from SharedPreferences.
                    onEndListener.onEnd("onSuccess");
                }
            }

            @Override
            public void onFailure(MessageCountBean model) {
                // Failure and error both reset all seven counts to 0, so a count from an earlier
                // success is not shown after a failed refresh.
                SpUtils.put(mContext, "hiddenTroubleCount", 0);
                SpUtils.put(mContext, "securitySuperviseCount", 0);
                SpUtils.put(mContext, "snapshotCount", 0);
                SpUtils.put(mContext, "specialNum", 0);
                SpUtils.put(mContext, "visitorRecordCount", 0);
                SpUtils.put(mContext, "newNotice", 0);
                SpUtils.put(mContext, "stuLeaveNum", 0);
                onEndListener.onEnd("failure");
            }

            @Override
            public void onError(Exception e) {
                SpUtils.put(mContext, "hiddenTroubleCount", 0);
                SpUtils.put(mContext, "securitySuperviseCount", 0);
                SpUtils.put(mContext, "snapshotCount", 0);
                SpUtils.put(mContext, "specialNum", 0);
                SpUtils.put(mContext, "visitorRecordCount", 0);
                SpUtils.put(mContext, "newNotice", 0);
                SpUtils.put(mContext, "stuLeaveNum", 0);
                onEndListener.onEnd("onError");
            }

            @Override
            public void onCatch(String s, Exception e) {
                onError(e);
            }
        });
    }

    /**
     * 智控相关数量
     */
    private void initSmartControlCount() {
        // Every branch that reaches a result writes all four iot keys before it calls
        // saveAllCount() and then lodeChannelsRequest(). Those two calls therefore always run
        // after the keys hold fresh or zeroed values. An empty moduleStr writes nothing and makes
        // neither call.
        if ("1".equals(App.getInstance().getVocation())) {
            SpUtils.put(mContext, "iotCameraDeviceCount",0);
            SpUtils.put(mContext, "iotFireEquipmentCount",0);
            SpUtils.put(mContext, "iotSwitchDeviceCount",0);
            SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);
            saveAllCount();
            lodeChannelsRequest();
        } else {
            SharedPreferences sharedPreferencesLogin = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
            // This check reads the "moduleStr" entry, while the perimeter and temperature counts
            // read "moduleStrV2". The two lists are matched separately.
            String moduleStr = sharedPreferencesLogin.getString("moduleStr", "");
                    //模块权限集合
            if (moduleStr != null && !moduleStr.equals("")) {
                // The module list is comma separated and each entry is trimmed before matching, so
                // "a, 津湖智控" still enables the count.
                String[] auth = moduleStr.split(",");
                    boolean isShowJhzk = false;
                    for (String anAuth : auth) {
                        String auth1 = anAuth.trim();
                        if ("津湖智控".equals(auth1)) {
                            isShowJhzk = true;
                        }
                    }
                if (isShowJhzk) {
                    String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                    if (App.isBlank(schoolId)) {
                        SpUtils.put(mContext, "iotCameraDeviceCount",0);
                        SpUtils.put(mContext, "iotFireEquipmentCount",0);
                        SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                        SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);
                        saveAllCount();
                        lodeChannelsRequest();
                    }else {
                        //获取数量
                        HashMap<String, String> paramMap = new HashMap<>();
                        paramMap.put("schoolId", schoolId);
                        paramMap.put("page", "1");
                        // Counts are requested for page 1 with up to 500 rows, limited to devices
                        // in BROKEN status.
                        paramMap.put("rows", "500");
                        paramMap.put("status", "BROKEN");
                        String jhzkRoles = (String) SpUtils.get(mContext, "jhzk", "");
                        // functionCodes is added only when roles are stored, so the server gets no
                        // such key rather than an empty value.
                        if (!TextUtils.isEmpty(jhzkRoles)) {
                            paramMap.put("functionCodes", jhzkRoles);//拥有的角色
                        }
                        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://service.example/service/iotCameraDeviceOfflineRecordAppController/iotCountNew", paramMap, IotCameraDeviceAppControlleriotCountNew_Model.class, new HttpInterfaceSub<IotCameraDeviceAppControlleriotCountNew_Model>() {
                            @Override
                            public void onResponse(String s) {

                            }

                            @Override
                            public void onSuccess(IotCameraDeviceAppControlleriotCountNew_Model model) {
                                // A null model stores zeros, so the four keys are always written
                                // before the follow-up calls.
                                if (model != null) {
                                    SpUtils.put(mContext, "iotCameraDeviceCount", model.getIotCameraDeviceCount());
                                    SpUtils.put(mContext, "iotFireEquipmentCount", model.getIotFireEquipmentCount());
                                    SpUtils.put(mContext, "iotSwitchDeviceCount", model.getIotSwitchDeviceCount());
                                    SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount", model.getIotTemperatureHumidityDeviceCount());
                                }else {
                                    SpUtils.put(mContext, "iotCameraDeviceCount",0);
                                    SpUtils.put(mContext, "iotFireEquipmentCount",0);
                                    SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                                    SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);
                                }

                                saveAllCount();
                                lodeChannelsRequest();
                            }

                            @Override
                            public void onFailure(IotCameraDeviceAppControlleriotCountNew_Model model) {
                                SpUtils.put(mContext, "iotCameraDeviceCount",0);
                                SpUtils.put(mContext, "iotFireEquipmentCount",0);
                                SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                                SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);

                                saveAllCount();
                                lodeChannelsRequest();
                            }

                            @Override
                            public void onError(Exception e) {
                                SpUtils.put(mContext, "iotCameraDeviceCount",0);
                                SpUtils.put(mContext, "iotFireEquipmentCount",0);
                                SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                                SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);

                                saveAllCount();
                                lodeChannelsRequest();
                            }

                            @Override
                            public void onCatch(String s, Exception e) {

                            }
                        });
                    }

                }else {
                    SpUtils.put(mContext, "iotCameraDeviceCount",0);
                    SpUtils.put(mContext, "iotFireEquipmentCount",0);
                    SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                    SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);

                    saveAllCount();
                    lodeChannelsRequest();
                }
            }
        }
    }

    /**
     * 周界布防设备数量
     */
    private void appIotPerimeterDeviceController(final DialogUtil.OnEndListener onEndListener) {
        //开通物联预警才取数据，否则为0
        SharedPreferences sharedPreferencesLogin = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
        // The perimeter count needs both the "物联预警" entry in moduleStrV2 and wisdomVip equal to
        // "1". Every other case stores zdbw_count as 0 and ends the listener with "0". An empty
        // moduleStrV2 writes nothing and does not call the listener.
        String moduleStr = sharedPreferencesLogin.getString("moduleStrV2", "");
            //模块权限集合
            if (moduleStr!=null&&!moduleStr.equals("")) {
                String[] auth = moduleStr.split(",");
                boolean isCampusSecurity = false;
                for (String anAuth : auth) {
                    String auth1 = anAuth.trim();//去掉前后空格
                    if (auth1.equals("物联预警")) {
                        isCampusSecurity = true;
                    }
                }
                if (isCampusSecurity) {
                    String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
                    if ("1".equals(wisdomVip)) {
                        // When vocation is "1", the count is always 0 and no request is made.
                        if ("1".equals(App.getInstance().getVocation())) {
                            //教育局
                            String eduId = (String) SpUtils.get(mContext, "eduId", "");
                            SpUtils.put(mContext, "zdbw_count",0);
                            onEndListener.onEnd("0");
                        } else {
                            //学校
                            final String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                            if (App.isBlank(schoolId)) {
                                SpUtils.put(mContext, "zdbw_count",0);
                                onEndListener.onEnd("0");
                            }else {
                                HashMap<String, String> paramMap = new HashMap<>();
                                paramMap.put("schoolId",schoolId);
                                // queryField names the field and queryValue repeats the school id,
                                // so both must stay in step with schoolId.
                                paramMap.put("queryField", "schoolId");
                                paramMap.put("queryValue", schoolId);
                                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String token) {
                                        // The token has to come first. This request runs only
                                        // inside the getAcCloudToken callback and receives the
                                        // token as its argument, so moving it outside would send it without
                                        // one.
                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_perimeterDeviceAppCount, token, paramMap, new DialogUtil.OnEndListener() {
                                            @Override
                                            public void onEnd(String o) {
                                                if(App.isNotBlank(o)) {
                                                    Gson gson = new Gson();
                                                    DataBeanModel model = gson.fromJson(o, DataBeanModel.class);
                                                    // The listener receives the stored count as text.
                                                    // For example, data 3 stores 3 and ends with "3".
                                                    SpUtils.put(mContext, "zdbw_count", model.getData());
                                                    onEndListener.onEnd(model.getData()+"");
                                                }else {
                                                    SpUtils.put(mContext, "zdbw_count",0);
                                                    onEndListener.onEnd("0");
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }else {
                        SpUtils.put(mContext, "zdbw_count",0);
                        onEndListener.onEnd("0");
                    }
                }else {
                    SpUtils.put(mContext, "zdbw_count",0);
                    onEndListener.onEnd("0");
                }
            }
    }

    /**
     * 温湿度数量
     */
    private void appTemperatureHumidityMonitor(final DialogUtil.OnEndListener onEndListener) {
        //判断模块
        SharedPreferences sharedPreferencesLogin = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
        String moduleStr = sharedPreferencesLogin.getString("moduleStrV2", "");
        if (moduleStr!=null&&!moduleStr.equals("")) {
            String[] auth = moduleStr.split(",");
            for (String anAuth : auth) {
                //比较结果未被使用
                anAuth.trim().equals("物联预警");
            }

            //判断是否显示模块
            String schoolId = "";
            String empIdentityId = "";
            if ("1".equals(App.getInstance().getVocation())) {
                //教育局
                schoolId = (String) SpUtils.get(mContext, "eduId", "");
                empIdentityId = (String) SpUtils.get(mContext, "id", "");
            } else {
                //学校
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                empIdentityId = (String) SpUtils.get(mContext, "id", "");
            }
            HashMap<String, String> paramMap = new HashMap<>();
            // The visibility check sends the unit id as deptId: eduId when vocation is "1",
            // otherwise schoolId, with the same stored user id in both cases.
            paramMap.put("deptId", schoolId);
            paramMap.put("empIdentityId", empIdentityId);
            OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://service.example/service/appTemperatureHumidityMonitor/isTemperature", paramMap, HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel.class, new HttpInterface<HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel>() {
                @Override
                public void onSuccess(HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel model) {
                    if (model!=null) {
                        String isTemperature = model.is_temperature;//是否显示模块
                        // The server decides whether the module is shown. "1" fetches the count,
                        // and "0" or "2" store 0. Any other value writes nothing and does not call
                        // the listener.
                        if ("1".equals(isTemperature)) {
                            //获取数量
                            HashMap<String, String> paramMap = new HashMap<>();
                            if ("1".equals(App.getInstance().getVocation())) {
                                //教育局
                                paramMap.put("schoolId",(String) SpUtils.get(mContext, "eduId", ""));
                            } else {
                                //学校
                                paramMap.put("schoolId",(String) SpUtils.get(mContext, "schoolId", ""));
                            }
                            // A blank unit id stores 0 and ends with "0" without fetching a token.
                            if (App.isBlank(paramMap.get("schoolId"))) {
                                SpUtils.put(mContext, "rdjf_count",0);
                                onEndListener.onEnd("0");
                            }else {
                                paramMap.put("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
                                paramMap.put("queryField", "schoolId");
                                paramMap.put("queryValue", paramMap.get("schoolId"));
                                JhAcClient.getAcCloudToken(paramMap.get("schoolId"), new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String token) {
                                        // This follows the same order as the perimeter count: it
                                        // waits for the token from getAcCloudToken. It sends the
                                        // second paramMap, not the deptId map built for the
                                        // isTemperature check.
                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_perimeterDeviceApptotalCount, token, paramMap, new DialogUtil.OnEndListener() {
                                            @Override
                                            public void onEnd(String o) {
                                                if (App.isNotBlank(o)) {
                                                    Gson gson = new Gson();
                                                    TotalCountModel countModel = gson.fromJson(o, TotalCountModel.class);
                                                    if (countModel != null) {
                                                        SpUtils.put(mContext, "rdjf_count", countModel.getTcount());
                                                        onEndListener.onEnd(countModel.getTcount()+"");
                                                        return;
                                                    }
                                                }
                                                SpUtils.put(mContext, "rdjf_count",0);
                                                onEndListener.onEnd("0");
                                            }
                                        });
                                    }
                                });
                            }
                        }else if ("0".equals(isTemperature)){
                           SpUtils.put(mContext, "rdjf_count",0);
                           onEndListener.onEnd("0");
                        }else if ("2".equals(isTemperature)){
                            SpUtils.put(mContext, "rdjf_count",0);
                            onEndListener.onEnd("0");
                        }

                    }
                }
            });
        }
    }


    /**
     * 进校扫码人员数量
     * /appAppletUserPredictVisitController/count
     */
    private void getPredictVisitController_count(final DialogUtil.OnEndListener onEndListener) {
        // The request is sent only for a school with a working network, a stored schoolId,
        // visitorPlan "0" and visit_customerPlan "1". Every other path stores predictVisitCount as
        // 0 and ends with "0".
        boolean isEduBureau = App.getInstance().getVocation().equals("1");
        if (isEduBureau) {
            //教育局-数量设为0
            SpUtils.put(mContext, "predictVisitCount",0);
            onEndListener.onEnd("0");
        }else {
            if (NetworkUtils.isAvailable(mContext)) {
                HashMap<String, String> map = new HashMap<>();
                String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                if (App.isBlank(schoolId)) {
                    SpUtils.put(mContext, "predictVisitCount",0);
                    onEndListener.onEnd("0");
                }else {
                    //有权限继续请求接口
                    if ("0".equals((String) SpUtils.get(mContext, "visitorPlan", ""))) {
                        //有权限继续判断预约到访权限
                        if ("1".equals((String) SpUtils.get(mContext, "visit_customerPlan", ""))) {
                            //有预约到访模块权限，继续请求数量
                            map.put("schoolId", schoolId);//学校id
                            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://service.example/service/appAppletUserPredictVisitController/count", map, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                                @Override
                                public void onSuccess(DataBeanModel beanModel) {
                                    // The stored value and the text passed to the listener come
                                    // from the same getData() result; for example, 12 is stored
                                    // and ends as "12".
                                    SpUtils.put(mContext, "predictVisitCount",beanModel.getData());
                                    onEndListener.onEnd(beanModel.getData()+"");
                                }
                            });
                        }else {
                            SpUtils.put(mContext, "predictVisitCount",0);
                            onEndListener.onEnd("0");
                        }
                    }else {
                        SpUtils.put(mContext, "predictVisitCount",0);
                        onEndListener.onEnd("0");
                    }
                }
            }else {
                SpUtils.put(mContext, "predictVisitCount",0);
                onEndListener.onEnd("0");
            }
        }
    }

    private void appTemperatureHumidityMonitor() {
    }

    private void appIotPerimeterDeviceController() {



    }

    private void getPredictVisitController_count() {



    }

    /**
     * EventBus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageCountEvn evn) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workbench;
    }

    /**
     * Recomputes the launcher badge from the per-module counts kept in SpUtils. Nothing is stored
     * or shown when no network is available.
     */
    private void saveAllCount() {
        if(NetworkUtils.isAvailable(mContext)) {
            // A zero delay still queues the work on the handler's looper, so the reads happen
            // after the current message finishes rather than inline.
            UIUtils.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each key defaults to 0 when absent, so a module that never stored a count
                    // adds nothing to the total.
                    int hiddenTroubleCount = (int) SpUtils.get(mContext, "hiddenTroubleCount", 0);
                    int securitySuperviseCount = (int) SpUtils.get(mContext, "securitySuperviseCount", 0);
                    int snapshotCount = (int) SpUtils.get(mContext, "snapshotCount", 0);
                    int specialNum = (int) SpUtils.get(mContext, "specialNum", 0);
                    int visitorRecordCount = (int) SpUtils.get(mContext, "visitorRecordCount", 0);

                    int newNotice = (int) SpUtils.get(mContext, "newNotice", 0);

                    int iotCameraDeviceCount = (int) SpUtils.get(mContext, "iotCameraDeviceCount", 0);
                    int iotFireEquipmentCount = (int) SpUtils.get(mContext, "iotFireEquipmentCount", 0);
                    int iotSwitchDeviceCount = (int) SpUtils.get(mContext, "iotSwitchDeviceCount", 0);
                    int iotTemperatureHumidityDeviceCount = (int) SpUtils.get(mContext, "iotTemperatureHumidityDeviceCount", 0);

                    int zdbw_count = (int) SpUtils.get(mContext, "zdbw_count", 0);
                    int rdjf_count = (int) SpUtils.get(mContext, "rdjf_count", 0);

                    int emp_car = (int) SpUtils.get(mContext, "emp_car", 0);

                    int leave_post_warning_record = (int) SpUtils.get(mContext, "leave_post_warning_record", 0);
                    int wall_warning_record = (int) SpUtils.get(mContext, "wall_warning_record", 0);
                    int xfyj_count = (int) SpUtils.get(mContext, "xfyj_count", 0);
                    int dense_warning_record = (int) SpUtils.get(mContext, "dense_warning_record", 0);
                    int waitEvaluateCount = (int) SpUtils.get(mContext, "waitEvaluateCount", 0);

                    int checkRepairCount = (int) SpUtils.get(mContext, "checkRepairCount", 0);

                    // read but not counted in the total
                    int alarmCallOfflineRecord = (int) SpUtils.get(mContext, "alarmCallOfflineRecord", 0);

                    int iotKeyWordDiscernRecordCount = (int) SpUtils.get(mContext, "iotKeyWordDiscernRecordCount", 0);
                    int iotKeyWordDiscernDeviceCount = (int) SpUtils.get(mContext, "iotKeyWordDiscernDeviceCount", 0);

                    int totalBadgeCount = 0;

                    // A null vocation fails this comparison and takes the else branch, which adds
                    // five more counts.
                    if (("1".equals(App.getInstance().getVocation()))) {
                        // For example, hiddenTroubleCount 2 and newNotice 3 with every other count
                        // at 0 gives a badge of 5. Plain int addition wraps to a negative number
                        // past Integer.MAX_VALUE.
                        totalBadgeCount = hiddenTroubleCount + securitySuperviseCount +
                                snapshotCount + specialNum + visitorRecordCount +
                                newNotice + iotCameraDeviceCount + iotFireEquipmentCount + iotSwitchDeviceCount
                                + iotTemperatureHumidityDeviceCount + zdbw_count + rdjf_count + emp_car +
                                leave_post_warning_record + wall_warning_record + xfyj_count + dense_warning_record + waitEvaluateCount + checkRepairCount + iotKeyWordDiscernRecordCount + iotKeyWordDiscernDeviceCount;
                        // The total is saved under "totalBadgeCount" before the badge is drawn, so
                        // both hold the same value.
                        SpUtils.put(mContext, "totalBadgeCount", totalBadgeCount);
                        BadgeUtil.setBadgeCountNonVibrationOneSelf(mContext, totalBadgeCount, R.drawable.red_circle);
                    } else {
                        // Only these five counts depend on vocation; each is read here just for
                        // this sum.
                        int predictVisitCount = (int) SpUtils.get(mContext, "predictVisitCount", 0);
                        int fireDeviceAbNormalCount = (int) SpUtils.get(mContext, "fireDeviceAbNormalCount", 0);
                        // The stored key is "ZndzWarningCount", spelled differently from the local
                        // name.
                        int zndz_warning_count = (int) SpUtils.get(mContext, "ZndzWarningCount", 0);
                        int perimeterDeviceAbNormalCount = (int) SpUtils.get(mContext, "perimeterDeviceAbNormalCount", 0);
                        int smokeWarningRecordAppCount = (int) SpUtils.get(mContext, "smokeWarningRecordAppCount", 0);
                        totalBadgeCount = hiddenTroubleCount + securitySuperviseCount +
                                snapshotCount + specialNum + visitorRecordCount +
                                newNotice + iotCameraDeviceCount + iotFireEquipmentCount + iotSwitchDeviceCount
                                + iotTemperatureHumidityDeviceCount + zdbw_count + rdjf_count + predictVisitCount + emp_car +
                                leave_post_warning_record + wall_warning_record + xfyj_count + dense_warning_record + waitEvaluateCount
                                + checkRepairCount + iotKeyWordDiscernRecordCount + iotKeyWordDiscernDeviceCount
                                + fireDeviceAbNormalCount + zndz_warning_count + perimeterDeviceAbNormalCount + smokeWarningRecordAppCount;
                        SpUtils.put(mContext, "totalBadgeCount", totalBadgeCount);
                        BadgeUtil.setBadgeCountNonVibrationOneSelf(mContext, totalBadgeCount, R.drawable.red_circle);
                    }
                }
            }, 0);
        }

    }
}
