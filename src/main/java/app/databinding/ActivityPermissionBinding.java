/*
 * Binds a layout with an image view, several text views, a button and an ad frame holding an
 * included loading layout. mapBindings walks the root into 13 slots, and the private constructor
 * hands them to the base in the order its parameters expect. The binding then tracks dirty state
 * in a lock-guarded long plus the include's own state. Nothing is bound from variables or
 * observable fields, so executeBindings only clears the flags and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityPermissionBinding extends ActivityPermissionBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // loading_ads_txt is included at binding index 2
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside binding 1 (the ad frame), and its own binding goes into slot
        // 2.
        sIncludes.setIncludes(
            1, new String[] {"loading_ads_txt"},
            new int[] {2},
            new int[] { app.res.LayoutIds.loading_ads_txt});
        // Each id view gets a fixed slot from 3 to 12; text_title, for instance, is slot 4 and is
        // passed third to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.image_icon, 3);
        sViewsWithIds.put(app.res.Ids.text_title, 4);
        sViewsWithIds.put(app.res.Ids.text_body, 5);
        sViewsWithIds.put(app.res.Ids.text_subtitle, 6);
        sViewsWithIds.put(app.res.Ids.layout_content, 7);
        sViewsWithIds.put(app.res.Ids.text_label, 8);
        sViewsWithIds.put(app.res.Ids.text_description, 9);
        sViewsWithIds.put(app.res.Ids.button_action, 10);
        sViewsWithIds.put(app.res.Ids.text_info, 11);
        sViewsWithIds.put(app.res.Ids.frame_container, 12);
    }
    private final ConstraintLayout rootLayout;

    // bit flags of bindings waiting to be executed
    private long dirtyFlags = -1L;
    public ActivityPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the frame in slot 12 comes first and the ad
        // frame in slot 1 second. Both are FrameLayouts, so a swapped index casts without error
        // but binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (ShimmerBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on the ad frame and the root stops their layout tags from being
        // seen as binding markers again.
        this.adHost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding before invalidateAll, which invalidates the include as
        // well.
        setContainedBinding(includeBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero mark rather than all bits; any nonzero value reads as pending.
                dirtyFlags = 0x2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing; no field in this class takes a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means a change in an observed field never schedules a rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the same lock that invalidateAll takes, before the include's
        // bindings run.
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBinding);
    }

}
