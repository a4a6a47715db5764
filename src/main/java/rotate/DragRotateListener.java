/*
 * Drags and rotates a view by touch: onTouch hands every event to a MultiTouchDetector and to an
 * optional GestureDetector. The MultiTouchDetector's DragCallback turns two-finger angle changes
 * into rotation. When draggable, onTouch also tracks one active pointer to move the view. Each
 * single-pointer move goes through moveView, which shifts the view, snaps its center to half the
 * BorderView main size and reports the snap to the DragListener. It also snaps rotation near right
 * angles. ACTION_DOWN must set downX, downY and activePointerId before moves take effect.
 */
package rotate;

import android.content.res.Resources;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import widget.autosize.MultiTouchDetector;

public class DragRotateListener implements View.OnTouchListener {
    boolean locked = false;
    GestureDetector gestureDetector = null;
    public boolean angleEnabled = true;
    public boolean rotationEnabled = false;
    public boolean draggable = true;
    private DragListener listener = null;
    /**
     * Pointer whose motion drives the drag; reset to INVALID_POINTER_ID on UP and CANCEL.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Down point in view-local coordinates; since the view moves under the finger, each MOVE delta
     * from this fixed point is the step since the last move.
     */
    private float downX;
    private float downY;
    private MultiTouchDetector multiTouchDetector = new MultiTouchDetector(new DragCallback());
    /**
     * Copied into every TransformState built by DragCallback.
     */
    public float stiffness = 8.0f;
    public float damping = 0.5f;
    private boolean snapping = true;


    /**
     * Moves the view by a view-local delta, then applies center and rotation snapping and tells
     * the listener which axes snapped.
     */
    private void moveView(View view, float deltaX, float deltaY) {
        float[] points = new float[2];
        points[0] = deltaX;
        points[1] = deltaY;
        // Maps the delta through the view's matrix so a rotated or scaled view follows the finger
        // in parent space.
        view.getMatrix().mapVectors(points);

        float currentTranslationY = view.getTranslationY();
        float currentTranslationX = view.getTranslationX();
        currentTranslationY += points[1];
        currentTranslationX += points[0];
        view.setTranslationX(currentTranslationX);
        view.setTranslationY(currentTranslationY);

        // The view must be a BorderView; its main width and height give the midlines used for
        // snapping.
        final BorderView borderView = (BorderView)view;

        float width = borderView.getMainWidth();
        float height =  borderView.getMainHeight();

        int halfHeight = view.getHeight() / 2;
        int halfWidth = view.getWidth() / 2;

        // The view's center in parent coordinates.
        int centerY = (int) (view.getY() + halfHeight);
        int centerX = (int) (view.getX() + halfWidth);

        // Five dp in pixels; e.g. with density 3 and width 1080, a centerX from 526 to 554 snaps
        // the center to 540.
        int tolerance = (int) (Resources.getSystem().getDisplayMetrics().density * 5);

        boolean midX = false;
        boolean midY = false;

        if ((centerX > ((width / 2) - tolerance)) && (centerX < ((width / 2) + tolerance))) {
            view.setX((width / 2) - halfWidth);
            midX = true;
        }

        if ((centerY > ((height / 2) - tolerance)) && (centerY < ((height / 2) + tolerance))) {
            view.setY((height / 2) - halfHeight);
            midY = true;
        }

        // Exactly one listener callback fires per move: both axes snapped, only X, only Y, or
        // neither.
        if(midX && midY) {
            if (this.listener != null) this.listener.onMidXY(view);
        }else if(midX) {
            if (this.listener != null) this.listener.onMidX(view);
        }  else if(midY) {
            if (this.listener != null) this.listener.onMidY(view);
        }else {
            if (this.listener != null) this.listener.onXY(view);
        }

        // Angles within 5 degrees of 0, ±90 or ±180 snap; e.g. 87 becomes 90, -176 becomes -180
        // and -3 becomes -0.
        float angle = view.getRotation();

        if(Math.abs(90 - Math.abs(angle)) <=5){
            if(angle > 0)
                angle = 90;
            else
                angle = -90;
        }

        if(Math.abs(0 - Math.abs(angle)) <=5){
            if(angle > 0)
                angle = 0;
            else
                angle = -0f;
        }

        if(Math.abs(180 - Math.abs(angle)) <=5){
            if(angle > 0)
                angle = 180;
            else
                angle = -180;
        }

        view.setRotation(angle);

    }

    /**
     * One multi-touch step, built in DragCallback.onTransform and passed to applyRotation.
     */
    private class TransformState {
        public float startX;
        public float startY;
        public float deltaX;
        public float deltaY;

        public float angleDelta;

        public float stiffness;
        public float damping;
    }

    /**
     * onBegin stores the starting focus point and angle that each later onTransform measures
     * against.
     */
    private class DragCallback extends MultiTouchDetector.Callback {
        private float startX, startY;
        private AngleTracker angleTracker = new AngleTracker();

        @Override
        public boolean onTransform(View view, MultiTouchDetector detector) {
            final TransformState state = new TransformState();

            // Zero when angleEnabled is false, so the view keeps its rotation.
            state.angleDelta = angleEnabled ? AngleTracker.computeDelta(angleTracker, detector.getAngle()) : 0;

            // Focus offset from the onBegin focus, zero when dragging is disabled.
            state.deltaX = draggable ? detector.getFocusX() - startX : 0;
            state.deltaY = draggable ? detector.getFocusY() - startY : 0;

            state.startX = this.startX;
            state.startY = this.startY;

            state.damping = damping;
            state.stiffness = stiffness;

            applyRotation(view, state);
            return false;
        }

        @Override
        public boolean onBegin(View view, MultiTouchDetector detector) {
            this.startX = detector.getFocusX();
            this.startY = detector.getFocusY();
            this.angleTracker.set(detector.getAngle());
            return true;
        }
    }

    /**
     * Wraps once by 360; e.g. 190 gives -170 and -200 gives 160.
     */
    private static float normalizeAngle(float degrees) {
        if (degrees > 180) {
            degrees -= 360f;
        } else if (degrees < -180) {
            degrees += 360f;
        }
        return degrees;
    }

    private void applyRotation(View view, TransformState state) {
        // rotationEnabled defaults to false, so two-finger rotation needs
        // setRotationEnabled(true).
        if (rotationEnabled) {
            view.setRotation(normalizeAngle(view.getRotation() + state.angleDelta));
        }
    }

    // public methods
    public DragRotateListener setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
        return this;
    }

    public DragRotateListener setListener(DragListener listener) {
        this.listener = listener;
        return this;
    }

    public DragRotateListener setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The multi-touch detector sees every event, even when draggable is false.
        multiTouchDetector.onTouchEvent(view,motionEvent);
        // The parent must be a RelativeLayout or null, otherwise the cast throws.
        ViewGroup parent = (RelativeLayout) view.getParent();
        if (gestureDetector != null) gestureDetector.onTouchEvent(motionEvent);
        if (this.draggable) {
            int pointerIndex;
            int action = motionEvent.getAction();
            // ANDing with the masked action drops pointer-index bits; e.g. POINTER_UP for index 1
            // is 0x0106, and 0x0106 & 6 gives 6.
            switch (action & motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {

                    // Keeps the parent from intercepting the gesture while the view is dragged.
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);

                    if (this.listener != null) this.listener.onDragStart(view, motionEvent);

                    view.bringToFront();

                    // Remember where we started
                    if (view instanceof BorderView) {
                        BorderView borderView = (BorderView)view;
                        borderView.setBorderVisibility(true);
                    }
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    //save the ID of the pointer
                    activePointerId = motionEvent.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {

                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);

                    if (this.listener != null) this.listener.onDragMove(view, motionEvent);

                    pointerIndex = motionEvent.findPointerIndex(activePointerId);

                    if(pointerIndex != -1){
                        float x = motionEvent.getX(pointerIndex);
                        float y = motionEvent.getY(pointerIndex);

                        // Calculate the distance moved
                        final float dx = x - downX;
                        final float dy = y - downY;
                        // Single-pointer dragging pauses during a multi-touch gesture so the two
                        // do not fight.
                        if (!multiTouchDetector.isInProgress()) this.moveView(view, dx, dy);
                    }

                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // If the lifted pointer was the active one, the other of the first two takes
                    // over and the down point is rebased to it, so the view does not jump.
                    pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = motionEvent.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        pointerIndex = pointerIndex == 0 ? 1 : 0;
                        downX = motionEvent.getX(pointerIndex);
                        downY = motionEvent.getY(pointerIndex);
                        activePointerId = motionEvent.getPointerId(pointerIndex);
                    }
                    break;
                }
                // Ends the drag and repeats moveView's rotation snap, so a two-finger rotation
                // also ends on a snapped angle.
                case MotionEvent.ACTION_UP: {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    if (this.listener != null) this.listener.onDragEnd(view, motionEvent);
                    float angle = view.getRotation();
                    if(Math.abs(90 - Math.abs(angle)) <=5){
                        if(angle > 0)
                            angle = 90;
                        else
                            angle = -90;
                    }

                    if(Math.abs(0 - Math.abs(angle)) <=5){
                        if(angle > 0)
                            angle = 0;
                        else
                            angle = -0f;
                    }

                    if(Math.abs(180 - Math.abs(angle)) <=5){
                        if(angle > 0)
                            angle = 180;
                        else
                            angle = -180;
                    }

                    view.setRotation(angle);
                    Log.i("testing", "Final Rotation : " + angle);
                    break;
                }
                // Only drops the pointer; onDragEnd is not called and no snap happens.
                case MotionEvent.ACTION_CANCEL: {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;

                    break;
                }
            }
        }
        // Every event is consumed, whether or not dragging is enabled.
        return true;
    }

    /**
     * Drag lifecycle callbacks from onTouch, plus four snap callbacks, one of which moveView calls
     * on each single-pointer move.
     */
    public interface DragListener {

        void onDragStart(View view, MotionEvent motionEvent);

        void onDragMove(View view, MotionEvent motionEvent);

        void onDragEnd(View view, MotionEvent motionEvent);

        void onMidXY(View view);

        void onMidX(View view);

        void onMidY(View view);

        void onXY(View view);
    }
}
