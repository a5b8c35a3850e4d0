/*
 * Shows the patrol points of one patrol plan grouped by line, and lets the user narrow the list by
 * line and by patrol status. initView reads the plan key from the intent and installs the status
 * list into AppData. initData then runs loadData, which either posts the groupId, stores the
 * returned records in the LitePal table and reads them back, or, when offline, reads the stored
 * records directly. Every query is keyed on schoolId, propertyPatrolGroupId, planId, planStartTime
 * and planEndTime, and the success path may overwrite these fields from the response. The two
 * filter dialogs set selectedLineStr and selectedStatusListBean, and each later view is rebuilt
 * from the local table into patrolRootAdapter, which the filter methods reuse once it exists.
 */
package com.lanvaria.ssmphx731433.patrol.startpatrol;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.LineAdapter;
import com.lanvaria.ssmphx731433.adapter.PatrolRootAdapter;
import com.lanvaria.ssmphx731433.adapter.PatrolStatusAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.AppData;
import com.lanvaria.ssmphx731433.model.PatrolPointStatusListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.PropertyPatrolRecordAppListModel;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.entity.server.PatrolRecordServerEntity;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class StartPatrolActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    /**
     * These five views are looked up by findViews rather than bound, so they are null until
     * initView has run.
     */
    private TextView tvPatrolDate;
    private TextView tvPatrolUsername;
    private TextView tvPatrolLine;
    private TextView tvPatrolStatus;
    private RecyclerView rcyLinePointList;
    View emptyView;//布局
    /**
     * The one adapter for the point list. loadData replaces it, and the filter methods create it
     * only when it is still null, otherwise refreshing it through its setters.
     */
    PatrolRootAdapter patrolRootAdapter;
    /**
     * Together with the next four fields this forms the plan key used in every LitePal query. The
     * intent fills it, and a successful response overwrites all but the group id.
     */
    String propertyPatrolGroupId;
    String schoolId;
    String planId;
    String planStartTime;
    String planEndTime;
    /**
     * Distinct line names of the plan, filled only by loadData. The line dialog is built from a
     * copy of it, so it stays unset, and the dialog stays closed, until a load has produced at
     * least one line.
     */
    ArrayList<String> lineNameArrList;
    /**
     * The current line filter. The string "全部" means all lines and is the value every branch
     * compares against.
     */
    String selectedLineStr = "全部";
    /**
     * The current status filter, initially the built-in "all" entry. The filter methods recognise
     * that entry because getPInnerCode() returns "-1".
     */
    PatrolPointStatusListModel.StatusListBean selectedStatusListBean = new PatrolPointStatusListModel.StatusListBean("-1", "-1", "全部");
    /**
     * Backing list for the status dialog. It is kept between clicks and rebuilt on each click, so
     * the adapter of an old dialog never sees a half-filled list.
     */
    ArrayList<PatrolPointStatusListModel.StatusListBean> statusListBeanArrayList;

    private void findViews() {
        tvPatrolDate = findViewById(R.id.tv_patrolDate);
        tvPatrolUsername = findViewById(R.id.tv_patrolUsername);
        tvPatrolLine = findViewById(R.id.tv_patrolLine);
        tvPatrolStatus = findViewById(R.id.tv_patrolStatus);
        rcyLinePointList = findViewById(R.id.rcy_linePointList);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start_patrol;
    }

    @Override
    protected void initView() {
        // Must run before any of the unbound views below is used, or the setText calls would fail
        // on null views.
        findViews();
        // groupId from the starting intent is part of every query key and is also the only request
        // parameter. The rest of the plan key comes with it, so the local records are found offline.
        propertyPatrolGroupId = getIntent().getStringExtra("groupId");
        schoolId = getIntent().getStringExtra("schoolId");
        planId = getIntent().getStringExtra("planId");
        planStartTime = getIntent().getStringExtra("planStartTime");
        planEndTime = getIntent().getStringExtra("planEndTime");
        tvCenterIncludeTitle.setText("开始巡检");

        // Header texts shown until a successful response replaces them with the plan's times and
        // the stored realName.
        tvPatrolDate.setText("巡检时间段：09:00 - 10:00");
        tvPatrolUsername.setText("巡检人：张三");
        // Fixed status list with two entries, inner codes PATROL_COMPLETED and PATROL_ONGOING. The
        // filter methods map these to checkStatus "1" and "0", so any new status needs a matching
        // branch there.
        String pattrolPointStatusStr = "{\"statusList\":[{\"id\":\"LSX_1\",\"creatorId\":\"SYSTEM\",\"creatorName\":\"系统平台\",\"creatorDeptId\":\"SYSTEM\",\"creatorDeptNumber\":\"SYSTEM\",\"creatorDeptName\":\"系统平台\",\"createDate\":\"2021-12-14 10:36:23\",\"updater\":\"\",\"updateDate\":\"\",\"delFlag\":false,\"pCode\":\"PATROL_POINT_STATUS\",\"pName\":\"巡检点状态\",\"pInnerCode\":\"PATROL_COMPLETED\",\"pInnerName\":\"已巡检\",\"orderNumber\":\"1\",\"reamrk\":\"\",\"status\":\"1\"},{\"id\":\"LSX_2\",\"creatorId\":\"SYSTEM\",\"creatorName\":\"系统平台\",\"creatorDeptId\":\"SYSTEM\",\"creatorDeptNumber\":\"SYSTEM\",\"creatorDeptName\":\"系统平台\",\"createDate\":\"2021-12-14 10:36:23\",\"updater\":\"\",\"updateDate\":\"\",\"delFlag\":false,\"pCode\":\"PATROL_POINT_STATUS\",\"pName\":\"巡检点状态\",\"pInnerCode\":\"PATROL_ONGOING\",\"pInnerName\":\"未巡检\",\"orderNumber\":\"1\",\"reamrk\":\"\",\"status\":\"1\"}],\"RESULT\":\"SUCCESS\"}";
        PatrolPointStatusListModel patrolPointStatusListModel = new Gson().fromJson(pattrolPointStatusStr, PatrolPointStatusListModel.class);
        // If parsing yields no list, AppData.statusListBeans keeps whatever it held before, and
        // the status dialog copies from that value.
        if (patrolPointStatusListModel != null && patrolPointStatusListModel.getStatusList() != null) {
            AppData.statusListBeans = patrolPointStatusListModel.getStatusList();
        }

        emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The list gets its layout manager here, but it has no adapter until loadData or a filter
        // method sets one.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyLinePointList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (++count >= 2) {
            loadSelectedStatusLine(selectedStatusListBean, selectedLineStr);
        }
    }

    @Override
    protected void initData() {
        // Runs the single full load. After this, only onResume and the filter dialogs refresh the
        // list.
        loadData();
    }

    /**
     * Counter read and incremented only in onResume. It is declared here, after its first use,
     * which Java allows for fields.
     */
    int count = 0;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Builds the line-grouped view of the plan. Online, it posts the groupId, adopts the plan key
     * of the first returned record, writes every record into the local table, and then reads the
     * table back line by line. Offline, it reads the table with the plan key from the intent. Both
     * paths build the adapter the same way, so the table is the single source of what is shown.
     */
    private void loadData() {
        if (NetworkUtils.isAvailable(mContext)) {
            HashMap<String, String> hashmMap = new HashMap<>();
            // The group id is the only request field. The rest of the plan key comes from the
            // response.
            hashmMap.put("groupId", propertyPatrolGroupId);
            OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol-service.example/service/propertyPatrolRecordApp/list", hashmMap, PropertyPatrolRecordAppListModel.class, new HttpInterface<PropertyPatrolRecordAppListModel>() {
                @Override
                public void onSuccess(PropertyPatrolRecordAppListModel model) {
                    // A null or empty response changes nothing: no fields, header or adapter are
                    // touched, and any earlier list stays on screen.
                    if (model != null && model.getData() != null && model.getData().size() > 0) {
                        // Only the first record supplies the plan key, and the queries that follow
                        // use it for all records. Records with a different key are saved but never
                        // read back on this screen.
                        schoolId = model.getData().get(0).getSchoolId();
                        planId = model.getData().get(0).getPlanId();
                        planStartTime = model.getData().get(0).getPlanStartTime();
                        planEndTime = model.getData().get(0).getPlanEndTime();
                        String realName = (String) SpUtils.get(mContext, "realName", "");
                        // Keeps the text after the first space of each time. For example, a value
                        // made of a date, a space and "09:00" shows "09:00". A value without a
                        // space would make index 1 throw.
                        tvPatrolDate.setText("巡检时间段：" + planStartTime.split(" ")[1] + " - " + planEndTime.split(" ")[1]);
                        tvPatrolUsername.setText("巡检人：" + realName);
                        // Finds the records already stored for this exact plan key. Their count
                        // decides the branch below.
                        List<PatrolRecordLocalEntity> patrolRecordLocalEntities1 = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime).find(PatrolRecordLocalEntity.class);
                        // First load of this plan saves all records, later loads update them in place
                        if (patrolRecordLocalEntities1.size() == 0) {
                            ArrayList<PatrolRecordLocalEntity> arrayList = new ArrayList<>();
                            for (int i = 0; i < model.getData().size(); i++) {
                                PatrolRecordLocalEntity patrolRecordLocalEntity = PatrolRecordServerEntity.convertToLocalEntity(model.getData().get(i));
                                arrayList.add(patrolRecordLocalEntity);
                            }
                            LitePal.saveAll(arrayList);
                        } else {
                            for (int i = 0; i < model.getData().size(); i++) {
                                // Each record goes through the partial conversion and is saved or
                                // updated one at a time, unlike the single batch save on first
                                // load.
                                PatrolRecordLocalEntity patrolRecordLocalEntity = PatrolRecordServerEntity.convertToLocalEntityPart(model.getData().get(i));
                                patrolRecordLocalEntity.saveOrUpdate();
                            }
                        }
                        // GROUP BY gives one row per distinct line name. The column and table
                        // names are written in lower case here, while the where() queries below
                        // use the entity's field names.
                        Cursor cursor = LitePal.findBySQL("select linename from patrolrecordlocalentity where schoolid=? and propertypatrolgroupid=? and planid=? and planstarttime=? and planendtime=? group by linename", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime);
                        lineNameArrList = new ArrayList<>();
                        List<List<PatrolRecordLocalEntity>> picListList = new ArrayList<>();
                        List<List<PatrolRecordLocalEntity>> checkedList = new ArrayList<>();
                        List<Boolean> showPicBooList = new ArrayList<>();
                        // moveToFirst returns false on an empty result, so lineNameArrList stays
                        // empty and the adapter is built with no lines.
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                String lineName = cursor.getString(cursor.getColumnIndex("linename"));
                                lineNameArrList.add(lineName);
                            } while (cursor.moveToNext());
                        }
                        // The cursor is closed after reading, on both a filled and an empty
                        // result.
                        if (cursor != null) {
                            cursor.close();
                        }

                        // For each line, this fetches all its records in id order and, separately,
                        // those with checkStatus "1". The per-line lists share index i with
                        // lineNameArrList.
                        for (int i = 0; i < lineNameArrList.size(); i++) {
                            String lineNameStr = lineNameArrList.get(i);
                            List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr).order("id asc").find(PatrolRecordLocalEntity.class);
                            // Each line gets true in this list, so there is one flag per line
                            // name.
                            showPicBooList.add(true);
                            List<PatrolRecordLocalEntity> checkedLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "1").order("id asc").find(PatrolRecordLocalEntity.class);
                            checkedList.add(checkedLists);
                            picListList.add(patrolRecordLocalEntities);
                        }
                        // The full per-line list is passed in both the shown-list and total-list
                        // positions, matching the "all statuses" case of the filter methods.
                        patrolRootAdapter = new PatrolRootAdapter(mContext, lineNameArrList, picListList, picListList, checkedList, showPicBooList);
                        rcyLinePointList.setAdapter(patrolRootAdapter);
                    }
                }
            });

        } else {
            // The offline path has no response, so it relies entirely on the plan key from the
            // intent. A null extra makes these queries match nothing, and the list comes up empty.
            Cursor cursor = LitePal.findBySQL("select linename from patrolrecordlocalentity where schoolid=? and propertypatrolgroupid=? and planid=? and planstarttime=? and planendtime=? group by linename", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime);
            lineNameArrList = new ArrayList<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String lineName = cursor.getString(cursor.getColumnIndex("linename"));
                    lineNameArrList.add(lineName);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            List<List<PatrolRecordLocalEntity>> picListList = new ArrayList<>();
            List<List<PatrolRecordLocalEntity>> checkedList = new ArrayList<>();
            List<Boolean> showPicBooList = new ArrayList<>();
            for (int i = 0; i < lineNameArrList.size(); i++) {
                String lineNameStr = lineNameArrList.get(i);
                List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr).order("id asc").find(PatrolRecordLocalEntity.class);
                showPicBooList.add(true);
                List<PatrolRecordLocalEntity> checkedLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "1").order("id asc").find(PatrolRecordLocalEntity.class);
                checkedList.add(checkedLists);
                picListList.add(patrolRecordLocalEntities);
            }
            patrolRootAdapter = new PatrolRootAdapter(mContext, lineNameArrList, picListList, picListList, checkedList, showPicBooList);
            rcyLinePointList.setAdapter(patrolRootAdapter);
        }
    }


    /**
     * The back icon closes the screen. The line and status texts each open a picker, guarded by a
     * 1000 ms per-view double-click check.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_patrolLine, R.id.tv_patrolStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_patrolLine:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_patrolLine, 1000)) {
                    if (lineNameArrList != null && lineNameArrList.size() > 0) {
                        // Passes a copy because doShowLineDialog inserts "全部" at index 0. Without
                        // the copy, lineNameArrList would gain another "全部" on every click.
                        List<String> arrayList = new ArrayList<>();
                        arrayList.addAll(lineNameArrList);
                        doShowLineDialog(arrayList);
                    }
                }
                break;
            case R.id.tv_patrolStatus:
                if (!XClickUtil.isFastDoubleClick(R.id.tv_patrolStatus, 1000)) {
                    if (statusListBeanArrayList == null) {
                        statusListBeanArrayList = new ArrayList<>();
                    } else {
                        statusListBeanArrayList.clear();
                    }
                    // The list is rebuilt from AppData and then the "all" entry is put at index 0.
                    // For example, with the two fixed statuses the dialog shows three rows, and
                    // position 0 means no status filter.
                    statusListBeanArrayList.addAll(AppData.statusListBeans);
                    statusListBeanArrayList.add(0, new PatrolPointStatusListModel.StatusListBean("-1", "-1", "全部"));
                    doShowPatrolStatusDialog(statusListBeanArrayList);
                }
                break;
        }
    }

    /**
     * Opens a bottom sheet listing "全部" followed by the line names. Picking a row stores it in
     * selectedLineStr, shows it in tvPatrolLine, and reloads the list with that line combined with
     * the current status filter. The caller passes a non-empty list, so the toast branch is
     * reached only if that changes.
     */
    private void doShowLineDialog(List<String> patrolPlanLineRelHolders) {
        if (patrolPlanLineRelHolders != null && patrolPlanLineRelHolders.size() > 0) {
            // This changes the caller's list in place, which is why onViewClicked passes a copy.
            patrolPlanLineRelHolders.add(0, "全部");
            ChooseFloorFragment.getInstance("1")
                    .setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            RecyclerView rcyFloor = holder.getView(R.id.rcy_floor);
                            TextView tvChooseTitle = holder.getView(R.id.tv_choose_title);
                            tvChooseTitle.setText("请选择巡检线路");
                            rcyFloor.setLayoutManager(new MyLinearLayoutManager(mContext));
                            LineAdapter lineAdapter = new LineAdapter(R.layout.item_floor_list, patrolPlanLineRelHolders);
                            lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the same list the adapter shows, so index 0
                                    // is "全部" and index i + 1 is line i.
                                    tvPatrolLine.setText(patrolPlanLineRelHolders.get(position));
                                    selectedLineStr = patrolPlanLineRelHolders.get(position);
                                    // "全部" shows every line under the current status. Any other
                                    // row shows only that line.
                                    if ("全部".equals(patrolPlanLineRelHolders.get(position))) {
                                        loadAllLineDataWithPatrolStatus(selectedStatusListBean);
                                    } else {
                                        loadSelectedLineStatus(patrolPlanLineRelHolders.get(position), selectedStatusListBean);
                                    }
                                    // The dialog closes only after the list has been reloaded, and
                                    // the close button dismisses it without changing any filter.
                                    dialog.dismiss();
                                }
                            });
                            holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            rcyFloor.setAdapter(lineAdapter);
                        }
                    })
                    .setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
        } else {
            showToast("没有查询到数据");
        }
    }

    /**
     * Opens a bottom sheet of patrol statuses. Picking a row stores it in selectedStatusListBean,
     * shows its name in tvPatrolStatus, and reloads the list with that status combined with the
     * current line filter.
     */
    private void doShowPatrolStatusDialog(List<PatrolPointStatusListModel.StatusListBean> statusListBeans) {
        if (statusListBeans != null && statusListBeans.size() > 0) {
            ChooseFloorFragment.getInstance("1")
                    .setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            RecyclerView rcyFloor = holder.getView(R.id.rcy_floor);
                            TextView tvChooseTitle = holder.getView(R.id.tv_choose_title);
                            tvChooseTitle.setText("巡检状态");
                            rcyFloor.setLayoutManager(new MyLinearLayoutManager(mContext));
                            PatrolStatusAdapter patrolstatusAdapter = new PatrolStatusAdapter(R.layout.item_floor_list, statusListBeans);
                            patrolstatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    tvPatrolStatus.setText(statusListBeans.get(position).getPInnerName());
                                    selectedStatusListBean = statusListBeans.get(position);
                                    // The "all" entry added in onViewClicked has inner code "-1",
                                    // so it clears the status filter while the line filter stays.
                                    if ("-1".equals(statusListBeans.get(position).getPInnerCode())) {
                                        loadAllStatusDataWithLine(selectedLineStr);
                                    } else {
                                        loadSelectedStatusLine(statusListBeans.get(position), selectedLineStr);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            rcyFloor.setAdapter(patrolstatusAdapter);
                        }
                    })
                    .setDimAmount(0.4f)
                    .setMargin(1)
                    .setHeight(342)
                    .setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
        } else {
            showToast("没有查询到数据");
        }
    }

    /**
     * Shows all patrol points of the given line, or of all lines for "全部".
     *
     * @param line selected line name
     */
    private void loadAllStatusDataWithLine(String line) {
        // Always passes a fresh "all" status entry, so this behaves like loadSelectedStatusLine
        // called with that entry.
        if (!"全部".equals(line)) {
            loadSelectedLineStatus(line, new PatrolPointStatusListModel.StatusListBean("-1", "-1", "全部"));
        } else {
            loadAllLineDataWithPatrolStatus(new PatrolPointStatusListModel.StatusListBean("-1", "-1", "全部"));
        }
    }

    /**
     * The parameter shadows the field of the same name, and the caller decides which line value is
     * passed. This dispatches on the line, while the status is handled by the method it calls.
     */
    private void loadSelectedStatusLine(PatrolPointStatusListModel.StatusListBean statusListBean, String selectedLineStr) {
        if (!"全部".equals(selectedLineStr)) {
            loadSelectedLineStatus(selectedLineStr, statusListBean);
        } else {
            loadAllLineDataWithPatrolStatus(statusListBean);
        }
    }

    /**
     * Shows the patrol points of all lines, filtered by the given status.
     *
     * @param patrolStatusStr selected patrol status
     */
    private void loadAllLineDataWithPatrolStatus(PatrolPointStatusListModel.StatusListBean patrolStatusStr) {
        // Re-reads the distinct line names into a local list rather than lineNameArrList. This
        // leaves the line dialog's source as loadData set it.
        Cursor alllineCursor = LitePal.findBySQL("select linename from patrolrecordlocalentity where schoolid=? and propertypatrolgroupid=? and planid=? and planstarttime=? and planendtime=? group by linename", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime);
        ArrayList<String> alllineNameArrList = new ArrayList<>();
        if (alllineCursor != null && alllineCursor.moveToFirst()) {
            do {
                String lineName = alllineCursor.getString(alllineCursor.getColumnIndex("linename"));
                alllineNameArrList.add(lineName);
            } while (alllineCursor.moveToNext());
        }
        if (alllineCursor != null) {
            alllineCursor.close();
        }

        List<List<PatrolRecordLocalEntity>> picListList = new ArrayList<>();
        List<List<PatrolRecordLocalEntity>> checkedList = new ArrayList<>();
        List<List<PatrolRecordLocalEntity>> totalList = new ArrayList<>();
        List<Boolean> showPicBooList = new ArrayList<>();
        // Each line gets three lists: the points shown, the checked points, and the total. With
        // "-1" these are all points, the checkStatus "1" points and all points again.
        // PATROL_COMPLETED uses the "1" points for all three lists. PATROL_ONGOING uses the "0"
        // points for the shown and total lists and an empty checked list. Only these three inner
        // codes fill the lists.
        if ("-1".equals(patrolStatusStr.getPInnerCode())) {
            for (int i = 0; i < alllineNameArrList.size(); i++) {
                String lineNameStr = alllineNameArrList.get(i);
                List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr).order("id asc").find(PatrolRecordLocalEntity.class);
                List<PatrolRecordLocalEntity> checkedLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "1").order("id asc").find(PatrolRecordLocalEntity.class);
                List<PatrolRecordLocalEntity> totalLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr).order("id asc").find(PatrolRecordLocalEntity.class);
                showPicBooList.add(true);
                picListList.add(patrolRecordLocalEntities);
                checkedList.add(checkedLists);
                totalList.add(totalLists);
            }
        } else if ("PATROL_COMPLETED".equals(patrolStatusStr.getPInnerCode())) {
            for (int i = 0; i < alllineNameArrList.size(); i++) {
                String lineNameStr = alllineNameArrList.get(i);
                List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "1").order("id asc").find(PatrolRecordLocalEntity.class);
                showPicBooList.add(true);
                List<PatrolRecordLocalEntity> checkedLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "1").order("id asc").find(PatrolRecordLocalEntity.class);
                List<PatrolRecordLocalEntity> totalLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "1").order("id asc").find(PatrolRecordLocalEntity.class);
                picListList.add(patrolRecordLocalEntities);
                checkedList.add(checkedLists);
                totalList.add(totalLists);
            }
        } else if ("PATROL_ONGOING".equals(patrolStatusStr.getPInnerCode())) {
            for (int i = 0; i < alllineNameArrList.size(); i++) {
                String lineNameStr = alllineNameArrList.get(i);
                List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "0").order("id asc").find(PatrolRecordLocalEntity.class);
                showPicBooList.add(true);
                // In the ongoing branch every point has checkStatus "0", so the checked list is
                // empty by construction rather than by query.
                List<PatrolRecordLocalEntity> checkedLists = new ArrayList<>();
                List<PatrolRecordLocalEntity> totalLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, lineNameStr, "0").order("id asc").find(PatrolRecordLocalEntity.class);
                picListList.add(patrolRecordLocalEntities);
                checkedList.add(checkedLists);
                totalList.add(totalLists);
            }
        }
        // The adapter is created here only when loadData has not set one, for example when a
        // filter runs before any load. Otherwise the same adapter gets all five lists and is told
        // to redraw, which keeps the RecyclerView's adapter unchanged.
        if (patrolRootAdapter == null) {
            patrolRootAdapter = new PatrolRootAdapter(mContext, alllineNameArrList, picListList, totalList, checkedList, showPicBooList);
            rcyLinePointList.setAdapter(patrolRootAdapter);
        } else {
            patrolRootAdapter.setLineName(alllineNameArrList);
            patrolRootAdapter.setPicListList(picListList);
            patrolRootAdapter.setPicListListTotal(totalList);
            patrolRootAdapter.setPicListListChecked(checkedList);
            patrolRootAdapter.setShowPicBooList(showPicBooList);
            patrolRootAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the view for one named line under the given status, as a single-entry line list with
     * one entry in each per-line list. The status mapping is the same as in
     * loadAllLineDataWithPatrolStatus. The line is not checked against the table, so a name
     * without stored records gives one line with empty lists.
     */
    private void loadSelectedLineStatus(String line, PatrolPointStatusListModel.StatusListBean patrolStatus) {
        ArrayList<String> allLineArr = new ArrayList<>();
        allLineArr.add(line);
        List<List<PatrolRecordLocalEntity>> picListList = new ArrayList<>();
        List<List<PatrolRecordLocalEntity>> checkedList = new ArrayList<>();
        List<List<PatrolRecordLocalEntity>> totalList = new ArrayList<>();
        List<Boolean> showPicBooList = new ArrayList<>();
        if ("-1".equals(patrolStatus.getPInnerCode())) {
            // For "-1" the shown and total lists come from two identical queries, while
            // checkedLists holds only the checkStatus "1" points. The adapter can therefore
            // compare checked against total for this line.
            List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line).order("id asc").find(PatrolRecordLocalEntity.class);
            List<PatrolRecordLocalEntity> totalLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line).order("id asc").find(PatrolRecordLocalEntity.class);
            showPicBooList.add(true);
            List<PatrolRecordLocalEntity> checkedLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line, "1").order("id asc").find(PatrolRecordLocalEntity.class);
            picListList.add(patrolRecordLocalEntities);
            checkedList.add(checkedLists);
            totalList.add(totalLists);
        } else if ("PATROL_COMPLETED".equals(patrolStatus.getPInnerCode())) {
            List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line, "1").order("id asc").find(PatrolRecordLocalEntity.class);
            showPicBooList.add(true);
            List<PatrolRecordLocalEntity> checkedLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line, "1").order("id asc").find(PatrolRecordLocalEntity.class);
            List<PatrolRecordLocalEntity> totalLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line, "1").order("id asc").find(PatrolRecordLocalEntity.class);
            picListList.add(patrolRecordLocalEntities);
            checkedList.add(checkedLists);
            totalList.add(totalLists);
        } else if ("PATROL_ONGOING".equals(patrolStatus.getPInnerCode())) {
            List<PatrolRecordLocalEntity> patrolRecordLocalEntities = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line, "0").order("id asc").find(PatrolRecordLocalEntity.class);
            showPicBooList.add(true);
            List<PatrolRecordLocalEntity> checkedLists = new ArrayList<>();
            List<PatrolRecordLocalEntity> totalLists = LitePal.where("schoolId=? and propertyPatrolGroupId=? and planId=? and planStartTime=? and planEndTime=? and lineName=? and checkStatus=?", schoolId, propertyPatrolGroupId, planId, planStartTime, planEndTime, line, "0").order("id asc").find(PatrolRecordLocalEntity.class);
            picListList.add(patrolRecordLocalEntities);
            checkedList.add(checkedLists);
            totalList.add(totalLists);
        }

        // This follows the same create-or-refresh rule as loadAllLineDataWithPatrolStatus. On
        // refresh the adapter's line list is replaced by the single selected line.
        if (patrolRootAdapter == null) {
            patrolRootAdapter = new PatrolRootAdapter(mContext, allLineArr, picListList, totalList, checkedList, showPicBooList);
            rcyLinePointList.setAdapter(patrolRootAdapter);
        } else {
            patrolRootAdapter.setLineName(allLineArr);
            patrolRootAdapter.setPicListList(picListList);
            patrolRootAdapter.setPicListListTotal(totalList);
            patrolRootAdapter.setPicListListChecked(checkedList);
            patrolRootAdapter.setShowPicBooList(showPicBooList);
            patrolRootAdapter.notifyDataSetChanged();
        }
    }

}
