/*
 * Displays a web page whose address comes from the launching intent's "url" extra, under a title
 * bar with fixed text whose right label opens ElectAlarmRecordTabActivity. The title bar's back
 * icon and the system back action both step back through the WebView's history first, and leave
 * the screen only when there is no history left. If the bound WebView field is null, they look it
 * up by id again.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.ElectAlarmRecordTabActivity;

import java.util.List;

public class ZndzWebViewActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @BindView(R.id.web_warning)
    WebView webWarning;

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_warning;
    }

    @Override
    protected void initData() {

    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("智能电闸");
        tvRightIncludeTitle.setText("记录");
    }

    @Override
    protected void initView() {
        setTitle();

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; TextUtils.isEmpty below treats
        // null and "" alike, so in either case nothing is loaded.
        String url = "";
        if (intent != null) {
            url = intent.getStringExtra("url");
        }

        WebSettings webSettings = webWarning.getSettings();
        // JavaScript is enabled; file access and file-URL access are disabled, and pages cannot
        // open new windows.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);
        if (!TextUtils.isEmpty(url)) {
            webWarning.loadUrl(url);
        }

        // Only calls super, so the page title is not copied into the title bar, which keeps the
        // text from setTitle.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };

        webWarning.setWebChromeClient(webChromeClient);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                // Falls back to findViewById when the bound field is null; if it is still null,
                // the screen simply finishes.
                if (webWarning == null) {
                    webWarning = (WebView) findViewById(R.id.web_warning);
                }
                if(webWarning!=null) {
                    if (webWarning.canGoBack()) {
                        webWarning.goBack();
                    } else {
                        finish();
                    }
                }else {
                    finish();
                }
                break;
            case R.id.tv_right_includeTitle:
                openActivity(ElectAlarmRecordTabActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (webWarning == null) {
            webWarning = (WebView) findViewById(R.id.web_warning);
        }
        if(webWarning!=null) {
            if (webWarning.canGoBack()) {
                webWarning.goBack();
            } else {
                super.onBackPressedSupport();
            }
        }else {
            super.onBackPressedSupport();
        }

    }


}
