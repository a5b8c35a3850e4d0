/*
 * Lists the second-level check items under one first-level item, each with its third-level items,
 * and reports the ones the user ticks. setTitle reads id1, name1 and the full response bean from
 * the launching intent. initData then filters that bean locally into CheckListBean groups for the
 * adapter, so it depends on setTitle having run first. The right title button opens a dialog whose
 * boolean answer picks one of two paths: open AddCustomRecordActivity for exactly one ticked item,
 * or, after a confirmation, post every ticked item to the server.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ThirteenItemsAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.ThirteenItemsBean;
import com.lanvaria.ssmphx731433.model.showbean.CheckListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.ChooseUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//四级目录二
public class ThirteenItemsActivity2 extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_fourLists)
    RecyclerView rcyFourLists;
    /**
     * One entry per level-2 item whose parent is id1. Each entry holds its level-3 entries, led by
     * a 全选 entry when the response has any level-3 items.
     */
    private List<CheckListBean> checkList;
    private ThirteenItemsAdapter thirteenItemsAdapter;
    private Intent intent;
    /**
     * Set from the intent in setTitle. initData uses it to filter level-2 items, and each upload
     * entry uses it as its level-1 id.
     */
    private String id1;
    private String name1;
    private ThirteenItemsBean thirteenItemsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_thirteen_items2;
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
        checkList = new ArrayList<>();
        // thirteenItemsBean must already be set by setTitle when this runs.
        List<ThirteenItemsBean.Item2ListBean> item2List = thirteenItemsBean.getItem2List();
        List<ThirteenItemsBean.Item3ListBean> item3List = thirteenItemsBean.getItem3List();
        // With no level-2 list, a toast is shown and the method returns before an adapter is set,
        // so the list stays empty.
        if (item2List == null) {
            showToast("没有查询到数据");
            return;
        }
        //二级
        for (int i = 0; i < item2List.size(); i++) {
            // equals is called on the parent id, so each level-2 entry is expected to carry a
            // non-null parent id.
            if (item2List.get(i).getParentItemId().equals(id1)) {
                CheckListBean listBean = new CheckListBean();
                listBean.setId(item2List.get(i).getId());
                listBean.setName(item2List.get(i).getCheckItemName());
                if (item3List != null) {
                    //一个二级里面所有三级
                    if (item3List.size() > 0) {
                        CheckListBean allListBean = new CheckListBean();
                        allListBean.setName("全选");
                        listBean.setCheckList(allListBean);
                    }
                    for (int k = 0; k < item3List.size(); k++) {
                        // Level-3 parents are matched against this group's id in response order;
                        // for example, items 7 and 9 under group B give B the list [全选, 7, 9].
                        if (item3List.get(k).getParentItemId().equals(listBean.getId())) {
                            //三级
                            CheckListBean checkListBean = new CheckListBean();
                            checkListBean.setId(item3List.get(k).getId());
                            checkListBean.setName(item3List.get(k).getCheckItemName());
                            listBean.setCheckList(checkListBean);
                        }
                    }
                }
                checkList.add(listBean);
            }
        }

        rcyFourLists.setLayoutManager(new MyLinearLayoutManager(mContext));
        thirteenItemsAdapter = new ThirteenItemsAdapter(mContext, checkList, 1);
        rcyFourLists.setAdapter(thirteenItemsAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen whatever the requestCode; the only request started here
        // is code 1, for AddCustomRecordActivity.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // The right title button, labelled 上报 in setTitle, starts the reporting flow.
            case R.id.tv_right_includeTitle:
                show(view);
                break;
        }
    }

    private void show(View view) {
        // The dialog's isTrue picks the path: false leads to the single-item custom record screen,
        // true to the confirmed bulk upload.
        DocumentUtil.showDocument(mContext, new DocumentPre() {
            @Override
            public void isContent(boolean isTrue) {
                //选中的项目
                HashMap<String, Object> HiddenCommitMap = new HashMap<>();

                String id2 = "";
                String id3 = "";
                String name2 = "";
                String name3 = "";
                // j numbers the upload groups, and isCount counts ticked level-3 items across all
                // groups.
                int j = 0;
                int isCount = 0;
                //二级目录
                for (int i = 0; i < checkList.size(); i++) {
                    //三级目录
                    ArrayList<CheckListBean> arrayList1 = checkList.get(i).getCheckList();
                    boolean haveAdd = false;
                    String id4 = "";
                    String name4 = "";
                    //三级目录，第0项为"全选"
                    for (int k = 0; k < arrayList1.size(); k++) {
                        if (arrayList1.get(k).isChecked()) {
                            // Index 0 is skipped even when ticked, so ticking only 全选 counts as no
                            // selection.
                            if (k != 0) {
                                isCount++;
                                //二级目录的Id
                                id2 = checkList.get(i).getId();
                                //二级目录的Name
                                name2 = checkList.get(i).getName();
                                //三级目录的Id
                                id3 = arrayList1.get(k).getId();
                                name3 = arrayList1.get(k).getName();
                                //将选中的三级目录的Id名称，连接起来
                                id4 = id4 + arrayList1.get(k).getId() + ",";
                                name4 = name4 + arrayList1.get(k).getName() + ",";
                                haveAdd = true;
                            }
                        }
                    }
                    //判断二级目录是否选中
                    if (haveAdd) {
                        // Keys take the form commonTroubleUploadVOs[j].field, so every group
                        // carries its own full set of fields. User and school values come from
                        // shared preferences and are empty when unset.
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].eduId", (String) SpUtils.get(mContext, "eduId", ""));
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].level1ItemId", id1);
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].level1ItemName", name1);
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].level2ItemId", id2);
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].level2ItemName", name2);
                        //去掉末尾的逗号
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].level3ItemId", id4.substring(0, id4.length() - 1));
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].level3ItemName", name4.substring(0, name4.length() - 1));
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].checkUserId", (String) SpUtils.get(mContext, "id", ""));
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].checkUserName", (String) SpUtils.get(mContext, "realName", ""));
                        HiddenCommitMap.put("commonTroubleUploadVOs[" + j + "].troubleType", "SAFE");
                        j++;
                    }
                }

                // The map is built before this check, but nothing is sent when isCount is zero.
                if (isCount == 0) {
                    showToast("请至少选择一条隐患");
                } else {
                    if (!isTrue) {
                        // The custom record screen takes a single item, so more than one tick
                        // shows a toast instead.
                        if (isCount == 1) {
                            Intent intent = new Intent(mContext, AddCustomRecordActivity.class);
                            intent.putExtra("Activity", "ThirteenItemsActivity2");
                            intent.putExtra("id1", id1);
                            intent.putExtra("id2", id2);
                            intent.putExtra("id3", id3);
                            intent.putExtra("name1", name1);
                            intent.putExtra("name2", name2);
                            intent.putExtra("name3", name3);
                            // Request code 1; onActivityResult closes this screen when that screen
                            // returns RESULT_OK.
                            startActivityForResult(intent, 1);
                        } else {
                            showToast("只能上报一条隐患");
                        }
                    } else {
                        // A second dialog confirms the bulk upload, and only a true answer sends
                        // the request.
                        ChooseUtil.showChoose(mContext, new DocumentPre() {
                            @Override
                            public void isContent(boolean isTrue) {
                                if (isTrue) {
                                    showDialog("正在正常上报数据", false);
                                    // The upload carries every group collected in HiddenCommitMap,
                                    // not just one item.
                                    OkhttpGsonUtils.getInstance().postJsonData(mContext,
                                            "https://school.example/service/hiddenTroubleAppController/saveAppCommonTrouble",
                                            HiddenCommitMap, BaseModel.class, new HttpInterface() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    showToast("上报成功");
                                                    Intent intent = new Intent();
                                                    // On success, RESULT_OK is set for any caller that
                                                    // started this screen for a result, and then the
                                                    // screen closes.
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                }
                                            });
                                }
                            }
                        }, "您确定要正常上报?");
                    }
                }
            }
        }, "正常上报", "隐患上报");
    }

    public void setTitle() {
        intent = getIntent();
        id1 = intent.getStringExtra("id1");
        name1 = intent.getStringExtra("name1");
        thirteenItemsBean = intent.getParcelableExtra("thirteenItemsBean");

        //顶部标题栏
        tvCenterIncludeTitle.setText(name1);
        // The title shows the first-level name passed in, and the right button becomes the report
        // action.
        tvRightIncludeTitle.setText("上报");
    }
}
