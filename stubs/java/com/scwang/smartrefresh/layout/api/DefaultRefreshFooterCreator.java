// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds the footer of every SmartRefreshLayout created after it is installed.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
