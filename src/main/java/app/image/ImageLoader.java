package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the sticker photos from their file paths, shrunk by powers of two to about the size
 * they are shown at, so nine full camera photos do not fill the memory.
 */
public class ImageLoader {
    /**
     * The photos are plain files, so the context is not needed to read them.
     */
    public ImageLoader(Context context) {
    }

    /**
     * Returns null when the file is missing or is not an image.
     */
    public Bitmap load(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        decode(path, options);
        // A file that can't be opened or decoded leaves both sizes at 0 or less, which gives null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // This doubles while both halved sides still reach the request. For example, 4000x3000 for
        // 500x500 gives 4 (1000x750), because 8 would give 375 high.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
