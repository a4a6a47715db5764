/*
 * Abstract Value implementation with no members, for subclasses to extend.
 */
package app.loader;

public abstract class Ref implements Value {
}
