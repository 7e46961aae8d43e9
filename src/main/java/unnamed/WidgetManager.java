/*
 * A single shared instance holds the widget state that engine callbacks write and the widget
 * provider reads: map widget visibility and screenshot, cruise road, facilities and car angle, a
 * navigation snapshot, the lane image and lane info, weather, around-search distances and mute.
 * Each field is volatile, so a single written value is visible to other threads, but related
 * fields are not updated together as one step. Several setters store their values and then ask
 * AutoWidgetProvider to redraw. isCruising and isNavigating query the engine each time instead of
 * reading a cached value.
 */
package unnamed;

import android.graphics.Bitmap;

import com.autonavi.amapauto.jni.RoadMapInteract;
import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.widget.jni.AndroidWidgetCruise;
import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;
import com.autonavi.amapauto.widget.jni.CruiseFacilityInfo;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.amapauto.widget.jni.NaviCamera;
import com.autonavi.amapauto.widget.jni.NaviInfo;
import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;
import com.autonavi.autowidget.AutoWidgetProvider;

import java.util.List;

/**
 * State of the home-screen widgets, filled by the engine's widget callbacks: map widget
 * (shown, last screenshot), cruise widget (road name, cameras, car angle), navigation widget
 * (guidance snapshot), lanes, weather, around-search distances, mute.
 */
public class WidgetManager {
    public static final String TAG = "WidgetManager";
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final WidgetManager INSTANCE = new WidgetManager();

    /**
     * Address of the current position from the engine's reverse geocoding.
     */
    public static volatile String poiAddress;

    public final MapWidget mapWidget = new MapWidget();
    public final CruiseWidget cruiseWidget = new CruiseWidget();
    public final NaviWidget naviWidget = new NaviWidget();
    public final LaneImage laneImage = new LaneImage();
    /**
     * Cached mute state. WidgetCommands.toggleAudio sends the engine its negation, so setMuted
     * must keep it in step with the engine.
     */
    public volatile boolean muted;
    public volatile LaneInfo laneInfo;
    public volatile WidgetWeatherInformation weather;
    /** Distances in metres from the last around search, -1 until one arrives. */
    public volatile int parkingDistance = -1;
    public volatile int gasStationDistance = -1;

    public static WidgetManager getInstance() {
        return INSTANCE;
    }

    public boolean isCruising() {
        return AndroidWidgetCruise.isCruise();
    }

    public boolean isNavigating() {
        // True during real or simulated navigation.
        return AndroidWidgetNavi.isInNavi() || AndroidWidgetNavi.isInSimulateNavi();
    }

    public MapWidget getMapWidget() {
        return mapWidget;
    }

    public CruiseWidget getCruiseWidget() {
        return cruiseWidget;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the widget. No
     * redraw is triggered here.
     */
    public void setCruiseFacilities(List<CruiseFacilityInfo> facilities) {
        cruiseWidget.facilities = facilities;
    }

    public void setCarAngle(int carAngle) {
        cruiseWidget.carAngle = carAngle;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Only records the state; refreshMuteState must be called for the button to change.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Redraws the widgets so the mute button shows the current state.
     */
    public void refreshMuteState() {
        AutoWidgetProvider.update(JniContext.getInstance().getContext());
    }

    /**
     * Takes the guidance the engine last sent (NaviState) into the navigation widget.
     */
    public void updateNavi() {
        // guideInfo is read once into a local, so the null check and the four reads below use the
        // same object even if NaviState.guideInfo is replaced meanwhile.
        GuideInfoProtocolData info = NaviState.guideInfo;
        // The camera and info lists are taken even when info is null.
        naviWidget.naviInfos = NaviState.naviInfos;
        naviWidget.cameras = NaviState.cameras;
        // With no guide info, the turn icon, road names and remaining distance keep their previous
        // values.
        if (info != null) {
            naviWidget.turnIcon = info.getIcon();
            naviWidget.nextRoadName = info.getNextRoadName();
            naviWidget.segRemainDis = info.getSegRemainDis();
            naviWidget.curRoadName = info.getCurRoadName();
        }
        Logger.log(TAG, "updateNavi next={?} dis={?} icon={?}", naviWidget.nextRoadName, naviWidget.segRemainDis, naviWidget.turnIcon);
        // Rendering comes after all fields are written, so the redraw sees this update.
        AutoWidgetProvider.render(JniContext.getInstance().getContext(), AutoWidgetProvider.MODE_NAVI);
    }

    public static class MapWidget {
        public volatile boolean shown;
        public volatile Bitmap screenShot;
        public volatile int screenShotType;

        public void showMapWidget() {
            shown = true;
        }

        public void hideMapWidget() {
            shown = false;
        }

        public boolean isShown() {
            return shown;
        }

        public void setScreenShotBitmap(int type, Bitmap bitmap) {
            screenShotType = type;
            screenShot = bitmap;
            // The type and the bitmap are stored first, then every widget is asked to redraw with
            // them.
            AutoWidgetProvider.update(JniContext.getInstance().getContext());
        }
    }

    public static class CruiseWidget {
        public volatile String roadName;
        public volatile List<CruiseFacilityInfo> facilities;
        public volatile int carAngle;

        public void setRoadName(String roadName) {
            this.roadName = roadName;
            // A new road name triggers an immediate cruise-mode redraw. Facilities and car angle
            // wait for the next redraw.
            AutoWidgetProvider.render(JniContext.getInstance().getContext(), AutoWidgetProvider.MODE_CRUISE);
        }
    }

    public static class NaviWidget {
        public volatile List<NaviInfo> naviInfos;
        public volatile List<NaviCamera> cameras;
        public volatile String curRoadName;
        public volatile String nextRoadName;
        public volatile int segRemainDis;
        public volatile int turnIcon;
    }

    /**
     * Road map (lane) image the engine renders for the widgets.
     */
    public static class LaneImage implements RoadMapInteract.RoadMapImgHandler {
        public volatile byte[] data;
        public volatile int width;
        public volatile int height;

        @Override
        public void onRoadMapImg(byte[] data, int width, int height) {
            // The engine's array is kept by reference, together with its width and height; each
            // call replaces all three.
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}
