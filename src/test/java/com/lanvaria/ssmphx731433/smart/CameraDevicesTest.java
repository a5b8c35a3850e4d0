/*
 * Tests the camera-monitoring screens against counts and records from the stub server. Tab labels
 * must match the server's broken and active camera counts for each filter: branch campus, main
 * campus, one NVR, or the whole school. Side panels list NVRs or schools, and taps lead to NVR
 * status, connection records and a camera's detail. Saving a broken camera's detail repairs it on
 * the server, but only when the record belongs to the logged-in school. Every follow-on screen is
 * built from the Intent its predecessor recorded, after the predecessor is destroyed.
 */
package com.lanvaria.ssmphx731433.smart;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorWarningRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment.AbNormalMonitorEquipmentFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.BranchCampusCameraDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDeviceTabStatusActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraDirectConnectionRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.CameraNvrConnectionRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.MainCampusCameraDeviceItemClickActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.MainCampusCameraDeviceTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 监控设备: cameras by state and campus, the NVRs and their cameras, offline records, handling a camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraDevicesTest {
    /**
     * Camera list endpoint, queried directly to learn the counts the tabs must show.
     */
    private static final String CAMERAS = "/service/iotCameraDeviceAppController/list";

    @Before
    public void login() {
        SmartLogin.asSchoolUser();
    }

    /** The tab labels the server's counts give, e.g. [故障(1), 正常(2)]. */
    private static String[] want(String filter) throws Exception {
        return new String[]{"故障(" + Screens.post(CAMERAS, filter + "&status=BROKEN&rows=1").getInt("records") + ")",
                "正常(" + Screens.post(CAMERAS, filter + "&status=ACTIVITY&rows=1").getInt("records") + ")"};
    }

    private static void awaitTabs(TabLayout tabs, String[] want) {
        // Polls both tabs, because their counts arrive asynchronously.
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals(want[0]) && FireDeviceTabActivityTest.tab(tabs, 1).equals(want[1]));
    }

    @Test
    public void branchCampusCamerasNvrsAndTheirRecords() throws Exception {
        // Flag "0" selects the branch-campus behaviour this screen is tested under, with cameras
        // of SCH-T1 only.
        SpUtils.put(RuntimeEnvironment.getApplication(), "branchCampusFlag", "0");
        ActivityController<BranchCampusCameraDeviceTabActivity> c = Robolectric.buildActivity(BranchCampusCameraDeviceTabActivity.class).setup();
        BranchCampusCameraDeviceTabActivity activity = c.get();
        awaitTabs(activity.findViewById(R.id.tab_post_sale_center), want("schoolId=SCH-T1&acquisitionMethod=CAMERA"));

        // The right button opens the side group listing the school's NVRs. One NVR is expected,
        // shown with its IP.
        activity.findViewById(R.id.tv_right).performClick();
        RecyclerView nvrs = activity.findViewById(R.id.ll_right_group).findViewById(R.id.rcy_activities);
        SmartLogin.await(() -> nvrs.getChildCount() == 1 && Screens.texts(nvrs.getChildAt(0)).contains("IP:10.0.0.11"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_device_sum1)).getText().toString());
        nvrs.getChildAt(0).performClick();
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraDeviceTabStatusActivity.class.getName(), status.getComponent().getClassName());
        // The NVR's serial number travels in the extra that the status screen filters its cameras
        // by.
        assertEquals("NVR-SN1", status.getStringExtra("deviceSerialNo"));
        activity.findViewById(R.id.tv_right_includeTitle).performClick();
        assertEquals(CameraDirectConnectionRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SmartLogin.later();
        // The branch-campus screen is destroyed before the status screen is built from the
        // recorded Intent.
        c.pause().stop().destroy();

        ActivityController<CameraDeviceTabStatusActivity> sc = Robolectric.buildActivity(CameraDeviceTabStatusActivity.class, status).setup();
        CameraDeviceTabStatusActivity s = sc.get();
        // The status screen's tabs must match the server's counts for cameras attached through
        // NVR-SN1.
        awaitTabs(s.findViewById(R.id.tab_post_sale_center), want("schoolId=SCH-T1&acquisitionMethod=NVR&nvrSerialNo=NVR-SN1"));
        s.findViewById(R.id.tv_right_includeTitle).performClick();
        Intent records = shadowOf(s).getNextStartedActivity();
        assertEquals(CameraNvrConnectionRecordActivity.class.getName(), records.getComponent().getClassName());
        SmartLogin.later();
        sc.pause().stop().destroy();

        CameraNvrConnectionRecordActivity r = Robolectric.buildActivity(CameraNvrConnectionRecordActivity.class, records).setup().get();
        RecyclerView list = r.findViewById(R.id.rcy_leave);
        SmartLogin.await(() -> SmartLogin.names(list).contains("实验楼大厅"));
        // The NVR's records must include its camera 实验楼大厅 and must not include 一楼走廊.
        assertTrue(!SmartLogin.names(list).contains("一楼走廊"));
    }

    @Test
    public void mainCampusSchoolsThenASchoolsNvrs() throws Exception {
        // Flag "1" selects the main-campus view, whose side panel lists schools instead of NVRs.
        SpUtils.put(RuntimeEnvironment.getApplication(), "branchCampusFlag", "1");
        ActivityController<MainCampusCameraDeviceTabActivity> c = Robolectric.buildActivity(MainCampusCameraDeviceTabActivity.class).setup();
        MainCampusCameraDeviceTabActivity activity = c.get();
        awaitTabs(activity.findViewById(R.id.tab_post_sale_center), want("schoolId=SCH-T1&acquisitionMethod=CAMERA"));  // 全部: the group (SCH-T2 has none)
        activity.findViewById(R.id.tv_right).performClick();
        RecyclerView schools = activity.findViewById(R.id.ll_right_group).findViewById(R.id.rcy_activities);
        SmartLogin.await(() -> schools.getAdapter() != null && schools.getAdapter().getItemCount() > 0);
        // Under 全部 the panel holds the group's two schools, counted from the adapter because not
        // every row need be laid out.
        assertEquals(2, schools.getAdapter().getItemCount());  // 全部: the group's two schools, none of the other group's
        // Choosing a school in the left selector narrows the panel to that school's single row,
        // which shows its control-link state.
        SmartLogin.choose(activity, R.id.rl_selectSchool_left, "测试第二中学");
        SmartLogin.await(() -> schools.getChildCount() == 1 && Screens.texts(schools.getChildAt(0)).contains("测试第二中学"));
        assertTrue(Screens.texts(schools.getChildAt(0)).contains("智控失联"));
        SmartLogin.choose(activity, R.id.rl_selectSchool_left, "测试第一小学");
        SmartLogin.await(() -> schools.getChildCount() == 1 && Screens.texts(schools.getChildAt(0)).contains("测试第一小学"));
        assertTrue(Screens.texts(schools.getChildAt(0)).contains("智控在线"));
        schools.getChildAt(0).performClick();
        Intent school = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainCampusCameraDeviceItemClickActivity.class.getName(), school.getComponent().getClassName());
        SmartLogin.later();
        c.pause().stop().destroy();

        // Built from the recorded Intent for 测试第一小学, this screen lists that school's single NVR.
        // Tapping it leads to the same status screen as the branch-campus path.
        MainCampusCameraDeviceItemClickActivity s = Robolectric.buildActivity(MainCampusCameraDeviceItemClickActivity.class, school).setup().get();
        RecyclerView nvrs = s.findViewById(R.id.rcy_activities);
        SmartLogin.await(() -> nvrs.getChildCount() == 1 && Screens.texts(nvrs.getChildAt(0)).contains("IP:10.0.0.11"));
        nvrs.getChildAt(0).performClick();
        assertEquals(CameraDeviceTabStatusActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherGroupsUserSeesHerGroupsCamerasOnlyUnderAll() {
        SmartLogin.asSecondGroupUser();
        SpUtils.put(RuntimeEnvironment.getApplication(), "branchCampusFlag", "1");
        MonitorEquipmentWarningActivity activity = Robolectric.buildActivity(MonitorEquipmentWarningActivity.class).setup().get();
        // The second group's user expects one broken and no active camera, written out instead of
        // queried.
        awaitTabs(activity.findViewById(R.id.tab_post_sale_center), new String[]{"故障(1)", "正常(0)"});
        RecyclerView broken = SmartLogin.fragmentList(activity, AbNormalMonitorEquipmentFragment.class);
        // The broken list must be exactly 东校区门厅, with no camera from the first group.
        SmartLogin.await(() -> SmartLogin.names(broken).equals(java.util.List.of("东校区门厅")));
    }

    @Test
    public void aBrokenCameraHandledThenInTheRecordsAndAnotherSchoolsRefused() throws Exception {
        ActivityController<MonitorEquipmentWarningActivity> c = Robolectric.buildActivity(MonitorEquipmentWarningActivity.class).setup();
        MonitorEquipmentWarningActivity activity = c.get();
        awaitTabs(activity.findViewById(R.id.tab_post_sale_center), want("schoolId=SCH-T1"));
        RecyclerView broken = SmartLogin.fragmentList(activity, AbNormalMonitorEquipmentFragment.class);
        // Finds the row by camera name instead of assuming an order.
        int row = SmartLogin.names(broken).indexOf("一楼走廊");
        broken.getChildAt(row).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorEquipmentWarningDetailActivity.class.getName(), detail.getComponent().getClassName());
        activity.findViewById(R.id.tv_right_includeTitle).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorWarningRecordActivity.class.getName(), records.getComponent().getClassName());
        SmartLogin.later();
        c.pause().stop().destroy();

        // the same record opened as another school's is refused, and nothing is sent
        Intent other = new Intent(detail).putExtra("schoolId", "SCH-T2");
        MonitorEquipmentWarningDetailActivity o = Robolectric.buildActivity(MonitorEquipmentWarningDetailActivity.class, other).setup().get();
        o.findViewById(R.id.btn_save).performClick();
        assertEquals("非本校记录,不能修改!", ShadowToast.getTextOfLatestToast());
        assertEquals("BROKEN", Screens.post("/service/iotCameraDeviceAppController/get", "id=CAM1").getJSONObject("data").getString("status"));

        MonitorEquipmentWarningDetailActivity d = Robolectric.buildActivity(MonitorEquipmentWarningDetailActivity.class, detail).setup().get();
        // The location line joins the place and the camera name with a hyphen.
        assertEquals("综合楼1层-一楼走廊", ((TextView) d.findViewById(R.id.tv_line2_content)).getText().toString());
        ((EditText) d.findViewById(R.id.et_remark)).setText("已更换电源");
        d.findViewById(R.id.btn_save).performClick();
        // Saving finishes the screen. The camera then reads ACTIVITY, and offline record CR1 holds
        // the typed remark.
        SmartLogin.await(d::isFinishing);
        assertEquals("ACTIVITY", Screens.post("/service/iotCameraDeviceAppController/get", "id=CAM1").getJSONObject("data").getString("status"));
        assertEquals("已更换电源", Screens.post("/service/iotCameraDeviceOfflineRecordAppController/get", "id=CR1").getJSONObject("data").getString("remark"));

        // The warning-record screen, built from its recorded Intent, must list the handled camera.
        MonitorWarningRecordActivity r = Robolectric.buildActivity(MonitorWarningRecordActivity.class, records).setup().get();
        RecyclerView list = r.findViewById(R.id.rcy_leave);
        SmartLogin.await(() -> SmartLogin.names(list).contains("一楼走廊"));
    }
}
