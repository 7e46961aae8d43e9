/*
 * Describes a navigation request to a special destination, with an optional route strategy, a
 * waypoint list and a count, serialized through a Parcel in versioned blocks. getModelVersion
 * reports 3. Both the Parcel constructor and writeToParcel check getDataVersion before each block:
 * block 1 adds strategy, dev and waypoints, block 2 adds newStrategy, and block 3 adds count.
 * Reader and writer must keep the same fields in the same order inside each check, or every later
 * read shifts.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolPoi;

import java.util.List;

import unnamed.FieldConstraint;

@Keep
public class SpecialPoiNaviModel extends ProtocolBaseModel {
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int destType;
    public int directNavi;
    /**
     * Declares the allowed strategy values; the default -1 is one of them.
     */
    @FieldConstraint(intValues = {1, 2, 3, 4, 5, 6, 7, 8, 20, 24, -1})
    public int strategy = -1;
    public List<ProtocolPoi> midProtocolPois;
    @FieldConstraint(minValue = 0, maxValue = 1)
    public int dev = 0;
    /**
     * The -100 default remains when a parcel's data version is below 2.
     */
    public int newStrategy = -100;
    public int count;


    public static final Parcelable.Creator<SpecialPoiNaviModel> CREATOR = new Parcelable.Creator<SpecialPoiNaviModel>() {
        @Override
        public SpecialPoiNaviModel createFromParcel(Parcel in) {
            return new SpecialPoiNaviModel(in);
        }

        @Override
        public SpecialPoiNaviModel[] newArray(int size) {
            return new SpecialPoiNaviModel[size];
        }
    };

    @Override
    public int getModelVersion() {
        return 3;
    }

    public SpecialPoiNaviModel(Parcel parcel) {
        super(parcel);
        this.destType = parcel.readInt();
        this.directNavi = parcel.readInt();
        // Field initializers run after super(parcel) returns. So when the data version is 0, the
        // skipped fields keep strategy -1, dev 0, newStrategy -100 and count 0, and
        // midProtocolPois stays null.
        if (getDataVersion() >= 1) {
            this.strategy = parcel.readInt();
            this.dev = parcel.readInt();
            // A null list written by writeTypedList comes back as null here, not as an empty list.
            this.midProtocolPois = parcel.createTypedArrayList(ProtocolPoi.CREATOR);
        }
        if (getDataVersion() >= 2) {
            this.newStrategy = parcel.readInt();
        }
        if (getDataVersion() >= 3) {
            this.count = parcel.readInt();
        }
    }

    public SpecialPoiNaviModel(int destType, int directNavi) {
        // Only destType and directNavi are set here; the other fields keep their initializer
        // defaults until setters run.
        this.setProtocolID(30400);
        this.destType = destType;
        this.directNavi = directNavi;
    }

    public int getCount() {
        return count;
    }

    public int getDestType() {
        return destType;
    }

    public int getDev() {
        return dev;
    }

    public int getDirectNavi() {
        return directNavi;
    }

    public List<ProtocolPoi> getMidProtocolPois() {
        return midProtocolPois;
    }

    public int getNewStrategy() {
        return newStrategy;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDestType(int destType) {
        this.destType = destType;
    }

    public void setDev(int dev) {
        this.dev = dev;
    }

    public void setDirectNavi(int directNavi) {
        this.directNavi = directNavi;
    }

    public void setMidProtocolPois(List<ProtocolPoi> midProtocolPois) {
        this.midProtocolPois = midProtocolPois;
    }

    public void setNewStrategy(int newStrategy) {
        this.newStrategy = newStrategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.destType);
        dest.writeInt(this.directNavi);
        if (getDataVersion() >= 1) {
            dest.writeInt(this.strategy);
            dest.writeInt(this.dev);
            dest.writeTypedList(this.midProtocolPois);
        }
        if (getDataVersion() >= 2) {
            dest.writeInt(this.newStrategy);
        }
        if (getDataVersion() >= 3) {
            dest.writeInt(this.count);
        }
    }
}
