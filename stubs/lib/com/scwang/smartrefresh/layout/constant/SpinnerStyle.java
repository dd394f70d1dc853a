/*
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant),
 * written from the app's calls: only Scale is used; each constant carries the served 2.x style.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale);

    /** The 2.x style this 1.x name stands for. */
    public final com.scwang.smart.refresh.layout.constant.SpinnerStyle style;

    SpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle style) {
        this.style = style;
    }
}
