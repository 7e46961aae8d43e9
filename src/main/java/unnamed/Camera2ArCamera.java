package unnamed;

/**
 * AR camera opened through android.hardware.camera2.
 */
public class Camera2ArCamera extends BaseArCamera {
}
