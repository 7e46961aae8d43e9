package unnamed;

/**
 * Day/night resource pairs of a skinnable view (first = day, second = night): its own drawable
 * and the compound icons of a text view.
 */
public class DrawableConfig {
    private IntPair dimensions;
    private IntPair leftIcon;
    private IntPair topIcon;
    private IntPair rightIcon;
    private IntPair bottomIcon;
    private boolean skinDisabled;

    public IntPair getDimensions() {
        return dimensions;
    }

    public void setDimensions(IntPair dimensions) {
        this.dimensions = dimensions;
    }

    public IntPair getLeftIcon() {
        return leftIcon;
    }

    public IntPair getTopIcon() {
        return topIcon;
    }

    public IntPair getRightIcon() {
        return rightIcon;
    }

    public IntPair getBottomIcon() {
        return bottomIcon;
    }

    public boolean isSkinDisabled() {
        return skinDisabled;
    }

    public void setSkinDisabled(boolean skinDisabled) {
        this.skinDisabled = skinDisabled;
    }
}
