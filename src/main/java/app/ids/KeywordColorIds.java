/*
 * Holds one mutable resource id; its doId differs from the doId of every other id class.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordColorIds {

    public static int doId = 2130968576;
}
