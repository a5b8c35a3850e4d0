/*
 * Shows a school's basic safety record: it fetches one record over HTTP for a school id and writes
 * its fields into fixed text views grouped by section. setTitle, called from initView, fills the
 * title bar, takes the school id from the launching intent and chooses the right-hand label by
 * vocation. initData falls back to a stored id when none came in, posts the id, and fills the
 * views in the callback. Each request's response and each failure is written through CacheUtils
 * under a timestamped key. A response that cannot be handled and contains an HTML title is treated
 * as an expired login, which clears stored settings and returns to the login screen.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.getbean.SecurityInformationBean;
import com.lanvaria.ssmphx731433.utils.CacheUtils;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.module.uploadpic.UploadPicBasicInformationOrAlbumActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全基本信息查看界面
 */
public class SecurityInformationActivity extends BaseActivity {

    /**
     * Title bar views from the shared header layout; the back icon, centre title and right label
     * are the ones this class reads or sets.
     */
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.ll2_basicSecurityInformation)
    LinearLayout ll2BasicSecurityInformation;
    @BindView(R.id.rl2_basicSecurityInformation)
    RelativeLayout rl2BasicSecurityInformation;
    @BindView(R.id.ll3_basicSecurityInformation)
    LinearLayout ll3BasicSecurityInformation;
    @BindView(R.id.rl3_basicSecurityInformation)
    RelativeLayout rl3BasicSecurityInformation;
    @BindView(R.id.ll4_basicSecurityInformation)
    LinearLayout ll4BasicSecurityInformation;
    @BindView(R.id.rl4_basicSecurityInformation)
    RelativeLayout rl4BasicSecurityInformation;
    @BindView(R.id.ll5_basicSecurityInformation)
    LinearLayout ll5BasicSecurityInformation;
    @BindView(R.id.rl5_basicSecurityInformation)
    RelativeLayout rl5BasicSecurityInformation;
    @BindView(R.id.ll6_basicSecurityInformation)
    LinearLayout ll6BasicSecurityInformation;
    @BindView(R.id.rl6_basicSecurityInformation)
    RelativeLayout rl6BasicSecurityInformation;
    @BindView(R.id.ll7_basicSecurityInformation)
    LinearLayout ll7BasicSecurityInformation;
    @BindView(R.id.rl7_basicSecurityInformation)
    RelativeLayout rl7BasicSecurityInformation;
    @BindView(R.id.table_basicSecurityInformation)
    TableLayout tableBasicSecurityInformation;
    /**
     * Unit overview rows filled by onResponse in this order: name, address, property, covered
     * area, built area, fixed assets, main building height, building count and key part.
     */
    @BindView(R.id.tv1_basicSecurity1)
    TextView tv1BasicSecurity1;
    @BindView(R.id.tv1_basicSecurity2)
    TextView tv1BasicSecurity2;
    @BindView(R.id.tv1_basicSecurity3)
    TextView tv1BasicSecurity3;
    @BindView(R.id.tv1_basicSecurity4)
    TextView tv1BasicSecurity4;
    @BindView(R.id.tv1_basicSecurity5)
    TextView tv1BasicSecurity5;
    @BindView(R.id.tv1_basicSecurity6)
    TextView tv1BasicSecurity6;
    @BindView(R.id.tv1_basicSecurity7)
    TextView tv1BasicSecurity7;
    @BindView(R.id.tv1_basicSecurity8)
    TextView tv1BasicSecurity8;
    @BindView(R.id.tv1_basicSecurity9)
    TextView tv1BasicSecurity9;
    /**
     * Responsible person rows: name, post, mobile phone and telephone.
     */
    @BindView(R.id.tv2_basicSecurity1)
    TextView tv2BasicSecurity1;
    @BindView(R.id.tv2_basicSecurity2)
    TextView tv2BasicSecurity2;
    @BindView(R.id.tv2_basicSecurity3)
    TextView tv2BasicSecurity3;
    @BindView(R.id.tv2_basicSecurity4)
    TextView tv2BasicSecurity4;
    /**
     * Safety officer rows, holding the same four kinds of field as the responsible person rows.
     */
    @BindView(R.id.tv3_basicSecurity1)
    TextView tv3BasicSecurity1;
    @BindView(R.id.tv3_basicSecurity2)
    TextView tv3BasicSecurity2;
    @BindView(R.id.tv3_basicSecurity3)
    TextView tv3BasicSecurity3;
    @BindView(R.id.tv3_basicSecurity4)
    TextView tv3BasicSecurity4;
    /**
     * Police station, officer name and officer phone, then the traffic control station.
     */
    @BindView(R.id.tv4_basicSecurity1)
    TextView tv4BasicSecurity1;
    @BindView(R.id.tv4_basicSecurity2)
    TextView tv4BasicSecurity2;
    @BindView(R.id.tv4_basicSecurity3)
    TextView tv4BasicSecurity3;
    @BindView(R.id.tv4_basicSecurity4)
    TextView tv4BasicSecurity4;
    /**
     * Traffic police name and phone.
     */
    @BindView(R.id.tv5_basicSecurity1)
    TextView tv5BasicSecurity1;
    @BindView(R.id.tv5_basicSecurity2)
    TextView tv5BasicSecurity2;
    /**
     * Student, teacher and safety staff counts.
     */
    @BindView(R.id.tv6_basicSecurity1)
    TextView tv6BasicSecurity1;
    @BindView(R.id.tv6_basicSecurity2)
    TextView tv6BasicSecurity2;
    @BindView(R.id.tv6_basicSecurity3)
    TextView tv6BasicSecurity3;
    /**
     * Starts empty; setTitle overwrites it with the intent extra, which can be null, and initData
     * then falls back to the stored id.
     */
    private String schoolId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_security_information;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty covers both a null id and an empty one, so both fall back to the id
        // saved in SpUtils; if nothing is saved there either, an empty id is posted.
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        map.put("schoolId", schoolId);
        String url = "https://school-service.example/service/schoolSafeBasicInfoAppController/listAppSchoolBaseInfo";
        // The request runs asynchronously, so the views are only filled once onResponse is called.
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The key joins the API name, "_onError" and the current timestamp, so each
                // failure gets its own entry; the value holds the shortened URL, the parameters
                // and the stack trace.
                CacheUtils.putString(mContext, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(mContext, url) +
                        "\n\n" + CacheUtils.getParamsString(mContext, map) + "______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                mContext.hideDialog();
                mContext.showToast("网络连接异常");
            }

            @Override
            public void onResponse(String response, int id) {
                // The raw body is logged before any parsing, so a response that later fails to
                // parse is still recorded.
                CacheUtils.putString(mContext, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(mContext, url) +
                        "\n\n" + CacheUtils.getParamsString(mContext, map) + "\n\n:::返回response:_______\n\n" + response);
                try {
                    JSONObject allJsonObject = new JSONObject(response);
                    String schoolSafeBasicInfo = allJsonObject.optString("SchoolSafeBasicInfo");
                    if (TextUtils.isEmpty(schoolSafeBasicInfo)) {
                        allJsonObject.put("SchoolSafeBasicInfo", null);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only printed here; the second block parses the
                    // raw string again, and any failure there goes to the catch at the end.
                    e.printStackTrace();
                }

                try {
                    // isDestroyed exists only from API 17, so older devices rely on the
                    // isFinishing check below; in either case the callback returns without
                    // touching the views of an activity that has gone away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (mContext.isDestroyed()) {
                            return;
                        }
                    }
                    if (mContext == null || mContext.isFinishing()) {
                        return;
                    }
                    // The dialog is hidden before parsing, so it also goes away when parsing
                    // fails; the catch below hides it as well.
                    mContext.hideDialog();
                    SecurityInformationBean allBean = new Gson().fromJson(response, SecurityInformationBean.class);
                    String resultInfo = allBean.getRESULT();
                    // "SUCCESS" fills the views and "FAILURE" shows the server MESSAGE; any other
                    // RESULT leaves the screen unchanged, and a missing RESULT makes the equals
                    // call below throw into the catch.
                    if ("SUCCESS".equals(resultInfo)) {
                        SecurityInformationBean.SchoolSafeBasicInfoBean bean = allBean.getSchoolSafeBasicInfo();
                        // A SUCCESS result without a record leaves every row at its layout
                        // default.
                        if (bean != null) {
                            //单位概况
                            String unitName = bean.getUnitName();
                            tv1BasicSecurity1.setText(App.checkText(unitName));

                            String unitAddress = bean.getUnitAddress();
                            tv1BasicSecurity2.setText(App.checkText(unitAddress));

                            String propertyName = bean.getPropertyName();
                            tv1BasicSecurity3.setText(App.checkText(propertyName));

                            // Concatenating with "" hands setText a String whatever type checkText
                            // returns for the numeric fields.
                            tv1BasicSecurity4.setText("" + App.checkText(bean.getAreaCovered()));

                            tv1BasicSecurity5.setText("" + App.checkText(bean.getAreaBuilding()));

                            //固定资产
                            tv1BasicSecurity6.setText("" + App.checkText(bean.getFixedAssets()));

                            //主楼高度
                            tv1BasicSecurity7.setText("" + App.checkText(bean.getMainBuildingHeight()));

                            //建筑数量
                            tv1BasicSecurity8.setText("" + App.checkText(bean.getBuildingQuantity()));

                            String keyPart = bean.getKeyPart();
                            tv1BasicSecurity9.setText(App.checkText(keyPart));

                            //负责人姓名
                            String legalRepresentative = bean.getLegalRepresentative();
                            tv2BasicSecurity1.setText(App.checkText(legalRepresentative));

                            String legalRepresentativePost = bean.getLegalRepresentativePost();
                            tv2BasicSecurity2.setText(App.checkText(legalRepresentativePost));


                            String legalRepresentativeMobilePhone = bean.getLegalRepresentativeMobilePhone();
                            tv2BasicSecurity3.setText(App.checkText(legalRepresentativeMobilePhone));


                            String legalRepresentativeMobileTelephone = bean.getLegalRepresentativeMobileTelephone();
                            tv2BasicSecurity4.setText(App.checkText(legalRepresentativeMobileTelephone));


                            //安全责任人
                            String headSecurity = bean.getHeadSecurity();
                            tv3BasicSecurity1.setText(App.checkText(headSecurity));

                            String headSecurityPost = bean.getHeadSecurityPost();
                            tv3BasicSecurity2.setText(App.checkText(headSecurityPost));


                            String headSecurityMobilePhone = bean.getHeadSecurityMobilePhone();
                            tv3BasicSecurity3.setText(App.checkText(headSecurityMobilePhone));


                            String headSecurityMobileTelephone = bean.getHeadSecurityMobileTelephone();
                            tv3BasicSecurity4.setText(App.checkText(headSecurityMobileTelephone));


                            //责任公安
                            String policeStation = bean.getPoliceStation();
                            tv4BasicSecurity1.setText(App.checkText(policeStation));

                            String policeName = bean.getPoliceName();
                            tv4BasicSecurity2.setText(App.checkText(policeName));


                            String policeMobilePhone = bean.getPoliceMobilePhone();
                            tv4BasicSecurity3.setText(App.checkText(policeMobilePhone));


                            String trafficControlStation = bean.getTrafficControlStation();
                            tv4BasicSecurity4.setText(App.checkText(trafficControlStation));

                            //交警
                            String trafficControlPolice = bean.getTrafficControlPolice();
                            String trafficControlMobilePhone = bean.getTrafficControlMobilePhone();
                            // Both traffic police values are read first and then set on their two
                            // rows.
                            tv5BasicSecurity1.setText(App.checkText(trafficControlPolice));
                            tv5BasicSecurity2.setText(App.checkText(trafficControlMobilePhone));

                            //师生人数
                            String studentQuantity = bean.getStudentQuantity();
                            // The counts are read as Strings and go through the same ""
                            // concatenation as the area fields.
                            tv6BasicSecurity1.setText("" + App.checkText(studentQuantity));
                            String teacherQuantity = bean.getTeacherQuantity();
                            tv6BasicSecurity2.setText("" + App.checkText(teacherQuantity));
                            String saferQuantity = bean.getSaferQuantity();
                            tv6BasicSecurity3.setText("" + App.checkText(saferQuantity));
                        }
                    } else if (allBean.getRESULT().equals("FAILURE")) {
                        mContext.showToast(allBean.getMESSAGE());
                    }
                } catch (Exception e) {
                    // Any exception from the Gson parse or the view updates lands here; it is
                    // logged under a "_catch" key together with the parameters, the stack trace
                    // and the raw response.
                    CacheUtils.putString(mContext, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(), CacheUtils.getParamsString(mContext, map) + ":::errormsg______\n\n" +
                            "catch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e) + "\n\n" + ":::response_______" + response);
                    mContext.hideDialog();
                    if (response != null) {
                        // A body containing "<title>" is taken as an HTML page instead of JSON,
                        // and that is handled as an expired login unless the current activity is
                        // already LoginActivity.
                        if (response.contains("<title>")) {
                            if (!(currentActivity instanceof LoginActivity)) {

                                //登陆过期 , 登陆超时
                                //清除除了不清除的所有缓存
                                SpUtils.clear(mContext, SpUtils.excludeKeyList());
                                // After stored values are cleared, except those in excludeKeyList,
                                // push is set up again, the login flag is reset, the app is exited
                                // and then the login screen is started.
                                App.getInstance().initPush();
                                App.isHttpLogin = false;
                                mContext.showToast("登录过期，请重新登录");
                                App.getInstance().exitApp();

                                //跳转登陆界面
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                //标识位 判定在进入登录界面后是否可以自动登录
                                intent.putExtra("isHavePwd", true);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });


    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returns null, so this screen lists no views for this method.
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle})
    public void onViewClicked(View view) {
        // The back icon closes the screen, and the right label opens the picture upload screen.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                openActivity(UploadPicBasicInformationOrAlbumActivity.class);
                break;
            default:
                break;
        }
    }

    private void setTitle() {
        tvCenterIncludeTitle.setText("安全基本信息查看");
        // getStringExtra returns null when the launching intent has no "schoolId" extra, and
        // initData handles that case.
        schoolId = getIntent().getStringExtra("schoolId");
        // Only vocation "2" gets the "图片上传" label; every other value, including null, leaves the
        // label empty.
        if ("2".equals(App.getInstance().getVocation())) {
            tvRightIncludeTitle.setText("图片上传");
        } else {
            tvRightIncludeTitle.setText("");
        }
    }
}
