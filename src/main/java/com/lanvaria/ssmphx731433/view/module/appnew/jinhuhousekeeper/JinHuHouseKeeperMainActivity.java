/*
 * initView sets the title, using App.itemName when it is not empty. It picks the school id from
 * the extra or the stored preference and builds menus from the three permission flags in a fixed
 * order. The menu names act as keys in three places: the list the adapter shows, openMenu's
 * switch, and the adapter's convert switch, so a renamed entry must change in all three. A tap
 * goes by position into menus and then to openMenu. onResume rebinds the grid so the red-dot
 * counts reread the preferences.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao.JinHuWeiBaoRecordActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.RepairRecordMainTabActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderRepairRecordMainTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 津湖管家: the housekeeper's menu. It shows the entries the user holds a permission for
 * (App.getJinHuHouseKeeperMainAtyPermissions): reporting a repair, the repair records and the
 * maintenance records, the last two with the counts the workbench stored (waitEvaluateCount,
 * checkRepairCount). A bureau user comes through SchoolListActivity with the school in "schoolId".
 */
public class JinHuHouseKeeperMainActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;

    /**
     * Filled in initView with the "schoolId" extra when it is not empty, else the stored
     * "schoolId" preference, else "".
     */
    private String schoolId = "";
    /**
     * The grid's data. The adapter holds this same list, so position n in the grid is
     * menus.get(n).
     */
    private final List<String> menus = new ArrayList<>();
    private HouseKeeperAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_jin_hu_house_keeper_main;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText(TextUtils.isEmpty(App.itemName) ? "津湖管家" : App.itemName);
        schoolId = getIntent().getStringExtra("schoolId");
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        // Three flags: index 0 is the repair report, 1 the repair records, 2 the maintenance
        // records. Any non-zero value shows that entry, so flags {1, 0, 2} give only 维修上报 and
        // 津湖维保. The array needs at least three elements.
        int[] permissions = App.getInstance().getJinHuHouseKeeperMainAtyPermissions(mContext);
        if (permissions[0] != 0) {
            menus.add("维修上报");
        }
        if (permissions[1] != 0) {
            menus.add("维修记录");
        }
        if (permissions[2] != 0) {
            menus.add("津湖维保");
        }
        // Three columns, so up to three entries fit on one row.
        rcyInfo.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new HouseKeeperAdapter(R.layout.item_housekeeper_main, menus);
        rcyInfo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resolves the tapped name through menus, relying on the adapter sharing that same
                // list.
                openMenu(menus.get(position));
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void openMenu(String menu) {
        switch (menu) {
            case "维修上报":
                openActivity(RepairReportActivity.class);
                break;
            case "维修记录":
                // Staff (vocation 3) see their own tickets; leaders and the bureau see the
                // school's, with the reporter filter.
                if ("3".equals(App.getInstance().getVocation())) {
                    openActivity(RepairRecordMainTabActivity.class, "schoolId", schoolId);
                } else {
                    openActivity(LeaderRepairRecordMainTabActivity.class, "schoolId", schoolId);
                }
                break;
            case "津湖维保":
                // Passes the intent's "schoolId" extra as received rather than the schoolId field,
                // so the stored-preference fallback does not apply here.
                openActivity(JinHuWeiBaoRecordActivity.class, "schoolId", getIntent().getStringExtra("schoolId"));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts may have changed on the screens opened from here.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the back arrow is bound, and its tap closes the screen.
     */
    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        finish();
    }

    class HouseKeeperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        HouseKeeperAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_modulesItem, item);
            // Stays 0 for 维修上报, so that entry never shows a badge.
            int count = 0;
            switch (item) {
                case "维修上报":
                    helper.setImageResource(R.id.iv_modulesItem, R.mipmap.icon_repair_report);
                    break;
                case "维修记录":
                    helper.setImageResource(R.id.iv_modulesItem, R.mipmap.icon_repair_record);
                    // The value is cast to int, so the stored preference must hold an Integer.
                    count = (int) SpUtils.get(mContext, "waitEvaluateCount", 0);
                    break;
                case "津湖维保":
                    helper.setImageResource(R.id.iv_modulesItem, R.mipmap.icon_jhwb);
                    count = (int) SpUtils.get(mContext, "checkRepairCount", 0);
                    break;
            }
            TextView tvRedCircle = helper.getView(R.id.tv_redCircle);
            // Counts above 99 are capped in the text: 150 shows "99+", and 7 shows "7".
            tvRedCircle.setText(count > 99 ? "99+" : String.valueOf(count));
            // A count of zero or less hides the badge entirely.
            tvRedCircle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
