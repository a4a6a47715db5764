/*
 * Supplier-style interface whose get returns a single untyped Object.
 */
package app.provider;

public interface ValueProvider {

    Object get();
}
