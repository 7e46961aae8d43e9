package unnamed;

/**
 * Path of the image the widget screen shows.
 */
public class WidgetScreenShowPathMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String path;

    public void setPath(String path) {
        this.path = path;
    }
}
