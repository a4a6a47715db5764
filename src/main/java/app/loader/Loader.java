/*
 * Wraps a parent class loader in a loading.DelegatingClassLoader, or reuses the parent when it
 * already is one, and exposes the result as delegate. When the class initializes, two static
 * fields take names for CloseableResource and TaggedCloseable from loading.ClassNames.nameOf.
 */
package app.loader;

import app.pool.CloseableResource;
import app.pool.TaggedCloseable;
import java.util.concurrent.atomic.AtomicLong;

public class Loader {
    static final String primaryName = loading.ClassNames.nameOf(CloseableResource.class);
    static final String secondaryName = loading.ClassNames.nameOf(TaggedCloseable.class);

    protected final AtomicLong hitCount = new AtomicLong();
    public final loading.DelegatingClassLoader delegate;

    public Loader(ClassLoader parent) {
        // Reuse the parent if it already is a delegating loader, otherwise wrap it.
        if (parent instanceof loading.DelegatingClassLoader) {
            delegate = (loading.DelegatingClassLoader) parent;
        } else {
            delegate = new loading.DelegatingClassLoader(parent);
        }
    }
}
