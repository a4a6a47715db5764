/*
 * Holds string resource ids as public static int fields; callers pass them to whatever looks up
 * the text, and nothing here loads or formats a string. The literal keyword-named ids come first.
 * The ids copied from the generated R.string class when StringIds is initialised follow them. No
 * field is final, so every value is read at run time and can be reassigned.
 */
package app.res;

import com.synevik.ninegridapp.R;

/**
 * The app's string resource ids (R.string).
 * Every value uses type byte 0x12; for example, try_ = 0x7f120065 is entry 101. A field name that
 * appears in several classes has a different value in each: do_ is 0x7f120020 here but 0x7f0e0000
 * in BoolIds.
 */
public abstract class StringIds {

    /**
     * This class has no single-letter fields. The keyword fields are sorted by name, not by entry,
     * so abstract_ at entry 0x0145 (325) comes before break_ at 0x00ef (239).
     */
    public static int abstract_ = 0x7f120145;
    public static int break_ = 0x7f1200ef;
    public static int case_ = 0x7f120068;
    public static int catch_ = 0x7f1200f0;
    public static int class_ = 0x7f1200f4;
    public static int const_ = 0x7f120105;
    public static int continue_ = 0x7f120146;
    public static int default_ = 0x7f12013e;
    public static int do_ = 0x7f120020;
    public static int else_ = 0x7f120069;
    public static int extends_ = 0x7f120141;
    public static int final_ = 0x7f120106;
    public static int finally_ = 0x7f120142;
    public static int for_ = 0x7f12002f;
    public static int goto_ = 0x7f120075;
    public static int if_ = 0x7f120022;
    public static int import_ = 0x7f12011e;
    public static int native_ = 0x7f120123;
    public static int new_ = 0x7f120061;
    public static int package_ = 0x7f120143;
    public static int private_ = 0x7f120144;
    public static int public_ = 0x7f120127;
    public static int return_ = 0x7f12012b;
    public static int static_ = 0x7f12013a;
    public static int strictfp_ = 0x7f120148;
    public static int super_ = 0x7f120115;
    public static int switch_ = 0x7f12013b;
    public static int this_ = 0x7f120080;
    public static int throw_ = 0x7f120118;
    public static int throws_ = 0x7f12013c;
    public static int try_ = 0x7f120065;
    public static int volatile_ = 0x7f12014a;
    public static int while_ = 0x7f12011d;

    public static int albumLoadError = R.string.album_load_error;
    public static int allPhotosAlbum = R.string.all_photos_album;
    /**
     * cancel and cancelText copy two different R.string entries, so they are not aliases. Choosing
     * between them changes which text is shown.
     */
    public static int cancel = R.string.cancel;
    public static int cancelText = R.string.cancel_text;
    public static int confirmText = R.string.confirm_text;
    public static int cropResultMissing = R.string.crop_result_missing;
    public static int emptyNameError = R.string.empty_name_error;
    public static int enterName = R.string.enter_name;
    public static int enterNameMessage = R.string.enter_name_message;
    /**
     * Each of the six exit-related fields copies its own R.string entry. Picking the wrong one
     * changes only the text shown, not any behaviour in this class.
     */
    public static int exitConfirm = R.string.exit_confirm;
    public static int exitDialogMessage = R.string.exit_dialog_message;
    public static int exitDialogNegative = R.string.exit_dialog_negative;
    public static int exitDialogPositive = R.string.exit_dialog_positive;
    public static int exitMessage = R.string.exit_message;
    public static int exitTitle = R.string.exit_title;
    public static int getStarted = R.string.get_started;
    public static int imagesSaved = R.string.images_saved;
    public static int invalidImage = R.string.invalid_image;
    public static int next = R.string.next;
    public static int noImage = R.string.no_image;
    public static int noImageSelected = R.string.no_image_selected;
    public static int noImages = R.string.no_images;
    public static int ok = R.string.ok;
    public static int permissionDenied = R.string.permission_denied;
    public static int saveComplete = R.string.save_complete;
    public static int saveGridTitle = R.string.save_grid_title;
    public static int selectionLimitReached = R.string.selection_limit_reached;
    public static int shareButtonText = R.string.share_button_text;
    public static int shareMessage = R.string.share_message;
    public static int storyCropTitle = R.string.story_crop_title;
    /**
     * The tutorial titles use snake-case field names that match their R.string entries, unlike the
     * camel-case fields around them.
     */
    public static int tutorial_title_1 = R.string.tutorial_title_1;
    public static int tutorial_title_2 = R.string.tutorial_title_2;
    public static int tutorial_title_3 = R.string.tutorial_title_3;
    public static int tutorial_title_4 = R.string.tutorial_title_4;
    public static int unexpectedCropError = R.string.unexpected_crop_error;
    /**
     * The last four fields are appended outside alphabetical order. Their position has no effect
     * because each value is read from R.string on its own.
     */
    public static int editorCutFailed = R.string.editor_cut_failed;
    public static int storyCounter = R.string.story_counter;
    public static int screenNewGridCutting = R.string.screen_new_grid_cutting;
    public static int cropSourceUnreadable = R.string.crop_source_unreadable;
}
