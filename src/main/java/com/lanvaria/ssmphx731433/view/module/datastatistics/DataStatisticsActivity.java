/*
 * Shows the data statistics screen: getLayout supplies the layout, and initView puts the fixed
 * title into the centre text of the included title bar. onViewClicked handles taps on four views:
 * the title bar's back icon, its right text, and the layouts ll_dataStatistics1 and
 * ll_dataStatistics2. Only the back icon acts, by closing the screen.
 */
package com.lanvaria.ssmphx731433.view.module.datastatistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * @描述 数据统计界面
 */
public class DataStatisticsActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;

    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;

    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;

    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_data_statistics;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.ll_dataStatistics1, R.id.ll_dataStatistics2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                // The back icon ends this activity, which returns the user to the screen that
                // started it.
                finish();
                break;

            case R.id.tv_right_includeTitle:
                break;

            case R.id.ll_dataStatistics1:
                break;

            case R.id.ll_dataStatistics2:
                break;

            default:
                break;
        }
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        // setTitle runs from initView, so tvCenterIncludeTitle must already be bound by then.
        // Otherwise this call throws a NullPointerException.
        tvCenterIncludeTitle.setText("数据统计");
    }
}
