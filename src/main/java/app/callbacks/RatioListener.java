/*
 * Callback that receives a width, a height and a text together in one update.
 */
package app.callbacks;

public interface RatioListener {

    void update(int width, int height, String text);

}
