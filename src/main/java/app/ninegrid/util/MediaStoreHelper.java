/*
 * Creates MediaStore image rows and turns content or file URIs into filesystem paths. insertImage
 * chooses by API level. From API 29 it sets a relative path. Below that it creates the directories
 * and records an absolute _data path. resolvePath dispatches on the URI scheme, and for most
 * content URIs it asks getDataColumn. That method copies the content into a cache file when the
 * _data column cannot be read.
 */
package app.ninegrid.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class MediaStoreHelper {
    public static Uri insertImage(Activity activity, String displayName, String folder, String subFolder) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For folder "Grid" and subFolder "Set1" the value is Pictures/<appTitle>/Grid/Set1,
            // with File.separator between the parts; no directory is created on this branch.
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + AnalyticsLogger.appTitle + File.separator + folder + File.separator + subFolder);
            contentValues.put("_display_name", displayName);
            contentValues.put("title", displayName);
        } else {
            // Below API 29 the three nested directories are made one level at a time before the
            // row is inserted, because the row points at a file path inside them.
            File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AnalyticsLogger.appTitle);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File folderDir = new File(appDir.getPath() + "/" + folder);
            if (!folderDir.exists()) {
                folderDir.mkdirs();
            }
            File subFolderDir = new File(folderDir.getPath() + "/" + subFolder);
            if (!subFolderDir.exists()) {
                subFolderDir.mkdirs();
            }
            File imageFile = new File(subFolderDir.getAbsolutePath() + "/" + displayName);
            contentValues.put("_display_name", displayName);
            contentValues.put("title", displayName);
            // Only the row is inserted; no image bytes are written to this path here.
            contentValues.put("_data", imageFile.getAbsolutePath());
        }
        // Returns whatever insert gives, which can be null.
        return activity.getContentResolver().insert(uri, contentValues);
    }

    public static String resolvePath(Context context, Uri uri) {
        // A null scheme fails both equalsIgnoreCase checks and falls through to null, as does any
        // scheme other than content or file.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For the one fixed authority the last path segment is returned as is, with no query.
            return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return null;
        }
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // A provider without _data makes the query or getColumnIndexOrThrow throw
            // IllegalArgumentException, which is what selects the copy below.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } catch (IllegalArgumentException e) {
            // No usable _data column: copy the content into a cache file and return its path
            e.printStackTrace();
            // Every fallback writes the same file, cache/tmp, so a later call overwrites the file
            // an earlier returned path names.
            String absolutePath = new File(context.getCacheDir(), "tmp").getAbsolutePath();
            // The input stream reads the descriptor, so it is released when the descriptor closes.
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                 FileOutputStream fileOutputStream = new FileOutputStream(absolutePath)) {
                if (descriptor == null) {
                    return null;
                }
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                // Copies in 4096-byte chunks until read gives -1, writing only the bytes read, so
                // a last chunk of 100 bytes writes 100.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                return new File(absolutePath).getAbsolutePath();
            } catch (IOException copyError) {
                copyError.printStackTrace();
                return null;
            }
        } finally {
            // Runs on every exit, including returns from inside the fallback.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }
}
