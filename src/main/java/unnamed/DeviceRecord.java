/*
 * Plain record of a peer device with two text forms joined by "=!,": a full form of seven fields
 * (type, feature code, display name, model, device name, address, timestamp) and a short form of
 * five (feature code, display name, app, app impl, product type). Each parse method expects
 * exactly its own field count and returns null otherwise. A field that itself contains the
 * separator shifts the later fields.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pDevice;

public class DeviceRecord {

    public int deviceType = 0;
    public String featureCode = "";
    public String displayName = "";
    public String model = "";
    public boolean hasAutoApp = false;
    public String deviceName = "";
    public String deviceAddress = "";
    public long timestamp = 0;
    public String app = "";
    public String appImpl = "";
    public String productMainType = "";

    /**
     * hasAutoApp, app, appImpl and productMainType are not written, so parseFull leaves them at
     * their defaults.
     */
    public static String serialize(DeviceRecord device) {
        return device.deviceType + "=!," +
                device.featureCode + "=!," +
                device.displayName + "=!," +
                device.model + "=!," +
                device.deviceName + "=!," +
                device.deviceAddress + "=!," +
                device.timestamp;
    }

    /**
     * Only the address and the encoded name are taken, and a null device yields an all-default
     * record.
     */
    public static DeviceRecord fromDevice(WifiP2pDevice device) {
        DeviceRecord rec = new DeviceRecord();
        if (device != null) {
            rec.deviceAddress = device.deviceAddress;
            rec.deviceName = P2pUtils.encodeName(device.deviceName);
        }
        return rec;
    }

    public static DeviceRecord parseShort(String text) {
        // The -1 limit keeps trailing empty fields, so "a=!,b=!,c=!,d=!," still gives five items
        // when productMainType is empty.
        String[] items = text.split("=!,", -1);
        if (items.length != 5) {
            return null;
        }
        DeviceRecord record = new DeviceRecord();
        record.featureCode = items[0];
        record.displayName = items[1];
        record.app = items[2];
        record.appImpl = items[3];
        record.productMainType = items[4];
        return record;
    }

    public static String serializeShort(DeviceRecord device) {
        return device.featureCode + "=!," +
                device.displayName + "=!," +
                device.app + "=!," +
                device.appImpl + "=!," +
                device.productMainType;
    }

    public static DeviceRecord parseFull(String text) {
        // Without a limit, trailing empty strings are dropped; the last field here is the numeric
        // timestamp. A non-numeric type or timestamp throws NumberFormatException.
        String[] items = text.split("=!,");
        if (items.length != 7) {
            return null;
        }
        DeviceRecord record = new DeviceRecord();
        record.deviceType = Integer.valueOf(items[0]);
        record.featureCode = items[1];
        record.displayName = items[2];
        record.model = items[3];
        record.deviceName = items[4];
        record.deviceAddress = items[5];
        record.timestamp = Long.valueOf(items[6]);
        return record;
    }

    /**
     * Copies every field except hasAutoApp, which stays false. The copy shares the String
     * references, which, being immutable, cannot be changed through either record.
     */
    public static DeviceRecord copy(DeviceRecord src) {
        if (src == null) {
            return null;
        }
        DeviceRecord dst = new DeviceRecord();
        dst.deviceType = src.deviceType;
        dst.featureCode = src.featureCode;
        dst.displayName = src.displayName;
        dst.model = src.model;
        dst.deviceName = src.deviceName;
        dst.deviceAddress = src.deviceAddress;
        dst.timestamp = src.timestamp;
        dst.app = src.app;
        dst.appImpl = src.appImpl;
        dst.productMainType = src.productMainType;
        return dst;
    }

    @Override
    public String toString() {
        return "deviceType:" + deviceType +
                ",featureCode:" + featureCode +
                ",displayName:" + displayName +
                ",deviceName:" + deviceName;
    }
}
