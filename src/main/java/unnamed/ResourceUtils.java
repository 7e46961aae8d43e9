/*
 * Resources are read from JniContext's context on every call, so that context must be set before
 * use.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The app's resources.
 */
public class ResourceUtils {
    public static Resources getResources() {
        return JniContext.getInstance().getContext().getResources();
    }

    public static int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }
}
