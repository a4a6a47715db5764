/*
 * Runs the four-page tutorial shown before the permission screen, alongside a native ad. onCreate
 * inflates the layout, applies the stored language, starts the ad, builds the ViewPager from four
 * page layouts and then builds the dot row. The dot row's page listener keeps the dots and the
 * button label in step with the selected page. Each tap on textPage moves one page forward; a tap
 * on the last page records the tutorial as shown, opens PermissionActivity and finishes this
 * activity.
 */
package com.synevik.ninegridapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import ads.AdManager;

import app.databinding.PagerBindingBase;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.ninegrid.util.AppPrefsHelper;
import app.ui.ImagePagerAdapter;

/**
 * Four-page tutorial with a dot indicator. The textPage view also serves as the Next / Get
 * Started button.
 */
public class IntroductionActivity extends BaseActivity {
    // UI Elements
    PagerBindingBase binding;

    ImagePagerAdapter pagerAdapter;
    int currentPage;
    private int[] pageLayouts; // Resource array of layout IDs

    /**
     * Reads the pager's current item rather than currentPage, so taps and swipes share one
     * position. Any position outside 0 to 3 does nothing.
     */
    private void onNextClicked(View v) {
        int currentItem = binding.pagerContent.getCurrentItem();

        switch (currentItem) {
            case 0:
                binding.pagerContent.setCurrentItem(1);
                break;
            case 1:
                binding.pagerContent.setCurrentItem(2);
                break;
            case 2:
                // The label changes to getStarted before the move to page 3. onPageSelected sets
                // the same text again when that page is selected.
                binding.textPage.setText(StringIds.getStarted);
                binding.pagerContent.setCurrentItem(3);
                break;
            case 3:
                // Start Permission Activity
                MainApplication.setTutorialShown(true);
                binding.pagerContent.setCurrentItem(4);
                // finish removes this screen, so going back from the permission screen does not
                // return to the tutorial.
                startActivity(new Intent(this, PermissionActivity.class));
                finish();
                break;
        }
    }

    /**
     * Creates one dot per entry in pageLayouts, so it must run after pageLayouts is set. dots[0]
     * needs at least one page.
     */
    private void setupIndicators() {
        final ImageView[] dots = new ImageView[pageLayouts.length];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(0, 0, 0, 0); // Adjust spacing if needed
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(DrawableIds.dotInactive);
            binding.layoutIndicator.addView(dots[i]);
        }

        // Set first dot active initially
        dots[0].setImageResource(DrawableIds.dotActive);

        // Attached only after onCreate has set the adapter and the initial item, so dots[0] is
        // marked active by hand above rather than by this listener.
        binding.pagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Position 3 is the last of the four pages. A swipe onto it shows getStarted just
                // as a tap from page 2 does, and swiping back restores next.
                if (position == 3) {
                    binding.textPage.setText(StringIds.getStarted);
                } else {
                    binding.textPage.setText(StringIds.next);
                }
                for (ImageView dot : dots) {
                    dot.setImageResource(DrawableIds.dotInactive);
                }
                // Dots are indexed by page position, so the adapter's page count must not exceed
                // pageLayouts.length.
                dots[position].setImageResource(DrawableIds.dotActive);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    public void loadNativeAd() {
        // An ad already held in AdManager.introNativeAd is shown once and the field is cleared, so
        // a later call takes the else branch and requests a fresh ad behind a shimmer placeholder.
        if (AdManager.introNativeAd != null) {
            binding.adHost.setVisibility(View.VISIBLE);
            AdManager.displayNativeAd(this, AdManager.introNativeAd, binding.includedLayout.shimmerLayout, binding.frameContainer, LayoutIds.introAdLayout);
            AdManager.introNativeAd = null;
        } else {
            AdManager.showShimmerNativeAd(this, binding.includedLayout.shimmerLayout, binding.frameContainer, LayoutIds.introAdLayout, AdManager.nativeAdUnitIntro, binding.adHost);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout using DataBinding
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityIntroduction);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, ColorIds.statusBar));

        // Applies the language held by MainApplication, which LanguageActivity sets just before it
        // starts this screen.
        AppPrefsHelper.setLanguage(this, MainApplication.getSelectedLanguage());

        loadNativeAd();

        // Tutorial pages
        pageLayouts = new int[]{
                LayoutIds.tutorial1,
                LayoutIds.tutorial2,
                LayoutIds.tutorial3,
                LayoutIds.tutorial4
        };

        // Setup ViewPager
        pagerAdapter = new ImagePagerAdapter(this, pageLayouts);
        binding.pagerContent.setAdapter(pagerAdapter);
        binding.pagerContent.setCurrentItem(0);
        // A limit of 3 pages on each side keeps all four tutorial pages alive while swiping.
        binding.pagerContent.setOffscreenPageLimit(3);

        // Must follow the assignment of pageLayouts and setAdapter, because it sizes the dots from
        // pageLayouts and attaches its listener to the pager.
        setupIndicators();

        // Set click listener for next button
        binding.textPage.setOnClickListener(this::onNextClicked);
    }
}
