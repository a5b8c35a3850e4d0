/*
 * Shows a paged list of notices fetched from the server and opens each one either as a web page or
 * in JinHuNoticeDetailActivity. initView sets up the refresh layout and the adapter. Refresh and
 * load-more move the page counter and call initData, which posts a JSON request. On success it
 * fills the shared datas list that the adapter reads directly. A refresh resets to page 1 so the
 * next response replaces the list, while load-more advances the page so the response is appended.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.decoration.RecycleViewDivider;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeNoticeAndNewsController_listModel;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewTestActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JinHuNoticeActivity extends BaseActivity {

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
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;

    private JinHuNoticeAdapter jinHuNoticeAdapter;
    /**
     * page is 1-based. onLoadMore stops once page reaches total, so total acts as the last
     * page number.
     */
    private int page = 1, total;
    /**
     * Created once in setsrf and handed to the adapter, which keeps reading this same list object;
     * onSuccess changes it in place, so assigning a new list here later would leave the adapter
     * showing the old one.
     */
    private List<AppJlakeNoticeAndNewsController_listModel.RowsBean> datas;

    @Override
    protected int getLayout() {
        return R.layout.activity_jin_hu_notice;
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("津湖公告");
        page = 1;
        total = 1;
        // setsrf must run before setAdapter because it creates datas, and the adapter is built
        // around that list; swapping them would give the adapter a null list.
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // Load-more then fires only on an explicit pull-up, not when the list is scrolled to its
        // end.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 3 and page 3, no request is made; with page 2, page becomes
                // 3 and the next 20 rows are requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // Finishing here does not wait for the request; the list changes later, when
                    // onSuccess runs.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the list before adding rows, so a
                // refresh replaces rather than appends.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);

    }

    private void setAdapter() {
        jinHuNoticeAdapter = new JinHuNoticeAdapter(R.layout.item_jinhunotice, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // The view is inflated without a parent, so its layout params are set by hand to fill the
        // list area; the adapter shows it while datas is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        jinHuNoticeAdapter.setEmptyView(view);
        rcyInfo.setAdapter(jinHuNoticeAdapter);
        // Separates items with a 10dp gap drawn in basic_bgcolor.
        rcyInfo.addItemDecoration(new RecycleViewDivider(mContext, 1, UIUtils.dp2px(10.0F), ContextCompat.getColor(mContext, R.color.basic_bgcolor)));

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Each request asks for 20 rows of the JLAKE_NOTICE article type at the current page.
        map.put("rows", 20 + "");
        map.put("articleTypeCode", "JLAKE_NOTICE");
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appJlakeNoticeAndNewsController/list", map, AppJlakeNoticeAndNewsController_listModel.class, new HttpInterface<AppJlakeNoticeAndNewsController_listModel>() {
            @Override
            public void onSuccess(AppJlakeNoticeAndNewsController_listModel appJlakeNoticeAndNewsController_listModel) {
                // Clearing only on page 1 is what makes refresh replace the list and load-more add
                // to it.
                if (page == 1 && datas != null) {
                    datas.clear();
                }
                if (appJlakeNoticeAndNewsController_listModel != null) {
                    // Stored for the next onLoadMore comparison against page.
                    total = appJlakeNoticeAndNewsController_listModel.getTotal();
                    List<AppJlakeNoticeAndNewsController_listModel.RowsBean> rows = appJlakeNoticeAndNewsController_listModel.getRows();
                    datas.addAll(rows);
                }
                jinHuNoticeAdapter.notifyDataSetChanged();
            }
        });

    }


    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }


    /**
     * Binds each notice row: it reformats the creation time, fills in the title and content, and
     * sets where the detail button leads. Only the layout-and-list constructor is used in this
     * activity.
     */
    class JinHuNoticeAdapter extends BaseQuickAdapter<AppJlakeNoticeAndNewsController_listModel.RowsBean, BaseViewHolder> {

        public JinHuNoticeAdapter(int layoutResId, @Nullable List<AppJlakeNoticeAndNewsController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public JinHuNoticeAdapter(@Nullable List<AppJlakeNoticeAndNewsController_listModel.RowsBean> data) {
            super(data);
        }

        public JinHuNoticeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppJlakeNoticeAndNewsController_listModel.RowsBean item) {
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM月dd日 HH:mm"
            String createDate = item.getCreateDate();
            // Given "A-B-C D:E:F" the text becomes "B月C日 D:E". A value with no space, or one that
            // splits into other than two parts, is shown unchanged. If only one half has three
            // parts, only that half is appended, so a lone time begins with a space.
            if (createDate.contains(" ")) {
                String[] ss = createDate.split(" ");
                if (ss.length == 2) {
                    StringBuilder sb = new StringBuilder();
                    if (ss[0].contains("-")) {
                        String[] s = ss[0].split("-");
                        if (s != null && s.length == 3) {
                            sb.append(s[1] + "月" + s[2] + "日");
                        }
                    }
                    if (ss[1].contains(":")) {
                        String[] s = ss[1].split(":");
                        if (s != null && s.length == 3) {
                            sb.append(" " + s[0] + ":" + s[1]);
                        }
                    }
                    helper.setText(R.id.tv_notice_time, "" + sb.toString());
                } else {
                    helper.setText(R.id.tv_notice_time, "" + createDate);
                }
            } else {
                helper.setText(R.id.tv_notice_time, "" + createDate);
            }
            helper.setText(R.id.tv_notice_title, "" + App.checkText(item.getArticleTitle()));
            helper.setText(R.id.tv_content, "" + App.checkText(item.getArticleContent()));
            helper.setOnClickListener(R.id.ptv_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-blank URL starting with http opens in WebViewTestActivity under the
                    // key url. Anything else opens the text detail screen, with title and content
                    // passed as extras whose key names JinHuNoticeDetailActivity reads back.
                    if (App.isNotBlank(item.getArticleUrl()) && item.getArticleUrl().startsWith("http")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getArticleUrl());
                        openActivity(WebViewTestActivity.class, bundle);
                    } else {
                        Intent intent = new Intent(mContext, JinHuNoticeDetailActivity.class);
                        intent.putExtra("articleTitle", item.getArticleTitle());
                        intent.putExtra("articleContent", item.getArticleContent());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }
}
