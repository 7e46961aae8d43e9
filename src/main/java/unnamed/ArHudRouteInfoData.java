package unnamed;

import com.autonavi.amapauto.protocol.model.item.RoutePointlist;

import java.util.ArrayList;

/**
 * AR-HUD route shape, filled by the engine: points holds x, y, z of each point in turn, areas and
 * confidences one value per point. process turns them into the protocol's point list.
 */
public class ArHudRouteInfoData {
    public int routeExist;
    public double[] points;
    public int[] areas;
    public int[] confidences;
    public ArrayList<RoutePointlist> routeInfo = new ArrayList<>();

    public void process() {
        ArrayList<RoutePointlist> list = new ArrayList<>();
        for (int i = 0; this.points != null && i + 2 < this.points.length; i += 3) {
            int index = i / 3;
            RoutePointlist point = new RoutePointlist();
            point.setPointX(this.points[i]);
            point.setPointY(this.points[i + 1]);
            point.setPointZ(this.points[i + 2]);
            if (this.areas != null && index < this.areas.length) {
                point.setArea(this.areas[index]);
            }
            if (this.confidences != null && index < this.confidences.length) {
                point.setConfidence(this.confidences[index]);
            }
            list.add(point);
        }
        this.routeInfo = list;
    }

    public ArrayList<RoutePointlist> getRouteInfo() {
        return this.routeInfo;
    }
}
