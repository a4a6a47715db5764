package app.res;

/**
 * This is the only field, with type byte 0x0e and entry index 0. The whole ID 0x7f0e0000 is still
 * nonzero.
 */
public abstract class BoolIds {

    public static int do_ = 0x7f0e0000;
}
