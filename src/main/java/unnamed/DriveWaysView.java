/*
 * Draws lanes as equal rectangles side by side, sized by the constructor's lane width, height and
 * gap. setLaneData picks the lanes, toll flags and recommendation flags and asks for a redraw, and
 * onMeasure reports the size they need.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Lanes drawn locally: one column per lane (back lanes, or toll gates when there are none),
 * recommended lanes highlighted, toll gates marked.
 */
public class DriveWaysView extends View {
    public static final int COLOR_LANE = 0xFF5C6B80;
    public static final int COLOR_RECOMMEND = 0xFF35C862;
    public static final int COLOR_TOLL = 0xFF4E8DF5;
    public final int laneWidth;
    public final int laneHeight;
    public final int gap;
    public int[] lanes;
    public int[] tollGates;
    public boolean[] recommend;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DriveWaysView(Context context, int laneWidth, int laneHeight, int gap) {
        super(context);
        this.laneWidth = laneWidth;
        this.laneHeight = laneHeight;
        this.gap = gap;
    }

    /**
     * Returns whether there is at least one lane to draw.
     */
    public boolean setLaneData(int[] backLane, int[] frontLane, int[] tollGate, int[] extFlags, boolean[] recommend,
                               int containerWidth, int containerHeight, boolean navi) {
        // A non-null but empty back-lane array is kept and gives no lanes; toll gates stand in
        // only when backLane is null.
        this.lanes = backLane != null ? backLane : tollGate;
        this.tollGates = tollGate;
        this.recommend = recommend;
        invalidate();
        return lanes != null && lanes.length > 0;
    }

    public int getLaneCount() {
        return lanes == null ? 0 : lanes.length;
    }

    public int getDriveWaysWidth() {
        int count = getLaneCount();
        // Gaps fall only between lanes: 3 lanes of width 40 with gap 4 give 3*40 + 2*4 = 128.
        return count == 0 ? 0 : count * laneWidth + (count - 1) * gap;
    }

    public int getDriveWaysHeight() {
        return laneHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the lane count, while height stays laneHeight even with no lanes.
        setMeasuredDimension(getDriveWaysWidth(), getDriveWaysHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < getLaneCount(); i++) {
            // The index checks let flag arrays be shorter than the lane list, and missing entries
            // count as plain. The toll colour wins over the recommended colour.
            boolean toll = tollGates != null && i < tollGates.length && tollGates[i] != 0;
            boolean rec = recommend != null && i < recommend.length && recommend[i];
            paint.setColor(toll ? COLOR_TOLL : rec ? COLOR_RECOMMEND : COLOR_LANE);
            // Lane i starts at i*(width+gap): with width 40 and gap 4, lane 2 starts at 88.
            float left = i * (laneWidth + gap);
            canvas.drawRect(left, 0, left + laneWidth, laneHeight, paint);
        }
    }
}
