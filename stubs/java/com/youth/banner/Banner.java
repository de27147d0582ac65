// Stand-in for banner 1.4.x (com.youth.banner, group 30): only the members this app calls, written from its call sites.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel. start() builds one page per image with the image loader (all stacked, only the
 * current one visible), shows the first, and then turns to the next page every delayTime ms on
 * the main looper while attached to a window (when there is more than one page). A horizontal
 * swipe turns the page by hand; a tap reports the page's index to the listener.
 */
public class Banner extends FrameLayout {

    private static final int DEFAULT_DELAY_TIME = 2000;

    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int delayTime = DEFAULT_DELAY_TIME;
    private int currentItem;
    private boolean started;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private float downX;
    private boolean swiping;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage(currentItem + 1);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Objects handed one by one to the loader's displayImage; copied. */
    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Time each page stays, in ms. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** (Re)builds the pages from the images set so far and starts turning them. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        handler.removeCallbacks(autoPlayTask);
        removeAllViews();
        pages.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            Object path = imageUrls.get(i);
            View page = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (page == null) {
                page = new ImageView(getContext());
            }
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), path, page);
            }
        }
        started = true;
        showPage(0);
        scheduleAutoPlay();
        return this;
    }

    private void scheduleAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (started && pages.size() > 1 && delayTime > 0 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    /**
     * Pages are switched by visibility alone, all stacked in this FrameLayout, with no slide
     * animation; the library's Banner pages through a ViewPager instead.
     */
    private void showPage(int index) {
        if (pages.isEmpty()) {
            currentItem = 0;
            return;
        }
        int count = pages.size();
        // Wrapping here is plain modulo (with 3 pages, -1 gives 2 and 3 gives 0), whereas the
        // library's Banner loops by adding copies of the first and last pages.
        currentItem = ((index % count) + count) % count;
        for (int i = 0; i < count; i++) {
            pages.get(i).setVisibility(i == currentItem ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && Math.abs(ev.getX() - downX) > touchSlop && pages.size() > 1) {
                    swiping = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && Math.abs(event.getX() - downX) > touchSlop && pages.size() > 1) {
                    swiping = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    float dx = event.getX() - downX;
                    // A swipe turns one page only, on release, without following the finger as the
                    // library's ViewPager does.
                    showPage(dx < 0 ? currentItem + 1 : currentItem - 1);
                    scheduleAutoPlay();
                }
                return true;
            default:
                return true;
        }
    }
}
