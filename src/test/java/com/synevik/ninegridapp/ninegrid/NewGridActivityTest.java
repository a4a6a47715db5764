/*
 * Draws a 900x600 image whose centred 600x600 square holds nine coloured 200px cells between black
 * bands, then opens the nine-grid screen on it. The tests check that split hands the result screen
 * nine 200x200 tiles in row order, and how the screen reacts to that screen's result. The tiles
 * are written off the main thread, so waitForStart idles the main looper until the result screen's
 * start is recorded. GridResultActivityTest reuses the colors table.
 */
package com.synevik.ninegridapp.ninegrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.synevik.ninegridapp.TestMedia.assertColor;

/**
 * The nine-grid screen as the picker opens it: the split button cuts the picked image into the
 * tiles the result screen gets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewGridActivityTest {
    /** One colour per tile of the centred 600x600 square; the side bands are black. */
    static final int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
            Color.WHITE, Color.rgb(255, 128, 0), Color.rgb(128, 0, 255)};

    @Test
    public void splitCutsTheCentredSquareIntoNineTilesInRowOrder() throws Exception {
        newGridActivity activity = open();
        // Only the square from x 150 to 750 is cut; the black bands at x 0 to 150 and 750 to 900
        // are left out.
        activity.findViewById(R.id.split_button).performClick();
        Intent result = waitForStart(activity);
        assertEquals(GridResultActivity.class.getName(), result.getComponent().getClassName());
        ArrayList<String> tiles = result.getStringArrayListExtra("array");
        assertEquals(9, tiles.size());
        for (int i = 0; i < 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(tiles.get(i));
            assertEquals(200, tile.getWidth());
            assertEquals(200, tile.getHeight());
            // Two points 12 px inside opposite corners plus the centre, so a tile that was shifted
            // or scaled would show a neighbour's colour or black.
            for (int[] at : new int[][]{{12, 12}, {100, 100}, {188, 188}}) {
                assertColor("tile " + i, colors[i], tile.getPixel(at[0], at[1]));
            }
        }
    }

    @Test
    public void resultOkFromTheResultScreenClosesItWithResultOk() throws Exception {
        newGridActivity activity = open();
        activity.findViewById(R.id.split_button).performClick();
        Intent result = waitForStart(activity);
        // A cancelled result leaves the screen open; only RESULT_OK closes it and passes RESULT_OK
        // on.
        shadowOf(activity).receiveResult(result, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(result, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static newGridActivity open() throws Exception {
        Bitmap source = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(colors[i]);
            // Cell i sits at column i % 3 and row i / 3 of the square; cell 4 spans x 350 to 550
            // and y 200 to 400.
            int left = 150 + i % 3 * 200, top = i / 3 * 200;
            canvas.drawRect(left, top, left + 200, top + 200, paint);
        }
        File photo = TestMedia.writeJpeg(source, "Camera", "grid.jpg");
        // The screen takes the image as a file path extra, as the picker passes it.
        Intent intent = new Intent(TestMedia.context(), newGridActivity.class).putExtra("path", photo.getAbsolutePath());
        return Robolectric.buildActivity(newGridActivity.class, intent).setup().get();
    }

    /** The tiles are written off the main thread; the main looper is idled until the screen opens. */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        // Ten-second limit; each pass idles the main looper and sleeps 10 ms so the background
        // work can post back.
        long end = System.currentTimeMillis() + 10_000;
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return started;
    }
}
