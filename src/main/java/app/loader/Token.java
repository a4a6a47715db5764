/*
 * Exposes one shared Token through INSTANCE, typed as the empty Value interface.
 */
package app.loader;

public class Token implements Value {
    public static final Token INSTANCE = new Token();
}
