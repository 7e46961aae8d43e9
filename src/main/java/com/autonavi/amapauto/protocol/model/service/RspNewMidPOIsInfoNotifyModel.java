/*
 * Sends a count and a list of NewViaPoi items under protocol ID 80138. Unlike
 * RspMidPOIsInfoNotifyModel it has only a no-argument constructor, so callers fill it through the
 * setters. The parcel holds the base class data, then viaPoisSize, then the typed list, and each
 * element is rebuilt through NewViaPoi.CREATOR. The count is stored separately and never
 * recomputed from the list.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.NewViaPoi;

import java.util.ArrayList;

@Keep
public class RspNewMidPOIsInfoNotifyModel extends ProtocolBaseModel{


	/**
	 * viaPois个数
	 */
	public int viaPoisSize;
	/**
	 * 相关结构：NewViaPoi
	 */
	public ArrayList<NewViaPoi> newViaPois;


	public RspNewMidPOIsInfoNotifyModel() {
		setProtocolID(80138);
	}

	/**
	* 读取顺序必须跟写的一致
	*/
	public RspNewMidPOIsInfoNotifyModel (Parcel in) {


		super(in);

		this.viaPoisSize = in.readInt();
		// A list written as null by writeTypedList comes back as null here, and an empty one comes
		// back as an empty ArrayList.
		this.newViaPois = in.createTypedArrayList(NewViaPoi.CREATOR);
	}


    public static final Parcelable.Creator<RspNewMidPOIsInfoNotifyModel> CREATOR = new Parcelable.Creator<RspNewMidPOIsInfoNotifyModel>() {

          public RspNewMidPOIsInfoNotifyModel createFromParcel(Parcel src) {
              return new RspNewMidPOIsInfoNotifyModel(src);
          }

          public RspNewMidPOIsInfoNotifyModel[] newArray(int size) {
              return new RspNewMidPOIsInfoNotifyModel[size];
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
        // Must stay after the count, because the Parcel constructor reads the int before the list.
        dest.writeTypedList(this.newViaPois);

    }

	
	public ArrayList<NewViaPoi> getNewViaPois(){
		
		return this.newViaPois;
	}
	
	public int getViaPoisSize(){
		
		return this.viaPoisSize;
	}
	public void setNewViaPois(ArrayList<NewViaPoi> newViaPois){
		
		this.newViaPois = newViaPois;
		
	}
	public void setViaPoisSize(int viaPoisSize){
		
		this.viaPoisSize = viaPoisSize;
		
	}

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("viaPoisSize").append(": ").append(this.viaPoisSize).append("\n");
        // Checks for a null list so the output reads "newViaPois: null" instead of throwing.
        value.append("newViaPois").append(": ").append(this.newViaPois != null ? this.newViaPois.toString() : "null").append("\n");

        return value.toString();
    }
}
