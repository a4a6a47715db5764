/*
 * Concrete data binding for a settings detail layout: a header, a settings area, four rows that
 * each have an icon, a title and a subtitle, and a section label. The public constructor maps the
 * view tree into 21 slots by id, and the private one casts each slot and passes it to the
 * superclass. With no variables, observed fields or includes, rebinding comes down to setting and
 * clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

public class DetailBinding extends SettingsBaseBinding {

    /**
     * Null tells mapBindings that the layout holds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix each view's position in the mapped array; for example,
        // Ids.firstRowTitle maps to slot 6, which is cast to TextView and passed as the fifth text
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.fourthRowIcon, 18);
        sViewsWithIds.put(Ids.headerLayout, 1);
        sViewsWithIds.put(Ids.firstRowTitle, 6);
        sViewsWithIds.put(Ids.headerIcon, 2);
        sViewsWithIds.put(Ids.secondRowTitle, 10);
        sViewsWithIds.put(Ids.firstRowSubtitle, 7);
        sViewsWithIds.put(Ids.fourthRowTitle, 19);
        sViewsWithIds.put(Ids.thirdRow, 12);
        sViewsWithIds.put(Ids.fourthRow, 17);
        sViewsWithIds.put(Ids.thirdRowTitle, 14);
        sViewsWithIds.put(Ids.settingsLayout, 3);
        sViewsWithIds.put(Ids.fourthRowSubtitle, 20);
        sViewsWithIds.put(Ids.thirdRowIcon, 13);
        sViewsWithIds.put(Ids.firstRowIcon, 5);
        sViewsWithIds.put(Ids.thirdRowSubtitle, 15);
        sViewsWithIds.put(Ids.firstRow, 4);
        sViewsWithIds.put(Ids.secondRowSubtitle, 11);
        sViewsWithIds.put(Ids.secondRow, 8);
        sViewsWithIds.put(Ids.secondRowIcon, 9);
        sViewsWithIds.put(Ids.sectionLabel, 16);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: index 0 for the root plus slots 1 to 20 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and the arguments must follow the superclass parameter
        // order exactly.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        // The root at slot 0 is kept privately, apart from the views handed to the superclass, and
        // its mapping tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0x1 is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
