/*
 * Collects per-process CPU usage by running the shell command top and reports the busiest
 * processes to native code. register installs a PerformanceBridge callback; each dispatch replaces
 * cpuStats, then a worker thread clears result, runs runTop and sends buildSummary's string
 * through nativeOnPerformanceResult. runTop sorts each output line into summary, column header or
 * process row, and accumulate folds rows into one CpuRecord per process name holding a running
 * average, a maximum and a sample count. result doubles as an error flag: when set, buildSummary
 * returns it instead of the ranking.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.framework.OnNativePerformanceBridgeCallBack;
import com.autonavi.amapauto.framework.PerformanceBridge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Samples per-process CPU usage from {@code top} when the native performance bridge asks for it
 * and reports the ten busiest processes back to native code.
 */
public class ProcessMonitor {
    /**
     * Null or empty while collection succeeds; runTop sets it to "CollectFail" on any exception.
     */
    public String result = null;
    /**
     * Keyed by the last word of a process row; replaced on every dispatch.
     */
    public HashMap<String, CpuRecord> cpuStats;


    public static ProcessMonitor getInstance() {
        return InstanceHolder.get();
    }

    public ProcessMonitor() {

    }

    public static class InstanceHolder {
        public static ProcessMonitor instance;
        static {
            instance = new ProcessMonitor();
        }

        public static ProcessMonitor get() {
            return instance;
        }
    }


    /**
     * True only for a non-empty string made entirely of digits; accumulate uses it to decide
     * whether the first word of a row is kept.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int sz = str.length();
        for (int i = sz - 1; i >= 0; i--) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collapses runs of spaces, splits the header and returns the index of the first word
     * containing CPU. For example, 'PID USER PR NI VIRT RES SHR S %CPU %MEM TIME+ ARGS' gives 8.
     * Returns 0 for non-header lines or when no word matches.
     */
    public final int findCpuColumn(String line) {
        if ((line.contains("PID") && line.contains("%CPU") && line.contains("ARGS"))
            || (line.contains("PID") && line.contains("CPU%") && line.contains("Name"))) {
            String[] words = line.trim().replaceAll(" +", " ").split(" ");
            int col = 0;
            for (col = 0; col < words.length; col ++) {
                if (words[col].contains("CPU")) {
                    return col;
                }
            }
            return 0;
        }
        return 0;
    }

    public void register() {
        PerformanceBridge.setOnNativePerformanceBridgeCallBack(new OnNativePerformanceBridgeCallBack() {

            @Override
            public boolean onDispatch(final int timeout, final int interval, final int duration) {
                // A fresh map per dispatch keeps samples from an earlier run out of this summary;
                // the callback returns true at once while the thread collects.
                cpuStats = new HashMap<String, CpuRecord>();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("ProcessMonitor", "onDispatch");
                        result = null;
                        runTop(timeout, interval, duration);
                        PerformanceBridge.nativeOnPerformanceResult(buildSummary());
                    }
                }).start();
                return true;
            }
        });
    }

    public final void runTop(int timeout, int interval, int duration) {
        long startTime = System.currentTimeMillis();
        try {
            Process process;
            // timeout is passed as top's iteration count and interval as its delay between
            // refreshes.
            process = Runtime.getRuntime().exec("top -n " + timeout + " -d " + interval);

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            int cpuColumn = 0;
            boolean headMask = false;
            while ((line = reader.readLine()) != null) {

                // duration is in seconds, so 5 stops reading after 5000 ms; the check runs only
                // when a line arrives, so a blocked readLine delays it.
                if ((System.currentTimeMillis() - startTime) >= duration * 1000) {
                    break;
                }

                if (line.trim().length() <= 1) {
                    continue;
                }

                // headMask is raised on a summary line and lowered by the column header, so the
                // summary lines between them are not treated as process rows; the header also sets
                // cpuColumn for the rows that follow.
                if (isTaskHeader(line)) {
                    headMask = true;
                }
                else if (isProcessHeader(line)) {
                    cpuColumn = findCpuColumn(line);
                    headMask = false;
                }

                if (!headMask && !isProcessHeader(line)) {
                    accumulate(line, cpuColumn);
                }
            }
            reader.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            result = "CollectFail";
        }
    }

    public final boolean isTaskHeader(String line) {
        return (line.contains("Tasks") && line.contains("total") && line.contains("running"))
                || (line.contains("User") && line.contains("System") && line.contains("IOW"));
    }

    public final boolean isProcessHeader(String line) {
        return (line.contains("PID") && line.contains("%CPU") && line.contains("ARGS"))
                || (line.contains("PID") && line.contains("CPU%") && line.contains("Name"));
    }

    public final void accumulate(String line, int cpuColumn) {
        String[] words = line.trim().replaceAll(" +", " ").split(" ");

        // When the first word is not numeric, the row is shifted left by one word before cpuColumn
        // and the name index are applied.
        String[] arrayTmp = new String[words.length-1];
        if (!isNumeric(words[0])) { // drop a leading column that is not the PID
            System.arraycopy(words, 1, arrayTmp, 0, words.length-1);
            words = arrayTmp;
        }

        int nameIdx = words.length - 1;
        // A row is used only if some word follows the CPU column to serve as the process name.
        if (nameIdx > 0 && words.length > cpuColumn && nameIdx > cpuColumn) {
            String currentCpu = words[cpuColumn].replace("%", "");
            CpuRecord ru;
            if (!cpuStats.containsKey(words[nameIdx])) {
                ru = new CpuRecord();
                ru.name = words[nameIdx];
                // The first sample stores its value as is: '5%' becomes average '5.0', max '5',
                // count 1.
                ru.average = String.valueOf(Float.parseFloat(currentCpu));
                ru.max = currentCpu;
                ru.count = 1;
            }
            else {
                ru = cpuStats.get(words[nameIdx]);
                float currentAverage = Float.parseFloat(ru.average);
                float currentMax = Float.parseFloat(ru.max);
                float cpuFloat = Float.parseFloat(currentCpu);

                if (cpuFloat > currentMax) {
                    ru.max = currentCpu;
                }
                // Running mean: average 10.0 with count 1 and a new sample of 20 gives (10*1+20)/2
                // = 15.0, then count becomes 2; max keeps the raw text of the largest sample.
                ru.average = (currentAverage * ru.count + cpuFloat)/(ru.count + 1) + "";
                ru.count ++;
            }


            if (!TextUtils.isEmpty(ru.average) && !TextUtils.isEmpty(ru.max)) {
                cpuStats.put(words[nameIdx], ru);
            }
        }
    }

    public final String buildSummary() {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(result)) {
            // Entries are ordered by average, highest first, and at most ten are written as
            // 'name,average,max,count;' with two decimals in Locale.US, e.g. 'app,15.00,20.00,2;'.
            // An empty map yields an empty string.
            ArrayList<Map.Entry<String, CpuRecord>> pList = new ArrayList<Map.Entry<String, CpuRecord>>(cpuStats.entrySet());
            Collections.sort(pList, new Comparator<Map.Entry<String, CpuRecord>>() {
                @Override
                public int compare(Map.Entry<String, CpuRecord> o1, Map.Entry<String, CpuRecord> o2) {
                    float u1 = Float.parseFloat(o1.getValue().average);
                    float u2 = Float.parseFloat(o2.getValue().average);
                    return Float.compare(u2, u1);
                }
            });

            int count = 10;
            for (Iterator<Map.Entry<String, CpuRecord>> it = pList.iterator(); it.hasNext() && count > 0; count--) {
                Map.Entry<String, CpuRecord> entry = it.next();
                CpuRecord ru = entry.getValue();
                float average = Float.parseFloat(ru.average);
                float max = Float.parseFloat(ru.max);
                sb.append(ru.name + "," + String.format(Locale.US, "%.2f", average) + "," + String.format(Locale.US, "%.2f", max) + "," + ru.count + ";");
            }
            return sb.toString();
        }
        else {
            return result;
        }
    }

}
