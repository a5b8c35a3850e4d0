package com.lanvaria.ssmphx731433.view.main.fragment;
import android.text.TextUtils;

import butterknife.BindView;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.stx.xhb.androidx.XBanner;
import java.util.HashMap;
import java.util.Map;

/**
 *  工作台
 */
public class WorkbenchFragment extends BaseFragment {
    @BindView(R.id.xbanner_workBenck)
    XBanner xbannerWorkBenck;
    /**
     * Maximum number of 50 ms polls when waiting for a count. 100 polls come to about 5 seconds
     * (100 × 50 ms) before the listener receives "2".
     */
    public int countPart = 100;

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
                                    public void onEnd(String result1) {
                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getKeyWordDiscernRecordCount, result1, paramMap, new DialogUtil.OnEndListener() {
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


}
