/*
 * Holds size levels and attribute id arrays as public, non-final static fields, with no methods.
 */
package ui.attrs;

/**
 * Attribute id arrays and size levels. The numeric order of the levels does not follow size:
 * LEVEL_TINY (2) is above LEVEL_SMALL (1).
 */
public abstract class ThemeAttrs {
    public static int LEVEL_LARGE = 5;
    public static int LEVEL_MEDIUM = 4;
    public static int LEVEL_NONE = 0;
    public static int LEVEL_NORMAL = 3;
    public static int LEVEL_SMALL = 1;
    public static int LEVEL_TINY = 2;
    /**
     * With no initializer this is 0, the same value as LEVEL_NONE.
     */
    public static int LEVEL_UNSET;
    public static int LEVEL_XLARGE = 6;
    /**
     * Copies LEVEL_SMALL's value, 1, when the class is initialized, and a later assignment to
     * LEVEL_SMALL does not change it.
     */
    public static int LEVEL_DEFAULT = LEVEL_SMALL;
    /**
     * Each array lists its ids in ascending order, which obtainStyledAttributes requires of any
     * array passed to it; new entries must keep that order.
     */
    public static int[] ATTRS_PRIMARY = new int[]{16843173, 16843551, 16844359, 2130903095, 2130903675};
    public static int[] ATTRS_SECONDARY = new int[]{2130903674, 2130904145};
    public static int[] ATTRS_TOOLBAR = new int[]{16842931, 2130903685, 2130903686, 2130903687, 2130903736, 2130903746, 2130903747};
    public static int[] ATTRS_ITEM = new int[]{2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577};
    public static int[] ATTRS_BUTTON = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903569, 2130903578, 2130903579, 2130903580, 2130904341};
    public static int[] ATTRS_TEXT = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] ATTRS_ICON = new int[]{16843173, 16844052};
}
