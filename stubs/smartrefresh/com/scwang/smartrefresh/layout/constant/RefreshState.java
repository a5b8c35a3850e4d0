// Stand-in for SmartRefreshLayout 1.x's constant.RefreshState: the states used, as the served v2
// kernel's RefreshState values, so they compare with getState().
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing =
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;

    private RefreshState() {
    }
}
