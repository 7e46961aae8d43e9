package unnamed;

import android.content.Context;
import android.content.Intent;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;

/**
 * Keeps the latest weather for the widgets and broadcasts it inside the app, where the add-on
 * layer listens for it.
 */
public class WeatherUpdater {
    public static final String TAG = "WeatherUpdater";
    public static final String ACTION_UPDATE_WEATHER_INFO = "com.autonavi.amapauto.AUTO_WIDGET_UPDATE_WEATHER_INFO";
    public static final String WEATHER_INFO_KEY = "WEATHER_INFO_KEY";

    public static void update(Context context, WidgetWeatherInformation information) {
        WidgetManager.getInstance().weather = information;
        if (context == null) {
            Logger.log(TAG, "update weather={?} without context", information);
            return;
        }
        Intent intent = new Intent(ACTION_UPDATE_WEATHER_INFO);
        intent.setPackage(context.getPackageName());
        intent.putExtra(WEATHER_INFO_KEY, information);
        context.sendBroadcast(intent);
    }
}
