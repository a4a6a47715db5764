/*
 * Static helpers for the photo album list: counting a bucket's images, packing one album's fields
 * into a string map, formatting millisecond timestamps and converting dp to pixels. The methods
 * share no state apart from the two public constants.
 */
package app.ninegrid.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public abstract class AlbumUtils {
	public static String albumKey = "0All1Photos9Grid0";
    public static String allPhotosName = "All Photos";

    /**
     * Queries the uri for rows whose bucket id matches and returns their count; a null cursor, an
     * empty result or any thrown exception all give 1, never 0.
     */
    public static int countImagesInBucket(Context context, Uri uri, String id) {
        try {
            Cursor cur = context.getContentResolver().query(uri, null,
                    MediaStore.Images.Media.BUCKET_ID + "=?",
                    new String[]{id}, null);

            if (cur != null) {
                int count = 1;
                if (cur.moveToNext()) {
                    count = cur.getCount();
                }

                cur.close();

                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static HashMap buildAlbumMap(String id, String name, String path, String timestamp, String datetaken, String count) {
        HashMap<String, String> album = new HashMap<String, String>();
        album.put("album_id", id);
        // A null name is stored as "0"; every other argument, null included, goes in unchanged
        // under its fixed key.
        if (name == null) {
            album.put("album_name", "0");
        } else {
            album.put("album_name", name);
        }
        album.put("path", path);
        album.put("timestamp", timestamp);
        album.put("date", datetaken);
        album.put("count", count);
        return album;
    }

    public static String formatTimestamp(String timestamp) {
        // Expects epoch milliseconds as decimal text, and non-numeric text throws
        // NumberFormatException. The pattern has no year, so 5 March 14:07:09 prints "05/03
        // 14:07:09" in the default time zone.
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM HH:mm:ss");
        Date date = new Date(Long.parseLong(timestamp));
        return fmt.format(date);
    }

    public static float dpToPx(float dp, Context context) {
        // Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 10 dp gives 10 * 3 = 30 px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
