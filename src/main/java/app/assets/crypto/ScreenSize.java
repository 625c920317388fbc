/*
 * Holds an immutable pair of pixel dimensions, fixed at construction and never checked for being
 * positive.
 */
package app.assets.crypto;

/** Screen width and height in pixels. */
public final class ScreenSize {
    private final int width;
    private final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
