/*
 * Reports manifest parsing as enabled and registers no components, leaving the Registry unchanged.
 */
package app.glide;

import android.content.Context;

public abstract class AppImageModule extends GlideModuleBase {
    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {}
}
