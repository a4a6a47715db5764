/*
 * Holds the fifteen views of the panorama result screen as public final fields, so callers reach
 * them without findViewById. The subclass constructor supplies them already cast. This constructor
 * hands the observer, root and local field count to ViewDataBinding, then stores each view.
 * loadingInclude is a nested binding rather than a view, and the subclass forwards invalidation
 * and execution to it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * Base binding for the panorama result screen; every view field is final and set once, in the
 * order the constructor takes them.
 */
public abstract class ActivityPanoswipeResultBindingBase extends ViewDataBinding {
    // views
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bannerLayout;
    /**
     * The subclass fills this from slot 1, the container that holds the included loading layout.
     */
    public final FrameLayout adContainer;
    public final AppCompatImageButton closeButton;
    /**
     * The subclass fills this from slot 0, the root of the mapped tree.
     */
    public final ConstraintLayout headerLayout;
    public final FrameLayout pageContainer;
    public final IndicatorView pageIndicator;
    public final TextView titleText;
    public final RelativeLayout toolbarLayout;
    public final TextView subtitleText;
    /**
     * Binding of the included loading layout, not a view; its views are reached through its own
     * fields.
     */
    public final ShimmerBaseBinding loadingInclude;
    public final ViewPager2 viewPager;
    /**
     * The subclass passes its DataBindingComponent as _localFieldObserver and 1 as
     * localFieldCount.
     */
    protected ActivityPanoswipeResultBindingBase(Object _localFieldObserver, View root, int localFieldCount
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , ConstraintLayout contentLayout
        , ConstraintLayout bannerLayout
        , FrameLayout adContainer
        , AppCompatImageButton closeButton
        , ConstraintLayout headerLayout
        , FrameLayout pageContainer
        , IndicatorView pageIndicator
        , TextView titleText
        , RelativeLayout toolbarLayout
        , TextView subtitleText
        , ShimmerBaseBinding loadingInclude
        , ViewPager2 viewPager
    ) {
        // Java requires this call first; the assignments after it only store the given references.
        super(_localFieldObserver, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.pageContainer = pageContainer;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.subtitleText = subtitleText;
        this.loadingInclude = loadingInclude;
        this.viewPager = viewPager;
    }
 }
