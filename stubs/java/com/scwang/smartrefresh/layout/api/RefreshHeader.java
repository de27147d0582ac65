// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout.api;

/**
 * Shown above the content while pulling down and refreshing.
 */
public interface RefreshHeader extends RefreshInternal {
}
