package com.synevik.ninegridapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.synevik.ninegridapp.ads.AppOpenManager;

import app.databinding.SettingsBaseBinding;
import app.ninegrid.util.AnalyticsLogger;
import app.res.LayoutIds;

/**
 * Settings, opened from the dashboard. The rows, top to bottom: language, share the app, rate it
 * on the store, and (under the About label) the privacy policy. The header icon goes back.
 */
public class SettingActivity extends BaseActivity {
    SettingsBaseBinding binding;

    private void onLanguageClicked(View v) {
        // Type 1: the language screen opened from the app, which goes on to New_Dashboard.
        startActivity(new Intent(this, LanguageActivity.class).putExtra("type", 1));
    }

    private void onShareClicked(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, AnalyticsLogger.getShareMessage(this));
        // The chooser lets the user pick any app that accepts plain text.
        leaveApp(Intent.createChooser(share, null));
    }

    private void onRateClicked(View v) {
        // This opens this app's own store page by its package name. If nothing handles it, the
        // exception is only logged.
        leaveApp(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    private void onPrivacyClicked(View v) {
        leaveApp(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy.html")));
    }

    /**
     * App resume is switched off before another app opens, as on the other screens. A missing
     * handler for the intent is only logged.
     */
    private void leaveApp(Intent intent) {
        AppOpenManager.getInstance().disableAppResume();
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activitySetting);
        // This behaves like the system back, so the screen finishes unless something registered
        // for back handles it first.
        binding.headerIcon.setOnClickListener(v -> onBackPressed());
        binding.firstRow.setOnClickListener(this::onLanguageClicked);
        binding.secondRow.setOnClickListener(this::onShareClicked);
        binding.thirdRow.setOnClickListener(this::onRateClicked);
        binding.fourthRow.setOnClickListener(this::onPrivacyClicked);
    }
}
