package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * Push debug screen, opened from the login logo and the workbench while
 * BaseActivity.isShowDebugAliPush is on. Its alias/tag buttons come in with the push part.
 */
public class AlipushMainActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_alipush_main;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
