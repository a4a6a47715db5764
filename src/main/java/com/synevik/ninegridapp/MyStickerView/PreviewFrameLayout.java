package com.synevik.ninegridapp.MyStickerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The collage canvas. It measures itself to the largest size of its width:height ratio that fits
 * the space its parent offers, so 1080x1080 gives a square and 1920x1080 a 16:9 landscape.
 * It is a RelativeLayout because DragRotateListener casts a text view's parent to one.
 */
public class PreviewFrameLayout extends RelativeLayout {
    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public PreviewFrameLayout(Context context) {
        super(context);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the proportion of the two sizes counts. A size of 0 or less is ignored.
     */
    public void setAspectRatioFromSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // An unbounded height has no usable size, so only the width limits the result.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            maxHeight = Integer.MAX_VALUE;
        }
        int width = maxWidth;
        // The product is widened to long so large sizes times the ratio can't overflow int. For
        // example, 1080 wide at 1920:1080 gives 607 high.
        int height = (int) ((long) width * ratioHeight / ratioWidth);
        if (height > maxHeight) {
            height = maxHeight;
            // When the result is too tall, the height is capped and the width shrunk to match. For
            // example, a 1000x500 space at 1:1 gives 500x500.
            width = (int) ((long) height * ratioWidth / ratioHeight);
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
