/*
 * Builds a text sticker as a padded frame around one AutoSizeTextView, with a DragRotateListener
 * as its touch listener that reports drags and centre snaps back through the DragListener methods.
 * Those callbacks, and the taps and scrolls of its GestureCallback, go to the border listener when
 * one is set, and a confirmed single tap also asks the edit listener to edit. setViewSize replaces
 * the text box's wrap-content size with one derived from the canvas, and setBorderVisibility
 * decides whether dispatchDraw adds the outline.
 */
package rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import widget.autosize.AutoSizeTextView;

/**
 * A text sticker of the collage: an AutoSizeTextView in a box sized from the canvas, dragged and
 * turned by DragRotateListener, with a border while selected. A tap asks the edit listener to
 * edit the text.
 */
public class BorderView extends FrameLayout implements DragRotateListener.DragListener {
    /**
     * Shared by every BorderView, so a font is read from assets once per name. A name that failed
     * to load is never stored, so it is tried again on each call.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    private final AutoSizeTextView textView;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean borderVisible = false;
    private boolean fromAddText = false;
    /**
     * Canvas size from setViewSize; both stay 0 until it is called.
     */
    private int mainWidth;
    private int mainHeight;
    /**
     * borderListener receives every touch, tap, scroll and snap callback, and editListener only
     * receives onEditRequested, though both have the full Listener type.
     */
    private Listener borderListener;
    private Listener editListener;

    public BorderView(Context context) {
        super(context);
        // The 6 dp padding leaves room for the 2 dp border drawn at the edge, so the outline does
        // not cover the text; at density 2 that is 12 px of padding and a 4 px stroke.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (6 * density);
        setPadding(padding, padding, padding, padding);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.rgb(0x39, 0x49, 0xAB));
        borderPaint.setStrokeWidth(2 * density);

        textView = new AutoSizeTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 64);
        addView(textView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        GestureDetector gestureDetector = new GestureDetector(context, new GestureCallback());
        // This view registers itself as the drag listener, so the DragListener overrides below
        // receive the drag and snap events.
        setOnTouchListener(new DragRotateListener().setGestureDetector(gestureDetector).setListener(this).setRotationEnabled(true));
    }

    /**
     * The size of the area the sticker moves in (the canvas). DragRotateListener snaps the
     * sticker's centre to its middle, and the text box is sized from it.
     */
    public void setViewSize(int width, int height) {
        this.mainWidth = width;
        this.mainHeight = height;
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        // The text box takes three fifths of the canvas width and one fifth of its height, never
        // below 1 px: a 1000 x 800 canvas gives 600 x 160, and a 0 x 0 canvas gives 1 x 1.
        params.width = Math.max(1, width * 3 / 5);
        params.height = Math.max(1, height / 5);
        textView.setLayoutParams(params);
    }

    public int getMainWidth() {
        return mainWidth;
    }

    public int getMainHeight() {
        return mainHeight;
    }

    public void setFromAddText(boolean fromAddText) {
        this.fromAddText = fromAddText;
    }

    public boolean isFromAddText() {
        return fromAddText;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    /**
     * Loads the font file of that name from assets/Font; an unknown name keeps the current font.
     */
    public void setTextFont(String fontName) {
        Typeface typeface = FONTS.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "Font/" + fontName);
                FONTS.put(fontName, typeface);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
        }
        textView.setTypeface(typeface);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public int getTextColor() {
        return textView.getCurrentTextColor();
    }

    public void setScale(float scaleX, float scaleY) {
        // Scaling the whole frame also scales its padding and the drawn border along with the
        // text.
        setScaleX(scaleX);
        setScaleY(scaleY);
    }

    public void setBorderListener(Listener listener) {
        this.borderListener = listener;
    }

    /**
     * A tap on the text asks this listener to edit it.
     */
    public void setEditClick(Listener listener) {
        this.editListener = listener;
    }

    public void setBorderVisibility(boolean visible) {
        // Redraws only on a real change, so repeated calls with the same value cost nothing.
        if (borderVisible != visible) {
            borderVisible = visible;
            invalidate();
        }
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The border is drawn after the children, so it sits on top of the text. Insetting by half
        // the stroke keeps the whole stroke inside the view; for example, a 4 px stroke gives a
        // rectangle from 2 to width - 2.
        super.dispatchDraw(canvas);
        if (borderVisible) {
            float inset = borderPaint.getStrokeWidth() / 2f;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }

    @Override
    public void onDragStart(View view, MotionEvent motionEvent) {
        // Each drag and snap callback is forwarded unchanged, and dropped while no border listener
        // is set.
        if (borderListener != null) borderListener.onTouchDown(view, motionEvent);
    }

    @Override
    public void onDragMove(View view, MotionEvent motionEvent) {
        if (borderListener != null) borderListener.onTouchMove(view, motionEvent);
    }

    @Override
    public void onDragEnd(View view, MotionEvent motionEvent) {
        if (borderListener != null) borderListener.onTouchUp(view, motionEvent);
    }

    @Override
    public void onMidXY(View view) {
        if (borderListener != null) borderListener.onMidXY(view);
    }

    @Override
    public void onMidX(View view) {
        if (borderListener != null) borderListener.onMidX(view);
    }

    @Override
    public void onMidY(View view) {
        if (borderListener != null) borderListener.onMidY(view);
    }

    @Override
    public void onXY(View view) {
        if (borderListener != null) borderListener.onXY(view);
    }

    private class GestureCallback extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // GestureDetector calls this only once a double tap is ruled out, and the border
            // listener hears of the tap before the edit listener is asked to edit.
            if (borderListener != null) borderListener.onSingleTap(BorderView.this, e);
            if (editListener != null) editListener.onEditRequested(BorderView.this);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (borderListener != null) borderListener.onDoubleTap(BorderView.this, e);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only the current event e2 is passed on; the scroll distances are dropped.
            if (borderListener != null) borderListener.onScroll(BorderView.this, e2);
            return true;
        }
    }

    /**
     * Touches on a text sticker, its centre snapping (onMidX/onMidY/onMidXY, or onXY when it
     * snaps to neither middle), and requests to edit its text. onClear is for a listener to drop
     * its text stickers; the view does not call it itself.
     */
    public interface Listener {
        void onTouchDown(View view, MotionEvent event);

        void onTouchMove(View view, MotionEvent event);

        void onTouchUp(View view, MotionEvent event);

        void onSingleTap(View view, MotionEvent event);

        void onDoubleTap(View view, MotionEvent event);

        void onScroll(View view, MotionEvent event);

        void onMidXY(View view);

        void onMidX(View view);

        void onMidY(View view);

        void onXY(View view);

        void onEditRequested(BorderView view);

        void onClear();
    }
}
