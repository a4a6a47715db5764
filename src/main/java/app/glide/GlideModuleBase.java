/*
 * Base class whose applyOptions hook leaves the GlideBuilder untouched unless overridden.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleBase {
    public void applyOptions(Context context, GlideBuilder builder) {}
}
