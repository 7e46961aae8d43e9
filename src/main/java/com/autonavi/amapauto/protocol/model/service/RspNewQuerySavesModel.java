/*
 * Carries a list of NewFavoriteData records under protocol ID 80139, with only the base class data
 * ahead of it in the parcel. writeToParcel writes the list with writeTypedList. The Parcel
 * constructor, used by CREATOR, rebuilds it with createTypedArrayList and NewFavoriteData.CREATOR.
 * Only the no-argument constructor sets the protocol ID.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.NewFavoriteData;

import java.util.ArrayList;

@Keep
public class RspNewQuerySavesModel extends ProtocolBaseModel{


	/**
	 * 相关数据结构：NewFavoriteData
	 */
	public ArrayList<NewFavoriteData> newFavoriteData;


	public RspNewQuerySavesModel() {
		setProtocolID(80139);
	}

	/**
	* 读取顺序必须跟写的一致
	*/
	public RspNewQuerySavesModel (Parcel in) {


		super(in);

		// A list written as null reads back as null, so getNewFavoriteData can return null.
		this.newFavoriteData = in.createTypedArrayList(NewFavoriteData.CREATOR);
	}


    public static final Parcelable.Creator<RspNewQuerySavesModel> CREATOR = new Parcelable.Creator<RspNewQuerySavesModel>() {

          public RspNewQuerySavesModel createFromParcel(Parcel src) {
              return new RspNewQuerySavesModel(src);
          }

          public RspNewQuerySavesModel[] newArray(int size) {
              return new RspNewQuerySavesModel[size];
          }
    };


    @Override
    public int describeContents(){
         return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags){

        super.writeToParcel(dest, parcelableFlags);

        dest.writeTypedList(this.newFavoriteData);

    }

	
	public ArrayList<NewFavoriteData> getNewFavoriteData(){
		
		return this.newFavoriteData;
	}
	
	/**
	 * Keeps the caller's list reference as is, so later changes to that list show up in the next
	 * writeToParcel.
	 */
	public void setNewFavoriteData(ArrayList<NewFavoriteData> newFavoriteData){
		
		this.newFavoriteData = newFavoriteData;
		
	}

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // An empty list prints as "newFavoriteData: []" and a null one as "newFavoriteData: null".
        value.append("newFavoriteData").append(": ").append(this.newFavoriteData != null ? this.newFavoriteData.toString() : "null").append("\n");

        return value.toString();
    }
}
