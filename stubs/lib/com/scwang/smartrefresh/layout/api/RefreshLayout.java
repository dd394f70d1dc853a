/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), written
 * from the app's calls: the app only names it as the parameter type of the 1.x listeners. It is
 * the served 2.x interface under its 1.x name, so every 2.x method is available through it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
