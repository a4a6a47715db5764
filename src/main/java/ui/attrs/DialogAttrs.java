package ui.attrs;

/** The attribute id of the dialog theme. */
public abstract class DialogAttrs {
    public static int DIALOG_THEME_ID = 2130903394;
}
