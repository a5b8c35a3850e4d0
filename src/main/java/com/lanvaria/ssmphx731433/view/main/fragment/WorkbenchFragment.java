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

public class WorkbenchFragment extends BaseFragment {

    private boolean isArea;
    String id;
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
    private NewsChannelAdapter mMineAdapter;

    @BindView(R.id.news_channel_more1)
    RecyclerView mNewsChannelMoreRv1;
    private NewsChannelAdapter mMoreAdapter1;
    @BindView(R.id.news_channel_more2)
    RecyclerView mNewsChannelMoreRv2;
    private NewsChannelAdapter mMoreAdapter2;
    @BindView(R.id.news_channel_more3)
    RecyclerView mNewsChannelMoreRv3;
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
    long beforeTime1 = System.currentTimeMillis();
    long beforeTime2 = System.currentTimeMillis();


    long beforeTime3 = System.currentTimeMillis();
    long beforeTime4 = System.currentTimeMillis();
    long beforeTime5 = System.currentTimeMillis();
    long beforeTime6 = System.currentTimeMillis();
    /**
     * Poll limit for the count request: 100 rounds × 50 ms ≈ 5 s.
     */
    public int countPart = 100;
    public int countAll = 160;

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



}
