package app.res;

/**
 * Resource ids with type byte 0x0e; the one field, do_, is entry 0 of that table.
 */
public abstract class BoolIds {

    public static int do_ = 0x7f0e0000;
}
