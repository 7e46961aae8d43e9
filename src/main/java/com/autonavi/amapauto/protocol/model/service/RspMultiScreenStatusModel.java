/*
 * Packs eight integer settings for an external screen into one Parcelable protocol message with
 * protocol ID 80028. The settings include engine id, mini map, map level and map mode. The base
 * class data goes first, then the eight ints in a fixed sequence, which writeToParcel and the
 * Parcel constructor list identically; CREATOR delegates to that constructor. Getters and setters
 * only read or replace single fields with no range checks, so any int value is carried unchanged.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspMultiScreenStatusModel extends ProtocolBaseModel{


	public int externalEngineId;
	public int externalMiniMap;
	public int externalCrossControl;
	public int externalFullView;
	public int externalMapLevel;
	public int externalMapMode;
	public int externalMaplevelStatus;
	public int externalConfigMode;


	public RspMultiScreenStatusModel() {
		setProtocolID(80028);
	}

	/**
	 * Arguments come in the same order the fields travel in the parcel, so a call with (1, 0, 1,
	 * 0, 15, 2, 0, 1) sets externalEngineId to 1, externalMapLevel to 15 and externalConfigMode to
	 * 1.
	 */
	public RspMultiScreenStatusModel(int externalEngineId,int externalMiniMap,int externalCrossControl,int externalFullView,int externalMapLevel,int externalMapMode,int externalMaplevelStatus,int externalConfigMode) {
		
		this.externalEngineId = externalEngineId;
		
		this.externalMiniMap = externalMiniMap;
		
		this.externalCrossControl = externalCrossControl;
		
		this.externalFullView = externalFullView;
		
		this.externalMapLevel = externalMapLevel;
		
		this.externalMapMode = externalMapMode;
		
		this.externalMaplevelStatus = externalMaplevelStatus;
		
		this.externalConfigMode = externalConfigMode;
		
		setProtocolID(80028);
		
	}

	/**
	* 读取顺序必须跟写的一致
	*/
	public RspMultiScreenStatusModel (Parcel in) {


		// The base class reads its own fields before any of these; a read order that differed from
		// the write order would shift values, so swapping two reads would put externalMapMode into
		// externalMapLevel.
		super(in);

		// Each readInt consumes the next int in the order writeToParcel wrote them, with
		// externalEngineId first and externalConfigMode last.
		this.externalEngineId = in.readInt();
		this.externalMiniMap = in.readInt();
		this.externalCrossControl = in.readInt();
		this.externalFullView = in.readInt();
		this.externalMapLevel = in.readInt();
		this.externalMapMode = in.readInt();
		this.externalMaplevelStatus = in.readInt();
		this.externalConfigMode = in.readInt();
	}


    /**
     * Android looks up this static field to rebuild instances, and newArray only allocates an
     * array of null slots.
     */
    public static final Parcelable.Creator<RspMultiScreenStatusModel> CREATOR = new Parcelable.Creator<RspMultiScreenStatusModel>() {

          public RspMultiScreenStatusModel createFromParcel(Parcel src) {
              return new RspMultiScreenStatusModel(src);
          }

          public RspMultiScreenStatusModel[] newArray(int size) {
              return new RspMultiScreenStatusModel[size];
          }
    };


    @Override
    public int describeContents(){
         return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags){

        super.writeToParcel(dest, parcelableFlags);

        // A new field needs a writeInt here and a readInt at the same position in the Parcel
        // constructor, or every later value is read from the wrong slot.
        dest.writeInt(this.externalEngineId);
        dest.writeInt(this.externalMiniMap);
        dest.writeInt(this.externalCrossControl);
        dest.writeInt(this.externalFullView);
        dest.writeInt(this.externalMapLevel);
        dest.writeInt(this.externalMapMode);
        dest.writeInt(this.externalMaplevelStatus);
        dest.writeInt(this.externalConfigMode);

    }

	
	public int getExternalConfigMode(){
		
		return this.externalConfigMode;
	}
	
	public int getExternalCrossControl(){
		
		return this.externalCrossControl;
	}
	
	public int getExternalEngineId(){
		
		return this.externalEngineId;
	}
	
	public int getExternalFullView(){
		
		return this.externalFullView;
	}
	
	public int getExternalMapLevel(){
		
		return this.externalMapLevel;
	}
	
	public int getExternalMapMode(){
		
		return this.externalMapMode;
	}
	
	public int getExternalMaplevelStatus(){
		
		return this.externalMaplevelStatus;
	}
	
	public int getExternalMiniMap(){
		
		return this.externalMiniMap;
	}
	public void setExternalConfigMode(int externalConfigMode){
		
		this.externalConfigMode = externalConfigMode;
		
	}
	public void setExternalCrossControl(int externalCrossControl){
		
		this.externalCrossControl = externalCrossControl;
		
	}
	public void setExternalEngineId(int externalEngineId){
		
		this.externalEngineId = externalEngineId;
		
	}
	public void setExternalFullView(int externalFullView){
		
		this.externalFullView = externalFullView;
		
	}
	public void setExternalMapLevel(int externalMapLevel){
		
		this.externalMapLevel = externalMapLevel;
		
	}
	public void setExternalMapMode(int externalMapMode){
		
		this.externalMapMode = externalMapMode;
		
	}
	public void setExternalMaplevelStatus(int externalMaplevelStatus){
		
		this.externalMaplevelStatus = externalMaplevelStatus;
		
	}
	public void setExternalMiniMap(int externalMiniMap){
		
		this.externalMiniMap = externalMiniMap;
		
	}

    @Override
    public String toString() {
        // Prints one "name: value" line per field in parcel order, for example "externalMapLevel:
        // 15" for a map level of 15.
        StringBuilder value = new StringBuilder();
        value.append("externalEngineId").append(": ").append(this.externalEngineId).append("\n");
        value.append("externalMiniMap").append(": ").append(this.externalMiniMap).append("\n");
        value.append("externalCrossControl").append(": ").append(this.externalCrossControl).append("\n");
        value.append("externalFullView").append(": ").append(this.externalFullView).append("\n");
        value.append("externalMapLevel").append(": ").append(this.externalMapLevel).append("\n");
        value.append("externalMapMode").append(": ").append(this.externalMapMode).append("\n");
        value.append("externalMaplevelStatus").append(": ").append(this.externalMaplevelStatus).append("\n");
        value.append("externalConfigMode").append(": ").append(this.externalConfigMode).append("\n");


        return value.toString();
    }
}
