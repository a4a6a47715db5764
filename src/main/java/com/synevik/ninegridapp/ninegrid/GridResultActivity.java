/*
 * Shows the grid tiles whose file paths arrive in the launching intent, shares a tapped tile to
 * Instagram, and saves every tile as a JPEG through the media store. onCreate decodes each path
 * into bitmaps, which the inner adapter draws in the GridView; bitmaps and imagePaths share
 * indices, so position i is the same tile in both. Saving runs save button, confirm dialog, name
 * dialog, progress dialog, then a worker thread that posts a SaveCompleteRunnable to the main
 * thread, with saveFailed carrying the outcome between them. finish clears both lists and the temp
 * directory.
 */
package com.synevik.ninegridapp.ninegrid;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.synevik.ninegridapp.BaseActivity;
import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.ads.AppOpenManager;

import ads.AdManager;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.ContentGridBinding;
import app.databinding.LottieLoadingBindingBase;
import app.res.AttrIds;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.IntegerIds;
import app.res.Ids;
import app.ninegrid.util.AnalyticsLogger;
import app.ninegrid.util.MediaStoreHelper;
import app.ninegrid.util.PermissionRequester;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GridResultActivity extends BaseActivity implements View.OnClickListener {
    private final String tag = GridResultActivity.class.getSimpleName();
    /**
     * Raw list of Bitmap filled in onCreate in imagePaths order and cast on read; an entry is null
     * when BitmapFactory.decodeFile cannot read its path.
     */
    ArrayList bitmaps = new ArrayList();
    ArrayList imagePaths = new ArrayList();
    /**
     * confirmDialog is shared by the save-confirm and exit dialogs and holds whichever was built
     * last.
     */
    AlertDialog nameDialog, progressDialog, confirmDialog;
    AlertDialog.Builder dialogBuilder;
    FrameLayout adContainer;
    LottieLoadingBindingBase nativeAdBinding;
    /**
     * Set on the first share attempt and never reset here, so from then on every onResume
     * re-enables app-open resume.
     */
    boolean launchedInstagram = false;
    /**
     * baseName is the trimmed user input; saveName adds a millisecond stamp, so "trip" becomes
     * "trip_" plus the current millis, and it is passed to insertImage for every tile of one save.
     */
    String baseName = "", saveName = "";
    ImageAdapter imageAdapter;
    /**
     * Written on the worker thread by saveImages and read by SaveCompleteRunnable after the
     * completion post.
     */
    boolean saveFailed = false;
    private ImageButton backButton;
    private LinearLayout saveButton;
    private GridView imageGrid;
    ContentGridBinding binding;
    private androidx.activity.result.ActivityResultLauncher storageLauncher;
    private androidx.activity.result.ActivityResultLauncher permissionLauncher;
    PermissionRequester permissionHelper;

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Highlights the tapped cell only when its container view is found, then shares the tile at
     * the same position in imagePaths.
     */
    private void onImageItemClick(AdapterView adapterView, View view, int position, long id) {
        RelativeLayout container = view.findViewById(Ids.itemContainer);
        TextView indexText = view.findViewById(Ids.itemIndex);
        if (container != null) {
            container.setBackground(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.selectedItemBackground));
            indexText.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorIds.primary));
        }
        shareToInstagram(position);
    }

    /**
     * Called from onCreate so the launchers are registered before the activity starts, which the
     * activity result API requires.
     */
    private void setupPermissionLaunchers() {
        permissionHelper = new PermissionRequester(this);
        storageLauncher = permissionHelper.registerActivityLauncher(this,
                new StartActivityForResult());

        permissionLauncher = permissionHelper.registerPermissionLauncher(this,
                new RequestPermission(),
                new PermissionRequester.PermissionListener() {
                    @Override
                    public void onResult(androidx.activity.result.ActivityResult result) {
                        // Re-checks WRITE_EXTERNAL_STORAGE directly rather than trusting the
                        // result, asks again if it is still missing, and opens the save dialog
                        // once it is held.
                        boolean granted = androidx.core.content.ContextCompat
                                .checkSelfPermission(GridResultActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED;
                        if (!granted) {
                            permissionLauncher.launch(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            showSaveConfirmDialog();
                        }
                    }

                    @Override
                    public void onGranted() {
                        showSaveConfirmDialog();
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(GridResultActivity.this,
                                StringIds.permissionDenied,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds a fresh dialog each time; OK leads on to the name dialog, Cancel only dismisses.
     */
    private void showSaveConfirmDialog() {
        dialogBuilder = new AlertDialog.Builder(this, IntegerIds.alertDialogTheme);
        dialogBuilder.setMessage(StringIds.saveGridTitle);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton(StringIds.ok, (dialog, which) -> onSaveOptionSelected(dialog, which));
        dialogBuilder.setNegativeButton(StringIds.cancel, (dialog, which) -> dismissDialog(dialog, which));
        confirmDialog = dialogBuilder.create();
        confirmDialog.show();
    }

    private void setupGrid() {
        imageAdapter = new ImageAdapter();
        // Detaching first makes the grid drop any views tied to an earlier adapter before the new
        // one is set.
        imageGrid.setAdapter(null);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setVisibility(View.VISIBLE);
        // Column count follows the chosen grid width, so a width of 3 gives three tiles per row.
        imageGrid.setNumColumns(AnalyticsLogger.gridSize);
        imageGrid.setOnItemClickListener((adapterView, view, position, id) ->
                onImageItemClick(adapterView, view, position, id));
        // Only reached when at least one bitmap loaded, so the target index is never negative.
        imageGrid.smoothScrollToPosition(bitmaps.size() - 1);
    }

    /**
     * Built once and not cancelable, so the user cannot close it mid-save; SaveCompleteRunnable or
     * onDestroy dismisses it. The ad load comes last because it needs nativeAdBinding inflated.
     */
    private void initProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(this);
        nativeAdBinding = LottieLoadingBindingBase
                .inflate(LayoutInflater.from(this));
        builder.setView(nativeAdBinding.getRoot());
        builder.setCancelable(false);
        progressDialog = builder.create();
        loadBottomNativeAd();
    }

    /**
     * Opened from binding.imageView; unlike the back paths, confirming returns RESULT_OK to the
     * caller.
     */
    private void showExitDialog() {
        dialogBuilder = new AlertDialog.Builder(this, IntegerIds.alertDialogTheme);
        dialogBuilder.setMessage(StringIds.exitTitle);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton(StringIds.ok, (dialog, which) -> onExitConfirmed(dialog, which));
        dialogBuilder.setNegativeButton(StringIds.cancel, (dialog, which) -> dismissExitDialog(dialog, which));
        confirmDialog = dialogBuilder.create();
        confirmDialog.show();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // The result is set before finish so the caller receives it; finish also clears the tile
        // lists and the temp directory.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        dialog.dismiss();
    }

    private static void dismissExitDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void cancelNameDialog(View v) {
        nameDialog.dismiss();
    }

    private void onNameConfirmed(EditText editText, View v) {
        // A blank or all-space name sets an error on the field and leaves the dialog open; only a
        // non-empty trimmed name starts the save.
        if (editText.getText().toString().trim().length() > 0) {
            baseName = editText.getText().toString().trim();
            saveName = baseName + "_" + System.currentTimeMillis();
            // Order matters: the name dialog closes and the progress dialog shows before the
            // worker thread starts.
            nameDialog.dismiss();
            progressDialog.show();
            saveImagesAsync();
        } else {
            editText.setError(getResources().getString(StringIds.enterName));
        }
    }

    /**
     * Runs on the worker thread. Tile i is stored as baseName_NineGrid_i.jpg, so "trip" with three
     * tiles gives trip_NineGrid_0.jpg through trip_NineGrid_2.jpg, all at JPEG quality 100.
     */
    private void saveImages(Handler handler) {
        String[] mediaPaths = new String[bitmaps.size()];
        // Cleared once here and set by any image that fails, so it tells whether all were written.
        saveFailed = false;
        for (int i = 0; i < bitmaps.size(); i++) {
            Uri imageUri = MediaStoreHelper.insertImage(this,
                    baseName + "_NineGrid_" + i + ".jpg",
                    AnalyticsLogger.nineGridName, saveName);
            // A null Uri, null bitmap or failed stream throws inside this try, marks the save
            // failed and moves on to the next tile.
            try {
                mediaPaths[i] = imageUri.getPath();
                Bitmap bitmap = (Bitmap) bitmaps.get(i);
                // try-with-resources closes the stream even when compress throws.
                try (OutputStream out = getContentResolver().openOutputStream(imageUri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                }
            } catch (Exception e) {
                saveFailed = true;
                e.printStackTrace();
            }
        }
        // Posted to the main-looper handler whether or not any tile failed, so the dialog and
        // toast work runs on the UI thread.
        handler.post(new SaveCompleteRunnable(this));
    }

    private void onSaveOptionSelected(DialogInterface dialog, int which) {
        showNameDialog();
        dialog.dismiss();
    }

    /**
     * Runs only when MainApplication.isFirstTimeLanguage() is true. With a network, a preloaded ad
     * is shown once and then cleared; otherwise a shimmer placeholder shows while an ad loads.
     * Without a network the ad frame is hidden.
     */
    public void loadTopNativeAd() {
        if (!MainApplication.isFirstTimeLanguage()) return;
        if (AnalyticsLogger.isNetworkConnected(this)) {
            if (AdManager.gridResultNativeAd != null) {
                binding.adFrame.setVisibility(View.VISIBLE);
                AdManager.displayNativeAd(this,
                        AdManager.gridResultNativeAd,
                        binding.includedBinding.shimmerLayout,
                        binding.frameLayout,
                        LayoutIds.nativeAdTop);
                // Clearing the shared slot makes any later caller load a new ad instead of showing
                // this one again.
                AdManager.gridResultNativeAd = null;
            } else {
                AdManager.showShimmerNativeAd(this,
                        binding.includedBinding.shimmerLayout,
                        binding.frameLayout,
                        LayoutIds.nativeAdTop,
                        AdManager.nativeAdUnitGridResult,
                        binding.adFrame);
            }
        } else {
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as loadTopNativeAd, but it fills the ad slot inside the progress dialog and uses
     * AdManager.nativeAd and the dialog layout.
     */
    public void loadBottomNativeAd() {
        if (!MainApplication.isFirstTimeLanguage()) return;
        if (AnalyticsLogger.isNetworkConnected(this)) {
            if (AdManager.nativeAd != null) {
                nativeAdBinding.adHost
                        .setVisibility(View.VISIBLE);
                AdManager.displayNativeAd(this,
                        AdManager.nativeAd,
                        nativeAdBinding.includeBinding.shimmerLayout,
                        nativeAdBinding.frameContent, LayoutIds.nativeAdDialog);
                // Cleared after display for the same reason as in loadTopNativeAd.
                AdManager.nativeAd = null;
            } else {
                AdManager.showShimmerNativeAd(this,
                        nativeAdBinding.includeBinding.shimmerLayout,
                        nativeAdBinding.frameContent,
                        LayoutIds.nativeAdDialog,
                        AdManager.nativeAdUnitId,
                        nativeAdBinding.adHost);
            }
        } else {
            nativeAdBinding.adHost
                    .setVisibility(View.GONE);
        }
    }

    void saveImagesAsync() {
        // A new single-thread executor per save, with a handler bound to the main looper for the
        // completion post.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> saveImages(handler));
        // The queued save still runs; the thread ends after it.
        executor.shutdown();
    }

    void shareToInstagram(int position) {
        // App-open resume is turned off before leaving for the other app, and onResume turns it
        // back on once this flag is set.
        launchedInstagram = true;
        AppOpenManager.getInstance().disableAppResume();
        try {
            if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
                // The action is replaced with ACTION_SEND on the next line, so the intent is sent
                // with one stream extra.
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setPackage("com.instagram.android");
                try {
                    // The authority must match a FileProvider declared for this app; if building
                    // the Uri throws, the intent still starts without a stream.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            this, "com.synevik.ninegridapp.fileprovider",
                            new File((String) imagePaths.get(position))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both the share and the store launch sit in the outer try, so a failed
                // startActivity is caught and printed.
                shareIntent.setType("image/jpeg");
                startActivity(shareIntent);
            } else {
                // Instagram is not installed: open its store page
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.instagram.android"));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // Also called from onCreate when no paths arrived, where imagePaths can be null from
        // getStringArrayListExtra, hence the checks. Clearing the temp directory removes the tile
        // files that imagePaths points to.
        super.finish();
        if (bitmaps != null) {
            bitmaps.clear();
        }
        if (imagePaths != null) {
            imagePaths.clear();
        }
        AnalyticsLogger.clearTempDir(this);
    }

    @Override
    public void onBackPressed() {
        // Leaves without setting a result, so the caller gets the default RESULT_CANCELED; the
        // back button does the same.
        finish();
        overridePendingTransition(AttrIds.backEnter, AttrIds.backExit);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
            overridePendingTransition(AttrIds.backEnter, AttrIds.backExit);
        } else if (v == saveButton) {
            // The save dialog opens here only when permission is already held; when it is not,
            // this method does nothing more.
            if (permissionHelper.hasWritePermission(GridResultActivity.this)) {
                showSaveConfirmDialog();
            }
        } else if (v == binding.imageView) {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the layout, so binding's views, such as adFrame and imageView, can be
        // used from here on.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityGridResult);
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int version = Build.VERSION.SDK_INT;
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setSystemUiVisibility replaces earlier flags, so on O and later the call below replaces
        // this one with light status and navigation bars.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, ColorIds.primary));
        if (version >= Build.VERSION_CODES.O) {
            // light status bar and light navigation bar
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        window.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, ColorIds.primary));
        // Replaces the field's initial list with the intent's list under "array", which may be
        // null.
        this.imagePaths = this.getIntent().getStringArrayListExtra("array");
        this.backButton = this.findViewById(Ids.imageButton);
        this.adContainer = this.findViewById(Ids.adFrame);
        this.imageGrid = this.findViewById(Ids.gridView);
        this.saveButton = this.findViewById(Ids.linearLayout);
        this.backButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.bitmaps.clear();
        // The top ad loads before the progress dialog is built, and that build loads the dialog's
        // ad.
        loadTopNativeAd();
        initProgressDialog();
        if (imagePaths != null && imagePaths.size() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            for (int count = 0; count < imagePaths.size(); count++) {
                // A null from decodeFile is still added, keeping bitmap indices aligned with
                // imagePaths.
                bitmaps.add(BitmapFactory.decodeFile((String) (imagePaths.get(count))));
            }
            final Bundle params = new Bundle();
            // Logs the grid shape as width then default, for example "3 x 3" when both values are
            // 3.
            params.putString("ratio", AnalyticsLogger.gridSize + " x " + AnalyticsLogger.defaultGridSize);
            AnalyticsLogger.logAnalyticsEvent("ratio_type", params);
            setupGrid();
        } else {
            final Bundle params = new Bundle();
            params.putString("ratio", AnalyticsLogger.gridSize + " x " + AnalyticsLogger.defaultGridSize);
            AnalyticsLogger.logAnalyticsEvent("ratio_type_finish", params);
            Toast.makeText(this, StringIds.noImages, Toast.LENGTH_SHORT).show();
            // finish does not return from onCreate, so the launchers and the imageView listener
            // are still set up below.
            this.finish();
        }

        setupPermissionLaunchers();
        this.binding.imageView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Open dialogs are closed before the window goes away, since dialogs still showing then
        // leak their window.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.cancel();
        }
        if (nameDialog != null && nameDialog.isShowing()) {
            nameDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        try {
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the grid so tiles are rebound after returning, for example from the share
        // target.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }

        if (this.launchedInstagram) {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    /**
     * Built anew on each save; the OK listener captures this dialog's EditText and checks it on
     * click.
     */
    void showNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(LayoutIds.dialogSaveName, null);
        builder.setView(dialogView);
        this.nameDialog = builder.create();
        EditText editName = dialogView.findViewById(Ids.nameInput);
        final TextView cancelButton = dialogView.findViewById(Ids.cancelButton);
        final TextView okButton = dialogView.findViewById(Ids.okButton);
        cancelButton.setOnClickListener(v -> cancelNameDialog(v));
        okButton.setOnClickListener(v -> onNameConfirmed(editName, v));

        nameDialog.show();
    }

    /**
     * Draws one cell per entry in bitmaps, so the grid follows that list after
     * notifyDataSetChanged.
     */
    public class ImageAdapter extends BaseAdapter {

        ImageAdapter() {
        }

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return bitmaps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells keep their holder in the view tag, so findViewById runs only when a
            // cell is first inflated.
            ViewHolder viewHolder;
            LayoutInflater inflater = getLayoutInflater();
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(LayoutIds.itemGridImage, null);
                viewHolder.indexText = convertView.findViewById(Ids.itemIndex);
                viewHolder.thumbnail = convertView.findViewById(Ids.itemImage);
                viewHolder.container = convertView.findViewById(Ids.itemContainer);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (bitmaps.size() > 0) {
                // tiles are numbered in reverse order
                viewHolder.indexText.setText(String.valueOf(bitmaps.size() - position));
                // A null entry sets no bitmap, leaving the thumbnail empty.
                viewHolder.thumbnail.setImageBitmap((Bitmap) bitmaps.get(position));
            }
            return convertView;
        }

        class ViewHolder {
            TextView indexText;
            ImageView thumbnail;
            RelativeLayout container;
        }
    }
}
