/*
 * Fills the navigation float window from guidance, traffic-bar and lane updates, and switches
 * between the guiding views and an arrival note. guideState gates guidance: after setGuideState
 * marks arrival, updateGuideInfo leaves the views alone until onShow resets to guiding.
 * setGuideState, updateGuideInfo and the traffic-bar methods post their view changes to the main
 * thread, while updateLaneInfo and hideLaneInfo change views directly. The traffic bar reads
 * totalDistance when its update runs, so setTotalDistance should come first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.amapauto.widget.jni.LightBarItem;
import com.autonavi.amapautp.R;
import com.autonavi.view.custom.CustomHorizionalTmcBarView;

import java.util.List;

/**
 * Navigation float window: turn icon, distance to the next manoeuvre and the road after it,
 * traffic bar and lanes; at the destination only the arrival note.
 */
public class FloatLayoutNavi extends BaseFloatLayoutStyle<GuideInfoDTO> {
    public static final String TAG = "FloatLayoutNavi";

    public enum GuideState {
        GUIDE_REFRESH,
        ARRIVAL_DESTINATION
    }

    /**
     * Volatile because callers write it on their own thread while the runnables read it on the
     * main thread.
     */
    public volatile GuideState guideState = GuideState.GUIDE_REFRESH;
    /**
     * Route length given to the traffic bar with each update; it is set apart from the items.
     */
    public volatile int totalDistance;
    public ImageView turnIcon;
    public TextView distanceText;
    public TextView nextRoadText;
    public TextView arrivalText;
    public CustomHorizionalTmcBarView tmcBar;
    public LinearLayout laneContainer;
    public View closeButton;

    public FloatLayoutNavi(Context context) {
        super(context);
    }

    @Override
    public int getFloatLayoutId() {
        return R.layout.layout_float_view_navi;
    }

    @Override
    public void initViews() {
        turnIcon = findViewById(R.id.siv_navi_turn_icon);
        distanceText = findViewById(R.id.stv_navi_distance);
        nextRoadText = findViewById(R.id.stv_navi_next_road);
        arrivalText = findViewById(R.id.stv_navi_arrival);
        tmcBar = findViewById(R.id.tmc_navi_bar);
        laneContainer = findViewById(R.id.ct_navi_lane_container);
        closeButton = findViewById(R.id.siv_navi_close);
    }

    @Override
    public void initListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log(TAG, "close navi float window from button");
                closeFloatWindow();
            }
        });
    }

    @Override
    public void onShow() {
        // Each show starts in guiding mode, which clears any arrival state left from the previous
        // route.
        setGuideState(GuideState.GUIDE_REFRESH);
    }

    @Override
    public void onHide() {
        hideLaneInfo();
    }

    @Override
    public void closeFloatWindow() {
        FloatWindowController.getInstance().stopFloatWindow(getmContext());
    }

    public void setGuideState(final GuideState state) {
        // Set at once rather than inside the runnable, so guidance runnables still queued stop
        // changing the views as soon as arrival is set.
        guideState = state;
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // On arrival only the arrival note shows; otherwise the note hides and the turn
                // icon, distance and next road show.
                boolean arrived = state == GuideState.ARRIVAL_DESTINATION;
                arrivalText.setVisibility(arrived ? View.VISIBLE : View.GONE);
                int guideVisibility = arrived ? View.GONE : View.VISIBLE;
                turnIcon.setVisibility(guideVisibility);
                distanceText.setVisibility(guideVisibility);
                nextRoadText.setVisibility(guideVisibility);
            }
        });
    }

    @Override
    public void updateGuideInfo(final GuideInfoDTO info) {
        if (info == null) {
            return;
        }
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, not when it is posted, so guidance queued just
                // before arrival cannot overwrite the arrival view.
                if (guideState == GuideState.ARRIVAL_DESTINATION) {
                    return;
                }
                // Prefers the preformatted distance text; when that is null or empty, the raw
                // value gets the meter suffix, so 350 becomes "350米".
                String distance = !TextUtils.isEmpty(info.segRemainDistanceAuto)
                        ? info.segRemainDistanceAuto : info.segRemainDistance + "米";
                distanceText.setText(distance);
                nextRoadText.setText(info.nextRoadName == null ? "" : info.nextRoadName);
                byte[] icon = info.onlineIcon;
                // An empty or undecodable icon keeps the previous turn image instead of clearing
                // it.
                if (icon != null && icon.length > 0) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                    if (bitmap != null) {
                        turnIcon.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    public void setTmcVisibility(final boolean visible) {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                tmcBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void updateTmcBar(final List<LightBarItem> items, final int restDistance, final boolean visible) {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Uses the totalDistance current at run time, together with the remaining distance
                // passed in.
                tmcBar.setData(items, totalDistance, restDistance);
                tmcBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void updateLaneInfo(LaneInfo laneInfo) {
        // Ignored while info is hidden, so lanes stay hidden after setInfoVisible(false).
        if (laneInfo == null || !infoVisible) {
            return;
        }
        // The lane view is rebuilt from scratch on each update, so the old one is dropped first.
        laneContainer.removeAllViews();
        int laneWidth = getResources().getDimensionPixelSize(R.dimen.auto_dimen2_28);
        int laneHeight = getResources().getDimensionPixelSize(R.dimen.auto_dimen2_36);
        int gap = getResources().getDimensionPixelSize(R.dimen.auto_dimen2_5);
        DriveWaysView driveWaysView = new DriveWaysView(getContext(), laneWidth, laneHeight, gap);
        // Sized to the container's current size; a false result means there is nothing to draw, so
        // the container is hidden instead.
        boolean hasLanes = driveWaysView.setLaneData(laneInfo.backLane, laneInfo.frontLane, laneInfo.tollGate,
                laneInfo.extFlags, laneInfo.recommend, laneContainer.getWidth(), laneContainer.getHeight(), true);
        if (!hasLanes) {
            hideLaneInfo();
            return;
        }
        laneContainer.addView(driveWaysView);
        laneContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLaneInfo() {
        laneContainer.removeAllViews();
        laneContainer.setVisibility(View.GONE);
    }

    @Override
    public void setInfoVisible(final boolean isVisible) {
        infoVisible = isVisible;
        // Hiding clears the lanes on the main thread; after showing again, lanes appear only with
        // the next lane update.
        if (!isVisible) {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    hideLaneInfo();
                }
            });
        }
    }
}
