/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (com.scwang.smartrefresh.layout),
 * written from the app's calls: the served 2.x SmartRefreshLayout, implementing the 1.x
 * RefreshLayout, plus the 1.x-spelled methods the app calls (setOnLoadmoreListener,
 * finishLoadmore), which hand on to their 2.x "LoadMore" counterparts. setOnRefreshListener,
 * finishRefresh, setRefreshHeader and setRefreshFooter are the 2.x ones; the 1.x listeners extend
 * the 2.x ones, so they are accepted as they are.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        setOnLoadMoreListener(listener);
        return this;
    }

    public RefreshLayout finishLoadmore() {
        finishLoadMore();
        return this;
    }

    public RefreshLayout finishLoadmore(int delayed) {
        finishLoadMore(delayed);
        return this;
    }
}
