/*
 * Iterates ints from start to end by step, one value per nextInt call, with end as the exact final
 * value; e.g. 1, 7, 3 yields 1, 4, 7.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean notEmpty = true;
        // A positive step needs start <= end, and any other step needs start >= end; otherwise the
        // range is empty.
        if(step > 0 ? start > end : start < end)
            notEmpty = false;
        hasNextValue = notEmpty;
        // An empty range parks on end, so nextInt takes the end branch and throws.
        nextValue = notEmpty ? start : end;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int i = nextValue;
        if(i == end) {
            if(!hasNextValue)
                throw new NoSuchElementException();
            hasNextValue = false;
        } else {
            nextValue = i + step;
        }
        return i;
    }

    private final int step;
    private final int end;
    private boolean hasNextValue;
    private int nextValue;
}
