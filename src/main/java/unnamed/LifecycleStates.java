/*
 * Static lifecycle queries and setters for a ComponentHolder that keep no state at all. Every
 * is-check returns false, setState, setVersion and reset do nothing, and getState always reports
 * Destroyed. A status or version passed in is therefore never read back. None of the methods reads
 * its argument, so passing null raises no error.
 */
package unnamed;

public final class LifecycleStates {
    public static boolean isDetached(final ComponentHolder object) {
        return false;
    }
    
    public static boolean isStateSaved(final ComponentHolder object) {
        return false;
    }
    
    public static void setState(final ComponentHolder object, final Lifecycle.RenderStatus state) {
    }
    
    public static boolean isAdded(final ComponentHolder object) {
        return false;
    }
    
    public static boolean isStarted(final ComponentHolder object) {
        return false;
    }
    
    public static boolean isRemoving(final ComponentHolder object) {
        return false;
    }
    
    public static void setVersion(final ComponentHolder object, final int i) {
    }
    
    public static boolean isHidden(final ComponentHolder object) {
        return false;
    }
    
    public static Lifecycle.RenderStatus getState(final ComponentHolder object) {
        return Lifecycle.RenderStatus.Destroyed;
    }
    
    public static boolean isVisible(final ComponentHolder object) {
        return false;
    }
    
    public static boolean isResumed(final ComponentHolder object) {
        return false;
    }
    
    public static void reset(final ComponentHolder object) {
    }
}
