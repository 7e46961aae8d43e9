/*
 * Base for a client protocol link. Client requests become actions that are queued with the
 * protocol manager, while outgoing actions and incoming auto messages run on shared static thread
 * pools. Subclasses supply the factory, message handling, action running and model parsing.
 * Requests are ignored while the alink state is 0.
 */
package unnamed;

import com.autonavi.amapauto.alink.AlinkNative;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.lang.reflect.Type;

public abstract class ProtocolConnection<T> {

    /**
     * The pools are static, so all connections share them. Each getter rebuilds its pool when it
     * is null or shut down.
     */
    public static ActionExecutorPool defaultPool = new ActionExecutorPool();
    public static SerialExecutorPool serialPool;

    public abstract void open();

    public abstract void stop();

    public abstract ActionFactory createConnection();

    /**
     * 处理接收到第三方的数据
     */
    public abstract void processAutoMessage(ActionMessage action);

    /**
     * 执行Action
     */
    public abstract void runAction(BaseAction action);

    /**
     * 模型解析
     */
    public abstract ProtocolBaseModel parseModel(ProtocolBaseModel baseModel, Type type);

    /**
     * 构造一个Action
     */
    public BaseAction buildAction(T data) {
        BaseAction action = createConnection().createAction(data);
        if (action != null) {
            // The action gets a reference back to this connection before anyone runs it.
            action.setConnection(this);
        }
        return action;
    }

    /**
     * 处理自主消息:
     *
     * 异步执行 dispatchData 根据配置走默认的线程池还是串行线程池执行
     */
    public void dispatchAutoMessage(ActionMessage dispatchData) {
        if (dispatchData == null) {
            Logger.debug("[NewProtocol] BaseProtocolConnection", "dispatchAutoMessage dispatchData null");
            return;
        }
        // Messages flagged serial go to the serial pool and all others to the default pool, where
        // processAutoMessage runs inside a task.
        if (dispatchData.isSerial()) {
            getSerialPool().execute(new Runnable() {
                @Override
                public void run() {
                    processAutoMessage(dispatchData);
                }
            });
        } else {
            getDefaultPool().execute(new Runnable() {
                @Override
                public void run() {
                    processAutoMessage(dispatchData);
                }
            });
        }
    }

    /**
     * 在默认线程池中执行action
     */
    public void sendDataToClient(final BaseAction action) {
        if (action == null) {
            Logger.debug("[NewProtocol] BaseProtocolConnection", "sendDataToClient action null");
            return;
        }
        Logger.debug("[NewProtocol] BaseProtocolConnection", "sendDataToClient actionId:{?}", action.getActionId());
        getDefaultPool().execute(new Runnable() {
            @Override
            public void run() {
                runAction(action);
            }
        });
    }

    /**
     * 接受客户请求接口
     */
    public void receiveClientRequest(T data) {
        // While the alink state is 0, no action is built and the request is dropped after logging.
        if(AlinkNative.getAlinkState() == 0){
            Logger.debug("[NewProtocol] BaseProtocolConnection", "receiveClientRequest alink连接成功，不响应三方请求调用");
            return;
        }
        BaseAction action = buildAction(data);
        if(action != null){
            // Built actions are handed to the protocol manager rather than run here.
            NewProtocolManager.getInstance().addCallAction(action);
        }else {
            Logger.debug("[NewProtocol] BaseProtocolConnection", "receiveClientRequest NULL procotolAction!");
        }
    }
    /**
     * 线程池:用于非阻塞地执行runnable。
     */
    public static synchronized ActionExecutorPool getDefaultPool() {
        // Synchronized so that two callers cannot both replace a null or shut-down pool and end up
        // holding different instances.
        if (defaultPool == null || defaultPool.isShutdown()) {
            defaultPool = new ActionExecutorPool(3,
                new NamedThreadFactory("Default"));
        }
        return defaultPool;
    }

    /**
     * 串行线程池
     */
    public static synchronized SerialExecutorPool getSerialPool() {
        if (serialPool == null || serialPool.isShutdown()) {
            serialPool = new SerialExecutorPool();
        }
        return serialPool;
    }
}
