/*
 * Logs each AdMob paid event to analytics as an "ad_impression" with its value in currency units,
 * then adds it to the revenue totals MainApplication keeps between calls. Every call reads the
 * small total, adds the new value and writes it back. trackClick logs an "ad_click" with only the
 * ad unit id.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.synevik.ninegridapp.MainApplication;

import app.ninegrid.util.AnalyticsLogger;

/**
 * Reports ad revenue: each paid event is logged to analytics and added to the totals that
 * MainApplication keeps.
 */
public abstract class PaidEventTracker {

    /**
     * The smaller running total is reported and restarted each time it reaches one cent.
     */
    private static final float REVENUE_001_THRESHOLD = 0.01f;

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, String mediationAdapterClassName, AdFormat adFormat) {
        // Micros are millionths of the currency unit, so 2500 micros gives 0.0025.
        double value = adValue.getValueMicros() / 1e6;
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_source", mediationAdapterClassName);
        params.putString("ad_format", adFormat.name());
        params.putString("ad_unit_name", adUnitId);
        params.putString("currency", adValue.getCurrencyCode());
        params.putDouble("value", value);
        AnalyticsLogger.logAnalyticsEvent("ad_impression", params);

        MainApplication.addRevenue(adValue.getValueMicros());
        // Example: a stored 0.008 plus 0.0025 makes 0.0105, which reaches the threshold, so 0.0105
        // is logged and the stored total starts again from 0.
        float total001 = (float) (MainApplication.getTotalRevenue001() + value);
        if (total001 >= REVENUE_001_THRESHOLD) {
            Bundle total = new Bundle();
            total.putDouble("value", total001);
            total.putString("currency", "USD");
            AnalyticsLogger.logAnalyticsEvent("Total_Ads_Revenue_001", total);
            total001 = 0;
        }
        // Written back on every call, so a total under one cent carries over to the next paid
        // event.
        MainApplication.setTotalRevenue001(total001);
    }

    public static void trackClick(Activity activity, String adUnitId) {
        Bundle params = new Bundle();
        params.putString("ad_unit_name", adUnitId);
        AnalyticsLogger.logAnalyticsEvent("ad_click", params);
    }
}
