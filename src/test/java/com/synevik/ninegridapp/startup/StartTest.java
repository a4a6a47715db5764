/*
 * Checks where the launcher sends the user by building SplashScreen, draining the main looper and
 * reading the intent it started. The route depends on state set before the splash runs:
 * MainApplication's first-time language flag and selected language, and image access granted
 * through TestMedia. The first test sets none of these, so the defaults apply.
 */
package com.synevik.ninegridapp.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.synevik.ninegridapp.LanguageActivity;
import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.New_Dashboard;
import com.synevik.ninegridapp.PermissionActivity;
import com.synevik.ninegridapp.SplashScreen;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes a first run to the language screen and a later run to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the splash and waits for the interstitial load to fail; returns what it started. */
    private static Intent splashOutcome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Lets the splash's posted work run. The checks below expect it finished, its static
        // handler cleared and a start recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(SplashScreen.handler);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesToLanguageScreen() {
        Intent next = splashOutcome();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Type 0 is the first-run mode of the language screen, the one that leads on to the
        // introduction.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void laterRunReachesDashboard() {
        // True marks a language as already chosen, as confirming one on the language screen does.
        MainApplication.setFirstTimeLanguage(true);
        MainApplication.setSelectedLanguage("es");
        // With image access already granted the splash skips the permission screen; the last test
        // leaves it ungranted and lands there.
        TestMedia.grantImageAccess();
        Intent next = splashOutcome();
        assertEquals(New_Dashboard.class.getName(), next.getComponent().getClassName());
        Activity dashboard = Robolectric.buildActivity(New_Dashboard.class, next).setup().get();
        assertFalse(dashboard.isFinishing());
        // Analytics starts: the manifest carries what the Play services libraries declare.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // Every recorded log message is checked, and the message doubles as the failure text,
            // so a failing line names itself.
            assertFalse(log.msg, log.msg.contains("startup failed") || log.msg.contains("not registered/enabled"));
        }
    }

    @Test
    public void laterRunWithoutImageAccessGoesToPermissionScreen() {
        MainApplication.setFirstTimeLanguage(true);
        Intent next = splashOutcome();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
