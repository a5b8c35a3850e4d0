/*
 * Shows a web page in an embedded WebView, taking the page address and header title from the
 * launching Intent's "url" and "title" extras. onCreate binds the annotated views after the
 * superclass call, and initView sets the header title, turns on JavaScript and no-cache loading,
 * and loads the address only when it is non-empty. Back navigation, from the header's left icon or
 * the system back action, first steps back through the WebView's history and leaves the screen
 * only when no history remains.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class WebViewTestActivity extends BaseActivity {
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
    protected int getLayout() {
        return R.layout.activity_web_view_test;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Starts empty so that, with no Intent, nothing is loaded; the isEmpty check below also
        // covers a null "url" extra.
        String url = "";
        if (intent != null) {
            String title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            // A missing or blank "title" extra falls through to the fixed fallback label in
            // setTitle.
            setTitle(title);
        } else {
            setTitle("");
        }
        WebSettings webSettings = webWarning.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webWarning.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load instead of proceeding, so a page with an
                // invalid HTTPS certificate does not display.
                handler.cancel();
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webWarning.loadUrl(url);
        }
    }

    /**
     * Takes a String, so calls with a String argument resolve here and not to
     * Activity.setTitle(CharSequence); blank or null input shows a fixed default label.
     */
    private void setTitle(String title) {
        if (App.isNotBlank(title)) {
            tvCenterIncludeTitle.setText(title);
        } else {
            tvCenterIncludeTitle.setText("详情");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        // Looks the WebView up again if the bound field was cleared, for example by unbind, and
        // finishes the screen if it still cannot be found.
        if (webWarning == null) {
            webWarning = findViewById(R.id.web_warning);
        }
        if (webWarning != null) {
            if (webWarning.canGoBack()) {
                webWarning.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Follows the same history-first rule as the header button, but hands off to the base class's
     * back handling instead of calling finish directly.
     */
    @Override
    public void onBackPressedSupport() {
        if (webWarning == null) {
            webWarning = findViewById(R.id.web_warning);
        }
        if (webWarning != null) {
            if (webWarning.canGoBack()) {
                webWarning.goBack();
            } else {
                super.onBackPressedSupport();
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
