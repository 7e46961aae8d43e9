/*
 * Maps numeric result codes to enum constants and back. Each constant stores only its short code.
 * parseCode turns a decimal string into a short and hands it to fromCode, whose switch returns the
 * matching constant or null, so callers must handle null for unknown or malformed input.
 */
package unnamed;

public enum
LocationResultCode {
    /**
     * 成功
     */
    OK((short) 0, "成功"),
    /**
     * 61-定位失败的的类型-无法定位
     */
    FAILUR((short) 61, "定位失败的的类型-无法定位"),
    /**
     * 62-读取xml数据时出错
     */
    READ((short) 62, "读取xml数据时出错"),
    /**
     * 63-xml为空
     */
    XML_NULL((short) 63, "xml为空"),
    /**
     * 64-xml格式不标准，解析出错
     */
    XML_WRONG((short) 64, "xml格式不标准，解析出错"),
    /**
     * 65-xml中src为空
     */
    SRC_NULL((short) 65, "xml中src为空"),
    /**
     * 66-数据库表中没有该src
     */
    SRC_NO_IN_DB((short) 66, "数据库表中没有该src"),
    /**
     * 67-解密完获取的xml格式不标准，解析出错
     */
    XML_WRONG_DECODE((short) 67, "解密完获取的xml格式不标准，解析出错"),
    /**
     * 68-xml中的license和数据库表中的不一致或者 数据库中没有该license
     */
    LICENSE_WRONG((short) 68, "xml中的license和数据库表中的不一致或者 数据库中没有该license"),
    /**
     * 69-加密的数据有问题，解密时出错
     */
    DECODE_WRONG((short) 69, "加密的数据有问题，解密时出错"),
    /**
     * 70-xml中的imei或serverip被拉入黑名单
     */
    BLACK_LIST((short) 70, "xml中的imei或serverip被拉入黑名单"),
    /**
     * 71-ip不在白名单里
     */
    WHITE_LIST((short) 71, "ip不在白名单里"),
    /**
     * 72-请求格式不对，比如只能xml请求时用的json请求
     */
    FORM_WRONG((short) 72, "请求格式不对，比如只能xml请求时用的json请求"),

    /**
     * 73-key在黑名单里
     */
    KEY_BLACK_LIST((short) 73, "key在黑名单里"),
    /**
     * 74-imei在黑名单里
     */
    USER_BLACK_LIST((short) 74, "imei在黑名单里"),

    /**
     * 75-不能进行普通定位
     */
    LOCATION_NO((short) 75, "不能进行普通定位"),
    /**
     * 76-不能进行ip定位
     */
    IP_LOCATION_NO((short) 76, "不能进行ip定位"),
    /**
     * 77-无基站单wifi
     */
    WIFI_ONLY((short) 77, "无基站单wifi"),
    /**
     * 无效数据
     */
    NO_VALUE((short) 78, "无效数据"),

    VER_WRONG((short) 79, "版本错误"),
    RESLUT_WRONG((short) 80, "定位结果不可信"),
    /**
     * 81-定位失败的的类型-程序出错
     */
    PRO_WRONG((short) 81, "定位失败的的类型-程序出错"),
    /**
     * 82-license被限流
     */
    LICENSE_LIMIT((short) 82, "license被限流"),
    /**
     * 83-key被限流
     */
    KEY_LIMIT((short) 83, "key被限流"),

    /**
     * 84-定位失败的的类型-粗定位thickltr中移动WiFi主动转失败
     */
    THICKLTR_MOBILEWIFI_WRONG((short) 84, "定位失败的的类型-粗定位thickltr中移动WiFi主动转失败"),

    AMAP_SCENE_LIMIT((short) 85, "高德地图场景限流"),
    /**
     * 610-定位失败的的类型-全部为活动AP错误（包括移动AP，公交AP，数据库中权重小于0.8，位置多于4个不包括4的AP）
     */
    ACTIVE_AP((short) 610, "定位失败的的类型-全部为活动AP错误（包括移动AP，公交AP，数据库中权重小于0.8，位置多于4个不包括4的AP）"),

    /**
     * 612-定位失败的的类型-wifi没有成功的AP，要么是活动AP，要么是数据库中没有值得AP
     */
    ACTIVEAP_OTHERLOSE((short) 612, "定位失败的的类型-wifi没有成功的AP，要么是活动AP，要么是数据库中没有值得AP");



    /**
     * The constructor sets it and getCode returns it; it can also be read directly since it is
     * public.
     */
    public short code;

    /**
     * desc is accepted but not stored, so the descriptive text cannot be read back from a constant
     * at run time; only code is kept.
     */
    LocationResultCode(short code, String desc) {
        this.code = code;
    }

    /**
     * Returns null rather than throwing for any input Short.parseShort rejects: null, empty,
     * non-digits, surrounding spaces, or values outside -32768..32767. Examples: "61" gives
     * FAILUR, "0610" parses to 610 and gives ACTIVE_AP, "70000" overflows and gives null.
     */
    public static LocationResultCode parseCode(String value) {
        try {
            // A value that parses but has no constant, such as "86", also ends as null, through
            // fromCode's default rather than the catch.
            return fromCode(Short.parseShort(value));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Constants are matched by a hand-written switch, not by searching values(), so a new constant
     * needs its own case here or fromCode returns null for its code.
     */
    public static LocationResultCode fromCode(short code) {
        switch (code) {
            case 0:
                return OK;
            case 61:
                return FAILUR;
            case 62:
                return READ;
            case 63:
                return XML_NULL;
            case 64:
                return XML_WRONG;
            case 65:
                return SRC_NULL;
            case 66:
                return SRC_NO_IN_DB;
            case 67:
                return XML_WRONG_DECODE;
            case 68:
                return LICENSE_WRONG;
            case 69:
                return DECODE_WRONG;
            case 70:
                return BLACK_LIST;
            case 71:
                return WHITE_LIST;
            case 72:
                return FORM_WRONG;
            case 73:
                return KEY_BLACK_LIST;
            case 74:
                return USER_BLACK_LIST;
            case 75:
                return LOCATION_NO;
            case 76:
                return IP_LOCATION_NO;
            case 77:
                return WIFI_ONLY;
            case 78:
                return NO_VALUE;
            case 79:
                return VER_WRONG;
            case 80:
                return RESLUT_WRONG;
            case 81:
                return PRO_WRONG;
            case 82:
                return LICENSE_LIMIT;
            case 83:
                return KEY_LIMIT;
            case 84:
                return THICKLTR_MOBILEWIFI_WRONG;
            case 85:
                return AMAP_SCENE_LIMIT;

            // Only 610 and 612 are defined above 85; 86 to 609 and 611 fall to default.
            case 610:
                return ACTIVE_AP;

            case 612:
                return ACTIVEAP_OTHERLOSE;

            default:
                return null;
        }
    }

    /**
     * Returns the code stored by the constructor, for example 612 for ACTIVEAP_OTHERLOSE.
     */
    public short getCode() {
        return code;
    }
}
