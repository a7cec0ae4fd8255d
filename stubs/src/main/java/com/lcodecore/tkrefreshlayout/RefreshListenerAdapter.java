// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: the refresh/load-more listener, both callbacks empty by default.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
