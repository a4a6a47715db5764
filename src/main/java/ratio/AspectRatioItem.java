package ratio;

import java.io.Serializable;

/**
 * One crop ratio choice: the title shown in the picker and the x:y proportion of the crop frame.
 * Serializable, so the list travels to the crop screen inside the Intent.
 */
public class AspectRatioItem implements Serializable {
    private final String title;
    /**
     * x and y are proportions, not pixels: 16:9 and 32:18 give the same frame.
     */
    private final float x;
    private final float y;

    public AspectRatioItem(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }

    public String getTitle() {
        return title;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
