/*
 * Lists school bulletins page by page, with pull-to-refresh and load-more, and optionally filters
 * them by branch campus. initView decides whether the campus picker is shown and fixes schoolId,
 * then builds the refresh layout and the adapter; initData fetches the current page into rowsList.
 * rowsList is the one list shared with the adapter, so every fetch, refresh or filter change edits
 * it in place and then notifies the adapter. Tapping a row opens BulletinDetailsActivity with that
 * row's HTML and reports the bulletin as read, after which the list reloads from page 1.
 */
package com.lanvaria.ssmphx731433.view.module.bulletin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.BulletinAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.AppBranchCampusMemberControllerListModel;
import com.lanvaria.ssmphx731433.model.getbean.SchoolBulletinBean;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil.DataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolBulletinActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.rcy_bulletin)
    RecyclerView rcyBulletin;
    @BindView(R.id.srf_fresh)
    SmartRefreshLayout srfFresh;
    /**
     * 1-based number of the next page to request; refresh, campus selection and a successful read
     * report all reset it to 1.
     */
    private int page = 1;

    /**
     * The same instance is handed to BulletinAdapter, so it must only be cleared and appended to;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<SchoolBulletinBean.RowsBean> rowsList;
    private BulletinAdapter bulletinAdapter;
    /**
     * Copied from each response's total; onLoadMore compares it with page to decide whether
     * another request is made.
     */
    private int total;
    @BindView(R.id.rl_selectSchool)
    RelativeLayout rlSelectSchool;
    @BindView(R.id.view_select2)
    View viewSelect2;
    @BindView(R.id.tv_selectSchool)
    TextView tvSelectSchool;

    String currentSchoolId;

    /**
     * An empty value means no campus filter, because httpData only sends schoolId when it is not
     * blank.
     */
    String schoolId = "";
    String schoolName = "全部";
    /**
     * The "-1" id marks the 全部 (all) choice, and the object is passed to the picker dialog as the
     * current selection.
     */
    DataBean selectDataBean = new DataBean("-1", "全部");

    @Override
    protected int getLayout() {
        return R.layout.activity_school_bulletin;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {
        httpData();
    }

    @Override
    protected void initView() {
        currentSchoolId = (String) SpUtils.get(mContext, "schoolId", "");

        // The picker appears only when branchCampusFlag is "1" and the vocation is "2"; there
        // schoolId stays empty so all campuses load, while every other case pins the list to the
        // stored school id.
        if ("1".equals(SpUtils.get(mContext, "branchCampusFlag", "0"))) {
              if ("2".equals(App.getInstance().getVocation())) {
                rlSelectSchool.setVisibility(View.VISIBLE);
                viewSelect2.setVisibility(View.VISIBLE);
                tvSelectSchool.setText("全部");
            } else {
                rlSelectSchool.setVisibility(View.GONE);
                viewSelect2.setVisibility(View.GONE);
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
            }
        } else {
            rlSelectSchool.setVisibility(View.GONE);
            viewSelect2.setVisibility(View.GONE);
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }

        // setsrf must run before setAdapter because it creates rowsList, which the adapter
        // receives; in the reverse order the adapter would get null.
        setTitle();
        setsrf();
        setAdapter();
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.rl_selectSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_selectSchool:
                HashMap<String, String> map = new HashMap<>();
                // The campus list is always requested for the stored school id, not for the campus
                // currently chosen in the filter.
                map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.campus-notice.example/service/appBranchCampusMemberController/list",
                        map, AppBranchCampusMemberControllerListModel.class,
                        new HttpInterface<AppBranchCampusMemberControllerListModel>() {
                            @Override
                            public void onSuccess(AppBranchCampusMemberControllerListModel model) {
                                if (model != null && model.getList() != null) {
                                    ArrayList<DataBean> list = new ArrayList<>();
                                    List<AppBranchCampusMemberControllerListModel.ListBean> list1 = model.getList();
                                    // A "-1" 全部 entry is put first so the user can clear the
                                    // filter; each campus entry also carries its full row as JSON.
                                    list.add(new DataBean("-1", "全部", ""));
                                    for (int i = 0; i < list1.size(); i++) {
                                        AppBranchCampusMemberControllerListModel.ListBean item = list1.get(i);
                                        list.add(new DataBean(item.getSchoolId(), item.getSchoolName(),
                                                JsonUtil.objectToJson(item)));
                                    }
                                    DialogUtil.showAlbumTypeEntityDialogReviewId("请选择学校"
                                            , mContext, tvSelectSchool, list, DataBean.class, selectDataBean,
                                            new DialogUtil.OnEndEntityListener<DataBean>() {
                                                @Override
                                                public void onEnd(DataBean selectDataBean) {
                                                    SchoolBulletinActivity.this.selectDataBean = selectDataBean;
                                                    // Choosing 全部 turns the "-1" sentinel back into an
                                                    // empty schoolId, so the next request has no
                                                    // schoolId parameter.
                                                    if ("-1".equals(selectDataBean.getId())) {
                                                        schoolId = "";
                                                    } else {
                                                        schoolId = selectDataBean.getId();
                                                    }
                                                    schoolName = selectDataBean.getName();
                                                    tvSelectSchool.setText(selectDataBean.getName());
                                                    // Resetting to page 1 makes httpData clear rowsList
                                                    // before adding the filtered rows instead of
                                                    // appending them to the old ones.
                                                    page = 1;
                                                    initData();
                                                }
                                            });
                                }
                            }
                        });
                break;

        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("学校公告");
    }

    private void setsrf() {
        rowsList = new ArrayList<>();
        page = 1;
        srfFresh.setDisableContentWhenRefresh(true);
        srfFresh.setDisableContentWhenLoading(true);
        srfFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 3 and page 3 the toast is shown and nothing is fetched; with
                // page 2, page becomes 3 and a request goes out.
                if (total <= page) {
                    showToast("已是全部数据");
                    srfFresh.finishLoadMore(true);
                } else {
                    page++;
                    initData();
                    // The load-more spinner is closed right away rather than when the asynchronous
                    // request finishes.
                    srfFresh.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared and the adapter notified before the reload, so stale
                // entries disappear even if the request fails.
                rowsList.clear();
                bulletinAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                srfFresh.finishRefresh(true);
            }
        });
    }


    private void setAdapter() {
        rcyBulletin.setLayoutManager(new MyLinearLayoutManager(mContext));
        bulletinAdapter = new BulletinAdapter(R.layout.layout_bulletin_item, rowsList);
        View noData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bulletinAdapter.setEmptyView(noData);
        rcyBulletin.setAdapter(bulletinAdapter);
        bulletinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check covers a position past the end of the list, for example after a
                // clear that has not yet redrawn; an empty list shows the no-data tip instead.
                if (rowsList != null && rowsList.size() > position) {
                    openActivity(BulletinDetailsActivity.class, "value", rowsList.get(position).getNoticeContent());
                    readMessage("NEW_NOTICE", rowsList.get(position).getId(), (String) SpUtils.get(mContext, "id", ""));
                } else if (rowsList != null && rowsList.size() == 0) {
                    showNoDataTip(mContext);
                }
            }
        });
    }

    /**
     * Reports one bulletin as read, sending the push type, the bulletin id and the stored user id,
     * each passed through App.checkText. On success the list is fetched again from page 1.
     */
    private void readMessage(String pushTypeId, String relId, String receiverIdentityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pushTypeId", App.checkText(pushTypeId));
        map.put("relId", App.checkText(relId));
        map.put("receiverIdentityId", App.checkText(receiverIdentityId));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.campus-notice.example/service/weixinPushRecordAppController/updataWeixinPush", map, BaseModel.class, new HttpInterface<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                rowsList.clear();
                bulletinAdapter.notifyDataSetChanged();
                page = 1;
                initData();
            }
        });
    }

    /**
     * Fetches the current page, adding the schoolId filter only when one is set. On page 1 the
     * response replaces rowsList; on later pages it is appended, so page 2 adds its rows after
     * page 1's. A null model leaves the list as it is, but the adapter is still notified.
     */
    private void httpData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        if (App.isNotBlank(schoolId)) {
            map.put("schoolId", schoolId);
        }
        showDialog("加载中", true);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.campus-notice.example/service/newNoticeControllerAppController/listApp", map, SchoolBulletinBean.class, new HttpInterface<SchoolBulletinBean>() {
            @Override
            public void onSuccess(SchoolBulletinBean model) {
                if (model != null) {
                    total = model.getTotal();
                    List<SchoolBulletinBean.RowsBean> rowsList1 = model.getRows();
                    if (page == 1 && rowsList != null) {
                        rowsList.clear();
                    }
                    rowsList.addAll(rowsList1);
                }
                // The notify call is outside the null check, so it also runs when the model is
                // null, redrawing the unchanged list.
                bulletinAdapter.notifyDataSetChanged();
            }
        });
    }
}
