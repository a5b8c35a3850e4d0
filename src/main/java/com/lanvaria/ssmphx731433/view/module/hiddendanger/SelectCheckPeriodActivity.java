/*
 * Shows a hidden-danger check screen as a three-column grid of five check periods (daily, weekly,
 * monthly, quarterly, yearly) and opens TroubleListActivity for the chosen one. setModule fills
 * two parallel arrays of labels and icon resources. setModuleAdapter hands those arrays to a
 * MainAdapter and maps each tapped grid position to a period code, passed under the key
 * "checkPeriod". The title bar's back icon closes the screen. Pull-to-refresh is enabled but ends
 * at once, and load-more is turned off.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.MainAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SelectCheckPeriodActivity extends BaseActivity {

    // 选择检查周期
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_hiddenDanger)
    RecyclerView rcyHiddenDanger;
    @BindView(R.id.srf_hiddenDanger)
    SmartRefreshLayout srfHiddenDanger;
    /**
     * Labels for the grid cells: index i here pairs with moduleImages[i] and with the period code
     * the click listener picks for position i.
     */
    private String[] modules;
    private int[] moduleImages;
    private MainAdapter mainAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_danger;
    }

    @Override
    protected void initView() {
        setTitle();
        setModule();
    }

    @Override
    protected void initData() {
        setModuleAdapter();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Both title-bar views are routed here, and the back icon closes the activity.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患排查");
    }

    /**
     * Both arrays must keep the same length and order, because the adapter receives them side by
     * side and the click listener treats position 0 as daily through position 4 as yearly. They
     * must be filled before setModuleAdapter builds the adapter.
     */
    private void setModule() {
        modules = new String[]{"日检", "周检", "月检", "季检", "年检"};
        moduleImages = new int[]{R.mipmap.icon_day, R.mipmap.icon_week, R.mipmap.icon_month, R.mipmap.icon_quarter, R.mipmap.icon_year};
    }

    private void setModuleAdapter() {
        // The grid content is fixed, so load-more is off, and the refresh handler below only
        // closes the spinner without reloading anything.
        srfHiddenDanger.setEnableLoadMore(false);
        // Three columns lay the five cells out as a row of three followed by a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        rcyHiddenDanger.setLayoutManager(gridLayoutManager);
        mainAdapter = new MainAdapter("2",mContext, modules, moduleImages, null);
        rcyHiddenDanger.setAdapter(mainAdapter);
        srfHiddenDanger.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        mainAdapter.setOnViewItemClickListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the modules array. Tapping the third cell (position 2,
                // "月检") opens TroubleListActivity with checkPeriod = "MONTH". Any position outside
                // 0 to 4 opens nothing.
                switch (position){
                    case 0:
                        openActivity(TroubleListActivity.class, "checkPeriod", "DAY");
                        break;
                    case 1:
                        openActivity(TroubleListActivity.class, "checkPeriod", "WEEK");
                        break;
                    case 2:
                        openActivity(TroubleListActivity.class, "checkPeriod", "MONTH");
                        break;
                    case 3:
                        openActivity(TroubleListActivity.class, "checkPeriod", "QUARTER");
                        break;
                    case 4:
                        openActivity(TroubleListActivity.class, "checkPeriod", "YEAR");
                        break;
                }
            }
        });
    }
}
