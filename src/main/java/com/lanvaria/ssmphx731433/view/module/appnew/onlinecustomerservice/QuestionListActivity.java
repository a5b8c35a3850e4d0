/*
 * Shows a pull-to-refresh, paged list of help entries of type "QA" fetched by a JSON POST,
 * optionally filtered by the text in the title box, and opens an entry's article URL in a web view
 * when tapped. Refresh, load-more and the search button all set page and then call initData, which
 * builds the request from page and the box text. The reply callback replaces the rows on page 1
 * and appends them otherwise. The datas list is the same object the adapter shows, so callbacks
 * change it in place and then notify the adapter.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeHelperController_listModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewDownloadActivity;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常见问题 （列表类型）
 */
public class QuestionListActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_zxhd_search)
    PressableImageView ivZxhdSearch;
    @BindView(R.id.rcy_leave)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.ll_school_select)
    LinearLayout llSchoolSelect;
    @BindView(R.id.ll_school_root)
    LinearLayout llSchoolRoot;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    /**
     * Backing list handed to the adapter; it is created only in setsrf and afterwards only cleared
     * or appended, so the adapter keeps seeing the same list.
     */
    private List<AppJlakeHelperController_listModel.RowsBean> datas;
    private QuestionAdapter questionAdapter;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Starts at 1, so load-more stops at once until a reply sets the server's value.
     */
    private int total;
    /**
     * Trimmed box text used by the latest request; empty means no title filter is sent.
     */
    public String searchContent = "";


    @Override
    protected int getLayout() {
        return R.layout.activity_question_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("常见问题");
        page = 1;
        total = 1;
        searchContent = "";
        // setsrf creates datas, which setAdapter then passes to the adapter, so this order must
        // hold.
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);//关闭当没有足够满页数据时自动加载
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once page reaches the last total from the server.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                    return;
                }
                // Advanced before the request so loadDataList sends the next page, and the
                // callback appends because page is no longer 1.
                page++;
                initData();
                // Finished at once; the request completes later in its own callback.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear datas before adding, and makes any
                // later-page reply still in flight be dropped.
                page = 1;
                initData();

                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        questionAdapter = new QuestionAdapter(R.layout.item_yunwei_norighttext, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(manager);
        // Shown by the adapter while datas is empty, stretched to fill the list.
        View layout_nodata = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout_nodata.setLayoutParams(layoutParams);
        questionAdapter.setEmptyView(layout_nodata);
        rcyInfo.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards a position past the end of the list; with 0 rows the no-data tip is shown
                // instead.
                if (datas == null || datas.size() <= position) {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }
                    return;
                }
                String url = datas.get(position).getArticleUrl();

                // Only links starting with "http" (so "https" too) open in the web view; blank or
                // other values just show a toast.
                if (App.isNotBlank(url) && url.startsWith("http")) {
                    AppJlakeHelperController_listModel.RowsBean rowsBean = datas.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", App.checkText(rowsBean.getHelperTitle()));
                    bundle.putString("url", rowsBean.getArticleUrl());
                    openActivity(WebViewDownloadActivity.class, bundle);
                } else {
                    ToastUtil.showShortToast("没有详细信息!");
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void loadDataList() {
        // Captured so the callback can tell whether page was reset while this request was running.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Fixed page size of 20 rows per request.
        map.put("rows", "" + 20);
        map.put("helperTypeCode", "QA");

        // Read afresh on every request, so load-more uses whatever the box holds at that moment,
        // not the text of the last search.
        searchContent = editTitle.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("helperTitle", searchContent);
        }

        String url = "https://api.example/service/appJlakeHelperController/list";
        showDialog("加载中", true);

        OkhttpGsonUtils.getInstance().postJsonData(mContext, url, map, AppJlakeHelperController_listModel.class, new HttpInterface<AppJlakeHelperController_listModel>() {
            @Override
            public void onSuccess(AppJlakeHelperController_listModel result) {
                // A reply for page 2 or later that arrives after a refresh or search reset page to
                // 1 is dropped, so it is not appended onto the new first page.
                if (requestPage != 1 && page == 1) {
                    return;
                }
                // On page 1 the old rows are cleared even when result is null, which leaves the
                // list empty.
                if (page == 1 && datas != null) {
                    datas.clear();
                }

                if (result != null) {
                    // Updated only for a non-null result; with total 3, load-more fetches pages 2
                    // and 3, and then 3 <= 3 shows the end toast.
                    total = result.getTotal();
                    List<AppJlakeHelperController_listModel.RowsBean> rows = result.getRows();
                    datas.addAll(rows);
                }
                questionAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_zxhd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_zxhd_search:
                // Restarting from page 1 makes the reply replace the list with the filtered rows.
                page = 1;
                initData();
                break;
            default:
                break;
        }
    }

    /*
    常见问题
     */
    class QuestionAdapter extends BaseQuickAdapter<AppJlakeHelperController_listModel.RowsBean, BaseViewHolder> {

        public QuestionAdapter(int layoutResId, @Nullable List<AppJlakeHelperController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public QuestionAdapter(@Nullable List<AppJlakeHelperController_listModel.RowsBean> data) {
            super(data);
        }

        public QuestionAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one row: the title, plus a "(故障)" marker and a shortened date that appear only
         * when status equals "BROKEN"; for any other status the date cell is set empty.
         */
        @Override
        protected void convert(BaseViewHolder helper, AppJlakeHelperController_listModel.RowsBean rowsBean) {
            ImageView iv_state = helper.getView(R.id.iv_state);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_status = helper.getView(R.id.tv_status);
            TextView tv_date = helper.getView(R.id.tv_date);

            // The state icon is hidden for every row.
            iv_state.setVisibility(View.GONE);

            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(App.checkText(rowsBean.getHelperTitle()));

            String date = null;
            tv_status.setText("(故障)");
            if ("BROKEN".equals(rowsBean.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                date = rowsBean.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
            }
            // Shorten "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm"
            if (date != null) {
                // A value with no space, or one that does not split into exactly two parts, is
                // shown unchanged.
                if (date.contains(" ")) {
                    String[] split = date.split(" ");
                    if (split.length == 2) {
                        StringBuilder sb = new StringBuilder();

                        // The day part must split into exactly three dash fields; then the second
                        // and third are kept as "MM/dd".
                        if (split[0].contains("-")) {
                            String[] split1 = split[0].split("-");
                            if (split1 != null && split1.length == 3) {
                                sb.append(split1[1] + "/" + split1[2]);
                            }
                        }
                        // The time part needs exactly three colon fields, so "a-b-c d:e" gives
                        // only "b/c"; if the day part fails instead, the text starts with a space.
                        if (split[1].contains(":")) {
                            String[] split1 = split[1].split(":");
                            if (split1 != null && split1.length == 3) {
                                sb.append(" " + split1[0] + ":" + split1[1]);
                            }
                        }


                        tv_date.setText(sb.toString());
                    } else {
                        tv_date.setText(date);
                    }
                } else {
                    tv_date.setText(date);
                }
            } else {
                tv_date.setText("");
            }
        }
    }
}
