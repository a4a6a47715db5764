package util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for views that also have click listeners: the view is dimmed while pressed and
 * gets back the alpha it was given when released. It never consumes the touch, so clicks still
 * fire.
 */
public class AlphaTouchListener implements View.OnTouchListener {
    private static final float pressedAlpha = 0.5F;
    private final float restAlpha;

    public AlphaTouchListener(float restAlpha) {
        this.restAlpha = restAlpha;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // E.g. a rest alpha of 0.8 shows 0.4 while pressed.
            view.setAlpha(restAlpha * pressedAlpha);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(restAlpha);
        }
        return false;
    }
}
