/*
 * Runs a collage editor. The images passed in the launch intent become AutoSizeView stickers on a
 * PreviewFrameLayout canvas, placed in a fixed arrangement for one to nine images, and the user
 * can add BorderView text items, recolor them, change their font, and change the canvas background
 * or ratio. The canvas must be measured first: observeCanvasLayout waits for the first layout,
 * then layoutStickers asks computeStickerLayout for each slot. Saving runs in a chain: name
 * dialog, loading dialog, a 2 s delay, CaptureCanvasRunnable rendering canvasBitmap, a
 * single-thread executor writing a JPEG through MediaStore, and ResultLaunchRunnable back on the
 * main thread opening the result screen. canvasWidth/canvasHeight, selectedText and the two mode
 * flags are shared by all these callbacks.
 */
package com.synevik.ninegridapp.ScrapBook;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.MyStickerView.PreviewFrameLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ads.AdManager;
import autosize.AutoSizeView;
import widget.autosize.ShapeStyle;
import app.callbacks.ColorListener;
import app.callbacks.FontListener;
import app.callbacks.RatioListener;
import app.callbacks.Refreshable;
import app.callbacks.Resettable;
import app.callbacks.StateListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.LottieLoadingBindingBase;
import app.image.ImageLoader;
import model.StickerData;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.Ids;
import rotate.BorderView;
import app.sticker.FontItem;
import app.sticker.StickerModal;
import app.ui.ColorDotAdapter;
import app.ui.FontAdapter;
import app.ui.ImagePickerAdapter;
import app.ui.RatioAdapter;
import app.ninegrid.util.AnalyticsLogger;
import app.ninegrid.util.Bounds;
import app.ninegrid.util.PermissionRequester;

public class NewScrapBook extends AppCompatActivity
        implements AutoSizeView.Listener, View.OnClickListener, Resettable, ColorListener, Refreshable, FontListener, StateListener, BorderView.Listener, RatioListener {
    /**
     * Static, so every bindViews call overwrites it and it holds the footer of the most recently
     * created editor instance.
     */
    public static RelativeLayout footerLayout;

    AlertDialog nameDialog;
    /**
     * Registered while the object is constructed, as the activity result API requires before the
     * activity starts. ResultLaunchRunnable launches the result screen through it, and the reply
     * goes to handleResult by way of dispatchResult.
     */
    ActivityResultLauncher resultLauncher = registerForActivityResult(new StartActivityForResult(), result -> dispatchResult(this, result));
    ConstraintLayout rootLayout;
    /**
     * Holds both the image stickers (AutoSizeView) and the text items (BorderView), and it is the
     * view rendered into the saved image.
     */
    PreviewFrameLayout stickerCanvas;
    ImageView backButton;
    ImageView addTextButton;
    ImageView closeButton;
    ImageView stickerTabButton;
    RecyclerView stickerList;
    RecyclerView imageList;
    ImageView textTabButton;
    RecyclerView fontList;
    RecyclerView textureList;
    Button nativeAdButton;
    ImageView imageTabButton;
    ImageView colorTabButton;
    ImageView styleTabButton;
    LinearLayout stickerPanel;
    LinearLayout textPanel;
    TextView titleView;
    /**
     * Current canvas height, paired with canvasWidth. It sizes the stickers in layoutStickers and
     * the bitmap in viewToBitmap.
     */
    int canvasHeight;
    /**
     * Replaced in onCreate by the "imageList" extra. Each element is cast to StickerModal for its
     * label, and the element count chooses the sticker arrangement.
     */
    ArrayList selectedImages;
    ArrayList pendingImages;
    /**
     * One size shared by every image sticker. layoutStickers sets it from the image count, and
     * computeStickerLayout uses it to offset each slot.
     */
    int stickerWidth;
    int stickerHeight;
    /**
     * Canvas size before the latest ratio change. relayoutStickers scales text positions by the
     * new size divided by these values.
     */
    int oldCanvasWidth;
    int oldCanvasHeight;
    /**
     * Scale applied to every new AutoSizeView in addStickerView; both values stay at 1 unless
     * changed from outside.
     */
    public float stickerScaleX = 1f;
    public float stickerScaleY = 1f;
    ImageLoader stickerLoader;
    ImagePickerAdapter stickerAdapter;
    RecyclerView textList;
    ColorDotAdapter imageAdapter;
    FontAdapter fontAdapter;
    RatioAdapter textureAdapter;

    /**
     * Written on the main thread by CaptureCanvasRunnable and read on the save thread. It is
     * assigned before the executor task is submitted, so the save thread sees the rendered bitmap.
     */
    Bitmap canvasBitmap;
    String typedImageName = "";
    /**
     * Built by confirmImageName as the typed name, an underscore, the current epoch milliseconds
     * and ".jpg". createImageUri uses it for the display name, the title and, on older APIs, the
     * file path.
     */
    String imageFileName = "";
    int canvasWidth;
    /**
     * Set on the executor thread by saveBitmapToFile and read on the main thread by
     * ResultLaunchRunnable. The handler post orders the write before the read.
     */
    boolean saveFailed = false;
    /**
     * True from editSelectedText until the next non-empty confirmTextInput. While true, that
     * method changes selectedText's text instead of adding a new text item.
     */
    public boolean isEditingText = false;
    /**
     * Set only by the sticker tab and cleared by the text tab, the opposite of textMode.
     * onColorPicked and reset check this flag first, so a color goes to the canvas background when
     * it is set.
     */
    private boolean backgroundColorMode = false;
    private boolean textMode = false;
    /**
     * Text items added by confirmTextInput. update removes every canvas child, and
     * relayoutStickers re-adds these items, so text survives a ratio change while image stickers
     * are rebuilt from selectedImages.
     */
    List placedStickers;
    /**
     * Filled in onCreate from AnalyticsLogger before setupRecyclers hands them to adapters: icons
     * for stickerList, aspect ratios for textureList, palette colors for imageList.
     */
    List stickerItems;
    List textureItems;
    List imageItems;
    List shapeItems;
    List fontItems;
    ArrayList imageNames;

    /**
     * Non-cancelable dialog built in setupLoadingDialog. It is shown from the moment a name is
     * confirmed until the save result is handled.
     */
    AlertDialog loadingDialog;
    /**
     * Root of the loading dialog. It also carries the ad host, shimmer and frame views that
     * loadNativeAd fills, so it must exist before that call.
     */
    LottieLoadingBindingBase binding;
    FrameLayout adContainer;
    View adTopView;
    View adBottomView;
    /**
     * Scratch values that only computeStickerLayout writes and reads, one group per image count:
     * the canvas half-sizes and each slot's left and top. The caller gets its result through the
     * returned Bounds.
     */
    int layout1HalfWidth;
    int layout1HalfHeight;
    int layout1Slot1Left;
    int layout1Slot1Top;
    int layout2HalfWidth;
    int layout2HalfHeight;
    int layout2Slot1Left;
    int layout2Slot1Top;
    int layout2Slot2Left;
    int layout2Slot2Top;
    int layout3HalfWidth;
    int layout3HalfHeight;
    int layout3Slot1Left;
    int layout3Slot1Top;
    int layout3Slot2Left;
    int layout3Slot2Top;
    int layout3Slot3Left;
    int layout3Slot3Top;
    int layout4HalfWidth;
    int layout4HalfHeight;
    int layout4Slot1Left;
    int layout4Slot1Top;
    int layout4Slot2Left;
    int layout4Slot2Top;
    int layout4Slot3Left;
    int layout4Slot3Top;
    int layout4Slot4Left;
    int layout4Slot4Top;
    int layout5HalfWidth;
    int layout5HalfHeight;
    int layout5Slot1Left;
    int layout5Slot1Top;
    int layout5Slot2Left;
    int layout5Slot2Top;
    int layout5Slot3Left;
    int layout5Slot3Top;
    int layout5Slot4Left;
    int layout5Slot4Top;
    int layout5Slot5Left;
    int layout5Slot5Top;
    int layout6HalfWidth;
    int layout6HalfHeight;
    int layout6Slot1Left;
    int layout6Slot1Top;
    int layout6Slot2Left;
    int layout6Slot2Top;
    int layout6Slot3Left;
    int layout6Slot3Top;
    int layout6Slot4Left;
    int layout6Slot4Top;
    int layout6Slot5Left;
    int layout6Slot5Top;
    int layout6Slot6Left;
    int layout6Slot6Top;
    int layout7HalfWidth;
    int layout7HalfHeight;
    int layout7Slot1Left;
    int layout7Slot1Top;
    int layout7Slot2Left;
    int layout7Slot2Top;
    int layout7Slot3Left;
    int layout7Slot3Top;
    int layout7Slot4Left;
    int layout7Slot4Top;
    int layout7Slot5Left;
    int layout7Slot5Top;
    int layout7Slot6Left;
    int layout7Slot6Top;
    int layout7Slot7Left;
    int layout7Slot7Top;
    int layout8HalfWidth;
    int layout8HalfHeight;
    int layout8Slot1Left;
    int layout8Slot1Top;
    int layout8Slot2Left;
    int layout8Slot2Top;
    int layout8Slot3Left;
    int layout8Slot3Top;
    int layout8Slot4Left;
    int layout8Slot4Top;
    int layout8Slot5Left;
    int layout8Slot5Top;
    int layout8Slot6Left;
    int layout8Slot6Top;
    int layout8Slot7Left;
    int layout8Slot7Top;
    int layout8Slot8Left;
    int layout8Slot8Top;
    int layout9HalfWidth;
    int layout9HalfHeight;
    int layout9Slot1Left;
    int layout9Slot1Top;
    int layout9Slot2Left;
    int layout9Slot2Top;
    int layout9Slot3Left;
    int layout9Slot3Top;
    int layout9Slot4Left;
    int layout9Slot4Top;
    int layout9Slot5Left;
    int layout9Slot5Top;
    int layout9Slot6Left;
    int layout9Slot6Top;
    int layout9Slot7Left;
    int layout9Slot7Top;
    int layout9Slot8Left;
    int layout9Slot8Top;
    int layout9Slot9Left;
    int layout9Slot9Top;
    /**
     * Both launchers are registered in setupLaunchers through PermissionRequester. The permission
     * launcher requests WRITE_EXTERNAL_STORAGE again when onResult finds it still missing.
     */
    private ActivityResultLauncher captureLauncher;
    private ActivityResultLauncher permissionLauncher;
    PermissionRequester permissionHelper;
    /**
     * Text item that color and font picks apply to. It is set when text is added, when a text item
     * is dragged and when an edit is requested, and it stays null until one of these happens.
     */
    BorderView selectedText;

    /**
     * Acts only when MainApplication.isFirstTimeLanguage() is true. Online, a preloaded
     * AdManager.nativeAd is shown in the loading dialog's ad area; without one,
     * showShimmerNativeAd gets the shimmer layout, frame, layout id and ad unit id. Offline, the
     * ad host is hidden.
     */
    public void loadNativeAd() {
        if (MainApplication.isFirstTimeLanguage()) {
            if (AnalyticsLogger.isNetworkConnected(this)) {
                if (AdManager.nativeAd != null) {
                    this.binding.adHost.setVisibility(View.VISIBLE);
                    AdManager.displayNativeAd(this, AdManager.nativeAd, this.binding.includeBinding.shimmerLayout, this.binding.frameContent, LayoutIds.nativeAdLayout);
                    // Clearing the static field makes a later call take the shimmer branch instead
                    // of showing the same preloaded ad again.
                    AdManager.nativeAd = null;
                } else {
                    AdManager.showShimmerNativeAd(this, this.binding.includeBinding.shimmerLayout, this.binding.frameContent, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitId, this.binding.adHost);
                }
            } else {
                this.binding.adHost.setVisibility(View.GONE);
            }
        }
    }


    /**
     * First step of saving, opened from the add-text button or the permission callbacks. The
     * dialog's clear control is hidden, Cancel only dismisses, and Save goes to confirmImageName
     * with the input field.
     */
    void showNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(LayoutIds.imageNameDialog, null);
        builder.setView(dialogView);
        // Kept in a field so that cancelNameDialog and confirmImageName can dismiss it from their
        // click handlers.
        nameDialog = builder.create();
        EditText nameInput = dialogView.findViewById(Ids.nameInput);
        TextView clearButton = dialogView.findViewById(Ids.clearButton);
        TextView titleText = dialogView.findViewById(Ids.dialogTitle);
        TextView cancelBtn = dialogView.findViewById(Ids.cancelButton);
        TextView saveBtn = dialogView.findViewById(Ids.saveButton);

        clearButton.setVisibility(View.GONE);
        titleText.setText("Enter Image Name below");
        cancelBtn.setOnClickListener(v -> cancelNameDialog(v));
        saveBtn.setOnClickListener(v -> confirmImageName(nameInput, v));
        nameDialog.show();
    }

    /**
     * Inserts an image row into MediaStore for imageFileName and returns whatever the content
     * resolver's insert returns. On Android 10 (Q) and above the folder is given as RELATIVE_PATH
     * Pictures/<appTitle>/<scrapBookName>/. Below Q the same folder is created under public
     * Pictures storage and the full file path goes in the DATA column, e.g.
     * .../Pictures/<appTitle>/<scrapBookName>/trip_<millis>.jpg.
     */
    private Uri createImageUri() {
        Uri imageUri;
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = MediaStore.Images.Media.getContentUri("external");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + AnalyticsLogger.appTitle + File.separator + AnalyticsLogger.scrapBookName + File.separator);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
            values.put(MediaStore.MediaColumns.TITLE, imageFileName);
        } else {
            imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Built from the public Pictures directory plus the app title and scrapbook name from
            // AnalyticsLogger, matching the relative path used on newer APIs.
            File shareDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AnalyticsLogger.appTitle + File.separator + AnalyticsLogger.scrapBookName + File.separator);
            if (!shareDir.exists()) {
                shareDir.mkdirs();
            }
            File imageFile = new File(shareDir.getAbsolutePath() + "/" + imageFileName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
            values.put(MediaStore.MediaColumns.TITLE, imageFileName);
            values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());
        }
        return getApplicationContext().getContentResolver().insert(imageUri, values);
    }

    private void cancelNameDialog(View v) {
        nameDialog.dismiss();
    }

    /**
     * A blank or whitespace-only name shows an error on the field and leaves the dialog open.
     * Otherwise the trimmed name is stored, the file name is derived, and the steps run in order:
     * dismiss the name dialog, show the loading dialog, then schedule the capture.
     */
    private void confirmImageName(EditText nameInput, View v) {
        if (nameInput.getText().toString().trim().length() > 0) {
            this.typedImageName = nameInput.getText().toString().trim();
            // The millisecond suffix keeps two saves under the same typed name from sharing a file
            // name, e.g. " trip " becomes "trip_<millis>.jpg".
            imageFileName = typedImageName + "_" + System.currentTimeMillis() + ".jpg";
            nameDialog.dismiss();
            showLoadingDialog();
            scheduleCapture();
        } else {
            nameInput.setError(getResources().getString(StringIds.emptyNameError));
        }
    }

    /**
     * Uses a Handler on the calling thread's looper, the main thread here since a click started
     * it. The capture therefore runs 2000 ms later, with the loading dialog already showing.
     */
    private void scheduleCapture() {
        new Handler().postDelayed(() -> postCapture(), 2000);
    }

    /**
     * Keeps compression and disk writes off the UI thread. A new single-thread executor runs
     * saveBitmapToFile, and a main-looper Handler is passed in so the result step returns to the
     * UI thread.
     */
    void scheduleSaveInBackground() {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> saveBitmapToFile(handler));
    }

    /**
     * Runs on the executor thread. It writes canvasBitmap as JPEG at quality 100 into the new
     * MediaStore row, records the outcome in saveFailed, asks the media scanner to index the path,
     * then posts the result step to the main thread.
     */
    private void saveBitmapToFile(Handler handler) {
        OutputStream outStream;
        Uri resultUri = createImageUri();
        String bitmapPath = null;
        try {
            bitmapPath = resultUri.getPath();
            outStream = getContentResolver().openOutputStream(resultUri);
            this.canvasBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            saveFailed = false;
        } catch (IOException e) {
            saveFailed = true;
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(this, new String[]{bitmapPath}, null, null);
        // Posted in both outcomes; ResultLaunchRunnable reads saveFailed to decide whether to open
        // the result screen.
        handler.post(new ResultLaunchRunnable(this, resultUri));
    }

    /**
     * View.post queues the capture on the UI thread's message queue, so it runs after work already
     * queued there.
     */
    private void postCapture() {
        rootLayout.post(new CaptureCanvasRunnable(this));
    }

    /**
     * Guarded both against a finishing activity and against a dialog that is not showing, so a
     * second call after ResultLaunchRunnable has dismissed the dialog does nothing.
     */
    void dismissLoadingDialog() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Only RESULT_OK from the result screen closes the editor, passing RESULT_OK with an empty
     * intent to whoever opened it; any other code leaves the editor open.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Stickers can only be placed once the canvas has a real measured size. The listener records
     * that size as both current and old, unregisters itself, and then lays out the stickers.
     */
    private void observeCanvasLayout() {
        stickerCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                canvasWidth = stickerCanvas.getMeasuredWidth();
                canvasHeight = stickerCanvas.getMeasuredHeight();
                oldCanvasWidth = stickerCanvas.getMeasuredWidth();
                oldCanvasHeight = stickerCanvas.getMeasuredHeight();
                // Removing the listener makes it fire once; otherwise every later layout pass
                // would call layoutStickers and add another full set of image stickers.
                stickerCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutStickers();
            }
        });

    }

    /**
     * setCancelable(false) keeps the back key from closing the dialog while a save runs. binding
     * is assigned before loadNativeAd, which reads its ad views.
     */
    private void setupLoadingDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        binding = LottieLoadingBindingBase.inflate(LayoutInflater.from(this));
        dialogBuilder.setView(binding.getRoot());
        dialogBuilder.setCancelable(false);
        loadingDialog = dialogBuilder.create();
        loadNativeAd();
    }

    /**
     * The target width and height come from update. The canvas size is read 500 ms later so the
     * new aspect ratio has had time to re-measure.
     */
    private void prepareCanvas(int targetWidth, int targetHeight, String label) {
        // A simple progress dialog covers the ratio change and is dismissed at the end of
        // relayoutStickers.
        ProgressDialog barProgressDialog = new ProgressDialog(this);
        barProgressDialog.setTitle("plz wait...");
        barProgressDialog.show();
        stickerCanvas.setAspectRatioFromSize(targetWidth, targetHeight);

        new Handler().postDelayed(() -> relayoutStickers(barProgressDialog), 500);
    }

    /**
     * Reads the new measured size and lays the image stickers out again from scratch. It then
     * re-adds every text item at its previous pixel size, with its position scaled by new size
     * over old size. Example: old canvas 1080×1080, new 1080×1350; a text item at (300, 400) moves
     * to (300, 500).
     */
    private void relayoutStickers(ProgressDialog barProgressDialog) {
        canvasWidth = stickerCanvas.getMeasuredWidth();
        canvasHeight = stickerCanvas.getMeasuredHeight();
        layoutStickers();
        if (placedStickers != null) {
            for (int i = 0; i < placedStickers.size(); i++) {
                // Size and position are read before the item is re-added, so it keeps its pixel
                // size instead of taking a size from the new canvas.
                int width = ((BorderView) placedStickers.get(i)).getWidth();
                int height = ((BorderView) placedStickers.get(i)).getHeight();
                float x = ((BorderView) placedStickers.get(i)).getX();
                float y = ((BorderView) placedStickers.get(i)).getY();
                // Float arithmetic, then truncated to whole pixels: 400 × 1350 / 1080 = 500.0,
                // giving 500.
                x = (int) (x * canvasWidth / oldCanvasWidth);
                y = (int) (y * canvasHeight / oldCanvasHeight);
                // Re-adding works because update's removeAllViews detached these views; Android
                // refuses to add a view that still has a parent.
                stickerCanvas.addView((View) placedStickers.get(i));
                ViewGroup.LayoutParams params = ((BorderView) placedStickers.get(i)).getLayoutParams();
                params.width = width;
                params.height = height;
                ((BorderView) placedStickers.get(i)).requestLayout();
                ((BorderView) placedStickers.get(i)).setX(x);
                ((BorderView) placedStickers.get(i)).setY(y);
            }
        }
        barProgressDialog.dismiss();
    }


    private void setupCanvasTouch() {
        stickerCanvas.setOnTouchListener((view, event) -> onCanvasTouch(view, event));
    }

    /**
     * A touch that ends (ACTION_UP) on the canvas itself, not on a sticker, hides every selection
     * border. Returning true consumes the gesture, which is needed to receive the UP after the
     * DOWN.
     */
    private boolean onCanvasTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clearStickerBorders();
            clearTextBorders();
        }
        return true;
    }

    /**
     * Must run during onCreate, because activity result launchers have to be registered before the
     * activity starts. Granting the permission opens the name dialog and denial shows a short
     * toast.
     */
    private void setupLaunchers() {
        permissionHelper = new PermissionRequester(this);
        captureLauncher = permissionHelper.registerActivityLauncher(this, new StartActivityForResult());
        permissionLauncher = permissionHelper.registerPermissionLauncher(this, new RequestPermission(), new PermissionRequester.PermissionListener() {
            @Override
            public void onResult(ActivityResult result) {
                // Checks WRITE_EXTERNAL_STORAGE again when a launched activity returns: if it is
                // still missing the permission is requested again, otherwise saving proceeds to
                // the name dialog.
                if (ContextCompat.checkSelfPermission(NewScrapBook.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                else
                    showNameDialog();
            }

            @Override
            public void onGranted() {
                showNameDialog();
            }

            @Override
            public void onDenied() {
                Toast.makeText(NewScrapBook.this, StringIds.permissionDenied, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the border of every BorderView child, i.e. the text items added by confirmTextInput;
     * image stickers are left as they are.
     */
    final void clearTextBorders() {
        ViewGroup parent = stickerCanvas;
        if (parent != null) {
            // The count is read once; the loop only changes border visibility and never adds or
            // removes children, so the count stays valid.
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = stickerCanvas.getChildAt(i);
                if (child instanceof BorderView) {
                    ((BorderView) child).setBorderVisibility(false);
                }
            }
        }
    }

    /**
     * Counterpart for image stickers: hides the border of every AutoSizeView child and leaves the
     * text items alone.
     */
    final void clearStickerBorders() {
        ViewGroup parent = stickerCanvas;
        if (parent != null) {
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = stickerCanvas.getChildAt(i);
                if (child instanceof AutoSizeView) {
                    ((AutoSizeView) child).setBorderVisibility(false);
                }
            }
        }
    }

    /**
     * Builds the four horizontal pickers: icon items on stickerList, palette colors on imageList,
     * asset fonts on fontList and aspect ratios on textureList. The listener arguments route their
     * picks back to this activity's callbacks.
     */
    private void setupRecyclers() {
        // StickerAdapter
        stickerAdapter = new ImagePickerAdapter(this, stickerItems, this, this);
        // Each RecyclerView gets its own new LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        stickerList.setLayoutManager(layoutManager);
        stickerList.setAdapter(stickerAdapter);
        imageAdapter = new ColorDotAdapter(this, imageItems, this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageList.setLayoutManager(layoutManager);
        imageList.setAdapter(imageAdapter);
        // fontItems must be filled before FontAdapter is created, because the adapter is given
        // that list.
        loadFonts();
        fontAdapter = new FontAdapter(this, fontItems, this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontList.setLayoutManager(layoutManager);
        fontList.setAdapter(fontAdapter);
        textureAdapter = new RatioAdapter(textureItems, this, this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        textureList.setLayoutManager(layoutManager);
        textureList.setAdapter(textureAdapter);

    }

    /**
     * Creates one FontItem per file in the assets "Font" folder, pairing the loaded Typeface with
     * its file name. The list is created before listing, so a failed listing leaves it empty
     * rather than null.
     */
    private void loadFonts() {
        AssetManager assetManager = getAssets();
        try {
            fontItems = new ArrayList<FontItem>();
            String[] files = assetManager.list("Font");
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String filename = files[i];
                    FontItem item = new FontItem(Typeface.createFromAsset(getAssets(), "Font/" + filename), filename);
                    fontItems.add(item);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks one sticker size for the image count, then, for each image, gets its slot from
     * computeStickerLayout and adds an AutoSizeView. Sizes on a 1080×1080 canvas: 1 image gives
     * 864×864, 2 give 540×810, 3 to 5 give 540×540, 6 to 8 give 360×540 and 9 give 360×360. Counts
     * above nine keep the previous size.
     */
    private void layoutStickers() {
        // selectedImages must be non-empty, since its size is used as a divisor here.
        int previewHeight = 100 / selectedImages.size();

        if (selectedImages.size() == 1) {
            stickerWidth = (int) (canvasWidth - ((canvasWidth) * 0.2));
            stickerHeight = (int) (canvasHeight - ((canvasHeight) * 0.2));
        } else if (selectedImages.size() == 2) {

            stickerWidth = canvasWidth / 2;
            stickerHeight = (int) (canvasHeight * 0.75f);

        } else if (selectedImages.size() == 3) {
            stickerWidth = canvasWidth / 2;
            stickerHeight = canvasHeight / 2;
        } else if (selectedImages.size() == 4) {
            stickerWidth = canvasWidth / 2;
            stickerHeight = canvasHeight / 2;
        } else if (selectedImages.size() == 5) {
            stickerWidth = canvasWidth / 2;
            stickerHeight = canvasHeight / 2;

        } else if (selectedImages.size() == 6) {
            // Integer division: 6 / 2 and 7 / 2 both give 3, so six and seven images get a third
            // of the canvas width, 360 on a 1080-wide canvas.
            stickerWidth = canvasWidth / (selectedImages.size() / 2);
            stickerHeight = (int) (canvasHeight * 0.5f);
        } else if (selectedImages.size() == 7) {
            stickerWidth = canvasWidth / (selectedImages.size() / 2);
            stickerHeight = (int) (canvasHeight * 0.5f);
        } else if (selectedImages.size() == 8) {
            stickerWidth = canvasWidth / 3;
            stickerHeight = (int) (canvasHeight * 0.5f);
        } else if (selectedImages.size() == 9) {
            stickerWidth = canvasWidth / (selectedImages.size() / 3);
            stickerHeight = canvasHeight / 3;
        }

        // Each image is added in list order, so its index fixes its slot in the arrangement.
        for (int index = 0; index < selectedImages.size(); ++index) {
            Bounds bounds = computeStickerLayout(canvasWidth, canvasHeight, selectedImages.size(), stickerWidth, stickerHeight, index);

            // Per sticker, only left, top, the shared size, the ±10 value from Bounds and the
            // image's label vary; every other argument is the same constant for all images.
            StickerData data = new StickerData(1,
                    bounds.getLeft(),
                    bounds.getTop(),
                    stickerWidth,
                    stickerHeight,
                    bounds.getRight(), 0.0F, "",
                    "STICKER",
                    0,
                    0, 255, 0, 0, 0,
                    3, ((StickerModal) selectedImages.get(index)).getLabel(), "colored", 1, 0, "", "", "", null, null
            );
            System.out.println(data.toString());
            addStickerView(data);
        }
    }

    /**
     * Only left and top are positions. The right field carries ±10, not a coordinate. An index that
     * matches no slot returns default Bounds.
     */
    private Bounds computeStickerLayout(int measuredWidth, int measuredHeight, int imageCount, int stickerWidth, int stickerHeight, int index) {
        // Counts outside 1 to 9 match no case and also return these untouched default bounds.
        Bounds FrameBounds = new Bounds();
        switch (imageCount) {
            case 1:
                // Centers the single sticker. With a 1080 canvas and an 864 sticker, left = 540 −
                // 432 = 108, and top is 108 as well.
                if (index == 0) {
                    layout1HalfWidth = measuredWidth / 2;
                    layout1HalfHeight = measuredHeight / 2;
                    layout1Slot1Left = layout1HalfWidth - (stickerWidth / 2);
                    layout1Slot1Top = layout1HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout1Slot1Left);
                    FrameBounds.setTop(layout1Slot1Top);
                    FrameBounds.setRight(10.0F);
                }
                break;
            case 2:
                layout2HalfWidth = measuredWidth / 2;
                layout2HalfHeight = measuredHeight / 2;
                // Two stickers side by side around the quarter-width line. With 1080×1080 and
                // 540×810: slot 1 left = 270 − 270 = 0, slot 2 left = 270 + 270 = 540, both tops =
                // 540 − 405 = 135.
                if (index == 0) {
                    layout2Slot1Left = (layout2HalfWidth / 2) - (stickerWidth / 2);
                    layout2Slot1Top = layout2HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout2Slot1Left);
                    FrameBounds.setTop(layout2Slot1Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 1) {
                    layout2Slot2Left = (layout2HalfWidth / 2) + (stickerWidth / 2);
                    layout2Slot2Top = layout2HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout2Slot2Left);
                    FrameBounds.setTop(layout2Slot2Top);
                    FrameBounds.setRight(10.0f);
                }
                break;
            case 3:
                layout3HalfWidth = measuredWidth / 2;
                layout3HalfHeight = measuredHeight / 2;
                // Two stickers on the top row and one centered below. With 540×540 stickers on
                // 1080×1080: slot 1 at (0, 0), slot 2 at (540, 0), slot 3 at (270, 540).
                if (index == 0) {
                    layout3Slot1Left = (layout3HalfWidth / 2) - (stickerWidth / 2);
                    layout3Slot1Top = (layout3HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout3Slot1Left);
                    FrameBounds.setTop(layout3Slot1Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 1) {
                    layout3Slot2Left = (layout3HalfWidth / 2) + (stickerWidth / 2);
                    layout3Slot2Top = (layout3HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout3Slot2Left);
                    FrameBounds.setTop(layout3Slot2Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 2) {
                    layout3Slot3Left = layout3HalfWidth - (stickerWidth / 2);
                    layout3Slot3Top = (layout3HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout3Slot3Left);
                    FrameBounds.setTop(layout3Slot3Top);
                    FrameBounds.setRight(-10.0f);
                }
                break;
            case 4:
                layout4HalfWidth = measuredWidth / 2;
                layout4HalfHeight = measuredHeight / 2;
                // A 2×2 grid. With 540×540 stickers on 1080×1080, the corners are (0, 0), (540,
                // 0), (0, 540) and (540, 540).
                if (index == 0) {
                    layout4Slot1Left = (layout4HalfWidth / 2) - (stickerWidth / 2);
                    layout4Slot1Top = (layout4HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout4Slot1Left);
                    FrameBounds.setTop(layout4Slot1Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 1) {
                    layout4Slot2Left = (layout4HalfWidth / 2) + (stickerWidth / 2);
                    layout4Slot2Top = (layout4HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout4Slot2Left);
                    FrameBounds.setTop(layout4Slot2Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 2) {
                    layout4Slot3Left = (layout4HalfWidth / 2) - (stickerWidth / 2);
                    layout4Slot3Top = (layout4HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout4Slot3Left);
                    FrameBounds.setTop(layout4Slot3Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 3) {
                    layout4Slot4Left = (layout4HalfWidth / 2) + (stickerWidth / 2);
                    layout4Slot4Top = (layout4HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout4Slot4Left);
                    FrameBounds.setTop(layout4Slot4Top);
                    FrameBounds.setRight(-10.0f);
                }
                break;
            case 5:
                layout5HalfWidth = measuredWidth / 2;
                layout5HalfHeight = measuredHeight / 2;
                // Same 2×2 grid as four images, plus a fifth sticker centered over it: (540 − 270,
                // 540 − 270) = (270, 270).
                if (index == 0) {
                    layout5Slot1Left = (layout5HalfWidth / 2) - (stickerWidth / 2);
                    layout5Slot1Top = (layout5HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout5Slot1Left);
                    FrameBounds.setTop(layout5Slot1Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 1) {
                    layout5Slot2Left = (layout5HalfWidth / 2) + (stickerWidth / 2);
                    layout5Slot2Top = (layout5HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout5Slot2Left);
                    FrameBounds.setTop(layout5Slot2Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 2) {
                    layout5Slot3Left = (layout5HalfWidth / 2) - (stickerWidth / 2);
                    layout5Slot3Top = (layout5HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout5Slot3Left);
                    FrameBounds.setTop(layout5Slot3Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 3) {
                    layout5Slot4Left = (layout5HalfWidth / 2) + (stickerWidth / 2);
                    layout5Slot4Top = (layout5HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout5Slot4Left);
                    FrameBounds.setTop(layout5Slot4Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 4) {
                    layout5Slot5Left = layout5HalfWidth - (stickerWidth / 2);
                    layout5Slot5Top = layout5HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout5Slot5Left);
                    FrameBounds.setTop(layout5Slot5Top);
                    FrameBounds.setRight(10.0f);
                }
                break;
            case 6:
                layout6HalfWidth = measuredWidth / 2;
                layout6HalfHeight = measuredHeight / 2;
                // A 3×2 grid. canvasWidth is the same value layoutStickers passes as
                // measuredWidth. With 360×540 stickers on 1080×1080, the lefts are 0, 540 − 180 =
                // 360 and 540 + 180 = 720, and the tops are 270 − 270 = 0 and 270 + 270 = 540.
                if (index == 0) {
                    layout6Slot1Left = 0;
                    layout6Slot1Top = (layout6HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout6Slot1Left);
                    FrameBounds.setTop(layout6Slot1Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 1) {
                    layout6Slot2Left = layout6HalfWidth - (stickerWidth / 2);
                    layout6Slot2Top = (layout6HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout6Slot2Left);
                    FrameBounds.setTop(layout6Slot2Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 2) {
                    layout6Slot3Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout6Slot3Top = (layout6HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout6Slot3Left);
                    FrameBounds.setTop(layout6Slot3Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 3) {
                    layout6Slot4Left = 0;
                    layout6Slot4Top = (layout6HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout6Slot4Left);
                    FrameBounds.setTop(layout6Slot4Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 4) {
                    layout6Slot5Left = layout6HalfWidth - (stickerWidth / 2);
                    layout6Slot5Top = (layout6HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout6Slot5Left);
                    FrameBounds.setTop(layout6Slot5Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 5) {
                    layout6Slot6Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout6Slot6Top = (layout6HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout6Slot6Left);
                    FrameBounds.setTop(layout6Slot6Top);
                    FrameBounds.setRight(10.0f);
                }
                break;
            case 7:
                layout7HalfWidth = measuredWidth / 2;
                layout7HalfHeight = measuredHeight / 2;
                // The same 3×2 grid as six images, plus a seventh sticker in the middle at (360,
                // 540 − 270) = (360, 270).
                if (index == 0) {
                    layout7Slot1Left = 0;
                    layout7Slot1Top = (layout7HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot1Left);
                    FrameBounds.setTop(layout7Slot1Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 1) {
                    layout7Slot2Left = layout7HalfWidth - (stickerWidth / 2);
                    layout7Slot2Top = (layout7HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot2Left);
                    FrameBounds.setTop(layout7Slot2Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 2) {
                    layout7Slot3Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout7Slot3Top = (layout7HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot3Left);
                    FrameBounds.setTop(layout7Slot3Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 3) {
                    layout7Slot4Left = 0;
                    layout7Slot4Top = (layout7HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot4Left);
                    FrameBounds.setTop(layout7Slot4Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 4) {
                    layout7Slot5Left = layout7HalfWidth - (stickerWidth / 2);
                    layout7Slot5Top = (layout7HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot5Left);
                    FrameBounds.setTop(layout7Slot5Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 5) {
                    layout7Slot6Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout7Slot6Top = (layout7HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot6Left);
                    FrameBounds.setTop(layout7Slot6Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 6) {
                    layout7Slot7Left = layout7HalfWidth - (stickerWidth / 2);
                    layout7Slot7Top = layout7HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout7Slot7Left);
                    FrameBounds.setTop(layout7Slot7Top);
                    FrameBounds.setRight(-10.0f);
                }
                break;
            case 8:
                layout8HalfWidth = measuredWidth / 2;
                layout8HalfHeight = measuredHeight / 2;
                // Two rows of three as with six images, plus two stickers in the middle band. With
                // 360×540 stickers on 1080×1080: index 6 left = (540 − 180) / 2 = 180, index 7
                // left = (1080 + 180) / 2 = 630, both tops = 540 − 270 = 270.
                if (index == 0) {
                    layout8Slot1Left = (0);
                    layout8Slot1Top = (0);
                    FrameBounds.setLeft(layout8Slot1Left);
                    FrameBounds.setTop(layout8Slot1Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 1) {
                    layout8Slot2Left = layout8HalfWidth - (stickerWidth / 2);
                    layout8Slot2Top = (layout8HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot2Left);
                    FrameBounds.setTop(layout8Slot2Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 2) {
                    layout8Slot3Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout8Slot3Top = (layout8HalfHeight / 2) - (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot3Left);
                    FrameBounds.setTop(layout8Slot3Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 3) {
                    layout8Slot4Left = 0;
                    layout8Slot4Top = (layout8HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot4Left);
                    FrameBounds.setTop(layout8Slot4Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 4) {
                    layout8Slot5Left = layout8HalfWidth - (stickerWidth / 2);
                    layout8Slot5Top = (layout8HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot5Left);
                    FrameBounds.setTop(layout8Slot5Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 5) {
                    layout8Slot6Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout8Slot6Top = (layout8HalfHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot6Left);
                    FrameBounds.setTop(layout8Slot6Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 6) {
                    layout8Slot7Left = (layout8HalfWidth - (stickerWidth / 2)) / 2;
                    layout8Slot7Top = layout8HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot7Left);
                    FrameBounds.setTop(layout8Slot7Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 7) {
                    layout8Slot8Left = (canvasWidth + (stickerWidth / 2)) / 2;
                    layout8Slot8Top = layout8HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout8Slot8Left);
                    FrameBounds.setTop(layout8Slot8Top);
                    FrameBounds.setRight(10.0f);
                }
                break;
            case 9:
                layout9HalfWidth = measuredWidth / 2;
                layout9HalfHeight = measuredHeight / 2;
                // A 3×3 grid, filled top row first, then bottom row, then middle row. With 360×360
                // stickers on 1080×1080: columns 0, 360, 720; the bottom row top is 540 + 180 =
                // 720 and the middle row top is 540 − 180 = 360.
                if (index == 0) {
                    layout9Slot1Left = 0;
                    layout9Slot1Top = 0;
                    FrameBounds.setLeft(layout9Slot1Left);
                    FrameBounds.setTop(layout9Slot1Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 1) {
                    layout9Slot2Left = layout9HalfWidth - (stickerWidth / 2);
                    layout9Slot2Top = 0;
                    FrameBounds.setLeft(layout9Slot2Left);
                    FrameBounds.setTop(layout9Slot2Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 2) {
                    layout9Slot3Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout9Slot3Top = 0;
                    FrameBounds.setLeft(layout9Slot3Left);
                    FrameBounds.setTop(layout9Slot3Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 3) {
                    layout9Slot4Left = 0;
                    layout9Slot4Top = (canvasHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout9Slot4Left);
                    FrameBounds.setTop(layout9Slot4Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 4) {
                    layout9Slot5Left = layout9HalfWidth - (stickerWidth / 2);
                    layout9Slot5Top = (canvasHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout9Slot5Left);
                    FrameBounds.setTop(layout9Slot5Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 5) {
                    layout9Slot6Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout9Slot6Top = (canvasHeight / 2) + (stickerHeight / 2);
                    FrameBounds.setLeft(layout9Slot6Left);
                    FrameBounds.setTop(layout9Slot6Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 6) {
                    layout9Slot7Left = 0;
                    layout9Slot7Top = layout9HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout9Slot7Left);
                    FrameBounds.setTop(layout9Slot7Top);
                    FrameBounds.setRight(-10.0f);
                } else if (index == 7) {
                    layout9Slot8Left = (canvasWidth / 2) + (stickerWidth / 2);
                    layout9Slot8Top = layout9HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout9Slot8Left);
                    FrameBounds.setTop(layout9Slot8Top);
                    FrameBounds.setRight(10.0f);
                } else if (index == 8) {
                    layout9Slot9Left = layout9HalfWidth - (stickerWidth / 2);
                    layout9Slot9Top = layout9HalfHeight - (stickerHeight / 2);
                    FrameBounds.setLeft(layout9Slot9Left);
                    FrameBounds.setTop(layout9Slot9Top);
                    FrameBounds.setRight(10.0f);
                }
                break;
        }
        return FrameBounds;
    }


    /**
     * Each image sticker shares the activity's ImageLoader and reports gestures back here, where
     * onScroll selects it. It starts with its border hidden.
     */
    private void addStickerView(StickerData stickerData) {
        AutoSizeView stickerView = new AutoSizeView(this);
        stickerCanvas.addView(stickerView);
        stickerView.setScale(stickerScaleY, stickerScaleX);
        stickerView.setSticker(stickerData, stickerLoader);
        stickerView.setSizeFactor(1f, 1f);
        stickerView.setStickerListener(this);
        stickerView.setBorderVisibility(false);
    }

    /**
     * All eight buttons share onClick, which tells them apart by view id.
     */
    private void setupClickListeners() {
        backButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        stickerTabButton.setOnClickListener(this);
        textTabButton.setOnClickListener(this);
        imageTabButton.setOnClickListener(this);
        colorTabButton.setOnClickListener(this);
        styleTabButton.setOnClickListener(this);
    }

    /**
     * Gesture callbacks that this screen leaves empty; among the touch callbacks, only onScroll
     * does work.
     */
    @Override
    public void onDoubleTap(View view, MotionEvent event) {

    }

    @Override
    public void onTouchDown(View view, MotionEvent event) {

    }

    @Override
    public void onTouchUp(View view, MotionEvent event) {

    }

    @Override
    public void onTouchMove(View view, MotionEvent event) {

    }


    /**
     * Uses the system-wide display density from Resources.getSystem(), reached here through the
     * context's resources, and truncates toward zero: 50 dp at density 2.75 gives 137.5, returned
     * as 137.
     */
    public static int dpToPx(float dp, Context context) {
        float px = dp * context.getResources().getSystem().getDisplayMetrics().density;
        return (int) px;
    }

    /**
     * The order matters. The window is styled and the intent's images read before bindViews; the
     * canvas ratio is then set and its first layout observed; the pickers, launchers and loading
     * dialog are built last. canvasWidth/canvasHeight start as the screen width in both directions
     * until the layout listener overwrites them with measured values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityNewScrapBook);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.barColor));
        // setSystemUiVisibility replaces rather than adds flags, so on API 26 and above this call
        // sets both light status-bar and light navigation-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.barColor));
        pendingImages = new ArrayList();
        selectedImages = new ArrayList();
        stickerLoader = new ImageLoader(this);
        adContainer = findViewById(Ids.adContainer);
        adTopView = findViewById(Ids.adTopView);
        adBottomView = findViewById(Ids.adBottomView);
        // Offline, the banner container and its two surrounding views are hidden; online,
        // AdManager loads a banner into them.
        if (!AnalyticsLogger.isNetworkConnected(this)) {
            adContainer.setVisibility(View.GONE);
            adTopView.setVisibility(View.GONE);
            adBottomView.setVisibility(View.GONE);
        } else {
            AdManager.loadBannerAd(this, adContainer, adTopView, adBottomView);
        }
        AdManager.loadStoryNativeAd(this);
        imageNames = getIntent().getStringArrayListExtra("List");
        // The launch intent must carry extras with an "imageList" entry; layoutStickers needs this
        // list to be non-empty.
        selectedImages = (ArrayList) getIntent().getExtras().getSerializable("imageList");
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        canvasWidth = width;
        canvasHeight = width;
        bindViews();
        // Equal width and height are passed for the starting canvas ratio; later ratios arrive
        // through update.
        stickerCanvas.setAspectRatioFromSize(1080, 1080);
        // No sticker is placed until this listener sees the first measured canvas size.
        observeCanvasLayout();
        placedStickers = new ArrayList();
        stickerItems = AnalyticsLogger.getIconIds();
        textureItems = AnalyticsLogger.getAspectRatios();
        imageItems = AnalyticsLogger.getPaletteColorIds();
        shapeItems = AnalyticsLogger.getCropIds();
        setupCanvasTouch();
        setupClickListeners();
        setupRecyclers();
        setupLaunchers();
        setupLoadingDialog();
    }

    private void bindViews() {
        stickerCanvas = findViewById(Ids.stickerCanvas);
        backButton = findViewById(Ids.backButton);
        rootLayout = findViewById(Ids.rootLayout);
        addTextButton = findViewById(Ids.addTextButton);
        closeButton = findViewById(Ids.closeButton);
        stickerTabButton = findViewById(Ids.stickerTabButton);
        stickerList = findViewById(Ids.stickerList);
        imageList = findViewById(Ids.imageList);
        textTabButton = findViewById(Ids.textTabButton);
        footerLayout = findViewById(Ids.footerLayout);
        fontList = findViewById(Ids.fontList);
        textureList = findViewById(Ids.textureList);
        nativeAdButton = findViewById(Ids.nativeAdButton);
        imageTabButton = findViewById(Ids.imageTabButton);
        colorTabButton = findViewById(Ids.colorTabButton);
        styleTabButton = findViewById(Ids.styleTabButton);
        stickerPanel = findViewById(Ids.stickerPanel);
        textPanel = findViewById(Ids.textPanel);
        titleView = findViewById(Ids.titleView);
    }


    /**
     * Independent id checks, one branch per button. backButton, stickerTabButton and textTabButton
     * choose which picker list shows; imageTabButton, colorTabButton and styleTabButton work on
     * text styling. addTextButton starts the save flow and closeButton finishes the activity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Shows textureList, which holds the aspect-ratio items, and hides the other three lists.
        if (id == Ids.backButton) {
            resetTopIcons();
            backButton.setImageResource(DrawableIds.backButtonIconSelected);
            textureList.setVisibility(View.VISIBLE);
            stickerList.setVisibility(View.INVISIBLE);
            imageList.setVisibility(View.INVISIBLE);
            fontList.setVisibility(View.INVISIBLE);
        }
        if (id == Ids.addTextButton) {
            // The name dialog, and with it saving, starts only when PermissionRequester reports
            // write permission.
            if (permissionHelper.hasWritePermission(this)) {
                showNameDialog();
            }
        }
        if (id == Ids.closeButton) {
            finish();
        }
        if (id == Ids.stickerTabButton) {
            // Selecting this tab makes later color picks and reset target the canvas background.
            backgroundColorMode = true;
            textMode = false;
            resetTopIcons();
            stickerTabButton.setImageResource(DrawableIds.stickerTabIconSelected);
            stickerList.setVisibility(View.VISIBLE);
            imageList.setVisibility(View.INVISIBLE);
            fontList.setVisibility(View.INVISIBLE);
            textureList.setVisibility(View.INVISIBLE);
        }
        if (id == Ids.textTabButton) {
            // Text mode: every list and the styling tabs are hidden, and an empty text dialog
            // opens; the styling tabs come back once text is confirmed.
            backgroundColorMode = false;
            textMode = true;
            resetTopIcons();
            textTabButton.setImageResource(DrawableIds.textTabIconSelected);
            imageList.setVisibility(View.INVISIBLE);
            stickerList.setVisibility(View.INVISIBLE);
            fontList.setVisibility(View.INVISIBLE);
            textureList.setVisibility(View.INVISIBLE);
            stickerTabButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            textTabButton.setVisibility(View.VISIBLE);
            imageTabButton.setVisibility(View.INVISIBLE);
            colorTabButton.setVisibility(View.INVISIBLE);
            styleTabButton.setVisibility(View.INVISIBLE);
            showEditTextDialog(null);
        }
        if (id == Ids.imageTabButton) {
            // Shows imageList, which holds the palette colors used for text color.
            resetBottomIcons();
            imageTabButton.setImageResource(DrawableIds.imageTabIconSelected);
            imageList.setVisibility(View.VISIBLE);
            fontList.setVisibility(View.INVISIBLE);
        }
        if (id == Ids.colorTabButton) {
            // Shows fontList, the asset fonts, and hides the palette.
            resetBottomIcons();
            colorTabButton.setImageResource(DrawableIds.colorTabIconSelected);
            fontList.setVisibility(View.VISIBLE);
            imageList.setVisibility(View.INVISIBLE);
        }
        if (id == Ids.styleTabButton) {
            // Leaves text styling: the top-row tabs come back and the styling tabs and all lists
            // are hidden.
            resetBottomIcons();
            styleTabButton.setImageResource(DrawableIds.styleTabIconSelected);
            backButton.setVisibility(View.VISIBLE);
            stickerTabButton.setVisibility(View.VISIBLE);
            textTabButton.setVisibility(View.VISIBLE);
            colorTabButton.setVisibility(View.INVISIBLE);
            styleTabButton.setVisibility(View.INVISIBLE);
            imageTabButton.setVisibility(View.INVISIBLE);
            textureList.setVisibility(View.INVISIBLE);
            stickerList.setVisibility(View.INVISIBLE);
            fontList.setVisibility(View.INVISIBLE);
            imageList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets the top row to its unselected icons, so only the button just clicked gets its
     * selected icon afterwards.
     */
    private void resetTopIcons() {
        backButton.setImageResource(DrawableIds.backButtonIcon);
        stickerTabButton.setImageResource(DrawableIds.stickerTabIcon);
        textTabButton.setImageResource(DrawableIds.textTabIcon);
    }

    private void resetBottomIcons() {
        imageTabButton.setImageResource(DrawableIds.imageTabIcon);
        colorTabButton.setImageResource(DrawableIds.colorTabIcon);
        styleTabButton.setImageResource(DrawableIds.styleTabIcon);
    }

    /**
     * Shared by adding text (null gives an empty field) and editing text (the item's current
     * text). The Done button goes to confirmTextInput, the close control only dismisses, and the
     * window is set to full width and content height after showing.
     */
    public void showEditTextDialog(String text) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutIds.textInputDialog);
        dialog.setCancelable(true);

        TextView title = dialog.findViewById(Ids.titleView);
        final EditText editText = dialog.findViewById(Ids.textInput);
        ImageView clearBtn = dialog.findViewById(Ids.dialogCloseButton);
        ImageView backBtn = dialog.findViewById(Ids.dialogBackButton);
        Button doneBtn = dialog.findViewById(Ids.doneButton);

        if (text != null) {
            editText.setText(text);
        } else {
            editText.setText("");
        }

        clearBtn.setOnClickListener((v) -> dismissDialog(dialog, v));
        doneBtn.setOnClickListener((v) -> confirmTextInput(editText, dialog, v));
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * When the input is empty, the dialog stays open, no text is added and the tabs stay as they
     * are.
     */
    private void confirmTextInput(EditText editText, Dialog dialog, View view) {
        // Image sticker borders are hidden first so that only the new or edited text item appears
        // selected.
        clearStickerBorders();
        AnalyticsLogger.enabled = true;
        String trimmed = editText.getText().toString().trim();
        if (trimmed.length() > 0) {
            styleTabButton.setVisibility(View.VISIBLE);
            imageTabButton.setVisibility(View.VISIBLE);
            colorTabButton.setVisibility(View.VISIBLE);
            textTabButton.setVisibility(View.INVISIBLE);
            imageList.setVisibility(View.VISIBLE);
            // Only the emptiness check uses the trimmed copy; the stored text keeps its outer
            // spaces and has line breaks turned into spaces, e.g. " a\nb " becomes " a b ".
            String text = editText.getText().toString().replace("\n", " ");

            ShapeStyle style = new ShapeStyle();
            if (!isEditingText) {
                // New text item: added to the canvas, made the selected text, given the canvas
                // size, the default asset font and black, and placed a third of the way in, less
                // 50 dp. On a 1080 canvas at density 2.75 that is 360 − 137 = 223. Adding it to
                // placedStickers lets it survive ratio changes.
                BorderView stickerView = new BorderView(this);

                stickerCanvas.addView(stickerView);
                selectedText = stickerView;
                stickerView.setBorderVisibility(true);
                stickerView.setViewSize(stickerCanvas.getWidth(), stickerCanvas.getHeight());
                stickerView.setFromAddText(false);
                stickerView.setText(text);
                stickerView.setTextFont("museo_sans_rounded700.otf");
                stickerView.setTextColor(Color.BLACK);
                stickerView.setEditClick(NewScrapBook.this);
                stickerView.setScale(1.0F, 1.0F);
                stickerView.setX(stickerCanvas.getWidth() / 3 - dpToPx(50, this));
                stickerView.setY(stickerCanvas.getHeight() / 3 - dpToPx(50, this));
                stickerView.setBorderListener(this);
                stickerView.setBorderVisibility(true);
                placedStickers.add(stickerView);
            } else {
                // Edit path: the flag is cleared here so the next confirmation adds a new item
                // again, and only the text of the selected item changes.
                isEditingText = false;
                selectedText.setText(text);
            }
            dialog.dismiss();
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Sets the flag and the target before the dialog opens, so the following confirmTextInput
     * updates this item instead of adding one.
     */
    private void editSelectedText(BorderView borderView) {
        isEditingText = true;
        selectedText = borderView;
        showEditTextDialog(borderView.getText());
    }

    /**
     * Static bridge used by the resultLauncher lambda created while the object is constructed.
     */
    private static void dispatchResult(NewScrapBook scrapBook, ActivityResult result) {
        scrapBook.handleResult(result);
    }

    /**
     * Dragging an item selects it. For an image sticker, every sticker border is cleared before
     * its own is shown, and text borders are cleared too. For a text item, text borders are
     * cleared first, it becomes selectedText for color and font picks, and sticker borders are
     * cleared.
     */
    @Override
    public void onScroll(View view, MotionEvent event) {
        clearStickerBorders();
        if (view instanceof AutoSizeView) {
            ((AutoSizeView) view).setBorderVisibility(true);
            clearTextBorders();
        } else if (view instanceof BorderView) {
            clearTextBorders();
            selectedText = (BorderView) view;
            ((BorderView) view).setBorderVisibility(true);
            clearStickerBorders();
        }
    }

    @Override
    public void onSingleTap(View view, MotionEvent event) {

    }

    @Override
    public void onLongPress(View view, MotionEvent event) {

    }

    @Override
    public void onFling(View view, MotionEvent event) {

    }

    @Override
    public void onShowPress(View view, MotionEvent event) {

    }

    /**
     * A text item's edit request reopens the text dialog with its current text.
     */
    @Override
    public void onEditRequested(BorderView view) {
        editSelectedText(view);
    }

    /**
     * In background-color mode the icon list gives way to the palette; in text mode the font list
     * does. With neither mode set, nothing changes.
     */
    @Override
    public void reset() {
        if (backgroundColorMode) {
            stickerList.setVisibility(View.INVISIBLE);
            imageList.setVisibility(View.VISIBLE);
        } else if (textMode) {
            fontList.setVisibility(View.INVISIBLE);
            imageList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the toolbar to text styling: the styling tabs and the palette show, while the
     * top-row tabs and the other lists are hidden.
     */
    @Override
    public void onRefresh() {
        imageTabButton.setVisibility(View.VISIBLE);
        colorTabButton.setVisibility(View.VISIBLE);
        styleTabButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.INVISIBLE);
        textTabButton.setVisibility(View.INVISIBLE);
        stickerTabButton.setVisibility(View.INVISIBLE);
        imageList.setVisibility(View.VISIBLE);
        fontList.setVisibility(View.INVISIBLE);
        stickerList.setVisibility(View.INVISIBLE);
        textureList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClear() {

    }

    /**
     * Background-color mode is checked first and wins; text mode recolors selectedText; with
     * neither mode set, the pick is ignored.
     */
    @Override
    public void onColorPicked(int color) {
        if (backgroundColorMode) {
            stickerCanvas.setBackgroundColor(color);
        } else if (textMode) {
            selectedText.setTextColor(color);
        }
    }

    /**
     * Applies to selectedText whatever mode is active.
     */
    @Override
    public void onFontPicked(String fontName) {
        selectedText.setTextFont(fontName);
    }

    /**
     * The drawable resource becomes the canvas background.
     */
    @Override
    public void setState(int drawableResId) {
        stickerCanvas.setBackground(getDrawable(drawableResId));
    }

    /**
     * Entry point for a ratio pick. The current size becomes the old size before the canvas is
     * emptied, so relayoutStickers can scale text positions. Image stickers are rebuilt from
     * selectedImages and text items are re-added from placedStickers.
     */
    @Override
    public void update(int targetWidth, int targetHeight, String label) {
        oldCanvasWidth = canvasWidth;
        oldCanvasHeight = canvasHeight;
        stickerCanvas.removeAllViews();
        prepareCanvas(targetWidth, targetHeight, label);
    }

    @Override
    public void onMidX(View view) {

    }

    @Override
    public void onMidY(View view) {

    }

    @Override
    public void onXY(View view) {

    }

    @Override
    public void onMidXY(View view) {

    }

    /**
     * Skipped when the activity is finishing, since showing a dialog on a finishing activity can
     * fail.
     */
    private void showLoadingDialog() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of canvasWidth × canvasHeight, 4 bytes per pixel,
     * so 1080×1080 takes about 4.7 MB. Calling layout with the view's own bounds keeps its current
     * position before drawing.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }
}
