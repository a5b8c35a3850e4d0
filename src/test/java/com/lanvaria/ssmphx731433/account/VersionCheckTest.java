/*
 * Drives the version check LoginActivity runs when it starts. One case lowers the installed
 * versionName below the server's newest so an update offer appears. Clicking update there replaces
 * the offer with a progress dialog until the download fails. The other case keeps the installed
 * version and checks that no dialog appears at all.
 */
package com.lanvaria.ssmphx731433.account;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** BaseActivity's check against the server's version list, as LoginActivity runs it at its start. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Before
    public void server() {
        StubServer.start();
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdateAndDownloadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // this install is one version behind the server's newest (3.4)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.3";
        // Granting both storage permissions before setup lets the update go straight to the
        // download when it is chosen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(LoginActivity.class).setup();
        StubServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前版本", ((TextView) offer.findViewById(R.id.tv_app_version)).getText().toString());

        Screens.click(offer.findViewById(R.id.btn_update));
        // The offer is dismissed as soon as update is clicked.
        assertFalse(offer.isShowing());
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is now a different one, the download's progress dialog.
        assertNotSame(offer, progress);
        // the package is downloaded, then refused: it is not signed like the installed app
        StubServer.await(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failure toast comes with the progress dialog closing.
        assertFalse(progress.isShowing());
    }

    @Test
    public void theSameVersionOffersNone() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.settle();  // the server's answer to the check is in
        // Advancing the clock 1.5 s past the server's answer gives any delayed dialog time to
        // appear; none does, and the login screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(a.isFinishing());
    }
}
