package app.range;

import app.random.RandomSource;

/**
 * Public entry point for the range helpers; every method forwards to {@link RangeFunctionsBase}.
 */
public abstract class RangeFunctions extends RangeFunctionsBase {

    /**
     * Arguments pass through unchanged and in the same order; results come straight from
     * RangeFunctionsBase.
     */
    public static IntInterval until(int from, int to) {
        return RangeFunctionsBase.until(from, to);
    }

    public static int coerceIntIn(int value, int minimum, int maximum) {
        return RangeFunctionsBase.coerceIntIn(value, minimum, maximum);
    }

    public static float coerceFloatAtLeast(float value, float minimum) {
        return RangeFunctionsBase.coerceFloatAtLeast(value, minimum);
    }

    public static long coerceLongIn(long value, long minimum, long maximum) {
        return RangeFunctionsBase.coerceLongIn(value, minimum, maximum);
    }

    public static float coerceFloatAtMost(float value, float maximum) {
        return RangeFunctionsBase.coerceFloatAtMost(value, maximum);
    }

    public static IntStepProgression downTo(int from, int to) {
        return RangeFunctionsBase.downTo(from, to);
    }

    public static int coerceIntAtMost(int value, int maximum) {
        return RangeFunctionsBase.coerceIntAtMost(value, maximum);
    }

    public static int coerceIntAtLeast(int value, int minimum) {
        return RangeFunctionsBase.coerceIntAtLeast(value, minimum);
    }

    /**
     * The range and random source go through as given, so any check for an empty range belongs to
     * the base.
     */
    public static int random(IntInterval range, RandomSource random) {
        return RangeFunctionsBase.random(range, random);
    }

    public static long coerceLongAtMost(long value, long maximum) {
        return RangeFunctionsBase.coerceLongAtMost(value, maximum);
    }
}
