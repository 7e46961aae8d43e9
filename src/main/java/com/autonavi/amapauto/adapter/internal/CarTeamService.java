/*
 * Bound service that takes car team member data as a string, keeps at most the first 20 entries,
 * and passes the re-serialized list to native code. Every accepted update restarts a 30-second
 * timer that clears the native team data unless a newer update arrives first. clearCarTeam clears
 * it right away, and unbinding cancels the pending timer.
 */
package com.autonavi.amapauto.adapter.internal;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.autonavi.amapauto.jni.GAdaAndroid;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import unnamed.ConfigManager;
import unnamed.CarTeamUtil;
import unnamed.ICarTeam;
import unnamed.Logger;
import unnamed.CarTeamBean;

public class CarTeamService extends Service {

    /**
     * Created with no looper argument, so it uses the looper of the thread that constructs the
     * service, and clearRunnable runs there.
     */
    public Handler handler = new Handler();

    public ICarTeam.Stub binder = new ICarTeam.Stub() {
        @Override
        public void notifyCarTeamMsg(String s) throws RemoteException {
            boolean isCarTeamEnabled = ConfigManager.getInstance().getBoolean(ConfigManager.CAR_TEAM_ENABLED, false);
            Logger.log("CarTeamService", "[notifyCarTeamMsg]isCarTeamEnabled:{?}", isCarTeamEnabled);
            // When the config flag is off, the message is dropped and any pending clear timer is
            // left as it is.
            if (!isCarTeamEnabled) return;
            CarTeamBean[] carTeamBeens = CarTeamUtil.parse(s);
            // A null or empty parse result still goes to native as an empty list.
            List<CarTeamBean> list = new LinkedList<CarTeamBean>();
            if (carTeamBeens != null) {
                int size = carTeamBeens.length;
                Logger.log("CarTeamService", "[notifyCarTeamMsg] carTeamBeens.length = {?}", carTeamBeens.length);
                if (size > 20) {
                    // subList keeps only the first 20 entries; for example, 25 parsed members send
                    // only indexes 0 to 19.
                    list = Arrays.asList(carTeamBeens).subList(0, 20);
                } else if (size > 0) {
                    list = Arrays.asList(carTeamBeens);
                }
            }
            String carteam = CarTeamUtil.serialize(list);
            GAdaAndroid.nativeNotifyCarTeamChanged(carteam);
            // Removing every pending callback before posting keeps at most one clear scheduled at
            // a time.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(clearRunnable, 30000);
        }

        @Override
        public void clearCarTeam() throws RemoteException {
            Logger.log("CarTeamService", " clearCarTeam ");
            // Does not cancel the pending timer, which will clear the native data again when it
            // fires.
            GAdaAndroid.nativeNotifyCarTeamChanged(null);
        }
    };

    public Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {

            GAdaAndroid.nativeNotifyCarTeamChanged(null);
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.log("CarTeamService", "  onUnbind  ");
        handler.removeCallbacksAndMessages(null);
        return super.onUnbind(intent);
    }
}
