/*
 * Builds the settings screen, clicks each row by view id and reads the intent that row starts. The
 * second test follows the language row into the language screen and through a choice, reusing
 * OnboardingTest.tapLanguage, which idles the looper around the tap.
 */
package com.synevik.ninegridapp.startup;

import android.content.Intent;

import com.synevik.ninegridapp.LanguageActivity;
import com.synevik.ninegridapp.New_Dashboard;
import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ninegrid.util.AnalyticsLogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each settings row opens what it names; the header icon goes back. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Takes a view id, not a list position. The returned intent is consumed, so each row is
     * checked on its own start.
     */
    private static Intent click(SettingActivity screen, int row) {
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rowsStartTheirIntents() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        Intent language = click(screen, R.id.first_row);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // Type 1 marks the language screen as opened from inside the app, the value that leads
        // back to the dashboard.
        assertEquals(1, language.getIntExtra("type", -1));

        Intent chooser = click(screen, R.id.second_row);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser wrapping an ACTION_SEND intent, whose text must match
        // AnalyticsLogger.getShareMessage for this screen.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AnalyticsLogger.getShareMessage(screen), share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("market://details?id=com.synevik.ninegridapp", click(screen, R.id.third_row).getDataString());
        assertEquals("https://apps.example/privacy.html", click(screen, R.id.fourth_row).getDataString());

        screen.findViewById(R.id.header_icon).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageRowComesBackToDashboard() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent language = click(screen, R.id.first_row);
        // Built from the row's own intent so it carries type 1; row 4 is tapped only so that some
        // choice is made before continuing.
        LanguageActivity chooser = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        OnboardingTest.tapLanguage(chooser, 4);
        chooser.findViewById(R.id.list_action_icon).performClick();
        Intent back = shadowOf(chooser).getNextStartedActivity();
        assertEquals(New_Dashboard.class.getName(), back.getComponent().getClassName());
    }
}
