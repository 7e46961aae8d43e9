/*
 * Listens for the system locale-change broadcast, reads the current language from LanguageUtils
 * and passes it to LanguageUtils' change notification; any other action is only logged.
 */
package com.autonavi.amapauto.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.autonavi.amapauto.utils.LanguageUtils;

import unnamed.Logger;

public class LanguageChangeReceiver extends BroadcastReceiver {
    public static final String TAG = LanguageChangeReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is logged and ignored.
        if (intent == null) {
            Logger.log(TAG, "[onReceive] intent == null");
            return;
        }
        Logger.log(TAG, "intent.getAction()={?}", intent.getAction());
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            LanguageUtils.notifyLanageChange(LanguageUtils.getCurLanguage());
        }
    }
}
