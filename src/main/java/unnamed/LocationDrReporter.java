/*
 * Turns satellite status, location fixes and vehicle sensor readings into LocSignData records and
 * passes each one to PosService.setSignInfo. Satellite data comes either from GnssStatus.Callback
 * (GnssSatelliteCallback to onGnssStatus) or from the older GpsStatus.Listener (SensorGpsListener
 * to reportGpsStatus), and registerGnssListener picks the path from the channel's callback type
 * and the SDK level. Both satellite paths put used satellites first and unused ones after them in
 * 64-slot arrays, update the shared usedSatelliteCount and seeSatelliteCount, and re-arm a
 * 3-second timeout that sends an empty satellite record if updates stop. init must run first: it
 * stores the static locationManager, initialises PosService and starts the checkLocate timer,
 * which reports statistics at the 2, 5 and 10 minute marks until reportLocation sets hasLocated.
 * Callers reach the instance through SingletonHolder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Time;

import com.autonavi.amapauto.jni.PosService;
import com.autonavi.amapauto.location.model.LocAcce3d;
import com.autonavi.amapauto.location.model.LocDrPos;
import com.autonavi.amapauto.location.model.LocGnss;
import com.autonavi.amapauto.location.model.LocGpgsv;
import com.autonavi.amapauto.location.model.LocGyro;
import com.autonavi.amapauto.location.model.LocModeType;
import com.autonavi.amapauto.location.model.LocPulse;
import com.autonavi.amapauto.location.model.LocSignData;
import com.autonavi.amapauto.location.model.LocW4M;
import com.autonavi.amapauto.location.model.PosWorkPath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class LocationDrReporter {
    public static final String LOG_TAG = "or";
    public static LocationManagerWrapper locationManager;
    /**
     * Copied from FuncConfig in init; when true, reportLocation sets isEncrypted to 1 on every
     * GNSS record it sends.
     */
    public boolean encrypted = false;
    /**
     * Current checkLocate delay, stepped 120000, 180000, 300000. checkLocate picks its branch by
     * exact match, so any other value ends the chain without a report.
     */
    public int locateIntervalMs = 0;
    /**
     * elapsedRealtime of the last satellite record reportGpsStatus actually sent; 0 means nothing
     * has been sent yet, which lets the first report through the 500 ms throttle.
     */
    public long lastGpgsvTime = 0;
    /**
     * Number of used-in-fix satellites stored by the latest status update; zeroed by
     * resetSatellites and included in every collectLocateData report.
     */
    public int usedSatelliteCount = 0;
    /**
     * Total satellites stored (used plus unused, at most 64) by the latest status update; zeroed
     * together with usedSatelliteCount.
     */
    public int seeSatelliteCount = 0;
    /**
     * Set by reportLocation before the provider check, so a fix from an unrecognised provider
     * still stops the checkLocate escalation.
     */
    public boolean hasLocated = false;
    /**
     * Unused satellites from the latest reportGpsStatus call, rebuilt on each call and placed
     * after the used ones.
     */
    public List<GpsSatellite> pendingSatellites;
    /**
     * Minute of the last fix whose time was logged; the detailed time log is written only when the
     * minute changes, so roughly once a minute.
     */
    public int lastMinute;
    /**
     * elapsedRealtime of the previous fix, used by reportLocation to work out the interval between
     * fixes.
     */
    public long lastLocateTime;
    /**
     * Main-looper handler that holds the pending satellite timeout; both status paths cancel it
     * and post it again on each update.
     */
    public Handler gnssHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs 3000 ms after the last satellite update, so satellites are cleared once updates stop
     * arriving.
     */
    public Runnable gnssTimeoutTask = new Runnable() {
        @Override
        public void run() {
            resetSatellites();
        }
    };
    /**
     * Main-looper handler that drives the checkLocate schedule started by init.
     */
    public Handler locateHandler = new Handler(Looper.getMainLooper());
    public Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            checkLocate();
        }
    };

    /**
     * Static lock that guards lazy creation of gnssCallback and serialises onGnssStatus calls made
     * from the callback.
     */
    public static final Object callbackLock = new Object();
    /**
     * Created once and reused, so unregisterGnssCallback passes the same object that was
     * registered.
     */
    public GnssStatus.Callback gnssCallback;

    /**
     * Start, stop and first-fix events are only logged; satellite status changes are forwarded to
     * the shared instance.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static class GnssSatelliteCallback extends GnssStatus.Callback {
        @Override
        public void onStarted() {
            Logger.log(getLogTag(), "定位启动", new Object[0]);
        }

        @Override
        public void onStopped() {
            Logger.log(getLogTag(), "定位结束", new Object[0]);
        }

        @Override
        public void onFirstFix(int ttffMillis) {
            Logger.log(getLogTag(), "第一次定位", new Object[0]);
        }

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            Logger.log("Location&DR", "onSatelliteStatusChanged", new Object[0]);
            // Holding the lock means two status deliveries never build and send satellite records
            // at the same time.
            synchronized (callbackLock) {
                LocationDrReporter.getInstance().onGnssStatus(status);
            }
        }
    }

    /**
     * Combines the legacy GPS status listener with a gyroscope listener whose callbacks run on a
     * private HandlerThread rather than the main thread.
     */
    public static final class SensorGpsListener implements SensorEventListener, GpsStatus.Listener {
        public long lastSensorTime;
        public HandlerThread sensorThread;
        public SensorManager sensorManager = null;

        /**
         * Any failure to obtain the SensorManager leaves it null, which turns both start and
         * stopSensorListening into no-ops.
         */
        public SensorGpsListener() {
            try {
                this.sensorManager = (SensorManager) JniContext.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
            } catch (Throwable e) {
                this.sensorManager = null;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onGpsStatusChanged(int event) {
            // Only satellite-status events produce data; the other event codes are just logged,
            // and unknown codes are ignored.
            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                LocationDrReporter.getInstance().reportGpsStatus();
                Logger.log(LocationDrReporter.getLogTag(), "卫星状态改变", new Object[0]);
                return;
            }
            switch (event) {
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    Logger.log(LocationDrReporter.getLogTag(), "第一次定位", new Object[0]);
                    return;
                case GpsStatus.GPS_EVENT_STARTED:
                    Logger.log(LocationDrReporter.getLogTag(), "定位启动", new Object[0]);
                    return;
                case GpsStatus.GPS_EVENT_STOPPED:
                    Logger.log(LocationDrReporter.getLogTag(), "定位结束", new Object[0]);
                    return;
                default:
                    return;
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only gyroscope events are forwarded; null events and other sensor types are dropped.
            if (event != null && event.sensor != null && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                long now = SystemClock.elapsedRealtime();
                // Milliseconds since the previous gyro event, e.g. previous 10000 and now 10020
                // gives 20. On the first event lastSensorTime is 0, so the interval is the whole
                // elapsedRealtime value.
                int interval = (int) (this.lastSensorTime == 0 ? now : now - this.lastSensorTime);
                this.lastSensorTime = now;
                // Passes id 0 and axis 7 with temperature 0, and the three readings in values
                // order as the gyroY, gyroZ and gyroW arguments.
                LocationDrReporter.getInstance().reportGyro(0, 7, event.values[0], event.values[1], event.values[2], 0.0f, interval, now);
            }
        }

        public final void startSensorListening() {
            if (this.sensorManager == null) {
                return;
            }
            // Starts only when no live thread exists, so repeated calls do not register twice;
            // stopSensorListening first removes any listener and a leftover dead thread.
            if (this.sensorThread == null || !this.sensorThread.isAlive()) {
                stopSensorListening();
                this.sensorThread = new HandlerThread(SensorGpsListener.class.getName() + "_SensorThread");
                this.sensorThread.start();
                // A handler on the new thread's looper makes registerListener deliver gyroscope
                // events on that thread.
                Handler sensorHandler = new Handler(this.sensorThread.getLooper());
                try {
                    Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                    // A registration failure is only logged, and the thread keeps running without
                    // a sensor.
                    this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, sensorHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("Location&DR", "sensorManager.registerListener Exception,e={?}", new Object[]{e.getMessage()});
                }
            }
        }

        /**
         * Unregisters this listener from all sensors and then ends the thread; on API 18 and above
         * quitSafely lets messages that are already due finish first.
         */
        public final void stopSensorListening() {
            if (this.sensorManager == null) {
                return;
            }
            this.sensorManager.unregisterListener(this);
            if (this.sensorThread != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    this.sensorThread.quitSafely();
                } else {
                    this.sensorThread.quit();
                }
                this.sensorThread = null;
            }
        }

        /**
         * Uses the static locationManager, so init must have set it before this is called.
         */
        public void startListening() {
            Logger.log("Location&DR", "Listener.start() sdk_int={?}", new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)});
            Logger.log("Location&DR", "addGpsStatusListener", new Object[0]);
            locationManager.addGpsStatusListener(this);
            startSensorListening();
        }

        public void stopListening() {
            Logger.log("Location&DR", "Listener.stop()", new Object[0]);
            locationManager.removeGpsStatusListener(this);
            stopSensorListening();
        }
    }

    public static LocationDrReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Must run before any registration or reporting, because it sets the static locationManager
     * and initialises PosService. Clearing the handler before posting leaves exactly one pending
     * locateTask, and the countdown restarts at 2 minutes.
     */
    public void init(LocationManagerWrapper locationManagerParam) {
        locationManager = locationManagerParam;
        LocModeType modeType = new LocModeType();
        PosService.init(new PosWorkPath(), modeType);
        this.encrypted = FuncConfig.getInstance().isLocationDecryptedIntoGcj02();
        if (this.locateHandler != null) {
            this.locateIntervalMs = 120000;
            this.locateHandler.removeCallbacks(this.locateTask);
            // Passing null removes every callback and message on locateHandler, not just
            // locateTask.
            this.locateHandler.removeCallbacksAndMessages(null);
            this.locateHandler.postDelayed(this.locateTask, this.locateIntervalMs);
        }
    }

    /**
     * Mirrors registerGnssListener branch by branch, so the same callback type removes the
     * mechanism that was registered. Type 1 uses the listener or the location controller, type 2
     * uses the GnssStatus callback, and any other type uses the callback on API 24 and above and
     * the listener or controller otherwise.
     */
    public void unregisterGnssListener(SensorGpsListener listener) {
        int type = ChannelManager.getInstance().getGnssStatusCallbackType();
        Logger.log(getLogTag(), "unRegisterGnssStatus(). type = {?}", new Object[]{Integer.valueOf(type)});
        if (1 == type) {
            if (listener != null) {
                listener.stopListening();
                return;
            } else {
                JniContext.getInstance().getLocationController().unregisterGnssStatus();
                return;
            }
        }
        if (2 != type) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                unregisterGnssCallback();
                return;
            } else if (listener != null) {
                listener.stopListening();
                return;
            } else {
                JniContext.getInstance().getLocationController().unregisterGnssStatus();
                return;
            }
        }
        unregisterGnssCallback();
    }

    /**
     * Chooses the satellite source. Type 1 uses the given listener, or the JNI location controller
     * when the listener is null; type 2 always uses GnssStatus.Callback; any other type uses the
     * callback on API 24 and above and falls back like type 1 below that.
     */
    public void registerGnssListener(SensorGpsListener listener) {
        int type = ChannelManager.getInstance().getGnssStatusCallbackType();
        Logger.log(getLogTag(), "registerGnssStatus(). type = {?}", new Object[]{Integer.valueOf(type)});
        if (1 == type) {
            if (listener != null) {
                listener.startListening();
                return;
            } else {
                JniContext.getInstance().getLocationController().registerGnssStatus();
                return;
            }
        }
        if (2 != type) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                registerGnssCallback();
                return;
            } else if (listener != null) {
                listener.startListening();
                return;
            } else {
                JniContext.getInstance().getLocationController().registerGnssStatus();
                return;
            }
        }
        registerGnssCallback();
    }

    /**
     * Sends a satellite record with num 0 and 64-slot zeroed arrays, and zeroes both counters, so
     * stale satellites are cleared 3 s after the last update.
     */
    public void resetSatellites() {
        LocSignData data = new LocSignData();
        data.dataType = 1;
        data.gpgsv = new LocGpgsv();
        data.gpgsv.dataType = 64;
        data.gpgsv.type = 0;
        data.gpgsv.prn = new int[64];
        data.gpgsv.prnLocType = new int[64];
        data.gpgsv.elevation = new int[64];
        data.gpgsv.azimuth = new int[64];
        data.gpgsv.snr = new int[64];
        data.gpgsv.isUsed = new int[64];
        data.gpgsv.num = 0;
        this.seeSatelliteCount = 0;
        this.usedSatelliteCount = 0;
        PosService.setSignInfo(data);
    }

    // Reschedules itself at growing intervals while no location has been received
    public void checkLocate() {
        // While no fix has arrived, each run posts the next step. init's 2 minutes plus 3 plus 5
        // give reports with codes 2, 5 and 10 at the 2, 5 and 10 minute marks.
        if (!this.hasLocated) {
            if (this.locateIntervalMs == 120000) {
                this.locateIntervalMs = 180000;
                this.locateHandler.removeCallbacks(this.locateTask);
                this.locateHandler.removeCallbacksAndMessages(null);
                this.locateHandler.postDelayed(this.locateTask, this.locateIntervalMs);
                reportSatelliteCounts(0, 2);
                return;
            }
            if (this.locateIntervalMs == 180000) {
                this.locateIntervalMs = 300000;
                this.locateHandler.removeCallbacks(this.locateTask);
                this.locateHandler.removeCallbacksAndMessages(null);
                this.locateHandler.postDelayed(this.locateTask, this.locateIntervalMs);
                reportSatelliteCounts(0, 5);
                return;
            }
            // Last step: clears the handler without posting again, so no further checks run after
            // the 10-minute report.
            if (this.locateIntervalMs == 300000) {
                this.locateHandler.removeCallbacks(this.locateTask);
                this.locateHandler.removeCallbacksAndMessages(null);
                reportSatelliteCounts(0, 10);
                return;
            }
            return;
        }
        // Once a fix has been seen, the timer is cancelled and a single located report goes out
        // instead of a count report.
        Logger.log(getLogTag(), "checkLocate hasLocated", new Object[0]);
        this.locateHandler.removeCallbacks(this.locateTask);
        this.locateHandler.removeCallbacksAndMessages(null);
        reportLocateState("hasLocated=1");
    }

    /**
     * Reports the given stage and code with the current satellite counters and empty extra text.
     */
    public void reportSatelliteCounts(int stage, int code) {
        collectLocateData(stage, code, this.usedSatelliteCount, this.seeSatelliteCount, "");
    }

    /**
     * Reports stage and code 0 with the current counters and the given text, e.g. "hasLocated=1"
     * from checkLocate.
     */
    public void reportLocateState(String odlog) {
        collectLocateData(0, 0, this.usedSatelliteCount, this.seeSatelliteCount, odlog);
    }

    /**
     * The callback is created under callbackLock but registered outside it; if init has not set
     * locationManager, nothing is registered.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void registerGnssCallback() {
        Logger.log("Location&DR", "registerGnssStatusCallback", new Object[0]);
        synchronized (callbackLock) {
            if (this.gnssCallback == null) {
                this.gnssCallback = new GnssSatelliteCallback();
            }
        }
        if (locationManager != null) {
            locationManager.registerGnssStatusCallback(this.gnssCallback);
        }
    }

    /**
     * Passes the same gnssCallback instance registerGnssCallback created, so the registered object
     * is the one removed.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void unregisterGnssCallback() {
        if (locationManager != null) {
            locationManager.unregisterGnssStatusCallback(this.gnssCallback);
        }
    }

    /**
     * The instance is created when the holder class is first initialised, which the JVM does once
     * on first access through getInstance.
     */
    public static class SingletonHolder {
        public static LocationDrReporter instance = new LocationDrReporter();

        public static LocationDrReporter getInstance() {
            return instance;
        }
    }

    /**
     * Builds a bracketed record and sends it through StatLogger. For example, type 0, code 2, 5
     * used and 9 seen satellites with empty data give "[100000193][5][0][2][5][9][]".
     */
    public void collectLocateData(int type, int code, int usedSatCount, int seeSatCount, String data) {
        String format = String.format("[%d][5][%d][%d][%d][%d][%s]", Integer.valueOf(100000193), Integer.valueOf(type), Integer.valueOf(code), Integer.valueOf(usedSatCount), Integer.valueOf(seeSatCount), data);
        Logger.log(getLogTag(), "collectLocateData format={?}", new Object[]{format});
        StatLogger.report("AUTO_AL", 100000193, format, 50);
    }

    /**
     * Maps Android GnssStatus constellation constants: 1 GPS, 3 GLONASS, 5 BeiDou and 6 Galileo.
     * SBAS, QZSS and unknown constellations all become SatelliteType.OTHER.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public int toGnssType(int gnssType) {
        switch (gnssType) {
            case 1:
                return SatelliteType.GPS;
            case 3:
                return SatelliteType.GLONASS;
            case 5:
                return SatelliteType.BEIDOU;
            case 6:
                return SatelliteType.GALILEO;
            default:
                return SatelliteType.OTHER;
        }
    }

    /**
     * Converts one GnssStatus snapshot into a satellite record with used satellites in the lowest
     * slots and unused ones after them, capped at 64 entries.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void onGnssStatus(GnssStatus gnssStatus) {
        // The timeout is re-armed before the null check, so even a null status postpones
        // resetSatellites by another 3 s.
        if (this.gnssHandler != null) {
            this.gnssHandler.removeCallbacks(this.gnssTimeoutTask);
            this.gnssHandler.removeCallbacksAndMessages(null);
            this.gnssHandler.postDelayed(this.gnssTimeoutTask, 3000);
        }
        if (gnssStatus == null) {
            return;
        }
        LocSignData signData = new LocSignData();
        signData.dataType = 1;
        signData.gpgsv = new LocGpgsv();
        signData.gpgsv.dataType = 64;
        signData.gpgsv.type = 0;
        signData.gpgsv.prn = new int[64];
        signData.gpgsv.prnLocType = new int[64];
        signData.gpgsv.elevation = new int[64];
        signData.gpgsv.azimuth = new int[64];
        signData.gpgsv.snr = new int[64];
        signData.gpgsv.isUsed = new int[64];
        int count = gnssStatus.getSatelliteCount();
        List<SatelliteSnapshot> satellites = new ArrayList<>();
        StringBuilder gsvInfo = new StringBuilder();
        StringBuilder typeInfo = new StringBuilder();
        int used = 0;
        for (int i = 0; i < count; i++) {
            int constellation = gnssStatus.getConstellationType(i);
            int svid = gnssStatus.getSvid(i);
            int gnssType;
            // With the channel's custom mapping the type comes from the svid, not the
            // constellation, and satellites mapped to SKIPPED are left out of both lists and both
            // counts.
            if (ChannelManager.getInstance().isCustomSatelliteTypeForN()) {
                gnssType = ChannelManager.getInstance().getSatelliteTypeForN(svid);
                if (SatelliteType.SKIPPED == gnssType) {
                    continue;
                }
                typeInfo.append("{svid=").append(svid).append(",type=").append(constellation).append(",gnssType=").append(gnssType).append("},");
                boolean usedInFix = gnssStatus.usedInFix(i);
                // A used satellite takes the next slot from 0 upward. Once 64 used satellites are
                // stored, further used ones are dropped and not queued as unused.
                if (usedInFix) {
                    if (used < 64) {
                        signData.gpgsv.prnLocType[used] = gnssType;
                        signData.gpgsv.prn[used] = svid;
                        signData.gpgsv.elevation[used] = (int) gnssStatus.getElevationDegrees(i);
                        signData.gpgsv.azimuth[used] = (int) gnssStatus.getAzimuthDegrees(i);
                        signData.gpgsv.snr[used] = ChannelManager.getInstance().getSNRForShow(svid, gnssStatus.getCn0DbHz(i));
                        signData.gpgsv.isUsed[used] = 1;

                        gsvInfo.append("{Svid=").append(svid).append(",getElevation=").append(gnssStatus.getElevationDegrees(i)).append(",getAzimuth=").append(gnssStatus.getAzimuthDegrees(i)).append(",getCn0DbHz=").append(gnssStatus.getCn0DbHz(i)).append(",type=").append(constellation).append(",gnssType=").append(gnssType).append("}");

                        used++;
                    }
                    continue;
                }

                // Unused satellites are buffered so they can be appended only after every used
                // satellite has a slot.
                SatelliteSnapshot snapshot = new SatelliteSnapshot();
                snapshot.type = gnssType;
                snapshot.svid = svid;
                snapshot.elevation = (int) gnssStatus.getElevationDegrees(i);
                snapshot.azimuth = (int) gnssStatus.getAzimuthDegrees(i);
                snapshot.snr = ChannelManager.getInstance().getSNRForShow(svid, gnssStatus.getCn0DbHz(i));
                satellites.add(snapshot);
            } else {
                // Without the custom mapping the type comes from the constellation through
                // toGnssType.
                gnssType = toGnssType(constellation);
                typeInfo.append("{svid=").append(svid).append(",type=").append(constellation).append(",gnssType=").append(gnssType).append("},");
                boolean usedInFix = gnssStatus.usedInFix(i);
                if (usedInFix) {
                    if (used < 64) {
                        signData.gpgsv.prnLocType[used] = gnssType;
                        signData.gpgsv.prn[used] = svid;
                        signData.gpgsv.elevation[used] = (int) gnssStatus.getElevationDegrees(i);
                        signData.gpgsv.azimuth[used] = (int) gnssStatus.getAzimuthDegrees(i);
                        signData.gpgsv.snr[used] = ChannelManager.getInstance().getSNRForShow(svid, gnssStatus.getCn0DbHz(i));
                        signData.gpgsv.isUsed[used] = 1;

                        gsvInfo.append("{Svid=").append(svid).append(",getElevation=").append(gnssStatus.getElevationDegrees(i)).append(",getAzimuth=").append(gnssStatus.getAzimuthDegrees(i)).append(",getCn0DbHz=").append(gnssStatus.getCn0DbHz(i)).append(",type=").append(constellation).append(",gnssType=").append(gnssType).append("}");

                        used++;
                    }
                    continue;
                }
                SatelliteSnapshot snapshot = new SatelliteSnapshot();
                snapshot.type = gnssType;
                snapshot.svid = svid;
                snapshot.elevation = (int) gnssStatus.getElevationDegrees(i);
                snapshot.azimuth = (int) gnssStatus.getAzimuthDegrees(i);
                snapshot.snr = ChannelManager.getInstance().getSNRForShow(svid, gnssStatus.getCn0DbHz(i));
                satellites.add(snapshot);
            }
        }
        this.usedSatelliteCount = used;
        Logger.log(getLogTag(), "Gnss sbGnssTypeInfo:{?}", new Object[]{typeInfo});
        Logger.log(getLogTag(), "Gnss start UsedSatellite count ={?},logGsvInfo={?}", new Object[]{Integer.valueOf(used), gsvInfo.toString()});

        // Caps used plus unused at 64. For example, 10 used and 60 unused give 70, which becomes
        // 64, so the loop below copies 54 unused satellites into slots 10 to 63.
        int total = used + satellites.size();
        if (total >= 64) {
            total = 64;
        }
        int idx = 0;
        while (used < total) {
            SatelliteSnapshot snapshot = satellites.get(idx);
            signData.gpgsv.prnLocType[used] = snapshot.type;
            signData.gpgsv.prn[used] = snapshot.svid;
            signData.gpgsv.elevation[used] = snapshot.elevation;
            signData.gpgsv.azimuth[used] = snapshot.azimuth;
            signData.gpgsv.snr[used] = snapshot.snr;
            signData.gpgsv.isUsed[used] = 0;
            used++;
            idx++;
        }
        this.seeSatelliteCount = used;
        Logger.log(getLogTag(), "Gnss end SeeSatellite count ={?}", new Object[]{Integer.valueOf(used)});

        // After the fill loop used equals total, so num is total in both branches, e.g. 7 used and
        // 5 unused give 12.
        signData.gpgsv.num = used < 64 ? total : 64;
        if (signData.gpgsv.num >= 0) {
            signData.gpgsv.tickTime = SystemClock.elapsedRealtime();
            PosService.setSignInfo(signData);
        }
    }

    /**
     * Converts a platform Location into a GNSS record. Only the "gps" and "network" providers
     * produce a record, with source types 0 and 1.
     */
    public void reportLocation(Location location) {
        if (location == null) {
            return;
        }
        // Set before the provider check, so a fix that is later rejected still marks the device as
        // located.
        this.hasLocated = true;
        LocSignData signData = new LocSignData();
        signData.dataType = 0;
        signData.gnss = new LocGnss();
        String provider = location.getProvider();
        int sourceType = -1;
        // The hash selects a candidate case, and equals confirms the exact provider name; any
        // other provider leaves sourceType at -1 and the method returns without sending.
        int hashCode = provider.hashCode();

        switch (hashCode) {
            case 102570:
                if (provider.equals("gps")) {
                    sourceType = 0;
                    break;
                }
                break;
        }

        switch (hashCode) {
            case 1843485230:
                if (provider.equals("network")) {
                    sourceType = 1;
                    break;
                }
                break;
        }

        switch (sourceType) {
            case 0:
                signData.gnss.sourType = 0;
                break;
            case 1:
                signData.gnss.sourType = 1;
                break;
            default:
                return;
        }

        // Time.set splits the UTC millisecond timestamp into calendar fields in the device's
        // default time zone.
        Time time = new Time();
        time.set(location.getTime());
        Logger.log("DR", "LocationUtils getLocationInfo zoneId:{?}", new Object[]{TimeZone.getDefault().getID()});

        signData.gnss.year = time.year;
        // Time.month counts from 0, so January becomes 1.
        signData.gnss.month = time.month + 1;
        signData.gnss.day = time.monthDay;
        signData.gnss.hour = time.hour;
        signData.gnss.minute = time.minute;
        signData.gnss.second = time.second;
        // Milliseconds are filled only when VersionChecker.isAtLeast71 passes; otherwise the field
        // keeps its default.
        if (VersionChecker.isAtLeast71()) {
            signData.gnss.millisecond = TimeUtils.getMillisecond(location.getTime());
            Logger.log("DR", "setGpsInfo millisecond:{?},location.getTime() = :{?}", new Object[]{Integer.valueOf(signData.gnss.millisecond), Long.valueOf(location.getTime())});
        }

        if (this.lastMinute != signData.gnss.minute) {
            this.lastMinute = signData.gnss.minute;
            Logger.log(getLogTag(), "setGpsInfo location.getTime() ={?},hour={?}", new Object[]{Long.valueOf(location.getTime()), Integer.valueOf(time.hour)});
        }

        signData.gnss.lon = location.getLongitude();
        signData.gnss.lat = location.getLatitude();
        signData.gnss.accuracy = location.getAccuracy();
        signData.gnss.alt = (float) location.getAltitude();
        signData.gnss.course = location.getBearing();
        // Converts m/s to km/h, e.g. 10 m/s becomes 36.0.
        signData.gnss.speed = (float) (location.getSpeed() * 3.6d);
        signData.gnss.tickTime = SystemClock.elapsedRealtime();

        // Hemisphere flags, satellite count, DOP values, status and mode are fixed constants, not
        // values read from the Location.
        signData.gnss.isNS = 'N';
        signData.gnss.isEW = 'E';
        signData.gnss.num = 9;
        signData.gnss.hdop = 0.9f;
        signData.gnss.vdop = 0.9f;
        signData.gnss.pdop = 0.9f;
        signData.gnss.status = 'A';
        signData.gnss.mode = 'N';

        signData.gnss.speedoMeter = ChannelManager.getInstance().getSpeedoMeter(signData.gnss.speed);
        // lastLocateTime briefly holds the interval: milliseconds since the previous fix, e.g.
        // 50000 then 51000 gives 1000. On the first fix it holds the whole elapsedRealtime value,
        // and the next line but one restores it to the current time.
        this.lastLocateTime = (int) (this.lastLocateTime == 0 ? SystemClock.elapsedRealtime() : SystemClock.elapsedRealtime() - this.lastLocateTime);
        signData.gnss.interval = (int) this.lastLocateTime;
        this.lastLocateTime = SystemClock.elapsedRealtime();
        if (this.encrypted) {
            signData.gnss.isEncrypted = 1;
        }

        String locationString = "{\"location\":\"" + location + "\"}";
        LocationDrReporter.logVisual("LocWrapper", "setGpsInfo", "PosEnum_LocDrTypeGNSS", 0, locationString, (double) signData.gnss.speed, signData.gnss.lat, signData.gnss.lon);

        PosService.setSignInfo(signData);
    }

    /**
     * Writes one log line; the last three numbers appear in the order given inside the trailing
     * "$$$[...]", and callers pass different quantities there, such as speed, latitude and
     * longitude.
     */
    public static void logVisual(String tag, String method, String keyName, int type, String paramString, double lon, double lat, double alt) {
        Logger.log(tag, "DR_GNSS_VISUAL_LOG method:{?}, annotation:{?}, lineNumbers:{?}, indrsensortype:{?}, params:{?},realtime:{?} $$$[{?}, {?}, {?}]", new Object[]{method, keyName, Integer.valueOf(874), Integer.valueOf(type), paramString, Long.valueOf(SystemClock.elapsedRealtime()), Double.valueOf(lon), Double.valueOf(lat), Double.valueOf(alt)});
    }

    /**
     * Builds a type-4 gyro record. The three readings are stored in reverse order: gyroW goes to
     * valueX and gyroY goes to valueZ. From the sensor listener this puts values[2] in valueX and
     * values[0] in valueZ.
     */
    public void reportGyro(int id, int gyroX, float gyroY, float gyroZ, float gyroW, float gyroT, int intervalParam, long timeParam) {
        LocSignData gyroData = new LocSignData();
        gyroData.gyro = new LocGyro();
        gyroData.gyro.dataType = 4;
        gyroData.dataType = 4;
        gyroData.gyro.axis = gyroX;
        gyroData.gyro.interval = intervalParam;
        gyroData.gyro.temperature = gyroT;
        gyroData.gyro.valueX = gyroW;
        gyroData.gyro.valueY = gyroZ;
        gyroData.gyro.valueZ = gyroY;
        gyroData.gyro.tickTime = timeParam;

        String msg = "{\"nType\":\"" + id + "\", \"nAxis\":\"" + gyroX + "\", \"yaw\":\"" + gyroY + "\", \"roll\":\"" + gyroZ + "\", \"pitch\":\"" + gyroW + "\", \"nTemperature\":\"" + gyroT + "\", \"nInterval\":\"" + intervalParam + "\", \"ticktime\":\"" + timeParam + "\"}";
        logVisual("LocWrapper", "setGyro", "PosEnum_LocDataGyro", 4, msg, (double) gyroW, (double) gyroZ, (double) gyroY);

        PosService.setSignInfo(gyroData);
    }

    /**
     * Builds a type-2 accelerometer record with rotated axes: y goes to acceX, z to acceY and x to
     * acceZ.
     */
    public void reportAcce3D(int axis, float x, float y, float z, int interval, long ticktime) {
        LocSignData accData = new LocSignData();
        accData.acce3D = new LocAcce3d();
        accData.acce3D.dataType = 2;
        accData.dataType = 2;
        accData.acce3D.axis = axis;
        accData.acce3D.interval = interval;
        accData.acce3D.acceX = y;
        accData.acce3D.acceY = z;
        accData.acce3D.acceZ = x;
        accData.acce3D.tickTime = ticktime;

        String msg = "{\"axis\":\"" + axis + "\", \"yaw\":\"" + x + "\", \"pitch\":\"" + y + "\", \"roll\":\"" + z + "\", \"interval\":\"" + interval + "\", \"ticktime\":\"" + ticktime + "\"}";
        logVisual("LocWrapper", "setLocAcc3D", "PosEnum_LocDataAcce3D", 2, msg, (double) y, (double) z, (double) x);

        PosService.setSignInfo(accData);
    }

    /**
     * Builds a type-256 record. The first four floats go to vrl, vrr, vfl and vfr in order; speed
     * goes to steerAngle, acc to yawRate and waveState to gearState.
     */
    public void reportWheelSpeed(float x, float y, float z, float w, float speed, float acc, int waveState, float longitudinalAcc, float lateralAcc, int interval, long ticktime) {
        LocSignData wheelData = new LocSignData();
        wheelData.locW4M = new LocW4M();
        wheelData.locW4M.dataType = 256;
        wheelData.locW4M.vrl = x;
        wheelData.locW4M.vrr = y;
        wheelData.locW4M.vfl = z;
        wheelData.locW4M.vfr = w;
        wheelData.locW4M.steerAngle = speed;
        wheelData.locW4M.yawRate = acc;
        wheelData.locW4M.lonAcc = longitudinalAcc;
        wheelData.locW4M.latAcc = lateralAcc;
        wheelData.locW4M.gearState = waveState;
        wheelData.locW4M.interval = interval;
        wheelData.locW4M.tickTime = ticktime;

        PosService.setSignInfo(wheelData);
    }

    /**
     * Sends a type-4096 record carrying a newly created DriveSignal.
     */
    public void reportDrCorrection(double lat, long lon, double[] first, double[] second, double[] third) {
        DriveSignal driveSignal = new DriveSignal();
        LocSignData correctionData = new LocSignData();
        correctionData.dataType = 4096;
        correctionData.driveSig = driveSignal;

        PosService.setSignInfo(correctionData);
    }

    /**
     * Builds a type-8 pulse record: theta is narrowed to float as the value, length becomes the
     * interval and axis becomes the tick time.
     */
    public void reportPulse(double theta, int length, long axis) {
        LocSignData pulseData = new LocSignData();
        pulseData.pulse = new LocPulse();
        pulseData.pulse.dataType = 8;
        pulseData.dataType = 8;
        pulseData.pulse.interval = length;
        pulseData.pulse.value = (float) theta;
        pulseData.pulse.tickTime = axis;

        PosService.setSignInfo(pulseData);
    }

    /**
     * Forwards a gpgsv built by the caller unchanged; here the outer dataType is 64, while the
     * other satellite paths use 1.
     */
    public void reportGpgsv(LocGpgsv gpgsv) {
        LocSignData signData = new LocSignData();
        signData.dataType = 64;
        signData.gpgsv = gpgsv;
        PosService.setSignInfo(signData);
    }

    /**
     * Builds a type-512 record. locdrpos must not be null, because its speed and start coordinates
     * are read for the log before sending.
     */
    public void reportDrPos(LocDrPos locdrpos) {
        LocSignData signData = new LocSignData();
        signData.dataType = 512;
        signData.drPos = locdrpos;

        String msg = "{\"locDrPos\":\"" + locdrpos + "\"}";
        logVisual("LocWrapper", "setLocDrPos", "PosEnum_LocDrTypeGNSS", 0, msg, (double) locdrpos.speed, locdrpos.stLat, locdrpos.stLon);

        PosService.setSignInfo(signData);
    }

    /**
     * Legacy counterpart of onGnssStatus that reads a GpsStatus snapshot from the location
     * manager, with used satellites first and the total capped at 64.
     */
    public void reportGpsStatus() {
        // Returns before re-arming the timeout when init has not set a location manager.
        if(locationManager==null) return;
        if (this.gnssHandler != null) {
            this.gnssHandler.removeCallbacks(this.gnssTimeoutTask);
            this.gnssHandler.removeCallbacksAndMessages(null);
            this.gnssHandler.postDelayed(this.gnssTimeoutTask, 3000);
        }

        // Passing null asks the platform for a new GpsStatus object to be filled.
        GpsStatus status = locationManager.getGpsStatus(null);
        if (status == null) {
            return;
        }

        LocSignData signData = new LocSignData();
        signData.dataType = 1;
        signData.gpgsv = new LocGpgsv();
        signData.gpgsv.dataType = 64;
        signData.gpgsv.type = 0;
        signData.gpgsv.prn = new int[64];
        signData.gpgsv.prnLocType = new int[64];
        signData.gpgsv.elevation = new int[64];
        signData.gpgsv.azimuth = new int[64];
        signData.gpgsv.snr = new int[64];
        signData.gpgsv.isUsed = new int[64];

        int maxSats = status.getMaxSatellites();
        Iterator<GpsSatellite> satellites = status.getSatellites().iterator();
        this.pendingSatellites = new ArrayList<>();
        int count = 0;
        String gsvInfo = "";

        while (satellites.hasNext() && count <= maxSats) {
            GpsSatellite satellite = satellites.next();
            boolean usedInFix = satellite.usedInFix();
            if (usedInFix) {
                // Used satellites beyond 64 are dropped, and their PRN type and displayed PRN come
                // from ChannelManager.
                if (count < 64) {
                    int prnLocType = ChannelManager.getInstance().getSatelliteType(satellite.getPrn());
                    int prn = ChannelManager.getInstance().getSatellitePrnForShow(satellite.getPrn());
                    signData.gpgsv.prnLocType[count] = prnLocType;
                    signData.gpgsv.prn[count] = prn;
                    signData.gpgsv.elevation[count] = (int) satellite.getElevation();
                    signData.gpgsv.azimuth[count] = (int) satellite.getAzimuth();
                    signData.gpgsv.snr[count] = (int) satellite.getSnr();
                    signData.gpgsv.isUsed[count] = 1;

                    gsvInfo = gsvInfo + "{prn=" + prn + ",getElevation=" + satellite.getElevation() + ",getAzimuth=" + satellite.getAzimuth() + ",getSnr=" + satellite.getSnr() + "}";
                    count++;
                }
            } else {
                this.pendingSatellites.add(satellite);
            }
        }
        this.usedSatelliteCount = count;

        Logger.log(getLogTag(), "start count ={?},logGsvInfo={?}", new Object[]{Integer.valueOf(count), gsvInfo});
        // Same cap as in onGnssStatus: e.g. 20 used and 50 unused become 64, so 44 unused
        // satellites fill slots 20 to 63.
        int totalSats = count + this.pendingSatellites.size();
        if (totalSats >= 64) {
            totalSats = 64;
        }

        int idx = 0;
        while (count < totalSats) {
            GpsSatellite satellite = this.pendingSatellites.get(idx);
            signData.gpgsv.prnLocType[count] = ChannelManager.getInstance().getSatelliteType(satellite.getPrn());
            signData.gpgsv.prn[count] = satellite.getPrn();
            signData.gpgsv.elevation[count] = (int) satellite.getElevation();
            signData.gpgsv.azimuth[count] = (int) satellite.getAzimuth();
            signData.gpgsv.snr[count] = (int) satellite.getSnr();
            signData.gpgsv.isUsed[count] = 0;
            count++;
            idx++;
        }
        this.seeSatelliteCount = count;

        Logger.log(getLogTag(), "end count ={?}", new Object[]{Integer.valueOf(count)});
        // After the fill loop count equals totalSats, so num is totalSats.
        signData.gpgsv.num = count < 64 ? totalSats : 64;
        if (signData.gpgsv.num >= 0) {
            signData.gpgsv.tickTime = SystemClock.elapsedRealtime();
            // Drops reports arriving less than 500 ms after the previously sent one
            boolean shouldSend = this.lastGpgsvTime <= 0 || signData.gpgsv.tickTime - this.lastGpgsvTime >= 500;
            if (shouldSend) {
                // Only sent records move lastGpgsvTime, so the gap is measured from the last send:
                // a send at 1000 drops a call at 1300 and lets a call at 1500 through.
                this.lastGpgsvTime = signData.gpgsv.tickTime;
                PosService.setSignInfo(signData);
            }
        }
    }

    /**
     * Contract for a node keyed by a DependencyNode that can be cleared, checked for emptiness,
     * searched with a ResolutionContext and a boolean array, filled through insert and linked to
     * another KeyedNode.
     */
    public interface KeyedNode {
        void clear();

        boolean isEmpty();

        DependencyNode find(ResolutionContext resolutionContext, boolean[] zArr);

        void insert(DependencyNode dependencyNode);

        void link(KeyedNode keyedNode);

        DependencyNode getKey();
    }

    /**
     * A non-static inner class, so an instance needs an enclosing LocationDrReporter; the
     * constructor stores a new ResolveEntry, built from this node and the options, in the
     * inherited entry field.
     */
    public class DefaultKeyedNode extends ResolveTarget {
        public DefaultKeyedNode(ResolutionContext resolutionContext, ResolveOptions options) {
            this.entry = new ResolveEntry(this, options);
        }
    }
}
