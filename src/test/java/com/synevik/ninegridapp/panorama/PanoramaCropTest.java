/*
 * Seeds one 3000x1000 photo, opens the picker as type 1 and taps the photo, capturing the crop
 * request made for a result. Each test then builds the crop screen from that request. The crop
 * screen's result is fed back with receiveResult to see how the picker reacts: OK opens the
 * panorama result screen, cancel does nothing, and an error is toasted. confirm polls until the
 * crop screen finishes before reading its result.
 */
package com.synevik.ninegridapp.panorama;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;


import com.synevik.ninegridapp.AlbumActivity;
import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.TestMedia;
import com.synevik.ninegridapp.crop.CropActivity;
import com.synevik.ninegridapp.crop.CropHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.synevik.ninegridapp.TestMedia.idle;
import static com.synevik.ninegridapp.TestMedia.waitUntil;
import static com.synevik.ninegridapp.TestMedia.assertColor;
import static com.synevik.ninegridapp.TestMedia.path;

/**
 * The panorama crop as the picker (type 1) starts it: the crop screen's ratio choices and frame,
 * what it writes, and how the picker takes its answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanoramaCropTest {
    /**
     * The seeded photo's file; one test deletes it before the crop screen starts.
     */
    private File wide;
    private AlbumActivity picker;
    /**
     * The crop request the picker made; its intent starts CropActivity and is handed back in
     * receiveResult.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void pickAWideImage() throws Exception {
        TestMedia.registerMediaStore();
        // Left half red over blue, right half green over yellow.
        wide = path(TestMedia.addPhoto(TestMedia.quadrants(3000, 1000), "Trips", "wide.jpg", 1_700_000_100L));
        TestMedia.grantImageAccess();
        picker = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("type", 1)).setup().get();
        waitUntil(() -> ((ListView) picker.findViewById(R.id.home_list_view)).getAdapter() != null);
        AdapterView<?> grid = picker.findViewById(R.id.home_grid_view);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        request = shadowOf(picker).getNextStartedActivityForResult();
        // The same start is also recorded in the plain started-activity queue; popping it here
        // leaves that queue empty for later checks.
        shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void cropsAtTheDefaultThreeToOneAndTheResultScreenGetsTheJpeg() {
        assertEquals(CropHelper.REQUEST_CROP, request.requestCode);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, request.intent).setup().get();
        ViewGroup ratios = crop.findViewById(R.id.ratio_list);
        // Nine ratio chips labelled 2 to 10; chip 1, labelled 3, is selected by default.
        assertEquals(9, ratios.getChildCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(String.valueOf(i + 2), ((TextView) ratios.getChildAt(i)).getText().toString());
            assertEquals(i == 1, ratios.getChildAt(i).isSelected());
        }

        Intent result = confirm(crop);
        // The crop is written to a fixed file in the picker's cache folder.
        File output = new File(picker.getCacheDir(), "SampleCropImage.jpeg");
        assertEquals(Uri.fromFile(output), CropHelper.getOutput(result));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(output.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // The image is exactly 3:1, so the default frame covers all of it: 3000x1000.
        assertEquals(3000, bounds.outWidth);
        assertEquals(1000, bounds.outHeight);

        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, result);
        // On RESULT_OK the picker opens the panorama result screen with the cropped file as its
        // data and closes itself.
        Intent resultScreen = shadowOf(picker).getNextStartedActivity();
        assertEquals(PanoswipeResultActivity.class.getName(), resultScreen.getComponent().getClassName());
        assertEquals(Uri.fromFile(output), resultScreen.getData());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theFrameTakesTheChosenRatioAndIsCutWhereItWasDragged() {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, request.intent).setup().get();
        ViewGroup ratios = crop.findViewById(R.id.ratio_list);
        // Chip 0 is 2:1; selecting it deselects the default.
        ratios.getChildAt(0).performClick();
        assertTrue(ratios.getChildAt(0).isSelected());
        assertFalse(ratios.getChildAt(1).isSelected());
        // The 2:1 frame starts centred (x 500 to 2500); dragged far right it stops at the edge.
        View frame = ((ViewGroup) crop.findViewById(R.id.crop_container)).getChildAt(0);
        // Pressed at the frame's centre and moved right by twice its width, far past the image
        // edge.
        drag(frame, frame.getWidth() / 2f, frame.getHeight() / 2f, frame.getWidth() * 2f, 0);

        Bitmap cut = BitmapFactory.decodeFile(CropHelper.getOutput(confirm(crop)).getPath());
        // A 2:1 frame at the full height of 1000 is 2000 wide, so the cut spans x 1000 to 3000.
        assertEquals(2000, cut.getWidth());
        assertEquals(1000, cut.getHeight());
        // x 250 and 750 of the cut are x 1250 (red) and 1750 (green) of the image.
        assertColor(Color.RED, cut.getPixel(250, 250));
        assertColor(Color.GREEN, cut.getPixel(750, 250));
        // x 1900, y 900 of the cut is x 2900 of the image, in its bottom-right quadrant.
        assertColor(Color.YELLOW, cut.getPixel(1900, 900));
    }

    @Test
    public void backReturnsToThePicker() {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, request.intent).setup().get();
        // Back goes through the dispatcher, which finishes the screen with RESULT_CANCELED.
        crop.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());

        // The crop screen's own result intent is passed back to the picker.
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(crop).getResultIntent());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // Cancelling shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aSourceGoneBeforeTheCropReturnsItsErrorAndThePickerShowsIt() {
        // Deleted after the request was made, so the crop screen starts with a Uri to a missing
        // file.
        assertTrue(wide.delete());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, request.intent).setup().get();
        // The screen finishes during setup instead of showing a frame.
        assertTrue(crop.isFinishing());
        assertEquals(CropHelper.RESULT_ERROR, shadowOf(crop).getResultCode());
        Throwable error = CropHelper.getError(shadowOf(crop).getResultIntent());
        // The error message names the missing file.
        assertTrue(error.getMessage().contains(wide.getName()));

        shadowOf(picker).receiveResult(request.intent, CropHelper.RESULT_ERROR, shadowOf(crop).getResultIntent());
        // The picker toasts the error's message unchanged and stays open.
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    /** Taps Done and waits for the screen to finish; returns its RESULT_OK data. */
    private static Intent confirm(CropActivity crop) {
        crop.findViewById(R.id.crop_confirm).performClick();
        // Polls until the screen finishes; only then are its result code and data read.
        waitUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        return shadowOf(crop).getResultIntent();
    }

    private static void drag(View view, float x, float y, float dx, float dy) {
        // One gesture in view coordinates, sharing one down time: down, a halfway move, the full
        // move and up, 50 ms apart.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
