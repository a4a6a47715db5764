/*
 * Abstract Base subclass that adds nothing; Switch builds on it.
 */
package app.loader;

public abstract class Holder extends Base {
}
