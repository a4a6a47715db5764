package ads;

/**
 * Ad unit ids kept apart from AdManager's; placeholders like the others until real units exist.
 */
public abstract class AdUnitIds {
    /**
     * Public and not final, so any code can replace this id at run time.
     */
    public static String APP_OPEN_ADS = "YOUR_APP_OPEN_AD_UNIT_ID";
}
