/*
 * Binds a six-view page summary layout with no variables, includes or observable fields.
 * mapBindings puts the root in slot 0 and fills slots 1 to 5 by id, and the private constructor
 * casts them for AbstractPageSummaryBinding. Dirty state is a single flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PageSummaryBinding extends AbstractPageSummaryBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.Ids.summaryIcon, 1);
        sViewsWithIds.put(app.res.Ids.summaryTitle, 2);
        sViewsWithIds.put(app.res.Ids.summaryContainer, 3);
        sViewsWithIds.put(app.res.Ids.summarySubtitle, 4);
        sViewsWithIds.put(app.res.Ids.summaryDetail, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public PageSummaryBinding(DataBindingComponent bindingComponent, View root) {
            // 6 = the root in slot 0 plus five slots mapped by id, 1 to 5.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
    private PageSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes slot 3 first, then 1, 2, 4 and 5, in the base constructor's parameter order.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root, which has no id entry, has its tag cleared.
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
                // Clearing the flag is all there is to do, since no expressions are bound.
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
                // Sets the pending flag; requestRebind then queues executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
