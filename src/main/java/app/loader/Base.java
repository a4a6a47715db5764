/*
 * Abstract class with no members that gives subclasses the empty Value type.
 */
package app.loader;

public abstract class Base implements Value {
}
