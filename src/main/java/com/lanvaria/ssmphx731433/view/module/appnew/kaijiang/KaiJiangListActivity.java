/*
 * Shows a paged, searchable list of articles of one fixed type from a list endpoint, and opens a
 * tapped row's article URL in a web view screen. initView resets paging, then setsrf builds the
 * shared datas list and the refresh/load-more handlers, and setAdapter hands that same list to the
 * adapter. Refresh, load more and the search icon all set page and call initData, which posts
 * page, a fixed row count, the type code and any search text. The response callback clears datas
 * on page 1, appends the returned rows, stores total and notifies the adapter. page and total are
 * the only paging state, and both are read and written on these UI callbacks.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.kaijiang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeNoticeAndNewsController_listModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewTestActivity;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KaiJiangListActivity extends BaseActivity {
    /**
     * Created in setsrf and passed by reference to the adapter, so setsrf must run before
     * setAdapter; the response callback edits this list in place and the adapter sees the change
     * after notifyDataSetChanged.
     */
    private List<AppJlakeNoticeAndNewsController_listModel.RowsBean> datas;

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.iv_zxhd_search)
    PressableImageView ivZxhdSearch;
    @BindView(R.id.ll_school_select)
    LinearLayout llSchoolSelect;
    @BindView(R.id.ll_school_root)
    LinearLayout llSchoolRoot;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;

    private KaiJiangAdapter kaiJiangAdapter;
    /**
     * 1-based page number sent with each request; page 1 also tells the response callback to
     * discard the old rows.
     */
    private int page = 1;
    /**
     * Load more stops once page reaches this value. It is 1 until a response arrives, then it is
     * whatever getTotal() returns.
     */
    private int total;
    /**
     * Overwritten from the search box on every load, so it always holds the text used by the
     * latest request.
     */
    public String searchContent = "";


    @Override
    protected int getLayout() {
        return R.layout.activity_kai_jiang_list;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("津湖开讲");
        ivRight1.setImageResource(R.mipmap.icon_title_setting);
        ivRight1.setVisibility(View.VISIBLE);

        // Reset before the list and listeners are built, so a fresh start asks for page 1 and
        // blocks load more until a response sets total.
        page = 1;
        total = 1;
        searchContent = "";
        // Order matters: setsrf creates datas, and setAdapter reads it.
        setsrf();
        setAdapter();

    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // With auto load more off, the next page is requested only when the user pulls up past the
        // end.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Compares the current page number with total; for example total 3 and page 3
                // shows the toast and sends no request, while page 2 moves to 3 and loads.
                if (page >= total) {
                    showToast("已是全部数据");
                    // The indicator is closed at once in both branches, without waiting for any
                    // response; the loading dialog shown by loadDataList covers the wait.
                    refreshlayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshlayout.finishLoadMore(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the response callback clear the list, so a refresh
                // replaces the rows instead of appending to them.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });

        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        kaiJiangAdapter = new KaiJiangAdapter(R.layout.item_yunwei_norighttext, datas);

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);

        // Shown by the adapter in place of rows while datas is empty; it fills the list area.
        View nodata = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodata.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        kaiJiangAdapter.setEmptyView(nodata);

        rcyInfo.setAdapter(kaiJiangAdapter);
        kaiJiangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position outside the current list, for example during a reload; an
                // empty list shows the no-data tip instead.
                if (datas == null || datas.size() <= position) {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                    return;
                }
                String articleUrl = datas.get(position).getArticleUrl();
                // Needs a non-blank URL that begins with "http", which also admits "https"; any
                // other value only shows a toast.
                if (!App.isNotBlank(articleUrl) || !articleUrl.startsWith("http")) {
                    ToastUtil.showShortToast("没有详细信息!");
                    return;
                }
                AppJlakeNoticeAndNewsController_listModel.RowsBean codeBean = datas.get(position);
                Bundle bundle = new Bundle();
                // The web view screen receives the article address under the "url" key.
                bundle.putString("url", codeBean.getArticleUrl());
                openActivity(WebViewTestActivity.class, bundle);

            }
        });

    }

    @Override
    protected void initData() {

        loadDataList();

    }

    private void loadDataList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Page size is fixed at 20 rows per request.
        map.put("rows", "20");
        map.put("articleTypeCode", "JLAKE_SPEAK");

        // The filter is read again on each load, so load more uses whatever is typed now, even if
        // the text changed after the last search.
        searchContent = editTitle.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("articleTitle", searchContent);
        }

        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://school.example/service/appJlakeNoticeAndNewsController/list", map, AppJlakeNoticeAndNewsController_listModel.class, new HttpInterface<AppJlakeNoticeAndNewsController_listModel>() {
                    @Override
                    public void onSuccess(AppJlakeNoticeAndNewsController_listModel response) {
                        // Only a first-page load clears the list; later pages are appended after
                        // the rows already shown.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        // A null response leaves total and the list unchanged, except that a
                        // page-1 load has already been cleared above.
                        if (response != null) {
                            total = response.getTotal();
                            List<AppJlakeNoticeAndNewsController_listModel.RowsBean> rows = response.getRows();
                            datas.addAll(rows);
                        }
                        kaiJiangAdapter.notifyDataSetChanged();

                    }
                });

    }


    /**
     * Binds one row per article into the item layout; this screen uses only the layout-resource
     * constructor.
     */
    class KaiJiangAdapter extends BaseQuickAdapter<AppJlakeNoticeAndNewsController_listModel.RowsBean, BaseViewHolder> {
        public KaiJiangAdapter(int layoutResId, List<AppJlakeNoticeAndNewsController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }


        public KaiJiangAdapter(List<AppJlakeNoticeAndNewsController_listModel.RowsBean> data) {
            super(data);
        }

        public KaiJiangAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppJlakeNoticeAndNewsController_listModel.RowsBean bean) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);

            // The state icon in the shared item layout is never used here.
            iv_state.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(App.checkText(bean.getArticleTitle()));


            // The text is fixed, and only visibility changes below, so a recycled row cannot keep
            // a stale value.
            tv_status.setText("(故障)");
            String time = null;
            // Only rows whose status is exactly "BROKEN" get the marker and a date; for every
            // other row time stays null and the date is cleared below.
            if ("BROKEN".equals(bean.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                time = bean.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
            }
            if (time != null) {
                // A value of the form "YYYY-MM-DD hh:mm:ss" becomes "MM/DD hh:mm"; a value with no
                // space, or with more than one space, is shown unchanged.
                if (time.contains(" ")) {
                    String[] timeSplit = time.split(" ");
                    if (timeSplit.length == 2) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Each half is added only if it has exactly three parts, so a malformed
                        // half is left out and the text may be partial or empty.
                        if (timeSplit[0].contains("-")) {
                            String[] split = timeSplit[0].split("-");
                            if (split != null && split.length == 3) {
                                stringBuilder.append(split[1] + "/" + split[2]);
                            }
                        }
                        if (timeSplit[1].contains(":")) {
                            String[] split = timeSplit[1].split(":");
                            if (split != null && split.length == 3) {
                                stringBuilder.append(" " + split[0] + ":" + split[1]);
                            }
                        }
                        tv_date.setText(stringBuilder.toString());
                    } else {
                        tv_date.setText(time);
                    }
                } else {
                    tv_date.setText(time);
                }
            } else {
                tv_date.setText("");
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handler once the base class has finished its
        // own creation.
        ButterKnife.bind(this);
    }

    /**
     * 返回特殊的界面，不做点击隐藏
     * 如果有，就需要返回相应界面 重写
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    /**
     * All three ids share this one handler and are told apart by view id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_zxhd_search, R.id.iv_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_right1:
                // Passes this screen's class name under "from" to the settings screen.
                openActivity(MessageNoPushSettingActivity.class, "from", "KaiJiangListActivity");
                break;
            case R.id.iv_zxhd_search:
                // A search restarts at page 1, so the results replace the current list.
                page = 1;
                initData();
                break;
        }
    }


}
