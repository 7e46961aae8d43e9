package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The map screen's splash cover: whether the channel keeps it locked (shown), and the screen it
 * belongs to.
 */
public class CoverController {
    public static final CoverController instance = new CoverController();
    public static volatile boolean coverLocked = false;
    public Context context;
    public WeakReference<Activity> activity;

    /**
     * Reads whether the channel locks the cover.
     */
    public static void init(Context context) {
        instance.context = context;
        coverLocked = FuncConfig.getInstance().getBoolean("isCoverLocked", false);
    }

    public static CoverController getInstance(Activity activity) {
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public static boolean isCoverLocked() {
        return coverLocked;
    }
}
