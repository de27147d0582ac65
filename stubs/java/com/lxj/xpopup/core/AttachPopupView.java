// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Popup whose content hangs below the builder's {@code atView}, starting at its left edge
 * (moved left if it would leave the window) and using at most the height left below it.
 * Without an anchor the content starts at the top of the visible window.
 */
public class AttachPopupView extends BasePopupView {
    /**
     * The content is inflated here already: an attach popup may look up its views (and fill
     * them) in its own constructor, before it is shown (SelectBrandPopup does).
     */
    public AttachPopupView(@NonNull Context context) {
        super(context);
        inflateContent();
    }

    /** Anchor bounds in this view's coordinates, or null without an attached anchor. */
    private Rect anchorRect() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null || atView.getWindowToken() == null) {
            return null;
        }
        int[] anchor = new int[2];
        atView.getLocationInWindow(anchor);
        int[] self = new int[2];
        getLocationInWindow(self);
        int left = anchor[0] - self[0];
        int top = anchor[1] - self[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    @Override
    Rect getContentArea(int width, int height) {
        Rect area = super.getContentArea(width, height);
        Rect anchor = anchorRect();
        if (anchor != null) {
            area.top = Math.min(Math.max(area.top, anchor.bottom), area.bottom);
        }
        return area;
    }

    @Override
    void placeContent(Rect area, View content, int[] outLeftTop) {
        Rect anchor = anchorRect();
        int left = anchor != null ? anchor.left : area.left;
        if (left + content.getMeasuredWidth() > area.right) {
            left = area.right - content.getMeasuredWidth();
        }
        outLeftTop[0] = Math.max(area.left, left);
        outLeftTop[1] = area.top;
    }
}
