package widget.autosize;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view. Focus, angle and span are read from the event's own
 * coordinates, which are the view's local ones for a touch listener, so a view that turns or
 * grows with the gesture keeps comparing against the values taken at onBegin.
 */
public class MultiTouchDetector {
    private final Callback callback;
    private boolean inProgress = false;
    private float focusX;
    private float focusY;
    private float angle;
    private float span;

    public MultiTouchDetector(Callback callback) {
        this.callback = callback;
    }

    /**
     * A second finger down begins a gesture, each move with two fingers transforms, and lifting
     * either of the two fingers, or a cancel, ends it.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger down begins a gesture; a third finger down does not
                // restart it.
                if (event.getPointerCount() == 2) {
                    update(event);
                    // If onBegin returns false, the gesture stays off until a new second finger
                    // comes down.
                    inProgress = callback.onBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With more than two fingers, pointers 0 and 1 are still the ones measured.
                if (inProgress && event.getPointerCount() >= 2) {
                    update(event);
                    callback.onTransform(view, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only lifting one of the first two pointers ends the gesture; lifting a third
                // keeps it going.
                if (inProgress && event.getActionIndex() < 2) {
                    finish(view);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    finish(view);
                }
                break;
        }
        // True while a gesture runs, so the caller can treat the event as used.
        return inProgress;
    }

    private void finish(View view) {
        inProgress = false;
        callback.onEnd(view, this);
    }

    private void update(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        // E.g. fingers at (100, 200) and (300, 400) give focus (200, 300) and span of about 282.8.
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        // atan2 gives -180..180 and screen y grows downward, so a second finger straight below the
        // first gives 90.
        angle = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
        span = (float) Math.hypot(x1 - x0, y1 - y0);
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /**
     * Direction in degrees of the line from the first finger to the second.
     */
    public float getAngle() {
        return angle;
    }

    /**
     * Distance between the two fingers.
     */
    public float getSpan() {
        return span;
    }

    /**
     * Override what is needed; onBegin must return true for the gesture to go on.
     */
    public static class Callback {
        public boolean onBegin(View view, MultiTouchDetector detector) {
            return true;
        }

        public boolean onTransform(View view, MultiTouchDetector detector) {
            return false;
        }

        public void onEnd(View view, MultiTouchDetector detector) {
        }
    }
}
