/*
 * Shows a list of hidden-trouble items fetched for one item id. initView titles the screen from
 * the "name" extra and attaches an adapter with an empty list and a no-data view. initData then
 * posts the stored school id and the "id" extra as level3ItemId, and hands a non-empty result to
 * the adapter. The adapter must exist before the response arrives, since the callback writes to
 * it.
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
import com.lanvaria.ssmphx731433.adapter.TroubleInvestigationAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.HiddenCustomListBean;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TroubleInvestigationActivity extends BaseActivity {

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

  /**
   * Created in setAdapter; the network callback replaces its data.
   */
  private TroubleInvestigationAdapter troubleListAdapter;
  @Override
  protected void initView() {
    setTitle();
    setAdapter();
  }

  @Override
  protected void initData() {
    HashMap<String, String> map = new HashMap<>();
    map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
    // If the extra is absent, getStringExtra returns null and the map stores that null as the
    // value.
    map.put("level3ItemId", getIntent().getStringExtra("id"));
    showDialog("加载中", true);
    OkhttpGsonUtils.getInstance().postJsonData(mContext,
      "https://school.example/service/hiddenTroubleDefineVOController/getHiddenTroubleListByHistory",
      map, HiddenCustomListBean.class, new HttpInterface<HiddenCustomListBean>() {

        @Override
        public void onSuccess(HiddenCustomListBean obj) {
          List<BaseModel.NoNormalTroubleListBean> hiddenTroubleList = obj.getHiddenTroubleList();
          // A null or empty list is ignored, so the adapter keeps whatever it showed before. On
          // first load that is the empty list, which displays the no-data view.
          if (hiddenTroubleList != null && hiddenTroubleList.size() > 0) {
            troubleListAdapter.setNewData(hiddenTroubleList);
          }

        }
      });
  }

  @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
  public void onViewClicked(View view) {
    // Only the back icon has an action; a click on the right title passes through without effect.
    if (view.getId() == R.id.iv_left_includeTitle) {
      finish();
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_trouble_investigation;
  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    return null;
  }

  private void setTitle() {
    tvCenterIncludeTitle.setText(getIntent().getStringExtra("name"));
  }

  private void setAdapter() {
    rcyTroubleList.setLayoutManager(new MyLinearLayoutManager(mContext));
    troubleListAdapter =
      new TroubleInvestigationAdapter(R.layout.layout_trouble_list_item, new ArrayList<>());
    // The view is inflated without a parent, so its layout params are set by hand to fill the
    // list's area.
    View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT));
    troubleListAdapter.setEmptyView(view);
    rcyTroubleList.setAdapter(troubleListAdapter);
  }
}
