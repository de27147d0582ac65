// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh container for one content view (laid out full size, like a FrameLayout).
 * Pulling down past the header's height while the content is at its top refreshes; pulling up
 * past the footer's height while it is at its bottom loads more (only once a load-more listener
 * is set). The header and footer come from the static default creators, called in the
 * constructor. There are no animations: finishRefresh/finishLoadMore hide them at once, and
 * autoRefresh/autoLoadMore call the listener synchronously.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    /** Drag distance is multiplied by this before moving the content. */
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private int[] mPrimaryColors;

    private OnRefreshLoadMoreListener mRefreshLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;

    private RefreshState mState = RefreshState.None;
    /** Current offset of the content: > 0 shows the header, < 0 shows the footer. */
    private int mSpinner;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /** +1 while dragging down (refresh), -1 while dragging up (load more). */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * Only ViewGroup reads attrs here; the library also reads its own XML attributes (such as
     * srlEnableLoadMore) from them, which this stub ignores.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        RefreshHeader header = sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        RefreshFooter footer = sFooterCreator != null
                ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        setRefreshHeader(header);
        setRefreshFooter(footer);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private void setRefreshHeader(RefreshHeader header) {
        removeInternal(mRefreshHeader);
        mRefreshHeader = header;
        addInternal(header);
    }

    private void setRefreshFooter(RefreshFooter footer) {
        removeInternal(mRefreshFooter);
        mRefreshFooter = footer;
        addInternal(footer);
    }

    private void addInternal(RefreshInternal internal) {
        if (internal == null) {
            return;
        }
        if (mPrimaryColors != null) {
            internal.setPrimaryColors(mPrimaryColors);
        }
        internal.onStateChanged(this, RefreshState.None, RefreshState.None);
        View view = internal.getView();
        if (view != null && view.getParent() == null) {
            view.setVisibility(GONE);
            addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void removeInternal(RefreshInternal internal) {
        if (internal != null && internal.getView() != null && internal.getView().getParent() == this) {
            removeView(internal.getView());
        }
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    private View headerView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    private View footerView() {
        return mRefreshFooter == null ? null : mRefreshFooter.getView();
    }

    /** The first child that is neither the header nor the footer. */
    private View contentView() {
        // A header or footer declared as an XML child is returned here as content, since only the
        // creator-built views are excluded; the library instead adopts a child that implements
        // RefreshHeader or RefreshFooter as its header or footer.
        View header = headerView();
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // Passing null here turns load more off again; the library only ever turns it on in this
        // call and keeps an earlier enabled state when given null.
        mRefreshLoadMoreListener = listener;
        mEnableLoadMore = listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library keeps the header showing its finished text for a short while before hiding
        // it; here RefreshFinish goes straight to None, so the finish title is set but hidden at
        // once.
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // The library opens the header with an animation and calls onRefresh only after that, once
        // this method has returned; here onRefresh runs inside this call, so a listener that calls
        // finishRefresh at once ends the refresh before autoRefresh returns.
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * Likewise, the library calls onLoadMore after its footer animation, not inside this call.
     */
    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveSpinner(measuredHeightOf(headerView()));
        if (mRefreshLoadMoreListener != null) {
            mRefreshLoadMoreListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveSpinner(-measuredHeightOf(footerView()));
        if (mRefreshLoadMoreListener != null) {
            mRefreshLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private static int measuredHeightOf(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    /** Offsets content, header and footer by {@code spinner} pixels and shows what is revealed. */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        View header = headerView();
        View footer = footerView();
        View content = contentView();
        if (header != null && header.getParent() == this) {
            header.setVisibility(spinner > 0 || mState == RefreshState.Refreshing ? VISIBLE : GONE);
            header.setTranslationY(spinner);
        }
        if (footer != null && footer.getParent() == this) {
            footer.setVisibility(spinner < 0 || mState == RefreshState.Loading ? VISIBLE : GONE);
            footer.setTranslationY(spinner);
        }
        if (content != null) {
            content.setTranslationY(spinner);
        }
    }

    // ------------------------------------------------------------------ measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = contentView();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Header and footer: full width, own height; measured even while hidden so that their
        // height is known when a refresh starts.
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        View header = headerView();
        if (header != null && header.getParent() == this) {
            header.measure(widthSpec, heightSpec);
        }
        View footer = footerView();
        if (footer != null && footer.getParent() == this) {
            footer.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View content = contentView();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        View header = headerView();
        if (header != null && header.getParent() == this) {
            int h = header.getMeasuredHeight();
            header.layout(left, top - h, left + header.getMeasuredWidth(), top);
        }
        View footer = footerView();
        if (footer != null && footer.getParent() == this) {
            int h = footer.getMeasuredHeight();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + h);
        }
        // A refresh started before the first layout did not know the header height yet.
        if (mState == RefreshState.Refreshing && mSpinner == 0) {
            moveSpinner(measuredHeightOf(header));
        } else if (mState == RefreshState.Loading && mSpinner == 0) {
            moveSpinner(-measuredHeightOf(footer));
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ touch

    /** The view whose scroll position decides whether a pull may start. */
    private View findScrollingView(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canPullDown() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        View scrolling = findScrollingView(contentView());
        return scrolling == null || !scrolling.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (!mEnableLoadMore || mState != RefreshState.None) {
            return false;
        }
        View scrolling = findScrollingView(contentView());
        return scrolling == null || !scrolling.canScrollVertically(1);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Children (lists) ask this while they scroll; a pull only starts when they cannot scroll
        // further, so keep watching and only pass the request up.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * The library also acts as a nested-scrolling parent for children such as RecyclerView; this
     * stub only watches raw touches, using canScrollVertically on the first scrolling view it
     * finds to decide whether a pull may start.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullDown()) {
                        mDragging = true;
                        mDragDirection = 1;
                        mDownY += mTouchSlop;
                    } else if (dy < 0 && canPullUp()) {
                        mDragging = true;
                        mDragDirection = -1;
                        mDownY -= mTouchSlop;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            // A touch that reached us unhandled (empty content) may still start a pull.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                onInterceptTouchEvent(event);
            }
            if (!mDragging) {
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float dy = (event.getY() - mDownY) * DRAG_RATE;
                if (mDragDirection > 0) {
                    int headerHeight = measuredHeightOf(headerView());
                    int spinner = (int) Math.max(0, Math.min(dy, headerHeight * 2.5f));
                    setState(spinner == 0 ? RefreshState.None
                            : spinner >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(spinner);
                } else {
                    int footerHeight = measuredHeightOf(footerView());
                    int spinner = (int) Math.min(0, Math.max(dy, -footerHeight * 2.5f));
                    setState(spinner == 0 ? RefreshState.None
                            : -spinner >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(spinner);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mDragging = false;
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (up && mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    setState(RefreshState.None);
                    moveSpinner(0);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
