package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.MessageCountEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.model.getbean.MessageCountBean;
import com.lanvaria.ssmphx731433.model.getbean.TotalCountModel;
import com.lanvaria.ssmphx731433.utils.CacheUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    private RadioButton[] radioButtons;
    private int fragIndex;
    private long firstTime = 0;
    private CloudPushService mPushService;
    BaseNiceDialog modifyPwdDialog = null;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        App.screenWidth = UIUtils.getScreenWidth(mContext);
        App.screenHeight = UIUtils.getScreenHeight(mContext);
        String vocation = (String) SpUtils.get(mContext, "vocation", "");
        App.getInstance().setVocation(vocation);
        String eduId = (String) SpUtils.get(mContext, "eduId", "");
        App.getInstance().setEduId(eduId);
        // Each cast relies on the stored type matching the type of the default value.
        App.getInstance().setLook((Boolean) SpUtils.get(mContext, "hiddenIsLook", false));
        mPushService = PushServiceFactory.getCloudPushService();
        // Crash report settings are made only after the agreement is accepted. Upload is allowed
        // when the process name is unknown or equals the package name.
        if ((Boolean) SpUtils2.get(mContext, "agreement", false)) {
            Context context = getApplicationContext();
            // 获取当前包名
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = App.getProcessName(android.os.Process.myPid());
            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
        }

        setAlibabaPush();
    }

    //显示修改密码窗口

    public void showModifyPwdDialog() {
        // Any earlier instance is dismissed first, so at most one of these dialogs is shown.
        if (modifyPwdDialog != null) {
            modifyPwdDialog.dismiss();
            modifyPwdDialog = null;
        }
        // Outside touches do not close the dialog, and the cancel button is hidden, which leaves
        // the confirm button as the on-screen way out.
        modifyPwdDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_notification)    //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        //对话框标题
                        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                        tvTitle.setText("提示");
                        tvTitle.setTextColor(Color.parseColor("#000000"));
                        tvTitle.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                        //对话框内容
                        TextView tvMsg = (TextView) holder.getView(R.id.tv_msg);
                        tvMsg.setText("您的密码过于简单,应网络安全要求,需要修改密码!");
                        tvMsg.setPadding(UIUtils.dp2px(10), UIUtils.dp2px(1), UIUtils.dp2px(10), UIUtils.dp2px(11));
                        tvMsg.setTextColor(Color.parseColor("#000000"));
                        //确认按钮
                        Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                        btn_ok.setText("去修改");
                        btn_ok.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                        //取消按钮
                        Button btn_cancel = (Button) holder.getView(R.id.btn_cancel);
                        btn_cancel.setText("知道了");
                        //隐藏中间分隔线和取消按钮
                        View middle = holder.getView(R.id.view_middle);
                        middle.setVisibility(View.GONE);
                        btn_cancel.setVisibility(View.GONE);
                        //按钮事件
                        holder.getView(R.id.btn_ok).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Opens ChangePasswordActivity with the extra "noBack" = "1", then
                                // closes the dialog.
                                openActivity(ChangePasswordActivity.class, "noBack", "1");
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void initData() {

        setCheckFrame();
        checkVersion();
        String isFromLoginAty = (String) SpUtils.get(mContext, "isFromLoginAty", "");
        if (!TextUtils.isEmpty(isFromLoginAty) && "1".equals(isFromLoginAty)) {
            // The flag is reset to "0" before clearing, so the cache deletion runs once per
            // arrival from login. The file deletion runs on a background thread, off the main
            // thread.
            SpUtils.put(mContext, "isFromLoginAty", "0");
            //从登录页进入时清除缓存
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    CacheUtils.deleteJsonFileAndDirectory(mContext, "aa_campusmanagement1");
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    //检查是否存在物联预警
    private void initWLYJCount() {
        String moduleInfo = getSharedPreferences("moduleSp", MODE_PRIVATE).getString("moduleStr", "");
        // moduleStr is a comma-separated list of module names, compared after trimming. An empty
        // value skips the request.
        if (moduleInfo != null && !moduleInfo.equals("")) {
            String[] split = moduleInfo.split(",");
            boolean hasModule = false;
            for (int i = 0; i < split.length; i++) {
                if (("物联预警").equals(split[i].trim())) {
                    hasModule = true;
                }
            }
            if (hasModule) {
                final Map<String, String> params = new HashMap<>();
                //获取物联预警数量
                String vocation = App.getInstance().getVocation();
                // Vocation "1" sends the stored eduId as schoolId. Every other value sends the
                // stored schoolId.
                if ("1".equals(vocation)) {
                    params.put("schoolId", (String) SpUtils.get(mContext, "eduId", ""));
                } else {
                    params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                }
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/appIotPerimeterDeviceController/totalCount",
                        params, TotalCountModel.class, new HttpInterface<TotalCountModel>() {

                            @Override
                            public void onSuccess(TotalCountModel model) {
                                if (model != null) {
                                    String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
                                    int pcount;
                                    // pcount counts only when wisdomVip is "1". Example: tcount 3
                                    // and pcount 2 give 5 with "1", and 3 otherwise.
                                    if ("1".equals(wisdomVip)) {
                                        pcount = model.getPcount();
                                    } else {
                                        pcount = 0;
                                    }
                                    int wlyjCount = model.getTcount() + pcount;
                                    SpUtils.put(mContext, "wlyjCount", wlyjCount);
                                    EventBus.getDefault().post(new MessageCountEvn());
                                }
                            }

                        }
                );

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageCountEvn messageCountEvn) {
        int flag = messageCountEvn.getFlag();
        // Only flag 1 refreshes the message counts here; other flags are ignored. ThreadMode.MAIN
        // delivers the event on the main thread.
        switch (flag) {
            case 1:
                //首页
                initMessageCount();//首页消息点反馈数量
                break;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Two back presses within 2000 ms exit the app. firstTime starts at 0, so the first
            // press always shows the toast. Example: a press at t=0 toasts; one at t=1500 exits;
            // one at t=2500 toasts again and restarts the window.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                // Returning true consumes the key, so the default back handling does not finish
                // the activity.
                return true;
            } else {
                //结束整个Activity
                App.getInstance().exitApp();
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    //不调用父类实现,不保存状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 设置帧布局
     * 设置过程：
     * （1）初始化单选按钮数组
     * （2）设置哪个单选按钮选中，以及在加载视图的时候显示哪个选中的页面
     */
    private void setCheckFrame() {
        //初始化单选按钮组
        int childCount = rgMain.getChildCount();
        // Button i shows FragmentFactory.getFragment(i), so the child order in rg_main must match
        // the factory indices. Every child must be a RadioButton, or the cast throws.
        radioButtons = new RadioButton[childCount];
        for (int i = 0; i < childCount; i++) {
            radioButtons[i] = (RadioButton) rgMain.getChildAt(i);
        }
        //加载视图
        fragIndex = 0;
        // Only fragments 0 and 1 are added to frame_main, with index 0 shown first. fragIndex must
        // name the fragment that is currently visible.
        loadMultipleRootFragment(R.id.frame_main, 0, FragmentFactory.getFragment(0), FragmentFactory.getFragment(1));
        //设置选中的单选按钮以及对应的页面
        radioButtons[0].setChecked(true);
        rgMain.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        for (int i = 0; i < radioButtons.length; i++) {
            if (radioButtons[i].getId() == id) {
                // This shows the chosen fragment and hides the previous one. An id matching no
                // button leaves fragIndex unchanged.
                showHideFragment(FragmentFactory.getFragment(i), FragmentFactory.getFragment(fragIndex));
                fragIndex = i;
            }
        }
    }

    /**
     * 获取消息数量
     */
    private void initMessageCount() {

        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://app.example/service/weixinPushRecordAppController/listWeixinPush",
                new HashMap<>(), MessageCountBean.class, new HttpInterface<MessageCountBean>() {
                    @Override
                    public void onSuccess(MessageCountBean responseModel) {
                        if (responseModel != null) {
                            int newNotice = responseModel.getNewNotice();
                            int hiddenTrouble = responseModel.getHiddenTrouble();
                            int securitySupervise = responseModel.getSecuritySupervise();
                            int snapshot = responseModel.getSnapshot();
                            int visitorRecord = responseModel.getVisitorRecord();
                            int specialNum = responseModel.getSpecialNum();
                            int stuLeaveNum = responseModel.getStuLeaveNum();
                            // Each count is stored under its key before the event is posted, so
                            // subscribers can read the new values back.
                            SpUtils.put(mContext, "specialNum", specialNum);
                            SpUtils.put(mContext, "hiddenTroubleCount", hiddenTrouble);
                            SpUtils.put(mContext, "securitySuperviseCount", securitySupervise);
                            SpUtils.put(mContext, "snapshotCount", snapshot);
                            SpUtils.put(mContext, "visitorRecordCount", visitorRecord);
                            SpUtils.put(mContext, "newNotice", newNotice);
                            SpUtils.put(mContext, "stuLeaveNum", stuLeaveNum);
                            EventBus.getDefault().post(new MessageCountEvn());
                        }
                    }
                }
        );
    }


    /**
     * 智慧控制
     */
    private void initSmartControlCount() {
        String moduleInfo = getSharedPreferences("moduleSp", MODE_PRIVATE).getString("moduleStr", "");
        if (moduleInfo != null && !moduleInfo.equals("")) {
            String[] split = moduleInfo.split(",");
            boolean hasModule = false;
            for (int i = 0; i < split.length; i++) {
                if (("津湖智控").equals(split[i].trim())) {
                    hasModule = true;
                }
            }
            if (hasModule) {
                final Map<String, String> params = new HashMap<>();
                params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                // Requests the first page of up to 500 records with status BROKEN. functionCodes
                // is sent only when "jhzk" is non-empty.
                params.put("page", "1");
                params.put("rows", "500");
                params.put("status", "BROKEN");
                String smartControlCode = (String) SpUtils.get(mContext, "jhzk", "");
                if (!TextUtils.isEmpty(smartControlCode)) {
                    params.put("functionCodes", smartControlCode);
                }
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/iotCameraDeviceOfflineRecordAppController/iotCount",
                        params, DataBeanModel.class, new HttpInterface<DataBeanModel>() {

                            @Override
                            public void onSuccess(DataBeanModel model) {
                                if (model != null) {
                                    SpUtils.put(mContext, "smartControlCount", model.getData());
                                    EventBus.getDefault().post(new MessageCountEvn());
                                }
                            }

                        }
                );

            }

        }
    }

    /**
     * 设置别名
     */
    private void setAlibabaPush() {

        // Both branches build the same tag set and must be kept in sync. When push is not yet
        // registered, registration is asynchronous, and tags and aliases are set only if it
        // reports "1".
        if (App.isRegisterPush) {
            Set<String> tags = new HashSet<>();
            //1 设置别名
            String id = (String) SpUtils.get(mContext, "id", "");
            tags.add(id);//添加当前账号标签
            String vocation = (String) SpUtils.get(mContext, "vocation", "");
            String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            tags.add(schoolId);
            // Only vocation "2" adds SCHOOL_LEADER. If id or schoolId is unset, an empty string
            // goes into the set once.
            if (vocation.equals("2")) {
                //如果是学校负责人
                tags.add("SCHOOL_LEADER");//添加学校负责人标签
            }
            tags.add("JLAKE_NOTICE");//添加教师的公告通知标签
            setTagAndAliasAlibaba(tags);
        } else {
            App.getInstance().registerPush(App.getContext(), new DialogUtil.OnEndListener() {
                @Override
                public void onEnd(String okOrCancel) {
                    if ("1".equals(okOrCancel)) {
                        App.isRegisterPush = true;
                        Set<String> tags = new HashSet<>();
                        //1 设置别名
                        String id = (String) SpUtils.get(mContext, "id", "");
                        tags.add(id);//添加当前账号标签
                        String vocation = (String) SpUtils.get(mContext, "vocation", "");
                        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                        tags.add(schoolId);
                        if (vocation.equals("2")) {
                            //如果是学校负责人
                            tags.add("SCHOOL_LEADER");//添加学校负责人标签
                        }
                        tags.add("JLAKE_NOTICE");//添加教师的公告通知标签
                        setTagAndAliasAlibaba(tags);
                    } else {
                        // No tags or aliases are set here. The flag stays false, so the next call
                        // tries registration again.
                        App.isRegisterPush = false;

                    }
                }
            });
        }
    }

    /**
     * 设置别名
     */
    private void setTagAndAliasAlibaba(Set<String> tags) {
        String id = (String) SpUtils.get(mContext, "id", "");

        //查询迭代出所有已经设置的别名
        mPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                showToastDebug("已设置的别名:" + response);
                if (!TextUtils.isEmpty(response)) {
                    //有别名
                    if (response.contains(",")) {
                        //有多个别名
                        //删除所有别名
                        final String[] split = response.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (id.equals(split[i])) {
                                continue;
                            }
                            final int finalI = i;
                            mPushService.removeAlias(split[i], new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    //删除完了再添加
                                    if (finalI == split.length - 1) {
                                        mPushService.addAlias(id, new CommonCallback() {
                                            @Override
                                            public void onSuccess(String s) {
                                                showToastDebug("移除多个后 设置别名" + id + "成功");

                                            }

                                            @Override
                                            public void onFailed(String s, String s1) {
                                                showToastDebug("移除多个后 设置别名" + id + "失败" + s + ",,,," + s1);
                                            }
                                        });

                                    }

                                }

                                @Override
                                public void onFailed(String s, String s1) {

                                }
                            });
                        }
                    } else {
                        //只有一个别名 与当前别名不同
                        if (!id.equals(response)) {
                            mPushService.removeAlias(response, new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    showToastDebug("移除别名" + response + "成功");
                                    mPushService.addAlias(id, new CommonCallback() {
                                        @Override
                                        public void onSuccess(String s) {
                                            showToastDebug("设置别名" + id + "成功");

                                        }

                                        @Override
                                        public void onFailed(String s, String s1) {
                                            showToastDebug("设置别名" + id + "失败" + s + ",,,," + s1);
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String s, String s1) {

                                }
                            });
                        } else {
                            //已添加过此别名
                            showToastDebug("已添加过别名:" + id + "，此时不加");
                        }
                    }
                } else {
                    //没有别名
                    mPushService.addAlias(id, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            showToastDebug("22设置别名" + id + "成功");

                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            showToastDebug("22设置别名" + id + "失败" + s + ",,,," + s1);
                        }
                    });

                }
            }

            @Override
            public void onFailed(String s, String s1) {


            }
        });


        //2 设置标签
        //设置标签需要先删除全部标签  再设置新的标签

        //根据推送开关设置标签
        String pushFlag = (String) SpUtils.get(mContext, "pushFlag", "");
        String[] pushFlags;
        // pushFlag is expected as "a,b". "0,1" adds JLAKE_SPEAK only, and "0,0" adds both tags. A
        // missing value, or one without a comma, falls back to "1,1", which adds neither. "0,"
        // splits to a single element because Java drops trailing empty strings, so the length
        // check fails and neither tag is added.
        if (App.isNotBlank(pushFlag) && pushFlag.contains(",")) {
            pushFlags = pushFlag.split(",");
        } else {
            pushFlags = new String[]{"1", "1"};
        }
        if (pushFlags.length == 2) {
            if ("0".equals(pushFlags[0])) {
                tags.add("JLAKE_SPEAK");//添加教师的语音播报标签
            }
            if ("0".equals(pushFlags[1])) {
                tags.add("JLAKE_930");//添加教师的930标签
            }
        }


        tags.add("cs20221012");

        new ArrayList<>(tags);
        // tagArr is a snapshot taken here. The bind callbacks use this array, so changes to tags
        // after this point never reach bindTag.
        final String[] tagArr = tags.toArray(new String[tags.size()]);
        final StringBuilder tagStr = new StringBuilder();
        for (int i = 0; i < tagArr.length; i++) {
            tagStr.append(tagArr[i] + "\n");
        }
        showToastDebug("tags::::" + tagStr.toString());

        // This tag flow starts right away and does not wait for the alias flow above. Existing
        // tags are unbound first, and the new set is bound only after the unbind succeeds. If
        // listing or unbinding fails, the old tags stay and nothing is bound. Target 1 is used for
        // list, unbind and bind alike.
        mPushService.listTags(CloudPushService.DEVICE_TARGET, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    //有标签
                    if (response.contains(",")) {
                        //有多个标签
                        final String[] split = response.split(",");
                        mPushService.unbindTag(CloudPushService.DEVICE_TARGET, split, null, new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                mPushService.bindTag(CloudPushService.DEVICE_TARGET, tagArr, null, new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        showToastDebug("bind tag " + s + " success\n");
                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {
                                        showToastDebug("bind tag :" + tagStr.toString() + " ,failed." + "errorCode: " + s + ", errorMsg:" + s1 + "\n");
                                    }
                                });

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                    } else {
                        //只有一个标签 解绑
                        mPushService.unbindTag(CloudPushService.DEVICE_TARGET, new String[]{response}, null, new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                mPushService.bindTag(CloudPushService.DEVICE_TARGET, tagArr, null, new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        showToastDebug("bind tag " + s + " success\n");
                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {
                                        showToastDebug("bind tag :" + tagStr.toString() + " ,failed." + "errorCode: " + s + ", errorMsg:" + s1 + "\n");
                                    }
                                });

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                    }
                } else {
                    //没有标签
                    mPushService.bindTag(CloudPushService.DEVICE_TARGET, tagArr, null, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            showToastDebug("bind tag " + s + " success\n");
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            showToastDebug("bind tag :" + tagStr.toString() + " ,failed." + "errorCode: " + s + ", errorMsg:" + s1 + "\n");
                        }
                    });
                }
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });


    }


}
