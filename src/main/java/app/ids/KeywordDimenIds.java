/*
 * Holds forty-five mutable resource ids, most under keyword names, plus dimenA through dimenF. The
 * names repeat those of the other id classes but the values do not, so a bare name such as ifId is
 * ambiguous without its class. Declaration order ignores value order: values run from doId's
 * 2131165224 up to dimenF's 2131165301, and no two fields are equal.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordDimenIds {

    public static int doId = 2131165224;

    public static int ifId = 2131165226;

    public static int newId = 2131165228;

    public static int forId = 2131165227;

    public static int tryId = 2131165231;

    public static int abstractId = 2131165285;

    /**
     * dimenA through dimenF take the six consecutive values 2131165296 to 2131165301, the top of
     * this class's range, just above synchronizedId at 2131165295.
     */
    public static int dimenA = 2131165296;

    public static int breakId = 2131165240;

    public static int dimenB = 2131165297;

    public static int continueId = 2131165286;

    public static int dimenC = 2131165298;

    public static int dimenD = 2131165299;

    public static int publicId = 2131165255;

    public static int dimenE = 2131165300;

    public static int staticId = 2131165272;

    public static int dimenF = 2131165301;

    public static int whileId = 2131165251;

    public static int caseId = 2131165232;

    public static int elseId = 2131165233;

    public static int thisId = 2131165239;

    public static int gotoId = 2131165234;

    public static int extendsId = 2131165276;

    public static int defaultId = 2131165275;

    public static int switchId = 2131165273;

    public static int throwsId = 2131165274;

    public static int classId = 2131165243;

    public static int finalId = 2131165245;

    public static int importId = 2131165253;

    public static int nativeId = 2131165254;

    public static int returnId = 2131165261;

    public static int superId = 2131165248;

    public static int throwId = 2131165250;

    public static int catchId = 2131165241;

    public static int constId = 2131165244;

    public static int strictfpId = 2131165287;

    public static int interfaceId = 2131165289;

    public static int protectedId = 2131165290;

    public static int volatileId = 2131165288;

    public static int transientId = 2131165291;

    public static int packageId = 2131165283;

    public static int privateId = 2131165284;

    public static int finallyId = 2131165282;

    public static int implementsId = 2131165293;

    /**
     * instanceofId and synchronizedId have no counterpart in KeywordAttrIds.
     */
    public static int instanceofId = 2131165294;

    public static int synchronizedId = 2131165295;
}
