/*
 * Exposes one shared Handle through INSTANCE, typed as the empty Value interface.
 */
package app.loader;

public class Handle implements Value {
    public static final Handle INSTANCE = new Handle();
}
