package com.lanvaria.ssmphx731433.danger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import static org.robolectric.Shadows.shadowOf;

/** Login states as LoginActivity stores them, and the screen and server helpers of the part's tests. */
final class Danger {
    private Danger() {
    }

    /** The test school's safety officer user01 (vocation 2, allowed to report and to rectify snapshots). */
    static void schoolUser() throws Exception {
        login("user01", "Passw0rd1", "TI1", "TU1", "测试用户", "2", "2_1", "SCH-T1-BW", "SCH-T1", "测试第一小学", "EDU-T");
    }

    /** A bureau user at departmentId of deptType (vocation 1). */
    static void bureauUser(String deptType, String departmentId) throws Exception {
        login("multi01", "Passw0rd2", "TI2B", "TU2", "两岗用户", "1", deptType, departmentId, departmentId, "", departmentId);
    }

    private static void login(String user, String pwd, String identity, String id, String name, String vocation,
                              String deptType, String departmentId, String schoolId, String schoolName, String eduId) throws Exception {
        StubServer.start();
        Screens.serverLogin(user, pwd, identity);
        Context c = RuntimeEnvironment.getApplication();
        String[][] values = {{"id", id}, {"realName", name}, {"vocation", vocation}, {"deptType", deptType},
                {"departmentId", departmentId}, {"schoolId", schoolId}, {"schoolName", schoolName}, {"eduId", eduId},
                {"jobPisiton", "0000"}, {"isVisitor", "0"}, {"branchCampusFlag", "0"}, {"url", ""}};
        for (String[] v : values) SpUtils.put(c, v[0], v[1]);
        App.getInstance().setVocation(vocation);
        c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit().putStringSet("resourceSet", new HashSet<>(
                Arrays.asList(PermisstionData.HIDDENADD, PermisstionData.FREETOSHOOTCHNAGE))).commit();
    }

    /** The server's hidden dangers of the form's filters (listHiddenTrouble, 100 a page). */
    static JSONArray troubles(String form) throws Exception {
        return Screens.post("/service/hiddenTroubleAppController/listHiddenTrouble", form + "&rows=100").getJSONArray("rows");
    }

    /** A hidden danger reported to the server directly (saveAppHiddenTrouble). */
    static void report(String school, String item1, String item1Name, String description) throws Exception {
        Screens.post("/service/hiddenTroubleAppController/saveAppHiddenTrouble", "schoolId=" + school + "&level1ItemId=" + item1
                + "&level1ItemName=" + item1Name + "&level3ItemId=X&troubleDescription=" + description
                + "&rectifyUserId=TU1&acceptanceUserId=TU2");
    }

    static JSONObject find(JSONArray rows, String key, String value) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(key))) return rows.getJSONObject(i);
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Hands b's result on to a as b's caller gets it (the request code a used). */
    static void returnResult(Activity a, Activity b) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
    }

    /** The visible texts under root, joined by " ". */
    static String text(View root) {
        return String.join(" ", Screens.texts(root));
    }

    /** Waits until the list shows a row containing part, and returns that row. */
    static View row(RecyclerView list, String part) {
        StubServer.await(() -> indexOf(list, part) >= 0);
        return list.getChildAt(indexOf(list, part));
    }

    /** Whether the list (laid out now) shows a row containing part. */
    static boolean hasRow(RecyclerView list, String part) {
        return list != null && indexOf(list, part) >= 0;
    }

    private static int indexOf(RecyclerView list, String part) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i)).contains(part)) return i;
        return -1;
    }

    /** Clicks the view with this id in the dialog (NiceDialog) open on a, once it shows. */
    static void clickInDialog(FragmentActivity a, int id) {
        StubServer.await(() -> Screens.dialog(a) != null && Screens.dialog(a).findViewById(id) != null);
        Screens.click(Screens.dialog(a).findViewById(id));
    }

    /** A picture file, as the picture chooser hands one to the screen (field "file"). */
    static void choosePicture(Activity a) throws Exception {
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        java.lang.reflect.Field field = a.getClass().getDeclaredField("file");
        field.setAccessible(true);
        field.set(a, f);
    }

    /** Pulls the refresh layout down (refresh) or up (load more), as the user's swipe ends in its listener. */
    static void pull(View refreshLayout, boolean loadMore) throws Exception {
        Class<?> kernel = com.scwang.smart.refresh.layout.SmartRefreshLayout.class;
        java.lang.reflect.Field f = kernel.getDeclaredField(loadMore ? "mLoadMoreListener" : "mRefreshListener");
        f.setAccessible(true);
        com.scwang.smart.refresh.layout.api.RefreshLayout layout = (com.scwang.smart.refresh.layout.api.RefreshLayout) refreshLayout;
        if (loadMore) {
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(refreshLayout)).onLoadMore(layout);
        } else {
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(refreshLayout)).onRefresh(layout);
        }
    }
}
