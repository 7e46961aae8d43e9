/*
 * Holds four process-wide boolean flags in static fields, which are not persisted and are reset to
 * false by init. It also stores named strings and booleans in the private "AutoGlobalData" shared
 * preferences file. Every preference call fetches the Context from the JniContext singleton, so
 * that singleton must hold a context before any load or save.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class GlobalPrefs {

    public static boolean permissionGrantedFlag;
    public static boolean cancelledFlag;
    public static boolean pendingFlag;
    public static boolean showPermissionStatus;

    /**
     * Starts the process flags from their defaults.
     */
    public static void init() {
        permissionGrantedFlag = false;
        cancelledFlag = false;
        pendingFlag = false;
        showPermissionStatus = false;
    }

    @SuppressLint("CommitPrefEdits")
    public static void saveString(String name, String value) {
        // commit writes synchronously on the calling thread and its boolean result is dropped; a
        // later loadString with the same name returns value.
        Context ctx = JniContext.getInstance().getContext();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AutoGlobalData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(name, value);
        editor.commit();
    }

    @SuppressLint("CommitPrefEdits")
    public static void saveBoolean(String name, boolean value) {
        Context ctx = JniContext.getInstance().getContext();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AutoGlobalData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(name, value);
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, unlike the synchronous commit in saveString.
        editor.apply();
    }

    public static void setCancelledFlag(boolean isCancelled) {
        cancelledFlag = isCancelled;
    }

    public static boolean isCancelledFlag() {
        return cancelledFlag;
    }

    public static boolean loadBoolean(String name) {
        Context ctx = JniContext.getInstance().getContext();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AutoGlobalData", Context.MODE_PRIVATE);
        // Names never saved read as false.
        return sharedPreferences.getBoolean(name, false);
    }

    public static String loadString(String name) {
        Context ctx = JniContext.getInstance().getContext();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AutoGlobalData", Context.MODE_PRIVATE);
        // Names never saved read as the empty string, so callers can't tell an unset name from a
        // saved empty one.
        return sharedPreferences.getString(name, "");
    }

    public static void setPermissionGrantedFlag(boolean flag) {
        permissionGrantedFlag = flag;
    }

    public static boolean isPendingFlag() {
        return pendingFlag;
    }

    public static void setShowPermissionStatus(boolean isShow) {
        showPermissionStatus = isShow;
        // Each change is logged under the AutoGlobalData tag; no other setter logs.
        Logger.log("AutoGlobalData", "setShowPermissionStatus: isShow={?}",
            new Object[]{isShow});
    }

    public static boolean isShowPermissionStatus() {
        return showPermissionStatus;
    }

    public static boolean isPermissionGrantedFlag() {
        return permissionGrantedFlag;
    }

    public static void setPendingFlag() {
        // Only sets true; the flag goes back to false only through init.
        pendingFlag = true;
    }
}
