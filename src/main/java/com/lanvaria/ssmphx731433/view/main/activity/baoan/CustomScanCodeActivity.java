package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.utils.CustomCodeUtils;

import java.util.List;

/**
 * 扫码: reads a code and hands it back to the caller as its callers read it (result code
 * CustomCodeUtils.TYPE_XC_RETURN_CODE, extra "result_string"). No camera scanner is on the class
 * path, so the code is typed into et_code and confirmed with btn_ok.
 */
public class CustomScanCodeActivity extends BaseActivity {

    private EditText etCode;

    @Override
    protected int getLayout() {
        return R.layout.custom_scann_code_layout;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra("result_string", code);
                setResult(CustomCodeUtils.TYPE_XC_RETURN_CODE, data);
                finish();
            }
        });
    }
}
