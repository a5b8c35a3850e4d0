package com.lanvaria.ssmphx731433.house;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.robolectric.Shadows.shadowOf;

/** Logs a user in on the stand-in server and keeps what LoginActivity stores; reads screens. */
final class HouseSupport {
    private HouseSupport() {
    }

    /** The server's login (it then knows the user) and the preferences the app keeps of it. */
    static JSONObject login(String user, String password, String identity, String vocation, String... permissions) throws Exception {
        JSONObject data = Screens.serverLogin(user, password, identity);
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.put(c, "id", data.getString("id"));
        SpUtils.put(c, "empId", data.getString("empId"));
        SpUtils.put(c, "schoolId", data.getString("schoolId"));
        SpUtils.put(c, "schoolName", data.getString("schoolName"));
        SpUtils.put(c, "realName", data.getString("realName"));
        SpUtils.put(c, "url", "");
        SpUtils.put(c, "isVisitor", "0");
        SpUtils.put(c, "vocation", vocation);
        App.getInstance().setVocation(vocation);
        c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit()
                .putStringSet("resourceSet", new HashSet<>(Arrays.asList(permissions))).commit();
        return data;
    }

    /** Every text shown under v, one per line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Lays the list out and clicks its row at position. */
    static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the text shown under v contains part. */
    static void awaitText(View v, String part) {
        StubServer.await(() -> texts(v).contains(part));
    }
}
