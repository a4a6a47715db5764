/*
 * Finishes a tile save on the main thread by reading and changing the activity's package-private
 * fields directly, which works only because both classes share a package. It then logs an
 * analytics event, hands the activity to AdManager for a possible interstitial and shows a toast.
 */
package com.synevik.ninegridapp.panorama;

import android.view.View;
import android.widget.Toast;

import ads.AdManager;

import app.ninegrid.util.AnalyticsLogger;

import app.res.StringIds;

/**
 * Runs on the main thread after saveTiles finishes. It swaps the save and close buttons for
 * instagramButton and exitButton.
 */
class SaveCompleteRunnable implements Runnable {

    private final PanoswipeResultActivity activity;

    SaveCompleteRunnable(PanoswipeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.closeButton.setClickable(true);
        activity.closeButton.setEnabled(true);
        activity.saveAllButton.setClickable(true);
        activity.saveAllButton.setEnabled(true);
        activity.saveAllButton.setVisibility(View.GONE);
        activity.closeButton.setVisibility(View.GONE);
        activity.instagramButton.setVisibility(View.VISIBLE);
        activity.exitButton.setVisibility(View.VISIBLE);
        // Dismisses the dialog only while it is on screen and the activity is not finishing, so a
        // save that ends after the user left does not touch a closing window.
        if (activity.progressDialog.isShowing()&&!activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
        AnalyticsLogger.logAnalyticsEvent("save_complete_panoswipe",null);
        AdManager.maybeShowInterstitialAd(activity);
        Toast.makeText(activity, activity.getString(StringIds.saveComplete), Toast.LENGTH_LONG).show();
    }
}
