/*
 * Abstract class with no members; Entry extends it.
 */
package app.loader;

public abstract class Node {
}
