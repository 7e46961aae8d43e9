package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 【80068】Return the end point coordinate matching result  -  send the destination location information by the last mile navigation，
 */
@Keep
public class RspSendDesInfoLastMileModel extends ProtocolBaseModel {
    /**
     * Model 对应类
     */
    public static final Parcelable.Creator<RspSendDesInfoLastMileModel> CREATOR = new Parcelable.Creator<RspSendDesInfoLastMileModel>() {
        /**
         * 解析
         * @return
         */
        @Override
        public RspSendDesInfoLastMileModel createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, whose read order depends on the data version.
            return new RspSendDesInfoLastMileModel(in);
        }

        /**
         * 新建数组
         * @param size
         * @return
         */
        @Override
        public RspSendDesInfoLastMileModel[] newArray(int size) {
            return new RspSendDesInfoLastMileModel[size];
        }
    };

    /**
     * 接车点坐标，经度，该字段必传
     */
    public double entryLon;

    /**
     * 自定义接车点名称，该字段必传
     */
    public String name;

    /**
     * 接车点坐标，纬度，该字段必传
     */
    public double entryLat;

    /**
     * 自定义终点地址 ，该字段必传
     */
    public String address;

    /**
     * 从高德POI中取得该地点,POI ID ，非必传
     */
    public String poiid;


    /**
     * 距离，非必传
     */
    public int distance;

    /**
     * poi类型码，非必传
     */
    public String poiTypeCode;

    /**
     * 电话，非必传
     */
    public String phone;

    /**
     * 构造函数
     */
    public RspSendDesInfoLastMileModel() {
        super();
        // 80068 tags this message, and the four-argument constructor sets the same ID.
        setProtocolID(80068);
    }

    /**
     * 构造函数
     *
     * @param entryLon 经度
     * @param name 名称
     * @param entryLat 纬度
     * @param address 地址
     */
    public RspSendDesInfoLastMileModel(double entryLon, String name, double entryLat, String address) {
        // Only the four required fields are set here. poiid, poiTypeCode and phone stay null and
        // distance stays 0.
        this.entryLon = entryLon;
        this.name = name;
        this.entryLat = entryLat;
        this.address = address;
        setProtocolID(80068);
    }

    /**
     * 构造函数
     * @param in
     */
    public RspSendDesInfoLastMileModel(Parcel in) {
        // The four required fields always come first. The remaining fields depend on
        // getDataVersion(), checked after super(in), so the reader must see the same version the
        // writer used or the later fields shift.
        super(in);
        entryLon = in.readDouble();
        name = in.readString();
        entryLat = in.readDouble();
        address = in.readString();
        // Version 1 adds poiid.
        if (getDataVersion() >= 1) {
            poiid = in.readString();
        }
        // Version 2 adds distance, poiTypeCode and phone. At version 1 these keep 0, null and
        // null.
        if (getDataVersion() >= 2) {
            distance = in.readInt();
            poiTypeCode = in.readString();
            phone = in.readString();
        }
    }

    /**
     * 描述
     * @return
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(entryLon);
        dest.writeString(name);
        dest.writeDouble(entryLat);
        dest.writeString(address);
        // These branches mirror the parcel constructor. A new field needs a new version branch in
        // both places, appended after the existing ones.
        if (getDataVersion() >= 1) {
            dest.writeString(poiid);
        }
        if (getDataVersion() >= 2) {
            dest.writeInt(distance);
            dest.writeString(poiTypeCode);
            dest.writeString(phone);
        }
    }

    /**
     * 自定义终点地址，该字段必传
     * @return
     */
    public String getAddress() {
        return address;
    }

    /**
     * 距离 ，非必传
     * @return
     */
    public int getDistance() {
        return distance;
    }

    /**
     * 接车点坐标，纬度，该字段必传
     * @return
     */
    public double getEntryLat() {
        return entryLat;
    }

    /**
     * 接车点坐标，经度，该字段必传
     * @return
     */
    public double getEntryLon() {
        return entryLon;
    }

    /**
     * 获取当前版本号
     * @return
     */
    @Override
    public int getModelVersion() {
        // 2 matches the highest version branch handled by the parcel constructor and
        // writeToParcel.
        return 2;
    }

    /**
     * 自定义接车点名称，该字段必传
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 电话,非必传
     * @return
     */
    public String getPhone() {
        return phone;
    }

    /**
     * poi类型码,非必传
     * @return
     */
    public String getPoiTypeCode() {
        return poiTypeCode;
    }

    /**
     * 从高德POI中取得该地点,POI ID ，非必传
     * @return
     */
    public String getPoiid() {
        return poiid;
    }

    /**
     * 自定义终点地址 ，该字段必传
     * @param address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 距离 ，非必传
     * @param distance
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * 接车点坐标，纬度，该字段必传
     * @param entryLat
     */
    public void setEntryLat(double entryLat) {
        this.entryLat = entryLat;
    }

    /**
     * 接车点坐标，经度，该字段必传
     * @param entryLon
     */
    public void setEntryLon(double entryLon) {
        this.entryLon = entryLon;
    }

    /**
     * 设置自定义接车点名称，该字段必传
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 电话 ，非必传
     * @param phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * poi类型码 ，非必传
     * @param poiTypeCode
     */
    public void setPoiTypeCode(String poiTypeCode) {
        this.poiTypeCode = poiTypeCode;
    }

    /**
     * 从高德POI中取得该地点,POI ID ，非必传
     * @param poiid
     */
    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    /**
     * 转换内容
     * @return
     */
    @Override
    public String toString() {
        // Lists only address, name, the coordinates and poiid. distance, poiTypeCode and phone are
        // not printed.
        StringBuilder builder = new StringBuilder();
        builder.append("address: ").append(address).append("\n");
        builder.append("name: ").append(name).append("\n");
        builder.append("entryLat: ").append(entryLat).append("\n");
        builder.append("entryLon: ").append(entryLon).append("\n");
        builder.append("poiid: ").append(poiid).append("\n");
        return builder.toString();
    }
}
