/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadmoreListener (com.scwang.smartrefresh.layout.listener;
 * 1.x spells it "Loadmore"), written from the app's calls: onLoadmore(1.x RefreshLayout) is the
 * only abstract method (so Kotlin lambdas and objects work); it extends the served 2.x
 * OnLoadMoreListener, whose onLoadMore is forwarded here.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadmore(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadmore(refreshLayout instanceof RefreshLayout ? (RefreshLayout) refreshLayout : null);
    }
}
