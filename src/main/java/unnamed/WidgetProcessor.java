package unnamed;

import com.autonavi.amapauto.jni.ViewInfo;

/**
 * Puts the map widget of a widget extra screen somewhere visible: built once from the screen's
 * view info, then shown and hidden with the screen.
 */
public abstract class WidgetProcessor {
    public abstract void init(ViewInfo viewInfo);

    public abstract void show();

    public abstract void hide();
}
