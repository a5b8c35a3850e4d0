/*
 * Lets the user pick an education department level by level: city bureau, then district or county
 * bureau, then centre. It returns the chosen centre to the caller. Each level is fetched from the
 * same child-department endpoint with the parent's id and filtered to one department type.
 * initData starts an automatic chain in getDepartmentData, where currentSelectDeptType holds the
 * type of the last pick and decides which type the next list keeps. Clicks on tv_line2 to tv_line4
 * reopen a single level using the shared cityId and quId, and picking a centre ends the activity
 * with RESULT_OK.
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

public class SelectEduCenterActivity1 extends BaseActivity {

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


    @Override
    protected int getLayout() {
        return R.layout.activity_select_edu_center;
    }


    /**
     * The last department picked in any of the dialogs.
     */
    SortModel mDataBean;
    //部门类型
    String mDeptType;
    //正在操作的ItemType
    String currentSelectDeptType = "";
    /**
     * Ids of the picked city, district and centre; tv_line3 needs cityId and tv_line4 needs quId
     * before they can query.
     */
    public String cityId;
    public String quId;
    public String centerId;
    /**
     * One list is reused by every query: each successful response clears it before refilling it,
     * and the dialog receives this same instance.
     */
    private ArrayList<SortModel> SourceDateList;
    SortModel citySortModel, districtSortModel, centreSortModel;

    @Override
    protected void initView() {

        tvCenterIncludeTitle.setText("请选择地区");

        // Both fields read the same stored value, so the first query filters relative to the
        // user's own level.
        currentSelectDeptType = mDeptType = (String) SpUtils.get(mContext,
                "deptType", "");

        SourceDateList = new ArrayList<>();

        //提示用户当前区域/学校信息
        String area = (String) SpUtils.get(mContext,
                "areaName", "");
        // Falls back to the stored school name when no area name is stored.
        if (!TextUtils.isEmpty(area)) {
            tvLine1.setText(area);
        } else {
            String school = (String) SpUtils.get(mContext,
                    "schoolName", "");
            tvLine1.setText(school);
        }

        // Only the "0_1_1" type reveals the three picker lines with their hints; for other types
        // their visibility stays as the layout sets it.
        if ("0_1_1".equals(mDeptType)) {
            tvLine2.setVisibility(View.VISIBLE);
            tvLine3.setVisibility(View.VISIBLE);
            tvLine4.setVisibility(View.VISIBLE);
            tvLine2.setHint("选择市教育局");
            tvLine3.setHint("选择区/县教育局");
            tvLine4.setHint("选择教育中心");
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initData() {


        // An empty id makes getDepartmentData query the children of the stored departmentId.
        getDepartmentData("");
    }

    /**
     * Fetches the children of id, or of the stored departmentId when id is empty, keeps those of
     * the next type and shows a picker. Each pick below the centre level calls this method again
     * with the picked id.
     */
    private void getDepartmentData(String id) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(id)) {
            map.put("eduId", (String) SpUtils.get(mContext,
                    "departmentId", ""));
        } else {
            map.put("eduId", id);
        }

        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
            @Override
            public void onSuccess(SchoolTypeBean bean) {

                // A missing or empty department list shows the no-data toast and opens no dialog.
                if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                    SourceDateList.clear();
                    String vipName = "";
                    for (int i = 0; i < bean.getDepartments().size(); i++) {
                        SortModel sortModel = new SortModel();
                        sortModel.setId(bean.getDepartments().get(i).getId());
                        sortModel.setName(bean.getDepartments().get(i).getDeptName());
                        sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());

                        // The filter follows currentSelectDeptType: "0_1_1" keeps "0_1", "0_1"
                        // keeps "1", and "1" keeps "1_1". Any other value keeps nothing and leaves
                        // vipName empty.
                        if ("0_1_1".equals(currentSelectDeptType)) {

                            if (bean.getDepartments().get(i).getDeptType().equals("0_1"))
                                SourceDateList.add(sortModel);

                            vipName = "市";
                        } else if ("0_1".equals(currentSelectDeptType)) {

                            if (bean.getDepartments().get(i).getDeptType().equals("1"))
                                SourceDateList.add(sortModel);

                            vipName = "区/县";
                        } else if ("1".equals(currentSelectDeptType)) {

                            if (bean.getDepartments().get(i).getDeptType().equals("1_1"))
                                SourceDateList.add(sortModel);

                            vipName = "中心";
                        }
                    }

                    TextView textView = null;
                    if (TextUtils.isEmpty(tvLine2.getText().toString().trim())) {
                        textView = tvLine2;
                    } else if (TextUtils.isEmpty(tvLine3.getText().toString().trim())) {
                        textView = tvLine3;
                    } else if (TextUtils.isEmpty(tvLine4.getText().toString().trim())) {
                        textView = tvLine4;
                    }

                    // Returns when the filter removed every item, for example when
                    // currentSelectDeptType matched none of the three levels.
                    if (SourceDateList.isEmpty()) {
                        showToast("没有查询到数据");
                        return;
                    }
                    DialogUtil.showDepartmentDialogNew(vipName, false, mContext, textView, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                        @Override
                        public void onEnd(SortModel data) {
                            mDataBean = data;
                            // Recording the picked type makes the recursive call below filter for
                            // the next level. Picking a "0_1" city leads to a query for "1"
                            // districts, and picking a "1" district leads to one for "1_1"
                            // centres.
                            currentSelectDeptType = mDataBean.getDeptType();

                            if ("0_1".equals(currentSelectDeptType)) {
                                citySortModel = data;
                            } else if ("1".equals(currentSelectDeptType)) {
                                districtSortModel = data;
                            } else if ("1_1".equals(currentSelectDeptType)) {
                                centreSortModel = data;
                            }

                            if ("0_1".equals(currentSelectDeptType)) {
                                cityId = mDataBean.getId();

                            } else if ("1".equals(currentSelectDeptType)) {

                                quId = mDataBean.getId();

                            } else if ("1_1".equals(currentSelectDeptType)) {
                                centerId = mDataBean.getId();

                            }


                            // A centre pick ends the chain; the result carries the centre id as
                            // departmentId and the district id recorded earlier in the chain as
                            // quId.
                            if ("1_1".equals(currentSelectDeptType)) {

                                //返回选择结果
                                Intent intent = new Intent();
                                intent.putExtra("departmentId", data.getId());
                                intent.putExtra("quId", quId);
                                setResult(RESULT_OK, intent);
                                finish();

                            } else {
                                //继续加载下一级部门
                                getDepartmentData(data.getId());
                            }
                        }
                    });
                } else {
                    showToast("没有查询到数据");
                }
            }
        });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_line2, R.id.tv_line3, R.id.tv_line4})
    public void onViewClicked(View view) {
        // Each line reopens only its own level instead of running the whole chain, so a level can
        // be changed on its own once its parent id is known.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_line2://市教育局
                // Queries the children of the stored departmentId like the first step of the
                // chain, but always keeps "0_1" cities, whatever currentSelectDeptType holds.
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("eduId", (String) SpUtils.get(mContext,
                        "departmentId", ""));

                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", map1, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean bean) {

                        if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < bean.getDepartments().size(); i++) {
                                SortModel sortModel = new SortModel();
                                sortModel.setId(bean.getDepartments().get(i).getId());
                                sortModel.setName(bean.getDepartments().get(i).getDeptName());
                                sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());

                                if (bean.getDepartments().get(i).getDeptType().equals("0_1"))
                                    SourceDateList.add(sortModel);
                            }

                            DialogUtil.showDepartmentDialogNew("市", false, mContext, tvLine2, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel data) {
                                    // A city picked here does not open the district list; the user
                                    // continues by tapping tv_line3.
                                    mDataBean = data;
                                    currentSelectDeptType = mDataBean.getDeptType();

                                    // Picking a different city clears the district and centre
                                    // picks that belonged to the previous city.
                                    if ("0_1".equals(currentSelectDeptType)) {
                                        if (!TextUtils.equals(cityId, mDataBean.getId())) {
                                            quId = null;
                                            centerId = null;
                                            tvLine3.setText("");
                                            tvLine4.setText("");
                                        }
                                        // Stored after the comparison so that the check above
                                        // still sees the previous city.
                                        cityId = mDataBean.getId();
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });

                break;
            case R.id.tv_line3://区/县教育局

                // Districts are children of the picked city, so without cityId there is no parent
                // to query.
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtil.showShortToast("请先选择市教委");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("eduId", cityId);

                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", map, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean bean) {

                        if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < bean.getDepartments().size(); i++) {
                                SortModel sortModel = new SortModel();
                                sortModel.setId(bean.getDepartments().get(i).getId());
                                sortModel.setName(bean.getDepartments().get(i).getDeptName());
                                sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());

                                // Keeps only type "1" entries, the district or county bureaus.
                                if (bean.getDepartments().get(i).getDeptType().equals("1"))
                                    SourceDateList.add(sortModel);
                            }

                            DialogUtil.showDepartmentDialogNew("区/县", false, mContext, tvLine3, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel data) {
                                    mDataBean = data;
                                    currentSelectDeptType = mDataBean.getDeptType();

                                    // Only quId changes here; centerId and the tvLine4 text keep
                                    // their earlier values.
                                    if ("1".equals(currentSelectDeptType)) {
                                        quId = mDataBean.getId();
                                    }
                                }
                            });
                        } else {
                            showToast("没有查询到数据");
                        }
                    }
                });

                break;
            case R.id.tv_line4://教育中心
                // Centres are queried under quId, so a district must first be picked through the
                // chain or through tv_line3.
                if (TextUtils.isEmpty(quId)) {
                    ToastUtil.showShortToast("请先选择教育局");
                    return;
                }
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("eduId", quId);

                OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/appDeptController/getChildDeptList", map3, SchoolTypeBean.class, new HttpInterface<SchoolTypeBean>() {
                    @Override
                    public void onSuccess(SchoolTypeBean bean) {

                        if (bean.getDepartments() != null && bean.getDepartments().size() > 0) {
                            SourceDateList.clear();
                            for (int i = 0; i < bean.getDepartments().size(); i++) {
                                SortModel sortModel = new SortModel();
                                sortModel.setId(bean.getDepartments().get(i).getId());
                                sortModel.setName(bean.getDepartments().get(i).getDeptName());
                                sortModel.setDeptType(bean.getDepartments().get(i).getDeptType());

                                // Keeps only type "1_1" entries, the centres.
                                if (bean.getDepartments().get(i).getDeptType().equals("1_1"))
                                    SourceDateList.add(sortModel);
                            }

                            DialogUtil.showDepartmentDialogNew("中心", false, mContext, tvLine4, SourceDateList, SortModel.class, new DialogUtil.OnEndEntityListener<SortModel>() {
                                @Override
                                public void onEnd(SortModel data) {
                                    mDataBean = data;
                                    currentSelectDeptType = mDataBean.getDeptType();

                                    // Produces the same result as the last step of the chain: the
                                    // centre id as departmentId plus the current quId, after which
                                    // the activity closes.
                                    if ("1_1".equals(currentSelectDeptType)) {
                                        //返回选择结果
                                        Intent intent = new Intent();
                                        intent.putExtra("departmentId", data.getId());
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
                break;
        }
    }

}
