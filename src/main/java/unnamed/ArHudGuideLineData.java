package unnamed;

import com.autonavi.amapauto.protocol.model.item.GuideLinePointList;

import java.util.ArrayList;

/**
 * AR-HUD guide line, filled by the engine: points holds x, y, z of each point in turn. process
 * turns them into the protocol's point list.
 */
public class ArHudGuideLineData {
    public int guideLineExist;
    public double[] points;
    public ArrayList<GuideLinePointList> guideLineInfo = new ArrayList<>();

    public void process() {
        ArrayList<GuideLinePointList> list = new ArrayList<>();
        for (int i = 0; this.points != null && i + 2 < this.points.length; i += 3) {
            GuideLinePointList point = new GuideLinePointList();
            point.setGuideLinePointX(this.points[i]);
            point.setGuideLinePointY(this.points[i + 1]);
            point.setGuideLinePointZ(this.points[i + 2]);
            list.add(point);
        }
        this.guideLineInfo = list;
    }

    public ArrayList<GuideLinePointList> getGuideLineInfo() {
        return this.guideLineInfo;
    }
}
