package unnamed;

/**
 * One record of the fault-exclusion database. Type 1 records match a device by its diu, the
 * others by the device feature patterns. The three columns are the record's content.
 */
public class AdapterInfo {
    public String id;
    public int type;
    public String diu;
    public DeviceFeature feature;
    public String column3;
    public String column4;
    public String column5;

    /**
     * Readies the content of a matched record: the columns are trimmed and never null.
     */
    public void prepare() {
        column3 = column3 == null ? "" : column3.trim();
        column4 = column4 == null ? "" : column4.trim();
        column5 = column5 == null ? "" : column5.trim();
    }

    @Override
    public String toString() {
        return "AdapterInfo{id=" + id + ", type=" + type + ", diu=" + diu + ", feature=" + feature
                + ", column3=" + column3 + ", column4=" + column4 + ", column5=" + column5 + "}";
    }
}
