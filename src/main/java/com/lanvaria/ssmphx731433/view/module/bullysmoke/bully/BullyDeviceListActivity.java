/*
 * Shows a paged list of devices for one school and opens a device's detail screen when a row is
 * tapped. initView reads schoolId and pInnerName from the launching intent. It then builds the
 * shared datas list in setsrf and wraps that list in the adapter in setAdapter. Pull-to-refresh
 * and pull-up load-more change page and call initData, which posts page, 20 rows and schoolId to
 * the list service. The reply is merged into datas and the adapter is notified. onResume reloads
 * page 1 when the application-wide reload flag is set.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.bully;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lanvaria.ssmphx731433.model.getbean.AppIotKeyWordDiscernDeviceListModel;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BullyDeviceListActivity extends BaseActivity {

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

  @BindView(R.id.rcy_leave)
  RecyclerView rcyInfo;
  @BindView(R.id.srf_leave)
  SmartRefreshLayout srfInfo;
  private JinHuNoticeAdapter jinHuNoticeAdapter;
  /**
   * Page number of the most recent request, counted from 1. initView, setsrf, refresh and the
   * onResume reload all reset it to 1.
   */
  private int page = 1;

  /**
   * Limit read from the last reply and compared with page. It starts at 1 in initView, so
   * load-more does nothing until a reply reports a larger value.
   */
  private int total;
  private List<AppIotKeyWordDiscernDeviceListModel.RowsBean> datas;
  String pInnerName;
  String schoolId;


  @Override
  protected int getLayout() {
    return R.layout.activity_bully_device_list;
  }

  @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left_includeTitle:
        finish();
        break;
      case R.id.tv_right_includeTitle:
        openActivity(AddBullyDeviceActivity.class, "pInnerName", pInnerName);
        break;
      default:
        break;
    }
  }

  @Override
  protected void initView() {

    tvRightIncludeTitle.setText("添加");
    page = 1;
    total = 1;
    schoolId = getIntent().getStringExtra("schoolId");
    pInnerName = getIntent().getStringExtra("pInnerName");
    tvCenterIncludeTitle.setText(pInnerName);
    // setsrf must run before setAdapter because it creates datas and setAdapter hands that list to
    // the adapter. If the order were reversed, the adapter would get null and not the list that
    // replies fill.
    setsrf();
    setAdapter();


  }

  private void setsrf() {
    datas = new ArrayList<>();
    page = 1;
    // While a refresh or load is showing, the content ignores touches. More rows load only on an
    // explicit pull-up, not on reaching the end of the list.
    srfInfo.setDisableContentWhenRefresh(true);
    srfInfo.setDisableContentWhenLoading(true);
    srfInfo.setEnableAutoLoadMore(false);
    srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // total comes from the last response. Once the current page reaches it, no request is made.
        if (total <= page) {
          // For example, with total 3 and page 3 only this toast shows; with page 2 the code below
          // moves to page 3 and requests it.
          showToast("已是全部数据");
          refreshLayout.finishLoadMore(true);
          return;
        }
        page++;
        initData();
        refreshLayout.finishLoadMore(true);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
        refreshLayout.finishRefresh(true);
      }
    });
    setTouchListener(rcyInfo, srfInfo);
  }

  private void setAdapter() {
    jinHuNoticeAdapter = new JinHuNoticeAdapter(R.layout.item_yunwei, datas);

    MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
    rcyInfo.setLayoutManager(manager);
    // The adapter shows this view in place of rows whenever datas is empty, sized to fill the
    // list.
    View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    jinHuNoticeAdapter.setEmptyView(view);
    rcyInfo.setAdapter(jinHuNoticeAdapter);
    jinHuNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The size check skips positions beyond the list; with an empty list a no-data tip is
        // shown.
        if (datas != null && datas.size() > position) {
          openActivity(BullyDeviceDetailActivity.class, "id",
              datas.get(position).getId());
        } else if (datas != null && datas.size() == 0) {
          showNoDataTip(mContext);
        }
      }
    });

  }

  @Override
  protected void initData() {
    loadDataList();
  }

  private void loadDataList() {
    HashMap<String, String> map = new HashMap<>();
    // The page is captured now because refresh or load-more can change page before the reply
    // arrives; the reply handler compares the two values.
    final int requestPage = page;
    map.put("page", "" + requestPage);
    map.put("rows", 20 + "");
    map.put("schoolId", schoolId);
    showDialog("加载中", true);
    OkhttpGsonUtils.getInstance().postJsonData(mContext,
        "https://school.example/service/appIotKeyWordDiscernDevice/list",
        map, AppIotKeyWordDiscernDeviceListModel.class,
        new HttpInterface<AppIotKeyWordDiscernDeviceListModel>() {
          @Override
          public void onSuccess(AppIotKeyWordDiscernDeviceListModel data) {
            // Page 1 replaces the list and later pages append. Clearing waits for the response, so
            // old rows stay visible while refreshing.
            // A response for a page past the current one, sent before a refresh, is dropped.
            if (requestPage > page) {
              return;
            }
            if (requestPage == 1 && datas != null) {
              datas.clear();
            }
            if (data != null) {
              // Every non-null reply replaces total, so the load-more limit follows the latest
              // response.
              total = data.getTotal();
              List<AppIotKeyWordDiscernDeviceListModel.RowsBean> rows = data
                  .getRows();
              datas.addAll(rows);
            }
            // Runs even when data is null, so a page-1 reply with no body still shows the cleared
            // list, and the empty view if nothing remains.
            jinHuNoticeAdapter.notifyDataSetChanged();
          }
        });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag lives on the App instance. It is cleared after the reload, so setting it once
    // causes one reload.
    if (App.getInstance().isPreActivityReLoadData()) {
      page = 1;
      initData();
      App.getInstance().setPreActivityReLoadData(false);
    }
  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    return null;
  }

  class JinHuNoticeAdapter
      extends BaseQuickAdapter<AppIotKeyWordDiscernDeviceListModel.RowsBean, BaseViewHolder> {

    public JinHuNoticeAdapter(int layoutResId,
        List<AppIotKeyWordDiscernDeviceListModel.RowsBean> data) {
      super(layoutResId, data);
    }

    public JinHuNoticeAdapter(List<AppIotKeyWordDiscernDeviceListModel.RowsBean> data) {
      super(data);
    }

    public JinHuNoticeAdapter(int layoutResId) {
      super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder,
        AppIotKeyWordDiscernDeviceListModel.RowsBean datas) {
      ImageView ivState = holder.getView(R.id.iv_state);
      TextView tvName = holder.getView(R.id.tv_name);
      TextView tvStatus = holder.getView(R.id.tv_status);
      TextView tvDate = holder.getView(R.id.tv_date);
      // Each row hides the state icon and sets the status visibility in both branches because
      // holders are reused and must not keep a previous row's state.
      ivState.setVisibility(View.GONE);
      HtmlFormatUtil.getColorBegin("#E42E2E");
      tvName.setText(App.checkText(datas.getDeviceName()));
      tvStatus.setText("(故障)");
      // With the literal first, a null status does not throw; only "BROKEN" shows the fault label.
      if ("BROKEN".equals(datas.getStatus())) {
        tvStatus.setVisibility(View.VISIBLE);
        datas.getUpdateDate();
      } else {
        tvStatus.setVisibility(View.GONE);
      }
      tvDate.setText(""
      );

    }
  }
}
