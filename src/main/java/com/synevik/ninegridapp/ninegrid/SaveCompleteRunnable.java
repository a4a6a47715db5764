/*
 * Runs on the main thread after the save loop ends, whatever its outcome, and dismisses the
 * progress dialog when it is still shown and the activity is not finishing.
 */
package com.synevik.ninegridapp.ninegrid;

import android.widget.Toast;

import ads.AdManager;

import app.res.StringIds;

import app.ninegrid.util.AnalyticsLogger;

// Posted to the main thread once all grid images have been written.
class SaveCompleteRunnable implements Runnable {
    final GridResultActivity resultActivity;

    SaveCompleteRunnable(GridResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void run() {
        if (resultActivity.progressDialog.isShowing() && !resultActivity.isFinishing()) {
            resultActivity.progressDialog.dismiss();
        }
        // Only a save with no failed tile logs completion, may show an interstitial and toasts
        // success; otherwise nothing is shown.
        if (!resultActivity.saveFailed) {
            AnalyticsLogger.logAnalyticsEvent("nine_grid_save_complete", null);
            AdManager.maybeShowInterstitialAd(resultActivity);
            Toast
                    .makeText(resultActivity, StringIds.imagesSaved, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
