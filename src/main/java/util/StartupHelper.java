package util;

import android.app.Activity;

import ads.AdManager;

/**
 * Start-up work of the home screen.
 */
public abstract class StartupHelper {

    /**
     * Preloads the native ad the album picker shows (AdManager.albumNativeAd).
     */
    public static void initialize(Activity activity) {
        // This one preload is all the start-up work done here.
        AdManager.loadAlbumNativeAd(activity);
    }
}
