/*
 * Implements the voice navigation callbacks by logging each request and returning a fixed answer.
 * Every boolean method returns false except shareByMap, which returns true, and onGetMapShareState
 * only logs.
 */
package unnamed;

public class NaviVoiceAdapter implements NaviVoiceCallback {

    @Override
    public boolean setAvoidPlace(String parameters) {
        Logger.log("TAG_ADAPTER", "NaviVoice setAvoidPlace parameters:" + parameters, new Object[0]);
        // Returning false reports the request as not handled; parameters is logged but never
        // parsed.
        return false;
    }

    @Override
    public boolean searchPoi(String parameters, int requestCode) {
        // This is the only method that passes its values as arguments for {?} placeholders instead
        // of concatenating them into the message.
        Logger.log("TAG_ADAPTER", "{?} searchPoi parameters:{?}  requestCode:{?}", new Object[]{"NaviVoice", parameters, requestCode});
        return false;
    }

    @Override
    public boolean searchPoiAlongRoute(String parameters, int requestCode) {
        Logger.log("TAG_ADAPTER", "NaviVoice searchPoiAlongRoute parameters:" + parameters + " requestCode:" + requestCode, new Object[0]);
        return false;
    }

    @Override
    public boolean searchPoiNearby(String parameters, int requestCode) {
        Logger.log("TAG_ADAPTER", "NaviVoice searchPoiNearby parameters:" + parameters + " requestCode:" + requestCode, new Object[0]);
        return false;
    }

    @Override
    public boolean searchPoiFavorite(int type, int requestCode) {
        Logger.log("TAG_ADAPTER", "NaviVoice searchPoiFavorite type:" + type + " requestCode:" + requestCode, new Object[0]);
        // type and requestCode are only logged and do not change the result.
        return false;
    }

    @Override
    public boolean showOnMap(String parameters) {
        Logger.log("TAG_ADAPTER", "NaviVoice showOnMap parameters:" + parameters, new Object[0]);
        return false;
    }

    @Override
    public boolean settingOption(String parameters) {
        Logger.log("TAG_ADAPTER", "NaviVoice settingOption parameters:" + parameters, new Object[0]);
        return false;
    }

    @Override
    public boolean shareByMap(String content) {
        Logger.log("TAG_ADAPTER", "NaviVoice shareByMap " + content, new Object[0]);
        // shareByMap is the only method here that reports success; the content is logged and
        // nothing else is done with it.
        return true;
    }

    @Override
    public void onGetMapShareState(int i) {
        // The share state value is logged only, and no state is stored.
        Logger.log("TAG_ADAPTER", "NaviVoice onGetMapShareState " + i, new Object[0]);
    }
}
