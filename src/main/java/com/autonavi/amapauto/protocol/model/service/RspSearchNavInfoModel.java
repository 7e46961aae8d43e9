/*
 * Holds camera, service-area and toll-booth values (distances, ETAs, names, IDs, types and two
 * flags) and carries them through an Android Parcel. The no-argument constructor tags the object
 * with protocol ID 80163. The Parcel constructor and writeToParcel handle the fourteen fields in
 * the same fixed order, after the base class has handled its own part, so the two methods must
 * always change together. The fields are public and also have getters and setters, so both paths
 * read and write the same state. toString dumps every field, one per line, for logging.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * [80163]Get the information close to camera/service areas/toll booths
 */
@Keep
public class RspSearchNavInfoModel extends ProtocolBaseModel {
    /**
     * Modle 解析类
     */
    public static final Parcelable.Creator<RspSearchNavInfoModel> CREATOR = new Parcelable.Creator<RspSearchNavInfoModel>() {
        /**
         * 解析
         * @param in
         * @return
         */
        @Override
        public RspSearchNavInfoModel createFromParcel(Parcel in) {
            // Android finds this factory through the public static field named CREATOR when
            // unmarshalling. Each call builds a new instance that reads its fields from the
            // Parcel's current position.
            return new RspSearchNavInfoModel(in);
        }

        /**
         * 新建数组
         * @param size
         * @return
         */
        @Override
        public RspSearchNavInfoModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the caller fills it.
            return new RspSearchNavInfoModel[size];
        }
    };

    /**
     * 距离摄像头距离，默认为0
     */
    public int cameraDist = 0;

    /**
     * 摄像头ID，默认为0
     */
    public int cameraID = 0;

    /**
     * 是否是违规摄像头，默认为false
     */
    public boolean cameraPenalty = false;

    /**
     * 摄像头限速ID,非必传，默认为0
     */
    public int cameraSpeed = 0;


    /**
     * 摄像头类型，默认为-1
     */
    public int cameraType = -1;

    /**
     * 是否超速，默认为false
     */
    public boolean isOverspeed = false;

    /**
     * 距离服务区距离，非必传，默认为-1
     */
    public int sapaDist = -1;

    /**
     * 距离服务区到达时间，非必传，默认为-1
     */
    public int sapaETA = -1;

    /**
     * 服务区名字（服务区订制内容）
     */
    public String sapaName;

    /**
     * 服务区数 默认为0
     */
    public int sapaNum = 0;

    /**
     * 类型
     */
    public int sapaType = -1;

    /**
     * 距离收费站距离，非必传，默认为-1
     */
    public int tollDist = -1;

    /**
     * 距离收费站剩余时间，非必传，默认为-1
     */
    public int tollETA = -1;

    /**
     * 收费站名字
     */
    public String tollName;


    /**
     * 构造函数
     */
    public RspSearchNavInfoModel() {
        super();
        // Only this constructor and no other path stamps the ID. The Parcel constructor below does
        // not call setProtocolID itself.
        setProtocolID(80163);
    }


    /**
     * 构造函数
     * @param in
     */
    public RspSearchNavInfoModel(Parcel in) {
        // The base fields come first because writeToParcel writes them first. The fields below
        // must then be read in exactly the order writeToParcel emits them, because a Parcel stores
        // no field names. If two same-typed reads such as sapaDist and sapaETA were swapped, their
        // values would be exchanged with no error. The -1 and 0 field initializers run before this
        // body and are then overwritten by the values read.
        super(in);
        cameraDist = in.readInt();
        cameraID = in.readInt();
        // A boolean travels as one byte, and any nonzero byte reads back as true. The 1 written
        // for true and the 0 written for false therefore round-trip exactly.
        cameraPenalty = in.readByte() != 0;
        cameraSpeed = in.readInt();
        cameraType = in.readInt();
        isOverspeed = in.readByte() != 0;
        sapaDist = in.readInt();
        sapaETA = in.readInt();
        // readString gives null when null was written, so sapaName and tollName can be null after
        // unmarshalling.
        sapaName = in.readString();
        sapaNum = in.readInt();
        sapaType = in.readInt();
        tollDist = in.readInt();
        tollETA = in.readInt();
        tollName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the written contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class data goes out first; super(in) in the Parcel constructor depends on that
        // order.
        super.writeToParcel(dest, flags);
        dest.writeInt(cameraDist);
        dest.writeInt(cameraID);
        // true becomes byte 1 and false becomes byte 0, which matches the != 0 check on the
        // reading side.
        dest.writeByte((byte) (cameraPenalty ? 1 : 0));
        dest.writeInt(cameraSpeed);
        dest.writeInt(cameraType);
        dest.writeByte((byte) (isOverspeed ? 1 : 0));
        dest.writeInt(sapaDist);
        dest.writeInt(sapaETA);
        // A null name is accepted here and comes back as null when the object is read.
        dest.writeString(sapaName);
        dest.writeInt(sapaNum);
        dest.writeInt(sapaType);
        dest.writeInt(tollDist);
        dest.writeInt(tollETA);
        dest.writeString(tollName);
    }

    /**
     * 距离摄像头距离，非必传，默认为0 ，单位 米
     * @return
     */
    public int getCameraDist() {
        // Returns the raw field. It is 0 both when never set and when a real 0 was stored, so the
        // two cases look the same.
        return cameraDist;
    }

    /**
     * camera id，必传，默认为0
     * @return
     */
    public int getCameraID() {
        return cameraID;
    }

    /**
     * 非必传，是否是违规摄像头
     * @return
     */
    public boolean getCameraPenalty() {
        return cameraPenalty;
    }

    /**
     * 摄像头限速ID,非必传，默认为0
     * @return
     */
    public int getCameraSpeed() {
        return cameraSpeed;
    }

    /**
     * 摄像头类型，默认为-1
     * @return
     */
    public int getCameraType() {
        // The value stays -1 until a setter or a Parcel read changes it, so a fresh instance
        // reports -1.
        return cameraType;
    }

    /**
     * 是否超速
     * @return
     */
    public boolean getIsOverspeed() {
        return isOverspeed;
    }

    /**
     * 距离服务区距离，非必传，默认为-1
     * @return
     */
    public int getSapaDist() {
        // Starts at -1, so a caller that never sets it sends -1 in the Parcel.
        return sapaDist;
    }

    /**
     * 距离服务区到达时间，非必传，默认为-1
     * @return
     */
    public int getSapaETA() {
        return sapaETA;
    }

    /**
     * 服务区名字（服务区订制内容）
     * @return
     */
    public String getSapaName() {
        return sapaName;
    }

    /**
     * 服务区数 默认为0
     * @return
     */
    public int getSapaNum() {
        return sapaNum;
    }

    /**
     * 默认为 -1
     * @return
     */
    public int getSapaType() {
        return sapaType;
    }

    /**
     * 距离收费站距离，非必传，默认为-1
     * @return
     */
    public int getTollDist() {
        return tollDist;
    }

    /**
     * 距离收费站剩余时间，非必传，默认为-1
     * @return
     */
    public int getTollETA() {
        return tollETA;
    }

    /**
     * 收费站名字
     * @return
     */
    public String getTollName() {
        return tollName;
    }

    /**
     * 距离摄像头距离，非必传，默认为0
     * @param cameraDist
     */
    public void setCameraDist(int cameraDist) {
        this.cameraDist = cameraDist;
    }

    /**
     * camera id，必传，默认为0
     * @param cameraID
     */
    public void setCameraID(int cameraID) {
        this.cameraID = cameraID;
    }

    /**
     * 非必传，是否是违规摄像头
     * @param cameraPenalty
     */
    public void setCameraPenalty(boolean cameraPenalty) {
        this.cameraPenalty = cameraPenalty;
    }

    /**
     * 摄像头限速ID,非必传，默认为0
     * @param cameraSpeed
     */
    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }

    /**
     * 摄像头类型，默认为-1
     * @param cameraType
     */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * 是否超速
     * @param isOverspeed
     */
    public void setIsOverspeed(boolean isOverspeed) {
        this.isOverspeed = isOverspeed;
    }

    /**
     * 距离服务区距离，非必传，默认为-1
     * @param sapaDist
     */
    public void setSapaDist(int sapaDist) {
        this.sapaDist = sapaDist;
    }

    /**
     * 距离服务区到达时间，非必传，默认为-1
     * @param sapaETA
     */
    public void setSapaETA(int sapaETA) {
        this.sapaETA = sapaETA;
    }

    /**
     * 服务区名字（服务区订制内容）
     * @param sapaName
     */
    public void setSapaName(String sapaName) {
        this.sapaName = sapaName;
    }

    /**
     * 服务区数 默认为0
     * @param sapaNum
     */
    public void setSapaNum(int sapaNum) {
        this.sapaNum = sapaNum;
    }

    /**
     * 默认为 -1
     * @param sapaType
     */
    public void setSapaType(int sapaType) {
        this.sapaType = sapaType;
    }

    /**
     * 距离收费站距离，非必传，默认为-1
     * @param tollDist
     */
    public void setTollDist(int tollDist) {
        this.tollDist = tollDist;
    }

    /**
     * 距离收费站剩余时间，非必传，默认为-1
     * @param tollETA
     */
    public void setTollETA(int tollETA) {
        this.tollETA = tollETA;
    }

    /**
     *  收费站名字
     * @param tollName
     */
    public void setTollName(String tollName) {
        this.tollName = tollName;
    }

    /**
     * 转换内容
     * @return
     */
    @Override
    public String toString() {
        // Builds one "name: value" line per field, in declaration order, each ending in a newline.
        // A null sapaName or tollName prints as the text null; for example, a default instance
        // gives "cameraType: -1".
        StringBuilder builder = new StringBuilder();
        builder.append("cameraDist: ").append(cameraDist).append("\n");
        builder.append("cameraID: ").append(cameraID).append("\n");
        builder.append("cameraPenalty: ").append(cameraPenalty).append("\n");
        builder.append("cameraSpeed: ").append(cameraSpeed).append("\n");
        builder.append("cameraType: ").append(cameraType).append("\n");
        builder.append("isOverspeed: ").append(isOverspeed).append("\n");
        builder.append("sapaDist: ").append(sapaDist).append("\n");
        builder.append("sapaETA: ").append(sapaETA).append("\n");
        builder.append("sapaName: ").append(sapaName).append("\n");
        builder.append("sapaNum: ").append(sapaNum).append("\n");
        builder.append("sapaType: ").append(sapaType).append("\n");
        builder.append("tollDist: ").append(tollDist).append("\n");
        builder.append("tollETA: ").append(tollETA).append("\n");
        builder.append("tollName: ").append(tollName).append("\n");
        return builder.toString();
    }
}
