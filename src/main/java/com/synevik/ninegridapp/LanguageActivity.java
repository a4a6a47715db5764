/*
 * Lets the user pick an app language from a list and applies it on Continue. The "type" intent
 * extra picks the flow. A value of 0 shows a native ad and sends Continue to IntroductionActivity.
 * Any other value shows a banner when the network is up and sends Continue to New_Dashboard. A tap
 * in the list only stores the chosen code and name; nothing is saved until onContinueClicked
 * writes the code to preferences and MainApplication.
 */
package com.synevik.ninegridapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ContentListBinding;
import app.res.ColorIds;
import app.res.LayoutIds;
import app.ninegrid.util.AnalyticsLogger;
import app.ninegrid.util.AppPrefsHelper;
import app.ui.TextChoiceAdapter;

public class LanguageActivity extends BaseActivity {
    // binding with comman UI
    ContentListBinding binding;

    // Adapter Object to Manage list item selection
    TextChoiceAdapter languageAdapter;

    /**
     * Defaults to 1, which is also the value used when the intent carries no "type" extra.
     */
    int launchType = 1;
    String selectedLanguageName, selectedLanguageCode;
    List languageList = new ArrayList<>();

    /**
     * Must run after languageAdapter is created in onCreate, because it sets the selection
     * listener on that adapter.
     */
    private void setupListeners() {
        // For list Item Selection
        languageAdapter.setSelectionListener(this::onLanguageSelected);

        // For Continue Button
        binding.listActionIcon.setOnClickListener(this::onContinueClicked);

        // For Header Back Button
        binding.headerIcon.setOnClickListener(this::onBackClicked);
    }

    /**
     * The list position is ignored. Only the id and the name are kept, and the id serves as the
     * language code written on Continue.
     */
    private void onLanguageSelected(int position, String languageId, String languageName) {
        selectedLanguageCode = languageId;
        selectedLanguageName = languageName;
    }

    private void onContinueClicked(View v) {
        // The check reads the language tapped on this screen. While none is tapped, Continue shows a
        // toast and stays on this screen.
        if (selectedLanguageCode == null) {
            Toast.makeText(this, "Please choose one language to continue!", Toast.LENGTH_SHORT).show();
        } else {
            // The first-time language flag ends up true either way; it is written only while it is
            // still false.
            if (!MainApplication.isFirstTimeLanguage()) {
                MainApplication.setFirstTimeLanguage(true);
            }
            // Saved before the next screen starts, because IntroductionActivity applies
            // MainApplication.getSelectedLanguage() in its onCreate.
            AppPrefsHelper.setLanguage(LanguageActivity.this, selectedLanguageCode);
            MainApplication.setSelectedLanguage(selectedLanguageCode);
            if (launchType == 0) {
                startActivity(new Intent(this, IntroductionActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, New_Dashboard.class));
                finish();
            }
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public void loadNativeAd() {
        // An ad held in AdManager.languageNativeAd is shown once and the field is cleared.
        // Otherwise a new ad loads behind a shimmer into adHost.
        if (AdManager.languageNativeAd != null) {
            binding.adHost.setVisibility(View.VISIBLE);
            AdManager.displayNativeAd(this, AdManager.languageNativeAd, binding.includedBinding.shimmerLayout, binding.contentFrame, LayoutIds.languageAdLayout);
            AdManager.languageNativeAd = null;
        } else {
            AdManager.showShimmerNativeAd(this, binding.includedBinding.shimmerLayout, binding.contentFrame, LayoutIds.languageAdLayout, AdManager.nativeAdUnitLanguage, binding.adHost);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // For launchType 1, finish is also called after the default back handling.
        if (launchType == 1) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityLanguage);
        // Set the status bar icon color to dark (for light backgrounds)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, ColorIds.statusBar));

        launchType = getIntent().getIntExtra("type", 1);
        // The first-run flow shows the native ad area and hides the banner and its dividers.
        // Otherwise the native area is hidden, and the banner shows only when AnalyticsLogger
        // reports a network connection.
        if (launchType == 0) {
            binding.adHost.setVisibility(View.VISIBLE);
            binding.lowerDivider.setVisibility(View.GONE);
            binding.upperDivider.setVisibility(View.GONE);
            binding.bottomFrame.setVisibility(View.GONE);
            loadNativeAd();
        } else {
            binding.adHost.setVisibility(View.GONE);
            if (AnalyticsLogger.isNetworkConnected(this)) {
                binding.lowerDivider.setVisibility(View.VISIBLE);
                binding.upperDivider.setVisibility(View.VISIBLE);
                binding.bottomFrame.setVisibility(View.VISIBLE);
                AdManager.loadBannerAd(this, binding.bottomFrame, binding.upperDivider, binding.lowerDivider);
            } else {
                binding.lowerDivider.setVisibility(View.GONE);
                binding.upperDivider.setVisibility(View.GONE);
                binding.bottomFrame.setVisibility(View.GONE);
            }
        }

        // Load languages for listing
        languageList = AnalyticsLogger.getLanguages();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Attach the language adapter
        languageAdapter = new TextChoiceAdapter(this, languageList);
        // The adapter is built from the list returned by AnalyticsLogger.getLanguages(), which
        // replaces the empty list the field starts with.
        binding.recyclerView.setAdapter(languageAdapter);
        setupListeners();
    }
}
