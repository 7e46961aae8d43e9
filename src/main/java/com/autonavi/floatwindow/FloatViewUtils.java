/*
 * Draws a row of traffic-light camera indicators into a FlexboxLayout and re-anchors the
 * surrounding constraint layouts based on whether lights exist and on a numeric camera-type code.
 * refreshLightsGroup is the entry point. It posts all view work to the main handler and turns each
 * CameraLightInfo into an ElecticCameraInfo holding text, type and direction. It then rewrites
 * constraints through applyNewConstraint and applyCameraLightsConstraint before rebuilding the
 * flexbox children. Every constraint change follows the same sequence on a fresh
 * ConstraintSetHelper: clone, clear or connect, then applyTo, so a later clone sees what an
 * earlier applyTo wrote.
 */
package com.autonavi.floatwindow;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfo;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapautp.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.ActionCallbacks;
import unnamed.ConstraintSetHelper;
import unnamed.HandlerUtils;
import unnamed.Logger;

public class FloatViewUtils {
    public static final String TAG = "FloatViewUtils";

    /**
     * Indexed by a light's type, which must be 0 to 2; types 1 and 2 share the same background
     * and, below, the same text colour.
     */
    public static final int[] TYPE_BGS = new int[]{R.drawable.red_night, R.drawable.green_night, R.drawable.green_night};
    /**
     * Indexed by a light's direction, which must be 0 to 3; direction 0 maps to resource 0, so no
     * arrow is drawn over the background.
     */
    public static final int[] TYPE_DIRECTIONS = new int[]{0, R.drawable.left_night, R.drawable.straight_night, R.drawable.right_night};
    public static final int[] TEXT_TYPE_COLORS = new int[]{0xFFF05151, 0xFF35C862, 0xFF35C862};

    // 约束锚点: 3 = TOP, 4 = BOTTOM, 6 = START

    /**
     * 刷新电子眼
     *
     * @param cameraData 电子眼数据
     * @param cameraType 电子眼类型
     */
    public static void refreshLightsGroup(final View root, final Context context, final CameraLightInfoWrapper cameraData, final int cameraType) {

        // Looked up on the caller's thread and captured by both runnables; the layout must contain
        // this id or the posted code fails on null.
        final FlexboxLayout flexboxLayout = root.findViewById(R.id.flexbox_layout);
        if (cameraData == null || cameraData.cameraInfos == null || cameraData.cameraInfos.size() == 0) {
            Logger.debug(TAG, "refreshLightsGroup is empty data~");
            // View changes are posted to the main thread rather than made on
            // the caller's thread.
            HandlerUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Clearing the children and hiding the road-name placeholder leaves nothing
                    // from an earlier refresh on screen when the new data is empty.
                    flexboxLayout.removeAllViews();
                    Logger.debug(TAG, "removeAllViews");
                    root.findViewById(getRoadNamePlaceId()).setVisibility(View.GONE);
                    // Type 6 resets cl_one, types 5 and 7 share cl_two, and type 4 resets
                    // cl_three; any other value leaves all three groups unchanged.
                    switch (cameraType) {
                        case 6:
                            applyNewConstraint(root.findViewById(R.id.cl_one), root.findViewById(R.id.ce_one_first), false);
                            break;
                        case 7:
                        case 5:
                            applyNewConstraint(root.findViewById(R.id.cl_two), root.findViewById(R.id.ce_two_first), false);
                            break;
                        case 4:
                            applyNewConstraint(root.findViewById(R.id.cl_three), root.findViewById(R.id.ce_three_first), false);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            HandlerUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    List<ElecticCameraInfo> electicCameraInfoList = new LinkedList<>();
                    // The list is read when the runnable runs, not when it is posted, so changes
                    // made to cameraInfos in between are what get drawn.
                    for (CameraLightInfo cameraLightInfo : cameraData.cameraInfos) {
                        // 状态为0时不显示倒计时
                        if (cameraLightInfo.status == 0) {
                            // This writes into the caller's CameraLightInfo, so the object keeps
                            // countdown -1 after this call.
                            cameraLightInfo.countdown = -1;
                        }
                        // Example: a countdown of 12 gives "12", a countdown of 0 gives "通行", and
                        // -1 gives "", which later means no TextView is added.
                        String desc = cameraLightInfo.countdown > 0 ? String.valueOf(cameraLightInfo.countdown) :
                                cameraLightInfo.countdown == 0 ? "通行" : "";
                        int direction = cameraLightInfo.direction;
                        int type = cameraLightInfo.type;
                        electicCameraInfoList.add(new ElecticCameraInfo(desc, type, direction));
                    }
                    Logger.debug(TAG, "refreshLightsGroup electicCameraInfoList:{?},cameraType:{?}", electicCameraInfoList, cameraType);
                    ActionCallbacks clContainerLayout = root.findViewById(R.id.cl_speed_content_container);
                    ConstraintSetHelper nConstraintSet = new ConstraintSetHelper();
                    nConstraintSet.clone(clContainerLayout);
                    int flexboxMargin = 0;
                    // Positive types re-anchor their camera group to the top only, then place the
                    // flexbox start; zero or negative types skip the group entirely.
                    if (cameraType > 0) {
                        switch (cameraType) {
                            case 4:
                                flexboxMargin = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                                applyNewConstraint(root.findViewById(R.id.cl_three), root.findViewById(R.id.ce_three_first), true);

                                break;
                            case 5:
                                flexboxMargin = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                                applyNewConstraint(root.findViewById(R.id.cl_two), root.findViewById(R.id.ce_two_first), true);

                                break;
                            case 6:
                                flexboxMargin = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                                applyNewConstraint(root.findViewById(R.id.cl_one), root.findViewById(R.id.ce_one_first), true);

                                break;
                            case 7:
                                flexboxMargin = context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_10);
                                applyNewConstraint(root.findViewById(R.id.cl_two), root.findViewById(R.id.ce_two_first), true);

                                break;
                            default:
                                break;
                        }
                        // With more than two lights, the flexbox start is aligned to the start of
                        // cl_electronic_eye with no margin, whatever the type.
                        if (electicCameraInfoList.size() > 2) {
                            nConstraintSet.connect(R.id.flexbox_layout, 6, R.id.cl_electronic_eye, 6, 0);
                        } else {
                            // flexboxMargin is set only for types 4 to 7. Example: type 1 with two
                            // lights leaves it 0, so the start is tied to id 0 offset by
                            // auto_dimen2_80.
                            if (flexboxMargin == 0) {
                                nConstraintSet.connect(R.id.flexbox_layout, 6, 0, 6, context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_80));
                            } else {
                                nConstraintSet.connect(R.id.flexbox_layout, 6, R.id.cl_electronic_eye, 6, flexboxMargin);
                            }
                        }
                    } else {
                        // For zero or negative types, the flexbox start follows the street-name
                        // view's start.
                        nConstraintSet.connect(R.id.flexbox_layout, 6, R.id.stv_street_name, 6, 0);
                    }
                    // This is applied before applyCameraLightsConstraint clones the container
                    // again, so that second clone already carries the start connection set above.
                    nConstraintSet.applyTo(clContainerLayout);
                    //刷新FlexboxLayout
                    if (cameraType <= 0) {
                        // The placeholder is made visible only here; for positive types its
                        // visibility is left as it was.
                        root.findViewById(getRoadNamePlaceId()).setVisibility(View.VISIBLE);
                        if (root.findViewById(R.id.stv_street_name).getVisibility() == View.GONE) {
                            //道路名被收起来 只显示电子眼
                            applyCameraLightsConstraint(context, clContainerLayout, flexboxLayout, false, electicCameraInfoList.size() > 2);
                        } else {
                            applyCameraLightsConstraint(context, clContainerLayout, flexboxLayout, true, electicCameraInfoList.size() > 2);
                        }
                    } else {
                        applyCameraLightsConstraint(context, clContainerLayout, flexboxLayout, true, electicCameraInfoList.size() > 2);
                    }

                    // Rebuilding from scratch keeps repeated refreshes from piling up old
                    // indicators.
                    flexboxLayout.removeAllViews();
                    for (ElecticCameraInfo electicCameraInfo : electicCameraInfoList) {
                        ImageView imageView = new ImageView(context);
                        // A type outside 0 to 2 or a direction outside 0 to 3 throws
                        // ArrayIndexOutOfBoundsException on the main thread.
                        imageView.setBackgroundResource(TYPE_BGS[electicCameraInfo.type]);
                        imageView.setImageResource(TYPE_DIRECTIONS[electicCameraInfo.direction]);
                        imageView.setScaleType(ImageView.ScaleType.CENTER);

                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                        int electricEyeMargin = 0;
                        layoutParams.setMargins(electricEyeMargin, 0, electricEyeMargin, 0);
                        flexboxLayout.addView(imageView, layoutParams);
                        // A countdown text view follows its image only when desc is non-empty, so
                        // lights with status 0 or a negative countdown show only the image.
                        if (!TextUtils.isEmpty(electicCameraInfo.desc)) {
                            FlexboxLayout.LayoutParams newLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            newLayoutParams.setMargins(0, electricEyeMargin, 0, electricEyeMargin);
                            // A grow factor of 1 lets the text take the spare space left on its
                            // flex line.
                            newLayoutParams.setFlexGrow(1);
                            // The text size is the pixel value of auto_dimen2_21 in portrait or
                            // auto_dimen2_27 otherwise, divided by 3 and passed as sp; for
                            // example, 63 px gives 21 sp.
                            TextView textView = new TextView(context);
                            textView.setText(electicCameraInfo.desc);
                            textView.setTextColor(TEXT_TYPE_COLORS[electicCameraInfo.type]);
                            //字体大小
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (isPortrait ? context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_21)
                                    : context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_27))/3.0f);
                            flexboxLayout.addView(textView, newLayoutParams);
                        }
                    }
                }
            });
        }
    }

    public static int getLayoutId() {
        return R.layout.layout_widget_cruise_tbt_info_navigation_widget_asevtwev;
    }

    /**
     * Id of the road-name placeholder. refreshLightsGroup hides it for empty data and shows it for
     * zero or negative camera types.
     */
    public static int getRoadNamePlaceId() {
        return R.id.stv_street_name_place;
    }

    /**
     * Rewrites only the top and bottom anchors of targetView inside layoutView and keeps every
     * other constraint cloned from the current layout.
     */
    public static void applyNewConstraint(ActionCallbacks layoutView, View targetView, boolean isVisible) {
        ConstraintSetHelper nConstraintSet = new ConstraintSetHelper();
        nConstraintSet.clone(layoutView);
        Logger.debug(TAG, "applyNewConstraint cameraLightsShowing:" + isVisible);
        // Both branches clear first, so no stale top or bottom link survives. Visible pins only
        // the top to id 0, while hidden pins both top and bottom to id 0.
        if (isVisible) {
            //显示电子眼清空与上下边界的关系
            nConstraintSet.clear(targetView.getId(), 3);
            nConstraintSet.clear(targetView.getId(), 4);
            //再设置与上界的关系
            nConstraintSet.connect(targetView.getId(), 3, 0, 3, 0);
        } else {
            //隐藏电子眼清空与上下边界的关系
            nConstraintSet.clear(targetView.getId(), 3);
            nConstraintSet.clear(targetView.getId(), 4);
            //再设置分别于上/下界的关系
            nConstraintSet.connect(targetView.getId(), 3, 0, 3, 0);
            nConstraintSet.connect(targetView.getId(), 4, 0, 4, 0);
        }
        nConstraintSet.applyTo(layoutView);
    }

    /***
     *
     * @param layoutView 约束layout对象
     * @param targetView 电子眼view对象
     * @param streetNameVisibility 是否有道路名字
     * @param useVertical 电子眼数量是否大于2
     */
    public static void applyCameraLightsConstraint(Context context, ActionCallbacks layoutView, View targetView, boolean streetNameVisibility, boolean useVertical) {
        // Works on the container after refreshLightsGroup has applied its own start connection, so
        // this clone starts from that state.
        ConstraintSetHelper nConstraintSet = new ConstraintSetHelper();
        nConstraintSet.clone(layoutView);
        Logger.debug(TAG, "applyCameraLightsConstraint roadNameShowing:" + streetNameVisibility);
        // Without a street name, the flexbox is pinned to the top and bottom of id 0. With more
        // than two lights, its start is also moved to id 0 with an auto_dimen2_90 margin.
        if (!streetNameVisibility) {
            //显示电子眼清空与上下边界的关系
            nConstraintSet.clear(targetView.getId(), 3);
            nConstraintSet.clear(targetView.getId(), 4);
            //再设置分别于上/下界的关系
            nConstraintSet.connect(targetView.getId(), 3, 0, 3, 0);
            nConstraintSet.connect(targetView.getId(), 4, 0, 4, 0);
            if (useVertical) {
                // Every call in this file passes the flexbox as targetView, so the cleared start
                // and the re-connected R.id.flexbox_layout start are the same view.
                nConstraintSet.clear(targetView.getId(), 6);
                nConstraintSet.connect(R.id.flexbox_layout, 6, 0, 6, context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_90));
            }
        } else {
            //清空与上下边界的关系
            nConstraintSet.clear(targetView.getId(), 3);
            // With a street name, only the bottom is re-linked, to cl_speed's bottom with an
            // auto_dimen2_27 margin, and the top stays unconstrained.
            nConstraintSet.clear(targetView.getId(), 4);
            //再设置分别于其他的constraint的关系
            nConstraintSet.connect(targetView.getId(), 4, R.id.cl_speed, 4, context.getResources().getDimensionPixelSize(R.dimen.auto_dimen2_27));
        }
        nConstraintSet.applyTo(layoutView);
    }

    /**
     * Per-light display data built in refreshLightsGroup: desc decides whether text is shown, type
     * picks background and text colour, and direction picks the arrow.
     */
    public static class ElecticCameraInfo {
        //显示文本
        public String desc;
        //方向
        public int direction;
        //类型
        public int type;

        /**
         * The argument order is type before direction, which differs from the field order; the
         * caller passes them in this order.
         */
        public ElecticCameraInfo(String desc, int type, int direction) {
            this.desc = desc;
            this.type = type;
            this.direction = direction;
        }

        @Override
        public String toString() {
            // Used when the debug log prints the whole list in refreshLightsGroup.
            return "ElecticCameraInfo{" +
                    "desc='" + desc + '\'' +
                    ", direction=" + direction +
                    ", type=" + type +
                    '}';
        }
    }
}
