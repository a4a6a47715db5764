package app.res;

import com.synevik.ninegridapp.R;

/**
 * The app's styleable attribute arrays (R.styleable) and positions in them.
 * The int[] fields list IDs with type byte 0x03, each array in ascending order. The plain int
 * fields are positions within those arrays and must stay below the matching array's length.
 */
public abstract class StyleableIds {

    /**
     * for_ = 1 and if_ = 0 are both valid indices into this two-element array.
     */
    public static int[] do_ = { 0x7f030101, 0x7f030102 };
    public static int for_ = 1;
    public static int if_ = 0;
    public static int[] new_ = { 0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003 };
    public static int[] case_ = { 0x7f0301ee, 0x7f03023a, 0x7f03052d };
    public static int try_ = 1;
    public static int[] else_ = { 0x7f03010b };
    /**
     * This field has no initializer, so it defaults to 0, which is the only valid index into the
     * one-element else_ array.
     */
    public static int break_;
    public static int goto_ = 0;
    public static int catch_ = 1;
    public static int class_ = 2;
    public static int const_ = 3;
    public static int final_ = 4;
    public static int super_ = 5;
    public static int throw_ = 6;
    public static int while_ = 7;
    public static int import_ = 8;
    public static int native_ = 9;
    public static int public_ = 10;
    public static int return_ = 11;
    public static int static_ = 12;
    public static int switch_ = 13;
    public static int throws_ = 14;
    public static int default_ = 15;
    public static int extends_ = 16;
    public static int finally_ = 17;
    public static int package_ = 18;
    /**
     * The nineteen entries here match the indices 0 through 18 held by goto_ through package_.
     * Adding or removing an element shifts every index after that point.
     */
    public static int[] this_ = { 0x7f0303de, 0x7f0303df, 0x7f0303e0, 0x7f0303e1, 0x7f0303e2, 0x7f0303e3, 0x7f0303e4, 0x7f0303e5, 0x7f0303e6, 0x7f0303e7, 0x7f0303e8, 0x7f0303e9, 0x7f0303ea, 0x7f0303eb, 0x7f0303ec, 0x7f0303ed, 0x7f0303ee, 0x7f0303ef, 0x7f0303f0 };

    public static int[] CircleView = R.styleable.CircleView;
    public static int CircleView_borderColor = R.styleable.CircleView_borderColor;
    public static int CircleView_borderWidth = R.styleable.CircleView_borderWidth;
    public static int[] MaskedFrameLayout = R.styleable.MaskedFrameLayout;
    public static int MaskedFrameLayout_mask = R.styleable.MaskedFrameLayout_mask;
}
