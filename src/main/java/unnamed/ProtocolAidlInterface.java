package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

/**
 * What the AIDL protocol service (ProtocolService) offers a client app. The binder side is
 * ProtocolAidlStubs.Stub.
 */
public interface ProtocolAidlInterface extends IInterface {
    String DESCRIPTOR = "com.autonavi.amapauto.protocol.ProtocolAidlInterface";

    void registerCallback(String packageName, ProtocolCallbackRemote callback) throws RemoteException;

    void unregisterCallback(String packageName, ProtocolCallbackRemote callback) throws RemoteException;

    void setAutoGetter(ProtocolSystemCallback getter) throws RemoteException;

    boolean authenticate(String apiKey) throws RemoteException;

    /**
     * An asynchronous request; the answer comes through the client's callback.
     */
    int receiveClientRequest(ProtocolModel request) throws RemoteException;

    ProtocolModel receiveSyncRequest(ProtocolModel request) throws RemoteException;

    int setProtocolJsonData(String jsonData) throws RemoteException;
}
