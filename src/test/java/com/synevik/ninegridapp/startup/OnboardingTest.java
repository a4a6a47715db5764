/*
 * Drives the first-run screens under Robolectric. Each test builds an activity, clicks its views,
 * then checks the intent it started and what it stored in MainApplication, shared preferences and
 * the resource locale. The language screen's type extra decides where a confirmed choice leads: 0
 * goes to the introduction and 1 to the dashboard. The introduction pages through to the
 * permission screen, whose request result is delivered by hand. openLanguage and tapLanguage are
 * package-visible so SettingTest can reuse them.
 */
package com.synevik.ninegridapp.startup;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.ninegridapp.IntroductionActivity;
import com.synevik.ninegridapp.LanguageActivity;
import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.New_Dashboard;
import com.synevik.ninegridapp.PermissionActivity;
import com.synevik.ninegridapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ninegrid.util.PermissionUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run: language, introduction, permission. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The one permission the permission screen should request. The same array is granted or denied
     * on the shadow application and passed back as the result.
     */
    private static final String[] IMAGES = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Action of the intent the platform starts for a permission request. Robolectric records it as
     * a started activity, so a request can be read through getNextStartedActivity.
     */
    static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * setup() runs create, start and resume, so the list and buttons exist on return.
     */
    static LanguageActivity openLanguage(int type) {
        Application app = RuntimeEnvironment.getApplication();
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(app, LanguageActivity.class).putExtra("type", type)).setup().get();
        return screen;
    }

    /** Taps the language at that row of the list and returns its label once rebound. */
    static TextView tapLanguage(LanguageActivity screen, int row) {
        // Runs posted main-looper work so the list has laid out its rows;
        // findViewHolderForAdapterPosition gives null for a row not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Lets the rebind after the selection run. The holder is then looked up afresh so the
        // label returned is the one bound after it.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.label);
    }

    /**
     * getNextStartedActivity removes what it returns, so each call reports the next start, or null
     * when none is left.
     */
    private static String started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunLanguageIsStoredAppliedAndLeadsToIntroduction() {
        LanguageActivity screen = openLanguage(0);
        TextView vietnamese = tapLanguage(screen, 1);
        assertEquals("Vietnamese", vietnamese.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.selected_text), vietnamese.getCurrentTextColor());

        // Confirming stores vi in MainApplication and in the AppPrefs file, switches the
        // application's locale, starts the introduction and finishes the language screen.
        screen.findViewById(R.id.list_action_icon).performClick();
        assertEquals("vi", MainApplication.getSelectedLanguage());
        assertTrue(MainApplication.isFirstTimeLanguage());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("vi", app.getSharedPreferences("AppPrefs", 0).getString("language", null));
        assertEquals("vi", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals(IntroductionActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chosenLanguageShowsOnTheNextScreenAndAgainAtTheNextStart() {
        LanguageActivity screen = openLanguage(0);
        tapLanguage(screen, 2);
        screen.findViewById(R.id.list_action_icon).performClick();
        // Built from the exact intent the language screen started, so it runs under the locale
        // just applied. Row 2 gives es, as the next test shows, hence Siguiente.
        IntroductionActivity introduction = Robolectric.buildActivity(IntroductionActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Siguiente", ((TextView) introduction.findViewById(R.id.text_page)).getText().toString());

        // A new start on a device in English: the app applies the stored choice again.
        RuntimeEnvironment.setQualifiers("en-rUS");
        // Replaying the application's start under en-US qualifiers means a Spanish subtitle shows
        // the stored es is read back and applied over the device language.
        RuntimeEnvironment.getApplication().onCreate();
        New_Dashboard dashboard = Robolectric.buildActivity(New_Dashboard.class).setup().get();
        assertEquals("Elige una herramienta para empezar",
                ((TextView) dashboard.findViewById(R.id.dashboard_subtitle)).getText().toString());
    }

    @Test
    public void languageOpenedFromTheAppReturnsToDashboardAndGoesBack() {
        // Type 1 opens the screen from inside the app, and the same confirmation then leads to the
        // dashboard.
        LanguageActivity screen = openLanguage(1);
        tapLanguage(screen, 2);
        screen.findViewById(R.id.list_action_icon).performClick();
        assertEquals("es", MainApplication.getSelectedLanguage());
        assertEquals(New_Dashboard.class.getName(), started(screen));

        LanguageActivity another = openLanguage(1);
        another.findViewById(R.id.header_icon).performClick();
        assertTrue(another.isFinishing());
    }

    @Test
    public void continueWithoutChoiceStoresNothing() {
        LanguageActivity screen = openLanguage(0);
        // With no row tapped, continuing only shows a toast: nothing is stored, the flag stays
        // false, nothing is started and the screen stays open.
        screen.findViewById(R.id.list_action_icon).performClick();
        assertEquals("Please choose one language to continue!", ShadowToast.getTextOfLatestToast());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("NineGridPreferences", 0)
                .contains("selectedshortLaungage"));
        assertFalse(MainApplication.isFirstTimeLanguage());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void introductionPagesThenPermissionScreen() {
        IntroductionActivity screen = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        TextView next = screen.findViewById(R.id.text_page);
        LinearLayout dots = screen.findViewById(R.id.layout_indicator);
        assertEquals(4, dots.getChildCount());
        // Two taps move from page 0 to page 2; getCreatedFromResId tells which drawable resource
        // each dot image was made from.
        next.performClick();
        next.performClick();
        assertEquals(R.drawable.dot_active, shadowOf(((ImageView) dots.getChildAt(2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot_inactive, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertEquals("Get Started", next.getText().toString());
        assertFalse(MainApplication.isTutorialShown());

        // The tap on the last page, labelled Get Started, is what sets the tutorial flag and moves
        // on to the permission screen.
        next.performClick();
        assertTrue(MainApplication.isTutorialShown());
        assertEquals(PermissionActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantedImageAccessOpensDashboard() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.button_action).performClick();
        assertEquals(PERMISSION_REQUEST, shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(IMAGES[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        // No system dialog runs, so the grant is made on the shadow application first, where
        // permission checks see it, and the result is then delivered by hand. The results array
        // alone changes no permission state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES);
        screen.onRequestPermissionsResult(852, IMAGES, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(PermissionUtils.hasReadStoragePermission());
        assertEquals(New_Dashboard.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedImageAccessShowsRationaleLeadingToSettings() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.button_action).performClick();
        assertEquals(PERMISSION_REQUEST, shadowOf(screen).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(IMAGES);
        // Once denied, the screen shows a rationale dialog rather than moving on.
        screen.onRequestPermissionsResult(852, IMAGES, new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button leads to this app's details page in system settings; idling runs any
        // work the click posts before the start is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.synevik.ninegridapp", settings.getDataString());
    }

    @Test
    public void termsLinksCoverWholeWordsAndOpenPolicy() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        TextView terms = screen.findViewById(R.id.text_info);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each span is cut out of the text by its own bounds, proving it covers the whole phrase.
        assertEquals("Terms of use", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Both links open the same privacy page. Each read consumes its link's start, so every
        // link is checked on its own intent.
        for (ClickableSpan link : links) {
            link.onClick(terms);
            assertEquals("https://apps.example/privacy.html", shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }
}
