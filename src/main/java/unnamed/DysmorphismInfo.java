package unnamed;

/**
 * Insets of an irregular (notched or cut) screen, in pixels.
 */
public class DysmorphismInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public DysmorphismInfo() {
    }

    public DysmorphismInfo(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public DysmorphismInfo(DysmorphismInfo other) {
        this(other.left, other.top, other.right, other.bottom);
    }

    /**
     * True when any side has a positive inset. Such a screen is drawn full screen and the app
     * keeps clear of the insets itself.
     */
    public boolean hasInsets() {
        return left > 0 || top > 0 || right > 0 || bottom > 0;
    }

    public int getLeftOffset() {
        return left;
    }

    public int getTopOffset() {
        return top;
    }

    public int getRightOffset() {
        return right;
    }

    public int getBottomOffset() {
        return bottom;
    }

    @Override
    public String toString() {
        return "DysmorphismInfo{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
