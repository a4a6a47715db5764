/*
 * Serializable sticker record holding a key, position, rotation, size and label. Only label,
 * height and width have setters, and toString leaves out the label.
 */
package app.sticker;

import java.io.Serializable;

public class StickerModal implements Serializable {
    private String key;
    /**
     * The boxed Integer fields stay null until set, and toString prints them as null.
     */
    private Integer x;
    private Integer y;
    private float rotation;
    private Integer height;
    /**
     * setWidth writes this capitalised field, and toString prints it under the name Width.
     */
    private Integer Width;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        Width = width;
    }

    @Override
    public String toString() {
        return "StickerModal{" +
                "key='" + key + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", rotation=" + rotation +
                ", height=" + height +
                ", Width=" + Width +
                '}';
    }
}
