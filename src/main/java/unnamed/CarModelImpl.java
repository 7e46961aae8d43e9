/*
 * Car-model specific provider that answers id-keyed lookups for one vehicle family, handling a few
 * ids itself and passing the rest to PreassembleDelegateImpl. getCarTypeId identifies the vehicle
 * from Build.ID by mapping its car type and iteration parts to a fixed custom id. That id feeds
 * getStringValue(15111), the channel built in createRealChannelImpl, and the window flag choice on
 * activity lifecycle events. getCarTypeId also sets specialIteration, which switches
 * getSatelliteType to its own number ranges, so satellite classification depends on getCarTypeId
 * having run first. startup must run before anything that uses context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class CarModelImpl extends PreassembleDelegateImpl {
    /**
     * Null until startup runs; getBooleanValue for ids 10001 and 10022 and getDeviceId dereference
     * it.
     */
    public Context context;
    /**
     * Set to true only by getCarTypeId for car type IEV6E with iteration 00001, and never reset to
     * false in this class.
     */
    public boolean specialIteration = false;

    @Override
    public boolean getBooleanValue(int id) {
        // Id 10001 opens a settings screen, 10021 is always true, 10022 reports whether the active
        // network is connected, and any other id goes to the base class.
        if (id != 10001) {
            if (id == 10021) {
                return true;
            }
            if (id != 10022) {
                return super.getBooleanValue(id);
            }
            // A missing service and a missing active network both count as not connected.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            return activeNetworkInfo.isConnected();
        } else {
            // A failed launch, for example when no activity handles the action, is only logged,
            // and the method still returns true.
            try {
                Intent intent = new Intent();
                intent.setAction("ACTION_SETTINGS_WIFI_SETTING");
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.logException("JiangHuaiBaseImpl", "callSystemNetworkSetting error={?}", e, new Object[0]);
            }
            return true;
        }
    }

    @Override
    public String getStringValue(int id) {
        // An empty custom id falls back to the base value rather than returning the empty string
        // that getCarTypeId gives for unknown car types.
        if (id == 15111) {
            String text = getCarTypeId();
            if (TextUtils.isEmpty(text)) {
                return super.getStringValue(id);
            }
            return text;
        } else if (id != 40003) {
            return super.getStringValue(id);
        } else {
            return getDeviceId();
        }
    }

    // Maps the car type and iteration parts of Build.ID ("x.x.carType.iterationType") to a custom id
    public final String getCarTypeId() {
        String buildId = Build.ID;
        Logger.log("JiangHuaiBaseImpl", "Build.ID={?}", new Object[]{buildId});
        String customId = "";
        String carType;
        String iterationType;
        if (!TextUtils.isEmpty(buildId)) {
            // These two whole ids are matched case-insensitively before any splitting, while the
            // switch below is case-sensitive.
            if ("JAC_S432".equalsIgnoreCase(buildId)) {
                return "C04010268015";
            }
            if ("S4_06F".equalsIgnoreCase(buildId)) {
                return "C04010268014";
            }
            // Example: "1.2.S7.00001" splits into four parts, giving carType S7 and iterationType
            // 00001, which maps to C04010268005. Any other part count, or an empty Build.ID, falls
            // back to S4 with an empty iteration.
            String[] arr = buildId.split("\\.");
            if (arr.length == 4) {
                carType = arr[2];
                iterationType = arr[3];
            } else {
                carType = "S4";
                iterationType = "";
            }
        } else {
            carType = "S4";
            iterationType = "";
        }

        // The plain types ignore the iteration. For the types checked below, only iteration 00001
        // gives an id. Any other iteration, or an unknown type, leaves customId empty.
        switch (carType) {
            case "S7":
                customId = "C04010268005";
                break;
            case "M432":
                customId = "C04010268006";
                break;
            case "0A432":
                customId = "C04010268009";
                break;
            case "0N748":
                customId = "C04010268011";
                break;
            case "S4":
                customId = "C04010268004";
                break;
            case "IEVA60":
                customId = "C04010268007";
                break;
            case "IEVS4":
                customId = "C04010268008";
                break;
            case "000M4":
                customId = "C04010268010";
                break;
            case "iA432":
                customId = "C04010268013";
                break;
            case "P3332":
                customId = "C04010268017";
                break;
            case "0S811":
                customId = "C04010268018";
                break;
            case "IEV6E":
                // This is the only branch that sets specialIteration, which enables the custom
                // satellite ranges.
                if (iterationType.equals("00001")) {
                    this.specialIteration = true;
                    customId = "C04010268020";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "1A432":
                if (iterationType.equals("00001")) {
                    customId = "C04010268021";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "000S5":
                if (iterationType.equals("00001")) {
                    customId = "C04010268022";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "0X811":
                if (iterationType.equals("00001")) {
                    customId = "C04010268023";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "0E50A":
                if (iterationType.equals("00001")) {
                    customId = "C04010268024";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "000L6":
                if (iterationType.equals("00001")) {
                    customId = "C04010268025";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "000M3":
                if (iterationType.equals("00001")) {
                    customId = "C04010268026";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "0E10X":
                if (iterationType.equals("00001")) {
                    customId = "C04010268027";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "LE6A6":
                if (iterationType.equals("00001")) {
                    customId = "C04010268028";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            case "0S011":
                if ("00001".equals(iterationType)) {
                    customId = "C04010268029";
                } else {
                    Logger.log("JiangHuaiBaseImpl", "unknow iterationType {?}", new Object[]{iterationType});
                }
                break;
            default:
                Logger.log("JiangHuaiBaseImpl", "unknow carType by:{?}", new Object[]{carType});
                break;
        }

        Logger.log("JiangHuaiBaseImpl", "Build.ID={?}, carType={?} iterationType={?} customId={?}", new Object[]{Build.ID, carType, iterationType, customId});
        // Nothing is cached, so every call re-reads Build.ID and logs again.
        return customId;
    }

    @SuppressLint({"MissingPermission", "NewApi", "HardwareIds"})
    public String getDeviceId() {
        // Runs getCarTypeId, which can set specialIteration, before the setting is read.
        getCarTypeId().hashCode();
        // Settings.System.getString gives null when navi_tuid is absent, so the result can be
        // null.
        String navi_tuid = Settings.System.getString(context.getContentResolver(), "navi_tuid");
        Logger.log("JiangHuaiBaseImpl", "getDeviceId={?}", new Object[]{navi_tuid});
        return navi_tuid;
    }

    @Override
    public int getIntValue(int id) {
        // Ids 30010 and 30011 are fixed at 3 and 4; all other ids come from the base class.
        if (id == 30010) {
            return 3;
        }
        if (id != 30011) {
            return super.getIntValue(id);
        }
        return 4;
    }

    @Override
    public int getSatelliteType(int i) {
        // With specialIteration set, ids are grouped by range: 70 gives GLONASS, 170 gives BEIDOU,
        // and 0, 100 or 200 give OTHER. Without it, the base class decides.
        if (specialIteration) {
            if (i > 0 && i <= 64) {
                return SatelliteType.GPS;
            }
            if (i >= 65 && i <= 96) {
                return SatelliteType.GLONASS;
            }
            if (i >= 161 && i <= 197) {
                return SatelliteType.BEIDOU;
            }
            return SatelliteType.OTHER;
        }
        return super.getSatelliteType(i);
    }

    @Override
    public ChannelService createRealChannelImpl() {
        // Passes the custom id, or its base fallback, from getStringValue(15111) to the factory
        // together with this instance.
        return ChannelFactory.createChannel(getStringValue(15111), this);
    }

    @Override
    public boolean startup() {
        // Context is set before super.startup() runs, so overrides reached during base startup can
        // already use it.
        context = JniContext.getInstance().getContext();
        return super.startup();
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity,int lifeCycle) {
        // Only lifecycle value 1 is handled. The string switch compares hash codes first and then
        // calls equals, since different strings can share a hash. c starts at 65535 as the
        // no-match value and ends as 0, 1 or 2 for C04010268022, C04010268027 and C04010268029.
        if (lifeCycle == 1) {
            String tempFeature = getCarTypeId();
            char c = 65535;
            int hashCode = tempFeature.hashCode();
            if (hashCode != 2143927524) {
                if (hashCode != 2143927529) {
                    if (hashCode == 2143927531 && tempFeature.equals("C04010268029")) {
                        c = 2;
                    }
                } else if (tempFeature.equals("C04010268027")) {
                    c = 1;
                }
            } else if (tempFeature.equals("C04010268022")) {
                c = 0;
            }
            // Only those three ids get the flag; any other id leaves the window flags unchanged.
            if (c == 0 || c == 1 || c == 2) {
                enableDrawsSystemBars(activity);
            }
        }
    }

    public final void enableDrawsSystemBars(Activity activity) {
        Logger.log("JiangHuaiBaseImpl", "addFlags FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS", new Object[0]);
        // Integer.MIN_VALUE is the top bit, the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS value named in
        // the log line, and addFlags ORs it into the existing window flags.
        activity.getWindow().addFlags(Integer.MIN_VALUE);
    }
}
