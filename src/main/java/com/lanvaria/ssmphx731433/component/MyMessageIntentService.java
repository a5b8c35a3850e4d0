/*
 * Handles callbacks from the push SDK's message service. The three arrival callbacks log, mirror
 * the text to App.setConsoleText and send a Message to uiHandler, which posts a NotificationEvn on
 * the default EventBus. The open callback picks a target activity from the stored job role and the
 * summary text, then starts it in a new task. Clicks with no action and removals are only logged.
 * Each callback stores its context in mContext.
 */
package com.lanvaria.ssmphx731433.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.event.NotificationEvn;
import com.lanvaria.ssmphx731433.receiver.NotificationUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.ScanReadVisitorActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.ZndzWebViewActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  继承AliyunMessageIntentService，通过应用自定义行为来处理通知或消息推送的回调事件
 *
 */
public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "MyMessageIntentService";
    /**
     * Holds the context from the latest callback; nothing in this class reads it back.
     */
    Context mContext;


    /**
     * 通知到达回调
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i("receiver", "收到一条推送通知 ： " + title + ", summary:" + summary);
        App.setConsoleText("收到一条推送通知 ： " + title + ", summary:" + summary);
        this.mContext = context;
        // Puts the summary in obj, but the handler ignores obj and posts an empty event.
        Message mMessage = new Message();
        mMessage.obj = summary;
        uiHandler.sendMessage(mMessage);
    }

    @SuppressLint("HandlerLeak")

    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Subscribers learn only that something arrived; no title or content travels with the
            // event.
            EventBus.getDefault().post(new NotificationEvn());
            super.handleMessage(msg);
        }
    };



    /**
     * 应用处于前台时通知到达回调。
     * 相关参数说明请参考{@link #onNotification(Context, String, String, Map)}
     *
     * @param openType     通知打开动作类型
     * @param openActivity 通知打开页面
     * @param openUrl      通知打开URL
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i("receiver", "onNotificationReceivedInApp ："+ "  : "
                + title + " : " + summary + "  " + extraMap + " : " + openType
                + " : " + openActivity + " : " + openUrl);
        App.setConsoleText("onNotificationReceivedInApp ："+ "  : "
                + title + " : " + summary);
        this.mContext = context;
        Message mMessage = new Message();
        mMessage.obj = summary;
        // Same hand-off as onNotification, so a foreground arrival also triggers an event.
        uiHandler.sendMessage(mMessage);
    }

    /**
     * 消息到达的回调。
     * 相关参数说明请参考{@link #onNotification(Context, String, String, Map)}
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i("receiver", "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        App.setConsoleText(cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        // A message (unlike a notification) is not shown by the push service: the app posts it.
        NotificationUtils.show(context, cPushMessage.getContent());
        this.mContext = context;
        Message mMessage = new Message();
        // Carries the message content instead of a summary, though the handler does not read it.
        mMessage.obj = cPushMessage.getContent();
        uiHandler.sendMessage(mMessage);
    }

    /**
     * 通知被点击回调。
     * 相关参数说明请参考 {@link #onNotification(Context, String, String, Map)}
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extras) {
        Log.i("receiver", "onNotificationOpened ："+ "  : "
                + title + " : " + summary + " : " + extras);
        App.setConsoleText("onNotificationOpened ："+ "  : " + title + " : " + summary + " : " + extras);
        this.mContext = context;
        try {
            // Reads the role stored under "jobPisiton", defaulting to an empty string, and
            // normalises it with App.checkText.
            String authenticationWork = (String) SpUtils.get(context, "jobPisiton", "");
            authenticationWork = App.checkText(authenticationWork);
            Intent intent ;
            // A role of "0010" opens ScanReadVisitorActivity; any other value, including the empty
            // default, opens MainActivity.
            if ("0010".equals(authenticationWork)) {//保安
                intent = new Intent(context, ScanReadVisitorActivity.class);
            } else {
                intent = new Intent(context, MainActivity.class);
            }
            // An alarm summary overrides the role-based choice made above. Only this path
            // leaves App.isFirstEnterIndex untouched.
            if(summary!=null&&summary.contains("报警:项目")){
                intent = new Intent(context, ZndzWebViewActivity.class);
                // Reads the device id stored under "electriUid"; only a non-empty id adds a "url"
                // extra, with the id wrapped in double quotes as the wd parameter. An empty id
                // starts the activity without that extra.
                String imei = (String) SpUtils.get(context, "electriUid", "");
                if(!TextUtils.isEmpty(imei)){
                    String elecuid = "\""+imei+"\"";
                    intent.putExtra("url","http://203.0.113.10:8100/webinfo/monitor/monitoringMain.html?wd="+elecuid);
                }
            }else{
                App.isFirstEnterIndex = true ;
            }
            // Needed because the activity is started from a service context, not from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){

        }
    }

    /**
     * 通知被点击但无跳转动作时的回调。
     * 相关参数说明请参考{@link #onNotification(Context, String, String, Map)}
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extras) {
        Log.i("receiver", "onNotificationClickedWithNoAction ："+ "  : "
                + title + " : " + summary + " : " + extras);
        App.setConsoleText("onNotificationClickedWithNoAction ："+ "  : " + title + " : " + summary + " : " + extras);
        // Clicks with no action only log; no activity is started.
        this.mContext = context;
    }

    /**
     * 通知删除回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i("receiver", "onNotificationRemoved ： " + messageId);
        App.setConsoleText("onNotificationRemoved ： " + messageId);
        // Removals only log; nothing is posted to uiHandler.
        this.mContext = context;
    }

}
