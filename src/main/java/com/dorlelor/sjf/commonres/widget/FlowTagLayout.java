/*
 * A wrapping tag container driven by a ListAdapter. setAdapter registers a data observer, so each
 * data change runs reloadTags, which asks the adapter for one view per position, offering the
 * previous child at the same index, and hangs a click listener on it. Clicks go through
 * onTagClicked, which updates the position-keyed checked map, repaints every child's selected
 * state and reports to the two listeners. onMeasure and onLayout apply the same line-breaking
 * rule, so the lines measured are the lines drawn.
 */
package com.dorlelor.sjf.commonres.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.dorlelor.sjf.commonres.widget.listener.OnTagClickListener;
import com.dorlelor.sjf.commonres.widget.listener.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a ListAdapter as tags, left to right, wrapping to a new line when a tag
 * does not fit. The tags are rebuilt whenever the adapter's data changes.
 *
 * Tapping a tag calls the OnTagClickListener; with a checked mode it also updates the selection
 * (shown through each tag's selected state) and calls the OnTagSelectListener with the selected
 * positions: in single mode the tapped tag becomes the only one selected (tapping it again keeps
 * it), in multiple mode the tapped tag is toggled.
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Values for setTagCheckedMode; any other value leaves checked unchanged on a click but still
     * repaints and reports the selection.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    /**
     * A single observer instance, so setAdapter can unregister exactly what it registered; both
     * callbacks rebuild all tags.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Selection keyed by adapter position; multiple mode can leave explicit false entries, so
     * readers use get(i, false) rather than the key set.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Unregistering first stops the old adapter from rebuilding this layout; the selection is
     * cleared because its positions belonged to the old data. A null adapter leaves the layout
     * empty.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        checked.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadTags();
    }

    /**
     * FLOW_TAG_CHECKED_NONE (0), FLOW_TAG_CHECKED_SINGLE (1) or FLOW_TAG_CHECKED_MULTI (2).
     */
    public void setTagCheckedMode(int tagCheckMode) {
        // Only stores the mode; selections made earlier stay until a click changes them or
        // setAdapter clears them.
        this.tagCheckMode = tagCheckMode;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    private void reloadTags() {
        // Old views are offered back to the adapter for reuse, position by position.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        // Children are detached before getView, so a reused view has no parent here; the parent
        // check below covers an adapter returning a view attached elsewhere, which addView would
        // reject with an exception.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Selections of positions the data no longer has are dropped.
        for (int k = checked.size() - 1; k >= 0; k--) {
            if (checked.keyAt(k) >= count) {
                checked.removeAt(k);
            }
        }
        for (int i = 0; i < count; i++) {
            View convert = i < old.size() ? old.get(i) : null;
            final View tag = adapter.getView(i, convert, this);
            if (tag.getParent() instanceof ViewGroup) {
                ((ViewGroup) tag.getParent()).removeView(tag);
            }
            // Restores the selected look after a rebuild, since the view from the adapter may be
            // new or carry another position's state.
            tag.setSelected(checked.get(i, false));
            // Final copy of the loop index for the anonymous listener, so each tag reports its own
            // position.
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(tag, position);
                }
            });
            addView(tag);
        }
    }

    private void onTagClicked(View tag, int position) {
        // Single mode: tapping tag 2 while 0 is selected leaves only 2, and tapping 2 again keeps
        // it. Multiple mode: a first tap on 2 stores true, a second stores false.
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            checked.clear();
            checked.put(position, true);
        } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            checked.put(position, !checked.get(position, false));
        }
        if (tagCheckMode != FLOW_TAG_CHECKED_NONE) {
            // Child index equals adapter position because reloadTags adds exactly one view per
            // position in order.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(checked.get(i, false));
            }
        }
        // Runs after the selection update, so this listener already sees the new selected states.
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, tag, position);
        }
        if (tagCheckMode != FLOW_TAG_CHECKED_NONE && onTagSelectListener != null) {
            List<Integer> selected = new ArrayList<>();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                if (checked.get(i, false)) {
                    selected.add(i);
                }
            }
            onTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A tag wraps only when the line already holds one, so a tag wider than the limit gets
            // a line of its own. Example: limit 300 and widths 120, 120, 100 give lines of 240 and
            // 100, usedWidth 240, and a height that adds each line's tallest tag.
            if (lineWidth > 0 && lineWidth + cw > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the parent's width; otherwise the widest line plus padding, capped at the
        // offered size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same wrap test as onMeasure but against the width actually assigned, so the two methods
        // must change together.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (left > getPaddingLeft() && left + cw > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes addView convert them through
     * generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in measuring and layout
     * hold for every child.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
