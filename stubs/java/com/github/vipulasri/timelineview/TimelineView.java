// Stand-in for Timeline-View (com.github.vipulasri.timelineview, group 15): only the members this app calls, written from its call sites.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Vertical timeline cell: a round marker in the middle, a start line from the top edge down to
 * the marker and an end line from the marker to the bottom edge. The line type decides which
 * lines are drawn: {@link LineType#NORMAL} both, {@link LineType#START} only the end line,
 * {@link LineType#END} only the start line, {@link LineType#ONLY_ONE} neither.
 */
public class TimelineView extends View {

    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLY_ONE = 3;

        private LineType() {
        }
    }

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint startLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int markerSize;
    private int lineWidth;
    private int markerColor = Color.GRAY;
    private int startLineColor = Color.GRAY;
    private int endLineColor = Color.GRAY;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerSize = dp(12);
        lineWidth = dp(2);
        markerPaint.setStyle(Paint.Style.FILL);
        startLinePaint.setStyle(Paint.Style.FILL);
        endLinePaint.setStyle(Paint.Style.FILL);
    }

    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()) + 0.5f);
    }

    /** Chooses which lines are drawn, by {@link LineType}. */
    public void initLine(int viewType) {
        showStartLine = viewType == LineType.NORMAL || viewType == LineType.END;
        showEndLine = viewType == LineType.NORMAL || viewType == LineType.START;
        invalidate();
    }

    public void setMarkerColor(int color) {
        markerColor = color;
        invalidate();
    }

    /** Colour of the line above the marker, then {@link #initLine(int)} with viewType. */
    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    /** Colour of the line below the marker, then {@link #initLine(int)} with viewType. */
    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = markerSize + getPaddingLeft() + getPaddingRight();
        int desiredHeight = markerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desired, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + contentWidth / 2f;
        float centerY = getPaddingTop() + contentHeight / 2f;
        float radius = Math.min(markerSize, Math.min(contentWidth, contentHeight)) / 2f;
        float halfLine = lineWidth / 2f;

        if (showStartLine) {
            startLinePaint.setColor(startLineColor);
            canvas.drawRect(centerX - halfLine, 0, centerX + halfLine, centerY - radius, startLinePaint);
        }
        if (showEndLine) {
            endLinePaint.setColor(endLineColor);
            canvas.drawRect(centerX - halfLine, centerY + radius, centerX + halfLine, getHeight(), endLinePaint);
        }
        markerPaint.setColor(markerColor);
        canvas.drawCircle(centerX, centerY, radius, markerPaint);
    }
}
