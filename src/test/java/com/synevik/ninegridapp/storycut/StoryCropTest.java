/*
 * Exercises the story-crop flow under Robolectric with native graphics, so bitmaps hold real
 * pixels and JPEGs really encode and decode. Test images are built from solid colour blocks in
 * COLORS order. Each resulting piece is checked by sampling a pixel well inside one block, which
 * keeps JPEG blur at block edges out of the check. The editor writes pieces as img N.jpg into the
 * folder croppedDir names, and the pager tests seed that folder directly with writePieces. Cutting
 * and saving finish through work posted back to the main looper, so the tests poll with waitFor
 * and waitForStart while idling it.
 */
package com.synevik.ninegridapp.storycut;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import pager.ImagePagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.synevik.ninegridapp.TestMedia.idle;
import static com.synevik.ninegridapp.TestMedia.assertColor;

/**
 * The story crop as the picker opens it: the editor cuts the picked image into story pieces, the
 * pager shows, saves and shares them, the story view plays them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryCropTest {
    /**
     * Index i is the colour of block i in row-major order and so of piece i; eight entries cover
     * the largest cut.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.MAGENTA, Color.CYAN, Color.WHITE, Color.rgb(255, 128, 0)};

    @Test
    public void cuttingIntoSixWritesSixStoryPiecesInRowOrderAndOpensThePager() throws Exception {
        // 2 x 3 pieces of 9:16 make a 3:8 grid: of a 1200 x 1600 image the centre 600 x 1600 is cut,
        // the black 300 px on either side are dropped.
        File image = TestMedia.writeJpeg(blocks(1200, 1600, 300, 2, 3), "Camera", "tall.jpg");
        // A leftover piece from an earlier cut. The file list checked after cutting shows the cut
        // clears the folder first.
        File stale = new File(croppedDir(), "img 7.jpg");
        croppedDir().mkdirs();
        stale.createNewFile();
        ImageEditorActivity editor = openEditor(image);

        editor.findViewById(R.id.editor_cut).performClick();
        Intent pager = waitForStart(editor);

        assertEquals(ImageViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        // Six is what the editor cuts when no piece count is chosen.
        assertEquals(6, pager.getIntExtra("image_count", 0));
        assertEquals(Arrays.asList("img 0.jpg", "img 1.jpg", "img 2.jpg", "img 3.jpg", "img 4.jpg", "img 5.jpg"), sortedFiles());
        for (int i = 0; i < 6; i++) {
            Bitmap piece = BitmapFactory.decodeFile(new File(croppedDir(), "img " + i + ".jpg").getPath());
            // Each piece is one 300 x 533 block scaled by 3.6 to 1080 x 1920, so sampling at a
            // quarter and three quarters of each side stays inside block i.
            assertEquals(1080, piece.getWidth());
            assertEquals(1920, piece.getHeight());
            assertColor(COLORS[i], piece.getPixel(270, 480));
            assertColor(COLORS[i], piece.getPixel(810, 1440));
        }
    }

    @Test
    public void fourOrEightPiecesCutTwoOrFourRowsAndDropOlderPieces() throws Exception {
        File image = TestMedia.writeJpeg(blocks(400, 1600, 0, 2, 4), "Camera", "long.jpg");
        ImageEditorActivity editor = openEditor(image);
        GridLineView grid = editor.findViewById(R.id.editor_grid);

        editor.findViewById(R.id.editor_pieces_8).performClick();
        // The piece buttons change the grid overlay too: eight pieces are four rows of two.
        assertEquals(4, grid.numberOfRows);
        editor.findViewById(R.id.editor_cut).performClick();
        assertEquals(8, waitForStart(editor).getIntExtra("image_count", 0));
        assertEquals(8, sortedFiles().size());
        // Eight 9:16 pieces make a 9:32 grid, wider than the 1:4 image, so the full 400 px width
        // is kept with 1422 px of height from y 89. Piece 7 spans x 200 to 400 and y 1156 to 1511,
        // and its centre (300, 1333) lies inside block 7.
        assertColor(COLORS[7], piece(7).getPixel(540, 960));

        editor.findViewById(R.id.editor_pieces_4).performClick();
        assertEquals(2, grid.numberOfRows);
        editor.findViewById(R.id.editor_cut).performClick();
        assertEquals(4, waitForStart(editor).getIntExtra("image_count", 0));
        // Only four files remain, so the shorter cut also removed img 4 to img 7 left by the
        // eight-piece cut.
        assertEquals(Arrays.asList("img 0.jpg", "img 1.jpg", "img 2.jpg", "img 3.jpg"), sortedFiles());
        // Four 9:16 pieces make a 9:16 grid: the centre 400 x 711 of the 1:4 image, block rows 1 and 2.
        assertColor(COLORS[2], piece(0).getPixel(540, 960));
        assertColor(COLORS[5], piece(3).getPixel(540, 960));
    }

    @Test
    public void okFromThePagerClosesTheEditorWithOk() throws Exception {
        File image = TestMedia.writeJpeg(blocks(600, 1600, 0, 2, 3), "Camera", "tall.jpg");
        ImageEditorActivity editor = openEditor(image);
        editor.findViewById(R.id.editor_cut).performClick();
        Intent pager = waitForStart(editor);

        // receiveResult matches the intent the editor started for a result. A cancelled pager
        // leaves the editor open; only RESULT_OK closes it and passes OK on.
        shadowOf(editor).receiveResult(pager, Activity.RESULT_CANCELED, new Intent());
        assertFalse(editor.isFinishing());
        shadowOf(editor).receiveResult(pager, Activity.RESULT_OK, new Intent());
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void thePagerHasOnePageAndOneTabPerPiece() throws Exception {
        writePieces(6);
        ImageViewPagerActivity activity = openPager(6);

        CustomViewPager viewPager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The adapter and the tab strip are both sized by image_count, and tabs are labelled from
        // 1 while pages count from 0.
        assertEquals(6, viewPager.getAdapter().getCount());
        assertEquals(6, tabs.getTabCount());
        assertEquals("1", tabs.getTabAt(0).getText().toString());
        assertEquals("6", tabs.getTabAt(5).getText().toString());
        assertColor(COLORS[0], shownPixel(pageImage(viewPager, 0)));

        // Selecting tab 4 moves the pager to page 4 once the looper has run, and the fifth piece's
        // colour then shows there.
        tabs.getTabAt(4).select();
        idle();
        assertEquals(4, viewPager.getCurrentItem());
        assertColor(COLORS[4], shownPixel(pageImage(viewPager, 4)));
    }

    @Test
    public void savingWithAFolderNameWritesEveryPieceToTheStore() throws Exception {
        // Registers the stub media provider, which the save writes into and the query below reads.
        TestMedia.registerMediaStore();
        writePieces(6);
        ImageViewPagerActivity activity = openPager(6);

        enterFolderName(activity, "Trip");
        // saveComplete is set by the save's background work, and polling with idling lets its
        // posted end run.
        waitFor(() -> activity.saveComplete);

        assertEquals("Images saved", ShadowToast.getTextOfLatestToast());
        try (Cursor rows = TestMedia.context().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"),
                new String[]{"_data", "relative_path"}, null, null, "_display_name")) {
            assertEquals(6, rows.getCount());
            for (int i = 0; rows.moveToNext(); i++) {
                assertTrue(rows.getString(1), rows.getString(1).matches(".*/StoryCrop/Trip_\\d+"));
                assertColor(COLORS[i], BitmapFactory.decodeFile(rows.getString(0)).getPixel(5, 5));
            }
        }
    }

    @Test
    public void aPieceThatCannotBeReadEndsTheSaveWithoutSayingSaved() throws Exception {
        TestMedia.registerMediaStore();
        writePieces(6);
        // Three bytes that are not a JPEG replace piece 2, so reading that piece fails partway
        // through the save.
        try (FileOutputStream out = new FileOutputStream(new File(croppedDir(), "img 2.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageViewPagerActivity activity = openPager(6);

        enterFolderName(activity, "Trip");
        // saveComplete never turns true here, so the wait ends on the loading dialog closing
        // instead.
        waitFor(() -> !activity.loadingDialog.isShowing());

        assertFalse(activity.saveComplete);
        assertNotEquals("Images saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlankFolderNameSavesNothing() throws Exception {
        TestMedia.registerMediaStore();
        writePieces(6);
        ImageViewPagerActivity activity = openPager(6);

        // A name of only spaces counts as blank: the folder dialog stays up with a toast, no
        // loading dialog appears and the store stays empty.
        DialogFragment dialog = enterFolderName(activity, "   ");

        assertEquals("Please enter a name first", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(activity.loadingDialog.isShowing());
        try (Cursor rows = TestMedia.context().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"),
                null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void theStoryViewStepsThroughThePiecesAndClosesAfterTheLast() throws Exception {
        writePieces(4);
        ImageViewPagerActivity pager = openPager(4);
        pager.findViewById(R.id.image_right).performClick();
        Intent intent = shadowOf(pager).getNextStartedActivity();
        StoryViewActivity story = Robolectric.buildActivity(StoryViewActivity.class, intent).setup().get();
        TextView counter = story.findViewById(R.id.story_counter);
        ImageView image = story.findViewById(R.id.story_image);

        assertEquals("1 / 4", counter.getText().toString());
        assertColor(COLORS[0], shownPixel(image));
        story.findViewById(R.id.story_root).performClick();
        assertEquals("2 / 4", counter.getText().toString());
        assertColor(COLORS[1], shownPixel(image));
        // Advancing the looper clock by one piece's duration moves on without a tap, from piece 2
        // to piece 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StoryViewActivity.PIECE_DURATION_MS));
        assertEquals("3 / 4", counter.getText().toString());
        story.findViewById(R.id.story_root).performClick();
        assertEquals("4 / 4", counter.getText().toString());
        assertColor(COLORS[3], shownPixel(image));
        assertFalse(story.isFinishing());
        // A tap on the last piece closes the story instead of wrapping round.
        story.findViewById(R.id.story_root).performClick();
        assertTrue(story.isFinishing());
    }

    /** A margin of black on the left and right, then columns x rows blocks in COLORS order. */
    private static Bitmap blocks(int width, int height, int margin, int columns, int rows) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        // Float sizes keep the blocks touching edge to edge when a side does not divide evenly, as
        // 1600 px over 3 rows does not.
        float blockWidth = (width - 2f * margin) / columns;
        float blockHeight = (float) height / rows;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                paint.setColor(COLORS[row * columns + column]);
                canvas.drawRect(margin + column * blockWidth, row * blockHeight,
                        margin + (column + 1) * blockWidth, (row + 1) * blockHeight, paint);
            }
        }
        return bitmap;
    }

    /** Pieces as the editor leaves them, one colour each. */
    private static void writePieces(int count) throws Exception {
        croppedDir().mkdirs();
        for (int i = 0; i < count; i++) {
            // 90 x 160 keeps the 9:16 shape of a story piece, and quality 100 keeps the solid
            // colour close through JPEG.
            Bitmap piece = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            piece.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(croppedDir(), "img " + i + ".jpg"))) {
                piece.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
    }

    private static File croppedDir() {
        return new File(TestMedia.context().getCacheDir(), "Cropped Images");
    }

    private static java.util.List<String> sortedFiles() {
        // list() gives no fixed order, so names are sorted before comparing. Plain string order
        // matches piece order for img 0 to img 9.
        String[] names = croppedDir().list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    private static Bitmap piece(int i) {
        return BitmapFactory.decodeFile(new File(croppedDir(), "img " + i + ".jpg").getPath());
    }

    private static ImageEditorActivity openEditor(File image) {
        Intent intent = new Intent(TestMedia.context(), ImageEditorActivity.class).putExtra("path", image.getAbsolutePath());
        return Robolectric.buildActivity(ImageEditorActivity.class, intent).setup().get();
    }

    private static ImageViewPagerActivity openPager(int count) {
        Intent intent = new Intent(TestMedia.context(), ImageViewPagerActivity.class).putExtra("image_count", count);
        ImageViewPagerActivity activity = Robolectric.buildActivity(ImageViewPagerActivity.class, intent).setup().get();
        // Runs the pager's posted work so its pages and tabs exist before a test reads them.
        idle();
        return activity;
    }

    /** Clicks Save, types the name into the folder dialog and clicks its Save. */
    private static DialogFragment enterFolderName(ImageViewPagerActivity activity, String name) {
        activity.findViewById(R.id.button_left).performClick();
        // DialogFragment.show commits its transaction asynchronously, so the looper must run
        // before the fragment can be found by tag.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("folderNameToSaveDialog");
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.folder_name_input)).setText(name);
        dialog.getDialog().findViewById(R.id.folder_name_save).performClick();
        // Lets the Save click's posted work run before the caller checks toasts or dialogs.
        idle();
        return dialog;
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The array carries the intent out of the lambda. Once one is found the check
        // short-circuits, because getNextStartedActivity removes the intent and a second call
        // would lose it.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Work done on a worker thread posts its end to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Robolectric's clock stands still, so the wait counts real sleeps: 30 s at most.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ImageView pageImage(CustomViewPager viewPager, int page) {
        return ((ImagePagerAdapter) viewPager.getAdapter()).getItem(page).getView().findViewById(R.id.fragment_image);
    }

    /**
     * Reads the centre of the shown bitmap, away from any edge; the view must hold a
     * BitmapDrawable.
     */
    private static int shownPixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
