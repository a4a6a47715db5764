package com.synevik.ninegridapp.storycut;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.res.Ids;
import app.res.LayoutIds;
import app.res.StringIds;

/**
 * Story-crop editor: receives the picked image's file path as the String extra "path". The image
 * is shown centre-cropped to the grid (two columns, 2, 3 or 4 rows for 4, 6 or 8 pieces, each of
 * story proportion). Cutting writes the pieces in row order as "img i.jpg" into
 * "<cache>/Cropped Images" and opens ImageViewPagerActivity with "image_count"; its RESULT_OK is
 * passed back to the caller.
 */
public class ImageEditorActivity extends AppCompatActivity {

    /** The story size: every piece is written at this size. */
    static final int PIECE_WIDTH = 1080;
    static final int PIECE_HEIGHT = 1920;

    String path;
    FrameLayout editorFrame;
    CustomImageView imageView;
    GridLineView gridLineView;
    RadioGroup piecesGroup;
    Button cutButton;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityImageEditor);
        editorFrame = findViewById(Ids.editorFrame);
        imageView = findViewById(Ids.editorImage);
        gridLineView = findViewById(Ids.editorGrid);
        piecesGroup = findViewById(Ids.editorPieces);
        cutButton = findViewById(Ids.editorCut);
        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires.
        launcher = registerForActivityResult(new StartActivityForResult(), this::onPagerResult);

        path = getIntent().getStringExtra("path");
        imageView.setImageBitmap(decodePreview(path));
        // The grid takes its size from the frame once the frame is laid out.
        editorFrame.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                // Posted so the new sizes are applied after the current layout pass, not during
                // it.
                v.post(this::fitGrid);
            }
        });
        piecesGroup.setOnCheckedChangeListener((group, checkedId) -> setRows(rowsFor(checkedId)));
        cutButton.setOnClickListener(v -> cutImage());
        // The first rows come from the button checked in the layout.
        setRows(rowsFor(piecesGroup.getCheckedRadioButtonId()));
    }

    /** 4 pieces are 2 rows, 8 pieces 4 rows, anything else the default 3 rows (6 pieces). */
    static int rowsFor(int checkedId) {
        if (checkedId == Ids.editorPieces4) {
            return 2;
        } else if (checkedId == Ids.editorPieces8) {
            return 4;
        }
        return 3;
    }

    void setRows(int rows) {
        gridLineView.setNumberOfRows(rows);
        // setNumberOfRows does not redraw by itself.
        gridLineView.invalidate();
        fitGrid();
    }

    /**
     * Sizes the image and the grid over it to the largest rectangle of the grid's proportion that
     * fits the frame. The image view crops its centre, as the cut does.
     */
    void fitGrid() {
        int availableWidth = editorFrame.getWidth() - editorFrame.getPaddingLeft() - editorFrame.getPaddingRight();
        int availableHeight = editorFrame.getHeight() - editorFrame.getPaddingTop() - editorFrame.getPaddingBottom();
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        // Longs keep the cross products below from overflowing. For example, 2 columns by 3 rows
        // in a 1000x2000 frame gives height 2666, which is too tall, so the result is 750x2000.
        long gridWidth = (long) gridLineView.getNumberOfColumns() * PIECE_WIDTH;
        long gridHeight = (long) gridLineView.numberOfRows * PIECE_HEIGHT;
        int width = availableWidth;
        int height = (int) (availableWidth * gridHeight / gridWidth);
        if (height > availableHeight) {
            height = availableHeight;
            width = (int) (availableHeight * gridWidth / gridHeight);
        }
        imageView.fixedWidth = width;
        imageView.fixedHeight = height;
        imageView.requestLayout();
        ViewGroup.LayoutParams params = gridLineView.getLayoutParams();
        params.width = width;
        params.height = height;
        gridLineView.setLayoutParams(params);
    }

    /** Decodes the image at about the screen's size for showing it. */
    Bitmap decodePreview(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sampleSize = 1;
        // Halved only while the result would still be at least the screen's longer side on one
        // axis. For example, 8000x6000 on a 2400 px screen uses sample 2.
        while (options.outWidth / (sampleSize * 2) >= maxSide || options.outHeight / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /** The file work runs on a worker thread; the result comes back on the main looper. */
    void cutImage() {
        // Read on the main thread before the worker starts, so the cut uses the grid as shown at
        // the tap.
        int rows = gridLineView.numberOfRows;
        int columns = gridLineView.getNumberOfColumns();
        // Re-enabled by onPiecesWritten, whatever the outcome.
        cutButton.setEnabled(false);
        Executor executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            boolean written = writePieces(rows, columns);
            mainHandler.post(() -> onPiecesWritten(written, rows * columns));
        });
    }

    /**
     * Crops the centre of the image to the grid's proportion and writes piece (row, column) as
     * "img (row * columns + column).jpg", each PIECE_WIDTH x PIECE_HEIGHT. Pieces of an earlier cut
     * are removed first, so the folder holds exactly these files.
     */
    boolean writePieces(int rows, int columns) {
        File croppedDir = new File(getCacheDir(), "Cropped Images");
        // listFiles gives null when the folder does not exist yet.
        File[] oldFiles = croppedDir.listFiles();
        if (oldFiles != null) {
            for (File oldFile : oldFiles) {
                oldFile.delete();
            }
        }
        croppedDir.mkdirs();
        BitmapRegionDecoder decoder = null;
        try {
            decoder = BitmapRegionDecoder.newInstance(path, false);
            int sourceWidth = decoder.getWidth();
            int sourceHeight = decoder.getHeight();
            long gridWidth = (long) columns * PIECE_WIDTH;
            long gridHeight = (long) rows * PIECE_HEIGHT;
            int cropWidth = sourceWidth;
            // For example, 4000x3000 on a 2x3 grid gives 10666, which is too tall, so the crop is
            // 1125x3000 at x 1437.
            int cropHeight = (int) (sourceWidth * gridHeight / gridWidth);
            if (cropHeight > sourceHeight) {
                cropHeight = sourceHeight;
                cropWidth = (int) (sourceHeight * gridWidth / gridHeight);
            }
            int cropLeft = (sourceWidth - cropWidth) / 2;
            int cropTop = (sourceHeight - cropHeight) / 2;
            // Sampled down only as far as the pieces keep at least the story size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Both axes must stay at or above the story size after halving. Pieces smaller than
            // that are decoded at full size and scaled up.
            while (cropWidth / columns / (options.inSampleSize * 2) >= PIECE_WIDTH
                    && cropHeight / rows / (options.inSampleSize * 2) >= PIECE_HEIGHT) {
                options.inSampleSize *= 2;
            }
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    // Multiplying before dividing makes neighbouring pieces share edges. The last
                    // piece ends exactly at the crop's right and bottom.
                    Rect region = new Rect(
                            cropLeft + column * cropWidth / columns,
                            cropTop + row * cropHeight / rows,
                            cropLeft + (column + 1) * cropWidth / columns,
                            cropTop + (row + 1) * cropHeight / rows);
                    Bitmap part = decoder.decodeRegion(region, options);
                    // Every piece is scaled to exactly PIECE_WIDTH x PIECE_HEIGHT, whatever the
                    // sample size gave.
                    Bitmap piece = Bitmap.createScaledBitmap(part, PIECE_WIDTH, PIECE_HEIGHT, true);
                    File file = new File(croppedDir, "img " + (row * columns + column) + ".jpg");
                    try (OutputStream os = new FileOutputStream(file)) {
                        piece.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    }
                    // createScaledBitmap can return its input when the size already matches, so
                    // that bitmap is recycled only once.
                    if (piece != part) {
                        piece.recycle();
                    }
                    part.recycle();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
        }
    }

    void onPiecesWritten(boolean written, int imageCount) {
        // The cut can end after the screen has closed; nothing is shown then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        cutButton.setEnabled(true);
        if (!written) {
            Toast.makeText(this, StringIds.editorCutFailed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ImageViewPagerActivity.class);
        // The pieces are "img 0.jpg" up to this count minus one.
        intent.putExtra("image_count", imageCount);
        launcher.launch(intent);
    }

    /** RESULT_OK from the pager (its exit confirmed) closes this screen with RESULT_OK too. */
    private void onPagerResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
