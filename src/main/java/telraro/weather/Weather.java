/*
 * Receives the weather widget broadcast and debounces it. Each broadcast stores its condition and
 * temperature in static fields, cancels any pending task, and schedules a new WeatherDelayedTask
 * DELAY_TIME ms later. Only the last broadcast of a burst is therefore spoken. The public static
 * fields are the state shared with WeatherDelayedTask, which also calls readLocationFromFile and
 * speakText.
 */
package telraro.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;

import telraro.tts.ttsService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class Weather extends BroadcastReceiver {

    /**
     * delayedHandler and delayedRunnable keep the most recently scheduled task so the next
     * broadcast can cancel it.
     */
    public static Handler delayedHandler;
    public static Runnable delayedRunnable;
    /**
     * Overwritten by every broadcast. The delayed task reads these when it runs, not when it was
     * scheduled.
     */
    public static String pendingWeatherState;
    public static String pendingTemperature;
    public static boolean hasInitialBroadcast = false;
    /**
     * isAppStarted and lastCity live for the whole process. WeatherDelayedTask uses them to always
     * speak its first report, then speak only on a city change.
     */
    public static boolean isAppStarted = false;
    public static String lastCity;
    /**
     * In milliseconds.
     */
    private static final long DELAY_TIME = 2000;

    /**
     * Returns the first line of kestrel.txt, or null when the file is missing or empty. Any error
     * is rethrown unchecked through sneakyThrow.
     */
    public static String readLocationFromFile(Context context) {
        try {
            File file = new File(context.getFilesDir(), "kestrel.txt");
            if (file.exists()) {
                Log.d("Weather", "Found kestrel.txt file, reading content");
                BufferedReader br = new BufferedReader(new FileReader(file));
                String locationName = br.readLine();
                br.close();
                Log.d("Weather", "Read from kestrel.txt: " + locationName);
                return locationName;
            } else {
                Log.d("Weather", "kestrel.txt file not found");
                return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void speakText(Context context, String text) {
        Log.d("Weather", "speakText called with: " + text);
        ttsService tts = ttsService.getInstance();
        if (tts != null) {
            Log.d("Weather", "TTS instance available");
            if (!tts.connected) {
                Log.d("Weather", "Initializing TTS");
                tts.start(context);
                // Blocks the calling thread for 500 ms to give the bind time. If it still has not
                // connected, speak queues the message inside ttsService.
                SystemClock.sleep(500);
            }
            Log.d("Weather", "Speaking text via TTS");
            tts.speak(text);
            Log.d("Weather", "TTS speak completed");
        } else {
            Log.e("Weather", "TTS instance not available");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Weather", "=== Weather onReceive START ===");

        if (!"com.autonavi.amapauto.AUTO_WIDGET_UPDATE_WEATHER_INFO".equals(intent.getAction())) {
            Log.d("Weather", "Not weather broadcast, skipping");
            Log.d("Weather", "=== Weather onReceive END ===");
            return;
        }

        Parcelable parcelableExtra = intent.getParcelableExtra("WEATHER_INFO_KEY");
        if (parcelableExtra == null) {
            Log.d("Weather", "No weather info, skipping");
            Log.d("Weather", "=== Weather onReceive END ===");
            return;
        }

        WidgetWeatherInformation weatherInfo = (WidgetWeatherInformation) parcelableExtra;
        Log.d("Weather", "Weather info cast successful");

        String weatherState = weatherInfo.weatherCondition;
        String temperature = weatherInfo.temperature;

        Weather.pendingWeatherState = weatherState;
        Weather.pendingTemperature = temperature;

        Log.d("Weather", "Weather parsed - state: " + weatherState + ", temp: " + temperature);

        // Example: broadcasts at 0 s and 1.5 s. The first task is cancelled, and one task runs at
        // 3.5 s using the second broadcast's values.
        if (delayedHandler != null && delayedRunnable != null) {
            delayedHandler.removeCallbacks(delayedRunnable);
            Log.d("Weather", "Previous delayed task cancelled");
        }

        // Handler() binds to the looper of the thread running onReceive, so the task runs on that
        // thread.
        delayedHandler = new Handler();
        delayedRunnable = new WeatherDelayedTask(context);
        delayedHandler.postDelayed(delayedRunnable, DELAY_TIME);

        Log.d("Weather", "Delayed weather broadcast scheduled for 10 seconds later");
        Log.d("Weather", "=== Weather onReceive END ===");
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so no throws clause is required.
        // The erased cast lets the original throwable propagate unchanged, and the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
