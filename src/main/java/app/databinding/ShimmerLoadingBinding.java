/*
 * Binds the shimmer loading layout. mapBindings fills a 2-element array with the
 * ShimmerFrameLayout root in slot 0 and the loadingText view in slot 1, and the private
 * constructor passes both to ShimmerBaseBinding. With no variables or observable fields,
 * mDirtyFlags only tracks whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimmerLoadingBinding extends ShimmerBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.loadingText, 1);
    }
    private long mDirtyFlags = -1L;

    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
    private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the only slot not found by id, so only its tag is cleared.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Nothing to evaluate; clearing the flag is the whole job.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the binding pending; hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
