package app.res;

/**
 * All of these values use type byte 0x01; for example, do_ = 0x7f01000c is entry 12. The arrays in
 * StyleableIds carry type 0x03, so none of their elements equals a value here.
 */
public abstract class AttrIds {

    public static int break_ = 0x7f010033;
    public static int case_ = 0x7f01002f;
    public static int catch_ = 0x7f010034;
    public static int class_ = 0x7f010035;
    public static int const_ = 0x7f010036;
    public static int do_ = 0x7f01000c;
    public static int else_ = 0x7f010030;
    public static int final_ = 0x7f010037;
    public static int for_ = 0x7f01000e;
    public static int goto_ = 0x7f010031;
    public static int if_ = 0x7f01000d;
    public static int new_ = 0x7f01002d;
    public static int super_ = 0x7f010038;
    public static int this_ = 0x7f010032;
    public static int throw_ = 0x7f010039;
    public static int try_ = 0x7f01002e;
    public static int while_ = 0x7f01003a;
}
