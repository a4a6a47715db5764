package ui.attrs;

public abstract class StringIds {
    /**
     * This is public and non-final, so readers get whatever value was last assigned.
     */
    public static int DIALOG_TITLE_RES = 2131952793;
}
