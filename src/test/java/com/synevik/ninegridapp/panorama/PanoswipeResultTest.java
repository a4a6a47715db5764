/*
 * Writes a quadrant-coloured wide JPEG and opens the panorama result screen on its file Uri. The
 * tests check the pager of square tiles and its indicator, the Save all flow through the confirm
 * and name dialogs, the buttons after saving, the external app button, and leaving. Tiles are cut
 * at the image's height, so a 3:1 image gives three. The save test waits for the first button to
 * become visible, which is the state the screen switches to when saving ends. savedImages reads
 * every image row of the store registered in setUp, so its counts include only what the screen
 * saved.
 */
package com.synevik.ninegridapp.panorama;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.TestMedia;
import com.zhpan.indicator.IndicatorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.synevik.ninegridapp.TestMedia.idle;
import static com.synevik.ninegridapp.TestMedia.waitUntil;

/**
 * The panorama result screen as the picker opens it with a cropped file: the square tiles in the
 * pager with their indicator, and Save all with its confirm and name dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanoswipeResultTest {

    @Before
    public void setUp() {
        TestMedia.registerMediaStore();
    }

    @Test
    public void showsAThreeToOneImageAsThreeSquareTilesWithMatchingPixels() throws Exception {
        File image = TestMedia.writeJpeg(TestMedia.quadrants(1200, 400), "Crop", "wide.jpg");
        PanoswipeResultActivity activity = open(image);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        IndicatorView indicator = activity.findViewById(R.id.page_indicator);
        // 1200 wide over a tile side of 400 gives three pages and three indicator dots.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, indicator.getPageSize());

        Bitmap source = BitmapFactory.decodeFile(image.getPath());
        for (int i = 0; i < 3; i++) {
            // Jumps without smooth scrolling, then idles, so the page is bound and the indicator
            // has moved.
            pager.setCurrentItem(i, false);
            idle();
            assertEquals(i, indicator.getCurrentPosition());
            Bitmap tile = shownTile(pager, i);
            assertEquals(400, tile.getWidth());
            assertEquals(400, tile.getHeight());
            // Each preview tile must be pixel-identical to the matching 400px slice of the decoded
            // source, starting at x i * 400.
            assertTrue("tile " + i, tile.sameAs(Bitmap.createBitmap(source, i * 400, 0, 400, 400)));
        }
    }

    @Test
    public void savingWithANameWritesTheFullSizeTilesAndSwapsTheButtons() throws Exception {
        // 4800 x 1600 is previewed at half size; the saved tiles are cut from the full image.
        PanoswipeResultActivity activity = open(TestMedia.writeJpeg(TestMedia.quadrants(4800, 1600), "Crop", "wide.jpg"));
        // The preview tile is half of 1600.
        assertEquals(800, shownTile(activity.findViewById(R.id.view_pager), 0).getWidth());
        // Save all first asks for confirmation; the positive button opens the name dialog.
        activity.findViewById(R.id.second_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.file_name_input)).setText(" Sunset ");
        nameDialog.findViewById(R.id.save_button).performClick();
        waitUntil(() -> activity.findViewById(R.id.first_button).getVisibility() == View.VISIBLE);

        List<String[]> saved = savedImages();
        assertEquals(3, saved.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("Sunset_Panoswipe_" + i + ".jpg", saved.get(i)[0]);
            // Each tile's relative path contains a folder that starts with the name and an
            // underscore.
            assertTrue(saved.get(i)[1], saved.get(i)[1].contains("/Sunset_"));
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(saved.get(i)[2], bounds);
            // The saved tiles are 1600 square, so they come from the full-size image rather than
            // the halved preview.
            assertEquals(1600, bounds.outWidth);
            assertEquals(1600, bounds.outHeight);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.second_button).getVisibility());
        // After a save, the Save all and third buttons are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.third_button).getVisibility());
        assertEquals(activity.getString(R.string.save_complete), ShadowToast.getTextOfLatestToast());

        // Without Instagram installed, its button opens the store page.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // A handler for market: URIs is registered so that the store intent resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, market);
        activity.findViewById(R.id.first_button).performClick();
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void withInstagramInstalledItsButtonOpensIt() throws Exception {
        // A launcher entry for the com.instagram.android package counts as installed, and the
        // button then starts that component directly.
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.mainactivity.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(TestMedia.context().getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(TestMedia.context().getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        PanoswipeResultActivity activity = open(TestMedia.writeJpeg(TestMedia.quadrants(1200, 400), "Crop", "wide.jpg"));
        activity.findViewById(R.id.first_button).performClick();
        assertEquals(instagram, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void theExitIconAsksToLeaveAndReturnsOk() throws Exception {
        PanoswipeResultActivity activity = open(TestMedia.writeJpeg(TestMedia.quadrants(1200, 400), "Crop", "wide.jpg"));
        // The close button asks first; confirming finishes with RESULT_OK.
        activity.findViewById(R.id.close_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aBlankNameSavesNothingAndKeepsTheDialog() throws Exception {
        PanoswipeResultActivity activity = open(TestMedia.writeJpeg(TestMedia.quadrants(1200, 400), "Crop", "wide.jpg"));
        activity.findViewById(R.id.second_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.file_name_input)).setText("   ");
        nameDialog.findViewById(R.id.save_button).performClick();
        idle();
        // A blank name is rejected with a toast here, not with a field error as on the nine-grid
        // result screen.
        assertEquals(activity.getString(R.string.enter_name_message), ShadowToast.getTextOfLatestToast());
        assertTrue(nameDialog.isShowing());
        // Save all stays enabled after the rejection.
        assertTrue(activity.findViewById(R.id.second_button).isEnabled());
        assertEquals(0, savedImages().size());
    }

    private static PanoswipeResultActivity open(File image) {
        // The image is passed as a file Uri in the intent data, as the picker does after a crop.
        Intent intent = new Intent(TestMedia.context(), PanoswipeResultActivity.class).setData(Uri.fromFile(image));
        PanoswipeResultActivity activity = Robolectric.buildActivity(PanoswipeResultActivity.class, intent).setup().get();
        // Idled so work posted during setup runs before the caller reads the pager.
        idle();
        return activity;
    }

    /** The bitmap the pager's page at this position shows. */
    private static Bitmap shownTile(ViewPager2 pager, int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the holder lookup
        // returns null for a page that is not bound, so callers move to the page first.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        ImageView tile = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view);
        return ((BitmapDrawable) tile.getDrawable()).getBitmap();
    }

    /** Name, relative path and file of each image in the media store, by name. */
    private static List<String[]> savedImages() {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = TestMedia.context().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"),
                new String[]{"_display_name", "relative_path", "_data"}, null, null, "_display_name")) {
            while (cursor.moveToNext()) {
                rows.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        return rows;
    }
}
