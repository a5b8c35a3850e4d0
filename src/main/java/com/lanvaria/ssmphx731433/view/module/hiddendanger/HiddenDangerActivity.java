/*
 * Shows the hidden-danger self-inspection menu as a two-column grid of tiles and opens the
 * matching screen when a tile is tapped. setModule chooses the tile labels and icons from the
 * app's vocation value. For vocations "2" and "3" it also checks whether the stored permission set
 * contains PermisstionData.HIDDENADD. setModuleAdapter passes those arrays to MainAdapter and maps
 * tapped positions back to screens, using the same vocation value and the array length chosen in
 * setModule. When tiles are added or reordered, both methods must be changed together.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.MainAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HiddenDangerActivity extends BaseActivity {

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
     * Tile labels in display order. moduleImages holds the icon for the same index, so the two
     * arrays must always have equal length.
     */
    private String[] modules;
    private int[] moduleImages;
    private MainAdapter mainAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_danger;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle();
        setModule();
    }

    @Override
    protected void initData() {
        // Relies on setModule having already filled modules and moduleImages, because the adapter
        // is built from them.
        setModuleAdapter();
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // The right title text is wired for clicks but does nothing on this screen.
            case R.id.tv_right_includeTitle:
                break;
        }
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText("自检自查");
    }

    //设置模块
    private void setModule() {
        // A vocation other than "1", "2" or "3" matches no case, so both arrays stay unset.
        switch (App.getInstance().getVocation()) {
            case "1":
                // Vocation "1" gets three view-only tiles: by checklist, by school, and combined
                // query.
                modules = new String[]{"按检查表查看", "按学校查看", "综合查询"};
                moduleImages = new int[]{R.drawable.ic_record3, R.drawable.ic_secure_2, R.drawable.ic_record4};
                break;
            case "2":
            case "3":
                // isAdd becomes true only when the saved resource set contains the HIDDENADD
                // permission string. An empty set leaves it false and produces the two-tile
                // layout.
                boolean isAdd = false;
                SharedPreferences pref = getSharedPreferences("moduleSp", MODE_PRIVATE);
                // Reads the permission strings saved under "resourceSet" in the private "moduleSp"
                // preferences. The empty default means that, with nothing saved, there is no add
                // permission.
                Set<String> resourceSet = pref.getStringSet("resourceSet", new HashSet<String>());
                if (resourceSet != null) {
                    for (String resouce : resourceSet) {
                        if (resouce.equals(PermisstionData.HIDDENADD)) {
                            isAdd = true;
                        }
                    }
                }
                // With the permission, four tiles appear in the order check, rectification,
                // acceptance, query. Without it only rectification and acceptance appear, which
                // moves each of them down one position.
                if (isAdd) {
                    modules = new String[]{ "隐患排查", "隐患整改", "隐患验收", "综合查询"};
                    moduleImages = new int[]{ R.drawable.ic_record1, R.drawable.ic_record_8, R.drawable.ic_record_7, R.drawable.ic_record_9};
                } else {
                    modules = new String[]{ "隐患整改", "隐患验收"};
                    moduleImages = new int[]{ R.drawable.ic_record_8, R.drawable.ic_record_7};
                }
                break;

        }
    }

    /**
     * 填充模块adapter
     */
    private void setModuleAdapter() {
        // Load-more is turned off and a pull-to-refresh ends at once, because the tiles are fixed
        // and nothing is reloaded.
        srfHiddenDanger.setEnableLoadMore(false);
        GridLayoutManager glm = new GridLayoutManager(mContext, 2);
        rcyHiddenDanger.setLayoutManager(glm);
        mainAdapter = new MainAdapter("2", mContext, modules, moduleImages, null);
        rcyHiddenDanger.setAdapter(mainAdapter);
        srfHiddenDanger.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        mainAdapter.setOnViewItemClickListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Vocation is read again at click time instead of being stored, so it must still
                // equal the value setModule used to build the tiles.
                switch (App.getInstance().getVocation()) {
                    // Vocation "1" tiles map directly by position, and each screen opened receives
                    // the extra "activity" set to "HiddenDangerActivity".
                    case "1":
                        switch (position) {
                            case 0:
                                openActivity(CheckListThreeActivity.class, "activity", "HiddenDangerActivity");
                                break;
                            case 1:
                                openActivity(SchoolListActivity.class, "activity", "HiddenDangerActivity");
                                break;
                            case 2:
                                openActivity(ComprehensiveQueryActivity.class, "activity", "HiddenDangerActivity");
                                break;
                        }
                        break;
                    case "2":
                        // Converts the two-tile layout to the four-tile numbering. In the two-tile
                        // set, position 0 becomes 1 (rectification) and position 1 becomes 2
                        // (acceptance). The four-tile set uses positions 0 to 3 unchanged.
                        switch (modules.length == 2 ? position + 1 : position) {
                            case 0:
                                openActivity(SelectCheckPeriodActivity.class);
                                break;
                            case 1:
                                // When the stored branchCampusFlag is "1", vocation "2" first
                                // opens the per-school count list filtered by status WAIT_RECTIFY.
                                // With the flag at its default "0", the rectification list opens
                                // directly.
                                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                                    if ("2".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolCountListActivity.class, "status", "WAIT_RECTIFY");
                                    } else {
                                        openActivity(RiskCorrectionActivity.class);
                                    }
                                } else {
                                    openActivity(RiskCorrectionActivity.class);
                                }
                                break;
                            case 2:
                                // Follows the same branch-campus rule as rectification, but
                                // filters the school list by WAIT_ACCEPTANCE instead.
                                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                                    if ("2".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolCountListActivity.class, "status", "WAIT_ACCEPTANCE");
                                    } else {
                                        openActivity(DangerAcceptanceActivity.class);
                                    }

                                } else {
                                    openActivity(DangerAcceptanceActivity.class);
                                }
                                break;
                            case 3:
                                openActivity(ComprehensiveQueryActivity.class);
                                break;
                        }
                        break;
                    case "3":
                        // For vocation "3", the shifted position 0 is rectification and 1 is
                        // acceptance; -1 and 2 are the check and query tiles of the four-tile set.
                        switch (modules.length == 2 ? position : position - 1) {
                            // Example for the four-tile set: tapping position 0 gives -1 and opens
                            // the check-period picker, and tapping position 3 gives 2 and opens
                            // the combined query.
                            case -1:
                                openActivity(SelectCheckPeriodActivity.class);
                                break;
                            case 2:
                                openActivity(ComprehensiveQueryActivity.class);
                                break;
                            case 0:
                                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                                    if ("2".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolCountListActivity.class, "status", "WAIT_RECTIFY");
                                    } else {
                                        openActivity(RiskCorrectionActivity.class);
                                    }
                                } else {
                                    openActivity(RiskCorrectionActivity.class);
                                }
                                break;
                            case 1:
                                if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
                                    if ("2".equals(App.getInstance().getVocation())) {
                                        openActivity(SchoolCountListActivity.class, "status", "WAIT_ACCEPTANCE");
                                    } else {
                                        openActivity(DangerAcceptanceActivity.class);
                                    }
                                } else {
                                    openActivity(DangerAcceptanceActivity.class);
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

}
