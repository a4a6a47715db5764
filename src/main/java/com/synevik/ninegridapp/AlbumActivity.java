/*
 * Lets the user pick photos from the device's MediaStore, grouped by folder, and passes them to a
 * screen chosen by the "type" extra. Once storage permission is held, loadAlbums queries the
 * folders on a single-thread executor. It then posts an AlbumLoader to the main thread, which
 * fills the album list and loads the first album into the grid. A grid tap checks that the file
 * decodes, then opens the grid, editor or crop screen, or adds the photo to a selection of up to
 * nine. The helper classes share panelOpen, clickable, albums, imageItems and the slide offsets.
 */
package com.synevik.ninegridapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synevik.dmax.dialog.SpotsDialog;
import com.synevik.ninegridapp.ScrapBook.NewScrapBook;
import com.synevik.ninegridapp.crop.CropHelper;
import com.synevik.ninegridapp.ninegrid.newGridActivity;
import com.synevik.ninegridapp.panorama.PanoswipeResultActivity;
import com.synevik.ninegridapp.storycut.ImageEditorActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdManager;

import app.callbacks.Lifecycle;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import ratio.AspectRatioItem;
import app.res.AttrIds;
import app.res.ColorIds;
import app.res.IntegerIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.Ids;
import app.sticker.StickerModal;
import app.ui.DeletableImageAdapter;
import app.ui.ThumbnailAdapter;
import app.ninegrid.util.AlbumUtils;
import util.AlphaTouchListener;
import app.ninegrid.util.PermissionUtils;

public class AlbumActivity extends AppCompatActivity implements View.OnClickListener, Lifecycle {
    /**
     * Lists of HashMap rows read by key ("album_name", "album_id", "path"). albums is replaced on
     * each query. imageItems stays null until loadImagesForAlbum first fills it, and grid clicks
     * are bound only after that.
     */
    ArrayList imageItems,albums = new ArrayList();
    Button albumSelectorButton;
    ListView albumListView;
    TextView subtitleView;
    ExecutorService executor;
    RelativeLayout albumHeader;
    RelativeLayout albumListPanel;
    LinearLayout bottomBar;
    TextView emptyView;
    TextView selectedCountText;
    Handler mainHandler;
    ImageView arrowImage;
    ImageView scrapBookButtonImage;
    /**
     * Y of the album header, recorded by adjustPanelLayout on every layout pass. Panel slides run
     * between this and openOffsetY, which is only ever 0.
     */
    int collapsedY;
     Button cancelButton;
    View bannerBottomDivider;
    TextView titleText;
    /**
     * Cleared while a panel slide runs and set again when it ends, so taps on the album button
     * during an animation are ignored.
     */
    boolean clickable;
    View bannerTopDivider;
    RecyclerView selectedImagesView;
    GridView imageGridView;
    int openOffsetY;
    FrameLayout adContainer;
    FrameLayout adFrame;
    FrameLayout bannerFrame;
    private Point screenSize;
    /**
     * Read from the launching intent's "type" extra, default 0. A grid tap opens newGridActivity
     * for 0 and ImageEditorActivity for 2, adds to the multi-selection for 3, and starts the crop
     * for any other value.
     */
    int pickerType;
    LinearLayout albumPanel;
    /**
     * True only after the open slide has finished; set false when a close slide ends.
     */
    boolean panelOpen;
    ShimmerFrameLayout shimmerLayout;
    TextView emptyHintText;
    /**
     * Paths of chosen images in selection order. Each add also appends a StickerModal holding that
     * image's decoded width and height to selectedCropInfos.
     */
    private ArrayList selectedPaths;
    private ArrayList selectedCropInfos;

    SpotsDialog loadingDialog;
    /**
     * The "/9" counter text is written literally elsewhere, so it must change together with this
     * limit.
     */
    private final int maxSelection = 9;

    /**
     * Static, so every AlbumActivity instance shares one value. screenWidth feeds
     * adjustPanelLayout.
     */
    public static int selectedAlbumIndex, screenHeight, screenWidth;
    private DeletableImageAdapter selectedImagesAdapter;

    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires. Every screen launched through it reports to onLauncherResult.
     */
    ActivityResultLauncher<Intent> launcher= registerForActivityResult(new StartActivityForResult(), result -> onLauncherResult(result));

    /**
     * The single-thread executor runs album queries one at a time, and mainHandler brings their
     * results back to the UI thread.
     */
    public AlbumActivity() {
        clickable = true;
        pickerType = 0;
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Without image permission only the request is made. Albums then load from
     * onRequestPermissionsResult when request code 852 is granted.
     */
    private void checkPermissionAndLoad() {
        if (!PermissionUtils.hasImagePermission()) {
            PermissionUtils.requestStorage(this);
        } else {
            loadAlbums();
        }
    }

    /**
     * Bound after each non-empty loadImagesForAlbum, so a click indexes the imageItems list that
     * filled the grid.
     */
    private void bindGridClick() {
        imageGridView.setOnItemClickListener((parent, view, position, id) -> onImageItemClick(parent, view, position, id) );
    }

    /**
     * Only the bounds are decoded, so no pixel memory is used, and the size goes into a
     * StickerModal labelled with the path. With 8 chosen, a ninth is appended and the counter
     * reads "9/9"; a tenth tap only shows the limit toast.
     */
    private void addSelectedImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        if (selectedPaths.size() < maxSelection) {
            selectedPaths.add(path);
            StickerModal sticker = new StickerModal();
            sticker.setHeight(height);
            sticker.setWidth(width);
            sticker.setLabel(path);
            selectedCropInfos.add(sticker);
            int count = selectedPaths.size();
            if (selectedPaths != null && count > 0) {
                emptyHintText.setVisibility(View.GONE);
                selectedImagesView.setVisibility(View.VISIBLE);
                // The adapter and its horizontal layout manager are created once, on the first
                // pick; later calls hand it the grown list.
                if (selectedImagesAdapter == null)
                    selectedImagesAdapter = new DeletableImageAdapter(this, this);
                selectedImagesAdapter.setImages(selectedCropInfos);
                if (selectedImagesView.getAdapter() == null) {
                    selectedImagesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    selectedImagesView.setAdapter(selectedImagesAdapter);
                }
                selectedCountText.setText(count + "/9");
                // The new item is always the last one: with three images chosen, position 2 is
                // inserted and redrawn.
                selectedImagesAdapter.notifyItemInserted(count - 1);
                selectedImagesAdapter.notifyItemRangeChanged(count - 1,1);
            }
        } else {
            Toast.makeText(this,StringIds.selectionLimitReached,Toast.LENGTH_SHORT).show(); }
    }

    /**
     * Must run after setContentView and before any load, because the loaders and animations write
     * into these view fields.
     */
    private void initViews() {
        albumListPanel = findViewById(Ids.albumListPanel);
        albumHeader = findViewById(Ids.homeToolbar);
        arrowImage = findViewById(Ids.homeImage);
        titleText = findViewById(Ids.homeTitleText);
        albumPanel = findViewById(Ids.albumPanel);
        cancelButton = findViewById(Ids.homeFirstButton);
        albumSelectorButton = findViewById(Ids.homeSecondButton);
        albumListView = findViewById(Ids.homeListView);
        imageGridView =  findViewById(Ids.homeGridView);
        scrapBookButtonImage = findViewById(Ids.scrapBookButton);
        selectedCountText = findViewById(Ids.homeHeaderText);
        subtitleView = findViewById(Ids.homeSubtitleText);
        selectedImagesView = findViewById(Ids.homeRecyclerView);
        bottomBar =findViewById(Ids.homeRowLayout);
        emptyHintText = findViewById(Ids.homeInfoText);
        emptyView = findViewById(Ids.homeCaptionText);

        cancelButton.setOnTouchListener(new AlphaTouchListener(cancelButton.getAlpha()));
        albumSelectorButton.setOnTouchListener(new AlphaTouchListener(albumSelectorButton.getAlpha()));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        scrapBookButtonImage.setOnTouchListener(new AlphaTouchListener(scrapBookButtonImage.getAlpha()));
        albumSelectorButton.setOnTouchListener(new AlphaTouchListener(albumSelectorButton.getAlpha()));
        scrapBookButtonImage.setOnClickListener(view -> onScrapBookClick(view));
        // Runs on every layout pass, so the panel position and the slide offsets follow size
        // changes.
        albumPanel.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustPanelLayout() );
        albumPanel.setOnClickListener(this);
        albumSelectorButton.setOnClickListener(this);
    }

    /**
     * AlbumLoader dismisses the dialog after the query. The finishing check keeps a dialog window
     * off an activity that is closing.
     */
    private void loadAlbums() {
        if (!isFinishing()) { loadingDialog.show(); }
        executor.execute(() -> loadAlbumsInBackground());
    }

    /**
     * Runs on the executor thread. Rows come newest first, so the first row seen for each
     * bucket_id gives that album its cover path and date, and seenBucketIds skips the rest of that
     * bucket. Each album's image count comes from a separate per-bucket query. A row that throws
     * is skipped without ending the loop.
     */
    private void queryAlbumList() {
        try {
            albums = new ArrayList();
            ArrayList seenBucketIds = new ArrayList();
            // On Android 10 and later the external volume URI comes from getContentUri; older
            // versions use EXTERNAL_CONTENT_URI.
            Uri uri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_data","bucket_id","bucket_display_name","date_modified"};
            Cursor cursor = getContentResolver().query(uri, projection, "_data IS NOT NULL", null, "date_added DESC");
            while (cursor != null && cursor.moveToNext()) {
                try {
                    String bucketId = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
                    if (bucketId != null) {
                        if (!seenBucketIds.contains(bucketId)) {
                            String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                            String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            String dateModified = cursor.getString(cursor.getColumnIndexOrThrow("date_modified"));
                            albums.add(AlbumUtils.buildAlbumMap(bucketId,bucketName,filePath,dateModified,
                                    AlbumUtils.formatTimestamp(dateModified),String.valueOf(AlbumUtils.countImagesInBucket(this,uri,bucketId))
                            ));
                            seenBucketIds.add(bucketId);
                        }
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }
            if (cursor != null) cursor.close();
            // Puts an entry for all photos first, built from the newest image
            Cursor allPhotosCursor = getContentResolver().query(uri, projection, null, null, "date_added DESC");
            // The loop stops after the first row that reads without an exception. A row that fails
            // leaves allInserted false, so the next row is tried. The count is
            // allPhotosCursor.getCount(), which takes every row, because this query has no
            // "_data IS NOT NULL" filter.
            boolean allInserted = false;
            while (allPhotosCursor != null && allPhotosCursor.moveToNext()&& !allInserted) {
                try {
                    albums.add(0, AlbumUtils.buildAlbumMap(AlbumUtils.albumKey,AlbumUtils.allPhotosName,
                            allPhotosCursor.getString(allPhotosCursor.getColumnIndexOrThrow("_data")),
                            allPhotosCursor.getString(allPhotosCursor.getColumnIndexOrThrow("date_modified")),
                            AlbumUtils.formatTimestamp(allPhotosCursor.getString(allPhotosCursor.getColumnIndexOrThrow("date_modified"))),
                            String.valueOf(allPhotosCursor.getCount())
                    ));
                    allInserted = true;
                } catch (Exception e) { e.printStackTrace(); }
            }
            if (allPhotosCursor != null) allPhotosCursor.close();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Runs on the main thread, called from AlbumLoader and AlbumItemClickListener. A null albumId
     * or the all-photos key queries every image; any other id filters by bucket_id. Rows are read
     * oldest first by date_added and then reversed, so images dated 1, 2, 3 are shown as 3, 2, 1.
     */
    void loadImagesForAlbum(String albumId) {
        try {
            imageItems = new  ArrayList();
            Uri uri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { "_data","bucket_display_name","date_modified"  };
            String selection = null;
            if (albumId != null && !albumId.equals(AlbumUtils.albumKey)) { selection = "bucket_id = " + albumId; }
            Cursor cursor = getContentResolver().query(uri, projection, selection, null, "date_added");

            while (cursor != null && cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                String dateModified = cursor.getString(cursor.getColumnIndexOrThrow("date_modified"));

                // A row whose map cannot be built is dropped without stopping the loop.
                try { imageItems.add(AlbumUtils.buildAlbumMap(albumId,name,filePath,dateModified,AlbumUtils.formatTimestamp(dateModified),null));
                } catch (Exception ignored) { }
            }
            if (cursor != null) cursor.close();
            Collections.reverse(imageItems);
            // With no rows, the grid keeps its previous adapter and the panel is not slid closed.
            if (imageItems.size() > 0) {
                imageGridView.setAdapter(new ThumbnailAdapter(this ,imageItems));
                // Closes the album panel after a choice with the same 500 ms slide as onClick. Its
                // end handler hides the list and lets taps through again.
                Animation slideAnim =  new TranslateAnimation(0,0,openOffsetY,collapsedY);
                slideAnim.setDuration(500);
                slideAnim.setInterpolator(this,AttrIds.slideInterpolator);
                slideAnim.setFillAfter(true);
                if (albumListPanel != null) { albumListPanel.startAnimation(slideAnim); }
                slideAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation anim) { }
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        albumListView.setVisibility(View.GONE);
                        if (albumListPanel != null) { albumListPanel.setVisibility(View.GONE); }
                        panelOpen = false;
                        clickable = true;
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });
                bindGridClick();
            }
        } catch (Exception e) { e.printStackTrace();
        }
    }

    /**
     * Shows the crop library's error message, or a fixed string when the intent carries no
     * throwable.
     */
    private void handleCropError(Intent intent) {
        Throwable throwable = CropHelper.getError(intent);
        if(throwable != null){
            Toast.makeText(this, throwable.getMessage(),Toast.LENGTH_SHORT).show();
        }else{  Toast.makeText(this, getString(StringIds.unexpectedCropError),Toast.LENGTH_SHORT).show();  }
    }

    /**
     * A crop output URI goes to PanoswipeResultActivity, this picker finishes at once, and an
     * interstitial follows. Without a URI only a toast appears.
     */
    private void handleCropResult(Intent intent) {
        Uri resultUri = CropHelper.getOutput(intent);
        if(resultUri != null){
            Intent resultIntent = new Intent(this, PanoswipeResultActivity.class);
            resultIntent.setData(resultUri);
            launcher.launch(resultIntent);
            finish();
            AdManager.showInterstitialAd(this);
        }else{
            Toast.makeText(this, getString(StringIds.cropResultMissing),Toast.LENGTH_SHORT).show();
        }
    }

    private void onCancelClick(View view){ finish(); }

    /**
     * Needs at least one selection. Both lists travel to NewScrapBook as the extras "List" and
     * "imageList", in the same order.
     */
    private void onScrapBookClick(View view) {
        if (this.selectedPaths.size() == 0) {
            Toast.makeText(this, StringIds.noImageSelected, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, NewScrapBook.class);
        intent.putExtra("List", this.selectedPaths);
        intent.putExtra("imageList", this.selectedCropInfos);
        launcher.launch(intent);
        AdManager.maybeShowInterstitialAd(this);
    }

    /**
     * The minimum right edge is screenWidth / 12, divided as integers before widening, so 1080
     * gives 90. If the panel's right edge is below that, x moves by the gap: x 10 and width 50
     * give edge 60 and a new x of −20. Otherwise CENTER_HORIZONTAL is added only when absent,
     * because setLayoutParams requests a new layout and would otherwise retrigger this listener on
     * every pass.
     */
    private void adjustPanelLayout() {
        float spaceAvailable = screenWidth / 12;
        if (albumPanel.getX() + albumPanel.getMeasuredWidth() < spaceAvailable) {
            albumPanel.setX(albumPanel.getX() - (spaceAvailable - (albumPanel.getX() + albumPanel.getMeasuredWidth())));
        } else if (((RelativeLayout.LayoutParams) albumPanel.getLayoutParams()).getRule(RelativeLayout.CENTER_HORIZONTAL) != RelativeLayout.TRUE) {
            RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams) albumPanel.getLayoutParams();
            newLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            albumPanel.setLayoutParams(newLayoutParams);
        }
        // The close slide ends at the header's y, and the open slide starts there.
        collapsedY = (int) albumHeader.getY();
        openOffsetY = 0;
    }
    /**
     * The query runs first and the results then go to the UI thread, so AlbumLoader reads albums
     * only after queryAlbumList has replaced it.
     */
    private void loadAlbumsInBackground() {
        queryAlbumList();
        mainHandler.post(new AlbumLoader(this));
    }

    /**
     * Any child that finishes with RESULT_OK closes the picker and passes RESULT_OK, with an empty
     * intent, back to its caller. Other results leave the picker open.
     */
    private void onLauncherResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * A missing file, a read error, or a height or width below 1 shows the invalid-image toast and
     * stops there. A valid image is dispatched by pickerType as described on that field.
     */
    private void onImageItemClick(AdapterView adapter, View view, int position, long id) {
        int width = 0;
        int height = 0;
        // Only the bounds are decoded, to reject files that are not readable images
        try {
            FileInputStream fs = new FileInputStream((String) ((HashMap) imageItems.get(position)).get("path"));
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fs, null, o);
            height = o.outHeight;
            width = o.outWidth;
            fs.close();
        } catch (Exception e) { }
        if (height < 1 || width < 1) {
            Toast.makeText(this, StringIds.invalidImage, Toast.LENGTH_SHORT).show();
            return;
        }

        if (pickerType == 0) {
            Intent intent = new Intent(this, newGridActivity.class);
            intent.putExtra("path", (String) ((HashMap) imageItems.get(position)).get("path"));
            launcher.launch(intent);
            AdManager.maybeShowInterstitialAd(this);
        } else if (pickerType == 2) {
            Intent intent = new Intent(this, ImageEditorActivity.class);
            intent.putExtra("path", (String) ((HashMap) imageItems.get(position)).get("path"));
            launcher.launch(intent);
            AdManager.maybeShowInterstitialAd(this);
        } else if (pickerType == 3) {
            addSelectedImage((String) ((HashMap) imageItems.get(position)).get("path"));
        } else {
            startCrop(Uri.fromFile(new File((String) ((HashMap) imageItems.get(position)).get("path"))));
        }
    }

    /**
     * A preloaded albumNativeAd is shown once and then cleared, so the next call loads a fresh ad
     * behind a shimmer.
     */
    public void showNativeAd() {
        if (AdManager.albumNativeAd != null) {
            adFrame.setVisibility(View.VISIBLE);
            AdManager.displayNativeAd(this, AdManager.albumNativeAd, shimmerLayout, adContainer, LayoutIds.nativeAdLayout);
            AdManager.albumNativeAd = null;
        } else {
            AdManager.showShimmerNativeAd(this, shimmerLayout, adContainer, LayoutIds.nativeAdLayout, AdManager.nativeAdUnitAlbum, adFrame);
        }
    }

    /**
     * A fixed-ratio crop with no freestyle mode, offering width-to-height choices from 2:1 through
     * 10:1. The output is a quality-100 JPEG written to one fixed file in the cache directory, so
     * each crop overwrites the last.
     */
    void startCrop(Uri uri) {
        CropHelper.CropOptions options = new CropHelper.CropOptions();
        options.setFreeStyleCrop(false);
        options.setAspectRatioDefault(1, 2, 1);
        options.setAspectRatioOptions(1, new AspectRatioItem("2", 2.0F, 1.0F), new AspectRatioItem("3", 3.0F, 1.0F), new AspectRatioItem("4", 4.0F, 1.0F), new AspectRatioItem("5", 5.0F, 1.0F), new AspectRatioItem("6", 6.0F, 1.0F), new AspectRatioItem("7", 7.0F, 1.0F), new AspectRatioItem("8", 8.0F, 1.0F), new AspectRatioItem("9", 9.0F, 1.0F), new AspectRatioItem("10", 10.0F, 1.0F));

        options.setMaxResultWidth(0);
        options.setMaxResultHeight(0);
        options.setCompressQuality(100);
        options.setCompressFormat(Bitmap.CompressFormat.JPEG);

        CropHelper.of(uri,
                Uri.fromFile(new File(getCacheDir(),"SampleCropImage.jpeg"))).
                withOptions(options).start(this);
    }

    /**
     * The crop result is matched here by CropHelper.REQUEST_CROP. Screens started through launcher
     * report to onLauncherResult instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // REQUEST_CROP with RESULT_OK is handled as a crop result; result code RESULT_ERROR is
        // handled as a crop error.
        if (resultCode == RESULT_OK) {
            if (requestCode == CropHelper.REQUEST_CROP) {
                handleCropResult(intent);
            }
        } else if (resultCode == CropHelper.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    /**
     * Finishes with the custom back transition instead of the default one.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(AttrIds.backEnterAnim, AttrIds.backExitAnim);
    }

    /**
     * Toggles the album panel from either the panel or the selector button. clickable stays false
     * until the running slide ends, so a tap mid-animation is dropped. Closing slides 500 ms from
     * openOffsetY to collapsedY and hides the list at the end. Opening makes the list visible
     * first, so it shows while it slides 400 ms the other way, and sets panelOpen only when that
     * slide ends.
     */
    @Override
    public void onClick(View view) {
        if (view == albumPanel || view == albumSelectorButton) {
            if (!clickable) return;
            if (panelOpen) {
                clickable = false;
                Animation arrowAnim = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.arrowCloseAnim);
                arrowAnim.setFillAfter(true);
                arrowImage.startAnimation(arrowAnim);
                Animation slideAnim = new TranslateAnimation(0, 0, openOffsetY, collapsedY);
                slideAnim.setDuration(500);
                slideAnim.setInterpolator(this, AttrIds.slideInterpolator);
                slideAnim.setFillAfter(true);
                albumListPanel.startAnimation(slideAnim);
                slideAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        albumListView.setVisibility(View.GONE);
                        albumListPanel.setVisibility(View.GONE);
                        panelOpen = false;
                        clickable = true;
                    }
                });
                return;
            }
            albumListView.setVisibility(View.VISIBLE);
            albumListPanel.setVisibility(View.VISIBLE);
            Animation arrowAnim = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.arrowOpenAnim);
            arrowAnim.setFillAfter(true);
            arrowImage.startAnimation(arrowAnim);
            Animation slideAnim = new TranslateAnimation(0, 0, collapsedY, openOffsetY);
            slideAnim.setDuration(400);
            slideAnim.setInterpolator(this, AttrIds.slideInterpolator);
            slideAnim.setFillAfter(true);
            albumListPanel.startAnimation(slideAnim);
            slideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    panelOpen = true;
                    clickable = true;
                }
            });
            // Cleared after the open slide starts; the slide's end handler sets it back.
            clickable = false;
        }
    }

    /**
     * Window flags and bar colours come first, then the views. loadingDialog and both selection
     * lists must exist before checkPermissionAndLoad, which can start a load at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAlbum);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.systemBarColor));
        // On Android 8.0 and later the navigation bar icons are also darkened, replacing the
        // earlier flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.systemBarColor));
        loadingDialog = new SpotsDialog(this, "Fetch Album...", IntegerIds.spotsDialogStyle);
        bannerFrame = findViewById(Ids.homeFrame);
        bannerBottomDivider = findViewById(Ids.homeSeparator);
        bannerTopDivider = findViewById(Ids.homeDivider);
        adFrame  = findViewById(Ids.adFrame);
        adContainer = findViewById(Ids.pageContainer);
        shimmerLayout  = findViewById(Ids.shimmerLayout);
        pickerType = getIntent().getIntExtra("type", 0);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        screenSize = new Point();
        display.getSize(screenSize);
        initViews();

        AdManager.loadStaticNativeAd(this);
        AdManager.loadThrowsNativeAd(this);
        // Width in dp is pixels divided by densityDpi / 160. Below 360 dp the grid column is set
        // to (width − 17) / 2 dp: 600 px at 320 dpi gives 300 dp and columns of 141.5 dp.
        float screenWidthDp = getResources().getDisplayMetrics().widthPixels / (getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160f);
        if (screenWidthDp < 360) {
            float gridColumnWidth = (screenWidthDp - 17) / 2;
            int columnWidth = Math.round(AlbumUtils.dpToPx(gridColumnWidth,getApplicationContext()));
            imageGridView.setColumnWidth(columnWidth);
        }
        selectedPaths = new ArrayList();
        selectedCropInfos =new ArrayList();
        albumListView.setVisibility(View.GONE);
        imageGridView.setVisibility(View.VISIBLE);
        selectedAlbumIndex = 0;
        panelOpen = false;
        albumSelectorButton.setText(AlbumUtils.allPhotosName);
        checkPermissionAndLoad();
        // Types 0, 1 and 2 pick a single image, so the scrapbook button and the selection bar are
        // hidden. Any other type shows them.
        if (pickerType == 0) {
            scrapBookButtonImage.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else if (pickerType == 1) {
            scrapBookButtonImage.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else if (pickerType == 2) {
            scrapBookButtonImage.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            scrapBookButtonImage.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE); }
        }

    /**
     * Dismissing the dialog stops a showing window from outliving the activity. shutdown refuses
     * new tasks but lets a running query finish.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Loading goes ahead only for request code 852 when permission is granted. A refusal shows the
     * rationale dialog from PermissionUtils.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null grantResults is treated as empty. Only the first entry is checked.
        if (grantResults == null)
            grantResults = new int[0];
        boolean granted = false;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            granted = true;
        if (requestCode == 852) {
            if (!granted) {
                System.out.println("Permission Not granted");
                PermissionUtils.buildRationaleDialog(this).show();
            } else {
                System.out.println("Permission granted");
                loadAlbums();
            }
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called through the Lifecycle interface with the position to drop. selectedPaths is trimmed
     * and the counter redrawn, so 4/9 becomes 3/9.
     */
    @Override
    public void remove(int position) {
        selectedPaths.remove(position);
        selectedCountText.setText(selectedPaths.size() + "/9");
    }

    /**
     * Called through Lifecycle to show the empty hint again; addSelectedImage hides it on every
     * pick.
     */
    @Override
    public void showEmptyHint() {
        emptyHintText.setVisibility(View.VISIBLE);
    }

}
