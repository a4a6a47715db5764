/*
 * Holds drawable resource ids as public static int fields for other code to read; the class only
 * stores numbers and loads no images. The literal fields come first: keyword-named ids, the single
 * letters a to z, the capitals A to Z, and the letter-plus-zero names a0 to x0. Taken in that
 * order, the letter-based names have strictly rising entries from 0x0171 to 0x01f4. The named
 * fields after them copy ids from the generated R.drawable class when DrawableIds is initialised.
 * No field is final, so a reassignment anywhere changes the value that every later reader sees.
 */
package app.res;

/**
 * The app's drawable resource ids (R.drawable).
 * Each value is a packed resource ID of the form 0xPPTTEEEE: a package byte, a type byte, then a
 * 16-bit entry index. Every field here uses package 0x7f and type 0x07, so a new field needs those
 * same two bytes to point into the same type table.
 */
public abstract class DrawableIds {

    /**
     * Fields are listed alphabetically, with the keywords mixed in among the letters, so a field's
     * place in the file says nothing about its entry order. For example, a is entry 0x0171 (369),
     * while abstract_ on the next line is 0x0167 (359).
     */
    public static int a = 0x7f070171;
    /**
     * Names such as abstract_ end in an underscore because the bare word is a reserved Java
     * keyword and cannot be a field name.
     */
    public static int abstract_ = 0x7f070167;
    public static int b = 0x7f070172;
    public static int break_ = 0x7f0700a1;
    public static int c = 0x7f070173;
    public static int case_ = 0x7f07009d;
    public static int catch_ = 0x7f0700cd;
    public static int class_ = 0x7f0700ce;
    public static int const_ = 0x7f0700d9;
    public static int continue_ = 0x7f070168;
    public static int d = 0x7f070174;
    public static int default_ = 0x7f070119;
    public static int do_ = 0x7f07007e;
    public static int e = 0x7f070175;
    public static int else_ = 0x7f07009e;
    public static int extends_ = 0x7f070163;
    public static int f = 0x7f070176;
    public static int final_ = 0x7f0700dd;
    public static int finally_ = 0x7f070164;
    public static int for_ = 0x7f070084;
    public static int g = 0x7f070177;
    public static int goto_ = 0x7f07009f;
    public static int h = 0x7f070178;
    public static int i = 0x7f070179;
    public static int if_ = 0x7f070083;
    public static int implements_ = 0x7f07016e;
    public static int import_ = 0x7f0700ec;
    public static int instanceof_ = 0x7f07016f;
    public static int interface_ = 0x7f07016b;
    public static int j = 0x7f07017a;
    public static int k = 0x7f07017b;
    public static int l = 0x7f07017c;
    /**
     * From l at 0x017c to m at 0x018f the entry jumps by 0x13 (19). The letters therefore cannot
     * be treated as one contiguous block indexed from a.
     */
    public static int m = 0x7f07018f;
    public static int n = 0x7f070190;
    public static int native_ = 0x7f0700f6;
    public static int new_ = 0x7f070098;
    public static int o = 0x7f070191;
    public static int p = 0x7f070193;
    public static int package_ = 0x7f070165;
    public static int private_ = 0x7f070166;
    public static int protected_ = 0x7f07016c;
    public static int public_ = 0x7f0700f7;
    public static int q = 0x7f070196;
    public static int r = 0x7f070198;
    public static int return_ = 0x7f07010e;
    public static int s = 0x7f07019a;
    public static int static_ = 0x7f070113;
    public static int strictfp_ = 0x7f070169;
    public static int super_ = 0x7f0700e2;
    public static int switch_ = 0x7f070117;
    public static int synchronized_ = 0x7f070170;
    public static int t = 0x7f07019d;
    public static int this_ = 0x7f0700a0;
    public static int throw_ = 0x7f0700e4;
    public static int throws_ = 0x7f070118;
    public static int transient_ = 0x7f07016d;
    public static int try_ = 0x7f07009a;
    public static int u = 0x7f07019e;
    public static int v = 0x7f0701a0;
    public static int volatile_ = 0x7f07016a;
    public static int w = 0x7f0701a3;
    public static int while_ = 0x7f0700eb;
    public static int x = 0x7f0701a4;
    public static int y = 0x7f0701a6;
    public static int z = 0x7f0701a7;
    /**
     * The capitals continue straight on from z: z is 0x01a7 and A is 0x01a8. Java names are case
     * sensitive, so A and a are different fields with different ids (0x01a8 and 0x0171).
     */
    public static int A = 0x7f0701a8;
    public static int B = 0x7f0701ab;
    public static int C = 0x7f0701ac;
    public static int D = 0x7f0701ad;
    public static int E = 0x7f0701ae;
    public static int F = 0x7f0701af;
    public static int G = 0x7f0701b2;
    public static int H = 0x7f0701b3;
    public static int I = 0x7f0701b4;
    public static int J = 0x7f0701b5;
    public static int K = 0x7f0701b6;
    public static int L = 0x7f0701b7;
    public static int M = 0x7f0701b8;
    public static int N = 0x7f0701bc;
    public static int O = 0x7f0701bd;
    public static int P = 0x7f0701be;
    public static int Q = 0x7f0701bf;
    /**
     * This int field is named R, and that name shapes how the R.drawable copies further down must
     * be written.
     */
    public static int R = 0x7f0701c0;
    public static int S = 0x7f0701c1;
    public static int T = 0x7f0701c2;
    public static int U = 0x7f0701c3;
    public static int V = 0x7f0701c4;
    public static int W = 0x7f0701c5;
    public static int X = 0x7f0701c6;
    public static int Y = 0x7f0701c7;
    public static int Z = 0x7f0701c8;
    /**
     * The letter-plus-zero names start at 0x01c9, one above Z at 0x01c8, and run to x0 at 0x01f4.
     * Between u0 at 0x01e4 and v0 at 0x01f2 there is a gap of 14 entries.
     */
    public static int a0 = 0x7f0701c9;
    public static int b0 = 0x7f0701ca;
    public static int c0 = 0x7f0701cb;
    public static int d0 = 0x7f0701cc;
    public static int e0 = 0x7f0701cd;
    public static int f0 = 0x7f0701ce;
    public static int g0 = 0x7f0701cf;
    public static int h0 = 0x7f0701d0;
    public static int i0 = 0x7f0701d1;
    public static int j0 = 0x7f0701d2;
    public static int k0 = 0x7f0701d3;
    public static int l0 = 0x7f0701d4;
    public static int m0 = 0x7f0701d5;
    public static int n0 = 0x7f0701d6;
    public static int o0 = 0x7f0701d7;
    public static int p0 = 0x7f0701d8;
    public static int q0 = 0x7f0701db;
    public static int r0 = 0x7f0701dc;
    public static int s0 = 0x7f0701dd;
    public static int t0 = 0x7f0701de;
    public static int u0 = 0x7f0701e4;
    public static int v0 = 0x7f0701f2;
    public static int w0 = 0x7f0701f3;
    public static int x0 = 0x7f0701f4;

    /**
     * Each id below is taken from R.drawable when the class is initialised. The full package name
     * is required: inside this class the simple name R means the int field R declared above,
     * because Java prefers a variable over a type with the same name. Written as R.drawable, these
     * lines would try to read a member of an int and would not compile.
     */
    public static int albumBackground = com.synevik.ninegridapp.R.drawable.album_background;
    public static int albumSelectedBackground = com.synevik.ninegridapp.R.drawable.album_selected_background;
    public static int backButtonIcon = com.synevik.ninegridapp.R.drawable.back_button_icon;
    public static int backButtonIconSelected = com.synevik.ninegridapp.R.drawable.back_button_icon_selected;
    public static int colorTabIcon = com.synevik.ninegridapp.R.drawable.color_tab_icon;
    public static int colorTabIconSelected = com.synevik.ninegridapp.R.drawable.color_tab_icon_selected;
    public static int defaultImage = com.synevik.ninegridapp.R.drawable.default_image;
    public static int dotActive = com.synevik.ninegridapp.R.drawable.dot_active;
    public static int dotInactive = com.synevik.ninegridapp.R.drawable.dot_inactive;
    /**
     * The numbered option icons are separate fields. Nothing in this class makes iconOption02 hold
     * the id just after iconOption01, so code that picks an option by number must map the number
     * to a field itself rather than add to an id.
     */
    public static int iconCrop = com.synevik.ninegridapp.R.drawable.icon_crop;
    public static int iconDefault = com.synevik.ninegridapp.R.drawable.icon_default;
    public static int iconOption01 = com.synevik.ninegridapp.R.drawable.icon_option_01;
    public static int iconOption02 = com.synevik.ninegridapp.R.drawable.icon_option_02;
    public static int iconOption03 = com.synevik.ninegridapp.R.drawable.icon_option_03;
    public static int iconOption04 = com.synevik.ninegridapp.R.drawable.icon_option_04;
    public static int iconOption05 = com.synevik.ninegridapp.R.drawable.icon_option_05;
    public static int iconOption06 = com.synevik.ninegridapp.R.drawable.icon_option_06;
    public static int iconOption07 = com.synevik.ninegridapp.R.drawable.icon_option_07;
    public static int iconOption08 = com.synevik.ninegridapp.R.drawable.icon_option_08;
    public static int iconOption09 = com.synevik.ninegridapp.R.drawable.icon_option_09;
    public static int iconOption10 = com.synevik.ninegridapp.R.drawable.icon_option_10;
    public static int iconOption11 = com.synevik.ninegridapp.R.drawable.icon_option_11;
    public static int iconOption12 = com.synevik.ninegridapp.R.drawable.icon_option_12;
    public static int iconOption13 = com.synevik.ninegridapp.R.drawable.icon_option_13;
    public static int iconOption14 = com.synevik.ninegridapp.R.drawable.icon_option_14;
    public static int iconOption15 = com.synevik.ninegridapp.R.drawable.icon_option_15;
    public static int iconOption16 = com.synevik.ninegridapp.R.drawable.icon_option_16;
    public static int iconOption17 = com.synevik.ninegridapp.R.drawable.icon_option_17;
    public static int iconOption18 = com.synevik.ninegridapp.R.drawable.icon_option_18;
    public static int iconOption19 = com.synevik.ninegridapp.R.drawable.icon_option_19;
    public static int iconOption20 = com.synevik.ninegridapp.R.drawable.icon_option_20;
    public static int iconOption21 = com.synevik.ninegridapp.R.drawable.icon_option_21;
    public static int iconOption22 = com.synevik.ninegridapp.R.drawable.icon_option_22;
    public static int iconOption23 = com.synevik.ninegridapp.R.drawable.icon_option_23;
    public static int iconOption24 = com.synevik.ninegridapp.R.drawable.icon_option_24;
    public static int iconOption25 = com.synevik.ninegridapp.R.drawable.icon_option_25;
    public static int iconOption26 = com.synevik.ninegridapp.R.drawable.icon_option_26;
    public static int iconOption27 = com.synevik.ninegridapp.R.drawable.icon_option_27;
    public static int imageTabIcon = com.synevik.ninegridapp.R.drawable.image_tab_icon;
    public static int imageTabIconSelected = com.synevik.ninegridapp.R.drawable.image_tab_icon_selected;
    public static int itemBackground = com.synevik.ninegridapp.R.drawable.item_background;
    public static int itemBackgroundSelected = com.synevik.ninegridapp.R.drawable.item_background_selected;
    /**
     * Each language icon is its own field. Adding a language means adding a field here; no list or
     * loop in this class collects these icons.
     */
    public static int languageIconArabic = com.synevik.ninegridapp.R.drawable.language_icon_arabic;
    public static int languageIconChinese = com.synevik.ninegridapp.R.drawable.language_icon_chinese;
    public static int languageIconEnglish = com.synevik.ninegridapp.R.drawable.language_icon_english;
    public static int languageIconHindi = com.synevik.ninegridapp.R.drawable.language_icon_hindi;
    public static int languageIconIndonesian = com.synevik.ninegridapp.R.drawable.language_icon_indonesian;
    public static int languageIconKorean = com.synevik.ninegridapp.R.drawable.language_icon_korean;
    public static int languageIconPortuguese = com.synevik.ninegridapp.R.drawable.language_icon_portuguese;
    public static int languageIconRussian = com.synevik.ninegridapp.R.drawable.language_icon_russian;
    public static int languageIconSpanish = com.synevik.ninegridapp.R.drawable.language_icon_spanish;
    public static int languageIconVietnamese = com.synevik.ninegridapp.R.drawable.language_icon_vietnamese;
    /**
     * selectedItemBackground copies a different R.drawable entry from itemBackgroundSelected, so
     * the two are not aliases despite their similar names.
     */
    public static int selectedItemBackground = com.synevik.ninegridapp.R.drawable.selected_item_background;
    /**
     * shareButtonBackground and sharedButtonBackground likewise copy two distinct R.drawable
     * entries. Swapping them would change which background appears.
     */
    public static int shareButtonBackground = com.synevik.ninegridapp.R.drawable.share_button_background;
    public static int sharedButtonBackground = com.synevik.ninegridapp.R.drawable.shared_button_background;
    public static int stickerTabIcon = com.synevik.ninegridapp.R.drawable.sticker_tab_icon;
    public static int stickerTabIconSelected = com.synevik.ninegridapp.R.drawable.sticker_tab_icon_selected;
    public static int styleTabIcon = com.synevik.ninegridapp.R.drawable.style_tab_icon;
    public static int styleTabIconSelected = com.synevik.ninegridapp.R.drawable.style_tab_icon_selected;
    public static int textTabIcon = com.synevik.ninegridapp.R.drawable.text_tab_icon;
    public static int textTabIconSelected = com.synevik.ninegridapp.R.drawable.text_tab_icon_selected;
    /**
     * The tutorial images use snake-case field names, unlike the camel-case fields around them.
     * Callers must use these exact spellings.
     */
    public static int tutorial_image_1 = com.synevik.ninegridapp.R.drawable.tutorial_image_1;
    public static int tutorial_image_2 = com.synevik.ninegridapp.R.drawable.tutorial_image_2;
    public static int tutorial_image_3 = com.synevik.ninegridapp.R.drawable.tutorial_image_3;
    public static int tutorial_image_4 = com.synevik.ninegridapp.R.drawable.tutorial_image_4;
    public static int windowBackground = com.synevik.ninegridapp.R.drawable.window_background;
    /**
     * cropRatioBackground comes after windowBackground, outside alphabetical order. Declaration
     * order does not affect any value, because each one is read from R.drawable independently.
     */
    public static int cropRatioBackground = com.synevik.ninegridapp.R.drawable.crop_ratio_background;
}
