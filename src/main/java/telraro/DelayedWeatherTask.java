/*
 * Builds a spoken weather greeting from the city read through hougeTQ and the weather and
 * temperature that hougeTQ holds as pending static state, then passes it to hougeTQ.speakText. It
 * speaks on the first run after start, and afterwards only when the city differs from the last one
 * it spoke for, updating the shared flags and lastCity on hougeTQ as it goes.
 */
package telraro;

import android.content.Context;
import android.util.Log;

class DelayedWeatherTask implements Runnable {
    private final Context context;

    DelayedWeatherTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.d("hougeTQ", "=== Delayed weather broadcast START ===");
        
        String currentCity = hougeTQ.readLocationFromFile(context);
        String weatherState = hougeTQ.pendingWeatherState;
        String temperature = hougeTQ.pendingTemperature;
        
        Log.d("hougeTQ", "Current city: " + currentCity + ", weather: " + weatherState + ", temp: " + temperature);

        // All three values are needed; skipping here leaves isAppStarted and lastCity unchanged,
        // so the next run still counts as the first start.
        if (weatherState == null || temperature == null || currentCity == null) {
            Log.d("hougeTQ", "Missing weather data, skipping broadcast");
            return;
        }

        if (!hougeTQ.isAppStarted) {
            Log.d("hougeTQ", "App first start, must broadcast weather");
            hougeTQ.isAppStarted = true;
            hougeTQ.hasInitialBroadcast = true;
        } else {
            String lastCity = hougeTQ.lastCity;
            if (lastCity != null && currentCity.equals(lastCity)) {
                Log.d("hougeTQ", "Same city, skipping broadcast");
                return;
            }
            Log.d("hougeTQ", "City changed, broadcasting weather");
            hougeTQ.hasInitialBroadcast = true;
        }

        // Recorded before speaking, so a later run for the same city is skipped.
        hougeTQ.lastCity = currentCity;

        StringBuilder ttsText = new StringBuilder("尊贵的车主您好！小德提醒:开车不喝酒，喝酒不开车！");
        
        if (currentCity != null && currentCity.length() > 0) {
            ttsText.append("，");
            ttsText.append(currentCity);
            ttsText.append("当前天气");
        }
        
        ttsText.append("，");
        ttsText.append(weatherState);
        ttsText.append("，温度");
        
        // A leading minus becomes "零下" (below zero), so "-5" is spoken as 零下5 followed by 度.
        if (temperature.startsWith("-")) {
            String digits = temperature.substring(1);
            ttsText.append("零下").append(digits);
        } else {
            ttsText.append(temperature);
        }
        
        ttsText.append("度");
        
        String finalText = ttsText.toString();
        Log.d("hougeTQ", "Final TTS text: " + finalText);

        hougeTQ.speakText(context, finalText);

        Log.d("hougeTQ", "=== Delayed weather broadcast END ===");
    }
}
