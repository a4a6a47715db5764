/*
 * Callback that receives one picked color as an int.
 */
package app.callbacks;

public interface ColorListener {

    void onColorPicked(int color);

}
