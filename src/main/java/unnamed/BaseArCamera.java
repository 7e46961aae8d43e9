package unnamed;

/**
 * Common base of the AR cameras: an on-board camera opened through Camera or camera2, or one
 * served by another app.
 */
public abstract class BaseArCamera implements ArCamera {
}
