/*
 * Describes one route segment's traffic state, length, speed and level, together with a nested
 * list of TmcItemInfo entries, and moves it through a Parcel. Both transfer methods handle the
 * base class first, then five ints, then the typed item list. Two more ints, startOffset and
 * remainTime, follow only when getDataVersion() is at least 1, so data of an older version simply
 * lacks them; the read and write sides must use the same check. getModelVersion reports 1, the
 * level at which those fields appear.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.List;

/**
 * 请求驾车路径规划返回的navi信息提取的路段实时路况信息
 */
public class TmcSegmentModel extends ProtocolBaseModel {

    public final static Parcelable.Creator<TmcSegmentModel> CREATOR = new Parcelable.Creator<TmcSegmentModel>() {
        @Override
        public TmcSegmentModel[] newArray(int size) {
            return new TmcSegmentModel[size];
        }

        @Override
        public TmcSegmentModel createFromParcel(Parcel paramParcel) {
            return new TmcSegmentModel(paramParcel);
        }
    };
    public int state = 0;
    public int length = 0;
    public int speed = 0;
    public int level = 0;
    /**
     * Kept apart from items: nothing here sets it from the list size, so it can differ from
     * items.size() unless the caller keeps them equal.
     */
    public int itemCount = 0;
    public List<TmcItemInfo> items;
    public int startOffset = 0; //表示该段的起始偏移
    public int remainTime = 0; //表示该段的剩余时间

    public TmcSegmentModel() {
        // 0x76E3 is the hexadecimal form of protocol ID 30435.
        setProtocolID(0x76E3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setState(int param) {
        this.state = param;
    }

    public void setLength(int param) {
        this.length = param;
    }

    public void setSpeed(int param) {
        this.speed = param;
    }

    public void setLevel(int param) {
        this.level = param;
    }

    public void setItems(List<TmcItemInfo> items) {
        this.items = items;
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }

    public int getState() {
        return this.state;
    }

    public int getLength() {
        return this.length;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getLevel() {
        return this.level;
    }

    public List<TmcItemInfo> getItems() {
        return this.items;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public void setStartOffset(int offset) {
        this.startOffset = offset;
    }

    public int getStartOffset() {
        return this.startOffset;
    }

    public void setRemainTime(int time) {
        this.remainTime = time;
    }

    public int getRemainTime() {
        return this.remainTime;
    }

    public TmcSegmentModel(Parcel paramParcel) {
        super(paramParcel);
        this.state = paramParcel.readInt();
        this.length = paramParcel.readInt();
        this.speed = paramParcel.readInt();
        this.level = paramParcel.readInt();
        this.itemCount = paramParcel.readInt();

        // Returns null if the writer passed a null list to writeTypedList, so getItems can yield
        // null.
        this.items = paramParcel.createTypedArrayList(TmcItemInfo.CREATOR);

        // When this check fails, both fields keep their default of 0.
        if (getDataVersion() >= 1) {
            this.startOffset = paramParcel.readInt();
            this.remainTime = paramParcel.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        super.writeToParcel(paramParcel, paramInt);
        paramParcel.writeInt(this.state);
        paramParcel.writeInt(this.length);
        paramParcel.writeInt(this.speed);
        paramParcel.writeInt(this.level);
        paramParcel.writeInt(this.itemCount);
        // Each item is written through its own writeToParcel, base class fields included.
        paramParcel.writeTypedList(this.items);

        if (getDataVersion() >= 1) {
            paramParcel.writeInt(this.startOffset);
            paramParcel.writeInt(this.remainTime);
        }
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

}
