package com.synevik.ninegridapp;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests need from the device: the media store, image access, and photos made on the spot.
 */
public final class TestMedia {
    private TestMedia() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers the media store stand-in, as the device would have it. */
    public static void registerMediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    public static void grantImageAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * A JPEG of the given size filled with one colour per quadrant (top-left, top-right,
     * bottom-left, bottom-right), so the tests can tell where a piece came from.
     */
    public static Bitmap quadrants(int width, int height, int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Exactly four colours are used as given; any other count falls back to red, green, blue
        // and yellow.
        int[] c = colors.length == 4 ? colors : new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        paint.setColor(c[0]);
        // Halves are taken in float, so an odd size splits at half a pixel.
        canvas.drawRect(0, 0, width / 2f, height / 2f, paint);
        paint.setColor(c[1]);
        canvas.drawRect(width / 2f, 0, width, height / 2f, paint);
        paint.setColor(c[2]);
        canvas.drawRect(0, height / 2f, width / 2f, height, paint);
        paint.setColor(c[3]);
        canvas.drawRect(width / 2f, height / 2f, width, height, paint);
        return bitmap;
    }

    /** Writes the bitmap as a JPEG file in an album folder, without adding it to the store. */
    public static File writeJpeg(Bitmap bitmap, String album, String name) throws IOException {
        File folder = new File(new File(context().getFilesDir(), "albums"), album);
        // An existing folder is fine; the result of mkdirs is not checked.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is still lossy JPEG, which is why colours are compared with
            // assertColor's tolerance.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Puts a photo into the media store: album = its folder, dateAdded orders the newest first. */
    public static Uri addPhoto(Bitmap bitmap, String album, String name, long dateAdded) throws IOException {
        File file = writeJpeg(bitmap, album, name);
        ContentValues values = new ContentValues();
        // The row only points at the written file; the album is the name of that file's folder.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dateAdded);
        // The returned Uri is the row's, and path() reads the file back from it.
        return context().getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
    }

    /** The file behind a media-store row. */
    public static File path(Uri uri) {
        try (Cursor cursor = context().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            // A missing row is not handled here: moveToFirst's result is ignored and getString
            // then fails.
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Work that runs on an executor: the main looper is idled until it lands (20 s at most). */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, not looper time, so sleeping counts against the 20 s.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Callbacks the executor posts to the main thread only run when the looper is idled,
            // so the condition can only turn true after this.
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of retrying.
                throw new AssertionError(e);
            }
        }
    }

    /** JPEG colours are close, not exact. */
    public static void assertColor(String what, int expected, int actual) {
        // Per-channel differences are summed and alpha is ignored: red (255,0,0) against
        // (240,10,5) is 15+10+5 = 30, under 60, so it passes.
        int distance = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(what + ": " + Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), distance < 60);
    }

    public static void assertColor(int expected, int actual) {
        assertColor("colour", expected, actual);
    }
}
