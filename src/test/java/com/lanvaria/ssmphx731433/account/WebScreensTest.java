/*
 * Builds the image-detail and web screens from intents like their callers' and reads back their
 * titles and what their web views loaded. For asset pages it also reads the asset file itself and
 * checks that its heading matches the title on screen.
 */
package com.lanvaria.ssmphx731433.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.html.OfficeFileActivity;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.lanvaria.ssmphx731433.view.main.activity.ImageDetailActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebView3dActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewHttpActivity;
import com.lanvaria.ssmphx731433.view.widget.SlideViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The image and web screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * extras alternate key and value, so ("url", "about_us") puts one extra; an odd count makes
     * extras[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(Account.context(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String loaded(Activity a, int id) {
        // The shadow WebView records the last URL given to loadUrl, so no page is actually
        // rendered.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    /** The heading of the page that a web view's file:///android_asset/ address opens from the app's assets. */
    private static String assetHeading(String url) throws IOException {
        try (InputStream in = Account.context().getAssets().open(url.replace("file:///android_asset/", ""))) {
            // (?s) lets . match line breaks, so the whole file is replaced by the text between
            // <h1> and </h1>; because the leading .* is greedy, the last heading wins if there are
            // several, and without any <h1> the text comes back unchanged.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*<h1>(.*)</h1>.*", "$1");
        }
    }

    @Test
    public void imageDetailShowsTheGivenImagesFromTheGivenOne() {
        // start() returns the stub server's base address, so the image URLs point at that server's
        // uploads.
        String base = StubServer.start() + "/upload/";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 selects the second of the two images; the counter shows it counting from one, as
        // "2/2".
        ImageDetailActivity.start(caller, new ArrayList<>(Arrays.asList(base + "a.jpg", base + "b.jpg")), 1, "现场照片");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ImageDetailActivity a = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        assertEquals("现场照片", text(a, R.id.id_img_detail_title));
        assertEquals("2/2", text(a, R.id.id_img_detail_count));
        SlideViewPager pager = a.findViewById(R.id.id_img_detail_vp);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager starts on the page at the given index, and its adapter holds one page for each
        // URL passed.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void webScreensLoadTheirPages() throws IOException {
        WebViewActivity agreement = open(WebViewActivity.class, "agreement", "file:///android_asset/agreement1.html");
        assertEquals("服务协议", text(agreement, R.id.tv_title));
        assertEquals("file:///android_asset/agreement1.html", loaded(agreement, R.id.web_question));
        assertEquals("服务协议", assetHeading(loaded(agreement, R.id.web_question)));

        // WebViewHttpActivity loads the given address as it is.
        WebViewHttpActivity contract = open(WebViewHttpActivity.class, "url", "https://sign.example/contract/1", "goToWeChat", "0");
        assertEquals("电子签章", text(contract, R.id.tv_title));
        assertEquals("https://sign.example/contract/1", loaded(contract, R.id.web_question));

        // The "about_us" key is turned into the bundled asset page; with no url extra the screen
        // loads question.html instead.
        QuestionActivity about = open(QuestionActivity.class, "url", "about_us");
        assertEquals("关于我们", text(about, R.id.tv_center_includeTitle));
        assertEquals("file:///android_asset/about_us.html", loaded(about, R.id.web_question));
        assertEquals("关于我们", assetHeading(loaded(about, R.id.web_question)));
        QuestionActivity faq = open(QuestionActivity.class);
        assertEquals("常见问题", text(faq, R.id.tv_center_includeTitle));
        assertEquals("file:///android_asset/question.html", loaded(faq, R.id.web_question));
        assertEquals("常见问题", assetHeading(loaded(faq, R.id.web_question)));

        WebView3dActivity view3d = open(WebView3dActivity.class, "title", "三维校园");
        assertEquals("三维校园", text(view3d, R.id.tv_center_includeTitle));
        // Without a "title" extra the screen shows its default title.
        assertEquals("详情", text(open(WebView3dActivity.class), R.id.tv_center_includeTitle));

        assertEquals("安全文件", text(open(OfficeFileActivity.class, "title", "安全文件", "url", "https://file.example/a.doc"),
                R.id.tv_center_includeTitle));
    }
}
