/*
 * Checks the home screen's routing. Each tile starts the album picker with a type number, and
 * image access is requested first when it is missing. The story-crop tile shows a prompt governed
 * by MainApplication's show-again flag, and the settings and profile buttons ignore taps that come
 * too soon. Taps are real touch events or clicks, separated by 1100 ms of looper time.
 */
package com.synevik.ninegridapp.startup;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.synevik.ninegridapp.AlbumActivity;
import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.New_Dashboard;
import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.SettingActivity;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ninegrid.util.AnalyticsLogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: tiles to the picker, the story-crop prompt, settings and the profile link. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The permission the tiles need; the same array is passed back to onRequestPermissionsResult.
     */
    private static final String[] IMAGES = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Shared with OnboardingTest: under Robolectric, a permission request shows up as a started
     * intent with this action.
     */
    private static final String PERMISSION_REQUEST = OnboardingTest.PERMISSION_REQUEST;
    private New_Dashboard screen;

    /** Lets time pass, as between a user's taps (the screen drops taps that come too fast). */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Before
    public void open() {
        TestMedia.registerMediaStore();
        // Time passes before the screen is built as well as after, so the first tap of each test
        // is not dropped as too fast.
        pause();
        screen = Robolectric.buildActivity(New_Dashboard.class).setup().get();
        pause();
    }

    /** Presses and releases inside the tile, then lets its bounce animation start. */
    private void tap(int tile) {
        View v = screen.findViewById(tile);
        long now = SystemClock.uptimeMillis();
        // Both events are at (4, 4), inside the tile, so the release counts as a tap on it.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4, 4, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 4, 4, 0));
        pause();
    }

    private Intent started() {
        return shadowOf(screen).getNextStartedActivity();
    }

    private void assertPicker(int type) {
        Intent picker = started();
        assertEquals(AlbumActivity.class.getName(), picker.getComponent().getClassName());
        // -1 is returned when the extra is missing, so a missing extra never matches a real type.
        assertEquals(type, picker.getIntExtra("type", -1));
    }

    @Test
    public void eachTileOpensThePickerWithItsType() {
        TestMedia.grantImageAccess();
        // With show-again off, the story-crop tile skips its prompt and goes straight to the
        // picker like the others.
        MainApplication.setShowAgain(false);
        int[] tiles = {R.id.nine_grid_button, R.id.panorama_button, R.id.story_crop_button, R.id.scrap_book_button};
        // The tile order gives the type: 0 nine grid, 1 panorama, 2 story crop, 3 scrap book.
        for (int type = 0; type < tiles.length; type++) {
            tap(tiles[type]);
            assertPicker(type);
        }
    }

    @Test
    public void tileWithoutImageAccessAsksFirst() {
        tap(R.id.panorama_button);
        assertEquals(PERMISSION_REQUEST, started().getAction());
        assertEquals(IMAGES[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // A denial shows a dialog and starts nothing. The same request code with a grant, after
        // the permission is really granted, goes on to the picker.
        screen.onRequestPermissionsResult(852, IMAGES, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES);
        screen.onRequestPermissionsResult(852, IMAGES, new int[]{PackageManager.PERMISSION_GRANTED});
        assertPicker(1);
    }

    @Test
    public void storyCropPromptOffersVideoOrGoesOnAndIsShownUntilAnswered() {
        TestMedia.grantImageAccess();
        tap(R.id.story_crop_button);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(started());
        // The positive button opens the video link as a started intent and turns show-again off.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AnalyticsLogger.videoUrl, started().getDataString());
        assertFalse(MainApplication.isShowAgainEnabled());

        tap(R.id.story_crop_button);
        assertPicker(2);
        // No new dialog is made: the latest one is still the first prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());

        MainApplication.setShowAgain(true);
        tap(R.id.story_crop_button);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button also turns show-again off, and it then goes on to the story-crop
        // picker.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPicker(2);
        assertFalse(MainApplication.isShowAgainEnabled());
    }

    @Test
    public void settingsAndProfileButtonsDropFastRepeats() {
        screen.findViewById(R.id.settings_button).performClick();
        assertEquals(SettingActivity.class.getName(), started().getComponent().getClassName());
        // Clicked right after settings with no pause, the profile button starts nothing, so the
        // fast-tap window is shared by both buttons.
        screen.findViewById(R.id.instagram_button).performClick();
        assertNull(started());

        pause();
        screen.findViewById(R.id.instagram_button).performClick();
        Intent profile = started();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        // After a pause, the same click opens the profile page as an ACTION_VIEW intent.
        assertEquals("https://profile.example/sample_account/", profile.getDataString());
    }
}
