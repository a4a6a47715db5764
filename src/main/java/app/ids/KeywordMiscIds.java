/*
 * Holds four mutable resource ids; doId's value sits well below the other three.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordMiscIds {

    public static int doId = 2131951621;

    public static int forId = 2131952218;

    public static int ifId = 2131952206;

    public static int newId = 2131952219;
}
