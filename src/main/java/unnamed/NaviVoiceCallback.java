package unnamed;

import java.util.List;

/**
 * The voice assistant's side of the navigation: requests it hands to the map, and the state,
 * recognition results and wake-up control the app hands back. The app-to-voice calls default to
 * doing nothing for voice clients that do not take them.
 */
public interface NaviVoiceCallback {
    boolean setAvoidPlace(String parameters);

    boolean searchPoi(String parameters, int requestCode);

    boolean searchPoiAlongRoute(String parameters, int requestCode);

    boolean searchPoiNearby(String parameters, int requestCode);

    boolean searchPoiFavorite(int type, int requestCode);

    boolean showOnMap(String parameters);

    boolean settingOption(String parameters);

    boolean shareByMap(String content);

    void onGetMapShareState(int state);

    default void onStateChanged(int phase, int state) {
    }

    default void returnIfly(int type, int result, String iflyResult) {
    }

    default void initWakeUp() {
    }

    default void stopWakeUp() {
    }

    default void setKeyWords(List<String> keywords, boolean append) {
    }

    default void destroy() {
    }
}
