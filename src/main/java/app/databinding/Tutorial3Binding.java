/*
 * Binds a tutorial card layout that declares no variables or expressions. The public constructor
 * maps six slots by view id, with no includes, and passes them to the private one. The private
 * constructor casts slots 1 to 5 into the superclass and keeps slot 0 as the root. dirtyFlags is
 * guarded by the instance lock and only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.Ids;

public class Tutorial3Binding extends CardBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray viewIdToIndex;

    static {
        // Null means this layout has no included layouts to map.
        sIncludes = null;

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(Ids.iconView, 1);
        viewIdToIndex.put(Ids.titleText, 2);
        viewIdToIndex.put(Ids.rootLayout, 3);
        viewIdToIndex.put(Ids.subtitleText, 4);
        viewIdToIndex.put(Ids.detailText, 5);
    }

    private final ConstraintLayout rootView;

    /**
     * -1 sets every bit, so a pending rebind is reported until the first execution.
     */
    private long dirtyFlags = -1;

    public Tutorial3Binding(DataBindingComponent dcBinding, View root) {

        this(dcBinding, root,
                mapBindings(dcBinding, root, 6, sIncludes, viewIdToIndex));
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
        // Nothing is evaluated; executing only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private Tutorial3Binding(DataBindingComponent dcBinding, View _bindingRoot, Object[] _bindings) {
        // Slot 3, a nested layout found by id, becomes the superclass's first layout argument; the
        // root in slot 0 is kept separately.
        super(dcBinding, _bindingRoot, 0, (ConstraintLayout) _bindings[3], (AppCompatImageView) _bindings[1],
                (TextView) _bindings[2], (TextView) _bindings[4], (TextView) _bindings[5]);
        this.rootView = (ConstraintLayout) _bindings[0];
        this.rootView.setTag(null);
        setRootTag(_bindingRoot);
        invalidateAll();
    }
}
