// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What a header or footer gives its layout: the view to show, and callbacks for colours and states.
 */
public interface RefreshInternal {

    /** The view shown above (header) or below (footer) the content; may be null to show nothing. */
    View getView();

    /** Theme colours from {@link RefreshLayout#setPrimaryColorsId}: [0] background, [1] foreground. */
    void setPrimaryColors(@ColorInt int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
