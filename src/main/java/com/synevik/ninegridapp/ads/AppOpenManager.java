/*
 * Shows an app-open ad each time the whole app returns to the foreground, and keeps one loaded ad
 * ready for the next time. init registers the singleton for per-activity callbacks, which record
 * the activity to show on, and for process lifecycle events, whose ON_START calls
 * showAdIfAvailable. That method either shows the held ad behind a loading dialog after a delay
 * or, when no usable ad is held, calls loadAd. Closing an ad, or failing to show it, drops it and
 * starts a new load. A loaded ad stays usable for four hours from loadTimeMillis.
 */
package com.synevik.ninegridapp.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.synevik.ninegridapp.MainApplication;

import ads.AdFormat;
import ads.AdUnitIds;
import ads.LoadingDialog;
import ads.PaidEventTracker;

import app.ninegrid.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static flag, set once ad content appears and cleared when it is dismissed; while true,
     * showAdIfAvailable takes the load branch instead of showing again.
     */
    private static boolean showingAd = false;
    private boolean adSuppressed = false;
    /**
     * One-shot switch: when true, the next showAdIfAvailable call that gets past the first two
     * checks only resets it and returns.
     */
    private boolean skipNextShow = false;
    private boolean appResumeEnabled = true;
    private static volatile AppOpenManager instance;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    private MainApplication application;
    private long loadTimeMillis = 0;
    /**
     * Activities during which no ad is shown, matched by class name; adding a class twice has no
     * extra effect.
     */
    private final List<Class> disabledActivities = new ArrayList<>();

    private AppOpenManager() {
    }

    /**
     * Lazily creates the single instance under the class lock; init must run before loadAd, which
     * reads application.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    private boolean isLoadedWithin(long numHours) {
        // With numHours 4 the limit is 14,400,000 ms, so an ad loaded at time T counts as fresh
        // until just before T + 14,400,000.
        return new Date().getTime() - loadTimeMillis < numHours * 3600000L;
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void disableAppResumeWithActivity(Class activityClass) {
        disabledActivities.add(activityClass);
    }

    public void init(MainApplication application) {
        this.application = application;
        // Activity callbacks keep currentActivity current, and the ProcessLifecycleOwner observer
        // gets ON_START only when the app as a whole comes to the foreground, not on every switch
        // between activities.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the reference is set before process
        // ON_START and is refreshed on return.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity held clears the reference; the next started or resumed activity sets
        // it again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // appOpenAd is null before the first load finishes and after each dismissal or failed
        // show.
        return appOpenAd != null && isLoadedWithin(4);
    }

    public void setAdSuppressed(boolean adSuppressed) {
        this.adSuppressed = adSuppressed;
    }

    /**
     * Replaced on each show, after any earlier dialog is dismissed.
     */
    LoadingDialog loadingDialog;

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                // Any exception from dismiss is printed and ignored, so the ad callbacks that call
                // this still go on.
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void showAdIfAvailable() {
        if (!appResumeEnabled) {
            return;
        }
        if (adSuppressed) {
            return;
        }
        if (skipNextShow) {
            skipNextShow = false;
            return;
        }
        for (Class disabledActivity : disabledActivities) {
            if (disabledActivity.getName().equals(currentActivity.getClass().getName())) {
                return;
            }
        }
        // The else branch calls loadAd, which returns at once while a fresh ad is held, so a call
        // made during a showing ad starts no request.
        if (!showingAd && isAdAvailable()) {
            dismissLoadingDialog();
            loadingDialog = new LoadingDialog(currentActivity);
            loadingDialog.show();
            // Show the ad after a short delay while the loading dialog is visible
            Handler handler = new Handler();
            // After 800 ms the ad is shown on whatever currentActivity is at that moment, which
            // may differ from the activity that got the dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            dismissLoadingDialog();
                            AnalyticsLogger.logAnalyticsEvent("open_app_ad_closed", null);
                            // Clearing the ad before loadAd matters: otherwise loadAd's
                            // availability check would see the old ad and return without
                            // requesting.
                            appOpenAd = null;
                            showingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            AnalyticsLogger.logAnalyticsEvent("open_app_ad_failed_to_show", null);
                            dismissLoadingDialog();
                            // The ad that failed is dropped, so a new one is requested.
                            appOpenAd = null;
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            AnalyticsLogger.logAnalyticsEvent("open_app_ad_opened", null);
                            showingAd = true;
                        }
                    });
                    appOpenAd.show(currentActivity);
                }
            }, 800);
        } else {
            loadAd();
        }
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // A request is skipped only when a fresh ad is held; an expired ad is replaced.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    private void onPaidEvent(AppOpenAd ad, AdValue adValue) {
                        // Reports each paid event with its value, ad unit id, mediation adapter
                        // class name and the app-open format.
                        PaidEventTracker.logPaidEvent(application.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName(), AdFormat.APP_OPEN);
                    }
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        AnalyticsLogger.logAnalyticsEvent("open_app_ad_loaded",null);
                        appOpenAd.setOnPaidEventListener(adValue -> this.onPaidEvent(ad, adValue));
                        // This timestamp starts the four-hour window checked by isAdAvailable.
                        loadTimeMillis = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Nothing is stored on failure, so the next foreground start finds no ad
                        // and requests again through showAdIfAvailable.
                        AnalyticsLogger.logAnalyticsEvent("open_app_ad_failed_to_loaded",null);

                    }
                };
        AdRequest request = buildAdRequest();
        // Loading uses the application context rather than an activity.
        AppOpenAd.load(
                application, AdUnitIds.APP_OPEN_ADS, request, loadCallback);
    }


}
