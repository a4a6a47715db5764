/*
 * Binds the panorama result screen. mapBindings fills a 15-element array, and the private
 * constructor casts each slot and passes the views to the base class, after which the root and the
 * ad container have their tags cleared and the include is linked. The included loading layout is
 * kept in step with this binding: invalidateAll and executeBindings both forward to
 * loadingInclude, and hasPendingBindings checks it after mDirtyFlags. With no variables or
 * observable fields, all dirty state comes from invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Panorama result binding that holds one included loading layout in slot 2, inside the container in
 * slot 1.
 */
public class ActivityPanoswipeResultBinding extends ActivityPanoswipeResultBindingBase  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root in 0, the container in 1, the include in 2, and twelve views mapped
        // by id in 3 to 14.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"loading_ads_txt"}
            , new int[] {2}
            , new int[] {app.res.LayoutIds.loading_ads_txt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.toolbarLayout, 3);
        sViewsWithIds.put(app.res.Ids.closeButton, 4);
        sViewsWithIds.put(app.res.Ids.subtitleText, 5);
        sViewsWithIds.put(app.res.Ids.contentLayout, 6);
        sViewsWithIds.put(app.res.Ids.viewPager, 7);
        sViewsWithIds.put(app.res.Ids.pageIndicator, 8);
        sViewsWithIds.put(app.res.Ids.bannerLayout, 9);
        sViewsWithIds.put(app.res.Ids.titleText, 10);
        sViewsWithIds.put(app.res.Ids.thirdButton, 11);
        sViewsWithIds.put(app.res.Ids.secondButton, 12);
        sViewsWithIds.put(app.res.Ids.firstButton, 13);
        sViewsWithIds.put(app.res.Ids.pageContainer, 14);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPanoswipeResultBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        }
    private ActivityPanoswipeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the base constructor, not slot order: the three buttons come from
            // slots 13, 12 and 11, headerLayout from slot 0 and adContainer from slot 1.
            super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zhpan.indicator.IndicatorView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (ShimmerBaseBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // adContainer (slot 1) and headerLayout (slot 0) are the only mapped views with no entry
        // in sViewsWithIds; once mapped, their tags are cleared.
        this.adContainer.setTag(null);
        this.headerLayout.setTag(null);
        // Registers loadingInclude as a child, so that its rebinds are driven through this
        // binding.
        setContainedBinding(loadingInclude);
        setRootTag(root);
        // Needs loadingInclude, which the super call assigned, because invalidateAll calls into
        // it.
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
                mDirtyFlags = 0;
        }
        // No expressions of its own; only the include's pending bindings run.
        executeBindingsOn(loadingInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also reads as pending while the include has work left.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; executeBindings resets it to 0.
                mDirtyFlags = 2;
        }
        loadingInclude.invalidateAll();
        // Queues executeBindings instead of calling it directly.
        requestRebind();
    }

}
