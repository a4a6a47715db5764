package app.glide;

import android.content.Context;

import com.bumptech.glide.xskrxukxbuakafk_2;

/**
 * applyOptions does nothing unless a subclass overrides it.
 */
public abstract class GlideModuleBase {
    public void applyOptions(Context context, com.bumptech.glide.nciqzazturebazc_2 builder,
                             xskrxukxbuakafk_2 options) {}
}
