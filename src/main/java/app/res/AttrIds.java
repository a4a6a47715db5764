package app.res;

import com.synevik.ninegridapp.R;

/**
 * The app's animation resource ids (R.anim).
 * All of these values use type byte 0x01; for example, do_ = 0x7f01000c is entry 12. The arrays in
 * StyleableIds carry type 0x03, so none of their elements equals a value here.
 */
public abstract class AttrIds {

    public static int break_ = 0x7f010033;
    public static int case_ = 0x7f01002f;
    public static int catch_ = 0x7f010034;
    public static int class_ = 0x7f010035;
    public static int const_ = 0x7f010036;
    public static int do_ = 0x7f01000c;
    public static int else_ = 0x7f010030;
    public static int final_ = 0x7f010037;
    public static int for_ = 0x7f01000e;
    public static int goto_ = 0x7f010031;
    public static int if_ = 0x7f01000d;
    public static int new_ = 0x7f01002d;
    public static int super_ = 0x7f010038;
    public static int this_ = 0x7f010032;
    public static int throw_ = 0x7f010039;
    public static int try_ = 0x7f01002e;
    public static int while_ = 0x7f01003a;

    public static int arrowCloseAnim = R.anim.arrow_close_anim;
    public static int arrowOpenAnim = R.anim.arrow_open_anim;
    public static int backEnter = R.anim.back_enter;
    public static int backEnterAnim = R.anim.back_enter_anim;
    public static int backExit = R.anim.back_exit;
    public static int backExitAnim = R.anim.back_exit_anim;
    public static int bounceUpAnim = R.anim.bounce_up_anim;
    public static int scaleDownAnim = R.anim.scale_down_anim;
    public static int slideInterpolator = R.anim.slide_interpolator;
}
