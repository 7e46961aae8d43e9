package unnamed;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx ConstraintSet (an AAR Maven can't use), working on the ActionCallbacks
 * stand-in (a FrameLayout); only edited sides change: a child tied to top and bottom is centred vertically,
 * tied to the top only is placed at the top, tied to another view's bottom is placed at the
 * bottom; start connections and end margins become margins, constrainWidth the width.
 * Sides: 3 top, 4 bottom, 6 start, 7 end; target id 0 is the parent.
 */
public class ConstraintSetHelper {
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;
    public static final int PARENT_ID = 0;

    private static class Constraint {
        int[] target = {-1, -1, -1, -1, -1, -1, -1, -1};
        int[] margin = new int[8];
        boolean[] edited = new boolean[8];
        Integer width;
    }

    private final SparseArray<Constraint> constraints = new SparseArray<>();

    /**
     * Unlike ConstraintSet.clone, which copies each child's current constraints, this gives each
     * child an empty entry, so applyTo changes only sides edited after this call.
     */
    public void clone(ActionCallbacks layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                constraints.put(child.getId(), new Constraint());
            }
        }
    }

    private Constraint get(int id) {
        Constraint c = constraints.get(id);
        if (c == null) {
            c = new Constraint();
            constraints.put(id, c);
        }
        return c;
    }

    public void clear(int viewId, int side) {
        Constraint c = get(viewId);
        c.target[side] = -1;
        c.margin[side] = 0;
        c.edited[side] = true;
    }

    /**
     * targetSide is ignored, and targetId only counts as set or unset, so a child is never placed
     * next to its target view as ConstraintSet would place it.
     */
    public void connect(int viewId, int side, int targetId, int targetSide, int margin) {
        Constraint c = get(viewId);
        c.target[side] = targetId;
        c.margin[side] = margin;
        c.edited[side] = true;
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).width = width;
    }

    public void setMargin(int viewId, int side, int margin) {
        Constraint c = get(viewId);
        c.margin[side] = margin;
        c.edited[side] = true;
    }

    public void applyTo(ActionCallbacks layout) {
        for (int i = 0; i < constraints.size(); i++) {
            View child = layout.findViewById(constraints.keyAt(i));
            if (child == null || !(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                continue;
            }
            Constraint c = constraints.valueAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            if (c.width != null) {
                lp.width = c.width;
            }
            if (c.edited[TOP] || c.edited[BOTTOM]) {
                boolean top = c.target[TOP] != -1;
                boolean bottom = c.target[BOTTOM] != -1;
                int vertical;
                if (top && bottom) {
                    vertical = Gravity.CENTER_VERTICAL;
                } else if (bottom) {
                    vertical = Gravity.BOTTOM;
                    lp.bottomMargin = c.margin[BOTTOM];
                } else {
                    vertical = Gravity.TOP;
                    lp.topMargin = c.margin[TOP];
                }
                int horizontal = lp.gravity == -1 ? Gravity.LEFT : lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                lp.gravity = vertical | horizontal;
            }
            if (c.edited[START] && c.target[START] != -1) {
                lp.leftMargin = c.margin[START];
            }
            if (c.edited[END]) {
                lp.rightMargin = c.margin[END];
            }
            child.setLayoutParams(lp);
        }
        ((ViewGroup) layout).requestLayout();
    }
}
