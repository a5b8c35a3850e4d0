/*
 * Lets the user pick an education centre by walking down a department tree: province office, then
 * city bureau, then district/county bureau, then centre. Each level is loaded by posting the
 * parent's id as "eduId" to the getChildDeptList service. The reply is filtered by a deptType code
 * ("0_1_1", "0_1", "1", "1_1" in that order). On start, getDepartmentData runs the chain by
 * itself: each pick in the picker dialog triggers a fetch of that department's children, until a
 * centre is picked. Rows two to four can also be tapped to redo one level, but only once the level
 * above it has an id. All paths share currentSelectDeptType, the picked ids and the one
 * SourceDateList, and picking a centre returns its id and quId through setResult.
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
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择教育中心
 */

public class SelectEduCenterActivity0 extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView          ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView           tvLeft2IncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView          ivRight1;
    @BindView(R.id.tv_right_includeTitle)
    TextView           tvRightIncludeTitle;
    @BindView(R.id.iv_right2)
    ImageView          ivRight2;
    @BindView(R.id.tv_right_includeTitle2)
    TextView           tvRightIncludeTitle2;
    @BindView(R.id.tv_center_includeTitle)
    TextView           tvCenterIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView          ivRight;
    @BindView(R.id.tv_line1)
    TextView           tvLine1;
    @BindView(R.id.tv_line2)
    TextView           tvLine2;
    @BindView(R.id.tv_line3)
    TextView           tvLine3;
    @BindView(R.id.tv_line4)
    TextView           tvLine4;
    /**
     * Holds the deptType of the last picked department, and starts as the user's own deptType.
     * getDepartmentData reads it to decide which child type to show next: "0" gives "0_1_1",
     * "0_1_1" gives "0_1", "0_1" gives "1", and "1" gives "1_1".
     */
    String             currentSelectDeptType = "";
    /**
     * The logged-in user's own deptType, read from SpUtils. Only the value "0" changes the layout
     * in initView.
     */
    String             mDeptType;
    /**
     * One list is shared by every picker dialog. It is cleared and refilled each time a non-empty
     * reply arrives, before the dialog opens.
     */
    private ArrayList<SortModel> SourceDateList;
    /**
     * Ids of the picked levels. Each row handler refuses to load a level until the id of the level
     * above is non-empty, and quId is also sent back in the result.
     */
    public String provinceId;
    public String quId;
    public String centerId;
    public String cityId;
    SortModel provinceSortModel;
    SortModel citySortModel;
    SortModel districtSortModel;
    SortModel centreSortModel;
    /**
     * The department chosen in the most recent picker dialog, whichever level it came from.
     */
    SortModel mDataBean;

    /**
     * The back icon closes the screen. Each row posts the id picked one level up, keeps only
     * children of that row's deptType, and reopens the picker for that row. When a guard fails, a
     * toast is shown and no request is made.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_line2, R.id.tv_line3, R.id.tv_line4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_line1: {//选择省教育厅
                HashMap<String, Object> params = new HashMap<>();
                params.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", params, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean data) {
                        if (data.getDepartments() != null && data.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < data.getDepartments().size(); i++) {
                                SortModel model = new SortModel();
                                model.setId(data.getDepartments().get(i).getId());
                                model.setName(data.getDepartments().get(i).getDeptName());
                                model.setDeptType(data.getDepartments().get(i).getDeptType());
                                if (data.getDepartments().get(i).getDeptType().equals("0_1_1")) {
                                    SourceDateList.add(model);
                                }
                            }

                            DialogUtil.showDepartmentDialogNew("省/直辖市", false, mContext, tvLine1, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel mDataBeanTemp) {
                                    mDataBean = mDataBeanTemp;
                                    currentSelectDeptType = mDataBeanTemp.getDeptType();
                                    if ("0_1_1".equals(currentSelectDeptType)) {//选省级教育厅
                                        provinceId = mDataBean.getId();
                                        cityId = null;
                                        quId = null;
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });
            }
            break;
            case R.id.tv_line2: {//选教育局

                HashMap<String, Object> params = new HashMap<>();

                // A city list needs a province first. An empty or null provinceId stops here with
                // a toast.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtil.showShortToast("请先选择省教育厅");
                    return;
                }

                params.put("eduId", provinceId);
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", params, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean data) {
                        // The check is on the raw reply. If every child has another deptType, the
                        // filter below leaves the list empty and the dialog still opens with
                        // nothing to pick.
                        if (data.getDepartments() != null && data.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < data.getDepartments().size(); i++) {
                                SortModel model = new SortModel();
                                model.setId(data.getDepartments().get(i).getId());
                                model.setName(data.getDepartments().get(i).getDeptName());
                                model.setDeptType(data.getDepartments().get(i).getDeptType());
                                // Only city bureaus ("0_1") are offered. Any other child types in
                                // the reply are dropped.
                                if (data.getDepartments().get(i).getDeptType().equals("0_1")) {
                                    SourceDateList.add(model);
                                }
                            }

                            DialogUtil.showDepartmentDialogNew("市", false, mContext, tvLine2, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel mDataBeanTemp) {
                                    mDataBean = mDataBeanTemp;
                                    currentSelectDeptType = mDataBeanTemp.getDeptType();
                                    // A new city makes the old district invalid, so quId is
                                    // cleared. The centre row then refuses to load until a
                                    // district is picked again.
                                    if ("0_1".equals(currentSelectDeptType)) {//选教育局
                                        cityId = mDataBean.getId();
                                        quId = null;
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });
            }
            break;
            case R.id.tv_line3: {//选区/县教育局
                // District lists hang under a city, so cityId must be set. It is set either here
                // or by the automatic chain.
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtil.showShortToast("请先选择市教委");
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("eduId", cityId);
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", params, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean data) {
                        if (data.getDepartments() != null && data.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < data.getDepartments().size(); i++) {
                                SortModel model = new SortModel();
                                model.setId(data.getDepartments().get(i).getId());
                                model.setName(data.getDepartments().get(i).getDeptName());
                                model.setDeptType(data.getDepartments().get(i).getDeptType());
                                // Only district/county bureaus ("1") are kept for this picker.
                                if (data.getDepartments().get(i).getDeptType().equals("1")) {
                                    SourceDateList.add(model);
                                }
                            }

                            DialogUtil.showDepartmentDialogNew("区/县", false, mContext, tvLine3, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel mDataBeanTemp) {
                                    mDataBean = mDataBeanTemp;
                                    currentSelectDeptType = mDataBeanTemp.getDeptType();
                                    // Only quId changes here. cityId and provinceId keep their
                                    // values.
                                    if ("1".equals(currentSelectDeptType)) {//选区/县
                                        quId = mDataBean.getId();
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });
            }
            break;
            case R.id.tv_line4: {//选教育中心
                // Centres hang under a district, so this row needs quId.
                if (TextUtils.isEmpty(quId)) {
                    ToastUtil.showShortToast("请先选择教育局");
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("eduId", quId);
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", params, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean data) {
                        if (data.getDepartments() != null && data.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < data.getDepartments().size(); i++) {
                                SortModel model = new SortModel();
                                model.setId(data.getDepartments().get(i).getId());
                                model.setName(data.getDepartments().get(i).getDeptName());
                                model.setDeptType(data.getDepartments().get(i).getDeptType());
                                if (data.getDepartments().get(i).getDeptType().equals("1_1")) {
                                    SourceDateList.add(model);
                                }
                            }

                            DialogUtil.showDepartmentDialogNew("中心", false, mContext, tvLine4, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel mDataBeanTemp) {
                                    mDataBean = mDataBeanTemp;
                                    currentSelectDeptType = mDataBeanTemp.getDeptType();
                                    // Picking a centre ends the screen with RESULT_OK. The extras
                                    // are "departmentId" (the centre id) and "quId" (the district
                                    // picked earlier).
                                    if ("1_1".equals(currentSelectDeptType)) {//选教育中心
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
            break;
        }
    }

    @Override
    protected int getLayout() {
        // The layout that holds the title bar and the four selection rows bound above.
        return R.layout.activity_select_edu_center0;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        // Both fields are seeded from the stored "deptType", with "" as the default when nothing
        // is stored.
        tvCenterIncludeTitle.setText("请选择地区");
        currentSelectDeptType = mDeptType = (String) SpUtils.get(mContext, "deptType", "");

        SourceDateList = new ArrayList<SortModel>();

        // Only a province-level user ("0") gets rows two to four made visible and given hints. Any
        // other deptType leaves those rows as the layout defines them.
        if ("0".equals(mDeptType)) {//省
            tvLine2.setVisibility(View.VISIBLE);
            tvLine3.setVisibility(View.VISIBLE);
            tvLine4.setVisibility(View.VISIBLE);
            tvLine1.setHint("选择省教育厅");
            tvLine2.setHint("选择市教育局");
            tvLine3.setHint("选择区/县教育局");
            tvLine4.setHint("选择教育中心");
        }
    }

    @Override
    protected void initData() {
        // An empty id makes getDepartmentData fall back to the stored departmentId, so the chain
        // starts at the user's own department.
        getDepartmentData("");
    }

    /**
     * Fetches the children of id and shows a picker for the next level down. After each pick it
     * calls itself again with the picked id, which repeats the process until a centre is chosen.
     * The next call happens only inside the dialog's callback, so each level waits for a reply and
     * a user choice.
     */
    private void getDepartmentData(String id) {

        HashMap<String, Object> params = new HashMap<>();

        // An empty or null id uses the stored "departmentId" with default "". Any other id is
        // posted as it is.
        if (TextUtils.isEmpty(id)) {
            params.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        } else {
            params.put("eduId", id);
        }
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", params, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
            @Override
            public void onSuccess(SchoolTypeBean data) {
                if (data.getDepartments() != null && data.getDepartments().size() > 0) {
                    SourceDateList.clear();
                    String selectTypeDesc = "";
                    for (int i = 0; i < data.getDepartments().size(); i++) {
                        SortModel model = new SortModel();
                        model.setId(data.getDepartments().get(i).getId());
                        model.setName(data.getDepartments().get(i).getDeptName());
                        model.setDeptType(data.getDepartments().get(i).getDeptType());
                        // For example, with a user deptType of "0", only "0_1_1" children are kept
                        // and the title is "省/直辖市". After a province is picked,
                        // currentSelectDeptType becomes "0_1_1", so the next call keeps "0_1"
                        // children under "市". Any value outside the four branches adds nothing and
                        // leaves the title "".
                        if ("0".equals(currentSelectDeptType)) {//省
                            if (data.getDepartments().get(i).getDeptType().equals("0_1_1")) {
                                SourceDateList.add(model);
                            }
                            // The title depends only on currentSelectDeptType, so assigning it on
                            // each pass of the loop yields the same value as assigning it once.
                            selectTypeDesc = "省/直辖市";
                        } else if ("0_1_1".equals(currentSelectDeptType)) {//市
                            if (data.getDepartments().get(i).getDeptType().equals("0_1")) {
                                SourceDateList.add(model);
                            }
                            selectTypeDesc = "市";
                        } else if ("0_1".equals(currentSelectDeptType)) {//区
                            if (data.getDepartments().get(i).getDeptType().equals("1")) {
                                SourceDateList.add(model);
                            }
                            selectTypeDesc = "区/县";
                        } else if ("1".equals(currentSelectDeptType)) {//中心
                            if (data.getDepartments().get(i).getDeptType().equals("1_1")) {
                                SourceDateList.add(model);
                            }
                            selectTypeDesc = "中心";
                        }
                    }

                    // The dialog is given the first row, top to bottom, whose trimmed text is
                    // empty, so the rows fill in order as the chain advances. If all four rows
                    // hold text, null is passed.
                    TextView currentTv = null;
                    if (TextUtils.isEmpty(tvLine1.getText().toString().trim())) currentTv = tvLine1;
                    else if (TextUtils.isEmpty(tvLine2.getText().toString().trim())) currentTv = tvLine2;
                    else if (TextUtils.isEmpty(tvLine3.getText().toString().trim())) currentTv = tvLine3;
                    else if (TextUtils.isEmpty(tvLine4.getText().toString().trim())) currentTv = tvLine4;

                    DialogUtil.showDepartmentDialogNew(selectTypeDesc, false, mContext, currentTv, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                        @Override
                        public void onEnd(SortModel mDataBeanTemp) {
                            mDataBean = mDataBeanTemp;
                            // This must be updated before the recursive call below, because that
                            // call's filter reads currentSelectDeptType to choose the next level.
                            currentSelectDeptType = mDataBeanTemp.getDeptType();

                            if ("0_1_1".equals(currentSelectDeptType)) {//选省级教育厅
                                provinceSortModel = mDataBean;
                            } else if ("0_1".equals(currentSelectDeptType)) {//市
                                citySortModel = mDataBean;
                            } else if ("1".equals(currentSelectDeptType)) {//区
                                districtSortModel = mDataBean;
                            } else if ("1_1".equals(currentSelectDeptType)) {//中心
                                centreSortModel = mDataBean;
                            }


                            // Ids are stored only for the four known types. An unrecognised
                            // deptType leaves every id unchanged.
                            if ("0_1_1".equals(currentSelectDeptType)) {//选省级教育厅
                                provinceId = mDataBean.getId();
                            } else if ("0_1".equals(currentSelectDeptType)) {//市
                                cityId = mDataBean.getId();
                            } else if ("1".equals(currentSelectDeptType)) {//区
                                quId = mDataBean.getId();
                            } else if ("1_1".equals(currentSelectDeptType)) {//中心
                                centerId = mDataBean.getId();
                            }


                            // A centre ends the chain with the same result extras as the centre
                            // row. Any other pick, including an unrecognised type, starts a fetch
                            // of its children.
                            if ("1_1".equals(currentSelectDeptType)) {//选中心
                                Intent intent = new Intent();
                                intent.putExtra("departmentId", mDataBean.getId());
                                intent.putExtra("quId", quId);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                getDepartmentData(mDataBean.getId());
                            }
                        }
                    });
                } else {
                    // An empty or missing department list stops the chain at this level, and only
                    // a toast is shown.
                    showToast("没有查询到数据");
                }
            }
        });
    }
}
