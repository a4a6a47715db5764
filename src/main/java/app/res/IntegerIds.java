package app.res;

import com.synevik.ninegridapp.R;

/**
 * The app's style resource ids (R.style).
 * These use type byte 0x13. For example, case_ = 0x7f130323 is entry 0x0323 (803).
 */
public abstract class IntegerIds {

    public static int case_ = 0x7f130323;
    public static int do_ = 0x7f130002;
    public static int for_ = 0x7f13011f;
    public static int if_ = 0x7f13011e;
    public static int new_ = 0x7f130120;
    public static int try_ = 0x7f1301cf;

    public static int alertDialogTheme = R.style.alert_dialog_theme;
    public static int dialogTheme = R.style.dialog_theme;
    public static int spotsDialogStyle = R.style.spots_dialog_style;
}
