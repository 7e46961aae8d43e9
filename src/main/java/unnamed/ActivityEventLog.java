/*
 * Records timestamped lifecycle and diagnostic events in static maps and renders them, together
 * with memory level, load average and memory info, as one text report. recordEventTime keeps only
 * the latest time for each numeric event id. recordStringEvent keeps every message, keyed by its
 * timestamp. addRecentEvent overwrites a ten-slot ring. The recorders and buildReport all
 * synchronize on the class, each recorder does nothing while enabled is false, and setMemLevel
 * writes without locking.
 */
package unnamed;

import android.util.ArrayMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityEventLog {
    /**
     * Latest formatted time per event id; recording the same id again replaces the earlier time.
     */
    public static HashMap<Integer, String> eventTimesById = new HashMap<>();
    /**
     * Keys are timestamps, with a "#n" suffix when a key already exists; values are the recorded
     * messages.
     */
    public static HashMap<String, String> stringEvents = new HashMap<>();
    /**
     * Ring of slots 0 to 9; a slot's text is replaced when recentIndex wraps back to it.
     */
    public static ArrayMap<Integer, String> recentEvents = new ArrayMap<>();
    /**
     * Slot that the next addRecentEvent call writes; it is reset to 0 after reaching 10, so it
     * stays within 0 to 9.
     */
    public static int recentIndex = 0;
    public static int memLevel = 0;
    /**
     * Checked by each recorder before writing; buildReport and setMemLevel ignore it, so a report
     * can still be built while recording is off.
     */
    public static boolean enabled = true;

    /**
     * HashMap iteration means the id events and string events come out in no fixed order, so the
     * report is not chronological. ArrayMap orders keys by hash code, and an Integer's hash is its
     * value, so ring entries print by slot 0 to 9 rather than by age.
     */
    public static synchronized String buildReport() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.format("%n============Activity Event Info!=============%n"));
        stringBuilder.append("MemLevel:" + memLevel + "\n");
        stringBuilder.append("LoadAvg:" + SystemInfo.getLoadAvg() + "\n");
        stringBuilder.append("MemInfo:" + SystemInfo.getMemInfo() + "\n");
        for (Map.Entry<Integer, String> entry : eventTimesById.entrySet()) {
            stringBuilder.append(ActivityEventLog.eventName(entry.getKey()));
            stringBuilder.append(" : ");
            stringBuilder.append(entry.getValue());
            stringBuilder.append("\n");
        }
        for (Map.Entry<String, String> entry : stringEvents.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append(" : ");
            stringBuilder.append(entry.getValue());
            stringBuilder.append("\n");
        }
        Iterator iterator = recentEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            stringBuilder.append("EVENT_DOWN:" + (String)((Map.Entry)iterator.next()).getValue());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Ids 1 to 24 map to fixed names, and any other value becomes its decimal text, for example 25
     * gives "25". Case 0 leaves the switch and reaches the final return, so 0 yields EVENT_CREATE.
     */
    public static String eventName(int event) {
        switch (event) {
            default: {
                return String.valueOf(event);
            }
            case 24: {
                return "EVENT_NATIVE_BACKGROUND_SERVICE";
            }
            case 23: {
                return "EVENT_NATIVE_APPLICATION";
            }
            case 22: {
                return "EVENT_APPLICATION";
            }
            case 21: {
                return "EVENT_WINDOW_FOCUS";
            }
            case 20: {
                return "EVENT_LOW_MEMORY";
            }
            case 19: {
                return "EVENT_HIDE_COVER";
            }
            case 18: {
                return "EVENT_INIT_LAYOUT";
            }
            case 17: {
                return "EVENT_NATIVE_SURFACE_DESTROY";
            }
            case 16: {
                return "EVENT_NATIVE_SURFACE_CHANGE";
            }
            case 15: {
                return "EVENT_NATIVE_SURFACE_CREATE";
            }
            case 14: {
                return "EVENT_NATIVE_DESTROY";
            }
            case 13: {
                return "EVENT_NATIVE_PAUSE";
            }
            case 12: {
                return "EVENT_NATIVE_STOP";
            }
            case 11: {
                return "EVENT_NATIVE_RESUME";
            }
            case 10: {
                return "EVENT_NATIVE_START";
            }
            case 9: {
                return "EVENT_NATIVE_CREATE";
            }
            case 8: {
                return "EVENT_SURFACE_DESTROY";
            }
            case 7: {
                return "EVENT_SURFACE_CHANGE";
            }
            case 6: {
                return "EVENT_SURFACE_CREATE";
            }
            case 5: {
                return "EVENT_DESTROY";
            }
            case 4: {
                return "EVENT_PAUSE";
            }
            case 3: {
                return "EVENT_STOP";
            }
            case 2: {
                return "EVENT_RESUME";
            }
            case 1: {
                return "EVENT_START";
            }
            case 0: 
        }
        return "EVENT_CREATE";
    }

    // Keeps the last 10 events in a ring indexed by recentIndex.
    public static synchronized void addRecentEvent(String event) {
        // A disabled log drops the event without advancing recentIndex.
        if (!enabled) {
            return;
        }
        // The time is appended directly after the event text with no separator.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        recentEvents.put(recentIndex, event + time);
        ++recentIndex;
        // After slot 9 the index wraps, so the eleventh call overwrites slot 0.
        if (recentIndex >= 10) {
            recentIndex = 0;
        }
    }

    /**
     * Unsynchronized write; buildReport reads memLevel under the class lock.
     */
    public static void setMemLevel(int level) {
        memLevel = level;
    }

    public static synchronized void recordStringEvent(String event) {
        if (!enabled) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        String key = time;
        int n = 1;
        // Events formatted in the same millisecond get the keys t, t#1, t#2 and so on, so none
        // overwrites another.
        while (stringEvents.containsKey(key)) {
            key = time + "#" + n++;
        }
        stringEvents.put(key, event);
    }

    public static synchronized void recordEventTime(int event) {
        if (!enabled) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        eventTimesById.put(event, time);
    }
}
