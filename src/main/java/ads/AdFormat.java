package ads;

/**
 * The kind of ad a paid event or click is reported for.
 */
public enum AdFormat {
    /**
     * The name() of each constant is sent as ad_format, so renaming one changes what analytics
     * records.
     */
    APP_OPEN,
    BANNER,
    INTERSTITIAL,
    NATIVE
}
