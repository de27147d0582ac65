// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, LIBS.md group 26): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run. There is no IM service here.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal title bar: an icon on the left, a centred title in the middle and an icon on the
 * right. The children are {@link LinearLayout} children, so {@code LinearLayout.LayoutParams} can be
 * set on the icons.
 */
public class TitleBarLayout extends LinearLayout {

    private ImageView leftIcon;
    private TextView middleTitle;
    private ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(48));

        int iconSize = dp(24);
        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(leftIcon, new LayoutParams(iconSize, iconSize));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setSingleLine(true);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setTextColor(Color.BLACK);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(rightIcon, new LayoutParams(iconSize, iconSize));
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
