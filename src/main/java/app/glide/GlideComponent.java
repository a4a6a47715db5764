/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.glide;

public interface GlideComponent {}
