package ui.attrs;

/**
 * The resource id a dialog's title is styled with. Its type byte, 0x13, is that of the style table
 * (app.res.IntegerIds), not of the strings.
 */
public abstract class StringIds {
    public static int DIALOG_TITLE_RES = 2131952793;
}
