/*
 * Lets the user pick a hidden-danger check item through a three-tab AddressSelector. It fetches
 * all three levels of items from the server in one request, then builds the second and third
 * levels locally by filtering the cached lists on the parent id chosen one level up. Each pick
 * stores an id and a name per level in fields shared by the selector listeners. data1 always holds
 * the entries of the list currently on screen, so a click can be mapped back to its id. When level
 * three is picked, or the right title button is pressed after at least a level-one pick, feedData
 * either opens HideListActivity or hands the selection back to the caller as a result.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.ThirteenItemsBean;
import com.lanvaria.ssmphx731433.model.showbean.CheckListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.yiguo.adressselectorlib.AddressSelector;
import com.yiguo.adressselectorlib.CityInterface;
import com.yiguo.adressselectorlib.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckListThreeActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.as_checkList)
    AddressSelector asCheckList;
    /**
     * Caller tag read from the launching intent; feedData uses it to choose between opening the
     * result list and returning a result.
     */
    private String activity;

    /**
     * Selected id and name per level, where an empty string means that level is not chosen. The
     * tab listener clears the lower levels whenever a higher tab is reopened, so a child id never
     * outlives a change of its parent.
     */
    private String id1 = "";
    private String id2 = "";
    private String id3 = "";
    private String name1 = "";
    private String name2 = "";
    private String name3 = "";
    /**
     * Cached lists from the level-one response; only httpGetData(1) assigns them, and levels two
     * and three are filtered out of them without another request.
     */
    private List<ThirteenItemsBean.Item1ListBean> item1List;
    private List<ThirteenItemsBean.Item2ListBean> item2List;
    private List<ThirteenItemsBean.Item3ListBean> item3List;
    /**
     * Entries of the list currently shown in the selector; every httpGetData call rebuilds it so
     * the item listener can look up the clicked entry's id.
     */
    private ArrayList<CheckListBean> data1;

    @Override
    protected int getLayout() {
        return R.layout.activity_check_list_three;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        initAddressSelector();
        // Level one is loaded after the selector listeners are set, so its list is clickable as
        // soon as it arrives.
        httpGetData(1);//调接口获取数据
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // Only level one is required here; id2 and id3 may still be empty and feedData
                // passes them on as empty strings.
                if (TextUtils.isEmpty(id1)) {
                    showToast("请至少选择一级分类");
                    return;
                }
                feedData();
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("检查表");
        tvRightIncludeTitle.setText("确定");
        activity = getIntent().getStringExtra("activity");
    }

    private void initAddressSelector() {
        // One tab per check-item level, so the level given to the item listener runs from 0 to 2.
        asCheckList.setTabAmount(3);
        asCheckList.setListTextSize(15);
        asCheckList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int level) {
                // The clicked entry is found in data1 by comparing getCityName values, and its id
                // and name are stored for this level before the next level is built from them.
                if (level == 0) {
                    for (int i = 0; i < data1.size(); i++)
                        if (data1.get(i).getCityName().equals(city.getCityName())) {
                            id1 = data1.get(i).getId();
                            name1 = data1.get(i).getName();
                            break;
                        }
                    // Builds level two from the cache, filtered by the id1 just set.
                    httpGetData(2);
                } else if (level == 1) {
                    for (int i = 0; i < data1.size(); i++)
                        if (data1.get(i).getCityName().equals(city.getCityName())) {
                            id2 = data1.get(i).getId();
                            name2 = data1.get(i).getName();
                            break;
                        }
                    httpGetData(3);
                } else if (level == 2) {
                    for (int i = 0; i < data1.size(); i++)
                        if (data1.get(i).getCityName().equals(city.getCityName())) {
                            id3 = data1.get(i).getId();
                            name3 = data1.get(i).getName();
                            break;
                        }
                    // A level-three pick completes the selection, so it is delivered at once
                    // without the confirm button.
                    feedData();
                }
            }
        });
        asCheckList.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Tab 0 clears all three levels and asks the server again. Tab 1 clears levels 2
                // and 3 and filters the cache again. Tab 2 has no case here.
                switch (tab.getIndex()) {
                    case 0:
                        id1 = "";
                        id2 = "";
                        id3 = "";
                        name1 = "";
                        name2 = "";
                        name3 = "";
                        httpGetData(1);
                        break;
                    case 1:
                        id2 = "";
                        id3 = "";
                        name2 = "";
                        name3 = "";
                        httpGetData(2);
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * Rebuilds the shown list for level n. Level 1 posts a request and fills the list in the
     * success callback, while levels 2 and 3 work synchronously on the cached lists. A fresh data1
     * is made first, so entries of the previous level are never matched against a new click.
     */
    private void httpGetData(int n) {
        data1 = new ArrayList<>();
        switch (n) {
            case 1://获取一级分类
                showDialog("", true);
                HashMap<String, String> map = new HashMap<>();
                // The stored eduId scopes the request, and both parent ids are sent empty so the
                // server returns every level in one response; that is why cases 2 and 3 need no
                // request.
                map.put("eduId", (String) SpUtils.get(mContext, "eduId", ""));
                map.put("parentItem1Id", "");
                map.put("parentItem2Id", "");
                map.put("moudle", "HIDDEN_TROUBLE");
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://app.example/service/securityCheckItemsAppController/getAppCheckAllItems", map, ThirteenItemsBean.class, new HttpInterface<ThirteenItemsBean>() {
                    @Override
                    public void onSuccess(ThirteenItemsBean bean) {
                        item1List = bean.getItem1List();
                        item2List = bean.getItem2List();
                        item3List = bean.getItem3List();
                        // If no level-one items come back, the selector is given no new list and
                        // keeps what it showed before.
                        if (item1List != null && item1List.size() > 0) {
                            for (int i = 0; i < item1List.size(); i++) {
                                CheckListBean bean1 = new CheckListBean();
                                bean1.setId(item1List.get(i).getId());
                                bean1.setName(item1List.get(i).getCheckItemName());
                                data1.add(bean1);
                            }
                            asCheckList.setCities(data1);
                        }
                    }
                });
                break;
            case 2://获取二级分类
                data1.clear();
                if (item2List != null && item2List.size() > 0) {
                    for (int i = 0; i < item2List.size(); i++) {
                        // Keeps only the children of the chosen level-one item: with id1 "A", an
                        // entry whose parentItemId is "A" is shown and one with "B" is dropped.
                        if (item2List.get(i).getParentItemId().equals(id1)) {
                            CheckListBean bean1 = new CheckListBean();
                            bean1.setId(item2List.get(i).getId());
                            bean1.setName(item2List.get(i).getCheckItemName());
                            data1.add(bean1);
                        }
                    }
                    asCheckList.setCities(data1);
                }
                break;
            case 3://获取三级分类
                data1.clear();
                if (item3List != null && item3List.size() > 0) {
                    for (int i = 0; i < item3List.size(); i++) {
                        // The same filter one level down, matching parentItemId against id2.
                        if (item3List.get(i).getParentItemId().equals(id2)) {
                            CheckListBean bean1 = new CheckListBean();
                            bean1.setId(item3List.get(i).getId());
                            bean1.setName(item3List.get(i).getCheckItemName());
                            data1.add(bean1);
                        }
                    }
                    asCheckList.setCities(data1);
                }
                break;
        }
    }

    /**
     * Delivers the current selection. When launched from HiddenDangerActivity, it opens
     * HideListActivity as a comprehensive query limited to the chosen items, with status, school
     * and time filters empty and the level-three name as the title. From any other caller it
     * returns all three ids and names with RESULT_OK and closes; this is how
     * ComprehensiveQueryActivity receives them.
     */
    private void feedData() {
        if (activity != null && activity.equals("HiddenDangerActivity")) {
            Intent intent = new Intent(mContext, HideListActivity.class);
            intent.putExtra("activity", "ComprehensiveQuery");
            intent.putExtra("level1ItemId", id1);
            intent.putExtra("level2ItemId", id2);
            intent.putExtra("level3ItemId", id3);
            intent.putExtra("status", "");
            intent.putExtra("schoolId", "");
            intent.putExtra("startTime", "");
            intent.putExtra("endTime", "");
            intent.putExtra("title", name3);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("id1", id1);
            intent.putExtra("id2", id2);
            intent.putExtra("id3", id3);
            intent.putExtra("name1", name1);
            intent.putExtra("name2", name2);
            intent.putExtra("name3", name3);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
