/*
 * Shows a paged list of hidden-trouble records with status WAIT_ACCEPTANCE, fetched from a server,
 * inside a pull-to-refresh layout. initView reads the "Activity" argument into type, sets up
 * refresh and load-more, and builds the adapter. initData then picks the request by type.
 * Responses fill datas1, the list the adapter is built on: page 1 replaces it and later pages
 * append. Pull-to-refresh, setHiddenTroubleSchoolId and ListNotiflyEvn types 1 and 13 all reset to
 * page 1, clear the list and reload. Tapping a row opens HiddenDangerDetails and marks that row
 * read.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TpAdapter1;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.RiskCorrectionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RectificationAndAcceptance2 extends BaseFragment {

    @BindView(R.id.rcy_tp)
    RecyclerView rcyTp;
    @BindView(R.id.srf_tp)
    SmartRefreshLayout srfTp;
    private TpAdapter1 tpAdapter1;
    /**
     * Set from each response's getTotal; onLoadMore requests no further page once this is not
     * greater than page.
     */
    private int total;
    /**
     * One-based page number sent as "page"; every reload path resets it to 1 before calling
     * initData.
     */
    private int page = 1;
    /**
     * Created in setsrf before setAdapter hands this same list to the adapter, so it is changed in
     * place and followed by a notify call.
     */
    private List<HideListBean.RowsBean> datas1;
    /**
     * Read from the "Activity" argument; only "RiskCorrectionActivity" builds an adapter and sends
     * a request.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rectification_and_acceptance2;
    }

    @Override
    protected void initView() {
        // Order matters: setAdapter switches on type from receiveData and wraps the datas1 list
        // that setsrf creates.
        receiveData();
        setsrf();
        setAdapter();
    }

    @Override
    protected void initData() {
        switch (type) {
            case "RiskCorrectionActivity"://隐患治理验收
                httpDataList1();
                break;
            case "2":

                break;
        }
    }

    /**
     * 从第一页重新加载数据
     */
    public void setHiddenTroubleSchoolId(String httpSchoolId, String name) {
        // The name and id parameters are not read; the request takes the school id from
        // RiskCorrectionActivity.schoolId when it is built.
        page = 1;
        datas1.clear();
        tpAdapter1.notifyDataSetChanged();
        initData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so ListNotiflyEvn reaches this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        // Types 1 and 13 cause the same full reload from page 1; any other type is ignored.
        if (event.getType() == 1) {
            page = 1;
            datas1.clear();
            tpAdapter1.notifyDataSetChanged();
            initData();
        } else if (event.getType() == 13) {
            page = 1;
            datas1.clear();
            tpAdapter1.notifyDataSetChanged();
            initData();
        }
    }


    private void receiveData() {
        Bundle bundle = getArguments();
        type = bundle.getString("Activity");
    }

    private void setsrf() {
        datas1 = new ArrayList<>();
        page = 1;
        // Blocks touches on the list while it is being cleared and refilled.
        srfTp.setDisableContentWhenRefresh(true);
        srfTp.setDisableContentWhenLoading(true);
        srfTp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 3 and page 3 only the toast shows; with page 2, page becomes 3 and
                // that page is requested.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfTp.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // Called right after the request is sent, so the indicator closes before the
                    // response arrives.
                    srfTp.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                datas1.clear();
                tpAdapter1.notifyDataSetChanged();
                page = 1;
                initData();
                srfTp.finishRefresh(true);

            }
        });
    }

    private void setAdapter() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        // The empty view fills the list area.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rcyTp.setLayoutManager(manager);
        switch (type) {

            case "RiskCorrectionActivity":
                tpAdapter1 = new TpAdapter1(mContext, 8, R.layout.layout_query_item, datas1);
                tpAdapter1.setEmptyView(view);
                rcyTp.setAdapter(tpAdapter1);
                break;
        }

    }

    private void httpDataList1() {

        HashMap<String, String> map = new HashMap<>();
        // Level and time filters go out as empty strings; troubleType and status are fixed values.
        map.put("level1ItemId", "");//一级
        map.put("level2ItemId", "");//二级
        map.put("level3ItemId", "");//三级
        map.put("troubleType", "TROUBLE");// * 隐患类型
        map.put("status", "WAIT_ACCEPTANCE");// * 查询状态
        map.put("startTime", "");// 开始时间
        map.put("endTime", "");// 结束时间
        map.put("majorDataFlag", "1");
        // Department type comes from shared preferences under "deptType", with an empty string as
        // the default.
        map.put("orgType", (String) SpUtils.get(mContext, "deptType", ""));// * 学校部门
        map.put("autoOrgId", RiskCorrectionActivity.schoolId);// * 学校id
        map.put("page", page + "");// * 分页的页数
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }

        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://school-safety.example/service/hiddenTroubleAppController/listHiddenTrouble", map, HideListBean.class, new HttpInterface<HideListBean>() {
            @Override
            public void onSuccess(HideListBean hideListBean) {
                EventBus.getDefault().post(new TitleRecordsEvn(hideListBean.getRecords(), 5));
                total = hideListBean.getTotal();
                List<HideListBean.RowsBean> data = hideListBean.getRows();
                // Example: on page 1, a 10-row response replaces the list. A later page of 10 rows
                // added to 10 existing rows gives 20.
                if (page == 1) {
                    if (datas1 != null) {
                        datas1.clear();
                    }
                }
                datas1.addAll(data);
                tpAdapter1.notifyDataSetChanged();
                // The listener is set again after each response. It reads datas1 at click time, so
                // it also covers rows from later pages.
                tpAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The bounds check keeps a stale position from indexing past the list; an
                        // empty list shows the no-data tip instead.
                        if (null != datas1 && datas1.size() > position) {
                            String id = datas1.get(position).getId();
                            Intent intent = new Intent(mContext, HiddenDangerDetails.class);
                            intent.putExtra("activity", "RectificationAndAcceptance2");
                            intent.putExtra("id", id);
                            intent.putExtra("httpSchoolId", RiskCorrectionActivity.schoolId);
                            startActivity(intent);
                            //标记为已读并刷新该条目
                            datas1.get(position).setIsRead("1");
                            adapter.notifyItemChanged(position);
                        } else {
                            if (null != datas1 && datas1.size() == 0) {
                                showNoDataTip(mContext);
                            }
                        }

                    }
                });
            }
        });
    }
}
