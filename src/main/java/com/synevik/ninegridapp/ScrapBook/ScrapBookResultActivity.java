package com.synevik.ninegridapp.ScrapBook;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.ads.AppOpenManager;

import java.io.IOException;
import java.io.InputStream;

import ads.AdManager;
import app.databinding.AdsBinding;
import app.ninegrid.util.AnalyticsLogger;
import app.res.LayoutIds;

/**
 * Shows the collage NewScrapBook saved (extra "uri", its media-store Uri) and shares it. Back
 * returns to the editor; home returns RESULT_OK, which closes the editor and the picker too.
 */
public class ScrapBookResultActivity extends AppCompatActivity {
    AdsBinding binding;
    Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityScrapBookResult);
        // This is null when the extra is missing. Then no image is shown and shareTo does nothing.
        imageUri = getIntent().getParcelableExtra("uri");
        // The layout's ids: headerIcon = back, actionIcon = home, bottomBarIcon = the collage, and
        // the share targets firstOptionIcon to fourthOptionIcon.
        binding.bottomBarIcon.setImageBitmap(loadImage(imageUri));
        binding.headerIcon.setOnClickListener(v -> finish());
        binding.actionIcon.setOnClickListener(v -> goHome());
        binding.firstOptionIcon.setOnClickListener(v -> shareTo("com.instagram.android"));
        binding.secondOptionIcon.setOnClickListener(v -> shareTo("com.whatsapp"));
        binding.thirdOptionIcon.setOnClickListener(v -> shareTo("com.facebook.katana"));
        binding.fourthOptionIcon.setOnClickListener(v -> shareTo(null));
        loadNativeAd();
    }

    /**
     * Decoded at most about 1080 px wide or high; null when the Uri is missing or unreadable.
     */
    private Bitmap loadImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are read here. A second stream is opened for the pixels, because
            // this one is used up by the size read.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // This doubles while halving once more would still leave a side of 1080 or more. For
            // example, 4000x3000 gets 2 (2000x1500) and 2000x2000 stays at 1.
            while (options.outWidth / (options.inSampleSize * 2) >= 1080 || options.outHeight / (options.inSampleSize * 2) >= 1080) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void goHome() {
        // RESULT_OK tells the caller to close too. Back goes through finish() alone and leaves the
        // result unset.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Sends the image to that app, or opens its store page when it is not installed; a null
     * package opens the system share sheet.
     */
    void shareTo(String packageName) {
        if (imageUri == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // This lets the receiving app read the content Uri without holding its own permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // As in SettingActivity, app resume is switched off before another app opens.
        AppOpenManager.getInstance().disableAppResume();
        try {
            if (packageName == null) {
                startActivity(Intent.createChooser(shareIntent, null));
            } else if (getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);
            } else {
                // This needs an app that handles market: links. Without one, the catch below only
                // logs.
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(storeIntent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the other screens: only after the first language choice and when online, a
     * preloaded native ad or else a shimmer while one loads.
     */
    public void loadNativeAd() {
        if (MainApplication.isFirstTimeLanguage() && AnalyticsLogger.isNetworkConnected(this)) {
            if (AdManager.nativeAd != null) {
                binding.adHost.setVisibility(View.VISIBLE);
                AdManager.displayNativeAd(this, AdManager.nativeAd, binding.includedLayout.shimmerLayout, binding.contentFrame, LayoutIds.nativeAdLayout);
                // The preloaded ad is used only once. Clearing it makes the next screen load its
                // own.
                AdManager.nativeAd = null;
            } else {
                AdManager.showShimmerNativeAd(this, binding.includedLayout.shimmerLayout, binding.contentFrame, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitId, binding.adHost);
            }
        } else {
            binding.adHost.setVisibility(View.GONE);
        }
    }
}
