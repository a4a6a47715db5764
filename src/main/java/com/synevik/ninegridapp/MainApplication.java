/*
 * Sets up process-wide services at startup and keeps one SharedPreferences file as a static store
 * of flags and totals that other screens read and write. onCreate must finish before any static
 * accessor runs, since it fills preferences and editor; until then both are null and each accessor
 * would throw a NullPointerException. Startup runs in order: Firebase and Crashlytics, analytics,
 * the preference store and saved locale, the two ad SDKs, the app-open registrations, then the
 * test-device configuration and AppOpenManager.init. Every setter writes through the one shared
 * editor and calls commit, which saves synchronously before returning.
 */
package com.synevik.ninegridapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.synevik.ninegridapp.ads.AppOpenManager;
import com.synevik.ninegridapp.ninegrid.GridResultActivity;

import app.ninegrid.util.AnalyticsLogger;

import java.util.Arrays;
import java.util.List;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class MainApplication extends MultiDexApplication {

    public static float adRevenueScale;

    /**
     * Application context held statically so code without an Activity can reach it; it lives as
     * long as the process.
     */
    public static Context appContext;
    static SharedPreferences preferences;
    /**
     * One editor is shared by every setter, and each put is followed by commit, so no change waits
     * on a later save.
     */
    static SharedPreferences.Editor editor;

    public static FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate touches any library class.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The default FirebaseApp is created before the Crashlytics and Analytics instances are
        // fetched, since both rely on it.
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        appContext = getApplicationContext();
        // Every accessor below reads or writes this one private file, so it must exist before any
        // of them is called.
        preferences = getSharedPreferences("NineGridPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // The language the user chose applies again at every start.
        AnalyticsLogger.setLocale(this, getSelectedLanguage());

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MainApplication::onAdsInitializedCallback);

        AppOpenManager.getInstance().disableAppResumeWithActivity(GridResultActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreen.class);

        initializeAds();
    }

    private void initializeAds() {
        MobileAds.initialize(this, MainApplication::onAdsInitialized);
        List<String> testDevices = Arrays.asList("487E853C25D2ABB6AB12CF020D3C8160", "5DBB851E3F109B60076F5CC0C38F55DF", "83E3C5EAE4E3736E23F7B8EA155E0452", "700714797B503B04A382E58014E6506A", "77DE3767C79AFE39FAFB672B3CB3BF85", "6B98147E6EB2BEA8E509B346875D4BBC", "CA9406AA4B3F0B895809FBCD0C0B3EEB", "617d0741-dc2e-40d1-8030-e3ed2ed76716", "377A5038D7AE7B788057F4CAEBA8F747", "2BFBDFA46BF4CE564E9878F3A3817B25", "65F87B20E762B9C109B9EAF1D708B651", "EF70860A9F53D5BAE624960F92E020DC", "56EDD238B24DB74E51707E960A06BA22", "15E7194B6FE6F2C6027C65D2D7311E75", "8CA5249587C81C0A1F2CEB1C5CFE8EEC", "BBEC1D1EF735D300F82F9CC4CC3DA32E", "68185591-b4c4-42fc-ad76-bb7f24fd5886",
                "BBEC1D1EF735D300F82F9CC4CC3DA32E", "C6C617D6D0E2C0E149B7DCE365D220F4", "98EC41C3ADBE753A93280253D5E3A8DD", "F7C8E331856F3A3A8818CB6FCD60AEF5", "6FAF1CA9356A1C107F9420BA543C2903", "617A8A949770F650AC8D79C68ED505C9", "08D92347C197A2FB06186C5367A997C8", "C06D7FDC99F17EE2357B47A5E99F8E13", "390866AE72A26030A7DB6278C33FCAE9", "2CAC35B53D46C6A009FE56DC8E7E9BDD", "2EF5A7C4FA44C0ECA9596FC174B907F4", "528E96F90301AB5CD86EE870EB6DAD91", "e875dc62-7364-4e1a-94f0-c5b3593e7b02", "ad8fb4b0-cecc-4261-82ab-ca8711085355", "0D0604EA10A11E9A39402B727F8118E1", "62130F98762B202F4547DDB81F85C44F", "27B7084611367393F6797ADBF3273B9A", "733EE3486831224CC9A8CE938A844B50", "8122c879-a0b1-405b-8aed-659c68d4fb7e", "8122c879-a0b1-405b-8aed-659c68d4fb7e", "1C7526F1B00B4D34F543A6273BDB8E0F", "7C70FCFF97E1D2E1E30AC5A563636849", "1698c97c-a5dc-41a5-a69d-cdf1bc08899f", "4D34181DDE22BCC6193BB009AF55EEA0"
        );
        // Marks the listed device IDs as test devices for every later Mobile Ads request.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
        AppOpenManager.getInstance().init(this);
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

    private static void onAdsInitializedCallback(InitializationStatus initializationStatus) {
    }

    public static boolean isPermissionAccessGranted() {
        // Each getter returns its default when the key was never written: false here, true for
        // shouldShowAgain, "en" for the language and 0 for the revenue and install-time values.
        return preferences.getBoolean("Permissionaccess", false);
    }

    public static void setPermissionAccessGranted(boolean granted) {
        editor.putBoolean("Permissionaccess", granted).commit();
    }

    public static void setFirstTimeLanguage(boolean isFirstTime) {
        // Key strings are stored exactly as written, so changing one, even its spelling, makes
        // existing installs fall back to the default.
        editor.putBoolean("FirstTimeLaungage", isFirstTime).commit();
    }

    public static boolean isFirstTimeLanguage() {
        return preferences.getBoolean("FirstTimeLaungage", false);
    }

    public static void setSelectedLanguage(String selectedLanguage) {
        editor.putString("selectedshortLaungage", selectedLanguage).commit();
    }

    public static String getSelectedLanguage() {
        return preferences.getString("selectedshortLaungage", "en");
    }

    // --- Revenue Tracking ---

    public static void addRevenue(float value) {
        // The value is divided by one million before it is added: 250000 adds 0.25, so a stored
        // 1.5 becomes 1.75. The sum is worked in double and narrowed back to float by the compound
        // assignment, so very small additions to a large total can be lost to float precision.
        float total = preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0);
        total += (double) value / 1e6;
        editor.putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", total).commit();
    }

    public static float getTotalRevenue() {
        return preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0);
    }

    // --- Revenue Push Events ---

    public static boolean isRevenue3DayPushEventSent() {
        return preferences.getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false);
    }

    public static void markRevenue7DayPushEventSent() {
        editor.putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true).commit();
    }

    public static boolean isRevenue7DayPushEventSent() {
        return preferences.getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false);
    }

    // --- Install Time Tracking ---

    public static long getInstallTime(Context context) {
        return preferences.getLong("KEY_INSTALL_TIME", 0);
    }

    public static boolean isTutorialShown() {
        return preferences.getBoolean("isTutorial", false);
    }

    public static void setTutorialShown(boolean isTutorial) {
        editor.putBoolean("isTutorial", isTutorial).commit();
    }

    public static void setShowAgain(boolean shouldShow) {
        editor.putBoolean("shouldShowAgain", shouldShow).commit();
    }

    public static boolean isShowAgainEnabled() {
        return preferences.getBoolean("shouldShowAgain", true);
    }

    public static float getTotalRevenue001() {
        // Kept under its own key, apart from the addRevenue total; setTotalRevenue001 overwrites
        // the value instead of adding to it.
        return preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0);
    }

    public static void setTotalRevenue001(float revenue) {
        editor.putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", revenue).commit();
    }

    public static void setStoryCropUseOption(boolean useOption) {
        editor.putBoolean("StoryCropUseOption", useOption).commit();
    }
}
