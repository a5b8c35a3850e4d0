/*
 * Shows a paged, searchable list of articles fetched from the list service, and opens a tapped
 * article in WebViewTestActivity. initView sets up the refresh layout, the adapter and item
 * clicks. initData posts the current page, the page size and an optional title filter. Its
 * callback either replaces or extends datas, the one list the adapter draws from. page and total
 * are shared by the refresh, load-more and search handlers: refresh and search reset page to 1 so
 * the next response clears the list, while load-more raises page only while it is below total.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.morningnews;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewTestActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.MessageNoPushSettingActivity;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 津湖九点半: the morning news, articles of type JLAKE_930, 20 per page, searchable by title. A
 * tap opens the article's page; the title's setting icon opens the push setting for this column
 * (MessageNoPushSettingActivity, slot 1).
 */
public class MorningNewsListActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.iv_zxhd_search)
    PressableImageView ivZxhdSearch;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;

    /**
     * Backing list for the adapter; onSuccess edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<AppJlakeNoticeAndNewsController_listModel.RowsBean> datas;
    private MorningNewsAdapter morningNewsAdapter;
    /**
     * Page number sent with the next request; 1 means the response replaces the list instead of
     * being appended.
     */
    private int page = 1;
    /**
     * Last getTotal() from the server, compared against page to decide whether load-more may
     * request again; it starts at 1, so load-more does nothing until a response arrives.
     */
    private int total;

    @Override
    protected int getLayout() {
        return R.layout.activity_morning_news_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("津湖九点半");
        ivRight1.setImageResource(R.mipmap.icon_title_setting);
        ivRight1.setVisibility(View.VISIBLE);
        // Resetting here keeps the first initData call on page 1, so its response clears and fills
        // the list.
        page = 1;
        total = 1;
        datas = new ArrayList<>();
        // Both flags stop the list content from taking touches while a refresh or load-more is
        // running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        // With auto load-more off, the next page is requested only when the user pulls up.
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with total 3 and page 3, this shows the toast and sends no request;
                // with page 2, page becomes 3 and page 3 is fetched and appended.
                if (page >= total) {
                    showToast("已是全部数据");
                } else {
                    page++;
                    initData();
                }
                // The load-more indicator is finished here right away, not when the response
                // arrives.
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page 1 makes onSuccess clear datas before adding the fresh rows.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);

        morningNewsAdapter = new MorningNewsAdapter(R.layout.item_yunwei_norighttext, datas);
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        // MATCH_PARENT lets the no-data layout fill the list area whenever datas is empty.
        View nodata = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        nodata.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        morningNewsAdapter.setEmptyView(nodata);
        rcyInfo.setAdapter(morningNewsAdapter);
        morningNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end, for example a tap arriving after a
                // refresh has cleared the list.
                if (datas == null || datas.size() <= position) {
                    return;
                }
                String articleUrl = datas.get(position).getArticleUrl();
                // Only addresses beginning with "http" are opened; a blank or other value shows a
                // toast instead.
                if (!App.isNotBlank(articleUrl) || !articleUrl.startsWith("http")) {
                    ToastUtil.showShortToast("没有详细信息!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", articleUrl);
                openActivity(WebViewTestActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "20");
        map.put("articleTypeCode", "JLAKE_930");
        // The search box is read on every request, so paging and refreshing keep the current title
        // filter; blank text sends no articleTitle at all.
        String searchContent = editTitle.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("articleTitle", searchContent);
        }
        // The trailing true is passed to BaseActivity's showDialog together with the loading text.
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://school.example/service/appJlakeNoticeAndNewsController/list", map, AppJlakeNoticeAndNewsController_listModel.class, new HttpInterface<AppJlakeNoticeAndNewsController_listModel>() {
                    @Override
                    public void onSuccess(AppJlakeNoticeAndNewsController_listModel response) {
                        // Clearing happens only for page 1, so load-more appends and refresh or
                        // search replaces.
                        if (page == 1 && datas != null) {
                            datas.clear();
                        }
                        // With a null response, total keeps its old value and, on page 1, the list
                        // stays cleared and the empty view shows.
                        if (response != null) {
                            total = response.getTotal();
                            datas.addAll(response.getRows());
                        }
                        morningNewsAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_zxhd_search, R.id.iv_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_right1:
                openActivity(MessageNoPushSettingActivity.class, "from", "MorningNewsListActivity");
                break;
            // Search restarts from page 1 so the filtered results replace the current list.
            case R.id.iv_zxhd_search:
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Row adapter that fills a shared item layout with the article title and a shortened creation
     * time.
     */
    class MorningNewsAdapter extends BaseQuickAdapter<AppJlakeNoticeAndNewsController_listModel.RowsBean, BaseViewHolder> {

        MorningNewsAdapter(int layoutResId, List<AppJlakeNoticeAndNewsController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppJlakeNoticeAndNewsController_listModel.RowsBean bean) {
            // The item layout is shared with other lists, so its state icon and status text are
            // hidden here.
            helper.getView(R.id.iv_state).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, App.checkText(bean.getArticleTitle()));
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM/dd HH:mm"
            String time = App.checkText(bean.getCreateDate());
            // Month, day and hour:minute are cut from fixed positions 5–6, 8–9 and 11–15; strings
            // shorter than 16 characters or without '-' at index 4 are shown unchanged.
            if (time.length() >= 16 && time.charAt(4) == '-') {
                time = time.substring(5, 7) + "/" + time.substring(8, 10) + " " + time.substring(11, 16);
            }
            helper.setText(R.id.tv_date, time);
        }
    }
}
