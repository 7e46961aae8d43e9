/*
 * Marked deprecated, this model sends a count plus a list of ViaPoi items under protocol ID 80108.
 * writeToParcel appends viaPoisSize and then the typed list after the base class's data. The
 * Parcel constructor, reached through CREATOR, reads them back in that order and rebuilds each
 * element with ViaPoi.CREATOR. The count is a separate field set by the caller, and nothing here
 * derives it from the list or checks it against the list.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ViaPoi;

import java.util.ArrayList;

@Keep
@Deprecated
public class RspMidPOIsInfoNotifyModel extends ProtocolBaseModel{


	public int viaPoisSize;
	/**
	 * May be null: writeTypedList records a null list as a length of -1, and createTypedArrayList
	 * turns that back into null, while an empty list comes back empty.
	 */
	public ArrayList<ViaPoi> viaPois;


	public RspMidPOIsInfoNotifyModel() {
		setProtocolID(80108);
	}

	public RspMidPOIsInfoNotifyModel(int viaPoisSize,ArrayList<ViaPoi> viaPois) {
		
		this.viaPoisSize = viaPoisSize;
		
		this.viaPois = viaPois;
		
		setProtocolID(80108);
		
	}

	/**
	* 读取顺序必须跟写的一致
	*/
	public RspMidPOIsInfoNotifyModel (Parcel in) {


		super(in);

		this.viaPoisSize = in.readInt();
		// Each element is rebuilt by ViaPoi.CREATOR, so this works only if that creator reads in
		// the order each ViaPoi writes itself.
		this.viaPois = in.createTypedArrayList(ViaPoi.CREATOR);
	}


    public static final Parcelable.Creator<RspMidPOIsInfoNotifyModel> CREATOR = new Parcelable.Creator<RspMidPOIsInfoNotifyModel>() {

          public RspMidPOIsInfoNotifyModel createFromParcel(Parcel src) {
              return new RspMidPOIsInfoNotifyModel(src);
          }

          public RspMidPOIsInfoNotifyModel[] newArray(int size) {
              return new RspMidPOIsInfoNotifyModel[size];
          }
    };


    @Override
    public int describeContents(){
         return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags){

        super.writeToParcel(dest, parcelableFlags);

        dest.writeInt(this.viaPoisSize);
        dest.writeTypedList(this.viaPois);

    }

	
	public ArrayList<ViaPoi> getViaPois(){
		
		return this.viaPois;
	}
	
	public int getViaPoisSize(){
		
		return this.viaPoisSize;
	}
	public void setViaPois(ArrayList<ViaPoi> viaPois){
		
		this.viaPois = viaPois;
		
	}
	public void setViaPoisSize(int viaPoisSize){
		
		this.viaPoisSize = viaPoisSize;
		
	}

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("viaPoisSize").append(": ").append(this.viaPoisSize).append("\n");
        // A null list prints as "viaPois: null" instead of throwing.
        value.append("viaPois").append(": ").append(this.viaPois != null ? this.viaPois.toString() : "null").append("\n");

        return value.toString();
    }
}
