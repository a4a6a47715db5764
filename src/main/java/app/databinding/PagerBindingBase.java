package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of a pager layout. Every field is final and set once below.
 */
public abstract class PagerBindingBase extends ViewDataBinding {

    public final FrameLayout frameA;

    public final FrameLayout frameB;

    public final ConstraintLayout constraintRoot;

    public final LinearLayout linearContent;

    public final ViewPager viewPager;

    public final TextView titleText;

    public final ShimmerBaseBinding includedLayout;

    /**
     * frameA and frameB share a type, so swapping them still compiles but mixes up the two frames.
     */
    protected PagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameA, FrameLayout frameB, ConstraintLayout constraintRoot,
                               LinearLayout linearContent, ViewPager viewPager,
                               TextView titleText, ShimmerBaseBinding includedLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.frameA = frameA;
        this.frameB = frameB;
        this.constraintRoot = constraintRoot;
        this.linearContent = linearContent;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
    }
}
