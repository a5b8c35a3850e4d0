package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import com.lanvaria.ssmphx731433.R;

/**
 * 水位预警详情: the same record detail as the water-pressure one, on its own layout.
 */
public class WaterLevelWarningDetailActivity extends InDoorFireHydrantDetailActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_water_level_warning_detail;
    }
}
