/*
 * Counts a bucket's media rows through a content resolver and packs album details into an untyped,
 * string-keyed map. The two public label fields are static and non-final.
 */
package app.ninegrid.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public abstract class AlbumHelper {
    public static String allPhotosKey = "all_photos_insta_filter";
    public static String allPhotosLabel = "All Photos";

    public static int countInBucket(Context context, Uri uri, String bucketId) {
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, "bucket_id=?", new String[]{bucketId}, null);
            if (cursor != null) {
                // Starts at 1 and is replaced by the row count only when the first move succeeds,
                // so an empty result, a null cursor and any exception each give 1.
                int count = 1;
                if (cursor.moveToNext()) {
                    count = cursor.getCount();
                }
                cursor.close();
                return count;
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public static HashMap buildAlbumMap(String albumId, String albumName, String path, String timestamp, String date, String count) {
        HashMap album = new HashMap();
        album.put("album_id", albumId);
        // A null name becomes the string "0"; any other null argument is stored as null.
        album.put("album_name", albumName == null ? "0" : albumName);
        album.put("path", path);
        album.put("timestamp", timestamp);
        album.put("date", date);
        album.put("count", count);
        return album;
    }
}
