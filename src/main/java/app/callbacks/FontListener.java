/*
 * Callback that receives the name of a picked font as a string.
 */
package app.callbacks;

public interface FontListener {
    void onFontPicked(String fontName);
}
