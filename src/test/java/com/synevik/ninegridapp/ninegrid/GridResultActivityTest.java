/*
 * Writes nine solid-colour 60x60 JPEG tiles in the cache's tempNine folder and opens the result
 * screen with their paths. The tests check saving under a name, a missing tile, a blank name,
 * reverse tile numbering with tap-to-share, and leaving. Saving finishes after the click returns,
 * so the save tests poll for the toast or the progress dialog before querying the media store.
 * Every name dialog is reached through openNameDialog, which first confirms the save prompt.
 */
package com.synevik.ninegridapp.ninegrid;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.synevik.ninegridapp.TestMedia.assertColor;
import static com.synevik.ninegridapp.ninegrid.NewGridActivityTest.colors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result screen as the nine-grid screen opens it, with nine tiles in the temp folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridResultActivityTest {
    /**
     * Paths in tile order, passed as the "array" extra; one test edits them and rebuilds the
     * screen.
     */
    private final ArrayList<String> tiles = new ArrayList<>();
    private GridResultActivity activity;

    @Before
    public void setUp() throws Exception {
        TestMedia.registerMediaStore();
        File folder = new File(TestMedia.context().getCacheDir(), "tempNine");
        folder.mkdirs();
        for (int i = 0; i < 9; i++) {
            Bitmap tile = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            // Tile i gets colors[i], so each saved file can be matched to its position by its
            // centre pixel.
            tile.eraseColor(colors[i]);
            File file = new File(folder, "Image_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                tile.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            tiles.add(file.getAbsolutePath());
        }
        // Tiles go in as 0 to 8; the grid labels them in reverse.
        Intent intent = new Intent(TestMedia.context(), GridResultActivity.class).putStringArrayListExtra("array", tiles);
        activity = Robolectric.buildActivity(GridResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveWithANameWritesEveryTileUnderThatName() throws Exception {
        EditText name = openNameDialog();
        name.setText("trip");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        long end = System.currentTimeMillis() + 10_000;
        // Polls with the main looper idled, so the toast can be posted back to it; gives up after
        // ten seconds.
        while (!activity.getString(R.string.images_saved).equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        try (Cursor saved = savedEntries()) {
            // All nine are written; sorting by display name gives numeric order because the
            // indexes are single digits.
            assertEquals(9, saved.getCount());
            for (int i = 0; saved.moveToNext(); i++) {
                assertEquals("trip_NineGrid_" + i + ".jpg", saved.getString(0));
                // The relative path is the fixed album folder, then a folder starting with the
                // name and an underscore; the rest of that folder name is not checked.
                assertTrue(saved.getString(1), saved.getString(1).startsWith("Pictures/Nine Grid Crop For Instagram/NineGrid/trip_"));
                Bitmap written = BitmapFactory.decodeFile(saved.getString(2));
                assertColor("saved " + i, colors[i], written.getPixel(30, 30));
            }
        }
    }

    @Test
    public void aTileThatCannotBeReadEndsTheSaveWithoutSayingSaved() {
        // The suffix points tile 4 at a file that does not exist.
        tiles.set(4, tiles.get(4) + ".missing");
        activity = Robolectric.buildActivity(GridResultActivity.class,
                new Intent(TestMedia.context(), GridResultActivity.class).putStringArrayListExtra("array", tiles)).setup().get();
        EditText name = openNameDialog();
        name.setText("trip");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // The save ends by hiding the progress dialog, which is what is awaited instead of a
        // toast.
        TestMedia.waitUntil(() -> !activity.progressDialog.isShowing());
        assertNotEquals(activity.getString(R.string.images_saved), ShadowToast.getTextOfLatestToast());
        try (Cursor saved = savedEntries()) {
            // Nine rows still exist, so an entry is made for tile 4 even though its file could not
            // be read, and tiles 5 to 8 are still written with their colours; tile 4's content is
            // not checked.
            assertEquals(9, saved.getCount());
            for (int i = 0; saved.moveToNext(); i++) {
                if (i != 4) assertColor("saved " + i, colors[i], BitmapFactory.decodeFile(saved.getString(2)).getPixel(30, 30));
            }
        }
    }

    @Test
    public void aBlankNameSavesNothing() {
        EditText name = openNameDialog();
        // Whitespace alone counts as blank.
        name.setText("   ");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The error is set on the field itself, and the dialog stays open for another try.
        assertEquals(activity.getString(R.string.enter_name), name.getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        try (Cursor saved = savedEntries()) {
            assertEquals(0, saved.getCount());
        }
    }

    @Test
    public void tilesAreNumberedInReverseAndATapSharesThatTile() {
        GridView grid = activity.findViewById(R.id.grid_view);
        // Child 0 holds tile 0 but shows 9, and child 8 shows 1: the labels count down.
        assertEquals("9", ((TextView) grid.getChildAt(0).findViewById(R.id.item_index)).getText().toString());
        assertEquals("1", ((TextView) grid.getChildAt(8).findViewById(R.id.item_index)).getText().toString());

        // With no app registered for the com.instagram.android package, a tap falls back to that
        // package's market page.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), store.getData());

        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        // Registers a launcher activity for that package, which the screen then treats as
        // installed.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        // The id passed is 0, yet the shared file is Image_4, so the tile is picked by position.
        grid.performItemClick(grid.getChildAt(4), 4, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.instagram.android", share.getPackage());
        assertEquals("image/jpeg", share.getType());
        // The tile is shared as a content Uri through the app's FileProvider under its tiles path,
        // by file name.
        assertEquals(Uri.parse("content://com.synevik.ninegridapp.fileprovider/tiles/Image_4.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeAsksToLeaveAndReturnsResultOk() {
        // image_view acts as the home control; leaving goes through a confirm dialog.
        activity.findViewById(R.id.image_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // RESULT_OK is the result that also makes the nine-grid screen close itself.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Save, confirm, and the name dialog's field. */
    private EditText openNameDialog() {
        // linear_layout is the save control; it first shows a confirm dialog, whose positive
        // button opens the name dialog.
        activity.findViewById(R.id.linear_layout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the name dialog is shown and becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.name_input);
    }

    private static Cursor savedEntries() {
        // In LIKE, "_" matches any single character, so the pattern picks names with NineGrid and
        // at least one character on each side; rows come sorted by name.
        return TestMedia.context().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"),
                new String[]{"_display_name", "relative_path", "_data"}, "_display_name LIKE ?", new String[]{"%_NineGrid_%"}, "_display_name");
    }
}
