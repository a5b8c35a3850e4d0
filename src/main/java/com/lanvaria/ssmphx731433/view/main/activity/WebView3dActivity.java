/*
 * Shows a full-screen web page under a custom title bar, with back navigation that walks the page
 * history before closing the screen. onCreate sets the window flags before handing over to the
 * superclass. initView takes the title from the intent extras, configures the WebView and loads a
 * fixed page. The title-bar back icon and the system back both go back one page while history
 * exists, and otherwise close the screen.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class WebView3dActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.web_warning)
    WebView webWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The Android framework requires requestWindowFeature before any content is added, so both
        // window calls come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        super.onCreate(savedInstanceState);

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view3d;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing intent still gives a heading, because setTitle falls back to its default text
        // for any title that App.isNotBlank rejects.
        if (intent != null) {
            String title = intent.getStringExtra("title");
            String url = intent.getStringExtra("url");
            setTitle(title);
        } else {
            setTitle("");
        }

        //获取Webview的设置
        WebSettings webSettings = webWarning.getSettings();
        //设置是否支持JavaScript(这里设置支持)
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存，只读取网络数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Installing a WebViewClient also keeps link navigation inside this WebView, where without
        // one it would be handed to an external browser.
        webWarning.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate problem, such as a self-signed or expired certificate, stops the
                // load, and the page stays blank.
                handler.cancel();//证书错误时不继续加载
            }
        });

        // getActionBar returns null when the window has no action bar, which the no-title feature
        // above can cause, so the check is needed.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }


        String str = "https://192.168.1.2:82/login";

        // Only a non-empty address is loaded; an empty one leaves the WebView blank.
        if (!TextUtils.isEmpty(str)) {
            webWarning.loadUrl(str);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Because this method takes a String, calls here with a String resolve to it rather than to
     * Activity.setTitle(CharSequence), so the text goes to the centre title view, not the window
     * title.
     */
    private void setTitle(String title) {
        if (App.isNotBlank(title)) {
            tvCenterIncludeTitle.setText(title);
        } else {
            tvCenterIncludeTitle.setText("详情");
        }
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        // The field can be null after the bindings are cleared, so the view is looked up again;
        // findViewById can still return null.
        if (webWarning == null) {
            webWarning = findViewById(R.id.web_warning);
        }

        if (webWarning != null) {
            // Steps back one page per click; the screen closes only when the history is empty, for
            // example on the first page loaded.
            if (webWarning.canGoBack()) {
                webWarning.goBack();
                return;
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (webWarning == null) {
            webWarning = findViewById(R.id.web_warning);
        }
        if (webWarning != null) {
            if (webWarning.canGoBack()) {
                webWarning.goBack();
                return;
            } else {
                super.onBackPressedSupport();
            }
        } else {
            super.onBackPressedSupport();
        }
    }
}
