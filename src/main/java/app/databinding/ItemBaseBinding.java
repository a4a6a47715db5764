/*
 * Abstract data binding that holds an item's root constraint layout, icon and three text views as
 * final fields; the constructor forwards setup to ViewDataBinding and stores each view for
 * subclasses to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    /**
     * Parameters come in the order the fields are assigned, root layout first and detail view
     * last.
     */
    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView iconView, TextView titleView,
            TextView subtitleView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
