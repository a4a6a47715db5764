/*
 * A ViewPager whose swiping can be switched off: while pagingDisabled is true, both touch handlers
 * return false before reaching super, so the pager neither intercepts nor consumes touches and the
 * page stays put.
 */
package com.synevik.ninegridapp.storycut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean pagingDisabled = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !this.pagingDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.pagingDisabled && super.onTouchEvent(ev);
    }
}
