// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup.enums;

/**
 * Show/dismiss animation of a popup. This stand-in never animates; the value is only kept in
 * {@link com.lxj.xpopup.core.PopupInfo}.
 */
public enum PopupAnimation {
    NoAnimation
}
