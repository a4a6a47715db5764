package com.synevik.ninegridapp.ninegrid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.synevik.dmax.dialog.SpotsDialog;
import com.synevik.ninegridapp.storycut.GridLineView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ninegrid.util.AnalyticsLogger;
import app.res.Ids;
import app.res.IntegerIds;
import app.res.LayoutIds;
import app.res.StringIds;

/**
 * Shows the image picked in the album ("path" extra) with the grid over it: AnalyticsLogger.gridSize
 * columns by defaultGridSize rows. The split button cuts the image, centre-cropped to the grid's
 * proportion, into square tiles in row order from the top-left, writes each to the temp folder and
 * hands their paths to GridResultActivity in "array".
 */
public class newGridActivity extends AppCompatActivity {
    /**
     * Longest side the picked image is decoded at; larger photos are sampled down by powers of 2.
     */
    private static final int maxSide = 4096;
    Bitmap source;
    SpotsDialog cuttingDialog;
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * RESULT_OK from the result screen (its home button) is passed on, so the album closes too.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> onResultReturned(result));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityNewGrid);
        // A missing path or unreadable file gives null, which ends the screen with a message.
        source = decodeSource(getIntent().getStringExtra("path"));
        if (source == null) {
            Toast.makeText(this, StringIds.invalidImage, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        FrameLayout gridFrame = findViewById(Ids.gridFrame);
        ((ConstraintLayout.LayoutParams) gridFrame.getLayoutParams()).dimensionRatio = AnalyticsLogger.gridSize + ":" + AnalyticsLogger.defaultGridSize;
        ((ImageView) findViewById(Ids.gridImage)).setImageBitmap(source);
        GridLineView gridLines = findViewById(Ids.gridLines);
        // Columns are set on the field; rows go through the setter.
        gridLines.numberOfColumns = AnalyticsLogger.gridSize;
        gridLines.setNumberOfRows(AnalyticsLogger.defaultGridSize);
        cuttingDialog = new SpotsDialog(this, getString(StringIds.screenNewGridCutting), IntegerIds.spotsDialogStyle);
        findViewById(Ids.backButton).setOnClickListener(view -> finish());
        findViewById(Ids.splitButton).setOnClickListener(view -> onSplitClick(view));
    }

    private static Bitmap decodeSource(String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // If the file cannot be read, the sizes stay at or below 0, the loop does not run and the
        // decode below returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // For example, 8000x6000 is decoded at sample 2, giving 4000x3000.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The tiles are cut and written off the main thread; the result screen opens once all are
     * written.
     */
    private void onSplitClick(View view) {
        // Shown before the work starts; openResult dismisses it.
        cuttingDialog.show();
        executor.execute(() -> {
            ArrayList<String> tilePaths = cutTiles();
            // Posted back because opening the result screen must happen on the main thread.
            mainHandler.post(() -> openResult(tilePaths));
        });
    }

    /**
     * The largest centred part of the image with the grid's proportion is cut into gridSize x
     * defaultGridSize square tiles. For example, 900x600 on a 3x3 grid gives 200-pixel tiles from
     * x 150..750. The list order is the tile order: index 0 is the top-left tile.
     */
    ArrayList<String> cutTiles() {
        int columns = AnalyticsLogger.gridSize;
        int rows = AnalyticsLogger.defaultGridSize;
        // Integer division. Leftover pixels on either axis are split between both sides by the
        // centring below.
        int tileSize = Math.min(source.getWidth() / columns, source.getHeight() / rows);
        int left = (source.getWidth() - tileSize * columns) / 2;
        int top = (source.getHeight() - tileSize * rows) / 2;
        ArrayList<String> tilePaths = new ArrayList<>();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                Bitmap tile = Bitmap.createBitmap(source, left + column * tileSize, top + row * tileSize, tileSize, tileSize);
                tilePaths.add(AnalyticsLogger.saveBitmapToCache(this, tile));
                // createBitmap can hand back the source itself when the tile covers all of it, as
                // on a 1x1 grid. The source must not be recycled, since it is still shown.
                if (tile != source) tile.recycle();
            }
        }
        return tilePaths;
    }

    private void openResult(ArrayList<String> tilePaths) {
        // The cut can end after the screen has closed; nothing is opened then.
        if (isFinishing() || isDestroyed()) return;
        if (cuttingDialog.isShowing()) cuttingDialog.dismiss();
        Intent intent = new Intent(this, GridResultActivity.class);
        intent.putStringArrayListExtra("array", tilePaths);
        launcher.launch(intent);
    }

    private void onResultReturned(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Passed on so the screen that opened this one can close as well.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (cuttingDialog != null && cuttingDialog.isShowing()) cuttingDialog.dismiss();
        // A cut already running still completes; openResult then returns early.
        executor.shutdown();
        super.onDestroy();
    }
}
