/*
 * Declares six single-method interfaces that an adaptation implements to map satellite SNR, type
 * and PRN values for display, to build a LocDrPos from a platform Location, to turn a
 * LocMMFeedbackInfo into a string, and to supply a LocMountAngle.
 */
package unnamed;

import android.location.Location;

import com.autonavi.amapauto.location.model.LocDrPos;
import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;
import com.autonavi.amapauto.location.model.LocMountAngle;

/**
 * Location features a device adaptation may provide.
 */
public class LocationFuncs {
    public interface ISnrFunc {
        int getSNRForShow(int satelliteType, float snr);
    }

    public interface ISatelliteTypeFunc {
        int getSatelliteType(int satelliteType);
    }

    public interface ISatellitePrnFunc {
        int getSatellitePrnForShow(int satellite);
    }

    public interface ILocationInfoFunc {
        LocDrPos getLocationInfo(Location location);
    }

    public interface FeedbackProvider {
        String getMapMatchFeedbackInfo(LocMMFeedbackInfo info);
    }

    public interface IMountAngleFunc {
        LocMountAngle getMountAngleInfo();
    }
}
