/*
 * Shows help and policy pages in a WebView, choosing the page from the launching Intent. initView
 * sets a default title, and initData turns off file access in the WebView settings before loading
 * a page. It loads the "url" extra if present, with "about_us" mapped to a bundled asset,
 * otherwise one of two pages keyed by the "agreement" extra, otherwise the bundled question page.
 * For a url containing "appCode", a long press downloads a fixed image into app-specific storage
 * and, once storage permission is held, passes it to PicturesUtils to save to the gallery.
 */
package com.lanvaria.ssmphx731433.view.html;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.view.dialog.utils.PicturesUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class QuestionActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.web_question)
    WebView webQuestion;

    private String url = "file:///android_asset/question.html";
    private String url2 = "file:///android_asset/about_us.html";
    private String agreementUrl1 = "https://www.jianshu.com/p/7b73ec61eb17";
    private String agreementUrl2 = "https://www.jianshu.com/p/7b73ec61eb17";
    private String agreement;

    @Override
    public int getLayout() {
        return R.layout.activity_question;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("常见问题");
    }

    @Override
    protected void initData() {
        // JavaScript and DOM storage are enabled for the loaded pages, while every file-URL access
        // switch is turned off. Bundled asset pages still load, since WebView keeps assets
        // reachable with file access off.
        WebSettings webSettings = webQuestion.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //不允许访问文件
        webSettings.setAllowFileAccess(false);

        //设置是否可以通过 file url 加载的 Javascript 读取其他的本地文件 .建议关闭
        webSettings.setAllowFileAccessFromFileURLs(false);

        // 是否允许通过file url加载的Javascript可以访问其他的源(包括http、https等源)
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //是否支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //是否支持多窗口
        webSettings.setSupportMultipleWindows(false);
        // Disabling the cache makes every load go to the network, so changed remote pages show up
        // at once.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        Intent intent = getIntent();
        String path = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        agreement = intent.getStringExtra("agreement");
        // A non-empty url extra wins over agreement, which wins over the default question page.
        // The title from initView stays unless a branch replaces it, including when no title extra
        // is given.
        if (!TextUtils.isEmpty(path)) {
            // The literal "about_us" is a keyword for the bundled about page, not an address, so
            // it is never passed to loadUrl.
            if (path.equals("about_us")) {
                webQuestion.loadUrl(url2);
                tvCenterIncludeTitle.setText("关于我们");
            } else {
                webQuestion.loadUrl(path);
                if (!TextUtils.isEmpty(title)) {
                    tvCenterIncludeTitle.setText(title);
                }
                // Only pages whose address contains "appCode" get the long-press download; other
                // pages clear any long-press listener set earlier.
                if (path.contains("appCode")) {
                    webQuestion.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            // The download starts at once when the whole storage group is granted.
                            // Otherwise permission is requested, the download runs only if all of
                            // it is granted, and a denial shows a toast.
                            if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                                downloadWithUrl("http://news.schoolsafe.example/img/code.jpg");
                            } else {
                                XXPermissions.with(mContext).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            downloadWithUrl("http://news.schoolsafe.example/img/code.jpg");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // Returning false leaves the long press unconsumed, so the WebView's
                            // own long-press handling still runs.
                            return false;
                        }
                    });
                } else {
                    webQuestion.setOnLongClickListener(null);
                }
            }

        } else if (!TextUtils.isEmpty(agreement)) {
            // An agreement value other than the two cases loads nothing and keeps the default
            // title.
            switch (agreement) {
                case "agreement1":
                    webQuestion.loadUrl(agreementUrl1);
                    tvCenterIncludeTitle.setText("服务协议");
                    break;
                case "agreement2":
                    // The current time in milliseconds is appended as a query value, so each
                    // request has a distinct URL and no cached copy is reused.
                    webQuestion.loadUrl("http://www.schoolsafe.example/schoolsafe?time=" + new Date().getTime());
                    tvCenterIncludeTitle.setText("隐私政策");
                    break;
            }
        } else {
            webQuestion.loadUrl(url);
        }
    }

    /**
     * Downloads the given image into the app-specific external files directory under a name
     * stamped with the current time. It then saves the image to the gallery once storage
     * permission is held, asking for it if needed.
     */
    private void downloadWithUrl(String url) {
        long time = System.currentTimeMillis();
        // With time 12345 the target is officialqr12345.jpg in that directory. The same directory
        // and name are passed to FileCallBack below, so this check covers the exact file it will
        // write.
        File file = new File(getExternalFilesDir("").getAbsolutePath(), "officialqr" + time + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        // The time query is appended to the url as given, so the caller must pass an address
        // without its own query string; for example .../code.jpg becomes
        // .../code.jpg?time=<millis>.
        OkHttpUtils.get().url(url + "?time=" + new Date().getTime()).build().execute(new FileCallBack(getExternalFilesDir("").getAbsolutePath(), "officialqr" + time + ".jpg") {
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A request or write failure only shows a toast; no retry is made.
                Toast.makeText(mContext, "图片下载失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File response, int id) {
                // Permission is checked again because this callback runs after the download
                // finishes, and saving is gated on the storage group.
                if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                    PicturesUtils.saveBmp2Gallery(mContext, response.getAbsolutePath(), "officialqr");
                } else {
                    XXPermissions.with(mContext).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                PicturesUtils.saveBmp2Gallery(mContext, response.getAbsolutePath(), "officialqr");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            Toast.makeText(mContext, "授权失败,请开启存储权限", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to views under this activity's window
        // once the base onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * Only the left icon is bound here, and it closes the screen.
     */
    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
