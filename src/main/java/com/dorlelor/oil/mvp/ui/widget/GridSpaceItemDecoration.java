/*
 * Pads the cells of a RecyclerView grid: every item gets a left offset equal to the column
 * spacing, and only items past the first row also get a top offset equal to the row spacing.
 */
package com.dorlelor.oil.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount,int rowSpacing,int columnSpacing){
        this.mSpanCount=spanCount;
        this.mRowSpacing=rowSpacing;
        this.mColumnSpacing=columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // item position
        int position = parent.getChildAdapterPosition(view);
        // item column
        int column = position % mSpanCount;

        outRect.left=mColumnSpacing;
        // every row but the first gets top spacing
        if (position>=mSpanCount){
            outRect.top = mRowSpacing;
        }
    }
}
