package app.ninegrid.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the language the user chose and applies it.
 */
public abstract class AppPrefsHelper {
    private static final String PREFS_NAME = "AppPrefs";
    private static final String KEY_LANGUAGE = "language";

    /**
     * Saves the language code and switches the app's resources to it.
     */
    public static void setLanguage(Context context, String language) {
        // apply() updates memory at once and writes to disk in the background.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        AnalyticsLogger.setLocale(context.getApplicationContext(), language);
    }

    /**
     * A context whose resources use the given language; the context passed in is left as it is.
     */
    public static Context getLocalizedContext(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        // Only the returned context's resources use the language, so strings must be loaded
        // through it.
        return context.createConfigurationContext(configuration);
    }
}
