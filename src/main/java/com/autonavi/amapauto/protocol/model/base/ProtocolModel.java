/*
 * Sends any ProtocolBaseModel subclass through a Parcel when the receiver doesn't know its
 * concrete type. writeToParcel writes the model's class name and then the model. The Parcel
 * constructor reads the name, resolves it through getClassFromName, and reads the model with that
 * class's loader. A name without the prefix, an unknown class or a class that isn't a
 * ProtocolBaseModel leaves model null.
 */
package com.autonavi.amapauto.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import unnamed.Logger;

public class ProtocolModel<T extends ProtocolBaseModel> implements Parcelable {
    public static String packagePrefix = "com.autonavi.amapauto";

    public static final Creator<ProtocolModel> CREATOR = new Creator<ProtocolModel>() {

        @Override
        public ProtocolModel createFromParcel(Parcel source) {
            return new ProtocolModel(source);
        }

        @Override
        public ProtocolModel[] newArray(int size) {
            return new ProtocolModel[size];
        }
    };

    public T model;

    public ProtocolModel() {
    }

    public ProtocolModel(Parcel in) {
        // The name must be read before the model, in the same order writeToParcel writes them.
        String dataName = in.readString();
        Class dataClz = getClassFromName(dataName);

        if (dataClz != null) {
            model = in.readParcelable(dataClz.getClassLoader());
        }
    }

    //根据类名获取类class，安全起见添加前缀限制
    public final Class getClassFromName(String dataNameString) {
        Logger.log("ProtocolModel", "getClassFromName dataName:{?}", new Object[]{dataNameString});
        Class<? extends ProtocolBaseModel> clz = null;

        // 安全起见，只允许规定的包名下的
        if (TextUtils.isEmpty(dataNameString) || !dataNameString.startsWith(packagePrefix)) {
            return clz;
        }

        try {
            Class tClass = ProtocolBaseModel.class;

            // For example, "com.autonavi.amapauto.protocol.model.client.BackToMapModel" passes the
            // prefix check, loads here and is returned because it extends ProtocolBaseModel.
            Class tmp = Class.forName(dataNameString);
            if (tClass.isAssignableFrom(tmp)) {
                clz = tmp;
            }

        } catch (ClassNotFoundException e) {
            Logger.log("ProtocolModel", "ClassNotFoundException:{?}", new Object[]{Log.getStackTraceString(e)});
        }

        return clz;
    }

    public void setModel(T model) {
        this.model = model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public T getModel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // model must be set before writing, because the reader finds the concrete class through
        // this name.
        dest.writeString(model.getClass().getName());
        dest.writeParcelable(model, flags);
    }

}
