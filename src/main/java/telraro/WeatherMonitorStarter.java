/*
 * Runnable whose run starts a new thread executing WeatherMonitorTask with this starter and its
 * context, returning without waiting for the check.
 */
package telraro;

import android.content.Context;

// 天气监测启动器类 - 用于开启60秒天气检查流程
public class WeatherMonitorStarter implements Runnable {
    final Context context;
    
    WeatherMonitorStarter(Context context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        hougelog.d("hougeTQ$2", "run方法开始执行，创建后台线程进行60秒天气检查");
        // 直接创建后台线程进行60秒检查
        (new Thread(new WeatherMonitorTask(this, context))).start();
        hougelog.d("hougeTQ$2", "后台线程已启动");
    }
}
