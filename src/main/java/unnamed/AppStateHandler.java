package unnamed;

import android.content.Context;

/**
 * Holds the context for app-state notices to the head unit; set when the engine reports state 0
 * (started).
 */
public class AppStateHandler {
    public static final AppStateHandler instance = new AppStateHandler();
    public volatile Context context;

    public static AppStateHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}
