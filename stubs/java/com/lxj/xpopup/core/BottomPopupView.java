// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Popup whose content sits at the bottom of the window, centred horizontally.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void placeContent(Rect area, View content, int[] outLeftTop) {
        outLeftTop[0] = area.left + (area.width() - content.getMeasuredWidth()) / 2;
        outLeftTop[1] = area.bottom - content.getMeasuredHeight();
    }
}
