/*
 * Lets the user pick one staff member of the saved school and returns that person's id and name to
 * the caller. When the "activity" extra is "PeopleType", it fetches the employees, turns each into
 * a SortModel labelled "name[position note]", gives each a first-letter group, and sorts them with
 * the pinyin comparator. The side bar scrolls to the first entry of a touched letter, and the text
 * box narrows the list by substring. A tap sets RESULT_OK with "id" and "name" extras and
 * finishes.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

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
import com.lanvaria.ssmphx731433.model.getbean.PeopleListBean;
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

public class PeopleListActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    /**
     * 按拼音排序的比较器
     */
    private PinyinComparator pinyinComparator;
    /**
     * From the "activity" extra; initData loads people only for "PeopleType".
     */
    private String activity;
    /**
     * The adapter is built on this same list, so filling it in place and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<SortModel> SourceDateList;
    /**
     * Kept as a field so the side bar listener can scroll it to a letter's position.
     */
    LinearLayoutManager manager;
    /**
     * 按拼音分组显示人员的适配器
     */
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    /**
     * Null until the search text first changes, which decides which list click positions index;
     * after clearing the text it is SourceDateList itself.
     */
    private List<SortModel> filterDateList;

    @Override
    protected int getLayout() {
        return R.layout.activity_people_list;
    }

    @Override
    protected void initView() {
        setTitle();
        // 实例化拼音比较器
        pinyinComparator = new PinyinComparator();

        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A position of -1 means no entry starts with that letter, and the list stays
                // where it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }

            }
        });

        // Starts empty; the sort below has nothing to order until httpGetPeopleType fills the
        // list.
        SourceDateList = new ArrayList<SortModel>();

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);

        manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SortAdapter(this, SourceDateList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions refer to whatever list the adapter last showed: the source list before
                // any search text, otherwise the filtered one.
                if (filterDateList == null) {
                    if (SourceDateList != null && SourceDateList.size() > position) {
                        Intent intent = new Intent();
                        intent.putExtra("id", SourceDateList.get(position).getId());
                        intent.putExtra("name", SourceDateList.get(position).getName());
                        // The caller reads the chosen "id" and "name" extras from this result.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    if (filterDateList != null && filterDateList.size() > position) {
                        Intent intent = new Intent();

                        intent.putExtra("id", filterDateList.get(position).getId());
                        intent.putExtra("name", filterDateList.get(position).getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Looked up directly rather than bound, and must exist before the watcher is attached.
        mClearEditText = findViewById(R.id.filter_edit);

        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void initData() {
        // Any other caller tag leaves the list empty.
        if (activity.equals("PeopleType"))
            httpGetPeopleType();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left_includeTitle) {
            finish();
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("人员查询");
        activity = getIntent().getStringExtra("activity");
    }

    private void httpGetPeopleType() {
        Map<String, String> params = new HashMap<>();
        // The school comes from the saved "schoolId" preference; an absent value is sent as empty.
        params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/employeeAppController/getEmpTree", params, PeopleListBean.class, new HttpInterface<PeopleListBean>() {
            @Override
            public void onSuccess(PeopleListBean peopleListBean) {
                if (peopleListBean.getEmps() != null && peopleListBean.getEmps().size() > 0) {
                    for (int i = 0; i < peopleListBean.getEmps().size(); i++) {
                        SortModel sortModel = new SortModel();
                        sortModel.setId(peopleListBean.getEmps().get(i).getId());
                        // Shows the position note in brackets, e.g. name "X" with note "Teacher"
                        // becomes "X[Teacher]"; a null note gives "X[null]".
                        sortModel.setName(peopleListBean.getEmps().get(i).getName() + "[" + peopleListBean.getEmps().get(i).getJobPositionNote() + "]");
                        SourceDateList.add(sortModel);
                    }
                    //根据拼音给数据赋值
                    List<SortModel> filterDateList = filledData(SourceDateList);

                    // Clearing and refilling keeps the object the adapter holds, where a new
                    // assignment would leave the adapter on the old list.
                    SourceDateList.clear();
                    SourceDateList.addAll(filterDateList);
                    // 根据a-z进行排序
                    Collections.sort(SourceDateList, pinyinComparator);

                } else
                    showToast("没有查询到学校人员");
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 根据拼音首字母为数据设置分组字母
     */
    private List<SortModel> filledData(List<SortModel> date) {
        // Builds a new list of copies with only name, id and group letter set; the input list is
        // not changed.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // Only the first letter of the pinyin counts. Anything outside A to Z, such as a name
            // starting with a digit, goes to the "#" group.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }


    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        // A new list is made on each call, so earlier filter results are never changed.
        filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter uses the source list itself, so the sort below reorders the source
            // and the adapter is given that same list.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // Case-sensitive substring match on the full label, so "Teacher" also matches
                // "X[Teacher]" through the position note.
                if (name.indexOf(filterStr.toString()) != -1) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter now shows this list, which the click handler also uses for positions.
        adapter.updateList(filterDateList);
    }


}
