/*
 * Native request entry points and Java callbacks for widget data: commute info, the
 * reverse-geocoded address, nearby searches and weather. The callbacks get the app context from
 * JniContext and pass results to helper classes. Commute info is only logged.
 */
package com.autonavi.amapauto.widget.jni;

import android.content.Context;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;
import com.autonavi.autowidget.AutoWidgetProvider;

import java.util.List;

import unnamed.JniContext;
import unnamed.AroundSearchHelper;
import unnamed.Logger;
import unnamed.ReverseGeoRequester;
import unnamed.WeatherUpdater;
import unnamed.WidgetManager;

/**
 * 数据请求相关
 *
 */

public class AndroidWidgetRequest {
    public static final String TAG = "AndroidWidgetRequest";

    /**
     * 请求通勤信息
     *
     * @param type 请求类型
     */
    static public native void requestWidgetInfo(int type);

    /**
     * 响应通勤信息
     *
     * @param currentType 通勤类型
     * @param desc        通勤描述
     * @param earthWorm   通勤蚯蚓
     */
    static public void onCommuteInfo(int currentType, String desc, List<TrafficEarthWorm> earthWorm) {
        Logger.log(TAG, "onCommuteInfo type={?},routeTime={?},traffic={?}", currentType, desc, earthWorm);
    }

    /**
     * 逆地理编码,获取地址信息
     *
     * @param address 地址信息
     */
    static public void onPoiReverseInfo(String address) {
        Logger.log(TAG, "onPoiReverseInfo addr={?}", address);

        // Stored in the shared static field before AutoWidgetProvider.update and
        // ReverseGeoRequester.request run.
        WidgetManager.poiAddress = address;

        Context context = JniContext.getInstance().getContext();
        AutoWidgetProvider.update(context);
        ReverseGeoRequester.request(context);
    }

    /**
     * 检查是否正在请求数据
     *
     * @param type 通勤类型
     * @return 结果
     */
    static public native boolean isRequesting(int type);

    /**
     * 终止获取公交/通勤信息
     *
     * @param type 通勤类型
     */
    static public native void abortRequestInfo(int type);

    /**
     * 响应周边信息
     *
     * @param type 周边类别
     * @param distance 距离
     */
    static public void onAroundSearchInfo(int type, int distance) {
        Logger.log(TAG, "onAroundSearchInfo type={?},distance={?}", type, distance);

        Context context = JniContext.getInstance().getContext();
        // Type 3 calls searchParking and type 4 calls searchGasStation; any other type is only
        // logged.
        if (type == 3) {
            AroundSearchHelper.searchParking(context, distance);
        } else if (type == 4) {
            AroundSearchHelper.searchGasStation(context, distance);
        }

    }

    /**
     * 响应天气更新
     *
     * @param temp    温度
     * @param weather 天气情况
     */
    static public void onWeatherInfo(int temp, String weather) {
        Logger.log(TAG, "onWeatherInfo temperature={?},weatherCondition={?}", temp, weather);

        WidgetWeatherInformation information = new WidgetWeatherInformation();
        // The temperature becomes its decimal text, so -5 becomes "-5"; no unit is added.
        information.temperature = String.valueOf(temp);
        information.weatherCondition = weather;

        Context context = JniContext.getInstance().getContext();
        WeatherUpdater.update(context, information);
    }
}
