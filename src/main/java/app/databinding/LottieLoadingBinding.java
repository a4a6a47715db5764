/*
 * Binds a layout with an animation view, a text and an ad frame that holds an included loading
 * layout. mapBindings fills 6 slots, and the private constructor casts them into the base fields.
 * A lock-guarded long plus the include's own state decide whether bindings are pending;
 * executeBindings clears the long and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieLoadingBinding extends LottieLoadingBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // loading_ads_txt is included at binding index 2
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the ad frame, is the parent of the include.
        sIncludes.setIncludes(
                1, new String[]{"loading_ads_txt"},
                new int[]{2},
                new int[]{app.res.LayoutIds.loading_ads_txt});
        // Slots 3 to 5 complete the 6 requested: root 0, ad frame 1 and include 2, then the
        // animation, the text and the content frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.lottie_animation, 3);
        sViewsWithIds.put(app.res.Ids.text_loading, 4);
        sViewsWithIds.put(app.res.Ids.frame_content, 5);
    }

    private final ConstraintLayout rootLayout;

    // bit flags of bindings waiting to be executed
    private long dirtyFlags = -1L;

    public LottieLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LottieLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: the animation in slot 3 is passed first and the
        // content frame in slot 5 third.
        super(bindingComponent, root, 1
                , (LottieAnimationView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (ShimmerBaseBinding) bindings[2]
        );
        // The tags on the ad frame and the root are cleared so they are not treated as binding
        // markers again.
        this.adHost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include is linked here so that rebinds it requests go through this binding.
        setContainedBinding(includeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the include's state alone can keep this binding pending.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBinding);
    }

}
