package unnamed;

/**
 * State of the map surface: 1 created, 2 changed, 3 destroyed (as MapSurfaceView reports it).
 */
public class SurfaceStateManager {
    public static final SurfaceStateManager instance = new SurfaceStateManager();
    public volatile int surfaceState = 0;

    public static SurfaceStateManager getInstance() {
        return instance;
    }

    public void setSurfaceState(int state) {
        this.surfaceState = state;
    }
}
