/*
 * Stand-in for Google Mobile Ads, which cannot be had here: only the members this app calls. Every
 * ad load ends in the failure callback with a no-fill error, so the app's own no-ad branches run.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
