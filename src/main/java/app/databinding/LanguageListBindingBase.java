/*
 * Keeps the three views of a language row as public final fields, assigned once from a subclass
 * constructor after ViewDataBinding's own constructor has taken the observer, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one language row, holding a root, an icon and a title.
 */
public abstract class LanguageListBindingBase extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    protected LanguageListBindingBase(Object _localFieldObserver, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , TextView titleText
    ) {
        // Java requires this call before the assignments.
        super(_localFieldObserver, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }
 }
