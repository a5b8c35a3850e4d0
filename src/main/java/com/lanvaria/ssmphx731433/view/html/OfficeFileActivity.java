/*
 * Shows a titled page whose title and address come from the launching Intent. initView reads the
 * "title" and "url" extras, writes the title into the centre text of the included title bar and
 * keeps both strings in fields. The left title-bar icon closes the screen.
 */
package com.lanvaria.ssmphx731433.view.html;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

public class OfficeFileActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.web_file)
    WebView webFile;


    private String url;
    private String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_office_file;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Extras are read in initView because the centre title view must already be bound when the
        // title is written; a missing extra yields null.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        tvCenterIncludeTitle.setText(title);
        url = intent.getStringExtra("url");
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // Both the left icon and the right title are routed here, but only the left icon has a
        // case, and it finishes the activity.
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
