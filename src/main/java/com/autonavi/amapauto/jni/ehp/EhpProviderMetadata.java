/*
 * Holds four version strings as a mutable value object. Each field can be read and written
 * directly or through its matching getter and setter. toString renders all four values in single
 * quotes. Nothing is validated or copied, so the object carries exactly the strings that were
 * assigned.
 */
package com.autonavi.amapauto.jni.ehp;

public class EhpProviderMetadata {
    public String providerSwVersion;
    public String trafficMasterListVersion;
    public String legalSpeedLimitsVersion;
    public String mapVersion;

    /**
     * Every field starts as an empty string rather than null, so getters and toString return ""
     * until a value is assigned. A setter can still store null.
     */
    public EhpProviderMetadata() {
        this.providerSwVersion = "";
        this.trafficMasterListVersion = "";
        this.legalSpeedLimitsVersion = "";
        this.mapVersion = "";
    }

    public String getLegalSpeedLimitsVersion() {
        return this.legalSpeedLimitsVersion;
    }

    public String getMapVersion() {
        return this.mapVersion;
    }

    public String getProviderSwVersion() {
        return this.providerSwVersion;
    }

    public String getTrafficMasterListVersion() {
        return this.trafficMasterListVersion;
    }

    public void setLegalSpeedLimitsVersion(String legalSpeedLimitsVersion) {
        this.legalSpeedLimitsVersion = legalSpeedLimitsVersion;
    }

    public void setMapVersion(String mapVersion) {
        this.mapVersion = mapVersion;
    }

    public void setProviderSwVersion(String providerSwVersion) {
        this.providerSwVersion = providerSwVersion;
    }

    public void setTrafficMasterListVersion(String trafficMasterListVersion) {
        this.trafficMasterListVersion = trafficMasterListVersion;
    }

    public String toString() {
        return "EhpProviderMetadata{providerSwVersion='" + this.providerSwVersion + '\'' + ", trafficMasterListVersion='" + this.trafficMasterListVersion + '\'' + ", legalSpeedLimitsVersion='" + this.legalSpeedLimitsVersion + '\'' + ", mapVersion='" + this.mapVersion + '\'' + '}';
    }
}
