/*
 * Describes a reserved charging station as a Parcelable response with protocol ID 80193. It holds
 * a CP account id and CP token, an operator, a point id and name, a service id, a distance, a
 * remaining time, and a Biz_ext object. The Parcel constructor reads the base-class fields first
 * and then eight int and string fields in exactly the sequence writeToParcel writes them. The int
 * fields start at 0 and the strings at null until set. toString lists every field, Biz_ext
 * included, one per line.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.data.search.Biz_ext;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 揭示预约充电站信息返回
 */
@Keep
public class RspRevealingResCharingStaInfoModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspRevealingResCharingStaInfoModel> CREATOR = new Parcelable.Creator<RspRevealingResCharingStaInfoModel>() {
        @Override
        public RspRevealingResCharingStaInfoModel createFromParcel(Parcel parcel) {
            return new RspRevealingResCharingStaInfoModel(parcel);
        }

        @Override
        public RspRevealingResCharingStaInfoModel[] newArray(int i) {
            return new RspRevealingResCharingStaInfoModel[i];
        }
    };

    /**
     * CP账户ID
     */
    public String cpId;

    /**
     * 点位距离
     */
    public int distanceToSearchLocation = 0;

    /**
     * 点位运营商Id
     */
    public String operatorId;

    /**
     * 点位ID
     */
    public String poiid;

    /**
     * 点位名称
     */
    public String poiname;

    /**
     * 剩余时间
     */
    public int remainTime = 0;

    /**
     * 服务ID
     */
    public String serviceId;

    /**
     * CP令牌
     */
    public String sourceAccountToken;

    /**
     * Printed by toString through its own toString when non-null.
     */
    public Biz_ext biz_ext;

    /**
     * Only this constructor stamps protocol ID 80193; the Parcel constructor sets no ID of its
     * own.
     */
    public RspRevealingResCharingStaInfoModel() {
        setProtocolID(80193);
    }

    /**
     * Reads two ints and six strings, interleaved exactly as written: cpId, distance, operatorId,
     * poiid, poiname, remainTime, serviceId, sourceAccountToken. Moving one read, for example
     * swapping poiid and poiname, would not fail but would put each value in the other field.
     */
    public RspRevealingResCharingStaInfoModel(Parcel parcel) {
        super(parcel);
        // readString returns null for a string that was written as null, so any of these strings
        // may be null.
        this.cpId = parcel.readString();
        this.distanceToSearchLocation = parcel.readInt();
        this.operatorId = parcel.readString();
        this.poiid = parcel.readString();
        this.poiname = parcel.readString();
        this.remainTime = parcel.readInt();
        this.serviceId = parcel.readString();
        this.sourceAccountToken = parcel.readString();
    }

    public Biz_ext getBiz_ext() {
        return this.biz_ext;
    }

    public String getCpId() {
        return this.cpId;
    }

    public int getDistanceToSearchLocation() {
        return this.distanceToSearchLocation;
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public String getPoiid() {
        return this.poiid;
    }

    public String getPoiname() {
        return this.poiname;
    }

    public int getRemainTime() {
        return this.remainTime;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getSourceAccountToken() {
        return this.sourceAccountToken;
    }

    public void setBiz_ext(Biz_ext biz_ext) {
        this.biz_ext = biz_ext;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setDistanceToSearchLocation(int distanceToSearchLocation) {
        this.distanceToSearchLocation = distanceToSearchLocation;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSourceAccountToken(String sourceAccountToken) {
        this.sourceAccountToken = sourceAccountToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Guards biz_ext before calling its toString; the String fields append as the text null
        // when unset, because StringBuilder handles null strings that way.
        sb.append("biz_ext").append(": ")
                .append(this.biz_ext != null ? this.biz_ext.toString() : "null").append("\n")
                .append("cpId").append(": ").append(this.cpId).append("\n")
                .append("distanceToSearchLocation")
                .append(": ").append(this.distanceToSearchLocation).append("\n")
                .append("operatorId").append(": ").append(this.operatorId).append("\n")
                .append("poiid").append(": ").append(this.poiid).append("\n")
                .append("poiname").append(": ").append(this.poiname).append("\n")
                .append("remainTime").append(": ").append(this.remainTime).append("\n")
                .append("serviceId").append(": ").append(this.serviceId).append("\n")
                .append("sourceAccountToken").append(": ")
                .append(this.sourceAccountToken).append("\n");

        return sb.toString();
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 对象序列化的目标类
     * @param i      用于确定结果的行为或标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep this sequence in step with the Parcel constructor; adding a field means adding
        // matching write and read calls at the same position in both.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.cpId);
        // Distance and remaining time are plain ints with no unit conversion or range check here.
        parcel.writeInt(this.distanceToSearchLocation);
        parcel.writeString(this.operatorId);
        parcel.writeString(this.poiid);
        parcel.writeString(this.poiname);
        parcel.writeInt(this.remainTime);
        parcel.writeString(this.serviceId);
        parcel.writeString(this.sourceAccountToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
