package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class RootLayout extends ConstraintLayout implements NestedScrollingParent3 {
    /**
     * Static and mutable, so one value is shared by every instance.
     */
    public static boolean privateMode;

    protected RootLayout() {
        super(null, null);
    }
}
