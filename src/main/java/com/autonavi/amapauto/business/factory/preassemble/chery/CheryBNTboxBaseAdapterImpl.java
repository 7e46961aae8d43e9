/*
 * Extends the Chery base with mobile network status read from three Settings.Global keys:
 * data_connection, net_type and signal_sum. startup registers a ContentObserver per key and fires
 * the net-type and signal observers once to seed the cached mNetWorkType and mSignalStrength;
 * cleanup unregisters all three. The net-type and signal observers each recompute their value and
 * return if it equals the cache. Otherwise they store it and, subject to a NetworkUtil check, pass
 * it to native code through GAdaAndroid. The same readers back getIntValue keys 30010 (network
 * type) and 30011 (signal level).
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.GAdaAndroid;

import unnamed.NetworkUtil;
import unnamed.Logger;

public class CheryBNTboxBaseAdapterImpl extends CheryBaseInteractionImpl {
    public static final String KEY_DATA_CONNECTION = "data_connection";
    public static final String KEY_NET_TYPE = "net_type";
    public static final String KEY_SIGNAL_SUM = "signal_sum";
    public static final String TAG = "CheryBNTboxBase_InteractionImpl";
    public ContentObserver mDataConnectionObserver;
    /**
     * Hides the base class's mContext in this class and its subclasses; the constructor gives both
     * the same context.
     */
    public Context mContext;
    /**
     * Starts at 0, so a first reading of 0 counts as unchanged and is not sent to native code.
     */
    public int mNetWorkType;
    public ContentObserver mNetTypeObserver;
    /**
     * Starts at -1, the value a failed read gives, so a missing signal_sum at startup is never
     * pushed.
     */
    public int mSignalStrength;
    public ContentObserver mSignalObserver;

    public CheryBNTboxBaseAdapterImpl(Context context) {
        super(context);
        this.mNetWorkType = 0;
        this.mSignalStrength = -1;
        this.mNetTypeObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                int netWorkType = CheryBNTboxBaseAdapterImpl.this.getNetWorkType();
                Object[] logArgs = {Integer.valueOf(netWorkType), Integer.valueOf(CheryBNTboxBaseAdapterImpl.this.mNetWorkType)};
                Logger.log(CheryBNTboxBaseAdapterImpl.TAG, "tbox mNetTypeObserver netWorkType={?},mNetWorkType={?}", logArgs);
                if (CheryBNTboxBaseAdapterImpl.this.mNetWorkType == netWorkType) {
                    return;
                }
                CheryBNTboxBaseAdapterImpl.this.mNetWorkType = netWorkType;
                // Native code is updated only while NetworkUtil reports no network available.
                if (NetworkUtil.isNetworkConnected(CheryBNTboxBaseAdapterImpl.this.mContext)) {
                    return;
                }
                Logger.log(CheryBNTboxBaseAdapterImpl.TAG, "tbox mNetTypeObserver mNetWorkType = {?}", new Object[]{Integer.valueOf(CheryBNTboxBaseAdapterImpl.this.mNetWorkType)});
                GAdaAndroid.nativeSetNetWorkState(CheryBNTboxBaseAdapterImpl.this.mNetWorkType);
            }
        };
        this.mSignalObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                int signalStrength = CheryBNTboxBaseAdapterImpl.this.getSignalStrength();
                Object[] logArgs = {Integer.valueOf(signalStrength), Integer.valueOf(CheryBNTboxBaseAdapterImpl.this.mSignalStrength)};
                Logger.log(CheryBNTboxBaseAdapterImpl.TAG, "tbox mSignalObserver signalStrength={?},mSignalStrength={?}", logArgs);
                if (CheryBNTboxBaseAdapterImpl.this.mSignalStrength == signalStrength) {
                    return;
                }
                CheryBNTboxBaseAdapterImpl.this.mSignalStrength = signalStrength;
                if (NetworkUtil.isNetworkConnected(CheryBNTboxBaseAdapterImpl.this.mContext)) {
                    return;
                }
                Logger.log(CheryBNTboxBaseAdapterImpl.TAG, "tbox mSignalObserver mSignalStrength = {?}", new Object[]{Integer.valueOf(CheryBNTboxBaseAdapterImpl.this.mSignalStrength)});
                GAdaAndroid.nativeSetSignalLevel(CheryBNTboxBaseAdapterImpl.this.getAutoSignalStrength(CheryBNTboxBaseAdapterImpl.this.mSignalStrength));
            }
        };
        // data_connection feeds getNetWorkType (-1 when off), so a change here reruns the net-type
        // observer instead of caching a value of its own.
        this.mDataConnectionObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                CheryBNTboxBaseAdapterImpl.this.mNetTypeObserver.onChange(true);
            }
        };
        this.mContext = context;
    }

    /**
     * Maps raw signal_sum to a level in bands of six: 7–12 gives 1, 13–18 gives 2, 19–24 gives 3
     * and 25–30 gives 4. Negative values, 0–6 and anything above 30 give 0; for example 20 gives 3
     * and 31 gives 0.
     */
    private int getAutoSignalStrength(int signal) {
        int level = 0;
        if (signal >= 0) {
            if (signal > 6) {
                if (signal <= 12) {
                    level = 1;
                } else if (signal <= 18) {
                    level = 2;
                } else if (signal <= 24) {
                    level = 3;
                } else if (signal <= 30) {
                    level = 4;
                } else {
                    level = 0;
                }
            } else {
                level = 0;
            }
        }
        Logger.log(TAG, "getAutoSignalStrength = {?}", new Object[]{Integer.valueOf(level)});
        return level;
    }

    private int getNetSignalStrength() {
        return getAutoSignalStrength(getSignalStrength());
    }

    /**
     * Returns -1 when data_connection is not "1", otherwise the code from net_type.
     */
    private int getNetWorkType() {
        if (!isDataConnection()) {
            return -1;
        }
        return getTboxNetWorkType();
    }

    /**
     * Gives -1 below API 17 or when signal_sum is absent, since Settings.Global.getInt then throws
     * SettingNotFoundException, which is caught here.
     */
    private int getSignalStrength() {
        int signal = -1;
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                signal = Settings.Global.getInt(this.mContext.getContentResolver(), KEY_SIGNAL_SUM);
            }
            Logger.log(TAG, "Settings.Global.getString signal_sum=", new Object[]{Integer.valueOf(signal)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signal;
    }

    /**
     * Maps net_type to 1 for "2G", 2 for "3G", 3 for "4G" or "5G", and 0 for empty, null or other
     * text; matching is case-sensitive, so "4g" gives 0.
     */
    private int getTboxNetWorkType() {
        String str = null;
        if (Build.VERSION.SDK_INT >= 17) {
            str = Settings.Global.getString(this.mContext.getContentResolver(), KEY_NET_TYPE);
        }
        Logger.log(TAG, "Settings.Global.getString net_type=", new Object[]{str});
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int index = -1;
        // Hash tests only narrow the candidate and equals confirms it, so another string with the
        // same hash still leaves index at -1.
        int hashCode = str.hashCode();
        if (hashCode != 1621) {
            if (hashCode != 1652) {
                if (hashCode != 1683) {
                    if (hashCode == 1714 && str.equals("5G")) {
                        index = 3;
                    }
                } else if (str.equals("4G")) {
                    index = 2;
                }
            } else if (str.equals("3G")) {
                index = 1;
            }
        } else if (str.equals("2G")) {
            index = 0;
        }
        if (index != 0) {
            if (index != 1) {
                return (index == 2 || index == 3) ? 3 : 0;
            }
            return 2;
        }
        return 1;
    }

    /**
     * True only when data_connection holds exactly "1"; null, empty or other text, and any API
     * level below 17, give false.
     */
    private boolean isDataConnection() {
        String str = null;
        if (Build.VERSION.SDK_INT >= 17) {
            str = Settings.Global.getString(this.mContext.getContentResolver(), KEY_DATA_CONNECTION);
        }
        Logger.log(TAG, "Settings.Global.getString data_connection=", new Object[]{str});
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.toLowerCase().equals("1");
    }

    @Override
    public boolean cleanup() {
        this.mContext.getContentResolver().unregisterContentObserver(this.mNetTypeObserver);
        this.mContext.getContentResolver().unregisterContentObserver(this.mSignalObserver);
        this.mContext.getContentResolver().unregisterContentObserver(this.mDataConnectionObserver);
        return super.cleanup();
    }

    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10021) {
            return super.getBooleanValue(key);
        }
        return true;
    }

    /**
     * Key 30010 gives the network type (-1 to 3) and 30011 the signal level (0 to 4), both read
     * fresh from settings rather than from the observer caches.
     */
    @Override
    public int getIntValue(int key) {
        if (key != 30010) {
            if (key != 30011) {
                return super.getIntValue(key);
            }
            return getNetSignalStrength();
        }
        return getNetWorkType();
    }

    /**
     * Observers are registered only on API 17 and above, where Settings.Global exists; below that
     * the caches keep their initial values.
     */
    @Override
    public boolean startup() {
        if (Build.VERSION.SDK_INT >= 17) {
            ContentResolver contentResolver = this.mContext.getContentResolver();
            contentResolver.registerContentObserver(Settings.Global.getUriFor(KEY_NET_TYPE), false, this.mNetTypeObserver);
            // Fired once by hand so the cache and native state reflect the current value without
            // waiting for a change.
            this.mNetTypeObserver.onChange(true);
            ContentResolver contentResolver2 = this.mContext.getContentResolver();
            contentResolver2.registerContentObserver(Settings.Global.getUriFor(KEY_SIGNAL_SUM), false, this.mSignalObserver);
            this.mSignalObserver.onChange(true);
            ContentResolver contentResolver3 = this.mContext.getContentResolver();
            // Not fired here, since the net-type call above already read data_connection through
            // getNetWorkType.
            contentResolver3.registerContentObserver(Settings.Global.getUriFor(KEY_DATA_CONNECTION), false, this.mDataConnectionObserver);
        }
        return super.startup();
    }
}
