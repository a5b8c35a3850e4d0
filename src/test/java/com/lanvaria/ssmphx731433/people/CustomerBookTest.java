/*
 * Robolectric tests of the booking screens, run as the leader. The first follows a booking from
 * the main screen's badge into the list and opens the first row for a result. It agrees to the
 * booking and hands the detail's result back to the list, then expects the row's state text to
 * change. The second installs a package with the chat app's name and shares the school's image. It
 * then checks that the file saved for sharing is byte for byte the QR image the stub server
 * serves.
 */
package com.lanvaria.ssmphx731433.people;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.CustomerBookMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.book.CustomerBookDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.book.CustomerBookListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.customerbook.share.ShareImageActivity;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 预约管理: customer bookings listed, one shown and agreed, and the school's share image made. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CustomerBookTest {
    @Rule
    public final People.Opened opened = new People.Opened();

    @Test
    public void bookingListedShownAndAgreed() throws Exception {
        People.asLeader();
        CustomerBookMainActivity main = opened.open(CustomerBookMainActivity.class, null);
        BGABadgeImageView badge = main.findViewById(R.id.iv_book_list);
        // The badge is set after loading, so the test waits for it to read 1.
        People.await(() -> "1".equals(badge.getBadgeText()));
        Screens.click(main.findViewById(R.id.ll_book_list));
        CustomerBookListActivity list = opened.open(CustomerBookListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rcy_book_list);
        People.await(() -> rows.getChildCount() == 2);
        assertEquals("钱客户", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_booker)).getText().toString());
        assertEquals("待审核", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        Screens.click(rows.getChildAt(0));
        // The row starts the detail for a result. asked keeps that request so the detail's result
        // can be delivered back to the list below.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        CustomerBookDetailActivity detail = opened.open(CustomerBookDetailActivity.class, asked.intent);
        People.await(() -> "钱客户".contentEquals(((TextView) detail.findViewById(R.id.tv_visitorName)).getText()));
        assertEquals("参观校园", ((TextView) detail.findViewById(R.id.tv_visitorReason)).getText().toString());
        Screens.click(detail.findViewById(R.id.btn_agree));
        People.await(() -> "已同意该预约".equals(People.toast()));
        // After agreeing, the server holds status 1 for PV1.
        assertEquals("1", Screens.post("/service/appAppletUserPredictVisitController/get", "id=PV1").getJSONObject("data").getString("status"));
        // The detail's result code and intent are handed to the list through receiveResult, and
        // the list is then expected to show the row as 已同意.
        shadowOf(list).receiveResult(asked.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        People.await(() -> "已同意".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText()));
    }

    @Test
    public void shareImageIsMadeAndHandedToWeChat() throws Exception {
        People.asLeader();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package under that name makes the share target appear installed to the
        // package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ShareImageActivity share = opened.open(ShareImageActivity.class, new Intent().putExtra("schoolId", People.SCHOOL));
        // qrCodeUrl is the path of the school's code image. It is read here so the image can be
        // fetched and compared with the saved file.
        String path = Screens.post("/service/appSchoolAppletQrcodeController/getQrBySchoolId", "schoolId=SCH-T1&teamFlag=0").getString("qrCodeUrl");
        Screens.click(share.findViewById(R.id.bt_sharetoweixin));
        // The loop both waits and retries. A click made before the code URL has loaded only shows
        // a toast, so the toast is cleared and the button clicked again until some activity is
        // started.
        People.await(() -> {
            if (shadowOf(share).peekNextStartedActivity() != null) return true;
            if ("没有二维码链接,无法分享".equals(People.toast())) { // the school's code not loaded yet: try again
                ShadowToast.reset();
                Screens.click(share.findViewById(R.id.bt_sharetoweixin));
            }
            return false;
        });
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals("com.tencent.mm", send.getComponent().getPackageName());
        // Exactly one file whose name starts with share must be in the external files directory.
        File[] saved = share.getExternalFilesDir("").listFiles((d, n) -> n.startsWith("share"));
        assertEquals(1, saved.length);
        byte[] made;
        // The image is fetched over HTTP from the stub server's base address plus the path. A
        // non-empty image equal to the saved file means the share saved that image unchanged.
        try (InputStream in = new URL(StubServer.start() + path).openStream()) {
            made = in.readAllBytes();
        }
        assertTrue(made.length > 0 && Arrays.equals(made, Files.readAllBytes(saved[0].toPath())));
    }
}
