/*
 * Runs on the main thread once the background save finishes. When saveFailed is false it closes
 * the loading dialog and opens ScrapBookResultActivity through the editor's resultLauncher, with
 * the saved image's Uri as the "uri" extra. When online it also asks AdManager to show an
 * interstitial.
 */
package com.synevik.ninegridapp.ScrapBook;

import android.content.Intent;
import android.net.Uri;

import ads.AdManager;
import app.ninegrid.util.AnalyticsLogger;

class ResultLaunchRunnable implements Runnable {
    final NewScrapBook scrapBook;
    final Uri imageUri;

    ResultLaunchRunnable(NewScrapBook scrapBook, Uri outputUri) {
        this.scrapBook = scrapBook;
        this.imageUri = outputUri;
    }

    @Override
    public void run() {
        // When the save failed, nothing here runs.
        if (!scrapBook.saveFailed) {
            if (scrapBook.loadingDialog.isShowing() && !scrapBook.isFinishing()) {
                scrapBook.loadingDialog.dismiss();
            }
            if (!AnalyticsLogger.isNetworkConnected(scrapBook)) {
                Intent resultIntent = new Intent(scrapBook, ScrapBookResultActivity.class);
                resultIntent.putExtra("uri", imageUri);
                scrapBook.resultLauncher.launch(resultIntent);
            } else {
                Intent resultIntent = new Intent(scrapBook, ScrapBookResultActivity.class);
                resultIntent.putExtra("uri", imageUri);
                scrapBook.resultLauncher.launch(resultIntent);
                AdManager.showInterstitialAd(scrapBook);
            }
            scrapBook.dismissLoadingDialog();
        }
    }
}
