/*
 * Works out the screen cutout insets once, when the shared instance is built, and records the
 * device screen size beside them. Sources are tried in order: the system value from
 * ChannelManager, then a four-field comma string from FuncConfig, then four ChannelManager
 * integers. The first source whose result has insets wins, and an empty DysmorphismInfo is the
 * fallback. isInDysmorphismState then compares the app's current size with the recorded screen
 * size. The instance comes from a holder class, which the JVM initializes on first access.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 刘海屏配置拉去，判断逻辑
 *
 */

public class DysmorphismInfoProvider {

    public static String TAG = "DysmorphismInfoProvider";

    public DysmorphismInfo info;

    public int deviceWidth;
    public int deviceHeight;

    /**
     * The order matters only in that both loads run once here; later screen or config changes are
     * not picked up unless the load methods are called again.
     */
    public DysmorphismInfoProvider() {

        loadDysmorphismInfo();
        loadDeviceSize();
    }

    /**
     * Returns defVal for null, non-numeric or out-of-int-range input and logs the exception. For
     * example, " 5" with a leading space throws NumberFormatException and yields defVal.
     */
    public static int convert2Int(final String s, final int defVal) {
        int ret = defVal;
        try {
            ret = Integer.valueOf(s);
        } catch (Exception e) {
            Logger.logException(TAG, "convert2Int exception:", e, new Object[0]);
        }
        return ret;
    }

    /**
     * The holder class is initialized, and INSTANCE constructed, only when getInstance first
     * touches it; class initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public static final DysmorphismInfoProvider INSTANCE = new DysmorphismInfoProvider();

        public static DysmorphismInfoProvider get() {
            return INSTANCE;
        }
    }

    public static DysmorphismInfoProvider getInstance() {
        return InstanceHolder.get();
    }

    public DysmorphismInfo getInfo() {
        return info;
    }

    public final void loadDeviceSize() {
        deviceWidth = SystemInfo.getInstance(JniContext.getInstance().getContext()).getScreenWidth();
        deviceHeight = SystemInfo.getInstance(JniContext.getInstance().getContext()).getScreenHeight();
        Logger.log(TAG, "deviceWidth = {?}, deviceHeight = {?}", new Object[]{deviceWidth, deviceHeight});
    }

    /**
     * Each stage returns as soon as its result reports insets, so a lower-priority source is read
     * only when every earlier one gave none.
     */
    public final void loadDysmorphismInfo() {
        //1.从系统获取，优先级最高
        DysmorphismInfo di = ChannelManager.getInstance().getSystemDysmorphismInfo();
        if (di != null && di.hasInsets()) {
            // Wraps the system result in a new DysmorphismInfo rather than storing the returned
            // object itself.
            this.info = new DysmorphismInfo(di);
            Logger.log(TAG, "read DysmorphismInfo from system, info:{?}", new Object[]{this.info});
            return;
        }
        //2.尝试从funcConfig获取
        final String strConfig = FuncConfig.getInstance().getString(FuncConfig.dysmorphismInfoKey, "");
        if (!TextUtils.isEmpty(strConfig)) {
            Logger.log(TAG, "read DysmorphismInfo from funcConfig config:{?}", new Object[]{strConfig});
            // The limit -1 keeps trailing empty fields, so "1,2,3," splits into four parts and the
            // last converts to 0. Without it there would be three parts and the format error
            // branch would run.
            final String[] temp = strConfig.split(",", -1);
            if (temp.length == 4) {
                this.info = new DysmorphismInfo(convert2Int(temp[0], 0), convert2Int(temp[1], 0),
                        convert2Int(temp[2], 0), convert2Int(temp[3], 0));
                // A well-formed string whose four values give no insets, such as "0,0,0,0", does
                // not return here; it falls through to the channel values.
                if (this.info.hasInsets()) {
                    Logger.log(TAG, "read DysmorphismInfo from funcConfig, info:{?}", new Object[]{this.info});
                    return;
                }
            } else {
                Logger.log(TAG, "read DysmorphismInfo from funcConfig error", new Object[0]);
            }
        }
        // Third source: four integers read from ChannelManager, in the same order as the config
        // string's fields.
        this.info = new DysmorphismInfo(
                ChannelManager.getInstance().getIntValue(30001),
                ChannelManager.getInstance().getIntValue(30002),
                ChannelManager.getInstance().getIntValue(30003),
                ChannelManager.getInstance().getIntValue(30004)
        );
        if (this.info.hasInsets()) {
            Logger.log(TAG, "read DysmorphismInfo from Channel, info:{?}", new Object[]{this.info});
            return;
        }
        // Every path assigns a new object, so info is non-null once construction finishes.
        this.info = new DysmorphismInfo();
        Logger.log(TAG, "no config DysmorphismInfo", new Object[0]);
    }

    /**
     * 应用的宽高是否等于设备的宽高
     */
    public boolean isInDysmorphismState() {
        // With no insets the method returns false without reading the app size.
        boolean isDysmorphism = info.hasInsets();
        boolean ret = false;
        if (isDysmorphism) {
            int width = JniContext.getInstance().getWidth();
            int height = JniContext.getInstance().getHeight();
            // Requires exact equality on both sides; an app at 1080x2240 on a 1080x2340 screen
            // gives false.
            ret = width == deviceWidth && height == deviceHeight;
            Logger.log(TAG, "appWidth={?}, appHeight={?}, screenWidth={?},screenHeight={?}",
                    new Object[]{width, height, deviceWidth, deviceHeight});

        }
        Logger.log(TAG, "isDysmorphism={?}, isInDysmorphismState={?}", new Object[]{isDysmorphism, ret});
        return ret;
    }
}
