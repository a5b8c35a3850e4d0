/*
 * Shows the second-level check items under one first-level item, attaches their third-level items,
 * and lets the user report the ticked third-level items. The "OwnOrAll" extra picks the flow. With
 * "all", initData posts to the getItem2 endpoint and the Look chain fills in children. With "own",
 * it posts to the getLevel2 endpoint, filtered by the stored user id, and the NoLook chain fills
 * in children. Both chains add rows to the shared checkList, which backs the adapter. CheckBoxEvn
 * events tick whole rows. The commit button opens a two-way dialog. One path posts the pending
 * ticked items in bulk; the other passes a single ticked item to AddCustomRecordActivity and
 * returns checkPeriod when that screen succeeds.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TroubleCheckAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.CheckBoxEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.CheckTest;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.CheckTipBtnDialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TroubleCheckActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_troubleList)
    RecyclerView rcyTroubleList;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Created in setAdapter; initData's callbacks only call notifyDataSetChanged on it after
     * adding rows to checkList.
     */
    private TroubleCheckAdapter troubleCheckAdapter;
    /**
     * Second-level rows, in server order; each row holds its third-level children. Loader indices,
     * event indices and the commit loops all refer to positions in this list.
     */
    private List<CheckTest> checkList;
    /**
     * Replaced by the intent extra, which may be null. Every request adds it only when
     * TextUtils.isEmpty is false, which covers null.
     */
    private String checkPeriod = "";
    /**
     * Only the values "all" and "own" trigger a load in initData; any other value leaves the list
     * empty. It is also passed to the adapter.
     */
    private String OwnOrAll = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_trouble_check;
    }

    @Override
    protected void initView() {
        // The extras are read before setAdapter runs, because the adapter is built with OwnOrAll.
        Intent intent = getIntent();
        if (intent != null) {
            checkPeriod = intent.getStringExtra("checkPeriod");
            OwnOrAll = intent.getStringExtra("OwnOrAll");
        }
        //初始化标题栏
        setTitle();
        //设置适配器
        setAdapter();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Loads second-level rows once, then fetches third-level items for each row in turn. The
     * loading dialog is shown only here; the follow-up requests don't show it.
     */
    @Override
    protected void initData() {

        //从全部页面进入时，按一级排查项查询二级排查项
        if ("all".equals(OwnOrAll)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
            // The same "id" extra serves as the first-level id in both request variants and in the
            // upload payload.
            map.put("level1ItemId", getIntent().getStringExtra("id"));
            if (!TextUtils.isEmpty(checkPeriod)) {
                map.put("checkPeriod", checkPeriod);
            }
            showDialog("加载中", true);
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://portal.example/service/hiddenTroubleDefineVOController/getItem2CheckListByCondition", map, CheckTest.class, new HttpInterface<CheckTest>() {
                @Override
                public void onSuccess(CheckTest checkTest) {
                    // A null or empty list leaves checkList empty, and no third-level request is
                    // made.
                    if (checkTest.getHiddenTroubleList() != null && checkTest.getHiddenTroubleList().size() > 0) {
                        List<CheckTest.HiddenTroubleListBean> list = checkTest.getHiddenTroubleList();
                        for (int i = 0; i < list.size(); i++) {
                            CheckTest checkTest1 = new CheckTest();
                            checkTest1.setId(list.get(i).getLevel2ItemId());
                            checkTest1.setName(list.get(i).getLevel2ItemName());
                            // The two endpoints name their fields differently, so each lookup
                            // falls back to the other name when the first is blank. The all branch
                            // prefers level2ItemId/level2ItemName; the own branch prefers
                            // item2Id/checkitemsLevel2Name.
                            if (App.isBlank(checkTest1.getId())) {
                                checkTest1.setId(list.get(i).getItem2Id());
                            }
                            if (App.isBlank(checkTest1.getName())) {
                                checkTest1.setName(list.get(i).getCheckitemsLevel2Name());
                            }
                            checkList.add(checkTest1);
                        }
                        // Starts the sequential child loading at index 0. The guard above ensures
                        // checkList has at least one row here.
                        troubleCheckAdapter.notifyDataSetChanged();
                        //请求三级排查项数据，查看
                        initDataItem3ListLook(0, checkList.get(0).getId());
                    }
                }
            });
        } else if ("own".equals(OwnOrAll)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
            // The own variant keys the first level as item1Id and also sends the stored user id as
            // personLiableId, so only that person's rows are returned.
            map.put("item1Id", getIntent().getStringExtra("id"));
            map.put("personLiableId", (String) SpUtils.get(mContext, "id", ""));
            if (!TextUtils.isEmpty(checkPeriod)) {
                map.put("checkPeriod", checkPeriod);
            }
            showDialog("加载中", true);
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://portal.example/service/hiddenTroubleDefineVOController/getLevel2CheckListByCondition", map, CheckTest.class, new HttpInterface<CheckTest>() {
                @Override
                public void onSuccess(CheckTest checkTest) {
                    // The own endpoint returns resultList instead of hiddenTroubleList; the same
                    // blank-field fallback follows in the reverse order.
                    if (checkTest.getResultList() != null && checkTest.getResultList().size() > 0) {
                        List<CheckTest.ResultListBean> list = checkTest.getResultList();
                        for (int i = 0; i < list.size(); i++) {
                            CheckTest checkTest1 = new CheckTest();
                            checkTest1.setId(list.get(i).getItem2Id());
                            checkTest1.setName(list.get(i).getCheckitemsLevel2Name());
                            if (App.isBlank(checkTest1.getId())) {
                                checkTest1.setId(list.get(i).getLevel2ItemId());
                            }
                            if (App.isBlank(checkTest1.getName())) {
                                checkTest1.setName(list.get(i).getLevel2ItemName());
                            }
                            checkList.add(checkTest1);
                        }
                        troubleCheckAdapter.notifyDataSetChanged();
                        //请求三级排查项数据，不查看
                        initDataItem3ListNoLook(0, checkList.get(0).getId());
                    }
                }
            });
        }
    }


    /**
     * Fetches the third-level items for row leavl1, then calls itself for leavl1 + 1. The rows are
     * therefore filled strictly one after another, and a request that never reaches onSuccess
     * stops the chain. With 3 rows the calls run for indices 0, 1 and 2, and the call for index 2
     * stops because size equals 2 + 1.
     */
    private void initDataItem3ListLook(int leavl1, String item2Id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        map.put("level2ItemId", item2Id);
        if (!TextUtils.isEmpty(checkPeriod)) {
            map.put("checkPeriod", checkPeriod);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://portal.example/service/hiddenTroubleDefineVOController/getItem3CheckListByCondition", map, CheckTest.class, new HttpInterface<CheckTest>() {
            @Override
            public void onSuccess(CheckTest checkTest) {

                if (checkTest.getHiddenTroubleVOList() != null && checkTest.getHiddenTroubleVOList().size() > 0) {
                    List<CheckTest.HiddenTroubleVOListBean> list = checkTest.getHiddenTroubleVOList();
                    // The parent row is looked up by index rather than by id, so checkList must
                    // not be reordered while the chain runs.
                    CheckTest test = checkList.get(leavl1);
                    for (int j = 0; j < list.size(); j++) {
                        CheckTest checkTest1 = new CheckTest();
                        checkTest1.setId(list.get(j).getLevel3ItemId());
                        checkTest1.setName(list.get(j).getLevel3ItemName());
                        if (App.isBlank(checkTest1.getId())) {
                            checkTest1.setId(list.get(j).getItem3Id());
                        }
                        if (App.isBlank(checkTest1.getName())) {
                            checkTest1.setName(list.get(j).getCheckitemsLevel3Name());
                        }
                        checkTest1.setStatus(list.get(j).getStatus());
                        checkTest1.setCheckPeriod(list.get(j).getCheckPeriod());
                        checkTest1.setCheckStandard(list.get(j).getCheckStandard());
                        // If the user ticked the whole row before its children arrived, each new
                        // child starts ticked to match.
                        if (checkList.get(leavl1).isChecked()) {
                            checkTest1.setChecked(true);
                        }
                        // Each child is handed to the parent through setCheckTest;
                        // commitDataStrict later reads them back with getCheckTest.
                        test.setCheckTest(checkTest1);
                    }
                }
                // Reached even when the response has no items, so an empty row still advances the
                // chain or ends it.
                if (checkList.size() == (leavl1 + 1)) {
                    troubleCheckAdapter.notifyDataSetChanged();
                    return;
                }
                troubleCheckAdapter.notifyDataSetChanged();
                // Refreshes the list after each row so the children appear as they load, not only
                // at the end.
                initDataItem3ListLook(leavl1 + 1, checkList.get(leavl1 + 1).getId());
            }
        });
    }


    /**
     * Same sequential chain as the Look variant. The differences are the item2Id key, the added
     * personLiableId and the getLevel3 endpoint, which returns resultList. Field preference is
     * reversed here too: item3Id and checkitemsLevel3Name are tried first.
     */
    private void initDataItem3ListNoLook(int leavl1, String item2Id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        map.put("item2Id", item2Id);
        map.put("personLiableId", (String) SpUtils.get(mContext, "id", ""));
        if (!TextUtils.isEmpty(checkPeriod)) {
            map.put("checkPeriod", checkPeriod);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://portal.example/service/hiddenTroubleDefineVOController/getLevel3CheckListByCondition", map, CheckTest.class, new HttpInterface<CheckTest>() {
            @Override
            public void onSuccess(CheckTest checkTest) {

                if (checkTest.getResultList() != null && checkTest.getResultList().size() > 0) {
                    List<CheckTest.ResultListBean> list = checkTest.getResultList();
                    CheckTest test = checkList.get(leavl1);
                    for (int j = 0; j < list.size(); j++) {
                        CheckTest checkTest1 = new CheckTest();
                        checkTest1.setId(list.get(j).getItem3Id());
                        checkTest1.setName(list.get(j).getCheckitemsLevel3Name());
                        if (App.isBlank(checkTest1.getId())) {
                            checkTest1.setId(list.get(j).getLevel3ItemId());
                        }
                        if (App.isBlank(checkTest1.getName())) {
                            checkTest1.setName(list.get(j).getLevel3ItemName());
                        }
                        checkTest1.setCheckPeriod(list.get(j).getCheckPeriod());
                        checkTest1.setStatus(list.get(j).getStatus());
                        checkTest1.setCheckStandard(list.get(j).getCheckStandard());
                        // Copies the row's ticked state to late-arriving children, as in the Look
                        // variant.
                        if (checkList.get(leavl1).isChecked()) {
                            checkTest1.setChecked(true);
                        }
                        test.setCheckTest(checkTest1);
                    }
                }
                if (checkList.size() == (leavl1 + 1)) {
                    troubleCheckAdapter.notifyDataSetChanged();
                    return;
                }
                troubleCheckAdapter.notifyDataSetChanged();
                initDataItem3ListNoLook(leavl1 + 1, checkList.get(leavl1 + 1).getId());
            }
        });
    }



    /**
     * The back arrow closes the screen without setting a result.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // commitDataStrict runs only when isFastDoubleClick returns false for this button with
            // a 1000 ms window.
            case R.id.btn_commit:
                //判断防止连击
                if (!XClickUtil.isFastDoubleClick(btnCommit, 1000L)) {

                    //上报
                    commitDataStrict();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request code 1 comes from the hazard-upload launch in commitDataStrict. On success,
     * checkPeriod is passed back to this screen's caller and the screen closes. Any other result
     * keeps the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("checkPeriod", checkPeriod);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, onMessageEvent receives
        // CheckBoxEvn posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the ticked flag of the second-level row at event.getLeavl1() to the event's value. The
     * index must lie within checkList. Children that load later inherit this flag through the
     * loaders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckBoxEvn event) {
        if (event.isCheck()) {
            checkList.get(event.getLeavl1()).setChecked(event.isCheck());
        } else {
            checkList.get(event.getLeavl1()).setChecked(event.isCheck());
        }
        troubleCheckAdapter.notifyDataSetChanged();
    }


    /**
     * The title is the first-level item's "name" extra; the same extra is sent as level1ItemName
     * on upload.
     */
    private void setTitle() {
        tvCenterIncludeTitle.setText(getIntent().getStringExtra("name"));
    }

    /**
     * checkList is created here and shared by reference with the adapter, which is why the loaders
     * can add to it and call notifyDataSetChanged without passing a new list.
     */
    private void setAdapter() {
        //创建adapter中需要的数据的集合
        checkList = new ArrayList<>();
        //设置recycleview的布局管理器
        rcyTroubleList.setLayoutManager(new MyLinearLayoutManager(mContext));
        //创建适配器
        troubleCheckAdapter = new TroubleCheckAdapter(-1, mContext, checkList, 1, OwnOrAll);
        //设置适配器
        rcyTroubleList.setAdapter(troubleCheckAdapter);
    }


    /*
     * 点击上报 页面 不是上报隐患页面。是判断上报的时候的上报弹框。
     * */
    private void commitDataStrict() {
        // Gathers every ticked third-level item from all rows to show in the choice dialog. The
        // branches below walk checkList again rather than reuse this list.
        ArrayList<CheckTest> listsource = new ArrayList<>();
        for (int i = 0; i < checkList.size(); i++) {
            ArrayList<CheckTest> children = checkList.get(i).getCheckTest();
            for (int j = 0; j < children.size(); j++) {
                if (children.get(j).isChecked()) {
                    listsource.add(children.get(j));
                }
            }
        }
        /**
         * 1.判断上报方式，包括正常上报和隐患上报
         * 2.正常上报，点击正常上报，先判断是否为隐患项
         * 3.隐患上报，点击后，前往隐患上报页面
         * */
        CheckTipBtnDialogUtil.showDocument(mContext, listsource, new DocumentPre() {
            // isnormal true takes the normal-upload path; false takes the hazard-upload path,
            // which needs exactly one ticked item.
            @Override
            public void isContent(boolean isnormal) {
                if (isnormal) {
                    //上报当前勾选的排查项
                    HashMap<String, String> HiddenCommitMap = new HashMap<>();
                    // index numbers the upload entries. allcheckCount counts every ticked child,
                    // count only the pending ones. ischecknext records whether any pending child
                    // was found in any row. iserror records any child with a status other than
                    // empty, NORMAL or SAFE.
                    int index = 0;
                    int allcheckCount = 0;
                    String level2ItemId = "";
                    String level2ItemName = "";
                    int count = 0;
                    boolean ischecknext = false;
                    boolean iserror = false;
                    for (int i = 0; i < checkList.size(); i++) {
                        ArrayList<CheckTest> checkTests = checkList.get(i).getCheckTest();
                        // middle and the level-3 strings reset for each row, so each row with
                        // pending children yields its own entry.
                        boolean middle = false;
                        String level3ItemId = "";
                        String level3ItemName = "";
                        for (int j = 0; j < checkTests.size(); j++) {
                            if (checkTests.get(j).isChecked()) {
                                allcheckCount = allcheckCount + 1;
                                level2ItemId = checkList.get(i).getId();
                                level2ItemName = checkList.get(i).getName();
                                // A ticked child with a null status adds to allcheckCount but is
                                // neither collected nor treated as an error.
                                if (checkTests.get(j).getStatus() != null) {
                                    // An empty status marks the item as not yet reported. Its id
                                    // and name are appended with a trailing comma. For example,
                                    // two pending items with ids a and b give "a,b,".
                                    if (TextUtils.isEmpty(checkTests.get(j).getStatus())) {
                                        middle = true;
                                        ischecknext = true;
                                        level3ItemId = level3ItemId + checkTests.get(j).getId() + ",";
                                        level3ItemName = level3ItemName + checkTests.get(j).getName() + ",";
                                        count = count + 1;
                                    } else if ("NORMAL".equals(checkTests.get(j).getStatus())||"SAFE".equals(checkTests.get(j).getStatus())) {
                                        //正常或安全状态无需处理
                                    } else {
                                        // Any other status blocks the whole upload later, even
                                        // when other items are pending.
                                        iserror = true;
                                    }
                                }
                            }
                        }
                        // Since middle is only set true together with ischecknext, middle alone
                        // decides here. The level2 values are those of the last ticked child,
                        // which belongs to row i whenever middle is true.
                        if (middle && ischecknext) {
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].eduId", (String) SpUtils.get(mContext, "eduId", ""));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].level1ItemId", getIntent().getStringExtra("id"));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].level1ItemName", getIntent().getStringExtra("name"));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].level2ItemId", level2ItemId);
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].level2ItemName", level2ItemName);
                            // Drops the trailing comma, turning "a,b," into "a,b". middle
                            // guarantees at least one id was appended, so the string is never
                            // empty here.
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].level3ItemId", level3ItemId.substring(0, level3ItemId.length() - 1));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].level3ItemName", level3ItemName.substring(0, level3ItemName.length() - 1));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].checkUserId", (String) SpUtils.get(mContext, "id", ""));
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].checkUserName", (String) SpUtils.get(mContext, "realName", ""));
                            // Entries are sent as indexed form fields,
                            // commonTroubleUploadVOs[0].x, commonTroubleUploadVOs[1].x and so on,
                            // one per row. Each is marked SAFE.
                            HiddenCommitMap.put("commonTroubleUploadVOs[" + index + "].troubleType", "SAFE");
                            index = index + 1;
                        }
                    }
                    // The checks run in this order: nothing ticked, then any ticked item with a
                    // non-normal status, then no pending items, which means every ticked item was
                    // already NORMAL or SAFE or had a null status.
                    if (allcheckCount == 0) {
                        showToast("请至少选择一条隐患");
                        return;
                    }
                    if (iserror) {
                        //展示提示信息，告诉用户。
                        showToast("上报项目中排查结果存在隐患项，请取消勾选后上报。");
                        return;
                    }
                    if (!ischecknext) {
                        showToast("排查结果已上报，请勿重复上报！");
                        return;
                    }
                    HiddenCommitMap.put("checkPeriod", checkPeriod);
                    // count is the total number of pending third-level items across all entries.
                    // For example, rows holding 2 and 1 pending items give "3".
                    HiddenCommitMap.put("checkCountChange", String.valueOf(count));
                    // Nothing is posted until the confirmation dialog returns true.
                    ChooseUtil.showChoose(mContext, new DocumentPre() {
                        @Override
                        public void isContent(boolean isCommit) {
                            if (isCommit) {
                                showDialog("正在正常上报数据", false);
                                // Only success is handled. Afterwards the caller gets checkPeriod
                                // with RESULT_OK and this screen closes.
                                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://portal.example/service/hiddenTroubleAppController/saveAppCommonTroubleWithCount", HiddenCommitMap, BaseModel.class, new HttpInterface() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        showToast("上报成功");
                                        Intent intent = new Intent();
                                        intent.putExtra("checkPeriod", checkPeriod);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    }, "您确定要正常上报?");
                } else {
                    /*
                     * 将一级排查项（需要名称和ID）
                     * 二级项（需要名称和ID）
                     * 三级项（需要名称和ID），传递到上报页面
                     * */
                    String currentStatus = "";
                    // Records the last ticked child while counting. After the exactly-one check,
                    // the recorded values belong to the only ticked item.
                    int allcheckCount = 0;
                    String level2ItemId = "";
                    String level2ItemName = "";
                    String level3ItemId = "";
                    String level3ItemName = "";
                    for (int i = 0; i < checkList.size(); i++) {
                        ArrayList<CheckTest> checkTests = checkList.get(i).getCheckTest();
                        for (int j = 0; j < checkTests.size(); j++) {
                            if (checkTests.get(j).isChecked()) {
                                allcheckCount = allcheckCount + 1;
                                level2ItemId = checkList.get(i).getId();
                                level2ItemName = checkList.get(i).getName();
                                level3ItemId = checkTests.get(j).getId();
                                level3ItemName = checkTests.get(j).getName();
                                currentStatus = checkTests.get(j).getStatus();
                            }
                        }
                    }
                    if (allcheckCount == 0) {
                        showToast("请至少选择一条隐患");
                        return;
                    }
                    // Two or more ticked items stop this path, whatever their statuses.
                    if (allcheckCount != 1) {
                        showToast("只能上报一条隐患");
                        return;
                    }
                    //跳转界面，并携带参数。
                    Intent intent = new Intent(mContext, AddCustomRecordActivity.class);
                    // The "Activity" extra is passed on unchanged; the ids and names of all three
                    // levels, the period and the item's current status follow. The status may be
                    // null or empty.
                    intent.putExtra("Activity", "ThirteenItemsActivity2");
                    intent.putExtra("id1", getIntent().getStringExtra("id"));
                    intent.putExtra("id2", level2ItemId);
                    intent.putExtra("id3", level3ItemId);
                    intent.putExtra("name1", getIntent().getStringExtra("name"));
                    intent.putExtra("name2", level2ItemName);
                    intent.putExtra("name3", level3ItemName);
                    intent.putExtra("checkPeriod", checkPeriod);
                    intent.putExtra("status", currentStatus);
                    // Request code 1 is matched in onActivityResult, which closes this screen when
                    // the hazard report succeeds.
                    startActivityForResult(intent, 1);

                }
            }
        }, "正常上报", "隐患上报");
    }
}
