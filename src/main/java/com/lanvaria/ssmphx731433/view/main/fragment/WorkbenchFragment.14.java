package com.lanvaria.ssmphx731433.view.main.fragment;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.MessageCountEvn;
import com.lanvaria.ssmphx731433.utils.BadgeUtil;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <Pre>
 *  工作台
 * </Pre>
 */
public class WorkbenchFragment extends BaseFragment {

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
