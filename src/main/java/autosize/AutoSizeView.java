/*
 * Keeps one collage image sticker's view in step with its StickerData and the user's fingers.
 * setSticker and setSizeFactor size the view through its layout params and place, tilt and fill it
 * from the data; after that, touches change only the view's translation, rotation and scale, and
 * this code never writes back to the StickerData. Each touch event goes first to a
 * MultiTouchDetector, whose TransformCallback turns and scales the view, and to a GestureDetector,
 * whose GestureCallback forwards taps, presses, scrolls and flings to the Listener. onTouchEvent
 * then handles down, move and up itself to drag with one finger.
 */
package autosize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.ImageLoader;
import model.StickerData;
import widget.autosize.MultiTouchDetector;
import rotate.AngleTracker;

/**
 * An image sticker of the collage: shows its photo cropped to its box, follows one finger, turns
 * and scales with two, and draws a border while selected. Touches are reported to its Listener.
 * It must be added to its parent before setSticker, which sizes its layout params.
 */
public class AutoSizeView extends AppCompatImageView {
    /**
     * Bounds of the pinch scale: a scale of 4 times a span ratio of 1.5 gives 6, which is held at
     * 5.
     */
    private static final float MIN_SCALE = 0.2f;
    private static final float MAX_SCALE = 5f;

    /**
     * Stroke width is 3 dp, so 6 px at density 2.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final MultiTouchDetector multiTouchDetector;
    private Listener listener;
    private StickerData sticker;
    private boolean borderVisible = false;
    /**
     * Multipliers on the sticker's own width and height, applied in applySize.
     */
    private float widthFactor = 1f;
    private float heightFactor = 1f;
    /**
     * The pointer that drives one-finger dragging; set on each down and reset when the gesture
     * ends or is cancelled.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * The down point in the view's own coordinates; each move is measured from it.
     */
    private float downX;
    private float downY;

    public AutoSizeView(Context context) {
        super(context);
        // CENTER_CROP fills the box and cuts off what does not match the photo's ratio.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.rgb(0x39, 0x49, 0xAB));
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureCallback());
        multiTouchDetector = new MultiTouchDetector(new TransformCallback());
    }

    public void setStickerListener(Listener listener) {
        this.listener = listener;
    }

    public void setScale(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
    }

    /**
     * Places the sticker at its left/top with its width/height and tilt, and shows its photo.
     */
    public void setSticker(StickerData data, ImageLoader loader) {
        // Stored before applySize, which reads it.
        this.sticker = data;
        applySize();
        setX(data.left);
        setY(data.top);
        setRotation(data.rotation);
        setImageAlpha(data.alpha);
        // The box size is the requested size, so the photo is decoded near it; an unreadable file
        // leaves the view without a bitmap.
        setImageBitmap(loader.load(data.imagePath, data.width, data.height));
    }

    /**
     * Multiplies the sticker's width and height; 1, 1 keeps its own size.
     */
    public void setSizeFactor(float widthFactor, float heightFactor) {
        // Example: a 300 by 200 sticker with factors 1.5 and 0.5 gets a 450 by 100 box.
        this.widthFactor = widthFactor;
        this.heightFactor = heightFactor;
        applySize();
    }

    private void applySize() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, as before the view is added to a parent, the size is left alone.
        if (sticker == null || params == null) {
            return;
        }
        params.width = Math.round(sticker.width * widthFactor);
        params.height = Math.round(sticker.height * heightFactor);
        // Setting the params back requests a new layout, which changing the fields alone would
        // not.
        setLayoutParams(params);
    }

    public void setBorderVisibility(boolean visible) {
        if (borderVisible != visible) {
            borderVisible = visible;
            invalidate();
        }
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible) {
            // The stroke is centred on the rectangle's edge, so moving in by half its width keeps
            // the whole line inside the view; a 6 px stroke starts at 3.
            float inset = borderPaint.getStrokeWidth() / 2f;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see the event before the switch, so isInProgress below is read after this
        // event.
        multiTouchDetector.onTouchEvent(this, event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                // Keeps the parent from taking the gesture over while this sticker is moved.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                // The touched sticker is drawn above its siblings and marked by its border; this
                // view never hides the border itself.
                bringToFront();
                setBorderVisibility(true);
                downX = event.getX();
                downY = event.getY();
                activePointerId = event.getPointerId(0);
                if (listener != null) listener.onTouchDown(this, event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (listener != null) listener.onTouchMove(this, event);
                int pointerIndex = event.findPointerIndex(activePointerId);
                // findPointerIndex gives -1 when the driving pointer is absent; dragging pauses
                // while two fingers turn or scale.
                if (pointerIndex != -1 && !multiTouchDetector.isInProgress()) {
                    // The event is in the view's own (turned, scaled) frame, and the view moves
                    // with the finger, so the step is the distance from the down point, mapped
                    // back to the parent's frame.
                    float[] step = {event.getX(pointerIndex) - downX, event.getY(pointerIndex) - downY};
                    // mapVectors applies rotation and scale but not translation. Example: at
                    // rotation 90 and scale 1, a step of 10 along the view's x becomes 10 along
                    // the parent's y.
                    getMatrix().mapVectors(step);
                    setTranslationX(getTranslationX() + step[0]);
                    setTranslationY(getTranslationY() + step[1]);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = event.getActionIndex();
                // When the driving finger lifts, another finger takes over and its position
                // becomes the new down point, so the view does not jump.
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    int newIndex = pointerIndex == 0 ? 1 : 0;
                    downX = event.getX(newIndex);
                    downY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Only a real up reaches the Listener; a cancel just resets the pointer.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (listener != null) listener.onTouchUp(this, event);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }
        }
        // True for every event, so the view keeps receiving the rest of each gesture it starts.
        return true;
    }

    /**
     * Angle and span are read in the view's own frame, which turns and scales with the gesture, so
     * adding the turn since onBegin to the current rotation, and multiplying the current scale by
     * the span ratio since onBegin, follows the fingers.
     */
    private class TransformCallback extends MultiTouchDetector.Callback {
        private final AngleTracker angleTracker = new AngleTracker();
        private float startSpan;

        @Override
        public boolean onBegin(View view, MultiTouchDetector detector) {
            // The angle at the start, against which computeDelta measures the turn.
            angleTracker.set(detector.getAngle());
            startSpan = detector.getSpan();
            // startSpan is the divisor in onTransform, so a zero span is reported as false.
            return startSpan > 0;
        }

        @Override
        public boolean onTransform(View view, MultiTouchDetector detector) {
            float rotation = getRotation() + AngleTracker.computeDelta(angleTracker, detector.getAngle());
            // Example: 170 degrees plus a turn of 20 gives 190, wrapped to -170, keeping rotation
            // within -180 to 180.
            if (rotation > 180f) rotation -= 360f;
            if (rotation < -180f) rotation += 360f;
            setRotation(rotation);
            // Example: scale 1, startSpan 200 and span 220 give 1.1; as the view grows the span
            // read in its frame falls back toward 200, so the scale holds near 1.1 while the
            // fingers rest. Both axes get the same value, so a pinch keeps the photo's
            // proportions.
            float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScaleX() * detector.getSpan() / startSpan));
            setScaleX(scale);
            setScaleY(scale);
            return true;
        }
    }

    /**
     * Forwards gestures only when a Listener is set; for scroll and fling only the latest event e2
     * is passed on.
     */
    private class GestureCallback extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Confirmed means no second tap followed, so a double tap is not also reported as a
            // single tap.
            if (listener != null) listener.onSingleTap(AutoSizeView.this, e);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (listener != null) listener.onDoubleTap(AutoSizeView.this, e);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (listener != null) listener.onLongPress(AutoSizeView.this, e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            if (listener != null) listener.onShowPress(AutoSizeView.this, e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (listener != null) listener.onScroll(AutoSizeView.this, e2);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (listener != null) listener.onFling(AutoSizeView.this, e2);
            return true;
        }
    }

    /**
     * Touches and gestures on an image sticker; each gets the sticker and the event.
     */
    public interface Listener {
        /**
         * Called on each down, after the sticker has come to the front and shown its border.
         */
        void onTouchDown(View view, MotionEvent event);

        /**
         * Called on each move, before the drag step, and also while two fingers turn or scale.
         */
        void onTouchMove(View view, MotionEvent event);

        void onTouchUp(View view, MotionEvent event);

        void onSingleTap(View view, MotionEvent event);

        void onDoubleTap(View view, MotionEvent event);

        void onLongPress(View view, MotionEvent event);

        void onShowPress(View view, MotionEvent event);

        void onScroll(View view, MotionEvent event);

        void onFling(View view, MotionEvent event);
    }
}
