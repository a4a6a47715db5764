/*
 * Holds thirteen mutable resource ids under a subset of the keyword names; none repeats, and each
 * differs from the same-named field in every other id class.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordLayoutIds {

    public static int breakId = 2131101108;

    public static int caseId = 2131100363;

    public static int catchId = 2131101109;

    public static int classId = 2131101111;

    public static int constId = 2131101112;

    public static int doId = 2131100330;

    public static int elseId = 2131100367;

    public static int forId = 2131100349;

    public static int gotoId = 2131100368;

    public static int ifId = 2131100331;

    public static int newId = 2131100350;

    public static int thisId = 2131100369;

    public static int tryId = 2131100362;
}
