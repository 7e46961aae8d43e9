/*
 * A content provider that registers one path under a fixed authority, but answers query, insert,
 * update, delete and getType with an empty result (null or 0). onCreate only logs. The nested
 * holder keeps one string that is set and read directly.
 */
package com.autonavi.mqtt.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import unnamed.MqttLogger;

public class UserContentProvider extends ContentProvider {
    /**
     * Built once in the static block. The -1 given to UriMatcher is what match returns for any URI
     * not listed, and the single registered path maps to code 0.
     */
    public static final UriMatcher URI_MATCHER;

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    static {
        UriMatcher uriMatcher = new UriMatcher(-1);
        URI_MATCHER = uriMatcher;
        uriMatcher.addURI("com.autonavi.amapauto.provider.user", "ProcessUserInfo", 0);
    }

    @Override
    public boolean onCreate() {
        MqttLogger.logDebug("UserContentProvider ", " onCreate ");
        // Returning false reports to the framework that the provider was not loaded successfully.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    public static class DataHolder {
        public String value;

        public String getValue() {
            return this.value;
        }

        public void setValue(String str) {
            this.value = str;
        }

        /**
         * Ignores its argument and leaves value unchanged.
         */
        public void clearValue(String str) {
        }
    }
}
