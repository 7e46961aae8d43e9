package unnamed;

/**
 * AR-HUD via/end point ahead, filled by the engine.
 */
public class ArHudArrivePointData {
    public int viaPointType;
    public double viaPointX;
    public double viaPointY;
    public double viaPointZ;
    public double endPointX;
    public double endPointY;
    public double endPointZ;
}
