/*
 * Exposes the views of a tabbed pager screen as public final fields, among them a TabLayout, a
 * CustomViewPager and an included loading binding, all set once from a subclass constructor. The
 * constructor forwards the observer, root and local field count to ViewDataBinding first, then
 * stores each argument in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.synevik.ninegridapp.storycut.CustomViewPager;

public abstract class TabbedPagerBaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout adHost;
    public final Button buttonLeft;
    public final Button buttonRight;
    public final ConstraintLayout layoutHeader;
    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final LinearLayout layoutButtons;
    public final FrameLayout frameContent;
    public final TabLayout tabLayout;
    /**
     * A nested binding for the included loading layout, not a view; its shimmer and text are
     * reached through its own fields.
     */
    public final ShimmerBaseBinding loadingInclude;
    public final CustomViewPager viewPager;
    /**
     * Several parameters share a type, such as the two Buttons, three image views and two
     * FrameLayouts, so swapped arguments compile but fill the wrong fields.
     */
    protected TabbedPagerBaseBinding(Object _localFieldObserver, View root, int localFieldCount
        , FrameLayout adHost
        , Button buttonLeft
        , Button buttonRight
        , ConstraintLayout layoutHeader
        , AppCompatImageView imageCenter
        , AppCompatImageView imageLeft
        , AppCompatImageView imageRight
        , LinearLayout layoutButtons
        , FrameLayout frameContent
        , TabLayout tabLayout
        , ShimmerBaseBinding loadingInclude
        , CustomViewPager viewPager
    ) {
        // Java requires this call before the field assignments, which only store references.
        super(_localFieldObserver, root, localFieldCount);
        this.adHost = adHost;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.layoutHeader = layoutHeader;
        this.imageCenter = imageCenter;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutButtons = layoutButtons;
        this.frameContent = frameContent;
        this.tabLayout = tabLayout;
        this.loadingInclude = loadingInclude;
        this.viewPager = viewPager;
    }
 }
