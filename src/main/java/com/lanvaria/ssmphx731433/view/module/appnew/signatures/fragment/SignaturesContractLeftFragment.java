/*
 * Shows a paged list of signature records for the employee id kept in preferences, and opens a web
 * page to sign or view a contract when a record is tapped. The radio buttons set a status filter
 * and reset to page 1. Pull-to-refresh also resets to page 1, and load-more moves to the next
 * page. All three go through initData to loadDataList, which posts the request and, on success,
 * replaces or appends rows in the shared datas list that the adapter shows. A generation counter
 * raised on each page-1 load drops replies from older loads, so a stale reply never mixes into the
 * new list.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerGetContractModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerGetSignatureUrlInfoModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerSignatoryListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewHttpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignaturesContractLeftFragment extends BaseFragment implements View.OnClickListener {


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
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.tv_fileDescription)
    TextView tvFileDescription;
    /**
     * Empty means no filter and sends no status parameter; "PENDING" or "ACCEPT" is sent as the
     * status filter and also picks the matching radio button in loadDataList.
     */
    String status = "";
    private KaiJiangAdapter kaiJiangAdapter;
    /**
     * page is the 1-based page to request next. total is copied from the reply's getTotal and
     * compared with page in onLoadMore, so load-more stops once page reaches it.
     */
    private int page = 1, total;
    /**
     * Raised each time a page-1 load starts; responses from an earlier load are ignored.
     */
    private int listGeneration;
    /**
     * The same list instance is handed to the adapter, so the clear/addAll in the response
     * callback followed by notifyDataSetChanged is what updates the screen; it is created in
     * setsrf, which must run before any load.
     */
    private List<SignatureAppControllerSignatoryListModel.RowsBean> datas;


    /**
     * Only the buttons get click listeners; the group has none, so a filter change reaches the
     * list only through onClick.
     */
    private void findViews() {
        radioGroupButton0.setOnClickListener(this);
        radioGroupButton1.setOnClickListener(this);
        radioGroupButton2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each button maps to one status value. Page goes back to 1 so the new filter starts over,
        // and the page-1 generation bump in loadDataList discards any reply still pending for the
        // old filter.
        if (v == radioGroupButton0) {
            status = "";
        } else if (v == radioGroupButton1) {
            status = "PENDING";
        } else if (v == radioGroupButton2) {
            status = "ACCEPT";
        }
        this.page = 1;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signatures_contract;
    }

    @Override
    protected void initView() {
        findViews();

        setsrf();
        setAdapter();
    }

    /**
     * Sets up the refresh layout and its listeners; datas is created here, so this must come
     * before setAdapter, which passes the list to the adapter.
     */
    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while a refresh or load-more is running.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With total 3 and page 3 it only shows the toast; with page 2 it moves to page 3
                // and loads. The indicator is finished at once, not when the reply arrives.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    refreshlayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads from page 1 with the current filter; the reply then clears and
                // refills the list.
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {

        kaiJiangAdapter = new KaiJiangAdapter(R.layout.item_signatures_contract_left, datas);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(myLinearLayoutManager);
        // The no-data view fills the list area and is shown by the adapter whenever datas is
        // empty, for example after a page-1 reply with no rows.
        View noData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        kaiJiangAdapter.setEmptyView(noData);
        rcyInfo.setAdapter(kaiJiangAdapter);
        kaiJiangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only "PENDING" and "ACCEPT" rows react to a tap. A pending row asks for a
                // signing URL by record id and opens it with goToWeChat "1". A signed row asks for
                // the contract by contractId and opens its web URL with goToWeChat "0".
                if ("PENDING".equals(datas.get(position).getStatus())) {//  待签署
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", datas.get(position).getId() + "");
                    OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/signatureAppController/getSignatureUrlInfo", hashMap, SignatureAppControllerGetSignatureUrlInfoModel.class, new HttpInterface<SignatureAppControllerGetSignatureUrlInfoModel>() {
                        @Override
                        public void onSuccess(SignatureAppControllerGetSignatureUrlInfoModel model) {
                            // A null urlInfo does nothing; a blank signing URL shows a toast
                            // instead of opening the page.
                            if (model.getUrlInfo() != null) {
                                String signUrl = model.getUrlInfo().getSignUrl();
                                if (App.isNotBlank(signUrl)) {
                                    openActivity(WebViewHttpActivity.class, "url", signUrl, "goToWeChat", "1");
                                } else {
                                    ToastUtil.showShortToast("没有签署链接");
                                }
                            }
                        }
                    });
                } else if ("ACCEPT".equals(datas.get(position).getStatus())) {  //已签署
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("contractId", datas.get(position).getContractId() + "");
                    OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/signatureAppController/getContract", hashMap, SignatureAppControllerGetContractModel.class, new HttpInterface<SignatureAppControllerGetContractModel>() {
                        @Override
                        public void onSuccess(SignatureAppControllerGetContractModel model) {
                            // A null model or a blank web URL leaves the screen as it is, with no
                            // message.
                            if (model != null) {
                                if (App.isNotBlank(model.getWebUrl())) {
                                    openActivity(WebViewHttpActivity.class, "url", model.getWebUrl(), "goToWeChat", "0");
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    /**
     * Requests pages of 20 rows. The empId preference defaults to an empty string when it is not
     * stored.
     */
    private void loadDataList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", page + "");
        hashMap.put("rows", "20");
        hashMap.put("empId", (String) SpUtils.get(mContext, "empId", ""));
        // Also checks the radio button that matches status, so the selection follows the filter
        // whichever path started the load.
        if (App.isNotBlank(status)) {
            hashMap.put("status", status);
            if ("PENDING".equals(status)) {
                radioGroup1.check(R.id.radioGroupButton1);
            } else if ("ACCEPT".equals(status)) {
                radioGroup1.check(R.id.radioGroupButton2);
            }
        } else {
            radioGroup1.check(R.id.radioGroupButton0);
        }
        // Only a page-1 load starts a new generation; load-more keeps the current one so its reply
        // appends. Example: a page-2 request goes out with generation 1, then a filter tap bumps
        // it to 2; the page-2 reply sees 1 ≠ 2 and is dropped.
        if (page == 1) {
            listGeneration++;
        }
        // Generation and page are captured at send time because both fields can change before the
        // reply arrives.
        final int requestGeneration = listGeneration;
        final int requestPage = page;
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/signatureAppController/signatoryList", hashMap, SignatureAppControllerSignatoryListModel.class, new HttpInterface<SignatureAppControllerSignatoryListModel>() {
            @Override
            public void onSuccess(SignatureAppControllerSignatoryListModel model) {
                if (requestGeneration != listGeneration) {
                    return;
                }
                // The list is cleared only when a page-1 reply arrives, not when the request is
                // sent, so old rows stay visible until then.
                if (requestPage == 1) {
                    if (datas != null) {
                        datas.clear();
                    }
                }
                // A null model leaves total and the header unchanged, but the adapter is still
                // notified, so a cleared page-1 list shows the empty view.
                if (model != null) {
                    total = model.getTotal();
                    List<SignatureAppControllerSignatoryListModel.RowsBean> rows = model.getRows();
                    datas.addAll(rows);
                    // The header uses the reply's records count with a label for the active
                    // filter, for example "未签署12份" when filtering on "PENDING" with 12 records.
                    if (App.isBlank(status)) {
                        tvFileDescription.setText("文件共" + model.getRecords() + "份");
                    } else if ("PENDING".equals(status)) {
                        tvFileDescription.setText("未签署" + model.getRecords() + "份");
                    } else if ("ACCEPT".equals(status)) {
                        tvFileDescription.setText("已签署" + model.getRecords() + "份");
                    }
                }
                kaiJiangAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds one record to a row: name, creation date, sign end time, a status label and an action
     * button.
     */
    class KaiJiangAdapter extends BaseQuickAdapter<SignatureAppControllerSignatoryListModel.RowsBean, BaseViewHolder> {
        public KaiJiangAdapter(int layoutResId, List<SignatureAppControllerSignatoryListModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public KaiJiangAdapter(List<SignatureAppControllerSignatoryListModel.RowsBean> data) {
            super(data);
        }

        public KaiJiangAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignatureAppControllerSignatoryListModel.RowsBean item) {
            TextView tv_contract_name = helper.getView(R.id.tv_contract_name);
            TextView tv_start_time = helper.getView(R.id.tv_start_time);
            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            TextView tv_sign_state = helper.getView(R.id.tv_sign_state);
            TextView btn_1 = helper.getView(R.id.btn_1);
            tv_contract_name.setText(App.checkText(item.getContractTemplateName()));
            tv_start_time.setText(App.checkText(item.getCreateDate()));
            tv_end_time.setText(App.checkText(item.getSignEndTime()));
            // Rows are recycled, so the button is hidden first and shown again only for "PENDING"
            // (sign) and "ACCEPT" (details), the two statuses the item click handles.
            btn_1.setVisibility(View.GONE);
            // Each status code from the server maps to a fixed label.
            if ("PENDING".equals(item.getStatus())) {  //  待签署
                tv_sign_state.setText("待签署");
                btn_1.setText("签署");
                btn_1.setVisibility(View.VISIBLE);
            } else if ("ACCEPT".equals(item.getStatus())) {  //已签署
                tv_sign_state.setText("已签署");
                btn_1.setText("详情");
                btn_1.setVisibility(View.VISIBLE);

            } else if ("REJECT".equals(item.getStatus())) {
                tv_sign_state.setText("拒绝");
            } else if ("DEADLINE".equals(item.getStatus())) {
                tv_sign_state.setText("过期没人处理");
            } else if ("CANCEL".equals(item.getStatus())) {
                tv_sign_state.setText("流程已撤回");
            } else if ("STOP".equals(item.getStatus())) {
                tv_sign_state.setText("流程已终止");
            } else if ("WAITPICKUP".equals(item.getStatus())) {
                tv_sign_state.setText("待领取");
            } else if ("FILLACCEPT".equals(item.getStatus())) {
                tv_sign_state.setText("填写完成");
            } else if ("FORWARD".equals(item.getStatus())) {
                tv_sign_state.setText("已转他人处理");
            } else if ("RELIEVED".equals(item.getStatus())) {
                tv_sign_state.setText("解除协议(已解除)");
            } else if ("FILLPENDING".equals(item.getStatus())) {
                tv_sign_state.setText("待填写");
            } else if ("FILLREJECT".equals(item.getStatus())) {
                tv_sign_state.setText("拒绝填写");
            } else if ("EXCEPTION".equals(item.getStatus())) {
                tv_sign_state.setText("异常");
            }
        }
    }
}
