/*
 * Redraws the electronic-eye and traffic-light row of the floating window from a
 * CameraLightInfoWrapper. refreshLightsGroup does all of its view changes in Runnables posted to
 * the main handler. With no entries, it clears the row, hides the road-name placeholder and resets
 * the container for camera types 4 to 7. Otherwise, it turns each entry into an ElecticCameraInfo
 * and rebuilds the constraints on the speed container. It then calls applyCameraLightsConstraint
 * and refills the flexbox with icons and countdown text. applyNewConstraint and
 * applyCameraLightsConstraint each clone a container's constraints, re-anchor sides 3 and 4 of one
 * view and apply the result back.
 */
package com.autonavi.floatwindow;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfo;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapautp.R;
import com.google.android.flexbox.FlexboxLayout;

import telraro.hougeSettings;

import java.util.LinkedList;
import java.util.List;

import unnamed.ActionCallbacks;
import unnamed.ConstraintSetHelper;
import unnamed.HandlerUtils;
import unnamed.Logger;

/**
 * @brief 浮窗工具类
 */
public class FloatViewHelper extends FloatViewUtils {
    public static final String TAG = "FloatViewHelper";

    /**
     * 刷新悬浮窗电子眼
     */
    public static void refreshLightsGroup(final View view, final Context context, CameraLightInfoWrapper cameraLightInfoWrapper, final int cameraType) {
        // The view lookup runs on the calling thread, but every change below runs later on the
        // main thread. The wrapper is read inside the posted Runnable, which Java allows because
        // the parameter is never reassigned.
        final FlexboxLayout flexboxLayout = view.findViewById(R.id.flexbox_layout);
        Logger.debug(TAG, "refreshLightsGroup cameraType:" + cameraType + ",cameraLightInfoWrapper=" + cameraLightInfoWrapper);
        // With no wrapper and camera type -8, -4 or 0, nothing is posted, so the row keeps
        // whatever the previous call drew.
        if (cameraLightInfoWrapper == null && cameraType <= 0 && (cameraType == -8 || cameraType == -4 || cameraType == 0)) {
            return;
        }
        // A null wrapper with any other type, a null list or an empty list takes the clearing
        // path. For example, type 5 with an empty list clears the row, hides the placeholder and
        // resets cl_two through applyNewConstraint with false.
        if (cameraLightInfoWrapper == null || cameraLightInfoWrapper.cameraInfos == null || cameraLightInfoWrapper.cameraInfos.size() == 0) {
            Logger.debug(TAG, "refreshLightsGroup is empty data~");
            HandlerUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {

                    flexboxLayout.removeAllViews();
                    Logger.debug(TAG, "removeAllViews");

                    // The populated path below makes this placeholder visible again, but only when
                    // cameraType is 0 or less.
                    view.findViewById(getRoadNamePlaceId()).setVisibility(View.GONE);

                    // Types 6, 5 or 7, and 4 each map to their own container and empty view; other
                    // types change no constraints on this path.
                    switch (cameraType) {
                        case 6:
                            applyNewConstraint(view.findViewById(R.id.cl_one), view.findViewById(R.id.ce_one_first), false);
                            break;
                        case 5:
                        case 7:
                            applyNewConstraint(view.findViewById(R.id.cl_two), view.findViewById(R.id.ce_two_first), false);
                            break;
                        case 4:
                            applyNewConstraint(view.findViewById(R.id.cl_three), view.findViewById(R.id.ce_three_first), false);
                            break;
                    }
                }
            });
            return;
        }

        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                List<ElecticCameraInfo> electicCameraInfoList = new LinkedList<>();
                for (CameraLightInfo cameraInfo : cameraLightInfoWrapper.cameraInfos) {
                    // Status 0 overwrites countdown with -1 on the caller's own CameraLightInfo
                    // object. As a result, its desc below becomes empty, and the change stays
                    // visible to anyone else holding the wrapper.
                    if (cameraInfo.status == 0) {
                        cameraInfo.countdown = -1;
                    }
                    int cameraSpeed = cameraInfo.countdown;
                    // A countdown of 12 gives "12", 0 gives the pass literal, and -1 or any other
                    // negative value gives "". An empty desc later means that no TextView is added
                    // for that entry.
                    String descStr = cameraSpeed > 0 ? String.valueOf(cameraSpeed) : (cameraSpeed == 0 ? "通行" : "");
                    electicCameraInfoList.add(new ElecticCameraInfo(descStr, cameraInfo.type, cameraInfo.direction));
                }

                Logger.debug(TAG, "refreshLightsGroup electicCameraInfoList:{?},cameraType:{?}", electicCameraInfoList, cameraType);

                ActionCallbacks clSpeedContent = view.findViewById(R.id.cl_speed_content_container);
                ConstraintSetHelper constraintSetHelper = new ConstraintSetHelper();
                constraintSetHelper.clone(clSpeedContent);
                int leftMarginDimens = 0;
                // Types of 0 or less anchor the flexbox to the street-name placeholder with no
                // margin and skip the width and margin changes on cl_electronic_eye.
                if (cameraType <= 0) {
                    constraintSetHelper.connect(R.id.flexbox_layout, 6, R.id.stv_street_name_place, 6, 0);
                } else {
                    // Only types 4, 5, 6 and 7 set leftMarginDimens; any other positive type
                    // leaves it at 0, which selects the fallback anchor further down.
                    switch (cameraType) {
                        case 6:
                            leftMarginDimens = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                            ActionCallbacks body = view.findViewById(R.id.cl_one);
                            View emptyContent = view.findViewById(R.id.ce_one_first);
                            applyNewConstraint(body, emptyContent, true);
                            break;
                        case 5:
                        case 7:
                            leftMarginDimens = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                            body = view.findViewById(R.id.cl_two);
                            emptyContent = view.findViewById(R.id.ce_two_first);
                            applyNewConstraint(body, emptyContent, true);
                            break;
                        case 4:
                            leftMarginDimens = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                            body = view.findViewById(R.id.cl_three);
                            emptyContent = view.findViewById(R.id.ce_three_first);
                            applyNewConstraint(body, emptyContent, true);
                            break;
                    }

                    //施行第二套电子眼适配
                    boolean hasCyclicEye = false;
                    // The third entry counts as cyclic only when its desc is non-empty, that is,
                    // when its countdown is 0 or more and its status is not 0.
                    if (electicCameraInfoList.size() > 2) {
                        ElecticCameraInfo eyeInfo = electicCameraInfoList.get(2);
                        if (!TextUtils.isEmpty(eyeInfo.desc)) {
                            hasCyclicEye = true;
                        }
                    }
                    int dmid = R.id.cl_electronic_eye;
                    // A cyclic third entry widens the eye box from auto_dimen2_120 to
                    // auto_dimen2_150 and raises its side-7 margin from auto_dimen2_30 to
                    // auto_dimen2_60.
                    constraintSetHelper.constrainWidth(dmid, context.getResources().getDimensionPixelSize(hasCyclicEye ? R.dimen.auto_dimen2_150 : R.dimen.auto_dimen2_120));
                    constraintSetHelper.setMargin(dmid, 7, context.getResources().getDimensionPixelSize(hasCyclicEye ? R.dimen.auto_dimen2_60 : R.dimen.auto_dimen2_30));


                    // More than two entries always anchor the flexbox to cl_electronic_eye. With
                    // two or fewer, a type outside 4 to 7 is tied to id 0 with auto_dimen2_80 (for
                    // example, type 9 with one entry), while types 4 to 7 tie to cl_electronic_eye
                    // with auto_dimen2_10.
                    if (electicCameraInfoList.size() > 2) {
                        constraintSetHelper.connect(R.id.flexbox_layout, 6, R.id.cl_electronic_eye, 6, leftMarginDimens);
                    } else {
                        if (leftMarginDimens == 0) {
                            constraintSetHelper.connect(R.id.flexbox_layout, 6, 0, 6, context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_80));
                        } else {
                            constraintSetHelper.connect(R.id.flexbox_layout, 6, R.id.cl_electronic_eye, 6, leftMarginDimens);
                        }
                    }
                }

                // This must run before applyCameraLightsConstraint clones the same container;
                // otherwise, that later apply would start from the constraints as they were before
                // this block.
                constraintSetHelper.applyTo(clSpeedContent);

                // Positive types always pass roadNameShowing as true. Other types first show the
                // placeholder and pass false only when stv_street_name is GONE. The last argument
                // is true exactly when there are more than two entries.
                if (cameraType > 0) {
                    applyCameraLightsConstraint(context, clSpeedContent, flexboxLayout, true, electicCameraInfoList.size() > 2);
                } else {
                    //无道路名称被隐藏
                    view.findViewById(FloatViewUtils.getRoadNamePlaceId()).setVisibility(View.VISIBLE);
                    if (view.findViewById(R.id.stv_street_name).getVisibility() == View.GONE) {
                        applyCameraLightsConstraint(context, clSpeedContent, flexboxLayout, false, electicCameraInfoList.size() > 2);
                    } else {
                        applyCameraLightsConstraint(context, clSpeedContent, flexboxLayout, true, electicCameraInfoList.size() > 2);
                    }
                }

                // The row is rebuilt from scratch on each refresh, so children from earlier calls
                // never accumulate.
                flexboxLayout.removeAllViews();
                flexboxLayout.setAlignItems(2);

                // Each entry adds one icon, plus one TextView when its desc is non-empty. For
                // example, countdowns 30, -1 and 0 yield three icons and two texts, five children
                // in all.
                for (ElecticCameraInfo electicCameraInfo : electicCameraInfoList) {

                    ImageView directionIcon = new ImageView(context);
                    // type and direction are used as array indexes here, and type is also used as
                    // an index into TEXT_TYPE_COLORS. A value outside those arrays throws
                    // ArrayIndexOutOfBoundsException on the main thread.
                    directionIcon.setBackgroundResource(TYPE_BGS[electicCameraInfo.type]);
                    directionIcon.setImageResource(TYPE_DIRECTIONS[electicCameraInfo.direction]);
                    directionIcon.setScaleType(ImageView.ScaleType.CENTER);

                    ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
                    boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

                    layoutParams.setMargins(0, 0, 0, 0);
                    flexboxLayout.addView(directionIcon, layoutParams);

                    if (!TextUtils.isEmpty(electicCameraInfo.desc)) {
                        //设置对齐方式
                        FlexboxLayout.LayoutParams lightLayoutParams = new FlexboxLayout.LayoutParams(-2, -2);
                        lightLayoutParams.setMargins(0, 0, 0, 0);
                        // Flex grow 1 lets the countdown text take up the leftover space on its
                        // line, while the icon keeps the default grow of 0.
                        lightLayoutParams.setFlexGrow(1);
                        TextView stvMileage = new TextView(context);
                        stvMileage.setText(electicCameraInfo.desc);
                        stvMileage.setTextColor(TEXT_TYPE_COLORS[electicCameraInfo.type]);

                        Resources resources = context.getResources();
                        float speedTextSize = (float) resources.getDimensionPixelSize(portrait ? R.dimen.auto_dimen2_21 : R.dimen.auto_dimen2_27);
                        speedTextSize = speedTextSize / 3;

                        // The size is read from hougeSettings at each refresh, so a changed
                        // float-window font setting appears on the next call.
                        stvMileage.setTextSize(2, hougeSettings.getFloatWindowFontSize());
                        flexboxLayout.addView(stvMileage, lightLayoutParams);
                    }
                }
            }
        });
    }

    /**
     * 设置电子眼布局约束
     *
     * @param layoutFather     父布局
     * @param ceEmpty          需调整约束的view
     * @param roadNameSHowing  道路名称是否显示
     * @param twoCameraShowing 电子眼是否超过两个
     */
    public static void applyCameraLightsConstraint(Context context, ActionCallbacks layoutFather, View ceEmpty, boolean roadNameSHowing, boolean twoCameraShowing) {

        // This works on a fresh clone of layoutFather, so it also keeps any constraints applied to
        // that container just before the call.
        ConstraintSetHelper constraintSetHelper = new ConstraintSetHelper();
        constraintSetHelper.clone(layoutFather);
        Logger.debug("FloatViewUtils", "applyCameraLightsConstraint roadNameShowing:" + roadNameSHowing + ",maxCameras:" + twoCameraShowing);
        // Sides 3 and 4 are cleared first, so no earlier anchor combines with the new ones.
        // Without a road name, both sides are tied to id 0 with zero margin. Otherwise, only side
        // 4 is tied to cl_speed's side 4 with auto_dimen2_27, and side 3 is left unanchored.
        if (!roadNameSHowing) {
            constraintSetHelper.clear(ceEmpty.getId(), 3);
            constraintSetHelper.clear(ceEmpty.getId(), 4);
            constraintSetHelper.connect(ceEmpty.getId(), 3, 0, 3, 0);
            constraintSetHelper.connect(ceEmpty.getId(), 4, 0, 4, 0);
        } else {

            constraintSetHelper.clear(ceEmpty.getId(), 3);
            constraintSetHelper.clear(ceEmpty.getId(), 4);
            constraintSetHelper.connect(ceEmpty.getId(), 4, R.id.cl_speed, 4, context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_27));
        }
        constraintSetHelper.applyTo(layoutFather);
    }



    public static void applyNewConstraint(ActionCallbacks clBodyContainer, View view, boolean cameraLightsShowing) {
        // refreshLightsGroup passes true from its populated path and false from its clearing path.
        ConstraintSetHelper constraintSetHelper = new ConstraintSetHelper();
        constraintSetHelper.clone(clBodyContainer);
        Logger.debug("FloatViewUtils", "applyNewConstraint cameraLightsShowing:" + cameraLightsShowing);
        // Both branches clear sides 3 and 4 and tie side 3 to id 0; only the false branch also
        // ties side 4 to id 0, so side 4 stays unanchored when lights are showing.
        if (!cameraLightsShowing) {
            constraintSetHelper.clear(view.getId(), 3);
            constraintSetHelper.clear(view.getId(), 4);
            constraintSetHelper.connect(view.getId(), 3, 0, 3, 0);
            constraintSetHelper.connect(view.getId(), 4, 0, 4, 0);
        } else {

            constraintSetHelper.clear(view.getId(), 3);
            constraintSetHelper.clear(view.getId(), 4);
            constraintSetHelper.connect(view.getId(), 3, 0, 3, 0);
        }
        constraintSetHelper.applyTo(clBodyContainer);
    }

    public static int getLayoutId() {
        return R.layout.layout_float_view_new;
    }
}
