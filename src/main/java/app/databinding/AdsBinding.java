/*
 * Concrete data binding for an ads-style layout with an embedded loading placeholder. The public
 * constructor runs mapBindings over the inflated view tree into a 15-slot array, and the private
 * constructor casts each slot to its view type and hands it to the superclass. The binding has no
 * variables or observed fields, so rebinding only keeps a dirty flag and forwards invalidation,
 * pending checks and execution to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.Ids;

public class AdsBinding extends ContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: slot 2 holds the binding for the loading_ads_txt layout, which
        // sits inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"loading_ads_txt"}
            , new int[] {2}
            , new int[] {LayoutIds.loadingAdsTxt});
        // Maps view ids to array slots; for example, Ids.headerIcon lands in slot 4 and becomes
        // the third view argument passed to super below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.bottomBar, 7);
        sViewsWithIds.put(Ids.actionIcon, 6);
        sViewsWithIds.put(Ids.firstOptionIcon, 11);
        sViewsWithIds.put(Ids.headerIcon, 4);
        sViewsWithIds.put(Ids.fourthOptionIcon, 14);
        sViewsWithIds.put(Ids.optionsLayout, 10);
        sViewsWithIds.put(Ids.headerTitle, 5);
        sViewsWithIds.put(Ids.secondOptionIcon, 12);
        sViewsWithIds.put(Ids.topBar, 3);
        sViewsWithIds.put(Ids.thirdOptionIcon, 13);
        sViewsWithIds.put(Ids.contentFrame, 9);
        sViewsWithIds.put(Ids.bottomBarIcon, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; a slot cast to the wrong type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (FrameLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (ShimmerBaseBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.adHost.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This links the included binding to this one so its changes rebind through here.
        // includedLayout is already set by super.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, since hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked too, so pending work there keeps this binding pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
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
        // Only the included binding has work to run, because this layout binds no expressions of
        // its own.
        executeBindingsOn(includedLayout);
    }
}
