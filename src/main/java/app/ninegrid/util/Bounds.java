/*
 * Holds left, right and top edges as floats with plain accessors; there is no bottom edge, and the
 * fields are package-visible.
 */
package app.ninegrid.util;

public class Bounds {
    float left;
    float right;
    float top;

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return this.right;
    }

    public float getTop() {
        return this.top;
    }

    public float getLeft() {
        return this.left;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setLeft(float left) {
        this.left = left;
    }
}
