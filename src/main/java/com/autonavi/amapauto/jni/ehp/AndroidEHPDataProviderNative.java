/*
 * Bridges Java and native code for a map data provider. Each request method stores its listener in
 * a static slot and then calls a native request, and the jni-prefixed notify methods hand results
 * back to whichever listener is stored at that time. Bundles sent to native code, and bundles
 * fetched for native code, pass through decorateBundle, which appends the key list and a one-byte
 * type code per key. Parcels are rewound to position 0, passed to BroadcastHelper and recycled.
 * Each data kind has a single listener slot, so a later request of the same kind sends all further
 * results of that kind to the newer listener.
 */
package com.autonavi.amapauto.jni.ehp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.BroadcastHelper;
import unnamed.Logger;

public class AndroidEHPDataProviderNative {

    public static final String TAG = "AndroidEHPDataProviderNative";

    public static final String BUNDLE_KEYS = "keys";
    public static final String BUNDLE_METADATA = "metadata";

    public static DisplayTileDataChangeListener sOnDisplayTileDataChangeListener;
    public static LaneGroupDataChangeListener sOnLaneGroupDataChangeListener;
    public static LinksDataChangeListener sOnLinksDataChangeListener;
    public static RegionDataChangeListener sOnRegionDataChangeListener;
    public static MetadataChangeListener sOnMetadataChangeListener;
    public static ConsumptionResultListener sOnConsumptionResultListener;

    public static int POSITIONING_UNKNOWN = -100000;

    /**
     * Type codes that decorateBundle writes into the metadata array, one per key; CHARPTR and
     * PARCELABLE_LIST are never assigned by it, and the fields are not final.
     */
    public static byte CLASS_NAME_INTEGER_32 = 0x0;
    public static byte CLASS_NAME_INTEGER_64 = 0x1;
    public static byte CLASS_NAME_FLOAT = 0x2;
    public static byte CLASS_NAME_DOUBLE = 0x3;
    public static byte CLASS_NAME_BOOL = 0x4;
    public static byte CLASS_NAME_STRING = 0x5;
    public static byte CLASS_NAME_CHARPTR = 0x6;
    public static byte CLASS_NAME_BUNDLE = 0x7;
    public static byte CLASS_NAME_PARCELABLE = 0x8;
    public static byte CLASS_NAME_PARCELABLE_LIST = 0x9;

    /**
     * The listener is stored before the native call, so a callback that arrives during or right
     * after the call already finds it.
     */
    public static void requestRegion(int type, RegionDataChangeListener listener) {
        sOnRegionDataChangeListener = listener;
        nativeRequestRegion(type);
    }

    public static void requestLinks(int type, LinksDataChangeListener listener) {
        sOnLinksDataChangeListener = listener;
        nativeRequestLinks(type);
    }

    /**
     * Same store-then-request order as the other request methods; results come back through
     * jniNotifyDispalyTile.
     */
    public static void requestDispalyTile(int type, DisplayTileDataChangeListener listener) {
        sOnDisplayTileDataChangeListener = listener;
        nativeRequestDispalyTile(type);
    }

    public static void requestLaneGroup(int type, LaneGroupDataChangeListener listener) {
        sOnLaneGroupDataChangeListener = listener;
        nativeRequestLaneGroup(type);
    }

    /**
     * Precondition: bundle is non-null. decorateBundle adds entries to this same bundle and
     * returns it, so the caller's bundle also gains the keys and metadata entries.
     */
    public static void sendBundle(String action, Bundle bundle) {
        bundle = decorateBundle(bundle);

        nativeSendBundle(action, bundle);
    }

    /**
     * If sending throws a RuntimeException, the exception is logged and the recycle call below is
     * not reached.
     */
    public static void jniNotifyBroadcastParcel(String action, Parcel data) {
        try {
            data.setDataPosition(0); // rewind to 0 before reading
            BroadcastHelper.sendParcel(action, data);
            // Recycled only after sending returns, so the parcel must not be touched again once
            // this method ends.
            data.recycle();
        }
        catch (RuntimeException e) {
            Logger.error(TAG, "jniNotifyBroadcastParcel RuntimeException action:" + action, e);
        }
    }

    /**
     * Timeout-keyed variant with the same rewind, send and recycle sequence; unlike the action
     * variant, it catches no exceptions, so they propagate to the caller.
     */
    public static void jniNotifyBroadcastParcel(long timeout, Parcel data) {
        data.setDataPosition(0); // rewind to 0 before reading
        BroadcastHelper.broadcastParcel(timeout, data);
        data.recycle();
    }

    /**
     * A fetched bundle is decorated before it is returned. A null fetch becomes Bundle.EMPTY,
     * which is not decorated and so has no keys or metadata entries. Only a RuntimeException
     * produces null.
     */
    public static Bundle jniGetBundle(String action, Bundle bundle) {
        try {
            Bundle result = BroadcastHelper.fetchForReceiver(action, bundle);
            if (result != null) {
                result = decorateBundle(result);
            } else {
                Logger.debug(TAG, "fetchForReceiver is null ");
                result = Bundle.EMPTY;
            }
            return result;
        }
        catch (RuntimeException e) {
            Logger.error(TAG, "jniGetBundle RuntimeException action:" + action, e);
            return null;
        }
    }

    /**
     * The bundle is sent without decoration, unlike sendBundle and jniGetBundle, and
     * RuntimeExceptions are logged and swallowed.
     */
    public static void jniNotifyBundle(String action, Bundle bundle) {
        try {
            BroadcastHelper.send(action, (Object)bundle);
        } catch (RuntimeException e) {
            Logger.error(TAG, "jniNotifyBundle RuntimeException action:" + action, e);
        }
    }

    // Adds the key list and a per-key type code array so native code can read the bundle
    public static Bundle decorateBundle(Bundle bundle) {
        // Precondition: bundle is non-null. Example: for keys a->5 and b->"x", iterated in that
        // order, the result gains keys ["a","b"] and metadata [0,5]. Position i in each array
        // refers to the same key because both arrays come from one key set.
        Set<String> keySet = bundle.keySet();
        Iterator<String> iter = keySet.iterator();
        int idx = 0;
        // Sized from the key count before anything is added, with one zero-initialised byte per
        // existing key.
        byte[] classNames = new byte[keySet.size()];

        while (iter.hasNext()) {
            String key = iter.next();
            // A value matched by none of the checks below, such as an array or null, keeps 0.
            // That is the same code as CLASS_NAME_INTEGER_32.
            if (bundle.get(key) instanceof Integer) {
                classNames[idx] = CLASS_NAME_INTEGER_32;
            } else if (bundle.get(key) instanceof Long) {
                classNames[idx] = CLASS_NAME_INTEGER_64;
            } else if (bundle.get(key) instanceof Double) {
                classNames[idx] = CLASS_NAME_DOUBLE;
            } else if (bundle.get(key) instanceof Boolean) {
                classNames[idx] = CLASS_NAME_BOOL;
            } else if (bundle.get(key) instanceof String) {
                classNames[idx] = CLASS_NAME_STRING;
            } else if (bundle.get(key) instanceof Float) {
                classNames[idx] = CLASS_NAME_FLOAT;
            } else if (bundle.get(key) instanceof Bundle) {
                // Bundle is itself Parcelable, so this test must stay after the Bundle test, or
                // nested bundles would be coded as PARCELABLE.
                classNames[idx] = CLASS_NAME_BUNDLE;
            } else if (bundle.get(key) instanceof Parcelable) {
                classNames[idx] = CLASS_NAME_PARCELABLE;
            }
            // idx advances for every key, matched or not, which keeps the metadata array aligned
            // with the key array.
            idx++;
        }
        // The key array is taken before the two puts below, so on first decoration it excludes
        // "keys" and "metadata". A bundle decorated a second time lists both, each with code 0.
        bundle.putStringArray(BUNDLE_KEYS, keySet.toArray(new String[0]));
        bundle.putByteArray(BUNDLE_METADATA, classNames);
        return bundle;
    }

    /**
     * If no native implementation is linked, calls throw UnsatisfiedLinkError;
     * requestNotifyEhpProviderMetadata is the only method here that catches it.
     */
    public native static void nativeSendParcel(String action, Parcel parcel);
    public native static void nativeSendBundle(String action, Bundle bundle);
    public native static void nativeRequestRegion(int type);
    public native static void nativeRequestLinks(int type);
    public native static void nativeRequestDispalyTile(int type);
    public native static void nativeRequestLaneGroup(int type);
    public native static void nativeNotifyPositioningStatus(int status,
                                                            int dynamicAccuracyMeters,
                                                            int pedometerAccuracyMeters,
                                                            int headingAccuracyDegree);
    public native static void nativeSetConsumptionChanged(Consumption obj);

    public native static void nativeEhpProviderMetadata();

    public static void jniNotifyRegionData(int type, EHPRegion region) {
        Logger.debug(TAG, type + " jniNotifyRegionData  region " + region);
        if (sOnRegionDataChangeListener != null) {
            sOnRegionDataChangeListener.onRegionChanged(type, region);
        }
    }

    public static void jniNotifyLinksData(int type, int requestId, List<PsdLink> linkArray) {
        if (sOnLinksDataChangeListener != null) {
            sOnLinksDataChangeListener.onLinksChanged(type, requestId, linkArray);
        }
    }

    /**
     * count is passed into the listener parameter named requestId.
     */
    public static void jniNotifyDispalyTile(int type, int count, List<DisplayTile> list) {
        if (sOnDisplayTileDataChangeListener != null) {
            sOnDisplayTileDataChangeListener.onDisplayTileChanged(type, count, list);
        }
    }

    public static void jniNotifyLaneGroup(int type, int requestId, List<LaneGroup> list) {
        if (sOnLaneGroupDataChangeListener != null) {
            sOnLaneGroupDataChangeListener.onLaneGroupChanged(type, requestId, list);
        }
    }

    public interface RegionDataChangeListener {
        void onRegionChanged(int type, EHPRegion pic);
    }

    public interface LinksDataChangeListener {
        void onLinksChanged(int type, int requestId, List<PsdLink> PsdLinks);
    }

    public interface DisplayTileDataChangeListener {
        void onDisplayTileChanged(int type, int requestId, List<DisplayTile> DisplayTiles);
    }

    public interface LaneGroupDataChangeListener {
        void onLaneGroupChanged(int type, int requestId, List<LaneGroup> laneGroups);
    }

    /**
     * Forwards the positioning status directly to native code; no listener is stored or involved.
     */
    public static void notifyPositioningStatus(int status,
                                               int dynamicAccuracyMeters,
                                               int pedometerAccuracyMeters,
                                               int headingAccuracyDegree) {
        nativeNotifyPositioningStatus(status, dynamicAccuracyMeters, pedometerAccuracyMeters, headingAccuracyDegree);
    }

    /**
     * The listener is stored first and stays registered even if the native call fails. A
     * RuntimeException or UnsatisfiedLinkError is only logged as a warning, and the end log line
     * runs in both cases.
     */
    public static void requestNotifyEhpProviderMetadata(MetadataChangeListener listener) {
        sOnMetadataChangeListener = listener;
        try {
            nativeEhpProviderMetadata();
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            Logger.warn(TAG, "nativeEhpProviderMetadata exception~", e);
        }
        Logger.debug(TAG, "nativeEhpProviderMetadata end");
    }

    public interface MetadataChangeListener {
        void onMetadataChanged(int type, EhpProviderMetadata status);
    }


    /**
     * The slot is read once into a local, so a replacement between the null check and the call
     * cannot cause a NullPointerException. Unlike the other notify methods, a missing listener is
     * logged as an error.
     */
    public static void jniNotifyEhpProviderMetadata(int type, EhpProviderMetadata metadata) {
        MetadataChangeListener l = sOnMetadataChangeListener;
        if (l == null) {
            Logger.error(TAG, "sOnMetadataChangeListener must not be null", null);
            return;
        }
        l.onMetadataChanged(type, metadata);
    }

    /**
     * Only stores the listener; no native request is made, so results arrive only when native code
     * reports them on its own.
     */
    public static void setOnConsumptionResultListener(ConsumptionResultListener listener) {

        sOnConsumptionResultListener = listener;

    }

    public interface ConsumptionResultListener {
        void onConsumptionResult(ConsumptionResult result);
    }

    public static void jniNotifyConsumptionResult( ConsumptionResult result){

        Logger.debug(TAG, "jniNotifyConsumptionResult  jniNotifyConsumptionResult " + result + " listener " + sOnConsumptionResultListener);
        // With no listener set, the result is only logged and then dropped.
        if (sOnConsumptionResultListener != null) {
            sOnConsumptionResultListener.onConsumptionResult(result);

        }

    }





}
