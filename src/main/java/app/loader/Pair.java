/*
 * Exposes one shared Pair through INSTANCE, typed as the empty Value interface.
 */
package app.loader;

public class Pair implements Value {
    public static final Pair INSTANCE = new Pair();
}
