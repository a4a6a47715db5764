/*
 * Abstract data binding that holds eight views of an item summary layout as public final fields:
 * one image view, two constraint layouts and five text views. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view, which a
 * subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemSummaryBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView actionView;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views arrive in a different order from the field declarations, so a subclass must pass them
     * in this parameter order, not in field order.
     */
    protected AbstractItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            AppCompatImageView iconView, TextView titleView, TextView subtitleView,
            TextView detailView, TextView actionView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;
        this.footerView = footerView;
    }
}
