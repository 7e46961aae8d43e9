/*
 * Drives a floating card that shows the current speed, an over-limit warning, the current road
 * name, one of three camera groups and a lane picture, all filled from CruiseInfoDTO updates and
 * lane data. initViews must run first, because it binds every view into the CruiseViewHolder that
 * the other methods read, and several of them only return early while it is null. updateGuideInfo
 * handles speed, road name and camera groups, while updateLaneInfo, onRoadMapImg and
 * onInsertSpaceWidthChanged handle the lane area, whose source depends on the version checks.
 * onShow registers this object as the road-image handler and attaches a width listener, and onHide
 * undoes both. The fields cameraLightsShowing, eventType and roadMapBitmap are shared across these
 * paths and decide whether the road-name row collapses and which bitmap must be recycled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapauto.jni.RoadMapInteract;
import com.autonavi.amapauto.jni.RoadMapVisibleRequest;
import com.autonavi.amapautp.R;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.floatwindow.FloatViewHelper;
import com.autonavi.floatwindow.FloatViewUtils;
import com.autonavi.skin.view.SkinConstraintLayout;
import com.autonavi.skin.view.SkinImageView;
import com.autonavi.skin.view.SkinTextView;
import com.autonavi.view.custom.CustomElectroniceyeView;

import telraro.hougeSettings;

import java.nio.ByteBuffer;

/**
 * description: 巡航服务悬浮窗
 */
public class CruiseFloatLayout extends BaseFloatLayoutStyle<CruiseInfoDTO> implements RoadMapInteract.RoadMapImgHandler {

    /**
     * The last road image received in onRoadMapImg. It is recycled and cleared on hide, on lane hide, on
     * info hide and when a newer image replaces it.
     */
    public Bitmap roadMapBitmap;
    /**
     * Filled by initViews; null before that, which is why most update and hide methods return
     * early on a null holder.
     */
    public CruiseViewHolder views;
    /**
     * Set only by refreshLightsGroup from 720 on: true when the last wrapper carried a non-empty
     * cameraInfos list. While true, the road-name row is not collapsed by hideLaneInfo,
     * setInfoVisible or an empty road name, and applyNewConstraint leaves the eye view's side 4
     * unattached.
     */
    public boolean cameraLightsShowing = false;
    /**
     * Holds the cruise type from the last updateGuideInfo when a camera group is shown (4, 5, 6 or
     * 7), or -1 otherwise; refreshLightsGroup forwards it to FloatViewHelper.
     */
    public int eventType = -1;

    public CruiseFloatLayout(Context context) {
        super(context);
    }

    /**
     * 根据电子眼类型返回对应的图标资源, 没有对应图标时返回 -1
     */
    public int getIconResId(int eventType, int direction) {
        // From 660 on the mapping covers the 1000+ type codes; below 660 a smaller table with
        // codes 11 to 24 is used. For example, type 1001 gives the lamp icon at 660 or later but
        // -1 earlier, and type 4 gives item_bus from 660 but bus_big before it.
        if (VersionChecker.isAtLeastVersion(660)) {
            switch (eventType) {
                case 0:
                    return R.drawable.global_image_electronic_speed_big;
                case 1:
                case 3:
                case 1003:
                case 1004:
                case 1006:
                case 1007:
                case 1008:
                case 1013:
                case 1014:
                case 1023:
                    return R.drawable.global_image_electronic_camera_big;
                case 2:
                    return R.drawable.global_image_electronic_light_big;
                case 4:
                    return R.drawable.global_image_electronic_item_bus;
                case 5:
                    return R.drawable.global_image_electronic_urgen_big;
                case 6:
                    return R.drawable.global_image_electronic_bicycle_big;
                case 1001:
                    return R.drawable.global_image_electronic_lamp;
                case 1002:
                    return R.drawable.global_image_electronic_item_safe;
                case 1005:
                    return R.drawable.global_image_electronic_item_phone;
                case 1011:
                    return R.drawable.global_image_electronic_tail;
                case 1012:
                    return R.drawable.global_image_electronic_recycle;
                case 1015:
                    return R.drawable.global_image_electronic_item_byfoot;
                case 1016:
                    return R.drawable.global_image_electronic_reverse;
                case 1017:
                    return R.drawable.global_image_electronic_item_park;
                case 1021:
                    return R.drawable.global_image_electronic_item_sonar;
                case 1024:
                    return R.drawable.global_image_electronic_railway;
                case 1028:
                    return R.drawable.global_image_electronic_space;
                case 1029:
                    return R.drawable.global_image_electronic_hov;
                case 1030:
                    return R.drawable.global_image_electronic_item_press;
                case 1099:
                    return R.drawable.global_image_electronic_item_etc;
                default:
                    break;
            }
        } else {
            switch (eventType) {
                case 0:
                    return R.drawable.global_image_electronic_speed_big;
                case 1:
                case 3:
                    return R.drawable.global_image_electronic_camera_big;
                case 2:
                    return R.drawable.global_image_electronic_light_big;
                case 4:
                    return R.drawable.global_image_electronic_bus_big;
                case 5:
                    return R.drawable.global_image_electronic_urgen_big;
                case 6:
                    return R.drawable.global_image_electronic_bicycle_big;
                case 11:
                    return R.drawable.global_image_electronic_item_etc;
                case 12:
                    return R.drawable.global_image_electronic_item_press;
                case 13:
                    return R.drawable.global_image_electronic_item_byfoot;
                case 15:
                    return R.drawable.global_image_electronic_item_light;
                case 16:
                    return R.drawable.global_image_electronic_item_bus;
                case 17:
                    return R.drawable.global_image_electronic_item_backup;
                case 18:
                    return R.drawable.global_image_electronic_item_safe;
                case 19:
                    return R.drawable.global_image_electronic_item_phone;
                case 20:
                    return R.drawable.global_image_electronic_item_bycycle;
                case 21:
                    return R.drawable.global_image_electronic_item_park;
                case 24:
                    return R.drawable.global_image_electronic_item_sonar;
                default:
                    break;
            }
        }
        // -1 means no icon: case 4 of updateGuideInfo then draws the camera speed as text, while
        // cases 5, 6 and 7 leave the slot's previous content untouched.
        return -1;
    }


    @Override
    public void initViews() {
        // The holder is reused if it already exists, so a second initViews call only rebinds its
        // fields.
        if (views == null) {
            views = new CruiseViewHolder();
        }
        views.container = (ViewGroup) findViewById(R.id.cl_widget_cruise_tbt_info);
        views.closeButton = findViewById(R.id.siv_close);
        views.streetNameText = findViewById(R.id.stv_street_name);
        // roadNameText is bound only from 720 on and stays null below it, so every later use of it
        // sits behind the same 720 check.
        if (VersionChecker.isAtLeastVersion(720)) {
            views.roadNameText = findViewById(FloatViewUtils.getRoadNamePlaceId());
        }
        views.commonSpeedText = findViewById(R.id.stv_common_text_speed);
        views.limitSpeedText = findViewById(R.id.stv_limit_text_speed);
        views.speedLimitLayout = findViewById(R.id.cl_speed_limit);
        views.speedCommonLayout = findViewById(R.id.cl_speed_common);
        views.speedContentContainer = findViewById(R.id.cl_speed_content_container);
        views.speedLoadingContainer = findViewById(R.id.cl_speed_loading_container);
        views.cardBackground = findViewById(R.id.ccs_card_bg);
        // The full-card background is the default; the lane paths switch to the _top variant when
        // a lane strip is shown below it, and hideLaneInfo and setInfoVisible switch it back.
        if (VersionChecker.isAtLeast50()) {
            views.cardBackground.setBackground(getResources().getDrawable(R.drawable.navigation_widget_traffic_lane_bg_all_afv));
        }
        views.oneLayout = findViewById(R.id.cl_one);
        views.oneFirstEye = findViewById(R.id.ce_one_first);
        views.oneFirstText = findViewById(R.id.stv_one_first);
        views.oneSecondEye = findViewById(R.id.ce_one_second);
        views.oneSecondText = findViewById(R.id.stv_one_second);
        views.oneDistanceText = findViewById(R.id.stv_one_distance);
        views.twoLayout = findViewById(R.id.cl_two);
        views.twoFirstEye = findViewById(R.id.ce_two_first);
        views.twoFirstText = findViewById(R.id.stv_two_first);
        views.twoDistanceText = findViewById(R.id.stv_two_distance);
        views.threeLayout = findViewById(R.id.cl_three);
        views.threeFirstEye = findViewById(R.id.ce_three_first);
        views.threeFirstText = findViewById(R.id.stv_three_first);

        views.trafficLaneLayout = findViewById(R.id.cl_traffic_lane);
        // The lane area starts hidden; only updateLaneInfo or onRoadMapImg make it visible.
        views.trafficLaneLayout.setVisibility(View.GONE);
        views.trafficContainer = findViewById(R.id.ct_traffic_container);
        views.trafficLaneBackground = findViewById(R.id.siv_traffic_lane_bg);
        // The same configured alpha is applied to both the card and the lane strip so the two
        // parts of the window fade alike.
        float alpha = hougeSettings.getCruiseFloatWindowAlpha();
        views.cardBackground.setAlpha(alpha);
        views.trafficLaneLayout.setAlpha(alpha);
    }

    @Override
    public void onHide() {
        // This reverses onShow: the listener is removed, the handler is cleared so onRoadMapImg stops being
        // routed here, and the held bitmap is released.
        if (VersionChecker.isAtLeastVersion(620)) {
            // findViewById may have returned null for the chosen layout, so the listener is
            // removed only when the container exists.
            if (views.container != null) {
                views.container.removeOnLayoutChangeListener(layoutChangeListener);
            }
            RoadMapInteract.floatHandler = null;
            // The request mirrors the one from onShow with visible set to false and the same type
            // 0, so the image source is told to stop.
            RoadMapVisibleRequest request = new RoadMapVisibleRequest();
            request.visible = false;
            request.type = 0;
            RoadMapInteract.sendRoadMapVisibleImpl(request);
            RoadMapInteract.recycle(roadMapBitmap);
            roadMapBitmap = null;
        }
    }

    @Override
    public void hideLaneInfo() {
        // Returns early when called before initViews or when the layout has no lane strip.
        if (views == null || views.trafficLaneLayout == null) return;
        // The held road image is released here because the lane picture it backs is being removed.
        RoadMapInteract.recycle(roadMapBitmap);
        roadMapBitmap = null;
        views.trafficLaneLayout.setVisibility(View.GONE);
        // With no lane strip below, the card goes back to the full-card background.
        if (VersionChecker.isAtLeast50()) {
            views.cardBackground.setBackground(getResources().getDrawable(R.drawable.navigation_widget_traffic_lane_bg_all_afv));
        }
        views.trafficContainer.removeAllViews();
        // The street row is collapsed only when it was INVISIBLE, which updateGuideInfo and
        // updateLaneInfo use to reserve blank space for lanes or a camera group, and no camera
        // lights are showing; a VISIBLE road name is kept.
        if (views.streetNameText.getVisibility() == View.INVISIBLE && !cameraLightsShowing) {
            if (VersionChecker.isAtLeastVersion(720)) {
                views.roadNameText.setVisibility(View.GONE);
                // The null wrapper plus an int is passed in three ways across this file: -8 when
                // the road-name row collapses, 0 when it shows text and -4 when it is kept as
                // blank space.
                FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -8);
            }
            views.streetNameText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShow() {
        // Below 620 nothing is registered, because lanes are then drawn locally in updateLaneInfo
        // and no road image is requested.
        if (VersionChecker.isAtLeastVersion(620)) {
            if (views.container != null) {
                views.container.addOnLayoutChangeListener(layoutChangeListener);
            }
            // Registers this layout to receive road images through onRoadMapImg. The two dimensions sent
            // match the minimum width and fixed height that onInsertSpaceWidthChanged uses.
            RoadMapInteract.floatHandler = this;
            RoadMapVisibleRequest request = new RoadMapVisibleRequest();
            request.visible = true;
            request.type = 0;
            request.width = ResourceUtils.getDimensionPixelSize(R.dimen.auto_dimen2_230);
            request.height = ResourceUtils.getDimensionPixelSize(R.dimen.auto_dimen2_54);
            RoadMapInteract.sendRoadMapVisibleImpl(request);
        }
    }

    @Override
    public void initListeners() {
        // The close button reports action 0 before stopping the window, while closeFloatWindow
        // reports action 1, so the two close paths can be told apart in the statistics.
        views.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("FloatLayoutStyleCruise", "AL关闭服务悬浮窗 from:浮动窗口按钮");
                reportCruiseEvent(0);
                FloatWindowController.getInstance().stopFloatWindow(getmContext());
                StatLogger.report("AUTO_NAVI", 100000031, String.format("[100000031][1][%d]", 1), 10);
            }
        });
    }

    @Override
    public int getFloatLayoutId() {
        // Checks run from the newest version down and the first match wins, so, for example, a
        // version of 660 gets the 620 layout.
        if (VersionChecker.isAtLeastVersion(720)) {
            return FloatViewHelper.getLayoutId();
        } else if (VersionChecker.isAtLeastVersion(620)) {
            return R.layout.layout_widget_cruise_tbt_info_navigation_widget_astv;
        } else if (VersionChecker.isAtLeast50()) {
            return R.layout.layout_widget_cruise_tbt_info_navigation_widget_afv;
        }
        return R.layout.layout_widget_cruise_tbt_info_navigation_widget;
    }

    /**
     * Only actionType varies in the record; the other fields are fixed. For example, actionType 1
     * produces "[100000264][5][1][1][0][0][0]".
     */
    public final void reportCruiseEvent(int actionType) {
        StatLogger.report("AUTO_BASE",
                        100000264,
                        String.format("[100000264][5][%d][%d][%d][%d][%d]",
                                1,
                                actionType,
                                0,
                                0,
                                0),
                        10);
    }

    /**
     * Each group is checked separately because a layout may not contain all three; updateGuideInfo
     * calls this before showing at most one of them.
     */
    public void hideElectronicEyeGroups() {
        if (views != null && views.oneLayout != null) {
            views.oneLayout.setVisibility(View.GONE);
        }
        if (views != null && views.twoLayout != null) {
            views.twoLayout.setVisibility(View.GONE);
        }
        if (views != null && views.threeLayout != null) {
            views.threeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 将电子眼视图约束到父布局顶部, 没有红绿灯信息时同时约束到底部
     */
    public final void applyNewConstraint(ActionCallbacks views, View layoutId) {
        // The group's constraints are cloned, only the eye view's links on sides 3 and 4 are
        // cleared and reconnected to target 0, and applyTo writes the result back. With no camera
        // lights both sides are reattached; with lights only side 3 is, leaving side 4 free.
        ConstraintSetHelper helper = new ConstraintSetHelper();
        helper.clone(views);
        Logger.debug("FloatLayoutStyleCruise","applyNewConstraint cameraLightsShowing:" + cameraLightsShowing);
        if (!cameraLightsShowing) {
            helper.clear(layoutId.getId(), 3);
            helper.clear(layoutId.getId(), 4);
            helper.connect(layoutId.getId(), 3, 0, 3, 0);
            helper.connect(layoutId.getId(), 4, 0, 4, 0);
        } else {
            helper.clear(layoutId.getId(), 3);
            helper.clear(layoutId.getId(), 4);
            helper.connect(layoutId.getId(), 3, 0, 3, 0);
        }
        helper.applyTo(views);
    }

    @Override
    public void refreshLightsGroup(CameraLightInfoWrapper cameraLightInfoWrapper) {
        Logger.debug("FloatLayoutStyleCruise","refreshLightsGroup cameraLightInfoWrapper:{?}",cameraLightInfoWrapper);
        // Below 720 the wrapper is ignored and cameraLightsShowing keeps its last value.
        if(views == null) return;
        if(VersionChecker.isAtLeastVersion(720)){
            // The flag is set before the helper call so that the helper and later hide paths see
            // the current state. A null wrapper, a null list or an empty list all count as no
            // lights.
            if(cameraLightInfoWrapper != null && cameraLightInfoWrapper.cameraInfos != null && cameraLightInfoWrapper.cameraInfos.size() !=0){
                cameraLightsShowing = true;
            }else {
                cameraLightsShowing = false;
            }
            Logger.debug("FloatLayoutStyleCruise","refreshLightsGroup cameraLightsShowing = {?}",cameraLightsShowing);
           FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getContext(),cameraLightInfoWrapper,eventType);
        }
    }

    @Override
    public void closeFloatWindow() {
        // Action 1 marks a close requested through this method rather than through the close
        // button.
        reportCruiseEvent(1);
        FloatWindowController.getInstance().stopFloatWindow(getmContext());
    }

    @Override
    public void setInfoVisible(boolean isVisible) {
        // infoVisible is set at once on the caller's thread, so updateGuideInfo and updateLaneInfo
        // checks see the new value before the posted runnable runs.
        infoVisible = isVisible;
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Only hiding does work here; when made visible, the fields are filled again by
                // the next updateGuideInfo. Hiding resets the speed to the "--" placeholder,
                // closes the limit and lane views and releases the road image.
                if (!isVisible && views != null) {
                    views.speedLoadingContainer.setVisibility(View.GONE);
                    views.speedContentContainer.setVisibility(View.VISIBLE);
                    if(VersionChecker.isAtLeastVersion(720)){
                        if(!cameraLightsShowing){
                            views.roadNameText.setVisibility(View.GONE);
                            FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -8);
                        }
                    }
                    views.streetNameText.setVisibility(View.GONE);
                    views.speedCommonLayout.setVisibility(View.VISIBLE);
                    views.speedLimitLayout.setVisibility(View.GONE);
                    views.commonSpeedText.setText("--");
                    views.trafficLaneLayout.setVisibility(View.GONE);
                    RoadMapInteract.recycle(roadMapBitmap);
                    roadMapBitmap = null;
                    if (VersionChecker.isAtLeast50()) {
                        views.cardBackground.setBackground(getResources().getDrawable(R.drawable.navigation_widget_traffic_lane_bg_all_afv));
                    }
                }
            }
        });
    }

    @Override
    public void updateGuideInfo(CruiseInfoDTO cruiseInfo) {
        // cruiseInfo must be non-null: toString is called on it before the views check.
        Logger.log("FloatLayoutStyle", " 巡航信息：" + cruiseInfo.toString());
        if (views == null) {
            return;
        }
        // The first update swaps the loading placeholder for the speed content.
        views.speedLoadingContainer.setVisibility(View.GONE);
        views.speedContentContainer.setVisibility(View.VISIBLE);
        // The limit is the smaller of the two camera speeds when both are positive, otherwise the
        // one that is positive. For example, 60 and 80 give 60, and 0 and 80 give 80.
        if (cruiseInfo.hasLimitedSpeed()) {
            int cameraSpeed;
            if (cruiseInfo.getCameraSpeed() <= 0) {
                cameraSpeed = cruiseInfo.getCameraExtraSpeed();
            } else if (cruiseInfo.getCameraExtraSpeed() <= 0) {
                cameraSpeed = cruiseInfo.getCameraSpeed();
            } else {
                cameraSpeed = Math.min(cruiseInfo.getCameraSpeed(), cruiseInfo.getCameraExtraSpeed());
            }
            Logger.log("FloatLayoutStyle", "GuideInfo curSpeed:{?}, cameraSpeed:{?}", cruiseInfo.getCurrentSpeed(), cameraSpeed);
            // The warning layout is used only when the current speed exceeds the limit and info is
            // visible. For example, current 72 against limit 60 shows "72" in the limit layout.
            if (cruiseInfo.getCurrentSpeed() > cameraSpeed && infoVisible) {
                views.speedLimitLayout.setVisibility(View.VISIBLE);
                views.speedCommonLayout.setVisibility(View.GONE);
                views.limitSpeedText.setText(cruiseInfo.getCurrentSpeed() + "");
            } else {
                views.speedLimitLayout.setVisibility(View.GONE);
                views.speedCommonLayout.setVisibility(View.VISIBLE);
                if (infoVisible) {
                    if (VersionChecker.isAtLeast50()) {
                        // Three-digit speeds get the smaller text: 100 uses the 46 dimension, 99
                        // uses 48.
                        if (cruiseInfo.getCurrentSpeed() > 99) {
                            views.commonSpeedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.auto_dimen2_46));
                        } else {
                            views.commonSpeedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.auto_dimen2_48));
                        }
                    }
                    views.commonSpeedText.setText(cruiseInfo.getCurrentSpeed() + "");
                }
            }
        } else {
            // Without a camera limit the common layout is always used, and the text is updated
            // only while info is visible.
            views.speedCommonLayout.setVisibility(View.VISIBLE);
            views.speedLimitLayout.setVisibility(View.GONE);
            if (infoVisible) {
                if (VersionChecker.isAtLeast50()) {
                    if (cruiseInfo.getCurrentSpeed() > 99) {
                        views.commonSpeedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.auto_dimen2_46));
                    } else {
                        views.commonSpeedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.auto_dimen2_48));
                    }
                }
                views.commonSpeedText.setText(cruiseInfo.getCurrentSpeed() + "");
            }
        }

        //这里获取到悬浮窗显示的当前道路名称
        String roadName = cruiseInfo.getCurrentRoadName();

        // An empty or null name collapses the street row; from 720 on the road-name row also
        // collapses unless camera lights are showing.
        if (TextUtils.isEmpty(roadName)) {
            if(VersionChecker.isAtLeastVersion(720) && !cameraLightsShowing){
                views.roadNameText.setVisibility(View.GONE);
                FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -8);
            }
            views.streetNameText.setVisibility(View.GONE);
        } else {
            // A non-empty name is shown only while info is visible; otherwise the rows keep
            // whatever state they had.
            if (infoVisible) {
                if(VersionChecker.isAtLeastVersion(720)){
                    views.roadNameText.setVisibility(View.VISIBLE);
                    FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, 0);
                }
                views.streetNameText.setVisibility(View.VISIBLE);
                views.streetNameText.setText(roadName);
            }

        }

        // The type picks the group: 4 fills the three group, 5 and 7 fill the two group, 6 fills
        // the one group, and any other value hides the whole electronic-eye area. All groups are
        // hidden first so that only the chosen one remains.
        int type = cruiseInfo.resolveCruiseType();
        hideElectronicEyeGroups();
        float scale = 1f;
        // Camera text sizes are scaled to 0.75 from 720 on, and to 1 otherwise.
        if (VersionChecker.isAtLeastVersion(720)) scale = 0.75f;
        // eventType is stored before the switch so the default branch can reset it to -1.
        this.eventType = type;

        switch (type) {
            case 4:
                findViewById(R.id.cl_electronic_eye).setVisibility(View.VISIBLE);
                // Despite its name, this variable holds getCameraType(), which is used for the
                // icon lookup.
                final int threeFirstDirection = cruiseInfo.getCameraType();
                int resId = getIconResId(threeFirstDirection, 0);
                if(VersionChecker.isAtLeastVersion(720)){
                    // The constraint is applied before the content is set.
                    applyNewConstraint(views.threeLayout,views.threeFirstEye);
                }
                // An icon takes priority; the camera speed is drawn as text only when the type has
                // no icon.
                if (resId != -1) {
                    views.threeFirstText.setText("");
                    views.threeFirstText.setBackgroundResource(resId);
                } else {
                    int threeFirstSpeed = cruiseInfo.getCameraSpeed();
                    if (threeFirstSpeed > 99) {
                        views.threeFirstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_22) * scale);
                    } else {
                        views.threeFirstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_24) * scale);
                    }
                    views.threeFirstText.setText(threeFirstSpeed + "");
                }
                views.threeLayout.setVisibility(View.VISIBLE);
                // The street row is made INVISIBLE rather than GONE, keeping its space while the
                // camera group shows; hideLaneInfo later collapses rows left in this state.
                if(VersionChecker.isAtLeastVersion(720)){
                    views.roadNameText.setVisibility(View.INVISIBLE);
                    FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -4);
                }
                views.streetNameText.setVisibility(View.INVISIBLE);
                break;

            case 5:
            case 7:
                findViewById(R.id.cl_electronic_eye).setVisibility(View.VISIBLE);
                // Despite its name, this variable holds the camera speed: a positive value is
                // drawn as text over a transparent background, otherwise the camera type's icon is
                // used if one exists.
                final int twoFirstDirection = cruiseInfo.getCameraSpeed();
                if(VersionChecker.isAtLeastVersion(720)){
                    applyNewConstraint(views.twoLayout,views.twoFirstEye);
                }
                if (twoFirstDirection > 0) {
                    views.twoFirstText.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    if (twoFirstDirection > 99) {
                        views.twoFirstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_22) * scale);
                    } else {
                        views.twoFirstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_24) * scale);
                    }
                    views.twoFirstText.setText(twoFirstDirection + "");
                } else {
                    int twoFirstType = cruiseInfo.getCameraType();
                    int twoFirstResId = getIconResId(twoFirstType, 0);
                    if (twoFirstResId != -1) {
                        views.twoFirstText.setText("");
                        views.twoFirstText.setBackgroundResource(twoFirstResId);
                    }
                }
                // The camera distance is shown with the 米 (metres) suffix.
                views.twoDistanceText.setText(cruiseInfo.getCameraDist() + "米");
                views.twoLayout.setVisibility(View.VISIBLE);
                if(VersionChecker.isAtLeastVersion(720)){
                    views.roadNameText.setVisibility(View.INVISIBLE);
                    FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -4);
                }
                views.streetNameText.setVisibility(View.INVISIBLE);
                break;

            case 6:
                // The one group draws two values, so its text shrinks further: 0.75 × 8/9 ≈ 0.667
                // from 720 on, or about 0.889 below it. For example, a 24 px font becomes 16 px at
                // 720.
                scale *= 8.0f/9.0f;
                findViewById(R.id.cl_electronic_eye).setVisibility(View.VISIBLE);
                final int oneFirstSpeed = cruiseInfo.getCameraSpeed();
                if(VersionChecker.isAtLeastVersion(720)){
                    applyNewConstraint(views.oneLayout,views.oneFirstEye);
                }
                if (oneFirstSpeed > 0) {
                    views.oneFirstText.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    if (oneFirstSpeed > 99) {
                        views.oneFirstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_22) * scale);
                    } else {
                        views.oneFirstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_24) * scale);
                    }
                    views.oneFirstText.setText(oneFirstSpeed + "");
                } else {
                    final int oneFirstType = cruiseInfo.getCameraType();
                    int oneFirstResId = getIconResId(oneFirstType, 0);
                    if (oneFirstResId != -1) {
                        views.oneFirstText.setText("");
                        views.oneFirstText.setBackgroundResource(oneFirstResId);
                    }
                }
                // The second slot uses the extra camera speed when it is positive, otherwise the
                // icon for the extra camera type.
                final int oneSecondType = cruiseInfo.getCameraExtraSpeed();
                if (oneSecondType > 0) {
                    views.oneSecondText.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    if (oneSecondType > 99) {
                        views.oneSecondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_22) * scale);
                    } else {
                        views.oneSecondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.auto_font_size_24) * scale);
                    }
                    views.oneSecondText.setText(oneSecondType + "");
                } else {
                    final int oneExtraType = cruiseInfo.getCameraExtraType();
                    final int oneExtraResId = getIconResId(oneExtraType, 0);
                    if (oneExtraResId != -1) {
                        views.oneSecondText.setText("");
                        views.oneSecondText.setBackgroundResource(oneExtraResId);
                    }
                }
                views.oneDistanceText.setText(cruiseInfo.getCameraDist() + "米");
                views.oneLayout.setVisibility(View.VISIBLE);
                if(VersionChecker.isAtLeastVersion(720)){
                    views.roadNameText.setVisibility(View.INVISIBLE);
                    FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -4);
                }
                views.streetNameText.setVisibility(View.INVISIBLE);
                break;

            default:
                // The street row is not touched here, so it keeps whatever updateGuideInfo set
                // above.
                findViewById(R.id.cl_electronic_eye).setVisibility(View.GONE);
                //没有电子眼信息时把事件类型置为-1
                this.eventType = -1;
                break;
        }
    }

    @Override
    public void updateLaneInfo(LaneInfo laneInfo) {
        // From 620 on this only reserves the street row as blank space when it is GONE, so the
        // lane image from onRoadMapImg has a row above it.
        if(VersionChecker.isAtLeastVersion(620)) {
            if(views==null){
                return;
            }
            if(!infoVisible){
                return;
            }
            if ( views.streetNameText.getVisibility() == View.GONE) {
                if(VersionChecker.isAtLeastVersion(720)) {
                    views.roadNameText.setVisibility(View.INVISIBLE);
                    FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -4);
                }
                views.streetNameText.setVisibility(View.INVISIBLE);
            }
        }else {
            // Below 620 the lanes are drawn locally with DriveWaysView. From 620 on, the lane
            // picture arrives as an image through onRoadMapImg, and this method only reserves the
            // street-name row.
            if (views == null || views.trafficLaneLayout == null || !infoVisible) {
                return;
            }
            views.trafficContainer.removeAllViews();
            int containerWidth = (int) JniContext.getInstance().getContext().getResources().getDimension(R.dimen.auto_dimen2_230);
            int containerHeight = (int) JniContext.getInstance().getContext().getResources().getDimension(R.dimen.auto_dimen2_54);
            // The lane count comes from backLane, or from tollGate when backLane is null, and is
            // raised to at least 5.
            int laneCount = laneInfo.backLane == null ? laneInfo.tollGate.length : laneInfo.backLane.length;
            if (laneCount <= 5) {
                laneCount = 5;
            }

            // Keeping laneCount at 5 or more makes the divisor laneCount - 4 at least 1. For
            // example, with the 5 dimension at 5 px, 5 lanes give a gap of 10 and 8 lanes give
            // 2.5.
            float gap = JniContext.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.auto_dimen2_5) * 2 / (laneCount * 1.0f - 4.0f);
            int laneWidth;
            // From 53 on, lanes use a fixed 28-dimension width with no gap. Otherwise the
            // container width is split evenly, then the gap is subtracted: 230 px over 5 lanes
            // with a gap of 10 gives 46 - 10 = 36.
            if (VersionChecker.isAtLeast53()) {
                gap = 0f;
                laneWidth = (int) JniContext.getInstance().getContext().getResources().getDimension(R.dimen.auto_dimen2_28);
            } else {
                laneWidth = (int) (containerWidth * 1.0f / laneCount) - (int) gap;
            }
            int width = (int) JniContext.getInstance().getContext().getResources().getDimension(R.dimen.auto_dimen2_36);
            DriveWaysView driveWaysView =
                    new DriveWaysView(JniContext.getInstance().getContext(), laneWidth, width, (int) gap);
            // When setLaneData returns false, the lane strip and its bitmap are cleared through
            // hideLaneInfo and nothing is added.
            boolean isEmpty = driveWaysView.setLaneData(
                    laneInfo.backLane,
                    laneInfo.frontLane,
                    laneInfo.tollGate,
                    laneInfo.extFlags,
                    laneInfo.recommend,
                    containerWidth,
                    containerHeight,
                    false);
            if (!isEmpty) {
                hideLaneInfo();
                return;
            }
            // The view is measured and laid out at its own reported size before it is added to the
            // container.
            int realWidth = driveWaysView.getDriveWaysWidth();
            int realHeight = driveWaysView.getDriveWaysHeight();
            driveWaysView.measure(realWidth, realHeight);
            driveWaysView.layout(0, 0, realWidth, realHeight);
            views.trafficContainer.setGravity(Gravity.CENTER);
            views.trafficContainer.addView(driveWaysView);
            // Showing lanes switches the card to the top-only background, because the lane strip
            // sits below it.
            views.trafficLaneLayout.setVisibility(View.VISIBLE);
            if (VersionChecker.isAtLeast50()) {
                views.cardBackground.setBackground(getResources().getDrawable(R.drawable.navigation_widget_traffic_lane_bg_top_afv));
            }
            // As in the 620 branch, the street row is reserved as blank space only if it was GONE.
            if ( views.streetNameText.getVisibility() == View.GONE) {
                if(VersionChecker.isAtLeastVersion(720)) {
                    views.roadNameText.setVisibility(View.INVISIBLE);
                    FloatViewHelper.refreshLightsGroup(CruiseFloatLayout.this,getmContext(), null, -4);
                }
                views.streetNameText.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void onInsertSpaceWidthChanged(int newWidth, int oldWidth) {
        int dimension = ResourceUtils.getDimensionPixelSize(R.dimen.auto_dimen2_230);
        // Widths at or below the 230 dimension are ignored, so no request is sent for a narrower
        // strip. For example, a change to 400 px sends a request of 400 by the 54 dimension.
        if (newWidth <= dimension) {
            Logger.log("FloatLayoutStyleCruise", "dismiss onInsertSpaceWidthChanged from " + oldWidth + " to " + newWidth);
            return;
        }
        Logger.log("FloatLayoutStyleCruise", "onInsertSpaceWidthChanged from " + oldWidth + " to " + newWidth);
        // The handler is registered again so images for the new size reach onRoadMapImg.
        RoadMapInteract.floatHandler = this;
        RoadMapVisibleRequest request = new RoadMapVisibleRequest();
        request.visible = true;
        request.type = 0;
        // width gets the new width, never less than auto_dimen2_230, while height stays at auto_dimen2_54.
        request.width = newWidth <= dimension ? dimension : newWidth;
        request.height = ResourceUtils.getDimensionPixelSize(R.dimen.auto_dimen2_54);
        RoadMapInteract.sendRoadMapVisibleImpl(request);

        // If an image is already held, it is redrawn at once at the new size so the strip is not
        // left blank while the new image arrives.
        if (roadMapBitmap != null && !roadMapBitmap.isRecycled()) {
            ImageView imageView = new SkinImageView(getContext());
            views.trafficContainer.removeAllViews();
            Bitmap bitmap = RoadMapInteract.getCustomRoundBitmap(roadMapBitmap, request.width, request.height);
            imageView.setBackgroundDrawable(null);
            imageView.setImageBitmap(bitmap);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.trafficContainer.setGravity(Gravity.CENTER);
            views.trafficContainer.addView(imageView);
        }
    }

    /**
     * Added in onShow and removed in onHide; only width changes are forwarded, so a height-only
     * change does nothing. For example, left 0 and right 300, against an old right of 230,
     * forwards 300 and 230.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int newWidth = right - left;
            int oldWidth = oldRight - oldLeft;
            if (newWidth != oldWidth) {
                Logger.log("FloatLayoutStyleCruise", "FloatView width changed from " + oldWidth + " to " + newWidth);
                onInsertSpaceWidthChanged(newWidth, oldWidth);
            }
        }
    };

    /**
     * Plain holder filled by initViews. The one, two and three groups serve cruise types 6, 5/7
     * and 4 in updateGuideInfo, and roadNameText stays null below 720.
     */
    public static class CruiseViewHolder {
        public ViewGroup container;
        public SkinImageView closeButton;
        public SkinTextView streetNameText;
        public SkinTextView commonSpeedText;
        public SkinTextView limitSpeedText;
        public SkinConstraintLayout speedLimitLayout;
        public SkinConstraintLayout speedCommonLayout;
        public View speedContentContainer;
        public View speedLoadingContainer;

        public SkinConstraintLayout oneLayout;
        public CustomElectroniceyeView oneFirstEye;
        public SkinTextView oneFirstText;
        public CustomElectroniceyeView oneSecondEye;
        public SkinTextView oneSecondText;
        public SkinTextView oneDistanceText;

        public SkinConstraintLayout twoLayout;
        public CustomElectroniceyeView twoFirstEye;
        public SkinTextView twoFirstText;
        public SkinTextView twoDistanceText;

        public SkinConstraintLayout threeLayout;
        public CustomElectroniceyeView threeFirstEye;
        public SkinTextView threeFirstText;
        public SkinConstraintLayout trafficLaneLayout;
        public LinearLayout trafficContainer;
        public View cardBackground;
        public View trafficLaneBackground;

        public SkinTextView roadNameText;
    }

    @Override
    public void onRoadMapImg(final byte[] img, final int width, final int height) {
        // The image length is logged as 0 when the array is null.
        Logger.log("FloatLayoutStyleCruise", "onReceived img:{?},width:{?},height:{?}", img == null ? 0 : img.length, width, height);
        // Below 620 images are ignored, because lanes are drawn locally instead.
        if (VersionChecker.isAtLeastVersion(620)) {
            // Bitmap building and all view changes are posted to the main thread; the arguments
            // are final so the runnable can capture them.
            HandlerUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Nothing changes when the views are unbound or the image is null or empty, so
                    // the previous picture stays on screen.
                    if (views==null||views.trafficLaneLayout == null||views.trafficContainer==null || img == null || img.length <= 0) {
                        return;
                    }
                    views.trafficContainer.removeAllViews();
                    // The static lane background is hidden because the received image replaces it.
                    views.trafficLaneBackground.setVisibility(View.GONE);

                    Logger.log("FloatLayoutStyleCruise", "execute in new version~  true config:{?}", "ARGB_8888");
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // With ARGB_8888 each pixel takes 4 bytes, so img must hold at least width ×
                    // height × 4 bytes; for example, 230 × 54 needs 49680. copyPixelsFromBuffer
                    // throws a RuntimeException when the buffer is smaller.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    if (bitmap != null) {
                        try {
                            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(img).rewind());
                            if (!(width <= 0 || height <= 0 || config == null)) {
                                Logger.log("FloatLayoutStyleCruise", "Bitmap.createBitmap width={?},height={?}", width, height);
                            }
                        } catch (IllegalStateException e) {
                            Logger.log("FloatLayoutStyleCruise", "occur an error~", e, new Object[0]);
                        }
                    }
                    ImageView imageView = new SkinImageView(getContext());

                    // The previous bitmap is recycled before the new one replaces it. The new one
                    // is kept so onInsertSpaceWidthChanged can redraw it, and the hide paths
                    // release it.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        RoadMapInteract.recycle(roadMapBitmap);
                        roadMapBitmap = bitmap;
                        Bitmap roundBitmap = RoadMapInteract.getCustomRoundBitmap(roadMapBitmap, width, height);
                        imageView.setBackgroundDrawable(null);
                        imageView.setImageBitmap(roundBitmap);
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        views.trafficContainer.setGravity(Gravity.CENTER);
                        views.trafficContainer.addView(imageView);

                        views.trafficLaneLayout.setVisibility(View.VISIBLE);
                        // Here the top-only background is set without the version 50 check that
                        // the other lane paths use.
                        views.cardBackground.setBackground(getResources().getDrawable(R.drawable.navigation_widget_traffic_lane_bg_top_afv));
                    }
                }
            });
        }
    }
}
