/*
 * Exposes five views of a card layout, a root, an icon and three text views, as public final
 * fields set once from a subclass constructor, which passes the observer, root and local field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    protected CardBaseBinding(Object _localFieldObserver, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
    ) {
        // Comes before the assignments, which only store the views they are given.
        super(_localFieldObserver, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
 }
