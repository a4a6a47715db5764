/*
 * Runs the album picker under Robolectric against a media store seeded with three dated photos.
 * The tests cover the album list, grid order, where a tap leads for each picker type, scrapbook
 * selection, broken files and the permission flow. Each test opens the screen through open, which
 * blocks until the album list's adapter exists. Taps go through tapImage, which reads the recorded
 * start, so gridPaths only works for types whose start carries a "path" extra. Image access is
 * granted before open in every test but the permission one, which grants it only after the
 * request.
 */
package com.synevik.ninegridapp.album;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.ninegridapp.AlbumActivity;
import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.ScrapBook.NewScrapBook;
import com.synevik.ninegridapp.TestMedia;
import com.synevik.ninegridapp.crop.CropActivity;
import com.synevik.ninegridapp.ninegrid.newGridActivity;
import com.synevik.ninegridapp.storycut.ImageEditorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.synevik.ninegridapp.TestMedia.idle;
import static com.synevik.ninegridapp.TestMedia.waitUntil;
import static com.synevik.ninegridapp.TestMedia.path;
import static com.synevik.ninegridapp.TestMedia.assertColor;

/**
 * The album picker as the dashboard opens it: albums and images from the media store, and what a
 * tap on an image does for each picker type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {
    /**
     * Files behind the seeded photos; the grid orders newest date-added first, so beach, cat and
     * sea sit at positions 0, 1 and 2.
     */
    private File sea, beach, cat;

    @Before
    public void setUp() throws Exception {
        TestMedia.registerMediaStore();
        // Dates added rise sea, cat, beach; Trips gets two photos and Camera one, which gives the
        // counts 3, 2 and 1 checked later.
        sea = path(TestMedia.addPhoto(TestMedia.quadrants(120, 80), "Trips", "sea.jpg", 1_700_000_100L));
        cat = path(TestMedia.addPhoto(TestMedia.quadrants(80, 120), "Camera", "cat.jpg", 1_700_000_200L));
        beach = path(TestMedia.addPhoto(TestMedia.quadrants(100, 100), "Trips", "beach.jpg", 1_700_000_300L));
    }

    @Test
    public void listsAlbumsWithCountsAllPhotosFirstAndShowsThePickedAlbum() {
        TestMedia.grantImageAccess();
        AlbumActivity activity = open(0);
        assertArrayEquals(new String[]{"All Photos 3", "Trips 2", "Camera 1"}, albumRows(activity));
        assertEquals(Arrays.asList(beach, cat, sea), gridPaths(activity));

        ListView albums = activity.findViewById(R.id.home_list_view);
        // Row 2 is Camera, after All Photos and Trips.
        albums.performItemClick(albums.getChildAt(2), 2, 2);
        idle();
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.home_second_button)).getText().toString());
        assertEquals(Collections.singletonList(cat), gridPaths(activity));
        // The list has slid away: the photo shows, not the list's panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The first grid cell's first child is its thumbnail; the bitmap arrives later, hence the
        // wait until a BitmapDrawable is set.
        ImageView thumbnail = (ImageView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.home_grid_view)).getChildAt(0)).getChildAt(0);
        waitUntil(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        int[] at = new int[2];
        thumbnail.getLocationInWindow(at);
        // A quarter of the way in from the thumbnail's top-left lands in the photo's top-left
        // quadrant, which is red; drawn renders the whole window, so a panel still covering the
        // grid would fail this.
        assertColor(Color.RED, drawn(activity).getPixel(at[0] + thumbnail.getWidth() / 4, at[1] + thumbnail.getHeight() / 4));
        albums.performItemClick(albums.getChildAt(1), 1, 1);
        idle();
        // Trips shows only its two photos, newest first.
        assertEquals(Arrays.asList(beach, sea), gridPaths(activity));
    }

    @Test
    public void eachTypeOpensItsScreenWithThePickedImage() {
        TestMedia.grantImageAccess();
        // Type 0 goes to the nine-grid screen; position 1 is cat, the middle date.
        Intent grid = tapImage(open(0), 1);
        assertEquals(newGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(cat.getAbsolutePath(), grid.getStringExtra("path"));

        // Type 2 goes to ImageEditorActivity; position 0 is the newest photo, beach.
        Intent editor = tapImage(open(2), 0);
        assertEquals(ImageEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(beach.getAbsolutePath(), editor.getStringExtra("path"));

        // Type 1 goes to the crop screen, which takes a file Uri under its own extra key instead
        // of a path; position 2 is the oldest photo, sea.
        Intent crop = tapImage(open(1), 2);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(sea), crop.getParcelableExtra("com.synevik.ninegridapp.crop.InputUri"));
    }

    @Test
    public void scrapbookSelectionStopsAtNineDeletesAndSendsTheRest() {
        TestMedia.grantImageAccess();
        AlbumActivity activity = open(3);
        // Sending with an empty selection only toasts; no screen is started.
        activity.findViewById(R.id.scrap_book_button).performClick();
        assertEquals(activity.getString(R.string.no_image_selected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Beach once, then cat eight times: the same image can be picked again, and each pick adds
        // a strip entry.
        tapImage(activity, 0);
        for (int i = 0; i < 8; i++) tapImage(activity, 1);
        assertEquals("9/9", counter(activity));
        // Cleared so the next assertion sees only the toast from the tenth pick.
        ShadowToast.reset();
        tapImage(activity, 1);
        assertEquals(activity.getString(R.string.selection_limit_reached), ShadowToast.getTextOfLatestToast());
        RecyclerView strip = activity.findViewById(R.id.home_recycler_view);
        // The rejected tenth pick left the strip at nine.
        assertEquals(9, strip.getAdapter().getItemCount());

        // Strip entry 0 is the first pick, beach; removing it leaves eight cat entries, which the
        // sent list then confirms.
        strip.getChildAt(0).findViewById(R.id.delete_button).performClick();
        idle();
        assertEquals("8/9", counter(activity));
        activity.findViewById(R.id.scrap_book_button).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewScrapBook.class.getName(), sent.getComponent().getClassName());
        // Both extras carry the remaining selection: "List" as paths, and "imageList" with the
        // same count.
        assertEquals(Collections.nCopies(8, cat.getAbsolutePath()), sent.getSerializableExtra("List"));
        assertEquals(8, ((ArrayList<?>) sent.getSerializableExtra("imageList")).size());
    }

    @Test
    public void undecodableImageShowsTheInvalidImageToast() throws Exception {
        // Written next to the seeded photos, so the file exists but cannot be decoded.
        File broken = new File(sea.getParentFile(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, broken.getAbsolutePath());
        // Date 400 is newer than every seeded photo, so the broken file sits at grid position 0.
        values.put(MediaStore.Images.Media.DATE_ADDED, 1_700_000_400L);
        TestMedia.context().getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
        TestMedia.grantImageAccess();
        AlbumActivity activity = open(0);
        // No screen is started for the broken image; tapImage returns null when nothing was
        // recorded.
        assertNull(tapImage(activity, 0));
        assertEquals(activity.getString(R.string.invalid_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutImageAccessItAsksAndLoadsOnGrant() {
        // Built without granting access first, so the screen has to request it.
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("type", 0)).setup().get();
        idle();
        // The same request code is fed back to onRequestPermissionsResult below.
        assertEquals(852, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, ((AdapterView<?>) activity.findViewById(R.id.home_grid_view)).getCount());
        TestMedia.grantImageAccess();
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(852, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        // Loading after the grant is polled until all three photos reach the grid.
        waitUntil(() -> ((AdapterView<?>) activity.findViewById(R.id.home_grid_view)).getCount() == 3);
    }

    /**
     * Polls until the album list has an adapter, so callers read the list and grid only after
     * loading has set one.
     */
    private static AlbumActivity open(int type) {
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("type", type)).setup().get();
        waitUntil(() -> ((ListView) activity.findViewById(R.id.home_list_view)).getAdapter() != null);
        return activity;
    }

    /** Opens the album panel and reads each row's name and count. */
    private static String[] albumRows(AlbumActivity activity) {
        // The header button opens the album panel; idling lets the panel lay out its rows before
        // getChildCount is read.
        activity.findViewById(R.id.home_second_button).performClick();
        idle();
        ListView albums = activity.findViewById(R.id.home_list_view);
        // Reads laid-out child views rather than adapter items.
        String[] rows = new String[albums.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            // The adapter gives each row's title the row position as its id: it sits above the count.
            TextView count = albums.getChildAt(i).findViewById(R.id.album_count);
            rows[i] = ((TextView) ((ViewGroup) count.getParent()).getChildAt(0)).getText() + " " + count.getText();
        }
        return rows;
    }

    /** The images the grid shows, in order, read through what a tap on each opens. */
    private static ArrayList<File> gridPaths(AlbumActivity activity) {
        AdapterView<?> grid = activity.findViewById(R.id.home_grid_view);
        ArrayList<File> paths = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Each tap's start intent is consumed here, leaving the queue empty for the caller;
            // this relies on the screen's type putting a "path" extra.
            paths.add(new File(tapImage(activity, i).getStringExtra("path")));
        }
        return paths;
    }

    private static Intent tapImage(AlbumActivity activity, int position) {
        AdapterView<?> grid = activity.findViewById(R.id.home_grid_view);
        // Clicks with position and id equal, then idles the main looper before the recorded start
        // is read.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
        // Pops the oldest recorded start; null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen as a frame draws it now: the frame time is what a view's animation runs on. */
    private static Bitmap drawn(AlbumActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Sets the attach info's drawing time to the current uptime, so animations evaluated
        // during draw use the clock that idleFor advanced rather than an earlier frame's time.
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        // Sized to the decor view, so window coordinates from getLocationInWindow index it
        // directly.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        return picture;
    }

    private static String counter(AlbumActivity activity) {
        // The header shows the selection as picked over limit, such as "9/9" after nine picks.
        return ((TextView) activity.findViewById(R.id.home_header_text)).getText().toString();
    }
}
