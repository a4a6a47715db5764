/*
 * Long counterpart of IntRangeIterator that yields start, start + step and so on until it reaches
 * end exactly; e.g. 10, 4, -3 yields 10, 7, 4.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean notEmpty = true;
        if(step > 0L ? start > end : start < end)
            notEmpty = false;
        hasNextValue = notEmpty;
        nextValue = notEmpty ? start : end;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public long nextLong() {
        long l = nextValue;
        // Reaching end marks the last value, so hasNext turns false. A later call still sees end
        // with the flag cleared and throws.
        if(l == end) {
            if(!hasNextValue)
                throw new NoSuchElementException();
            hasNextValue = false;
        } else {
            // Advancing only while below end keeps nextValue pinned at end once it is reached.
            nextValue = l + step;
        }
        return l;
    }

    private final long step;
    private final long end;
    private boolean hasNextValue;
    private long nextValue;
}
