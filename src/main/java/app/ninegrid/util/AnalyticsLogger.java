/*
 * Static app helpers: fixed lists of palette colors, icons, languages and aspect ratios; locale
 * switching; writing bitmaps as JPEG files into a cache subfolder and emptying that folder again;
 * a connectivity check; a share message; and analytics logging. The public static fields are
 * shared mutable settings that any caller can reassign. Files written by saveBitmapToCache stay
 * under the folder named by TEMP_FOLDER_NAME until clearTempDir deletes them, and addToMediaStore
 * is reached only from clearDirectory.
 */
package app.ninegrid.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import model.ChoiceItem;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.synevik.ninegridapp.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;

abstract public class AnalyticsLogger {
    /**
     * Complete share text with the download link built in; getShareMessage builds a localized
     * counterpart from resources instead.
     */
    public static String shareText = "Hey Friends, Edit Image and make it beautiful using "
            + "Nine Grid for Free. Download Free App Now: " + "https://play.google.com/store/apps/details?id=com.example.photoapp";
    /**
     * The leading slash still lets new File(cacheDir, name) and the string concatenation in
     * clearTempDir resolve to the same folder under the cache directory.
     */
    private static String TEMP_FOLDER_NAME = "/tempNine";
    public static String storyCropName = "StoryCrop";
    public static String nineGridName = "NineGrid";
    public static String appTitle = "Nine Grid Crop For Instagram";
    public static String scrapBookName = "ScrapBook";
    public static String panoSwipeName = "PanoSwipe";
    public static String videoUrl = "https://www.youtube.com/watch?v=EXAMPLE0000";
    /**
     * Both start at 3 and are plain public statics, so any caller may change either one.
     */
    public static int gridSize = 3;
    public static int defaultGridSize = 3;
    /**
     * Portrait size in pixels, 1920 tall by 1080 wide, held as mutable statics.
     */
    public static int height = 1920;
    public static int width = 1080;
    public static boolean enabled;

    /**
     * Raw-typed list of color resource ids in a fixed order; position is the only identity an
     * entry has, so reordering changes which color sits at each index.
     */
    public static List getPaletteColorIds() {
        ArrayList ids = new ArrayList();
        ids.add(ColorIds.paletteColor01);
        ids.add(ColorIds.paletteColor02);
        ids.add(ColorIds.paletteColor03);
        ids.add(ColorIds.paletteColor04);
        ids.add(ColorIds.paletteColor05);
        ids.add(ColorIds.paletteColor06);
        ids.add(ColorIds.paletteColor07);
        ids.add(ColorIds.paletteColor08);
        ids.add(ColorIds.paletteColor09);
        ids.add(ColorIds.paletteColor10);
        ids.add(ColorIds.paletteColor11);
        ids.add(ColorIds.paletteColor12);
        ids.add(ColorIds.paletteColor13);
        ids.add(ColorIds.paletteColor14);
        ids.add(ColorIds.paletteColor15);
        ids.add(ColorIds.paletteColor16);
        ids.add(ColorIds.paletteColor17);
        ids.add(ColorIds.paletteColor18);
        ids.add(ColorIds.paletteColor19);
        ids.add(ColorIds.paletteColor20);
        ids.add(ColorIds.paletteColor21);
        ids.add(ColorIds.paletteColor22);
        ids.add(ColorIds.paletteColor23);
        ids.add(ColorIds.paletteColor01);
        ids.add(ColorIds.paletteColor02);
        ids.add(ColorIds.paletteColor03);
        ids.add(ColorIds.paletteColor24);
        ids.add(ColorIds.paletteColor25);
        ids.add(ColorIds.paletteColor26);
        ids.add(ColorIds.paletteColor27);
        ids.add(ColorIds.paletteColor28);
        ids.add(ColorIds.paletteColor29);
        ids.add(ColorIds.paletteColor30);
        ids.add(ColorIds.paletteColor31);
        ids.add(ColorIds.paletteColor32);
        ids.add(ColorIds.paletteColor33);
        return ids;
    }


    /**
     * Each ChoiceItem pairs a display label, a language code and a flag drawable; "in" is the
     * older code that Java's Locale uses for Indonesian.
     */
    public static ArrayList getLanguages() {
		ArrayList chs = new ArrayList();
		chs.add(new ChoiceItem("English", "en", DrawableIds.languageIconEnglish));
		chs.add(new ChoiceItem("Vietnamese", "vi", DrawableIds.languageIconVietnamese));
		chs.add(new ChoiceItem("Spanish", "es", DrawableIds.languageIconSpanish));
		chs.add(new ChoiceItem("Portuguese", "pt", DrawableIds.languageIconPortuguese));
		chs.add(new ChoiceItem("Korean", "ko", DrawableIds.languageIconKorean));
		chs.add(new ChoiceItem("Hindi", "hi", DrawableIds.languageIconHindi));
		chs.add(new ChoiceItem("Indo", "in", DrawableIds.languageIconIndonesian));
		chs.add(new ChoiceItem("Chinese", "zh", DrawableIds.languageIconChinese));
		chs.add(new ChoiceItem("Arabic", "ar", DrawableIds.languageIconArabic));
		chs.add(new ChoiceItem("Russian", "ru", DrawableIds.languageIconRussian));
		return chs;
	}

    /**
     * Ratios are "width:height" text, and each is followed by its rotated counterpart, except 1:1,
     * 4:5 and 5:7.
     */
    public static List getAspectRatios() {
        ArrayList chs = new ArrayList();
        chs.add("1:1");
        chs.add("2:1");
        chs.add("1:2");
        chs.add("3:2");
        chs.add("2:3");
        chs.add("4:3");
        chs.add("3:4");
        chs.add("4:5");
        chs.add("5:7");
        chs.add("16:9");
        chs.add("9:16");
        return chs;
    }

	/**
	 * Overwrites the locale on the resources' own Configuration and pushes it back, so strings
	 * loaded through this context afterwards follow the new language. The same context is
	 * returned, not a new one.
	 */
	public static Context setLocale(Context context, String language) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		Configuration configuration = resources.getConfiguration();
		configuration.locale = new Locale(language);
		resources.updateConfiguration(configuration, metrics);
		return context;
	}

	private static void addToMediaStore(Context ctx, File file, String type) {
		try {
			if (type.equals("video/*")) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
				values.put(MediaStore.Video.Media.MIME_TYPE, type);
				ctx.getContentResolver().insert(
						MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
			} else if (type.equals("image/*")) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
				values.put(MediaStore.Images.Media.MIME_TYPE, type);
				ctx.getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String saveBitmapToCache(Context context, Bitmap bitmap) {
		File tempDirectory = new File(context.getCacheDir(), TEMP_FOLDER_NAME);
		if (!tempDirectory.exists())
			tempDirectory.mkdirs();
		// Names follow Image_<seconds since epoch>_<random 0-9999>.jpg: at 12,345,678 ms with a
		// draw of 42, the file is Image_12345_42.jpg.
		Random random = new Random();
		int suffix = random.nextInt(10000);

		File imageFile = new File(tempDirectory, "Image_"
				+ (System.currentTimeMillis() / 1000) + "_" + suffix + ".jpg");
		System.out.println(imageFile.getAbsolutePath());
		// A name already taken is drawn again, so the tiles of one batch never share a file.
		while (imageFile.exists()) {
			imageFile = new File(tempDirectory, "Image_"
					+ (System.currentTimeMillis() / 1000) + "_" + random.nextInt(10000) + ".jpg");
		}

		// Written as JPEG at quality 100; try-with-resources closes the stream even when compress
		// or flush throws.
		try (FileOutputStream out = new FileOutputStream(imageFile)) {

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

			out.flush();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		// The path is returned only when the write succeeded.
		return imageFile.getAbsolutePath();
	}

	public static String getShareMessage(Context context) {
		// The message string is loaded through a context localized for
		// MainApplication.getSelectedLanguage(), and a fixed download link is appended after it.
		Resources resources = AppPrefsHelper.getLocalizedContext(context, MainApplication.getSelectedLanguage()).getResources();
		String message = resources.getString(StringIds.shareMessage);
		return message + "https://play.google.com/store/apps/details?id=com.example.photoapp";
	}

	/**
	 * Does nothing when the folder is missing; exceptions are printed, never thrown.
	 */
	public static void clearTempDir(Context context) {
		try {
			File tempDirectory = new File(
					context.getCacheDir() + TEMP_FOLDER_NAME);
			if (tempDirectory.exists()) {
				clearDirectory(context, tempDirectory);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes only the direct children, and File.delete reports failure just by returning false,
	 * so a non-empty subfolder stays. The folder itself is kept for later saveBitmapToCache calls.
	 */
	private static void clearDirectory(Context context, File dir) {
		try {
			if (dir.isDirectory()) {
				String[] children = dir.list();
				if (children != null && children.length > 0) {
					for (String child : children)
						new File(dir, child).delete();
				}
				addToMediaStore(context, dir, "/image*");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static List<Integer> getIconIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(DrawableIds.iconDefault);
        ids.add(DrawableIds.iconOption01);
        ids.add(DrawableIds.iconOption02);
        ids.add(DrawableIds.iconOption03);
        ids.add(DrawableIds.iconOption04);
        ids.add(DrawableIds.iconOption05);
        ids.add(DrawableIds.iconOption06);
        ids.add(DrawableIds.iconOption07);
        ids.add(DrawableIds.iconOption08);
        ids.add(DrawableIds.iconOption09);
        ids.add(DrawableIds.iconOption10);
        ids.add(DrawableIds.iconOption11);
        ids.add(DrawableIds.iconOption12);
        ids.add(DrawableIds.iconOption13);
        ids.add(DrawableIds.iconOption14);
        ids.add(DrawableIds.iconOption15);
        ids.add(DrawableIds.iconOption16);
        ids.add(DrawableIds.iconOption17);
        ids.add(DrawableIds.iconOption18);
        ids.add(DrawableIds.iconOption19);
        ids.add(DrawableIds.iconOption20);
        ids.add(DrawableIds.iconOption21);
        ids.add(DrawableIds.iconOption22);
        ids.add(DrawableIds.iconOption21);
        ids.add(DrawableIds.iconOption01);
        ids.add(DrawableIds.iconOption23);
        ids.add(DrawableIds.iconOption24);
        ids.add(DrawableIds.iconOption25);
        ids.add(DrawableIds.iconOption26);
        ids.add(DrawableIds.iconOption27);
        return ids;
    }

    public static List<Integer> getCropIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(DrawableIds.iconDefault);
        ids.add(DrawableIds.iconCrop);
        return ids;
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing ConnectivityManager gives
     * false.
     */
    public static Boolean isNetworkConnected(Context context) {
		boolean isConnected = false; // Initial Value
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null)
			return false;

		NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
		for (NetworkInfo networkInfo : info) {
			if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
				isConnected = true;
				break;
			}
		}

		return isConnected;
	}

	/**
	 * Silently drops the event when the shared analytics instance on MainApplication is null.
	 */
	public static void logAnalyticsEvent(String eventName, Bundle params) {
        FirebaseAnalytics analytics = MainApplication.firebaseAnalytics;
		if (analytics == null) {
			return;
		}
		analytics.logEvent(eventName, params);
	}
}
