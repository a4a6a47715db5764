/*
 * Holds the shimmer container and its loading text as public final fields. Other bindings keep an
 * instance as their included loading layout, and ShimmerLoadingBinding fills both views from its
 * slots 0 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    // views
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView loadingText;
    protected ShimmerBaseBinding(Object _localFieldObserver, View root, int localFieldCount
        , ShimmerFrameLayout shimmerLayout
        , TextView loadingText
    ) {
        super(_localFieldObserver, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.loadingText = loadingText;
    }
 }
