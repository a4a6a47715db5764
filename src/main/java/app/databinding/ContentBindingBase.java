/*
 * Stores final references to a content screen's views: top and bottom bars, the header title and
 * icons, four option icons inside an options layout, a content frame, an ad host frame and an
 * included shimmer binding. A generated subclass passes them in once mapping is done. The base
 * ViewDataBinding takes the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

    public final ConstraintLayout optionsLayout;

    public final FrameLayout adHost;

    public final AppCompatImageView headerIcon;

    public final AppCompatImageView actionIcon;

    public final AppCompatImageView bottomBarIcon;

    public final AppCompatImageView firstOptionIcon;

    public final AppCompatImageView secondOptionIcon;

    public final AppCompatImageView fourthOptionIcon;

    public final AppCompatImageView thirdOptionIcon;

    public final FrameLayout contentFrame;

    public final RelativeLayout bottomBar;

    public final RelativeLayout topBar;

    public final TextView headerTitle;

    /**
     * Only the child binding's reference is stored; this base does not register it as a contained
     * binding.
     */
    public final ShimmerBaseBinding includedLayout;

    /**
     * Six image-view parameters share one type, and fourthOptionIcon comes before thirdOptionIcon.
     * Callers must follow this exact order, because a swap still compiles.
     */
    protected ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout optionsLayout, FrameLayout adHost, AppCompatImageView headerIcon,
                                 AppCompatImageView actionIcon, AppCompatImageView bottomBarIcon, AppCompatImageView firstOptionIcon,
                                 AppCompatImageView secondOptionIcon, AppCompatImageView fourthOptionIcon, AppCompatImageView thirdOptionIcon, FrameLayout contentFrame,
                                 RelativeLayout bottomBar, RelativeLayout topBar, TextView headerTitle, ShimmerBaseBinding includedLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.optionsLayout = optionsLayout;
        this.adHost = adHost;
        this.headerIcon = headerIcon;
        this.actionIcon = actionIcon;
        this.bottomBarIcon = bottomBarIcon;
        this.firstOptionIcon = firstOptionIcon;
        this.secondOptionIcon = secondOptionIcon;
        this.fourthOptionIcon = fourthOptionIcon;
        this.thirdOptionIcon = thirdOptionIcon;
        this.contentFrame = contentFrame;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.headerTitle = headerTitle;
        this.includedLayout = includedLayout;
    }
}
