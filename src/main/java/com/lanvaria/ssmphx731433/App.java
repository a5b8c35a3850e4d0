package com.lanvaria.ssmphx731433;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lanvaria.ssmphx731433.utils.MyExceptionHandler;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.othershe.nicedialog.BaseNiceDialog;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The application: holds the open activities, the logged-in user's vocation and education-bureau
 * id, a few app-wide flags, the push registration and the text checks every screen uses.
 */
public class App extends Application {

    private static App instance;

    /** Screen size in pixels, set at start and refreshed by MainActivity and the workbench. */
    public static int screenWidth;
    public static int screenHeight;

    /** Name of the workbench menu entry last opened ("" when none). */
    public static String itemName = "";
    /** True once a login through the server has succeeded in this process. */
    public static boolean isHttpLogin = false;
    /** True when the workbench should open the menu in itemName on its next start. */
    public static boolean isFirstEnterIndex = false;
    /** True once the push service has registered this device. */
    public static boolean isRegisterPush = false;

    /** The agreement dialog and the refuse dialog, at most one of each on screen. */
    public static BaseNiceDialog baseNiceDialog;
    public static BaseNiceDialog refuseNiceDialog;

    /** Permission resources of the housekeeper module, as the login's resource list names them. */
    public static final String erpCheckRepairAppController_addAftermarketTicket = "service:erpCheckRepairAppController:addAftermarketTicket";
    public static final String erpCheckRepairAppController_getAftermarketTicketList = "service:erpCheckRepairAppController:getAftermarketTicketList";
    public static final String erpCheckRepairAppController_getAftermarketTicket = "service:erpCheckRepairAppController:getAftermarketTicket";
    public static final String erpCheckRepairAppController_addEvaluated = "service:erpCheckRepairAppController:addEvaluated";
    public static final String erpCheckRepairAppController_getTypeTagName = "service:erpCheckRepairAppController:getTypeTagName";
    public static final String erpCheckRepairAppController_checkRepairList = "service:erpCheckRepairAppController:checkRepairList";
    public static final String erpCheckRepairAppController_getCheckRepair = "service:erpCheckRepairAppController:getCheckRepair";

    /** Code handed back by WeChat after an authorisation, read by LoginActivity. */
    public String weixinCode = "";

    private final List<Activity> activityList = new LinkedList<>();
    private String vocation = "";
    private String eduId = "";
    private boolean look = false;
    private boolean preActivityReLoadData = false;
    private Context mainContext;

    /** Push messages seen in this process, newest last (a debugging console). */
    private static final StringBuilder consoleText = new StringBuilder();

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        screenWidth = UIUtils.getScreenWidth(this);
        screenHeight = UIUtils.getScreenHeight(this);
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler.getInstance());
        // The patrol module keeps its records in the LitePal store.
        LitePal.initialize(this);
        // Push starts only once the user has accepted the agreement.
        if ((Boolean) SpUtils2.get(this, "agreement", false)) {
            initPush();
        }
    }

    // ---- activity stack ----

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Finishes every open activity; the process stays, so a caller may start a new screen. */
    public void exitApp() {
        for (Activity activity : new LinkedList<>(activityList)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    public void setMainContext(Context mainContext) {
        this.mainContext = mainContext;
    }

    // ---- user state ----

    /** 0 none, 1 education bureau, 2 school leader/manager, 3 other school staff. */
    public String getVocation() {
        return vocation == null ? "" : vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getEduId() {
        return eduId == null ? "" : eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    /** True when the user may only look at hidden dangers, not handle them. */
    public boolean isLook() {
        return look;
    }

    public void setLook(boolean look) {
        this.look = look;
    }

    /** Set by a screen that changed data, so the screen below reloads when it comes back. */
    public boolean isPreActivityReLoadData() {
        return preActivityReLoadData;
    }

    public void setPreActivityReLoadData(boolean preActivityReLoadData) {
        this.preActivityReLoadData = preActivityReLoadData;
    }

    /** True when the login's resource list (kept in moduleSp/resourceSet) holds the permission. */
    public boolean isExistPermission(Context context, String permission) {
        Set<String> resourceSet = context.getSharedPreferences("moduleSp", Context.MODE_PRIVATE)
                .getStringSet("resourceSet", new HashSet<String>());
        return resourceSet != null && permission != null && resourceSet.contains(permission);
    }

    /**
     * The housekeeper's three entries, 1 where the user holds the permission and 0 where not:
     * [0] reporting a repair, [1] the repair records (to evaluate), [2] the maintenance records.
     */
    public int[] getJinHuHouseKeeperMainAtyPermissions(Context context) {
        return new int[]{
                isExistPermission(context, erpCheckRepairAppController_addAftermarketTicket) ? 1 : 0,
                isExistPermission(context, erpCheckRepairAppController_getAftermarketTicketList) ? 1 : 0,
                isExistPermission(context, erpCheckRepairAppController_checkRepairList) ? 1 : 0};
    }

    // ---- push ----

    /** (Re)starts the push service; the device registers again on the next MainActivity. */
    public void initPush() {
        isRegisterPush = false;
        PushServiceFactory.init(this);
    }

    /** Registers this device with the push service; the listener gets "1" on success, "2" else. */
    public void registerPush(Context context, final DialogUtil.OnEndListener onEndListener) {
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                onEndListener.onEnd("1");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                setConsoleText("push register failed: " + errorCode + " " + errorMessage);
                onEndListener.onEnd("2");
            }
        });
    }

    public static void setConsoleText(String text) {
        synchronized (consoleText) {
            consoleText.append(text).append('\n');
        }
        Log.i("AliPush", text);
    }

    /** The push events noted so far, oldest first (shown by AlipushMainActivity). */
    public static String getConsoleText() {
        synchronized (consoleText) {
            return consoleText.toString();
        }
    }

    // ---- helpers ----

    /** Name of the process with the given id, or null when it cannot be read. */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            if (name != null) {
                name = name.trim();
                int end = name.indexOf('\0');
                if (end >= 0) name = name.substring(0, end);
            }
            return name == null || name.isEmpty() ? null : name;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Walks the view tree and counts the views that must keep the system density (web pages lay
     * themselves out): 0 means the screen may be adapted to the design width.
     */
    public static int traverseViewGroup(View view) {
        if (view == null) return 0;
        if (view instanceof WebView) return 1;
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += traverseViewGroup(group.getChildAt(i));
            }
        }
        return count;
    }

    /** Null, blank and the text "null" are blank. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** The text, or "" when it is blank. */
    public static String checkText(String str) {
        return isBlank(str) ? "" : str;
    }
}
