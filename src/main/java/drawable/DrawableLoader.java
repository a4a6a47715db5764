/*
 * Wraps AppCompatResources.getDrawable behind one static call, so every caller resolves drawable
 * ids through the AppCompat loader.
 */
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableLoader {
    /**
     * Loads a drawable resource, vector drawables included.
     */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
