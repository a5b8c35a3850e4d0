/*
 * Shows a paged, searchable list of published special-campaign notices for the education-bureau id
 * stored in preferences. initView sets up a watcher that copies the search box into searchTitle,
 * then the refresh/load-more layout, then the adapter. initData chooses one of two request methods
 * by the app's vocation value. Both methods send the same parameters to the same endpoint, and
 * their callbacks replace the list on page 1 or append to it otherwise. page, total, searchTitle
 * and datas are shared by the refresh listener, the search button and those callbacks.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.ActivitiesAdapterFiveLine;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.SpecialActiviesBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.SpecialBureauActivityDetailActivity;
import com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.SpecialBureauActivityFragmentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 专项活动
 */
public class SpecialBureauActivityActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyActivities;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfActivities;
    @BindView(R.id.edit_title)
    EditText editTitle;
    private List<SpecialActiviesBean.RowsBean> datas;
    private ActivitiesAdapterFiveLine activitiesAdapter;

    /**
     * One-based page number. Refresh and search reset it to 1, which makes the response callback
     * clear the list before adding rows.
     */
    private int page = 1;
    /**
     * Set from the server response. Load-more stops once the current page reaches
     * it.
     */
    private int total;
    /**
     * Mirrors the trimmed search box text. It is sent as the title parameter only when App.isBlank
     * says it is not blank.
     */
    public String searchTitle;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special_old_activity;
    }

    @Override
    protected void initView() {
        setTitle();
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so a later refresh or load-more filters by whatever is
                // typed, even if the search icon was never tapped.
                searchTitle = editTitle.getText().toString().trim();
            }
        });

        // setsrf must run before setAdapter, because it creates the datas list that the adapter is
        // built on.
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        // Vocation "2" or "3" loads without the loading dialog. Any other value uses
        // httpDataEduList, which shows it first.
        if (App.getInstance().getVocation().equals("2") || App.getInstance().getVocation().equals("3")) {
            httpDataList();
        } else {
            httpDataEduList();
        }
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.iv_zxhd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The right title text is bound for clicks but does nothing here.
                break;

            case R.id.iv_zxhd_search:
                searchTitle = editTitle.getText().toString().trim();
                // Old rows stay visible until the response arrives, because only the page is reset
                // here. The callback sees page 1 and clears datas then.
                page = 1;
                initData();
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("专项活动");
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks interaction with the list while a refresh or load-more is running.
        srfActivities.setDisableContentWhenRefresh(true);
        srfActivities.setDisableContentWhenLoading(true);
        srfActivities.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // total stays 0 until a non-null response sets it. A load-more before that hits 0
                // <= 1, so it only shows the "all data" toast.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfActivities.finishLoadMore(true);
                    return;
                }
                // The page is bumped before the request, so the callback sees a page other than 1
                // and appends.
                page++;
                initData();
                // Load-more is finished as soon as initData returns, not from the response
                // callback.
                srfActivities.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying here shows the empty view at once. page is then set to 1,
                // so the callback clears again before filling.
                datas.clear();
                activitiesAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfActivities.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        // The adapter holds the same datas instance. Every list change is a mutation of datas
        // followed by notifyDataSetChanged.
        activitiesAdapter = new ActivitiesAdapterFiveLine(mContext, R.layout.layout_activities_itemfive, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyActivities.setLayoutManager(myLinearLayoutManager);
        // Inflated with no parent, so layout params are set explicitly to make the empty view fill
        // the list.
        View noTaskView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noTaskView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        activitiesAdapter.setEmptyView(noTaskView);
        rcyActivities.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position. If the list is empty, a tip is shown instead.
                if (datas != null && datas.size() > position) {
                    /**
                     * 防快速点击
                     */
                    if (XClickUtil.isFastDoubleClick(tvCenterIncludeTitle, 1000)) {
                        return;
                    }
                    // Rows cannot be opened under vocation "2" or "3".
                    if (App.getInstance().getVocation().equals("2") || App.getInstance().getVocation().equals("3")) {
                        return;
                    }
                    // The callback's boolean picks the target screen. true opens the detail
                    // activity tagged ActivitiesFragment1, and false opens the fragment activity
                    // tagged ActivitiesFragment2, both with the row id.
                    DocumentUtil.showDocument(mContext, new DocumentPre() {
                        @Override
                        public void isContent(boolean detail) {
                            String id = datas.get(position).getId();
                            Intent intent = new Intent(mContext, SpecialBureauActivityFragmentActivity.class);
                            if (detail) {
                                // Replaces the intent built above, so only the detail class is
                                // used on this branch.
                                intent = new Intent(mContext, SpecialBureauActivityDetailActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("activity", "ActivitiesFragment1");
                            } else {
                                intent.putExtra("id", id);
                                intent.putExtra("activity", "ActivitiesFragment2");
                            }
                            startActivity(intent);
                        }
                    }, "活动详情", "反馈情况");
                } else if (datas != null && datas.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * 列表
     */
    private void httpDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // Fixed at 20 rows per page.
        params.put("rows", "20");
        params.put("status", "PUBLISH");
        // Reads eduId from preferences with "" as the default.
        params.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        if (!App.isBlank(searchTitle)) {
            params.put("title", searchTitle);
        }

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/specialCampaignNoticeAppController/listAppSpecial", params, SpecialActiviesBean.class, new HttpInterface<SpecialActiviesBean>() {
            @Override
            public void onSuccess(SpecialActiviesBean bean) {
                // A page-1 response replaces the list. Later pages append their rows as they come,
                // with no check for duplicates.
                if (page == 1 && datas != null) {
                    datas.clear();
                }

                // A null response leaves total and the rows unchanged, but the adapter is still
                // notified.
                if (bean != null) {
                    total = bean.getTotal();
                    List<SpecialActiviesBean.RowsBean> rows = bean.getRows();
                    datas.addAll(rows);
                }

                activitiesAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 列表（显示加载框）
     */
    private void httpDataEduList() {
        // Same request and callback as httpDataList, except that a loading dialog is shown first.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("rows", "20");
        params.put("status", "PUBLISH");

        params.put("educationBureauId", (String) SpUtils.get(mContext, "eduId", ""));
        if (!App.isBlank(searchTitle)) {
            params.put("title", searchTitle);
        }
        // mContext is declared as BaseActivity, so this check only skips the dialog while it is null.
        if (mContext instanceof BaseActivity) {
            mContext.showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/specialCampaignNoticeAppController/listAppSpecial", params, SpecialActiviesBean.class, new HttpInterface<SpecialActiviesBean>() {
            @Override
            public void onSuccess(SpecialActiviesBean bean) {
                // Same page-1 replace rule as httpDataList.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (bean != null) {
                    total = bean.getTotal();
                    List<SpecialActiviesBean.RowsBean> rows = bean.getRows();
                    datas.addAll(rows);
                }
                activitiesAdapter.notifyDataSetChanged();
            }
        });
    }
}
