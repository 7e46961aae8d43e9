/*
 * Rewrites the UiPath configuration entry so that its first element becomes an on-disk sysres
 * directory, but only when the packaged assets and that directory both hold libcmb_ files.
 * doConfigUiPathUpdate calls the sysres lookup, which returns the directory plus a trailing comma
 * or null. It then splices that into the comma-separated UiPath value, read from and written back
 * through the shared EventListener helper. Both public entry points fetch that helper from
 * EagletManager on first use and keep it in a static field.
 */
package com.autonavi.eaglet.startup;

import android.content.res.AssetManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

import java.io.File;
import java.io.IOException;

import unnamed.EagletManager;
import unnamed.EventListener;

@Keep
public class ProjConfig {
    public static final String TAG = "ProjConfig";
    /**
     * Shared by both methods and set on first use; once set it is never refreshed.
     */
    public static EventListener mHelper;

    public static void doConfigUiPathUpdate() {
        if(mHelper == null){
            mHelper = EagletManager.getInstance().getCallback();
        }
        // Nothing changes unless the helper reports enabled and the lookup returns a directory;
        // otherwise UiPath keeps its current value.
        if(mHelper.isEnabled()){
            String sysresPath = handleVolvoLibPath();
            if(sysresPath != null) {
                String strPath = mHelper.getConfig("UiPath");
                String arrayStr[] = strPath.split(",");
                // Example: UiPath "a,b,c" with lookup result "/base/sysres," yields
                // "/base/sysres," then "b", ",", "c", giving "/base/sysres,b,c"; a single-entry
                // UiPath "a" becomes "/base/sysres," with its trailing comma kept.
                StringBuffer strBuff=new StringBuffer();
                strBuff.append(sysresPath);
                // The lookup already ends its result with a comma, so this guard only adds one for
                // a value that lacks it.
                if (!sysresPath.endsWith(",")) {
                    strBuff.append(",");
                }
                // Replace the first UiPath entry with the sysres directory
                for (int i=1; i < arrayStr.length; i++) {
                    strBuff.append(arrayStr[i]);
                    if (i < arrayStr.length - 1) {
                        strBuff.append(",");
                    }
                }
                mHelper.setConfig("UiPath", strBuff.toString());
            }
        }
    }

    public static String loadConfig(){
        return "";
    }

    public static int throwNativeException(String key,String logTag,Throwable ex){
        Log.e("Activity","throwNativeException " + ex);
        return 0;
    }

    // Returns the sysres directory path followed by a comma if it holds libcmb_ libraries, otherwise null
    public static String handleVolvoLibPath() {
        if(mHelper == null){
            mHelper = EagletManager.getInstance().getCallback();
        }
        mHelper.logD(TAG, "contoso resetPath begins! curTime={?}", SystemClock.elapsedRealtime());
        boolean isSpliceLib = false;
        AssetManager asset = EagletManager.getInstance().getApplication().getAssets();
        // Starts as an empty array, so an IOException from list leaves it empty and the scan below
        // simply finds no match.
        String[] assetList = new String[0];
        try {
            assetList = asset.list("res/sysres");
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // The asset scan only decides whether to look on disk at all; the returned path always
        // comes from the base path directory.
        if (assetList != null && assetList.length > 0) {
            int length = assetList.length;
            for (int i = 0; i < length; i++) {
                String libName = assetList[i];
                if (libName.startsWith("libcmb_")) {
                    isSpliceLib = true;
                    mHelper.logD(TAG, "contoso before resetPath, libName.startsWith(libcmd_\uff09:{?}", isSpliceLib);
                    break;
                }
            }
        }

        mHelper.logD(TAG, "contoso resetPath middle ! curTime={?}", SystemClock.elapsedRealtime());
        if (isSpliceLib == true) {
            String basePath = mHelper.getBasePath();
            // The sysres folder under the helper's base path must exist and itself hold a libcmb_
            // entry; the first such child ends the search.
            File sodir = new File(basePath, "sysres");
            mHelper.logD(TAG, "sodir basePath:{?}" ,basePath);
            if (sodir.exists()) {
                mHelper.logD(TAG, "contoso  UiPath sodir.exists true!!");
                String[] childList = sodir.list();
                if (childList != null && childList.length > 0) {
                    for (String lib : childList) {
                        if (lib.startsWith("libcmb_") ) {
                            mHelper.logD(TAG, "contoso  UiPath libcmb_ true!!");
                            // Example: base path "/data/x" gives "/data/x/sysres," here.
                            String newCfgLib = sodir.getAbsolutePath() + ",";
                            mHelper.logD(TAG, "contoso  resetPath end! curTime={?}", SystemClock.elapsedRealtime());
                            return newCfgLib;
                        } else {
                            mHelper.logD(TAG, "contoso  UiPath libcmb_ false!!");
                        }
                    }
                }

            } else {
                mHelper.logD(TAG, "contoso  UiPath sodir.exists false!!");
            }
            mHelper.logD(TAG, "contoso  resetPath end! curTime={?}", SystemClock.elapsedRealtime());
        }
        // Reached when no asset matched, the directory is missing or empty, or none of its
        // children start with libcmb_.
        return null;

    }
}
