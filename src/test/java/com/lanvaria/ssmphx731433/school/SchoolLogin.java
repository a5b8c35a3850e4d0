package com.lanvaria.ssmphx731433.school;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The server's login of the test accounts (school safety officer, bureau clerk) and what LoginActivity stores, and look-ups. */
final class SchoolLogin {
    private SchoolLogin() {
    }

    static void asSchoolUser() {
        login("TU1", "user01", "Passw0rd1", "TI1", "SCH-T1", "测试第一小学", "2");
    }

    static void asBureauUser() {
        login("TU2", "multi01", "Passw0rd2", "TI2B", "EDU-T", "测试区教育局", "1");
    }

    private static void login(String id, String user, String password, String identity, String schoolId, String schoolName, String vocation) {
        StubServer.start();
        try {
            Screens.serverLogin(user, password, identity);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.put(c, "isLogin", true);
        SpUtils.put(c, "id", id);
        SpUtils.put(c, "schoolId", schoolId);
        SpUtils.put(c, "schoolName", schoolName);
        SpUtils.put(c, "eduId", "EDU-T");
        SpUtils.put(c, "url", "");
        SpUtils.put(c, "branchCampusFlag", "0");
        SpUtils.put(c, "vocation", vocation);
        App.getInstance().setVocation(vocation);
        App.getInstance().setEduId("EDU-T");
    }

    /** Like StubServer.await, with the main looper's clock moving on, so that layout passes run. */
    static void await(BooleanSupplier done) {
        StubServer.await(done, Duration.ofMillis(20), 10000);
    }

    /** The pull-up at the end of the list: the load-more listener the screen set on its refresh layout. */
    static void loadMore(SmartRefreshLayout layout) throws Exception {
        Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /** The pull-down at the top of the list: the refresh listener the screen set on its refresh layout. */
    static void refresh(SmartRefreshLayout layout) throws Exception {
        Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(layout)).onRefresh(layout);
    }

    /** Taps a view of the dialog fragment shown last on the activity. */
    static void clickInDialog(FragmentActivity activity, int id) {
        Screens.click(dialog(activity).findViewById(id));
    }

    /** The dialog of the dialog fragment shown last on the activity. */
    static Dialog dialog(FragmentActivity activity) {
        Dialog[] found = new Dialog[1];
        await(() -> {
            List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i) instanceof DialogFragment) found[0] = ((DialogFragment) shown.get(i)).getDialog();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A picture chosen in the gallery that PicturesUtils opened: the selector's result callback, as the library calls it. */
    static File pickPicture(FragmentActivity activity, int pictureView) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picture = File.createTempFile("pick", ".jpg", c.getCacheDir());
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        Screens.click(activity.findViewById(pictureView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // past the selector's double-click guard
        clickInDialog(activity, R.id.choosePhoto);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        return picture;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
