package unnamed;

/**
 * Receives the engine's navi status codes, fanned out by GAdaAndroid.onNaviStatusChange.
 */
public interface NaviStatusListener {
    void onNaviStatusChange(int naviStatus);
}
