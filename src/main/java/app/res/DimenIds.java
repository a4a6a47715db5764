package app.res;

/**
 * The app's dimension resource ids.
 * These use type byte 0x06, for example do_ = 0x7f0605a7, which is entry 0x05a7 (1447).
 */
public abstract class DimenIds {

    /**
     * These are not final, so they are not compile-time constants and are read at run time.
     */
    public static int do_ = 0x7f0605a7;
    public static int for_ = 0x7f0605b9;
    public static int if_ = 0x7f0605ab;
    public static int new_ = 0x7f0605ba;
}
