/*
 * Concrete, empty InstanceHolder that getInstance creates as the shared holder.
 */
package app.buffer;

public final class DefaultHolder extends InstanceHolder {
}
