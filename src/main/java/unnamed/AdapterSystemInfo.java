/*
 * A plain holder of a head unit's adaptation info, read and written only through getters and
 * setters. No field is checked or defaulted, so each stays null until it is set. toString prints
 * all three fields, with the insets object shown through its own toString.
 */
package unnamed;

/**
 * The adaptation info file of a head unit: its version, cooperation code (channel flag) and
 * screen insets.
 */
public class AdapterSystemInfo {
    public String version;
    public String channelFlag;
    public DysmorphismInfo dysmorphismInfo;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }

    public DysmorphismInfo getDysmorphismInfo() {
        return dysmorphismInfo;
    }

    public void setDysmorphismInfo(DysmorphismInfo dysmorphismInfo) {
        this.dysmorphismInfo = dysmorphismInfo;
    }

    @Override
    public String toString() {
        return "AdapterSystemInfo{version=" + version + ", channelFlag=" + channelFlag
                + ", dysmorphismInfo=" + dysmorphismInfo + "}";
    }
}
