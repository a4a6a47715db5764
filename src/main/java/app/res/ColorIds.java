/*
 * Holds colour resource ids as public static int fields that other code reads when it needs a
 * colour; nothing here resolves or applies a colour. The literal ids come first. The later fields
 * copy ids from the generated R.color class when ColorIds is first initialised. None of the fields
 * is final, so callers read each value at run time, and any code can reassign a field; every later
 * reader then sees the new value.
 */
package app.res;

import com.synevik.ninegridapp.R;

/**
 * The app's colour resource ids (R.color).
 * Every value uses type byte 0x05. The keyword-named fields jump between two ranges, for example
 * static_ at entry 0x009e (158) and implements_ at 0x0341 (833). The single-letter fields a
 * through h rise from 0x0349 (841) to 0x035a.
 */
public abstract class ColorIds {

    /**
     * Each literal is a complete packed id, so its top two bytes must stay 0x7f05. For example, c
     * = 0x7f050352 is entry 0x0352 (850). A value with a different type byte would point into a
     * different table.
     */
    public static int a = 0x7f050349;
    public static int abstract_ = 0x7f0500a8;
    public static int b = 0x7f05034a;
    public static int break_ = 0x7f05003f;
    /**
     * The letter entries are not consecutive: b is 0x034a and c jumps to 0x0352. An id therefore
     * cannot be found by adding an offset to a.
     */
    public static int c = 0x7f050352;
    public static int case_ = 0x7f05003b;
    public static int catch_ = 0x7f050040;
    public static int class_ = 0x7f050041;
    public static int const_ = 0x7f05005f;
    public static int continue_ = 0x7f0500a9;
    public static int d = 0x7f050354;
    public static int default_ = 0x7f0500a3;
    /**
     * In this class do_ is entry 0x0024 (36), but the same name in LayoutIds holds 0x7f0c001c. A
     * keyword-named field means nothing across classes, so a caller must take it from the class
     * that matches the resource type it asks for.
     */
    public static int do_ = 0x7f050024;
    public static int e = 0x7f050355;
    public static int else_ = 0x7f05003c;
    public static int extends_ = 0x7f0500a4;
    public static int f = 0x7f050356;
    public static int final_ = 0x7f050060;
    public static int finally_ = 0x7f0500a5;
    public static int for_ = 0x7f050037;
    public static int g = 0x7f050357;
    public static int goto_ = 0x7f05003d;
    public static int h = 0x7f05035a;
    public static int if_ = 0x7f050025;
    public static int implements_ = 0x7f050341;
    public static int import_ = 0x7f05009a;
    public static int instanceof_ = 0x7f050342;
    public static int interface_ = 0x7f05031f;
    public static int native_ = 0x7f05009b;
    public static int new_ = 0x7f050039;
    public static int package_ = 0x7f0500a6;
    public static int private_ = 0x7f0500a7;
    public static int protected_ = 0x7f05032a;
    public static int public_ = 0x7f05009c;
    public static int return_ = 0x7f05009d;
    public static int static_ = 0x7f05009e;
    public static int strictfp_ = 0x7f0500aa;
    public static int super_ = 0x7f050061;
    public static int switch_ = 0x7f0500a1;
    public static int synchronized_ = 0x7f050343;
    public static int this_ = 0x7f05003e;
    public static int throw_ = 0x7f050090;
    public static int throws_ = 0x7f0500a2;
    public static int transient_ = 0x7f050340;
    public static int try_ = 0x7f05003a;
    public static int volatile_ = 0x7f05031e;
    public static int while_ = 0x7f050093;

    /**
     * From here each value is copied from R.color when the class is initialised. Because these
     * fields are not final constant expressions, none of them can be used as a case label in a
     * switch.
     */
    public static int barColor = R.color.bar_color;
    public static int defaultText = R.color.default_text;
    public static int navBarColor = R.color.nav_bar_color;
    public static int paletteColor01 = R.color.palette_color_01;
    public static int paletteColor02 = R.color.palette_color_02;
    public static int paletteColor03 = R.color.palette_color_03;
    public static int paletteColor04 = R.color.palette_color_04;
    public static int paletteColor05 = R.color.palette_color_05;
    public static int paletteColor06 = R.color.palette_color_06;
    public static int paletteColor07 = R.color.palette_color_07;
    public static int paletteColor08 = R.color.palette_color_08;
    public static int paletteColor09 = R.color.palette_color_09;
    public static int paletteColor10 = R.color.palette_color_10;
    public static int paletteColor11 = R.color.palette_color_11;
    public static int paletteColor12 = R.color.palette_color_12;
    public static int paletteColor13 = R.color.palette_color_13;
    public static int paletteColor14 = R.color.palette_color_14;
    public static int paletteColor15 = R.color.palette_color_15;
    public static int paletteColor16 = R.color.palette_color_16;
    public static int paletteColor17 = R.color.palette_color_17;
    public static int paletteColor18 = R.color.palette_color_18;
    public static int paletteColor19 = R.color.palette_color_19;
    public static int paletteColor20 = R.color.palette_color_20;
    public static int paletteColor21 = R.color.palette_color_21;
    public static int paletteColor22 = R.color.palette_color_22;
    public static int paletteColor23 = R.color.palette_color_23;
    public static int paletteColor24 = R.color.palette_color_24;
    public static int paletteColor25 = R.color.palette_color_25;
    public static int paletteColor26 = R.color.palette_color_26;
    public static int paletteColor27 = R.color.palette_color_27;
    public static int paletteColor28 = R.color.palette_color_28;
    public static int paletteColor29 = R.color.palette_color_29;
    public static int paletteColor30 = R.color.palette_color_30;
    public static int paletteColor31 = R.color.palette_color_31;
    public static int paletteColor32 = R.color.palette_color_32;
    public static int paletteColor33 = R.color.palette_color_33;
    public static int primary = R.color.primary;
    public static int selectedRing = R.color.selected_ring;
    public static int selectedText = R.color.selected_text;
    /**
     * statusBar and status_bar both copy R.color.status_bar, so they start out equal. They are
     * still two separate fields, and reassigning one leaves the other unchanged.
     */
    public static int statusBar = R.color.status_bar;
    public static int status_bar = R.color.status_bar;
    public static int systemBarColor = R.color.system_bar_color;
    /**
     * The tutorial colour fields keep the snake-case names of their R.color entries, unlike the
     * camel-case fields around them. Callers must use these exact spellings.
     */
    public static int tutorial_color_1 = R.color.tutorial_color_1;
    public static int tutorial_color_2 = R.color.tutorial_color_2;
    public static int tutorial_color_3 = R.color.tutorial_color_3;
    public static int tutorial_color_4 = R.color.tutorial_color_4;
    public static int unselectedRing = R.color.unselected_ring;
    /**
     * The two crop colours follow the same copying pattern. A new colour needs only one more line
     * that reads from R.color, with no literal to keep in step.
     */
    public static int cropFrameColor = R.color.crop_frame_color;
    public static int cropOutsideColor = R.color.crop_outside_color;
}
