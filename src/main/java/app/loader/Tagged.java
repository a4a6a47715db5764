/*
 * Interface that extends Value without adding methods, giving a narrower marker type.
 */
package app.loader;

public interface Tagged extends Value {
}
