package ui.attrs;

public abstract class DialogAttrs {
    /**
     * This is public and non-final, so readers get whatever value was last assigned.
     */
    public static int DIALOG_THEME_ID = 2130903394;
}
