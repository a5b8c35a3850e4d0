/*
 * Lets the user pick a district/county education bureau, then an education center under it, and
 * hands the chosen center back to the caller with setResult. initView reads the stored department
 * type and names. initData starts a chain by calling getDepartmentData with an empty id; each
 * response is filtered to one department level and shown in a selection dialog. A district pick
 * loads that district's children, and a center pick finishes the screen with departmentId and quId
 * extras. Taps on tvLine2 and tvLine3 run the same request for a single level, and every path
 * shares SourceDateList, quId and currentSelectDeptType.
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
 * 隐患排查选择区和教育中心
 */
public class SelectEduCenterActivity2 extends BaseActivity {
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
     * Options for the dialog being shown. Each response clears and refills this same list, so it
     * only ever holds the latest request's entries.
     */
    private ArrayList<SortModel> SourceDateList; //教育局中心数据
    String mDeptType;
    SortModel mDataBean;
    /**
     * Department level that decides the next filter. It starts as the stored type and is replaced
     * by the type of each picked item, so "0_1" leads to district entries ("1") and "1" leads to
     * center entries ("1_1").
     */
    String currentSelectDeptType = "";
    /**
     * Set when a district is picked, either in the chain or through tvLine2. tvLine3 refuses to
     * load centers while it is empty, and it is returned with the result.
     */
    public String quId;   //区/县
    public String centerId;  //教育中心
    /**
     * Last district and center picked in the chained flow. The tvLine2 and tvLine3 handlers do not
     * update them.
     */
    SortModel districtSortModel;
    SortModel centreSortModel;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("请选择地区");
        // The stored type also seeds currentSelectDeptType. A value other than "0_1" or "1" makes
        // the first request yield no options, so only the "no data" toast appears.
        mDeptType = (String) SpUtils.get(mContext, "deptType", "");   //获取部门类型，以确定显示几个弹窗
        currentSelectDeptType = mDeptType;
        SourceDateList = new ArrayList<>();
        String areaName = (String) SpUtils.get(mContext, "areaName", "");   //获取地区名字
        // tvLine1 shows the stored area name when there is one, and falls back to the school name
        // otherwise.
        if (!TextUtils.isEmpty(areaName)) {  //学校名字的行如果显示区的名字
            tvLine1.setText(areaName);
        } else {
            String schoolName = (String) SpUtils.get(mContext, "schoolName", "");  //默认显示学校名字单位
            tvLine1.setText(schoolName);
        }
        // Only bureau users get this row setup: two pickable rows with hints, and the fourth row
        // hidden. For other types, the rows keep whatever the layout gives them.
        if ("0_1".equals(mDeptType)) {  //教育局类型
            tvLine2.setVisibility(View.VISIBLE);
            tvLine3.setVisibility(View.VISIBLE);
            tvLine4.setVisibility(View.GONE);
            tvLine2.setHint("选择区/县教育局");
            tvLine3.setHint("选择教育中心");
        }
    }

    @Override
    protected void initData() {
        // An empty id makes getDepartmentData post the stored departmentId, so the first dialog
        // lists the children of the user's own department.
        getDepartmentData("");
    }

    /**
     * 按当前部门类型逐级加载下级部门并弹窗选择
     */
    private void getDepartmentData(String eduId) {
        // Each call posts eduId, shows the filtered children in a dialog and, unless a center is
        // picked, calls itself again with the picked id. Example: a bureau user picks a district
        // with id 42; the next call posts eduId 42, keeps only "1_1" entries under the title 中心,
        // and picking a center ends the screen.
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(eduId)) {
            map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
        } else {
            map.put("eduId", eduId);
        }
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://edu-portal.example/service/appDeptController/getChildDeptList",
                map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean bean) {
                        // A missing or empty department list stops here with a toast and leaves
                        // SourceDateList unchanged.
                        if (bean.getDepartments() == null || bean.getDepartments().size() <= 0) {
                            showToast("没有查询到数据");
                            return;
                        }
                        SourceDateList.clear();
                        String title = "";
                        // Every department becomes a SortModel, but only those one level below
                        // currentSelectDeptType are kept. The title stays empty when
                        // currentSelectDeptType is neither "0_1" nor "1".
                        for (int i = 0; i < bean.getDepartments().size(); i++) {   //有选项后，接口返回值动态匹配顶部标题、Source、显示部门层级等值
                            SortModel sortModel = new SortModel();
                            sortModel.setId(bean.getDepartments().get(i).getId());
                            sortModel.setName(bean.getDepartments().get(i).getDeptName());
                            sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());
                            if ("0_1".equals(currentSelectDeptType)) {//教育局
                                if (bean.getDepartments().get(i).getDeptType().equals("1"))  //区/县
                                {
                                    SourceDateList.add(sortModel);
                                }
                                title = "区/县";
                            } else if ("1".equals(currentSelectDeptType)) {//区/县
                                if (bean.getDepartments().get(i).getDeptType().equals("1_1"))  //教育中心
                                {
                                    SourceDateList.add(sortModel);
                                }
                                title = "中心";
                            }
                        }
                        TextView tv;  //选哪个显示框焦点
                        // The dialog target is the first of tvLine2, tvLine3 and tvLine4 whose
                        // trimmed text is empty, so rows fill from top to bottom. When all three
                        // hold text, null is passed.
                        if (TextUtils.isEmpty(tvLine2.getText().toString().trim())) {
                            tv = tvLine2;
                        } else if (TextUtils.isEmpty(tvLine3.getText().toString().trim())) {
                            tv = tvLine3;
                        } else if (TextUtils.isEmpty(tvLine4.getText().toString().trim())) {
                            tv = tvLine4;
                        } else {
                            tv = null;
                        }
                        // Checked again after filtering, because a non-empty response can still
                        // contain no department of the wanted level.
                        if (SourceDateList.isEmpty()) {
                            showToast("没有查询到数据");
                            return;
                        }
                        DialogUtil.showDepartmentDialogNew(title, false,
                                mContext, tv, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                    @Override
                                    public void onEnd(SortModel dataBean) {
                                        mDataBean = dataBean;
                                        // The picked item's own type becomes the current level.
                                        // That type chooses which id is stored below and which
                                        // filter the next request uses.
                                        currentSelectDeptType = mDataBean.getDeptType();  //一切动作以弹窗选择的类型为准

                                        if ("1".equals(currentSelectDeptType)) {   //区/县层级
                                            quId = mDataBean.getId();
                                            districtSortModel = dataBean;
                                        } else if ("1_1".equals(currentSelectDeptType)) {   //中心层级
                                            centerId = mDataBean.getId();
                                            centreSortModel = dataBean;
                                        }
                                        // A center ends the chain. The result carries the center
                                        // id as departmentId plus quId from the earlier district
                                        // pick; quId is null if no district was picked on this
                                        // screen.
                                        if ("1_1".equals(currentSelectDeptType) ) {   //选完中心后结束界面
                                            Intent intent = new Intent();
                                            intent.putExtra("departmentId", dataBean.getId());
                                            intent.putExtra("quId", quId);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            // Any other pick, normally a district, loads its
                                            // children and opens the next dialog.
                                            getDepartmentData(dataBean.getId());
                                        }
                                    }
                                });
                    }
                });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_line2, R.id.tv_line3, R.id.tv_line4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();  //返回
                break;
            case R.id.tv_line2:   //选教育局
                // Always restarts from the stored departmentId and keeps only district ("1")
                // entries, whatever currentSelectDeptType holds.
                HashMap<String, String> map = new HashMap<>();
                map.put("eduId", (String) SpUtils.get(mContext, "departmentId", ""));
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://edu-portal.example/service/appDeptController/getChildDeptList",
                        map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                            @Override
                            public void onSuccess(SchoolTypeBean bean) {
                                if (bean.getDepartments() == null || bean.getDepartments().size() <= 0) {
                                    showToast("没有查询到数据");
                                    return;
                                }
                                SourceDateList.clear();
                                String title = "区/县";
                                for (int i = 0; i < bean.getDepartments().size(); i++) {
                                    SortModel sortModel = new SortModel();
                                    sortModel.setId(bean.getDepartments().get(i).getId());
                                    sortModel.setName(bean.getDepartments().get(i).getDeptName());
                                    sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());
                                    if (bean.getDepartments().get(i).getDeptType().equals("1"))  //区/县
                                    {
                                        SourceDateList.add(sortModel);
                                    }
                                }
                                DialogUtil.showDepartmentDialogNew(title, false,
                                        mContext, tvLine2, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                            @Override
                                            public void onEnd(SortModel dataBean) {
                                                mDataBean = dataBean;
                                                currentSelectDeptType = mDataBean.getDeptType();  //一切动作以弹窗选择的类型为准
                                                // A district picked here only records quId. No
                                                // center dialog follows; the user taps tvLine3 next.
                                                if ("1".equals(currentSelectDeptType)) {//区/县属性
                                                    quId = mDataBean.getId();
                                                }
                                            }
                                        });
                            }
                        });

                break;
            case R.id.tv_line3:  //选择教育中心（教育中心地区）
                // Centers are listed under a district, so without quId there is no id to post.
                if (TextUtils.isEmpty(quId)) {
                    ToastUtil.showShortToast("请先选择教育局");
                    return;
                }
                HashMap<String, String> mapCenter = new HashMap<>();
                mapCenter.put("eduId", quId);
                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://edu-portal.example/service/appDeptController/getChildDeptList",
                        mapCenter, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                            @Override
                            public void onSuccess(SchoolTypeBean bean) {
                                if (bean.getDepartments() == null || bean.getDepartments().size() <= 0) {
                                    showToast("没有查询到数据");
                                    return;
                                }
                                SourceDateList.clear();
                                String title = "中心";
                                for (int i = 0; i < bean.getDepartments().size(); i++) {
                                    SortModel sortModel = new SortModel();
                                    sortModel.setId(bean.getDepartments().get(i).getId());
                                    sortModel.setName(bean.getDepartments().get(i).getDeptName());
                                    sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());
                                    if (bean.getDepartments().get(i).getDeptType().equals("1_1"))  //教育中心
                                    {
                                        SourceDateList.add(sortModel);
                                    }
                                }
                                DialogUtil.showDepartmentDialogNew(title, false,
                                        mContext, tvLine3, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                            @Override
                                            public void onEnd(SortModel dataBean) {
                                                mDataBean = dataBean;
                                                currentSelectDeptType = mDataBean.getDeptType();  //一切动作以弹窗选择的类型为准
                                                // Only a center pick closes the screen with a
                                                // result; any other pick leaves it open.
                                                if ("1_1".equals(currentSelectDeptType) ) {   //教育中心属性
                                                    Intent intent = new Intent();
                                                    intent.putExtra("departmentId", dataBean.getId());
                                                    intent.putExtra("quId", quId);
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                }
                                            }
                                        });
                            }
                        });
                break;
        }
    }

    @Override
    protected int getLayout() {
        // This layout must contain every id bound in SelectEduCenterActivity2_ViewBinding, or
        // binding throws.
        return R.layout.activity_select_edu_center;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
