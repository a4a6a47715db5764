/*
 * Holds final references to a page summary's root layout, its image and three text views. A
 * generated subclass passes them in after mapping its views. The base ViewDataBinding receives the
 * component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPageSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * The three TextView parameters share one type, so callers must keep the order title,
     * subtitle, footer; a swap still compiles.
     */
    protected AbstractPageSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout rootLayout, AppCompatImageView imageView, TextView titleText,
                                         TextView subtitleText, TextView footerText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
