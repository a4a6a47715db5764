/*
 * Binds a layout with a view pager, a page text, an indicator row and an ad frame holding an
 * included loading layout. mapBindings fills 8 slots and the private constructor passes them to
 * the base. invalidateAll, hasPendingBindings and executeBindings each act first on a lock-guarded
 * long and then on the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class PagerBinding extends PagerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // loading_ads_txt is included at binding index 2
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"loading_ads_txt"},
            new int[] {2},
            new int[] { app.res.LayoutIds.loading_ads_txt});
        // Five id views fill slots 3 to 7; with root 0, ad frame 1 and include 2, that makes the 8
        // slots mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.pager_content, 3);
        sViewsWithIds.put(app.res.Ids.layout_bottom, 4);
        sViewsWithIds.put(app.res.Ids.layout_indicator, 5);
        sViewsWithIds.put(app.res.Ids.text_page, 6);
        sViewsWithIds.put(app.res.Ids.frame_container, 7);
    }
    private final ConstraintLayout rootLayout;

    // bit flags of bindings waiting to be executed
    private long dirtyFlags = -1L;
    public PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame in slot 7 goes first and the ad frame in slot 1 second. Both are FrameLayouts,
        // so a swapped index is not caught by the casts.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ViewPager) bindings[3]
            , (TextView) bindings[6]
            , (ShimmerBaseBinding) bindings[2]
            );
        // The ad frame and root tags are cleared after mapping so these views are not taken for
        // binding markers later.
        this.adHost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes rebind requests from the include go through this binding.
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports success for any variable id while storing nothing.
     */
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
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

}
