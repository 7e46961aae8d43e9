package telraro;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class hougeCS {
    /**
     * Application context rather than the caller's, held statically so that triggerRegeo can work
     * without an instance.
     */
    private static Context sContext;
    private Context mContext;
    private hougeAmapCityReceiver mCityReceiver;

    public hougeCS(Context context) {
        this.mContext = context;
        this.mCityReceiver = new hougeAmapCityReceiver();
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    public void registerCityReceiver() {
        if (mContext == null) return;
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        Utils.registerReceiver(mContext, mCityReceiver, filter);
        Log.d("hougeCS", "City receiver registered");
    }

    public void unregisterCityReceiver() {
        if (mContext == null) return;
        try {
            // Unregistering a receiver that was never registered, or unregistering it twice,
            // throws IllegalArgumentException, which is only logged here.
            mContext.unregisterReceiver(mCityReceiver);
            Log.d("hougeCS", "City receiver unregistered");
        } catch (IllegalArgumentException e) {
            Log.e("hougeCS", e.getMessage());
        }
    }

    /**
     * Called when the map reports another city (line 3 of houge.txt): that city, with its time,
     * becomes the place line 1 names, and com.houge.CITY_UPDATED makes WeatherAnnouncer greet.
     * The district level would need an online reverse geocoding, which nothing here provides,
     * so line 1 carries the map's "province-city".
     */
    public static void triggerRegeo() {
        Context context = sContext;
        if (context == null) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "houge.txt");
        List<String> lines = new ArrayList<>();
        BufferedReader reader = null;
        FileWriter writer = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            reader.close();
            // Fewer than three lines, or an empty third line, leaves the file untouched and sends
            // no broadcast.
            if (lines.size() < 3 || lines.get(2).isEmpty()) {
                return;
            }
            lines.set(0, lines.get(2));
            // The file is rewritten whole, with every line ending in a newline; lines "A", "B",
            // "C" become "C", "B", "C".
            writer = new FileWriter(file, false);
            for (String item : lines) {
                writer.write(item + "\n");
            }
            writer.close();
        } catch (IOException e) {
            hougelog.e("hougeCS", "triggerRegeo: " + e.getMessage());
            // On a read or write error the broadcast is skipped; the finally block closes any
            // stream left open.
            return;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
        hougelog.d("hougeCS", "城市已更新: " + lines.get(0));
        context.sendBroadcast(new Intent("com.houge.CITY_UPDATED"));
    }
}
