/*
 * Shows a page in a WebView from a URL and title passed in the starting intent. Pages whose URL
 * starts with "http" and ends with "html" are first downloaded into the cache directory as
 * index.html with a loading dialog, then opened from that local file on the main thread. Any other
 * non-empty URL is loaded directly, and a failed SSL check cancels the load. The back icon and the
 * system back both step back through the WebView history before closing the activity.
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
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class WebViewDownloadActivity extends BaseActivity {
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
    /**
     * The WebView for the page; it is looked up again by id in the back handlers if this field is
     * null.
     */
    @BindView(R.id.web_warning)
    WebView webWarning;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // With no intent both values stay empty, so no page is loaded and only the default title
        // is shown.
        Intent intent = getIntent();
        String name = "", file = "";
        if (null != intent) {
            // getStringExtra gives null when the extra is absent; TextUtils.isEmpty treats null as
            // empty, so a missing url also skips loading.
            name = getIntent().getStringExtra("title");
            file = getIntent().getStringExtra("url");
            setTitle(name);
        } else {
            setTitle("");
        }
        //WebView设置
        WebSettings webSettings = webWarning.getSettings();
        //是否使用js
        webSettings.setJavaScriptEnabled(true);
        //是否可以访问本地文件html  fileType
        webSettings.setAllowFileAccess(true);
        //是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //部分H5页面会通过window.open打开新网页，这时需要设置是否支持多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Multiple-window support is turned on together with letting scripts open windows, as the
        // comment above says.
        webSettings.setSupportMultipleWindows(true);

        // Replacing the client keeps page navigation inside this WebView; only SSL errors are
        // overridden here.
        webWarning.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                    SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });

        //http(s)的html页面先下载到缓存再以本地文件打开
        if (!TextUtils.isEmpty(file)) {
            // The match is by plain text: "https" also starts with "http", but a URL ending in
            // ".htm" or with a query string after ".html" does not end with "html" and goes to the
            // direct load below.
            if (file.startsWith("http") && file.endsWith("html")) {
                mContext.showDialog("加载中", true);
                // A stale index.html from an earlier download is removed first, so a failed
                // download cannot leave an old page behind under the same name.
                File downloadFile = new File(mContext.getCacheDir().getAbsolutePath(), "index.html");
                if (downloadFile.exists()) {
                    downloadFile.delete();
                }
                OkHttpUtils.get().url(file).build().
                        execute(new FileCallBack(App.getInstance().getCacheDir().getAbsolutePath(), "index.html") {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a failed request the dialog is closed and a toast is shown;
                                // the WebView stays empty.
                                mContext.hideDialog();
                                showToast("加载失败，请检查网络");
                            }

                            @Override
                            public void onResponse(final  File response, int id) {
                                // The callback may not run on the main thread, and the WebView and
                                // dialog must be used from the main thread, so the work is posted
                                // there.
                                UIUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dialog is closed before the null check, so it goes
                                        // away whether or not a file arrived.
                                        mContext.hideDialog();
                                        try {
                                            if (null != response) {
                                                webWarning.loadUrl("file://" + response.getAbsolutePath());
                                            } else {
                                                ToastUtil.showShortToast("加载失败，请检查网络");
                                            }
                                        } catch (Exception e) {
                                            // Any exception while loading is caught and dropped,
                                            // so a failure here shows no message.
                                            e.getMessage();
                                        }
                                    }
                                });

                            }
                        });
            } else {
                // Non-html URLs and non-http schemes are handed to the WebView as given.
                webWarning.loadUrl(file);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view_download;
    }

    /**
     * A blank or missing title is replaced by the fixed default shown below.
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
        // Binding after super.onCreate fills the @BindView fields and hooks up the back icon's
        // click handler.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        // If the field was cleared, the WebView is looked up again by id before deciding.
        if (null == webWarning) {
            webWarning = (WebView) findViewById(R.id.web_warning);
        }
        if (null != webWarning) {
            // Going back through page history comes first; the activity only closes when there is
            // no earlier page.
            if (webWarning.canGoBack()) {// 是否可以后退
                webWarning.goBack();// 后退
            } else {
                this.finish();
            }
        } else {
            this.finish();
        }
    }
    @Override
    public void onBackPressedSupport() {
        // Mirrors the back icon handler, but falls through to the base class's back behaviour
        // instead of calling finish directly.
        if(null == webWarning){
            webWarning = (WebView)findViewById(R.id.web_warning);
        }
        if(null != webWarning){
            if (webWarning.canGoBack()) {// 是否可以后退
                webWarning.goBack();// 后退
            } else {
                super.onBackPressedSupport();
            }
        }else{
            super.onBackPressedSupport();
        }
    }
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
