/*
 * Loads, stores and shows ads through the mobile ads SDK: a banner sized to the screen width, a
 * set of native ads kept in static slots, a shimmer-fronted native ad drawn straight into a
 * container, and two interstitial paths. Each native slot follows one chain: a load method calls a
 * request method, whose AdLoader callback passes the ad to a bind method. The bind method stores
 * the ad in its static field and attaches a listener that forwards paid events to
 * PaidEventTracker. The general interstitial uses interstitialAd plus the interstitialLoaded guard
 * and reloads after dismissal, while the main interstitial is held in pendingInterstitialAd,
 * signals the splash screen's handler when its load ends, and is shown once. All state is static
 * and shared by every caller, and the full-screen callbacks set AppOpenManager's suppressed flag
 * while an interstitial is on screen.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.synevik.ninegridapp.SplashScreen;
import com.synevik.ninegridapp.ads.AppOpenManager;

import java.util.Random;

import app.ninegrid.util.AnalyticsLogger;
import app.res.Ids;

public abstract class AdManager {
    /**
     * The ad unit ids are public and mutable, and each load method reads its field at call time,
     * so a new id must be assigned before the matching load call to take effect.
     */
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitLanguage = "YOUR_IMPORT_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitIntro = "YOUR_SUPER_NATIVE_AD_UNIT_ID";
    public static String interstitialAdUnitIdExtra = "YOUR_EXTRA_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdUnitAlbum = "YOUR_PUBLIC_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitStory = "YOUR_SWITCH_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitGridResult = "YOUR_RETURN_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitStatic = "YOUR_STATIC_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitPanorama = "YOUR_WHILE_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitThrows = "YOUR_THROWS_NATIVE_AD_UNIT_ID";
    public static String nativeAdUnitThrow = "YOUR_THROW_NATIVE_AD_UNIT_ID";
    /**
     * Read only by loadInterstitialIfNeeded; unlike the other ids it is package-private.
     */
    static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String interstitialAdUnitIdMain = "YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Filled by loadPendingInterstitialAd and set back to null when its load fails or when
     * showPendingInterstitialAd shows it, so each loaded ad is shown at most once.
     */
    public static InterstitialAd pendingInterstitialAd;
    /**
     * One slot per screen. The bind methods for nativeAd, languageNativeAd and albumNativeAd
     * destroy the ad they replace, while the other bind methods just overwrite their field. Each
     * slot stays null until its first load succeeds.
     */
    public static NativeAd nativeAd; public static NativeAd languageNativeAd,introNativeAd,albumNativeAd,storyNativeAd,gridResultNativeAd,staticNativeAd,panoramaNativeAd,throwsNativeAd,throwNativeAd;
    // Set while an interstitial is loading or loaded
    public static boolean interstitialLoaded;
    /**
     * Non-null means an interstitial is ready to show; it is cleared when the ad is dismissed or
     * fails to show.
     */
    public static InterstitialAd interstitialAd;
    // Message sent to the splash screen handler once the main interstitial load finishes
    public static int adLoadedMessageWhat = 10099;
    /**
     * Exclusive upper bound passed to Random.nextInt in maybeShowInterstitialAd; it must be at
     * least 1, since nextInt throws on zero or a negative bound.
     */
    public static int interstitialShowChance = 2;


        /**
         * Reads the mediation adapter name from the ad's response info when the paid event fires,
         * so the report names the network that served this particular ad.
         */
        private static void logNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    /**
     * Stores the loaded ad in the shared slot, destroying any previous one, and reports paid events
     * with the adapter name from this ad's response.
     */
    private static void bindNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        // Destroying the old ad before dropping the reference releases its resources, since the
        // shared slot holds only one ad at a time.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = loadedAd;
        // The lambda captures loadedAd and adUnitId, so later events report this ad even after the
        // slot holds a newer one.
        loadedAd.setOnPaidEventListener(it -> {
            logNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logLanguageNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    /**
     * Same store-and-listen pattern as bindNativeAd, applied to the languageNativeAd slot.
     */
    private static void bindLanguageNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        if (languageNativeAd != null) languageNativeAd.destroy();
        languageNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logLanguageNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logIntroNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    /**
     * Assigns introNativeAd directly; any ad previously in the slot is dropped without a destroy
     * call.
     */
    private static void bindIntroNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        introNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logIntroNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logPanoramaNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindPanoramaNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        panoramaNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logPanoramaNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }
    private static void logThrowsNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindThrowsNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        throwsNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logThrowsNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logThrowNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindThrowNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        throwNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logThrowNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logStaticNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it)
    {
        PaidEventTracker.logPaidEvent(activity,it,adUnitId,nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindStaticNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        staticNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logStaticNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logGridResultNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindGridResultNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        gridResultNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logGridResultNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logStoryNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindStoryNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        storyNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logStoryNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    private static void logAlbumNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    private static void bindAlbumNativeAd(Activity activity, String adUnitId, NativeAd loadedAd) {
        if (albumNativeAd != null) albumNativeAd.destroy();
        albumNativeAd = loadedAd;
        loadedAd.setOnPaidEventListener(it -> {
            logAlbumNativePaidEvent(activity, adUnitId, loadedAd, it);
        });
    }

    /**
     * Takes the unit id from the ad itself rather than from a parameter, so it matches whichever
     * unit served the ad.
     */
    private static void logInterstitialPaidEvent(Activity activity, InterstitialAd ad, AdValue it) {
        PaidEventTracker.logPaidEvent(activity,it,ad.getAdUnitId(),ad.getResponseInfo().getMediationAdapterClassName(), AdFormat.INTERSTITIAL);
    }

    /**
     * Reads the response info from the AdView at event time, which reflects the most recent load
     * of that view.
     */
    private static void logBannerPaidEvent(Activity activity, AdView adView, AdValue it) {
    PaidEventTracker.logPaidEvent(activity,it,adView.getAdUnitId(),adView.getResponseInfo().getMediationAdapterClassName(), AdFormat.BANNER);
}

    /**
     * Same report as logInterstitialPaidEvent, used for ads loaded by requestInterstitialAd.
     */
    private static void logLoadedInterstitialPaidEvent(Activity activity, InterstitialAd interstitialAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity,it,interstitialAd.getAdUnitId(),interstitialAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.INTERSTITIAL);
    }

    private static void logShimmerNativePaidEvent(Activity activity, String adUnitId, NativeAd nativeAd, AdValue it) {
        PaidEventTracker.logPaidEvent(activity, it, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }

    /**
     * The inflated layout must contain views with these Ids, of the types the casts expect:
     * MediaView, TextView, Button, ImageView and RatingBar. Otherwise a lookup returns null or a
     * cast throws. Each optional asset that is null hides its view, and a present one makes it
     * visible again, so a reused view never shows stale content from an earlier ad.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Every asset view is registered with the NativeAdView before any content is written, so
        // the getters below return these views.
        adView.setMediaView(adView.findViewById(Ids.ad_media));
        adView.setHeadlineView(adView.findViewById(Ids.ad_headline));
        adView.setBodyView(adView.findViewById(Ids.ad_body));
        adView.setCallToActionView(adView.findViewById(Ids.ad_call_to_action));
        adView.setIconView(adView.findViewById(Ids.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(Ids.ad_stars));
        adView.setPriceView(adView.findViewById(Ids.ad_price));
        adView.setStoreView(adView.findViewById(Ids.ad_store));
        adView.setAdvertiserView(adView.findViewById(Ids.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attaching the ad last, after every asset view is assigned, lets the SDK tie impressions
        // and clicks to those registered views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * If building or starting the request throws, the same request is tried once more, and a
     * second exception goes to the caller. The result arrives later through bindStoryNativeAd, so
     * storyNativeAd keeps its old value until that callback runs.
     */
    public static void loadStoryNativeAd(Activity activity) {
        try
        {
            requestStoryNativeAd(activity, nativeAdUnitStory);
        }
        catch(Exception ex)
        {
            requestStoryNativeAd(activity, nativeAdUnitStory);
        }

    }

    /**
     * Same retry-once pattern; the loaded ad goes to bindAlbumNativeAd, which destroys the
     * previous album ad.
     */
    public static void loadAlbumNativeAd(Activity activity) {
        try
        {
            requestAlbumNativeAd(activity, nativeAdUnitAlbum);
        }
        catch(Exception ex)
        {
            requestAlbumNativeAd(activity, nativeAdUnitAlbum);
        }
    }

    /**
     * Fills panoramaNativeAd asynchronously; the method returns before any ad is available.
     */
    public static void loadPanoramaNativeAd(Activity activity)
    {
        try
        {
            requestPanoramaNativeAd(activity, nativeAdUnitPanorama);
        }
        catch(Exception ex)
        {
            requestPanoramaNativeAd(activity, nativeAdUnitPanorama);
        }
    }
    /**
     * Fills throwsNativeAd asynchronously through requestThrowsNativeAd.
     */
    public static void loadThrowsNativeAd(Activity activity)
    {
        try
        {
            requestThrowsNativeAd(activity, nativeAdUnitThrows);
        }
        catch(Exception ex)
        {
            requestThrowsNativeAd(activity, nativeAdUnitThrows);
        }
    }
    /**
     * Fills throwNativeAd asynchronously through requestThrowNativeAd, a separate slot and unit id
     * from throwsNativeAd.
     */
    public static void loadThrowNativeAd(Activity activity)
    {
        try
        {
            requestThrowNativeAd(activity, nativeAdUnitThrow);
        }
        catch(Exception ex)
        {
            requestThrowNativeAd(activity, nativeAdUnitThrow);
        }
    }
    /**
     * Fills introNativeAd; calling it again replaces the stored ad once the new load succeeds.
     */
    public static void loadIntroNativeAd(Activity activity) {
        try
        {
            requestIntroNativeAd(activity, nativeAdUnitIntro);
        }
        catch(Exception ex)
        {
            requestIntroNativeAd(activity, nativeAdUnitIntro);
        }
    }

    /**
     * Fills staticNativeAd through requestStaticNativeAd with the same retry-once pattern.
     */
    public static void loadStaticNativeAd(Activity activity) {
        try
        {
            requestStaticNativeAd(activity, nativeAdUnitStatic);
        }
        catch(Exception ex)
        {
            requestStaticNativeAd(activity, nativeAdUnitStatic);
        }
    }

    /**
     * Fills languageNativeAd; the previous ad in that slot is destroyed when the new one binds.
     */
    public static void loadLanguageNativeAd(Activity activity) {
        try
        {
            requestLanguageNativeAd(activity, nativeAdUnitLanguage);
        }
        catch(Exception ex)
        {
            requestLanguageNativeAd(activity, nativeAdUnitLanguage);
        }
    }

    /**
     * Fills the general nativeAd slot, which bindNativeAd keeps to a single live ad.
     */
    public static void loadNativeAd(Activity activity) {
        try {
            requestNativeAd(activity, nativeAdUnitId);
        }
        catch(Exception ex)
        {
            requestNativeAd(activity, nativeAdUnitId);
        }
    }

    /**
     * Fills gridResultNativeAd through requestGridResultNativeAd.
     */
    public static void loadGridResultNativeAd(Activity activity) {
        try {
            requestGridResultNativeAd(activity, nativeAdUnitGridResult);
        }
        catch(Exception ex)
        {
            requestGridResultNativeAd(activity, nativeAdUnitGridResult);
        }
    }

    /**
     * The outer frame is made visible before the request so the shimmer placeholder shows while
     * loading. The loaded ad is drawn into adContainer by displayNativeAd and is never stored in a
     * static slot, so each call loads a new ad.
     */
    public static void showShimmerNativeAd(Activity activity,ShimmerFrameLayout shimmerFrameLayout,ViewGroup adContainer,int layout,String adUnitID,ViewGroup frameLayout) {
        try {
            frameLayout.setVisibility(View.VISIBLE);
            requestShimmerNativeAd(activity, adUnitID,shimmerFrameLayout,adContainer,layout);
        }
        catch(Exception ex)
        {
            frameLayout.setVisibility(View.VISIBLE);
            requestShimmerNativeAd(activity, adUnitID,shimmerFrameLayout,adContainer,layout);
        }
    }

    /**
     * A failed load does nothing, leaving introNativeAd at its previous value, which is null
     * before any load has succeeded.
     */
    private static void requestIntroNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindIntroNativeAd(activity, adUnitId, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())


.build();
        // A fresh AdRequest with default settings is built for every call; the loader is not kept
        // after this method returns.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestPanoramaNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindPanoramaNativeAd(activity, adUnitId, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())


.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestThrowsNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindThrowsNativeAd(activity, adUnitId, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())


.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    private static void requestThrowNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindThrowNativeAd(activity, adUnitId, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())


.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The request methods all share this shape and differ only in the bind method they call. A
     * failure is ignored, so callers must handle a slot that is still null.
     */
    private static void requestNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindNativeAd(activity, adUnitId, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestLanguageNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindLanguageNativeAd(activity, adUnitId, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())


.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestStoryNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Runs once the SDK delivers the ad; the story slot changes only here.
                        bindStoryNativeAd(activity, adUnitId, nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestGridResultNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindGridResultNativeAd(activity, adUnitId, nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestStaticNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindStaticNativeAd(activity, adUnitId, nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void requestAlbumNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        bindAlbumNativeAd(activity, adUnitId, nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Marks a request as pending before it starts, so repeat calls during loading return early.
     * The failure callback clears the flag so a later call can try again.
     */
    public static void loadInterstitialIfNeeded(Activity activity)
    {
        // Skips when an ad is already held or a request is still pending.
        if(!(interstitialAd != null || interstitialLoaded)) {
            interstitialLoaded = true;
            try {
                requestInterstitialAd(activity, interstitialAdUnitId);
            } catch (Exception ex) {
                requestInterstitialAd(activity, interstitialAdUnitId);
            }
        }
    }

    public static void loadBannerAd(Activity activity,ViewGroup adContainer,View topDivider,View bottomDivider) {
        try {
            createBannerAd(activity, bannerAdUnitId,adContainer,topDivider,bottomDivider);

        }
        catch(Exception ex){
            createBannerAd(activity, bannerAdUnitId,adContainer,topDivider,bottomDivider);
        }
    }

    /**
     * The AdView is added to the container before loading, but the container and dividers become
     * visible only when an ad loads, so a failed load leaves them as the layout set them. Each
     * call adds another AdView to adContainer.
     */
    private static void createBannerAd(Activity activity, String adUnitId,ViewGroup adContainer, View topDivider,View bottomDivider) {
        AdView adView = new AdView(activity);

        adView.setAdUnitId(adUnitId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size has to be set before loadAd runs, since an AdView cannot load without one.
        adView.setAdSize(getAdaptiveBannerSize( activity));


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AnalyticsLogger.logAnalyticsEvent("banner_ad_load", null);
                // Code to be executed when an ad finishes loading.

                adContainer.setVisibility(View.VISIBLE);
                topDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);

                // The paid listener is set again on each onAdLoaded, replacing the previous one on
                // the same view; the view passes itself so the report reads its current response
                // info.
                adView.setOnPaidEventListener(it->{
                    logBannerPaidEvent(activity, adView, it);
                 });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AnalyticsLogger.logAnalyticsEvent("banner_ad_failed_to_load", null);
                // Code to be executed when an ad request fails.
            }


            @Override
            public void onAdOpened() {
                AnalyticsLogger.logAnalyticsEvent("banner_ad_open", null);
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                AnalyticsLogger.logAnalyticsEvent("banner_ad_clicked", null);
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                AnalyticsLogger.logAnalyticsEvent("banner_ad_closed", null);
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        // Loading starts only after the listener is attached, so the first onAdLoaded is not
        // missed.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units, which the adaptive size
     * call expects. For example, 1080 pixels at density 2.75 gives 392.7, truncated to 392.
     */
    private static AdSize getAdaptiveBannerSize(Activity activity) {
        // The default display's full width is used, not the container's width, so the banner spans
        // the screen.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity,adWidth);
    }

    /**
     * Writes its result into the shared interstitialAd and interstitialLoaded fields, which
     * loadInterstitialIfNeeded and showInterstitialAd read.
     */
    private static void requestInterstitialAd(Activity activity, String adUnitID) {
        AdRequest interstitialReq=new AdRequest.Builder().build();

        InterstitialAd.load(activity, adUnitID, interstitialReq,new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // interstitialLoaded stays true once the ad is held, so loadInterstitialIfNeeded
                // keeps skipping until the ad is shown or fails to show.
                interstitialAd = loadedAd;
                interstitialLoaded = true;
                Log.i("InterstitialAd","onAdLoaded");
                // Uses the field that was assigned from loadedAd just above, so both refer
                // to the same ad.
                interstitialAd.setOnPaidEventListener(it->
                {
                    logLoadedInterstitialPaidEvent(activity, loadedAd, it);
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAdError.toString();
                // Resetting both fields lets the next loadInterstitialIfNeeded call start a new
                // request.
                interstitialAd = null;
                interstitialLoaded = false;
            }
        });
    }


    /**
     * When no ad is ready it starts a load instead of showing, so a later call may find one.
     */
    public static void showInterstitialAd(Activity activity) {
        if (AdManager.interstitialAd != null) {
            // The callback is attached before show so the showed and dismissed events reach it.
            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // After dismissal the used ad is dropped and the next one is requested right
                    // away, so one is usually ready for the next call.
                    AdManager.interstitialAd = null;
                    AdManager.interstitialLoaded = false;
                   AdManager.loadInterstitialIfNeeded(activity);
                    AppOpenManager.getInstance().setAdSuppressed(false);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // After a failed show the ad is dropped without a new request; the next
                    // showInterstitialAd call starts one through its else branch.
                    AdManager.interstitialAd = null;
                    AdManager.interstitialLoaded = false;
                    AppOpenManager.getInstance().setAdSuppressed(false);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Sets AppOpenManager's suppressed flag while the interstitial covers the
                    // screen; dismissal and show failure set it back to false.
                    AppOpenManager.getInstance().setAdSuppressed(true);
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClicked() {
                }
            });

            AdManager.interstitialAd.show(activity);
        } else {
            loadInterstitialIfNeeded(activity);
        }
    }


    /**
     * A failed load leaves the shimmer placeholder showing, since only the success path calls
     * displayNativeAd.
     */
    private static void requestShimmerNativeAd(Activity activity, String unitID,ShimmerFrameLayout shimmerFrameLayout,ViewGroup adContainer,int layout) {
        final AdLoader adLoader = new AdLoader.Builder(activity, unitID).
                forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The paid listener is attached before the ad is drawn, and it reports the
                        // unit id passed in by the caller.
                        nativeAd.setOnPaidEventListener(it -> {
                            logShimmerNativePaidEvent(activity, unitID, nativeAd, it);
                        });

                        displayNativeAd(activity, nativeAd, shimmerFrameLayout, adContainer, layout);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).

        build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * nextInt returns a value from 0 to interstitialShowChance minus 1, and the ad is shown on any
     * nonzero draw. With 2, a draw of 1 shows it, so about half the calls show an ad; with 3 about
     * two in three do, and with 1 the draw is always 0 so nothing is shown.
     */
    public static void maybeShowInterstitialAd(Activity activity) {
        int nextint = new Random().nextInt(interstitialShowChance);
        if (nextint!=0)//showinterstitial
        {
            showInterstitialAd(activity);
        }
    }

    /**
     * The splash screen is signalled after both success and failure, so it is not left waiting on
     * a failed load. An exception thrown by the load call itself is only printed and sends no
     * message.
     */
    public static void loadPendingInterstitialAd(Activity activity) {
        try {
            InterstitialAd.load(activity, interstitialAdUnitIdMain, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd loadedAd) {
                    AnalyticsLogger.logAnalyticsEvent("admob_inter_ad_load_success", null);
                    // Calling super first keeps the base callback's behavior before this class
                    // stores the ad.
                    super.onAdLoaded(loadedAd);
                    pendingInterstitialAd = loadedAd;
                    // The splash handler is signalled before the paid listener is attached; both
                    // steps run inside the same callback.
                    notifySplashScreen();
                    pendingInterstitialAd.setOnPaidEventListener(it -> {
                        logInterstitialPaidEvent(activity, loadedAd, it);
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AnalyticsLogger.logAnalyticsEvent("admob_inter_ad_load_failed", null);
                    super.onAdFailedToLoad(loadAdError);
                    pendingInterstitialAd = null;
                    notifySplashScreen();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Lets the splash screen continue once the main interstitial load has finished
    private static void notifySplashScreen() {
        // Reads SplashScreen's static handler at the moment the load ends; when it is null the
        // signal is dropped.
        Handler handler = SplashScreen.handler;
        if (handler != null) {
            // The receiving handler must treat adLoadedMessageWhat as the load-finished code.
            handler.sendEmptyMessage(adLoadedMessageWhat);
        }
    }

    /**
     * Shows the main interstitial once and clears the slot, so a second call does nothing until
     * loadPendingInterstitialAd loads another.
     */
    public static void showPendingInterstitialAd(Activity activity)
    {
        if(pendingInterstitialAd!=null) {
            // A local reference is kept because the field is set to null below, before any
            // callback can run.
            InterstitialAd shownAd = pendingInterstitialAd;
            pendingInterstitialAd.show(activity);
            pendingInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Click tracking uses shownAd, since pendingInterstitialAd may already be null
                    // or hold a newer ad.
                    PaidEventTracker.trackClick(activity, shownAd.getAdUnitId());
                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    AppOpenManager.getInstance().setAdSuppressed(false);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AppOpenManager.getInstance().setAdSuppressed(true);
                }
            });

            // Clearing the slot right after show ensures the same ad is never shown twice.
            pendingInterstitialAd =null;
        }

    }


    /**
     * The layout is inflated without a parent, and its root must be a NativeAdView or the cast
     * throws. The container is emptied before the new view is added, so repeated loads show only
     * the latest ad.
     */
    public static void displayNativeAd(Activity activity, NativeAd nativeAd, ShimmerFrameLayout shimmerFrameLayout, ViewGroup adContainer, int layout) {

            // The shimmer is hidden and the container shown before the ad is populated, so both
            // change in the same UI pass.
            shimmerFrameLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

            NativeAdView adView =
                    (NativeAdView) activity.getLayoutInflater().inflate(layout, null);
            populateNativeAdView(nativeAd, adView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
    }


}
