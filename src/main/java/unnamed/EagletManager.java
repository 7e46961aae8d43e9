/*
 * Single process-wide manager, built on the first getInstance call through a nested holder class.
 * Its constructor calls initEventProcessor, so the reflectively built processor exists, or has
 * failed, before the instance is handed out. postDelayed, getHandler and setCallback all go
 * through that processor and do nothing or return null when it is null. The multi-screen handler
 * lives in its own holder, so it is created only on the first getMultiScreenHandler call.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import com.autonavi.eaglet.multiscreen.IMultiScreenHandler;
import com.autonavi.eaglet.multiscreen.MultiScreenImpl;
import com.autonavi.eaglet.uisurface.AutoEventProcessor;

import java.lang.reflect.Constructor;

public class EagletManager {
   public Application application;
   /**
    * Kept even when no processor exists, so getCallback still returns it. It is forwarded to the
    * processor only at the moment setCallback runs.
    */
   public EventListener callback;
   public volatile AutoEventProcessor eventProcessor;


   public EagletManager() {
      this.initEventProcessor();
   }

   public static EagletManager getInstance() {
      return EagletManager.InstanceHolder.getInstance();
   }

   public Application getApplication() {
      return this.application;
   }

   public void setApplication(Application app) {
      this.application = app;
   }

   public void postDelayed(Runnable r, long delayMillis) {
      if(this.eventProcessor != null) {
         this.eventProcessor.getHandler().postDelayed(r, delayMillis);
      }

   }

   public void setCallback(EventListener callback) {
      this.callback = callback;
      if(this.eventProcessor != null) {
         this.eventProcessor.setEventListener(callback);
      }

   }

   public EventListener getCallback() {
      return this.callback;
   }

   public Handler getHandler() {
      return this.eventProcessor != null?this.eventProcessor.getHandler():null;
   }

   public EventProcessor getEventProcessor() {
      return this.eventProcessor;
   }

   public IMultiScreenHandler getMultiScreenHandler() {
      return EagletManager.MultiScreenHolder.getMultiScreen();
   }

   /**
    * Built by reflection through the no-arg constructor, made accessible first. On any exception
    * eventProcessor stays null, so getHandler returns null and postDelayed drops its runnable.
    */
   public final void initEventProcessor() {
      // Double-checked locking on the class object: the volatile field lets the unlocked first
      // check see a processor built by another thread, and the second check inside the lock stops
      // two threads from both constructing one.
      if(this.eventProcessor == null) {
         synchronized(AutoEventProcessor.class) {
            if(this.eventProcessor == null) {
               try {
                  Class e = Class.forName("com.autonavi.eaglet.uisurface.AutoEventProcessor");
                  Constructor c = e.getDeclaredConstructor(new Class[0]);
                  c.setAccessible(true);
                  this.eventProcessor = (AutoEventProcessor)c.newInstance(new Object[0]);
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
            }
         }
      }

   }

   public static class MultiScreenHolder {
      public static final MultiScreenImpl multiScreen = new MultiScreenImpl();

      public static MultiScreenImpl getMultiScreen() {
         return multiScreen;
      }
   }

   public static class InstanceHolder {
      public static final EagletManager instance = new EagletManager();

      public static EagletManager getInstance() {
         return instance;
      }
   }
}
