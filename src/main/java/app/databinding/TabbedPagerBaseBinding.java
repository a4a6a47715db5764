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

/**
 * Base binding for the tabbed pager layout; fields are set once in the order of the constructor
 * parameters.
 */
public abstract class TabbedPagerBaseBinding extends ViewDataBinding {
    // views
    public final FrameLayout contentContainer;
    public final Button backButton;
    public final Button nextButton;
    public final ConstraintLayout bottomBar;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final LinearLayout tabContainer;
    public final FrameLayout tabPageFrame;
    public final TabLayout tabLayout;
    /**
     * Nested binding for the loading layout; a subclass must register it for rebinds to run.
     */
    public final ShimmerBaseBinding loadingInclude;
    public final CustomViewPager contentPager;
    protected TabbedPagerBaseBinding(Object _localFieldObserver, View root, int localFieldCount
        , FrameLayout contentContainer
        , Button backButton
        , Button nextButton
        , ConstraintLayout bottomBar
        , AppCompatImageView iconFirst
        , AppCompatImageView iconSecond
        , AppCompatImageView iconThird
        , LinearLayout tabContainer
        , FrameLayout tabPageFrame
        , TabLayout tabLayout
        , ShimmerBaseBinding loadingInclude
        , CustomViewPager contentPager
    ) {
        // Passes the observable field count to the base class before any view fields are set.
        super(_localFieldObserver, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.bottomBar = bottomBar;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.tabContainer = tabContainer;
        this.tabPageFrame = tabPageFrame;
        this.tabLayout = tabLayout;
        this.loadingInclude = loadingInclude;
        this.contentPager = contentPager;
    }
 }
