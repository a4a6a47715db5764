package model;

/**
 * One sticker to place on the collage canvas. The scrapbook fills every field; an image sticker
 * reads its place (left, top), size, tilt and image path, the rest are the sticker's other
 * settings with their plain defaults.
 */
public class StickerData {
    public int order;
    public float left;
    public float top;
    public int width;
    public int height;
    /** Tilt in degrees, e.g. 10 or -10. */
    public float rotation;
    public float rotationY;
    public String text;
    public String type;
    public int textColor;
    public int shadowColor;
    /** 0 to 255, 255 being opaque. */
    public int alpha;
    public int hue;
    public int saturation;
    public int brightness;
    public int borderWidth;
    /** Path of the image file the sticker shows. */
    public String imagePath;
    public String colorMode;
    /**
     * visible and locked are kept as ints, not booleans.
     */
    public int visible;
    public int locked;
    public String fontName;
    public String textAlign;
    public String extra;
    /**
     * bitmap and tag are plain Objects this class only stores and never reads.
     */
    public Object bitmap;
    public Object tag;

    /**
     * Parameters follow the field order, and each one is stored as given without any check.
     */
    public StickerData(int order, float left, float top, int width, int height, float rotation, float rotationY,
                       String text, String type, int textColor, int shadowColor, int alpha, int hue,
                       int saturation, int brightness, int borderWidth, String imagePath, String colorMode,
                       int visible, int locked, String fontName, String textAlign, String extra,
                       Object bitmap, Object tag) {
        this.order = order;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.rotationY = rotationY;
        this.text = text;
        this.type = type;
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        this.alpha = alpha;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        this.borderWidth = borderWidth;
        this.imagePath = imagePath;
        this.colorMode = colorMode;
        this.visible = visible;
        this.locked = locked;
        this.fontName = fontName;
        this.textAlign = textAlign;
        this.extra = extra;
        this.bitmap = bitmap;
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Prints only the fields an image sticker reads; the text and colour settings are left
        // out.
        return "StickerData{" +
                "type='" + type + '\'' +
                ", left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", rotation=" + rotation +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }
}
