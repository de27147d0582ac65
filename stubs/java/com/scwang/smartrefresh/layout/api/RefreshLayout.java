// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The refresh layout as seen by listeners and creators.
 */
public interface RefreshLayout {

    /** Colour resources passed on to the header and footer: [0] background, [1] foreground. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    /** Enables pull-to-refresh and pull-to-load-more, both reported to this listener. */
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a refresh: the header goes away and the state returns to None. */
    RefreshLayout finishRefresh();

    /** Ends a load more: the footer goes away and the state returns to None. */
    RefreshLayout finishLoadMore();

    /** Starts a refresh as if pulled down (only from state None); the listener is called at once. */
    boolean autoRefresh();

    /** Starts a load more as if pulled up (only from state None); the listener is called at once. */
    boolean autoLoadMore();

    @NonNull
    RefreshState getState();
}
