package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for a list layout binding. It stores the mapped views and one included binding for
 * subclasses.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    public final ConstraintLayout contentRoot;
    public final android.widget.FrameLayout headerFrame;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final android.widget.FrameLayout footerFrame;
    public final ConstraintLayout emptyLayout;
    public final androidx.appcompat.widget.AppCompatImageView menuImage;
    public final android.widget.FrameLayout listFrame;
    public final RecyclerView itemList;
    public final android.widget.TextView emptyText;
    public final ShimmerBaseBinding includedBinding;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * The parameter order has to stay in step with the casts in the subclass constructor, because
     * views of the same type can be swapped without a compile error.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentRoot
            , android.widget.FrameLayout headerFrame
            , androidx.appcompat.widget.AppCompatImageView backImage
            , android.widget.FrameLayout footerFrame
            , ConstraintLayout emptyLayout
            , androidx.appcompat.widget.AppCompatImageView menuImage
            , android.widget.FrameLayout listFrame
            , RecyclerView itemList
            , android.widget.TextView emptyText
            , ShimmerBaseBinding includedBinding
            , View topDivider
            , View bottomDivider
    ) {
        // The local field count is passed through, and it is usually 1 when an included binding is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.headerFrame = headerFrame;
        this.backImage = backImage;
        this.footerFrame = footerFrame;
        this.emptyLayout = emptyLayout;
        this.menuImage = menuImage;
        this.listFrame = listFrame;
        this.itemList = itemList;
        this.emptyText = emptyText;
        // Subclasses read this field to invalidate the included binding and to run its bindings.
        this.includedBinding = includedBinding;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
