package unnamed;

import android.content.Context;

/**
 * Extra screen of the auxiliary navigation activity: the map view of that activity gives the
 * surface (setSurface) instead of a Presentation on a real display. It runs like a widget screen.
 */
public class PresentationMockScreen extends AidlWidgetScreen {

    public PresentationMockScreen(Context context) {
        super(context);
    }

    @Override
    public WidgetType createRenderer() {
        return WidgetType.AUXILIARY_NAVIGATION_ACTIVITY;
    }
}
