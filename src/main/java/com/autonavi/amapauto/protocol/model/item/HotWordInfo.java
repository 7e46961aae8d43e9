/*
 * Carries one hot word entry made of an id, a func string and an array of string values, and
 * passes it through an Android Parcel after the base model's data. writeToParcel and the Parcel
 * constructor handle id, func and then the array, in that order. toString renders all three and
 * prints absent values as the text "null".
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.Arrays;

public class HotWordInfo extends ProtocolBaseModel {
    public String id;
    public String func;
    public String[] value;

    public static final Parcelable.Creator<HotWordInfo> CREATOR = new Parcelable.Creator<HotWordInfo>() {
        @Override
        public HotWordInfo createFromParcel(Parcel parcel) {
            return new HotWordInfo(parcel);
        }

        @Override
        public HotWordInfo[] newArray(int i) {
            return new HotWordInfo[i];
        }
    };

    public void setId(String str) {
        this.id = str;
    }

    /**
     * Stores the caller's array reference as-is, so later changes to that array show through this
     * object.
     */
    public void setValue(String[] strArr) {
        this.value = strArr;
    }

    public void setFunc(String str) {
        this.func = str;
    }

    public int describeContents() {
        return 0;
    }

    public String getFunc() {
        return this.func;
    }

    public String getId() {
        return this.id;
    }

    public String[] getValue() {
        return this.value;
    }

    /**
     * Builds "id: …", "func: …" and "value: …" lines. A null id or func is replaced by "null", and
     * the array is formatted with Arrays.toString. For example, id "a", func null and value
     * {"x","y"} give "id: a\nfunc: null\nvalue: [x, y]\n".
     */
    public String toString() {
        StringBuilder append = new StringBuilder().append("id").append(": ");
        Object obj = this.id;
        if (obj == null) {
            obj = "null";
        }
        append = append.append(obj).append("\n").append("func").append(": ");
        obj = this.func;
        if (obj == null) {
            obj = "null";
        }
        append = append.append(obj).append("\n").append("value").append(": ");
        String arrays = this.value != null ? Arrays.toString(this.value) : "null";
        return append.append(arrays).append("\n").toString();
    }

    /**
     * writeStringArray accepts a null array and createStringArray in the constructor returns null
     * for it, so a missing value list round-trips as null rather than as an empty array.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.id);
        parcel.writeString(this.func);
        parcel.writeStringArray(this.value);
    }

    public HotWordInfo() {
    }


    public HotWordInfo(Parcel parcel) {
        super(parcel);
        this.id = parcel.readString();
        this.func = parcel.readString();
        this.value = parcel.createStringArray();
    }
}
