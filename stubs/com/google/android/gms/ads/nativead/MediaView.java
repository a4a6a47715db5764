/*
 * Stand-in for Google Mobile Ads, which cannot be had here: only the members this app calls. Every
 * ad load ends in the failure callback with a no-fill error, so the app's own no-ad branches run.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is only stored; the real view shows the media.
     */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
