// Stand-in for TransformersLayout (com.ran.transformerslayout, group 8): only the members this app calls, written from its call sites.
package com.ran.transformerslayout.listener;

/**
 * Tap on a cell; {@code position} indexes the list given to load().
 */
public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
