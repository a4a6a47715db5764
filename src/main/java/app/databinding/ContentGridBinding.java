package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for a grid layout binding. It holds the mapped views and one included binding.
 */
public abstract class ContentGridBinding extends ViewDataBinding {

    public final android.widget.FrameLayout rootFrame;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final GridView gridView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonBar;
    public final android.widget.FrameLayout frame;
    public final RelativeLayout toolbar;
    public final android.widget.TextView titleText;
    public final ShimmerBaseBinding includedBinding;

    /**
     * The argument order is fixed by the subclass cast order, and same-type views such as the
     * FrameLayouts can be swapped silently.
     */
    protected ContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout rootFrame
            , androidx.appcompat.widget.AppCompatImageButton closeButton
            , GridView gridView
            , androidx.appcompat.widget.AppCompatImageView imageView
            , ConstraintLayout contentLayout
            , LinearLayout buttonBar
            , android.widget.FrameLayout frame
            , RelativeLayout toolbar
            , android.widget.TextView titleText
            , ShimmerBaseBinding includedBinding
    ) {
        // The local field count sizes ViewDataBinding's tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.closeButton = closeButton;
        this.gridView = gridView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.buttonBar = buttonBar;
        this.frame = frame;
        this.toolbar = toolbar;
        this.titleText = titleText;
        // The included binding stays reachable for invalidation and execution by the subclass.
        this.includedBinding = includedBinding;
    }
}
