/*
 * Abstract binding for a loading dialog layout that shows a Lottie animation, a loading text, a
 * content frame, an ad host frame and a nested placeholder binding. The static inflate methods
 * build it from LayoutIds.preloaderDialog, and the constructor stores the views that a generated
 * subclass resolves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;

public abstract class LottieLoadingBindingBase extends ViewDataBinding {
    public final LottieAnimationView lottieAnimation;
    public final FrameLayout adHost;
    public final FrameLayout frameContent;
    public final ShimmerBaseBinding includeBinding;
    public final TextView textLoading;

    protected LottieLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieAnimation,  FrameLayout adHost,
            FrameLayout frameContent, TextView textLoading, ShimmerBaseBinding includeBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimation = lottieAnimation;
        this.adHost = adHost;
        this.frameContent = frameContent;
        this.textLoading = textLoading;
        this.includeBinding = includeBinding;
    }

    public static LottieLoadingBindingBase inflate(
            LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LottieLoadingBindingBase inflate(
            LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and does not attach, so the caller adds the root view itself;
        // the cast holds only when that layout's binding extends this class.
        return (LottieLoadingBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.preloaderDialog, null,
                false, bindingComponent);
    }
}
