package mask;

import android.graphics.Bitmap;
import android.graphics.Path;

/**
 * A shape for MaskedFrameLayout: the opaque pixels of createMask's bitmap are the ones kept.
 */
public interface Mask {
    /**
     * Rebuilds the outline getPath returns, for a view of that size.
     */
    void updatePath(int width, int height);

    Path getPath();

    /**
     * Returns a bitmap of exactly the given size.
     */
    Bitmap createMask(int width, int height);
}
