/*
 * Holds eight mutable resource ids under a subset of the keyword names, all distinct and lying
 * between 2131034117 and 2131034136.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordIntegerIds {

    public static int doId = 2131034117;

    public static int ifId = 2131034118;

    public static int newId = 2131034132;

    public static int forId = 2131034131;

    public static int tryId = 2131034133;

    public static int caseId = 2131034134;

    public static int elseId = 2131034135;

    public static int gotoId = 2131034136;
}
