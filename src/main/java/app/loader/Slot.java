/*
 * Holds a shared Slot in the static INSTANCE field, typed as Value.
 */
package app.loader;

public class Slot implements Value {
    public static Slot INSTANCE = new Slot();
}
