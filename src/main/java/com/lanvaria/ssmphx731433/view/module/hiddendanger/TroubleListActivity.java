/*
 * Lists first-level hidden-trouble check items for one check period and opens a detail screen for
 * each item. initView reads the period from the intent, defaults the scope to own, and builds the
 * adapter over a list this class owns. initData picks the request by the stored job position and
 * scope, and each response replaces that list in place and notifies the adapter. The scope picker
 * and the result from the detail screen both change state and call initData again to reload. The
 * network callbacks depend on setAdapter having created the list and adapter.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.text.TextUtils;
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
import com.lanvaria.ssmphx731433.adapter.TroubleListAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.HiddenCustomHighBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.presenter.DocumentPre;
import com.lanvaria.ssmphx731433.view.dialog.utils.DocumentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TroubleListActivity extends BaseActivity {

  @BindView(R.id.iv_left_includeTitle)
  ImageView ivLeftIncludeTitle;
  @BindView(R.id.tv_left2_includeTitle)
  TextView tvLeft2IncludeTitle;
  @BindView(R.id.tv_center_includeTitle)
  TextView tvCenterIncludeTitle;
  @BindView(R.id.tv_right_includeTitle)
  TextView tvRightIncludeTitle;
  @BindView(R.id.rcy_troubleList)
  RecyclerView rcyTroubleList;
  @BindView(R.id.rl_selectAllOrOwn)
  RelativeLayout rlSelectAllOrOwn;
  @BindView(R.id.tv_selectAllOrOwn)
  TextView tvSelectAllOrOwn;

  private TroubleListAdapter troubleListAdapter;
  private List<HiddenCustomHighBean.HiddenTroubleDefineVOListBean> hiddenTroubleDefineVOList;
  /**
   * This is null when the intent lacks the extra; every use checks it with TextUtils.isEmpty or
   * equals, which both accept null.
   */
  String checkPeriod = "";
  /**
   * Holds "own" or "all". It selects which request initData sends and is passed on to the detail
   * screen.
   */
  String OwnOrAll = "";

  @Override
  protected void initView() {
    Intent intent = getIntent();
    if (intent != null){
      checkPeriod = intent.getStringExtra("checkPeriod");
    }
    OwnOrAll = "own";
    tvSelectAllOrOwn.setText("个人");
    setTitle();
    setAdapter();
  }

  @Override
  protected void initData() {
    String jobPosition = (String) SpUtils.get(mContext, "jobPisiton", "");
    // Only these four codes may switch scope. For any other value the scope is forced back to own
    // and the selector is hidden, so a stale "all" cannot reach highAuthority.
    switch (jobPosition) {
      case "0000":
      case "0001":
      case "0002":
      case "0003":
        rlSelectAllOrOwn.setVisibility(View.VISIBLE);
        // Any other value of OwnOrAll sends no request.
        if ("own".equals(OwnOrAll)){
          lowAuthority();
        }else if ("all".equals(OwnOrAll)){
          highAuthority();
        }
        break;
      default:
        OwnOrAll = "own";
        rlSelectAllOrOwn.setVisibility(View.GONE);
        lowAuthority();
        break;
    }
  }

  private void lowAuthority() {
    HashMap<String, String> map = new HashMap<>();
    map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
    // The own scope filters by the stored user id as person liable; highAuthority omits it and
    // calls a different endpoint.
    map.put("personLiableId", (String) SpUtils.get(mContext, "id", ""));
    if (!TextUtils.isEmpty(checkPeriod)){
      map.put("checkPeriod", checkPeriod);
    }
    showDialog("加载中", true);
    OkhttpGsonUtils.getInstance().postJsonData(mContext,
      "https://school.example/service/hiddenTroubleDefineVOController/getLevel1CheckListByCondition",
      map, HiddenCustomHighBean.class, new HttpInterface<HiddenCustomHighBean>() {

        @Override
        public void onSuccess(HiddenCustomHighBean obj) {
          // A null list leaves the previous rows, while an empty one clears them so the no-data
          // view shows. The list is cleared and refilled rather than replaced because the adapter
          // holds this same instance.
          if (obj.getHiddenTroubleDefineVOList() != null) {
            hiddenTroubleDefineVOList.clear();
            hiddenTroubleDefineVOList.addAll(obj.getHiddenTroubleDefineVOList());
            troubleListAdapter.notifyDataSetChanged();
          }
        }
      });
  }

  private void highAuthority() {
    HashMap<String, String> map = new HashMap<>();
    map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
    if (!TextUtils.isEmpty(checkPeriod)){
      map.put("checkPeriod", checkPeriod);
    }
    showDialog("加载中", true);
    OkhttpGsonUtils.getInstance().postJsonData(mContext,
      "https://school.example/service/hiddenTroubleDefineVOController/getItem1CheckListByCondition",
      map, HiddenCustomHighBean.class, new HttpInterface<HiddenCustomHighBean>() {

        @Override
        public void onSuccess(HiddenCustomHighBean obj) {
          if (obj.getHiddenTroubleDefineVOList() != null) {
            hiddenTroubleDefineVOList.clear();
            hiddenTroubleDefineVOList.addAll(obj.getHiddenTroubleDefineVOList());
            troubleListAdapter.notifyDataSetChanged();
          }
        }
      });
  }

  @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.rl_selectAllOrOwn, R.id.tv_selectAllOrOwn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left_includeTitle:
          finish();
        break;
      case R.id.rl_selectAllOrOwn:
      case R.id.tv_selectAllOrOwn:
        // Ignores taps on either picker view within 1000 ms of the last one, measured against
        // tvSelectAllOrOwn.
        if (XClickUtil.isFastDoubleClick(tvSelectAllOrOwn, 1000L)) {
          return;
        }
        DocumentUtil.showDocument(mContext, new DocumentPre() {
          @Override
          public void isContent(boolean b) {
            // true picks the first option (own) and false the second (all). Either choice reloads
            // the list even if the scope did not change.
            if (b){
              OwnOrAll = "own";
              tvSelectAllOrOwn.setText("个人");
            }else {
              OwnOrAll = "all";
              tvSelectAllOrOwn.setText("全部");
            }
            initData();
          }
        }, "个人", "全部");
        break;
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_trouble_list;
  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    return null;
  }

  private void setTitle() {
    // Maps the period code to a title; an unknown or null period leaves the title unchanged.
    if ("DAY".equals(checkPeriod)){
      tvCenterIncludeTitle.setText("日检");
    }else if ("WEEK".equals(checkPeriod)){
      tvCenterIncludeTitle.setText("周检");
    }else if ("MONTH".equals(checkPeriod)){
      tvCenterIncludeTitle.setText("月检");
    }else if ("QUARTER".equals(checkPeriod)){
      tvCenterIncludeTitle.setText("季检");
    }else if ("YEAR".equals(checkPeriod)){
      tvCenterIncludeTitle.setText("年检");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 matches the detail screen started from the item click. On OK that screen
    // returns a period, which retitles and reloads this list.
    if (requestCode == 1 && resultCode == RESULT_OK){
      checkPeriod = data.getStringExtra("checkPeriod");
      setTitle();
      initData();
    }
  }

  private void setAdapter() {
    hiddenTroubleDefineVOList = new ArrayList<>();
    rcyTroubleList.setLayoutManager(new MyLinearLayoutManager(mContext));
    troubleListAdapter = new TroubleListAdapter(App.getInstance().isLook(),R.layout.layout_trouble_item, hiddenTroubleDefineVOList);
    View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT));
    troubleListAdapter.setEmptyView(view);
    rcyTroubleList.setAdapter(troubleListAdapter);
    troubleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a position past the end of the list: with 3 items, position 2 opens the
        // detail screen and position 3 does nothing. When the list is empty, a tip is shown
        // instead.
        if (hiddenTroubleDefineVOList != null && hiddenTroubleDefineVOList.size() > position) {
          Intent intent = new Intent(mContext, TroubleCheckActivity.class);
          intent.putExtra("id", hiddenTroubleDefineVOList.get(position).getItem1Id());
          intent.putExtra("name", hiddenTroubleDefineVOList.get(position).getCheckitemsLevel1Name());
          if (!TextUtils.isEmpty(checkPeriod)){
            intent.putExtra("checkPeriod", checkPeriod);
          }
          // The current scope and, if set, the period go to the detail screen along with the
          // item's id and level-1 name.
          intent.putExtra("OwnOrAll", OwnOrAll);
          startActivityForResult(intent, 1);
        } else if (hiddenTroubleDefineVOList != null && hiddenTroubleDefineVOList.size() == 0) {
          showNoDataTip(mContext);
        }
      }
    });
  }
}
