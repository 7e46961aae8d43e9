/*
 * Provides one shared LazySingleton, created on the first getInstance call.
 */
package unnamed;

public class LazySingleton {
    public static LazySingleton instance;

    public static LazySingleton getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }
        return instance;
    }
}
