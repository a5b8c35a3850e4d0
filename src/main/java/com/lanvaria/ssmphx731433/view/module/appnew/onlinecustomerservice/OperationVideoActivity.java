/*
 * Lists help entries of type VIDEO, fetched page by page from a server list endpoint, with
 * optional title-search and type filters. Tapping an entry that has an http address opens
 * PlayVideoActivity. Pull-down refresh, pull-up load, the search icon and the type dialog each set
 * page and call initData, which goes to loadDataList. That method's success callback clears or
 * appends to datas and notifies the adapter. datas is the same list object the adapter was built
 * with, so it is filled in place and never replaced after setup, and page, total, searchContent
 * and statisticsTypeCode are the state these paths share.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppEnvironmentalEquipmentController_getTypeTagNameModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppJlakeHelperController_listModel;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OperationVideoActivity extends BaseActivity {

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
    @BindView(R.id.rl_type_below)
    View rlTypeBelow;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.srf_leave)
    SmartRefreshLayout srfInfo;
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


    /**
     * Last page number known to have loaded entries, starting at 1. onLoadMore raises it only for
     * the request, and onSuccess commits the new value.
     */
    private int page = 1;//页码

    private OperationVideoAdapter operationVideoAdapter;
    public String searchContent = "";
    private List<AppJlakeHelperController_listModel.RowsBean> datas;
    /**
     * These are static, so their values outlive this activity instance; initView resets both to
     * empty.
     */
    public static String pInnerCode = "";
    public static String pInnerName = "";

    /**
     * Replaced by the total from each successful response and compared against page to stop
     * load-more.
     */
    private int total = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_operation_video;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("产品操作手册(视频)");
        // page, total, searchContent and the static codes are reset, so a new screen starts from
        // page 1 with no search text.
        page = 1;
        total = 1;
        searchContent = "";
        pInnerCode = "";
        pInnerName = "";
        // setsrf must run before setAdapter because it creates datas, and the adapter is built
        // around that list; in the other order the adapter would not hold this list and the
        // in-place updates would not reach it.
        setsrf();
        setAdapter();
    }

    private void setsrf() {


        datas = new ArrayList<>();
        page = 1;
        // Content ignores touches while a refresh or load-more is running, and load-more starts
        // only from an explicit pull-up rather than automatically at the end of the list.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more stops once page reaches total, so total is treated as a page count.
                if (total <= page) {
                    //已经是全部数据
                    showToast("已是全部数据");
                    // For example, page 3 with total 3 reaches here: no request is made and the
                    // footer is closed as successful.
                    refreshlayout.finishLoadMore(true);
                    return;
                }
                // The next page number is used for the request only. onSuccess moves page to it
                // once that page returns entries, and appends since it is not page 1.
                page++;
                // For example, page 2 with total 5 sends a request for page 3, and page returns to
                // 2 at once; it becomes 3 only if that reply holds rows.
                initData();
                page--;

                // The footer is closed right after initData returns, not from the response
                // callback.
                refreshlayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes the success path in loadDataList clear datas before adding, so a
                // refresh replaces the list instead of extending it.
                page = 1;

                initData();

                refreshlayout.finishRefresh(true);

            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        operationVideoAdapter = new OperationVideoAdapter(R.layout.layout_video_item, datas);
        MyLinearLayoutManager linintercodeearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linintercodeearLayoutManager);
        // Inflated without a parent, the empty view gets no layout params from its XML, so
        // match-parent params are set here to let it fill the list area.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        operationVideoAdapter.setEmptyView(emptyView);

        rcyInfo.setAdapter(operationVideoAdapter);
        operationVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only positions inside datas are read. Outside that range, a tip is shown only
                // when the list is empty.
                if (datas != null && datas.size() > position) {
                    String articleUrl = datas.get(position).getArticleUrl();
                    // Only a non-blank address starting with "http" opens the player, which lets
                    // "https" addresses through as well; any other address shows a toast.
                    if (App.isNotBlank(articleUrl) && articleUrl.startsWith("http")) {

                        AppJlakeHelperController_listModel.RowsBean bean = datas.get(position);
                        // PlayVideoActivity receives a fixed title, the entry's title as tip and
                        // its address as url, under these keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "视频详情");
                        bundle.putString("tip", bean.getHelperTitle());
                        bundle.putString("url", bean.getArticleUrl());
                        openActivity(PlayVideoActivity.class, bundle);

                    } else {
                        ToastUtil.showShortToast("没有详细信息!");
                    }

                } else {
                    if (datas != null && datas.size() == 0) {
                        showNoDataTip(mContext);
                    }

                }
            }
        });
    }

    @Override
    protected void initData() {
        loadDataList();

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    private void loadDataList() {

        HashMap<String, String> map = new HashMap<>();
        // onLoadMore restores page right after initData returns, so the callback must use this
        // copy instead of reading page.
        final int requestPage = page;
        map.put("page", "" + page);
        // Each request asks for 20 rows of help type VIDEO.
        map.put("rows", "20");
        map.put("helperTypeCode", "VIDEO");
        // The search text is read from the field again on every request, so refresh and load-more
        // use whatever is typed now, not only the text present when search was pressed.
        searchContent = editTitle.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("helperTitle", searchContent);
        }
        // An empty search text or type code leaves its key out of the request, so that field is
        // not filtered.
        if (!TextUtils.isEmpty(statisticsTypeCode)) {
            map.put("helperTitleTypeCode", statisticsTypeCode);
        }


        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.vendor.example/service/"
                        + "appJlakeHelperController/list", map,
                AppJlakeHelperController_listModel.class, new HttpInterface<AppJlakeHelperController_listModel>() {

                    @Override
                    public void onSuccess(AppJlakeHelperController_listModel result) {
                        // Only a page-1 reply clears the list; replies for later pages append to
                        // it.
                        if (requestPage == 1 && datas != null) {
                            datas.clear();
                        }
                        if (result != null) {
                            // total is replaced on every successful reply, even one with no rows.
                            total = result.getTotal();
                            List<AppJlakeHelperController_listModel.RowsBean> listBeans = result.getRows();
                            if (listBeans != null && !listBeans.isEmpty()) {
                                // page moves to the requested number only when rows came back. An
                                // empty later page leaves page unchanged, so the next pull-up asks
                                // for the same page again.
                                page = requestPage;
                            }

                            datas.addAll(listBeans);
                        }
                        // The adapter shares datas, so notifying it is enough to show the cleared
                        // or extended list.
                        operationVideoAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Type filter sent as helperTitleTypeCode, where empty means all types. The type dialog sets
     * it.
     */
    String statisticsTypeCode = "";

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_zxhd_search, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_type:
                // When XClickUtil.isFastDoubleClick reports a repeat tap on the type row within
                // the 1000 window, the handler returns before any request.
                if (XClickUtil.isFastDoubleClick(R.id.rl_type, 1000)) {
                    return;
                }
                String textViewShowData = tvType.getText().toString().trim();

                // The type-tag request sends an empty parameter map.
                HashMap<String, String> map = new HashMap<>();
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.vendor.example/service/"
                                + "appJlakeHelperController/getTypeTagName", map,
                        AppEnvironmentalEquipmentController_getTypeTagNameModel.class, new HttpInterface<AppEnvironmentalEquipmentController_getTypeTagNameModel>() {
                            @Override
                            public void onSuccess(AppEnvironmentalEquipmentController_getTypeTagNameModel model) {

                                if (model != null) {
                                    ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                                    List<AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean> businessParameterListBeans = model.getBusinessParameterList();
                                    // A first entry with id "-1" stands for all types. That id is
                                    // never sent, because onEnd maps it to an empty code.
                                    list.add(new DialogUtil.DataBean("-1", "全部"));
                                    for (int i = 0; i < businessParameterListBeans.size(); i++) {
                                        AppEnvironmentalEquipmentController_getTypeTagNameModel.BusinessParameterListBean bean = businessParameterListBeans.get(i);
                                        list.add(new DialogUtil.DataBean(bean.getPInnerCode(), bean.getPInnerName()));
                                    }

                                    // The dialog receives tvType along with the entries, and the
                                    // chosen entry comes back through onEnd.
                                    DialogUtil.showAlbumTypeEntityDialog("请选择视频类型", mContext, tvType, list, DialogUtil.DataBean.class, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean end) {
                                            if ("-1".equals(end.getId())) {
                                                statisticsTypeCode = "";
                                            } else {
                                                statisticsTypeCode = end.getId();
                                            }
                                            // A new filter restarts from page 1, so its reply
                                            // replaces the list.
                                            page = 1;
                                            initData();
                                        }
                                    });


                                }
                            }
                        });
                break;
            case R.id.iv_zxhd_search:
                // Search restarts at page 1; loadDataList reads the text from editTitle itself.
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Binds each help entry to layout_video_item by putting its title in tv_name. The list it
     * shows is datas, passed in by setAdapter.
     */
    class OperationVideoAdapter extends BaseQuickAdapter<AppJlakeHelperController_listModel.RowsBean, BaseViewHolder> {

        public OperationVideoAdapter(int layoutResId,
                                     List<AppJlakeHelperController_listModel.RowsBean> datas) {
            super(layoutResId, datas);
        }

        public OperationVideoAdapter(List<AppJlakeHelperController_listModel.RowsBean> datas) {
            super(datas);
        }

        public OperationVideoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppJlakeHelperController_listModel.RowsBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getHelperTitle());
        }
    }
}
