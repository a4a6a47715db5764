/*
 * Binds a layout with a tab bar and a pager. The public constructor has
 * ViewDataBinding.mapBindings fill 13 slots, using sIncludes for the nested loading layout and
 * sViewsWithIds for views with ids. The private constructor then casts those slots into base class
 * fields. Dirty state is a long guarded by this object's lock: invalidateAll and
 * hasPendingBindings cover both it and the include, and executeBindings clears it and forwards to
 * the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityImageViewPagerBinding extends TabbedPagerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // loading_ads_txt is included at binding index 2
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the ad frame, is the view that holds the include.
        sIncludes.setIncludes(
            1, new String[] {"loading_ads_txt"},
            new int[] {2},
            new int[] { app.res.LayoutIds.loading_ads_txt});
        // Root 0, ad frame 1 and include 2, plus ids in slots 3 to 12, fill all 13 slots. For
        // example, view_pager lands in slot 7 and reaches the base as the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.layout_header, 3);
        sViewsWithIds.put(app.res.Ids.image_left, 4);
        sViewsWithIds.put(app.res.Ids.image_right, 5);
        sViewsWithIds.put(app.res.Ids.image_center, 6);
        sViewsWithIds.put(app.res.Ids.view_pager, 7);
        sViewsWithIds.put(app.res.Ids.tab_layout, 8);
        sViewsWithIds.put(app.res.Ids.layout_buttons, 9);
        sViewsWithIds.put(app.res.Ids.button_left, 10);
        sViewsWithIds.put(app.res.Ids.button_right, 11);
        sViewsWithIds.put(app.res.Ids.frame_content, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit flags of bindings waiting to be executed
    private long dirtyFlags = -1L;
    public ActivityImageViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0, the root, is not passed up and is kept in
        // rootLayout instead.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (ShimmerBaseBinding) bindings[2]
            , (com.synevik.ninegridapp.storycut.CustomViewPager) bindings[7]
            );
        // The ad frame and root tags are cleared so that the views are not mapped twice.
        this.adHost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the include forwards its rebind requests here. invalidateAll runs last,
        // after the root is tagged with this binding, so the first rebind covers both.
        setContainedBinding(loadingInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works: hasPendingBindings only tests for nonzero, and
                // executeBindings zeroes the whole word.
                dirtyFlags = 0x2L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding pending even when its own flags are zero.
        if (loadingInclude.hasPendingBindings()) {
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
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loadingInclude);
    }

}
