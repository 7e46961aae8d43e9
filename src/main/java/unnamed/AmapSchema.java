package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.AndroidDriveNavigation;

/**
 * Keeps no per-call state, so all static and instance methods can be called from any thread that
 * may touch JniContext and the context passed in.
 */
public class AmapSchema {
    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees a fully
     * constructed object when the double-checked locking skips the lock.
     */
    public static volatile AmapSchema instance;
    /**
     * Monitor used only by getInstance to serialise first creation of the singleton.
     */
    public static Object lock = new Object();


    /**
     * Delegates with empty start latitude, longitude and name. The URI therefore gets empty slat
     * and slon, and navigateWithRoute puts its default label into sname.
     */
    public static void navigateTo(Context context, String poiLatitude, final String poiLongitude, String destPOIName) {
        Logger.log("AmapSchma", "navigation endLatitude=" + poiLatitude + " endLongitude="+poiLongitude+" endName="+destPOIName, new Object[0]);
        navigateWithRoute(context,"","",poiLatitude,poiLongitude,"",destPOIName);
    }
    
    /**
     * Builds the route command and routes it through JniContext instead of starting an activity,
     * so the Context parameter plays no part in delivery.
     */
    public static void navigateWithRoute(Context context, String startPOILatitude, final String startPOILongitude, String poiLatitude, final String poiLongitude, final String startPOIName, String destPOIName) {
        Logger.log("AmapSchma", "navigation  startLatitude=" + startPOILatitude + " startLongitude="+startPOILongitude +" endLatitude=" + poiLatitude + " endLongitude="+poiLongitude+" startName="+startPOIName+" endName="+destPOIName, new Object[0]);
        // Values are concatenated as given. For example, navigateTo(ctx, "39.9", "116.4", "X")
        // yields slat=&slon=&sname=<default
        // label>&dlat=39.9&dlon=116.4&dname=X&dev=0&m=0&timestamp=<current millis>.
        String scheme = "androidauto://route?sourceApplication=AutoWidget&slat="+startPOILatitude+"&slon="+startPOILongitude+"&sname="
                +(TextUtils.isEmpty(startPOIName) ?"我的位置":startPOIName)+"&dlat="+poiLatitude+"&dlon="
                +poiLongitude+"&dname="+destPOIName+"&dev=0&m=0&timestamp="+System.currentTimeMillis();

        // The intent carries only data: no action, package or category. Where it ends up is
        // decided entirely by JniContext.dispatchIntent.
        Intent intent = new Intent();
        intent.setData(Uri.parse(scheme));
        sendIntent(intent);
    }

    /**
     * Shared delivery point for every JniContext-routed command in this class. It looks up the
     * JniContext singleton on each call instead of caching it.
     */
    public static void sendIntent(Intent intent) {
        JniContext jniContext = JniContext.getInstance();
        jniContext.dispatchIntent(intent);
    }

    /**
     * Sends a command whose host is launch_do_nothing through sendSchema, so the effect is
     * starting this app's activity for the URI.
     */
    public static void doLaunchAuto(Context context) {
        Logger.log("AmapSchma", "launchAuto", new Object[0]);
        sendSchema(context, "launch_do_nothing?sourceApplication=AutoWidget&timestamp=" + System.currentTimeMillis());
    }

    /**
     * params is everything after the scheme: host, then query. Every exception in building or
     * sending is caught and only logged, so callers get no indication that the launch failed.
     */
    public static void sendSchema(Context context, String params) {
        try {
            Intent intent = new Intent();
            // VIEW action, DEFAULT category and the caller's own package together limit resolution
            // to activities of this application that accept the androidauto scheme.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("androidauto://" + params));
            intent.setPackage(context.getPackageName());
            intent.addCategory("android.intent.category.DEFAULT");
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            // 配置项 10034 打开时通过 PendingIntent 启动，否则直接 startActivity
            if (ChannelManager.getInstance().getBooleanValue(10034)){
                // Used only to log how long the PendingIntent send took.
                long beginTime = System.currentTimeMillis();

                int flag = 0;
                // From Android 12 (API level S), a PendingIntent must declare its mutability;
                // earlier versions get flags 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag = PendingIntent.FLAG_IMMUTABLE;
                }

                PendingIntent pendingIntent;
                        // Request code 0 is used for every call, so all commands sent this way
                        // share one request code.
                        pendingIntent = PendingIntent.getActivity(context,0,intent,flag);


                Logger.log("AmapSchma", "doAutoSchema pendingIntent "+pendingIntent, new Object[0]);

                // Guards the send. If the PendingIntent is null, nothing is launched and only the
                // log line above records it.
                if (pendingIntent!=null){

                    try {
                        // send can throw PendingIntent.CanceledException. The generic catch below
                        // handles it, and the outer catch is never reached from here.
                        pendingIntent.send();

                        Logger.log("AmapSchma", "doAutoSchema cost{?}", new Object[]{(System.currentTimeMillis() - beginTime)});
                    } catch (ActivityNotFoundException e) {
                        Logger.log("AmapSchma", "doAutoSchema ocuur a error!", e, new Object[0]);
                    } catch (Exception e2) {
                        Logger.log("AmapSchma", "doAutoSchema ocuur a error!", e2, new Object[0]);

                    }
                }
            }else {

                // Any failure here, such as no matching activity, falls through to the outer catch
                // and is only logged.
                context.startActivity(intent);
            }


        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so concat cannot throw inside the
            // handler.
            Logger.log("AmapSchma", "doAutoSchema e = ".concat(String.valueOf(e.getMessage())), new Object[0]);
        }
    }

    public static void openSearch(Context context) {

        Logger.log("AmapSchma", "goSetDestination", new Object[0]);
        // Opens the search screen with a searchBase command. It is timestamped like the other
        // sendSchema commands.
        sendSchema(context, "searchBase?sourceApplication=AutoWidget&timestamp=" + System.currentTimeMillis());
    }

    public static void searchAround(Context context, String keyWords, double lat, double lon, int i){
        Logger.log("AmapSchma", "goSetDestination", new Object[0]);
        // Only the keywords go into the URI; it carries no timestamp.
        sendSchema(context, "arroundpoi?sourceApplication=AutoWidget&keywords="+keyWords);
    }


    /**
     * Same settingHomeOrCompany command as setHomeAddress, differing only in settingtype=2.
     */
    public static void setCompanyAddress(Context context) {
        Logger.log("AmapSchma", "goSettingCompany", new Object[0]);

        sendSchema(context, "settingHomeOrCompany?sourceApplication=AutoWidget&settingtype=2&timestamp=" + System.currentTimeMillis());
    }

    public static void setHomeAddress(Context context) {
        Logger.log("AmapSchma", "goSettingHome", new Object[0]);

        // settingtype=1 selects home; setCompanyAddress sends 2 for the same command.
        sendSchema(context, "settingHomeOrCompany?sourceApplication=AutoWidget&settingtype=1&timestamp=" + System.currentTimeMillis());
    }



    /**
     * Double-checked locking: the outer null check avoids locking once created. The inner check
     * stops a second thread that waited on the lock from replacing the instance another thread
     * just made.
     */
    public static AmapSchema getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AmapSchema();
                }
            }
        }
        return instance;
    }

    /**
     * Voice operation operType=1. The data is logged after dispatch, so the log shows exactly the
     * URI that was sent.
     */
    public void addCurrentPositionToFavorite(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma addCurrentPositionToFavorite ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma addCurrentPositionToFavorite", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=1"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma addCurrentPositionToFavorite data = {?}", new Object[]{intent.getData()});
    }

    /**
     * searchType is appended to the aloneSearch command as given; the Context parameter is not
     * used in building or sending.
     */
    public void aloneSearch(Context context,String casSearchType){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma aloneSearch ", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://aloneSearch?sourceApplication=appname&searchType="+casSearchType));
        sendIntent(intent);
    }

    public void attachContext(Context context){

    }


    /**
     * Voice operation operType=2, with no extra parameters or timestamp.
     */
    public void backToMap(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma backToMap", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma backToMap", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=2"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma backToMap data = {?}", new Object[]{intent.getData()});
    }

    /**
     * Uses the dedicated naviExit host rather than a voiceOper code.
     */
    public void cancelNavi(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma cancalNavi ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma cancalNavi", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://naviExit?sourceApplication=appname"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma cancalNavi data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=12. The time goes under the query key "timestap", the key the voice commands in
     * this class use.
     */
    public void getEtaInfo() {
        long timestamp = System.currentTimeMillis();
        Logger.log("TAG_ADAPTER", "AmapSchmaschma getETAInfo ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma getETAInfo", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=12&timestap=" + timestamp));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma getETAInfo data = {?}", new Object[]{intent.getData()});
    }

    /**
     * Voice operation operType=6, with no parameters.
     */
    public void getRemainderInfo() {
        Logger.log("TAG_ADAPTER", "AmapSchmaschma getRemainderInfo ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma getRemainderDistanceInfo", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=6"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma getRemainderDistanceInfo data = {?}", new Object[]{intent.getData()});
    }


    /**
     * Builds the same route URI as navigateWithPoi but does not log it. Arguments fill fields by
     * position: category from poiid, poiid from sourcePoiId, poitype from category, navilon from
     * poiTypeCode, navilat from poitx, and m from naviType.
     */
    public void navigateForVoice(String latitude, String longitude, String poiName, int naviType, String poiid, String sourcePoiId,
                                 String category, String poiTypeCode, String poitx) {
        long timestamp = System.currentTimeMillis();
        Logger.log("TAG_ADAPTER", "schma navigateForVoice ", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://route?sourceApplication=softname&slat=&slon=&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + poiName + "&dev=0&m=" + naviType + "&category=" + poiid + "&poiid=" + sourcePoiId + "&poitype=" + category + "&navilon=" + poiTypeCode + "&navilat=" + poitx + "&timestap=" + timestamp));
        sendIntent(intent);
    }

    /**
     * navi2SpecialDest with the company constant; navigateToHome differs only in the dest value.
     */
    public void navigateToCompany(){
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://navi2SpecialDest?sourceApplication=appname&dest=" + NaviDestConstants.DEST_COMPANY));
        sendIntent(intent);
    }

    public void navigateToHome(){
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://navi2SpecialDest?sourceApplication=appname&dest=" + NaviDestConstants.DEST_HOME));
        sendIntent(intent);
    }


    /**
     * Same URI layout and argument-to-field mapping as navigateForVoice. The full URI is logged
     * before dispatch.
     */
    public void navigateWithPoi(String latitude, String longitude, String poiName, int naviType, String poiid, String sourcePoiId,
                                String category, String poiTypeCode, String poitx) {
        long timestamp = System.currentTimeMillis();
        Intent intent = new Intent();
        String schema = "androidauto://route?sourceApplication=softname&slat=&slon=&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + poiName + "&dev=0&m=" + naviType + "&category=" + poiid + "&poiid=" + sourcePoiId + "&poitype=" + category + "&navilon=" + poiTypeCode + "&navilat=" + poitx + "&timestap=" + timestamp;
        intent.setData(Uri.parse(schema));
        Logger.log("TAG_ADAPTER", "AmapSchma navigation: " + schema, new Object[0]);
        sendIntent(intent);
    }

    /**
     * mapOpera switchView=0. setNorthUp sends 1 and setHead3d sends 2.
     */
    public void setHead2d(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma head2d ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma head2d", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://mapOpera?sourceApplication=appname&switchView=0"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma head2d data = {?}", new Object[]{intent.getData()});
    }

    /**
     * mapOpera switchView=2, the third value of the switchView family alongside 0 and 1.
     */
    public void setHead3d(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma head3d ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma head3d", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://mapOpera?sourceApplication=appname&switchView=2"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma head3d data = {?}", new Object[]{intent.getData()});
    }

    /**
     * mapOpera switchView=1.
     */
    public void setNorthUp(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma north2d", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma north2d", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://mapOpera?sourceApplication=appname&switchView=1"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma north2d data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=5, with vertexName passed as the parameters field as given.
     */
    public void setPassPlace(String vertexName){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma setPassPlace ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma setPassPlace parameters = {?}", new Object[]{vertexName});
        Intent intent  = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=5&parameters="+vertexName));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma setPassPlace data = {?}", new Object[]{intent.getData()});
    }



    /**
     * The four preference strings are copied into the naviRoutePrefer query as given. No timestamp
     * is added.
     */
    public void setRoutePrefer(String isAvoidJam,String isVoidCharge,String isAvoidHighway,String usingHighway){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma routePrefer ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma routePrefer isAvoidJam = {?} isVoidCharge = {?} isAvoidHighway = {?} usingHighway = {?}", new Object[]{isAvoidJam,isVoidCharge,isAvoidHighway,usingHighway});
        Intent intent  = new Intent();
        intent.setData(Uri.parse("androidauto://naviRoutePrefer?sourceApplication=appname&isAvoidJam="+isAvoidJam+"&isVoidCharge="+isVoidCharge+"&isAvoidHighway="+isAvoidHighway+"&usingHighway="+usingHighway));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma routePrefer data = {?}", new Object[]{intent.getData()});
    }

    /**
     * The int is written as the traffic value, with no range check.
     */
    public void setTraffic(int isSetTraffic){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma trafficOpen ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma trafficOpen", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://mapOpera?sourceApplication=appname&traffic="+isSetTraffic));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma trafficOpen data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=11 with params and a timestamp. params is logged under several tags before sending.
     */
    public void shareSafe(String params){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma shareSafe"+params, new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma shareSafe tel = {?}", new Object[]{params});
        long timestamp = System.currentTimeMillis();
        Logger.log("AmapSchma", "shareSafe parameters = {?}", new Object[]{params});
        Logger.log("", " [VoiceRecognition] AmapSchma shareSafe tel = {?}", new Object[]{params});
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=11&parameters="+params+"&timestap="+timestamp));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma shareSafe data = {?}", new Object[]{intent.getData()});
    }

    /**
     * Sends no intent. It answers the request id through JniContext.notifyVoiceState: -2 when not
     * navigating, -1 when navigating without network, and 0 otherwise. Navigation is checked
     * first, so with neither condition met the result is -2. requestId must parse as a decimal
     * int; otherwise Integer.parseInt throws NumberFormatException out of this method.
     */
    public void shareState(String requestId){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma shareState "+requestId, new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma shareState parameters = {?}", new Object[]{requestId});
        if (!AndroidDriveNavigation.isInNavi()) {
            Logger.log("TAG_ADAPTER", "navivoice doGetShareState ! isRealNavigating", new Object[0]);
            Logger.log("", " [VoiceRecognition] AmapSchma shareState isRealNavigating return -2", new Object[0]);
            JniContext.getInstance().notifyVoiceState(Integer.parseInt(requestId), -2);
        }else if (!NetworkUtil.isNetworkConnected(JniContext.getInstance().getContext())){
            Logger.log("TAG_ADAPTER", "navivoice doGetShareState ! isInternetConnected", new Object[0]);
            Logger.log("", " [VoiceRecognition] AmapSchma shareState ! isInternetConnected return -1", new Object[0]);
            JniContext.getInstance().notifyVoiceState(Integer.parseInt(requestId), -1);
        }else {
            Logger.log("TAG_ADAPTER", "navivoice doGetShareState other", new Object[0]);
            Logger.log("", " [VoiceRecognition] AmapSchma shareState other return 0", new Object[0]);
            JniContext.getInstance().notifyVoiceState(Integer.parseInt(requestId), 0);
        }
    }

    /**
     * operType=3 with a timestamp.
     */
    public void showMyPosition(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma showMyPosition ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma showMyPosition", new Object[0]);
        long timestamp = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=3&timestap="+timestamp));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma showMyPosition data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=13. The name, coordinates and address go into poiname, lat, lon and addr as given.
     */
    public void showOnMap(String params,String lat,String lon,String address){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma showOnMap", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma showOnMap poiName = {?}", new Object[]{params});
        long timeStamp = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=13&poiname="+params+"&lat="+lat+"&lon="+lon+"&addr="+address+"&timestap="+timeStamp));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma showOnMap data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=7 with the keyword. The URI carries no timestamp.
     */
    public void showTraffic(String params){
        long timeStamp = System.currentTimeMillis();
        Logger.log("TAG_ADAPTER", "AmapSchmaschma showTraffic ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma showTraffic keyword = {?}", new Object[]{params});
        Intent intent  = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=7&keyword="+params));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma showTraffic data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=10; toggleMode uses 9 with the same layout.
     */
    public void switchTo2dMode() {
        long timestamp = System.currentTimeMillis();
        Logger.log("TAG_ADAPTER", "AmapSchmaschma switchMode ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma mapMode2d", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=10&timestap=" + timestamp));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma mapMode2d data = {?}", new Object[]{intent.getData()});
    }

    /**
     * operType=9 with a timestamp.
     */
    public void toggleMode() {
        long timestamp = System.currentTimeMillis();
        Logger.log("TAG_ADAPTER", "AmapSchmaschma switchMode ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma switchMode", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://voiceOper?sourceApplication=appname&operType=9&timestap=" + timestamp));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma switchMode data = {?}", new Object[]{intent.getData()});
    }

    /**
     * mapOpera zoom=0; zoomOut sends zoom=1.
     */
    public void zoomIn(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma zoomIn ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma zoomIn", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://mapOpera?sourceApplication=appname&zoom=0"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma zoomIn data = {?}", new Object[]{intent.getData()});
    }

    /**
     * mapOpera zoom=1.
     */
    public void zoomOut(){
        Logger.log("TAG_ADAPTER", "AmapSchmaschma zoomOut ", new Object[0]);
        Logger.log("", " [VoiceRecognition] AmapSchma zoomOut", new Object[0]);
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidauto://mapOpera?sourceApplication=appname&zoom=1"));
        sendIntent(intent);
        Logger.log("", " [VoiceRecognition] AmapSchma zoomOut data = {?}", new Object[]{intent.getData()});
    }
}
