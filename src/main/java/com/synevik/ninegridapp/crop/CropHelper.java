package com.synevik.ninegridapp.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import ratio.AspectRatioItem;

/**
 * Builds the request for the crop screen: of(source, destination), optional withOptions, then
 * start. The screen answers in the caller's onActivityResult with request code 69; RESULT_OK
 * carries the output Uri (getOutput), result code 96 a failed crop's Throwable (getError).
 */
public class CropHelper {
    /**
     * The request code onActivityResult is checked against.
     */
    public static final int REQUEST_CROP = 69;
    /**
     * A value distinct from RESULT_OK and RESULT_CANCELED, so errors can be told apart.
     */
    public static final int RESULT_ERROR = 96;

    /**
     * Keys shared with CropActivity, which reads the same names.
     */
    static final String EXTRA_INPUT_URI = "com.synevik.ninegridapp.crop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.synevik.ninegridapp.crop.OutputUri";
    static final String EXTRA_ERROR = "com.synevik.ninegridapp.crop.Error";

    private final Bundle cropBundle = new Bundle();

    private CropHelper(Uri source, Uri destination) {
        cropBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * The destination is written as a file, so it must be a file Uri; it is overwritten.
     */
    public static CropHelper of(Uri source, Uri destination) {
        return new CropHelper(source, destination);
    }

    public CropHelper withOptions(CropOptions options) {
        // Keys already set are overwritten, so with repeated calls the later options win.
        cropBundle.putAll(options.optionBundle);
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, CropActivity.class);
        // The bundle is copied into the Intent as it is now; later withOptions calls do not change
        // an Intent already built.
        intent.putExtras(cropBundle);
        return intent;
    }

    /**
     * The result comes back through the activity's own onActivityResult, not the Activity Result
     * API.
     */
    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        // A null Intent, as with cancelled results, gives null.
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent intent) {
        return intent == null ? null : (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Settings of one crop. A setter left uncalled keeps the screen's default: ratio frame
     * locked, no size limit, JPEG at quality 90.
     */
    public static class CropOptions {
        static final String EXTRA_RATIO_SELECTED = "com.synevik.ninegridapp.crop.RatioSelected";
        static final String EXTRA_RATIO_OPTIONS = "com.synevik.ninegridapp.crop.RatioOptions";
        static final String EXTRA_RATIO_DEFAULT_X = "com.synevik.ninegridapp.crop.RatioDefaultX";
        static final String EXTRA_RATIO_DEFAULT_Y = "com.synevik.ninegridapp.crop.RatioDefaultY";
        static final String EXTRA_MAX_RESULT_WIDTH = "com.synevik.ninegridapp.crop.MaxResultWidth";
        static final String EXTRA_MAX_RESULT_HEIGHT = "com.synevik.ninegridapp.crop.MaxResultHeight";
        static final String EXTRA_COMPRESS_QUALITY = "com.synevik.ninegridapp.crop.CompressQuality";
        static final String EXTRA_COMPRESS_FORMAT = "com.synevik.ninegridapp.crop.CompressFormat";

        private final Bundle optionBundle = new Bundle();

        /**
         * The crop screen only offers a frame locked to the selected ratio, which is what off
         * asks for; it has no free-style frame to turn on.
         */
        public void setFreeStyleCrop(boolean enabled) {
        }

        /**
         * The index selected at start, and the x:y ratio the frame takes when no ratio list is
         * given. A later setAspectRatioOptions sets the index again.
         */
        public void setAspectRatioDefault(int selectedByDefault, int x, int y) {
            optionBundle.putInt(EXTRA_RATIO_SELECTED, selectedByDefault);
            // Stored as floats because CropActivity reads them with getFloatExtra. If x or y is 0
            // or below, no default ratio is added.
            optionBundle.putFloat(EXTRA_RATIO_DEFAULT_X, x);
            optionBundle.putFloat(EXTRA_RATIO_DEFAULT_Y, y);
        }

        /**
         * The ratio choices in picker order, with the index of the one selected at start.
         */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatioItem... items) {
            // An empty list always throws, since no index is valid in it.
            if (selectedByDefault < 0 || selectedByDefault >= items.length) {
                throw new IllegalArgumentException("Index " + selectedByDefault + " is outside " + items.length + " ratio options");
            }
            optionBundle.putInt(EXTRA_RATIO_SELECTED, selectedByDefault);
            // Copied into an ArrayList, the type CropActivity casts the extra to.
            optionBundle.putSerializable(EXTRA_RATIO_OPTIONS, new ArrayList<>(Arrays.asList(items)));
        }

        /**
         * The output is scaled down to fit the width and height only when both are above 0.
         */
        public void setMaxResultWidth(int width) {
            optionBundle.putInt(EXTRA_MAX_RESULT_WIDTH, width);
        }

        public void setMaxResultHeight(int height) {
            optionBundle.putInt(EXTRA_MAX_RESULT_HEIGHT, height);
        }

        public void setCompressQuality(int quality) {
            // Passed as is to Bitmap.compress, which takes 0 to 100 and ignores it for lossless
            // formats.
            optionBundle.putInt(EXTRA_COMPRESS_QUALITY, quality);
        }

        public void setCompressFormat(Bitmap.CompressFormat format) {
            // Stored by name so CropActivity can get it back with valueOf.
            optionBundle.putString(EXTRA_COMPRESS_FORMAT, format.name());
        }
    }
}
