package unnamed;

/**
 * Stand-in for the native PLT hook library, which is not part of this build.
 */
public class PltHookInstaller {
    public static void install() {
    }
}
