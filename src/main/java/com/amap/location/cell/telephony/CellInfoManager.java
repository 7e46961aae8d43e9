/*
 * Holds one process-wide manager around a TelephonyReader from CellInfoFactory. The getters
 * forward to the reader and return null or 0 when it is null. Phone state listening goes through a
 * CellStateListener created on the main looper. Both its creation and each listen request are
 * posted to the same main handler, so a request posted after construction runs after the listener
 * exists.
 */
package com.amap.location.cell.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;

import com.amap.location.cell.telephony.impl.CellInfoFactory;
import com.amap.location.cell.telephony.impl.CellStateListener;
import com.amap.location.cell.telephony.impl.reader.TelephonyReader;

import java.util.List;

public class CellInfoManager {

    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built instance.
     */
    public static volatile CellInfoManager instance;
    public TelephonyReader telephony;
    public CellStateListener stateListener;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * stateListener stays null until the main looper runs the posted task.
     */
    public CellInfoManager(Context context) {
        this.telephony = CellInfoFactory.create(context);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                stateListener = new CellStateListener(telephony);
            }
        });
    }

    /**
     * Uses the application context so the caller's context is not retained; later calls ignore
     * their context argument.
     */
    public static CellInfoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CellInfoManager.class) {
                if (instance == null) {
                    instance = new CellInfoManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public CellLocation getCellLocation() {
        if (telephony == null) {
            return null;
        }

        return telephony.getCellLocation();
    }

    /**
     * Returns before registration happens, because the call runs later on the main thread; a null
     * listener is ignored.
     */
    public void listenPhoneState(
            final PhoneStateListener listener,
            final int events,
            final long period,
            final Looper looper) {
        if (listener == null) {
            return;
        }

        // make sure we listen phone state in main thread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.listenPhoneState(listener, events, period, looper);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public List<CellInfo> getAllCellInfo() {
        if (telephony == null) {
            return null;
        }

        return telephony.getAllCellInfo();
    }

    public int getSignalType() {
        if (telephony == null) {
            return 0;
        }

        return telephony.getSignalType();
    }

    public int getDataState() {
        if (telephony == null) {
            return 0;
        }

        return telephony.getDataState();
    }

    public String getOperator() {
        if (telephony == null) {
            return null;
        }

        return telephony.getOperator();
    }

    @Deprecated
    public List<NeighboringCellInfo> getNeighboringCells() {
        if (telephony == null) {
            return null;
        }

        return telephony.getNeighboringCells();
    }
}
