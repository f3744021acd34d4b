// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by a registry
// this build can use): only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** The states a SmartRefreshLayout passes through; headers and footers show them. */
public enum RefreshState {
    None, PullDownToRefresh, Refreshing, PullUpToLoad, Loading
}
