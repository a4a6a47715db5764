package com.synevik.ninegridapp.storycut;

import android.widget.Toast;

import ads.AdManager;

import app.res.StringIds;

import app.ninegrid.util.AnalyticsLogger;

/**
 * Runs on the main looper after saving. It closes the loading dialog; when saveFailed is true it
 * does nothing else.
 */
class ScanCompleteTask implements Runnable {
    final ImageViewPagerActivity activity;

    ScanCompleteTask(ImageViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips dismissing on a finishing activity.
        if (activity.loadingDialog.isShowing() && !activity.isFinishing()) {
            activity.loadingDialog.dismiss();
        }
        if (!activity.saveFailed) {
            try {
                AdManager.maybeShowInterstitialAd(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsLogger.logAnalyticsEvent("save_complete_storycrop", null);
            Toast.makeText(activity, StringIds.imagesSaved, Toast.LENGTH_SHORT).show();
            activity.saveComplete = true;
        }
    }
}
