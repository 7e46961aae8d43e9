package unnamed;

/**
 * Vehicle features a device adaptation may provide.
 */
public class VehicleFuncs {
    public interface IHeadLampFunc {
        int getHeadLampStatus();
    }
}
