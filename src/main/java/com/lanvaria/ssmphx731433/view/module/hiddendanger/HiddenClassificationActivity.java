/*
 * Sets up a screen whose initView only sets the centre title. Clicks on the back image and on the
 * right title view reach onViewClicked, where neither case runs an action. The recycler and
 * refresh layout are bound from the layout but are not configured here.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HiddenClassificationActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    /**
     * Both of these ids must exist in activity_hidden_classification, otherwise binding fails
     * before initView runs.
     */
    @BindView(R.id.rcy_hiddenClassfication)
    RecyclerView rcyHiddenClassfication;
    @BindView(R.id.srf_hiddenClassfication)
    SmartRefreshLayout srfHiddenClassfication;

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_classification;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                break;
            case R.id.tv_right_includeTitle:
                break;
        }
    }

    /**
     * Called from initView after binding, so tvCenterIncludeTitle is already set.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患排查");
    }
}
