/*
 * Shows one of two agreement pages in a WebView, chosen by an intent extra, with a back icon that
 * closes the screen. initView saves the extra. initData locks down the WebView settings, then
 * picks the page and the title by exact match on the saved value. The file-access and pop-up
 * window settings are off, while JavaScript and DOM storage are on.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.web_question)
    WebView webQuestion;

    /**
     * Written by initView and read by initData, so initView has to run first for the switch to see
     * a value.
     */
    private String url;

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
        // Takes the address from the "agreement" extra; the switch below accepts only the two
        // asset addresses it lists.
        url = getIntent().getStringExtra("agreement");
    }

    @Override
    protected void initData() {

        //获取Webview的设置
        WebSettings webSettings = webQuestion.getSettings();
        //设置是否支持JavaScript(这里设置支持)
        webSettings.setJavaScriptEnabled(true);
        //启用或禁用DOM 存储API.(这里设置支持)
        webSettings.setDomStorageEnabled(true);
        //启用或禁用在 WebView 内容中访问文件数据，这里设置禁用
        webSettings.setAllowFileAccess(false);

        //禁止 file URL 中的 JavaScript 访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);

        //启用或禁用通过文件方案页面获取其他源内容。这里限制了webviewJavascript跨文件访问以禁用跨源访问.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //不使用缓存，只读取网络数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);//禁止JavaScript自动打开窗口
        webSettings.setSupportMultipleWindows(false);  // 不支持多窗口


        // A String switch compares with equals, so any other non-null value loads nothing and
        // leaves the title as the layout set it.
        switch (url){
            case "file:///android_asset/agreement1.html":
                // The first key loads the local asset it names.
                webQuestion.loadUrl(url);
                tvTitle.setText("服务协议");
                break;
            case "file:///android_asset/agreement2.html":
                // The second key loads a remote page instead of the asset named in its case label.
                webQuestion.loadUrl("http://www.privacy-policy.example/policy");
                tvTitle.setText("隐私政策");
                break;
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // iv_back is the only id bound to this handler, so every click here closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
