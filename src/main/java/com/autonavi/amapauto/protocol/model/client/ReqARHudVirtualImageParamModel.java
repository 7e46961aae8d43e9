/*
 * Holds AR-HUD virtual image parameters and carries them across a Parcel under protocol ID 80184.
 * The fields are eyeX, eyeY and eyeZ, fovH and fovW, heading, pitch and roll, pixelH and pixelW,
 * and vid. The no-argument constructor at the end of the class sets the ID, while CREATOR produces
 * instances through the Parcel constructor. Both serialization directions place the base data
 * first and then the eleven values in one fixed order. That order is nine doubles with the two int
 * pixel fields inserted between pitch and roll, so a change to either list must be copied to the
 * other.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 描述：AR-HUD显示范围参数 80184
 */
@Keep
public class ReqARHudVirtualImageParamModel extends ProtocolBaseModel
{
    public double eyeX;
    public double eyeY;
    public double eyeZ;
    public double fovH;
    public double fovW;
    public double heading;
    public double pitch;
    /**
     * pixelH and pixelW are the only int fields, and their explicit 0 is the same as the Java
     * default.
     */
    public int pixelH = 0;
    public int pixelW = 0;
    public double roll;
    public double vid;

    public ReqARHudVirtualImageParamModel(Parcel parcel) {
        super(parcel);
        eyeX = parcel.readDouble();
        eyeY = parcel.readDouble();
        eyeZ = parcel.readDouble();
        fovH = parcel.readDouble();
        fovW = parcel.readDouble();
        heading = parcel.readDouble();
        pitch = parcel.readDouble();
        // Switches to readInt for the two pixel values because writeToParcel uses writeInt for
        // them. Using readDouble here would take the wrong number of bytes and shift roll and vid.
        pixelH = parcel.readInt();
        pixelW = parcel.readInt();
        // roll is read after the pixel fields, even though it is a double like heading and pitch,
        // because that is where writeToParcel places it.
        roll = parcel.readDouble();
        vid = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getEyeX() {
        return eyeX;
    }

    public double getEyeY() {
        return eyeY;
    }

    public double getEyeZ() {
        return eyeZ;
    }

    public double getFovH() {
        return fovH;
    }

    public double getFovW() {
        return fovW;
    }

    public double getHeading() {
        return heading;
    }

    public double getPitch() {
        return pitch;
    }

    public int getPixelH() {
        return pixelH;
    }

    public int getPixelW() {
        return pixelW;
    }

    public double getRoll() {
        return roll;
    }

    public double getVid() {
        return vid;
    }

    public void setEyeX(double eyeX) {
        this.eyeX = eyeX;
    }

    public void setEyeY(double eyeY) {
        this.eyeY = eyeY;
    }

    public void setEyeZ(double eyeZ) {
        this.eyeZ = eyeZ;
    }

    public void setFovH(double fovH) {
        this.fovH = fovH;
    }

    public void setFovW(double fovW) {
        this.fovW = fovW;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public void setPixelH(int pixelH) {
        this.pixelH = pixelH;
    }

    public void setPixelW(int pixelW) {
        this.pixelW = pixelW;
    }

    public void setRoll(double roll) {
        this.roll = roll;
    }

    public void setVid(double vid) {
        this.vid = vid;
    }


    @Override
    public String toString() {

        // Prints each of the eleven values on its own line as "name: value", in the same order as
        // the Parcel layout. For example, pixelW of 1280 produces "pixelW: 1280". Base-class
        // fields are not included.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("eyeX: ");
        stringBuilder.append(eyeX);
        stringBuilder.append("\n");
        stringBuilder.append("eyeY: ");
        stringBuilder.append(eyeY);
        stringBuilder.append("\n");
        stringBuilder.append("eyeZ: ");
        stringBuilder.append(eyeZ);
        stringBuilder.append("\n");
        stringBuilder.append("fovH: ");
        stringBuilder.append(fovH);
        stringBuilder.append("\n");
        stringBuilder.append("fovW: ");
        stringBuilder.append(fovW);
        stringBuilder.append("\n");
        stringBuilder.append("heading: ");
        stringBuilder.append(heading);
        stringBuilder.append("\n");
        stringBuilder.append("pitch: ");
        stringBuilder.append(pitch);
        stringBuilder.append("\n");
        stringBuilder.append("pixelH: ");
        stringBuilder.append(pixelH);
        stringBuilder.append("\n");
        stringBuilder.append("pixelW: ");
        stringBuilder.append(pixelW);
        stringBuilder.append("\n");
        stringBuilder.append("roll: ");
        stringBuilder.append(roll);
        stringBuilder.append("\n");
        stringBuilder.append("vid: ");
        stringBuilder.append(vid);
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeDouble(eyeX);
        dest.writeDouble(eyeY);
        dest.writeDouble(eyeZ);
        dest.writeDouble(fovH);
        dest.writeDouble(fovW);
        dest.writeDouble(heading);
        dest.writeDouble(pitch);
        // The two pixel ints add four bytes each and the nine doubles eight bytes each, so this
        // model appends 80 bytes after the base data.
        dest.writeInt(pixelH);
        dest.writeInt(pixelW);
        dest.writeDouble(roll);
        dest.writeDouble(vid);

    }

    public static final Parcelable.Creator<ReqARHudVirtualImageParamModel> CREATOR = new Parcelable.Creator<ReqARHudVirtualImageParamModel>() {

        @Override
        public ReqARHudVirtualImageParamModel createFromParcel(Parcel parcel) {
            return new ReqARHudVirtualImageParamModel(parcel);
        }

        @Override
        public ReqARHudVirtualImageParamModel[] newArray(int size) {
            return new ReqARHudVirtualImageParamModel[size];
        }
    };



    /**
     * Sets protocol ID 80184. All fields keep their zero defaults until the setters run.
     */
    public ReqARHudVirtualImageParamModel() {
        setProtocolID(80184);
    }
}
