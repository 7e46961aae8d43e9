/*
 * Carries the widget weather text, two strings, between components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, temperature then weatherCondition.
 * CREATOR rebuilds the object on the receiving side.
 */
package com.autonavi.amapauto.widget.weather;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Weather shown by the widgets and sent with the AUTO_WIDGET_UPDATE_WEATHER_INFO broadcast.
 */
public class WidgetWeatherInformation implements Parcelable {
    public String temperature;
    public String weatherCondition;

    public WidgetWeatherInformation() {
    }

    /**
     * Reads in the order writeToParcel wrote. Swapping either side would put the temperature into
     * weatherCondition.
     */
    protected WidgetWeatherInformation(Parcel in) {
        temperature = in.readString();
        weatherCondition = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(temperature);
        dest.writeString(weatherCondition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparcelling, for example from an
     * Intent extra, so it must keep this name and modifiers.
     */
    public static final Creator<WidgetWeatherInformation> CREATOR = new Creator<WidgetWeatherInformation>() {
        @Override
        public WidgetWeatherInformation createFromParcel(Parcel in) {
            return new WidgetWeatherInformation(in);
        }

        @Override
        public WidgetWeatherInformation[] newArray(int size) {
            return new WidgetWeatherInformation[size];
        }
    };

    @Override
    public String toString() {
        return "WidgetWeatherInformation{temperature='" + temperature + "', weatherCondition='" + weatherCondition + "'}";
    }
}
