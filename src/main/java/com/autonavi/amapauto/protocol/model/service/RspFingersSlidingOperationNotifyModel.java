/*
 * Parcelable response model holding two ints under a fixed protocol ID, which both non-Parcel
 * constructors set. Serialization writes the base fields, then operaType, then fingerCounts. The
 * Parcel constructor, reached via CREATOR, reads them in the same sequence.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 手势操作
 */
@Keep
public class RspFingersSlidingOperationNotifyModel extends ProtocolBaseModel {
	/**
	 * Used by the Android Parcel machinery to rebuild instances. newArray returns an array whose
	 * slots are all null.
	 */
	public static final Creator<RspFingersSlidingOperationNotifyModel> CREATOR = new Creator<RspFingersSlidingOperationNotifyModel>() {

		@Override
		public RspFingersSlidingOperationNotifyModel createFromParcel(
				Parcel source) {
			return new RspFingersSlidingOperationNotifyModel(source);
		}

		@Override
		public RspFingersSlidingOperationNotifyModel[] newArray(int size) {
			return new RspFingersSlidingOperationNotifyModel[size];
		}
	};

	public int operaType; // 触摸类型
	public int fingerCounts; // 手指触摸数

	public RspFingersSlidingOperationNotifyModel() {
		setProtocolID(80103);
	}

	public RspFingersSlidingOperationNotifyModel(int operaType, int fingerCounts) {
		this.operaType = operaType;
		this.fingerCounts = fingerCounts;
		setProtocolID(80103);
	}

	/**
	 * The two readInt calls must keep the operaType-then-fingerCounts order of writeToParcel. Both
	 * values are ints, so a swap would raise no error at runtime and would silently exchange them.
	 */
	public RspFingersSlidingOperationNotifyModel(Parcel in) {
		super(in);
		operaType = in.readInt();
		fingerCounts = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getFingerCounts() {
		return fingerCounts;
	}

	public int getOperaType() {
		return operaType;
	}

	public void setFingerCounts(int fingerCounts) {
		this.fingerCounts = fingerCounts;
	}

	public void setOperaType(int operaType) {
		this.operaType = operaType;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("operaType: ").append(operaType).append("\n");
		builder.append("fingerCounts: ").append(fingerCounts).append("\n");
		return builder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Order here defines the wire layout. A new field belongs at the same position in both
		// this method and the Parcel constructor.
		dest.writeInt(operaType);
		dest.writeInt(fingerCounts);
	}

}
