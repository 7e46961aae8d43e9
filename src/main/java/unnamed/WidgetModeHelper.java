package unnamed;

import java.util.Calendar;

/**
 * Commute mode of the widgets: 1 (to the company) in the morning, 0 (home) from noon on.
 */
public class WidgetModeHelper {
    public static final int MODE_HOME = 0;
    public static final int MODE_COMPANY = 1;
    private static final WidgetModeHelper INSTANCE = new WidgetModeHelper();

    public static WidgetModeHelper getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12 ? MODE_COMPANY : MODE_HOME;
    }
}
