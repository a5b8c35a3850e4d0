package com.lanvaria.ssmphx731433.view.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.adapter.NewsChannelAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.CountBean;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.utils.ACache;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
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
import com.lanvaria.ssmphx731433.view.module.securityinformation.SecurityInformationTabLayoutActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialBureauActivityActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.SpecialSchoolActivityActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class WorkbenchFragment extends BaseFragment  {
    /**
     * Maximum number of 50 ms polls in getJinHuHouseKeeperCount before it reports a timeout. 100
     * gives about 5 seconds.
     */
    public int countPart=100;
    private NewsChannelAdapter mMoreAdapter5;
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
}
