/*
 * Listens for a map broadcast and, when it carries a city, overwrites houge.txt in the app's
 * private files directory with "province-city", or with just the city when no province is given.
 */
package telraro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CityReceiver extends BroadcastReceiver {

    private void saveLocationToFile(Context context, String location) {
        try {
            // FileOutputStream without append truncates the file, so it holds only the latest
            // location; getBytes uses the platform default charset.
            File file = new File(context.getFilesDir(), "houge.txt");
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(location.getBytes());
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        if ("AUTONAVI_STANDARD_BROADCAST_SEND".equals(intent.getAction())) {
            // A missing KEY_TYPE extra defaults to 10030, so such intents still pass the check
            // below.
            int keyType = intent.getIntExtra("KEY_TYPE", 10030);

            if (keyType == 10030) {
                String provinceName = intent.getStringExtra("PROVINCE_NAME");
                String cityName = intent.getStringExtra("CITY_NAME");

                // Nothing is written without a city; province "Guangdong" and city "Shenzhen" give
                // "Guangdong-Shenzhen".
                if (cityName != null) {
                    StringBuilder locationBuilder = new StringBuilder();
                    if (provinceName != null) {
                        locationBuilder.append(provinceName).append("-");
                    }
                    locationBuilder.append(cityName);
                    String fullLocation = locationBuilder.toString();
                    
                    // 写入当前城市到本地文件
                    saveLocationToFile(context, fullLocation);
                }
            }
        }
    }
}
