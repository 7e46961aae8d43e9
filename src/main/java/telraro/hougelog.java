/*
 * Wraps Logcat calls and, when the log setting is nonzero and the tag is on a fixed list, also
 * writes a timestamped copy to hougelog.txt in external storage. Each public method logs to Logcat
 * first and returns that result, then formats a line and hands it to writeLog(). writeLog()
 * empties the file on the first write of the process and appends after that, holding a lock while
 * it does so.
 */
package telraro;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具：输出到Logcat，并按开关写入外部存储中的hougelog.txt
 */
public class hougelog {
    
    // 添加一个静态标记来跟踪是否是第一次写入
    private static boolean isFirstWrite = true;
    /**
     * Guards isFirstWrite and serializes file writes coming from different threads, such as the
     * hougeXH worker and callers on other threads.
     */
    private static final Object lock = new Object();
 
    
    /**
     * 写入调试日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 返回Log.d的结果
     */
    public static int d(String tag, String msg) {
        // Logcat output happens regardless of the settings; only the file copy depends on them.
        int result = Log.d(tag, msg);
        
        // 如果日志记录开关关闭或者标签不允许，则不记录
        if (hougeSettings.getLogEnable() == 0 || !isLoggableTag(tag)) {
            return result;
        }
        
        try {
            // 添加时间戳
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
            String timestamp = dateFormat.format(new Date());
            String fullMessage = timestamp + " D/" + tag + ": " + msg + "\n";
            
            // 写入文件
            writeLog(fullMessage);
        } catch (Exception e) {
            // 如果写入失败，尝试显示错误信息，但不再抛出异常
            try {
                Log.e("hougelog", "Failed to write log", e);
            } catch (Exception ex) {
                // 避免递归异常
            }
        }
        return result;
    }
    
    /**
     * 写入错误日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @return 返回Log.e的结果
     */
    public static int e(String tag, String msg) {
        int result = Log.e(tag, msg);
        
        // 如果日志记录开关关闭或者标签不允许，则不记录
        if (hougeSettings.getLogEnable() == 0 || !isLoggableTag(tag)) {
            return result;
        }
        
        try {
            // 添加时间戳
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
            String timestamp = dateFormat.format(new Date());
            String fullMessage = timestamp + " E/" + tag + ": " + msg + "\n";
            
            // 写入文件
            writeLog(fullMessage);
        } catch (Exception e) {
            // 避免递归异常
            try {
                Log.e("hougelog", "Failed to write log", e);
            } catch (Exception ex) {
                // 避免递归异常
            }
        }
        return result;
    }
    
    /**
     * 写入错误日志（带异常信息）
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr 异常
     * @return 返回Log.e的结果
     */
    public static int e(String tag, String msg, Throwable tr) {
        int result = Log.e(tag, msg, tr);
        
        // 如果日志记录开关关闭或者标签不允许，则不记录
        if (hougeSettings.getLogEnable() == 0 || !isLoggableTag(tag)) {
            return result;
        }
        
        try {
            // 添加时间戳
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
            String timestamp = dateFormat.format(new Date());
            
            // 输出错误堆栈
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // The stack trace follows the message, so one entry spans several lines of the file.
            tr.printStackTrace(pw);
            pw.close();
            String trStr = sw.toString();
            
            String fullMessage = timestamp + " E/" + tag + ": " + msg + "\n" + trStr + "\n";
            
            // 写入文件
            writeLog(fullMessage);
        } catch (Exception e) {
            // 避免递归异常
            try {
                Log.e("hougelog", "Failed to write log", e);
            } catch (Exception ex) {
                // 避免递归异常
            }
        }
        return result;
    }
    
    /**
     * 检查是否应该记录日志到文件中
     * @param tag 日志标签
     * @return 如果应该记录返回true，否则返回false
     */
    private static boolean isLoggableTag(String tag) {
        // 定义需要记录到文件的标签列表
        String[] logTags = "AndroidPlatform|AppInit|houge|hougeXH|hougeSettings|AudioConfigData|DayNight".split("\\|");
        
        for (String logTag : logTags) {
            if (logTag.equals(tag)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 写入日志到文件
     * @param message 日志消息
     */
    private static void writeLog(String message) {
        try {
            // The path depends on the device's external storage. Any failure, including one from
            // opening the file, is logged to Logcat and swallowed.
            File rootDir = Environment.getExternalStorageDirectory();
            File logFile = new File(rootDir, "hougelog.txt");
            
            // 如果是第一次写入，清空文件；之后内容追加
            synchronized (lock) {
            FileWriter fw;
            // The flag is static, so only the first file write of the process truncates it; the
            // lock object guards it.
            if (isFirstWrite) {
                // 第一次写入，清空文件
                fw = new FileWriter(logFile, false);
                isFirstWrite = false;
            } else {
                // 后续写入，追加模式
                fw = new FileWriter(logFile, true);
            }
            
            try {
                fw.write(message);
            } finally {
                // Closing in finally releases the file even when write throws; the lock stays held
                // until the file is closed.
                fw.close();
            }
            }
        } catch (Exception e) {
            // 写入失败时记录错误，不抛出异常
            Log.e("hougelog", "Failed to write log", e);
        }
    }

}
