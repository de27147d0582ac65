package com.dorlelor.sjf.commonres.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager whose vertical scrolling can be switched off, for grids placed inside a
 * scrolling parent (the parent then scrolls the whole page).
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    private boolean canVerticalScroll = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canVerticalScroll && super.canScrollVertically();
    }
}
