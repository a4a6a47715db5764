/*
 * Abstract data binding for a permission screen with twelve final references: a button, an image,
 * two frame layouts, a constraint layout, six text views and one nested binding. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, then stores
 * each reference that a concrete subclass has resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the permission screen's layout. includeBinding is the nested binding of an included
 * layout, not a plain view.
 */
public abstract class ActivityPermissionBindingBase extends ViewDataBinding {
    public final AppCompatButton buttonAction;
    public final AppCompatImageView imageIcon;
    public final FrameLayout frameContainer;
    public final ShimmerBaseBinding includeBinding;
    public final FrameLayout adHost;
    public final ConstraintLayout layoutContent;
    public final TextView textBody;
    public final TextView textDescription;
    public final TextView textInfo;
    public final TextView textLabel;
    public final TextView textTitle;
    public final TextView textSubtitle;

    /**
     * The parameter order differs from the field order: textTitle is the third view argument and
     * textBody the last, so callers must match this signature position by position.
     */
    protected ActivityPermissionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, FrameLayout adHost, TextView textTitle,
            TextView textLabel, AppCompatButton buttonAction, AppCompatImageView imageIcon,
            ConstraintLayout layoutContent, TextView textInfo, TextView textSubtitle,
            TextView textDescription, ShimmerBaseBinding includeBinding, TextView textBody) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields, so it must
        // match the count the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.adHost = adHost;
        this.textTitle = textTitle;
        this.textLabel = textLabel;
        this.buttonAction = buttonAction;
        this.imageIcon = imageIcon;
        this.layoutContent = layoutContent;
        this.textInfo = textInfo;
        this.textSubtitle = textSubtitle;
        this.textDescription = textDescription;
        this.includeBinding = includeBinding;
        this.textBody = textBody;
    }
}
