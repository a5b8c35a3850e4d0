/*
 * Entry screen for electronic signatures. It shows the configured signatory's name and phone and
 * the count of pending documents, and its two buttons open the tab activity on page 0 or 1.
 * initData loads the signatory once. onResume reloads the pending count each time the screen comes
 * back. The set-signatory button opens TeacherListActivity for a result. onActivityResult parses
 * the chosen teacher and, only if that teacher's phone is certified, posts the update and shows
 * the new values. Both requests use the stored schoolId or empId.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerGetEmployeeListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerSignatoryListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureSchoolSafeBasicInfoModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class SignaturesMainSelectActivity extends BaseActivity {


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


    /**
     * These views are found by findViews instead of annotations, so they are null until findViews
     * runs.
     */
    private TextView tvSignatureName;
    private TextView btnSetSignatureName;
    private TextView tvSignaturePhone;
    private TextView tvMyFileNum;
    private TextView btn1;
    private TextView btn2;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_signatures_main_select;
    }

    /**
     * Besides the lookups, this sets visibility from the App vocation value. With "2", the set
     * button and both lines are visible. With "1", the button and both lines are invisible. With
     * any other value, the button is invisible and the lines are visible. INVISIBLE keeps the
     * layout space.
     */
    private void findViews() {
        tvSignatureName = (TextView) findViewById(R.id.tv_signature_name);
        btnSetSignatureName = (TextView) findViewById(R.id.btn_set_signature_name);
        tvSignaturePhone = (TextView) findViewById(R.id.tv_signature_phone);
        tvMyFileNum = (TextView) findViewById(R.id.tv_myFile_num);
        btn1 = (TextView) findViewById(R.id.btn_1);
        btn2 = (TextView) findViewById(R.id.btn_2);

        if ("2".equals(App.getInstance().getVocation())) {
            btnSetSignatureName.setVisibility(View.VISIBLE);
        } else {
            btnSetSignatureName.setVisibility(View.INVISIBLE);
        }

        if ("1".equals(App.getInstance().getVocation())) {
            llLine1.setVisibility(View.INVISIBLE);
            llLine2.setVisibility(View.INVISIBLE);
        } else {
            llLine1.setVisibility(View.VISIBLE);
            llLine2.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initView() {

        // Uses a bound field only, so it is safe before findViews.
        tvCenterIncludeTitle.setText("电子签章");

        findViews();

    }

    @Override
    protected void initData() {
        // The signatory info is fetched once per creation, unlike the pending count in onResume.
        getSignatureSchoolSafeBasicInfo();
    }


    /**
     * 获取配置的经办人信息
     */
    private void getSignatureSchoolSafeBasicInfo() {

        final HashMap<String, String> params = new HashMap<>();
        // The stored value defaults to "" when no schoolId was saved.
        params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/signatureAppController/getSchoolSafeBasicInfo", params,
                SignatureSchoolSafeBasicInfoModel.class, new HttpInterface<SignatureSchoolSafeBasicInfoModel>() {
                    @Override
                    public void onSuccess(SignatureSchoolSafeBasicInfoModel bean) {

                        // If the model or its nested info is null, nothing changes. A blank name
                        // shows the placeholder in both fields, even when a phone is present.
                        if (bean != null) {
                                SignatureSchoolSafeBasicInfoModel.SchoolSafeBasicInfoBean schoolSafeBasicInfo = bean.getSchoolSafeBasicInfo();
                                if (schoolSafeBasicInfo != null) {
                                    if (App.isBlank(schoolSafeBasicInfo.getSignatoryEmpName())) {
                                        tvSignatureName.setText("未配置");
                                        tvSignaturePhone.setText("未配置");
                                    } else {
                                        tvSignatureName.setText(schoolSafeBasicInfo.getSignatoryEmpName());
                                        tvSignaturePhone.setText(schoolSafeBasicInfo.getSignatoryEmpPhone());
                                    }
                                }
                        }
                    }
                });

    }


    /**
     * The count is fetched on every resume, so it updates after returning from the tab activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final HashMap<String, String> params = new HashMap<>();
        // Requests page 1 of 20 PENDING items for this employee. The number shown is getRecords(),
        // not the size of the returned page.
        params.put("page", "1");
        params.put("rows", "20");
        params.put("empId", (String) SpUtils.get(mContext, "empId", ""));
        params.put("status", "PENDING");

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/signatureAppController/signatoryList", params,
                SignatureAppControllerSignatoryListModel.class, new HttpInterface<SignatureAppControllerSignatoryListModel>() {
                    @Override
                    public void onSuccess(SignatureAppControllerSignatoryListModel bean) {
                        if (bean != null) {
                            int records = bean.getRecords();
                            tvMyFileNum.setText(records + "");

                            // A count of 0 sets the text to "0" but hides it. A count of 3 shows
                            // "3".
                            if (records > 0) {
                                tvMyFileNum.setVisibility(View.VISIBLE);
                            } else {
                                tvMyFileNum.setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                });


    }

    @OnClick({R.id.iv_left_includeTitle, R.id.btn_set_signature_name, R.id.btn_1, R.id.btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_set_signature_name:
                // Request code 1 matches the only case handled in onActivityResult.
                Intent TeacherListActivity = new Intent(SignaturesMainSelectActivity.this, TeacherListActivity.class);
                startActivityForResult(TeacherListActivity, 1);
                break;
            case R.id.btn_1:
                // The extra is passed as the string "0" or "1", which the tab activity compares as
                // a string.
                openActivity(SignaturesContractTabLayoutActivity.class, "currentItem", "0");
                break;
            case R.id.btn_2:
                openActivity(SignaturesContractTabLayoutActivity.class, "currentItem", "1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, and only request code 1 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //获取选中的老师的id和名字
                    String sid = data.getStringExtra("id");
                    final String name = data.getStringExtra("name");

                    // The teacher's full record arrives as JSON and is parsed into ListBean. The
                    // id and name come from separate extras.
                    String jsonstr = data.getStringExtra("json");
                    final SignatureAppControllerGetEmployeeListModel.ListBean listBean =
                            (SignatureAppControllerGetEmployeeListModel.ListBean) JsonUtil.toBean(jsonstr, SignatureAppControllerGetEmployeeListModel.ListBean.class);


                    // Only a certified phone allows saving. Otherwise a toast is shown and no
                    // request is sent.
                    if (listBean.isCertifyMobilePhone()) {
                        //是否验证该老师的手机号码 true 是已经验证的，可以继续配置到该老师为经办人
                        //保存老师name 、id 和 手机号码到系统

                        final HashMap<String, String> params = new HashMap<>();
                        // Posts the id and name taken from the extras and the mobile number taken
                        // from the parsed record.
                        params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                        params.put("signatoryEmpId", sid);
                        params.put("signatoryEmpName", name);
                        params.put("signatoryEmpPhone", listBean.getMobile());

                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/signatureAppController/updateSchoolSafeBasicInfo", params,
                                BaseModel.class, new HttpInterface<BaseModel>() {
                                    // On success, the display uses the parsed record's real name
                                    // and mobile, not the name extra that was posted, and then
                                    // shows the server's message.
                                    @Override
                                    public void onSuccess(BaseModel bean) {
                                        //通知刷新
                                        tvSignatureName.setText(App.checkText(listBean.getRealName()));
                                        tvSignaturePhone.setText(App.checkText(listBean.getMobile()));

                                        ToastUtil.showShortToast(bean.getMESSAGE());
                                    }
                                });

                    } else {
                        //该老师手机号码未验证，不能设置为经办人
                        ToastUtil.showShortToast("该老师手机号码未验证，不能设置为经办人");


                    }


                    break;

            }
        }
    }
}
