/*
 * A test screen that reads this app's own signing certificate and shows its MD5 fingerprint. A
 * press on btn_getsign looks up the package's signatures through PackageManager and hashes the
 * first one with MD5. It renders the 16 digest bytes as 32 lowercase hex characters and puts the
 * result both in the EditText and in a toast. Any failure along this chain returns null instead of
 * throwing.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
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

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class TestGetSignActivity extends BaseActivity {

    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.btn_getsign)
    Button btnGetsign;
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

    @Override
    protected int getLayout() {
        return R.layout.activity_test_get_sign;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.btn_getsign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                //返回
                finish();
                break;
            case R.id.btn_getsign:
                // Uses this app's own package name, so the fingerprint is of the running build's
                // certificate.
                String rawSignatureStr = getRawSignatureStr(this, getPackageName());
                etSign.setText(rawSignatureStr);
                ToastUtil.showShortToast(rawSignatureStr);
                break;
        }
    }

    /**
     * Only the first signature is hashed. If getRawSignature returns null, indexing it throws, and
     * the catch turns that into a null result, as it does for any other failure.
     */
    public static String getRawSignatureStr(Context context, String packageName) {
        try {
            Signature[] signature = getRawSignature(context, packageName);
            byte[] bs = signature[0].toByteArray();
            return getSignValidString(bs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Signature[] getRawSignature(Context context, String packageName) {
        // A null or empty package name gives null without asking PackageManager.
        if (packageName == null || packageName.length() == 0) {
            return null;
        }
        PackageInfo pis = null;
        try {
            // GET_SIGNATURES is 64
            pis = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (pis != null) {
                return pis.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hashes the certificate's encoded bytes with MD5. NoSuchAlgorithmException goes to the
     * caller, which catches it.
     */
    private static String getSignValidString(byte[] paramArrayOfByte) throws NoSuchAlgorithmException {
        MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
        localMessageDigest.update(paramArrayOfByte);
        return toHexString(localMessageDigest.digest());
    }

    private static String toHexString(byte[] paramArrayOfByte) {
        if (paramArrayOfByte == null) {
            return null;
        }
        // Sized for two hex characters per byte, which is 32 for an MD5 digest.
        StringBuilder localStringBuilder = new StringBuilder(2 * paramArrayOfByte.length);
        // The loop has no exit condition of its own; it ends through the return once every byte
        // has been appended.
        for (int i = 0; ; i++) {
            if (i >= paramArrayOfByte.length) {
                return localStringBuilder.toString();
            }
            // Masking with 0xFF turns a signed byte into 0..255, so byte -1 becomes 255 and "ff"
            // rather than "-1".
            String str = Integer.toString(0xFF & paramArrayOfByte[i], 16);
            // Single-digit values are padded, so 10 gives "a" and then "0a", keeping every byte at
            // two characters.
            if (str.length() == 1) {
                str = "0" + str;
            }
            localStringBuilder.append(str);
        }
    }
}
