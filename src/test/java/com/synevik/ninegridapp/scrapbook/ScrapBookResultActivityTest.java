/*
 * Opens the result screen with the media-store Uri of a 200x100 photo added in setUp. The tests
 * check the shown bitmap, the share chooser, the store link and the result code set by each way
 * out: home finishes with OK, and the header icon finishes with CANCELED.
 */
package com.synevik.ninegridapp.scrapbook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.synevik.ninegridapp.R;
import com.synevik.ninegridapp.ScrapBook.ScrapBookResultActivity;
import com.synevik.ninegridapp.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.synevik.ninegridapp.TestMedia.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result screen as the editor opens it, with the saved collage's media-store Uri.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapBookResultActivityTest {
    private Uri saved;
    private ScrapBookResultActivity activity;

    @Before
    public void setUp() throws Exception {
        TestMedia.registerMediaStore();
        // The Uri returned here is the one the screen receives, so the share test can compare the
        // shared stream against it.
        saved = TestMedia.addPhoto(TestMedia.quadrants(200, 100), "ScrapBook", "trip.jpg", 1_700_000_000L);
        Intent intent = new Intent(TestMedia.context(), ScrapBookResultActivity.class).putExtra("uri", saved);
        activity = Robolectric.buildActivity(ScrapBookResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSavedImageAndHomeReturnsOk() {
        // The shown image keeps the photo's full 200x100 size. Sampling the centre of the top-left
        // and bottom-right quarters checks that it is neither flipped nor rotated.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bottom_bar_icon)).getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(100, shown.getHeight());
        assertColor("top left", Color.RED, shown.getPixel(50, 25));
        assertColor("bottom right", Color.YELLOW, shown.getPixel(150, 75));
        activity.findViewById(R.id.action_icon).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sharesTheImageOrOpensTheStoreAndBackReturnsWithoutOk() {
        activity.findViewById(R.id.fourth_option_icon).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser as EXTRA_INTENT and must carry the same Uri as
        // its stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.first_option_icon).performClick();
        // The first option opens a store page through a market: Uri.
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.header_icon).performClick();
        assertTrue(activity.isFinishing());
        // Leaving by the header icon finishes without OK; the editor test shows that such a result
        // leaves the editor open.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
