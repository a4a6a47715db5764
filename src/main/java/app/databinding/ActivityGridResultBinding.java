/*
 * Binds the grid result screen's views and keeps its included loading layout in step with it. The
 * public constructor runs mapBindings over the static tables and passes the array to the private
 * one. The private constructor casts each slot into the superclass fields, registers the child and
 * marks everything dirty. dirtyFlags is guarded by the instance lock and drives
 * hasPendingBindings. executeBindings clears it and forwards to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.LayoutIds;
import app.res.Ids;

/**
 * Binding for the nine-grid result. Its only child binding is the included layout, which is kept
 * in slot 2.
 */
public class ActivityGridResultBinding extends ContentGridBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray viewIdToIndex;

    static {
        // Ten slots: index 0 is the root, 1 is the frame that holds the include, and 3 through 9
        // are the views found by id.
        sIncludes = new IncludedLayouts(10);

        sIncludes.setIncludes(1,
                new String[]{ "loading_ads_txt" },
                new int[]{ 2 },
                new int[]{ LayoutIds.loadingAds });

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(Ids.relativeLayout, 3);
        viewIdToIndex.put(Ids.imageButton, 4);
        viewIdToIndex.put(Ids.imageView, 5);
        viewIdToIndex.put(Ids.textView, 6);
        viewIdToIndex.put(Ids.gridView, 7);
        viewIdToIndex.put(Ids.linearLayout, 8);
        viewIdToIndex.put(Ids.frameLayout, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first execution.
     */
    private long dirtyFlags = -1L;

    public ActivityGridResultBinding(DataBindingComponent dcBinding, View root) {

        this(dcBinding, root,
                mapBindings(dcBinding, root, 10, sIncludes, viewIdToIndex));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; true is returned for any id.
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
            dirtyFlags = 0L;
        }
        // Forwards execution so the included layout rebinds in the same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child too keeps hasPendingBindings true until both have executed.
        includedBinding.invalidateAll();
        requestRebind();
    }

    private ActivityGridResultBinding(DataBindingComponent dcBinding, View _bindingRoot, Object[] _bindings) {
        super(dcBinding, _bindingRoot, 1, (FrameLayout) _bindings[1],
                (AppCompatImageButton) _bindings[4], (GridView) _bindings[7], (AppCompatImageView) _bindings[5], (ConstraintLayout) _bindings[0], (LinearLayout) _bindings[8], (FrameLayout) _bindings[9], (RelativeLayout) _bindings[3], (TextView) _bindings[6], (ShimmerBaseBinding) _bindings[2]);
        // Resets the tags on these two views once mapping has located them.
        this.adFrame.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included binding as a child before invalidateAll invalidates it.
        setContainedBinding(includedBinding);
        setRootTag(_bindingRoot);
        invalidateAll();
    }
}
