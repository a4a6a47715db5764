/*
 * Stand-in for Google Mobile Ads, which cannot be had here: only the members this app calls. Every
 * ad load ends in the failure callback with a no-fill error, so the app's own no-ad branches run.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored banner's height for the width (dp): about a sixth of it, within 50..90. */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
    }
}
