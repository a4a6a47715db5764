/*
 * Resolves theme attributes to ARGB colors or color state lists, and does small ARGB sums on them.
 * Each lookup gets a TypedValue from ThemeAttributes, and resolveColorValue turns it into an int.
 * blendViewColors chains getThemeColor, blendColorsWithAlpha and compositeColor to lay a faded
 * overlay over a base color.
 */
package app.colors;

import static androidx.core.graphics.ColorUtils.calculateLuminance;
import static androidx.core.graphics.ColorUtils.compositeColors;
import static androidx.core.graphics.ColorUtils.setAlphaComponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.resources.ThemeAttributes;

public abstract class ThemeColors {

    /**
     * A nonzero resourceId means the attribute points at a color resource that must be loaded;
     * otherwise data already holds the literal ARGB value.
     */
    private static int resolveColorValue(Context context, TypedValue typedValue) {
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }

        return typedValue.data;
    }

    public static ColorStateList getColorStateList(Context context, int attrResId) {
        TypedValue typedValue = ThemeAttributes.resolveAttribute(context, attrResId);

        if (typedValue == null) {
            return null;
        }

        if (typedValue.resourceId != 0) {
            return ContextCompat.getColorStateList(context, typedValue.resourceId);
        }

        // A literal data value of 0 gives null, so fully transparent black is treated like an
        // unset attribute.
        return (typedValue.data != 0) ? ColorStateList.valueOf(typedValue.data) : null;
    }

    public static int getColorByName(Context context, int attrFlags, String colorName) {
        return resolveColorValue(context, ThemeAttributes.resolveNamedAttribute(context, attrFlags, colorName));
    }

    public static int getColorOrDefault(Context context, int attrResId, int defaultColor) {
        TypedValue typedValue = ThemeAttributes.resolveAttribute(context, attrResId);

        return (typedValue != null) ? resolveColorValue(context, typedValue) : defaultColor;
    }

    public static int getViewColorOrDefault(View view, int attrResId, int defaultColor) {
        return getColorOrDefault(view.getContext(), attrResId, defaultColor);
    }

    public static int getThemeColor(View view, int attrResId) {
        return resolveColorValue(view.getContext(), ThemeAttributes.resolveViewAttribute(view, attrResId));
    }

    public static int blendViewColors(View view, int baseAttrResId, int overlayAttrResId, float overlayOpacity) {
        return blendColorsWithAlpha(
                getThemeColor(view, baseAttrResId), getThemeColor(view, overlayAttrResId), overlayOpacity);
    }

    public static int withAlpha(int color, int alpha) {
        // Scales the existing alpha rather than replacing it, using integer division: alpha 128 on
        // a color with alpha 128 gives 128*128/255 = 64.
        return setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static int compositeColor(int backColor, int frontColor) {
        // The arguments are swapped because ColorUtils takes the foreground color first.
        return compositeColors(frontColor, backColor);
    }

    public static int blendColorsWithAlpha(int baseColor, int overlayColor,
                                           float overlayOpacity) {
        // The opacity multiplies the overlay's own alpha: 0.5 on an opaque overlay gives
        // round(127.5) = 128 before compositing.
        return compositeColor(baseColor, setAlphaComponent(overlayColor, Math.round(overlayOpacity * Color.alpha(overlayColor))));
    }

    public static boolean isColorLight(int color) {
        // A color of exactly 0 counts as dark without computing luminance.
        return 0 != color && calculateLuminance(color) > 0.5;
    }
}
