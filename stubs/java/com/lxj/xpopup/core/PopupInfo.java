// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Options collected by {@link com.lxj.xpopup.XPopup.Builder} and given to the popup by asCustom.
 */
public class PopupInfo {
    /** Tapping outside the popup's content dismisses it. */
    public Boolean isDismissOnTouchOutside = true;
    /** The back key dismisses it. */
    public Boolean isDismissOnBackPressed = true;
    /**
     * Dismiss after an action of a built-in popup; the app's popups are all custom and call
     * dismiss() themselves, so nothing reads it here.
     */
    public Boolean autoDismiss = true;
    /** Anchor of an {@link AttachPopupView}: the content is placed below it. */
    public View atView;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    /** The builder's context; used to find the window when the popup's own context is no Activity. */
    public Context context;
}
