package unnamed;

/**
 * Wheel signal variant of LocSignData; it carries no field of its own yet.
 */
public class LocW4MTR {
}
