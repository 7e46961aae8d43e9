/*
 * Draws the route's traffic bar. setData copies the items and distances and requests a redraw.
 * onDraw lays the segments left to right, each as wide as its share of totalDistance, then paints
 * the driven part gray over them. Skin handling is delegated to a ThemedViewBase built in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.autonavi.amapauto.widget.jni.LightBarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal traffic bar of the route: segments coloured by traffic status in proportion to their
 * length, the part already driven greyed out. Its frame drawable follows the day/night skin.
 */
public class TmcBarView extends View implements SkinView {
    /** Colours by status: 0 unknown, 1 clear, 2 slow, 3 jammed, 4 heavily jammed. */
    public static final int[] STATUS_COLORS = {0xFF4E8DF5, 0xFF35C862, 0xFFFFCB00, 0xFFF05151, 0xFFA81C1C};
    public final ThemedViewBase<View> adapter;
    public List<LightBarItem> items = new ArrayList<>();
    public int totalDistance;
    public int restDistance;
    private final Paint paint = new Paint();

    public TmcBarView(Context context) {
        this(context, null);
    }

    public TmcBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TmcBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new ThemedViewBase<>(this, attrs);
        adapter.updateView(this);
    }

    public void applySize(int day, int night) {
        adapter.applyDimensions(day, night);
    }

    @Override
    public SkinHolder getAdpter() {
        return adapter;
    }

    public void setData(List<LightBarItem> items, int totalDistance, int restDistance) {
        // Copied, so later changes to the caller's list do not alter the drawing; null becomes an
        // empty list.
        this.items = items == null ? new ArrayList<LightBarItem>() : new ArrayList<>(items);
        this.totalDistance = totalDistance;
        this.restDistance = restDistance;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Guards the divisions below against a zero distance and skips drawing before layout.
        if (totalDistance <= 0 || width <= 0) {
            return;
        }
        float x = 0;
        for (LightBarItem item : items) {
            // For example, width 300, length 1000 and total 4000 give a 75-pixel segment.
            float w = width * (float) item.length / totalDistance;
            // A status outside 0..4 is drawn in the unknown colour.
            int status = item.status >= 0 && item.status < STATUS_COLORS.length ? item.status : 0;
            paint.setColor(STATUS_COLORS[status]);
            canvas.drawRect(x, 0, x + w, height, paint);
            x += w;
        }
        // For example, total 4000 and rest 1000 leave 3000 driven, which is 225 pixels on a
        // 300-pixel bar; a rest above the total clamps to 0.
        float driven = width * (float) Math.max(0, totalDistance - restDistance) / totalDistance;
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, driven, height, paint);
    }
}
