/*
 * Binds to a protocol service in this app's own package, sends ProtocolModel requests to it over
 * AIDL, and routes the replies to per-request callbacks. Each request sent through
 * sendProtocolModel gets a positive callback id, and its callback is stored in mCallbacks under
 * that id. The matching onModelSuccess, onModelFail or onJSONResult from the service then calls
 * that callback and removes it. Data the service sends on its own goes to mListener, either pushed
 * through mProtocolCallback or pulled synchronously through mSystemDataCallback. A request made
 * before the connection is ready can be parked with addWaitingProtocol; onServiceConnected first
 * registers, authenticates and links to death, then sends it, and binder death triggers a fresh
 * bindService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolAidlControl {

    private static final String TAG = "[ALSimulate] ProtocolAidlControl";

    /**
     * Returned by sendProtocolModel whenever nothing was sent or the send failed; ids from
     * nextCallbackId start at 1, so -1 never matches a real request.
     */
    private static final int INVALID_CALLBACK_ID = -1;                // 无效值

    public Context mContext = null;

    /**
     * At most one parked request with its callback; a second addWaitingProtocol replaces the
     * first, and both fields are sent and cleared together once connected.
     */
    public ProtocolBaseModel mWaitingProtocol;

    public ProtocolCallback mWaitingCallback;

    /**
     * Null until onServiceConnected and again after disconnect or binder death; sendProtocolModel
     * returns -1 while it is null.
     */
    public ProtocolAidlInterface mProtocolAidlInterface;

    public boolean mBound = false;

    /**
     * Static, so every instance shares it; it is set true inside the task queued at the end of
     * onServiceConnected and false in onServiceDisconnected.
     */
    public static volatile boolean mConnectSuccess = false;

    public SystemDataListener mListener;

    /**
     * One-shot callbacks keyed by callback id, read and written here only through the synchronized
     * getCallback, putCallback and cancelCallback.
     */
    public SparseArray<ProtocolCallback> mCallbacks = new SparseArray<>();

    /**
     * Last id handed out; nextCallbackId pre-increments it, so the first id is 1.
     */
    public volatile int mCallbackId = 0;

    public ProtocolAidlControl(Context context) {
        this.mContext = context;
    }

    /**
     * Handles death of the service process by dropping the stale interface and rebinding, so
     * onServiceConnected runs the whole setup again.
     */
    public IBinder.DeathRecipient mDeath = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {

            Logger.log(TAG, "binderDied");
            if (ProtocolAidlControl.this.mProtocolAidlInterface == null) {
                ProtocolAidlControl.this.bindService();
                return;
            }

            // The same mDeath instance is unlinked from the dead binder here and linked again to
            // the new one in onServiceConnected.
            ProtocolAidlControl.this.mProtocolAidlInterface.asBinder().unlinkToDeath(ProtocolAidlControl.this.mDeath , 0);
            ProtocolAidlControl.this.mProtocolAidlInterface = null;
            ProtocolAidlControl.this.bindService();
        }
    };

    /**
     * Lets the service call into this client: sendDataToSystem pushes data one way, while
     * getSystemData expects a reply returned across the binder.
     */
    public ProtocolSystemCallback mSystemDataCallback = new ProtocolSystemCallback.Stub() {

        @Override
        public void sendDataToSystem(ProtocolModel protocolModel) throws RemoteException {

            if (ProtocolAidlControl.this.mListener == null || protocolModel == null) {
                return;
            }

            // Listener exceptions are caught here and only logged. A null wrapper, a null inner
            // model or a missing listener drops the push silently.
            try {
                ProtocolBaseModel model = protocolModel.getModel();

                if (model == null) {
                    return;
                }

                Logger.log(ProtocolAidlControl.TAG, "sendDataToSystem model id = {?}", model.getProtocolID());
                ProtocolAidlControl.this.mListener.onDataReceived(protocolModel.getModel());
            } catch (Exception e) {
                Logger.log(ProtocolAidlControl.TAG, "sendDataToSystem Exception", e);
            }

        }

        @Override
        public ProtocolModel getSystemData(ProtocolModel protocolModel) throws RemoteException {

            Logger.log(ProtocolAidlControl.TAG, "getSystemData protocolModel");
            // Returns the listener's reply; when the listener or the model is missing, or the
            // listener throws, it falls through to return null, and the checks below only log
            // which input was absent.
            if (ProtocolAidlControl.this.mListener != null && protocolModel != null) {
                Logger.log(ProtocolAidlControl.TAG, "getSystemData protocolModel is not null");
                try {
                    ProtocolBaseModel model = protocolModel.getModel();

                    if (model != null) {
                        Logger.log(ProtocolAidlControl.TAG, "listener.onSyncGetSystemData");

                        return ProtocolAidlControl.this.mListener.onSyncGetSystemData(protocolModel.getModel());
                    }
                    Logger.log(ProtocolAidlControl.TAG, "listener.onSyncGetSystemData model is null");
                } catch (Exception e) {
                    Logger.log(ProtocolAidlControl.TAG, "sendDataToSystem Exception", e);
                }
            }

            if (ProtocolAidlControl.this.mListener == null) {
                Logger.log(ProtocolAidlControl.TAG, "getSystemData protocolModel listener is null");
            }

            if (protocolModel == null) {
                Logger.log(ProtocolAidlControl.TAG, "getSystemData protocolModel is null");
            }

            return null;
        }
    };

    public ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            Logger.log(TAG, "onServiceConnected");
            // Wraps the raw binder in the generated proxy; every call below needs this field to be
            // set first.
            ProtocolAidlControl.this.mProtocolAidlInterface = ProtocolAidlStubs.Stub.asInterface(iBinder);

            // Registration and authentication run before the parked request is sent, so its reply
            // has a registered mProtocolCallback to arrive on.
            ProtocolAidlControl.this.registerCallback();
            // The boolean result is not checked, and setup continues either way.
            ProtocolAidlControl.this.authenticate();

            try {
                ProtocolAidlControl.this.mProtocolAidlInterface.setAutoGetter(ProtocolAidlControl.this.mSystemDataCallback);
            } catch (RemoteException e) {
                Logger.log(ProtocolAidlControl.TAG, "setAutoGetter RemoteException", e);
            }

            try {
                // Linking mDeath to this binder makes a service crash call binderDied, which
                // rebinds.
                iBinder.linkToDeath(ProtocolAidlControl.this.mDeath , 0);
            } catch (RemoteException e) {
                Logger.log(ProtocolAidlControl.TAG, "linkToDeath RemoteException", e);
            }

            // 连接成功后发送未执行的协议给高德
            ProtocolUtils.execute(new Runnable() {

                @Override
                public void run() {

                    // Because the flag is raised inside the queued task, isConnected reads true
                    // only once this task runs, just before the parked request is sent.
                    mConnectSuccess = true;
                    if (ProtocolAidlControl.this.mWaitingProtocol == null) {
                        return;
                    }

                    Logger.log(ProtocolAidlControl.TAG, "start executing waiting protocol,protocolId={?}, callbackId={?}",
                            ProtocolAidlControl.this.mWaitingProtocol.getProtocolID(), ProtocolAidlControl.this.mWaitingProtocol.getCallbackId());
                    // sendProtocolModel recognises the parked model by identity and reuses the id
                    // addWaitingProtocol already returned to the caller.
                    sendProtocolModel(ProtocolAidlControl.this.mWaitingProtocol, ProtocolAidlControl.this.mWaitingCallback);
                    // Clearing after the send means a parked request goes out once, not again on a
                    // later reconnect.
                    ProtocolAidlControl.this.mWaitingProtocol = null;
                    ProtocolAidlControl.this.mWaitingCallback = null;
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            Logger.log(TAG, "onServiceDisconnected");
            // Only the interface and the static flag are reset; mBound and any callbacks still in
            // mCallbacks stay as they are.
            ProtocolAidlControl.this.mProtocolAidlInterface = null;
            mConnectSuccess = false;
        }
    };

    /**
     * Receives the service's replies and pushes; the success, failure and JSON-result paths each
     * look up the callback by id, call it and then remove it.
     */
    public ProtocolCallbackRemote.Stub mProtocolCallback = new ProtocolCallbackRemote.Stub() {

        @Override
        public void onModelFail(ProtocolErrorModel protocolErrorModel) throws RemoteException {

            Logger.log(ProtocolAidlControl.TAG, "onModelFail = {?}", protocolErrorModel);
            if (protocolErrorModel == null) {
                return;
            }

            // The error model carries the id that sendProtocolModel stamped on the request, which
            // is the key into mCallbacks.
            int callbackId = protocolErrorModel.getCallbackId();
            ProtocolCallback callback = ProtocolAidlControl.this.getCallback(callbackId);
            Logger.log(ProtocolAidlControl.TAG, "onModelFail callbackId = {?} callback = {?}", callbackId, callback);
            if (callback != null) {
                try {
                    callback.onFail(protocolErrorModel);
                } catch (Exception e) {
                    Logger.log(ProtocolAidlControl.TAG, "onModelFail Exception", e);
                }
            }

            // The id is removed even when no callback was found or the callback threw, so each id
            // is answered at most once.
            ProtocolAidlControl.this.cancelCallback(callbackId);
        }

        @Override
        public void onModelSuccess(ProtocolModel protocolModel) throws RemoteException {

            Logger.log(ProtocolAidlControl.TAG, "onModelSuccess = {?}", protocolModel);
            if (protocolModel == null) {
                return;
            }

            ProtocolBaseModel model = protocolModel.getModel();

            if (model == null) {
                return;
            }

            // Example: a request sent with id 3 returns a model whose callbackId is 3; callback 3
            // gets onSuccess and key 3 is then removed.
            int callbackId = model.getCallbackId();
            ProtocolCallback callback = ProtocolAidlControl.this.getCallback(callbackId);
            Logger.log(ProtocolAidlControl.TAG, "onModelSuccess callbackId = {?} callback = {?}", callbackId, callback);
            if (callback != null) {
                try {
                    callback.onSuccess(protocolModel.getModel());
                } catch (Exception e) {
                    Logger.log(ProtocolAidlControl.TAG, "onModelSuccess Exception", e);
                }
            }

            ProtocolAidlControl.this.cancelCallback(callbackId);
        }

        @Override
        public void onJSONReceived(String str) throws RemoteException {

            Logger.log(TAG, "onJSONReceived = {?} listener = {?}", str, mListener);
            // Pushed JSON goes to the listener; a string that is not valid JSON is logged and
            // dropped.
            if (mListener == null || str == null) {
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(str);
                mListener.onJSONReceived(jsonObject);
            } catch (JSONException e) {
                Logger.log(TAG, "onJSONReceived JSONException");
            }
        }

        @Override
        public void onJSONResult(String str) throws RemoteException {

            Logger.log(TAG, "onJSONResult = {?}", str);
            if (str == null) {
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(str);
                // Only results that carry a callbackId are routed. optInt yields 0 for a
                // non-numeric value, and because ids start at 1 that finds no callback.
                if (jsonObject.has("callbackId")) {
                    int callbackId = jsonObject.optInt("callbackId");
                    ProtocolCallback callback = getCallback(callbackId);
                    if (callback != null) {
                        try {
                            callback.onJSONResult(jsonObject);
                        } catch (Exception e) {
                            Logger.log(TAG, "onJSONResult Exception", e);
                        }
                    }

                    cancelCallback(callbackId);
                }
            } catch (JSONException e) {
                Logger.log(TAG, "onJSONReceived JSONException");
            }
        }

        @Override
        public void onModelReceived(ProtocolModel protocolModel) throws RemoteException {

            Logger.log(TAG, "onModelReceived = {?} listener = {?}", protocolModel, ProtocolAidlControl.this.mListener);
            // Handled like sendDataToSystem: models the service sends on its own go to
            // onDataReceived.
            if (ProtocolAidlControl.this.mListener == null || protocolModel == null) {
                return;
            }

            try {
                ProtocolBaseModel model = protocolModel.getModel();

                if (model == null) {
                    return;
                }

                Logger.log(ProtocolAidlControl.TAG, "onModelReceived model id = {?}", model.getProtocolID());
                ProtocolAidlControl.this.mListener.onDataReceived(protocolModel.getModel());
            } catch (Exception e) {
                Logger.log(ProtocolAidlControl.TAG, "onModelReceived Exception", e);
            }
        }
    };

    /**
     * 缓存待执行的协议
     *
     * @param baseModel 协议model
     * @param callback  回调
     * @return callbackId 回调id
     */
    public int addWaitingProtocol(ProtocolBaseModel baseModel, ProtocolCallback callback) {

        // The request is parked and its id assigned now, so the caller has a usable id before any
        // connection exists; the id stays on the model for the later send.
        mWaitingProtocol = baseModel;
        mWaitingCallback = callback;
        baseModel.setCallbackId(nextCallbackId());
        Logger.log(TAG, "addWaitingProtocol, protocolId={?}, callBackId={?}", mWaitingProtocol.getProtocolID(), mWaitingProtocol.getCallbackId());
        return mWaitingProtocol.getCallbackId();
    }

    public final synchronized ProtocolCallback getCallback(int callbackId) {

        if (mCallbacks != null) {
            Logger.log(TAG, "getCallback callbackId = {?}", callbackId);
            // SparseArray.get returns null for an unknown or already-removed id.
            return mCallbacks.get(callbackId);
        }

        return null;
    }

    public final synchronized void putCallback(int callbackId, ProtocolCallback callback) {

        if (mCallbacks != null) {
            Logger.log(TAG, "putCallback callbackId = {?}", callbackId);
            // put replaces any callback already stored under the same id.
            mCallbacks.put(callbackId, callback);
        }
    }

    public final boolean authenticate() {

        if (mProtocolAidlInterface != null && mContext != null) {
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which fills the
                // applicationInfo.metaData checked next.
                ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    Logger.log(TAG, "authentication meta apikey = {?}", applicationInfo.metaData.getString("com.autonavi.amapauto.protocol.apikey"));
                    Logger.log(TAG, "authentication simulate apikey = {?}", "AlSimulate");
                    // The value sent is the fixed literal, while the meta-data value is only
                    // logged; without meta-data no remote call is made and false is returned.
                    boolean ret = mProtocolAidlInterface.authenticate("AlSimulate");
                    Logger.log(TAG, "authentication result = {?}", ret);
                    return ret;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log(TAG, "authentication NameNotFoundException {?}", new Object[]{e});
            } catch (RemoteException e) {
                Logger.log(TAG, "authentication RemoteException {?}", new Object[]{e});
            } catch (Exception e) {
                Logger.log(TAG, "authentication Exception {?}", new Object[]{e});
            }
        } else {
            Logger.log(TAG, "authentication protocolAidlInterface = {?} mContext = {?}", mProtocolAidlInterface, mContext);
        }

        return false;
    }

    /**
     * 发送协议给高德
     *
     * @param baseModel 协议model
     * @param callback  回调
     * @return callbackId 回调id
     */
    public int sendProtocolModel(ProtocolBaseModel baseModel, ProtocolCallback callback) {

        // A null model or callback, or no context, yields -1 without touching mCallbacks.
        if (baseModel == null || callback == null || mContext == null) {
            Logger.log(TAG, "sendProtocolModelData model = {?} callback = {?}", baseModel, callback);
            return INVALID_CALLBACK_ID;
        }
        Logger.log(TAG, "sendProtocolModelData,model={?}", baseModel.getClass().getSimpleName());

        // 服务端不存在该model时直接回调错误
        if (ProtocolUtils.hasServerModels()) {
            // When a server model list is known, a model whose simple class name is not in it
            // fails locally with code 10028 and -1 is returned; protocol ID 99999 skips this
            // check. The error carries whatever id baseModel holds at this point.
            if ((baseModel.getProtocolID() != 99999) &&
                    (ProtocolUtils.indexOfServerModel(baseModel.getClass().getSimpleName()) < 0)) {
                ProtocolErrorModel errorModel = new ProtocolErrorModel(10028, baseModel.getProtocolID(),
                        baseModel.getCallbackId(), baseModel.getPackageName(), baseModel.getTimeStamp());
                callback.onFail(errorModel);
                Logger.log(TAG, "The server model does not exist");
                return INVALID_CALLBACK_ID;
            }
        }

        // Without an interface nothing is sent and the callback is not stored.
        if (mProtocolAidlInterface == null) {
            return INVALID_CALLBACK_ID;
        }

        int callbackId = INVALID_CALLBACK_ID;
        try {
            // Identity comparison: only the exact parked object keeps its pre-assigned id; any
            // other model gets a fresh id, replacing any id it carried.
            if (baseModel == mWaitingProtocol) {
                callbackId = mWaitingProtocol.getCallbackId();
            }
            
            if (callbackId <= 0) {
                callbackId = nextCallbackId();
            }

            // The callback is stored before the remote call, so a reply arriving on a binder
            // thread during the call can already find it.
            putCallback(callbackId, callback);
            long timeStamp = System.currentTimeMillis() ;
            baseModel.setCallbackId(callbackId);
            // Package name and timestamp are overwritten on every send, whatever the caller set.
            baseModel.setPackageName("com.amapauto.autonavi.modelsimulate.client");
            baseModel.setTimeStamp(timeStamp);
            ProtocolModel protocolModel = new ProtocolModel<>();
            protocolModel.setModel(baseModel);
            mProtocolAidlInterface.receiveClientRequest(protocolModel);
            Logger.log(TAG, "sendProtocolModelData moduleId = {?} callbackId = {?}", baseModel.getProtocolID(), callbackId);
        } catch (RemoteException e) {
            // After a failed send, the callback is removed and -1 is returned.
            Logger.log(TAG, "sendProtocolModelData RemoteException", e);
            cancelCallback(callbackId);
            callbackId = INVALID_CALLBACK_ID;
        } catch (UnsupportedOperationException e) {
            Logger.log(TAG, "sendProtocolModelData UnsupportedOperationException", e);
        }

        return callbackId;
    }

    public synchronized void cancelCallback(int callbackId) {

        try {
            // Returns early on an empty map; removing an unknown id from a SparseArray does
            // nothing.
            if (mCallbacks == null || mCallbacks.size() <= 0) {
                return;
            }

            Logger.log(TAG, "cancelCallback callbackId = {?}", callbackId);
            mCallbacks.remove(callbackId);
        } catch (Exception e) {
            Logger.log(TAG, "cancelCallback Exception", new Object[]{e});
        }
    }

    public boolean bindService() {

        if (mContext == null) {
            Logger.log(TAG, "bindService mContext = {?}", mContext);
            return false;
        }

        try {
            Intent intent = new Intent();
            intent.setAction("com.autonavi.amapauto.protocolService");
            // Targets an explicit service class inside this app's own package.
            ComponentName componentName =
                    new ComponentName(mContext.getPackageName(), "com.autonavi.amapauto.protocol.service.ProtocolService");
            intent.setComponent(componentName);
            // Binding through the application context with BIND_AUTO_CREATE creates the service if
            // needed. On an exception mBound keeps its previous value, and that value is returned.
            mBound = mContext.getApplicationContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            Logger.log(TAG, "bindService = {?}", mBound);
        } catch (Exception e) {
            Logger.log(TAG, "bindService Exception", e);
        }

        return mBound;
    }

    public void clearWaitingProtocol() {

        // The parked request is dropped without being sent, and its callback is never called.
        if (mWaitingProtocol != null) {
            Logger.log(TAG, "clearWaitingProtocol, protocolId={?}", mWaitingProtocol.getProtocolID());
        }
        mWaitingProtocol = null;
        mWaitingCallback = null;
    }

    /**
     * Synchronized pre-increment, so concurrent callers get distinct ids 1, 2, 3 and so on.
     */
    public final synchronized int nextCallbackId() {

        return ++mCallbackId;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isConnected() {
        // Reads the static flag, so it reflects the latest connection of any instance.
        return mConnectSuccess;
    }

    public boolean hasProtocolInterface() {
        return mProtocolAidlInterface != null;
    }

    public boolean registerCallback() {

        if (mProtocolAidlInterface == null || mContext == null) {
            Logger.log(TAG, "registerCallback protocolAidlInterface = {?} mContext = {?}", mProtocolAidlInterface, mContext);
            return false;
        }

        Logger.log(TAG, "registerCallback");
        try {
            // mProtocolCallback is registered under this client's package string so replies reach
            // it; true is returned once the call has been attempted, whether or not it threw.
            mProtocolAidlInterface.registerCallback("com.amapauto.autonavi.modelsimulate.client", mProtocolCallback);
        } catch (RemoteException e) {
            Logger.log(TAG, "registerCallback RemoteException {?}", new Object[]{e});
        } catch (UnsupportedOperationException e) {
            Logger.log(TAG, "UnsupportedOperationException RemoteException {?}", new Object[]{e});
        }

        return true;
    }
}
