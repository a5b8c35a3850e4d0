/*
 * Shows a paged list of the user's signatory contracts, filtered by three radio buttons (all,
 * pending, signed), and opens a contract's signing page in a web view when a row is tapped. A load
 * runs only if the "resourceSet" string set in the "moduleSp" preferences holds the signatory-list
 * permission; otherwise the list is emptied. Radio clicks, pull-to-refresh and load-more all set
 * `page` and `status`, then call initData, which posts the list request. Page-1 responses replace
 * the shared `datas` list and later pages append to it, and the adapter renders that same list.
 * setsrf and setAdapter create `datas` and the adapter, and loadDataList uses both.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerGetContractModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerSignatoryListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewHttpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignaturesContractRightFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ll_sign_state)
    LinearLayout llSignState;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.radioGroupButton0)
    RadioButton radioGroupButton0;
    @BindView(R.id.radioGroupButton1)
    RadioButton radioGroupButton1;
    @BindView(R.id.radioGroupButton2)
    RadioButton radioGroupButton2;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.tv_fileDescription)
    TextView tvFileDescription;

    /**
     * One-based page number sent with each list request. A filter change or a refresh resets it to
     * 1, and load-more raises it by one.
     */
    private int page = 1;
    /**
     * Last total reported by the server. It stays 0 until the first successful response, so
     * load-more does nothing before then.
     */
    private int total;
    /**
     * Raised each time a page-1 load starts; responses from an earlier load are ignored.
     */
    private int listGeneration;
    /**
     * Current filter. Empty means all rows; "PENDING" or "ACCEPT" is sent as the status parameter
     * and also picks the heading text and the checked radio button.
     */
    String status ="";
    /**
     * The adapter is given this same list instance, so clearing or filling it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private List<SignatureAppControllerSignatoryListModel.RowsBean> datas;
    private KaiJiangAdapter kaiJiangAdapter;

    /**
     * Only attaches click handling; the radio buttons themselves are assigned by the generated
     * binding class.
     */
    private void findViews() {

        radioGroupButton0.setOnClickListener(this);
        radioGroupButton1.setOnClickListener(this);
        radioGroupButton2.setOnClickListener(this);

    }

    /**
     * Maps the clicked button to a filter and reloads from page 1. For example, tapping
     * radioGroupButton1 sets "PENDING" and page 1, so loadDataList raises listGeneration and any
     * in-flight response for the old filter is dropped.
     */
    @Override
    public void onClick(View v) {
        if(v == radioGroupButton0) {
            status="";
        } else if(v == radioGroupButton1) {
            status="PENDING";
        } else if(v == radioGroupButton2) {
            status="ACCEPT";
        }
        page=1;
        initData();
    }

    /**
     * setsrf must run before setAdapter, because setsrf creates the `datas` list that setAdapter
     * hands to the adapter.
     */
    @Override
    protected void initView() {
        findViews();
        setsrf();
        setAdapter();
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;

        // Blocks touches on the list while a refresh or load is active. Auto load-more is off, so
        // more pages load only when the user pulls up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // total is compared with the page number, so it is read as a page count. For
                // example, with total 3, a load-more on page 3 only shows the toast, as it does
                // before the first response, while total is 0.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // The page is raised before the request, so the next page is fetched. Because
                    // requestPage is not 1, its rows are appended rather than replacing the list.
                    page++;
                    initData();
                    // The footer is closed as soon as the request is sent, without waiting for the
                    // response.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page back at 1, loadDataList raises listGeneration, so any earlier page
                // still in flight is ignored when it returns.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        kaiJiangAdapter = new KaiJiangAdapter(R.layout.item_signatures_contract_right, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The view is inflated without a parent, so explicit match-parent params are set for it to
        // fill the list area when `datas` is empty.
        View viewempty = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        viewempty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        kaiJiangAdapter.setEmptyView(viewempty);
        rcyInfo.setAdapter(kaiJiangAdapter);
        // Tapping a row posts that row's contract id. A non-blank web URL in the reply opens
        // WebViewHttpActivity with it, a blank one shows a toast, and a null reply does nothing.
        kaiJiangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, String> stringStringMap = new HashMap<>();

                // String concatenation turns the id into the text value the parameter map needs.
                stringStringMap.put("contractId",datas.get(position).getContractId()+"");

                OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.service.example/service/signatureAppController/getContract", stringStringMap, SignatureAppControllerGetContractModel.class, new HttpInterface<SignatureAppControllerGetContractModel>() {
                    @Override
                    public void onSuccess(SignatureAppControllerGetContractModel bean) {
                        if (bean != null) {
                            String webUrl = bean.getWebUrl();
                            if (App.isNotBlank(webUrl)) {
                                openActivity(WebViewHttpActivity.class, "url", webUrl, "goToWeChat", "0");
                            } else {
                                ToastUtil.showShortToast("没有签署链接");
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        loadDataList();
    }

    /**
     * Builds the request from page, a fixed row count, the unit id and the optional status, then
     * merges the response into `datas`.
     */
    private void loadDataList() {
        int xiala = 0;
        Set<String> resourceSet = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).getStringSet("resourceSet", new HashSet<String>());

        if (resourceSet != null) {
            // Scans every entry without stopping early; xiala becomes 1 if any entry equals the
            // signatory-list permission.
            for (String resource : resourceSet) {
                if (resource.equals(PermisstionData.signatureAppController_mySignatoryList)) {
                    xiala = 1;
                }
            }
        }

        // Without the permission no request is sent, and the list is emptied so the empty view
        // shows.
        if (xiala != 0) {

            HashMap<String, String> stringStringMap = new HashMap<>();

            stringStringMap.put("page", page + "");
            stringStringMap.put("rows","20");
            // A vocation of "1" sends the stored "eduId" as unitId; any other value sends
            // "schoolId". Either falls back to "" if it is not stored.
            if ("1".equals(App.getInstance().getVocation())){
                stringStringMap.put("unitId", (String) SpUtils.get(mContext, "eduId", ""));
            }else {
                stringStringMap.put("unitId", (String) SpUtils.get(mContext, "schoolId", ""));

            }
            // Re-syncs the checked button with `status`. RadioGroup.check does not fire the
            // buttons' click listeners, so this does not loop back into onClick.
            if(App.isNotBlank(status)){
                stringStringMap.put("status",status);
                if("PENDING".equals(status)){
                    radioGroup1.check(R.id.radioGroupButton1);
                }else if("ACCEPT".equals(status)){
                    radioGroup1.check(R.id.radioGroupButton2);
                }
            }else{
                radioGroup1.check(R.id.radioGroupButton0);
            }

            // Only page-1 loads start a new generation. A load-more keeps the current generation,
            // so its response is kept unless a page-1 load starts before it returns.
            if (page == 1) {
                listGeneration++;
            }
            // Captures the generation and page at send time. The fields may change before the
            // response arrives.
            final int requestGeneration = listGeneration;
            final int requestPage = page;
            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.service.example/service/signatureAppController/mySignatoryList", stringStringMap, SignatureAppControllerSignatoryListModel.class, new HttpInterface<SignatureAppControllerSignatoryListModel>() {
                @Override
                public void onSuccess(SignatureAppControllerSignatoryListModel bean) {
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    // Page-1 responses replace the list and later pages append. For example, a
                    // refresh fills 20 rows, and a page-2 response then adds the next 20, for 40
                    // in all.
                    if (requestPage == 1 && datas != null) {
                        datas.clear();
                    }
                    if (bean != null) {
                        total = bean.getTotal();
                        List<SignatureAppControllerSignatoryListModel.RowsBean> rows = bean.getRows();
                        datas.addAll(rows);

                        // Reads the current `status` field. Any filter change starts a new
                        // generation, so a response that gets this far belongs to that same
                        // filter.
                        if(App.isBlank(status) ){
                            tvFileDescription.setText("文件共" + bean.getRecords() + "份");
                        }else if("PENDING".equals(status)){
                            tvFileDescription.setText("未签署" + bean.getRecords() + "份");

                        }else if("ACCEPT".equals(status)){
                            tvFileDescription.setText("已签署" + bean.getRecords() + "份");
                        }


                    }
                    // Runs even when the bean is null. After a page-1 clear, this shows the empty
                    // view.
                    kaiJiangAdapter.notifyDataSetChanged();
                }
            });

        } else {
            if (datas != null) {
                datas.clear();
            }
            kaiJiangAdapter.notifyDataSetChanged();

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signatures_contract;
    }


    /**
     * Inner class, so convert can call the fragment's getResources.
     */
    class KaiJiangAdapter extends BaseQuickAdapter<SignatureAppControllerSignatoryListModel.RowsBean, BaseViewHolder> {

        public KaiJiangAdapter(int layoutResId, @Nullable List<SignatureAppControllerSignatoryListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public KaiJiangAdapter(@Nullable List<SignatureAppControllerSignatoryListModel.RowsBean> data) {
            super(data);
        }

        public KaiJiangAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SignatureAppControllerSignatoryListModel.RowsBean bean) {


            TextView tvContractName = baseViewHolder.getView(R.id.tv_contract_name);
            TextView tvStartTime = baseViewHolder.getView(R.id.tv_start_time);
            TextView tvEndTime = baseViewHolder.getView(R.id.tv_end_time);
            TextView tvSignName = baseViewHolder.getView(R.id.tv_sign_name);
            TextView tvSignState = baseViewHolder.getView(R.id.tv_sign_state);
            tvContractName.setText(App.checkText(bean.getContractTemplateName()));
            tvStartTime.setText(App.checkText(bean.getCreateDate()));
            tvEndTime.setText(App.checkText(bean.getSignEndTime()));
            tvSignName.setText(App.checkText(bean.getSignatoryName()));
            // Resets the default colours on every bind, because rows are recycled. Without this, a
            // reused row that once showed a pending item would stay red.
            tvSignState.setTextColor(getResources().getColor(R.color.base));
            tvContractName.setTextColor(Color.parseColor("#1391f0"));

            // Map the signing status code to its display label
            if("PENDING".equals(bean.getStatus())){
                tvSignState.setText("待签署");
                tvSignState.setTextColor(getResources().getColor(R.color.selected_red_color));
            }else if("ACCEPT".equals(bean.getStatus())){
                tvSignState.setText("已签署");
            }else if("REJECT".equals(bean.getStatus())){
                tvSignState.setText("拒绝");
            }else if("DEADLINE".equals(bean.getStatus())){
                tvSignState.setText("过期没人处理");
            }else if("CANCEL".equals(bean.getStatus())){
                tvSignState.setText("流程已撤回");
            }else if("STOP".equals(bean.getStatus())){
                tvSignState.setText("流程已终止");
            }else if("WAITPICKUP".equals(bean.getStatus())){
                tvSignState.setText("待领取");
            }else if("FILLACCEPT".equals(bean.getStatus())){
                tvSignState.setText("填写完成");
            }else if("FORWARD".equals(bean.getStatus())){
                tvSignState.setText("已转他人处理");
            }else if("RELIEVED".equals(bean.getStatus())){
                tvSignState.setText("解除协议(已解除)");
            }else if("FILLPENDING".equals(bean.getStatus())){
                tvSignState.setText("待填写");
            }else if("FILLREJECT".equals(bean.getStatus())){
                tvSignState.setText("拒绝填写");
            }else if("EXCEPTION".equals(bean.getStatus())){
                tvSignState.setText("异常");
            }


        }
    }


}
