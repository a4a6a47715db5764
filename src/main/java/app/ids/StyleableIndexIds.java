/*
 * Keeps two kinds of public, non-final statics side by side: small int positions and int arrays of
 * ids. Each array is written in ascending order, so its small values always come before its large
 * ones. Arrays range from empty to 127 entries, and no field records which array a position
 * belongs to, so a position is in range only against an array longer than it. Most positions are
 * below 30, and fields without an initializer hold Java's default of 0.
 */
package app.ids;

/** Styleable attribute indexes and attribute id arrays. */
public abstract class StyleableIndexIds {

    /**
     * Positions share values freely: styleIndexA and caseId are both 7, and abstractId and
     * instanceofId are both 5, so equal numbers say nothing about a shared target.
     */
    public static int styleIndexA = 7;

    /**
     * KeywordAttrIds.abstractId is a large id, while this abstractId is a small position; the same
     * name in two classes holds different kinds of value.
     */
    public static int abstractId = 5;

    public static int styleIndexB = 8;

    public static int breakId = 13;

    public static int styleIndexC = 9;

    public static int caseId = 7;

    public static int catchId = 14;

    public static int classId = 15;

    public static int constId = 17;

    public static int styleIndexD = 10;

    public static int styleIndexE = 11;

    public static int elseId = 9;

    /**
     * No initializer, so this reads as 0, the first slot of any non-empty array.
     */
    public static int extendsId;

    public static int styleIndexF = 12;

    public static int finalId = 20;

    public static int finallyId = 2;

    public static int forId = 1;

    public static int styleIndexG = 13;

    public static int gotoId = 10;

    public static int styleIndexH = 14;

    public static int styleIndexI = 15;

    /**
     * Also 0 by default; read against styleableThrows or styleableGroupB, which have no slot 0, it
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static int ifId;

    public static int implementsId = 4;

    public static int importId = 27;

    public static int instanceofId = 5;

    public static int interfaceId = 1;

    public static int styleIndexJ = 18;

    public static int styleIndexK = 19;

    public static int styleIndexM;

    public static int styleIndexN = 1;

    public static int nativeId = 28;

    public static int newId = 2;

    /**
     * At 86 this position lies past the end of every array except styleableL, where slot 86 holds
     * 2130903963.
     */
    public static int styleIndexO = 86;

    /**
     * This and the next ten positions, 116 through 126 at styleIndexZ, fit only styleableL; traced
     * through it, 116 picks 2130904366 and 126 picks its last entry, 2130904396.
     */
    public static int styleIndexP = 116;

    public static int packageId = 3;

    public static int privateId = 4;

    public static int protectedId = 2;

    public static int styleIndexQ = 117;

    public static int styleIndexR = 118;

    /**
     * Defaults to 0, the same number as ifId, switchId and extendsId.
     */
    public static int returnId;

    public static int styleIndexS = 119;

    public static int superId = 22;

    public static int switchId;

    public static int styleIndexT = 120;

    public static int thisId = 12;

    public static int throwId = 25;

    public static int styleIndexU = 121;

    public static int styleIndexV = 122;

    public static int styleIndexW = 123;

    public static int whileId = 26;

    public static int styleIndexX = 124;

    public static int styleIndexY = 125;

    public static int styleIndexZ = 126;

    /**
     * From here to styleIndexLowerZ no position exceeds 7, so each is in range for every array of
     * eight or more entries, styleableStrictfp among them.
     */
    public static int styleIndexLowerA = 7;

    public static int transientId = 3;

    public static int tryId = 3;

    public static int styleIndexLowerD = 1;

    public static int styleIndexLowerE = 2;

    public static int styleIndexLowerF = 3;

    public static int volatileId;

    public static int styleIndexLowerH;

    public static int styleIndexLowerI = 1;

    public static int styleIndexLowerJ = 2;

    public static int styleIndexLowerK = 3;

    public static int styleIndexLowerM;

    public static int styleIndexLowerN = 1;

    public static int styleIndexLowerO = 2;

    public static int styleIndexLowerP = 3;

    public static int styleIndexLowerQ = 4;

    public static int styleIndexLowerR = 5;

    public static int styleIndexLowerS = 6;

    public static int synchronizedId = 6;

    public static int styleIndexLowerU = 1;

    public static int styleIndexLowerV = 2;

    public static int styleIndexLowerW = 3;

    public static int styleIndexLowerX = 4;

    public static int styleIndexLowerY = 5;

    public static int styleIndexLowerZ = 6;

    /**
     * Twenty-nine ascending ids in slots 0 to 28, so positions up to 28 are in range here; it
     * shares the six values 2130903378 to 2130903383 with styleableGroupC2.
     */
    public static int[] styleableDo = {2130903118, 2130903125, 2130903126, 2130903378, 2130903379, 2130903380,
            2130903381, 2130903382, 2130903383, 2130903422, 2130903441, 2130903442, 2130903473, 2130903592, 2130903600,
            2130903606, 2130903607, 2130903612, 2130903631, 2130903653, 2130903776, 2130903937, 2130903986, 2130903994,
            2130903995, 2130904156, 2130904160, 2130904292, 2130904306};

    /**
     * One entry, so only slot 0 exists; its value also opens styleableGroupX0.
     */
    public static int[] styleablePublic = {16842931};

    public static int[] styleableStatic = {16843071};

    /**
     * Length 0: every index, 0 included, throws ArrayIndexOutOfBoundsException, so a reader has to
     * test the length first.
     */
    public static int[] styleableThrows = new int[0];

    /**
     * Six ids; all but 2130903279 also occur in styleableDo.
     */
    public static int[] styleableDefault = {2130903118, 2130903125, 2130903279, 2130903592, 2130904160, 2130904306};

    /**
     * Two ids, slots 0 and 1 only; a position such as 3 read against it would throw.
     */
    public static int[] styleableContinue = {2130903500, 2130903637};

    /**
     * Eight ids: one small value, then seven large ones, keeping the ascending order.
     */
    public static int[] styleableStrictfp = {16842994, 2130903191, 2130903194, 2130903765, 2130903766, 2130903933,
            2130904100, 2130904108};

    /**
     * Empty like styleableThrows, yet a distinct array object, so the two references compare
     * unequal with ==.
     */
    public static int[] styleableGroupB = new int[0];

    public static int[] styleableGroupC = {16843033, 2130904126, 2130904289, 2130904290};

    public static int[] styleableGroupG = {16843074, 2130904283, 2130904284, 2130904285};

    /**
     * Seven ids, all small; having no large value, it shares none with the keyword id classes.
     */
    public static int[] styleableGroupL = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Twenty-two ids; its first value, 16842804, also opens styleableGroupL and styleableGroupS1.
     */
    public static int[] styleableGroupT = {16842804, 2130903112, 2130903113, 2130903114, 2130903115, 2130903116,
            2130903454, 2130903455, 2130903456, 2130903457, 2130903459, 2130903460, 2130903461, 2130903462, 2130903477,
            2130903533, 2130903570, 2130903579, 2130903679, 2130903758, 2130904202, 2130904257};

    /**
     * 127 ascending ids in slots 0 to 126, the longest array here and the only one that a position
     * above 29 can address. All 37 KeywordAttrIds values occur in it; KeywordAttrIds.breakId,
     * 2130903091, sits at slot 36, which differs from this class's breakId of 13.
     */
    public static int[] styleableL = {16842839, 16842926, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053,
            2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903063,
            2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081,
            2130903085, 2130903090, 2130903091, 2130903092, 2130903093, 2130903110, 2130903164, 2130903183, 2130903184,
            2130903185, 2130903186, 2130903187, 2130903196, 2130903197, 2130903223, 2130903234, 2130903292, 2130903293,
            2130903294, 2130903296, 2130903297, 2130903298, 2130903299, 2130903324, 2130903326, 2130903348, 2130903393,
            2130903438, 2130903439, 2130903440, 2130903444, 2130903449, 2130903466, 2130903467, 2130903470, 2130903471,
            2130903472, 2130903606, 2130903625, 2130903761, 2130903762, 2130903763, 2130903764, 2130903767, 2130903768,
            2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903963, 2130903964,
            2130903965, 2130903985, 2130903987, 2130904004, 2130904006, 2130904007, 2130904008, 2130904052, 2130904054,
            2130904055, 2130904056, 2130904118, 2130904119, 2130904167, 2130904225, 2130904227, 2130904228, 2130904229,
            2130904231, 2130904232, 2130904233, 2130904234, 2130904245, 2130904246, 2130904309, 2130904310, 2130904312,
            2130904313, 2130904366, 2130904387, 2130904388, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393,
            2130904394, 2130904395, 2130904396};

    /**
     * A single id, so only slot 0 is readable.
     */
    public static int[] styleableGroupA0 = {2130903094};

    public static int[] styleableGroupC0 = {16843016, 2130903220, 2130903221, 2130903222};

    public static int[] styleableGroupH0 = {16843015, 2130903188, 2130903198, 2130903199};

    public static int[] styleableGroupM0 = {2130903106, 2130903107, 2130903144, 2130903291, 2130903458, 2130903585,
            2130904117, 2130904268};

    /**
     * Nine ids, five small and then four large.
     */
    public static int[] styleableGroupN0 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903442, 2130903447,
            2130903859, 2130904096};

    public static int[] styleableGroupX0 = {16842931, 16842996, 16842997, 16843137};

    public static int[] styleableGroupY0 = {16843436, 16843437};

    public static int[] styleableGroupB0 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Twenty-three ids in slots 0 to 22; it holds five of styleableGroupB0's six values, all but
     * 16843232.
     */
    public static int[] styleableGroupI0 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903062, 2130903082, 2130903084, 2130903096,
            2130903377, 2130903618, 2130903619, 2130903944, 2130904094, 2130904315};

    public static int[] styleableGroupG1 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130903991, 2130904150};

    public static int[] styleableGroupL1 = {16843126, 16843465, 2130903953};

    public static int[] styleableGroupO1 = {2130904136};

    public static int[] styleableGroupP1 = {2130903955, 2130903961};

    public static int[] styleableGroupS1 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130903099, 2130903100, 2130903111, 2130903272, 2130903367, 2130903432, 2130903587, 2130903591, 2130903599,
            2130903620, 2130903681, 2130904001, 2130904002, 2130904049, 2130904050, 2130904051, 2130904155, 2130904164,
            2130904360, 2130904372};

    /**
     * Five ids; the last, 2130903986, also appears in styleableDo and styleableGroupC2.
     */
    public static int[] styleableGroupK1 = {16842930, 16843126, 16843131, 16843362, 2130903986};

    /**
     * Fourteen ids, three small and then eleven large.
     */
    public static int[] styleableGroupQ1 = {16843044, 16843045, 16843074, 2130904099, 2130904120, 2130904165,
            2130904166, 2130904168, 2130904277, 2130904278, 2130904279, 2130904320, 2130904330, 2130904331};

    /**
     * Sixteen ids; the last four (2130903570, 2130903579, 2130904202, 2130904257) also occur in
     * styleableGroupT.
     */
    public static int[] styleableGroupR1 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903570, 2130903579, 2130904202, 2130904257};

    /**
     * Thirty ids in slots 0 to 29, the second-longest array, so position 29 is in range only here
     * and in styleableL.
     */
    public static int[] styleableGroupC2 = {16842927, 16843072, 2130903189, 2130903280, 2130903281, 2130903378,
            2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903776, 2130903778, 2130903852, 2130903860,
            2130903934, 2130903935, 2130903986, 2130904156, 2130904158, 2130904159, 2130904292, 2130904296, 2130904297,
            2130904298, 2130904299, 2130904300, 2130904301, 2130904303, 2130904304};

    public static int[] styleableGroupG2 = {16842752, 16842970, 2130903957, 2130903960, 2130904267};

    public static int[] styleableGroupJ2 = {16842964, 2130903127, 2130903128};

    public static int[] styleableGroupN2 = {16842960, 16842994, 16842995};

    /**
     * A second run of positions begins here: fields that share a letter but end in 0, 1 or 2 hold
     * different numbers, such as styleIndexA0 at 1, styleIndexA1 at 13 and styleIndexA2 at 24.
     */
    public static int styleIndexA0 = 1;

    public static int styleIndexA1 = 13;

    /**
     * 24, like the other values of 23 and up in this run, fits only styleableDo, styleableGroupS1,
     * styleableGroupC2 and styleableL, the arrays with more than 23 entries.
     */
    public static int styleIndexA2 = 24;

    public static int styleIndexB1 = 16;

    public static int styleIndexB2 = 25;

    public static int styleIndexC0;

    public static int styleIndexC1 = 17;

    public static int styleIndexC2 = 26;

    public static int styleIndexD0 = 1;

    public static int styleIndexD1 = 18;

    public static int styleIndexD2 = 27;

    public static int styleIndexE0 = 2;

    public static int styleIndexE1 = 19;

    public static int styleIndexE2 = 28;

    public static int styleIndexF0 = 3;

    public static int styleIndexF1 = 20;

    /**
     * 29 is past the end of styleableDo (last slot 28) and is in range only for styleableGroupC2
     * and styleableL.
     */
    public static int styleIndexF2 = 29;

    public static int styleIndexG0 = 4;

    public static int styleIndexG1 = 21;

    public static int styleIndexH0 = 5;

    public static int styleIndexH1 = 23;

    public static int styleIndexH2;

    public static int styleIndexI1 = 24;

    public static int styleIndexI2 = 4;

    public static int styleIndexJ0;

    public static int styleIndexJ1 = 26;

    public static int styleIndexK0 = 1;

    public static int styleIndexK2;

    public static int styleIndexL0 = 2;

    public static int styleIndexL1;

    public static int styleIndexL2 = 1;

    public static int styleIndexM0 = 3;

    public static int styleIndexM1 = 1;

    public static int styleIndexM2 = 2;

    public static int styleIndexN0 = 4;

    public static int styleIndexN1 = 2;

    public static int styleIndexO0 = 5;

    public static int styleIndexO1 = 3;

    public static int styleIndexO2;

    public static int styleIndexP0 = 6;

    public static int styleIndexP1 = 4;

    public static int styleIndexP2 = 1;

    public static int styleIndexQ0 = 7;

    public static int styleIndexQ2 = 2;

    public static int styleIndexR0 = 8;

    public static int styleIndexS0 = 9;

    public static int styleIndexS1;

    public static int styleIndexT0 = 10;

    public static int styleIndexT1 = 1;

    public static int styleIndexU0 = 11;

    public static int styleIndexU1 = 2;

    public static int styleIndexV0 = 12;

    public static int styleIndexV1 = 3;

    public static int styleIndexW0 = 13;

    /**
     * This value jumps from styleIndexV1's 3 to 10: positions in this run are not consecutive, so
     * no field can be worked out from its neighbour.
     */
    public static int styleIndexW1 = 10;

    public static int styleIndexX0 = 14;

    public static int styleIndexX1 = 11;

    public static int styleIndexY0 = 15;

    public static int styleIndexY1 = 12;

    public static int styleIndexZ0 = 16;

    public static int styleIndexZ1 = 13;

    public static int styleIndexLowerA1 = 17;

    public static int styleIndexLowerA2 = 14;

    /**
     * Uninitialized, so 0; several others in this run read as 0 the same way, among them
     * styleIndexLowerO0 and styleIndexLowerZ0.
     */
    public static int styleIndexLowerB0;

    public static int styleIndexLowerB1 = 18;

    public static int styleIndexLowerB2 = 15;

    public static int styleIndexLowerC1 = 19;

    public static int styleIndexLowerD0;

    public static int styleIndexLowerD1 = 20;

    public static int styleIndexLowerD2;

    public static int styleIndexLowerE0 = 1;

    public static int styleIndexLowerE1 = 21;

    public static int styleIndexLowerE2 = 2;

    public static int styleIndexLowerF0 = 2;

    public static int styleIndexLowerF1 = 22;

    public static int styleIndexLowerF2 = 3;

    public static int styleIndexLowerG0 = 3;

    public static int styleIndexLowerG2 = 4;

    public static int styleIndexLowerH1 = 1;

    public static int styleIndexLowerH2 = 5;

    public static int styleIndexLowerI0;

    public static int styleIndexLowerI1 = 5;

    public static int styleIndexLowerI2 = 6;

    public static int styleIndexLowerJ0 = 1;

    public static int styleIndexLowerJ1 = 7;

    public static int styleIndexLowerJ2 = 7;

    public static int styleIndexLowerK0 = 2;

    public static int styleIndexLowerK1 = 8;

    public static int styleIndexLowerK2 = 8;

    public static int styleIndexLowerL0 = 3;

    public static int styleIndexLowerL2 = 9;

    public static int styleIndexLowerM1;

    public static int styleIndexLowerM2 = 10;

    public static int styleIndexLowerN1 = 2;

    public static int styleIndexLowerN2 = 11;

    public static int styleIndexLowerO0;

    public static int styleIndexLowerO2 = 12;

    public static int styleIndexLowerP0 = 1;

    public static int styleIndexLowerP2 = 13;

    public static int styleIndexLowerQ0 = 2;

    public static int styleIndexLowerQ1;

    public static int styleIndexLowerQ2 = 14;

    public static int styleIndexLowerR0 = 3;

    public static int styleIndexLowerR1 = 1;

    public static int styleIndexLowerR2 = 15;

    public static int styleIndexLowerS0 = 4;

    public static int styleIndexLowerS2 = 16;

    public static int styleIndexLowerT0 = 5;

    public static int styleIndexLowerT1 = 1;

    public static int styleIndexLowerT2 = 17;

    public static int styleIndexLowerU0 = 6;

    public static int styleIndexLowerU1 = 2;

    public static int styleIndexLowerU2 = 18;

    public static int styleIndexLowerV0 = 7;

    public static int styleIndexLowerV1 = 5;

    public static int styleIndexLowerV2 = 19;

    public static int styleIndexLowerW0 = 8;

    public static int styleIndexLowerW1 = 6;

    public static int styleIndexLowerW2 = 20;

    public static int styleIndexLowerX1 = 10;

    public static int styleIndexLowerX2 = 21;

    public static int styleIndexLowerY1 = 11;

    public static int styleIndexLowerY2 = 22;

    public static int styleIndexLowerZ0;

    public static int styleIndexLowerZ1 = 12;

    /**
     * At 23 this is past the last slot of styleableGroupI0 (22) and of styleableGroupT (21), yet
     * in range for the four arrays longer than 23.
     */
    public static int styleIndexLowerZ2 = 23;
}
