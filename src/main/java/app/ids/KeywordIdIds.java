/*
 * Holds forty-two mutable resource ids: thirty-nine under keyword names plus idA, idB and idC.
 * Like the other id classes, the fields are non-final statics read at run time, and the same name
 * carries a different value here than in, say, KeywordAttrIds. No two fields share a value, and
 * the smallest is doId's 2131296329.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordIdIds {

    /**
     * idA, idB and idC are declared among the keyword fields but hold the three largest values
     * here, 2131297039, 2131297040 and 2131297046; only synchronizedId at 2131297038 comes close.
     */
    public static int idA = 2131297039;

    public static int abstractId = 2131296921;

    public static int idB = 2131297040;

    public static int breakId = 2131296372;

    public static int idC = 2131297046;

    public static int caseId = 2131296337;

    public static int catchId = 2131296452;

    public static int classId = 2131296509;

    public static int constId = 2131296510;

    public static int continueId = 2131296935;

    public static int defaultId = 2131296916;

    public static int doId = 2131296329;

    public static int elseId = 2131296341;

    public static int extendsId = 2131296917;

    public static int finalId = 2131296521;

    public static int finallyId = 2131296918;

    public static int forId = 2131296331;

    public static int gotoId = 2131296343;

    public static int ifId = 2131296330;

    public static int implementsId = 2131297018;

    public static int importId = 2131296622;

    public static int instanceofId = 2131297019;

    public static int interfaceId = 2131296970;

    public static int nativeId = 2131296769;

    public static int newId = 2131296334;

    public static int packageId = 2131296919;

    public static int privateId = 2131296920;

    public static int protectedId = 2131296995;

    public static int publicId = 2131296845;

    public static int returnId = 2131296908;

    public static int staticId = 2131296909;

    public static int strictfpId = 2131296943;

    public static int superId = 2131296522;

    public static int switchId = 2131296910;

    public static int synchronizedId = 2131297038;

    public static int thisId = 2131296344;

    public static int throwId = 2131296532;

    public static int throwsId = 2131296915;

    public static int transientId = 2131296996;

    public static int tryId = 2131296335;

    public static int volatileId = 2131296966;

    public static int whileId = 2131296569;
}
