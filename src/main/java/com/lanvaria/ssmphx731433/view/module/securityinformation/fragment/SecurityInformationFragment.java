/*
 * Loads one school's safety profile from a POST endpoint and shows it in a fixed set of text
 * views. initView reads the fragment arguments into schoolId, and setData can swap in another
 * school and fetch again straight away. initData sends schoolId as the only parameter. The
 * callbacks log each request and response through CacheUtils, then parse the reply with Gson. They
 * either fill every field, reset every field to defaults, or show a failure message. When the
 * reply is an HTML page that cannot be parsed, the user is logged out and sent to the login
 * screen.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.model.getbean.SecurityInformationBean;
import com.lanvaria.ssmphx731433.utils.CacheUtils;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view is bound by ButterKnife from fragment_security_information. The tvN groups map one to
 * one onto the sections of the SchoolSafeBasicInfo object in the reply.
 */
public class SecurityInformationFragment extends BaseFragment {

    @BindView(R.id.ll2_basicSecurityInformation)
    LinearLayout ll2BasicSecurityInformation;
    @BindView(R.id.ll3_basicSecurityInformation)
    LinearLayout ll3BasicSecurityInformation;
    @BindView(R.id.ll4_basicSecurityInformation)
    LinearLayout ll4BasicSecurityInformation;
    @BindView(R.id.ll5_basicSecurityInformation)
    LinearLayout ll5BasicSecurityInformation;
    @BindView(R.id.ll6_basicSecurityInformation)
    LinearLayout ll6BasicSecurityInformation;
    @BindView(R.id.ll7_basicSecurityInformation)
    LinearLayout ll7BasicSecurityInformation;
    @BindView(R.id.rl2_basicSecurityInformation)
    RelativeLayout rl2BasicSecurityInformation;
    @BindView(R.id.rl3_basicSecurityInformation)
    RelativeLayout rl3BasicSecurityInformation;
    @BindView(R.id.rl4_basicSecurityInformation)
    RelativeLayout rl4BasicSecurityInformation;
    @BindView(R.id.rl5_basicSecurityInformation)
    RelativeLayout rl5BasicSecurityInformation;
    @BindView(R.id.rl6_basicSecurityInformation)
    RelativeLayout rl6BasicSecurityInformation;
    @BindView(R.id.rl7_basicSecurityInformation)
    RelativeLayout rl7BasicSecurityInformation;
    @BindView(R.id.table_basicSecurityInformation)
    TableLayout tableBasicSecurityInformation;
    /**
     * The tv1 group holds the basic unit record: name, address, property owner, four area or asset
     * figures, building count and key part. Figures default to "0.00" or "0" when there is no
     * data.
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
     * The tv2 to tv5 groups hold leader, security head, police station and traffic squad contacts,
     * each filled from a matching getter pair. The tv6 group holds the three head counts.
     */
    @BindView(R.id.tv2_basicSecurity1)
    TextView tv2BasicSecurity1;
    @BindView(R.id.tv2_basicSecurity2)
    TextView tv2BasicSecurity2;
    @BindView(R.id.tv2_basicSecurity3)
    TextView tv2BasicSecurity3;
    @BindView(R.id.tv2_basicSecurity4)
    TextView tv2BasicSecurity4;
    @BindView(R.id.tv3_basicSecurity1)
    TextView tv3BasicSecurity1;
    @BindView(R.id.tv3_basicSecurity2)
    TextView tv3BasicSecurity2;
    @BindView(R.id.tv3_basicSecurity3)
    TextView tv3BasicSecurity3;
    @BindView(R.id.tv3_basicSecurity4)
    TextView tv3BasicSecurity4;
    @BindView(R.id.tv4_basicSecurity1)
    TextView tv4BasicSecurity1;
    @BindView(R.id.tv4_basicSecurity2)
    TextView tv4BasicSecurity2;
    @BindView(R.id.tv4_basicSecurity3)
    TextView tv4BasicSecurity3;
    @BindView(R.id.tv4_basicSecurity4)
    TextView tv4BasicSecurity4;
    @BindView(R.id.tv5_basicSecurity1)
    TextView tv5BasicSecurity1;
    @BindView(R.id.tv5_basicSecurity2)
    TextView tv5BasicSecurity2;
    @BindView(R.id.tv6_basicSecurity1)
    TextView tv6BasicSecurity1;
    @BindView(R.id.tv6_basicSecurity2)
    TextView tv6BasicSecurity2;
    @BindView(R.id.tv6_basicSecurity3)
    TextView tv6BasicSecurity3;
    /**
     * This is the school sent to the server. It comes from the "schoolId" argument or from
     * setData, and falls back to the SpUtils value when it is empty at request time.
     */
    private String schoolId;
    /**
     * Holds the "Activity" argument; the code shown only reads it, at receiveData.
     */
    private String type;

    @Override
    protected void initView() {
        receiveData();
    }

    private void receiveData() {
        Bundle b = getArguments();
        // getString without a default leaves type null when the caller did not pass "Activity".
        type = b.getString("Activity");
        // Defaulting to "" rather than null means an absent argument still reaches the
        // TextUtils.isEmpty fallback in initData.
        schoolId = b.getString("schoolId", "");
    }

    /**
     * Sets the id and fires a new request at once. Passing null or "" makes initData use the
     * stored schoolId from SpUtils instead.
     */
    public void setData(String schoolId) {
        this.schoolId = schoolId;
        initData();
    }

    @Override
    protected void initData() {
        // This is null when the fragment is hosted by something other than BaseActivity. In that
        // case onError skips the dialog and toast, and onResponse returns before touching any
        // view.
        final BaseActivity finalBaseActivity = mContext instanceof BaseActivity ? (BaseActivity) mContext : null;
        final String httpUrl = "https://app.service.example/service/schoolSafeBasicInfoAppController/listAppSchoolBaseInfo";
        final HashMap<String, String> securityInformationMap = new HashMap<>();
        // An empty id is replaced from SpUtils and stored back in the field, so later requests
        // reuse the stored value.
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        }
        securityInformationMap.put("schoolId", schoolId);
        // The map is captured by both callbacks so the logged parameters match exactly what was
        // sent.
        OkHttpUtils.post().url(httpUrl).params(securityInformationMap).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Stores an entry keyed by API name plus "_onError" plus the current timestamp. It
                // holds the shortened URL, the parameters and the full stack trace, giving each
                // failure its own record.
                CacheUtils.putString(mContext, CacheUtils.getApiName(httpUrl) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(finalBaseActivity, httpUrl) + "\n\n" + CacheUtils.getParamsString(finalBaseActivity, securityInformationMap) + "______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                if (finalBaseActivity != null) {
                    finalBaseActivity.hideDialog();
                    finalBaseActivity.showToast("网络连接异常");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The raw response is logged before normalisation, so the entry shows exactly what
                // the server returned.
                CacheUtils.putString(finalBaseActivity, CacheUtils.getApiName(httpUrl) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(finalBaseActivity, httpUrl) + "\n\n" + CacheUtils.getParamsString(finalBaseActivity, securityInformationMap) + "\n\n:::返回response:_______\n\n" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // optString returns "" both when the key is absent and when its value is an
                    // empty string. A nested object comes back as its non-empty JSON text and is
                    // kept unchanged.
                    String schoolSafeBasicInfoKey = "SchoolSafeBasicInfo";
                    String schoolSafeBasicInfoVal = object.optString(schoolSafeBasicInfoKey);
                    if (TextUtils.isEmpty(schoolSafeBasicInfoVal)) {
                        // Putting null removes the key from the org.json object. Gson then leaves
                        // schoolSafeBasicInfo null instead of failing on a string where an object
                        // is expected, and the code takes the reset branch below.
                        object.put(schoolSafeBasicInfoKey, null);
                    }
                    response = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // The UI is not touched once the host activity is finishing, so views of a
                    // closing screen are never updated.
                    if (finalBaseActivity == null || finalBaseActivity.isFinishing()) {
                        return;
                    }
                    // Activity.isDestroyed exists only from API 17, so older devices rely on the
                    // isFinishing check alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (finalBaseActivity.isDestroyed()) {
                            return;
                        }
                    }
                    finalBaseActivity.hideDialog();
                    SecurityInformationBean basicSecurityBean = new Gson().fromJson(response, SecurityInformationBean.class);
                    // Comparing from the literal keeps a null RESULT from throwing on this line.
                    if ("SUCCESS".equals(basicSecurityBean.getRESULT())) {
                        SecurityInformationBean.SchoolSafeBasicInfoBean schoolSafeBasicInfo = basicSecurityBean.getSchoolSafeBasicInfo();
                        if (schoolSafeBasicInfo != null) {
                            // Each value passes through App.checkText before display. The numeric
                            // fields below are prefixed with "" so setText receives a String.
                            tv1BasicSecurity1.setText(App.checkText(schoolSafeBasicInfo.getUnitName()));//基本单位
                            tv1BasicSecurity2.setText(App.checkText(schoolSafeBasicInfo.getUnitAddress()));//学校地址
                            tv1BasicSecurity3.setText(App.checkText(schoolSafeBasicInfo.getPropertyName()));//产权单位
                            tv1BasicSecurity4.setText("" + App.checkText(schoolSafeBasicInfo.getAreaCovered()));//占地面积
                            tv1BasicSecurity5.setText("" + App.checkText(schoolSafeBasicInfo.getAreaBuilding()));//建筑面积
                            tv1BasicSecurity6.setText("" + App.checkText(schoolSafeBasicInfo.getFixedAssets()));//固定资产
                            tv1BasicSecurity7.setText("" + App.checkText(schoolSafeBasicInfo.getMainBuildingHeight()));//主楼高度
                            tv1BasicSecurity8.setText("" + App.checkText(schoolSafeBasicInfo.getBuildingQuantity()));//建筑数量
                            tv1BasicSecurity9.setText(App.checkText(schoolSafeBasicInfo.getKeyPart()));//关键部位
                            //学校有关领导资料
                            String legalRepresentative = schoolSafeBasicInfo.getLegalRepresentative();
                            tv2BasicSecurity1.setText(App.checkText(legalRepresentative));
                            String legalRepresentativePost = schoolSafeBasicInfo.getLegalRepresentativePost();
                            tv2BasicSecurity2.setText(App.checkText(legalRepresentativePost));
                            String legalRepresentativeMobilePhone = schoolSafeBasicInfo.getLegalRepresentativeMobilePhone();
                            tv2BasicSecurity3.setText(App.checkText(legalRepresentativeMobilePhone));
                            String legalRepresentativeMobileTelephone = schoolSafeBasicInfo.getLegalRepresentativeMobileTelephone();
                            tv2BasicSecurity4.setText(App.checkText(legalRepresentativeMobileTelephone));
                            //学校安全保卫负责人资料
                            String headSecurity = schoolSafeBasicInfo.getHeadSecurity();
                            tv3BasicSecurity1.setText(App.checkText(headSecurity));
                            String headSecurityPost = schoolSafeBasicInfo.getHeadSecurityPost();
                            tv3BasicSecurity2.setText(App.checkText(headSecurityPost));
                            String headSecurityMobilePhone = schoolSafeBasicInfo.getHeadSecurityMobilePhone();
                            tv3BasicSecurity3.setText(App.checkText(headSecurityMobilePhone));
                            String headSecurityMobileTelephone = schoolSafeBasicInfo.getHeadSecurityMobileTelephone();
                            tv3BasicSecurity4.setText(App.checkText(headSecurityMobileTelephone));
                            //学校所在地相关保卫资料公安派出所
                            String policeStation = schoolSafeBasicInfo.getPoliceStation();
                            tv4BasicSecurity1.setText(App.checkText(policeStation));
                            String policeName = schoolSafeBasicInfo.getPoliceName();
                            tv4BasicSecurity2.setText(App.checkText(policeName));
                            String policeMobilePhone = schoolSafeBasicInfo.getPoliceMobilePhone();
                            tv4BasicSecurity3.setText(App.checkText(policeMobilePhone));
                            String trafficControlStation = schoolSafeBasicInfo.getTrafficControlStation();
                            tv4BasicSecurity4.setText(App.checkText(trafficControlStation));
                            //学校所在地相关保卫资料交警中队
                            String trafficControlPolice = schoolSafeBasicInfo.getTrafficControlPolice();
                            String trafficControlMobilePhone = schoolSafeBasicInfo.getTrafficControlMobilePhone();
                            tv5BasicSecurity1.setText(App.checkText(trafficControlPolice));
                            tv5BasicSecurity2.setText(App.checkText(trafficControlMobilePhone));
                            //学校人员数量
                            String studentQuantity = schoolSafeBasicInfo.getStudentQuantity();
                            tv6BasicSecurity1.setText("" + App.checkText(studentQuantity));
                            String teacherQuantity = schoolSafeBasicInfo.getTeacherQuantity();
                            tv6BasicSecurity2.setText("" + App.checkText(teacherQuantity));
                            String saferQuantity = schoolSafeBasicInfo.getSaferQuantity();
                            tv6BasicSecurity3.setText("" + App.checkText(saferQuantity));
                        } else {
                            // These defaults match the earlier layout rules: text fields are
                            // cleared, area and asset figures show "0.00", and counts show "0".
                            // This means a school without data never keeps the previous school's
                            // values after setData.
                            tv1BasicSecurity1.setText("");
                            tv1BasicSecurity2.setText("");
                            tv1BasicSecurity3.setText("");
                            tv1BasicSecurity4.setText("0.00");
                            tv1BasicSecurity5.setText("0.00");
                            tv1BasicSecurity6.setText("0.00");
                            tv1BasicSecurity7.setText("0.00");
                            tv1BasicSecurity8.setText("0");
                            tv1BasicSecurity9.setText("");
                            tv2BasicSecurity1.setText("");
                            tv2BasicSecurity2.setText("");
                            tv2BasicSecurity3.setText("");
                            tv2BasicSecurity4.setText("");
                            tv3BasicSecurity1.setText("");
                            tv3BasicSecurity2.setText("");
                            tv3BasicSecurity3.setText("");
                            tv3BasicSecurity4.setText("");
                            tv4BasicSecurity1.setText("");
                            tv4BasicSecurity2.setText("");
                            tv4BasicSecurity3.setText("");
                            tv4BasicSecurity4.setText("");
                            tv5BasicSecurity1.setText("");
                            tv5BasicSecurity2.setText("");
                            tv6BasicSecurity1.setText("0");
                            tv6BasicSecurity2.setText("0");
                            tv6BasicSecurity3.setText("0");
                        }
                    } else {
                        // Only "FAILURE" shows the server's MESSAGE; any other non-success result
                        // is ignored silently. If RESULT is null, this call throws and ends in the
                        // catch below.
                        if (basicSecurityBean.getRESULT().equals("FAILURE")) {
                            finalBaseActivity.showToast(basicSecurityBean.getMESSAGE());
                        }
                    }
                } catch (Exception e) {
                    // The catch handles both Gson parse errors and view update errors. It logs
                    // parameters, stack trace and response under a "_catch" key, then closes the
                    // loading dialog.
                    CacheUtils.putString(finalBaseActivity, CacheUtils.getApiName(httpUrl) + "_catch" + DateUtils.getCurrentYMDHMS(), CacheUtils.getParamsString(finalBaseActivity, securityInformationMap) + ":::errormsg______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e) + "\n\n:::response_______" + response);
                    finalBaseActivity.hideDialog();
                    // A body containing "<title>" is taken as an HTML page instead of API data and
                    // is treated as an expired login. This is skipped when the current activity is
                    // already LoginActivity, so the login screen does not relaunch itself.
                    if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                        // Clears preferences except the keys in excludeKeyList, resets push, marks
                        // the app as logged out and shuts down the running screens. Only after
                        // that does it open the login page.
                        SpUtils.clear(finalBaseActivity, SpUtils.excludeKeyList());
                        App.getInstance().initPush();
                        App.isHttpLogin = false;
                        finalBaseActivity.showToast("登录过期，请重新登录");
                        App.getInstance().exitApp();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // isHavePwd true asks the login screen for the variant with a saved
                        // password.
                        intent.putExtra("isHavePwd", true);//跳转到已有密码的登录页面
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Supplies the layout whose views the ButterKnife fields above are bound to.
        return R.layout.fragment_security_information;
    }

}
