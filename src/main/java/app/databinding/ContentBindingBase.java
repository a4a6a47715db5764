package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a content layout. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout frameContainer;

    public final AppCompatImageView imageTop;

    public final AppCompatImageView imageBottom;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    public final AppCompatImageView imageBack;

    public final AppCompatImageView imageClose;

    public final AppCompatImageView imageHelp;

    public final FrameLayout frameOverlay;

    public final RelativeLayout relativeTop;

    public final RelativeLayout relativeBottom;

    public final TextView textMessage;

    /**
     * This is the binding of an included layout, not a view.
     */
    public final ShimmerBaseBinding includedLayout;

    /**
     * Subclasses pass views by position. Seven parameters are AppCompatImageView, and several
     * others share a type, so swapped arguments still compile but bind the wrong views.
     */
    protected ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, FrameLayout frameContainer, AppCompatImageView imageTop,
                                 AppCompatImageView imageBottom, AppCompatImageView imageLeft, AppCompatImageView imageRight,
                                 AppCompatImageView imageBack, AppCompatImageView imageClose, AppCompatImageView imageHelp, FrameLayout frameOverlay,
                                 RelativeLayout relativeTop, RelativeLayout relativeBottom, TextView textMessage, ShimmerBaseBinding includedLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageHelp = imageHelp;
        this.frameOverlay = frameOverlay;
        this.relativeTop = relativeTop;
        this.relativeBottom = relativeBottom;
        this.textMessage = textMessage;
        this.includedLayout = includedLayout;
    }
}
