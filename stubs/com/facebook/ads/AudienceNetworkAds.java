/*
 * Stand-in for Facebook Audience Network, which cannot be had here: only the member this app calls.
 * No ad network is reached, so initialization just records that it was asked for.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    /**
     * Takes effect at once here, while the real SDK finishes initializing later.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
