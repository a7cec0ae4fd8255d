// Stand-in for TwinklingRefreshLayout: a plain RelativeLayout with no pull gestures. Host side: the
// user's pull down / pull up are startRefresh() / startLoadMore(), which call the listener;
// finishRefreshing() / finishLoadmore() end them (isRefreshing() / isLoadingMore() show the state).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    /** Pull down: refreshes unless refresh is disabled or already running. */
    public void startRefresh() {
        if (!enableRefresh || refreshing) return;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
    }

    /** Pull up: loads more unless already loading. */
    public void startLoadMore() {
        if (loadingMore) return;
        loadingMore = true;
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }
}
