/*
 * Carries a route summary between processes as an Android Parcelable: start and end names,
 * addresses and coordinates, an arrival point, traffic and segment counts, via points, per-route
 * details and a JSON string. The Parcel constructor and writeToParcel mirror each other field for
 * field. Each handles an unconditional block first, then blocks gated by getDataVersion()
 * thresholds 1 through 6, so both sides stay aligned when they share a data version. CREATOR is
 * the hook Android uses to rebuild an instance from a Parcel. The no-arg constructor builds an
 * instance to send and tags it with its protocol ID; the getters and setters are plain field
 * access.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolRouteInfo;
import com.autonavi.amapauto.protocol.model.item.ProtocolViaPOIInfo;

import java.util.ArrayList;

public class RouteInfoModel extends ProtocolBaseModel {
    public ArrayList<ProtocolRouteInfo> routeInfoList;
    public String endAddress = "";
    public String startAddress = "";
    public double arrivePOILongitude;
    public double arrivePOILatitude;
    public int segmentCount;
    public String extraInfo;
    public String cityCode;
    public ArrayList<ProtocolViaPOIInfo> viaPoiList;
    public String startName = "";
    public double startLatitude;
    public double startLongitude;
    /**
     * Starts at -100 and keeps that value after unparcelling when the data version is below 3,
     * because only tier 3 and above carry it.
     */
    public int newStrategy = -100;
    public double endLongitude;
    public double endLatitude;
    public String sceneCode;
    public int tmcCount;

    public int getTollCost() {
        return this.tollCost;
    }

    public double getEndLatitude() {
        return this.endLatitude;
    }

    public int getTmcCount() {
        return this.tmcCount;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setTmcCount(int i) {
        this.tmcCount = i;
    }

    public void setEndPoiId(String str) {
        this.endPoiId = str;
    }

    public String getEndName() {
        return this.endName;
    }

    public void setEndLatitude(double d) {
        this.endLatitude = d;
    }

    public int getNewStrategy() {
        return this.newStrategy;
    }

    public void setEndLongitude(double d) {
        this.endLongitude = d;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public double getArrivePOILongitude() {
        return this.arrivePOILongitude;
    }

    public String getEndAddress() {
        return this.endAddress;
    }

    public void setArrivePOILatitude(double d) {
        this.arrivePOILatitude = d;
    }

    public void setExtraInfo(String str) {
        this.extraInfo = str;
    }

    public void setArrivePOILongitude(double d) {
        this.arrivePOILongitude = d;
    }

    public String getJson() {
        return this.json;
    }

    public void setTollCost(int i) {
        this.tollCost = i;
    }

    public void setRouteInfoList(ArrayList<ProtocolRouteInfo> arrayList) {
        this.routeInfoList = arrayList;
    }

    public double getEndLongitude() {
        return this.endLongitude;
    }

    public String getSceneCode() {
        return this.sceneCode;
    }

    public void setNewStrategy(int i) {
        this.newStrategy = i;
    }

    public String getEndPoiId() {
        return this.endPoiId;
    }

    public ArrayList<ProtocolViaPOIInfo> getViaPoiList() {
        return this.viaPoiList;
    }

    /**
     * These initializers, like the ones above, run right after super(...) and before any
     * constructor body, so the parcel reads overwrite them no matter where the fields are
     * declared.
     */
    public String json = "";
    public String startPoiId;
    public String endPoiId;
    public int count;
    public String endName = "";
    /**
     * Stays 0 after unparcelling below data version 5.
     */
    public int tollCost = 0;
    /**
     * Stays -1 after unparcelling below data version 6, because that is the only tier that carries
     * it.
     */
    public int routeStatus = -1;

    public void setEndName(String str) {
        this.endName = str;
    }

    public String getStartName() {
        return this.startName;
    }

    public String getStartPoiId() {
        return this.startPoiId;
    }

    public void setStartPoiId(String str) {
        this.startPoiId = str;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A change to one side must be mirrored in
     * the other, or every later value is read from the wrong position. readString can return null,
     * which replaces the "" defaults.
     */
    public RouteInfoModel(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
        this.startName = parcel.readString();
        this.endName = parcel.readString();
        this.startLatitude = parcel.readDouble();
        this.startLongitude = parcel.readDouble();
        this.startAddress = parcel.readString();
        this.endAddress = parcel.readString();
        this.endLatitude = parcel.readDouble();
        this.endLongitude = parcel.readDouble();
        this.arrivePOILongitude = parcel.readDouble();
        this.arrivePOILatitude = parcel.readDouble();
        this.tmcCount = parcel.readInt();
        this.segmentCount = parcel.readInt();
        // A list written as null comes back as null, and an empty list comes back empty; these
        // lists use the element types' own CREATORs.
        this.viaPoiList = parcel.createTypedArrayList(ProtocolViaPOIInfo.CREATOR);
        this.routeInfoList = parcel.createTypedArrayList(ProtocolRouteInfo.CREATOR);
        this.json = parcel.readString();
        // Example: at data version 3 the reads stop after newStrategy, so sceneCode and extraInfo
        // stay null, tollCost stays 0 and routeStatus stays -1.
        if (getDataVersion() >= 1) {
            this.startPoiId = parcel.readString();
            this.endPoiId = parcel.readString();
        }
        if (getDataVersion() >= 2) {
            this.cityCode = parcel.readString();
        }
        if (getDataVersion() >= 3) {
            this.newStrategy = parcel.readInt();
        }
        if (getDataVersion() >= 4) {
            this.sceneCode = parcel.readString();
        }
        if (getDataVersion() >= 5) {
            this.extraInfo = parcel.readString();
            this.tollCost = parcel.readInt();
        }
        if (getDataVersion() >= 6) {
            this.routeStatus = parcel.readInt();
        }
    }

    public double getStartLongitude() {
        return this.startLongitude;
    }

    public double getStartLatitude() {
        return this.startLatitude;
    }

    public RouteInfoModel() {
        setProtocolID(30005);
    }

    public void setCount(int i) {
        this.count = i;
    }

    public ArrayList<ProtocolRouteInfo> getRouteInfoList() {
        return this.routeInfoList;
    }

    public double getArrivePOILatitude() {
        return this.arrivePOILatitude;
    }

    @Override
    public int getModelVersion() {
        // Matches the highest getDataVersion() tier handled by the Parcel constructor and
        // writeToParcel; a new tier has to be added to both.
        return 6;
    }

    public void setRouteStatus(int i) {
        this.routeStatus = i;
    }

    public int getCount() {
        return this.count;
    }

    public int getRouteStatus() {
        return this.routeStatus;
    }

    public String getStartAddress() {
        return this.startAddress;
    }

    public void setSegmentCount(int i) {
        this.segmentCount = i;
    }

    public void setViaPoiList(ArrayList<ProtocolViaPOIInfo> arrayList) {
        this.viaPoiList = arrayList;
    }

    public void setEndAddress(String str) {
        this.endAddress = str;
    }

    /**
     * Stores into startName.
     */
    public void setStartPOI(String str) {
        this.startName = str;
    }

    public void setSceneCode(String str) {
        this.sceneCode = str;
    }

    public void setCityCode(String str) {
        this.cityCode = str;
    }

    public int getSegmentCount() {
        return this.segmentCount;
    }

    public void setStartAddress(String str) {
        this.startAddress = str;
    }

    public void setStartLongitude(double d) {
        this.startLongitude = d;
    }

    public void setStartLatitude(double d) {
        this.startLatitude = d;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Base-class state goes first, matching the super(parcel) call in the reading constructor.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.startName);
        parcel.writeString(this.endName);
        parcel.writeDouble(this.startLatitude);
        parcel.writeDouble(this.startLongitude);
        parcel.writeString(this.startAddress);
        parcel.writeString(this.endAddress);
        parcel.writeDouble(this.endLatitude);
        parcel.writeDouble(this.endLongitude);
        parcel.writeDouble(this.arrivePOILongitude);
        parcel.writeDouble(this.arrivePOILatitude);
        parcel.writeInt(this.tmcCount);
        parcel.writeInt(this.segmentCount);
        // Written before routeInfoList; the reader rebuilds the two lists in this same order.
        parcel.writeTypedList(this.viaPoiList);
        parcel.writeTypedList(this.routeInfoList);
        parcel.writeString(this.json);
        // Each gate uses the same threshold as the reading side, so a field is written only when a
        // reader at that data version reads it.
        if (getDataVersion() >= 1) {
            parcel.writeString(this.startPoiId);
            parcel.writeString(this.endPoiId);
        }
        if (getDataVersion() >= 2) {
            parcel.writeString(this.cityCode);
        }
        if (getDataVersion() >= 3) {
            parcel.writeInt(this.newStrategy);
        }
        if (getDataVersion() >= 4) {
            parcel.writeString(this.sceneCode);
        }
        if (getDataVersion() >= 5) {
            parcel.writeString(this.extraInfo);
            parcel.writeInt(this.tollCost);
        }
        if (getDataVersion() >= 6) {
            parcel.writeInt(this.routeStatus);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray lets callers
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<RouteInfoModel> CREATOR = new Parcelable.Creator<RouteInfoModel>() {

        @Override // android.os.Parcelable.Creator
        public RouteInfoModel createFromParcel(Parcel parcel) {
            return new RouteInfoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RouteInfoModel[] newArray(int i) {
            return new RouteInfoModel[i];
        }
    };
}
