package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the ads loading layout. includeBinding is the nested binding of an included layout, not
 * a plain view.
 */
public abstract class AdsLoadingBindingBase extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final FrameLayout leftFrame;
    public final ShimmerBaseBinding includeBinding;
    public final FrameLayout rightFrame;
    public final ConstraintLayout rootLayout;
    public final TextView footerView;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * There are twelve positional parameters and several share a type. A mismatched order still
     * compiles but wires the wrong view.
     */
    protected AdsLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout leftFrame, FrameLayout rightFrame, TextView titleView,
            TextView subtitleView, AppCompatButton actionButton, AppCompatImageView iconView,
            ConstraintLayout rootLayout, TextView labelView, TextView valueView, TextView hintView,
            ShimmerBaseBinding includeBinding, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.includeBinding = includeBinding;
        this.footerView = footerView;
    }
}
