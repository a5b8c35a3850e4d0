/*
 * Shows the detail of one record whose id comes from the "id" intent extra. initView sets the
 * title, then runs setsrf, which creates the shared datas list and the pull listeners, then
 * setAdapter, which binds an adapter to that same list. It then posts the id to the getCheckRepair
 * endpoint. On success it reports the message as read, fills the date and creator header from the
 * report, and either replaces or appends the rows depending on page. onPause raises an app-wide
 * flag asking the previous screen to reload.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.housekeeper.ErpCheckRepairAppController_getCheckRepairModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JinHuWeiBaoRecordDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_weibao_datetime)
    TextView tvWeibaoDatetime;
    @BindView(R.id.tv_weibao_name)
    TextView tvWeibaoName;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_info)
    SmartRefreshLayout srfInfo;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * page and total are both 1 at start. Load-more stops once page reaches total.
     */
    private int page = 1;
    /**
     * One list instance is shared: setsrf creates it, the adapter renders from it, and the network
     * callback and refresh listener mutate it in place. notifyDataSetChanged is enough to redraw
     * only because of this sharing, so reassigning the field would leave the adapter showing the
     * old list.
     */
    private List<ErpCheckRepairAppController_getCheckRepairModel.DataBean.ListBean> datas;
    WeiBaoDotAdapter weiBaoDotAdapter;
    private int total = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and the @OnClick handler from this activity's window through
        // the matching _ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jin_hu_wei_bao_record_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // setsrf must run before setAdapter, because it creates datas, and the adapter is
        // constructed with whatever datas holds at that moment.
        setsrf();
        setAdapter();
        if (getIntent() != null) {
            // A missing extra gives null, which is put into the request map as the id unchanged.
            getCheckRepairById(getIntent().getStringExtra("id"));
        }
    }

    /**
     * Tells the server that the push message for this record was read by this receiver. Each value
     * goes through App.checkText, and the success callback is empty, so the response is parsed
     * into BaseModel and ignored.
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pushTypeId", App.checkText(pushTypeId));
        //关联到消息的主键id，即CHECK_REPAIR的主键
        map.put("relId", App.checkText(relId));
        //接收方主键id
        map.put("receiverIdentityId", App.checkText(receiverIdentityId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/weixinPushRecordAppController/updataWeixinPush", map, BaseModel.class, new HttpInterface<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
            }
        });
    }

    private void getCheckRepairById(String id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        // The detail request goes through postJsonDataErp, while readMessage uses postGsonData.
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://api.example/service/erpCheckRepairAppController/getCheckRepair", map, ErpCheckRepairAppController_getCheckRepairModel.class, new HttpInterface<ErpCheckRepairAppController_getCheckRepairModel>() {
            @Override
            public void onSuccess(ErpCheckRepairAppController_getCheckRepairModel model) {
                // The read call is made before the model is inspected, so it runs for any
                // successful response, even one with no data. The receiver id is the "id" stored
                // in SpUtils, or "" if none is stored.
                readMessage("CHECK_REPAIR", id, (String) SpUtils.get(mContext, "id", ""));
                if (model != null && model.getData() != null) {
                    ErpCheckRepairAppController_getCheckRepairModel.DataBean.ReportBean report = model.getData().getReport();
                    // The text is cleared first so that a missing report or blank createDate never
                    // leaves a previous value on screen.
                    tvWeibaoDatetime.setText("");
                    if (report != null && App.isNotBlank(report.getCreateDate())) {
                        tvWeibaoDatetime.setText(DateUtils.getYMDHMByPattern(report.getCreateDate(), "yyyy/MM/dd HH:mm"));
                    }
                    tvWeibaoName.setText(report != null ? App.checkText(report.getCreatorName()) : "");
                    List<ErpCheckRepairAppController_getCheckRepairModel.DataBean.ListBean> list = model.getData().getList();
                    // page 1 replaces the rows and later pages append. For example, 3 old rows
                    // plus 5 new give 5 rows on page 1, but 8 rows on page 2.
                    if (page == 1 && datas != null) {
                        datas.clear();
                    }
                    // A null list leaves datas empty after a page-1 clear, so the adapter's empty
                    // view is shown.
                    if (list != null) {
                        datas.addAll(list);
                    }
                    weiBaoDotAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is locked while a refresh or load runs. With auto load-more off, loading starts
        // only when the user pulls up.
        srfInfo.setDisableContentWhenRefresh(true);
        srfInfo.setDisableContentWhenLoading(true);
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshlayout.finishLoadMore(true);
                } else {
                    // The page is advanced before initData so the load can use the new number. The
                    // indicator is closed as soon as initData returns, not when a response
                    // arrives.
                    page = page + 1;
                    initData();
                    refreshlayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The rows are cleared and redrawn before reloading, so the list empties at once,
                // and page returns to 1 so the next result replaces rather than appends.
                datas.clear();
                weiBaoDotAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                refreshlayout.finishRefresh(true);
            }
        });
        setTouchListener(rcyInfo, srfInfo);
    }

    private void setAdapter() {
        weiBaoDotAdapter = new WeiBaoDotAdapter(R.layout.item_weibao_dot, datas);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // The view is inflated without a parent, so its layout params are set by hand to make it
        // fill the list area. BaseQuickAdapter shows it while datas is empty.
        View viewById = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewById.setLayoutParams(params);
        weiBaoDotAdapter.setEmptyView(viewById);
        rcyInfo.setAdapter(weiBaoDotAdapter);
        weiBaoDotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (datas != null) {
                    int size = datas.size();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_center_includeTitle})
    public void onViewClicked(View view) {
        // The back icon closes the screen, and a tap on the title text does nothing.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_center_includeTitle:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the one before finish, so the previous activity sees the
        // flag whenever this screen is left.
        App.getInstance().setPreActivityReLoadData(true);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Renders each ListBean row into item_weibao_dot, numbered in display order.
     */
    class WeiBaoDotAdapter extends BaseQuickAdapter<ErpCheckRepairAppController_getCheckRepairModel.DataBean.ListBean, BaseViewHolder> {
        public WeiBaoDotAdapter(int layoutResId, List<ErpCheckRepairAppController_getCheckRepairModel.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        public WeiBaoDotAdapter(List<ErpCheckRepairAppController_getCheckRepairModel.DataBean.ListBean> data) {
            super(data);
        }

        public WeiBaoDotAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ErpCheckRepairAppController_getCheckRepairModel.DataBean.ListBean item) {
            TextView tvWeibaoStatus = holder.getView(R.id.tv_weibao_status);
            TextView tvLinshi = holder.getView(R.id.tv_linshi);
            TextView tvName = holder.getView(R.id.tv1_name);
            TextView tvStatuss = holder.getView(R.id.tv_status);
            // The row number is the layout position plus one, so the first item with point name A
            // reads "1.A".
            tvName.setText((holder.getLayoutPosition() + 1) + "." + App.checkText(item.getPointName()));
            tvLinshi.setVisibility(View.GONE);
            // Rows are recycled, so the time is reset before being set. Otherwise a blank date
            // would show a time left over from an earlier row.
            tvStatuss.setText("");
            if (App.isNotBlank(item.getCheckRepairDate())) {
                // Only the hour and minute of the check date are shown.
                tvStatuss.setText("" + DateUtils.getYMDHMByPattern(item.getCheckRepairDate(), "HH:mm"));
            } else {
                tvStatuss.setText("");
            }
        }
    }


}
