/*
 * Concrete binding for a single item layout. The public constructor maps the view tree into six
 * slots by id, and the private one casts slots 1 to 5 into the superclass's icon, title, subtitle,
 * detail and root layout fields. It declares no variables, includes or observed fields, so
 * rebinding only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

public class ItemBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, Ids.itemRoot maps to slot 3, which becomes the superclass rootLayout and is
        // distinct from the outermost view at slot 0.
        sViewsWithIds.put(Ids.itemDetail, 5);
        sViewsWithIds.put(Ids.itemRoot, 3);
        sViewsWithIds.put(Ids.itemIcon, 1);
        sViewsWithIds.put(Ids.itemSubtitle, 4);
        sViewsWithIds.put(Ids.itemTitle, 2);
    }
    // views
    private final ConstraintLayout rootView;

    private long mDirtyFlags = -1L;

    public ItemBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Slot 0 is the layout's outermost view; it is kept here privately and its mapping tag is
        // cleared.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
}
