/*
 * Fans GNSS navigation messages from a single engine subscription out to any number of client
 * callbacks, each delivered on its own Looper. The manager is the one callback registered with the
 * LocationEngine. It is attached when the first client registers and detached when the last
 * unregisters, and a PROVIDERS_CHANGED receiver is started and stopped at the same two points.
 * Messages and status changes are posted as Message objects to each Registration's Handler, so
 * clients run on the thread they chose. The registrations list serves as the lock for register,
 * unregister, fan-out and the receiver's re-subscribe.
 */
package com.amap.location.gnss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.GnssNavigationMessage;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.device.system.ProviderStateChecker;
import com.amap.location.device.system.proxy.engine.LocationEngine;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GnssNavigationManager extends GnssNavigationMessage.Callback {
    /**
     * Holds one entry per distinct client callback, compared by reference. The list object also
     * serves as the monitor for all synchronized blocks here.
     */
    public final List<Registration> registrations = new CopyOnWriteArrayList<>();
    public LocationEngine provider;
    public Context context;
    /**
     * The receiver carries this manager as its callback, so a re-subscribe from the receiver
     * re-attaches the manager itself.
     */
    public ProvidersChangedReceiver receiver = new ProvidersChangedReceiver(this);

    public GnssNavigationManager(LocationEngine provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    /**
     * Returns the entry whose callback is the same object, or null. Both callers already hold the
     * registrations lock.
     */
    private Registration findRegistration(GnssNavigationMessage.Callback callback) {
        Iterator iterator = this.registrations.iterator();

        while(iterator.hasNext()) {
            GnssNavigationManager.Registration registration = (GnssNavigationManager.Registration)iterator.next();
            if (registration.callback == callback) {
                return registration;
            }
        }

        return null;
    }

    /**
     * A null or unregistered callback leaves everything unchanged.
     */
    public void unregister(GnssNavigationMessage.Callback callback) {
        if (callback != null) {
            synchronized(this.registrations) {
                GnssNavigationManager.Registration registration = this.findRegistration(callback);
                if (registration != null) {
                    boolean removed = this.registrations.remove(registration);
                    // The last registration is gone: detach from the engine and stop watching provider changes
                    if (this.registrations.size() == 0 && removed) {
                        this.provider.unregisterGnssNavigationMessageCallback(this);
                        try {
                            // Any exception from unregisterReceiver, for example when the receiver
                            // was never registered, is logged instead of propagating.
                            context.unregisterReceiver(receiver);
                        } catch (Exception e) {
                            ExceptionLogger.logTaggedException("gnssnavigationmessage","",e);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns false for a null callback. For a callback already present, it returns whether its
     * stored looper matches the requested one, with null meaning main, and keeps the old entry
     * either way; a second call with a different looper therefore fails without moving delivery.
     */
    public boolean register(GnssNavigationMessage.Callback callback, Looper looper) {
        if (callback == null) {
            return false;
        } else {
            synchronized(this.registrations) {
                GnssNavigationManager.Registration registration = this.findRegistration(callback);
                if (registration != null) {
                    return registration.matches(callback, looper);
                } else {
                    registration = new GnssNavigationManager.Registration(callback, looper);
                    this.registrations.add(registration);
                    // The first registration attaches this manager to the engine
                    if (this.registrations.size() == 1) {
                        // On refusal the new entry is taken out again, so the list is empty and
                        // the next register tries the engine once more. The receiver is registered
                        // only on success.
                        boolean registered = this.provider.registerGnssNavigationMessageCallback(this);
                        if (!registered) {
                            this.registrations.remove(registration);
                        } else {
                            try {
                                context.registerReceiver(receiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
                            } catch (Exception e) {
                                ExceptionLogger.logTaggedException("gnssnavigationmessage","",e);
                            }
                        }

                        return registered;
                    } else {
                        // Additional clients reuse the existing engine subscription without
                        // calling the engine again.
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public void onGnssNavigationMessageReceived(GnssNavigationMessage message) {
        synchronized(this.registrations) {
            Iterator iterator = this.registrations.iterator();

            while(iterator.hasNext()) {
                GnssNavigationManager.Registration registration = (GnssNavigationManager.Registration)iterator.next();
                // The same message object is posted to every client's handler rather than invoked
                // inline, keeping client code off the engine's calling thread.
                registration.dispatch(1, message);
            }

        }
    }

    @Override
    public void onStatusChanged(int status) {
        synchronized(this.registrations) {
            Iterator iterator = this.registrations.iterator();

            while(iterator.hasNext()) {
                GnssNavigationManager.Registration registration = (GnssNavigationManager.Registration)iterator.next();
                // The status is autoboxed into Message.obj and unboxed in CallbackHandler.
                registration.dispatch(2, status);
            }

        }
    }

    public class ProvidersChangedReceiver extends BroadcastReceiver {
        public GnssNavigationMessage.Callback callback;

        public ProvidersChangedReceiver(GnssNavigationMessage.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // On Q and later, broadcasts about providers other than gps are dropped. Broadcasts
            // without extras, and all broadcasts below Q, go on to the GPS enabled check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    String providerName = b.getString("android.location.extra.PROVIDER_NAME");
                    if (!"gps".equals(providerName)) {
                        return;
                    }
                }
            }

            if (!ProviderStateChecker.getInstance(context).isProviderEnabled("gps")) {
                return;
            }

            // GPS was enabled again: re-register the callback with the engine
            synchronized(getRegistrations(GnssNavigationManager.this)) {
                // Nothing is re-subscribed when no clients are left. Holding the shared lock keeps
                // this from racing with the last unregister.
                if (getRegistrations(GnssNavigationManager.this).size() > 0) {
                    try {
                        LocationEngine gpsProvider = getProvider(GnssNavigationManager.this);
                        // Removing before adding prevents a duplicate engine subscription. A
                        // SecurityException from either call is only logged.
                        gpsProvider.unregisterGnssNavigationMessageCallback(callback);
                        gpsProvider.registerGnssNavigationMessageCallback(callback);
                    } catch (SecurityException e) {
                        ExceptionLogger.logError("gnssnavigationmessage", "GpsProvidersChangedReceiver error");
                    }
                }
            }
        }
    }

    /**
     * Ties one client callback to a Handler on the client's looper, defaulting to the main looper.
     */
    public static class Registration {
        public GnssNavigationMessage.Callback callback;
        public Handler handler;

        public Registration(GnssNavigationMessage.Callback callback, Looper looper) {
            this.callback = callback;
            if (looper == null) {
                looper = Looper.getMainLooper();
            }

            this.handler = new GnssNavigationManager.Registration.CallbackHandler(this.callback, looper);
        }

        /**
         * Fills a pooled Message and queues it on the handler's looper, so the client receives it
         * asynchronously.
         */
        public void dispatch(int what, Object obj) {
            Message message = this.handler.obtainMessage();
            message.what = what;
            message.obj = obj;
            message.sendToTarget();
        }

        /**
         * Treats a null looper as the main looper, as the constructor does, so repeated
         * registrations with null are seen as identical.
         */
        public boolean matches(GnssNavigationMessage.Callback callback, Looper looper) {
            if (looper == null) {
                looper = Looper.getMainLooper();
            }

            return this.callback == callback && this.handler.getLooper() == looper;
        }

        public static class CallbackHandler extends Handler {
            public GnssNavigationMessage.Callback callback;

            public CallbackHandler(GnssNavigationMessage.Callback callback, Looper looper) {
                super(looper);
                this.callback = callback;
            }

            // what: 1 = navigation message, 2 = status change
            @Override
            public void handleMessage(Message message) {
                // Values of what other than 1 and 2 are dropped without calling the client.
                switch(message.what) {
                    case 1:
                        this.callback.onGnssNavigationMessageReceived((GnssNavigationMessage)message.obj);
                        break;
                    case 2:
                        this.callback.onStatusChanged((Integer)message.obj);
                }

            }
        }
    }


    /**
     * Static accessors that let the inner receiver read the enclosing manager's fields.
     */
    public static LocationEngine getProvider(GnssNavigationManager manager) {
        return manager.provider;
    }
    public static List getRegistrations(GnssNavigationManager manager) {
        return manager.registrations;
    }
}
