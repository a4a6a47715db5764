/*
 * Pairs a Typeface with its display name, both stored as given and read back through the getters.
 */
package app.sticker;

import android.graphics.Typeface;

public class FontItem {
    Typeface typeface;
    String name;

    public FontItem(Typeface typeface, String name) {
        this.typeface = typeface;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
