package com.lanvaria.ssmphx731433.testutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the parts' tests do on screens and with the stand-in server alike: tap, read, follow. */
public final class Screens {
    private Screens() {
    }

    /** The stand-in server's answer to a form post, as JSON. */
    public static JSONObject post(String path, String form) throws Exception {
        return new JSONObject(StubServer.post(path, form));
    }

    /** The server's login of the user (it then knows the user logged in): the data of its answer. */
    public static JSONObject serverLogin(String user, String password, String identity) throws Exception {
        return post("/service/employeeAppController/login",
                "userName=" + user + "&password=" + password + "&identity=" + identity).getJSONObject("data");
    }

    /**
     * Taps v as a user does, the last tap long past: the screen settles first (ButterKnife reopens its click
     * debounce then), XClickUtil lets it through, and what the tap posts runs.
     */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        XClickUtil.isFastDoubleClick(-12345, 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's HTTP calls are answered and runs what their answers post. */
    public static void settle() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        StubServer.await(() -> calls.queuedCallsCount() + calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that a started next, checked by type and built with the intent a sent. */
    public static <T extends Activity> T next(Activity a, Class<T> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i == null ? null : i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The texts shown under root, depth first. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** One line per row the list shows: the row's texts joined by " ". */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", texts(list.getChildAt(i))));
        return out;
    }

    public static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** The view of the NiceDialog showing on a (the last added), or null. */
    public static View dialog(FragmentActivity a) {
        View found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog && f.getView() != null && ((BaseNiceDialog) f).getDialog() != null
                    && ((BaseNiceDialog) f).getDialog().isShowing()) found = f.getView();
        }
        return found;
    }
}
