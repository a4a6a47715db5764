/*
 * Shows a wide image as a row of square tiles in a swipeable pager and saves each tile as its own
 * JPEG. onCreate decodes a downsampled preview from the path in the launching intent. It derives a
 * square tile size and count from the preview's width-to-height ratio, and cuts the preview into
 * tiles held in bitmaps for PhotoAdapter. Saving goes from Save all through a confirm dialog and a
 * name dialog to confirmSaveName, which recomputes the tile geometry from the full-size file
 * bounds. startSaving then decodes and writes each tile on a background thread.
 * SaveCompleteRunnable restores the buttons on the main thread, and ads fill the page container
 * and the progress dialog shown while saving.
 */
package com.synevik.ninegridapp.panorama;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.ads.AppOpenManager;
import com.zhpan.indicator.IndicatorView;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdManager;

import app.databinding.ActivityPanoswipeResultBindingBase;
import app.databinding.LottieLoadingBindingBase;

import app.ninegrid.util.AnalyticsLogger;
import app.ninegrid.util.MediaStoreHelper;
import app.ninegrid.util.PermissionRequester;

import app.res.ColorIds;
import app.res.Ids;
import app.res.IntegerIds;
import app.res.LayoutIds;
import app.res.StringIds;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class PanoswipeResultActivity extends AppCompatActivity {
    ActivityPanoswipeResultBindingBase binding;
    String imagePath;

    /**
     * Tile geometry shared by the preview and the save: onCreate sets it from the downsampled
     * preview, then confirmSaveName overwrites all three from the full-size file bounds, so saved
     * tiles are cut at full resolution while the pager keeps the preview tiles.
     */
    int imageWidth;
    int tileSize;
    int tileCount;
    Button saveAllButton;
    private ViewPager2 viewPager;
    PhotoAdapter photoAdapter;
    TextView instagramLink;
    AlertDialog.Builder dialogBuilder;

    /**
     * Preview tiles in left-to-right order, read by position in PhotoAdapter; recycleAndClose
     * recycles and clears them.
     */
    ArrayList bitmaps = new ArrayList();
    IndicatorView indicatorView;
    Button closeButton;
    Button instagramButton;
    ImageView exitButton;
    private ActivityResultLauncher  contentLauncher;
    private ActivityResultLauncher permissionLauncher;
    PermissionRequester permissionHelper;
    AlertDialog fileNameDialog;
    /**
     * Set after every tile in saveTiles, so after a save it holds the outcome of the last tile
     * only.
     */
    boolean saveFailed = false;
    /**
     * Both are set from the name dialog: albumName prefixes each file name, and folderName adds
     * the current time in milliseconds, so repeated saves under one name go to separate folders.
     */
    String folderName = "";
    String albumName = "";
    /**
     * Built but not shown by showNativeAdDialog during onCreate; confirmSaveName shows it and
     * SaveCompleteRunnable dismisses it.
     */
    AlertDialog progressDialog;
    LottieLoadingBindingBase nativeAdBinding;
    TextView pageCountText;

    /**
     * Negative button handler of the exit dialog.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityPanoswipeResult);
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.systemBarColor));

        // From API 26 the navigation bar also gets dark icons; this call replaces the flags set
        // above, so it must repeat the light status bar flag.
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.systemBarColor));

        // Without a network the ad area is hidden and no ad is requested.
        if (!AnalyticsLogger.isNetworkConnected(this)) {
            binding.adContainer.setVisibility(View.GONE);
        }
        else {
            binding.adContainer.setVisibility(View.VISIBLE);
            loadBannerAd();
        }
        bindViews();
        // The data URI's path is used directly as a file path, so it must name a readable image
        // file; with no data the screen shows a message and finishes.
        if (getIntent() != null && getIntent().getData() != null) {
            imagePath = new File(getIntent().getData().getPath()).getAbsolutePath();
            // The first pass reads only the bounds, which calculateInSampleSize needs to pick a
            // power-of-two downsample toward 800 pixels; the second pass decodes the pixels at
            // that size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            options.inSampleSize = calculateInSampleSize(options, 800, 800);
            options.inMutable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inJustDecodeBounds = false;
            try {
                // If the decode yields null, getWidth throws, and the catch below says there is no
                // image and closes the screen, as when no image was passed.
                Bitmap preview = BitmapFactory.decodeFile(imagePath,options);
                imageWidth = preview.getWidth();
                tileSize = preview.getHeight();
                // Tiles start with the preview height as their side. For an 800x300 preview the
                // ratio 2.67 rounds to 3 while 800/300 is only 2, so the side shrinks to 266,
                // where 800/266 is 3; that gives three tiles and 2 unused pixels at the right. A
                // 1000x500 preview stops at once with two 500-pixel tiles. A ratio under 0.5
                // rounds to 0 and gives no tiles.
                double ratio = (double) imageWidth / tileSize;
                // shrink the square tile until the width holds the rounded number of tiles
                while (true) {
                    if ((int) Math.round(ratio) <= imageWidth / this.tileSize) {
                        break;
                    }
                    this.tileSize--;
                }
                this.tileCount = imageWidth / tileSize;
                createTiles(preview);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, StringIds.noImage, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, StringIds.noImage, Toast.LENGTH_SHORT).show();
            finish();
        }

        // finish only schedules the close, so these still run on the failure paths above.
        initLaunchers();
        showNativeAdDialog();
    }

    /**
     * Opens the save flow only when write permission is already held; otherwise this click shows
     * no dialog here.
     */
    private void requestSaveAll(View view) {
        if (permissionHelper.hasWritePermission(this)) {
            showSaveAllConfirm();
        }
    }

    /**
     * Recycles the preview tiles before closing so their pixel memory is freed at once; the null
     * and isRecycled checks skip entries that are already gone.
     */
    private void recycleAndClose(View view) {
        for (int i = 0; i < this.bitmaps.size(); i++) {
            if (this.bitmaps.get(i) != null
                    && !((Bitmap) this.bitmaps.get(i)).isRecycled()) {
                ((Bitmap) this.bitmaps.get(i)).recycle();
            }
        }
        this.bitmaps.clear();
        finish();
    }

    private void showExitConfirm(View view) {
        showExitDialog();
    }

    /**
     * Opens the Instagram app when a launch intent exists, else its Play Store page through a
     * market URI; if nothing handles that URI either, the click does nothing.
     */
    private void openInstagram(View view) {
        String packageName = "com.instagram.android";
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);

        if (intent != null) {
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Tells AppOpenManager to skip its resume handling before leaving for the browser.
     */
    private void openInstagramSite(View view) {
        AppOpenManager.getInstance().disableAppResume();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleaccount/"));
        startActivity(intent);
    }

    /**
     * A name is accepted only if it is non-blank after trimming. The save and close buttons stay
     * disabled until SaveCompleteRunnable re-enables them, so a second save can't start while one
     * runs.
     */
    private void confirmSaveName(EditText editText, View view) {
        if (editText.getText().toString().trim().length() > 0) {
            albumName = editText.getText().toString().trim();
            folderName = albumName + "_" + System.currentTimeMillis();
            fileNameDialog.dismiss();
            saveAllButton.setClickable(false);
            saveAllButton.setEnabled(false);
            closeButton.setClickable(false);
            closeButton.setEnabled(false);
            progressDialog.show();
            // Recomputes the geometry from the full-size file's bounds with the same shrink loop
            // as onCreate. For a 3200x1200 file the ratio 2.67 rounds to 3 and the side shrinks
            // from 1200 to 1066, since 3200/1066 is 3 but 3200/1067 is 2.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath,options);
            imageWidth = options.outWidth;
            tileSize = options.outHeight;
            double ratio = (double) imageWidth / tileSize;
            // shrink the square tile until the width holds the rounded number of tiles
            while (true) {
                if ((int) Math.round(ratio) <= imageWidth / tileSize) {
                    break;
                }
                tileSize--;
            }
            tileCount = imageWidth / tileSize;
            startSaving();
        } else {
            Toast.makeText(this, StringIds.enterNameMessage, Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelSaveName(View view) {
        fileNameDialog.dismiss();
    }

    void startSaving() {
        // Each save gets a fresh single-thread executor, so tiles are written one after another
        // off the main thread. It is shut down once the save is queued.
        ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
        // Main-looper handler, so the completion runnable can touch views.
        Handler handler = new Handler(Looper.getMainLooper());
        saveExecutor.execute(() -> {
            saveTiles(handler);
        });
        // shutdown does not cancel the queued save; the thread ends after that task finishes.
        saveExecutor.shutdown();
    }

    /**
     * Writes tile i as the square starting at i * tileSize along the top of the full-size file,
     * using the geometry confirmSaveName just set. Each tile gets its own MediaStore entry named
     * albumName_Panoswipe_i.jpg in folderName and a fresh region decoder, so only one tile's
     * pixels are held at a time.
     */
    private void saveTiles(Handler handler) {
        String[] filePathArr = new String[tileCount];
        for (int i = 0; i < tileCount; i++) {
            Uri uri = MediaStoreHelper.insertImage(this,albumName+"_Panoswipe_"+i
                    +".jpg", AnalyticsLogger.panoSwipeName,folderName);
            Bitmap bitmap = null;
            try {
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(imagePath,true);
                bitmap = decoder.decodeRegion(new Rect(i * tileSize, 0, (i + 1) * tileSize,
                        tileSize),null);
                decoder.recycle();
                // Writes JPEG at quality 100. The try-with-resources closes the stream even when
                // compress or flush throws, and the exception then reaches the catch below.
                try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                saveFailed = false;
            } catch (Exception e) {
                // A failing tile is logged and the loop goes on to the remaining tiles.
                e.printStackTrace();
                saveFailed = true;
            }
            if(bitmap!=null&&!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Posted once after the loop, whether or not any tile failed.
        handler.post(new SaveCompleteRunnable(this));
    }

    /**
     * Yes on the confirm dialog moves on to the name dialog.
     */
    private void confirmSaveAll(DialogInterface dialogInterface, int i) {
        showSaveNameDialog();
        dialogInterface.dismiss();
    }

    private static void cancelSaveAll(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Both launchers are registered through PermissionRequester; the permission callbacks lead
     * back to showSaveAllConfirm once write access is granted.
     */
    private void initLaunchers() {
        permissionHelper = new PermissionRequester(this);
        contentLauncher = permissionHelper.registerActivityLauncher(this,new StartActivityForResult());
        permissionLauncher = permissionHelper.registerPermissionLauncher(this, new RequestPermission()
              ,new PermissionRequester.PermissionListener() {
                    @Override
                    public void onResult(androidx.activity.result.ActivityResult result) {
                        // Asks again for WRITE_EXTERNAL_STORAGE while it is not granted. Otherwise
                        // it asks to confirm the save, as the Save all button does.
                        if (ContextCompat.checkSelfPermission(PanoswipeResultActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        else {
                            showSaveAllConfirm();
                        }
                    }
                    @Override
                    public void onGranted() {
                        showSaveAllConfirm();
                    }

                    @Override
                    public void onDenied() {
                        // A denial only shows a message, and the save flow stops there.
                        Toast.makeText(PanoswipeResultActivity.this,StringIds.permissionDenied,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A new builder on each call is stored in the dialogBuilder field, which showExitDialog also
     * reuses.
     */
    private void showSaveAllConfirm() {
        dialogBuilder = new AlertDialog.Builder(this,IntegerIds.dialogTheme);
        dialogBuilder.setMessage("Are you sure you want to save all the photos to the gallery?");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton(
                "Yes", (dialogInterface, i) -> confirmSaveAll(dialogInterface,i));
        dialogBuilder.setNegativeButton(
                "No", (dialogInterface, i) -> cancelSaveAll(dialogInterface,i));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Loads the ad into the dialog's view now, before any save shows the dialog.
     */
    private void showNativeAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        nativeAdBinding = LottieLoadingBindingBase.inflate(LayoutInflater.from(this));
        builder.setView(nativeAdBinding.getRoot());
        builder.setCancelable(false);
        progressDialog = builder.create();
        loadNativeAd();
    }

    private void showExitDialog() {
        dialogBuilder = new AlertDialog.Builder(this,IntegerIds.dialogTheme);
        dialogBuilder.setMessage(StringIds.exitMessage);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton(
                StringIds.exitConfirm, (dialogInterface, i) -> onExitConfirmed(dialogInterface,i));
        dialogBuilder.setNegativeButton(
                StringIds.cancel, (dialogInterface, i) -> dismissDialog(dialogInterface,i));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Doubles the sample size while both half dimensions divided by it stay at or above the
     * request, giving the largest power of two that keeps both sides at least that size. A
     * 3200x1600 image gives 2, that is 1600x800. A 4000x1000 image gives 1, because its half
     * height 500 is already below 800. An image within 800x800 also gives 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Looks up the views by layout id and attaches each click handler; field names don't follow
     * the ids, as firstButton is the Instagram button and thirdButton closes.
     */
    private void bindViews() {
        viewPager = findViewById(Ids.viewPager);
        indicatorView = findViewById(Ids.pageIndicator);
        pageCountText = findViewById(Ids.subtitleText);
        instagramButton = findViewById(Ids.firstButton);
        closeButton = findViewById(Ids.thirdButton);
        exitButton = findViewById(Ids.closeButton);
        saveAllButton = findViewById(Ids.secondButton);
        instagramLink = findViewById(Ids.titleText);
        saveAllButton.setOnClickListener((view -> requestSaveAll(view)));
        closeButton.setOnClickListener((view -> recycleAndClose(view)));
        exitButton.setOnClickListener(view -> showExitConfirm(view));
        instagramButton.setOnClickListener(view -> openInstagram(view));
        instagramLink.setOnClickListener(view -> openInstagramSite(view));
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller before closing.
     */
    private void onExitConfirmed(DialogInterface dialogInterface, int i) {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
        dialogInterface.dismiss();
    }

    /**
     * Shows an ad only when MainApplication.isFirstTimeLanguage() is true. A preloaded ad in
     * AdManager.nativeAd is displayed, and the static slot is cleared so it is used once.
     * Otherwise showShimmerNativeAd is given nativeAdUnitId to load one.
     */
    public void loadBannerAd() {
        if(MainApplication.isFirstTimeLanguage()) {
            if(AnalyticsLogger.isNetworkConnected(this)) {
                if (AdManager.nativeAd != null) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    AdManager.displayNativeAd(this, AdManager.nativeAd, binding.loadingInclude.shimmerLayout, binding.pageContainer,LayoutIds.nativeAdLayout);
                    AdManager.nativeAd = null;
                } else {
                    AdManager.showShimmerNativeAd(this, binding.loadingInclude.shimmerLayout, binding.pageContainer, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitId, binding.adContainer);
                }
            }
            else {
                binding.adContainer.setVisibility(View.GONE);
            }
        }
    }

    public void loadNativeAd() {
        if(MainApplication.isFirstTimeLanguage()) {
            if(AnalyticsLogger.isNetworkConnected(this)) {
                // Works like the banner but uses the panoramaNativeAd slot and places the ad inside
                // the progress dialog's layout.
                if (AdManager.panoramaNativeAd != null) {
                    nativeAdBinding.adHost.setVisibility(View.VISIBLE);
                    AdManager.displayNativeAd(this, AdManager.panoramaNativeAd, nativeAdBinding.includeBinding.shimmerLayout, nativeAdBinding.frameContent, LayoutIds.nativeAdLayout);
                    AdManager.panoramaNativeAd = null;
                } else {
                    AdManager.showShimmerNativeAd(this, nativeAdBinding.includeBinding.shimmerLayout, nativeAdBinding.frameContent, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitPanorama, nativeAdBinding.adHost);
                }
            }
            else {
                nativeAdBinding.adHost.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pages map one-to-one to entries of bitmaps; each item is inflated from tileItem and bound by
     * position.
     */
    public class PhotoAdapter extends RecyclerView.Adapter {
        class TileViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            TileViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(Ids.imageView);
            }
        }

        PhotoAdapter() {

        }

        @Override
        public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PanoswipeResultActivity.this).inflate(LayoutIds.tileItem,parent,false);
            return new TileViewHolder(view);
        }

        public void bindTile(TileViewHolder holder, int position) {
            holder.imageView.setImageBitmap((Bitmap) bitmaps.get(position));
        }

        @Override
        public int getItemCount() {
            return bitmaps.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindTile((TileViewHolder)holder,position);
        }
    }

    /**
     * Cuts tileCount squares of side tileSize left to right from the top of the preview. The
     * geometry from onCreate keeps each square inside the bitmap, since tileCount * tileSize never
     * exceeds the width and tileSize only shrinks from the height.
     */
    public void createTiles(final Bitmap bitmap) {
        for (int i = 0, start = 0; i < tileCount; i++, start += tileSize) {
            bitmaps.add(Bitmap.createBitmap(bitmap, start, 0, tileSize, tileSize));
        }

        photoAdapter = new PhotoAdapter();
        viewPager.setAdapter(photoAdapter);

        indicatorView.setPageSize(bitmaps.size());
        indicatorView.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_DRAGGING);

        // Forwards pager events to the indicator so its dots follow swipes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorView.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicatorView.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    /**
     * A new dialog on each call; fileNameDialog keeps the latest one so confirmSaveName and
     * cancelSaveName can dismiss it.
     */
    void showSaveNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(LayoutIds.saveNameDialog,null);
        builder.setView(dialogView);
        fileNameDialog = builder.create();
        EditText editText = dialogView.findViewById(Ids.fileNameInput);
        TextView cancelButton = dialogView.findViewById(Ids.cancelButton);
        TextView confirmSaveButton = dialogView.findViewById(Ids.saveButton);
        cancelButton.setOnClickListener(view -> cancelSaveName(view));
        confirmSaveButton.setOnClickListener((view -> confirmSaveName(editText,view)));
        fileNameDialog.show();
    }
}
