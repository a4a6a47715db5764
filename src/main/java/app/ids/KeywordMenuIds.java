/*
 * Holds twenty mutable resource ids under keyword names. Each is a non-final static read at run
 * time, and each differs from the field of the same name in the other id classes.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordMenuIds {

    public static int breakId = 2131492880;

    public static int caseId = 2131492876;

    public static int catchId = 2131492881;

    public static int classId = 2131492882;

    public static int constId = 2131492883;

    public static int doId = 2131492864;

    public static int elseId = 2131492877;

    public static int finalId = 2131492885;

    public static int forId = 2131492867;

    public static int gotoId = 2131492878;

    public static int ifId = 2131492866;

    public static int importId = 2131492889;

    public static int nativeId = 2131492891;

    public static int newId = 2131492869;

    /**
     * At 2131493040, publicId lies well above the others, which all fall between 2131492864 and
     * 2131492891.
     */
    public static int publicId = 2131493040;

    public static int superId = 2131492886;

    public static int thisId = 2131492879;

    public static int throwId = 2131492887;

    public static int tryId = 2131492875;

    public static int whileId = 2131492888;
}
