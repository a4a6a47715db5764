package model;

/**
 * One entry of a choice list: the label shown, the code it stands for and its icon.
 */
public class ChoiceItem {
    /**
     * value is the label shown; key holds the code it stands for.
     */
    private final String value;
    private final String key;
    private final int icon;

    public ChoiceItem(String value, String key, int icon) {
        this.value = value;
        this.key = key;
        this.icon = icon;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }
}
