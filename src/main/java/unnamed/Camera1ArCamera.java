package unnamed;

/**
 * AR camera opened through android.hardware.Camera.
 */
public class Camera1ArCamera extends BaseArCamera {
}
