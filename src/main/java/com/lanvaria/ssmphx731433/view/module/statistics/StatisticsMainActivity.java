/*
 * Builds the statistics screen, which shows self-inspection, visitor and snapshot counts for the
 * school id kept in SpUtils. On every resume it sends independent POST requests: a chained pair
 * (branch-campus member list, then per-campus hidden-trouble counts), today/week visitor counts,
 * and snapshot counts. Each response writes numbers into the count labels. The hidden-trouble and
 * snapshot responses also fill fields that onViewClicked later reads to build school-picker
 * dialogs. Clicks depend on those responses having arrived: some cases check a label for "0", and
 * others check a field for null before showing a toast or a dialog. Picking a school in a dialog
 * opens a detail screen with the chosen DataBean under "data".
 */
package com.lanvaria.ssmphx731433.view.module.statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.AppBranchCampusMemberControllerListModel;
import com.lanvaria.ssmphx731433.model.getbean.HiddenTroubleBranchCampusCountModel;
import com.lanvaria.ssmphx731433.model.getbean.SnapshotAppController_getSnapShotCountModel;
import com.lanvaria.ssmphx731433.model.getbean.SnapshotAppController_getSnapShotSchoolCountModel;
import com.lanvaria.ssmphx731433.model.getbean.VisitorRecordAppController_getVisitorCountModel;
import com.lanvaria.ssmphx731433.model.getbean.VisitorRecordAppController_getVisitorSchoolWithCountListModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootManagementActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen controller: the layout comes from getLayout, views are bound in onCreate, and data is
 * reloaded in onResume.
 */
public class StatisticsMainActivity extends BaseActivity {

    /**
     * Title-bar views, injected by ButterKnife.bind in onCreate; the fields stay null until that
     * call.
     */
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    /**
     * Each count label below has a matching ll_ row that is registered in onViewClicked; several
     * click cases read the label's current text to decide whether to open anything.
     */
    @BindView(R.id.tv_dayCount)
    TextView tvDayCount;
    @BindView(R.id.ll_dayCount)
    LinearLayout llDayCount;
    @BindView(R.id.tv_weekCount)
    TextView tvWeekCount;
    @BindView(R.id.ll_weekCount)
    LinearLayout llWeekCount;
    @BindView(R.id.tv_reportedSchool)
    TextView tvReportedSchool;
    @BindView(R.id.ll_reportedSchool)
    LinearLayout llReportedSchool;
    @BindView(R.id.tv_reportedSnapshot)
    TextView tvReportedSnapshot;
    @BindView(R.id.ll_reportedSnapshot)
    LinearLayout llReportedSnapshot;
    @BindView(R.id.tv_notReportedSchool)
    TextView tvNotReportedSchool;
    @BindView(R.id.ll_notReportedSchool)
    LinearLayout llNotReportedSchool;
    @BindView(R.id.tv_checkedSchool)
    TextView tvCheckedSchool;
    @BindView(R.id.ll_checkedSchool)
    LinearLayout llCheckedSchool;
    @BindView(R.id.tv_checkedTrouble)
    TextView tvCheckedTrouble;
    @BindView(R.id.ll_checkedTrouble)
    LinearLayout llCheckedTrouble;
    @BindView(R.id.tv_notCheckedSchool)
    TextView tvNotCheckedSchool;
    @BindView(R.id.ll_notCheckedSchool)
    LinearLayout llNotCheckedSchool;
    /**
     * Filled from SpUtils in initView with "" as the default; the visitor, snapshot and
     * hidden-trouble requests send it, prefixed with "", as their "schoolId" value.
     */
    private String schoolId = "";
    /**
     * Last snapshot-count response; it stays null until the first one arrives. The reportedSchool,
     * reportedSnapshot and notReportedSchool click cases read it, and they show a toast while it
     * is still null.
     */
    SnapshotAppController_getSnapShotCountModel mSnapShotCountModel;
    /**
     * Every campus in the last hidden-trouble statistics, including campuses with zero troubles,
     * each carrying its trouble count as text; it backs the checked-school dialog.
     */
    ArrayList<DialogUtil.DataBean> arrayListHiddenTroubleAll;
    /**
     * Only the campuses from the same statistics whose trouble count is above zero; it backs the
     * checked-trouble dialog.
     */
    ArrayList<DialogUtil.DataBean> arrayListHiddenTrouble;
    /**
     * Member campuses whose schoolId appears nowhere in the hidden-trouble statistics; it backs
     * the not-checked dialog.
     */
    List<AppBranchCampusMemberControllerListModel.ListBean> notCheckedBranchCampusMemberModelList;//分支校区

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_main;
    }

    /**
     * Sets the title and caches schoolId. The first onResume request reads SpUtils itself, while
     * the later requests use this field.
     */
    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("统计");
        schoolId = (String) SpUtils.get(mContext, "schoolId", "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on each return to the foreground, so counts refresh after coming back from a detail
     * screen. The three blocks do not wait for each other, so their responses may arrive in any
     * order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        {//自检自查门户 隐患排查总数/未排查学校
            // The member list is fetched first because the not-checked computation compares it
            // against the statistics. The second request is only sent when this response and its
            // list are non-null.
            HashMap<String, String> params = new HashMap<>();
            params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appBranchCampusMemberController/list", params, AppBranchCampusMemberControllerListModel.class, new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                @Override
                public void onSuccess(AppBranchCampusMemberControllerListModel appBranchCampusMemberControllerListModel) {
                    if (appBranchCampusMemberControllerListModel != null) {//分支校区统计
                        if (appBranchCampusMemberControllerListModel.getList() != null) {
                            {//隐患分校区统计
                                // This inner map shadows the outer params only inside the
                                // anonymous callback; it carries the cached field rather than a
                                // fresh SpUtils read.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("schoolId", "" + schoolId);
                                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appHiddenTroubleStatisticsController/getHiddenTroubleBranchCampusCount", params, HiddenTroubleBranchCampusCountModel.class, new HttpInterface<HiddenTroubleBranchCampusCountModel>() {
                                    @Override
                                    public void onSuccess(HiddenTroubleBranchCampusCountModel hiddenTroubleBranchCampusCountModel) {
                                        if (hiddenTroubleBranchCampusCountModel != null) {
                                            // The three lists are cleared or created on each
                                            // response so that repeated resumes replace the old
                                            // entries instead of appending to them.
                                            if (arrayListHiddenTrouble == null) {
                                                arrayListHiddenTrouble = new ArrayList<>();
                                            } else {
                                                arrayListHiddenTrouble.clear();
                                            }
                                            if (arrayListHiddenTroubleAll == null) {
                                                arrayListHiddenTroubleAll = new ArrayList<>();
                                            } else {
                                                arrayListHiddenTroubleAll.clear();
                                            }
                                            if (notCheckedBranchCampusMemberModelList == null) {
                                                notCheckedBranchCampusMemberModelList = new ArrayList<>();
                                            } else {
                                                notCheckedBranchCampusMemberModelList.clear();
                                            }

                                            // When statistics is null, no label or list is updated
                                            // beyond the clearing above, so the labels keep their
                                            // earlier text while the lists are empty.
                                            if (hiddenTroubleBranchCampusCountModel.getStatistics() != null) {
                                                if (hiddenTroubleBranchCampusCountModel.getStatistics().size() > 0) {
                                                    // The checked-school count is simply the number of
                                                    // statistics entries. For example, entries with
                                                    // trouble counts 3, 0 and 2 give a label of 3, a
                                                    // checkedTrouble of 5, three entries in the all-list
                                                    // and two in the trouble list.
                                                    tvCheckedSchool.setText("" + hiddenTroubleBranchCampusCountModel.getStatistics().size());
                                                    int checkedTrouble = 0;
                                                    for (int i = 0; i < hiddenTroubleBranchCampusCountModel.getStatistics().size(); i++) {
                                                        checkedTrouble += hiddenTroubleBranchCampusCountModel.getStatistics().get(i).getTroubleCount();
                                                        // The same DataBean instance goes into both lists,
                                                        // so a change to one entry shows in both dialogs.
                                                        DialogUtil.DataBean mDataBean = new DialogUtil.DataBean(hiddenTroubleBranchCampusCountModel.getStatistics().get(i).getSchoolId(), hiddenTroubleBranchCampusCountModel.getStatistics().get(i).getSchoolName());
                                                        mDataBean.setCount("" + hiddenTroubleBranchCampusCountModel.getStatistics().get(i).getTroubleCount());
                                                        arrayListHiddenTroubleAll.add(mDataBean);

                                                        if (hiddenTroubleBranchCampusCountModel.getStatistics().get(i).getTroubleCount() > 0) {
                                                            arrayListHiddenTrouble.add(mDataBean);
                                                        }
                                                    }
                                                    {//未排查学校
                                                        // For each member campus, scan every statistics
                                                        // entry for an equal schoolId; the loop does not
                                                        // stop at the first match. For example, members A, B
                                                        // and C against statistics A and C leave only B, and
                                                        // the label shows 1. The member's id is the receiver
                                                        // of equals, so it is expected to be non-null.
                                                        for (int i = 0; i < appBranchCampusMemberControllerListModel.getList().size(); i++) {
                                                            AppBranchCampusMemberControllerListModel.ListBean mListBean = appBranchCampusMemberControllerListModel.getList().get(i);
                                                            boolean isCheckedSchool = false;
                                                            for (HiddenTroubleBranchCampusCountModel.StatisticsBean item : hiddenTroubleBranchCampusCountModel.getStatistics()) {
                                                                if (mListBean.getSchoolId().equals(item.getSchoolId())) {
                                                                    isCheckedSchool = true;
                                                                }
                                                            }
                                                            if (!isCheckedSchool) {
                                                                notCheckedBranchCampusMemberModelList.add(mListBean);
                                                            }
                                                        }
                                                    }
                                                    tvCheckedTrouble.setText(checkedTrouble + "");
                                                    // Taken from notCheckedBranchCampusMemberModelList,
                                                    // so the label matches the list built just above.
                                                    tvNotCheckedSchool.setText("" + notCheckedBranchCampusMemberModelList.size());
                                                } else {
                                                    // With an empty statistics list nothing counts as
                                                    // checked, so every member campus is not checked.
                                                    // The field is pointed at the response's own list
                                                    // instead of being filled entry by entry.
                                                    tvCheckedSchool.setText("0");
                                                    tvCheckedTrouble.setText("0");
                                                    tvNotCheckedSchool.setText("" + appBranchCampusMemberControllerListModel.getList().size());
                                                    notCheckedBranchCampusMemberModelList = appBranchCampusMemberControllerListModel.getList();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
        {//今日/本周访客统计
            // Visitor counts for today and this week; the day and week click cases later compare
            // these labels' text to "0".
            HashMap<String, String> params = new HashMap<>();
            params.put("schoolId", "" + schoolId);
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/getVisitorCount", params, VisitorRecordAppController_getVisitorCountModel.class, new HttpInterface<VisitorRecordAppController_getVisitorCountModel>() {
                @Override
                public void onSuccess(VisitorRecordAppController_getVisitorCountModel visitorRecordAppController_getVisitorCountModel) {
                    tvDayCount.setText("" + visitorRecordAppController_getVisitorCountModel.getTodayVisitorCount());
                    tvWeekCount.setText("" + visitorRecordAppController_getVisitorCountModel.getWeekVisitorCount());
                }
            });
        }
        {//随手拍
            // Snapshot counts; the whole response is kept because the click cases need its id
            // string and its department list, not just the numbers.
            HashMap<String, String> params = new HashMap<>();
            params.put("schoolId", "" + schoolId);
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/snapshotAppController/getSnapShotCount", params, SnapshotAppController_getSnapShotCountModel.class, new HttpInterface<SnapshotAppController_getSnapShotCountModel>() {
                @Override
                public void onSuccess(SnapshotAppController_getSnapShotCountModel mData) {
                    // Cached before the labels are written, so the snapshot click cases can use it
                    // once this callback has run.
                    mSnapShotCountModel = mData;
                    tvReportedSchool.setText("" + mData.getReportedSchoolCount());
                    tvReportedSnapshot.setText("" + mData.getReportedSnapshotCount());
                    tvNotReportedSchool.setText("" + mData.getNotReportedSchoolCount());
                }
            });
        }
    }

    /**
     * One handler for the back arrow and all eight count rows; view ids not listed in the
     * annotation never reach it.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.ll_dayCount, R.id.ll_weekCount, R.id.ll_reportedSchool, R.id.ll_reportedSnapshot, R.id.ll_notReportedSchool, R.id.ll_checkedSchool, R.id.ll_checkedTrouble, R.id.ll_notCheckedSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_dayCount: {//今日统计
                // Relies on the text written by the visitor-count callback. Before that response
                // arrives, the label holds whatever the layout set, so the request below may still
                // be sent.
                if (tvDayCount.getText().toString().trim().equals("0")) {
                    ToastUtil.showShortToast("今日无访客");
                    break;
                }
                // Declared final so the anonymous callback can fill it; a new list is made per
                // click, so repeated taps do not accumulate entries.
                final ArrayList<DialogUtil.DataBean> arrayListType = new ArrayList<>();
                HashMap<String, String> params = new HashMap<>();
                params.put("schoolId", "" + schoolId);
                // "DAY" and "WEEK" are the only difference between this request and the one in the
                // week case.
                params.put("type", "DAY");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/getVisitorSchoolWithCountList", params, VisitorRecordAppController_getVisitorSchoolWithCountListModel.class, new HttpInterface<VisitorRecordAppController_getVisitorSchoolWithCountListModel>() {
                    @Override
                    public void onSuccess(VisitorRecordAppController_getVisitorSchoolWithCountListModel mData) {
                        {
                            if (mData != null) {
                                if (mData.getList().size() > 0) {
                                    for (int i = 0; i < mData.getList().size(); i++) {
                                        // Each item becomes a DataBean of code and name, and the
                                        // full item is kept as JSON on the bean so the opened
                                        // screen can read fields beyond these two.
                                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(mData.getList().get(i).getCode(), mData.getList().get(i).getName());
                                        dataBean.setJson(JsonUtil.objectToJson(mData.getList().get(i)));
                                        arrayListType.add(dataBean);
                                    }
                                }
                            }
                        }
                        // The dialog opens even when the response or its list is empty, in which
                        // case it shows no schools.
                        DialogUtil.showSchoolDialogWithCount("访客:", "访客统计-今日访客", mContext, null, arrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean mData) {
                                // The chosen bean is handed on as a Serializable under "data" to
                                // the visitor management screen.
                                Bundle mBundle = new Bundle();
                                mBundle.putSerializable("data", mData);
                                openActivity(VisitorManagementActivity.class, mBundle);
                            }
                        });
                    }
                });

                break;
            }
            // Same flow as the day case, with "WEEK" as the type and a different toast and dialog
            // title.
            case R.id.ll_weekCount: {//本周统计
                if (tvWeekCount.getText().toString().trim().equals("0")) {
                    ToastUtil.showShortToast("本周无访客");
                    break;
                }
                final ArrayList<DialogUtil.DataBean> arrayListType = new ArrayList<>();
                HashMap<String, String> params = new HashMap<>();
                params.put("schoolId", "" + schoolId);
                params.put("type", "WEEK");
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/visitorRecordAppController/getVisitorSchoolWithCountList", params, VisitorRecordAppController_getVisitorSchoolWithCountListModel.class, new HttpInterface<VisitorRecordAppController_getVisitorSchoolWithCountListModel>() {
                    @Override
                    public void onSuccess(VisitorRecordAppController_getVisitorSchoolWithCountListModel mData) {
                        {
                            if (mData != null) {
                                if (mData.getList().size() > 0) {
                                    for (int i = 0; i < mData.getList().size(); i++) {
                                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(mData.getList().get(i).getCode(), mData.getList().get(i).getName());
                                        dataBean.setJson(JsonUtil.objectToJson(mData.getList().get(i)));
                                        arrayListType.add(dataBean);
                                    }
                                }
                            }
                        }
                        DialogUtil.showSchoolDialogWithCount("访客:", "访客统计-本周访客", mContext, null, arrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                            @Override
                            public void onEnd(DialogUtil.DataBean mData) {
                                Bundle mBundle = new Bundle();
                                mBundle.putSerializable("data", mData);
                                openActivity(VisitorManagementActivity.class, mBundle);
                            }
                        });
                    }
                });

                break;
            }
            // Requires the cached snapshot model and a non-blank reportedSchoolIds. The id string
            // is sent unchanged as "schoolIds" to fetch per-school snapshot counts. The toast
            // ending in "." means the ids were blank, and the one ending in "!" means no snapshot
            // response has arrived yet.
            case R.id.ll_reportedSchool: {//上报学校
                final ArrayList<DialogUtil.DataBean> arrayListType = new ArrayList<>();
                if (mSnapShotCountModel != null) {
                    // The empty then-branch lets a non-blank id string continue; otherwise the
                    // toast is shown and break leaves the switch without sending any request.
                    if (App.isNotBlank(mSnapShotCountModel.getReportedSchoolIds()) && mSnapShotCountModel.getReportedSchoolIds().length() > 0) {
                    } else {
                        ToastUtil.showShortToast("无已上报学校.");
                        break;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("schoolIds", mSnapShotCountModel.getReportedSchoolIds());
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/snapshotAppController/getSnapShotSchoolCount", params, SnapshotAppController_getSnapShotSchoolCountModel.class, new HttpInterface<SnapshotAppController_getSnapShotSchoolCountModel>() {
                        @Override
                        public void onSuccess(SnapshotAppController_getSnapShotSchoolCountModel mData) {
                            {
                                if (mData != null) {
                                    if (mData.getSchoolList().size() > 0) {
                                        for (int i = 0; i < mData.getSchoolList().size(); i++) {
                                            // Entries are built the same way as the visitor lists:
                                            // code and name, plus the full item as JSON.
                                            DialogUtil.DataBean dataBean = new DialogUtil.DataBean(mData.getSchoolList().get(i).getCode(), mData.getSchoolList().get(i).getName());
                                            dataBean.setJson(JsonUtil.objectToJson(mData.getSchoolList().get(i)));
                                            arrayListType.add(dataBean);
                                        }
                                    }
                                }
                            }
                            DialogUtil.showSchoolDialogWithCount("已上报:", "随手拍(本月)-已上报学校", mContext, null, arrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean mData) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("data", mData);
                                    // A selected school opens FreeToShootManagementActivity with
                                    // the bean under "data".
                                    openActivity(FreeToShootManagementActivity.class, mBundle);
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.showShortToast("无已上报学校!");
                }
                break;
            }
            // Sends the same request with the same ids as the reported-school case. Only the
            // dialog title and toast texts differ, and a selection opens the same screen.
            case R.id.ll_reportedSnapshot: {//上报随手拍
                final ArrayList<DialogUtil.DataBean> arrayListType = new ArrayList<>();
                if (mSnapShotCountModel != null) {
                    if (App.isNotBlank(mSnapShotCountModel.getReportedSchoolIds()) && mSnapShotCountModel.getReportedSchoolIds().length() > 0) {
                    } else {
                        ToastUtil.showShortToast("无已上报隐患.");
                        break;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("schoolIds", mSnapShotCountModel.getReportedSchoolIds());
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/snapshotAppController/getSnapShotSchoolCount", params, SnapshotAppController_getSnapShotSchoolCountModel.class, new HttpInterface<SnapshotAppController_getSnapShotSchoolCountModel>() {
                        @Override
                        public void onSuccess(SnapshotAppController_getSnapShotSchoolCountModel mData) {
                            {
                                if (mData != null) {
                                    if (mData.getSchoolList().size() > 0) {
                                        for (int i = 0; i < mData.getSchoolList().size(); i++) {
                                            DialogUtil.DataBean dataBean = new DialogUtil.DataBean(mData.getSchoolList().get(i).getCode(), mData.getSchoolList().get(i).getName());
                                            dataBean.setJson(JsonUtil.objectToJson(mData.getSchoolList().get(i)));
                                            arrayListType.add(dataBean);
                                        }
                                    }
                                }
                            }
                            DialogUtil.showSchoolDialogWithCount("已上报:", "随手拍(本月)-已上报隐患总数", mContext, null, arrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                @Override
                                public void onEnd(DialogUtil.DataBean mData) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("data", mData);
                                    openActivity(FreeToShootManagementActivity.class, mBundle);
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.showShortToast("无已上报隐患!");
                }
                break;
            }
            // Works from the cached snapshot model alone, so no request is sent; the list of
            // departments that have not reported comes straight from the last count response.
            case R.id.ll_notReportedSchool: {//未上报学校
                final ArrayList<DialogUtil.DataBean> arrayListType = new ArrayList<>();
                // the count request may not have returned yet
                List<SnapshotAppController_getSnapShotCountModel.NotReportDepartmentListBean> notReportDepartmentList = mSnapShotCountModel != null ? mSnapShotCountModel.getNotReportDepartmentList() : null;
                if (notReportDepartmentList != null && notReportDepartmentList.size() > 0) {
                    for (int i = 0; i < notReportDepartmentList.size(); i++) {
                        // These beans carry only the department id and name, with no JSON and no
                        // count.
                        DialogUtil.DataBean dataBean = new DialogUtil.DataBean(notReportDepartmentList.get(i).getId(), notReportDepartmentList.get(i).getDeptName());
                        arrayListType.add(dataBean);
                    }
                    // The selection callback is empty, so picking a school here only closes the
                    // dialog (if the dialog closes on select).
                    DialogUtil.showSchoolDialogWithCount("未上报:", "随手拍(本月)-未上报学校", mContext, null, arrayListType, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean mData) {
                        }
                    });
                } else {
                    ToastUtil.showShortToast("无未上报学校");
                }
                break;
            }
            // Shows the cached all-campus list directly. The "0" check covers both the
            // empty-statistics response and the case where the label was set to "0" before any
            // list was built.
            case R.id.ll_checkedSchool: {//自检自查-已排查学校
                if (tvCheckedSchool.getText().toString().trim().equals("0")) {
                    ToastUtil.showShortToast("无已排查学校");
                    break;
                }
                // The dialog receives the field itself, and a later onResume response clears and
                // refills this same list object.
                DialogUtil.showSchoolDialogWithCount("隐患数:", "自检自查统计(本月)-已排查学校", mContext, null, arrayListHiddenTroubleAll, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean mData) {
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("data", mData);
                        // Picking a campus opens StatisticsSnapshotListActivity with its bean,
                        // which carries the trouble count as text.
                        openActivity(StatisticsSnapshotListActivity.class, mBundle);
                    }
                });
                break;
            }
            // Same as the checked-school case but with the filtered list, so only campuses with at
            // least one trouble are offered.
            case R.id.ll_checkedTrouble: {//自检自查-已排查隐患总数
                if (tvCheckedTrouble.getText().toString().trim().equals("0")) {
                    ToastUtil.showShortToast("无已排查隐患");
                    break;
                }
                DialogUtil.showSchoolDialogWithCount("隐患数:", "自检自查统计(本月)-已排查隐患总数", mContext, null, arrayListHiddenTrouble, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                    @Override
                    public void onEnd(DialogUtil.DataBean mData) {
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("data", mData);
                        openActivity(StatisticsSnapshotListActivity.class, mBundle);
                    }
                });
                break;
            }
            // Both the label and the list must be non-empty. The label can be non-zero while the
            // list is still null if the count came from an earlier text, so the second check falls
            // back to a toast.
            case R.id.ll_notCheckedSchool: {//自检自查-未排查学校
                if (tvNotCheckedSchool.getText().toString().trim().equals("0")) {
                    ToastUtil.showShortToast("无未排查学校");
                    break;
                }
                if (notCheckedBranchCampusMemberModelList != null && notCheckedBranchCampusMemberModelList.size() > 0) {
                    final ArrayList<DialogUtil.DataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < notCheckedBranchCampusMemberModelList.size(); i++) {
                        // Built without a count, which matches the empty prefix passed to the
                        // dialog below.
                        arrayList.add(new DialogUtil.DataBean(notCheckedBranchCampusMemberModelList.get(i).getSchoolId(), notCheckedBranchCampusMemberModelList.get(i).getSchoolName()));
                    }
                    // The selection callback is empty; this dialog only lists the campuses that
                    // were not checked.
                    DialogUtil.showSchoolDialogWithCount("", "自检自查统计-未排查学校", mContext, null, arrayList, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                        @Override
                        public void onEnd(DialogUtil.DataBean mData) {
                        }
                    });
                } else {
                    ToastUtil.showShortToast("无未排查学校.");
                }
                break;
            }
            default:
                break;
        }
    }
}
