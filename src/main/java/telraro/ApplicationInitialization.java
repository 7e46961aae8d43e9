/*
 * Application-wide startup that registers lifecycle callbacks and a control receiver, loads
 * hougeSettings, then starts each optional module whose setting is nonzero: 3D zoom, day/night,
 * guidance traffic-light speech, road speech, the auto protocol manager, the cruise countdown
 * service and weather announcements. init must run first, since it is the only path that calls
 * hougeSettings.init and registers the lifecycle and control hooks; initModules repeats just the
 * module part with no guard. isInitialized is the flag the two share, and each sets it at its end.
 */
package telraro;

import app.AutoProtocolManager;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import telraro.daynight.DayNight;

public class ApplicationInitialization {

    /**
     * Set only when module startup finishes; init checks it, initModules does not.
     */
    public static boolean isInitialized = false;
    public static boolean isManualLaunch = false;

    public static void init(Application app) {
        // Makes init a no-op only after a full run: the auto-startup early return below leaves
        // this false, so each later call registers the callbacks and control receiver again.
        if (isInitialized) {
            return;
        }

        // Registered before the settings check, so lifecycle tracking and the show, close and
        // offset control actions work even when auto-startup is off.
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.autonavi.plus.showmap");
        filter.addAction("com.autonavi.plus.closemap");
        filter.addAction("com.autonavi.plus.offset");

        Context ctx = app.getApplicationContext();

        Utils.registerReceiver(ctx, new ControlReceiver(), filter);

        // Settings must be loaded before any getter below is read; initModules relies on this call
        // having already happened.
        hougeSettings.init(ctx);

        // With auto-startup at 0, no module starts and isInitialized stays false.
        if (hougeSettings.getAutoStartup() == 0) {
            return;
        }

        // Each flag is read once here; a module starts only when its value is nonzero, any nonzero
        // value counting as on.
        int auto3D = hougeSettings.getAuto3D();
        int guideTrafficLightAnnounce = hougeSettings.getGuideTrafficLightAnnounce();
        int roadAnnounce = hougeSettings.getRoadAnnounce();
        int weatherAnnounce = hougeSettings.getWeatherAnnounce();
        int autoDayNightMode = hougeSettings.getAutoDayNightMode();

        hougelog.d("AppInit", "DPI配置值: " + hougeSettings.getDpiValue());
        hougelog.d("AppInit", "自动3D配置值: " + auto3D);
        if (auto3D != 0) {
            hougelog.d("AppInit", "初始化Auto3D模块");
            Auto3D.init(ctx);
        } else {
            hougelog.d("AppInit", "跳过Auto3D初始化");
        }

        if (autoDayNightMode != 0) {
            hougelog.d("AppInit", "初始化自动黑白模式模块");
            DayNight.getInstance(ctx).init();
        } else {
            hougelog.d("AppInit", "跳过自动黑白模式初始化");
        }

        hougelog.d("AppInit", "红绿灯播报配置值: " + guideTrafficLightAnnounce);
        if (guideTrafficLightAnnounce != 0) {
            hougelog.d("AppInit", "初始化导航红绿灯播报模块");
            hougeTTS.init(ctx);
        } else {
            hougelog.d("AppInit", "跳过导航红绿灯播报初始化");
        }

        hougelog.d("AppInit", "道路播报配置值: " + roadAnnounce);
        hougelog.d("AppInit", "天气播报配置值: " + weatherAnnounce);
        hougelog.d("AppInit", "天气延迟配置值: " + hougeSettings.getWeatherDelay());

        if (roadAnnounce != 0) {
            hougelog.d("AppInit", "初始化hougeDL道路播报模块");
            hougeDL.init(ctx);
        } else {
            hougelog.d("AppInit", "跳过hougeDL道路播报初始化");
        }

        // Started on every auto-startup path, with no setting of its own.
        AutoProtocolManager.getInstance().init(ctx);

        int cruiseTrafficLightAnnounce = hougeSettings.getCruiseTrafficLightAnnounce();
        int cruiseSpeedLimit = hougeSettings.getCruiseSpeedLimit();
        int guideSpeedLimit = hougeSettings.getGuideSpeedLimit();

        hougelog.d("AppInit", "巡航红绿灯播报配置值: " + cruiseTrafficLightAnnounce);
        hougelog.d("AppInit", "巡航速度限制配置值: " + cruiseSpeedLimit);
        hougelog.d("AppInit", "导航速度限制配置值: " + guideSpeedLimit);
        hougelog.d("AppInit", "导航倒计时播报配置值: " + hougeSettings.getGuideTrafficCountdown());
        hougelog.d("AppInit", "巡航倒计时播报配置值: " + hougeSettings.getCruiseTrafficCountdown());
        hougelog.d("AppInit", "巡航倒计时组合播报配置值: " + hougeSettings.getCruiseTrafficCountdownCombined());

        // A new hougeXH is created and started on each pass that reaches here, so two passes give
        // two services.
        if (cruiseTrafficLightAnnounce != 0) {
            hougelog.d("AppInit", "初始化巡航红绿灯灯倒计时服务");
            hougeXH countdownService = new hougeXH(ctx);
            countdownService.start();
        } else {
            hougelog.d("AppInit", "跳过巡航红绿灯灯倒计时服务初始化");
        }

        // The weather receiver is registered before WeatherAnnouncer.init and the city receiver. The
        // weather task runs after getWeatherDelay milliseconds.
        if (hougeSettings.getWeatherAnnounce() != 0) {
            IntentFilter weatherFilter = new IntentFilter();
            weatherFilter.addAction("com.autonavi.amapauto.AUTO_WIDGET_UPDATE_WEATHER_INFO");
            weatherFilter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
            Utils.registerReceiver(ctx, new hougeTQ(), weatherFilter);
            WeatherAnnouncer.init(ctx);
            new hougeCS(ctx).registerCityReceiver();
            new Handler().postDelayed(new WeatherMonitorStarter(ctx), hougeSettings.getWeatherDelay());
        }

        // Reached only when auto-startup is nonzero; the weather block above does not change this.
        isInitialized = true;
    }

    /**
     * Same module sequence as init minus the first-run guard, the receiver and lifecycle
     * registration, the auto-startup check and the weather delay log; calling it after init starts
     * every enabled module a second time.
     */
    public static void initModules(Application app) {
        // Settings are read without being loaded here, so hougeSettings.init must already have run
        // through init.
        Context ctx = app.getApplicationContext();

        int auto3D = hougeSettings.getAuto3D();
        int guideTrafficLightAnnounce = hougeSettings.getGuideTrafficLightAnnounce();
        int roadAnnounce = hougeSettings.getRoadAnnounce();
        int weatherAnnounce = hougeSettings.getWeatherAnnounce();
        int autoDayNightMode = hougeSettings.getAutoDayNightMode();

        hougelog.d("AppInit", "DPI配置值: " + hougeSettings.getDpiValue());
        hougelog.d("AppInit", "自动3D配置值: " + auto3D);
        if (auto3D != 0) {
            hougelog.d("AppInit", "初始化Auto3D模块");
            Auto3D.init(ctx);
        } else {
            hougelog.d("AppInit", "跳过Auto3D初始化");
        }

        if (autoDayNightMode != 0) {
            hougelog.d("AppInit", "初始化自动黑白模式模块");
            DayNight.getInstance(ctx).init();
        } else {
            hougelog.d("AppInit", "跳过自动黑白模式初始化");
        }

        hougelog.d("AppInit", "红绿灯播报配置值: " + guideTrafficLightAnnounce);
        if (guideTrafficLightAnnounce != 0) {
            hougelog.d("AppInit", "初始化导航红绿灯播报模块");
            hougeTTS.init(ctx);
        } else {
            hougelog.d("AppInit", "跳过导航红绿灯播报初始化");
        }

        hougelog.d("AppInit", "道路播报配置值: " + roadAnnounce);
        hougelog.d("AppInit", "天气播报配置值: " + weatherAnnounce);

        if (roadAnnounce != 0) {
            hougelog.d("AppInit", "初始化hougeDL道路播报模块");
            hougeDL.init(ctx);
        } else {
            hougelog.d("AppInit", "跳过hougeDL道路播报初始化");
        }

        AutoProtocolManager.getInstance().init(ctx);

        int cruiseTrafficLightAnnounce = hougeSettings.getCruiseTrafficLightAnnounce();
        int cruiseSpeedLimit = hougeSettings.getCruiseSpeedLimit();
        int guideSpeedLimit = hougeSettings.getGuideSpeedLimit();

        hougelog.d("AppInit", "巡航红绿灯播报配置值: " + cruiseTrafficLightAnnounce);
        hougelog.d("AppInit", "巡航速度限制配置值: " + cruiseSpeedLimit);
        hougelog.d("AppInit", "导航速度限制配置值: " + guideSpeedLimit);
        hougelog.d("AppInit", "导航倒计时播报配置值: " + hougeSettings.getGuideTrafficCountdown());
        hougelog.d("AppInit", "巡航倒计时播报配置值: " + hougeSettings.getCruiseTrafficCountdown());
        hougelog.d("AppInit", "巡航倒计时组合播报配置值: " + hougeSettings.getCruiseTrafficCountdownCombined());

        if (cruiseTrafficLightAnnounce != 0) {
            hougelog.d("AppInit", "初始化巡航红绿灯灯倒计时服务");
            hougeXH countdownService = new hougeXH(ctx);
            countdownService.start();
        } else {
            hougelog.d("AppInit", "跳过巡航红绿灯灯倒计时服务初始化");
        }

        // Unlike the flags read at the top, weather is checked by a fresh getter call, and the
        // delay is read again when posting.
        if (hougeSettings.getWeatherAnnounce() != 0) {
            IntentFilter weatherFilter = new IntentFilter();
            weatherFilter.addAction("com.autonavi.amapauto.AUTO_WIDGET_UPDATE_WEATHER_INFO");
            weatherFilter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
            Utils.registerReceiver(ctx, new hougeTQ(), weatherFilter);
            WeatherAnnouncer.init(ctx);
            new hougeCS(ctx).registerCityReceiver();
            // The Handler is bound to the calling thread's looper, so that thread must have one
            // for the delayed weather start to run.
            new Handler().postDelayed(new WeatherMonitorStarter(ctx), hougeSettings.getWeatherDelay());
        }

        // Set even when it was already true, since this method has no guard of its own.
        isInitialized = true;
    }
}
