package unnamed;

/**
 * Drive correction signal of LocSignData (data type 4096); it carries no field of its own yet.
 */
public class DriveSignal {
}
