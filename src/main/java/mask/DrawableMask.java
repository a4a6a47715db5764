/*
 * Gives the Mask interface a mask built from any drawable. createMask draws the drawable,
 * stretched to the requested size, into a fresh bitmap, and updatePath keeps the outline as the
 * full rectangle of that size.
 */
package mask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/**
 * Mask drawn from a drawable stretched over the whole view; its outline path is the view's
 * rectangle.
 */
public class DrawableMask implements Mask {
    private final Path path = new Path();
    private Drawable drawable;

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void updatePath(int width, int height) {
        // Reset first, or each resize would add another rectangle to the path.
        path.reset();
        path.addRect(0, 0, width, height, Path.Direction.CW);
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(mask));
        }
        return mask;
    }
}
