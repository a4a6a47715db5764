/*
 * Entry screen that shows a native ad, a terms line with two tappable links, and a continue
 * button. Continue requests image permission when it is missing, or else opens New_Dashboard and
 * finishes. The permission answer for request code 852 then either shows a rationale dialog or
 * opens the dashboard and finishes. This screen stays open until the dashboard is started.
 */
package com.synevik.ninegridapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.synevik.ninegridapp.ads.AppOpenManager;

import ads.AdManager;

import app.databinding.ActivityPermissionBindingBase;
import app.ninegrid.util.PermissionUtils;
import app.res.ColorIds;
import app.res.LayoutIds;

public class PermissionActivity extends AppCompatActivity {
    ActivityPermissionBindingBase binding;

    private void onContinueClick(View v) {
        proceed();
    }

    private void proceed() {

        if (!PermissionUtils.hasImagePermission()) {
            PermissionUtils.requestStorage(this);
        } else {
            startActivity(new Intent(PermissionActivity.this, New_Dashboard.class));
            finish();
        }
    }

    public void showNativeAd() {
        // Use the preloaded ad if one is waiting, otherwise load a new one
        if (AdManager.nativeAd != null) {
            // The host is made visible here directly; in the load branch, adHost is handed to
            // AdManager instead.
            binding.adHost.setVisibility(View.VISIBLE);
            AdManager.displayNativeAd(this, AdManager.nativeAd, binding.includeBinding.shimmerLayout, binding.frameContainer, LayoutIds.native_ad_layout);
            // Clearing the shared static field means this ad object is displayed once; the next
            // call falls back to the shimmer loading branch.
            AdManager.nativeAd = null;
        } else {
            AdManager.showShimmerNativeAd(this, binding.includeBinding.shimmerLayout, binding.frameContainer, LayoutIds.native_ad_layout, AdManager.nativeAdUnitId, binding.adHost);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_permission);
        // The light status bar flag asks for dark status bar icons over the colour set on the next
        // line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, ColorIds.status_bar));
        showNativeAd();
        // The flag is set on the first visit whatever the permission state, and this screen never
        // clears it.
        if (!MainApplication.isPermissionAccessGranted()) {
            MainApplication.setPermissionAccessGranted(true);
        }
        binding.buttonAction.setOnClickListener(this::onContinueClick);
        // The span offsets below depend on this exact text, so any change to it means recomputing
        // them.
        String strPrivacyPolicy = "By Joining You Accept Our Terms of use & Privacy Policy";
        SpannableString ss = new SpannableString(strPrivacyPolicy);
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Calls AppOpenManager's disableAppResume before handing off to an external viewer
                // through ACTION_VIEW.
                AppOpenManager.getInstance().disableAppResume();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy.html")));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
                ds.bgColor = Color.WHITE;

            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppOpenManager.getInstance().disableAppResume();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy.html")));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
                ds.bgColor = Color.WHITE;
            }
        };
        // Indices count from zero in the text above. 26 to 38 covers "Terms of use" (12
        // characters), and 41 to 55 covers "Privacy Policy" (14 characters), with 55 being the
        // full length. End indices are exclusive.
        ss.setSpan(termsSpan, 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacySpan, 41, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textInfo.setText(ss);
        binding.textInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null or empty result array, as when the request is interrupted, counts as denied. Only
        // the first entry is checked, so if several permissions were asked, the rest are ignored.
        boolean granted = (grantResults == null ? new int[0] : grantResults).length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {
            // Other request codes are ignored after the super call.
            case 852:
                if (!granted) {
                    System.out.println("Permission Not granted");
                    // Denial shows the rationale dialog and keeps this screen open, so Continue
                    // can ask again.
                    PermissionUtils.buildRationaleDialog(this).show();
                } else {
                    System.out.println("Permission granted");
                    startActivity(new Intent(this, New_Dashboard.class));
                    this.finish();
                }
        }
    }
}
