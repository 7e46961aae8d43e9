/*
 * Provides a process-wide logger that hands each log call to one low-priority background thread,
 * which prints it through Log.d and an external console or adds it to a rotating log file in an
 * "autolog" directory under the storage path. log() turns the arguments into strings, then queues
 * a debug task when debugEnabled is set and a file task when the FileLogWriter reports it can log.
 * File output collects in a StringBuilder and is written out when it grows past a size limit or
 * when two seconds have passed since the last write. File logging is switched per process by
 * broadcast: switchLogging sends it, and init registers the receiver in every process except the
 * main one. init must run first, because file writes need appContext.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AutoLogger {
    public static boolean logEnabled = false;
    /**
     * The open action turns logging on and prepares the directory again, since prepareDirectory
     * only sets logDirReady while logging is enabled. Any other action received, in practice the
     * close action, turns logging off.
     */
    public static BroadcastReceiver logReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.autonavi.amapauto.action_open_log".equals(intent.getAction())) {
                AutoLogger.setLogEnabled(true);
                AutoLogger.FileLogWriter.initDirectory(AutoLogger.getFileWriter());
            } else {
                AutoLogger.setLogEnabled(false);
            }
        }
    };

    public static boolean debugEnabled = true;

    public static Context appContext = null;
    /**
     * One writer is shared by all callers; writeEntry and rotateFiles touch its buffer only from
     * the worker thread's tasks.
     */
    public static AutoLogger.FileLogWriter fileWriter = new AutoLogger.FileLogWriter();

    public static class FileLogWriter {
        /**
         * Rotation keeps backups named .1 up to .(MAX_FILE_COUNT+1). With 8, the old .9 is
         * deleted, .8 becomes .9, and so on down to the live file becoming .1.
         */
        public static int MAX_FILE_COUNT = 8;
        public File logFile;
        public String logDir = null;
        /**
         * Set once prepareDirectory has run with a context, even if the directory does not exist,
         * so isLoggable does not call it again on every log call.
         */
        public boolean dirReady = false;
        public StringBuilder buffer = new StringBuilder();
        /**
         * Uses elapsedRealtime, so wall-clock changes do not affect the two-second flush interval.
         * Starting at 0 makes the first entry flush once more than 2000 ms have passed since boot.
         */
        public long lastWriteTime = 0L;
        /**
         * True only if the directory existed when prepareDirectory ran with logging enabled.
         */
        public boolean logDirReady = false;

        public FileLogWriter() {
        }

        /**
         * Creates the File lazily in logDir. It does not create missing directories: without the
         * parent it returns and the later write fails. A file larger than 20,971,520 bytes is
         * rotated, and IOExceptions are printed and swallowed.
         */
        public final void ensureLogFile() {
            if (this.logFile == null) {
                this.logFile = new File(this.logDir, "autologLoc.log");
            }

            try {
                if (!this.logFile.exists()) {
                    File parentFile = this.logFile.getParentFile();
                    if (!parentFile.exists()) {
                        return;
                    }

                    this.logFile.createNewFile();
                } else if (this.logFile.length() > 20971520L) {
                    this.rotateFiles();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        /**
         * Each entry has the form "<time> ##/tag:[thread]message\r\n", with the time built by
         * appendTimestamp. Entries build up in the buffer until one of the flush conditions below
         * is met.
         */
        public void writeEntry(String tag, long ts, String thread, String str, Object... params) {
            AutoLogger.appendTime(this.buffer, ts);
            this.buffer.append("##");
            this.buffer.append("/").append(tag).append(":");
            this.buffer.append("[").append(thread).append("]");
            AutoLogger.appendFormatted(this.buffer, str, params);
            this.buffer.append("\r\n");
            boolean flush = false;

            // At 204,800 buffered characters a warning line about logging too often is appended
            // and everything is flushed at once, whatever the time since the last flush.
            if (this.buffer.length() >= 204800) {
                flush = true;
                this.buffer.append("-------------！！！！警告！！！！警告 【log输出太频繁，请检查2秒内的log输出情况】-------------\r\n");
            } else if (SystemClock.elapsedRealtime() - this.lastWriteTime > 2000L) {
                flush = true;
            }

            if (flush) {
                long curTime = System.currentTimeMillis();

                try {
                    // Runs before toString, so the timing line that rotateFiles adds is part of
                    // this same write.
                    AutoLogger.getFileWriter().ensureLogFile();
                    String content = this.buffer.toString();
                    byte[] array = content.getBytes("UTF-8");
                    this.writeBytes(array, true);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The buffer is cleared even if the write failed. A write that took more than 1000
                // ms leaves a notice in the emptied buffer with the queue length, character count
                // and duration, and that notice goes out with the next flush.
                long dt = System.currentTimeMillis() - curTime;
                long blen = this.buffer.length();
                this.lastWriteTime = SystemClock.elapsedRealtime();
                this.buffer.setLength(0);
                if (dt > 1000L) {
                    this.buffer.append("-------写Log文件超时，").append("当前队列个数：").append(AutoLogger.AsyncLogger.shared().tasks.size()).append(",当前写").append(blen).append("个字符,耗时").append(dt).append("毫秒-------\r\n");
                }
            }

        }

        /**
         * Opens a new stream for each flush and closes it in finally. It returns false when there
         * is no app context or when opening or writing throws.
         */
        public final boolean writeBytes(byte[] data, boolean append) {
            Context context = AutoLogger.getAppContext();
            if (context == null) {
                return false;
            } else {
                FileOutputStream fileOutputStream = null;
                boolean result = false;

                boolean written;
                try {
                    fileOutputStream = new FileOutputStream(this.logFile, append);
                    fileOutputStream.write(data);
                    written = true;
                } catch (Exception e) {
                    return result;
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                }

                return written;
            }
        }

        /**
         * Resolves logDir and deletes a plain file that sits on that path, but never creates the
         * directory. Afterwards only initDirectory, called from the receiver or switchLogging,
         * runs it again.
         */
        public final void prepareDirectory() {
            if (AutoLogger.getAppContext() == null) {
                return;
            }
            this.logDir = AutoLogger.getLogDir(AutoLogger.getAppContext());
            File localFile = new File(this.logDir);
            if (localFile.exists() && !localFile.isDirectory()) {
                localFile.delete();
            }
            this.dirReady = true;
            if (!AutoLogger.isLogEnabled()) {
                return;
            }
            localFile = new File(this.logDir);
            if (localFile.exists() && localFile.isDirectory()) {
                this.logDirReady = true;
            }
        }

        /**
         * Checked twice per log call, once through shouldLog and once directly, and all three
         * flags must be true.
         */
        public boolean isLoggable() {
            if (!this.dirReady) {
                this.prepareDirectory();
            }

            return this.dirReady && AutoLogger.isLogEnabled() && this.logDirReady;
        }

        // Shifts name.N to name.N+1 (dropping the oldest) and starts a fresh log file.
        public final void rotateFiles() throws IOException {
            long curTime = System.currentTimeMillis();
            String parentPath = this.logFile.getParent();
            String logName = this.logFile.getName();
            // Clears the highest slot before shifting so the rename of .MAX_FILE_COUNT has a free
            // target.
            File file = new File(parentPath, this.logFile.getName() + "." + (MAX_FILE_COUNT + 1));
            if (file.exists()) {
                file.delete();
            }

            // Counts downward so each rename targets a slot that was already moved up. With 8 the
            // order is .8→.9, .7→.8, …, .1→.2.
            for(int i = MAX_FILE_COUNT; i > 0; --i) {
                File fileNow = new File(parentPath, this.logFile.getName() + "." + i);
                if (fileNow.exists()) {
                    File newFile = new File(parentPath, this.logFile.getName() + "." + (i + 1));
                    fileNow.renameTo(newFile);
                }
            }

            this.logFile.renameTo(new File(parentPath, this.logFile.getName() + ".1"));
            // Rebuilds the File with the saved name, because the old object still holds that path
            // and a new empty file is created there.
            this.logFile = new File(parentPath, logName);
            this.logFile.createNewFile();
            long dt = System.currentTimeMillis() - curTime;
            this.buffer.append("-------resetLogFiles花了").append(dt).append("毫秒-------\r\n");
        }

        public static void initDirectory(AutoLogger.FileLogWriter fileWriter) {
            fileWriter.prepareDirectory();
        }
    }

    /**
     * A single consumer thread takes tasks from a synchronized list in FIFO order; producers add a
     * task and then notify the lock.
     */
    public static class AsyncLogger {
        public boolean running;
        public List<Runnable> tasks = Collections.synchronizedList(new LinkedList());
        public final Object lock = new Object();

        public AsyncLogger() {
            this.startWorker();
        }

        public final void startWorker() {
            this.running = true;
            (new Thread(new Runnable() {
                public void run() {
                    // Priority 19 is the lowest Linux nice level Android uses, and 1 is
                    // Thread.MIN_PRIORITY. Failures are ignored and the thread runs anyway.
                    AsyncLogger.this.lowerThreadPriority();

                    // Loops for as long as running stays true; each pass runs one task or blocks.
                    while(AsyncLogger.this.running) {
                        try {
                            AsyncLogger.this.runNextTask();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }, "ALLoggerThread")).start();
        }

        public final void lowerThreadPriority() {
            try {
                android.os.Process.setThreadPriority(19);
                Thread.currentThread().setPriority(1);
            } catch (Throwable ignored) {
            }

        }

        /**
         * Notifies while holding the lock, as Object.notify requires. The waiting loop checks
         * isEmpty again, so an extra wake-up does no harm.
         */
        public final void wakeWorker() {
            try {
                synchronized(this.lock) {
                    this.lock.notify();
                }
            } catch (Throwable ignored) {
            }

        }

        // Runs one queued task, or blocks until a task is queued.
        public final void runNextTask() throws InterruptedException {
            // Throwables from a task are swallowed so that one bad entry cannot end the worker
            // thread.
            if (this.tasks.size() > 0) {
                try {
                    Runnable task = this.tasks.remove(0);
                    task.run();
                } catch (Throwable ignored) {
                }

            } else {
                synchronized(this.lock) {
                    // Waits in a loop so a spurious wake-up with the list still empty goes back to
                    // waiting.
                    while(this.tasks.isEmpty()) {
                        this.lock.wait();
                    }

                }
            }
        }

        /**
         * Holder idiom: the instance, and with it the worker thread, is created on the first call,
         * and JVM class initialization makes that thread-safe.
         */
        public static AutoLogger.AsyncLogger shared() {
            return AutoLogger.AsyncLogger.InstanceHolder.getInstance();
        }

        public void logDebug(final String tag, final String message, final Object... params) {
            // Time and thread name are taken on the calling thread, so the entry shows the call
            // site and not the worker.
            final long time = System.currentTimeMillis();
            final String thread = Thread.currentThread().getName();

            this.tasks.add(new Runnable() {
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    // Formatting and printing happen on the worker thread, so callers only pay for
                    // queueing.
                    AutoLogger.appendFormatted(builder, message, params);
                    Log.d(tag, builder.toString());
                    ExternalConsole.getInstance().print(tag, time, thread, builder.toString());
                }
            });
            this.wakeWorker();
        }

        public void logToFile(final String tag, final String message, final Object... params) {
            final long time = System.currentTimeMillis();
            final String thread = Thread.currentThread().getName();
            this.tasks.add(new Runnable() {
                public void run() {
                    // Runs on the worker, which keeps writes to the shared buffer on one thread.
                    AutoLogger.getFileWriter().writeEntry(tag, time, thread, message, params);
                    ExternalConsole.getInstance().printf(tag, time, thread, message, params);
                }
            });
            this.wakeWorker();
        }

        public static class InstanceHolder {
            public static final AutoLogger.AsyncLogger INSTANCE = new AutoLogger.AsyncLogger();

            public static AutoLogger.AsyncLogger getInstance() {
                return INSTANCE;
            }
        }
    }

    /**
     * Keeps the application context for file writes. The receiver is registered only outside the
     * main process, so those processes follow the switchLogging broadcasts.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        if(!isMainProcess()) {
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("com.autonavi.amapauto.action_open_log");
            mIntentFilter.addAction("com.autonavi.amapauto.action_close_log");
            if (Build.VERSION.SDK_INT >= 33) {
                // Uses the overload with a flags argument, which API 33 and later expect when
                // registering a receiver for non-system broadcasts.
                JniContext.getInstance().getApplication().registerReceiver(logReceiver, mIntentFilter, 2);
            } else {
                JniContext.getInstance().getApplication().registerReceiver(logReceiver, mIntentFilter);
            }
        }
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return enabled;
    }

    public static void log(String tag, String str, Object... params) {
        // Arguments are turned into strings on the caller's thread, so later changes to the
        // objects do not alter the queued entry. When neither output is active the arguments are
        // not converted.
        Object[] printArgs = (shouldLog() ? toStrings(params) : null);
        if (debugEnabled) {
            // The debug path always uses the tag "ALLog"; the caller's tag is used only for the
            // file.
            AutoLogger.AsyncLogger.shared().logDebug("ALLog", str, printArgs);
        }

        if (fileWriter.isLoggable()) {
            AutoLogger.AsyncLogger.shared().logToFile(tag, str, printArgs);
        }

    }

    public static Object[] toStrings(Object... params) {
        // Null or empty input returns null, which makes appendFormatted write the template
        // unchanged, "{?}" included.
        if (params == null || params.length <= 0) {
            return null;
        }
        Object[] result = new Object[params.length];
        for(int i = 0; i < result.length; ++i) {
            result[i] = String.valueOf(params[i]);
        }

        return result;
    }

    // Splits a template into the text pieces around each "{?}" placeholder.
    public static String[] splitTemplate(String template) {
        // Examples: "a{?}b{?}" gives ["a","b"], "{?}x" gives ["","x"], and "a" gives ["a"]. Text
        // after the last placeholder is added only when it is not empty.
        ArrayList templateParams = new ArrayList();
        int index = template.indexOf("{?}");

        int beginIndex = 0;
        for(; index >= 0; index = template.indexOf("{?}", beginIndex)) {
            String templateSubstr = template.substring(beginIndex, index);
            templateParams.add(templateSubstr);
            // The search resumes after the three characters of "{?}".
            beginIndex = index + 3;
        }

        if (beginIndex < template.length()) {
            templateParams.add(template.substring(beginIndex));
        }

        return (String[])templateParams.toArray(new String[0]);
    }

    public static FileLogWriter getFileWriter() {
        return fileWriter;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean shouldLog() {
        return debugEnabled || fileWriter.isLoggable();
    }

    public static void appendTime(StringBuilder builder, long time) {
        appendTimestamp(builder, time);
    }

    /**
     * One Calendar is created lazily and reused between calls.
     */
    public static Calendar calendar = null;

    /**
     * Fields are not zero-padded, and the month gets +1 because Calendar.MONTH counts from zero.
     * For example, 9 h 5 min 3 s 7 ms is written as "9:5:3.7 ".
     */
    public static void appendTimestamp(StringBuilder builder, long time) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(time);
        builder.append(calendar.get(Calendar.YEAR));
        builder.append("-");
        builder.append(calendar.get(Calendar.MONTH) + 1);
        builder.append("-");
        builder.append(calendar.get(Calendar.DAY_OF_MONTH));
        builder.append(" ");
        builder.append(calendar.get(Calendar.HOUR_OF_DAY));
        builder.append(":");
        builder.append(calendar.get(Calendar.MINUTE));
        builder.append(":");
        builder.append(calendar.get(Calendar.SECOND));
        builder.append(".");
        builder.append(calendar.get(Calendar.MILLISECOND));
        builder.append(" ");
    }

    /**
     * Writes text piece i and then parameter i for the smaller of the two counts. Extra parameters
     * are dropped and extra pieces are added raw. With "a{?}b{?}": [1,2] gives "a1b2", and [1]
     * gives "a1b".
     */
    public static void appendFormatted(StringBuilder builder, String template, Object... params) {
        if (template == null) {
            return;
        }

        if (params == null) {
            builder.append(template);
            return;
        }
        String[] templateParams = splitTemplate(template);
        int num = Math.min(templateParams.length, params.length);
        int i = 0;
        Object item;
        while (i < num) {
            item = params[i];
            builder.append(templateParams[i]);
            builder.append(item);
            ++i;
        }

        for(i = num; i < templateParams.length; ++i) {
            builder.append(templateParams[i]);
        }
    }

    public static void setDebugEnabled(boolean debugEnable) {
        debugEnabled = debugEnable;
    }

    public static void logThrowable(String tag, String message, Throwable throwable, Object... params) {
    }

    public static String getLogDir(Context context) {
        return StorageUtils.getStoragePath() + "/autolog/";
    }

    /**
     * Sets the flag in this process, then broadcasts so that receivers in other processes set
     * theirs. Enabling also prepares the directory before the broadcast goes out.
     */
    public static void switchLogging(boolean enable) {
        logEnabled = enable;
        if (logEnabled) {
            FileLogWriter.initDirectory(fileWriter);
            Context context = JniContext.getInstance().getContext();
            Intent intent = new Intent("com.autonavi.amapauto.action_open_log");
            context.sendBroadcast(intent);
        } else {
            Context context = JniContext.getInstance().getContext();
            Intent intent = new Intent("com.autonavi.amapauto.action_close_log");
            context.sendBroadcast(intent);
        }
    }

    /**
     * A pid of 0 means the check has not run yet. Once pid is set, the cached mainProcess value is
     * returned.
     */
    public static int pid = 0;
    public static boolean mainProcess = false;

    // Checks once whether this process is the app's main process (its name equals the package name).
    public static boolean isMainProcess() {
        if (pid != 0) {
            return mainProcess;
        }
        try {
            pid = android.os.Process.myPid();
            String processName = "";
            Context context = JniContext.getInstance().getContext();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // If the service or the process list is null, pid is still set, so the default false
            // is cached and the check is not repeated.
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo rai : am.getRunningAppProcesses()) {
                    if (rai.pid == pid) {
                        processName = rai.processName;
                    }
                }

                mainProcess = context.getPackageName().equals(processName);
            }
        } catch (Exception e) {
            // An exception gives false. pid may already be set, so this result is cached too.
            mainProcess = false;
        }

        return mainProcess;
    }

}
