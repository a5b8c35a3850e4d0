/*
 * Patrol menu screen with four cards: start patrol, patrol plans, patrol records and unsynced
 * data. On load it asks the server for the patrol group of the employee id kept in SpUtils and
 * stores the answer in propertyPatrolGroupId. No card opens anything until that id is non-blank.
 * On every resume it counts local LitePal records for the stored school with checkStatus "1" and
 * syncCount "0" and shows the count in a red badge. Starting a patrol also fetches the group's
 * current plans and is blocked while unsynced records from earlier plans remain.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.PropertyPatrolRecordAppGetPatrolGroupModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.PropertyPatrolRecordAppListModel;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.notSync.NotSyncPatrolPointListActivity;
import com.lanvaria.ssmphx731433.patrol.patrolRecord.ServerPatrolRecordActivity;
import com.lanvaria.ssmphx731433.patrol.patrolplan.PatrolPlanListActivity;
import com.lanvaria.ssmphx731433.patrol.startpatrol.StartPatrolActivity;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 巡更菜单
 */
public class PatrolSelectMenuActivity extends BaseActivity {

    /**
     * Of these ButterKnife-bound title-bar views, this class itself writes only to the center
     * title.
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
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patrol_select_menu;
    }

    //校园巡更
    private CardView wrapRootCardview1;
    private ImageView iv1;
    private TextView btn1;

    //巡更计划
    private CardView wrapRootCardview2;
    private ImageView iv2;
    private TextView btn2;

    //巡更记录
    private CardView wrapRootCardview3;
    private ImageView iv3;
    private TextView btn3;

    //未同步
    private CardView wrapRootCardview4;
    private ImageView iv4;

    private TextView btn4;

    private TextView tvRedCircleNum;


    private void findViews() {
        wrapRootCardview1 = findViewById(R.id.wrap_root_cardview1);
        iv1 = findViewById(R.id.iv_1);
        btn1 = findViewById(R.id.btn_1);
        wrapRootCardview2 = findViewById(R.id.wrap_root_cardview2);
        iv2 = findViewById(R.id.iv_2);
        btn2 = findViewById(R.id.btn_2);
        wrapRootCardview3 = findViewById(R.id.wrap_root_cardview3);
        iv3 = findViewById(R.id.iv_3);
        btn3 = findViewById(R.id.btn_3);
        wrapRootCardview4 = findViewById(R.id.wrap_root_cardview4);
        iv4 = findViewById(R.id.iv_4);
        btn4 = findViewById(R.id.btn_4);

        tvRedCircleNum = findViewById(R.id.tv_postsale_num);
    }

    /**
     * The badge is recomputed on every resume, so returning from another screen shows the current
     * count. The schoolId falls back to "" when none is stored, and the query then matches only
     * rows whose schoolId is empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 未同步的巡更数据数量，为0时隐藏角标
        List<PatrolRecordLocalEntity> patrolRecordSize = LitePal.where("schoolId=? and checkStatus=? and syncCount=?",
                (String) SpUtils.get(mContext, "schoolId", ""),
                "1","0").order("planEndTime desc,id desc").find(PatrolRecordLocalEntity.class);

        // Zero clears the text and removes the badge from layout; any other count is shown as its
        // number.
        if (patrolRecordSize.size() == 0) {
            tvRedCircleNum.setText("");
            tvRedCircleNum.setVisibility(View.GONE);
        } else {
            tvRedCircleNum.setText("" + patrolRecordSize.size());
            tvRedCircleNum.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initView() {

        findViews();
        tvCenterIncludeTitle.setText("巡更");

    }

    /**
     * The request is asynchronous, so propertyPatrolGroupId stays null until onSuccess runs, and
     * card taps before then show the missing-group toast.
     */
    @Override
    protected void initData() {

        HashMap<String, String> params = new HashMap<String, String>();
        // 根据教职工ID查询小组ID
        params.put("empId", (String) SpUtils.get(mContext, "empId", ""));

        OkhttpGsonUtils.getInstance()
                .postJsonDataErp(mContext, "https://school.example/service/propertyPatrolRecordApp/getPatrolGroup",
                        params, PropertyPatrolRecordAppGetPatrolGroupModel.class,
                        new HttpInterface<PropertyPatrolRecordAppGetPatrolGroupModel>() {
                            @Override
                            public void onSuccess(PropertyPatrolRecordAppGetPatrolGroupModel data) {
                                // A null response or null data leaves the group id unchanged.
                                if (data != null && data.getData() != null) {
                                    propertyPatrolGroupId = data.getData().getPropertyPatrolGroupId();
                                }
                            }

                        });
    }

    /**
     * Shared between the getPatrolGroup callback, which writes it, and each card handler, which
     * reads it; it is null until a response with data arrives.
     */
    String propertyPatrolGroupId;

    /**
     * ButterKnife routes the back arrow and the four cards here, and the branch is chosen by the
     * tapped view's id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.wrap_root_cardview1, R.id.wrap_root_cardview2, R.id.wrap_root_cardview3, R.id.wrap_root_cardview4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.wrap_root_cardview1:

                // Starting a patrol needs a group id, because the plan query is keyed on it.
                if (!App.isNotBlank(propertyPatrolGroupId)) {
                    ToastUtil.showShortToast("未设置巡检小组");
                    return;
                }

                // 根据小组查询当前所在时间的巡更计划
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("groupId", propertyPatrolGroupId);
                // Asks the server for the group's plans at the current time; everything after this
                // runs in the callback, not before the break below.
                OkhttpGsonUtils.getInstance()
                        .postJsonDataErp(mContext, "https://school.example/service/propertyPatrolRecordApp/list",
                                params, PropertyPatrolRecordAppListModel.class,
                                new HttpInterface<PropertyPatrolRecordAppListModel>() {
                                    @Override
                                    public void onSuccess(PropertyPatrolRecordAppListModel data) {

                                        // A null response and an empty plan list show the same
                                        // message, ending in "." and "!" respectively so the two
                                        // cases can be told apart.
                                        if (data == null) {
                                            ToastUtil.showShortToast("当前时间段无巡更任务.");
                                        } else if (data.getData() == null || data.getData().size() <= 0) {
                                            ToastUtil.showShortToast("当前时间段无巡更任务!");
                                        } else {
                                            // The first plan's start time is taken as the start of
                                            // the current task.
                                            String taskStartTime = data.getData().get(0).getPlanStartTime();

                                            // 判断上一次未提交的任务
                                            List<PatrolRecordLocalEntity> nonCommittedPrevious = LitePal.where("schoolId=? and checkStatus=? and syncCount=? and planEndTime<?",
                                                    (String) SpUtils.get(mContext, "schoolId", ""),
                                                    "1","0", taskStartTime).find(PatrolRecordLocalEntity.class);

                                            // Unsynced checked records whose planEndTime is
                                            // earlier than the first plan's start belong to
                                            // earlier plans and block the start. A record whose
                                            // planEndTime equals or follows that start does not
                                            // block, because it is not strictly earlier. The
                                            // comparison is on text, so both times need the same
                                            // layout.
                                            if (nonCommittedPrevious.size() > 0) {
                                                // Otherwise the first plan's group, school, plan id,
                                                // start and end are passed on as string extras;
                                                // schoolId here comes from the server response, not
                                                // from SpUtils.
                                                ToastUtil.showShortToast("请先提交未上传数据!");
                                            } else {
                                                // 进入 巡更界面
                                                openActivity(StartPatrolActivity.class,
                                                        "groupId", propertyPatrolGroupId, "schoolId", data.getData().get(0).getSchoolId(), "planId", data.getData().get(0).getPlanId(),
                                                        "planStartTime", taskStartTime, "planEndTime", data.getData().get(0).getPlanEndTime());
                                            }
                                        }
                                    }

                                });

                // Leaves the switch at once; the plan request finishes later, on its own.
                break;
            // The plan list, record list and unsynced-list cards need only the group id, passed as
            // the groupId extra.
            case R.id.wrap_root_cardview2:
                if (!App.isNotBlank(propertyPatrolGroupId)) {
                    ToastUtil.showShortToast("未设置巡检小组");
                    return;
                }
                openActivity(PatrolPlanListActivity.class,
                        "groupId", propertyPatrolGroupId);
                break;

            case R.id.wrap_root_cardview3:
                if (!App.isNotBlank(propertyPatrolGroupId)) {
                    ToastUtil.showShortToast("未设置巡检小组");
                    return;
                }
                openActivity(ServerPatrolRecordActivity.class,
                        "groupId", propertyPatrolGroupId);
                break;

            case R.id.wrap_root_cardview4:
                if (!App.isNotBlank(propertyPatrolGroupId)) {
                    ToastUtil.showShortToast("未设置巡检小组");
                    return;
                }
                openActivity(NotSyncPatrolPointListActivity.class,
                        "groupId", propertyPatrolGroupId);
                break;
        }
    }

}
