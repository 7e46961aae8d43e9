/*
 * Bridges the protocol layer to client apps over an AIDL binder. Clients register callbacks
 * through callbackStub, keyed by package name; their requests go to receiveClientRequest, and
 * synchronous queries are answered by asking each registered ProtocolSystemCallback in turn.
 * Outgoing actions and messages become models and are sent either to the single client named in
 * the model (notifyCallbackSuccess, notifyCallbackFail, sendJsonResult) or to every registered
 * callback (sendModelData, sendJsonData). Two structures hold the clients: the RemoteCallbackList,
 * which tracks binder death, and callbackMap, which maps package name to callback; both change
 * under the connection's monitor. Every delivery method returns false until setBinded(true) is
 * called, and stop() kills the list and empties the map.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.service.ProtocolService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AIDL协议Model请求数据处理类
 */
public class AidlModelConnection extends ProtocolConnection<ProtocolModel> {
    private static final String TAG = "[NewProtocol] AidlModelConnection";
    /**
     * Null until the first setAutoGetter call creates it. It is a CopyOnWriteArrayList, so the
     * loop in getSystemDataBySync walks a snapshot and is not disturbed by a getter added
     * meanwhile.
     */
    public List<ProtocolSystemCallback> autoGetters;
    /**
     * Gate checked by every delivery method; it changes only through setBinded.
     */
    public boolean bound = false;
    // 回调列表
    public RemoteCallbackList<ProtocolCallbackRemote> callbacks = new RemoteCallbackList<ProtocolCallbackRemote>() {
        // When a client process dies, RemoteCallbackList drops the callback itself; this override
        // also cleans callbackMap. The cookie is the package name given to register in
        // registerCallbackSafe.
        @Override
        public void onCallbackDied(ProtocolCallbackRemote callback, Object cookie) {
            synchronized (AidlModelConnection.this) {
                // The identity check removes the entry only if it still holds the dead callback,
                // so a newer callback registered later under the same package survives.
                if (cookie != null && callbackMap.get(cookie) == callback) {
                    callbackMap.remove(cookie);
                }
            }
        }
    };
    // 包名与回调的映射
    public HashMap<String, ProtocolCallbackRemote> callbackMap = new HashMap<>();
    // 转化器
    public ModelConverter converter = new ModelConverter();
    // Aidl接口
    public ProtocolAidlStubs.Stub callbackStub = new ProtocolAidlStubs.Stub() {

        // Binder entry points run on binder threads and hand off to the synchronized *Safe
        // methods, which keep the list and map consistent.
        @Override
        public void unregisterCallback(String packageName, ProtocolCallbackRemote cb) {
            Logger.debug(TAG, "unregisterCallback packageName:{?}", packageName);
            unregisterCallbackSafe(packageName, cb);
        }

        // contains() uses equals, so adding the same getter twice leaves one entry; getters are
        // later queried in the order they were added.
        @Override
        public void setAutoGetter(ProtocolSystemCallback getter) {
            Logger.debug(TAG, "setAutoGetter", new Object[0]);
            synchronized (this) {
                if (null == autoGetters) {
                    autoGetters = new CopyOnWriteArrayList<>();
                }
                if (!autoGetters.contains(getter)) {
                    autoGetters.add(getter);
                }
            }
        }

        // Logged twice, once through Logger and once through android.util.Log, then registered.
        @Override
        public void registerCallback(String packageName, ProtocolCallbackRemote cb) {
            Logger.debug(TAG, "registerCallback packageName:{?}", packageName);
            Log.i("AidlModelConnection", "registerCallback packageName:" + packageName);
            registerCallbackSafe(packageName, cb);
        }

        // Runs the getter chain on the caller's binder thread, so the client blocks until a getter
        // answers; returns null when none does.
        @Override
        public ProtocolModel receiveSyncRequest(ProtocolModel request) throws RemoteException {
            // AIDL同步调用
            return getSystemDataBySync(request);
        }

        // The log runs only for a non-null request with a model, but the request is forwarded even
        // when null, and 0 is returned whatever happens downstream.
        @Override
        public int receiveClientRequest(ProtocolModel request) throws RemoteException {
            if (request != null && request.getModel() != null) {
                Logger.debug(TAG, "AidlModelConnection receiveClientRequest protocolID:{?}, protocolModel:{?}", request.getModel().getProtocolID(),
                        request.getModel().toJsonObject());
            }
            AidlModelConnection.this.receiveClientRequest(request);
            return 0;
        }

        // A RuntimeException thrown while dispatching a call is logged and reported as handled
        // (true) instead of leaving this method.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;
            try {
                result = super.onTransact(code, data, reply, flags);
            } catch (RuntimeException e) {
                Logger.debug(TAG, "onTransact :{?}", e, new Object[0]);
                result = true;
            }

            return result;
        }

        @Override
        public boolean authenticate(String apiKey) throws RemoteException {
            Logger.debug(TAG, "authentication");
            return true;
        }

        // Raw JSON from a client is handed to the connection registered under ID_JSON with a null
        // client. That connection's result is returned, or 0 if it is missing or not a
        // JsonProtocolConnection.
        @Override
        public int setProtocolJsonData(String jsonData) throws RemoteException {
            Logger.debug(TAG, "setProtocolJSONData jsonString:{?}", jsonData);
            ProtocolConnection connection = NewProtocolManager.getInstance().getConnection(ProtocolManagerImpl.ID_JSON);
            if (connection instanceof JsonProtocolConnection) {
                return ((JsonProtocolConnection) connection).receiveJson(null, jsonData);
            }
            return 0;
        }
    };

    /**
     * Returns the same converter instance that runAction uses to turn actions back into models.
     */
    @Override
    public ActionFactory createConnection() {
        return converter;
    }

    /**
     * Nothing to open; clients attach through callbackStub.
     */
    @Override
    public void open() {
    }

    /**
     * 同步调用
     *
     * @param source ProtocolModel
     * @param clazz  协议Type
     * @return ProtocolBaseModel
     */
    @Override
    public ProtocolBaseModel parseModel(ProtocolBaseModel source, Type clazz) {
        Logger.debug(TAG, "[getSystemData] getCarEnterpriseUserInfo", new Object[0]);
        // The model is wrapped in a fresh ProtocolModel so it can go through the same getter chain
        // as receiveSyncRequest, then unwrapped; null means no getter answered.
        ProtocolModel protocolModel = new ProtocolModel();
        protocolModel.setModel(source);
        protocolModel = getSystemDataBySync(protocolModel);
        return protocolModel == null ? null : protocolModel.getModel();
    }

    @Override
    public BaseAction buildAction(ProtocolModel model) {
        return super.buildAction(model);
    }

    /**
     * A null conversion is dropped silently. An error model takes the onModelFail path, any other
     * model the onModelSuccess path; both reach only the client whose package name the model
     * carries.
     */
    @Override
    public void runAction(BaseAction m) {
        ProtocolBaseModel model = converter.convert(m);
        if (model != null) {
            if (DebugFlags.isDebug() || DebugFlags.enabled) {
                // Debug builds stamp the request id into var1 so client-side logs can be matched
                // to this action.
                model.setVar1(m.getRequestId() + "");
            }
            Logger.debug(TAG, "AidlModelConnection doSendDataToClientAsynchronous id:{?} protocolModel:{?}",
                    m.getProtocolId(), model.toJsonObject());
            if (model instanceof ProtocolErrorModel) {
                notifyCallbackFail((ProtocolErrorModel) model);
            } else {
                notifyCallbackSuccess(model);
            }
        }
    }

    @Override
    public void stop() {
        // kill() unregisters every callback and disables the list; clearing the map under the same
        // lock keeps the two views in step.
        synchronized (this) {
            callbacks.kill();
            callbackMap.clear();
        }
    }

    /**
     * A null callback is ignored. The package name doubles as the cookie read by onCallbackDied. A
     * second registration for the same package replaces the map entry, while the earlier callback
     * object stays in the list until it dies or is unregistered.
     */
    public final synchronized void registerCallbackSafe(String packageName, ProtocolCallbackRemote cb) {
        if (cb == null) {
            return;
        }
        callbacks.register(cb, packageName);
        callbackMap.put(packageName, cb);
        Logger.debug(TAG, " registerCallbackSafe cb={?} mCallbacksMap.size:{?}", cb, callbackMap.size());
    }

    public synchronized void setBinded(boolean binded) {
        // Synchronized so that a delivery already in progress finishes before the flag changes.
        bound = binded;
    }

    /**
     * 直接回调成功结果给客户端（不经过ActionData）
     *
     * @return true, 成功; false，失败
     */
    public synchronized boolean notifyCallbackSuccess(ProtocolBaseModel msg) {
        // Delivers to one client looked up by package name, not by walking the broadcast items.
        // Returns true only if onModelSuccess returned without throwing. Example: bound, package
        // "p" mapped to callback C, so the model is wrapped and C.onModelSuccess is called, giving
        // true; if "p" is not mapped, the result is false with a log line.
        String packageName;
        if (msg == null) {
            return false;
        }
        packageName = msg.getPackageName();
        if (TextUtils.isEmpty(packageName) || !bound) {
            if (msg != null) {
                Logger.debug(TAG, "modelCallbackSuccess mPackageName={?} hasBinded={?} id={?}", msg.getPackageName(), bound, msg.getProtocolID());
            }
            return false;
        }
        ProtocolCallbackRemote remoteCallback = callbackMap.get(msg.getPackageName());
        if (remoteCallback == null) {
            Logger.debug(TAG, "modelCallbackSuccess cb = null id={?}", msg.getProtocolID());
            return false;
        }
        // The client package name is filled from the package name before sending, so the receiver
        // sees which client it is addressed to.
        msg.setClientPackageName(msg.getPackageName());
        boolean isSuccess = false;
        try {
            // The begin/finish pair brackets the call, and the finally block makes sure
            // finishBroadcast runs after any of the three caught exceptions, each of which is only
            // logged.
            callbacks.beginBroadcast();
            ProtocolModel<ProtocolBaseModel> callbackResultModel = new ProtocolModel<>();
            callbackResultModel.setModel(msg);
            remoteCallback.onModelSuccess(callbackResultModel);
            isSuccess = true;
            Logger.debug(TAG, "modelCallbackSuccess id={?} callbackid={?} version=={?}", msg.getProtocolID(), msg.getCallbackId(), msg.getDataVersion());
        } catch (RemoteException e) {
            Logger.debug(TAG, "modelCallbackSuccess RemoteException {?}", Log.getStackTraceString(e));
        } catch (IllegalStateException e) {
            Logger.debug(TAG, "modelCallbackSuccess IllegalStateException {?}", Log.getStackTraceString(e));
        } catch (Exception e) {
            Logger.debug(TAG, "sendModelData Exception {?}", Log.getStackTraceString(e));
        } finally {
            callbacks.finishBroadcast();
        }
        return isSuccess;
    }

    /**
     * 直接回调失败结果给客户端（不经过ActionData）
     */
    public synchronized boolean notifyCallbackFail(ProtocolErrorModel msg) {
        // Same gating and lookup as notifyCallbackSuccess, but the error model is passed to
        // onModelFail as is, without a ProtocolModel wrapper.
        String packageName;
        if (msg == null) {
            return false;
        }
        packageName = msg.getPackageName();
        if (TextUtils.isEmpty(packageName) || !bound) {
            if (msg != null) {
                Logger.debug(TAG, "modelCallbackFail mPackageName={?} hasBinded={?} id={?}", msg.getPackageName(), bound, msg.getProtocolID());
            }
            return false;
        }
        ProtocolCallbackRemote remoteCallback = callbackMap.get(msg.getPackageName());
        if (remoteCallback == null) {
            Logger.debug(TAG, "modelCallbackFail cb = null id={?}", msg.getProtocolID());
            return false;
        }
        msg.setClientPackageName(msg.getPackageName());
        boolean isSuccess = false;
        try {
            callbacks.beginBroadcast();
            remoteCallback.onModelFail(msg);
            isSuccess = true;
            Logger.debug(TAG, "modelCallbackFail id={?} callbackid={?} version=={?}", msg.getProtocolID(), msg.getCallbackId(), msg.getDataVersion());
        } catch (RemoteException e) {
            Logger.debug(TAG, "modelCallbackFail RemoteException {?}", Log.getStackTraceString(e));
        } catch (IllegalStateException e) {
            Logger.debug(TAG, "modelCallbackFail IllegalStateException {?}", Log.getStackTraceString(e));
        } catch (Exception e) {
            Logger.debug(TAG, "sendModelData Exception {?}", Log.getStackTraceString(e));
        } finally {
            callbacks.finishBroadcast();
        }
        return isSuccess;
    }

    /**
     * May return null before any getter has been added; callers must check.
     */
    public List<ProtocolSystemCallback> getAutoGetterList() {
        return autoGetters;
    }

    /**
     * 同步获取数据
     *
     * @param protocolModel 请求
     * @return 第一个非空的结果，没有则为null
     */
    public synchronized ProtocolModel getSystemDataBySync(ProtocolModel protocolModel) {
        // Asks getters in the order they were added and returns the first non-null answer.
        // Example: getters [A, B, C], A gives null and B gives m, so m is returned and C is not
        // asked. A null ProtocolService instance or no getter list gives null. A RemoteException
        // from any getter ends the loop and also gives null. The monitor is held for the whole
        // chain, so deliveries wait until the remote getters return.
        ProtocolModel callModel = null;
        try {
            if (ProtocolService.getInstance() != null && getAutoGetterList() != null) {
                Logger.debug(TAG, "[getSystemDataBySync] getCarEnterpriseUserInfo", new Object[0]);
                for (ProtocolSystemCallback getter : getAutoGetterList()) {
                    if (getter == null) {
                        continue;
                    }
                    callModel = getter.getSystemData(protocolModel);
                    if (callModel != null) {
                        break;
                    }
                }
                return callModel;
            }
        } catch (RemoteException e) {
            Logger.debug(TAG, "[getSystemDataBySync]RemoteException = {?}", Log.getStackTraceString(e));
        }
        Logger.debug(TAG, "[getSystemDataBySync] getCarEnterpriseUserInfo getSystemData() is null", new Object[0]);
        return null;
    }

    //Callback发送数据，这里会通知到外部程序
    @Override
    public void processAutoMessage(ActionMessage message) {
        // JSON dispatch messages go raw to every client. Other messages are sent only if they are
        // IntentConvertible and convert to a non-null model; anything else is dropped.
        if (message instanceof JsonDispatchMessage) {
            sendJsonData(((JsonDispatchMessage) message).json);
            return;
        }
        if (message != null && message instanceof IntentConvertible) {
            Logger.debug(TAG, "AidlModelConnection doDispatchMessageAsynchronous dispatchData = {?}", message);
            ProtocolBaseModel protocolModel = message.toAidlModel();
            if (protocolModel != null) {
                if (DebugFlags.isDebug() || DebugFlags.enabled) {
                    // In debug builds the action id goes into var1, as in runAction.
                    protocolModel.setVar1(message.getActionId() + "");
                }
                Logger.debug(TAG, "doDispatchMessageAsynchronous dispatchData protocolID:{?}, protocolModel.toJsonObject() = {?}", protocolModel.getProtocolID(),
                        protocolModel.toJsonObject());
                sendModelData(protocolModel);
            }
        }
    }

    /**
     * 发送数据
     *
     * @param msg ProtocolBaseModel
     */
    public synchronized boolean sendModelData(ProtocolBaseModel msg) {
        // Broadcasts to each registered callback that supports this model type. Returns true if at
        // least one client accepted it; a failure for one client does not stop the rest.
        if (msg == null || !bound) {
            Logger.debug(TAG, "sendModelData model={?}, hasBinded={?}", msg, bound);
            return false;
        }
        Logger.debug(TAG, "sendModelData model ID={?}", msg.getProtocolID());
        boolean isSuccess = false;
        int count = callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            ProtocolCallbackRemote callback = callbacks.getBroadcastItem(i);
            if (callback == null) {
                continue;
            }
            // Reverse lookup by identity. It gives null for a callback no longer in the map, for
            // example one replaced by a later registration for the same package.
            String packName = findPackageName(callback);
            // Support is decided by the model's simple class name, so two model classes with the
            // same simple name are treated alike.
            if (!ClientModels.isSupported(packName, msg.getClass().getSimpleName())) {
                Logger.debug(TAG, "sendModelData ID={?} {?} is not found in client models", msg.getProtocolID(), msg.getClass().getSimpleName());
                continue;
            }
            // The same msg object is reused for every client; its client package name is
            // overwritten before each call, and each client gets a new ProtocolModel wrapper.
            msg.setClientPackageName(packName);
            ProtocolModel<ProtocolBaseModel> sendModel = new ProtocolModel<>();
            sendModel.setModel(msg);
            try {
                Logger.debug(TAG, "sendModelData to client:{?}", packName);
                callback.onModelReceived(sendModel);
                isSuccess = true;
            } catch (RemoteException e) {
                Logger.debug(TAG, "sendModelData ID={?} RemoteException {?}", msg.getProtocolID(), Log.getStackTraceString(e));
            } catch (Exception e) {
                Logger.debug(TAG, "sendModelData ID={?} Exception {?}", msg.getProtocolID(), Log.getStackTraceString(e));
            }
        }
        callbacks.finishBroadcast();
        return isSuccess;
    }

    /**
     * A JSON notification of the engine, to every registered client.
     */
    public synchronized boolean sendJsonData(String json) {
        // Unlike sendModelData, no per-client support filter is applied: every registered callback
        // receives the JSON.
        if (json == null || !bound) {
            return false;
        }
        boolean isSuccess = false;
        int count = callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            try {
                // Any exception from one client is logged and the loop moves on; isSuccess turns
                // true after the first client that accepts.
                callbacks.getBroadcastItem(i).onJSONReceived(json);
                isSuccess = true;
            } catch (Exception e) {
                Logger.debug(TAG, "sendJsonData Exception {?}", Log.getStackTraceString(e));
            }
        }
        callbacks.finishBroadcast();
        return isSuccess;
    }

    /**
     * The answer to a JSON request, to the client of that package.
     */
    public synchronized boolean sendJsonResult(String packageName, String json) {
        // A null package short-circuits to no client. The callback comes from the map only,
        // without beginBroadcast, and goes to just that one client.
        ProtocolCallbackRemote remoteCallback = packageName == null ? null : callbackMap.get(packageName);
        if (remoteCallback == null || !bound) {
            Logger.debug(TAG, "sendJsonResult no client package:{?} hasBinded={?}", packageName, bound);
            return false;
        }
        try {
            remoteCallback.onJSONResult(json);
            return true;
        } catch (Exception e) {
            Logger.debug(TAG, "sendJsonResult Exception {?}", Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Linear scan comparing callbacks by identity; returns the first matching package or null. It
     * is called from sendModelData while the connection's monitor is held.
     */
    public final String findPackageName(ProtocolCallbackRemote callback) {
        for (Map.Entry<String, ProtocolCallbackRemote> entry : callbackMap.entrySet()) {
            if (entry.getValue() == callback) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A null callback changes nothing. Otherwise the map entry for packageName is removed whatever
     * callback it holds at that moment.
     */
    public final synchronized void unregisterCallbackSafe(String packageName, ProtocolCallbackRemote cb) {
        Logger.debug(TAG, " unregisterCallbackSafe cb={?}", cb);
        if (null != cb) {
            callbacks.unregister(cb);
            callbackMap.remove(packageName);
        }
    }
}
