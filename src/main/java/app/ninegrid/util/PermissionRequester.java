/*
 * Wraps two AndroidX result launchers. One asks for the write-storage permission, and the other
 * starts activities such as this app's settings page. Both must be registered before use.
 * registerPermissionLauncher also sets the listener that every answer goes to. A denial calls
 * onDenied and then shows a dialog. The dialog's OK button opens the settings page through the
 * activity launcher, and that page's result reaches onResult.
 */
package app.ninegrid.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class PermissionRequester implements ActivityResultCallback<Boolean> {
    private Activity activity;
    PermissionListener listener;
    private ActivityResultLauncher activityLauncher;
    private ActivityResultLauncher permissionLauncher;
    /**
     * Kept as a builder, so each show call builds and shows a new dialog.
     */
    private AlertDialog.Builder dialog;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
        buildPermissionDialog();
    }

    private void buildPermissionDialog() {
        this.dialog = new AlertDialog.Builder(this.activity);
        this.dialog.setTitle("Allow Permission");
        this.dialog.setMessage("to Allow Permission Tap OK");
        // With cancel disabled, back presses do not dismiss it; the two buttons do.
        this.dialog.setCancelable(false);
        this.dialog.setPositiveButton("Ok", (dialogInterface, i) -> onOpenSettingsClicked(dialogInterface, i));
        this.dialog.setNegativeButton("cancel", (dialogInterface, i) -> onDismissClicked(dialogInterface, i));
        this.dialog.create();
    }

    private void onOpenSettingsClicked(DialogInterface dialogInterface, int i) {
        // This opens this app's details page in system settings. Nothing opens unless
        // registerActivityLauncher has run.
        launchIntent(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.synevik.ninegridapp")));
        dialogInterface.dismiss();
    }

    private static void onDismissClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void dispatchResult(ActivityResult activityResult) {
        // Activity results that arrive while no listener is set are dropped.
        if (this.listener != null) {
            this.listener.onResult(activityResult);
        }
    }

    /**
     * The intent is silently ignored until registerActivityLauncher has set activityLauncher.
     */
    public void launchIntent(Intent intent) {
        if (this.activityLauncher != null) {
            this.activityLauncher.launch(intent);
        }
    }

    /**
     * Below API 29, a granted permission returns true. Otherwise the request is started and false
     * is returned, and the answer arrives later in onActivityResult. registerPermissionLauncher
     * must have run first, or the launch throws NullPointerException. From API 29 this always
     * returns true without asking.
     */
    public boolean hasWritePermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            return false;
        }
        return true;
    }

    /**
     * With no listener nothing happens, not even the dialog, so the dialog appears only after
     * registerPermissionLauncher has set one.
     */
    public void onActivityResult(Boolean granted) {
        if (this.listener != null) {
            if (granted) {
                this.listener.onGranted();
            } else {
                this.listener.onDenied();
                // onDenied runs first, then the dialog is shown.
                this.dialog.show();
            }
        }
    }

    public ActivityResultLauncher registerPermissionLauncher(ActivityResultCaller caller, RequestPermission contract, PermissionListener permissionListener) {
        this.listener = permissionListener;
        // This object is the Boolean callback, so each permission answer comes to onActivityResult
        // above; AndroidX requires this registration before the caller is started.
        this.permissionLauncher = caller.registerForActivityResult(contract, this);
        return this.permissionLauncher;
    }

    public ActivityResultLauncher registerActivityLauncher(ActivityResultCaller caller, StartActivityForResult contract) {
        // A separate callback is needed because this class already implements the Boolean one; its
        // result is cast to ActivityResult, which StartActivityForResult delivers.
        this.activityLauncher = caller.registerForActivityResult(contract, new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                dispatchResult((ActivityResult) result);
            }
        });
        return this.activityLauncher;
    }

    /**
     * onResult takes results from the activity launcher, and onGranted and onDenied take the
     * permission answer.
     */
    public interface PermissionListener {
        void onResult(ActivityResult activityResult);

        void onGranted();

        void onDenied();
    }
}
