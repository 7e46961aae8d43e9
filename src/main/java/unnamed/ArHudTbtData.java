package unnamed;

import com.autonavi.amapauto.protocol.model.item.TbtPointlist;

import java.util.ArrayList;

/**
 * AR-HUD turn-by-turn arrows, filled by the engine: points holds x, y, z of each point in turn,
 * headings one value per point. process turns them into the protocol's point list.
 */
public class ArHudTbtData {
    public int tbtExist;
    public double[] points;
    public float[] headings;
    public ArrayList<TbtPointlist> tbtInfo = new ArrayList<>();

    public void process() {
        ArrayList<TbtPointlist> list = new ArrayList<>();
        for (int i = 0; this.points != null && i + 2 < this.points.length; i += 3) {
            int index = i / 3;
            TbtPointlist point = new TbtPointlist();
            point.setPointX(this.points[i]);
            point.setPointY(this.points[i + 1]);
            point.setPointZ(this.points[i + 2]);
            if (this.headings != null && index < this.headings.length) {
                point.setHeading(this.headings[index]);
            }
            list.add(point);
        }
        this.tbtInfo = list;
    }

    public ArrayList<TbtPointlist> getTbtInfo() {
        return this.tbtInfo;
    }
}
