/*
 * Stores the views of a layout with a header, a recycler list, two dividers and an ad frame with a
 * nested loading binding. They are final fields set once by a subclass constructor, and no binding
 * logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    public final ConstraintLayout listLayout;
    public final android.widget.FrameLayout bottomFrame;
    public final androidx.appcompat.widget.AppCompatImageView listActionIcon;
    public final android.widget.FrameLayout adHost;
    public final ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    public final android.widget.FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final android.widget.TextView listTitle;
    /**
     * Nested binding for the loading layout; the subclass must register it as contained and run
     * its bindings.
     */
    public final ShimmerBaseBinding includedBinding;
    public final View lowerDivider;
    public final View upperDivider;

    /**
     * Parameters are positional and repeat types: three FrameLayouts, two ConstraintLayouts, two
     * image views and two plain Views. A misordered call still compiles and silently assigns views
     * to the wrong fields.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout listLayout
            , android.widget.FrameLayout bottomFrame
            , androidx.appcompat.widget.AppCompatImageView listActionIcon
            , android.widget.FrameLayout adHost
            , ConstraintLayout headerLayout
            , androidx.appcompat.widget.AppCompatImageView headerIcon
            , android.widget.FrameLayout contentFrame
            , RecyclerView recyclerView
            , android.widget.TextView listTitle
            , ShimmerBaseBinding includedBinding
            , View lowerDivider
            , View upperDivider
    ) {
        // Only these three values reach ViewDataBinding; every other argument is only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.bottomFrame = bottomFrame;
        this.listActionIcon = listActionIcon;
        this.adHost = adHost;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.listTitle = listTitle;
        this.includedBinding = includedBinding;
        this.lowerDivider = lowerDivider;
        this.upperDivider = upperDivider;
    }
}
