/*
 * Loads the intent's url into a WebView with JavaScript and DOM storage on, file access off and
 * caching disabled. While signing (goToWeChat "1"), a WebViewClient hands any non-http link to the
 * system; the back icon steps back through the page history before closing.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * 电子签章: shows the web page given by the "url" extra (a contract's signing link or the signed
 * contract). With "goToWeChat" = "1" (signing), links that are not http(s) — the signing page's
 * hand-over to WeChat — open in the app that handles them; otherwise every page stays here.
 */
public class WebViewHttpActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.web_question)
    WebView webQuestion;

    private String url;
    private String goToWeChat;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        // Read once here; initData and the WebViewClient rely on these being set before any page
        // loads.
        goToWeChat = getIntent().getStringExtra("goToWeChat");
        tvTitle.setText("电子签章");
    }

    @Override
    protected void initData() {
        WebSettings webSettings = webQuestion.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        // LOAD_NO_CACHE fetches every page from the network, so reopening a page never shows a
        // cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webQuestion.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // "1".equals tolerates a missing extra; startsWith("http") also matches https, so
                // both stay in the WebView.
                if ("1".equals(goToWeChat) && !link.startsWith("http")) {
                    try {
                        // If no app handles the link, startActivity throws and the toast asks to
                        // install WeChat; either way true is returned so the WebView does not try
                        // to load the scheme itself.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (Exception e) {
                        showToast("请先安装微信");
                    }
                    return true;
                }
                return false;
            }
        });
        // With no url extra the WebView stays blank.
        if (url != null) {
            webQuestion.loadUrl(url);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back first walks the WebView's history, so after several pages it takes as many
                // taps to leave the screen.
                if (webQuestion.canGoBack()) {
                    webQuestion.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
