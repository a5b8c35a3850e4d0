/*
 * Keeps a process-wide map from index to fragment. getFragment returns the stored instance while
 * it is usable; otherwise it builds one with create, stores it, and registers a lifecycle observer
 * that drops the entry when that same instance is destroyed. The map and its observers are the
 * only shared state. An entry leaves the map either through that observer or by being overwritten
 * when its activity is finishing. The index numbers are the contract with the callers, so create's
 * cases and the callers must change together.
 */
package com.lanvaria.ssmphx731433.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app's tab fragments by index. Each index has one instance, kept while its screen
 * lives, because the callers show and hide the same instances (MainActivity, ApprovalActivity) or
 * hand them to a pager. A fragment whose activity is finishing or destroyed is replaced by a new
 * one for the next screen.
 *
 * Indexes and their callers (a fragment comes into create() once its class is in the build;
 * each commented case names the class to put in):
 *  0 WorkbenchFragment, 1 PersonalCentreFragment                       MainActivity
 *  2 NoVisitorFragment, 3 VisitorFragment                              VisitorManagementActivity
 *  4 RectificationAndAcceptance1, 6 RectificationAndAcceptance3,
 *  7 RectificationAndAcceptance4                                       FreeToShootManagementActivity,
 *                                                                      SafetyInspectorManagementActivity (4, 6, 7),
 *                                                                      DangerAcceptanceActivity (6, 7)
 *  5 RectificationAndAcceptance2                                       RiskCorrectionActivity (4, 5)
 * 11 FileContentFragment, 12 FileListFragment                          FileMessageActivity
 * 13 SpecialContentFragment, 14 SpecialListFragment                    SpecialActivitiesMessageActivity
 * 15 NewApplyFragment, 16 MyApplyFragment, 17 SubmittedFragment        ApprovalActivity (15-17), ApprovalTeacherActivity (15, 17)
 * 18 NoProcessedFragment, 19 ProcessedFragment                         MyApplyFragment
 * 20 NormalFragment, 21 ExpiredFragment                                EngineeringManagementActivity
 * 22 AbNormalMonitorEquipmentFragment, 23 NormalMonitorEquipmentFragment   MonitorEquipmentWarningActivity
 * 24 NoFeedBackSchoolFragment, 25 FeedBackedSchoolFragment             SpecialSchoolActivityActivity
 * 26 AbNormalFireFightEquipmentFragment, 27 NormalFireFightEquipmentFragment   FireFightEquipmentWarningActivity
 * 28 AbNormalSmartSwitchWarningFragment, 29 NormalSmartSwitchWarningFragment   SmartSwitchWarningActivity
 * 30 AbNormalMachineRoomMonitorFragment, 31 NormalMachineRoomMonitorFragment   MachineRoomMonitorActivity
 * 32 SpecialContentBureauFragment, 33 SpecialListBureauFragment        SpecialBureauActivityFragmentActivity
 * 34 AbNormalEnvironmentEquipmentFragment, 35 NormalEnvironmentEquipmentFragment   EnvironmentEquipmentFragmentActivity
 * 36 StudentChannelEntryFragment, 37 StudentChannelExitFragment        StudentAntiEpidemicFragmentActivity
 * 38 TeacherChannelEntryFragment, 39 TeacherChannelExitFragment        TeacherAntiEpidemicFragmentActivity
 * 40 PendingRepairRecordFragment, 41 EvaluatingRepairRecordFragment,
 * 42 EvaluatedRepairRecordFragment                                     RepairRecordMainTabActivity
 * 43 LeaderPendingRepairRecordFragment, 44 LeaderEvaluatingRepairRecordFragment,
 * 45 LeaderEvaluatedRepairRecordFragment                               LeaderRepairRecordMainTabActivity
 * 46 AbNormalAntiBullyEquipmentFragment, 47 NormalAntiBullyEquipmentFragment   AntiBullyEquipmentFragmentActivity
 * 48 SecurityInformationFragment, 49 SchoolPictureFragment             SecurityInformationTabLayoutActivity
 * 53 UntreatedDenseFragment, 54 TreatedDenseFragment                   DensePersonnelListActivity
 * 55 UntreatedKeyPartsFragment, 56 TreatedKeyPartsFragment             KeyPartsWarningActivity
 * 57 UntreatedElecFragment, 58 TreatedElecFragment                     ElectAlarmRecordTabActivity
 * 59 UntreatedWallPerimeterFragment, 60 TreatedWallPerimeterFragment   PerimeterListActivity
 * 61 UntreatedBullyWarningFragment, 62 TreatedBullyWarningFragment     BullyWarningListActivity
 * 63 FireDeviceAbNormalFragment, 64 FireDeviceNormalFragment           FireDeviceTabActivity
 * 65 YongChuanAbNormalFragment, 66 YongChuanNormalFragment             YongChuanTabActivity
 * 67 UntreatedXiaoFangZhuJiFragment, 68 TreatedXiaoFangZhuJiFragment   FireControlMajorMachineTabActivity
 * 69 AbNormalPerimeterDeviceFragment, 70 NormalPerimeterDeviceFragment PerimeterDeviceTabListActivity
 * 71 AbNormalCameraDeviceFragment, 72 NormalCameraDeviceFragment       CameraDeviceTabStatusActivity
 * 73 AbNormalBCCameraDeviceFragment, 74 NormalBCCameraDeviceFragment   BranchCampusCameraDeviceTabActivity
 * 75 AbNormalMCCameraDeviceFragment, 76 NormalMCCameraDeviceFragment   MainCampusCameraDeviceTabActivity
 * 79 UntreatedSmokeWarningFragment, 80 TreatedSmokeWarningFragment     SmokeWarningTabActivity
 * Free: 8-10, 50-52, 77-78, 81 and up (e.g. for the guard's tab fragments, whose activities are still missing).
 */
public class FragmentFactory {
    /**
     * A plain HashMap with no locking. androidx requires addObserver on a fragment's lifecycle to
     * run on the main thread, and the destroy callbacks arrive there. All map access therefore
     * stays on that one thread, as long as callers call getFragment there.
     */
    private static final Map<Integer, Fragment> FRAGMENTS = new HashMap<>();

    public static Fragment getFragment(int index) {
        // Example: the first getFragment(0) finds nothing and creates a WorkbenchFragment. Later
        // calls while MainActivity lives return that same object, so whatever it holds stays with
        // it.
        Fragment fragment = FRAGMENTS.get(index);
        // A stored fragment with no activity yet is reused, whether it was created but not
        // attached or detached without being destroyed. Only a host that is finishing or destroyed
        // forces a new instance. Without the finishing check, a new screen opened while the old
        // one is still closing would receive the old screen's fragment.
        if (fragment == null || (fragment.getActivity() != null
                && (fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()))) {
            // If create throws for an index it does not know, nothing is stored, no observer is
            // added, and the exception reaches the caller.
            fragment = create(index);
            FRAGMENTS.put(index, fragment);
            // Each stored instance gets its own observer. An instance replaced above keeps its
            // older observer, which no longer matches the map entry.
            forgetOnDestroy(index, fragment);
        }
        return fragment;
    }

    /**
     * Ties the map entry's life to the fragment's own lifecycle, so a destroyed fragment is not
     * held by the static map after its screen is gone.
     */
    private static void forgetOnDestroy(final int index, final Fragment fragment) {
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check matters when an entry was replaced. If the old MainActivity
                // is still finishing when a new one asks for index 0, the new fragment is stored
                // first. The old fragment's later ON_DESTROY then sees a different object and
                // leaves the new entry in place.
                if (event == Lifecycle.Event.ON_DESTROY && FRAGMENTS.get(index) == fragment) {
                    // ON_DESTROY also fires when a fragment is removed from its FragmentManager
                    // without a back stack entry, so that caller gets a fresh instance on its next
                    // request.
                    FRAGMENTS.remove(index);
                }
            }
        });
    }

    /**
     * Each call builds a new object through the no-argument constructor, with no arguments bundle.
     * The switch holds no state, so only getFragment decides when it runs.
     */
    private static Fragment create(int index) {
        switch (index) {
            // MainActivity shows and hides these same two instances, so anything these objects
            // hold lasts as long as their map entry.
            case 0: return new com.lanvaria.ssmphx731433.view.main.fragment.WorkbenchFragment();
            case 1: return new com.lanvaria.ssmphx731433.view.main.fragment.PersonalCentreFragment();
            case 2: return new com.lanvaria.ssmphx731433.view.module.visitor.fragment.NoVisitorFragment();
            case 3: return new com.lanvaria.ssmphx731433.view.module.visitor.fragment.VisitorFragment();
            // Screens that ask for the same index at the same time resolve to one object. While
            // the first screen's activity is alive, a second caller of index 4, 6 or 7 receives
            // the instance the first screen holds.
            case 4: return new com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance1();
            case 5: return new com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance2();
            case 6: return new com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance3();
            case 7: return new com.lanvaria.ssmphx731433.view.module.tp.RectificationAndAcceptance4();
            // Indexes 8 to 10 have no case and fall to the default. A new fragment takes a free
            // number here and in its callers at once.
            case 11: return new com.lanvaria.ssmphx731433.view.module.filemanagement.fragment.FileContentFragment();
            case 12: return new com.lanvaria.ssmphx731433.view.module.filemanagement.fragment.FileListFragment();
            case 13: return new com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.SpecialContentFragment();
            case 14: return new com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.SpecialListFragment();
            case 15: return new com.lanvaria.ssmphx731433.view.module.attendance.fragment.NewApplyFragment();
            // The fragment at index 16 itself asks for 18 and 19, so one index can hold a fragment
            // that hosts others from the same map.
            case 16: return new com.lanvaria.ssmphx731433.view.module.attendance.fragment.MyApplyFragment();
            case 17: return new com.lanvaria.ssmphx731433.view.module.attendance.fragment.SubmittedFragment();
            // For 18 and 19, the host check looks at the activity reached through their parent
            // fragment. While that activity lives, they leave the map only through their own
            // ON_DESTROY.
            case 18: return new com.lanvaria.ssmphx731433.view.module.attendance.fragment.NoProcessedFragment();
            case 19: return new com.lanvaria.ssmphx731433.view.module.attendance.fragment.ProcessedFragment();
            case 20: return new com.lanvaria.ssmphx731433.view.module.engineering.fragment.NormalFragment();
            case 21: return new com.lanvaria.ssmphx731433.view.module.engineering.fragment.ExpiredFragment();
            case 22: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment.AbNormalMonitorEquipmentFragment();
            case 23: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment.NormalMonitorEquipmentFragment();
            case 24: return new com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.NoFeedBackSchoolFragment();
            case 25: return new com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.FeedBackedSchoolFragment();
            case 26: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment.AbNormalFireFightEquipmentFragment();
            case 27: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment.NormalFireFightEquipmentFragment();
            case 28: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment.AbNormalSmartSwitchWarningFragment();
            case 29: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment.NormalSmartSwitchWarningFragment();
            case 30: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment.AbNormalMachineRoomMonitorFragment();
            case 31: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment.NormalMachineRoomMonitorFragment();
            case 32: return new com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.SpecialContentBureauFragment();
            case 33: return new com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.SpecialListBureauFragment();
            // Most screens use a consecutive pair, abnormal or untreated first and normal or
            // treated second. Callers rely on the numbers, not on that order.
            case 34: return new com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.fragment.AbNormalEnvironmentEquipmentFragment();
            case 35: return new com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.fragment.NormalEnvironmentEquipmentFragment();
            case 36: return new com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.fragment.StudentChannelEntryFragment();
            case 37: return new com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.fragment.StudentChannelExitFragment();
            case 38: return new com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.fragment.TeacherChannelEntryFragment();
            case 39: return new com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.fragment.TeacherChannelExitFragment();
            // Indexes 40–42 and 43–45 are separate sets, so the employee and leader repair screens
            // never share an instance even though each shows three record tabs.
            case 40: return new com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.PendingRepairRecordFragment();
            case 41: return new com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.EvaluatingRepairRecordFragment();
            case 42: return new com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.EvaluatedRepairRecordFragment();
            case 43: return new com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderPendingRepairRecordFragment();
            case 44: return new com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderEvaluatingRepairRecordFragment();
            case 45: return new com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderEvaluatedRepairRecordFragment();
            case 46: return new com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.AbNormalAntiBullyEquipmentFragment();
            case 47: return new com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.NormalAntiBullyEquipmentFragment();
            case 48: return new com.lanvaria.ssmphx731433.view.module.securityinformation.fragment.SecurityInformationFragment();
            case 49: return new com.lanvaria.ssmphx731433.view.module.securityinformation.fragment.SchoolPictureFragment();
            // The jump from 49 to 53 leaves 50–52 free. Asking for one of them throws rather than
            // returning null.
            case 53: return new com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment.UntreatedDenseFragment();
            case 54: return new com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment.TreatedDenseFragment();
            case 55: return new com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment.UntreatedKeyPartsFragment();
            case 56: return new com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment.TreatedKeyPartsFragment();
            case 57: return new com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment.UntreatedElecFragment();
            case 58: return new com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment.TreatedElecFragment();
            case 59: return new com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment.UntreatedWallPerimeterFragment();
            case 60: return new com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment.TreatedWallPerimeterFragment();
            case 61: return new com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment.UntreatedBullyWarningFragment();
            case 62: return new com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment.TreatedBullyWarningFragment();
            case 63: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.FireDeviceAbNormalFragment();
            case 64: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.FireDeviceNormalFragment();
            case 65: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.YongChuanAbNormalFragment();
            case 66: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.YongChuanNormalFragment();
            case 67: return new com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment.UntreatedXiaoFangZhuJiFragment();
            case 68: return new com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment.TreatedXiaoFangZhuJiFragment();
            case 69: return new com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment.AbNormalPerimeterDeviceFragment();
            case 70: return new com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment.NormalPerimeterDeviceFragment();
            // The three camera-device screens use the separate pairs 71–76. Each pair gets its own
            // instances even where the fragment classes look alike, because the key is the index,
            // not the class.
            case 71: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment.AbNormalCameraDeviceFragment();
            case 72: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment.NormalCameraDeviceFragment();
            case 73: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.fragment.AbNormalBCCameraDeviceFragment();
            case 74: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.fragment.NormalBCCameraDeviceFragment();
            case 75: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment.AbNormalMCCameraDeviceFragment();
            case 76: return new com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment.NormalMCCameraDeviceFragment();
            // After 80 every index is free. The map only ever holds indexes that reach a case
            // here.
            case 79: return new com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment.UntreatedSmokeWarningFragment();
            case 80: return new com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment.TreatedSmokeWarningFragment();
            default:
                // Free and negative indexes all end here. The message names the index, so a caller
                // with a wrong number shows up at its first getFragment.
                throw new IllegalArgumentException("FragmentFactory: no fragment at index " + index);
        }
    }
}
