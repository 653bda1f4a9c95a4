/* Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout), not served by any registry:
 * the refresh-layout interface handed to refresh listeners. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Starts a refresh as if the user pulled; returns false if one is already running. */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    boolean isRefreshing();
}
