// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup.interfaces;

/**
 * Lifecycle of a shown popup.
 */
public interface XPopupCallback {
    /** After the popup's layout was inflated and its onCreate ran (first show only). */
    void onCreated();

    /** Before every show. */
    void beforeShow();

    /** After the popup was attached to the window. */
    void onShow();

    /** After the popup was removed from the window. */
    void onDismiss();

    /** Back key while shown; return true to keep the popup open. */
    boolean onBackPressed();
}
