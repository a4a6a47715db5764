package app.ids;

/** Resource ids. */
public abstract class KeywordColorIds {

    /**
     * The only field here; being non-final, a reassignment reaches every reader.
     */
    public static int doId = 2130968576;
}
