/*
 * Shows the employee's messages as a paged list with pull-to-refresh and load-more. setsrf creates
 * the shared row list and the refresh listeners, and setAdapter wraps that same list. httpData
 * posts page, rows and empIdentityId, then clears the list on page 1 or appends to it, and
 * notifies the adapter. Tapping a row opens EngineeringDetailsActivity for its thirdequId and
 * posts a mark-as-read request. setsrf must run before setAdapter, because the adapter is built
 * around the list that setsrf creates.
 */
package com.lanvaria.ssmphx731433.view.module.engineering;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.EngineeringMessageAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.EngineeringMessageBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EngineeringMessageActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.srf_fresh)
    SmartRefreshLayout srfFresh;
    @BindView(R.id.rcy_engineeringMessage)
    RecyclerView rcyEngineeringMessage;

    private EngineeringMessageAdapter engineeringAdapter;
    /**
     * One list instance shared with the adapter and changed only in place; replacing it would
     * leave the adapter showing the old list.
     */
    private List<EngineeringMessageBean.RowsBean> rowsBeans;
    private int page = 1;//分页页数
    /**
     * Total taken from the last response. Load-more stops once page reaches it.
     */
    private int total;

    @Override
    protected void initView() {
        setTitle();
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_engineering_message;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
        }
    }

    //初始化 标题
    private void setTitle() {
        tvCenterIncludeTitle.setText("消息提醒");
    }

    //初始化 下拉加载
    private void setsrf() {
        rowsBeans = new ArrayList<>();
        page = 1;
        // The content ignores touches while a refresh or load-more is in progress.
        srfFresh.setDisableContentWhenRefresh(true);
        srfFresh.setDisableContentWhenLoading(true);
        srfFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once page reaches total. Otherwise it requests the next page and
                // appends to the list.
                if (total <= page) {
                    // For example, with total 3 and page 3, the check 3 <= 3 shows this tip; with
                    // page 2 the else branch asks for page 3 instead.
                    showToast("已是全部数据");
                    srfFresh.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // finishLoadMore runs right after the request starts, without waiting for its
                    // callback.
                    srfFresh.finishLoadMore(true);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stale rows are cleared and shown as gone before page 1 is requested; httpData
                // clears the list again when page 1 arrives.
                rowsBeans.clear();
                engineeringAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfFresh.finishRefresh(true);
            }
        });
    }

    //初始化 recycleview
    private void setAdapter() {
        rcyEngineeringMessage.setLayoutManager(new MyLinearLayoutManager(mContext));
        engineeringAdapter = new EngineeringMessageAdapter(R.layout.layout_message_item, rowsBeans);
        // The no-data layout, stretched to fill the list, is shown by the adapter while rowsBeans
        // is empty.
        View inflate = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        engineeringAdapter.setEmptyView(inflate);
        rcyEngineeringMessage.setAdapter(engineeringAdapter);
        engineeringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores positions outside the current list, and an empty list
                // shows a tip instead.
                if (rowsBeans != null && rowsBeans.size() > position) {
                    openActivity(EngineeringDetailsActivity.class,"id",rowsBeans.get(position).getThirdequId());
                    //提交已读
                    HashMap<String, String> map = new HashMap<>();
                    map.put("empMessageId", rowsBeans.get(position).getId());
                    // Marks the message as read on the server; the reply is ignored, and the row
                    // is not changed locally.
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.platform.example/service/empMessageAppController/updateEmpMessageIsRead", map, BaseModel.class, new HttpInterface<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                        }
                    });
                } else if (rowsBeans != null && rowsBeans.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    //获取消息列表
    private void httpData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Pages are requested 10 rows at a time, starting from page 1.
        map.put("rows", 10 + "");
        // The employee id is read through SpUtils under the key "id", with an empty string when
        // nothing is stored.
        map.put("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.platform.example/service/empMessageAppController/getEmpMessageListPageApp", map, EngineeringMessageBean.class, new HttpInterface<EngineeringMessageBean>() {
            @Override
            public void onSuccess(EngineeringMessageBean model) {
                if (model != null) {
                    // total is replaced on every response and is read by onLoadMore to decide
                    // whether more pages remain.
                    total = model.getTotal();
                    List<EngineeringMessageBean.RowsBean> rows = model.getRows();
                    // Page 1 replaces the list, so a refresh never duplicates rows; later pages
                    // append to it.
                    if (page == 1 && rowsBeans != null)
                        rowsBeans.clear();
                    rowsBeans.addAll(rows);
                }
                // This runs even when the model is null, redrawing the current list.
                engineeringAdapter.notifyDataSetChanged();
            }
        });
    }
}
