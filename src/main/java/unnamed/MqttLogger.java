/*
 * Static logger that writes to a file only if a marker log file already exists at one of two
 * paths. checkEnabled probes once and records both the outcome and the target file. logError and
 * logDebug each consult it, build a line of time, tag, level and formatted message, echo the line
 * to standard output and append it to the file.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MqttLogger {
   static {
      // instance is created but not kept
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
   }

   public static File logFile;
   public static boolean debug = false;
   public static final String sdMountPoint = Environment.getExternalStorageDirectory().getAbsolutePath();
   public static boolean checked = false;
   public static String logPath = sdMountPoint + "/amapauto9/Log/log_mqtt_jni.log";
   //在data文件夹下打印日志
   public static String logPath2 = sdMountPoint + "/Android/data/com.autonavi.amapauto/files/amapauto9/Log/log_mqtt_jni.log";


   public static void logError(String tag,String message,Throwable throwable,Object... arguments) {
      if(checkEnabled()) {
         StringBuffer buf = new StringBuffer();
         buf.append((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()));
         buf.append("   ");
         buf.append(tag);
         buf.append(" [ERROR]  ");
         appendFormatted(buf, message, arguments);
         System.out.println(buf.toString());
         // Only the file copy gets the CRLF, since the line was already printed. Any open or write
         // failure is swallowed, and finally closes the stream whenever it was opened.
         buf.append("\r\n");
         FileOutputStream fos = null;

         try {
            fos = new FileOutputStream(logFile,true);
            fos.write(buf.toString().getBytes());
         } catch (Exception e) {
         } finally {
            if(fos != null) {
               try {
                  fos.close();
               } catch (IOException e) {
               }
            }

         }
      }
   }


   public static void logDebug(String tag,String message,Object... arguments) {
      if(checkEnabled()) {
         StringBuffer buf = new StringBuffer();
         buf.append((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()));
         buf.append("   ");
         buf.append(tag);
         buf.append(" [DEBUG]  ");
         appendFormatted(buf, message, arguments);
         System.out.println(buf.toString());
         buf.append("\r\n");
         FileOutputStream fos = null;

         try {
            fos = new FileOutputStream(logFile,true);
            fos.write(buf.toString().getBytes());
         } catch (Exception e) {
         } finally {
            if(fos != null) {
               try {
                  fos.close();
               } catch (IOException e) {
               }
            }

         }
      }
   }

   public static void appendFormatted(StringBuffer buf,String message,Object... arguments) {
      // A null message appends nothing. A null argument array appends the message unchanged,
      // placeholders included.
      if(message != null) {
         if(arguments == null) {
            buf.append(message);
         } else {
            // Example: "a={?} b={?}" with [1, 2] splits into ["a=", " b="] and yields "a=1 b=2",
            // while with only [1] it yields "a=1 b=". Because split drops trailing empty pieces,
            // "a={?}" with [1, 2] gives a single piece, so the result is "a=1".
            String[] fmt = message.split("\\{\\?\\}");
            int i = 0;

            int j;
            for(j = Math.min(fmt.length,arguments.length); i < j; ++i) {
               Object arg = arguments[i];
               buf.append(fmt[i]);
               buf.append(arg);
            }

            while(i < fmt.length) {
               buf.append(fmt[i++]);
            }

         }
      }
   }


   public static boolean checkEnabled() {
      if(!checked) {
         checked = true;
         System.out.println("MQTT LOG PATH:" + logPath);
         logFile = new File(logPath);
         // If the first file is missing, logFile switches to the second path whether or not that
         // file exists. debug becomes true only when one of the two files exists, and since
         // checked is set first, the probe never runs again.
         if(logFile.exists()) {
            debug = true;
         } else {
            System.out.println("MQTT LOG PATH:" + logPath2);
            logFile = new File(logPath2);
            if(logFile.exists()) {
               System.out.println("log is open");
               debug = true;
            }
         }
      }

      return debug;
   }
}
