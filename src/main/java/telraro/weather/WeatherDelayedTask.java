/*
 * Runs once the debounce delay ends. It reads the saved city and the latest weather fields from
 * Weather, decides whether to speak, builds a spoken sentence and passes it to Weather.speakText.
 * The first complete report in the process is always spoken. Later ones are spoken only when the
 * city differs from Weather.lastCity.
 */
package telraro.weather;

import android.content.Context;
import android.util.Log;

class WeatherDelayedTask implements Runnable {
    final Context context;

    WeatherDelayedTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.d("Weather", "=== Delayed weather broadcast START ===");

        String currentCity = Weather.readLocationFromFile(this.context);
        String weatherState = Weather.pendingWeatherState;
        String temperature = Weather.pendingTemperature;

        Log.d("Weather", "Current city: " + currentCity + ", weather: " + weatherState + ", temp: " + temperature);

        // If any value is missing, nothing is spoken and isAppStarted stays false. The next
        // complete report still counts as the first.
        if (weatherState == null || temperature == null || currentCity == null) {
            Log.d("Weather", "Missing weather data, skipping broadcast");
            return;
        }

        if (!Weather.isAppStarted) {
            Log.d("Weather", "App first start, must broadcast weather");
            Weather.isAppStarted = true;
            Weather.hasInitialBroadcast = true;
        } else if (Weather.lastCity != null && currentCity.equals(Weather.lastCity)) {
            Log.d("Weather", "Same city, skipping broadcast");
            return;
        } else {
            Log.d("Weather", "City changed, broadcasting weather");
            Weather.hasInitialBroadcast = true;
        }

        // lastCity is updated before speaking, so a failure while speaking still suppresses
        // repeats for the same city.
        Weather.lastCity = currentCity;

        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append("尊贵的捷途车主您好!");

        // When the city is empty, the sentence goes straight from the greeting to the weather
        // condition.
        if (currentCity != null && currentCity.length() > 0) {
            textBuilder.append("，").append(currentCity).append("当前天气");
        }

        textBuilder.append("，").append(weatherState).append("，");

        // A leading minus sign is spoken as 零下: "-5" ends as "零下5度" and "12" ends as "12度".
        if (temperature.startsWith("-")) {
            String tempValue = temperature.substring(1);
            textBuilder.append("零下").append(tempValue);
        } else {
            textBuilder.append(temperature);
        }

        textBuilder.append("度");

        String broadcastText = textBuilder.toString();
        Log.d("Weather", "Final TTS text: " + broadcastText);

        Weather.speakText(this.context, broadcastText);
        Log.d("Weather", "=== Delayed weather broadcast END ===");
    }
}
