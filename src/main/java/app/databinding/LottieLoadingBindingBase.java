package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;

/**
 * Binding base for the lottie loading layout. Its fields are final and are set once by the
 * subclass constructor.
 */
public abstract class LottieLoadingBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout container;
    public final FrameLayout frame;
    public final ShimmerBaseBinding includeBinding;
    public final TextView titleView;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in this order,
     * not in declaration order.
     */
    protected LottieLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView,  FrameLayout container,
            FrameLayout frame, TextView titleView, ShimmerBaseBinding includeBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.frame = frame;
        this.titleView = titleView;
        this.includeBinding = includeBinding;
    }

    public static LottieLoadingBindingBase inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LottieLoadingBindingBase inflate(
            LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated without a parent and is not attached. The caller adds it to a
        // container.
        return (LottieLoadingBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.lottieLoading, null,
                false, bindingComponent);
    }
}
