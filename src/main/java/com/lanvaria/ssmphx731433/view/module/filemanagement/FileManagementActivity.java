/*
 * Shows a paged list of documents for one school and opens a detail screen when a row is tapped.
 * initView reads the school id from the launching intent, sets up pull-to-refresh and load-more on
 * the refresh layout, and attaches the adapter. initData sends a request for the current page. Its
 * callback refills or extends the shared datas list and stores total, which load-more later
 * compares against page. Refresh resets page to 1 before requesting again, and load-more raises
 * page by one before requesting.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.FileManagementAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.FileManagementBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安全文件查看
 */
public class FileManagementActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_FileManagement)
    RecyclerView rcyFileManagement;
    @BindView(R.id.srf_FileManagement)
    SmartRefreshLayout srfFileManagement;


    /**
     * 记录页码。
     */
    private int page = 1;
    private FileManagementAdapter fileManagementAdapter;
    /**
     * Single list shared by the adapter and the network callback. setsrf creates it, so setsrf
     * must run before setAdapter or the adapter would get null. It is changed in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<FileManagementBean.RowsBean> datas;
    /**
     * Taken from each response and compared with page to decide whether load-more may ask for
     * another page.
     */
    private int total;
    /**
     * Filled from the intent extra; if that is empty, the value saved in preferences is used when
     * the request is built.
     */
    private String schoolId = "";
    @Override
    protected void initView() {
        // setTitle runs first so schoolId is read before any request, and setsrf comes before
        // setAdapter because it creates datas.
        setTitle();
        //刷新控件
        setsrf();
        //recycler  控件rcyFileManagement  适配器fileManagementAdapter
        setAdapter();
    }

    @Override
    protected void initData() {
        //网络请求数据
        httpDataList();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_file_management;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // The right title button has no action on this screen.
            case R.id.tv_right_includeTitle:
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("安全文件查看");

        schoolId = getIntent().getStringExtra("schoolId");
    }

    private void setsrf() {
        datas = new ArrayList<>();
        page = 1;
        // Content is blocked while a refresh or load is running, so rows can't be tapped while the
        // list is being cleared or extended.
        srfFileManagement.setDisableContentWhenRefresh(true);
        srfFileManagement.setDisableContentWhenLoading(true);
        srfFileManagement.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载的时候 判断 当total = page的时候 上拉加载的次数达到 total。
                if (total <= page) {
                    showToast("已是全部数据");
                    srfFileManagement.finishLoadMore(true);
                } else {
                    page++;     //页码加1
                    initData();
                    srfFileManagement.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied on screen at once; the page-1 response clears it again
                // before adding rows.
                datas.clear();
                fileManagementAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfFileManagement.finishRefresh(true);
            }
        });
    }

    private void setAdapter() {
        fileManagementAdapter = new FileManagementAdapter(mContext,R.layout.layout_file_item,datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyFileManagement.setLayoutManager(manager);

        //配置默认显示内容
        View view = getLayoutInflater().inflate(R.layout.layout_nodata,null);
        // The layout params are set here because inflating with a null parent leaves the view
        // without params of its own.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));


        fileManagementAdapter.setEmptyView(view);

        rcyFileManagement.setAdapter(fileManagementAdapter);
        fileManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check ignores a position beyond the list; with an empty list, the
                // no-data tip is shown instead.
                if (datas != null && datas.size() > position) {
                    // The row id is passed under the extra key id, which FileMessageActivity reads
                    // in its setTitle.
                    openActivity(FileMessageActivity.class,"id",datas.get(position).getId());
                }else if (datas != null && datas.size() == 0){
                    showNoDataTip(mContext);
                }
            }
        });
    }

    private void httpDataList() {
        // TextUtils.isEmpty treats a missing extra (null) the same as an empty string before
        // falling back to the stored schoolId.
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("schoolId", schoolId);

        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.campus-safety.example/service/securityRulesAndDocumentAppController/listAppRulesAndDocument", map, FileManagementBean.class, new HttpInterface<FileManagementBean>() {
            @Override
            public void onSuccess(FileManagementBean bean) {
                // A null response leaves the list, total and page unchanged.
                if (bean == null) return;
                total = bean.getTotal();
                List<FileManagementBean.RowsBean> rows = bean.getRows();
                // Page 1 replaces the list, so the first load or a refresh never keeps older rows;
                // later pages are appended.
                if (page == 1 && datas != null) datas.clear();
                datas.addAll(rows);
                fileManagementAdapter.notifyDataSetChanged();
                // When nothing is left to show, a new full-size no-data view is set as the
                // adapter's empty view.
                if (datas == null ||datas.size() == 0 ){
                    View view = getLayoutInflater().inflate(R.layout.layout_nodata,null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    fileManagementAdapter.setEmptyView(view);
                }
            }
        });
    }

}
