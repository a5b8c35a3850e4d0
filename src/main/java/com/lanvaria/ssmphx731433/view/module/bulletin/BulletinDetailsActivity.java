/*
 * Shows one bulletin's HTML body inside a WebView. initView reads the markup from the launching
 * intent, configures the WebView and loads the string directly as page data. When the page
 * finishes loading, ArticleWebViewClient calls imgReset, which shrinks images to fit the screen
 * width. The back icon in the shared title bar closes the screen.
 */
package com.lanvaria.ssmphx731433.view.module.bulletin;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * 公告详情
 */
public class BulletinDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.web_bulletin)
    WebView webview;

    @Override
    protected int getLayout() {
        return R.layout.activity_bulletin_details;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");

        // The HTML arrives under the extra key "value", which is the key SchoolBulletinActivity
        // uses when it opens this screen with a row's notice content.
        String details = getIntent().getStringExtra("value");


        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        // A single-column layout and no caching make the notice text reflow to the screen width
        // and be rendered fresh from the passed string each time.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new ArticleWebViewClient());
        webview.setWebChromeClient(new WebChromeClient());

        // The comparison is strictly greater than LOLLIPOP, so API 21 itself skips the
        // mixed-content setting and keeps the WebView default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.getSettings().setBlockNetworkImage(false);
        // The content is handed over as a string rather than a URL, so no network fetch happens
        // for the page itself; only resources referenced inside the markup are loaded.
        webview.loadDataWithBaseURL(null, details, "text/html", "UTF-8", null);
    }

    /**
     * Runs a javascript: URL that sets max-width 100% and height auto on every img element
     * currently in the DOM; it only takes effect once the document exists, which is why it is
     * triggered from onPageFinished.
     */
    private void imgReset() {
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{"
                + "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view,url);
            // Image resizing must follow super.onPageFinished so the script runs against the fully
            // loaded document.
            imgReset();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A clicked link is loaded into this same WebView instead of being handed to another
            // app.
            view.loadUrl(url);
            return false;
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }
}
