/*
 * Describes one remembered navigation destination: id, country code, location type and provider,
 * plus an icon object and a textual description object, all behind plain getters and setters. The
 * static jniNavDestinationMemory entry publishes a whole list of these into ChannelManager. The
 * class itself keeps no state between calls.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

import unnamed.ChannelService;
import unnamed.Logger;
import unnamed.ChannelManager;

public class NavDestinationMemory {
    public String countryCode;
    public IconParameter iconParameter;
    public String id;
    public String locationProvider;
    public String locationType;
    public TextualDescriptionType textualDescriptionType;

    /**
     * Static entry point. It logs the list and stores it under key 60009 in ChannelManager,
     * wrapped in a ConfigValue. Readers must use the same key. Null or empty lists are stored too,
     * since nothing here checks them.
     */
    public static void jniNavDestinationMemory(List<NavDestinationMemory> destinations) {
        // Logging comes first, so the received list is recorded even if storing it fails.
        Logger.log("NavDestinationMemory", "jniNavDestinationMemory:{?}", new Object[]{destinations});
        // A fresh ChannelService.OptionalValue is made around the list on every call, so no
        // wrapper is shared between calls.
        ChannelManager.getInstance().setOptionalValue(60009, new ChannelService.OptionalValue<>(destinations));
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getId() {
        return this.id;
    }

    public String getLocationType() {
        return this.locationType;
    }

    public IconParameter getIconParameter() {
        return this.iconParameter;
    }

    public TextualDescriptionType getTextualDescriptionType() {
        return this.textualDescriptionType;
    }

    public String getLocationProvider() {
        return this.locationProvider;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setIconParameter(IconParameter iconParameter) {
        this.iconParameter = iconParameter;
    }

    public void setTextualDescriptionType(TextualDescriptionType textualDescriptionType) {
        this.textualDescriptionType = textualDescriptionType;
    }

    public void setLocationProvider(String locationProvider) {
        this.locationProvider = locationProvider;
    }

    /**
     * Strings are quoted, and the two nested objects use their own toString, printing "null" when
     * unset.
     */
    public String toString() {
        return "NavDestinationMemory{id='" + this.id + "', countryCode='" + this.countryCode + "', iconParameter=" + this.iconParameter + ", locationProvider='" + this.locationProvider + "', locationType='" + this.locationType + "', textualDescriptionType=" + this.textualDescriptionType + '}';
    }
}
