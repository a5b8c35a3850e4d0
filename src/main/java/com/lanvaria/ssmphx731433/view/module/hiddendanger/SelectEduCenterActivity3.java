/*
 * Lets the user pick an education centre from a department tree fetched over HTTP, then returns
 * the chosen centre's id to the calling screen. initView reads saved preferences to fill the
 * header rows, and initData starts a fetch of the children of the saved departmentId. Each fetch
 * clears and refills SourceDateList, keeping only entries whose deptType matches the level being
 * listed, then shows a selection dialog tied to one of the tvLine rows. Picking an entry of type
 * "1_1" puts departmentId and quId into a result Intent and finishes. In getDepartmentData and the
 * tvLine2 handler, other types start a fetch one level down. The callbacks share SourceDateList,
 * mDataBean and currentSelectDeptType, so a later response or pick overwrites what an earlier one
 * set.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.SchoolTypeBean;
import com.lanvaria.ssmphx731433.model.getbean.SortModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectEduCenterActivity3 extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.tv_line4)
    TextView tvLine4;


    /**
     * Saved "deptType" preference, read once in initView; the cast and the "" default mean it is
     * an empty string, not null, when nothing was stored.
     */
    String mDeptType;

    /**
     * One list reused by every fetch and handed to each dialog, so a newer response replaces the
     * entries an earlier dialog was built from.
     */
    private ArrayList<SortModel> SourceDateList;

    SortModel centreSortModel;
    public String centerId;

    SortModel citySortModel;
    public String cityId;

    SortModel districtSortModel;
    /**
     * Set only by getDepartmentDataClick when a district-level entry (type "1") is picked, and
     * returned as "quId" there; it stays null until such a pick happens.
     */
    public String quId;
    /**
     * Entry picked in the most recent dialog; its id becomes either the result or the parent id of
     * the next request.
     */
    SortModel mDataBean;

    /**
     * Starts as the saved deptType and is replaced by the deptType of each picked entry;
     * getDepartmentData filters on it, so a pick changes what the next level lists.
     */
    String currentSelectDeptType = "";//当前选择的地区类型

    @Override
    protected int getLayout() {
        return R.layout.activity_select_edu_center;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("请选择地区");
        mDeptType = (String) SpUtils.get(mContext, "deptType", "");
        currentSelectDeptType = mDeptType;
        SourceDateList = new ArrayList<>();

        // The first row shows the saved area name when one is present, otherwise the saved school
        // name (possibly empty).
        String areaName = (String) SpUtils.get(mContext, "areaName", "");
        if (!TextUtils.isEmpty(areaName)) {
            tvLine1.setText(areaName);
        } else {
            String schoolName = (String) SpUtils.get(mContext, "schoolName", "");
            tvLine1.setText(schoolName);
        }


        // Row visibility and hint are changed only for deptType "1"; for any other value the rows
        // keep the visibility set in the layout.
        if ("1".equals(mDeptType)) {//教育中心
            tvLine2.setVisibility(View.VISIBLE);
            tvLine3.setVisibility(View.GONE);
            tvLine4.setVisibility(View.GONE);
            tvLine2.setHint("选择教育中心");
        }
    }

    @Override
    protected void initData() {
        // An empty parent id makes getDepartmentData fall back to the saved departmentId, so the
        // first dialog lists the children of the user's own department.
        getDepartmentData("");
    }

    /**
     * 获取部门数据
     *
     * @param eduId 父级ID，为空时使用已保存的部门ID
     */
    private void getDepartmentData(String eduId) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(eduId)) {
            map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        } else {
            map.put("eduId", eduId);
        }

        // Posts the map and parses the reply into SchoolTypeBean; only onSuccess is implemented
        // here.
        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://school.example/service/appDeptController/getChildDeptList",
                map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean bean) {
                        // A null or empty department list shows the "no data" toast and leaves
                        // SourceDateList as it was.
                        if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            String title = "";
                            // Every department becomes a SortModel, but it is added only when
                            // currentSelectDeptType is "1" and its own type is "1_1". For example,
                            // after a pick of type "0_1" nothing is added and title stays empty.
                            for (int i = 0; i < bean.getDepartments().size(); i++) {
                                SortModel sortEntity = new SortModel();
                                sortEntity.setId(bean.getDepartments().get(i).getId());
                                sortEntity.setName(bean.getDepartments().get(i).getDeptName());
                                sortEntity.setDeptType(bean.getDepartments().get(i).getDeptType());

                                if ("1".equals(currentSelectDeptType)) {//当前选择类型（中心）
                                    if ((bean.getDepartments().get(i).getDeptType()).equals("1_1")) {
                                        SourceDateList.add(sortEntity);
                                    }
                                    title = "中心";
                                }

                            }
                            // The dialog goes to the first of tvLine2, tvLine3, tvLine4 whose
                            // trimmed text is blank; if all three hold text, null is passed.
                            TextView targetTextView = null;
                            if (TextUtils.isEmpty(tvLine2.getText().toString().trim())) {
                                targetTextView = tvLine2;
                            } else if (TextUtils.isEmpty(tvLine3.getText().toString().trim())) {
                                targetTextView = tvLine3;
                            } else if (TextUtils.isEmpty(tvLine4.getText().toString().trim())) {
                                targetTextView = tvLine4;
                            }
                            // Checked after filtering, so a response whose entries were all
                            // filtered out ends here with a toast and no dialog.
                            if (SourceDateList.isEmpty()) {
                                showToast("没有查询到数据");
                                return;
                            }
                            DialogUtil.showDepartmentDialogNew(title, false, mContext, targetTextView, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel mData) {
                                    mDataBean = mData;
                                    // Must be updated before the recursive call below, because
                                    // that call's filter reads this field.
                                    currentSelectDeptType = mData.getDeptType();
                                    if ("1_1".equals(currentSelectDeptType)) {//中心
                                        Intent intent = new Intent();
                                        intent.putExtra("departmentId", mDataBean.getId());
                                        // quId comes from the saved "eduId" preference, as in
                                        // the tvLine2 click path.
                                        intent.putExtra("quId", (String) SpUtils.get(mContext, "eduId", ""));
                                        // The result is set before finish so the caller receives
                                        // RESULT_OK together with the ids.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        //获取下级部门
                                        getDepartmentData(mDataBean.getId());
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });
    }

    /**
     * 获取部门数据
     *
     * @param eduId 父级ID，为空时使用已保存的部门ID
     */
    private void getDepartmentDataClick(String eduId, String selectDeptType, TextView clickTextView) {
        // selectDeptType names the level whose children are listed, and clickTextView is the row
        // the dialog is tied to; an empty eduId again falls back to the saved departmentId.
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(eduId)) {
            map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        } else {
            map.put("eduId", eduId);
        }

        OkhttpGsonUtils.getInstance().postGsonData(mContext,
                "https://school.example/service/appDeptController/getChildDeptList",
                map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean bean) {
                        if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            String title = "";
                            for (int i = 0; i < bean.getDepartments().size(); i++) {
                                SortModel sortEntity = new SortModel();
                                sortEntity.setId(bean.getDepartments().get(i).getId());
                                sortEntity.setName(bean.getDepartments().get(i).getDeptName());
                                sortEntity.setDeptType(bean.getDepartments().get(i).getDeptType());

                                // The filter uses the parameter, not the field. "0_1_1" keeps type
                                // "0_1" (city), "0_1" keeps "1" (district or county), and "1"
                                // keeps "1_1" (centre); any other value keeps nothing and leaves
                                // title empty.
                                if ("0_1_1".equals(selectDeptType)) {//列出市

                                    if ((bean.getDepartments().get(i).getDeptType()).equals("0_1")) {
                                        SourceDateList.add(sortEntity);
                                    }
                                    title = "市";
                                } else if ("0_1".equals(selectDeptType)) {//列出区县

                                    if ((bean.getDepartments().get(i).getDeptType()).equals("1")) {
                                        SourceDateList.add(sortEntity);
                                    }
                                    title = "区/县";
                                } else if ("1".equals(selectDeptType)) {//列出中心
                                    if ((bean.getDepartments().get(i).getDeptType()).equals("1_1")) {
                                        SourceDateList.add(sortEntity);
                                    }
                                    title = "中心";
                                }

                            }
                            // The dialog is tied to the row passed in rather than the first blank
                            // row.
                            DialogUtil.showDepartmentDialogNew(title, false, mContext, clickTextView, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel mData) {
                                    mDataBean = mData;
                                    currentSelectDeptType = mData.getDeptType();

                                    // Stores the picked id in the field for its level, so a
                                    // district picked earlier is still in quId when a centre is
                                    // picked later.
                                    if ("0_1".equals(currentSelectDeptType)) {//市
                                        cityId = mDataBean.getId();
                                    } else if ("1".equals(currentSelectDeptType)) {//区县
                                        quId = mDataBean.getId();
                                    } else if ("1_1".equals(currentSelectDeptType)) {//中心
                                        centerId = mDataBean.getId();
                                    }
                                    // Only a centre pick ends the activity; a city or district
                                    // pick just records its id, and no further fetch starts from
                                    // this callback.
                                    if ("1_1".equals(currentSelectDeptType)) {//中心
                                        Intent intent = new Intent();
                                        intent.putExtra("departmentId", mDataBean.getId());
                                        intent.putExtra("quId", quId);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });

                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });
    }


    /**
     * Clicks on the back icon and the three selectable rows all arrive here through the generated
     * binding.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_line2, R.id.tv_line3, R.id.tv_line4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            // This row always queries the children of the saved departmentId, whatever was picked
            // before, and keeps only "1_1" entries without reading currentSelectDeptType.
            case R.id.tv_line2:

                HashMap<String, String> map = new HashMap<>();
                map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));


                OkhttpGsonUtils.getInstance().postGsonData(mContext,
                        "https://school.example/service/appDeptController/getChildDeptList",
                        map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                            @Override
                            public void onSuccess(SchoolTypeBean bean) {
                                if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                                    SourceDateList.clear();

                                    for (int i = 0; i < bean.getDepartments().size(); i++) {
                                        SortModel sortEntity = new SortModel();
                                        sortEntity.setId(bean.getDepartments().get(i).getId());
                                        sortEntity.setName(bean.getDepartments().get(i).getDeptName());
                                        sortEntity.setDeptType(bean.getDepartments().get(i).getDeptType());
                                        if ((bean.getDepartments().get(i).getDeptType()).equals("1_1")) {
                                            SourceDateList.add(sortEntity);
                                        }
                                    }
                                    // The list holds only "1_1" entries here, so the dialog title
                                    // is fixed to the centre level and the dialog is tied to
                                    // tvLine2.
                                    DialogUtil.showDepartmentDialogNew("中心", false, mContext, tvLine2, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                        @Override
                                        public void onEnd(SortModel mData) {
                                            mDataBean = mData;
                                            currentSelectDeptType = mData.getDeptType();
                                            if ("1_1".equals(currentSelectDeptType)) {//中心
                                                Intent intent = new Intent();
                                                intent.putExtra("departmentId", mDataBean.getId());
                                                // Unlike getDepartmentDataClick, quId comes from the
                                                // saved preference, not from the quId field.
                                                intent.putExtra("quId", (String) SpUtils.get(mContext, "eduId", ""));
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            } else {
                                                //获取下级部门
                                                getDepartmentData(mDataBean.getId());
                                            }
                                        }
                                    });
                                } else {
                                    showToast("没有查询到数据");
                                }
                            }
                        });

                break;
            case R.id.tv_line3:
                break;
            case R.id.tv_line4:
                break;

        }
    }
}
