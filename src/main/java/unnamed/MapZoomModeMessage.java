package unnamed;

/**
 * Zoom in (0) or out (1) and whether the map zooms by itself.
 */
public class MapZoomModeMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int zoomAction;
    public boolean autoZoom;

    public MapZoomModeMessage(int zoomAction, boolean autoZoom) {
        this.zoomAction = zoomAction;
        this.autoZoom = autoZoom;
    }
}
