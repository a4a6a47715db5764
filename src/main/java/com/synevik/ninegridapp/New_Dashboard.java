/*
 * Shows the home screen with four feature tiles, a native ad slot and links, and passes a tile
 * choice on to AlbumActivity. On a tile, pressing plays a shrink animation and records the tile's
 * bounds; releasing plays a bounce and, if the finger is still inside those bounds, sets
 * selectedType and runs the permission check. With image permission the album opens at once;
 * otherwise a request is made and onRequestPermissionsResult opens the album on grant or shows a
 * rationale dialog. While MainApplication's show-again flag is on, the story-crop tile first shows
 * a dialog, and either of its buttons turns the flag off.
 */
package com.synevik.ninegridapp;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.synevik.ninegridapp.ScrapBook.NewScrapBook;
import com.synevik.ninegridapp.ads.AppOpenManager;

import java.io.File;

import ads.AdManager;

import app.res.AttrIds;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.IntegerIds;
import app.res.Ids;

import app.ninegrid.util.AnalyticsLogger;
import app.ninegrid.util.PermissionUtils;
import util.StartupHelper;

public class New_Dashboard extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Holds the tile chosen last: 0 nine grid, 1 panorama, 2 story crop, 3 scrapbook. It is sent
     * to AlbumActivity as the "type" extra, so it must be set before openAlbum runs.
     */
    int selectedType = 0;
    boolean navigating = false;
    boolean showAdOnResume = false;
    private TextView headerText;
    private ImageView settingsButton;
    private ImageView nineGridButton, panoramaButton, storyCropButton, scrapBookButton;
    private ImageView instagramButton;
    private TextView roundAdsView;
    private LottieAnimationView lottieView;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Release point from the last ACTION_UP, in the touched view's own coordinates.
     */
    float x, y;
    /**
     * Millisecond timestamps from SystemClock.elapsedRealtime, used to ignore touches within 200
     * ms of the last release and clicks within 1000 ms of the last accepted click.
     */
    private long lastTouchTime = 0, lastClickTime = 0;
    /**
     * Bounds of the pressed view in its parent's coordinates, captured on ACTION_DOWN and checked
     * on release.
     */
    private Rect rect;
    FrameLayout bannerFrame, nativeAdFrame;
    ShimmerFrameLayout shimmerLayout;
    ConstraintLayout dashboardLayout;

    private void openUrl(String url) {
        try {
            // A failure to start the viewer, such as no app handling the link, is caught and
            // logged, so the tap does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        nineGridButton = findViewById(Ids.nineGridButton);
        panoramaButton = findViewById(Ids.panoramaButton);
        storyCropButton = findViewById(Ids.storyCropButton);
        scrapBookButton = findViewById(Ids.scrapBookButton);
        roundAdsView = findViewById(Ids.roundAdsView);
        lottieView = findViewById(Ids.lottieView);
        headerText = findViewById(Ids.headerText);
        settingsButton = findViewById(Ids.settingsButton);
        instagramButton = findViewById(Ids.instagramButton);
        dashboardLayout = findViewById(Ids.dashboardLayout);
    }

    /**
     * Bound to the dialog's positive button: turns the show-again flag off, calls disableAppResume
     * before leaving the app and opens AnalyticsLogger.videoUrl; the story-crop flow does not
     * start on this path.
     */
    private void onOpenStoreConfirmed(DialogInterface dialogInterface, int which) {
        AppOpenManager.getInstance().disableAppResume();
        MainApplication.setShowAgain(false);
        dialogInterface.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AnalyticsLogger.videoUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the dialog's negative button: turns the flag off, then takes the same steps as a
     * direct story-crop tap, setting type 2 before proceedWithSelection runs.
     */
    private void onStoryCropConfirmed(DialogInterface dialogInterface, int which) {
        MainApplication.setShowAgain(false);
        dialogInterface.dismiss();
        AnalyticsLogger.logAnalyticsEvent("storycrop", null);
        navigating = true;
        selectedType = 2;
        proceedWithSelection(storyCropButton);
    }

    private void openAlbum() {
        Intent i = new Intent(New_Dashboard.this, AlbumActivity.class);
        i.putExtra("type", selectedType);
        startActivity(i);
    }

    private void checkPermissionAndOpen() {
        // Without permission, this screen and NewScrapBook are passed to
        // disableAppResumeWithActivity before the system request appears; the album then opens
        // only from onRequestPermissionsResult.
        if (!PermissionUtils.hasImagePermission()) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(New_Dashboard.class);
            AppOpenManager.getInstance().disableAppResumeWithActivity(NewScrapBook.class);
            PermissionUtils.requestStorage(this);
        } else {
            openAlbum();
        }
    }

    private void proceedWithSelection(View view) {
        checkPermissionAndOpen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDashboard);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Window window = getWindow();
        Drawable background = ContextCompat.getDrawable(this, DrawableIds.windowBackground);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent status bar shows the window background; the version check guards the light
        // navigation-bar flag, which exists only from API 26.
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.navBarColor));
        window.setBackgroundDrawable(background);
        // Clearing this view's own background lets the window drawable set just above show
        // through.
        findViewById(Ids.backgroundView).setBackgroundResource(0);

        bannerFrame = findViewById(Ids.bannerFrame);
        nativeAdFrame = findViewById(Ids.nativeAdFrame);
        shimmerLayout = findViewById(Ids.shimmerLayout);
        loadAdIntoFrame();

        AdManager.loadInterstitialIfNeeded(this);
        StartupHelper.initialize(this);

        File tempDir = new File(Environment.getExternalStorageDirectory() + "/.tempNine");
        if (tempDir.exists()) {
            // A folder is only deleted once it is empty, so its files go first.
            File[] leftovers = tempDir.listFiles();
            // listFiles returns null when the path cannot be listed; only direct children are
            // deleted, so a subfolder inside keeps the folder itself from being removed.
            if (leftovers != null) for (File leftover : leftovers) leftover.delete();
            tempDir.delete();
        }

        bindViews();
        // Runs after bindViews so every view field is set; in the other order this call would
        // throw a NullPointerException.
        setClickListeners();

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(Ids.bottomSheet));

        AnalyticsLogger.clearTempDir(this);
    }

    private void setClickListeners() {
        nineGridButton.setOnTouchListener(this);
        panoramaButton.setOnTouchListener(this);
        storyCropButton.setOnTouchListener(this);
        scrapBookButton.setOnTouchListener(this);
        instagramButton.setOnClickListener(this);
        roundAdsView.setOnClickListener(this);
        lottieView.setOnClickListener(this);
        headerText.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    private void showStoryCropDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, IntegerIds.dialogTheme);
        builder.setMessage(StringIds.storyCropTitle);
        builder.setPositiveButton(StringIds.confirmText, this::onOpenStoreConfirmed);
        builder.setNegativeButton(StringIds.cancelText, this::onStoryCropConfirmed);
        builder.show();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressLint("UnknownNullness")
    @Override
    public void onClick(View v) {
        // Clicks on any of these views share one debounce: with clicks at 0, 600 and 1200 ms, the
        // second is dropped and the third is accepted, because only accepted clicks update
        // lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (v == instagramButton) {
            AppOpenManager.getInstance().disableAppResume();
            openUrl("https://profile.example/sample_account/");
        } else if (v == roundAdsView || v == lottieView) {
            AnalyticsLogger.logAnalyticsEvent("round_ads", null);
            try {
                AdManager.showInterstitialAd(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == settingsButton) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResult);
        // Status is 1 only when the array is non-null, non-empty and its first entry is
        // PERMISSION_GRANTED. A null array is swapped for an empty one, so the && stops before any
        // indexing. {GRANTED, DENIED} gives 1, and {} gives 0.
        int grantedStatus = (grantedResult != null ? grantedResult : new int[0]).length > 0
                && grantedResult[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0;
        // 852 is the storage permission request code
        if (requestCode == 852) {
            if (grantedStatus != 1) {
                System.out.println("Permission Not granted");
                PermissionUtils.buildRationaleDialog(this).show();
            } else {
                System.out.println("Permission granted");
                openAlbum();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume && PermissionUtils.settingsOpened) {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Within 200 ms of the last release every event is returned unconsumed and starts nothing;
        // only ACTION_UP moves lastTouchTime forward.
        if (SystemClock.elapsedRealtime() - lastTouchTime < 200) return false;
        int action = event.getAction();
        // Actions other than DOWN and UP, such as MOVE, fall through and are consumed with no
        // effect.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                lastTouchTime = SystemClock.elapsedRealtime();
                x = event.getX();
                y = event.getY();
                touchUp(v);
            }
        } else {
            touchDown(v);
            rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        }
        return true;
    }

    public void touchDown(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, AttrIds.scaleDownAnim);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    public void touchUp(final View v) {
        Animation animation = AnimationUtils.loadAnimation(this, AttrIds.bounceUpAnim);
        animation.setInterpolator(new BounceInterpolator());
        animation.setFillAfter(true);
        v.startAnimation(animation);

        // The selection runs in onAnimationStart, so it starts as the bounce begins rather than
        // when the bounce ends.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (v.getAnimation() != null) v.clearAnimation();
                // Act only when the touch was released inside the bounds recorded on press
                if (rect != null && rect.contains(v.getLeft() + (int) x, v.getTop() + (int) y)) {
                    if (v == nineGridButton) {
                        AnalyticsLogger.logAnalyticsEvent("nine_grid", null);
                        navigating = true;
                        selectedType = 0;
                        proceedWithSelection(v);
                        return;
                    }
                    if (v == panoramaButton) {
                        AnalyticsLogger.logAnalyticsEvent("panorama", null);
                        navigating = true;
                        selectedType = 1;
                        proceedWithSelection(v);
                        return;
                    }
                    if (v == storyCropButton) {
                        // The flag defaults to true, so the dialog appears until one of its
                        // buttons is pressed; after that the tile proceeds at once with type 2.
                        if (MainApplication.isShowAgainEnabled()) {
                            showStoryCropDialog();
                        } else {
                            AnalyticsLogger.logAnalyticsEvent("storycrop", null);
                            navigating = true;
                            selectedType = 2;
                            proceedWithSelection(storyCropButton);
                        }
                        return;
                    }
                    if (v == scrapBookButton) {
                        AnalyticsLogger.logAnalyticsEvent("scrapbook", null);
                        navigating = true;
                        selectedType = 3;
                        proceedWithSelection(scrapBookButton);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void loadAdIntoFrame() {
        // A preloaded native ad is displayed, and the static field is then cleared so the same ad
        // is shown only once. Without one, the shimmer, frames, layout and ad unit id are handed
        // to showShimmerNativeAd.
        if (AdManager.nativeAd != null) {
            nativeAdFrame.setVisibility(View.VISIBLE);
            AdManager.displayNativeAd(this, AdManager.nativeAd, shimmerLayout, bannerFrame, LayoutIds.nativeAdLayout);
            AdManager.nativeAd = null;
        } else {
            AdManager.showShimmerNativeAd(this, shimmerLayout, bannerFrame, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitId, nativeAdFrame);
        }
    }
}
