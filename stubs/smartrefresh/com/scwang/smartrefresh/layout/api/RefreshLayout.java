// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout: the served v2 kernel's RefreshLayout
// (finishRefresh, finishLoadMore, setEnable..., getState ...) under the old name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
