// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, group 5): only the members this app calls, written from its call sites.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Common body of the classic header and footer: a centred row with a progress spinner (shown while
 * refreshing or loading) and a title whose text follows the layout's state. The fluent setters
 * return T so subclasses keep their own type.
 */
@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout implements RefreshInternal {

    protected TextView mTitleText;
    protected ProgressBar mProgressView;

    /** Colours set explicitly through the fluent setters win over {@link #setPrimaryColors}. */
    private boolean mSetPrimaryColor;
    private boolean mSetAccentColor;

    public InternalClassics(Context context, AttributeSet attrs, int minHeightDp) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(minHeightDp));

        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(mProgressView, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mTitleText.setTextColor(0xff666666);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleText.setText(getTitle(RefreshState.None));
    }

    /** Title for a state of the layout. */
    protected abstract String getTitle(@NonNull RefreshState state);

    protected int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()) + 0.5f);
    }

    /** Size, in dp, of the progress spinner. */
    public T setDrawableSize(float dpSize) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = dp(dpSize);
        params.height = dp(dpSize);
        mProgressView.setLayoutParams(params);
        return (T) this;
    }

    /** Background colour, from a colour resource. */
    public T setPrimaryColorId(@ColorRes int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        mSetPrimaryColor = true;
        return (T) this;
    }

    /** Title colour, from a colour resource. */
    public T setAccentColorId(@ColorRes int colorId) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        mSetAccentColor = true;
        return (T) this;
    }

    /** Title text size, in dp. */
    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors == null) {
            return;
        }
        if (colors.length > 0 && !mSetPrimaryColor) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1 && !mSetAccentColor) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mTitleText.setText(getTitle(newState));
        boolean working = newState == RefreshState.Refreshing || newState == RefreshState.Loading;
        mProgressView.setVisibility(working ? VISIBLE : GONE);
    }
}
