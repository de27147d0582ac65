// Stand-in for XPopup 1.8.x (com.lxj.xpopup, group 6): only the members this app calls, written from its call sites.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup drawn inside the Activity's window: show() adds it, full size and filled with the
 * shadow colour, to the decor view; its content is the layout of {@link #getImplLayoutId()},
 * inflated into it on the first show (an attach popup: at construction), after which
 * {@link #onCreate()} runs once, on the first show. Where the
 * content goes is up to the subclass (centre, bottom, below an anchor). Tapping outside the
 * content or pressing back dismisses it (unless turned off). Nothing is animated.
 */
public class BasePopupView extends FrameLayout {

    /** Options from the builder; defaults when the popup is shown without one. */
    public PopupInfo popupInfo;

    private View contentView;
    private boolean created;
    private boolean showing;
    private float downX;
    private float downY;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** Layout of the content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content was inflated, so findViewById works. */
    protected void onCreate() {
    }

    /** After every show. */
    protected void onShow() {
    }

    /** After every dismiss. */
    protected void onDismiss() {
    }

    /** Upper bound of the content width in pixels; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Fixed width of the content in pixels; 0 to use the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The inflated content (null before the first show). */
    protected View getPopupContentView() {
        return contentView;
    }

    public boolean isShow() {
        return showing;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Inflates the content of {@link #getImplLayoutId()} into this view unless already done: on
     * the first show, or earlier for a subclass whose constructor looks up its views.
     */
    void inflateContent() {
        if (contentView != null) {
            return;
        }
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            // Clicks inside the content must not count as "outside".
            contentView.setClickable(true);
            addView(contentView);
        }
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        PopupInfo info = info();
        Activity activity = findActivity(getContext());
        if (activity == null) {
            activity = findActivity(info.context);
        }
        if (activity == null) {
            throw new IllegalStateException("XPopup needs an Activity context to show " + getClass().getName());
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        XPopupCallback callback = info.xPopupCallback;
        if (!created) {
            created = true;
            inflateContent();
            onCreate();
            if (callback != null) {
                callback.onCreated();
            }
        }
        if (callback != null) {
            callback.beforeShow();
        }
        setBackgroundColor(XPopup.getShadowBgColor());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        if (callback != null) {
            callback.onShow();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null) {
            callback.onDismiss();
        }
    }

    // ------------------------------------------------------------------ placement

    /**
     * Where the content may go, in this view's coordinates: the visible part of the window
     * (without status and navigation bars) by default.
     */
    Rect getContentArea(int width, int height) {
        Rect area = new Rect(0, 0, width, height);
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        getLocationOnScreen(location);
        frame.offset(-location[0], -location[1]);
        if (!frame.isEmpty() && area.intersect(frame)) {
            return area;
        }
        return new Rect(0, 0, width, height);
    }

    /** Left and top of the content inside {@code area}; centred by default. */
    void placeContent(Rect area, View content, int[] outLeftTop) {
        outLeftTop[0] = area.left + (area.width() - content.getMeasuredWidth()) / 2;
        outLeftTop[1] = area.top + (area.height() - content.getMeasuredHeight()) / 2;
    }

    private static int childSpec(int size, int available) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        } else if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, available), MeasureSpec.EXACTLY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (contentView == null || contentView.getVisibility() == GONE) {
            return;
        }
        Rect area = getContentArea(width, height);
        int availableWidth = Math.max(0, area.width());
        if (getMaxWidth() > 0) {
            availableWidth = Math.min(availableWidth, getMaxWidth());
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int widthSpec = getPopupWidth() > 0
                ? MeasureSpec.makeMeasureSpec(Math.min(getPopupWidth(), availableWidth), MeasureSpec.EXACTLY)
                : childSpec(lp.width, availableWidth);
        int heightSpec = childSpec(lp.height, Math.max(0, area.height()));
        contentView.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView == null || contentView.getVisibility() == GONE) {
            return;
        }
        Rect area = getContentArea(right - left, bottom - top);
        int[] leftTop = new int[2];
        placeContent(area, contentView, leftTop);
        contentView.layout(leftTop[0], leftTop[1], leftTop[0] + contentView.getMeasuredWidth(),
                leftTop[1] + contentView.getMeasuredHeight());
    }

    // ------------------------------------------------------------------ dismissing

    private boolean isOutsideContent(float x, float y) {
        if (contentView == null) {
            return true;
        }
        return x < contentView.getLeft() || x >= contentView.getRight()
                || y < contentView.getTop() || y >= contentView.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches never pass through to the window below.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isOutsideContent(downX, downY) && isOutsideContent(event.getX(), event.getY())
                        && Boolean.TRUE.equals(info().isDismissOnTouchOutside)) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = info().xPopupCallback;
                boolean handled = callback != null && callback.onBackPressed();
                if (!handled && Boolean.TRUE.equals(info().isDismissOnBackPressed)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
