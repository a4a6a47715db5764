/*
 * Binds the album screen's inflated views to typed fields and keeps one included loading layout
 * refreshed along with it. The public constructor has mapBindings walk the view tree into a
 * 20-element array, using sIncludes for the include and sViewsWithIds for lookups by id. The
 * private constructor then casts each slot and hands the views to the base class. mDirtyFlags
 * holds the dirty state under the lock on this: invalidateAll marks it and requestRebind schedules
 * executeBindings, which clears it and forwards to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Photo picker binding with twenty slots; the include sits in slot 2 inside the frame in slot 1.
 */
public class ActivityAlbumClassBinding extends ActivityAlbumClassBindingBase  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must cover the highest slot in use: slot 0 is the root, slots 1 and 2 hold the
        // frame and its include, and sViewsWithIds fills 3 to 19, so 20 in all.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"loading_ads_txt"}
            , new int[] {2}
            , new int[] {app.res.LayoutIds.loading_ads_txt});
        // Keys are view resource ids and values are slots in the bindings array; the view with
        // homeListView, for example, lands in slot 8, which the constructor casts to ListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.homeToolbar, 3);
        sViewsWithIds.put(app.res.Ids.homeFirstButton, 4);
        sViewsWithIds.put(app.res.Ids.homeTitleText, 5);
        sViewsWithIds.put(app.res.Ids.homeSecondButton, 6);
        sViewsWithIds.put(app.res.Ids.homeImage, 7);
        sViewsWithIds.put(app.res.Ids.homeListView, 8);
        sViewsWithIds.put(app.res.Ids.homeGridView, 9);
        sViewsWithIds.put(app.res.Ids.homeSubtitleText, 10);
        sViewsWithIds.put(app.res.Ids.homeRowLayout, 11);
        sViewsWithIds.put(app.res.Ids.homeHeaderText, 12);
        sViewsWithIds.put(app.res.Ids.homeInfoText, 13);
        sViewsWithIds.put(app.res.Ids.homeRecyclerView, 14);
        sViewsWithIds.put(app.res.Ids.homeCaptionText, 15);
        sViewsWithIds.put(app.res.Ids.pageContainer, 16);
        sViewsWithIds.put(app.res.Ids.homeDivider, 17);
        sViewsWithIds.put(app.res.Ids.homeFrame, 18);
        sViewsWithIds.put(app.res.Ids.homeSeparator, 19);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings;
     * the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ActivityAlbumClassBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        }
    private ActivityAlbumClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the local field count given to ViewDataBinding; arguments follow the base
            // constructor's order, and a slot holding a view of another type throws
            // ClassCastException here.
            super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.GridView) bindings[9]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (ShimmerBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        this.bannerFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding so that its rebind requests pass through the parent.
        setContainedBinding(includedBinding);
        setRootTag(root);
        // Comes last because it calls into includedBinding, which the super call has just
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so the call never changes a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so only the included binding's pending work
        // runs.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending; 2 sets only bit 1.
                mDirtyFlags = 2;
        }
        includedBinding.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

}
