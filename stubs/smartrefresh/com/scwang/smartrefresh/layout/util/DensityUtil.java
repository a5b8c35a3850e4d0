// Stand-in for SmartRefreshLayout 1.x's util.DensityUtil: dp/px conversion, handed on to the served
// v2 kernel's SmartUtil (screen density).
package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DensityUtil {
    public static int dp2px(float dp) {
        return SmartUtil.dp2px(dp);
    }

    public static float px2dp(int px) {
        return SmartUtil.px2dp(px);
    }
}
