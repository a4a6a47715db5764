/*
 * Holds final references to a screen's views and one nested binding, filled in once by a subclass
 * constructor and never reassigned. The subclass maps the inflated layout into a bindings array,
 * casts each slot and passes the results to the protected constructor in parameter order. This
 * class only forwards the bindings component, root and local field count to ViewDataBinding and
 * stores the rest. It has no rebinding logic of its own: dirty tracking and executeBindings belong
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the photo picker's binding. It holds final references to the views and the
 * included binding, which the subclass passes in from its mapped bindings array.
 */
public abstract class ActivityAlbumClassBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout adsContainer;
    public final android.widget.TextView loadingAdsText;
    public final android.widget.FrameLayout bannerFrame;
    public final android.widget.Button retryButton;
    public final android.widget.Button closeButton;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final GridView gridView;
    public final ListView listView;
    public final LinearLayout footerLayout;
    public final android.widget.FrameLayout contentFrame;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView messageText;
    /**
     * A nested binding rather than a view; storing it here neither registers it as a contained
     * binding nor runs its bindings, so a subclass must do both.
     */
    public final ShimmerBaseBinding includedBinding;
    public final android.widget.TextView countText;
    public final View divider;
    public final View overlayView;

    /**
     * Parameters are positional and several share a type, such as the two Buttons or the three
     * TextViews in a row. A subclass that passes slots in the wrong order still compiles and just
     * assigns the wrong view.
     */
    protected ActivityAlbumClassBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout adsContainer
            , android.widget.TextView loadingAdsText
            , android.widget.FrameLayout bannerFrame
            , android.widget.Button retryButton
            , android.widget.Button closeButton
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , GridView gridView
            , ListView listView
            , LinearLayout footerLayout
            , android.widget.FrameLayout contentFrame
            , RelativeLayout headerLayout
            , RecyclerView recyclerView
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView messageText
            , ShimmerBaseBinding includedBinding
            , android.widget.TextView countText
            , View divider
            , View overlayView
    ) {
        // Forwards the local field count, which the parent uses to size its listeners for
        // observable fields; the views are assigned only after this returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsContainer = adsContainer;
        this.loadingAdsText = loadingAdsText;
        this.bannerFrame = bannerFrame;
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.gridView = gridView;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.includedBinding = includedBinding;
        this.countText = countText;
        this.divider = divider;
        this.overlayView = overlayView;
    }
}
