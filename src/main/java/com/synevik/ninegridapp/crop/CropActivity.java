/*
 * Crops one image from an input Uri into an output file. onCreate reads the Uris, result size
 * limits, compression settings and ratio choices from the intent, decodes a sampled preview into
 * CropFrameView and builds one text choice per ratio, each tap reshaping the frame. CropFrameView
 * keeps the frame in source pixels and moves it by drag. Done freezes that frame as a Rect and
 * hands it to a single background thread, which cuts it from the full-size source with
 * BitmapRegionDecoder, shrinks it to the limits when needed and compresses it to the output path.
 * The outcome is posted back to the main thread, which sets the result and finishes.
 */
package com.synevik.ninegridapp.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.Ids;
import app.res.LayoutIds;
import app.res.StringIds;
import ratio.AspectRatioItem;

/**
 * The crop screen that CropHelper starts. It shows the source image with a frame of the selected
 * ratio that the user drags over it. Done writes the framed region of the full-resolution source
 * to the destination and returns RESULT_OK with the output Uri; a failure returns 96 with its
 * Throwable; Cancel or back returns RESULT_CANCELED.
 */
public class CropActivity extends AppCompatActivity {
    // The preview is decoded at a power-of-two sample size until its longer side fits this.
    static final int MAX_PREVIEW_SIDE = 2048;

    /**
     * Opened once for the size, once for the preview and again for the crop.
     */
    Uri inputUri;
    /**
     * writeCrop writes to its path with a FileOutputStream, so it must name a file.
     */
    Uri outputUri;
    ArrayList<AspectRatioItem> ratioItems;
    /**
     * 0, the default, means no limit on that side.
     */
    int maxResultWidth;
    int maxResultHeight;
    /**
     * Bitmap.compress quality, 90 unless the caller sets it.
     */
    int compressQuality;
    Bitmap.CompressFormat compressFormat;
    CropFrameView cropFrameView;
    LinearLayout ratioList;
    Button confirmButton;
    /**
     * One thread, so crops run one at a time and off the main thread.
     */
    private final ExecutorService cropExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityCrop);
        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra(CropHelper.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(CropHelper.EXTRA_OUTPUT_URI);
        maxResultWidth = intent.getIntExtra(CropHelper.CropOptions.EXTRA_MAX_RESULT_WIDTH, 0);
        maxResultHeight = intent.getIntExtra(CropHelper.CropOptions.EXTRA_MAX_RESULT_HEIGHT, 0);
        compressQuality = intent.getIntExtra(CropHelper.CropOptions.EXTRA_COMPRESS_QUALITY, 90);
        String format = intent.getStringExtra(CropHelper.CropOptions.EXTRA_COMPRESS_FORMAT);
        compressFormat = format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
        ratioItems = (ArrayList<AspectRatioItem>) intent.getSerializableExtra(CropHelper.CropOptions.EXTRA_RATIO_OPTIONS);
        // Clamped into the list once the choices are built.
        int selected = intent.getIntExtra(CropHelper.CropOptions.EXTRA_RATIO_SELECTED, 0);
        if (ratioItems == null) {
            // Without a list, the default ratio is the only choice; without that, the frame
            // starts over the whole image.
            ratioItems = new ArrayList<>();
            float x = intent.getFloatExtra(CropHelper.CropOptions.EXTRA_RATIO_DEFAULT_X, 0);
            float y = intent.getFloatExtra(CropHelper.CropOptions.EXTRA_RATIO_DEFAULT_Y, 0);
            if (x > 0 && y > 0) {
                // Example: 16 and 9 give one choice titled "16:9"; 1.5 and 1 are titled "2:1"
                // while the frame uses 1.5:1.
                ratioItems.add(new AspectRatioItem(Math.round(x) + ":" + Math.round(y), x, y));
            }
            selected = 0;
        }

        // Created before loadPreview, which hands it the preview and source size.
        cropFrameView = new CropFrameView(this);
        ((ViewGroup) findViewById(Ids.cropContainer)).addView(cropFrameView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        confirmButton = findViewById(Ids.cropConfirm);
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
        findViewById(Ids.cropCancel).setOnClickListener(view -> onCancelClick(view));
        try {
            // Must run before a ratio is selected, since setRatio sizes the frame from the source
            // size that setImage stores.
            loadPreview();
        } catch (Exception | OutOfMemoryError e) {
            // An unreadable or too large source ends the screen with the error result before the
            // ratio list is built.
            finishWithError(e);
            return;
        }

        ratioList = findViewById(Ids.ratioList);
        // 8 dp in pixels: each choice is at least 48 dp wide, padded 16 dp at the sides and 8 dp
        // above and below, and 8 dp apart.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ratioItems.size(); i++) {
            TextView choice = new TextView(this);
            choice.setText(ratioItems.get(i).getTitle());
            choice.setTextColor(Color.WHITE);
            choice.setGravity(Gravity.CENTER);
            choice.setMinWidth(padding * 6);
            choice.setPadding(padding * 2, padding, padding * 2, padding);
            choice.setBackgroundResource(DrawableIds.cropRatioBackground);
            final int index = i;
            choice.setOnClickListener(view -> selectRatio(index));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(padding);
            ratioList.addView(choice, params);
        }
        if (ratioItems.isEmpty()) {
            cropFrameView.setRatio(0, 0);
        } else {
            // Example: index 5 with 3 choices picks 2; a negative one picks 0.
            selectRatio(Math.max(0, Math.min(selected, ratioItems.size() - 1)));
        }
    }

    private void loadPreview() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // A stream that is not an image leaves no positive size and is reported as unreadable.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException(getString(StringIds.cropSourceUnreadable));
        }
        int sampleSize = 1;
        // Example: 4000 by 3000 is 4000 at sample 1, over 2048, and 2000 at sample 2, so the
        // preview is 2000 by 1500.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_PREVIEW_SIDE) {
            sampleSize *= 2;
        }
        // Saved before the second decode replaces outWidth and outHeight with the sampled size;
        // the frame and the cut need the full size.
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap preview;
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            preview = BitmapFactory.decodeStream(in, null, options);
        }
        if (preview == null) {
            throw new IOException(getString(StringIds.cropSourceUnreadable));
        }
        cropFrameView.setImage(preview, sourceWidth, sourceHeight);
    }

    private void selectRatio(int index) {
        // Only the tapped choice is marked selected.
        for (int i = 0; i < ratioList.getChildCount(); i++) {
            ratioList.getChildAt(i).setSelected(i == index);
        }
        cropFrameView.setRatio(ratioItems.get(index).getX(), ratioItems.get(index).getY());
    }

    private void onCancelClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The region is cut and written off the main thread; the result is posted back to it.
     */
    private void onConfirmClick(View view) {
        // Disabled so a second tap cannot start another crop; the screen finishes either way.
        confirmButton.setEnabled(false);
        // Read on the main thread, so the task works on a fixed Rect while the frame can still
        // move.
        Rect region = cropFrameView.getCropRegion();
        // The result and finish are posted to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        cropExecutor.execute(() -> {
            try {
                writeCrop(region);
                handler.post(() -> finishWithOutput());
            } catch (Exception | OutOfMemoryError e) {
                handler.post(() -> finishWithError(e));
            }
        });
    }

    private void writeCrop(Rect region) throws IOException {
        BitmapRegionDecoder decoder;
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            decoder = BitmapRegionDecoder.newInstance(in, false);
        }
        if (decoder == null) {
            throw new IOException(getString(StringIds.cropSourceUnreadable));
        }
        Bitmap cropped;
        try {
            cropped = decoder.decodeRegion(region, null);
        } finally {
            // Freed whether or not the region decodes.
            decoder.recycle();
        }
        if (cropped == null) {
            throw new IOException(getString(StringIds.cropSourceUnreadable));
        }
        // The size limit applies only when both sides are set; 0 means no limit.
        if (maxResultWidth > 0 && maxResultHeight > 0
                && (cropped.getWidth() > maxResultWidth || cropped.getHeight() > maxResultHeight)) {
            // Example: a 3000 by 2000 cut with limits 1080 by 1080 gets min(0.36, 0.54) = 0.36 and
            // becomes 1080 by 720.
            float scale = Math.min((float) maxResultWidth / cropped.getWidth(), (float) maxResultHeight / cropped.getHeight());
            // Math.max keeps each side at least 1 pixel; the unscaled bitmap is freed once the
            // copy replaces it.
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            cropped.recycle();
            cropped = scaled;
        }
        try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
            // A false return from compress becomes an error result.
            if (!cropped.compress(compressFormat, compressQuality, out)) {
                throw new IOException("Could not write " + outputUri);
            }
        } finally {
            // Freed after writing, whether or not it worked.
            cropped.recycle();
        }
    }

    private void finishWithOutput() {
        setResult(RESULT_OK, new Intent().putExtra(CropHelper.EXTRA_OUTPUT_URI, outputUri));
        finish();
    }

    private void finishWithError(Throwable throwable) {
        // The Throwable travels as a Serializable extra; called on the main thread, from onCreate
        // or the posted task.
        setResult(CropHelper.RESULT_ERROR, new Intent().putExtra(CropHelper.EXTRA_ERROR, throwable));
        finish();
    }

    @Override
    protected void onDestroy() {
        // shutdown lets a running crop finish rather than interrupting it.
        cropExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Draws the preview fitted into the view, dims what lies outside the crop frame and moves the
     * frame with a drag. The frame is kept in source pixels, so the cut region needs no scaling
     * back.
     */
    static class CropFrameView extends View {
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint outsidePaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The whole image in view pixels, recomputed by layoutImage.
         */
        private final RectF imageRect = new RectF();
        /**
         * The frame in view pixels, derived from cropRect.
         */
        private final RectF frameRect = new RectF();
        /**
         * The frame in source pixels; the only state that drags and ratio changes move.
         */
        final RectF cropRect = new RectF();
        /**
         * 16 dp kept clear around the image; the frame line is an eighth of it, 2 dp.
         */
        private final float margin;
        private Bitmap preview;
        private int sourceWidth;
        private int sourceHeight;
        /**
         * View pixels per source pixel.
         */
        private float scale = 1;
        private float lastX;
        private float lastY;

        CropFrameView(Context context) {
            super(context);
            margin = 16 * context.getResources().getDisplayMetrics().density;
            outsidePaint.setColor(ContextCompat.getColor(context, ColorIds.cropOutsideColor));
            framePaint.setColor(ContextCompat.getColor(context, ColorIds.cropFrameColor));
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(margin / 8);
        }

        void setImage(Bitmap preview, int sourceWidth, int sourceHeight) {
            this.preview = preview;
            this.sourceWidth = sourceWidth;
            this.sourceHeight = sourceHeight;
            // A new image starts with the frame over all of it.
            cropRect.set(0, 0, sourceWidth, sourceHeight);
        }

        /**
         * The largest x:y frame the image holds, kept on the current frame's centre; 0:0 takes
         * the whole image.
         */
        void setRatio(float x, float y) {
            float width = sourceWidth;
            float height = sourceHeight;
            if (x > 0 && y > 0) {
                // Compares x:y with the image's ratio by cross-multiplying. Example: a 4000 by
                // 3000 image at 1:1 has 4000 > 3000, so the frame is 3000 by 3000.
                if (sourceWidth * y > sourceHeight * x) {
                    width = sourceHeight * x / y;
                } else {
                    height = sourceWidth * y / x;
                }
            }
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            // Centred on the old frame's centre; on a fresh 4000 by 3000 image that is 2000, 1500,
            // giving left 500 and top 0.
            cropRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
            // A zero move only clamps, pushing a frame re-centred near an edge back inside.
            moveCrop(0, 0);
            invalidate();
        }

        /**
         * The frame in whole source pixels: the size is rounded first, then the position, so the
         * region keeps the frame's size and stays inside the image.
         */
        Rect getCropRegion() {
            // Example: a 2999.6 wide frame at left 1000.6 on a 4000-wide image: width rounds to
            // 3000, then left rounds to 1001 and is capped at 4000 - 3000 = 1000, giving 1000 to
            // 4000.
            int width = Math.max(1, Math.min(sourceWidth, Math.round(cropRect.width())));
            int height = Math.max(1, Math.min(sourceHeight, Math.round(cropRect.height())));
            int left = Math.max(0, Math.min(Math.round(cropRect.left), sourceWidth - width));
            int top = Math.max(0, Math.min(Math.round(cropRect.top), sourceHeight - height));
            return new Rect(left, top, left + width, top + height);
        }

        private void moveCrop(float dx, float dy) {
            // Holds the frame inside the image; a frame as wide as the image stays at 0.
            float left = Math.max(0, Math.min(cropRect.left + dx, sourceWidth - cropRect.width()));
            float top = Math.max(0, Math.min(cropRect.top + dy, sourceHeight - cropRect.height()));
            cropRect.offsetTo(left, top);
        }

        private void layoutImage() {
            float availableWidth = getWidth() - 2 * margin;
            float availableHeight = getHeight() - 2 * margin;
            // Math.max keeps scale above 0 when the view has no room yet, so onTouchEvent can
            // divide by it. Example: a 1080 by 1500 view with 32 px margins leaves 1016 by 1436; a
            // 4000 by 3000 source gets min(0.254, 0.479) = 0.254.
            scale = Math.max(Float.MIN_VALUE, Math.min(availableWidth / sourceWidth, availableHeight / sourceHeight));
            // In that example the image is 1016 by 762 at left 32 and top 369.
            float left = (getWidth() - sourceWidth * scale) / 2;
            float top = (getHeight() - sourceHeight * scale) / 2;
            imageRect.set(left, top, left + sourceWidth * scale, top + sourceHeight * scale);
            frameRect.set(left + cropRect.left * scale, top + cropRect.top * scale,
                    left + cropRect.right * scale, top + cropRect.bottom * scale);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (preview == null) {
                return;
            }
            // Laid out on each draw, so a change of the view's size is taken up.
            layoutImage();
            canvas.drawBitmap(preview, null, imageRect, bitmapPaint);
            // Full-width bands above and below the frame, and side bands only as high as the
            // frame, so no area is dimmed twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, outsidePaint);
            canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, outsidePaint);
            canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, outsidePaint);
            canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, outsidePaint);
            canvas.drawRect(frameRect, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (preview == null) {
                // Without a preview the view takes no touches.
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Laid out here too, so scale is current before the first move.
                    layoutImage();
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Example: at scale 0.254 a drag of 25.4 view pixels moves the frame 100
                    // source pixels.
                    float dx = (event.getX() - lastX) / scale;
                    float dy = (event.getY() - lastY) / scale;
                    // Each move is measured from the previous one, not from the down point.
                    lastX = event.getX();
                    lastY = event.getY();
                    moveCrop(dx, dy);
                    invalidate();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
