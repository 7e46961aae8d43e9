/*
 * Carries data-exchange actions from native code to ChannelManager and returns the results as
 * Parcels. Each entry point rewinds and decodes the incoming Parcel, wraps the actions in a type 0
 * DataExchangeRequest and hands it over with setOptionalValue(60010). Results are read from
 * request.resultList as soon as that call returns, so only results filled in during the call are
 * seen. The input Parcel is recycled here, and a returned Parcel is rewound to position 0 for
 * reading.
 */
package com.autonavi.amapauto.jni;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChannelService;
import unnamed.DataExchangeRequest;
import unnamed.Logger;
import unnamed.ChannelManager;

public class DataExchangeInterfaceInteract {
    public static final String TAG = "DataExchangeInterfaceInteract";

    public static Parcel notifyExecuteAction(Parcel parcel) {
        // Rewinds first, because the writer may have left the position at the end of its data.
        parcel.setDataPosition(0);
        // A decode failure here is not caught and reaches the caller before the parcel is
        // recycled.
        PSODataResultReturnWrapper notifyExecuteActionImpl = notifyExecuteActionImpl(PSODataOperateAction.CREATOR.createFromParcel(parcel));
        // After this the caller must not touch the input parcel.
        parcel.recycle();
        if (notifyExecuteActionImpl == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        notifyExecuteActionImpl.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        return obtain;
    }

    /**
     * Wraps the one action in a one-element list and returns its first result, or null when the
     * result list is missing or empty.
     */
    public static PSODataResultReturnWrapper notifyExecuteActionImpl(PSODataOperateAction pSODataOperateAction) {
        PSODataOperateActionList pSODataOperateActionList = new PSODataOperateActionList();
        pSODataOperateActionList.actions = new ArrayList<>();
        pSODataOperateActionList.actions.add(pSODataOperateAction);
        DataExchangeRequest request = new DataExchangeRequest();
        request.type = 0;
        request.actionList = pSODataOperateActionList;
        ChannelManager.getInstance().setOptionalValue(60010, new ChannelService.OptionalValue<>(request));
        PSODataResultReturnList resultList = request.resultList;
        if (resultList != null) {
            List<PSODataResultReturnWrapper> list = resultList.returnResults;
            if (list != null && list.size() != 0) {
                return request.resultList.returnResults.get(0);
            }
        }
        return null;
    }

    public static Parcel notifyExecuteActionList(Parcel parcel) {
        parcel.setDataPosition(0);
        PSODataOperateActionList pSODataOperateActionList = null;
        try {
            pSODataOperateActionList = PSODataOperateActionList.CREATOR.createFromParcel(parcel);
        } catch (Exception e) {
            Logger.logException(TAG, "occur error,source:{?}", e, new Object[0]);
            // After a decode failure the list stays null and is still passed on as the request's
            // action list.
            printfMarshalledData(parcel);
        }
        PSODataResultReturnList notifyExecuteActionListImpl = notifyExecuteActionListImpl(pSODataOperateActionList);
        parcel.recycle();
        if (notifyExecuteActionListImpl == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        notifyExecuteActionListImpl.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        return obtain;
    }

    public static PSODataResultReturnList notifyExecuteActionListImpl(PSODataOperateActionList pSODataOperateActionList) {
        DataExchangeRequest request = new DataExchangeRequest();
        request.type = 0;
        request.actionList = pSODataOperateActionList;
        Logger.log(TAG, "notifyExecuteActionListImpl " + request, new Object[0]);
        ChannelManager.getInstance().setOptionalValue(60010, new ChannelService.OptionalValue<>(request));
        return request.resultList;
    }

    /**
     * Logs the raw bytes. marshall throws for parcels that hold live objects such as binders, so
     * that case is logged instead.
     */
    public static void printfMarshalledData(Parcel parcel) {
        try {
            Logger.log(TAG, "notifyExecuteActionListImpl source parcelBytes:{?}", new Object[]{Arrays.toString(parcel.marshall())});
        } catch (Exception e2) {
            Logger.logException(TAG, "Error marshalling parcel data:{?}", e2, new Object[0]);
        }
    }
}
