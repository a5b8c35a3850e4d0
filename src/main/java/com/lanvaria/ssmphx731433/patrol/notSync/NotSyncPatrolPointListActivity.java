/*
 * Lists the patrol records on this phone that are waiting for upload and hands off to the detail
 * and batch-upload screens. The records live in one list that the adapter shares. initView wires
 * up the adapter once, and onResume refills that same list from the LitePal store and tells the
 * adapter to redraw. The group id read from the launching Intent is only passed on to the batch
 * upload.
 */
package com.lanvaria.ssmphx731433.patrol.notSync;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 未同步: the patrol points checked on this phone and not yet sent (checkStatus "1", syncCount "0")
 * of the stored school, read from the local store each time the screen shows. A point opens its
 * detail (LocalPointDetailActivity, the record as "data"), the button the batch upload.
 */
public class NotSyncPatrolPointListActivity extends BaseActivity {

    /**
     * Filled by ButterKnife from the layout ids in the annotations.
     */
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
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;

    /**
     * Taken from the launching Intent's "groupId" extra, null if that extra is absent, and only
     * forwarded to the batch upload.
     */
    String propertyPatrolGroupId;
    /**
     * A backing list shared with the adapter by reference. It must be changed in place with clear
     * and addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private List<PatrolRecordLocalEntity> datas = new ArrayList<>();
    private NotSyncPointAdapter notSyncPointAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_not_sync_patrol_point_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("未同步");
        propertyPatrolGroupId = getIntent().getStringExtra("groupId");
        notSyncPointAdapter = new NotSyncPointAdapter(R.layout.item_not_sync_patrol_point, datas);
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        // Inflated without a parent, so its layout params are set here to fill the list; the
        // adapter shows it while datas is empty.
        View nodataView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notSyncPointAdapter.setEmptyView(nodataView);
        rcyInfo.setAdapter(notSyncPointAdapter);
        notSyncPointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click position past the end of the list, for example after a
                // refill shrank it between drawing and the tap.
                if (datas.size() > position) {
                    Intent intent = new Intent(mContext, LocalPointDetailActivity.class);
                    // The whole entity goes under "data"; putExtra accepts it only as Serializable
                    // or Parcelable.
                    intent.putExtra("data", datas.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Read again on every return, so points uploaded meanwhile (from the detail or the batch upload)
     * drop out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The query runs synchronously on the main thread at each resume. Sorting by planEndTime
        // descending, then by id descending, keeps records with equal end times in a fixed order.
        List<PatrolRecordLocalEntity> list = LitePal.where("schoolId=? and checkStatus=? and syncCount=?",
                (String) SpUtils.get(mContext, "schoolId", ""), "1", "0")
                .order("planEndTime desc,id desc").find(PatrolRecordLocalEntity.class);
        // The list is refilled before the adapter is notified, because notifying first would
        // redraw the old rows.
        datas.clear();
        datas.addAll(list);
        notSyncPointAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.btn_batchUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_batchUpload:
                // Passes on the group id received at launch, which may be null.
                openActivity(BatchUploadProgressActivity.class, "groupId", propertyPatrolGroupId);
                break;
        }
    }

    /**
     * Binds one record to each row of item_not_sync_patrol_point, drawing from the same list
     * object the activity refills.
     */
    class NotSyncPointAdapter extends BaseQuickAdapter<PatrolRecordLocalEntity, BaseViewHolder> {

        public NotSyncPointAdapter(int layoutResId, List<PatrolRecordLocalEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatrolRecordLocalEntity item) {
            // The labels read point name, patrol line and patrol time, and each value goes through
            // App.checkText before display.
            holder.setText(R.id.tv_pointName, "点位名称：" + App.checkText(item.getPatrolPositionNote()));
            holder.setText(R.id.tv_lineName, "巡检线路：" + App.checkText(item.getLineName()));
            holder.setText(R.id.tv_patrolTime, "巡查时间：" + App.checkText(item.getPatrolTime()));
        }
    }
}
