/*
 * Tests the collage editor end to end under Robolectric with native graphics. setUp writes three
 * solid-colour JPEGs into the registered media store and starts the editor with their paths and
 * matching sticker records. Each test then drives the canvas, tabs, lists and dialogs and checks
 * the views, colours or saved image that result. Touches are built as raw multi-pointer
 * MotionEvents and sent to the canvas, and list items are reached through their RecyclerView
 * holders. Saving is followed by polling for the started result activity, because the image is
 * written off the main thread.
 */
package com.synevik.ninegridapp.scrapbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.ScrapBook.NewScrapBook;
import com.synevik.ninegridapp.ScrapBook.ScrapBookResultActivity;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.sticker.StickerModal;
import autosize.AutoSizeView;
import rotate.BorderView;
import widget.autosize.AutoSizeTextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.synevik.ninegridapp.TestMedia.idle;
import static com.synevik.ninegridapp.TestMedia.assertColor;

/**
 * The collage editor as the picker opens it with three photos (red, green, blue).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewScrapBookTest {
    /**
     * Photo colours in sticker order: tests index this array by canvas child position, so child i
     * must show colors[i].
     */
    static final int[] colors = {Color.RED, Color.GREEN, Color.BLUE};

    private NewScrapBook activity;
    private ViewGroup canvas;

    @Before
    public void setUp() throws Exception {
        TestMedia.registerMediaStore();
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<StickerModal> stickers = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            // Each photo is 300x200, and its sticker record gets the same size and the file path
            // as its label, so both extras describe the same three files in the same order.
            Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colors[i]);
            String path = TestMedia.writeJpeg(photo, "Camera", "photo" + i + ".jpg").getAbsolutePath();
            paths.add(path);
            StickerModal sticker = new StickerModal();
            sticker.setWidth(300);
            sticker.setHeight(200);
            sticker.setLabel(path);
            stickers.add(sticker);
        }
        Intent intent = new Intent(TestMedia.context(), NewScrapBook.class)
                .putExtra("List", paths).putExtra("imageList", stickers);
        // The child count and sticker positions that the tests check are read only after the idle
        // that follows this setup.
        activity = Robolectric.buildActivity(NewScrapBook.class, intent).setup().get();
        idle();
        canvas = activity.findViewById(R.id.sticker_canvas);
    }

    @Test
    public void threePhotosOpenAsThreeStickersInsideTheSquareCanvas() {
        assertEquals(canvas.getWidth(), canvas.getHeight());
        assertEquals(3, canvas.getChildCount());
        for (int i = 0; i < 3; i++) {
            AutoSizeView sticker = (AutoSizeView) canvas.getChildAt(i);
            assertTrue(sticker.getX() >= 0 && sticker.getY() >= 0);
            assertTrue(sticker.getX() + sticker.getWidth() <= canvas.getWidth());
            assertTrue(sticker.getY() + sticker.getHeight() <= canvas.getHeight());
            // Sampling the centre pixel of each sticker's bitmap checks that the right photo went
            // to the right child.
            Bitmap shown = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
            assertColor("sticker " + i, colors[i], shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    @Test
    public void dragMovesAStickerAndShowsItsBorderAndTwoFingersTurnAndScaleIt() {
        AutoSizeView sticker = (AutoSizeView) canvas.getChildAt(0);
        AutoSizeView other = (AutoSizeView) canvas.getChildAt(1);
        float x = sticker.getX(), y = sticker.getY();
        float cx = x + sticker.getWidth() / 2f, cy = y + sticker.getHeight() / 2f;
        // Coordinates are in canvas space because touch dispatches to the canvas. Starting at the
        // sticker's centre makes it the touched sticker rather than its neighbour.
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 20, cy + 30);
        touch(MotionEvent.ACTION_MOVE, cx + 40, cy + 60);
        touch(MotionEvent.ACTION_UP, cx + 40, cy + 60);
        // The two moves add up to (40, 60), so the sticker's position shifts by that amount,
        // within 1.5 px.
        assertEquals(x + 40, sticker.getX(), 1.5f);
        assertEquals(y + 60, sticker.getY(), 1.5f);
        assertTrue(sticker.isBorderVisible());
        assertFalse(other.isBorderVisible());

        float rotation = sticker.getRotation();
        // The centre follows the drag so that both fingers of the pinch land on the moved sticker.
        cx += 40;
        cy += 60;
        touch(MotionEvent.ACTION_DOWN, cx - 20, cy);
        // ORing 1 into the pointer-index bits marks the second finger (index 1) going down. The
        // two fingers start 40 px apart on a horizontal line through the centre.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
        // The fingers end 80 px apart on a vertical line. The line between them has turned by 90
        // degrees and their distance has doubled from 40 to 80, hence rotation + 90 and scale 2
        // below.
        touch(MotionEvent.ACTION_MOVE, cx, cy - 40, cx, cy + 40);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy - 40, cx, cy + 40);
        touch(MotionEvent.ACTION_UP, cx, cy - 40);
        assertEquals(rotation + 90, sticker.getRotation(), 0.5f);
        assertEquals(2f, sticker.getScaleX(), 0.01f);
    }

    @Test
    public void aColourTapRecoloursTheCanvasBackground() {
        activity.findViewById(R.id.sticker_tab_button).performClick();
        idle();
        // The first background is "none", which brings the colour dots.
        item(R.id.sticker_list, 0).findViewById(R.id.select_button).performClick();
        idle();
        // Position 3 of the colour-dot list. The check reads the canvas background as a plain
        // ColorDrawable carrying that dot's colour.
        item(R.id.image_list, 3).findViewById(R.id.color_dot).performClick();
        assertEquals(0xFFF44336, ((ColorDrawable) canvas.getBackground()).getColor());
    }

    @Test
    public void aRatioTapChangesTheCanvasProportionAndKeepsTheStickers() {
        item(R.id.texture_list, 1).findViewById(R.id.ratio_button).performClick();
        // 600 ms of looper time lets the resize that follows the ratio tap finish before the
        // canvas size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Position 1 of the ratio list gives a canvas twice as wide as it is tall, within 0.02.
        assertEquals(2f, canvas.getWidth() / (float) canvas.getHeight(), 0.02f);
        assertEquals(3, canvas.getChildCount());
        // The stickers survive the resize, and the third one still ends within the new canvas
        // width.
        assertTrue(canvas.getChildAt(2).getX() + canvas.getChildAt(2).getWidth() <= canvas.getWidth());
    }

    @Test
    public void addedTextAppearsAsATextStickerTakingColourAndFontAndBlankTextAddsNone() {
        activity.findViewById(R.id.text_tab_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Done with the input still empty leaves the dialog up and adds no child to the canvas.
        dialog.findViewById(R.id.done_button).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(3, canvas.getChildCount());
        // Closed after a blank Done: no text to colour, so the text tools stay hidden.
        dialog.findViewById(R.id.dialog_close_button).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_tab_button).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_list).getVisibility());

        activity.findViewById(R.id.text_tab_button).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_input)).setText("Hello");
        dialog.findViewById(R.id.done_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(4, canvas.getChildCount());
        // New text goes on as the fourth child, after the three photo stickers.
        BorderView text = (BorderView) canvas.getChildAt(3);
        assertEquals("Hello", text.getText());
        assertTrue(text.getWidth() > 0 && text.getX() + text.getWidth() <= canvas.getWidth());

        // The text tools then apply to it: a colour dot, and a font of the font list.
        item(R.id.image_list, 4).findViewById(R.id.color_dot).performClick();
        assertEquals(0xFFE91E63, text.getTextColor());
        TextView words = (TextView) text.getChildAt(0);
        // The typeface is saved before the font tap so that assertNotSame compares object
        // identity, not appearance.
        Typeface before = words.getTypeface();
        activity.findViewById(R.id.color_tab_button).performClick();
        idle();
        item(R.id.font_list, 1).findViewById(R.id.font_button).performClick();
        assertNotSame(before, words.getTypeface());
    }

    @Test
    public void clearingTheBackgroundInTextModeBringsBackTheColourDots() {
        activity.findViewById(R.id.text_tab_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_input)).setText("Hello");
        dialog.findViewById(R.id.done_button).performClick();
        activity.findViewById(R.id.color_tab_button).performClick();
        // reset runs while a text sticker exists and the colour tab is open. Afterwards the font
        // list is hidden and the colour-dot list is shown again.
        activity.reset();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.font_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_list).getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textIsSizedInScaledPixelsWithAFloorOfItsOwn() {
        // Only the second view gets a floor of 80, and that view is never used. If floors were
        // shared, words would be sized at 80 or more. At xhdpi the density is 2, so 20 sp becomes
        // the 40 px expected on the 600x300 box.
        AutoSizeTextView words = new AutoSizeTextView(activity);
        new AutoSizeTextView(activity).setMinTextSize(80);
        words.setText("Hi");
        words.setTextSize(20);
        words.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        words.layout(0, 0, 600, 300);
        assertEquals(40, words.getTextSize(), 1);
    }

    @Test
    public void aBackgroundCircleCanBeDrawnBeforeItsFirstLayout() {
        View item = LayoutInflater.from(activity).inflate(R.layout.image_picker_item, null);
        // The item is inflated without a parent and never measured or laid out, so its select
        // button is drawn at zero size. The test passes as long as draw does not throw.
        item.findViewById(R.id.select_button).draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void savingWithANameWritesOneImageOfTheCanvasAndOpensTheResult() throws Exception {
        // The canvas size is read before saving, because the written image must match it in width
        // and height.
        int width = canvas.getWidth(), height = canvas.getHeight();
        Dialog nameDialog = save("trip");
        // A valid name closes the name dialog at once.
        assertFalse(nameDialog.isShowing());
        // 2100 ms of looper time passes before polling for the started result activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent started = waitForStart();
        assertEquals(ScrapBookResultActivity.class.getName(), started.getComponent().getClassName());

        // Exactly one media-store row must exist. Its columns are read by index in the order of
        // this projection: id, file path, relative path, display name.
        try (Cursor row = TestMedia.context().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"),
                new String[]{"_id", "_data", "relative_path", "_display_name"}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("Pictures/Nine Grid Crop For Instagram/ScrapBook/", row.getString(2));
            // The display name is the entered name, an underscore, one or more digits and .jpg.
            assertTrue(row.getString(3).matches("trip_\\d+\\.jpg"));
            Uri uri = started.getParcelableExtra("uri");
            // The Uri handed to the result screen must end with this row's id.
            assertEquals(row.getLong(0), Long.parseLong(uri.getLastPathSegment()));
            Bitmap saved = BitmapFactory.decodeFile(row.getString(1));
            assertEquals(width, saved.getWidth());
            assertEquals(height, saved.getHeight());
            // Three stickers of half the canvas: two on top, one centred below; the corner is
            // the white canvas.
            assertColor("top left", Color.RED, saved.getPixel(width / 4, height / 4));
            assertColor("top right", Color.GREEN, saved.getPixel(width * 3 / 4, height / 4));
            assertColor("bottom", Color.BLUE, saved.getPixel(width / 2, height * 3 / 4));
            assertColor("corner", Color.WHITE, saved.getPixel(3, height - 3));
        }

        // A cancelled result leaves the editor open, while RESULT_OK finishes it and passes
        // RESULT_OK on to its caller.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aBlankNameSavesNothing() throws Exception {
        Dialog nameDialog = save("   ");
        // A blank name is refused in place: the dialog stays up and the input carries an error.
        assertTrue(nameDialog.isShowing());
        assertNotNull(((EditText) nameDialog.findViewById(R.id.name_input)).getError());
        // Looper time, a real sleep and a final idle give any background save time to run. The
        // missing activity and the empty store are therefore checked after the point at which a
        // save would have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Thread.sleep(200);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        try (Cursor rows = TestMedia.context().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"),
                null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    private Dialog save(String name) {
        // The button with id add_text_button opens the save-name dialog. The dialog is returned so
        // callers can check whether it closed.
        activity.findViewById(R.id.add_text_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_input)).setText(name);
        dialog.findViewById(R.id.save_button).performClick();
        return dialog;
    }

    private View item(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Only positions the list has already laid out have a holder; any other position would
        // make this dereference null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A touch on the canvas at canvas coordinates, with one or two fingers (x, y pairs). */
    private void touch(int action, float... points) {
        // Points come as x, y pairs, so count is the number of fingers, and pointer ids are 0 and
        // 1 in the order given.
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[2 * i];
            coords[i].y = points[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        canvas.dispatchTouchEvent(event);
        // Obtained MotionEvents are pooled, so the event is returned to the pool once the canvas
        // has handled it.
        event.recycle();
    }

    /** The collage is written off the main thread; the main looper is idled until the result opens. */
    private Intent waitForStart() throws InterruptedException {
        // A 10-second wall-clock deadline bounds the wait. Each pass idles the main looper so that
        // posted completion work can run, then sleeps 10 ms to let the writing thread progress.
        long end = System.currentTimeMillis() + 10_000;
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            Thread.sleep(10);
        }
        return started;
    }
}
