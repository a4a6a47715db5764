/*
 * Shows the cropped images that an earlier step left in the cache folder "Cropped Images" as
 * tabbed pages, with one ImageFragment per file "img i.jpg". The share button sends the current
 * page's file to the Instagram package and marks that page shared when request 100 returns. Saving
 * goes through the write permission check and FolderNameDialog to onFolderNameEntered. That method
 * shows a non-cancelable loading dialog and copies every cached file into MediaStore on a worker
 * thread. ScanCompleteTask then runs on the main thread, closes the dialog and, on success, sets
 * saveComplete. Until saveComplete is set, back and close open the discard dialog instead of
 * finishing.
 */
package com.synevik.ninegridapp.storycut;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synevik.ninegridapp.MainApplication;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdManager;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import pager.ImageFragment;
import pager.ImagePagerAdapter;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.IntegerIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.Ids;

import app.databinding.LottieLoadingBindingBase;
import app.databinding.TabbedPagerBaseBinding;

import app.ninegrid.util.AnalyticsLogger;
import app.ninegrid.util.MediaStoreHelper;
import app.ninegrid.util.PermissionRequester;

public class ImageViewPagerActivity extends AppCompatActivity implements View.OnClickListener, FolderNameDialog.OnFolderNameListener {

    /**
     * Read from the "image_count" extra, which is 6 when extras exist without that key and stays 0
     * when there are no extras. Only 4, 6 and 8 build any pages.
     */
    int imageCount;
    CustomViewPager viewPager;
    TabLayout tabLayout;
    Button saveButton;
    ImageView closeButton;
    ImageView viewStoryButton;
    ImagePagerAdapter pagerAdapter;
    TabbedPagerBaseBinding binding;
    LottieLoadingBindingBase dialogBinding;
    AlertDialog loadingDialog;
    /**
     * The share handlers read currentPage; onPageSelected sets it together with lastSelectedPage.
     */
    int currentPage = 0;
    /**
     * onActivityResult uses this to decide which page's shared flag to set.
     */
    int lastSelectedPage = 0;
    /**
     * One flag per page position from 0 to 7, matching the largest grid of 8. onActivityResult
     * sets them and onPageSelected reads them to restyle the share button.
     */
    boolean page0Shared = false;
    boolean page1Shared = false;
    boolean page2Shared = false;
    boolean page3Shared = false;
    boolean page4Shared = false;
    boolean page5Shared = false;
    boolean page6Shared = false;
    boolean page7Shared = false;
    /**
     * The folder name followed by "_" and the current epoch milliseconds; "trip" at 1234 ms gives
     * "trip_1234". Every saved image goes under this name.
     */
    String folderNameWithTime = "";
    String folderName = "";
    /**
     * Set by shareToInstagram. If the FileProvider lookup throws, the value from the earlier share
     * stays in place.
     */
    Uri shareUri;
    private ActivityResultLauncher intentLauncher;
    Button shareButton;

    /**
     * Assigned in onFolderNameEntered before the save starts; saveImagesToGallery counts its
     * entries to know how many files to copy.
     */
    File croppedDir;

    AlertDialog.Builder confirmDialogBuilder;
    AlertDialog confirmDialog;

    PermissionRequester permissionHelper;
    private ActivityResultLauncher permissionLauncher;

    /**
     * The three grid handlers behave the same way and share whichever page is selected.
     */
    private void onFourGridShare(View v) {
        shareToInstagram(currentPage);
    }

    private void onSixGridShare(View v) {
        shareToInstagram(currentPage);
    }

    private void onEightGridShare(View v) {
        shareToInstagram(currentPage);
    }

    /**
     * Closes both the dialog and the activity, so nothing is saved.
     */
    private void onDiscardClicked(DialogInterface dialog, int which) {
        dialog.cancel();
        finish();
    }

    private static void onCloseDialogClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Opens the folder name dialog straight away; its callback, onFolderNameEntered, starts the
     * save.
     */
    private void onSaveDialogClicked(DialogInterface dialog, int which) {
        dialog.cancel();
        showFolderNameDialog();
    }

    /** Registers the activity result and storage permission launchers. */
    private void initPermissions() {
        // Called from onCreate, so both launchers are registered before the activity starts.
        permissionHelper = new PermissionRequester(this);
        intentLauncher = permissionHelper.registerActivityLauncher(this, new StartActivityForResult());
        permissionLauncher = permissionHelper.registerPermissionLauncher(
                this,
                new RequestPermission(),
                new PermissionRequester.PermissionListener() {
                    @Override
                    public void onResult(androidx.activity.result.ActivityResult result) {
                        // If the permission is still missing when a result arrives, it is
                        // requested again. Once it is granted, the folder dialog opens.
                        if (ContextCompat.checkSelfPermission(ImageViewPagerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The permission is requested again, so this branch repeats until it
                            // is granted.
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            showFolderNameDialog();
                        }
                    }

                    @Override
                    public void onGranted() {
                        showFolderNameDialog();
                    }

                    @Override
                    public void onDenied() {
                        // On denial nothing is saved and only a short toast is shown.
                        Toast.makeText(
                                ImageViewPagerActivity.this, StringIds.permissionDenied, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Each call builds a new single-thread executor for the file work, shut down once the save is
     * queued. The main-looper Handler lets the worker post ScanCompleteTask back to the UI thread.
     */
    private void saveImagesAsync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // saveImagesToGallery runs off the main thread and gets the handler so that it can post
        // its completion back to the UI.
        executor.execute(() -> ImageViewPagerActivity.this.saveImagesToGallery(mainHandler));
        // shutdown accepts no new tasks but still lets the queued save finish, and then the thread
        // ends.
        executor.shutdown();
    }

    private void setupPagerForImageCount() {
        // The adapter is always created, but for a count other than 4, 6 or 8 it is never
        // attached, so the pager stays empty.
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        if (imageCount == 4) {
            createFragments();
            shareButton.setOnClickListener(ImageViewPagerActivity.this::onFourGridShare);
            // Fragments are added before the adapter is attached, so the pager sees every page on
            // its first layout.
            viewPager.setAdapter(pagerAdapter);
        }
        else if (imageCount == 6) {
            createFragments();
            shareButton.setOnClickListener(ImageViewPagerActivity.this::onSixGridShare);
            viewPager.setAdapter(pagerAdapter);
        }
        else if (imageCount == 8) {
            createFragments();
            shareButton.setOnClickListener(ImageViewPagerActivity.this::onEightGridShare);
            viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Not cancelable. Shown in onFolderNameEntered and dismissed by ScanCompleteTask once the save
     * ends.
     */
    private void setupLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // dialogBinding must be inflated here before loadNativeAdForDialog runs, because that
        // method reads its views.
        dialogBinding = LottieLoadingBindingBase.inflate(LayoutInflater.from(this));
        builder.setView(dialogBinding.getRoot());
        builder.setCancelable(false);
        loadingDialog = builder.create();

        // The ad is put into the dialog's views now, while the dialog is still hidden.
        loadNativeAdForDialog();
    }

    private void setupPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                // Share handlers send this index, so swiping changes which file gets shared.
                currentPage = position;
                lastSelectedPage = position;
                // Reflect whether the selected page was already shared
                switch (position) {
                    case 0 -> {
                        if (page0Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 1 -> {
                        if (page1Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 2 -> {
                        if (page2Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 3 -> {
                        if (page3Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 4 -> {
                        if (page4Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 5 -> {
                        if (page5Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 6 -> {
                        if (page6Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    case 7 -> {
                        if (page7Shared) {
                            setShareButtonDone();
                        } else setShareButtonPending();
                    }
                    // Positions past 7 leave the button as it was.
                    default -> {
                    }
                }
            }
        });
    }

    /**
     * Discard finishes the activity, Close only closes the dialog, and Save opens the folder name
     * dialog directly.
     */
    private void showDiscardDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ImageViewPagerActivity.this, IntegerIds.dialogTheme);
        builder.setMessage("Discard all changes or want to save images?");
        builder.setPositiveButton("Discard", (dialog, which) -> ImageViewPagerActivity.this.onDiscardClicked(dialog, which));
        builder.setNeutralButton("Close", (dialog, which) -> ImageViewPagerActivity.onCloseDialogClicked(dialog, which));
        builder.setNegativeButton("Save", (dialog, which) -> ImageViewPagerActivity.this.onSaveDialogClicked(dialog, which));
        builder.show();
    }

    /**
     * The dialog is kept in a field so onDestroy can reach it.
     */
    private void showConfirmExitDialog() {
        // Cancelable. The positive button finishes with RESULT_OK and the negative button just
        // dismisses.
        confirmDialogBuilder = new AlertDialog.Builder(ImageViewPagerActivity.this, IntegerIds.dialogTheme);
        confirmDialogBuilder.setMessage(StringIds.exitDialogMessage);
        confirmDialogBuilder.setCancelable(true);

        confirmDialogBuilder.setPositiveButton(
                StringIds.exitDialogPositive, (dialog, id) -> ImageViewPagerActivity.this.finishWithResult(dialog, id));
        confirmDialogBuilder.setNegativeButton(
                StringIds.exitDialogNegative, (dialog, id) -> ImageViewPagerActivity.dismissDialog(dialog, id));

        confirmDialog = confirmDialogBuilder.create();
        confirmDialog.show();
    }

    /**
     * For index i the path is the cache dir plus "/Cropped Images/img i.jpg", so i = 2 gives "img
     * 2.jpg". saveImagesToGallery and shareToInstagram build the same names, so all three must
     * agree.
     */
    private void createFragments() {
        for (int i = 0; i < imageCount; i++) {
            Fragment fragment = new ImageFragment();
            String img = getCacheDir().getAbsolutePath() + "/Cropped Images/img " + i + ".jpg";
            Bundle bundle = new Bundle();
            bundle.putString("imgPath", img);
            fragment.setArguments(bundle);
            pagerAdapter.addFragment(fragment);
        }
    }

    /**
     * Uses findViewById, so it must run after setContentView in onCreate.
     */
    private void bindViews() {
        viewPager = findViewById(Ids.viewPager);
        tabLayout = findViewById(Ids.tabLayout);
        viewStoryButton = findViewById(Ids.image_right);
        saveButton = findViewById(Ids.button_left);
        closeButton = findViewById(Ids.image_left);
        shareButton = findViewById(Ids.button_right);
    }

    /**
     * Hands an empty intent back with RESULT_OK before closing.
     */
    private void finishWithResult(DialogInterface dialog, int id) {
        final Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Runs on the worker thread. For each index it makes a MediaStore entry, decodes the cached
     * JPEG and writes it again at quality 100 to that entry. Each image has its own try, so one
     * failure marks saveFailed while the remaining images still go through.
     */
    private void saveImagesToGallery(Handler mainHandler) {
        String croppedPath = getCacheDir().getAbsolutePath() + "/Cropped Images/";
        // With 6 cached files the array has 6 slots, and the loop reads "img 0.jpg" to "img
        // 5.jpg". The names must run from 0 without gaps.
        String[] imagePaths = new String[croppedDir.list().length];
        // Cleared once here and set by any piece that fails, so it tells whether all were written.
        saveFailed = false;
        for (int i = 0; i < croppedDir.list().length; i++) {
            String fileName = "img " + i + ".jpg";
            Uri imageUri = MediaStoreHelper.insertImage(
                    ImageViewPagerActivity.this,
                    fileName,
                    AnalyticsLogger.storyCropName,
                    folderNameWithTime);
            try {
                // If insertImage gives null, this line throws inside the try, so that image counts
                // as failed and its slot stays null.
                imagePaths[i] = imageUri.getPath();
                BitmapFactory.Options option = new BitmapFactory.Options();
                Bitmap decodedImage = BitmapFactory.decodeFile(croppedPath + fileName, option);
                // try-with-resources closes the stream even when compress or flush throws.
                try (OutputStream os = getContentResolver().openOutputStream(imageUri)) {
                    decodedImage.compress(Bitmap.CompressFormat.JPEG, 100, os);

                    os.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                saveFailed = true;
            }
        }
        // The scan and the completion post happen even after failures; ScanCompleteTask checks
        // saveFailed to decide what to show.
        MediaScannerConnection.scanFile(this, imagePaths, null, null);
        mainHandler.post(new ScanCompleteTask(ImageViewPagerActivity.this));
    }

    void showFolderNameDialog() {
        FolderNameDialog cropFolderDialogFragment = new FolderNameDialog();
        cropFolderDialogFragment.show(getSupportFragmentManager(), "folderNameToSaveDialog");
        // The listener is set after show; onFolderNameEntered is called through it when a name is
        // entered.
        cropFolderDialogFragment.setListener(this);
    }

    /**
     * Written by the worker while saving and read by ScanCompleteTask after the post.
     */
    boolean saveFailed = false;
    /**
     * Set only by ScanCompleteTask after a save with no failures. After that, back finishes
     * without asking.
     */
    boolean saveComplete = false;
    public void loadNativeAdForSave() {
        // Ads are handled only when this flag is true; otherwise the ad views are left as they
        // are.
        if (MainApplication.isFirstTimeLanguage()) {
            if (AnalyticsLogger.isNetworkConnected(this)) {
                if (AdManager.storyNativeAd != null) {
                    binding.adHost.setVisibility(View.VISIBLE);
                    AdManager.displayNativeAd(this, AdManager.storyNativeAd, binding.loadingInclude.shimmerLayout, binding.frameContent, LayoutIds.nativeAdLayout);
                    // Cleared after display so the same preloaded ad is not shown twice, and a
                    // later call loads a new one through showShimmerNativeAd.
                    AdManager.storyNativeAd = null;
                } else {
                    AdManager.showShimmerNativeAd(this, binding.loadingInclude.shimmerLayout, binding.frameContent, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitStory, binding.adHost);
                }
            } else {
                // Offline, the ad area is hidden instead of showing an empty placeholder.
                binding.adHost.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same flow as loadNativeAdForSave, using AdManager.nativeAd and the loading dialog's views.
     */
    public void loadNativeAdForDialog() {
        if (MainApplication.isFirstTimeLanguage()) {
            if (AnalyticsLogger.isNetworkConnected(this)) {
                if (AdManager.nativeAd != null) {
                    dialogBinding.adHost.setVisibility(View.VISIBLE);
                    AdManager.displayNativeAd(this, AdManager.nativeAd, dialogBinding.includeBinding.shimmerLayout, dialogBinding.frameContent, LayoutIds.dialogNativeAdLayout);
                    AdManager.nativeAd = null;
                } else {
                    AdManager.showShimmerNativeAd(this, dialogBinding.includeBinding.shimmerLayout, dialogBinding.frameContent, LayoutIds.dialogNativeAdLayout, AdManager.nativeAdUnitId, dialogBinding.adHost);
                }
            } else {
                dialogBinding.adHost.setVisibility(View.GONE);
            }
        }
    }

    void shareToInstagram(int number) {
        try {
            // Builds the same cache file path as createFragments for the given page index.
            Uri bmpUri = Uri.parse(getCacheDir().getAbsolutePath() + "/Cropped Images/img " + number + ".jpg");
            if (bmpUri != null && bmpUri.getPath() != null) {
                File file = new File(bmpUri.getPath());
                try {
                    // The share target gets a content URI from this authority instead of a raw
                    // file path. The caught exception only prints its stack trace.
                    shareUri = FileProvider.getUriForFile(ImageViewPagerActivity.this,
                            "com.synevik.ninegridapp.fileprovider", file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A launch intent exists only when the target package is installed; otherwise the
            // store page opens.
            if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // setAction replaces the ACTION_SEND_MULTIPLE given to the constructor, so a
                // single-image send goes out.
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setPackage("com.instagram.android");
                try {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareIntent.setType("image/jpeg");

                // Request code 100 is what onActivityResult matches to mark the page as shared.
                startActivityForResult(shareIntent, 100);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK starts the store listing in its own task.
                intent.setData(Uri.parse("market://details?id=com.instagram.android"));
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure here only prints its stack trace, and the button state stays unchanged.
            e.printStackTrace();
        }
    }

    void setShareButtonPending() {
        // Pending state: the normal background and the share label.
        shareButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.shareButtonBackground));
        shareButton.setText(StringIds.shareButtonText);
    }

    void setShareButtonDone() {
        // Done state: the shared background with the label cleared.
        shareButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.sharedButtonBackground));
        shareButton.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 100 counts as shared, whatever the resultCode.
        if (requestCode == 100) {
            if (lastSelectedPage == 0) {
                page0Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 1) {
                page1Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 2) {
                page2Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 3) {
                page3Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 4) {
                page4Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 5) {
                page5Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 6) {
                page6Shared = true;
                setShareButtonDone();
            } else if (lastSelectedPage == 7) {
                page7Shared = true;
                setShareButtonDone();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Until a save has succeeded, back asks whether to discard, save or stay.
        if (!saveComplete)
            showDiscardDialog();
        else
            finish();
    }

    @Override
    public void onClick(View v) {
        // Story preview needs a non-zero imageCount, which is passed on as "image_count".
        if (v.getId() == Ids.image_right)
            if (imageCount != 0) {
                Intent intent = new Intent(this, StoryViewActivity.class);
                intent.putExtra("image_count", imageCount);
                startActivity(intent);
            }
        // Without write permission, this click does nothing here.
        if (v.getId() == Ids.button_left)
            if (permissionHelper.hasWritePermission(this))
                showFolderNameDialog();
        if (v.getId() == Ids.image_left)
            showDiscardDialog();
        // image_center gets this listener through binding.imageCenter in onCreate.
        if (v.getId() == Ids.image_center)
            showConfirmExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before loadNativeAdForSave, which reads its ad views.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityImageViewPager);
        bindViews();
        loadNativeAdForSave();
        tabLayout.setupWithViewPager(viewPager);

        MainApplication.setStoryCropUseOption(true);

        int sdk = Build.VERSION.SDK_INT;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.systemBarColor));
        // On O and later this call replaces the flags set above with light status and light
        // navigation bars together.
        if (sdk >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.systemBarColor));
        if (getIntent().getExtras() != null) {
            // 6 applies only when extras exist but lack "image_count".
            imageCount = getIntent().getExtras().getInt("image_count", 6);
        }

        closeButton.setOnClickListener(this);
        viewStoryButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        binding.imageCenter.setOnClickListener(this);

        // Order matters: the pager needs imageCount and shareButton from above, and
        // setupLoadingDialog must finish before onFolderNameEntered can show loadingDialog.
        setupPagerForImageCount();
        setupPageListener();
        initPermissions();
        setupLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // A confirm dialog still open is cancelled so it does not outlive the activity's window.
        if (confirmDialog != null)
            if (confirmDialog.isShowing())
                confirmDialog.cancel();
        super.onDestroy();
    }

    @Override
    public void onFolderNameEntered(String folderNameToSave) {
        // An empty name returns without saving anything.
        if (folderNameToSave.length() == 0) {
            return;
        }
        folderName = folderNameToSave;
        // The timestamp suffix gives each save its own name, even when the same folder name is
        // entered again.
        folderNameWithTime = folderName + "_" + System.currentTimeMillis();

        croppedDir = new File(getCacheDir().getAbsolutePath() + "/Cropped Images");
        // With no cache folder there is nothing to save, and the loading dialog never appears.
        if (!croppedDir.exists())
            return;

        // Shown before the worker starts; ScanCompleteTask dismisses it when saving ends.
        loadingDialog.show();
        saveImagesAsync();
    }
}
