/*
 * Abstract ConstraintLayout that acts as a nested-scrolling parent through NestedScrollingParent3,
 * whose methods subclasses must supply. privateMode is one static flag shared by all instances.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class RootLayout extends ConstraintLayout implements NestedScrollingParent3 {
    public static boolean privateMode;

    protected RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
