/*
 * Holds twelve mutable resource ids under keyword names, valued from 2131886083 (doId) to
 * 2131886103 (classId) with no repeats. As non-final statics they are read at run time, not
 * inlined.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordStyleIds {

    public static int breakId = 2131886098;

    public static int caseId = 2131886094;

    public static int catchId = 2131886099;

    public static int classId = 2131886103;

    public static int doId = 2131886083;

    public static int elseId = 2131886095;

    public static int forId = 2131886091;

    public static int gotoId = 2131886096;

    public static int ifId = 2131886090;

    public static int newId = 2131886092;

    public static int thisId = 2131886097;

    public static int tryId = 2131886093;
}
