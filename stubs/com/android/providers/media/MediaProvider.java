/*
 * Stand-in for the device's media provider (authority "media"), which does not run under
 * Robolectric: a small working store of images. Rows are kept in SQLite; an inserted image's file
 * lives under the app's files dir, at its relative_path, and openFile hands out that real file. The
 * start command and the tests register it, as the device would.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String TABLE = "images";
    private static final int IMAGES = 1;
    private static final int IMAGE_ID = 2;
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        matcher.addURI("media", "*/images/media", IMAGES);
        matcher.addURI("media", "*/images/media/#", IMAGE_ID);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, title TEXT, relative_path TEXT, mime_type TEXT, bucket_id TEXT,"
                        + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    /**
     * An image given only a relative_path and a name gets its file under the files dir; one given
     * a _data path keeps it. Its bucket is the folder the file is in.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (match(uri) != IMAGES) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        ContentValues row = new ContentValues(values);
        String name = row.getAsString("_display_name");
        if (row.getAsString("_data") == null) {
            String relativePath = row.getAsString("relative_path");
            // An image given no _data is filed under the app's files dir in a media folder, not in
            // shared storage as on a device. Its relative_path is not checked here, whereas the
            // platform's provider accepts only standard top-level folders such as Pictures or DCIM
            // for images.
            File folder = new File(new File(getContext().getFilesDir(), "media"), relativePath == null ? "Pictures" : relativePath);
            row.put("_data", new File(folder, name == null ? "image_" + System.currentTimeMillis() + ".jpg" : name).getAbsolutePath());
        }
        File file = new File(row.getAsString("_data"));
        File folder = file.getParentFile();
        long now = System.currentTimeMillis() / 1000;
        putIfAbsent(row, "_display_name", file.getName());
        putIfAbsent(row, "title", file.getName());
        putIfAbsent(row, "mime_type", file.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg");
        putIfAbsent(row, "bucket_id", String.valueOf(folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        putIfAbsent(row, "bucket_display_name", folder.getName());
        if (!row.containsKey("date_added")) {
            row.put("date_added", now);
        }
        if (!row.containsKey("date_modified")) {
            row.put("date_modified", file.exists() ? file.lastModified() / 1000 : now);
        }
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        if (id < 0) {
            return null;
        }
        Uri itemUri = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(itemUri, null);
        return itemUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only rows are removed here and the files stay on disk, whereas the platform's provider
        // also deletes an image's file with its row.
        return helper.getWritableDatabase().delete(TABLE, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        if (match(uri) == IMAGES) {
            return "vnd.android.cursor.dir/image";
        }
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The image's own file, its folders made on a write.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        if (match(uri) == IMAGE_ID) {
            try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
        }
        if (path == null) {
            throw new FileNotFoundException("No image at " + uri);
        }
        File file = new File(path);
        if (!"r".equals(mode)) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private static int match(Uri uri) {
        return matcher.match(uri);
    }

    /**
     * The caller's selection, narrowed to the row an item uri names.
     */
    private static String where(Uri uri, String selection) {
        if (match(uri) != IMAGE_ID) {
            return selection;
        }
        return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (match(uri) != IMAGE_ID) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = uri.getLastPathSegment();
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    private static void putIfAbsent(ContentValues row, String key, String value) {
        if (row.getAsString(key) == null) {
            row.put(key, value);
        }
    }
}
