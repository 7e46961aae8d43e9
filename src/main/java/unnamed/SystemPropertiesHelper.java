/*
 * Reads and writes Android system properties through reflection on android.os.SystemProperties.
 * initReflection resolves the class and its get, getInt, getBoolean and set methods once into
 * static fields. Every accessor calls it first and then invokes the method with the class object
 * as receiver. Errors are printed, and reads fall back to the given default, or to null for
 * strings.
 */
package unnamed;

import java.lang.reflect.Method;

public class SystemPropertiesHelper {
    public static Class<?> systemPropertiesClass;

    public static Method getMethod;
    public static Method getIntMethod;
    public static Method getBooleanMethod;
    public static Method setMethod;

    public static int getIntProperty(String name, int defaultValue) {
        int i = defaultValue;
        initReflection();
        try {
            // A failed invoke keeps defaultValue; for example, getIntProperty("x", 5) returns 5
            // when reflection is unavailable.
            i = ((Integer) getIntMethod.invoke(systemPropertiesClass, name, defaultValue)).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static String getStringProperty(String key) {
        initReflection();
        String ret = null;
        try {
            ret = (String) getMethod.invoke(systemPropertiesClass, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void initReflection() {
        try {
            // Guarded only by the class field: once the class is found, later calls skip all
            // method lookups, even if one of them failed.
            if (systemPropertiesClass == null) {
                systemPropertiesClass = Class.forName("android.os.SystemProperties");
                getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                getIntMethod = systemPropertiesClass.getDeclaredMethod("getInt", String.class, Integer.TYPE);
                getBooleanMethod = systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
                setMethod = systemPropertiesClass.getDeclaredMethod("set", String.class, String.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBooleanProperty(String name, boolean defaultValue) {
        boolean i = defaultValue;
        initReflection();
        try {
            i = ((Boolean) getBooleanMethod.invoke(systemPropertiesClass, name, defaultValue)).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Failures (no permission, missing method) are printed and ignored.
     */
    public static void setProperty(String key, String value) {
        initReflection();
        try {
            setMethod.invoke(systemPropertiesClass, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
