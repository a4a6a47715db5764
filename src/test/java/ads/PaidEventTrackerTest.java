/*
 * Checks under Robolectric that PaidEventTracker.logPaidEvent adds each ad value into both
 * MainApplication revenue totals.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.synevik.ninegridapp.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaidEventTrackerTest {

    @Test
    public void paidEventsAddUpInMainApplicationAndTheCentTotalRestarts() {
        // AdValue amounts are in micros, so these two events are worth 2.5 and 0.004, whatever
        // their ad format.
        PaidEventTracker.logPaidEvent(RuntimeEnvironment.getApplication(), new AdValue(1, "USD", 2_500_000), "unit", "adapter", AdFormat.NATIVE);
        PaidEventTracker.logPaidEvent(RuntimeEnvironment.getApplication(), new AdValue(1, "USD", 4_000), "unit", "adapter", AdFormat.BANNER);

        // The full total keeps both: 2.5 + 0.004 = 2.504.
        assertEquals(2.504f, MainApplication.getTotalRevenue(), 1e-6);
        // 2.5 passed one cent and restarted the smaller total; 0.004 has not reached it yet.
        assertEquals(0.004f, MainApplication.getTotalRevenue001(), 1e-6);
    }
}
