/*
 * Computes one widget's extent on one axis from the anchor graph. computeDimension first rejects
 * widgets that don't belong to the requested orientation, then checks whether the widget's start
 * and end anchors target the system's start and end anchors. propagateMax and propagateMin walk
 * dependent anchors recursively, adding margins and crossing through widgets by their size, and
 * return the farthest reach in each direction; an anchor owned by a RootWidget ends the walk.
 * Which formula applies depends on which sides are connected.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Computes the dimension of a widget on one axis from its anchor connections.
 */
public class WidgetRun {
    public boolean resolved;
    public LayoutWidget widget = null;
    public ArrayList<LayoutWidget> widgets = new ArrayList<>();
    /**
     * Counts every WidgetRun constructed, across all instances.
     */
    public static int instanceCount;

    static {
        WidgetRun.instanceCount = 0;
    }

    public WidgetRun(LayoutWidget widget, int orientation) {
        WidgetRun.instanceCount++;
        this.widget = widget;
    }

    /**
     * The dimension of the widget, either on the X or Y axis
     * @return dimension of the widget in pixels
     */
    public long computeDimension(LayoutSystem system, int orientation) {
        // Orientation 0 means horizontal. A guideline must match the requested orientation; other
        // widgets must be HorizontalWidget for 0 or VerticalWidget otherwise. Mismatches give 0.
        if (this.widget instanceof GuidelineWidget) {
            if (((GuidelineWidget) this.widget).orientation != orientation) {
                return 0;
            }
        } else if (orientation == 0) {
            if (!(this.widget instanceof HorizontalWidget)) {
                return 0;
            }
        } else if (!(this.widget instanceof VerticalWidget)) {
            return 0;
        }

        WidgetAnchor startTarget = (orientation == 0 ? system.horizontal : system.vertical).startAnchor;
        WidgetAnchor endTarget = (orientation == 0 ? system.horizontal : system.vertical).endAnchor;
        boolean startResolved = this.widget.startAnchor.targets.contains(startTarget);
        boolean endResolved = this.widget.endAnchor.targets.contains(endTarget);
        long widgetDimension = this.widget.getDimension();
        if (startResolved && endResolved) {
            long startGoal = 0;
            // Both walks start from 0, so the positions are relative to this widget's anchors.
            long startPosition = propagateMax(this.widget.startAnchor, startGoal);
            long endPosition = propagateMin(this.widget.endAnchor, startGoal);
            long startOffset = this.widget.startAnchor.margin;
            long endOffset = this.widget.endAnchor.margin;
            long totalDimension;
            long startDistance = startPosition - widgetDimension;
            if (startDistance >= -endOffset) {
                startDistance += endOffset;
            }
            long targetDimension = -endPosition - widgetDimension - startOffset;
            if (targetDimension >= startOffset) {
                targetDimension -= startOffset;
            }
            // With bias 0 the total is 0 and the result is the widget size plus the start margin
            // minus the end margin; for example, size 100 with margins 8 and 4 gives 104.
            float startBias = this.widget.biases.getBias(orientation);

            if (startBias > 0.0f) {
                totalDimension = (long) (startDistance / (1.0f - startBias) + targetDimension / startBias);
            } else {
                totalDimension = startGoal;
            }
            // Adding 0.5 before each cast rounds the two bias-weighted parts to the nearest
            // integer for non-negative values.
            long widgetSize = (long) (0.5f + totalDimension * startBias) + widgetDimension + (long) (0.5f + totalDimension * (1.0f - startBias));
            return widgetSize + this.widget.startAnchor.margin - this.widget.endAnchor.margin;
        }
        if (startResolved) {
            // When only the start is connected, the result is the larger of the chain's reach from
            // the start margin and the margin plus the widget's own size.
            return Math.max(propagateMax(this.widget.startAnchor, this.widget.startAnchor.margin), this.widget.startAnchor.margin + widgetDimension);
        }
        if (endResolved) {
            // This mirrors the start-only case for the end side, negating the minimum so the
            // result grows with the reach.
            return Math.max(-propagateMin(this.widget.endAnchor, this.widget.endAnchor.margin), -this.widget.endAnchor.margin + widgetDimension);
        }
        // When neither side is connected, this gives the same result as the bias-0 case: size plus
        // start margin minus end margin.
        return (this.widget.startAnchor.margin + widget.getDimension()) - this.widget.endAnchor.margin;
    }

    public final long propagateMin(WidgetAnchor anchor, long offset) {
        LayoutWidget mWidget = anchor.owner;
        if (mWidget instanceof RootWidget) {
            return offset;
        }
        int mAnchorsSize = anchor.dependents.size();
        long value = offset;
        for (int i = 0; i < mAnchorsSize; ++i) {
            AnchorTarget mAnchor = anchor.dependents.get(i);
            if (mAnchor instanceof WidgetAnchor) {
                WidgetAnchor widgetAnchor = (WidgetAnchor) mAnchor;
                // Dependents on this same widget are skipped here; crossing the widget is handled
                // separately below.
                if (widgetAnchor.owner != mWidget) {
                    value = Math.min(value, propagateMin(widgetAnchor, widgetAnchor.margin + offset));
                }
            }
        }

        // On reaching the end anchor, the walk crosses the widget backwards to its start anchor,
        // subtracting the size.
        if (anchor == mWidget.endAnchor) {
            long widgetAnchor2 = mWidget.getDimension();
            value = Math.min(Math.min(value, propagateMin(mWidget.startAnchor, offset - widgetAnchor2)), offset - widgetAnchor2 - mWidget.startAnchor.margin);
        }
        return value;
    }

    public void addWidget(LayoutWidget widget) {
        this.widgets.add(widget);
    }

    public final long propagateMax(WidgetAnchor anchor, long offset) {
        LayoutWidget mWidget = anchor.owner;
        if (mWidget instanceof RootWidget) {
            return offset;
        }
        int mAnchorsSize = anchor.dependents.size();
        long value = offset;
        for (int i = 0; i < mAnchorsSize; ++i) {
            AnchorTarget mAnchor = anchor.dependents.get(i);

            if (mAnchor instanceof WidgetAnchor) {
                WidgetAnchor widgetAnchor = (WidgetAnchor) mAnchor;
                if (widgetAnchor.owner != mWidget) {
                    value = Math.max(value, propagateMax(widgetAnchor, widgetAnchor.margin + offset));
                }
            }
        }

        // On reaching the start anchor, the walk crosses forward to the end anchor, adding the
        // size. It also counts the widget's own end minus its end margin.
        if (anchor == mWidget.startAnchor) {
            long widgetAnchor2 = mWidget.getDimension();
            value = Math.max(Math.max(value, propagateMax(mWidget.endAnchor, widgetAnchor2 + offset)), offset + widgetAnchor2 - mWidget.endAnchor.margin);
        }
        return value;
    }
}
