/*
 * Routes protocol actions. addCallAction decides whether an action runs now, waits for the map to
 * be ready, or waits for a background service. doCallAction registers actions that need a reply in
 * callAlRequestMap under a request id, then executes them. Replies arrive through
 * responseALCallback, which looks up the callback by requestALId, invokes it and removes the
 * entry. The two wait lists are drained by updateReadyStatus(true) and by
 * notifyBackgroudServiceLoadingFinish. Connection and system-data calls pass through to a
 * ProtocolManagerImpl delegate, and one shared instance is reached through getInstance.
 */
package unnamed;

import com.autonavi.amapauto.jni.RequestDisplayMoveFront;
import com.autonavi.amapauto.jni.RequestMoveFrontParams;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class NewProtocolManager implements IProtocolManager {
   public IProtocolManager delegate;
   /**
    * Maps request id to the action awaiting its reply. Entries are added in doCallAction and
    * removed on reply or by removeCallAction.
    */
   public ConcurrentHashMap<Integer, IActionCallback> callAlRequestMap;
   /**
    * Holds at most one action, because addCallAction clears the list before every add.
    */
   public List<BaseAction> waitReadyActionList;
   /**
    * Actions held until the background service finishes loading. Additions, removals and draining
    * happen under synchronized(this).
    */
   public List<BaseAction> waitBackgroudLoadActionList;
   /**
    * Starts at 5105, and nextRequestId returns the incremented value, so the first id handed out
    * is 5106.
    */
   public static final AtomicInteger requestIdCounter = new AtomicInteger(5105);

   public static final NewProtocolManager getInstance() {
      return NewProtocolManager.SingletonHolder.getInstance();
   }

   /**
    * A compare-and-set loop gives concurrent callers distinct ids without a lock. When another
    * thread wins the swap, the loop rereads the counter and retries.
    */
   public static final int nextRequestId() {
      int current;
      int next;
      do {
         current = requestIdCounter.get();
         // Wraps back to the first id once the counter reaches its limit
         next = (current >= Integer.MAX_VALUE) ? 5105 : current + 1;
      } while (!requestIdCounter.compareAndSet(current, next));
      return next;
   }

   public NewProtocolManager() {
      // The delegate is assigned before init runs, because initDelegate calls into it.
      this.delegate = new ProtocolManagerImpl();
      this.callAlRequestMap = new ConcurrentHashMap<>();
      this.waitReadyActionList = new ArrayList<>();
      this.waitBackgroudLoadActionList = new ArrayList<>();
      this.init();
   }

   @Override
   public ProtocolBaseModel getSystemData(ProtocolBaseModel model, Type type) {
      Logger.debug("[NewProtocol] NewProtocolManager", "[getSystemData]", new Object[0]);
      return this.delegate.getSystemData(model, type);
   }

   @Override
   public ProtocolConnection getConnection(int requestALId) {
      return this.delegate.getConnection(requestALId);
   }

   @Override
   public void dispatchAction(ActionMessage action) {
      this.delegate.dispatchAction(action);
   }

   public void addCallAction(BaseAction action) {
      Logger.debug("[NewProtocol] NewProtocolManager", "addCallAction action={?} protocolId:{?}", new Object[]{action, action.getProtocolId()});
      // Intercepted actions are dropped without being queued or answered.
      if (action.isInterceptable() && ServiceStateManager.getInstance().isIntercepting()) {
         return;
      }
      if (action.isNeedLoadReady()) {
         // Bring the map to the front when nothing of it is in the foreground yet
         if (!ActivityLifecycleTracker.getInstance().isVisible()) {
            if (ChannelManager.getInstance().getOptionalValue(60001).hasValue()) {
               RequestMoveFrontParams params = new RequestMoveFrontParams();
               params.displayId = 1000;
               RequestDisplayMoveFront.notifyDisplayMoveFrontImpl(params);
            } else if (ChannelManager.getInstance().getBooleanValue(10034)) {
               JniContext.getInstance().launchPendingAuto();
            } else {
               JniContext.getInstance().launchAuto();
            }
         }

         // When ALTestTools.enabled is set, the map counts as ready whatever its real status.
         boolean hasLoadReady = ALTestTools.enabled ? true : AndroidProtocolExe.getReadyStatus();
         Logger.debug("[NewProtocol] NewProtocolManager", "addCallAction hasLoadReady:{?} ", new Object[]{hasLoadReady});
         // Protocol 12301 runs at once even when the map is not ready.
         if (hasLoadReady || action.getProtocolId() == 12301) {
            this.doCallAction(action);
         } else {
            // Only the latest action waits until the map is ready
            synchronized(this) {
               this.waitReadyActionList.clear();
               this.waitReadyActionList.add(action);
            }
         }
      } else if (!BackgroundServiceManager.getInstance().isLoaded()) {
         // These protocols are executed without waiting for the background service
         if (action.getProtocolId() != 13014 && action.getProtocolId() != 20202 && action.getProtocolId() != 80067) {
            // Protocol 99999 also runs at once instead of waiting for the service.
            if (action.getProtocolId() == 99999) {
               this.doCallAction(action);
            } else {
               int size;
               synchronized(this) {
                  this.waitBackgroudLoadActionList.add(action);
                  size = this.waitBackgroudLoadActionList.size();
               }

               // The action is told it is waiting before a load is requested. Every queued action
               // triggers another loadService call.
               action.onWaitBackgroundLoad();
               Logger.debug("[NewProtocol] NewProtocolManager", "BackgroudService addCallAction backgroudService has no loaded size:{?}", new Object[]{size});
               BackgroundServiceManager.getInstance().loadService(JniContext.getInstance().getContext());
            }
         } else {
            this.doCallAction(action);
         }
      } else {
         this.doCallAction(action);
      }
   }

   public void removeCallAction(BaseAction action) {
      // Removing by id is harmless for actions that were never registered. The single action held
      // for map readiness is not touched here.
      this.callAlRequestMap.remove(Integer.valueOf(action.getRequestId()));
      int size;
      synchronized(this) {
         this.waitBackgroudLoadActionList.remove(action);
         size = this.waitBackgroudLoadActionList.size();
      }

      Logger.debug("[NewProtocol] NewProtocolManager", "action:{?} after removeCallAction callAlRequestMap size={?} waitBackgroudLoadActionList size={?}", new Object[]{action, this.callAlRequestMap.size(), size});
   }

   @Override
   public void addConnection(ProtocolConnection connection) {
      // The connection is opened before the delegate receives it.
      connection.open();
      this.delegate.addConnection(connection);
   }

   public void updateReadyStatus(boolean hasReady) {
      Logger.debug("[NewProtocol] NewProtocolManager", "updateReadyStatus hasReady:{?}", new Object[]{hasReady});
      // A false status is only logged, and the held action keeps waiting.
      if (hasReady) {
         this.executeWaitActions();
      }

   }

   public void init() {
      this.initDelegate();
   }

   public void removeConnection(ProtocolConnection connection) {
      // Only stops the connection; nothing here removes it from the delegate.
      connection.stop();
   }

   public void clearWaitAction(boolean onlyNeedLoadReady) {
      BaseAction action;
      // With true, only held actions whose isNeedLoadReady is true are dropped. With false, the
      // list is emptied outright.
      if (onlyNeedLoadReady) {
         Iterator<BaseAction> iterator = this.waitReadyActionList.iterator();

         while(iterator.hasNext()) {
            action = iterator.next();
            if (action.isNeedLoadReady()) {
               Logger.debug("[NewProtocol] NewProtocolManager", "clearWaitAction protocolId={?}", new Object[]{action.getProtocolId()});
               iterator.remove();
            }
         }
      } else {
         this.waitReadyActionList.clear();
         Logger.debug("[NewProtocol] NewProtocolManager", "clearWaitAction all Action", new Object[0]);
      }

   }

   public void notifyBackgroudServiceLoadingFinish() {
      List<BaseAction> actionList;
      Iterator<BaseAction> iterator;
      synchronized(this) {
         Logger.debug("[NewProtocol] NewProtocolManager", "BackgroudService notifyBackgroudServiceLoadingFinish size:{?}", new Object[]{this.waitBackgroudLoadActionList.size()});
         // The list is copied and cleared under the lock, and the actions run outside it. Actions
         // queued meanwhile land in the emptied list and wait for the next finish call.
         actionList = new ArrayList<>(this.waitBackgroudLoadActionList);
         this.waitBackgroudLoadActionList.clear();
      }

      iterator = actionList.iterator();

      while(iterator.hasNext()) {
         BaseAction action = iterator.next();
         // Each action is told the service has loaded before doCallAction runs it. The intercept
         // check is not repeated.
         action.onBackgroundLoaded();
         this.doCallAction(action);
      }

      actionList.clear();
   }

   public void responseALCallback(Object resultData) {
      Logger.debug("[NewProtocol] NewProtocolManager", "responseALCallback resultData:{?}", new Object[]{resultData});
      // Results of any other type are ignored without a log of the mismatch.
      if(resultData instanceof ALResponeData) {
         ALResponeData responseData = (ALResponeData)resultData;
         int requestId = responseData.requestALId;
         IActionCallback actionCallback = this.callAlRequestMap.get(requestId);
         Logger.debug("[NewProtocol] NewProtocolManager", "responseALCallback requestid:{?} resutlData:{?} actionCallback:{?}", new Object[]{requestId, resultData, actionCallback});
         if(actionCallback != null) {
            try {
               actionCallback.onResponse(responseData);
            } catch (Exception e) {
               Logger.error("[NewProtocol] NewProtocolManager", e.getMessage(), e, new Object[0]);
            } finally {
               // The entry is removed even when onResponse throws, so each registered id triggers
               // its callback at most once.
               this.callAlRequestMap.remove(Integer.valueOf(requestId));
            }

         }
      }

   }

   public final void initDelegate() {
      // The delegate registers its connections when built; 333 (intent requests) is there from the start.
      this.delegate.getConnection(333);
   }

   public final void doCallAction(BaseAction action) {
      if(action.isNeedResponse()) {
         // An id above zero that was set earlier is kept. Only zero or negative ids get a fresh
         // one.
         if(action.getRequestId() <= 0) {
            action.setRequestId(nextRequestId());
         }

         Logger.debug("[NewProtocol] NewProtocolManager", "zjz addCallAction requestid:{?} action:{?}", new Object[]{Integer.valueOf(action.getRequestId()), action});
         // Registering before execute means that a reply arriving while execute is still running
         // finds its callback.
         this.callAlRequestMap.put(action.getRequestId(), action);
         action.onRequestRegistered();
      }

      action.execute();
   }

   /**
    * Takes and empties the held list, then runs every held action through doCallAction directly,
    * skipping the intercept and background-service checks.
    */
   public final void executeWaitActions() {
      List<BaseAction> actionList;
      synchronized(this) {
         actionList = new ArrayList<>(this.waitReadyActionList);
         this.waitReadyActionList.clear();
      }

      Iterator<BaseAction> iterator = actionList.iterator();

      while(iterator.hasNext()) {
         BaseAction action = iterator.next();
         this.doCallAction(action);
      }
   }

   /**
    * The holder class creates the single instance on the first getInstance call, and JVM
    * class-initialization rules make that creation thread-safe.
    */
   public static class SingletonHolder {
      public static final NewProtocolManager INSTANCE = new NewProtocolManager();

      public static NewProtocolManager getInstance() {
         return SingletonHolder.INSTANCE;
      }
   }
}
