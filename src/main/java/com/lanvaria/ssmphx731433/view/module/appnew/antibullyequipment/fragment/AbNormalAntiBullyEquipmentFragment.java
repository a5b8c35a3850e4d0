/*
 * Shows a paged list of devices in the BROKEN state inside a pull-to-refresh RecyclerView, and
 * opens a detail screen for a tapped row. initView creates the shared datas list in setsrf before
 * setAdapter hands that same list to the adapter. loadDataList posts the filters read from static
 * fields of AntiBullyEquipmentFragmentActivity, plus page and status, and its callback fills datas
 * and notifies the adapter. Refresh and initDataWithDate reset page to 1 so the response replaces
 * the list, while load more raises page so rows are appended; each response's record count goes to
 * the host through OnFragmentInteractionListener.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernDeviceAppController_listModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.detail.AntiBullyEquipmentDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 故障防欺凌设备列表
 * The host activity must implement the
 * {@link AbNormalAntiBullyEquipmentFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class AbNormalAntiBullyEquipmentFragment extends BaseFragment {
    @BindView(R.id.rcy_activities)
    RecyclerView rcyInfo;
    @BindView(R.id.srf_activities)
    SmartRefreshLayout srfInfo;
    /**
     * page starts at 1. onLoadMore stops when page reaches total, so total is used as the last page
     * number.
     */
    private int page = 1,total;
    /**
     * This list is shared with the adapter. It is created once in setsrf and afterwards only
     * cleared or appended to, so the adapter keeps seeing the same instance.
     */
    private List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> datas;
    /**
     * Set in onAttach and cleared in onDetach, so the response callback checks it for null before
     * use.
     */
    private OnFragmentInteractionListener mListener;
    private AntiBullyEquipmentAdapter antiBullyEquipmentAdapter;

    @Override
    protected void initView() {
        // setsrf must run first because it creates datas, which setAdapter passes to the adapter;
        // in the reverse order the adapter would be built before datas exists.
        setsrf();
        setAdapter();
    }

    /**
     * Restarts at the first page, so the next response clears the list instead of appending to it.
     */
    public void initDataWithDate(){
        page=1;
        initData();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time rather than when the
        // first response arrives.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initData() {
        loadDataList();
    }

    private void setsrf(){
        datas=new ArrayList<>();
        page = 1;
        srfInfo.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        srfInfo.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        srfInfo.setEnableAutoLoadMore(false);
        srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 3 and page 3, the toast is shown and nothing is requested. total
                // starts at 0, so until a response sets it, every load more ends here.
                if (total <= page) {
                    showToast("已是全部数据");
                    refreshLayout.finishLoadMore(true);
                } else {
                    // page is raised before the request, so loadDataList sends the next page
                    // number and onSuccess appends because page is no longer 1.
                    page++;
                    initData();
                    // The indicator is finished here without waiting for onSuccess.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        //设置srf和rcy的连动效果
        setTouchListener(rcyInfo,srfInfo);
    }
    private void setAdapter() {
        // R.layout.item_yunwei supplies the row views that convert fills. The adapter holds datas
        // itself, so changes made in onSuccess appear after notifyDataSetChanged.
        antiBullyEquipmentAdapter=new AntiBullyEquipmentAdapter(R.layout.item_yunwei,datas);
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(mContext);
        rcyInfo.setLayoutManager(linearLayoutManager);
        // Inflated with no parent, the view carries no layout params; they are set to MATCH_PARENT
        // so the no-data view fills the list area while datas is empty.
        View mView=getLayoutInflater().inflate(R.layout.layout_nodata,null);
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        antiBullyEquipmentAdapter.setEmptyView(mView);
        rcyInfo.setAdapter(antiBullyEquipmentAdapter);

        antiBullyEquipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows in the BROKEN state open the detail screen, which receives the row as
                // a Serializable under the key data; taps on other rows are ignored.
                if(datas!=null&&datas.size()>position){
                    if ("BROKEN".equals(datas.get(position).getStatus())) {
                        IotKeyWordDiscernDeviceAppController_listModel.RowsBean rowsBean=datas.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", rowsBean);
                        openActivity(AntiBullyEquipmentDetailActivity.class,bundle);
                    }
                }else if(datas!=null&&datas.size()==0){
                    showNoDataTip(mContext);
                }
            }
        });

    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    private void loadDataList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // schoolId is always sent, passed through App.checkText. The time range and install
        // position are added only when non-empty, so an empty filter is left out rather than sent
        // blank.
        paramsMap.put("schoolId", App.checkText(AntiBullyEquipmentFragmentActivity.schoolId));
        if(!TextUtils.isEmpty(AntiBullyEquipmentFragmentActivity.startTime))
            paramsMap.put("startTime", AntiBullyEquipmentFragmentActivity.startTime);
        if(!TextUtils.isEmpty(AntiBullyEquipmentFragmentActivity.endTime))
            paramsMap.put("endTime", AntiBullyEquipmentFragmentActivity.endTime);
        //添加设备位置搜索条件
        if(!TextUtils.isEmpty(AntiBullyEquipmentFragmentActivity.installPosition))
            paramsMap.put("installPosition", AntiBullyEquipmentFragmentActivity.installPosition);
        // Twenty rows per page; the page number sent is whatever page holds at call time, which is
        // 1 after a refresh.
        paramsMap.put("page", page + "");
        paramsMap.put("rows", "20");
        paramsMap.put("status", "BROKEN");//设备状态
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showDialog("加载中", true);
        }
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext,
                "https://api.example/service/iotKeyWordDiscernDeviceAppController/list", paramsMap,
                IotKeyWordDiscernDeviceAppController_listModel.class,
                new HttpInterface<IotKeyWordDiscernDeviceAppController_listModel>() {
                    @Override
                    public void onSuccess(IotKeyWordDiscernDeviceAppController_listModel o) {
                        // Clearing only for page 1 makes refresh replace the list and load more
                        // extend it.
                        if(page==1&&datas!=null){
                            datas.clear();
                        }
                        if(o!=null){
                            // total is overwritten by each response, so the last-page check in
                            // onLoadMore uses the latest server value.
                            total=o.getTotal();
                            List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> rows=o.getRows();
                            datas.addAll(rows);
                            if(mListener!=null){
                                mListener.onAbNormalAntiBullyEquipmentFragment1(o.getRecords()+"");
                            }
                        }
                        // This also runs when the response is null, so a null first-page response
                        // leaves the list shown empty.
                        antiBullyEquipmentAdapter.notifyDataSetChanged();
                    }
                });
    }
    public interface OnFragmentInteractionListener {
        void onAbNormalAntiBullyEquipmentFragment1(String message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitorequipment;
    }

    class AntiBullyEquipmentAdapter extends BaseQuickAdapter<IotKeyWordDiscernDeviceAppController_listModel.RowsBean, BaseViewHolder> {
        public AntiBullyEquipmentAdapter(int layoutResId, List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> data) {
            super(layoutResId, data);
        }

        public AntiBullyEquipmentAdapter(List<IotKeyWordDiscernDeviceAppController_listModel.RowsBean> data) {
            super(data);
        }

        public AntiBullyEquipmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Each bind hides iv_state and shows the install position as the name. The status label
         * and the date appear only for BROKEN rows, so other rows show no label and an empty date.
         */
        @Override
        protected void convert(BaseViewHolder helper, IotKeyWordDiscernDeviceAppController_listModel.RowsBean item) {
            ImageView iv_state =helper.getView(R.id.iv_state);
            TextView tv_name=helper.getView(R.id.tv_name);
            TextView tv_status=helper.getView(R.id.tv_status);
            TextView tv_date=helper.getView(R.id.tv_date);
            iv_state.setVisibility(View.GONE);
            HtmlFormatUtil.getColorBegin("#E42E2E");
            tv_name.setText(item.getInstallPosition());
            String updateDate=null;
            tv_status.setText("(故障)");
            if ("BROKEN".equals(item.getStatus())) {
                tv_status.setVisibility(View.VISIBLE);
                updateDate=item.getUpdateDate();
            } else {
                tv_status.setVisibility(View.GONE);
            }
            // "yyyy-MM-dd HH:mm:ss" is shown as "MM/dd HH:mm"
            if(updateDate!=null){
                // Only a value with exactly one space is reformatted; a value with no space or
                // with more than one space shows as raw text. A time part without three colon
                // fields is dropped, so yyyy-MM-dd HH:mm shows only MM/dd. A date part without
                // three dash fields leaves the text starting with a space.
                if(updateDate.contains(" ")){
                    String[]str=updateDate.split(" ");
                    if(str.length==2){
                        StringBuilder stringBuilder=new StringBuilder();
                        if(str[0].contains("-")){
                            String[]strD=str[0].split("-");
                            if(strD!=null&&strD.length==3){
                                stringBuilder.append(strD[1]+"/"+strD[2]);
                            }
                        }
                        if(str[1].contains(":")){
                            String[]strT=str[1].split(":");
                            if(strT!=null&&strT.length==3){
                                stringBuilder.append(" "+strT[0]+":"+strT[1]);
                            }
                        }
                        tv_date.setText(stringBuilder.toString());
                    }else{
                        tv_date.setText(updateDate);
                    }
                }else{
                    tv_date.setText(updateDate);
                }
            }else{
                tv_date.setText("");
            }
        }
    }
}
