/*
 * Carries eight int settings in a Parcelable data holder; seven of them start at 99, while
 * externalEngineId starts at 0. The no-argument constructor stamps protocol ID 80111.
 * writeToParcel writes the base class's data and then the eight ints in alphabetical field order,
 * and the Parcel constructor reads them back in exactly that order, so the parceled form is a
 * fixed run of ints after the base data. toString lists the same eight fields in the same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSetExpansionScreenMapParmModel extends ProtocolBaseModel {
    /**
     * Names the 99 that seven fields start with, but those fields use the literal 99, so editing
     * this constant alone does not change their starting values.
     */
    public static final int DEFAULT_VALUE = 99;
    public static final Parcelable.Creator<ReqSetExpansionScreenMapParmModel> CREATOR = new Parcelable.Creator<ReqSetExpansionScreenMapParmModel>() {
        @Override
        public ReqSetExpansionScreenMapParmModel createFromParcel(Parcel parcel) {
            return new ReqSetExpansionScreenMapParmModel(parcel);
        }

        @Override
        public ReqSetExpansionScreenMapParmModel[] newArray(int size) {
            return new ReqSetExpansionScreenMapParmModel[size];
        }
    };
    /**
     * Starts at 99 like six other settings, so a sender that calls only some of the setters
     * transmits 99 for the rest.
     */
    public int externalConfigMode = 99;
    /**
     * An int here, written with writeInt, unlike the boolean externalCrossControl that the JV
     * switch and screen type models send as a byte.
     */
    public int externalCrossControl = 99;
    public int externalDayNightMode = 99;
    /**
     * The only setting without an initializer, so a new instance sends 0 unless
     * setExternalEngineId is called.
     */
    public int externalEngineId;
    public int externalFullView = 99;
    public int externalMapLevel = 99;
    public int externalMapMode = 99;
    public int externalMiniMap = 99;

    public ReqSetExpansionScreenMapParmModel() {
        setProtocolID(80111);
    }

    public ReqSetExpansionScreenMapParmModel(Parcel parcel) {
        super(parcel);
        // Field initializers run after super(parcel) returns, so the 99 starting values are
        // assigned first and then every one is overwritten by these reads, in writeToParcel order.
        this.externalConfigMode = parcel.readInt();
        this.externalCrossControl = parcel.readInt();
        this.externalDayNightMode = parcel.readInt();
        this.externalEngineId = parcel.readInt();
        this.externalFullView = parcel.readInt();
        this.externalMapLevel = parcel.readInt();
        this.externalMapMode = parcel.readInt();
        this.externalMiniMap = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getExternalConfigMode() {
        return this.externalConfigMode;
    }

    public int getExternalCrossControl() {
        return this.externalCrossControl;
    }

    public int getExternalDayNightMode() {
        return this.externalDayNightMode;
    }

    public int getExternalEngineId() {
        return this.externalEngineId;
    }

    public int getExternalFullView() {
        return this.externalFullView;
    }

    public int getExternalMapLevel() {
        return this.externalMapLevel;
    }

    public int getExternalMapMode() {
        return this.externalMapMode;
    }

    public int getExternalMiniMap() {
        return this.externalMiniMap;
    }

    public void setExternalConfigMode(int externalConfigMode) {
        this.externalConfigMode = externalConfigMode;
    }

    public void setExternalCrossControl(int externalCrossControl) {
        this.externalCrossControl = externalCrossControl;
    }

    public void setExternalDayNightMode(int externalDayNightMode) {
        this.externalDayNightMode = externalDayNightMode;
    }

    public void setExternalEngineId(int externalEngineId) {
        this.externalEngineId = externalEngineId;
    }

    public void setExternalFullView(int externalFullView) {
        this.externalFullView = externalFullView;
    }

    public void setExternalMapLevel(int externalMapLevel) {
        this.externalMapLevel = externalMapLevel;
    }

    public void setExternalMapMode(int externalMapMode) {
        this.externalMapMode = externalMapMode;
    }

    public void setExternalMiniMap(int externalMiniMap) {
        this.externalMiniMap = externalMiniMap;
    }

    @Override
    public String toString() {
        // On an instance with nothing set, every line shows 99 except "externalEngineId: 0",
        // starting "externalConfigMode: 99\nexternalCrossControl: 99\n".
        StringBuilder sb = new StringBuilder();
        sb.append("externalConfigMode: ");
        sb.append(this.externalConfigMode);
        sb.append("\n");
        sb.append("externalCrossControl: ");
        sb.append(this.externalCrossControl);
        sb.append("\n");
        sb.append("externalDayNightMode: ");
        sb.append(this.externalDayNightMode);
        sb.append("\n");
        sb.append("externalEngineId: ");
        sb.append(this.externalEngineId);
        sb.append("\n");
        sb.append("externalFullView: ");
        sb.append(this.externalFullView);
        sb.append("\n");
        sb.append("externalMapLevel: ");
        sb.append(this.externalMapLevel);
        sb.append("\n");
        sb.append("externalMapMode: ");
        sb.append(this.externalMapMode);
        sb.append("\n");
        sb.append("externalMiniMap: ");
        sb.append(this.externalMiniMap);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Eight writeInt calls follow the base data; a new field inserted here but not at the
        // matching spot in the Parcel constructor would shift every later value by one slot.
        parcel.writeInt(this.externalConfigMode);
        parcel.writeInt(this.externalCrossControl);
        parcel.writeInt(this.externalDayNightMode);
        parcel.writeInt(this.externalEngineId);
        parcel.writeInt(this.externalFullView);
        parcel.writeInt(this.externalMapLevel);
        parcel.writeInt(this.externalMapMode);
        parcel.writeInt(this.externalMiniMap);
    }
}
