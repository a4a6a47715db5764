/*
 * Static wrappers that give Java callers Kotlin range and clamping helpers, with int, long or
 * float picked by the name's type word, and results returned untouched.
 */
package app.range;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Public entry point for the range helpers; every method forwards to {@link RangesKt}.
 */
public abstract class RangeFunctions {

    /**
     * Arguments pass through unchanged and in the same order; results come straight from
     * RangesKt.
     */
    public static IntRange until(int from, int to) {
        // The result stops before to, so until(0, 3) covers 0, 1, 2 and until(5, 5) is empty.
        return RangesKt.until(from, to);
    }

    public static int coerceIntIn(int value, int minimum, int maximum) {
        // Clamps into the closed interval; e.g. (12, 0, 10) gives 10. RangesKt throws
        // IllegalArgumentException when minimum exceeds maximum.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceFloatAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long coerceLongIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceFloatAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static IntProgression downTo(int from, int to) {
        // Both ends are included, stepping by -1; e.g. downTo(3, 1) yields 3, 2, 1.
        return RangesKt.downTo(from, to);
    }

    public static int coerceIntAtMost(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static int coerceIntAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int random(IntRange range, Random random) {
        // Kotlin throws when range is empty.
        return RangesKt.random(range, random);
    }

    public static long coerceLongAtMost(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
