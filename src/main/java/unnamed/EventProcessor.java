package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Activity, surface and touch events of the map screen, on their way to the native UI framework.
 */
public interface EventProcessor {
    void onCreate(boolean isNewInstance);

    void onStart();

    void onResume();

    void onPause(boolean finishing);

    void onStop(boolean finishing);

    void onWindowFocusChanged(boolean hasFocus);

    void bindApplication(Context context);

    void onDestroy();

    void onLowMemory();

    void onTouchEvent(MotionEvent event);

    void surfaceCreated(Surface surface);

    void surfaceChanged(Surface surface, int format, int width, int height);

    void surfaceDestroyed(boolean finishing);

    void setStateListener(StateListener stateListener);

    void initBackgroundService();

    void recheckPermissions();

    void onConfigurationChanged();
}
