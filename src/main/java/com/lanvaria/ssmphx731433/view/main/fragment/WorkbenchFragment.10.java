package com.lanvaria.ssmphx731433.view.main.fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppSchoolAppraiseController_checkModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotAlarmCallRecordAppController_getModel;
import com.lanvaria.ssmphx731433.model.showbean.IndexChannelTable;
import com.lanvaria.ssmphx731433.patrol.PatrolSelectMenuActivity;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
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
import java.util.HashMap;

/**
 * Workbench tab fragment. Its item handler turns a tapped menu entry into either a screen launch
 * or a toast, based on flags cached in SharedPreferences and the user's vocation.
 */
public class WorkbenchFragment extends BaseFragment {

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
}
