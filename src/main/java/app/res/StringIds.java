package app.res;

/**
 * Every value uses type byte 0x12; for example, try_ = 0x7f120065 is entry 101. A field name that
 * appears in several classes has a different value in each: do_ is 0x7f120020 here but 0x7f0e0000
 * in BoolIds.
 */
public abstract class StringIds {

    public static int abstract_ = 0x7f120145;
    public static int break_ = 0x7f1200ef;
    public static int case_ = 0x7f120068;
    public static int catch_ = 0x7f1200f0;
    public static int class_ = 0x7f1200f4;
    public static int const_ = 0x7f120105;
    public static int continue_ = 0x7f120146;
    public static int default_ = 0x7f12013e;
    public static int do_ = 0x7f120020;
    public static int else_ = 0x7f120069;
    public static int extends_ = 0x7f120141;
    public static int final_ = 0x7f120106;
    public static int finally_ = 0x7f120142;
    public static int for_ = 0x7f12002f;
    public static int goto_ = 0x7f120075;
    public static int if_ = 0x7f120022;
    public static int import_ = 0x7f12011e;
    public static int native_ = 0x7f120123;
    public static int new_ = 0x7f120061;
    public static int package_ = 0x7f120143;
    public static int private_ = 0x7f120144;
    public static int public_ = 0x7f120127;
    public static int return_ = 0x7f12012b;
    public static int static_ = 0x7f12013a;
    public static int strictfp_ = 0x7f120148;
    public static int super_ = 0x7f120115;
    public static int switch_ = 0x7f12013b;
    public static int this_ = 0x7f120080;
    public static int throw_ = 0x7f120118;
    public static int throws_ = 0x7f12013c;
    public static int try_ = 0x7f120065;
    public static int volatile_ = 0x7f12014a;
    public static int while_ = 0x7f12011d;
}
