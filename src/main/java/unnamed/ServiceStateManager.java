package unnamed;

/**
 * Follows the map's status. While the map is exiting (status 2) requests from other apps are
 * intercepted; the next start (status 1) lets them through again.
 */
public class ServiceStateManager {
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_EXIT = 2;
    private static final ServiceStateManager INSTANCE = new ServiceStateManager();
    private volatile boolean intercepting;

    public static ServiceStateManager getInstance() {
        return INSTANCE;
    }

    public void updateNaviStatus(int status) {
        if (status == STATUS_EXIT) {
            this.intercepting = true;
        } else if (status == STATUS_STARTED) {
            this.intercepting = false;
        }
    }

    public boolean isIntercepting() {
        return this.intercepting;
    }
}
