/*
 * Shows the top-level hidden-trouble check categories as a three-column grid and opens the
 * second-level screen for the one tapped. initView sets the title, turns off load-more and
 * attaches the grid layout. initData posts a request to the server, and onSuccess turns the
 * returned first-level items into parallel name and logo arrays for the adapter. The whole
 * response bean is kept and passed on with each tap, so the next screen can filter its second- and
 * third-level items locally without another request.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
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
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.ThirteenItemsBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

//十三项安全管理
public class ThirteenItemsActivity extends BaseActivity {

    @BindView(R.id.rcy_thirteenItems)
    RecyclerView rcyThirteenItems;
    @BindView(R.id.smart_thirteenItems)
    SmartRefreshLayout smartThirteenItems;

    /**
     * onSuccess fills these in parallel, so index i in modules and logoImages comes from item1List
     * entry i; moduleImages is only sized to match.
     */
    private int[] moduleImages;
    private String[] modules, logoImages;
    private MainAdapter mainAdapter;
    private List<ThirteenItemsBean.Item1ListBean> item1List;
    /**
     * The whole server response, kept so openFourLists can pass it on as a parcelable extra.
     */
    private ThirteenItemsBean thirteenItemsBean;

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;


    @Override
    protected int getLayout() {
        return R.layout.activity_thirteen_items;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle();

        smartThirteenItems.setEnableLoadMore(false);
        // The listener ends the refresh at once and asks for no new data, so pulling down only
        // shows and hides the indicator.
        smartThirteenItems.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });
        // Three columns, so a response with 13 first-level items fills four rows of three and a
        // fifth row of one.
        rcyThirteenItems.setLayoutManager(new GridLayoutManager(mContext, 3));

    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // eduId is read from shared preferences and is an empty string when none is saved; both
        // parent ids are sent empty.
        map.put("eduId", SpUtils.get(mContext, "eduId", ""));
        map.put("parentItem1Id", "");
        map.put("parentItem2Id", "");
        map.put("moudle", "HIDDEN_TROUBLE");

        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://school.example/service/securityCheckItemsAppController/getAppCheckAllItems", map,
                ThirteenItemsBean.class, new HttpInterface<ThirteenItemsBean>() {
            @Override
            public void onSuccess(ThirteenItemsBean bean) {
                thirteenItemsBean = bean;
                item1List = bean.getItem1List();
                // A null or empty item list leaves the grid with no adapter, so the screen stays
                // blank and no click handler is set.
                if (item1List != null && item1List.size() > 0) {
                    modules = new String[item1List.size()];
                    moduleImages = new int[item1List.size()];
                    logoImages = new String[item1List.size()];
                    for (int i = 0; i < item1List.size(); i++) {
                        String checkItemName = item1List.get(i).getCheckItemName();
                        String logo = item1List.get(i).getLogo();
                        modules[i] = checkItemName;
                        logoImages[i] = logo;
                    }
                    // The adapter is built anew on each successful response, and the click
                    // listener can only be attached once it exists.
                    mainAdapter = new MainAdapter("3", mContext, modules, moduleImages, logoImages);
                    rcyThirteenItems.setAdapter(mainAdapter);
                    mainAdapter.setOnViewItemClickListener(new MainAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int i) {
                            // The position is checked against the current list, so a position past
                            // its end opens nothing.
                            if (item1List != null && item1List.size() > i) {
                                openFourLists(item1List.get(i).getId(), item1List.get(i).getCheckItemName());
                            }
                        }
                    });
                }

            }

        });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // Only the back arrow has a case; it closes this screen.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("隐患排查");
    }

    /**
     * Sends the tapped first-level id and name, plus the full response, to ThirteenItemsActivity2,
     * which keeps only the level-2 entries whose parent id equals id1.
     */
    public void openFourLists(String id1, String name1) {
        Intent intent = new Intent(mContext, ThirteenItemsActivity2.class);
        intent.putExtra("id1", id1);
        intent.putExtra("name1", name1);
        intent.putExtra("thirteenItemsBean", thirteenItemsBean);
        startActivity(intent);
    }
}
