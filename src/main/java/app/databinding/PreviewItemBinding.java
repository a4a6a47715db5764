/*
 * Binds an item made of a frame and two plain views, with no includes or variables. mapBindings
 * fills 4 slots and the private constructor hands them to the base. A lock-guarded long is the
 * only dirty state, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PreviewItemBinding extends PreviewItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null includes: there is no nested binding to register or run.
        sIncludes = null;
        // Root 0 and the three id views in slots 1 to 3 make the 4 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.view_top, 1);
        sViewsWithIds.put(app.res.Ids.frame_container, 2);
        sViewsWithIds.put(app.res.Ids.view_bottom, 3);
    }

    // bit flags of bindings waiting to be executed
    private long dirtyFlags = -1L;
    public PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed to the base as the second argument. Only the frame's tag is
        // cleared afterwards, not the root's.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending until executeBindings zeroes it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
