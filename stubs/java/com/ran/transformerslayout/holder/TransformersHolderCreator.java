// Stand-in for TransformersLayout (com.ran.transformerslayout, group 8): only the members this app calls, written from its call sites.
package com.ran.transformerslayout.holder;

import android.view.View;

/**
 * Tells the layout how to inflate a cell and which holder binds it.
 */
public interface TransformersHolderCreator<T> {
    /** Holder for a cell inflated from {@link #getLayoutId()}. */
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
