/*
 * Holds layout resource ids as public static int fields that other code passes wherever a layout
 * id is wanted; no layout is inflated here. Literal ids come first. Fields copied from the
 * generated R.layout class at initialisation follow, and several of those ids appear under more
 * than one name. No field is final, so each value is read at run time and can be reassigned.
 */
package app.res;

import com.synevik.ninegridapp.R;

/**
 * The app's layout resource ids (R.layout).
 * These are resource IDs with type byte 0x0c. For example, a = 0x7f0c00a8 is package 0x7f, type
 * 0x0c, entry 0x00a8 (168). DimenIds uses type 0x06, so the two classes index separate type
 * tables and a value cannot be moved from one to the other.
 */
public abstract class LayoutIds {

    /**
     * The letter fields a to o are not contiguous. a and b are entries 0x00a8 and 0x00a9, c jumps
     * to 0x00ae, and n jumps from m at 0x00b9 to 0x00be.
     */
    public static int a = 0x7f0c00a8;
    public static int abstract_ = 0x7f0c0052;
    public static int b = 0x7f0c00a9;
    public static int break_ = 0x7f0c0025;
    public static int c = 0x7f0c00ae;
    public static int case_ = 0x7f0c0021;
    public static int catch_ = 0x7f0c0026;
    public static int class_ = 0x7f0c0027;
    public static int const_ = 0x7f0c0028;
    public static int continue_ = 0x7f0c0053;
    public static int d = 0x7f0c00af;
    public static int default_ = 0x7f0c0036;
    /**
     * The seventeen keyword fields do_, if_, for_, new_, try_, case_, else_, goto_, this_, break_,
     * catch_, class_, const_, final_, super_, throw_ and while_ hold entries 0x001c through
     * 0x002c, one apart in that order. After them the run breaks: import_ is 0x002e.
     */
    public static int do_ = 0x7f0c001c;
    public static int e = 0x7f0c00b1;
    public static int else_ = 0x7f0c0022;
    public static int extends_ = 0x7f0c003e;
    public static int f = 0x7f0c00b2;
    public static int final_ = 0x7f0c0029;
    public static int finally_ = 0x7f0c004e;
    public static int for_ = 0x7f0c001e;
    public static int g = 0x7f0c00b3;
    public static int goto_ = 0x7f0c0023;
    public static int h = 0x7f0c00b4;
    public static int i = 0x7f0c00b5;
    public static int if_ = 0x7f0c001d;
    public static int implements_ = 0x7f0c0094;
    public static int import_ = 0x7f0c002e;
    public static int instanceof_ = 0x7f0c00a6;
    public static int interface_ = 0x7f0c0058;
    public static int j = 0x7f0c00b6;
    public static int k = 0x7f0c00b7;
    public static int l = 0x7f0c00b8;
    public static int m = 0x7f0c00b9;
    public static int n = 0x7f0c00be;
    public static int native_ = 0x7f0c002f;
    public static int new_ = 0x7f0c001f;
    public static int o = 0x7f0c00bf;
    public static int package_ = 0x7f0c004f;
    public static int private_ = 0x7f0c0051;
    public static int protected_ = 0x7f0c0059;
    public static int public_ = 0x7f0c0030;
    public static int return_ = 0x7f0c0032;
    public static int static_ = 0x7f0c0033;
    public static int strictfp_ = 0x7f0c0056;
    public static int super_ = 0x7f0c002a;
    public static int switch_ = 0x7f0c0034;
    public static int synchronized_ = 0x7f0c00a7;
    public static int this_ = 0x7f0c0024;
    public static int throw_ = 0x7f0c002b;
    public static int throws_ = 0x7f0c0035;
    public static int transient_ = 0x7f0c005a;
    public static int try_ = 0x7f0c0020;
    public static int volatile_ = 0x7f0c0057;
    public static int while_ = 0x7f0c002c;

    /**
     * activityAlbum and activityAlbumClass both copy R.layout.activity_album_class, so they start
     * with the same id. Because they are separate non-final fields, they can drift apart if one of
     * them is reassigned.
     */
    public static int activityAlbum = R.layout.activity_album_class;
    public static int activityAlbumClass = R.layout.activity_album_class;
    public static int activityBanner = R.layout.activity_banner;
    public static int activityDashboard = R.layout.activity_dashboard;
    public static int activityGridResult = R.layout.activity_grid_result;
    public static int activityImageViewPager = R.layout.activity_image_view_pager;
    public static int activityIntroduction = R.layout.activity_introduction;
    public static int activityLanguage = R.layout.activity_language;
    public static int activityNewScrapBook = R.layout.activity_new_scrap_book;
    public static int activityPanoswipeResult = R.layout.activity_panoswipe_result;
    public static int activityPermission = R.layout.activity_permission;
    public static int activityScrapBookResult = R.layout.activity_scrap_book_result;
    public static int activitySetting = R.layout.activity_setting;
    /**
     * activity_permission is a second name for the same R.layout.activity_permission id that
     * activityPermission already holds.
     */
    public static int activity_permission = R.layout.activity_permission;
    public static int activity_tutorial = R.layout.activity_tutorial;
    public static int albumItem = R.layout.album_item;
    public static int colorDotItem = R.layout.color_dot_item;
    public static int deletableImageItem = R.layout.deletable_image_item;
    public static int dialogNativeAdLayout = R.layout.dialog_native_ad_layout;
    public static int dialogSaveName = R.layout.dialog_save_name;
    public static int fontItem = R.layout.font_item;
    public static int imageNameDialog = R.layout.image_name_dialog;
    public static int imagePickerItem = R.layout.image_picker_item;
    public static int introAdLayout = R.layout.intro_ad_layout;
    public static int itemGridImage = R.layout.item_grid_image;
    public static int item_tutorial_page = R.layout.item_tutorial_page;
    public static int languageAdLayout = R.layout.language_ad_layout;
    public static int languageList = R.layout.language_list;
    /**
     * loadingAds, loadingAdsTxt and loading_ads_txt are three fields that all copy
     * R.layout.loading_ads_txt. Code may read any of the three names, so a change that should
     * apply everywhere must update all of them.
     */
    public static int loadingAds = R.layout.loading_ads_txt;
    public static int loadingAdsTxt = R.layout.loading_ads_txt;
    public static int loading_ads_txt = R.layout.loading_ads_txt;
    public static int nativeAdDialog = R.layout.native_ad_dialog;
    public static int nativeAdLayout = R.layout.native_ad_layout;
    public static int nativeAdTop = R.layout.native_ad_top;
    /**
     * native_ad_layout repeats the R.layout.native_ad_layout id already held by nativeAdLayout.
     */
    public static int native_ad_layout = R.layout.native_ad_layout;
    public static int preloaderDialog = R.layout.preloader_dialog;
    public static int ratioItem = R.layout.ratio_item;
    public static int saveNameDialog = R.layout.save_name_dialog;
    public static int textChoiceItem = R.layout.text_choice_item;
    public static int textInputDialog = R.layout.text_input_dialog;
    public static int thumbnailItem = R.layout.thumbnail_item;
    public static int tileItem = R.layout.tile_item;
    /**
     * Each tutorial page layout is its own field. Nothing in this class orders the ids, so code
     * that steps through pages must list these fields explicitly.
     */
    public static int tutorial1 = R.layout.tutorial_1;
    public static int tutorial2 = R.layout.tutorial_2;
    public static int tutorial3 = R.layout.tutorial_3;
    public static int tutorial4 = R.layout.tutorial_4;
    /**
     * The final seven fields follow the same copying pattern. They stand outside alphabetical
     * order, which has no effect because each value is read from R.layout on its own.
     */
    public static int activitySplash = R.layout.activity_splash;
    public static int activityImageEditor = R.layout.activity_image_editor;
    public static int activityStoryView = R.layout.activity_story_view;
    public static int dialogFolderName = R.layout.dialog_folder_name;
    public static int fragmentImage = R.layout.fragment_image;
    public static int activityNewGrid = R.layout.activity_new_grid;
    public static int activityCrop = R.layout.activity_crop;
}
