/*
 * Gathers final references to a paged screen's views: a ViewPager with its page text and indicator
 * layout, a bottom layout, two frames and an included shimmer binding. A generated subclass
 * supplies them. The ViewDataBinding base takes the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBindingBase extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final FrameLayout adHost;

    public final ConstraintLayout layoutBottom;

    public final LinearLayout layoutIndicator;

    public final ViewPager pagerContent;

    public final TextView textPage;

    /**
     * Held as a child binding object, not a view; this class does not register it as contained.
     */
    public final ShimmerBaseBinding includedLayout;

    /**
     * frameContainer and adHost share a type, so swapping them still compiles but mixes up the two
     * frames.
     */
    protected PagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameContainer, FrameLayout adHost, ConstraintLayout layoutBottom,
                               LinearLayout layoutIndicator, ViewPager pagerContent,
                               TextView textPage, ShimmerBaseBinding includedLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.frameContainer = frameContainer;
        this.adHost = adHost;
        this.layoutBottom = layoutBottom;
        this.layoutIndicator = layoutIndicator;
        this.pagerContent = pagerContent;
        this.textPage = textPage;
        this.includedLayout = includedLayout;
    }
}
