/*
 * Taps every workbench menu entry for a school user whose stored login data grants every module,
 * function and VIP service, and checks each tap opens the expected activity. OWN and MODULES are
 * comma-separated "name ActivitySimpleName" pairs, which targets() turns into one map.
 * loginWithEveryMenu() must run before MainActivity is built, because it overwrites the
 * preferences a server login left. The second test changes the stored vocation to "1" and checks
 * that two entries first send the user to SchoolListActivity, passing the final target's name in
 * an extra.
 */
package com.lanvaria.ssmphx731433.hub;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every menu entry of a user whose data holds them all opens the activity the workbench names for it. */
@RunWith(RobolectricTestRunner.class)
public class MenuWalkTest {
    /** The entries of the workbench's own switch (itemClick), by the activity each opens for a school user. */
    private static final String OWN = "宿舍管理 DormAbnormalBehaviorListActivity,食堂用餐 MealMainActivity,"
            + "在线客服 OnlineCustomerServiceActivity,预约管理 CustomerBookMainActivity,用电设备 SmartSwitchWarningActivity,"
            + "监控设备 MainCampusCameraDeviceTabActivity,环境设备 EnvironmentEquipmentFragmentActivity,"
            + "满意度调查 SatisfactionSurveyActivity,消防设备 FireDeviceTabActivity,消防预警 FireWarningMainSelectActivity,"
            + "离岗 LeavePostListActivity,巡更 PatrolSelectMenuActivity,周界设备 PerimeterDeviceTabListActivity,"
            + "周界 PerimeterListActivity,人员密集 DensePersonnelListActivity,重点部位 KeyPartsWarningActivity,"
            + "防跳楼 KeyPartsWarningActivity,温湿度 TemperatureHumidityListActivity,智能电闸 ZndzWebViewActivity,"
            + "签到详情 SignInDetailsActivity,校园通行 AntiEpidemicPassageMainActivity,霸凌预警 BullyWarningListActivity,"
            + "吸烟预警 SmokeWarningTabActivity,一键报警 OneKeyAlarmActivity,防霸凌设备 AntiBullyEquipmentFragmentActivity,"
            + "设备管理 BullySmokeMenuActivity,车辆出入 SchoolCarPassRecordListActivity,"
            + "灭火器设备 FireFightEquipmentWarningActivity,电子签章 SignaturesMainSelectActivity,津湖开讲 KaiJiangListActivity,"
            + "津湖九点半 MorningNewsListActivity,津湖管家 JinHuHouseKeeperMainActivity,统计 StatisticsMainActivity";
    /** The modules the login lists for the user (moduleStrV2), which toTargetAty opens. */
    private static final String MODULES = "学校公告 SchoolBulletinActivity,安全基本信息 SecurityInformationTabLayoutActivity,"
            + "安全基本信息查看 SecurityInformationTabLayoutActivity,基本信息 SecurityInformationTabLayoutActivity,"
            + "安全文件 FileManagementActivity,安全文件查看 FileManagementActivity,文件管理 FileManagementActivity,"
            + "第三方施工 EngineeringManagementActivity,第三方施工及运维管理 EngineeringManagementActivity,"
            + "第三方施工及管理 EngineeringManagementActivity,安全责任区 ResponsibilityZoneActivity,"
            + "自检自查 HiddenDangerActivity,日常安全隐患管理 HiddenDangerActivity,安全隐患管理 HiddenDangerActivity,"
            + "专项活动 SpecialSchoolActivityActivity,专业安全体检管理 SafetyInspectorManagementActivity,"
            + "安全督察管理 SafetyInspectorManagementActivity,津湖体检 SafetyInspectorManagementActivity,"
            + "专业安全体检 SafetyInspectorActivity,安全督察 SafetyInspectorActivity,随手拍 FreeToShootActivity,"
            + "物联预警 HiddenWarningOriginalActivity,隐患预警 HiddenWarningOriginalActivity,津湖智控 SmartControlMainActivity,"
            + "考勤记录 AttendanceRecordActivity,访客管理 VisitorManagementActivity,随手拍管理 FreeToShootManagementActivity,"
            + "请假管理 leaveActivity";

    @Before
    public void server() {
        // Started before each test, so the login and the workbench requests are answered.
        StubServer.start();
    }

    /**
     * Splits on commas and then on the first space of each pair, for example "离岗
     * LeavePostListActivity" maps 离岗 to LeavePostListActivity. A pair without a space throws
     * ArrayIndexOutOfBoundsException, and a repeated name keeps its last value.
     */
    private static Map<String, String> targets(String pairs) {
        Map<String, String> out = new HashMap<>();
        for (String pair : pairs.split(",")) out.put(pair.split(" ")[0], pair.split(" ")[1]);
        return out;
    }

    /** What the login stores for a school user (vocation 2) holding every module, function and VIP service. */
    private static void loginWithEveryMenu() throws Exception {
        // A real login against StubServer comes first, and the values below then overwrite what it
        // stored.
        Screens.serverLogin("huball", "Passw0rd6", "HI2");
        Context c = RuntimeEnvironment.getApplication();
        String[][] values = {{"id", "HU2"}, {"schoolId", "SCH-H1"}, {"vocation", "2"}, {"isVisitor", "0"},
                {"wisdom", "1"}, {"wisdomVip", "1"}, {"patrolVip", "1"}, {"electriVip", "1"}, {"electriUid", "E-H1"},
                {"door", "1"}, {"TERMINAL_DEVICE_VIP", "1"}, {"signatureVip", "1"}, {"branchCampusFlag", "1"},
                {"visitorPlan", "0"}, {"visit_customerPlan", "1"},
                {"jhzk", "wisdom:alarmCallOfflineRecord,wisdom:dense_warning_record,wisdom:emp_car,wisdom:fireHostWarning,"
                        + "wisdom:iotCameraDevice,wisdom:iotFireEquipment,wisdom:iotSwitchDevice,"
                        + "wisdom:iotTemperatureHumidityDevice,wisdom:keyWordDiscernOfflineRecord,wisdom:keyWordDiscernRecord,"
                        + "wisdom:leave_post_warning_record,wisdom:smoke_warn,wisdom:wall_warning_record,"}};
        for (String[] v : values) SpUtils.put(c, v[0], v[1]);
        // The module names come from a HashMap key set, so their order is not defined. The test
        // never relies on the grid's order: it looks each name up in the map.
        String modules = String.join(", ", targets(MODULES).keySet());
        // Both module keys get the same list. commit writes synchronously, so MainActivity built
        // afterwards reads these values.
        c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit().putString("moduleStrV2", modules)
                .putString("moduleStr", modules)
                .putStringSet("resourceSet", Collections.singleton(App.erpCheckRepairAppController_addAftermarketTicket)).commit();
    }

    @Test
    public void everyEntryOpensItsModule() throws Exception {
        loginWithEveryMenu();
        // OWN holds 33 names and MODULES 28, all distinct, so the map has 61 keys. The grid has 64
        // entries: the 61, plus 上岗签到, which has no key and opens no screen, plus the two further
        // 校园通行 entries.
        Map<String, String> expected = targets(OWN + "," + MODULES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView mine = main.findViewById(R.id.news_channel_mine_rv);
        Hub.await(() -> mine.getChildCount() > 0);
        List<String> names = Hub.names(mine);
        // the server's 防疫通行 and 防疫通道 show as 校园通行, all three opening the same module
        assertEquals(expected.size() + 1 + 2, names.size());

        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            Screens.click(mine.getChildAt(i).findViewById(R.id.rl_root));
            // 上岗签到 records the day's sign-in instead of opening a screen. The loop polls the
            // stored list until today's date appears, then moves on without a map lookup.
            if (name.equals("上岗签到")) {
                // no screen: the day's sign-in is stored
                Hub.await(() -> {
                    try {
                        // A BooleanSupplier cannot throw checked exceptions, so an IOException
                        // from the post is rethrown as AssertionError and fails the test.
                        return StubServer.post("/service/appSignController/listAppSign", "").contains(DateUtils.getCurrentYMD());
                    } catch (java.io.IOException e) {
                        throw new AssertionError(e);
                    }
                });
                continue;
            }
            // Some entries start their screen only after a server reply, so the test waits for a
            // started activity before taking it.
            Hub.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent next = shadowOf(main).getNextStartedActivity();
            // A grid name missing from the map fails here, with the name as the message.
            assertNotNull(name, expected.get(name));
            assertTrue(name + " opened " + next.getComponent().getClassName(),
                    next.getComponent().getClassName().endsWith("." + expected.get(name)));
            // Lets the work from this tap finish before the next entry is tapped.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aBureauUserChoosesTheSchoolFirst() throws Exception {
        loginWithEveryMenu();
        // Overwrites the school vocation that loginWithEveryMenu stored, after the rest of that
        // data is in place.
        SpUtils.put(RuntimeEnvironment.getApplication(), "vocation", "1"); // a bureau's
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView mine = main.findViewById(R.id.news_channel_mine_rv);
        Hub.await(() -> mine.getChildCount() > 0);
        List<String> names = Hub.names(mine);
        String[][] taps = {{"津湖智控", "SmartControlMainActivity"}, {"监控设备", "BranchCampusCameraDeviceTabActivity"}};
        for (String[] tap : taps) {
            // If the grid lacks the name, indexOf gives -1, getChildAt returns null, and the
            // chained call throws NullPointerException.
            Screens.click(mine.getChildAt(names.indexOf(tap[0])).findViewById(R.id.rl_root));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith(".SchoolListActivity"));
            // For this user 监控设备 names BranchCampusCameraDeviceTabActivity, whereas the school
            // user's walk expects MainCampusCameraDeviceTabActivity.
            assertEquals(tap[1], next.getStringExtra("activity"));
        }
    }
}
