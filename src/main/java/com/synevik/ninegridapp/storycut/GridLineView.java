/*
 * Draws evenly spaced divider lines across its measured area, 2 columns by 3 rows unless
 * setNumberOfRows or the public count fields change it. onMeasure settles the size from the
 * parent's MeasureSpec, and onDraw splits that size by the counts with integer division. The
 * static lastHeight holds the latest measured height read in onDraw and is visible to any class.
 * Touches are never consumed.
 */
package com.synevik.ninegridapp.storycut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GridLineView extends View {

    /**
     * Static, so it is shared by every instance and each onDraw overwrites it with that view's
     * measured height.
     */
    public static int lastHeight = 0;
    private final Paint gridPaint;
    private final Paint outlinePaint;
    private final Paint linePaint;
    private boolean showGrid;
    private boolean[][] cells;
    public int numberOfColumns;
    public int numberOfRows;

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cells = new boolean[numberOfColumns][numberOfRows];
        gridPaint = new Paint();
        numberOfColumns = 2;
        numberOfRows = 3;
        outlinePaint = new Paint();
        showGrid = true;
        linePaint = new Paint();
        initPaints();
    }

    private void initPaints() {
        outlinePaint.setColor(Color.GRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.GRAY);
        // Divider lines use this near-white color with a 2 pixel stroke.
        linePaint.setColor(Color.parseColor("#F3F3F3"));
        linePaint.setStrokeWidth(2);
        lastHeight = getGridHeight();
    }

    public int getGridHeight() {
        return getMeasuredHeight();
    }

    public int getGridWidth() {
        return getMeasuredWidth();
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While showGrid is false, onDraw draws nothing.
        if (showGrid) {
            int width = getGridWidth();
            int height = getGridHeight();
            lastHeight = getGridHeight();
            // Draws numberOfColumns - 1 vertical dividers at column * width / columns, with integer
            // division. Example: width 1080 and 2 columns give one line at x = 540.
            for (int column = 1; column < this.numberOfColumns; column++) {
                float x = column * width / this.numberOfColumns;
                canvas.drawLine(x, 0, x, height, this.linePaint);
            }
            for (int row = 1; row < this.numberOfRows; row++) {
                // Rows use the same spacing; for example, height 1920 with 3 rows puts lines at y
                // = 640 and y = 1280.
                float y = row * height / this.numberOfRows;
                canvas.drawLine(0, y, width, y, this.linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure stores a default size first, and getGridWidth and getGridHeight then
        // read it as the starting point for the mode checks below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int requestedWidth = getGridWidth();
        int requestedHeight = getGridHeight();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the parent size, AT_MOST caps the size from super.onMeasure, and
        // UNSPECIFIED keeps it.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            requestedWidth = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            requestedWidth = Math.min(requestedWidth, widthSize);
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            requestedHeight = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            requestedHeight = Math.min(requestedHeight, heightSize);
        }
        setMeasuredDimension(requestedWidth, requestedHeight);
    }

    /**
     * Rows must be at least 1, and zero or less throws. The cell array is rebuilt with the current
     * column count, so any earlier cell values are dropped.
     */
    public void setNumberOfRows(int rows) {
        if (rows > 0) {
            this.numberOfRows = rows;
            this.cells = new boolean[this.numberOfColumns][rows];
            return;
        }
        throw new RuntimeException("Cannot have a negative number of rows");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means this view never consumes a touch, so the event goes back to its
        // parent views.
        return false;
    }

}
