// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Entry point: a global shadow colour and a builder for custom popups.
 */
public class XPopup {

    /** The app restores this value after changing it, so it is the default. */
    private static int shadowBgColor = Color.parseColor("#9F000000");

    private XPopup() {
    }

    /** Colour of the full-window layer behind popups shown from now on. */
    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        /** Used to find the Activity when the popup's own context is not one. */
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        /** Anchor of an attach popup. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        public Builder autoDismiss(Boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        /** Gives the collected options to the popup; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupInfo.context = context;
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
