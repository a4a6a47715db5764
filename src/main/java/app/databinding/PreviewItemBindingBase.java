/*
 * Abstract binding for a preview item layout that holds a frame layout, a root constraint layout
 * and two plain views for a divider and a spacer; the constructor forwards setup to
 * ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewItemBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final View spacerView;

    /**
     * Parameters follow the field order, frame layout first and spacer view last.
     */
    protected PreviewItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ConstraintLayout rootLayout, View dividerView,
            View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }
}
