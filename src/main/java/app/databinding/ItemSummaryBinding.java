/*
 * Binds a nine-view summary item layout with no variables, includes or observable fields.
 * mapBindings fills a 9-element array, with slot 0 for the root and slots 1 to 8 filled by the ids
 * in sViewsWithIds. The private constructor casts them for AbstractItemSummaryBinding. mDirtyFlags
 * only records whether invalidateAll has run since the last executeBindings, which has nothing to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemSummaryBinding extends AbstractItemSummaryBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that there are no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.summaryIcon, 1);
        sViewsWithIds.put(app.res.Ids.summaryTitle, 2);
        sViewsWithIds.put(app.res.Ids.summaryContainer, 3);
        sViewsWithIds.put(app.res.Ids.summarySubtitle, 4);
        sViewsWithIds.put(app.res.Ids.summaryDetail, 5);
        sViewsWithIds.put(app.res.Ids.summaryFooter, 6);
        sViewsWithIds.put(app.res.Ids.summaryFooterTitle, 7);
        sViewsWithIds.put(app.res.Ids.summaryFooterDetail, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
            // 9 = the root in slot 0 plus the eight slots mapped by id, 1 to 8.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The local field count is 0; arguments follow the base constructor's order, so slot 3
            // comes first and slot 8 last.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only slot not listed in sViewsWithIds, and the only one whose tag is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // There is nothing to bind, so executing only clears the pending state.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; with no include to notify, setting the flag
                // is all the invalidation this binding needs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
