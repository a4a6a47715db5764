/*
 * Shows a four-page swipeable tutorial: a ViewPager2 fed by an inner adapter that binds an icon
 * and a title per page from parallel arrays indexed by position. A page-change callback passes
 * scroll events to the dot indicator and, on every scroll, recolors the background and system bars
 * from the colors array and switches the next button between "Next" and "Finish". A parallax
 * transformer shifts each page's title and card while pages slide. The activity ends only through
 * the close button or the next button on the last page.
 */
package com.yalantis.ucrop;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.Ids;
import app.res.LayoutIds;
import app.res.StringIds;

public class PanoswipeTutorial extends AppCompatActivity implements View.OnClickListener {

    /**
     * The page count comes from this array, both in getItemCount and in the indicator, so colors
     * and titles must hold at least as many entries or indexing by position fails.
     */
    public int[] icons = {DrawableIds.tutorial_image_1,
            DrawableIds.tutorial_image_2,
            DrawableIds.tutorial_image_3,
            DrawableIds.tutorial_image_4
    };

    private int[] colors = {
            ColorIds.tutorial_color_1,
            ColorIds.tutorial_color_2,
            ColorIds.tutorial_color_3,
            ColorIds.tutorial_color_4
    };

    // string resource ids kept as text, parsed back when binding
    String[] titles = {
            String.valueOf(StringIds.tutorial_title_1),
            String.valueOf(StringIds.tutorial_title_2),
            String.valueOf(StringIds.tutorial_title_3),
            String.valueOf(StringIds.tutorial_title_4)
    };

    private ViewPager2 viewPager;

    private ImageView backgroundImage;

    private IndicatorView indicator;

    private Button nextButton;

    private Button closeButton;

    TutorialAdapter adapter;

    /**
     * Takes a color resource id, not a color value, and resolves it through getResources; below
     * API 21 nothing changes.
     */
    private void setStatusAndNavBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Status bar color only takes effect when the window draws the system bar backgrounds
            // and is not translucent, hence both flag changes first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
            window.setNavigationBarColor(getResources().getColor(color));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == nextButton) {
            // Index 3 is the last of the four pages; adding pages means changing this literal and
            // the one in onPageScrolled.
            if (viewPager.getCurrentItem() == 3) {
                // the last one -> finish
                finish();
            } else {
                // change page
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_tutorial);

        // The screen stays awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        backgroundImage = findViewById(Ids.background_image);
        viewPager = findViewById(Ids.view_pager);
        closeButton = findViewById(Ids.close_button);
        indicator = findViewById(Ids.indicator);
        nextButton = findViewById(Ids.next_button);

        Barrier barrier = findViewById(Ids.barrier);

        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        adapter = new TutorialAdapter();
        viewPager.setAdapter(adapter);

        viewPager.setPageTransformer(new ParallaxPageTransformer(new DecelerateInterpolator()));

        // Indicator dots must equal the adapter's item count, so both read icons.length.
        indicator.setPageSize(icons.length);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Position is the leftmost visible page, so while dragging from page 1 toward page
                // 2 the colors stay those of page 1 until page 2 settles.
                backgroundImage.setBackgroundColor(
                        getResources().getColor(colors[position])
                );
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // modify status bar color
                setStatusAndNavBarColor(colors[position]);

                // On the last page the next button becomes the finish action and the close button
                // is removed from the layout.
                if (position == 3) {
                    nextButton.setText("Finish");
                    closeButton.setVisibility(View.GONE);
                } else {
                    nextButton.setText("Next");
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.PageViewHolder> {

        private LayoutInflater inflater;

        TutorialAdapter() {
            // Inflating with the activity context gives the pages the activity's theme.
            inflater = LayoutInflater.from(PanoswipeTutorial.this);
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            holder.icon.setImageResource(icons[position]);
            // Integer.parseInt throws NumberFormatException if an entry is not a decimal integer.
            holder.title.setText(getResources().getString(Integer.parseInt(titles[position])));
        }

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the pager attaches the view itself; ViewPager2 also
            // requires each page layout to fill the pager in both directions or it throws.
            View view = inflater.inflate(LayoutIds.item_tutorial_page, parent, false);
            return new PageViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return icons.length;
        }

        class PageViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView title;

            PageViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(Ids.page_icon);
                title = itemView.findViewById(Ids.page_title);
            }
        }
    }

    /**
     * Page transformer that shifts the page title by an interpolated offset
     * and moves the card against the scroll direction.
     */
    static class ParallaxPageTransformer implements ViewPager2.PageTransformer {
        final DecelerateInterpolator interpolator;

        ParallaxPageTransformer(DecelerateInterpolator interpolator) {
            this.interpolator = interpolator;
        }

        /**
         * Position is 0 for the centered page, 1 one width to the right, -1 one to the left. With
         * the default decelerate curve f(x)=1-(1-x)^2 and width 1000, position 0.5 moves the title
         * by 0.75*250=187.5 px, while the card moves by -500, cancelling the page's own shift so
         * the card stays in place as the rest slides.
         */
        @Override
        public void transformPage(View view, float position) {
            // create parallax effect for the title
            view.findViewById(Ids.page_title)
                    .setTranslationX(
                            interpolator.getInterpolation(position) * view.getWidth() / 4f);
            CardView card = view.findViewById(Ids.page_card);
            card.setTranslationX(-(position * view.getWidth()));
        }
    }

    /**
     * Left empty without calling super, so the back key does not close the tutorial.
     */
    @Override
    public void onBackPressed() {

    }
}
