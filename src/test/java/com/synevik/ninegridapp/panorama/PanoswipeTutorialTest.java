/*
 * Drives the tutorial activity under Robolectric. Each of the four pages is checked for its
 * position and its title, and between pages Next is clicked and the main looper idled. On the last
 * page the test checks the button label, the hidden close control and that one more click finishes
 * the activity.
 */
package com.synevik.ninegridapp.panorama;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.synevik.ninegridapp.R;
import com.yalantis.ucrop.PanoswipeTutorial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The panorama tutorial, when started: four titled pages walked through with Next, then Finish.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoswipeTutorialTest {

    @Test
    public void nextWalksTheFourPagesAndFinishCloses() {
        PanoswipeTutorial tutorial = Robolectric.buildActivity(PanoswipeTutorial.class).setup().get();
        ViewPager2 pager = tutorial.findViewById(R.id.view_pager);
        TextView next = tutorial.findViewById(R.id.next_button);
        int[] titles = {R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3, R.string.tutorial_title_4};
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            // ViewPager2 keeps its pages in a RecyclerView that is its first child, so the holder
            // for the current position gives the page view. The lookup only runs after the looper
            // has idled, when that page has been bound.
            TextView title = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.page_title);
            assertEquals(tutorial.getString(titles[page]), title.getText().toString());
            // Next is clicked only three times, taking the pager from page 0 to page 3; the fourth
            // click is the Finish click checked below.
            if (page < 3) {
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals("Finish", next.getText().toString());
        assertEquals(View.GONE, tutorial.findViewById(R.id.close_button).getVisibility());
        assertFalse(tutorial.isFinishing());
        next.performClick();
        assertTrue(tutorial.isFinishing());
    }
}
