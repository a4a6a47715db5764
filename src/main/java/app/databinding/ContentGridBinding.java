/*
 * Holds final view references and a nested loading binding for a layout built around a grid. A
 * subclass supplies them once through the protected constructor. This class only stores them after
 * passing the bindings component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentGridBinding extends ViewDataBinding {

    public final android.widget.FrameLayout adFrame;
    public final androidx.appcompat.widget.AppCompatImageButton imageButton;
    public final GridView gridView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout linearLayout;
    public final android.widget.FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final android.widget.TextView textView;
    /**
     * A nested binding, not a view; registering it as contained and running it are left to the
     * subclass.
     */
    public final ShimmerBaseBinding includedBinding;

    /**
     * Arguments are positional, and the two FrameLayouts sit in the first and seventh places, so
     * swapping them compiles but gives each field the other view.
     */
    protected ContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout adFrame
            , androidx.appcompat.widget.AppCompatImageButton imageButton
            , GridView gridView
            , androidx.appcompat.widget.AppCompatImageView imageView
            , ConstraintLayout contentLayout
            , LinearLayout linearLayout
            , android.widget.FrameLayout frameLayout
            , RelativeLayout relativeLayout
            , android.widget.TextView textView
            , ShimmerBaseBinding includedBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.imageButton = imageButton;
        this.gridView = gridView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.includedBinding = includedBinding;
    }
}
