/* Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout), not served by any registry:
 * callback for a started refresh. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
