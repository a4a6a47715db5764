/*
 * Concrete data binding for a list screen with a header, a RecyclerView, dividers and a frame that
 * embeds a loading placeholder layout. The public constructor maps the view tree into 13 slots,
 * and the private one casts slots 1 to 12 and passes them to the superclass; the inherited adHost
 * and includedBinding are then used in the constructor body. With no variables or observed fields,
 * invalidation, pending checks and execution cover the included binding as well as this binding's
 * own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.Ids;

public class ListBinding extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at slot 1 hosts the loading_ads_txt include, whose own binding fills slot 2.
        sIncludes.setIncludes(1
            , new String[] {"loading_ads_txt"}
            , new int[] {2}
            , new int[] {LayoutIds.loadingAdsTxt});
        // Slots 3 to 12 come from view ids; for example, Ids.recyclerView maps to slot 7, which is
        // cast to RecyclerView and passed as the eighth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.listLayout, 8);
        sViewsWithIds.put(Ids.upperDivider, 10);
        sViewsWithIds.put(Ids.bottomFrame, 11);
        sViewsWithIds.put(Ids.headerIcon, 4);
        sViewsWithIds.put(Ids.recyclerView, 7);
        sViewsWithIds.put(Ids.listTitle, 5);
        sViewsWithIds.put(Ids.listActionIcon, 6);
        sViewsWithIds.put(Ids.headerLayout, 3);
        sViewsWithIds.put(Ids.contentFrame, 9);
        sViewsWithIds.put(Ids.lowerDivider, 12);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, with the two divider views passed last
        // as plain View.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (ShimmerBaseBinding) bindings[2]
            , (View) bindings[12]
            , (View) bindings[10]
            );
        this.adHost.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the include's container, so that rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means both are rebound on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to return true.
        if (includedBinding.hasPendingBindings()) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, since this layout has no expressions of its
        // own.
        executeBindingsOn(includedBinding);
    }
}
