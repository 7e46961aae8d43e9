/*
 * Carries one integer, messageType, across Android IPC as a Parcelable protocol message, and both
 * plain constructors set its protocol ID to 80116. writeToParcel lets the base class write its
 * part first and then appends messageType. CREATOR rebuilds the object through the Parcel
 * constructor, which reads in that same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspMessageDisappearNotifyModel extends ProtocolBaseModel{


	public int messageType;


	public RspMessageDisappearNotifyModel() {
		setProtocolID(80116);
	}

	public RspMessageDisappearNotifyModel(int messageType) {
		
		this.messageType = messageType;
		
		setProtocolID(80116);
		
	}

	/**
	* 读取顺序必须跟写的一致
	*/
	public RspMessageDisappearNotifyModel (Parcel in) {


		// This call must come first so the base class consumes its own fields before messageType
		// is read; unlike the other two constructors, this one sets no protocol ID itself.
		super(in);

		this.messageType = in.readInt();
	}


    public static final Parcelable.Creator<RspMessageDisappearNotifyModel> CREATOR = new Parcelable.Creator<RspMessageDisappearNotifyModel>() {

          public RspMessageDisappearNotifyModel createFromParcel(Parcel src) {
              return new RspMessageDisappearNotifyModel(src);
          }

          public RspMessageDisappearNotifyModel[] newArray(int size) {
              return new RspMessageDisappearNotifyModel[size];
          }
    };


    @Override
    public int describeContents(){
         // Nothing written here is a file descriptor, so there are no content flags to report.
         return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags){

        super.writeToParcel(dest, parcelableFlags);

        dest.writeInt(this.messageType);

    }

	
	public int getMessageType(){
		
		return this.messageType;
	}
	
	public void setMessageType(int messageType){
		
		this.messageType = messageType;
		
	}

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // For a messageType of 3 the result is "messageType: 3" followed by a newline.
        value.append("messageType").append(": ").append(this.messageType).append("\n");


        return value.toString();
    }
}
