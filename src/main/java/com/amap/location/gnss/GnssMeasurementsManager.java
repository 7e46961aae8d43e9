/*
 * Fans GNSS measurement events from a single engine subscription out to any number of client
 * callbacks, each delivered on its own Looper. The manager is itself the callback handed to the
 * LocationEngine. register attaches it when the first client arrives, and unregister detaches it
 * when the last one leaves; the same two transitions start and stop a PROVIDERS_CHANGED receiver.
 * Each incoming event or status is wrapped in a Message and posted to every Registration's
 * Handler, so clients run on their chosen thread rather than the engine's. Every change to the
 * registrations and every fan-out loop locks the registrations list, and the receiver locks the
 * same list before it re-subscribes.
 */
package com.amap.location.gnss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.GnssMeasurementsEvent;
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

public class GnssMeasurementsManager extends GnssMeasurementsEvent.Callback {
    /**
     * Holds one entry per distinct client callback, matched by reference. The list object is also
     * the lock used by every method here and by the receiver.
     */
    public final List<Registration> registrations = new CopyOnWriteArrayList<>();
    public LocationEngine provider;
    public Context context;
    /**
     * The receiver is built with this manager as its callback, so a re-subscribe from the receiver
     * re-attaches the manager, not any single client.
     */
    public ProvidersChangedReceiver receiver = new ProvidersChangedReceiver(this);

    public GnssMeasurementsManager(LocationEngine provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    /**
     * Linear identity search that returns null when the callback is absent. Both callers hold the
     * registrations lock, so the result cannot go stale before they use it.
     */
    private Registration findRegistration(GnssMeasurementsEvent.Callback callback) {
        Iterator iterator = this.registrations.iterator();

        while(iterator.hasNext()) {
            GnssMeasurementsManager.Registration registration = (GnssMeasurementsManager.Registration)iterator.next();
            if (registration.callback == callback) {
                return registration;
            }
        }

        return null;
    }

    /**
     * A null callback, or one that was never registered, is ignored.
     */
    public void unregister(GnssMeasurementsEvent.Callback callback) {
        if (callback != null) {
            synchronized(this.registrations) {
                GnssMeasurementsManager.Registration registration = this.findRegistration(callback);
                if (registration != null) {
                    boolean removed = this.registrations.remove(registration);
                    // The last registration is gone: detach from the engine and stop watching provider changes
                    if (this.registrations.size() == 0 && removed) {
                        this.provider.unregisterGnssMeasurementsCallback(this);
                        try {
                            // Any exception from unregisterReceiver, for example when the receiver
                            // was never registered, is logged rather than thrown.
                            context.unregisterReceiver(receiver);
                        } catch (Exception e) {
                            ExceptionLogger.logTaggedException("gnssmeasurement","",e);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns true when the callback is now registered, and false for a null callback. A callback
     * that is already present is not replaced: the result only says whether its stored looper
     * equals the requested one, with null meaning the main looper. So registering the same
     * callback on another looper returns false, and events keep arriving on the first looper.
     */
    public boolean register(GnssMeasurementsEvent.Callback callback, Looper looper) {
        if (callback == null) {
            return false;
        } else {
            synchronized(this.registrations) {
                GnssMeasurementsManager.Registration registration = this.findRegistration(callback);
                if (registration != null) {
                    return registration.matches(callback, looper);
                } else {
                    registration = new GnssMeasurementsManager.Registration(callback, looper);
                    this.registrations.add(registration);
                    // The first registration attaches this manager to the engine
                    if (this.registrations.size() == 1) {
                        // If the engine refuses, the just-added entry is removed so the list is
                        // empty again and a later register retries the engine attachment. The
                        // receiver is only registered when the engine accepted.
                        boolean registered = this.provider.registerGnssMeasurementsCallback(this);
                        if (!registered) {
                            this.registrations.remove(registration);
                        } else {
                            try {
                                context.registerReceiver(receiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
                            } catch (Exception e) {
                                ExceptionLogger.logTaggedException("gnssmeasurement","",e);
                            }
                        }

                        return registered;
                    } else {
                        // Later clients share the existing engine subscription, so the engine is
                        // not called again.
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
        synchronized(this.registrations) {
            Iterator iterator = this.registrations.iterator();

            while(iterator.hasNext()) {
                GnssMeasurementsManager.Registration registration = (GnssMeasurementsManager.Registration)iterator.next();
                // Posting rather than calling the client directly keeps client code off the
                // engine's calling thread. The same event object is passed to every client.
                registration.dispatch(1, event);
            }

        }
    }

    @Override
    public void onStatusChanged(int status) {
        synchronized(this.registrations) {
            Iterator iterator = this.registrations.iterator();

            while(iterator.hasNext()) {
                GnssMeasurementsManager.Registration registration = (GnssMeasurementsManager.Registration)iterator.next();
                // The int status is boxed into an Integer for Message.obj and unboxed again in
                // CallbackHandler.
                registration.dispatch(2, status);
            }

        }
    }

    public class ProvidersChangedReceiver extends BroadcastReceiver {
        public GnssMeasurementsEvent.Callback callback;

        public ProvidersChangedReceiver(GnssMeasurementsEvent.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // From Android Q the broadcast names the changed provider, so changes to other
            // providers are ignored. Without extras, or below Q, the broadcast falls through to
            // the GPS state check.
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
            synchronized(getRegistrations(GnssMeasurementsManager.this)) {
                // Re-subscribing is skipped when no clients remain. Because register and
                // unregister lock the same list, this cannot interleave with the last client being
                // removed.
                if (getRegistrations(GnssMeasurementsManager.this).size() > 0) {
                    try {
                        LocationEngine gpsProvider = getProvider(GnssMeasurementsManager.this);
                        // Unregistering first avoids subscribing the same callback twice. A
                        // SecurityException from either call is only logged.
                        gpsProvider.unregisterGnssMeasurementsCallback(callback);
                        gpsProvider.registerGnssMeasurementsCallback(callback);
                    } catch (SecurityException e) {
                        ExceptionLogger.logError("gnssmeasurement", "GpsProvidersChangedReceiver error");
                    }
                }
            }
        }
    }

    /**
     * Binds one client callback to a Handler on its delivery looper, using the main looper when
     * none is given.
     */
    public static class Registration {
        public GnssMeasurementsEvent.Callback callback;
        public Handler handler;

        public Registration(GnssMeasurementsEvent.Callback callback, Looper looper) {
            this.callback = callback;
            if (looper == null) {
                looper = Looper.getMainLooper();
            }

            this.handler = new GnssMeasurementsManager.Registration.CallbackHandler(this.callback, looper);
        }

        /**
         * Takes a pooled Message and queues it on the handler's looper. Delivery is asynchronous,
         * so the client sees the event only after this returns.
         */
        public void dispatch(int what, Object obj) {
            Message message = this.handler.obtainMessage();
            message.what = what;
            message.obj = obj;
            message.sendToTarget();
        }

        /**
         * A null looper is normalized exactly as in the constructor, so two register calls that
         * both pass null compare equal.
         */
        public boolean matches(GnssMeasurementsEvent.Callback callback, Looper looper) {
            if (looper == null) {
                looper = Looper.getMainLooper();
            }

            return this.callback == callback && this.handler.getLooper() == looper;
        }

        public static class CallbackHandler extends Handler {
            public GnssMeasurementsEvent.Callback callback;

            public CallbackHandler(GnssMeasurementsEvent.Callback callback, Looper looper) {
                super(looper);
                this.callback = callback;
            }

            // what: 1 = measurements event, 2 = status change
            @Override
            public void handleMessage(Message message) {
                // Any other value of what is ignored without a callback.
                switch(message.what) {
                    case 1:
                        this.callback.onGnssMeasurementsReceived((GnssMeasurementsEvent)message.obj);
                        break;
                    case 2:
                        this.callback.onStatusChanged((Integer)message.obj);
                }

            }
        }
    }


    /**
     * Static accessors the inner receiver uses to reach the enclosing manager's fields.
     */
    public static LocationEngine getProvider(GnssMeasurementsManager manager) {
        return manager.provider;
    }
    public static List getRegistrations(GnssMeasurementsManager manager) {
        return manager.registrations;
    }
}
