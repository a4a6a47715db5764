/*
 * Static helpers that check and request storage and media permissions. On API 33 and up they pick
 * the media permissions, and below that READ_EXTERNAL_STORAGE. A rationale dialog's buttons either
 * open the app's settings page or finish the activity. Checks use the application context, while
 * requests need an activity.
 */
package app.ninegrid.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.synevik.ninegridapp.MainApplication;
import com.synevik.ninegridapp.ads.AppOpenManager;

import app.res.IntegerIds;

public abstract class PermissionUtils {
    /**
     * This class only ever sets it, to true, when the settings button is tapped.
     */
    public static Boolean settingsOpened = false;

    private static void onGoToSettingsClicked(Activity activity, DialogInterface dialogInterface, int i) {
        settingsOpened = Boolean.TRUE;
        // Runs before settings is started, so it takes effect even if starting settings then
        // throws.
        AppOpenManager.getInstance().disableAppResume();
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:com.synevik.ninegridapp"));
            activity.startActivity(intent);
            // If startActivity throws, finish is skipped and the activity stays open.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onDenyClicked(Activity activity, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }

    /**
     * The application context is used, so no activity is needed.
     */
    public static boolean hasPermission(String permission) {
        return MainApplication.appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStorage(Activity activity) {
        // Results for this request come back to the activity's permission result callback with
        // code 852.
        requestReadMedia(activity, 852);
    }

    public static void requestReadMedia(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(activity, requestCode, "android.permission.READ_MEDIA_IMAGES");
        } else {
            requestPermissions(activity, requestCode, "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        // A null activity is ignored and nothing is requested.
        if (activity == null) {
            return;
        }
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean hasReadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 this defers to hasImagePermission, and below 33 hasImagePermission calls
            // back here; each redirects only on the release range where the other does not, so
            // they never loop.
            return hasImagePermission();
        }
        return hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static AlertDialog buildRationaleDialog(Activity activity) {
        // The builder stays cancelable, so backing out skips both button handlers and the activity
        // is not finished.
        return new AlertDialog.Builder(activity, IntegerIds.dialogTheme).setMessage("to Allow Permission Tap OK").setPositiveButton("Ok", (dialogInterface, i) -> onGoToSettingsClicked(activity,dialogInterface, i)).setNegativeButton("cancel", (dialogInterface, i) -> onDenyClicked(activity, dialogInterface, i)).create();
    }

    public static boolean hasVideoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermission("android.permission.READ_MEDIA_VIDEO");
        }
        // Below API 33 the video, audio and image checks all reduce to READ_EXTERNAL_STORAGE.
        return hasReadStoragePermission();
    }

    public static boolean hasAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermission("android.permission.READ_MEDIA_AUDIO");
        }
        return hasReadStoragePermission();
    }

    public static boolean hasImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermission("android.permission.READ_MEDIA_IMAGES");
        }
        return hasReadStoragePermission();
    }
}
