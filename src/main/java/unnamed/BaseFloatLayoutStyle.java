package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapauto.widget.jni.LaneInfo;

/**
 * Content of the floating overlay window: inflates its layout, can be dragged around (the last
 * position is kept per layout kind), and is told when it is added to or removed from the window
 * manager. T is the guidance snapshot it shows.
 */
public abstract class BaseFloatLayoutStyle<T extends GuideInfoBase> extends FrameLayout {
    public static final String PREFS_NAME = "float_window_position";
    public final Context mContext;
    public WindowManager.LayoutParams mWmParams;
    public boolean hadAdd2Window;
    public boolean gpsLocated;
    /**
     * False while there is no position fix: speed and road name are not shown.
     */
    public volatile boolean infoVisible = true;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    public BaseFloatLayoutStyle(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(getFloatLayoutId(), this, true);
        initViews();
        initListeners();
    }

    public abstract int getFloatLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    /** The window was added to the window manager. */
    public abstract void onShow();

    /** The window was removed from the window manager. */
    public abstract void onHide();

    public abstract void updateGuideInfo(T info);

    public abstract void updateLaneInfo(LaneInfo laneInfo);

    public abstract void hideLaneInfo();

    public abstract void setInfoVisible(boolean isVisible);

    public abstract void closeFloatWindow();

    /**
     * Layouts with a traffic-light row redraw it; others ignore the lights.
     */
    public void refreshLightsGroup(CameraLightInfoWrapper cameraLightInfoWrapper) {
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmWmParams(WindowManager.LayoutParams params) {
        this.mWmParams = params;
    }

    public void setHadAdd2Window(boolean added) {
        this.hadAdd2Window = added;
        if (added) {
            onShow();
        } else {
            onHide();
        }
    }

    public void setGpsLocated(boolean located) {
        this.gpsLocated = located;
    }

    public void refreshGpsState(boolean located) {
        this.gpsLocated = located;
        setInfoVisible(located);
    }

    public void updateCameraLightInfo(CameraLightInfoWrapper wrapper) {
        refreshLightsGroup(wrapper);
    }

    public void showLaneInfo(final LaneInfo laneInfo) {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                updateLaneInfo(laneInfo);
            }
        });
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getSavedWindowLeft() {
        return prefs().getInt(getClass().getSimpleName() + "_left", 0);
    }

    public int getSavedWindowTop() {
        return prefs().getInt(getClass().getSimpleName() + "_top", 0);
    }

    /**
     * Dragging the window moves it; the position is saved when the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mWmParams == null || !hadAdd2Window) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = mWmParams.x;
                downY = mWmParams.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                mWmParams.x = downX + (int) (event.getRawX() - downRawX);
                mWmParams.y = downY + (int) (event.getRawY() - downRawY);
                WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    windowManager.updateViewLayout(this, mWmParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                prefs().edit()
                        .putInt(getClass().getSimpleName() + "_left", mWmParams.x)
                        .putInt(getClass().getSimpleName() + "_top", mWmParams.y)
                        .apply();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
