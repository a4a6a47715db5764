/*
 * Callback that receives an int drawable id to set as the current state.
 */
package app.callbacks;

public interface StateListener {

    void setState(int drawableId);

}
