/*
 * Each setter only stores its value in the matching volatile static field, which holds null until
 * set; nothing here builds or sends a report.
 */
package unnamed;

/**
 * Stand-in for the crash-dump SDK's parameter store (not part of this project): the device
 * values the SDK attaches to each report.
 */
public class CrashParams {
    public static volatile String deviceSerial;
    public static volatile String diu;
    public static volatile String channel;
    public static volatile String brand;
    public static volatile String deviceIdentifier;
    public static volatile String taobaoId;
    public static volatile String dic;
    public static volatile String div;
    public static volatile String dibv;

    public static void setDeviceSerial(String value) {
        deviceSerial = value;
    }

    public static void setDiu(String value) {
        diu = value;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setBrand(String value) {
        brand = value;
    }

    public static void setDeviceIdentifier(String value) {
        deviceIdentifier = value;
    }

    public static void setTaobaoId(String value) {
        taobaoId = value;
    }

    public static void setDic(String value) {
        dic = value;
    }

    public static void setDiv(String value) {
        div = value;
    }

    public static void setDibv(String value) {
        dibv = value;
    }
}
