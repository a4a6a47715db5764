/*
 * Exposes the twenty views of a settings screen as public final fields: two containers, a header
 * icon, a section label, and four rows that each have a container, an icon, a title and a
 * subtitle. A subclass constructor passes them in. This constructor hands the observer, root and
 * local field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout settingsLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView fourthRowIcon;
    public final AppCompatImageView thirdRowIcon;
    public final AppCompatImageView secondRowIcon;
    public final AppCompatImageView firstRowIcon;
    public final RelativeLayout fourthRow;
    public final RelativeLayout thirdRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout firstRow;
    public final TextView fourthRowTitle;
    public final TextView thirdRowSubtitle;
    public final TextView thirdRowTitle;
    public final TextView secondRowTitle;
    public final TextView firstRowTitle;
    public final TextView fourthRowSubtitle;
    /**
     * The only text view not tied to one of the four rows.
     */
    public final TextView sectionLabel;
    public final TextView secondRowSubtitle;
    public final TextView firstRowSubtitle;
    /**
     * Parameters are grouped by view type, and within the TextView group the titles, subtitles and
     * section label are interleaved, so a caller that swaps two arguments of the same type still
     * compiles but fills the wrong fields.
     */
    protected SettingsBaseBinding(Object _localFieldObserver, View root, int localFieldCount
        , ConstraintLayout settingsLayout
        , ConstraintLayout headerLayout
        , AppCompatImageView headerIcon
        , AppCompatImageView fourthRowIcon
        , AppCompatImageView thirdRowIcon
        , AppCompatImageView secondRowIcon
        , AppCompatImageView firstRowIcon
        , RelativeLayout fourthRow
        , RelativeLayout thirdRow
        , RelativeLayout secondRow
        , RelativeLayout firstRow
        , TextView fourthRowTitle
        , TextView thirdRowSubtitle
        , TextView thirdRowTitle
        , TextView secondRowTitle
        , TextView firstRowTitle
        , TextView fourthRowSubtitle
        , TextView sectionLabel
        , TextView secondRowSubtitle
        , TextView firstRowSubtitle
    ) {
        // Must run first; the assignments that follow only store the given views.
        super(_localFieldObserver, root, localFieldCount);
        this.settingsLayout = settingsLayout;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.fourthRowIcon = fourthRowIcon;
        this.thirdRowIcon = thirdRowIcon;
        this.secondRowIcon = secondRowIcon;
        this.firstRowIcon = firstRowIcon;
        this.fourthRow = fourthRow;
        this.thirdRow = thirdRow;
        this.secondRow = secondRow;
        this.firstRow = firstRow;
        this.fourthRowTitle = fourthRowTitle;
        this.thirdRowSubtitle = thirdRowSubtitle;
        this.thirdRowTitle = thirdRowTitle;
        this.secondRowTitle = secondRowTitle;
        this.firstRowTitle = firstRowTitle;
        this.fourthRowSubtitle = fourthRowSubtitle;
        this.sectionLabel = sectionLabel;
        this.secondRowSubtitle = secondRowSubtitle;
        this.firstRowSubtitle = firstRowSubtitle;
    }
 }
