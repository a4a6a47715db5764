package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings layout; twenty final view fields, assigned in the order of the
 * constructor parameters.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout headerRow;
    public final ConstraintLayout footerRow;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final RelativeLayout cellOne;
    public final RelativeLayout cellTwo;
    public final RelativeLayout cellThree;
    public final RelativeLayout cellFour;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    /**
     * Argument order has to match the subclass's casts exactly, because many parameters share a
     * type and a swap would still compile.
     */
    protected SettingsBaseBinding(Object _localFieldObserver, View root, int localFieldCount
        , ConstraintLayout headerRow
        , ConstraintLayout footerRow
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , AppCompatImageView iconFour
        , AppCompatImageView iconFive
        , RelativeLayout cellOne
        , RelativeLayout cellTwo
        , RelativeLayout cellThree
        , RelativeLayout cellFour
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
        , TextView labelSix
        , TextView labelSeven
        , TextView labelEight
        , TextView labelNine
    ) {
        // Passes the observable field count to the base class; the views are stored after it.
        super(_localFieldObserver, root, localFieldCount);
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }
 }
