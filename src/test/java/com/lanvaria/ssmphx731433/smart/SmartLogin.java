package com.lanvaria.ssmphx731433.smart;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The state a login of the test school's safety officer leaves (as LoginActivity stores it), and view look-ups. */
final class SmartLogin {
    static final String SCHOOL = "SCH-T1";

    private SmartLogin() {
    }

    static void asSchoolUser() {
        login("user01", "TI1", SCHOOL);
    }

    /** The same of the other campus group's head school (统计实验学校). */
    static void asSecondGroupUser() {
        login("smart01", "SI1", "SCH-S1");
    }

    private static void login(String user, String identity, String school) {
        StubServer.start();
        try {
            Screens.serverLogin(user, "Passw0rd1", identity);  // the server's 全部 is the last login's campus group
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.put(c, "schoolId", school);
        SpUtils.put(c, "url", "");
        SpUtils.put(c, "vocation", "2");
        SpUtils.put(c, "jhzk", "wisdom:iotCameraDevice,wisdom:iotFireEquipment,wisdom:iotSwitchDevice,wisdom:iotTemperatureHumidityDevice");
        App.getInstance().setVocation("2");
    }

    /** Runs the main looper, its clock moving on (frames, delayed tasks), until done is true; fails after 10 s. */
    static void await(java.util.function.BooleanSupplier done) {
        StubServer.await(done, java.time.Duration.ofMillis(50), 10000);
    }

    /** Lets the main looper's delayed tasks (the 150 ms sum of both tabs) run. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    /** Sets the date picker that is showing to y-m-d and confirms it (确定). */
    static void pickDate(int y, int m, int d) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<View> wheels = all(root, NumberPicker.class);
        ((NumberPicker) wheels.get(0)).setValue(y);
        ((NumberPicker) wheels.get(1)).setValue(m);
        ((NumberPicker) wheels.get(2)).setValue(d);
        for (View b : all(root, Button.class)) {
            if ("确定".contentEquals(((Button) b).getText())) b.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> all(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** Clicks the filter view, then picks name in the choice dialog it opens. */
    static void choose(FragmentActivity activity, int filter, String name) {
        Screens.click(activity.findViewById(filter));
        pick(activity, name);
    }

    /** Picks the row named name in the choice dialog (DialogUtil) that the activity shows now. */
    static void pick(FragmentActivity activity, String name) {
        await(() -> dialogList(activity) != null && dialogList(activity).getChildCount() > 0);
        RecyclerView list = dialogList(activity);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && Screens.texts(row.itemView).contains(name)) {
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no choice " + name + " in " + Screens.texts(list));
    }

    private static RecyclerView dialogList(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseFloorFragment && f.getView() != null) return f.getView().findViewById(R.id.rcy_floor);
        }
        return null;
    }

    /** The list of the activity's fragment of the given class. */
    static RecyclerView fragmentList(FragmentActivity activity, Class<?> fragment) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rcy_activities);
        }
        return null;
    }

    /** The texts of a list's rows' name fields (tv_name). */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }
}
