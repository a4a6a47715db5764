package com.synevik.ninegridapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.ninegrid.util.PermissionUtils;
import app.res.LayoutIds;

/**
 * Launcher. It waits for the main interstitial load to end, shows the ad if one came, then routes:
 * a first run to the language screen, a later run to the dashboard, or to the permission screen
 * while image access is missing.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Set while this screen waits; AdManager sends it adLoadedMessageWhat when the load ends.
     */
    public static Handler handler;

    /**
     * Handler is static and refers to this screen, so it is cleared on the message and again in
     * onDestroy. Otherwise a destroyed screen would stay reachable through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySplash);
        // Built on the main looper, so the ad and the next screen start on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AdManager.adLoadedMessageWhat) {
                    // Cleared before showing the ad and moving on, so the static no longer points
                    // at this screen once it leaves.
                    handler = null;
                    AdManager.showPendingInterstitialAd(SplashScreen.this);
                    goOn();
                }
            }
        };
        // The load starts only after handler is set, so a load that ends at once still finds it.
        AdManager.loadPendingInterstitialAd(this);
    }

    private void goOn() {
        Intent intent;
        // While isFirstTimeLanguage() returns false, the language screen comes first, with "type"
        // 0.
        if (!MainApplication.isFirstTimeLanguage()) {
            intent = new Intent(this, LanguageActivity.class).putExtra("type", 0);
        } else if (!PermissionUtils.hasImagePermission()) {
            intent = new Intent(this, PermissionActivity.class);
        } else {
            intent = new Intent(this, New_Dashboard.class);
        }
        startActivity(intent);
        // Finished so that back from the next screen does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
