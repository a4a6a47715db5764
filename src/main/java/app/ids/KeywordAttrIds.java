/*
 * Maps each keyword-named field to its own large int resource id. The fields are public and static
 * but not final, so they are not compile-time constants: every read fetches the current value, and
 * a switch case label cannot name them. Every one of the 37 values also occurs in
 * StyleableIndexIds.styleableL, and no two fields share a value.
 */
package app.ids;

/** Resource ids. */
public abstract class KeywordAttrIds {

    /**
     * Fields are declared alphabetically by name, not by value; values range from doId's
     * 2130903051 up to implementsId's 2130904310, so find a field by its name, not by its
     * position.
     */
    public static int abstractId = 2130904004;

    public static int breakId = 2130903091;

    public static int caseId = 2130903073;

    public static int catchId = 2130903092;

    public static int classId = 2130903093;

    public static int constId = 2130903110;

    public static int continueId = 2130904006;

    public static int defaultId = 2130903472;

    public static int doId = 2130903051;

    public static int elseId = 2130903077;

    public static int extendsId = 2130903625;

    public static int finalId = 2130903196;

    public static int finallyId = 2130903767;

    public static int forId = 2130903054;

    public static int gotoId = 2130903080;

    public static int ifId = 2130903052;

    public static int implementsId = 2130904310;

    public static int importId = 2130903294;

    public static int interfaceId = 2130904119;

    public static int nativeId = 2130903296;

    public static int newId = 2130903058;

    public static int packageId = 2130903768;

    public static int privateId = 2130903964;

    public static int protectedId = 2130904246;

    public static int publicId = 2130903297;

    public static int returnId = 2130903298;

    public static int staticId = 2130903348;

    public static int strictfpId = 2130904052;

    public static int superId = 2130903223;

    public static int switchId = 2130903440;

    public static int thisId = 2130903081;

    public static int throwId = 2130903234;

    public static int throwsId = 2130903466;

    public static int transientId = 2130904309;

    public static int tryId = 2130903059;

    public static int volatileId = 2130904054;

    public static int whileId = 2130903292;
}
