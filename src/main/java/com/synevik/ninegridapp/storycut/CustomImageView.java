package com.synevik.ninegridapp.storycut;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * fixedWidth and fixedHeight are passed to setMeasuredDimension. While both stay 0, the size from
 * super.onMeasure is kept.
 */
public class CustomImageView extends AppCompatImageView {

    int fixedWidth = 0 ;
    int fixedHeight = 0 ;
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A fixed size overrides the measured one once either side is set
        if (fixedWidth != 0 || fixedHeight != 0)
            setMeasuredDimension(fixedWidth, fixedHeight);
    }
}
