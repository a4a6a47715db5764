/*
 * Abstract class with no members; its subclasses become Node subtypes.
 */
package app.loader;

public abstract class Entry extends Node {
}
