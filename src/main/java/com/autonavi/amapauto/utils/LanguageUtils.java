package com.autonavi.amapauto.utils;

import java.util.Locale;

import unnamed.Logger;

/**
 * The system language as a tag such as "zh-CN".
 */
public class LanguageUtils {
    public static volatile String currentLanguage;

    public static String getCurLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    /** Records the language after a system locale change. */
    public static void notifyLanageChange(String language) {
        Logger.log("LanguageUtils", "notifyLanageChange {?} -> {?}", currentLanguage, language);
        currentLanguage = language;
    }
}
