// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout.listener;

/**
 * One listener for both pull directions.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
