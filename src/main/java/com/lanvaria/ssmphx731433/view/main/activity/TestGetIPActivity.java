/*
 * A test screen with three separate IP lookups. Each lookup reads an address from its own EditText
 * and writes its answer to its own TextView. The first two lookups post to address + "/getIP".
 * Only when that reply parses with code 200 do they post to address + "/getLocation", and then
 * they show both data strings joined as "ip__location"; the two differ only in the bean class used
 * to parse replies. The third lookup posts to the typed address unchanged, keeps the reply from
 * its first "{" onward, and shows cip__cname. Partial results live in a map created per click, so
 * lookups share no state.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TestGetIPActivity extends BaseActivity {

    /**
     * Views from the shared title bar. The left image is the back button and the center text shows
     * this screen's title.
     */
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
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;

    /**
     * Inputs, buttons and results for the first two lookups. Each EditText holds a base address to
     * which "/getIP" or "/getLocation" is appended.
     */
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.btn_getip)
    Button btnGetip;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_ip2)
    EditText etIp2;
    @BindView(R.id.btn_getip2)
    Button btnGetip2;
    @BindView(R.id.btn_clear2)
    Button btnClear2;
    @BindView(R.id.tv_result2)
    TextView tvResult2;
    /**
     * Third lookup. Its EditText holds the complete request address, which is used with nothing
     * appended.
     */
    @BindView(R.id.btn_getip3)
    Button btnGetip3;
    @BindView(R.id.tv_result3)
    TextView tvResult3;
    @BindView(R.id.et_ip3)
    EditText etIp3;

    @Override
    protected int getLayout() {
        return R.layout.activity_test_get_ip;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("获取IP");
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's view tree for every bound id, so it runs after
        // super.onCreate. A missing or wrongly typed view makes the lookup fail rather than leave
        // a field null.
        ButterKnife.bind(this);
    }

    /**
     * One handler for five ids, switched on the clicked view's id. btn_getip3 has its own handler,
     * onViewClicked1.
     */
    @OnClick({R.id.iv_left_includeTitle,  R.id.btn_getip, R.id.btn_clear, R.id.btn_getip2, R.id.btn_clear2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                //返回
                finish();
                break;
            case R.id.btn_getip:
                // Surrounding spaces are trimmed, so "  B " becomes "B" and the requests go to
                // "B/getIP" and "B/getLocation". Blank input shows a toast and sends nothing.
                String ipAddr = etIp.getText().toString().trim();
                if (App.isBlank(ipAddr))
                {
                    ToastUtil.showShortToast("请输入ip地址");
                    return;
                }
                // Key 1 receives the IP string and key 2 the location string. The map is final so
                // that both nested callbacks can write into the same instance.
                final Map<Integer, String> hashMap = new HashMap<>();
                hashMap.put(1,"");
                hashMap.put(2,"");
                // A POST with an empty parameter map; only the reply body is used.
                OkHttpUtils.post().url(ipAddr+"/getIP")
                        .params(new HashMap<String, String>())
                        .build()
                        .execute(new StringCallback() {
                            // A failed request leaves tvResult as it was.
                            @Override
                            public void onError(Call call, Exception e, int i) {

                            }

                            @Override
                            public void onResponse(String s, int i) {
                                // The chain goes on only when the body parses to a non-null bean
                                // whose code is 200. Otherwise nothing is shown and the location
                                // request is never sent.
                                IpPlus360Bean ipPlus360Bean = JsonUtil.toBean(s, IpPlus360Bean.class);
                                if (ipPlus360Bean!=null&&ipPlus360Bean.getCode()==200)
                                {
                                    hashMap.put(1,ipPlus360Bean.getData());
                                    // The location request starts inside the first callback, so it
                                    // always follows a successful IP reply and never runs
                                    // alongside it.
                                    OkHttpUtils.post().url(ipAddr+"/getLocation")
                                            .params(new HashMap<String, String>())
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int i) {

                                                }

                                                @Override
                                                public void onResponse(String s, int i) {
                                                    IpPlus360Bean ipPlus360Bean = JsonUtil.toBean(s, IpPlus360Bean.class);
                                                    if (ipPlus360Bean!=null&&ipPlus360Bean.getCode()==200)
                                                    {
                                                        hashMap.put(2,ipPlus360Bean.getData());
                                                        // The text is set only after both replies have
                                                        // succeeded; data "A" and "B" give "A__B".
                                                        tvResult.setText(hashMap.get(1)+"__"+hashMap.get(2));
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                break;
            case R.id.btn_clear:
                // Clears only the first lookup's result; its input is kept.
                tvResult.setText("");
                break;
            case R.id.btn_getip2:
                // Same two-step flow as the first lookup, but replies are parsed as IpuuUserBean
                // and the output goes to tvResult2.
                String ipAddr2 = etIp2.getText().toString().trim();
                if (App.isBlank(ipAddr2))
                {
                    ToastUtil.showShortToast("请输入ip地址");
                    return;
                }
                final Map<Integer, String> hashMap2 = new HashMap<>();
                hashMap2.put(1,"");
                hashMap2.put(2,"");
                OkHttpUtils.post().url(ipAddr2+"/getIP")
                        .params(new HashMap<String, String>())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {

                            }

                            @Override
                            public void onResponse(String s, int i) {
                                // Gate on a non-null parse with code 200, exactly as in the first
                                // lookup.
                                IpuuUserBean ipuuUserBean = JsonUtil.toBean(s, IpuuUserBean.class);
                                if (ipuuUserBean!=null&&ipuuUserBean.getCode()==200)
                                {
                                    hashMap2.put(1,ipuuUserBean.getData());
                                    OkHttpUtils.post().url(ipAddr2+"/getLocation")
                                            .params(new HashMap<String, String>())
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int i) {

                                                }

                                                @Override
                                                public void onResponse(String s, int i) {
                                                    IpuuUserBean ipuuUserBean = JsonUtil.toBean(s,IpuuUserBean.class);
                                                    if (ipuuUserBean!=null&&ipuuUserBean.getCode()==200)
                                                    {
                                                        hashMap2.put(2,ipuuUserBean.getData());
                                                        // Written only when both steps succeeded, in the
                                                        // same "ip__location" form.
                                                        tvResult2.setText(hashMap2.get(1)+"__"+hashMap2.get(2));
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                break;
            case R.id.btn_clear2:
                tvResult2.setText("");
                break;
        }
    }

    /**
     * Reply shape for the second lookup, mapped by JSON key. Only code and data are read here; msg
     * is parsed but not shown.
     */
    class IpuuUserBean{

        @SerializedName("code")
        private int code;
        @SerializedName("msg")
        private String msg;
        @SerializedName("data")
        private String data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

    }

    /**
     * Reply shape for the first lookup. It also carries a success flag, but this screen accepts a
     * reply on code alone.
     */
    class IpPlus360Bean {

        @SerializedName("success")
        private boolean success;
        @SerializedName("code")
        private int code;
        @SerializedName("msg")
        private String msg;
        @SerializedName("data")
        private String data;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Handler for btn_getip3 only. It takes no view argument because it serves a single button.
     */
    @OnClick({R.id.btn_getip3})
    public void onViewClicked1() {
        String ipAddr3 = etIp3.getText().toString().trim();
        if (App.isBlank(ipAddr3))
        {
            ToastUtil.showShortToast("请输入ip地址");
            return;
        }
        final Map<Integer, String> hashMap3 = new HashMap<>();
        // The typed text is the whole address; no path is appended.
        OkHttpUtils.post().url(ipAddr3)
                .params(new HashMap<String, String>())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // A reply with no "{" at all is ignored.
                        if (s.indexOf("{") < 0)
                        {
                            return;
                        }
                        // Keeps the text from the first "{" up to, but not including, the reply's
                        // last character, whatever that character is. For example, `v =
                        // {"cip":"A","cname":"B"};` becomes `{"cip":"A","cname":"B"}`.
                        String substring = s.substring(s.indexOf("{"), s.toString().length() - 1);
                        SoHuBean soHuBean = JsonUtil.toBean(substring, SoHuBean.class);
                        // If the trimmed text does not parse, the result stays unchanged.
                        if (soHuBean == null)
                        {
                            return;
                        }
                        // Shows cip and cname joined by "__"; cid is parsed but not displayed.
                        tvResult3.setText(soHuBean.getCip()+"__"+soHuBean.getCname());
                    }
                });
    }

    /**
     * Reply shape for the third lookup, with cip, cid and cname mapped by key.
     */
    class SoHuBean {

        @SerializedName("cip")
        private String cip;
        @SerializedName("cid")
        private String cid;
        @SerializedName("cname")
        private String cname;

        public String getCip() {
            return cip;
        }

        public void setCip(String cip) {
            this.cip = cip;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
