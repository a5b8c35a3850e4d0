/*
 * Lists the rectification history of one hidden-danger record. The record id comes from the
 * launching intent's "id" extra and is posted to the server. Each history entry in the response
 * becomes a HideListBean.RowsBean and is appended to the list that TpAdapter1 shows. That list is
 * created in setAdapter and filled in the response callback, so setAdapter must run before the
 * response arrives.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.TpAdapter1;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.HiddenDangerDetailsBean;
import com.lanvaria.ssmphx731433.model.getbean.HideListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenTroubleHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_hideList)
    RecyclerView rcyHideList;
    /**
     * The record id is read from the "id" extra in setTitle and sent by httpGetData, so setTitle
     * has to run before the request is made.
     */
    private String id;
    private TpAdapter1 tpAdapter;
    /**
     * The backing list is shared with tpAdapter. It is changed in place and the adapter is then
     * notified, so it must never be replaced by a new list.
     */
    private List<HideListBean.RowsBean> datas;

    @Override
    protected int getLayout() {
        return R.layout.activity_hidden_trouble_history;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle();
        setAdapter();
    }

    @Override
    protected void initData() {
        httpGetData();
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                break;
        }
    }

    /**
     * 设置标题
     */
    public void setTitle() {
        tvCenterIncludeTitle.setText("隐患历史列表");
        // A missing extra leaves id null, and the request map is then built with that null.
        id = getIntent().getStringExtra("id");
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        datas = new ArrayList<>();
        tpAdapter = new TpAdapter1(mContext, 12, R.layout.layout_query_item, datas);
        MyLinearLayoutManager mMyLinearLayoutManager = new MyLinearLayoutManager(mContext);
        rcyHideList.setLayoutManager(mMyLinearLayoutManager);
        // The view is inflated without a parent, which drops its layout params, so match-parent
        // params are set explicitly before it becomes the adapter's empty view.
        View v = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tpAdapter.setEmptyView(v);
        rcyHideList.setAdapter(tpAdapter);
    }

    private void httpGetData() {
        HashMap map = new HashMap<>();
        map.put("id", id);
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/hiddenTroubleAppController/getAppHiddenTrouble", map, HiddenDangerDetailsBean.class, new HttpInterface<HiddenDangerDetailsBean>() {
            @Override
            public void onSuccess(HiddenDangerDetailsBean baseBean) {
                // A null body returns before the adapter is notified, so the list keeps what it
                // already showed.
                if (baseBean == null) {
                    return;
                }
                HiddenDangerDetailsBean.TroubleBean trouble = baseBean.getTrouble();
                List<HiddenDangerDetailsBean.HiddenTroubleRectifyHistoriesBean> hiddenTroubleRectifyHistories = baseBean.getHiddenTroubleRectifyHistories();
                // Each history entry becomes one row. The type, the three item-level names and the
                // school name come from the shared trouble record; status, description and update
                // date come from the entry's operate result, remark and create date. For example,
                // two history entries give two rows with the same school name but each with its
                // own result, remark and date.
                if (hiddenTroubleRectifyHistories != null && hiddenTroubleRectifyHistories.size() > 0) {
                    for (int i = 0; i < hiddenTroubleRectifyHistories.size(); i++) {
                        HideListBean.RowsBean rowsBean = new HideListBean.RowsBean();
                        rowsBean.setTroubleType(trouble.getTroubleType());
                        rowsBean.setStatus(hiddenTroubleRectifyHistories.get(i).getOperateResult());
                        rowsBean.setTroubleDescription(hiddenTroubleRectifyHistories.get(i).getOperateRemark());
                        rowsBean.setUpdateDate(hiddenTroubleRectifyHistories.get(i).getCreateDate());
                        rowsBean.setLevel1ItemName(trouble.getLevel1ItemName());
                        rowsBean.setLevel2ItemName(trouble.getLevel2ItemName());
                        rowsBean.setLevel3ItemName(trouble.getLevel3ItemName());
                        rowsBean.setSchoolName(trouble.getSchoolName());
                        // Rows are appended without clearing datas first, so each call to
                        // httpGetData adds to what is already listed.
                        datas.add(rowsBean);
                    }
                }
                // Runs even when no history entries came back, which redraws the list in its empty
                // state.
                tpAdapter.notifyDataSetChanged();
            }
        });


    }

}
