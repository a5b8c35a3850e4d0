/*
 * Shows a searchable list of hazard types fetched from the server, sorted by pinyin initial, and
 * returns the tapped item's id and name to the caller through setResult. initView reads the intent
 * extras and wires the letter side bar, the RecyclerView adapter and the search box. initData
 * fetches only when the "activity" extra is "hiddenType". The response fills SourceDateList, which
 * the adapter shares. Typing builds filterDateList. A tap reads from filterDateList once any
 * filter has run and from SourceDateList before that.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.SortAdapter;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.HideTypeBean;
import com.lanvaria.ssmphx731433.model.getbean.SortModel;
import com.lanvaria.ssmphx731433.utils.PinyinComparator;
import com.lanvaria.ssmphx731433.utils.PinyinUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.widget.ClearEditText;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择隐患类型
 */
public class HideTypeActivity extends BaseActivity {

  @BindView(R.id.iv_left_includeTitle)
  ImageView ivLeftIncludeTitle;
  @BindView(R.id.tv_left2_includeTitle)
  TextView tvLeft2IncludeTitle;
  @BindView(R.id.tv_center_includeTitle)
  TextView tvCenterIncludeTitle;
  @BindView(R.id.tv_right_includeTitle)
  TextView tvRightIncludeTitle;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.dialog)
  TextView dialog;
  @BindView(R.id.sideBar)
  SideBar sideBar;
  private SortAdapter adapter;
  private ClearEditText mClearEditText;

  /**
   * The same list object is passed to the adapter, so it is always refilled in place rather than
   * replaced.
   */
  private List<SortModel> SourceDateList;//数据源
  /**
   * Kept as a field so the side-bar listener can scroll the list directly.
   */
  LinearLayoutManager manager;
  private String activity;
  private int level;
  private String parentItemId;
  private String from;

  /**
   * 根据拼音来排列RecyclerView里面的数据类
   */
  private PinyinComparator pinyinComparator;
  /**
   * Stays null until the first text change; after that, clicks index into this list.
   */
  private List<SortModel> filterDateList;//过滤后的数据源

  @Override
  protected int getLayout() {
    return R.layout.activity_hide_type;
  }

  @Override
  protected void initView() {
    setTitle();
    Intent intent = getIntent();
    activity = intent.getStringExtra("activity");
    // Defaults to 0 when the caller passes no level; the value is sent as itemLevel.
    level = intent.getIntExtra("level", 0);
    parentItemId = intent.getStringExtra("parentItemId");
    from = intent.getStringExtra("from");

    pinyinComparator = new PinyinComparator();
    //触摸字母时显示当前字母的提示框
    sideBar.setTextView(dialog);
    //设置右侧触摸监听
    sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

      @Override
      public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = adapter.getPositionForSection(s.charAt(0));
        // A result of -1 means no item starts with the touched letter, so the list stays where it
        // is.
        if (position != -1) {
          // An offset of 0 places the first item of that letter at the top of the list.
          manager.scrollToPositionWithOffset(position, 0);
        }

      }
    });

    SourceDateList = new ArrayList<>();

    manager = new MyLinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(manager);
    adapter = new SortAdapter(this, SourceDateList);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {

      @Override
      public void onItemClick(View view, int position) {
        // Once filterData has run, the adapter shows filterDateList, so the position must be
        // resolved against it and not against the full list.
        if (filterDateList != null) {
          if (filterDateList.size() > position) {
            Intent intent = new Intent();
            // The caller receives the choice under hideTypeId and hideTypeText, and this screen
            // then closes.
            intent.putExtra("hideTypeId", filterDateList.get(position).getId());
            intent.putExtra("hideTypeText", filterDateList.get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
          }
        } else {
          if (SourceDateList != null && SourceDateList.size() > position) {
            Intent intent = new Intent();
            intent.putExtra("hideTypeId", SourceDateList.get(position).getId());
            intent.putExtra("hideTypeText", SourceDateList.get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
          }
        }
      }
    });

    mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
    //根据输入框输入值的改变来过滤搜索
    mClearEditText.addTextChangedListener(new TextWatcher() {

      // Every edit reruns filterData over the whole source list, with no debounce.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
        filterData(s.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  protected void initData() {
    // Any other "activity" value performs no request, and the list stays empty.
    if ("hiddenType".equals(activity)) {
      httpGetHiddenType();
    }
  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    return null;
  }

  /**
   * Both title views are routed here, but only the left icon acts; the right text falls through to
   * the no-op default.
   */
  @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left_includeTitle:
        finish();
        break;
      default:
        break;
    }
  }

  private void setTitle() {
    tvCenterIncludeTitle.setText("隐患类型");
  }

  /**
   * 获取隐患类型
   */
  private void httpGetHiddenType() {
    Map<String, String> params = new HashMap<String, String>();
    // The level is sent as text, e.g. 2 becomes "2".
    params.put("itemLevel", level + "");
    String eduId = (String) SpUtils.get(mContext, "eduId", "");
    // eduId is read with an empty default and sent only when it is non-empty.
    if (!TextUtils.isEmpty(eduId)) {
      params.put("eduId", eduId);
    }
    if (!TextUtils.isEmpty(parentItemId)) {
      params.put("parentItemId", parentItemId);
    }
    // The caller picks the module: "FreeToShootActivity" sends SNAPSHOT, "SafetyInspectorActivity"
    // sends SECURITY_SUPERVISE, and any other caller omits the key.
    if ("FreeToShootActivity".equals(from)) {
      params.put("moudle", "SNAPSHOT");
    } else if ("SafetyInspectorActivity".equals(from)) {
      params.put("moudle", "SECURITY_SUPERVISE");
    }
    showDialog("加载中", true);
    OkhttpGsonUtils.getInstance().postGsonData(mContext,
        "https://school.example/service/securityCheckItemsAppController/getAppCheckItems", params,
        HideTypeBean.class, new HttpInterface<HideTypeBean>() {

          @Override
          public void onSuccess(HideTypeBean bean) {
            // Returned items are appended to whatever SourceDateList already holds.
            if (bean.getItemList() != null && bean.getItemList().size() > 0) {
              for (int i = 0; i < bean.getItemList().size(); i++) {
                SortModel sortModel = new SortModel();
                sortModel.setId(bean.getItemList().get(i).getItemId());
                sortModel.setName(bean.getItemList().get(i).getItemName());
                SourceDateList.add(sortModel);
              }
              //根据a-z进行排序源数据
              List<SortModel> listdata = filledData(SourceDateList);
              // filledData returns new copies, so clearing and then refilling keeps the same list
              // instance the adapter was given.
              SourceDateList.clear();
              SourceDateList.addAll(listdata);
              Collections.sort(SourceDateList, pinyinComparator);
            } else {
              showToast("没有查询到隐患类型");
            }
            // Runs whether or not items arrived, so the adapter always redraws after a response.
            adapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * 为数据填充拼音首字母
   */
  private List<SortModel> filledData(List<SortModel> date) {
    // Builds new SortModel copies carrying the name, the id and an index letter; the input list is
    // left unchanged.
    List<SortModel> mSortList = new ArrayList<SortModel>();

    for (int i = 0; i < date.size(); i++) {
      SortModel sortModel = new SortModel();
      sortModel.setName(date.get(i).getName());
      sortModel.setId(date.get(i).getId());
      //获取转换成拼音后的首字母
      String pinyinLetter = PinyinUtils.getPingYin(date.get(i).getName()).substring(0, 1)
          .toUpperCase();
      //首字母是否为A-Z的字母
      if (pinyinLetter.matches("[A-Z]")) {
        // For example, a name whose pinyin begins with "an" gets "A", while one beginning with a
        // digit such as "3" fails the A-Z test and gets "#".
        sortModel.setLetters(pinyinLetter.toUpperCase());
      } else {
        sortModel.setLetters("#");
      }

      mSortList.add(sortModel);
    }
    return mSortList;

  }

  /**
   * Matches against the display name, not its pinyin, and the match is case-sensitive: the text
   * "火" keeps every name containing that character.
   */
  private void filterData(String str) {
    filterDateList = new ArrayList<SortModel>();

    // Empty text makes filterDateList the same object as SourceDateList, so the sort below also
    // reorders the source list.
    if (TextUtils.isEmpty(str)) {
      filterDateList = SourceDateList;
    } else {
      filterDateList.clear();
      for (SortModel sortModel : SourceDateList) {
        String name = sortModel.getName();
        // indexOf != -1 is a plain substring test anywhere in the name.
        if (name.indexOf(str.toString()) != -1) {
          filterDateList.add(sortModel);
        }
      }
    }
    // 根据a-z进行排序
    Collections.sort(filterDateList, pinyinComparator);
    // After this call, the adapter shows filterDateList, which is why item clicks switch to
    // reading from it.
    adapter.updateList(filterDateList);

  }
}
